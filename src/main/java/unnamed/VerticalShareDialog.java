package unnamed;

import android.content.Context;

import com.solritro.m77.R;

/**
 * The share sheet while the player is in portrait: a grid at the bottom.
 */
public class VerticalShareDialog extends ShareDialog {
    public VerticalShareDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_share_dialog_vertical;
    }

    @Override
    public int getSpanCount() {
        return 4;
    }
}
