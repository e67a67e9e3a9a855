/*
 * Ties a click to a fixed position in a FilterListAdapter8 and forwards the clicked view and that
 * position to the adapter's static dispatcher.
 */
package app.ui;

import android.view.View;

public class PositionClickListener2 implements View.OnClickListener {
    public final FilterListAdapter8 owner;
    /**
     * Captured at construction and never read again, so the listener must be replaced when the
     * row's position changes.
     */
    public final int position;

    public PositionClickListener2(FilterListAdapter8 adapter, int position) {
        this.owner = adapter;
        this.position = position;
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    @Override
    public void onClick(View view) {
        handle(306477, view);
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ DispatchKey.value())) {
            case 3891:
                {
                    View view = (View) args[0];
                    FilterListAdapter8.dispatchStatic(592299, owner, view, position);
                    return null;
                }
            default:
                return null;
        }
    }

}
