package app.ui;

import android.view.View;

/**
 * Handles address text click in list item views.
 */
public class AddressClickListener implements View.OnClickListener {
    public final MailItemViewHolder2 owner;
    public final String email;
    public final boolean flag;

    /**
     * Constructor with owner view holder.
     *
     * @param caller owner view holder
     * @param s      email address
     * @param b      flag
     */
    public AddressClickListener(MailItemViewHolder2 caller, String s, boolean b) {
        owner = caller;
        email = s;
        flag = b;
    }

    @Override
    public void onClick(View v) {
        handleAddressClick(267849, v);
    }

    public Object dispatch(int what, Object... obs) {
        return handleAddressClick(what, obs);
    }

    private Object handleAddressClick(int what, Object... obs) {
        switch (what % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) obs[0];

                if ((LookupItemCallbacks) MailListAdapter.accessState(206061, owner.adapter) != null) {
                    ((LookupItemCallbacks) MailListAdapter.accessState(206061, owner.adapter)).showItemLabel(
                            view, email, 0, flag);
                }
                return null;
            default:
                return null;
        }
    }
}
