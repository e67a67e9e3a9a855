/*
 * Click listener bound to one adapter row. It keeps the adapter and the row position, and on a
 * click passes the clicked view with both to FilterAdapter2.bindItemView through dispatch.
 */
package app.ui;

import android.view.View;

public class ItemClickListener60 implements View.OnClickListener {
    public final FilterAdapter2 host;
    public final int position;

    public Object call(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    private Object dispatch(int opcode, Object... args) {
        // Only remainder 3891 does any work; every other remainder returns null.
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) args[0];
                FilterAdapter2.bindItemView(424911, this.host, view, this.position);
                return null;
            default:
                return null;
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        dispatch(151965, view);
    }

    public ItemClickListener60(FilterAdapter2 filterAdapter2, int i) {
        this.host = filterAdapter2;
        this.position = i;
    }
}
