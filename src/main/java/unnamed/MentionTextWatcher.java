package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;

import com.bobomee.android.mentions.edit.M77EditText;

import java.util.Iterator;

public class MentionTextWatcher implements TextWatcher {
  public final M77EditText editText;
  public final RangeManager rangeManager;

  public MentionTextWatcher(M77EditText editText) {
    this.editText = editText;
    this.rangeManager = editText.getRangeManager();
  }

  /**
   * Runs before count chars at start are replaced by after chars. Ranges lying inside the replaced
   * span are dropped, and ranges starting at or after its end shift by after - count. Replacing 2
   * chars at 5 with 5 chars gives end 7 and offset +3, so a range at 10 moves to 13.
   */
  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    final Editable editable = editText.getText();
    // A change at or past the end of the text cannot touch existing spans or ranges.
    if (start >= editable.length()) {
      return;
    }

    final int end = start + count;
    final int offset = after - count;

    // Color spans are cleared only when existing characters are removed or replaced.
    if (start != end && !rangeManager.isEmpty()) {
      final ForegroundColorSpan[] spans = editable.getSpans(start, end, ForegroundColorSpan.class);
      for (ForegroundColorSpan span : spans) {
        editable.removeSpan(span);
      }
    }

    final Iterator<? extends IntRange> iter = rangeManager.iterator();
    while (iter.hasNext()) {
      final IntRange next = iter.next();
      if (next.containsRange(start, end)) {
        iter.remove();
      } else if (next.getStart() >= end) {
        next.shift(offset);
      }
    }
  }

  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override public void afterTextChanged(Editable s) {

  }
}
