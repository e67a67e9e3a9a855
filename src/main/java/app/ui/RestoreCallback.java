/*
 * Delivers the result of a key restore request back to its RestoreFragment on the given looper.
 * handleMessage passes the Message into handleResult, which hides the loading indicator and reads
 * an int result code from the message's data bundle. It then shows the restored notice when the
 * code is 0, or the failure text with the code otherwise.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lansabex.mms.ui.R;

// Receives the answer of the key restore request RestoreFragment sends: the restored notice on success,
// the failure toast with the result code otherwise.
public class RestoreCallback extends Handler {
    public final RestoreFragment owner;
    public final JsonPayloadBuilder payload;

    public RestoreCallback(RestoreFragment restoreFragment, Looper looper, JsonPayloadBuilder payloadBuilder) {
        super(looper);
        this.owner = restoreFragment;
        this.payload = payloadBuilder;
    }

    @Override // android.os.Handler
    public void handleMessage(Message message) {
        handleResult(463538, message);
    }

    public Object dispatch(int id, Object... args) {
        return handleResult(id, args);
    }

    private Object handleResult(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                Message message = (Message) args[0];
                // Loading is hidden before the result is read, so it goes away on both success and
                // failure.
                this.owner.hideLoading();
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
                    chars[index] = codec.decode(shift + index + codec.offsetOf(codePoint) + offset);
                    index++;
                }
                // Bundle.getInt returns 0 when the key is missing, and the check below treats that
                // as success.
                int result = data.getInt(new String(chars, 0, index));
                if (result == 0) {
                    RestoreFragment.dispatchScreenStatic(328342, this.owner, R.string.kms_restore_popup_text);
                } else {
                    RestoreFragment.dispatchScreenStatic(193142, this.owner, result);
                }
                return null;
            default:
                return null;
        }
    }
}
