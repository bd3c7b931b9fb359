/*
 * Holds the ordered Glide decode paths for one data → resource → transcode type chain and tries
 * them in turn until one yields a resource. load borrows a throwable list from the pool for the
 * attempt and releases it in a finally block. loadWithExceptions collects each path's
 * GlideException, and if no path succeeds it throws one exception that carries them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressWarnings("rawtypes")
public class LoadPath<Data, ResourceType, Transcode> {
  public final String failureMessage;
  public final List<? extends LoadPathEntry<Data, ResourceType, Transcode>> decodePaths;
  public final Pool<List<Throwable>> listPool;

  public LoadPath(
      Class<Data> dataClass,
      Class<ResourceType> resourceClass,
      Class<Transcode> transcodeClass,
      List<LoadPathEntry<Data, ResourceType, Transcode>> decodePaths,
      Pool<List<Throwable>> listPool) {
    this.listPool = listPool;
    Preconditions.checkNotNull(decodePaths);
    this.decodePaths = decodePaths;
    // Built once from simple class names, for example "Failed
    // LoadPath{InputStream->Bitmap->Drawable}".
    failureMessage = "Failed LoadPath{" + dataClass.getSimpleName() + "->"
        + resourceClass.getSimpleName() + "->"
        + transcodeClass.getSimpleName() + "}";
  }

  public Resource<Transcode> load(
      DataRewinder<Data> rewinder,
      Options options,
      int width,
      int height,
      LoadPathEntry.DecodeCallback<ResourceType> decodeCallback) throws GlideException {
    List<Throwable> throwables = listPool.acquire();
    Preconditions.checkNotNull(throwables);
    try {
      return loadWithExceptions(rewinder, options, width, height, decodeCallback, throwables);
    } finally {
      listPool.release(throwables);
    }
  }

  @Override
  public String toString() {
    return "LoadPath{"
        + "decodePaths=" + Arrays.toString(decodePaths.toArray())
        + '}';
  }

  /**
   * A path that returns null without throwing also moves the loop on to the next path. The result
   * is checked after every attempt, so the first non-null result wins. An empty path list throws
   * at once with no causes.
   */
  public final Resource<Transcode> loadWithExceptions(
      DataRewinder<Data> rewinder,
      Options options,
      int width,
      int height,
      LoadPathEntry.DecodeCallback<ResourceType> decodeCallback,
      List<Throwable> exceptions) throws GlideException {
    Resource<Transcode> result = null;
    for (int i = 0, size = decodePaths.size(); i < size; i++) {
      LoadPathEntry<Data, ResourceType, Transcode> path = decodePaths.get(i);
      try {
        result = path.decode(rewinder, width, height, options, decodeCallback);
      } catch (GlideException e) {
        exceptions.add(e);
      }
      if (result != null) {
        break;
      }
    }

    if (result == null) {
      // The list is copied because load returns the pooled original to the pool once this throws.
      throw new GlideException(failureMessage, new ArrayList<>(exceptions));
    }

    return result;
  }
}
