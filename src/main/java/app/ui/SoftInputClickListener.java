/*
 * Click listener that forces the soft keyboard open for the web view held by its
 * ApprovalEditFragment, routed through an op-code switch.
 */
package app.ui;

import android.view.View;

public class SoftInputClickListener implements View.OnClickListener {

    public final ApprovalEditFragment host;

    public SoftInputClickListener(ApprovalEditFragment host) {
        this.host = host;
    }

    public Object dispatch(int op, Object... args) {
        return showSoftInput(op, args);
    }

    @Override
    public void onClick(View v) {
        showSoftInput(293601, v);
    }

    private Object showSoftInput(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View v = (View) args[0];
                // taskWebHost is read at click time, so it must be set on the fragment before the
                // first click.
                host.taskWebHost.showSoftInputWebViewForce();
                break;
        }
        return null;
    }
}
