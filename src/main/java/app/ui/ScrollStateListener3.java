/*
 * Scroll listener that forwards each new RecyclerView scroll state to the attached adapter when
 * that adapter is a BookmarkChatAdapter or a BookmarkPersonAdapter.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollStateListener3 extends RecyclerView.OnScrollListener {
    public final HomeAdapter owner;

    public ScrollStateListener3(HomeAdapter parent) {
        this.owner = parent;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        xavRuntimeDispatch(341215, recyclerView, newState);
    }

    public Object dispatch(int i, Object... args) {
        return xavRuntimeDispatch(i, args);
    }

    private Object xavRuntimeDispatch(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ DispatchKey.value())) {
            case 1: {
                RecyclerView recyclerView = (RecyclerView) args[0];
                int newState = (Integer) args[1];
                // The base handling runs first, and the adapter is looked up again on every call,
                // so a swapped adapter still gets the state.
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
                // Adapters of other types, or no adapter, get nothing; newState is boxed to pass
                // through dispatch.
                if (adapter instanceof BookmarkChatAdapter) {
                    ((BookmarkChatAdapter) adapter).dispatch(115924, Integer.valueOf(newState));
                } else if (adapter instanceof BookmarkPersonAdapter) {
                    ((BookmarkPersonAdapter) adapter).dispatch(309063, Integer.valueOf(newState));
                }
                return null;
            }
            default:
                return null;
        }
    }
}
