/*
 * Reports a tap on a search result row to the adapter's Callback4 listener by calling onStart with
 * the position captured at construction. Click and dispatch calls share one handler, whose case is
 * chosen by the code modulo a value derived from RuntimeState.
 */
package app.ui;

import android.view.View;

public class ItemClickListener37 implements View.OnClickListener {
    public final SearchResultAdapter owner;
    public final int position;

    public ItemClickListener37(SearchResultAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    public Object dispatch(int code, Object... source) {
        return handleItemClick(code, source);
    }

    @Override
    public void onClick(View reference) {
        handleItemClick(145527, reference);
    }

    private Object handleItemClick(int code, Object... parts) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) parts[0];
                // The listener is looked up on every click rather than stored, so a later change
                // on the adapter is seen. When it is null the tap does nothing.
                if ((Callback4) SearchResultAdapter.getListener(405636, this.owner) != null) {
                    ((Callback4) SearchResultAdapter.getListener(405636, this.owner)).onStart(this.position);
                }
                return null;
            default:
                return null;
        }
    }
}
