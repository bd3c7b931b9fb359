package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import api.UserQuery;

import com.bumptech.glide.Glide;

/**
 * Shows a user's profile picture full screen; a tap closes it.
 */
public class UserAvatarViewer {
    private final Context context;

    public UserAvatarViewer(Context context) {
        this.context = context;
    }

    public void show(UserQuery.User user) {
        if (user.profilePicture() == null) {
            return;
        }
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        }
        String url = user.profilePicture().midSizeUrl() != null ? user.profilePicture().midSizeUrl()
                : user.profilePicture().thumbnailUrl();
        Glide.with(context).load(url).into(image);
        dialog.show();
    }
}
