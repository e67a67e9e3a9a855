/*
 * Forwards scroll state changes of a PinListFragment list. Each new state goes to the base
 * listener and then to the PinListAdapter. When scrolling stops, the listener also calls a static
 * fragment operation with 100.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 스크롤 상태 변경
 */
public class PagerScrollListener extends RecyclerView.OnScrollListener {
    public final PinListFragment owner;

    public PagerScrollListener(PinListFragment owner) {
        super();

        this.owner = owner;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        dispatch(64381, recyclerView, newState);
    }

    public Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                RecyclerView recyclerView = (RecyclerView) args[0];
                int state = (Integer) args[1];

                // The base class handler runs first, before the adapter is told about the state.
                super.onScrollStateChanged(recyclerView, state);

                ((PinListAdapter) ((RecyclerView) PinListFragment.dispatchStatic(611614, owner)).getAdapter()).dispatch(135201, state);

                if (state == RecyclerView.SCROLL_STATE_IDLE) {
                    // Only SCROLL_STATE_IDLE triggers this call; the dragging and settling states
                    // do not.
                    PinListFragment.dispatchStatic(160957, owner, 100);
                }
                return null;
        }
        return null;
    }
}
