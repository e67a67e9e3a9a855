/*
 * Scroll listener that lets the base class handle each RecyclerView scroll-state change and then
 * forwards the new state to FavoriteMemberAdapter through its dispatchCall.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollStateListener2 extends RecyclerView.OnScrollListener {
    public final LookupChatFragment listener;
    public final FavoriteMemberAdapter adapter;

    public Object dispatchCall(int op, Object... a) {
        return dispatch(op, a);
    }

    public ScrollStateListener2(LookupChatFragment listener, FavoriteMemberAdapter adapter) {
    	super();
        this.listener = listener;
        this.adapter = adapter;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        dispatch(51505, recyclerView, newState);
    }

    private Object dispatch(int op, Object... a) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
            	RecyclerView recyclerView = (RecyclerView)a[0];
            	int newState = (Integer)a[1];
                // newState is one of RecyclerView's idle, dragging or settling values. It is
                // passed on boxed as the single argument of the adapter call, after the superclass
                // has seen it.
                super.onScrollStateChanged(recyclerView, newState);
                adapter.dispatchCall(309025, newState);
                return null;
            default:
                return null;
        }
    }
}
