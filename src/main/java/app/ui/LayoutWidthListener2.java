/*
 * Layout-change listener that tells a MailContentFragment when a view's width changes, giving the
 * old and new widths. Of the old bounds only left and right are used.
 */
package app.ui;

import android.view.View;

public class LayoutWidthListener2 implements View.OnLayoutChangeListener {
    public final MailContentFragment fragment;

    public Object dispatch(int i, Object... objArr) {
        return replay(i, objArr);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        replay(622193, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
    }

    public LayoutWidthListener2(MailContentFragment fragment) {
        this.fragment = fragment;
    }

    private Object replay(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4145:
                {
                    View v = (View) objArr[0];
                    ((Integer) objArr[1]).intValue();
                    ((Integer) objArr[2]).intValue();
                    ((Integer) objArr[3]).intValue();
                    ((Integer) objArr[4]).intValue();
                    int oldLeft = (Integer) objArr[5];
                    ((Integer) objArr[6]).intValue();
                    int oldRight = (Integer) objArr[7];
                    ((Integer) objArr[8]).intValue();
                    // Example: oldLeft 0 and oldRight 720 with a new width of 1080 gives
                    // onWidthChanged(720, 1080). On a view's first layout the old bounds are all
                    // 0, so any nonzero width counts as a change.
                    int oldWidth = oldRight - oldLeft;
                    int newWidth = v.getWidth();
                    // Layouts that keep the width, such as height-only changes or pure moves, are
                    // ignored.
                    if (newWidth != oldWidth) {
                        fragment.onWidthChanged(oldWidth, newWidth);
                    }
                    return null;
                }
            default:
                return null;
        }
    }
}
