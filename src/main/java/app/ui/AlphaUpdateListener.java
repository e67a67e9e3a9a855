/*
 * Applies each animation frame's value as the alpha of a view group taken from the host search
 * view; onAnimationUpdate forwards to dispatch, which acts only when the reduced op equals its
 * single case.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

public class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener
{
    public final HomeSearchView host;

    public AlphaUpdateListener(HomeSearchView host)
    {
        this.host = host;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator)
    {
        dispatch(216255, animator);
    }

    public Object dispatch(int op, Object... args)
    {
        if (op % (0x2d86ed1b ^ DispatchKey.value()) == 3801)
        {
            // getAnimatedValue is cast to Float, so the animator must run over float values or the
            // cast throws.
            ValueAnimator animator = (ValueAnimator) args[0];
            ((ViewGroup) HomeSearchView.invokeStatic(19320, host)).setAlpha((Float) animator.getAnimatedValue());
        }
        return null;
    }
}
