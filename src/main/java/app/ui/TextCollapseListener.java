/*
 * On a click, hides the summary TextView with GONE, so it takes no space, and lifts the body
 * TextView's line limit so its full text shows. The change works in one direction only: nothing
 * here restores the summary or the limit.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

public class TextCollapseListener implements View.OnClickListener {
    public final TextView summaryView;
    public final TextView bodyView;

    public Object dispatch(int code, Object... args) {
        return expandText(code, args);
    }

    /**
     * Expand the message body and hide summary.
     *
     * @param v clicked toggle
     */
    @Override
    public void onClick(View v) {
        expandText(87585, v);
    }

    public TextCollapseListener(TextView summary, TextView body) {
        this.summaryView = summary;
        this.bodyView = body;
    }

    private Object expandText(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View v = (View) args[0];
                summaryView.setVisibility(View.GONE);
                // Integer.MAX_VALUE as the line limit leaves the body effectively unlimited.
                bodyView.setMaxLines(Integer.MAX_VALUE);
                return null;
            }
            default:
                return null;
        }
    }
}
