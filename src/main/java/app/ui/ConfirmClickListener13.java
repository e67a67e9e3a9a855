package app.ui;

import android.content.DialogInterface;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class ConfirmClickListener13 implements DialogInterface.OnClickListener {
    public final InsertLockPwdActivity owner;

    public Object dispatch(int i, Object... args) {
        return handleEvent(i, args);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handleEvent(267848, dialog, which);
    }

    public ConfirmClickListener13(InsertLockPwdActivity owner) {
        this.owner = owner;
    }

    private Object handleEvent(int i, Object... randomArgs) {
        Object returnValue = null;

        switch(i % (0x2d86ed1b ^ DispatchKey.value())) {

            case 3890:
                DialogInterface dialog = (DialogInterface) randomArgs[0];
                int which = (int) randomArgs[1];

                IMDLog.push(MDApp.GLOBAL_TAG, ReflectionStrings.decodeShiftSum("", (short) (SplitMixGenerator.nextInt() ^ 0xffffa2f9), (short)(SplitMixGenerator.nextInt() ^ 0xffffecbb)), 3);
                SettingsHelper.invoke(302610, 5);

                MeetingNavigator.runAction(315473, owner);
        
                break;
        }

        return returnValue;
    }
}
