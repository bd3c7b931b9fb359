package unnamed;

import android.view.animation.Animation;

/**
 * Empty start and repeat callbacks, so subclasses only need to implement onAnimationEnd.
 */
public abstract class AnimationListenerAdapter implements Animation.AnimationListener {
    /**
     * {@inheritDoc}
     *
     * @param animation the started animation.
     */
    @Override
    public void onAnimationStart(Animation animation) {

    }

    /**
     * {@inheritDoc}
     *
     * @param animation the repeated animation.
     */
    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
