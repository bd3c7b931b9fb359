/*
 * Turns strings marked up with tags like <type route="identifier">inner</type> into display text,
 * plus a map from character ranges in that text to parsed elements. parse strips each tag down to
 * its inner text, and TEXT tags also get a four-character placeholder for a link icon.
 * buildSpannable then lays a clickable, coloured, non-underlined span over each range, plus an
 * icon span over each placeholder. toSpannable wires each click to the element's target type
 * navigate call.
 */
package unnamed;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import com.google.common.collect.ImmutableMap;
import com.tencent.bugly.crashreport.CrashReport;
import com.solritro.m77.R;
import com.solritro.m77.component.base.BaseApplication;
import com.solritro.m77.model.WvException;

import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lombok.Value;

public class RichFormatTextUtil {

    // Matches <type route="identifier">inner text</type>
    public static final Pattern TAG_PATTERN = Pattern.compile("<(\\S+) ([A-Za-z0-9\\-_]+)=\"(.*?)\">(.*?)</(\\S+)>");

    /**
     * A null or empty input yields empty texts and no elements.
     */
    public static RichFormatText parse(String raw) {
        if(TextUtils.isEmpty(raw))
            return new RichFormatText("", "", ImmutableMap.of());
        Matcher m = TAG_PATTERN.matcher(raw);
        ImmutableMap.Builder<Range<Integer, Integer>, RichFormatTextElement> elements =
                ImmutableMap.builder();
        int loc = 0;
        StringBuilder displayTextBuilder = new StringBuilder();

        while (m.find()) {
            RichFormatTextElement token = parseElement(m);

            // The escaped text between tags is appended first, and ranges are measured on the
            // builder afterwards. The ranges therefore index the display text, not the raw input.
            displayTextBuilder.append(TextEscaper.escape(raw.substring(loc, m.start())));
            int start = displayTextBuilder.length();
            if (token.isTextLink()) {
                // A space separates a link from the text before it, but a link at the very start
                // gets no leading space. For example, with 4 display characters already built,
                // start becomes 5 and "link" plus "docs" gives the range 5 to 13.
                if (start > 0) {
                    displayTextBuilder.append(" ");
                    start = displayTextBuilder.length();
                }
                // Placeholder that the link icon span is drawn over
                displayTextBuilder.append("link");
            }
            displayTextBuilder.append(token.getInnerText());
            int end = displayTextBuilder.length();
            // Moves past the whole match, closing tag included, so the next prefix starts after
            // it.
            loc = m.end();

            elements.put(Range.of(start, end), token);
        }
        String tail = raw.substring(loc);
        // When nothing follows the last tag, a single space is appended instead, so the display
        // text always continues past the last range.
        if(!TextUtils.isEmpty(tail))
            displayTextBuilder.append(TextEscaper.escape(tail));
        else {
            displayTextBuilder.append(" ");
        }
        return new RichFormatText(raw, displayTextBuilder.toString(), elements.build());
    }

    public static SpannableString buildSpannable(RichFormatText richText, ElementCallback<RichFormatTextElement> callback, Context context) {
        SpannableString spannableString = new SpannableString(richText.getDisplayText());
        for(Map.Entry<Range<Integer, Integer>, RichFormatTextElement> entry :
                richText.elementsByLocation.entrySet()) {
            Range<Integer, Integer> loc = entry.getKey();
            RichFormatTextElement element = entry.getValue();
            if(element.isTextLink()) {
                // Covers the four placeholder characters that parse put at the range start.
                spannableString.setSpan(new CenteredImageSpan(context, R.mipmap.ic_link_image, 2), loc.first, loc.first + 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    callback.accept(element);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Resolves the colour resource on every draw and turns off the default link
                    // underline.
                    ds.setColor(BaseApplication.getInstance().getResources().getColor(element.getColorId()));
                    ds.setUnderlineText(false);
                }
            }, loc.first, loc.second, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }

    public static SpannableString buildSpannable(String raw, ElementCallback<RichFormatTextElement> callback, Context context) {
        return buildSpannable(parse(raw), callback, context);
    }

    public static SpannableString toSpannable(String raw, Context context) {
        return buildSpannable(raw, element -> element.getTargetType().navigate(context, element.getRoute(),
                element.getIdentifier(), element.getInnerText()), context);
    }

    /**
     * Upper-cases the tag name to find a TargetType, and falls back to UNKNOWN instead of failing
     * on unknown names.
     */
    public static RichFormatTextElement parseElement(Matcher m) {
        String term = m.group(1);

        TargetType targetType;
        try {
            targetType = TargetType.valueOf(term.toUpperCase());
        } catch (IllegalArgumentException e) {
            targetType = TargetType.UNKNOWN;
        }

        String route = m.group(2);
        String identifier = m.group(3);
        String innerText = m.group(4);
        // A closing name that differs from the opening one is reported to the crash service but
        // still produces an element.
        if(!Objects.equals(term, m.group(5)))
            CrashReport.postCatchedException(new WvException("Parsing rich format text failed: " + m.toString()));
        return new RichFormatTextElement(targetType.getColorId(), targetType, route, identifier, innerText);
    }

    /**
     * Range starts are inclusive and ends exclusive, indexing displayText. markedUpText keeps the
     * raw input.
     */
    @Value
    public static class RichFormatText {
        String markedUpText;
        String displayText;
        Map<Range<Integer, Integer>, RichFormatTextElement> elementsByLocation;
    }

    @Value
    public static class RichFormatTextElement {
        int colorId;
        TargetType targetType;
        String route;
        String identifier;
        String innerText;

        /**
         * Only TEXT elements get the link placeholder and icon.
         */
        public boolean isTextLink() {
            return targetType == TargetType.TEXT;
        }
    }
}
