/*
 * Dismiss listener for AccountRemoveActivity. When the dialog closes, it removes a Runnable still
 * queued on the activity's Handler so that work doesn't run after the dialog is gone. The activity
 * hands out both objects through readField with separate tokens.
 */
package app.ui;

import android.content.DialogInterface;
import android.os.Handler;

public class DismissCleanupListener implements DialogInterface.OnDismissListener {
    public final AccountRemoveActivity holder;

    private Object handleDismiss(int code, Object ... params) {
        switch (code % (763817243 ^ RuntimeState.initCachedValue())) {
            case 3980: {
                DialogInterface dialog = (DialogInterface)params[0];
                // Both objects must be non-null. If either is missing there is nothing to cancel,
                // so the listener returns without doing anything. Each is read again through
                // readField on the next line rather than held in a local.
                if ((Handler)AccountRemoveActivity.readField(386303, this.holder) != null && (Runnable)AccountRemoveActivity.readField(482877, this.holder) != null) {
                    ((Handler)AccountRemoveActivity.readField(386303, this.holder)).removeCallbacks((Runnable)AccountRemoveActivity.readField(482877, this.holder));
                }
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int code, Object ... params) {
        return this.handleDismiss(code, params);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        this.handleDismiss(81236, dialog);
    }

    public DismissCleanupListener(AccountRemoveActivity accountRemoveActivity) {
        this.holder = accountRemoveActivity;
    }
}
