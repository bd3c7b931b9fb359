/*
 * Caches LoadPath lookups keyed by a triple of data, resource and transcode classes. The map is
 * guarded by its own lock. Lookups reuse one MultiClassKey held in an atomic slot, so no key is
 * allocated per query, while stores always insert a fresh key. A null path is stored as
 * EMPTY_PATH, so a triple already known to have no path can be told apart from one never stored.
 */
package unnamed;

import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class LoadPathCache {
  /**
   * Every read and write of this map synchronizes on the map itself.
   */
  public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> loadPathMap = new ArrayMap<>();
  public final AtomicReference<MultiClassKey> reusableKey = new AtomicReference<>();

  // Placeholder stored for class combinations that are known to have no load path.
  public static final LoadPath<?, ?, ?> EMPTY_PATH =
      new LoadPath(Object.class, Object.class, Object.class,
              Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), new DefaultDecoderRegistry(), null)),
              null);

  /**
   * Returns true if the given load path is the empty placeholder.
   */
  public boolean isEmptyPath(LoadPath<?, ?, ?> path) {
    return EMPTY_PATH.equals(path);
  }

  public final MultiClassKey getKey(
      Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
    // Takes the spare key out of the slot; if another thread is holding it, the slot is null and a
    // new key is built.
    MultiClassKey key = reusableKey.getAndSet(null);
    if (key == null) {
      key = new MultiClassKey();
    }
    key.set(dataClass, resourceClass, transcodeClass);
    return key;
  }

  public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> getLoadPath(Class<Data> dataClass,
                                                                                       Class<TResource> resourceClass,
                                                                                       Class<Transcode> transcodeClass) {
    MultiClassKey key = getKey(dataClass, resourceClass, transcodeClass);
    final LoadPath<Data, TResource, Transcode> result;
    synchronized (loadPathMap) {
      result = (LoadPath<Data, TResource, Transcode>) loadPathMap.get(key);
    }
    // The key goes back to the slot only after the lookup is done, because the map's get needs it
    // intact.
    reusableKey.set(key);
    return result;
  }

  public void putLoadPath(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass, LoadPath<?, ?, ?> path) {
    synchronized (loadPathMap) {
      // A new key is stored because the pooled key is overwritten on every lookup.
      loadPathMap.put(new MultiClassKey(dataClass, resourceClass, transcodeClass), path != null ? path : (LoadPath<Object, Object, Object>) EMPTY_PATH);
    }
  }
}
