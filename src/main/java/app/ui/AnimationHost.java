package app.ui;

import android.view.View;

/**
 * A screen that plays its own animation when one of its views is clicked; {@link MailListClickListener}
 * hands the clicked view to it through {@link #dispatchStatic(int, Object...)}.
 */
public abstract class AnimationHost {

    public abstract void animateClick(View view);

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 113:
                ((AnimationHost) args[0]).animateClick((View) args[1]);
                return null;
            default:
                return null;
        }
    }
}
