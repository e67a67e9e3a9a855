/*
 * Click listener for a mail list row. In one adapter state it toggles the row's checkbox;
 * otherwise it turns the row's position into a data position and reports the click to the
 * adapter's LookupItemCallbacks, if any.
 */
package app.ui;

import android.view.View;
import android.widget.CheckBox;

public class CheckBoxClickListener17 implements View.OnClickListener {
    public Object dispatch(int i, Object... args) {
        return handleClick(i, args);
    }
    public void onClick(View view) {
        handleClick(158403, view);
    }
    /**
     * The view holder; its own adapter field is the MailListAdapter whose state and callbacks are
     * read below.
     */
    public final MailItemViewHolder2 adapter;
    public final MailListAdapter host;
    public CheckBoxClickListener17(MailItemViewHolder2 mailItemViewHolder, MailListAdapter mailListAdapter) {
        this.adapter = mailItemViewHolder;
        this.host = mailListAdapter;
    }

    private Object handleClick(int i, Object... args) {
        View view;
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                view = (View) args[0];
                // State value 1 only toggles the checkbox and reports no click; with no callbacks
                // set, nothing happens.
                if (((Integer) MailListAdapter.accessState(482894, this.adapter.adapter)).intValue() == 1) {
                    ((CheckBox) MailItemViewHolder2.getItemView(225379, this.adapter)).toggle();
                } else if (((LookupItemCallbacks) MailListAdapter.accessState(206061, this.adapter.adapter)) != null) {
                    // Removes top-bar rows and, if present, the header row: binding position 5,
                    // two top-bar items and a header give 5 - 2 - 1 = 2.
                    int adapterPosition = this.adapter.getBindingAdapterPosition() - this.adapter.adapter.getTopBarItemCount();
                    if (this.adapter.adapter.getHeaderView() != null) {
                        adapterPosition--;
                    }
                    ((LookupItemCallbacks) MailListAdapter.accessState(206061, this.adapter.adapter)).onItemClicked(view, adapterPosition, false);
                }
                return null;
        }
        return null;
     }
}
