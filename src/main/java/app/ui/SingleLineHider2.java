/*
 * Hides targetView when sourceView's text fits on one line without being cut off.
 */
package app.ui;

import android.text.Layout;
import android.view.View;
import android.widget.TextView;

public class SingleLineHider2 implements Runnable {
    public final TextView sourceView;
    public final TextView targetView;

    public SingleLineHider2(TextView sourceView, TextView targetView) {
        this.sourceView = sourceView;
        this.targetView = targetView;
    }

    @Override
    public void run() {
        Layout layout = sourceView.getLayout();
        // getLayout returns null until the view has been laid out, so posting this too early does
        // nothing.
        if (layout == null) {
            return;
        }
        // Both tests must pass: a single line whose first line has no ellipsized characters.
        if (layout.getLineCount() == 1 && layout.getEllipsisCount(0) == 0) {
            // 말줄임 안됨 → action view 감춤
            targetView.setVisibility(View.GONE);
        }
    }
}
