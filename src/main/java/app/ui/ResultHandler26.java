/*
 * A Handler that passes each delivered Message to logic in VerifyMessageHandler for an
 * AccountBaseActivity. handleMessage and dispatch both go through processMessage. It reads two
 * ints from the message's data Bundle and hands them, together with the message and the presenter,
 * to four VerifyMessageHandler calls in a fixed order.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

public class ResultHandler26 extends Handler {
    public final AccountBaseActivity presenter;

    public Object dispatch(int taskId, Object... params) {
        return processMessage(taskId, params);
    }

    public ResultHandler26(AccountBaseActivity activity) {
        this.presenter = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        processMessage(424910, msg);
    }

    private Object processMessage(int taskId, Object... params) {
        // The task id is reduced modulo a runtime-derived value; only remainder 2 does anything,
        // and every other remainder returns null.
        switch (taskId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                Message msg = (Message) params[0];
                // A key that is absent from the Bundle makes getInt return 0, so a missing value
                // arrives as 0.
                int callerHash = msg.getData()
                        .getInt(ObfuscatedStrings3
                                .decodeWithMask("", (short) (RuntimeState.initCachedValue() ^ 0xffffd628)));
                Bundle extras = msg.getData();
                // decode the key of the second value
                short key = (short) (RandomSource3.nextInt3() ^ 0x61c2);
                int[] buf = new int["".length()];
                CharStream cs = new CharStream("");
                int idx = 0;
                while (cs.hasNext()) {
                    int code = cs.nextChar();
                    Codec c = Codec.codecFor(code);
                    buf[idx] = c.decode(c.offsetOf(code) - (key + idx));
                    idx++;
                }
                int targetInt = extras.getInt(new String(buf, 0, idx));
                // The four calls get identical arguments and differ only in opcode. They run in
                // this order, on the Handler's Looper thread when reached through handleMessage.
                VerifyMessageHandler.handleMessage(51506, presenter, msg, callerHash, targetInt);
                VerifyMessageHandler.handleMessage(534357, presenter, msg, callerHash, targetInt);
                VerifyMessageHandler.handleMessage(489292, presenter, msg, callerHash, targetInt);
                VerifyMessageHandler.handleMessage(366971, presenter, msg, callerHash, targetInt);
                return null;
        }
        return null;
    }
}
