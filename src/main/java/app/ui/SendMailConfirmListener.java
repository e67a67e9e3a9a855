/*
 * On dialog confirmation, copies the chosen send-mail flag into the host fragment's editing item
 * and asks the host to continue. Both onClick and dispatch run the same handler, which switches on
 * the remainder of the code.
 */
package app.ui;

import android.content.DialogInterface;

import com.lansabex.mms.ui.schedulecompose.base.ScheduleSendMailInfo;
import com.lansabex.mms.ui.schedulecompose.base.ScheduleWritingItem;

public class SendMailConfirmListener implements DialogInterface.OnClickListener {

    public final MeetingApprovalFragment host;
    /**
     * Holds the flag value chosen when the dialog was built; it is read only on confirmation.
     */
    public final ScheduleSendMailInfo mailInfo;

    public SendMailConfirmListener(MeetingApprovalFragment host, ScheduleSendMailInfo mailInfo) {
        this.host = host;
        this.mailInfo = mailInfo;
    }

    public Object dispatch(int code, Object... args) { return confirmSend(code, args); }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        confirmSend(570434, dialog, which);
    }

    private Object confirmSend(final int code, Object... args) {
        switch (code % (0x2d86ed1b ^ SwitchSeed.initCachedValue())) {
            case 3890:
                //保存发邮件标记位后交由页面继续处理
                DialogInterface dialog = (DialogInterface) args[0];
                int which = (int) args[1];
                ((ScheduleWritingItem) MeetingApprovalFragment.newInstance(399383, host)).getEditingItem().sendMailFlag = mailInfo.mSendMailFlag;
                MeetingApprovalFragment.newInstance(315694, host);
                break;

        }
        return null;
    }
}
