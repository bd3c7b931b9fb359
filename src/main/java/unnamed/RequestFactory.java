package unnamed;

import java.util.Map;

/**
 * Creates a {@link LoadRequest} from a model, cache key, size, transformations, classes and options.
 */
public class RequestFactory {

  /**
   * Passes every argument to LoadRequest unchanged; no value, size or map is checked here.
   */
  public LoadRequest createRequest(
      Object model,
      CacheKey cacheKey,
      int width,
      int height,
      Map<Class<?>, ImageTransformation<?>> transformations,
      Class<?> resourceClass,
      Class<?> transcodeClass,
      LoadOptions options) {
    return new LoadRequest(
        model,
        cacheKey,
        width,
        height,
        transformations,
        resourceClass,
        transcodeClass,
        options);
  }

}
