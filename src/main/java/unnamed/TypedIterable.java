package unnamed;

/**
 * 带类型的Iterable接口
 *
 * @param <T> 泛型
 */
public interface TypedIterable<T> extends Iterable<T> {
}
