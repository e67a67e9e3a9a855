package app.ui;

import android.view.View;

/**
 * Forwards a row click to the adapter's item listener with the row position.
 */
public class RowClickListener implements View.OnClickListener {
    public final ApprovalRouteAdapter2 owner;
    public final int position;

    public Object dispatch(int id, Object... args) {
        return this.handleClick(id, args);
    }

    /**
     * Get and call the selected position event listener from outside.
     *
     * @param v Selected View
     */
    @Override
    public void onClick(View v) {
        this.handleClick(312915, v);
    }

    public RowClickListener(ApprovalRouteAdapter2 owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    private Object handleClick(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ DispatchSeed.value())) {
            case 3891:
                View v = (View) args[0];
                if (((ItemListener) ApprovalRouteAdapter2.dispatchStatic(77296, owner)) != null) {
                    ((ItemListener) ApprovalRouteAdapter2.dispatchStatic(77296, owner))
                            .onScroll(this.position);
                }
                return null;
            default:
                return null;
        }
    }
}
