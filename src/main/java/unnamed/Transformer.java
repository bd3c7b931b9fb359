package unnamed;

/**
 * Converts one F value into a T value; single method, so usable as a lambda.
 */
public interface Transformer<F, T> {
    T apply(F from);
}
