/*
 * When the animated drawable's animation ends, gets an ImageView from the ActivityLauncher4 host
 * and posts a StartTask to it. The StartTask carries this callback, so its work runs later on that
 * view's thread, after this end callback has returned.
 */
package app.ui;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class AnimatedIconCallback2 extends Animatable2.AnimationCallback {

    public final ActivityLauncher4 imageHost;
    public final AnimatedVectorDrawable drawable;

    public AnimatedIconCallback2(ActivityLauncher4 imageHost, AnimatedVectorDrawable drawable) {
        super();
        this.imageHost = imageHost;
        this.drawable = drawable;
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        super.onAnimationEnd(drawable);
        ((ImageView) ActivityLauncher4.access(502169, imageHost)).post(new StartTask(this));
    }
}
