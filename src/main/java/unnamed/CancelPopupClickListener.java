package unnamed;

import android.app.Activity;
import android.view.View;

/** The "cancel" item of a CommonPopupWindow menu: closes the popup with its exit animation. */
public class CancelPopupClickListener implements View.OnClickListener {
    private final Activity activity;
    private final CommonPopupWindow window;

    public CancelPopupClickListener(Activity activity, CommonPopupWindow window) {
        this.activity = activity;
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        window.dismissWithAnimation();
    }
}
