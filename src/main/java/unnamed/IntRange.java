/*
 * Mutable int span with public start and end, tests against a min/max pair, a shift of both ends,
 * and ordering by start alone.
 */
package unnamed;

public class IntRange implements Comparable<IntRange> {
    public int start;
    public int end;

    public IntRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public boolean containsStartExclusive(int min, int max) {
        return start < min && end >= max;
    }

    /**
     * True when the pair equals the ends in either order; for example, start 3 and end 7 match
     * both (3,7) and (7,3).
     */
    public boolean matchesBothEnds(int min, int max) {
        return (start == min && end == max) || (start == max && end == min);
    }

    public boolean containsRange(int min, int max) {
        return start >= min && end <= max;
    }

    public boolean overlapsOpenRange(int min, int max) {
        return (min > start && min < end) ||
                (max > start && max < end);
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public void shift(int shiftAmount) {
        start += shiftAmount;
        end += shiftAmount;
    }

    /**
     * Picks the nearer end, with ties going to end: for 10..20, value 15 gives 5-5=0 and so 20,
     * and value 12 gives 2-8 below zero and so 10.
     */
    public int snapTo(int value) {
        int fromStart = value - start;
        int fromEnd = end - value;
        return fromStart - fromEnd >= 0 ? end : start;
    }

    @Override
    public int compareTo(IntRange other) {
        return start - other.start;
    }
}
