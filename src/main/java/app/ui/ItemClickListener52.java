/*
 * Click listener for one mail list row. It captures the row's id, two texts and position when the
 * row is bound, and passes them to the adapter's lookup callbacks on a click. onClick and dispatch
 * both go through handleEvent, which picks its branch from the event code's remainder by a divisor
 * computed at run time.
 */
package app.ui;

import android.view.View;

import com.lansabex.common.app.MDApp;

public class ItemClickListener52 implements View.OnClickListener {

    public final MailListAdapter adapter;

    public final MailItemViewHolder2 viewHolder;

    public final long itemId;

    public final String primaryText;

    public final String secondaryText;

    public final int position;

    public Object dispatch(int i, Object... objArr) {
        return handleEvent(i, objArr);
    }

    @Override
    public void onClick(View view) {
        handleEvent(61833, view);
    }

    public ItemClickListener52(MailListAdapter mailListAdapter, MailItemViewHolder2 mailItemViewHolder2, long j, String str, String str2, int i) {
        this.adapter = mailListAdapter;
        this.viewHolder = mailItemViewHolder2;
        this.itemId = j;
        this.primaryText = str;
        this.secondaryText = str2;
        this.position = i;
    }

    private Object handleEvent(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ Instance.getCachedValue())) {
            case 3891:
                View view = (View) objArr[0];
                // The callback runs only when the adapter holds a callbacks object and either web
                // search is supported or the adapter's check on this row's item view yields false.
                // The trailing false is passed as given.
                if ((LookupItemCallbacks) MailListAdapter.accessState(206061, this.adapter) != null && (MDApp.isSupportMailWebSearch() || !((Boolean) MailListAdapter.accessState(309090, this.adapter, this.viewHolder.itemView)).booleanValue())) {
                    ((LookupItemCallbacks) MailListAdapter.accessState(206061, this.adapter)).bindLookupItem(view, this.itemId, this.primaryText, this.secondaryText, this.position, false);
                }
                return null;
            default:
                return null;
        }
    }
}
