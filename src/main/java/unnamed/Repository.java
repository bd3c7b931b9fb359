/*
 * Typed iterable of T with an ID type parameter, adding no members.
 */
package unnamed;

public interface Repository<T, ID> extends TypedIterable<T> {
}
