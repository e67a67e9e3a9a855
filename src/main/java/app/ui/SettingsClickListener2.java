/*
 * Forwards a click on any view to PollFragment.handleStaticAction with the stored host fragment.
 * onClick sends a fixed id to handleClick, which acts only for a remainder of 3891; the clicked
 * view itself is ignored.
 */
package app.ui;

import android.view.View;

/**
 * Click listener forwarding to the host fragment
 *
 */
public class SettingsClickListener2 implements View.OnClickListener {
    public final PollFragment host;

    public Object dispatchCall(int methodId, Object... args) {
        return handleClick(methodId, args);
    }

    /**
     * Constructor
     */
    public SettingsClickListener2(PollFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        handleClick(106899, view);
    }

    private Object handleClick(int methodId, Object... args) {
        switch (methodId % (0x2d86ed1b ^ KeyProvider.initCachedValue())) {
        case 3891:
            View v = (View) args[0];
            PollFragment.handleStaticAction(366976, host);
            break;
        }
        return null;
    }
}
