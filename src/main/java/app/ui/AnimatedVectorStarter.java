/*
 * Runnable that starts an animated vector drawable when it runs. Both run and dispatch go through
 * dispatchLocal, which first reduces the selector by a modulus computed at runtime from
 * RuntimeState.
 */
package app.ui;

import android.graphics.drawable.AnimatedVectorDrawable;

public final class AnimatedVectorStarter implements Runnable {
    public final AnimatedVectorDrawable drawable;

    public AnimatedVectorStarter(AnimatedVectorDrawable animatedVectorDrawable) {
        this.drawable = animatedVectorDrawable;
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchLocal(i, objArr);
    }

    @Override
    public final void run() {
        dispatchLocal(449477);
    }

    private Object dispatchLocal(int i, Object... objArr) {
        // A selector that matches no case does nothing and returns null.
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                AnimationRestarter2.startAnimation(this.drawable);
                return null;
            default:
                return null;
        }
    }
}
