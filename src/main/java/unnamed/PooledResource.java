/*
 * Wrappers come from a pool built with FactoryPools.threadSafe and a size of 20, created on
 * demand. obtain() takes one and init() marks it locked and not recycled. release() clears the
 * resource and returns the wrapper to the pool.
 */
package unnamed;

import androidx.core.util.Pools.Pool;
import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

/**
 * Wraps a {@link Resource} taken from a pool. While the wrapper is locked, recycling is
 * deferred until {@link #unlock()} is called.
 *
 * @param <Z> The type of data returned by the wrapped
 *            {@link Resource#get()}.
 */
public final class PooledResource<Z> implements Resource<Z>, FactoryPools.Poolable {
  public static final Pool<PooledResource<?>> POOL =
      FactoryPools.threadSafe(20, new FactoryPools.Factory<PooledResource<?>>() {
        @Override
        public PooledResource<?> create() {
          return new PooledResource<>();
        }
      });

  public final StateVerifier stateVerifier = StateVerifier.newInstance();
  public Resource<Z> resource;
  public boolean isLocked;
  public boolean isRecycled;

  @SuppressWarnings("unchecked")
  public static <Z> PooledResource<Z> obtain(Resource<Z> resource) {
    PooledResource<Z> toObtain = Preconditions.checkNotNull((PooledResource<Z>) POOL.acquire());
    toObtain.init(resource);
    return toObtain;
  }

  public final void init(Resource<Z> resource) {
    isRecycled = false;
    isLocked = true;
    this.resource = resource;
  }

  @Override
  public Class<Z> getResourceClass() {
    return resource.getResourceClass();
  }

  @Override
  public Z get() {
    return resource.get();
  }

  @Override
  public int getSize() {
    return resource.getSize();
  }

  @Override
  public synchronized void recycle() {
    stateVerifier.throwIfRecycled();
    isRecycled = true;
    if (!isLocked) {
      resource.recycle();
      release();
    }
  }

  public synchronized void unlock() {
    stateVerifier.throwIfRecycled();

    if (!isLocked) {
      // Unlocking twice is rejected, since a wrapper is locked only once by init().
      throw new IllegalStateException("Already unlocked");
    }
    isLocked = false;
    // For example, obtain() locks the wrapper and recycle() only sets isRecycled. The later
    // unlock() clears the lock, sees the flag and calls recycle() again, which now recycles the
    // wrapped resource and releases the wrapper.
    if (isRecycled) {
      recycle();
    }
  }

  public final void release() {
    resource = null;
    POOL.release(this);
  }

  @Override
  public StateVerifier getVerifier() {
    return stateVerifier;
  }
}
