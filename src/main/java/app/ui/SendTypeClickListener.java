/*
 * Click handler in MeetingApprovalFragment that checks radioOne, sets the mail's send flag to
 * true, and unchecks radioTwo.
 */
package app.ui;

import android.view.View;
import android.widget.RadioButton;

import com.lansabex.mms.ui.schedulecompose.base.ScheduleSendMailInfo;

public class SendTypeClickListener implements View.OnClickListener {

    public final MeetingApprovalFragment owner;
    public final RadioButton radioOne;
    public final ScheduleSendMailInfo mailInfo;
    public final RadioButton radioTwo;

    public SendTypeClickListener(final MeetingApprovalFragment owner, final RadioButton radioButton, final ScheduleSendMailInfo mailInfo, final RadioButton radioButton1) {
        super();

        this.owner = owner;
        this.radioOne = radioButton;
        this.mailInfo = mailInfo;
        this.radioTwo = radioButton1;
    }

    @Override
    public void onClick(final View v) {
        this.dispatch(274287, v);
    }

    public Object dispatch(final int opcode, final Object... args) {
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                final View v = (View) args[0];
                // Both buttons are set explicitly, so radioOne is the only one checked after the
                // click.
                this.radioOne.setChecked(true);
                // The flag is set to true whatever it was before, so repeated clicks give the same
                // result.
                this.mailInfo.mSendMailFlag = true;
                this.radioTwo.setChecked(false);
                return null;
            }
        }
        return null;
    }
}
