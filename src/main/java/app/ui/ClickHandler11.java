/*
 * Forwards a click on a view to the listener held by a ServiceDeskAdapter, sending each call
 * through handleClick with an integer command that selects the action.
 */
package app.ui;

import android.view.View;

public class ClickHandler11 implements View.OnClickListener {
    public final ServiceDeskAdapter presenter;

    public ClickHandler11(ServiceDeskAdapter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        handleClick(36081, v);
    }

    public Object dispatch(int command, Object... args) {
        return this.handleClick(command, args);
    }

    private Object handleClick(int command, Object... args) {
        // The command is reduced modulo a value derived from RuntimeState.initCachedValue(); only
        // a remainder of 3891 notifies the listener, and any other command returns null.
        switch (command % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View v = (View) args[0];
                ServiceDeskAdapter.getListener(presenter).onViewClicked();
                return null;
            }
            default:
                return null;
        }
    }
}
