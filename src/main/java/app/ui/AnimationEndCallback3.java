/*
 * When an animated vector drawable finishes, posts a ThreadStarter3 built from this callback onto
 * the holder's loadingImage view. The follow-up then runs later on the UI thread's queue instead
 * of inside the animation callback.
 */
package app.ui;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;

public class AnimationEndCallback3 extends Animatable2.AnimationCallback {
    public final HomeAdapter owner;
    public final FullPagerViewHolder holder;
    public final AnimatedVectorDrawable drawable;

    @Override
    public void onAnimationEnd(Drawable drawable) {
        super.onAnimationEnd(drawable);
        // The ThreadStarter3 gets this whole callback, so it can reach owner, holder and drawable.
        this.holder.loadingImage.post(new ThreadStarter3(this));
    }

    public AnimationEndCallback3(HomeAdapter homeAdapter, FullPagerViewHolder fullPagerViewHolder, AnimatedVectorDrawable animatedVectorDrawable) {
        this.owner = homeAdapter;
        this.holder = fullPagerViewHolder;
        this.drawable = animatedVectorDrawable;
    }
}
