/*
 * Range holds two final values made through of() and compares them by value, so equal pairs can
 * serve as map keys or set members.
 */
package unnamed;

/**
 * A pair of bounds, e.g. the [first, second) character range of a rich-text element.
 */
public final class Range<A, B> {
    public final A first;
    public final B second;

    private Range(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public static <A, B> Range<A, B> of(A first, B second) {
        return new Range<>(first, second);
    }

    /**
     * Equal when both members match by Objects.equals, so a null member matches only null; type
     * arguments play no part.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Range)) {
            return false;
        }
        Range<?, ?> other = (Range<?, ?>) o;
        return java.util.Objects.equals(first, other.first) && java.util.Objects.equals(second, other.second);
    }

    /**
     * Hashes both members together, agreeing with equals.
     */
    @Override
    public int hashCode() {
        return java.util.Objects.hash(first, second);
    }
}
