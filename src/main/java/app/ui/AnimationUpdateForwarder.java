/*
 * Forwards each animation frame from a ValueAnimator to DocViewerActivity2. The frame is routed
 * through a private switch that calls the activity's static dispatcher with the stored host and
 * the animator.
 */
package app.ui;

import android.animation.ValueAnimator;

public final class AnimationUpdateForwarder implements ValueAnimator.AnimatorUpdateListener {
    public final DocViewerActivity2 host;

    public Object dispatch(int op, Object... args) {
        return updateAnimation(op, args);
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The frame reaches the host only if this fixed op reduces to the handled case.
        updateAnimation(531717, animator);
    }

    public AnimationUpdateForwarder(DocViewerActivity2 host) {
        this.host = host;
    }

    private Object updateAnimation(int op, Object... args) {
        // Only remainder 3801 forwards anything, and every op returns null.
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3801:
                {
                    ValueAnimator animator = (ValueAnimator) args[0];
                    DocViewerActivity2.dispatchStatic(51616, host, animator);
                    return null;
                }
            default:
                return null;
        }
    }
}
