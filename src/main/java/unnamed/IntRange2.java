/*
 * Inclusive integer range: size counts both ends, and getItem(i) gives start plus i, or 0 outside
 * the range.
 */
package unnamed;

public class IntRange2 implements IntRangeSource {

    public int start;
    public int end;

    public IntRange2(int strt, int end) {
        this.start = strt;
        this.end = end;
    }

    @Override
    public int size() {
        return end - start + 1;
    }

    @Override
    public Object getItem(int i) {
        if (i >= 0 && i < size()) {
            return start + i;
        }

        return 0;
    }
}
