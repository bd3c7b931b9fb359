/*
 * Adds a temporary "+N" label to the activity's content frame at the clap button's position, lifts
 * and fades it over 600 ms, then removes it. The shared instance holds no state, so overlapping
 * calls each get their own label.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Floats "+N" up from the clap button and fades it out when a reaction is picked.
 */
public class ClapCountAnimator {
    private static final ClapCountAnimator INSTANCE = new ClapCountAnimator();

    public static ClapCountAnimator getInstance() {
        return INSTANCE;
    }

    public void show(View clapView, int count) {
        // Any other context, even one wrapping an activity, shows nothing.
        if (clapView == null || !(clapView.getContext() instanceof Activity)) {
            return;
        }
        View content = ((Activity) clapView.getContext()).findViewById(android.R.id.content);
        if (!(content instanceof FrameLayout)) {
            return;
        }
        FrameLayout root = (FrameLayout) content;
        int[] location = new int[2];
        int[] rootLocation = new int[2];
        clapView.getLocationOnScreen(location);
        root.getLocationOnScreen(rootLocation);

        TextView label = new TextView(clapView.getContext());
        label.setText("+" + count);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        // Margins are the button's screen position minus the root's, e.g. button at (300, 900) and
        // root at (0, 72) give margins 300 and 828.
        lp.leftMargin = location[0] - rootLocation[0];
        lp.topMargin = location[1] - rootLocation[1];
        root.addView(label, lp);

        AnimatorSet set = new AnimatorSet();
        set.setDuration(600);
        // Rises by the button's height plus 40 px, e.g. 160 px for a 120 px button.
        set.playTogether(ObjectAnimator.ofFloat(label, "translationY", 0, -clapView.getHeight() - 40),
                ObjectAnimator.ofFloat(label, "alpha", 1f, 0f));
        set.start();
        // Removal is timed to the 600 ms duration, not tied to the animation's end.
        label.postDelayed(() -> root.removeView(label), 600);
    }
}
