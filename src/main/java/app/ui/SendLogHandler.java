/*
 * Handler for SendLogView messages. When a message's what is 19, it hides the owner's loading
 * view, shows a snackbar with the send-log server failure text on the owner fragment's view, and
 * logs a decoded message at level 4. Messages with any other what value are ignored.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

public class SendLogHandler extends Handler {
    public final SendLogView owner;

    public Object dispatch(int methodId, Object... args) {
        return processMessage(methodId, args);
    }

    @Override
    public void handleMessage(Message msg) {
        // Runs on the thread of the handler's Looper, so the view calls below need that Looper to
        // be the main thread.
        processMessage(379844, msg);
    }

    public SendLogHandler(SendLogView owner) {
        this.owner = owner;
    }

    private Object processMessage(int methodId, Object... args) {
        switch (methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                Message msg = (Message) args[0];
                if (msg.what == 19) {
                    this.owner.loadingView.hide();
                    ((KnoxSnackbar) KnoxSnackbar.make(this.owner.fragment.getView(), 0).dispatch(77289, Integer.valueOf(R.string.servicedesk_sendlog_fail_server))).show();
                    short key = (short) (RuntimeState.initCachedValue() ^ 0xffff947b);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // The shift is key XOR position. For example, at position 0 it is the key
                        // itself.
                        codes[length] = codec.fromValue(codec.toValue(codePoint) - (key ^ length));
                        length++;
                    }
                    // Logged at level 4 only after the snackbar has been shown.
                    IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, length), 4);
                    return null;
                } else {
                    return null;
                }
            default:
                return null;
        }
    }
}
