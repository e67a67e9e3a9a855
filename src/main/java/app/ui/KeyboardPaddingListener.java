package app.ui;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Keeps the delete-comment panel of ScheduleDetailFragment above the soft keyboard: on each layout
 * its bottom padding becomes the keyboard height (display height less the visible frame), as
 * LayoutPaddingListener does for the approval view.
 */
public class KeyboardPaddingListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ScheduleDetailFragment owner;

    public KeyboardPaddingListener(ScheduleDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onGlobalLayout() {
        if (owner.getActivity() == null || owner.commentLayout == null) {
            return;
        }
        View decorView = owner.getActivity().getWindow().getDecorView();
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        int keypadHeight = decorView.getResources().getDisplayMetrics().heightPixels - rect.bottom;
        owner.commentLayout.setPadding(0, 0, 0, Math.max(keypadHeight, 0));
    }
}
