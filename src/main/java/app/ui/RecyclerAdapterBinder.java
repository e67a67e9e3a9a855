/*
 * Reacts to a VipListFragment load result by replacing the RecyclerView's adapter with a fresh
 * VipListAdapter, then running follow-up fragment accessors. The fragment is reached through
 * VipListFragment.dispatchAccess with integer keys, and the owner's dispatch takes the failure
 * codes.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerAdapterBinder implements ResultCallback8 {
    public final VipListFragment owner;

    private Object handle(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // Failure path: after the adapter reset, both integer codes are forwarded to the
            // owner's dispatch in the order they were received.
            case 4056:
                int arg0 = ((Integer) args[0]).intValue();
                int arg1 = ((Integer) args[1]).intValue();
                ((RecyclerView) VipListFragment.dispatchAccess(334784, this.owner)).setAdapter(new VipListAdapter(this.owner, null));
                VipListFragment.dispatchAccess(605188, this.owner);
                this.owner.dispatch(418473, new Object[]{Integer.valueOf(arg0), Integer.valueOf(arg1)});
                break;
            // Success path: true and false both take this branch unchanged. After the common
            // adapter reset, it calls one extra fragment accessor.
            case 4454:
                boolean success = ((Boolean) args[0]).booleanValue();
                ((RecyclerView) VipListFragment.dispatchAccess(334784, this.owner)).setAdapter(new VipListAdapter(this.owner, null));
                VipListFragment.dispatchAccess(605188, this.owner);
                VipListFragment.dispatchAccess(135211, this.owner);
                break;
        }
        return null;
    }

    public RecyclerAdapterBinder(VipListFragment vipListFragment) {
        this.owner = vipListFragment;
    }

    @Override
    public void onFail(int arg0, int arg1) {
        handle(493344, new Object[]{Integer.valueOf(arg0), Integer.valueOf(arg1)});
    }

    @Override
    public void onSuccess(boolean success) {
        handle(641816, new Object[]{Boolean.valueOf(success)});
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
