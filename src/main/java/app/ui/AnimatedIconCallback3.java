/*
 * Runs the next onboarding step when an icon animation ends. It fetches an ImageView from the
 * owning activity through its static dispatcher and posts a new ThreadStarter wrapping this
 * callback onto that view, so the work runs on the UI thread.
 */
package app.ui;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class AnimatedIconCallback3 extends Animatable2.AnimationCallback {
    public final OnboardingActivity owner;
    public final AnimatedVectorDrawable drawable;

    public AnimatedIconCallback3(OnboardingActivity onboardingActivity, AnimatedVectorDrawable animatedVectorDrawable) {
        this.owner = onboardingActivity;
        this.drawable = animatedVectorDrawable;
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        super.onAnimationEnd(drawable);
        ((ImageView) OnboardingActivity.dispatchFromOuter(573098, this.owner)).post(new ThreadStarter(this));
    }
}
