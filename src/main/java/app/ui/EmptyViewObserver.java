/*
 * Observer that shows the host fragment's RecyclerView when its adapter has items and hides it
 * otherwise. After each data change it calls a further host routine.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EmptyViewObserver extends RecyclerView.AdapterDataObserver {
    public final OrganizationFragment host;

    public EmptyViewObserver(OrganizationFragment fragment) {
        super();
        this.host = fragment;
    }

    public Object dispatch(int x, Object... args) {
        return dispatchChange(x, args);
    }

    @Override
    public void onChanged() {
        dispatchChange(231770);
    }

    private Object dispatchChange(int action, Object... args) {
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                // A count of zero or less hides the list with GONE, so the list takes no layout
                // space.
                if (((RecyclerView) OrganizationFragment.accessStatic(77428, host)).getAdapter().getItemCount() <= 0) {
                    ((RecyclerView) OrganizationFragment.accessStatic(77428, host)).setVisibility(View.GONE);
                } else {
                    ((RecyclerView) OrganizationFragment.accessStatic(77428, host)).setVisibility(View.VISIBLE);
                }
                // This runs on both branches, after the visibility has been set.
                OrganizationFragment.accessStatic(193390, host);
                return null;
            default:
                return null;
        }
    }
}
