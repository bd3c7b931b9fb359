package unnamed;

import android.graphics.Color;
import android.text.TextUtils;

import java.io.Serializable;

/**
 * A topic picked in SearchTopicActivity, inserted into the post editor as one mention: it shows as
 * "#name#" and is sent as the topic's markup (its topicFormat).
 */
public class TopicMentionItem implements Serializable, Mentionable {
    public final CharSequence name;
    public final CharSequence extra;
    public final String html;

    public TopicMentionItem(CharSequence name, CharSequence extra, String html) {
        this.name = name;
        this.extra = extra;
        // With no markup given, the topic is sent as it is shown.
        this.html = TextUtils.isEmpty(html) ? "#" + name + "#" : html;
    }

    public CharSequence getName() {
        return name;
    }

    @Override
    public TextLayoutParams.TextProvider getTextProvider() {
        return () -> html;
    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public int getCount() {
        return Color.parseColor("#597dab");
    }

    @Override
    public CharSequence getText() {
        if (name == null) {
            return null;
        }
        String shown = name.toString().trim();
        return shown.startsWith("#") ? shown : "#" + shown + "#";
    }
}
