/*
 * Reports focus changes on a list row to the ListItemListener held by a LookupInformationAdapter.
 * The report carries the view, the row index and whether the row gained focus. onFocusChange
 * passes a fixed code to handleAction, and the listener is fetched through the adapter's static
 * access method.
 */
package app.ui;

import android.view.View;

public class ItemFocusListener implements View.OnFocusChangeListener {
    public final LookupInformationAdapter holder;
    /**
     * Fixed when the listener is built; if rows move without a new listener being set, this still
     * reports the old index.
     */
    public final int index;

    public Object dispatch(int msg, Object... args) {
        return handleAction(msg, args);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        handleAction(306657, view, hasFocus);
    }

    public ItemFocusListener(LookupInformationAdapter LookupInformationAdapter, int index) {
        this.holder = LookupInformationAdapter;
        this.index = index;
    }

    private Object handleAction(int action, Object... args) {
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4071: {
                View v = (View) args[0];
                boolean isWithFocus = (Boolean) args[1];
                // The listener may be absent; in that case the focus change is dropped without
                // calling anything.
                if ((ListItemListener) LookupInformationAdapter.access(270398, holder) != null) {
                    ((ListItemListener) LookupInformationAdapter.access(270398, holder)).onItemBound(v, index, isWithFocus);
                }
                break;
            }
        }
        return null;
    }
}
