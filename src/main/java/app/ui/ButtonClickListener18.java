/*
 * Asks the host drawer fragment to go back when a view is clicked, routing the click through a
 * keyed dispatcher.
 */
package app.ui;

import android.view.View;

public class ButtonClickListener18 implements View.OnClickListener {
    public final BoardDrawerFragment host;

    public ButtonClickListener18(BoardDrawerFragment fragment) {
        this.host = fragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The fixed key modulo the runtime divisor picks the case, and any other remainder returns
        // null with no effect.
        dispatch(480303, view);
    }
    public Object dispatch(int i, Object... args) {
        return processClick(i, args);
    }
    private Object processClick(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                this.host.goBack();
                return null;
            default:
                return null;
        }
    }
}
