package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * The mention ranges of an M77EditText, in display-text offsets. Each TextLayoutParams range
 * carries the text it stands for, so getFormatCharSequence turns the shown text back into the
 * text that is sent.
 */
public class RangeManager {
    public final List<IntRange> ranges = new ArrayList<>();
    public IntRange lastSelectedRange;

    public void add(IntRange range) {
        ranges.add(range);
    }

    public void clear() {
        ranges.clear();
        lastSelectedRange = null;
    }

    public boolean isEmpty() {
        return ranges.isEmpty();
    }

    public Iterator<? extends IntRange> iterator() {
        return ranges.iterator();
    }

    /**
     * The range holding the selection, its start excluded: a cursor right after a mention is in
     * it, one right before it is not.
     */
    public IntRange findRange(int selStart, int selEnd) {
        for (IntRange range : ranges) {
            if (range.containsStartExclusive(selStart, selEnd)) {
                return range;
            }
        }
        return null;
    }

    /** The range that either end of the selection falls strictly inside. */
    public IntRange findNearbyRange(int selStart, int selEnd) {
        for (IntRange range : ranges) {
            if (range.overlapsOpenRange(selStart, selEnd)) {
                return range;
            }
        }
        return null;
    }

    public void selectRange(IntRange range) {
        lastSelectedRange = range;
    }

    /** Whether the selection is exactly the range last selected whole. */
    public boolean isSelected(int selStart, int selEnd) {
        return lastSelectedRange != null && lastSelectedRange.matchesBothEnds(selStart, selEnd);
    }

    /**
     * The text with every range that has a text provider replaced by the provider's text. For
     * example "hi @Amy" with a range over "@Amy" whose provider gives
     * <user data-id="42">Amy </user> becomes "hi <user data-id="42">Amy </user>".
     */
    public CharSequence getFormatCharSequence(String text) {
        if (ranges.isEmpty()) {
            return text;
        }
        List<IntRange> sorted = new ArrayList<>(ranges);
        Collections.sort(sorted);
        StringBuilder builder = new StringBuilder();
        int last = 0;
        for (IntRange range : sorted) {
            if (!(range instanceof TextLayoutParams)) {
                continue;
            }
            TextLayoutParams.TextProvider provider = ((TextLayoutParams) range).getTextProvider();
            if (provider == null || range.getStart() < last || range.getEnd() > text.length()) {
                continue;
            }
            builder.append(text, last, range.getStart());
            builder.append(provider.getText());
            last = range.getEnd();
        }
        builder.append(text.substring(last));
        return builder.toString();
    }
}
