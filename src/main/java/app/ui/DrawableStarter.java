/*
 * Runnable that starts its AnimatedVectorDrawable when run; a dispatch remainder of 5255 calls run
 * and any other code returns null.
 */
package app.ui;

import android.graphics.drawable.AnimatedVectorDrawable;

public final class DrawableStarter implements Runnable {
    public final AnimatedVectorDrawable drawable;

    public DrawableStarter(AnimatedVectorDrawable drawable) {
        this.drawable = drawable;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ DispatchKey.value())) {
            case 5255:
                run();
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        // Each run calls start again on the same drawable instance.
        drawable.start();
    }
}
