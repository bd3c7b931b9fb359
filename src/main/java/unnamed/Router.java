package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.common.base.Optional;
import com.solritro.m77.component.common.WebViewActivity;

/**
 * Opens a link from server data (billboard items, ads, web pages): an app link or web link opens
 * its screen through PostNavigator.resolve; a link no screen answers opens the fallback URL, with
 * the title as the browser's header when given.
 */
public class Router {

    public static boolean open(Context context, String url, Optional<String> fallbackUrl, Optional<String> title) {
        return open(context, url, fallbackUrl, title, false);
    }

    /**
     * {@code isAd} marks the browser page as an ad page ("is_ad": system user agent).
     */
    public static boolean open(Context context, String url, Optional<String> fallbackUrl, Optional<String> title, boolean isAd) {
        Intent intent = PostNavigator.resolve(context, url);
        if (intent == null && fallbackUrl.isPresent() && !TextUtils.equals(fallbackUrl.get(), url)) {
            intent = PostNavigator.resolve(context, fallbackUrl.get());
        }
        if (intent == null) {
            return false;
        }
        if (intent.getComponent() != null && WebViewActivity.class.getName().equals(intent.getComponent().getClassName())) {
            if (title.isPresent()) {
                intent.putExtra("title", title.get());
            }
            intent.putExtra("is_ad", isAd);
        }
        context.startActivity(intent);
        return true;
    }

    public static boolean openUrl(Context context, String url) {
        return open(context, url, Optional.absent(), Optional.absent(), false);
    }
}
