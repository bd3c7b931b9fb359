package unnamed;

import android.text.TextWatcher;

/**
 * A TextWatcher that only needs afterTextChanged: the two other callbacks do nothing.
 */
public abstract class SimpleTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
