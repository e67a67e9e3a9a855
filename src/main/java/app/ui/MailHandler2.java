/*
 * Receives messages on a given Looper and reports the result they carry to the owning controller's
 * host. handleMessage forwards each Message under a fixed code to dispatchMessage, which picks a
 * case by remainder modulo a runtime-derived divisor. Only case 2 acts, and every other remainder
 * returns null. That case reads an int result code from the Message's data Bundle under a decoded
 * key and logs it. It then calls notifyResult with DeleteMode.DEFAULT, passing page data from the
 * listener only on success.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class MailHandler2 extends Handler {
    /**
     * Controller whose controllerHost receives every result; it is fixed at construction.
     */
    public final TaskController owner;
    /**
     * Request that supplies the page list on success and defaultValue on failure.
     */
    public final ProjectRequest listener;

    public MailHandler2(TaskController controller, Looper looper, ProjectRequest projectRequest) {
        super(looper);
        this.owner = controller;
        this.listener = projectRequest;
    }

    private Object dispatchMessage(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: {
                Bundle data = ((Message) args[0]).getData();
                short s = (short) (RuntimeState.initCachedValue() ^ 0xffffbfe5);
                short s1 = (short) (RuntimeState.initCachedValue() ^ 0xffff9486);
                int[] iArr = new int["".length()];
                CharStream charStream = new CharStream("");
                int i = 0;
                while (charStream.hasNext()) {
                    int nextChar = charStream.nextChar();
                    Codec codecFor = Codec.codecFor(nextChar);
                    iArr[i] = codecFor.decode(codecFor.offsetOf(nextChar) - (DecodeTable.table[i % DecodeTable.table.length] ^ i * s1 + s));
                    i++;
                }
                // Bundle.getInt returns 0 when the key is absent, so a Message without that entry
                // is treated as success.
                int resultCode = data.getInt(new String(iArr, 0, i));
                IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(ShiftDecoder.decodeShiftSum("", (short) (MersenneRandom.nextInt() ^ 0xbe7), (short) (MersenneRandom.nextInt() ^ 0x621))).append(resultCode).toString(), 3);
                // Any nonzero code, such as 5, reports a null page list and the listener's
                // defaultValue instead of the code itself. Only 0 passes the real page list
                // together with the code.
                if (resultCode != 0) {
                    this.owner.controllerHost.notifyResult(null, this.listener.defaultValue, DeleteMode.DEFAULT);
                    return null;
                }
                this.owner.controllerHost.notifyResult(this.listener.getPagesList(), resultCode, DeleteMode.DEFAULT);
                return null;
            }
            default:
                return null;
        }
    }

    @Override // android.os.Handler
    public void handleMessage(Message message) {
        dispatchMessage(257522, message);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchMessage(code, args);
    }
}
