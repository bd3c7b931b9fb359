package unnamed;

/**
 * Converts one F value into a T value; single method, so usable as a lambda.
 */
public interface Transformer2<F, T> {
    T apply(F from);
}
