/*
 * Global layout listener that sends its BoardCommentFragment owner to the fragment's static
 * dispatchLayout method with a fixed key.
 */
package app.ui;

import android.view.ViewTreeObserver;

/**
 * Forwards global layout events to BoardCommentFragment.
 */
public final class ViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final BoardCommentFragment owner;

    public Object dispatch(int jobKey, Object... args) {
        // The layout callback can fire on many layout changes, so when the key reaches case 4086,
        // the fragment call repeats each time.
        switch (jobKey % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4086:
                BoardCommentFragment.dispatchLayout(386455, owner);
                return null;
            default:
                return null;
        }
    }

    public ViewLayoutListener(BoardCommentFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onGlobalLayout() {
        dispatch(248730);
    }
}
