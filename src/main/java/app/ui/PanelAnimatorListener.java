/*
 * Shows and hides parts of the search panel around an animation. At the start, two image views are
 * shown or hidden depending on a boolean field of the panel, and two view groups are shown. At the
 * end, one of those groups and one of the images are hidden.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class PanelAnimatorListener extends AnimatorListenerAdapter {
    public final HomeSearchView panel;

    public PanelAnimatorListener(HomeSearchView panel) {
        this.panel = panel;
    }

    public Object dispatch(int id, Object... args) {
        // Remainder 3788 routes to onAnimationEnd and 3797 to onAnimationStart; both cast the
        // first argument to Animator.
        switch (id % (0x2d86ed1b ^ DispatchSeed.value())) {
            case 3788:
                onAnimationEnd((Animator) args[0]);
                break;
            case 3797:
                onAnimationStart((Animator) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        // The field is unboxed, so the panel must have set it before any animation starts.
        if (((Boolean) HomeSearchView.accessField(148084, panel))) {
            ((ImageView) HomeSearchView.accessField(611619, panel)).setVisibility(View.VISIBLE);
            ((ImageView) HomeSearchView.accessField(469981, panel)).setVisibility(View.VISIBLE);
        } else {
            ((ImageView) HomeSearchView.accessField(611619, panel)).setVisibility(View.GONE);
            ((ImageView) HomeSearchView.accessField(469981, panel)).setVisibility(View.GONE);
        }
        ((ViewGroup) HomeSearchView.accessField(296156, panel)).setVisibility(View.VISIBLE);
        ((ViewGroup) HomeSearchView.accessField(19320, panel)).setVisibility(View.VISIBLE);

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Only group 19320 and image 469981 are hidden at the end; group 296156 and image 611619
        // keep the visibility set at the start.
        super.onAnimationEnd(animation);
        ((ViewGroup) HomeSearchView.accessField(19320, panel)).setVisibility(View.GONE);
        ((ImageView) HomeSearchView.accessField(469981, panel)).setVisibility(View.GONE);

    }
}
