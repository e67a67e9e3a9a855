/*
 * Toggles search views around an animation. Start and end callbacks forward to handle, which reads
 * the host's views and a flag through HomeSearchView.accessField and sets their visibility.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;
import android.widget.ImageView;

public class AnimationVisibilityListener extends AnimatorListenerAdapter {
    public final HomeSearchView host;

    public AnimationVisibilityListener(HomeSearchView host) {
        this.host = host;
    }

    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        handle(512399, animation);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        handle(357878, animation);
    }

    private Object handle(int op, Object... args) {
        Object __result = null;
        switch (op % (0x2d86ed1b ^ SeedSource.nextInt())) {
            // On end, one image view and one view group are set to 8 (View.GONE), so they no
            // longer take layout space.
            case 3788:
                super.onAnimationEnd((Animator) args[0]);
                ((ImageView) HomeSearchView.accessField(611619, host)).setVisibility(8);
                ((ViewGroup) HomeSearchView.accessField(296156, host)).setVisibility(8);
                break;
            case 3797:
                super.onAnimationStart((Animator) args[0]);
                // The flag shows or hides both image views together, while both view groups are
                // always made visible (0 is View.VISIBLE) at start.
                if ((Boolean) HomeSearchView.accessField(148084, host)) {
                    ((ImageView) HomeSearchView.accessField(611619, host)).setVisibility(0);
                    ((ImageView) HomeSearchView.accessField(469981, host)).setVisibility(0);
                } else {
                    ((ImageView) HomeSearchView.accessField(611619, host)).setVisibility(8);
                    ((ImageView) HomeSearchView.accessField(469981, host)).setVisibility(8);
                }
                ((ViewGroup) HomeSearchView.accessField(296156, host)).setVisibility(0);
                ((ViewGroup) HomeSearchView.accessField(19320, host)).setVisibility(0);
                break;
        }
        return __result;
    }
}
