/*
 * Dialog click callback that holds seven values captured at construction and, on a click, forwards
 * them to the owning MailViewFragment2 through its dispatch entry, then pushes a debug line to
 * IMDLog. Both onClick and dispatch funnel into handleAction, which picks its handler from the
 * directive's remainder under a modulus computed at runtime.
 */
package app.ui;

import android.content.DialogInterface;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class DialogClickListener34 implements DialogInterface.OnClickListener {
    /**
     * Fragment that receives the captured values when the dialog is clicked; the remaining final
     * fields are the arguments it is handed, in declaration order.
     */
    public final MailViewFragment2 owner;
    public final int mode;
    public final boolean silent;
    public final boolean cancelable;
    public final boolean confirmed;
    public final boolean dismissOnTap;
    public final boolean retry;
    public final int level;

    /**
     * Public entry that reaches handleAction by directive code and returns whatever that handler
     * returns, null for unmatched codes.
     */
    public Object dispatch(int directive, Object... args) {
        return this.handleAction(directive, args);
    }

    public DialogClickListener34(MailViewFragment2 owner, int mode, boolean silent, boolean cancelable, boolean confirmed, boolean dismissOnTap, boolean retry, int level) {
        this.owner = owner;
        this.mode = mode;
        this.silent = silent;
        this.cancelable = cancelable;
        this.confirmed = confirmed;
        this.dismissOnTap = dismissOnTap;
        this.retry = retry;
        this.level = level;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog and the pressed button index are passed together as the argument array that
        // the handler unpacks by position.
        this.handleAction(383732, dialog, which);
    }

    // Routes a call code to its handler; the modulus is resolved at runtime.
    private Object handleAction(int directive, Object... args) {
        // The directive is reduced by a modulus built from a constant XOR the RuntimeState value,
        // and the remainder chooses the case; remainders with no case return null.
        switch (directive % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890: {
                DialogInterface dialog = (DialogInterface)args[0];
                ((Integer)args[1]).intValue();
                // Fields are copied to locals and handed to owner.dispatch in constructor order:
                // mode, silent, cancelable, confirmed, dismissOnTap, retry, level.
                MailViewFragment2 owner = this.owner;
                int mode = this.mode;
                boolean silent = this.silent;
                boolean cancelable = this.cancelable;
                boolean confirmed = this.confirmed;
                boolean dismissOnTap = this.dismissOnTap;
                boolean retry = this.retry;
                int level = this.level;
                owner.dispatch(328346, mode, silent, cancelable, confirmed, dismissOnTap, retry, level);
                String msgFormat = MDApp.GLOBAL_TAG;
                // Shift and mask come from MersenneRandom values XORed with constants; both are
                // added to each character's position together with its index before decoding.
                short shift = (short)(MersenneRandom.nextInt() ^ 17182);
                short mask = (short)(MersenneRandom.nextInt() ^ 18714);
                int[] buffer = new int["".length()];
                CharStream chars = new CharStream("");
                int i = 0;

                while(chars.hasNext()) {
                    int value = chars.nextChar();
                    Codec codec = Codec.codecFor(value);
                    int realPos = codec.offsetOf(value);
                    buffer[i] = codec.decode(realPos + i + shift + mask);
                    ++i;
                }

                // The decoded message is logged under the app's global tag at level 3, after the
                // owner has already been notified.
                IMDLog.push(msgFormat, new String(buffer, 0, i), 3);
                return null;
            }
            default:
                return null;
        }
    }
}
