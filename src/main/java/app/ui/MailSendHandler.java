/*
 * Handles the reply to a mail send on the given Looper. It hides the owning fragment's loading
 * indicator, reads an int result code from the message bundle, and then shows a network error for
 * -1 or -2, passes other nonzero codes to MDAppEX.handleError, or for 0 shows a saved-in-outbox
 * message and goes back.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

public class MailSendHandler extends Handler {
    public final SendEmailClickListener owner;
    public final JsonPayloadBuilder listener;

    public Object dispatch(int id, Object... args) {
        return handleResult(id, args);
    }

    @Override // android.os.Handler
    public void handleMessage(Message message) {
        handleResult(463538, message);
    }

    public MailSendHandler(SendEmailClickListener sendListener, Looper looper, JsonPayloadBuilder payloadBuilder) {
        super(looper);
        this.owner = sendListener;
        this.listener = payloadBuilder;
    }

    private Object handleResult(int id, Object... args) {
        // handleMessage passes 463538, which reaches this branch only when its remainder under the
        // RuntimeState-derived divisor is 2.
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                Message message = (Message) args[0];
                this.owner.owner.hideLoading();
                Bundle data = message.getData();
                // Decodes the bundle key of the result code.
                short shift = (short) (KeySeed.value() ^ 0x5c72);
                short offset = (short) (KeySeed.value() ^ 0x48af);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int codePoint = stream.nextChar();
                    Codec codec = Codec.codecFor(codePoint);
                    // Each offset is raised by shift + index + offset, so position 2 adds 2 more
                    // than position 0 on top of the two keys.
                    chars[index] = codec.decode(shift + index + codec.offsetOf(codePoint) + offset);
                    index++;
                }
                // Bundle.getInt yields 0 for a missing key, which takes the success branch below.
                int result = data.getInt(new String(chars, 0, index));
                if (result != -1 && result != -2) {
                    if (result != 0) {
                        MDAppEX.handleError(0, result, this.listener.errorContext);
                        break;
                    } else {
                        SendGovFragment.readMember(431357, this.owner.owner, this.owner.owner.getAppResources().getString(R.string.mail_saved_in_outbox));
                        this.owner.owner.goBack();
                        break;
                    }
                } else {
                    SendGovFragment.readMember(424918, this.owner.owner, this.owner.owner.getAppResources().getString(R.string.network_error_message));
                    break;
                }
        }
        return null;
    }
}
