/*
 * Click listener bound to one row of an ApprovalRouteAdapter. A click asks the adapter's toaster
 * object about the row's item. If the answer is true, the item is added to the repository;
 * otherwise the row is removed from the drag list. In both cases the repository's nodes are
 * cleared afterwards.
 */
package app.ui;

import android.view.View;

public class RemoveItemListener implements View.OnClickListener {
    public final ApprovalRouteAdapter owner;
    public final int position;

    public RemoveItemListener(ApprovalRouteAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    public Object dispatch(final int action, Object... args) {
        return dispatchInternal(action,args);
    }

    @Override
    public void onClick(View v) {
        dispatchInternal(576873, v);
    }

    private Object dispatchInternal(final int actionCode, Object... args) {
        switch (actionCode % (0x2d86ed1b ^ DispatchSeed.get())) {
            case 3891: {
                View view = (View) args[0];

                // position is fixed when the listener is created, so it names the row index at
                // bind time.
                Boolean removeConstraintResult = (Boolean) ApprovalRouteAdapter.getToaster(owner).dispatch(624500, (ProfileData2) owner.getItems().get(position));
                if(removeConstraintResult) {
                    ApprovalRouteAdapter.getRepository(owner).addNode((ProfileData2) owner.getItems().get(position));
                }
                else {
                    ApprovalRouteAdapter.getDragListViewOf(owner).removeItem(position);
                }

                ApprovalRouteAdapter.getRepository(owner).clearNodes();
                return null;
            }
            default:
                return null;
        }
    }
}
