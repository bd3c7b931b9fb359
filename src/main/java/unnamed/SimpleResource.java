/*
 * Wraps one non-null object as a Resource that reports a size of 1, takes its class from the
 * object's runtime class and does nothing on recycle.
 */
package unnamed;

public class SimpleResource<T> implements Resource<T> {
  public final T data;

  public SimpleResource(T data) {
    Preconditions.checkNotNull(data);
    this.data = data;
  }

  @Override
  public final T get() {
    return data;
  }

  @Override
  public Class<T> getResourceClass() {
    @SuppressWarnings("unchecked")
    Class<T> result = (Class<T>) data.getClass();
    return result;
  }

  @Override
  public final int getSize() {
    return 1;
  }

  @Override
  public void recycle() {
    // Do nothing.
  }

}
