/*
 * Animation listener for a MailDetailFragment; each of its three callbacks forwards to MDTask with
 * its own code. Only one branch does work: it hides the owner's minimized note button, where 8 is
 * View.GONE so the button also leaves the layout, and then calls onViewHidden on the owner. The
 * two other listed branches return null, as does any unmatched remainder.
 */
package app.ui;

import android.view.animation.Animation;

public class VisibilityAnimationListener implements Animation.AnimationListener {
    public final MailDetailFragment owner;

    public VisibilityAnimationListener(MailDetailFragment owner) {
        this.owner = owner;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationStart(Animation paramAnimation) {
        MDTask(319262, paramAnimation);
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(final Animation animation) {
        MDTask(81047, animation);
    }

    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationRepeat(Animation paramAnimation) {
        MDTask(299943, paramAnimation);
    }

    private Object MDTask(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3791:
                // Hiding the button before calling onViewHidden means the owner sees it already
                // gone when that callback runs.
                this.owner.noteMinimizedButton.setVisibility(8);
                this.owner.onViewHidden();
                return null;
            case 3795:
                return null;
            case 3800:
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return MDTask(i, args);
    }
}
