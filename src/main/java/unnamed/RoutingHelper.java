package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.google.common.base.Optional;

/**
 * Reads the target of a routing URL (VIP history records): the exId of an {@code m77://post/<exId>}
 * or {@code m77://comment/<exId>} link.
 */
public class RoutingHelper {

    public static Optional<String> parsePostUrl(String url) {
        return parse(url, "post");
    }

    public static Optional<String> parseCommentUrl(String url) {
        return parse(url, "comment");
    }

    public static Optional<String> parse(String url, String host) {
        if (TextUtils.isEmpty(url)) {
            return Optional.absent();
        }
        Uri uri = Uri.parse(url);
        if (!PostNavigator.SCHEME.equalsIgnoreCase(uri.getScheme()) || !host.equals(uri.getHost()) || uri.getPathSegments().isEmpty()) {
            return Optional.absent();
        }
        return Optional.of(uri.getPathSegments().get(0));
    }
}
