/*
 * Click listener that passes a fixed opcode to handle on every click; the matching case tells the
 * host MailDetailFragment to hide its summary loading state and ignores the clicked view.
 */
package app.ui;

import android.view.View;

public class ClickDelegate2 implements View.OnClickListener {

    public final MailDetailFragment host;

    public ClickDelegate2(MailDetailFragment host) {
        this.host = host;
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    private Object handle(int opcode, Object... args) {
        // A remainder other than the one case does nothing and returns null.
        switch (opcode % (0x2d86ed1b ^ KeyProvider.getKey())) {
            case 3891: {
                View view = (View) args[0];
                host.hideSummaryLoading();

                break;
            }
            default: {
                return null;
            }
        }

        return null;
    }

    @Override
    public void onClick(View view) {
        handle(480303, view);
    }
}
