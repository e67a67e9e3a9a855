/*
 * On click, adds the stored email address as a new recipient unless the parent fragment reports it
 * as already present. In that case a snackbar shows the duplicate message instead. Both the check
 * and the add go through the parent fragment, reached via the watcher's owner.
 */
package app.ui;

import android.view.View;

import com.lansabex.mms.ui.R;

public class ReceiverAddClickListener implements View.OnClickListener {
    public final EmailTextWatcher watcher;
    public final String address;

    public ReceiverAddClickListener(EmailTextWatcher emailTextWatcher, String str) {
        this.watcher = emailTextWatcher;
        this.address = str;
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) objArr[0];
                if (((Boolean) this.watcher.owner.parentFragment.dispatch(51772, this.address)).booleanValue()) {
                    ((KnoxSnackbar) KnoxSnackbar.make(this.watcher.owner.rootView, -1).dispatch(470007, Integer.valueOf(R.string.mail_receiver_add_duplicated))).show();
                } else {
                    // The address fills both the second and third ShareData fields, with an empty
                    // first field and 0 as the last.
                    this.watcher.owner.parentFragment.dispatch(58207, new ShareData("", this.address, this.address, 0));
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        handle(254973, view);
    }
}
