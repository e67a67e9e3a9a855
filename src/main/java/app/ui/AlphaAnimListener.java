/*
 * Animator update listener that fades part of a HomeSearchView: each frame is routed through a
 * coded dispatcher, which reads the search view's container and sets its alpha to the animator's
 * current value.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

public class AlphaAnimListener implements ValueAnimator.AnimatorUpdateListener {
    public final HomeSearchView context;

    public Object dispatch(int actionCode, Object... args) {
        return this.dispatchAnimation(actionCode, (Object[]) args);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        this.dispatchAnimation(293511, animation);
    }

    public AlphaAnimListener(HomeSearchView context) {
        this.context = context;
    }

    private Object dispatchAnimation(int actionCode, Object... args) {
        switch(actionCode % (0x2d86ed1b ^ DispatchKey.value())) {
        // The animated value is cast to Float, so the animator must be a float animator; the
        // container is fetched through HomeSearchView.accessField on each frame.
        case 3801:
            ValueAnimator animation = (ValueAnimator)args[0];
            ((ViewGroup)HomeSearchView.accessField(296156, this.context)).setAlpha(((Float)animation.getAnimatedValue()).floatValue());
            return null;
        default:
            return null;
        }
    }
}
