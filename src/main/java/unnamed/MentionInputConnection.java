/*
 * Wraps the input connection of a mention edit text so that backspace treats a mention range as
 * one unit. Short deletes from the keyboard are turned into DEL key events, which sendKeyEvent
 * intercepts. The first backspace inside a range selects the whole range and sets the view's
 * selected flag. The next backspace, with the flag set, passes through and deletes the selection.
 * The view's selected flag is the state shared between consecutive key presses.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import com.bobomee.android.mentions.edit.M77EditText;

public class MentionInputConnection extends InputConnectionWrapper {

    public final M77EditText editText;
    public final RangeManager rangeManager;

    public MentionInputConnection(InputConnection target, boolean mutable, M77EditText editText) {
        super(target, mutable);
        this.editText = editText;
        rangeManager = editText.getRangeManager();
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        // Deletes of one or two characters before the cursor, with none after, become a DEL down
        // and up pair so they pass through the range handling. For example,
        // deleteSurroundingText(1, 0) becomes two sendKeyEvent calls.
        if ((beforeLength == 1 || beforeLength == 2) && afterLength == 0) {
            return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                    && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        }

        return super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN
                && event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
            // Handle case when user need delete whole range span.
            if (rangeManager != null) {
                int start = editText.getSelectionStart();
                int end = editText.getSelectionEnd();
                // Looks up a mention range that covers the current selection.
                IntRange range = rangeManager.findRange(start, end);
                // Outside any range the flag is reset and the key acts normally.
                if (range == null) {
                    editText.setSelected(false);
                    return super.sendKeyEvent(event);
                } else if (!editText.isSelected() && start != range.getStart()) {
                    // Mark the range selected flag.
                    editText.setSelected(true);

                    // Applies only when the range is not already selected and the cursor is not at
                    // the range's start; at the start, backspace deletes the character before it
                    // normally.
                    rangeManager.selectRange(range);

                    // Select the whole range.
                    setSelection(range.getEnd(), range.getStart());
                    // The key is consumed, so this press only selects and deletes nothing.
                    return true;
                } else {
                    // Second press on a selected range: the flag is cleared and the key deletes
                    // the selection.
                    editText.setSelected(false);
                    return super.sendKeyEvent(event);
                }
            }
            // Without a range manager, DEL behaves normally.
            return super.sendKeyEvent(event);
        } else {
            return super.sendKeyEvent(event);
        }
    }

}
