package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collection;

/**
 * Size animations of the reaction popup: each helper adds its animator to the caller's list,
 * which plays them together.
 */
public class AnimationHelper {

    /** Animates a square view from its current width to size (width and height). */
    public static void animateSize(View view, int size, Collection<Animator> animators) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        int from = params.width > 0 ? params.width : view.getWidth();
        if (from == size) {
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(from, size);
        animator.addUpdateListener(a -> {
            int value = (int) a.getAnimatedValue();
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            lp.width = value;
            lp.height = value;
            view.setLayoutParams(lp);
        });
        animators.add(animator);
    }

    public static void animateHeight(View view, int from, int to, Collection<Animator> animators) {
        if (from == to) {
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.addUpdateListener(a -> {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            lp.height = (int) a.getAnimatedValue();
            view.setLayoutParams(lp);
        });
        animators.add(animator);
    }

    /** Animates the view's height from one value to the other now (300 ms); returns the running animator. */
    public static ValueAnimator animateHeight(View view, int from, int to) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.addUpdateListener(a -> {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            lp.height = (int) a.getAnimatedValue();
            view.setLayoutParams(lp);
        });
        animator.setDuration(300);
        animator.start();
        return animator;
    }

    public static void cancel(AnimatorSet set) {
        if (set != null) {
            set.cancel();
        }
    }
}
