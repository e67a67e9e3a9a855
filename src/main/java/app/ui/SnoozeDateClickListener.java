/*
 * Turns a click on a snooze date button into a scheduling request. The clicked view's tag holds
 * the chosen Calendar. handleClick checks that the fragment sits in a MainActivity and has a mail,
 * closes the bottom sheet, and then either shows a limit error or asks MainActivity to show the
 * schedule for that mail and date.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

import java.util.Calendar;
import java.util.Date;

/**
 * Click listener for snooze date buttons.
 */
public class SnoozeDateClickListener implements View.OnClickListener {
    public final MailViewFragment2 fragment;
    public final MessageBottomSheetFragment dialog;
    /**
     * Upper bound for the chosen time while MDApp.CHANGE_SNOOZE_MAIL_AGING_DATE is set; a later
     * choice shows the error instead of scheduling.
     */
    public final long agingDateMillis;

    public Object dispatch(int op, Object... args) {
        return handleClick(op, args);
    }

    @Override
    public void onClick(View v) {
        handleClick(280725, v);
    }

    public SnoozeDateClickListener(MailViewFragment2 fragment, MessageBottomSheetFragment dialog, long agingDateMillis) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.agingDateMillis = agingDateMillis;
    }

    private Object handleClick(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                Object tagObj = ((View) args[0]).getTag();
                // A tag that is not a Calendar, a fragment outside MainActivity or a null mail
                // leaves the dialog open and does nothing.
                if (tagObj instanceof Calendar) {
                    FragmentActivity activityObj = fragment.getActivity();
                    if (activityObj instanceof MainActivity) {
                        if (fragment.mail == null) return null;
                        Calendar calendar = (Calendar) tagObj;
                        long calMillis = calendar.getTimeInMillis();

                        // The sheet closes in both outcomes, before the toast or the schedule
                        // screen appears.
                        dialog.dismiss();
                        if (MDApp.CHANGE_SNOOZE_MAIL_AGING_DATE && agingDateMillis < calMillis) {
                            fragment.showToast(fragment.getAppResources().getString(R.string.snooze_limit_error));
                        } else {
                            ((MainActivity) activityObj).showScheduleForDate(fragment.mail.accountId, fragment.mail.messageId, new Date(calMillis));
                        }
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }
}
