/*
 * Calls onActionClick on the wrapped MailDetailFragment2. It is reached from onClick or from
 * dispatch with a matching token.
 */
package app.ui;

import android.view.View;

public class ClickDelegate8 implements View.OnClickListener {
    public final MailDetailFragment2 panel;

    private Object handleClick(int token, Object ... args) {
        switch (token % (763817243 ^ RuntimeState.initCachedValue())) {
            case 3891: {
                // The view is cast but not used, so the action does not depend on which view was
                // clicked.
                View v = (View)args[0];
                this.panel.onActionClick();
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int token, Object ... args) {
        return this.handleClick(token, args);
    }

    @Override
    public void onClick(View v) {
        this.handleClick(415923, v);
    }

    public ClickDelegate8(MailDetailFragment2 mailDetailFragment2) {
        this.panel = mailDetailFragment2;
    }
}
