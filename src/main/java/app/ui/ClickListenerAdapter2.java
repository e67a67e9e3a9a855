/*
 * Click listener that forwards every click to a static dispatch on MailViewFragment2, passing the
 * host fragment. onClick and dispatch share one switch keyed on the action code's remainder.
 */
package app.ui;

import android.view.View;

public class ClickListenerAdapter2 implements View.OnClickListener {

    public final MailViewFragment2 host;

    public ClickListenerAdapter2(MailViewFragment2 fragment) {
        this.host = fragment;
    }

    @Override
    public void onClick(View v) {
        handleClickEvent(197031, v);
    }

    public Object dispatch(int action, Object... args) {
        return handleClickEvent(action, args);
    }

    private Object handleClickEvent(int action, Object... args) {
        switch (action % (0x2d86ed1b ^ DispatchKey.value())) {
            case 3891:
                View v = (View) args[0];

                // The host is passed as an argument because dispatchStatic is static. The clicked
                // view is unpacked but not forwarded.
                MailViewFragment2.dispatchStatic(167863, host);
                break;
        }
        return null;
    }
}
