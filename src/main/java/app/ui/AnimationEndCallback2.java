/*
 * Callback that runs when an AnimatedVectorDrawable finishes. It posts an UpdateStarter, built
 * from this callback, onto the ImageView's message queue, so the follow-up runs later on the UI
 * thread rather than inside the end notification.
 */
package app.ui;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class AnimationEndCallback2 extends Animatable2.AnimationCallback {

    public final InsertLockPwdActivity owner;
    public final ImageView imageView;
    public final AnimatedVectorDrawable drawable;

    public AnimationEndCallback2(InsertLockPwdActivity activity, ImageView iv, AnimatedVectorDrawable drawable) {
        this.owner = activity;
        this.imageView = iv;
        this.drawable = drawable;
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        super.onAnimationEnd(drawable);

        imageView.post(new UpdateStarter(this));
    }
}
