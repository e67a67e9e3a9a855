/*
 * Sends the host fragment's activity a back press when the view is clicked. Both the public
 * onClick and dispatch route into the private id-switched onClick, so dispatch reaches the same
 * body with a caller-chosen id.
 */
package app.ui;

import android.view.View;

public class BackClickListener29 implements View.OnClickListener {
    public final SendGovFragment host;

    public Object dispatch(int id, Object... args) {
        return this.onClick(id, args);
    }

    @Override
    public void onClick(View view) {
        this.onClick(293601, view);
    }

    public BackClickListener29(SendGovFragment sendGovFragment) {
        this.host = sendGovFragment;
    }

    private Object onClick(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View view = (View) args[0];
                // getActivity is null once the fragment is detached, so a late click does nothing.
                if (this.host.getActivity() != null) {
                    this.host.getActivity().onBackPressed();
                }
                return null;
            }
            default:
                return null;
        }
    }
}
