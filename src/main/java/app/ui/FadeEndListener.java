/*
 * Reacts to animation events for a MailDetailFragment. Each of the three AnimationListener
 * callbacks passes its own fixed code and the animation into invoke, which reduces the code by the
 * DispatchKey-derived divisor. Only one case does any work: it hides the content view and then
 * calls the owner's onFadeEnd. The other two cases and the default change nothing and return null.
 */
package app.ui;

import android.view.animation.Animation;

/**
 * Animation listener used by MailDetailFragment; on its handled event it
 * hides the content view and notifies the owner.
 */
public class FadeEndListener implements Animation.AnimationListener {

    public final MailDetailFragment owner;

    public FadeEndListener(MailDetailFragment owner) {
        this.owner = owner;
    }

    public Object dispatch(int type, Object... args) {
        return invoke(type, args);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        invoke(589649, animation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        invoke(332133, animation);
    }

    @Override
    public void onAnimationStart(Animation animation) {
        invoke(538154, animation);
    }

    private Object invoke(int type, Object... args) {
        switch (type % (0x2d86ed1b ^ DispatchKey.get())) {
        case 3791: {
            Animation animation = (Animation) args[0];
            ((MailContentFragment) owner).contentView.setVisibility(8);
            // Runs after the view is gone, so the owner sees the hidden state when it is notified.
            owner.onFadeEnd();
            break;
        }
        case 3795: {
            Animation animation = (Animation) args[0];
            break;
        }
        case 3800: {
            Animation animation = (Animation) args[0];
            break;
        }
        default:
            return null;
        }
        return null;
    }

}
