package app.ui;

import android.view.View;

/**
 * Long press on a list item's category icon: the same lookup as a click on it, marked as a long press.
 */
public class CategoryLongClickListener implements View.OnLongClickListener {
    public final MailListAdapter adapter;
    public final long itemId;
    public final String primaryText;
    public final String secondaryText;
    public final int position;

    public CategoryLongClickListener(MailListAdapter adapter, long itemId, String primaryText, String secondaryText, int position) {
        this.adapter = adapter;
        this.itemId = itemId;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        LookupItemCallbacks callbacks = (LookupItemCallbacks) MailListAdapter.accessState(206061, this.adapter);
        if (callbacks == null) {
            return false;
        }
        callbacks.bindLookupItem(view, this.itemId, this.primaryText, this.secondaryText, this.position, true);
        return true;
    }
}
