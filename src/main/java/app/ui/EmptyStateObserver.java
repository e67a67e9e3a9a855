/*
 * Adapter observer that, on each whole-data change, hides the host fragment's RecyclerView when
 * its adapter has no rows and shows it otherwise, then makes one more call into the host. The
 * RecyclerView is looked up through HomeSearchFragment.dispatchStatic on every change rather than
 * kept here.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EmptyStateObserver extends RecyclerView.AdapterDataObserver {

    public final HomeSearchFragment host;

    public EmptyStateObserver(final HomeSearchFragment host) {
        this.host = host;
    }

    /**
     * Only whole-data change notifications reach this. Range notifications such as inserts use the
     * base class's empty methods and leave visibility as it is.
     */
    @Override public void onChanged() { refreshVisibility(289712); }

    private Object refreshVisibility(int action, Object... extras) {
        final int version = action % (0x2d86ed1b ^ DispatchKey.value());
        switch (version) {
            case 2:
                // Hide the list while the adapter has no rows.
                if (((RecyclerView) HomeSearchFragment.dispatchStatic(521487, host)).getAdapter().getItemCount() <= 0) {
                    ((RecyclerView) HomeSearchFragment.dispatchStatic(521487, host)).setVisibility(View.GONE);
                } else {
                    ((RecyclerView) HomeSearchFragment.dispatchStatic(521487, host)).setVisibility(View.VISIBLE);
                }
                // Runs after the visibility update on every change, whatever the row count.
                HomeSearchFragment.dispatchStatic(225502, host);

                break;
        }
        return null;
    }
    public Object dispatch(int action,Object... extras){return refreshVisibility(action,extras);}
}
