/*
 * Handler on a given Looper for RegisterAccountActivity. Each message carries a response code in
 * its data Bundle, read under a key produced by IoUtils.unscrambleText. A code of 0 passes the
 * activity to RegisterAccountActivity.dispatchStatic3. Any other code stores 0x7e4 as the
 * registration result code and shows the error for that response code.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MessageHandler6 extends Handler {
    public final RegisterAccountActivity activity;

    public MessageHandler6(RegisterAccountActivity registerAccountActivity, Looper looper) {
        super(looper);
        this.activity = registerAccountActivity;
    }

    @Override
    public void handleMessage(Message message) {
        dispatch(0x4b74, message);
    }

    public Object dispatch(int n, Object... arr) {
        Object res = null;
        int opcode = n % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (opcode) {
            case 0x2: {
                int responseCode = ((Message) arr[0]).getData().getInt(IoUtils.unscrambleText("I;HIGN",
                        (short) (SlotStore.loadSeed32() ^ 18691)));
                // Bundle.getInt returns 0 when the key is absent, so a message without the key
                // takes the same branch as a code of 0.
                if (responseCode == 0) {
                    RegisterAccountActivity.dispatchStatic3(6594, activity);

                } else {
                    activity.regInfo.resultCode = 0x7e4;
                    activity.showError(responseCode);

                }

                break;
            }
        }
        return res;
    }
}
