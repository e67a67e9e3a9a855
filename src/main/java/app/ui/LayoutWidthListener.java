/*
 * Watches the layout passes of a view and notifies the owning TaskDetailFragment2 through its
 * static dispatcher only when the horizontal width has changed. Relayouts that change only the
 * height or the position are ignored.
 */
package app.ui;

import android.view.View;

/**
 * 레이아웃 변경 시 너비 변화 감지.
 */
public class LayoutWidthListener implements View.OnLayoutChangeListener {
    public final TaskDetailFragment2 owner;

    public LayoutWidthListener(TaskDetailFragment2 f) {
        this.owner = f;
    }

    public Object dispatch(int action, Object... args) {
        return handle(action, args);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        handle(615755, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
    }

    private Object handle(int action, Object... args) {
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4145: {
                // The indexes follow the onLayoutChange argument order with the view at 0: left 1,
                // top 2, right 3, bottom 4, then the old values at 5 to 8.
                int left = (Integer) args[1];
                int right = (Integer) args[3];
                int oldLeft = (Integer) args[5];
                int oldRight = (Integer) args[7];
                TaskDetailFragment2 f = this.owner;
                int oldWidth = oldRight - oldLeft;
                int currentWidth = right - left;
                // Example: going from left 0, right 720 to left 100, right 820 keeps the width at
                // 720 and sends nothing. Going from right 720 to right 1080 with left 0 changes
                // the width and notifies the fragment.
                if (currentWidth != oldWidth) {
                    TaskDetailFragment2.dispatchStatic19(386651, f);
                }
                return null;
            }
            default:
                return null;
        }
    }

}
