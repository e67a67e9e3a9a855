/*
 * Click listener bound to one row of a SubTaskListAdapter. The row position is captured at
 * construction. On a click, it is passed to onItemRemoved of the ItemListener3 that the adapter
 * returns through its static dispatcher.
 */
package app.ui;

import android.view.View;

public class ItemClickListener50 implements View.OnClickListener {
    public final SubTaskListAdapter owner;
    /**
     * Fixed when the listener is created, so a listener kept after rows shift without rebinding
     * reports the row's old position.
     */
    public final int position;

    public Object dispatch(int i, Object... args) {
        return handleEvent(i, args);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        handleEvent(596187, view);
    }

    public ItemClickListener50(SubTaskListAdapter subTaskListAdapter, int i) {
        this.owner = subTaskListAdapter;
        this.position = i;
    }

    private Object handleEvent(int i, Object... args) {
        // Routed by the selector modulo a runtime-derived value; unmatched remainders do nothing.
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                {
                    View view = (View) args[0];
                    ((ItemListener3) SubTaskListAdapter.dispatchStatic(186706, this.owner)).onItemRemoved(this.position);
                    return null;
                }
            default:
                return null;
        }
    }
}
