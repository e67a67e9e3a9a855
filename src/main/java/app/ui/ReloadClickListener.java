/*
 * Handles a click by running three ApprovalRouteRow actions on the host row in a fixed order: two
 * through the static dispatcher, then one on the row itself.
 */
package app.ui;

import android.view.View;

public class ReloadClickListener implements View.OnClickListener {
    public final ApprovalRouteRow host;

    public ReloadClickListener(ApprovalRouteRow host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        dispatch(274287, view);
    }

    /**
     * Each step runs only after the previous one returns, all on the thread that delivers the
     * click.
     */
    public java.lang.Object dispatch(int action, java.lang.Object... data) {
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) data[0];
                ApprovalRouteRow.dispatchStatic(379873, host);
                ApprovalRouteRow.dispatchStatic(457137, host);
                host.dispatch(148088);
                return null;
            default:
                return null;
        }
    }
}
