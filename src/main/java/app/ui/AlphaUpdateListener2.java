/*
 * Copies each frame's animated value from a ValueAnimator onto the alpha of a ViewGroup that
 * HomeSearchView.accessField returns for the owner. Both the update callback and dispatch run one
 * private handler, which reduces the selector modulo a value from RuntimeState and acts only on
 * its single case.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

public class AlphaUpdateListener2 implements ValueAnimator.AnimatorUpdateListener {
    public final HomeSearchView owner;

    private Object handle(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3801:
                // The animator must yield Float values, as ValueAnimator.ofFloat does. Any other
                // type makes the cast below throw ClassCastException.
                ValueAnimator animation = (ValueAnimator) args[0];
                ((ViewGroup) HomeSearchView.accessField(19320, this.owner)).setAlpha(((Float) animation.getAnimatedValue()).floatValue());
                break;
        }
        return null;
    }

    public AlphaUpdateListener2(HomeSearchView homeSearchView) {
        this.owner = homeSearchView;
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        handle(119685, valueAnimator);
    }
}
