package unnamed;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

/**
 * A list row's message that opens what it is about: the message is a link reporting the row's
 * position to the listener, the suffix (the time) follows in grey.
 */
public class LinkTextHelper {
    public static final int SUFFIX_COLOR = Color.parseColor("#FF999999");

    public static void setLinkText(TextView textView, String message, String suffix, LinkClickListener listener, int position) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (message != null) {
            text.append(message, new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    listener.onLinkClick(position);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(textView.getCurrentTextColor());
                    ds.setUnderlineText(false);
                }
            }, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (suffix != null) {
            text.append(suffix, new ForegroundColorSpan(SUFFIX_COLOR), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
