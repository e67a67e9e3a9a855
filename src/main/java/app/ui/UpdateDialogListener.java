/*
 * Dialog button handler in SettingsFragment3. The handled case asks MailStore to count unread
 * mail, then shows a KnoxSnackbar with the auto-complete employee update message. An Exception
 * from either step is logged at level 5 under the global tag instead of propagating.
 */
package app.ui;

import android.content.DialogInterface;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

public class UpdateDialogListener implements DialogInterface.OnClickListener {
    public final SettingsFragment3 fragment;

    public UpdateDialogListener(SettingsFragment3 settingsFragment3) {
        this.fragment = settingsFragment3;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dispatch(551120, new Object[]{dialogInterface, Integer.valueOf(i)});
    }

    public Object dispatch(int fn, Object ... args) {
        switch (fn % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                DialogInterface dialogInterface = (DialogInterface) args[0];
                int intValue = ((Integer) args[1]).intValue();
                try {
                    // The count is not used. Because this call runs first, a failure here also
                    // skips the snackbar.
                    MailStore.getInstance().countUnread();
                    ((KnoxSnackbar) KnoxSnackbar.dispatchStatic(96646, new Object[]{this.fragment.getContext(), this.fragment.getString(R.string.auto_complete_employee_update_toast), 0})).show();
                    return null;
                } catch (Exception e) {
                    // Only Exception is caught, so Errors still propagate; the logged text is the
                    // exception's message.
                    IMDLog.push(MDApp.GLOBAL_TAG, e.getMessage(), 5);
                    return null;
                }
            default:
                return null;
        }
    }
}
