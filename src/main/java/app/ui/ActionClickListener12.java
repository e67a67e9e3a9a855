/*
 * Click listener tied to one row of a FilterListAdapter2. A click is routed through
 * handleViewClick, which passes the adapter, the clicked view and the stored row position to
 * FilterListAdapter2.updateRow.
 */
package app.ui;

import android.view.View;

public class ActionClickListener12 implements View.OnClickListener {

    public final FilterListAdapter2 owner;
    public final int position;

    public ActionClickListener12(FilterListAdapter2 adapter, int pos) {
        this.owner = adapter;
        this.position = pos;
    }

    public Object dispatch(int opCode, Object... args) { return handleViewClick(opCode, args); }
    @Override
    public void onClick(View view) { handleViewClick(55395, view); }

    private Object handleViewClick(int opCode, Object... args) {
        // The opcode is reduced modulo a value that mixes a constant with
        // RuntimeState.initCachedValue(). Only remainder 3891 acts; every other remainder returns
        // null.
        switch (opCode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View v = (View) args[0];
                FilterListAdapter2.updateRow(624489, owner, v, position);
                return null;
            }
        }
        return null;
    }
}
