/*
 * Hides the AI panel of a MailDetailFragment when the watched view is clicked. The click callback
 * and dispatch both route into a private handler that picks its case by reducing an integer
 * selector modulo a value from RuntimeState.
 */
package app.ui;

import android.view.View;

public class ClickHandler13 implements View.OnClickListener {
    public final MailDetailFragment owner;

    private Object handle(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View v = (View) args[0];
                this.owner.hideAiPanel();
                break;
        }
        return null;
    }

    public ClickHandler13(MailDetailFragment mailDetailFragment) {
        this.owner = mailDetailFragment;
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    @Override
    public void onClick(View v) {
        handle(10329, new Object[]{v});
    }
}
