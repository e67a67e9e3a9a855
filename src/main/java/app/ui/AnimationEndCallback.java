/*
 * Reacts to the end of an AnimatedVectorDrawable by posting a ThreadStarter2, built from this
 * callback, to the image view's message queue. The follow-up therefore runs on the view's thread
 * after the current callback returns, not inside it.
 */
package app.ui;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.lansabex.mms.ui.component.MDActivityEX;

public class AnimationEndCallback extends Animatable2.AnimationCallback {
    /**
     * Activity, view and drawable are public so that the ThreadStarter2, which receives this
     * callback, can reach them.
     */
    public final MDActivityEX owner;
    public final ImageView imageView;
    public final AnimatedVectorDrawable drawable;

    public AnimationEndCallback(MDActivityEX _thatOne, ImageView buttonTwoHandAnimationView, AnimatedVectorDrawable twoHandAnimationDrawable) {
        super();
        this.owner = _thatOne;
        this.imageView = buttonTwoHandAnimationView;
        this.drawable = twoHandAnimationDrawable;
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        super.onAnimationEnd(drawable);
        imageView.post(new ThreadStarter2(this));
    }
}
