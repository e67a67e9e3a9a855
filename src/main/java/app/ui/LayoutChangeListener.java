/*
 * A global-layout listener that calls BottomInsetPadder.installListeners with its owner on each
 * layout pass. Both onGlobalLayout and dispatch go through handleLayout.
 */
package app.ui;

import android.view.ViewTreeObserver;

public class LayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BottomInsetPadder owner;

    public Object dispatch(int i, Object... initJ) {
        return handleLayout(i, initJ);
    }

    @Override
    public void onGlobalLayout() {
        handleLayout(532002);
    }

    public LayoutChangeListener(BottomInsetPadder owner) {
        this.owner = owner;
    }

    private Object handleLayout(int i, Object... initJ) {
        // Only a remainder of 4086 forwards to the owner; any other op does nothing and returns
        // null.
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4086:
                BottomInsetPadder.installListeners(109447, owner);
                break;
        }

        return null;
    }
}
