/*
 * Runnable that, when a mail is selected, asks the host's list helper to act on the binding's
 * RecyclerView and adapter at that mail's position.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

public class RefreshRunnable6 implements Runnable {
    public final BackNavigator navigator;

    public RefreshRunnable6(BackNavigator u) {
        navigator = u;

    }

    public Object dispatch(int index, Object... p) {
        return dispatchInternal(index, p);
    }

    @Override
    public void run() {
        dispatchInternal(578237);
    }

    private Object dispatchInternal(int index, Object... p) {
        // The key's remainder picks the case; any other remainder returns null.
        switch (index % (0x2d86ed1b ^ DispatchKey.value())) {
            case 5255:
                // With no selected mail, nothing happens, which avoids reading a position from
                // null.
                if (navigator.host.selectedMail != null) {
                    navigator.host.listHelper.dispatch(180286, (RecyclerView) navigator.host.binding.dispatch(225337), (RecyclerView.Adapter) navigator.host.binding.dispatch(296156), navigator.host.selectedMail.position);
                }
                return null;
            default:
                return null;
        }
    }
}
