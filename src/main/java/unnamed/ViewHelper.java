package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Names a view for a shared-element transition.
 */
public class ViewHelper {
    public static void setTransitionName(View view, String name) {
        ViewCompat.setTransitionName(view, name);
    }
}
