/*
 * Animation-end callback that holds the owning activity, an image view and an animated vector
 * drawable. When the animation finishes, it posts a ThreadStarterTask built from this callback to
 * the image view, so the follow-up work runs on that view's UI thread.
 */
package app.ui;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class AnimatedIconCallback extends Animatable2.AnimationCallback {
    public final AnimatedVectorDrawable drawable;
    public final ImageView imageView;
    public final CheckUpdateActivity owner;

    public AnimatedIconCallback(CheckUpdateActivity owner, ImageView imageView, AnimatedVectorDrawable avd) {
        this.owner = owner;
        this.imageView = imageView;
        this.drawable = avd;
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        super.onAnimationEnd(drawable);
        imageView.post(new ThreadStarterTask(this));
    }
}
