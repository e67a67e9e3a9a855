/*
 * Snackbar content animation that scales the given view vertically. animateContentIn and
 * animateContentOut pass their delay and duration to handle. One case grows the view from zero to
 * full height, and the other shrinks it from full height to zero, each starting after the delay.
 */
package app.ui;

import android.view.View;

import androidx.core.view.ViewCompat;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public class ViewScaleAnimator implements BaseTransientBottomBar.ContentViewCallback {
    public View view;

    public ViewScaleAnimator(View view) {
        this.view = view;
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    // Routes an operation code to its handler.
    private Object handle(int opcode, Object... args) {
        switch ((opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue()))) {
            case 1002: {
                // args holds the delay and then the duration, in the order the callbacks supply
                // them.
                int param2 = (int) args[0];
                int duration = (int) args[1];
                // scaleY is set to 1 before animating to 0, so the shrink always starts from full
                // height whatever an earlier animation left.
                ViewCompat.setScaleY(this.view, 1.0f);
                // The animator from ViewCompat.animate starts on its own, so no start() call is
                // needed.
                ViewCompat.animate(this.view).scaleY(0.0f).setDuration(duration).setStartDelay(param2);
                break;
            }
            case 1001: {
                int param1 = (int) args[0];
                int duration = (int) args[1];
                // scaleY is set to 0 first, so the view stays collapsed during the start delay
                // before growing to 1.
                ViewCompat.setScaleY(this.view, 0.0f);
                ViewCompat.animate(this.view).scaleY(1.0f).setDuration(duration).setStartDelay(param1);
                break;
            }
            default:
                break;
        }
        return null;
    }

    @Override
    public void animateContentOut(int delay, int duration) {
        handle(258522, new Object[]{delay, duration});
    }

    @Override
    public void animateContentIn(int delay, int duration) {
        handle(322901, new Object[]{delay, duration});
    }
}
