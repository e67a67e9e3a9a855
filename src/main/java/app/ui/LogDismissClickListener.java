/*
 * Handles a dialog button click by logging, at level 3, a fixed prefix followed by tag, then
 * dismissing the dialog.
 */
package app.ui;

import android.content.DialogInterface;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class LogDismissClickListener implements DialogInterface.OnClickListener {

    public final MailSignatureFragment owner;
    public final String tag;

    public LogDismissClickListener(MailSignatureFragment signatureFragment, String str) {
        this.owner = signatureFragment;
        this.tag = str;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // Both steps run only if 390170's remainder under the runtime divisor is 3890; otherwise
        // the click does nothing.
        handleAction(390170, dialogInterface, Integer.valueOf(i));
    }

    public Object dispatch(int i, Object... objArr) {
        return handleAction(i, objArr);
    }

    private Object handleAction(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3890:
                // objArr[1] must be an Integer; the button index is unboxed, but its value is not
                // used.
                DialogInterface dialogInterface = (DialogInterface) objArr[0];
                ((Integer) objArr[1]).intValue();
                IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(ReflectionStrings.decodeShiftSum("", (short) (MersenneRandom.nextInt() ^ 0x63a1), (short) (MersenneRandom.nextInt() ^ 0x2b6b))).append(this.tag).toString(), 3);
                dialogInterface.dismiss();
                return null;
            default:
                return null;
        }
    }

}
