/*
 * Forwards each animation frame from a ValueAnimator to the owning PackViewerActivity through that
 * class's static command dispatcher, passing along both the activity and the animator.
 */
package app.ui;

import android.animation.ValueAnimator;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final PackViewerActivity owner;

    @Override public final void onAnimationUpdate( ValueAnimator animation ) { handleUpdate( 486651, animation ); }

    public Object dispatch( final int cmd, final Object... params ) { return handleUpdate( cmd, params ); }

    public AnimationUpdateListener(PackViewerActivity owner) {
        this.owner = owner;
    }

    private Object handleUpdate( final int cmd, final Object... params ) {
        // The command code is reduced modulo a divisor computed at run time, and the remainder
        // picks the branch; any other remainder returns null and does nothing.
        switch ( cmd % ( ReflectionUtils.initObfuscationFlag() ^ 0x2D86ED1B ) ) {
            case 3801: {
                final ValueAnimator animation = (ValueAnimator)params[0];
                PackViewerActivity.dispatchStatic( 489402, owner, animation );
                return null;
            }
            default:
                return null;
        }
    }

}
