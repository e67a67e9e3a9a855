/*
 * Click listener for one row of a FilterListAdapter, built with the row's holder and position. On
 * a click it inspects the view returned by ItemViewHolder16.selectView. A missing background sends
 * the clicked view and row index to the adapter. Any background instead sends the adapter's
 * fragment to LookupTabFragment2.
 */
package app.ui;

import android.view.View;

public class ClickListener4 implements View.OnClickListener {
    public ClickListener4(FilterListAdapter adapter, ItemViewHolder16 holder, int index) {
        this.owner = adapter;
        this.panel = holder;
        // The position is captured when the listener is built and is final, so it does not follow
        // the row if its data later moves.
        this.index = index;
    }

    public Object dispatch(int op, Object... params) {
        return handleClick(op, params);
    }

    private Object handleClick(int op, Object... params) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View v = (View) params[0];
                View selector = (View) ItemViewHolder16.selectView(109490,panel);
                if (selector.getBackground() == null) {
                    FilterListAdapter.dispatchStatic(579423,owner, v, index);
                } else {
                    LookupTabFragment2.dispatchStatic(560367,owner.fragment);
                }
                break;
        }
        return null;
    }

    public final FilterListAdapter owner;
    public final ItemViewHolder16 panel;
    public final int index;

    @Override
    public void onClick(View v) {
        handleClick(345105, v);
    }
}
