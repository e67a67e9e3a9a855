/*
 * A click reaches handleClick with a fixed op code, and after the modulo step that case calls
 * setLoading(false) on the MailViewFragment.
 */
package app.ui;

import android.view.View;

public class ToggleClickListener2 implements View.OnClickListener {

    public final MailViewDispatcher presenter;
    public final MailViewFragment controller;

    public Object dispatch(int op, Object... args) {
        return handleClick(op, args);
    }

    @Override
    public void onClick(View v) {
        handleClick(357981, v);
    }

    public ToggleClickListener2(MailViewDispatcher presenter, MailViewFragment controller) {
        this.presenter = presenter;
        this.controller = controller;
    }

    private Object handleClick(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View view = (View) args[0];
                // expanded is always false here, so every click that reaches this case turns the
                // loading state off; other op values return null.
                boolean expanded = false;
                controller.setLoading(expanded);
                return null;
            }
            default:
                return null;
        }
    }
}
