/*
 * Pre-draw listener for a TaskDetailFragment2. In its handled case it runs a static step for the
 * owner and then, if the owner's TabLayout lookup returns a view, removes the owner's runnable
 * from a TabLayout and posts it again.
 */
package app.ui;

import android.view.ViewTreeObserver;

import com.google.android.material.tabs.TabLayout;

/**
 * Pre-draw listener that reposts the owner's tab runnable.
 */
public class TabPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final TaskDetailFragment2 owner;

    /**
     * Constructor with owner instance.
     *
     * @param caller owner TaskDetailFragment2 instance
     */
    public TabPreDrawListener(TaskDetailFragment2 caller) {
        owner = caller;
    }

    public Object dispatch(int what, Object... args) {
        return handlePreDraw(what, args);
    }

    @Override
    public boolean onPreDraw() {
        return (boolean) handlePreDraw(570824);
    }

    private Object handlePreDraw(int what, Object... args) {
        switch (what % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4280:
                TaskDetailFragment2.dispatchStatic19(83929, owner);
                // The null check uses one static lookup, while the removal and the post each fetch
                // the TabLayout again through their own codes.
                if ((TabLayout) TaskDetailFragment2.dispatchStatic19(109821, owner) != null) {
                    ((TabLayout) TaskDetailFragment2.dispatchStatic19(399532, owner))
                            .removeCallbacks((Runnable) TaskDetailFragment2.dispatchStatic19(206191, owner));
                    ((TabLayout) TaskDetailFragment2.dispatchStatic19(167765, owner))
                            .post((Runnable) TaskDetailFragment2.dispatchStatic19(206191, owner));
                }
                // Returning true lets the current frame go on to draw.
                return true;
            default:
                return null;
        }
    }
}
