/*
 * Click listener that stores an adapter and a row position at construction. Its dispatcher hands
 * the clicked view and that position to the adapter's static handler.
 */
package app.ui;

import android.view.View;

public class IndexClickListener
implements View.OnClickListener {
    public final FilterListAdapter9 owner;
    public final int position;

    private Object handleClick(int selector, Object ... args) {
        switch (selector % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View view = (View)args[0];
                // The position is the one captured when the listener was created, not one looked
                // up at click time.
                FilterListAdapter9.handleStaticAction(470017, this.owner, view, this.position);
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int selector, Object ... args) {
        return this.handleClick(selector, args);
    }

    @Override
    public void onClick(View view) {
        this.handleClick(68271, view);
    }

    public IndexClickListener(FilterListAdapter9 outer, int pos) {
        this.owner = outer;
        this.position = pos;
    }
}
