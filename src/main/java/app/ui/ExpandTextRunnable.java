/*
 * Checks, when run, whether the text view has reached the maxLines limit. If it has, it caps the
 * view at that many lines, shows the toggle view and attaches an ExpandClickListener that receives
 * this runnable. run passes a fixed code to applyExpand, and dispatch exposes the same method.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

public class ExpandTextRunnable implements Runnable {
    public final CommentAdapter2 owner;
    public final TextView textView;
    public final int maxLines;
    public final TextView toggleView;

    public ExpandTextRunnable(CommentAdapter2 first, TextView second, int third, TextView fourth) {
        owner = first;
        textView = second;
        maxLines = third;
        toggleView = fourth;
    }

    private Object applyExpand(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ SwitchKey.value())) {
            case 5255:
                // Uses >=, so text of exactly maxLines lines also gets the toggle, e.g. 3 lines
                // with maxLines 3. Below the limit nothing is changed, and the toggle's visibility
                // stays as it was.
                if (textView.getLineCount() >= maxLines) {
                    toggleView.setVisibility(View.VISIBLE);
                    textView.setMaxLines(maxLines);

                    // The listener gets this runnable, which gives it access to owner, both views
                    // and maxLines.
                    toggleView.setOnClickListener(new ExpandClickListener(this));
                }
                break;
        }
        return null;
    }

    @Override
    public void run() {
        applyExpand(397973);
    }

    public Object dispatch(int op, Object... args) {
        return applyExpand(op, args);
    }
}
