/*
 * Click listener tied to one SearchResultAdapter position. On click it fetches the adapter's
 * Callback4 listener and, if one is present, calls onStop with that position.
 */
package app.ui;

import android.view.View;

public class ItemClickListener7 implements View.OnClickListener {
    public final SearchResultAdapter
        adapter;
    public final int
        position;
    
    public ItemClickListener7(SearchResultAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    
    @Override
    public void onClick(View v) {
        handleClick(139089, v);
    }

    private Object handleClick(int methodId, Object... args) {
        switch (switcher(methodId)) {
            case 3891:
                final View target = (View) args[0];
                // The listener is fetched by id twice, and a null listener makes the click a
                // no-op. position is the value captured at construction, so it does not follow
                // later changes to the adapter's list.
                if ((Callback4) SearchResultAdapter.getListener(405636, adapter) != null)
                    ((Callback4) SearchResultAdapter.getListener(405636, adapter)).onStop(position);
                return null;
        }
        return null;
    }
    
    /**
     * Exposes the click path by id for callers that have no view click.
     */
    public Object dispatch(int methodId, Object... args) {
        return handleClick(methodId, args);
    }
    private static int switcher(final int methodId) {
        return methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue());
    }
}
