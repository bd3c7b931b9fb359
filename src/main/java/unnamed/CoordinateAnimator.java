/*
 * Animates an int between from and to over 350 ms with an accelerate-decelerate curve, using a
 * ValueAnimator supplied through the base class. On each frame dispatchUpdate writes the value
 * into the shared result holder and passes it to owner.onResult. setRange rebuilds the animated
 * values only when the range changes. seekTo turns a fraction of the base-class duration into a
 * play time. Both setRange and seekTo do nothing while animator is null, so a range given before
 * the animator exists is lost.
 */
package unnamed;

import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

public class CoordinateAnimator extends BaseAnimator<ValueAnimator> {
    /**
     * Both ends start at -1, so setRange(-1, -1) on a fresh instance counts as unchanged and
     * installs no values.
     */
    public int from = -1;
    public int to = -1;
    /**
     * One holder is reused for every frame, so listeners get the same object each update and must
     * read it before the next frame overwrites it.
     */
    public IntHolder result = new IntHolder();

    public CoordinateAnimator(AnimationController.ResultListener resultListener) {
        super(resultListener);
    }

    @Override
    public ValueAnimator createAnimator() {
        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setDuration(350L);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addUpdateListener(animation -> {
            dispatchUpdate(animation);
        });
        return valueAnimator;
    }

    public CoordinateAnimator setRange(int from, int to) {
        // Values are replaced only when something differs; for example, after setRange(0, 100),
        // calling setRange(0, 100) again leaves the animator as it is.
        if (animator != null && isRangeChanged(from, to)) {
            this.from = from;
            this.to = to;
            PropertyValuesHolder propertyValuesHolder = createValuesHolder();
            animator.setValues(propertyValuesHolder);
        }
        return this;
    }

    public final PropertyValuesHolder createValuesHolder() {
        // This property name must match the key that dispatchUpdate reads.
        PropertyValuesHolder propertyValuesHolder = PropertyValuesHolder.ofInt("ANIMATION_COORDINATE", from, to);
        propertyValuesHolder.setEvaluator(new IntEvaluator());
        return propertyValuesHolder;
    }

    @Override
    public BaseAnimator setStartFraction(float fraction) {
        seekTo(fraction);
        return this;
    }

    public CoordinateAnimator seekTo(float fraction) {
        if (animator != null) {
            // The time is based on the inherited duration field, not the 350 ms set in
            // createAnimator; if duration is 350, a fraction of 0.5 gives 175 ms.
            long playTime = (long) (fraction * duration);
            // Seeking is skipped until values have been installed, for example by setRange.
            if (animator.getValues() != null && animator.getValues().length > 0) {
                animator.setCurrentPlayTime(playTime);
            }
        }
        return this;
    }

    public final void dispatchUpdate(ValueAnimator animator) {
        // Unboxes the Integer that the holder from createValuesHolder produces for this frame.
        int size = (int) animator.getAnimatedValue("ANIMATION_COORDINATE");
        result.setSize(size);
        if (owner != null) {
            owner.onResult(result);
        }
    }

    /**
     * Returns whether the given range differs from the current one.
     */
    public final boolean isRangeChanged(int minimum, int maximum) {
        if (this.from != minimum) {
            return true;
        }
        if (this.to != maximum) {
            return true;
        }
        return false;
    }
}
