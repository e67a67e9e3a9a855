/*
 * Click listener that forwards a click to a static routine of VipListFragment, passing the owning
 * fragment instance as the only argument. The clicked view is handed to MDTask, but the branch
 * that makes that call does not use it.
 */
package app.ui;

import android.view.View;

public class ClickListener12 implements View.OnClickListener {
    public final VipListFragment presenter;

    public ClickListener12(VipListFragment presenter) {
        this.presenter = presenter;
    }

    private Object MDTask(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                VipListFragment.dispatchStatic(128774, this.presenter);
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return MDTask(i, args);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        MDTask(576873, view);
    }
}
