package unnamed;

/**
 * A resource interface that wraps a particular type.
 *
 * @param <Z> The type of data returned by this resource.
 */
public interface Resource<Z> {

  /**
   * Returns the {@link Class} of the wrapped resource.
   */
  Class<Z> getResourceClass();

  /**
   * Returns the wrapped resource.
   */
  Z get();

  /**
   * Returns the size of the wrapped resource, used to weigh it in the memory cache.
   */
  int getSize();

  /**
   * Cleans up and recycles internal resources.
   */
  void recycle();
}
