/*
 * Forwards the popup's dismissal to ViewerHost.dispatchStatic under code 425060, passing the host.
 */
package app.ui;

import android.widget.PopupWindow;

public final class DismissListener3 implements PopupWindow.OnDismissListener {
    public final ViewerHost owner;

    public DismissListener3(ViewerHost host) { this.owner = host; }

    @Override
    public final void onDismiss() {
        ViewerHost.dispatchStatic(425060, owner);
    }
}
