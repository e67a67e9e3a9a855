/*
 * Logs a decoded debug message through IMDLog when a dialog is cancelled; onCancel and dispatch
 * both go through handleCancel, which acts only in the case picked by the runtime-derived modulus
 * and returns null on every path.
 */
package app.ui;

import android.content.DialogInterface;
import android.util.Log;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class DialogCancelListener12 implements DialogInterface.OnCancelListener {
    /**
     * The fragment this listener was built for, fixed at construction.
     */
    public final MailViewFragment2 owner;

    public DialogCancelListener12(MailViewFragment2 owner) {
        this.owner = owner;
    }

    public Object dispatch(int code, Object... args) {
        return handleCancel(code, args);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        handleCancel(42491, dialog);
    }

    private Object handleCancel(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3863:
                DialogInterface dialog = (DialogInterface) args[0];
                IMDLog.push(MDApp.GLOBAL_TAG,
                        IoUtils.unscrambleText("", (short) (SeedGenerator.nextInt()
                                ^ 28927)),
                        Log.DEBUG);
                return null;
            default:
                return null;
        }
    }
}
