/*
 * Shows or hides the soft keyboard for one EditText through the system InputMethodManager, using
 * the field's context and window token.
 */
package unnamed;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtils {

    public KeyboardUtils() {
    }

    public static void hideKeyboard(EditText editText) {
        // Focus is cleared first, so the field stops taking input once the keyboard goes away.
        editText.clearFocus();

        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public static void showKeyboard(EditText editText) {
        // Focusability is forced on so that requestFocus can succeed; showSoftInput acts on a
        // focused view.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();

        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }
}
