/*
 * Memory cache of resources keyed by CacheKey. Entries are weighed by each resource's own getSize,
 * an eviction listener is told about evicted entries, and the cache shrinks or empties in response
 * to system memory-trim levels.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.ComponentCallbacks2;

public class LruResourceCache extends LruCache<CacheKey, Resource<?>> implements ResourceCacheListener {
    public ResourceRemovedListener listener;

    /**
     * @param size The maximum size of the cache, the units must match the
     *             units used in {@link #getSize(Resource)}.
     */
    public LruResourceCache(long size) {
        super(size);
    }

    @Override
    public void onItemEvicted(CacheKey key, Resource<?> item) {
        // The listener is read once, so the null check and the call use the same reference.
        ResourceRemovedListener listener = this.listener;
        if (listener != null && item != null) {
            listener.onResourceRemoved(item);
        }
    }

    @Override
    public Resource get(CacheKey key) {
        return super.remove(key);
    }

    @Override
    public void setResourceRemovedListener(ResourceRemovedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getSize(Resource<?> item) {
        return item == null ? super.getSize(null) : item.getSize();
    }

    @SuppressLint("InlinedApi")
    @Override
    public void trimMemory(int level) {
        // Background or stronger trim levels empty the cache. UI_HIDDEN and above, or
        // RUNNING_CRITICAL, halve the maximum size, for example from 100 MB to 50 MB. Lower levels
        // change nothing.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            clearAll();
        } else if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN ||
                level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            setSize(maxSize() / 2L);
        }
    }
}
