/*
 * Dialog click listener for OutOfOfficeReplyFragment that logs a message and then dismisses the
 * dialog. On a click, the dispatcher builds a prefix string character by character and pushes the
 * prefix plus the stored message to IMDLog under the global app tag. If dismissOnLog is set, it
 * then marks the fragment's resultCode as 1, and finally it dismisses.
 */
package app.ui;

import android.content.DialogInterface;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class LogDismissListener implements DialogInterface.OnClickListener {
    public final OutOfOfficeReplyFragment owner;
    public final String message;
    public final boolean dismissOnLog;

    public Object dispatchCall(int op, Object... a) {
        return dispatch(op, a);
    }

    public LogDismissListener(OutOfOfficeReplyFragment owner, String message, boolean dismissOnLog) {
        this.owner = owner;
        this.message = message;
        this.dismissOnLog = dismissOnLog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dispatch(106898, dialog, which);
    }

    private Object dispatch(int op, Object... a) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                DialogInterface dialog = (DialogInterface)a[0];
                int which = (Integer)a[1];
                String tag = MDApp.GLOBAL_TAG;
                // decode the masked log prefix
                short base = (short) (MaskSeed.get() ^ 0xffff851a);
                short step = (short) (MaskSeed.get() ^ 0xfffffdd8);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    // Addition binds tighter than ^, so each table entry, picked by position
                    // modulo the table length, is XORed with base + base + length * step. That sum
                    // is then added to the character's code.
                    codes[length] = codec.fromCode((TableDecoder.TABLE[length % TableDecoder.TABLE.length] ^ base + base + length * step) + code);
                    length++;
                }
                String prefix = new String(codes, 0, length);
                IMDLog.push(tag, prefix + message, 3);
                // Only the resultCode write depends on dismissOnLog; the dialog is dismissed in
                // both cases.
                if (dismissOnLog)
                    owner.resultCode = 1;
                dialog.dismiss();
                return null;
            default:
                return null;
        }
    }
}
