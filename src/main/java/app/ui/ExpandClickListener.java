/*
 * Expands a collapsed text block when clicked. onClick forwards to handle, which changes the
 * host's text and toggle views and then calls reset on a callback obtained for the host's owner.
 */
package app.ui;

import android.view.View;

public class ExpandClickListener implements View.OnClickListener {
    public final ExpandTextRunnable host;

    public ExpandClickListener(ExpandTextRunnable container) {
        this.host = container;
    }

    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }

    @Override
    public void onClick(View v) {
        handle(409485, v);
    }

    private Object handle(int op, Object... args) {
        Object __result = null;
        switch (op % (0x2d86ed1b ^ SeedSource.nextInt())) {
            case 3891:
                View v = (View) args[0];
                // Removing the ellipsis and setting max lines to Integer.MAX_VALUE shows all of
                // the text; the toggle is hidden because it is no longer needed.
                host.textView.setEllipsize(null);
                host.textView.setMaxLines(Integer.MAX_VALUE);
                host.toggleView.setVisibility(View.GONE);
                ((StatusCallback2) CommentAdapter2.dispatchStatic(173830, host.owner)).reset();
                break;
        }
        return __result;
    }
}
