/*
 * Base for animation wrappers: the constructor stores the listener and builds the animator through
 * the subclass's createAnimator, and start and cancel act only when that animator exists and is
 * idle or started.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;

public abstract class BaseAnimator<T extends Animator> {
    public T animator;
    public long duration = 350;
    public ComponentProvider.ResultListener owner;

    public abstract T createAnimator();

    public abstract BaseAnimator setStartFraction(float fraction);

    public BaseAnimator(ComponentProvider.ResultListener owner) {
        this.owner = owner;
        animator = createAnimator();
    }

    public BaseAnimator setDuration(long duration) {
        this.duration = duration;
        // The duration reaches the animator only for ValueAnimator types; for any other type it is
        // just stored in the field.
        if (animator instanceof ValueAnimator) {
            animator.setDuration(this.duration);
        }
        return this;
    }

    public void cancel() {
        if (animator != null && animator.isStarted()) {
            animator.end();
        }
    }

    public void start() {
        if (animator != null && !animator.isRunning()) {
            animator.start();
        }
    }

}
