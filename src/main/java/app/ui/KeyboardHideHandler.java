/*
 * A Handler for InsertLockFidoActivity that hides the soft keyboard in two queued steps. For a
 * message whose what is 1, it builds a system service name, fetches that service from the activity
 * as an InputMethodManager, and hides the keyboard from the window of the activity's EditText
 * (reached through accessMember). It then posts message 2 to itself. Message 2 calls accessMember
 * on the owner with another selector.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardHideHandler extends Handler {
    public final InsertLockFidoActivity owner;

    public KeyboardHideHandler(InsertLockFidoActivity owner) {
        this.owner = owner;
    }

    public Object dispatch(int fk, Object... fp) {
        return this.processMessage(fk, fp);
    }

    @Override
    public void handleMessage(Message message) {
        this.processMessage(64382, message);
    }

    private Object processMessage(int fk, Object... fp) {
        switch (fk % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: {
                Message msg = (Message) fp[0];
                switch (msg.what) {
                    case 1: {
                        // Decode the obfuscated service name.
                        short serviceStart = (short) (SeedGenerator.nextInt() ^ 0x648c);
                        // Both keys are cut to 16 bits by the short cast, so only the low half of
                        // each seed XOR counts.
                        short serviceOffset = (short) (SeedGenerator.nextInt() ^ 0x1549);
                        int[] serviceCodes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Each output code point is the input value plus serviceStart,
                            // serviceOffset and its own index, so equal characters map differently
                            // at different positions.
                            serviceCodes[length] = codec.fromValue(serviceStart + length + codec.toValue(codePoint) + serviceOffset);
                            length++;
                        }
                        InputMethodManager imm = (InputMethodManager) ((InsertLockFidoActivity)this.owner).getSystemService(new String(serviceCodes, 0, length));
                        // If either the service or the EditText is null, the hide call is skipped,
                        // but message 2 is still queued.
                        if (imm != null && (EditText)InsertLockFidoActivity.accessMember(12928, this.owner) != null) {
                            imm.hideSoftInputFromWindow(((EditText)InsertLockFidoActivity.accessMember(12928, this.owner)).getWindowToken(), 0);
                        }
                        // The follow-up arrives on this same handler 150 ms later and is handled
                        // by case 2 below.
                        this.sendEmptyMessageDelayed(2, 150);
                        break;
                    }
                    case 2: {
                        // Any what value other than 1 or 2 falls out of the inner switch and is
                        // ignored.
                        InsertLockFidoActivity.accessMember(38689, this.owner);
                    }
                }
                return null;
            }
        }
        return null;
    }
}
