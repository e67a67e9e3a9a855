/*
 * Starts an AnimatedVectorDrawable when run, for example when posted to a handler or view; run and
 * dispatch both go through handle.
 */
package app.ui;

import android.graphics.drawable.AnimatedVectorDrawable;

public final class AnimatedDrawableRunnable implements Runnable {
    public final AnimatedVectorDrawable drawable;
    public Object dispatch(int i, Object... objArr){
        return handle(i, objArr);
    }

    @Override
    public final void run() {
        handle(346469);
    }

    public AnimatedDrawableRunnable(AnimatedVectorDrawable animatedVectorDrawable) {
        this.drawable = animatedVectorDrawable;
    }

    /**
     * Codes whose remainder matches no case return null and do nothing.
     */
    private Object handle(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                // The drawable is fixed at construction, so each run restarts the same animation.
                AnimatedVectorDrawable animatedVectorDrawable = drawable;
                animatedVectorDrawable.start();
                return null;
            default:
                return null;
        }
    }
}
