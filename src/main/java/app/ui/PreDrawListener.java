/*
 * Pre-draw listener for TaskDetailFragment2 that runs a fragment step when its content view or
 * container is missing, or when a fragment check returns true, and then lets the frame draw.
 */
package app.ui;

import android.view.ViewTreeObserver;

public class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final TaskDetailFragment2 fragment;

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override
    public boolean onPreDraw() {
        return ((Boolean) handle(17156, new Object[0])).booleanValue();
    }

    public PreDrawListener(TaskDetailFragment2 taskDetailFragment2) {
        this.fragment = taskDetailFragment2;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ DispatchSeed.get())) {
            case 4280:
                // Evaluation stops at the first true test, so the dispatch check runs only when
                // both views are present.
                if (this.fragment.currentContentView == null || this.fragment.contentContainer == null || ((Boolean) TaskDetailFragment2.dispatchStatic19(463908, this.fragment)).booleanValue()) {
                    TaskDetailFragment2.dispatchStatic19(335012, this.fragment);
                }
                // Returning true lets the current drawing pass go ahead; false would cancel it.
                return Boolean.valueOf(true);
            default:
                return null;
        }
    }
}
