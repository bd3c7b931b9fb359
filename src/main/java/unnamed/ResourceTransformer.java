package unnamed;

import com.bumptech.glide.load.Options;

/**
 * Converts resources of one type into resources of a different type.
 *
 * @param <Z> The type of the input resource.
 * @param <R> The type of the output resource.
 */
public interface ResourceTransformer<Z, R> {
  /**
   * Returns the transformed resource.
   *
   * @param toTransform The resource to transform.
   * @param options     The options to apply.
   */
  public Resource<R> transform(Resource<Z> toTransform, Options options);
}
