/*
 * Holds one lazily created instance of each factory, all built with the same ResultListener given
 * to the constructor. Each getter creates its factory on the first call and caches it in a public
 * field. Later calls reuse that object, and a value assigned to the field directly is returned
 * instead of a new one.
 */
package unnamed;

public class ComponentProvider {

  public ResultListener listener;

  public BindingFactory bindingFactory;
  public SourceFactory sourceFactory;
  public CacheFactory cacheFactory;
  public ViewFactory viewFactory;
  public PoolFactory poolFactory;
  public CoordinateAnimator encoderFactory;
  public ResourceFactory resourceFactory;
  public TransformFactory transformFactory;
  public DecoderFactory decoderFactory;

  public ComponentProvider(ResultListener listener) {
    this.listener = listener;
  }

  public BindingFactory getBindingFactory() {
    if (bindingFactory == null) {
      bindingFactory = new BindingFactory(listener);
    }
    return bindingFactory;
  }

  public SourceFactory getSourceFactory() {
    if (sourceFactory == null) {
      sourceFactory = new SourceFactory(listener);
    }
    return sourceFactory;
  }

  public CacheFactory getCacheFactory() {
    if (cacheFactory == null) {
      cacheFactory = new CacheFactory(listener);
    }
    return cacheFactory;
  }

  public ViewFactory getViewFactory() {
    if (viewFactory == null) {
      viewFactory = new ViewFactory(listener);
    }
    return viewFactory;
  }

  public PoolFactory getPoolFactory() {
    if (poolFactory == null) {
      poolFactory = new PoolFactory(listener);
    }
    return poolFactory;
  }

  /**
   * The encoder slot holds a CoordinateAnimator, built with the shared listener like the others.
   */
  public CoordinateAnimator getEncoderFactory() {
    if (encoderFactory == null) {
      encoderFactory = new CoordinateAnimator(listener);
    }
    return encoderFactory;
  }

  public ResourceFactory getResourceFactory() {
    if (resourceFactory == null) {
      resourceFactory = new ResourceFactory(listener);
    }
    return resourceFactory;
  }

  public TransformFactory getTransformFactory() {
    if (transformFactory == null) {
      transformFactory = new TransformFactory(listener);
    }
    return transformFactory;
  }

  public DecoderFactory getDecoderFactory() {
    if (decoderFactory == null) {
      decoderFactory = new DecoderFactory(listener);
    }
    return decoderFactory;
  }

  /**
   * Callback passed to every factory, receiving a CounterHolder result.
   */
  public interface ResultListener {
    void onResult(CounterHolder result);
  }
}
