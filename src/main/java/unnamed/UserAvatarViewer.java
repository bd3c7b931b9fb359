/*
 * Shows a profile picture in a full-screen black dialog that a tap dismisses. For both user forms,
 * the query's user and the signed-in UserInfo, it takes the mid-size URL when there is one and
 * otherwise the thumbnail. It then passes the URL to show(String), which builds the dialog and
 * loads the image with Glide.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import api.UserQuery;

import com.bumptech.glide.Glide;
import com.solritro.m77.configuration.UserInfo;

/**
 * Shows a user's profile picture full screen; a tap closes it.
 */
public class UserAvatarViewer {
    private final Context context;

    public UserAvatarViewer(Context context) {
        this.context = context;
    }

    public void show(UserQuery.User user) {
        // A user with no profile picture opens no dialog at all.
        if (user.profilePicture() == null) {
            return;
        }
        // The mid-size image is preferred for full screen; the thumbnail fallback may itself be
        // null.
        String url = user.profilePicture().midSizeUrl() != null ? user.profilePicture().midSizeUrl()
                : user.profilePicture().thumbnailUrl();
        show(url);
    }

    /** The signed-in user's picture (the mine tab's avatar). */
    public void show(UserInfo user) {
        if (user.getProfilePicture() == null) {
            return;
        }
        String url = user.getProfilePicture().getMidSizeUrl() != null ? user.getProfilePicture().getMidSizeUrl()
                : user.getProfilePicture().getThumbnailUrl();
        show(url);
    }

    public final void show(String url) {
        // Each call builds a new dialog with the platform's full-screen theme, which has no title
        // bar.
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The image fills the whole dialog, so a tap anywhere on it dismisses it.
        image.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // getWindow can return null; in that case the theme's own background stays.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        }
        Glide.with(context).load(url).into(image);
        dialog.show();
    }
}
