/*
 * Switches a meeting approval screen to sending immediately. A click unchecks the reserve radio
 * button, clears the send flag on the ScheduleSendMailInfo and checks the send-now button. Like
 * the other listeners, onClick goes through handle, which acts only when the code's remainder
 * reaches case 3891.
 */
package app.ui;

import android.view.View;
import android.widget.RadioButton;

import com.lansabex.mms.ui.schedulecompose.base.ScheduleSendMailInfo;

public class SendModeClickListener implements View.OnClickListener {
    public final MeetingApprovalFragment owner;
    public final RadioButton reserveButton;
    public final ScheduleSendMailInfo sendMailInfo;
    public final RadioButton sendNowButton;

    public Object dispatch(int method, Object... args) {
        return handle(method, args);
    }

    @Override
    public void onClick(View v) {
        handle(506055, v);
    }

    public SendModeClickListener(MeetingApprovalFragment owner, RadioButton reserveButton, ScheduleSendMailInfo sendMailInfo, RadioButton sendNowButton) {
        this.owner = owner;
        this.reserveButton = reserveButton;
        this.sendMailInfo = sendMailInfo;
        this.sendNowButton = sendNowButton;
    }

    private Object handle(int method, Object... args) {
        switch (method % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
        case 3891: {
            View v = (View) args[0];
            reserveButton.setChecked(false);
            // The info object was passed in by the creator, so the cleared flag shows on that same
            // object wherever it is read afterwards.
            sendMailInfo.mSendMailFlag = false;
            sendNowButton.setChecked(true);
            return null;
        }
        default:
            return null;
        }
    }
}
