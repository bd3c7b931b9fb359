package unnamed;

import android.content.Context;

import com.solritro.m77.R;

/**
 * The share sheet while the player is in landscape: the options in one row.
 */
public class HorizontalShareDialog extends ShareDialog {
    public HorizontalShareDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_share_dialog_horizontal;
    }

    @Override
    public int getSpanCount() {
        return ShareEntity.values().length;
    }
}
