package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.solritro.m77.component.common.M77FlutterActivity;
import com.solritro.m77.component.common.ReplyDetailActivity;
import com.solritro.m77.component.common.SelfProfileActivityNew;
import com.solritro.m77.component.common.TimelineDetailActivity;
import com.solritro.m77.component.common.UserProfileActivityNew;
import com.solritro.m77.component.common.WebViewActivity;
import com.solritro.m77.component.home.TopicListActivity;
import com.solritro.m77.component.home.vip.VipSquareActivity;
import com.solritro.m77.component.main.MainActivity;
import com.solritro.m77.component.main.TopicAggregateActivity;
import com.solritro.m77.component.video.VideoAggregationActivity;

import java.util.HashMap;
import java.util.List;

/**
 * Opens posts and profiles, and turns app links into the intent of their screen.
 * <p>
 * App links ({@code m77://}): {@code post/<exId>} post detail, {@code comment/<exId>} comment
 * thread, {@code user/<exId>} profile, {@code topic/<name>} topic feed, {@code topics} topic hub,
 * {@code vip} VIP square, {@code videos} all videos, {@code flutter/<route>?k=v} Flutter page
 * (query parameters become its "params"), {@code mine} the Mine tab of the main screen. http and
 * https links open in the in-app browser.
 */
public class PostNavigator {
    public static final String SCHEME = "m77";

    /**
     * Opens a post's detail screen; {@code showComments} opens the comment input at once, and a
     * non-null {@code commentExId} scrolls to that comment.
     */
    public static void openPost(Context context, String exId, boolean isVip, boolean showComments, String commentExId) {
        Intent intent = postIntent(context, exId);
        intent.putExtra("is_vip", isVip);
        intent.putExtra("doComment", showComments);
        if (!TextUtils.isEmpty(commentExId)) {
            intent.putExtra("commentExId", commentExId);
        }
        start(context, intent);
    }

    public static void openPost(Context context, String exId, boolean isVip, boolean showComments) {
        openPost(context, exId, isVip, showComments, null);
    }

    /**
     * The profile screen of a user: the signed-in user's own page, or another user's.
     */
    public static Intent userProfileIntent(Context context, String exId) {
        String self = UserSession.getInstance().getUserInfo().getExId();
        if (!TextUtils.isEmpty(exId) && exId.equalsIgnoreCase(self)) {
            return new Intent(context, SelfProfileActivityNew.class);
        }
        Intent intent = new Intent(context, UserProfileActivityNew.class);
        intent.putExtra("userId", exId);
        return intent;
    }

    /**
     * The intent of the screen a link names, or null for a link no screen answers.
     */
    public static Intent resolve(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("url", url);
            return withTask(context, intent);
        }
        if (!SCHEME.equalsIgnoreCase(scheme) || uri.getHost() == null) {
            return null;
        }
        List<String> segments = uri.getPathSegments();
        String id = segments.isEmpty() ? null : segments.get(0);
        Intent intent;
        switch (uri.getHost()) {
            case "post":
                if (id == null) return null;
                intent = postIntent(context, id);
                break;
            case "comment":
                if (id == null) return null;
                intent = new Intent(context, ReplyDetailActivity.class);
                intent.putExtra("exId", id);
                break;
            case "user":
                if (id == null) return null;
                intent = userProfileIntent(context, id);
                break;
            case "topic":
                if (id == null) return null;
                intent = new Intent(context, TopicListActivity.class);
                intent.putExtra("title", id.replaceAll("？", "").replaceAll("\\?", "").trim());
                break;
            case "topics":
                intent = new Intent(context, TopicAggregateActivity.class);
                break;
            case "vip":
                intent = new Intent(context, VipSquareActivity.class);
                break;
            case "videos":
                intent = new Intent(context, VideoAggregationActivity.class);
                break;
            case "flutter":
                if (id == null) return null;
                intent = new Intent(context, M77FlutterActivity.class);
                intent.putExtra("route", id);
                HashMap<String, String> params = new HashMap<>();
                for (String name : uri.getQueryParameterNames()) {
                    params.put(name, uri.getQueryParameter(name));
                }
                if (!params.isEmpty()) {
                    intent.putExtra("params", params);
                }
                break;
            case "mine":
                intent = new Intent(context, MainActivity.class);
                intent.putExtra("uri", url);
                break;
            default:
                return null;
        }
        return withTask(context, intent);
    }

    public static Intent postIntent(Context context, String exId) {
        Intent intent = new Intent(context, TimelineDetailActivity.class);
        intent.putExtra("postId", exId);
        return intent;
    }

    /**
     * A context that is no Activity needs a new task to start a screen.
     */
    public static Intent withTask(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static void start(Context context, Intent intent) {
        context.startActivity(withTask(context, intent));
    }
}
