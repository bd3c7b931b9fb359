package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.solritro.m77.R;

/**
 * The kinds of element in rich-format text ({@code <user data-id="exId">@name</user>},
 * {@code <topic data-id="name">#name#</topic>}, {@code <text uri="url">title</text>}), with the
 * colour they are drawn in and the screen a tap opens.
 */
public enum TargetType {
    USER(R.color.color_rich_user),
    TOPIC(R.color.color_rich_topic),
    TEXT(R.color.color_rich_text),
    UNKNOWN(R.color.color_rich_unknown);

    private final int colorId;

    TargetType(int colorId) {
        this.colorId = colorId;
    }

    public int getColorId() {
        return colorId;
    }

    /**
     * Opens the element's screen: a user's profile, a topic's feed, or a link (in-app browser or
     * app link). Unknown elements open nothing.
     */
    public void navigate(Context context, String route, String identifier, String innerText) {
        if (TextUtils.isEmpty(identifier)) {
            return;
        }
        Intent intent;
        switch (this) {
            case USER:
                intent = PostNavigator.userProfileIntent(context, identifier);
                break;
            case TOPIC:
                intent = PostNavigator.resolve(context, PostNavigator.SCHEME + "://topic/" + identifier);
                break;
            case TEXT:
                intent = PostNavigator.resolve(context, identifier);
                break;
            default:
                intent = null;
                break;
        }
        if (intent != null) {
            PostNavigator.start(context, intent);
        }
    }
}
