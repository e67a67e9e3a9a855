/*
 * Turns a long press on a mail item into an onItemClicked call, with its flag set to true, through
 * the adapter's LookupItemCallbacks, and reports whether the press was consumed.
 */
package app.ui;

import android.view.View;

public class LongClickListener4 implements View.OnLongClickListener {
    public final MailItemViewHolder2 owner;
    public final MailListAdapter adapterHelper;

    public Object dispatch(int signal, Object... args) {
        return handleLongClick(signal, args);
    }

    @Override
    public boolean onLongClick(View v) {
        return ((Boolean) handleLongClick(641540, v)).booleanValue();
    }

    public LongClickListener4(MailItemViewHolder2 mailItemViewHolder2, MailListAdapter mailListAdapter) {
        this.owner = mailItemViewHolder2;
        this.adapterHelper = mailListAdapter;
    }

    private Object handleLongClick(int signal, Object... args) {
        switch (signal % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4178:
                View v = (View) args[0];
                boolean isClicked = false;

                // Acts only when the adapter's state value is not 1 and callbacks are registered;
                // otherwise it returns false so the press is left unconsumed.
                if (((Integer) MailListAdapter.accessState(482894, owner.adapter)).intValue() != 1 && ((LookupItemCallbacks) MailListAdapter.accessState(206061, owner.adapter)) != null) {
                    // Subtracting the top bar rows from the binding adapter position turns the
                    // holder position into a data index.
                    int cout = ((Integer) MailListAdapter.accessState(103078, owner.adapter, Integer.valueOf(owner.getBindingAdapterPosition() - owner.adapter.getTopBarItemCount()))).intValue();
                    int accountCount = owner.adapter.getHeaderView() == null ? 0 : ((Integer) MailListAdapter.accessState(618119, owner.adapter)).intValue();
                    // The index handed to onItemClicked is the value read on this line.
                    cout = ((Integer) MailListAdapter.accessState(579492, owner.adapter)).intValue();
                    ((LookupItemCallbacks) MailListAdapter.accessState(206061, owner.adapter)).onItemClicked(v, cout, true);
                    isClicked = true;
                }
                // Returning true tells Android the long press was handled.
                return isClicked;
            default:
                return null;
        }
    }
}
