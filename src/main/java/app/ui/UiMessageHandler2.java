/*
 * Handler that makes MailDetailFragment2 go back when a message reaches its branch; the message's
 * fields are not read. handleMessage and dispatch share one switch that reduces the code by a
 * runtime-derived divisor. The implicit Handler() constructor binds to the Looper of the creating
 * thread, so goBack runs on that thread.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

public class UiMessageHandler2 extends Handler {
    public final MailDetailFragment2 fragment;

    public UiMessageHandler2(MailDetailFragment2 mailDetailFragment2) {
        this.fragment = mailDetailFragment2;
    }

    public Object dispatch(int opcode, Object... args) {
        return handleUiMessage(opcode, args);
    }

    @Override
    public void handleMessage(Message message) {
        handleUiMessage(566546, message);
    }

    private Object handleUiMessage(int opcode, Object... args) {
        switch (opcode % (RuntimeState.initCachedValue() ^ 0x2d86ed1b)) {
            case 2:
                Message message = (Message) args[0];
                this.fragment.goBack();
                return null;
            default:
                return null;
        }
    }
}
