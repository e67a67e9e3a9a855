/*
 * Forwards clicks for one list position to FilterListAdapter5. onClick passes the view through an
 * opcode switch, and the handler for remainder 3891 calls a static dispatch with the owner
 * adapter, the clicked view and the stored position.
 */
package app.ui;

import android.view.View;

public class ViewClickListener5 implements View.OnClickListener {
    public final FilterListAdapter5 owner;
    /**
     * Fixed at construction; a listener reused for another row would still report this position.
     */
    public final int position;

    public Object dispatch(int opcode, Object... args) {
        return handleClick(opcode, args);
    }

    @Override
    public void onClick(View view) {
        handleClick(42519, view);
    }

    public ViewClickListener5(FilterListAdapter5 owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    private Object handleClick(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View view = (View) args[0];
                FilterListAdapter5.dispatchStatic(476415, owner, view, position);
                return null;
            }
            default:
                return null;
        }
    }
}
