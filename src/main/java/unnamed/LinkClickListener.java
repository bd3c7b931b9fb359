package unnamed;

import android.content.Context;

/**
 * Taps inside a list row's text: a link in rich text, the row's text or replies, and the
 * expand/collapse toggle of long text. A list reacts to the taps it cares about.
 */
public interface LinkClickListener {
    /** A tap on the row at pos that opens its linked content. */
    default void onLinkClick(int pos) {
    }

    /** A tap on a rich-text link, with its key. */
    default void onLinkClick(Context context, String entityKey) {
    }

    /** A tap on the row's text or one of its replies. */
    default void onClick(int position) {
    }

    /** Long text of the row at position was expanded or collapsed. */
    default void onExpandChanged(boolean isExpanded, int position) {
    }
}
