/*
 * Connects the callbacks of a PasswordInputView to an approval screen and the bottom sheet that
 * holds the input. One no-argument branch dismisses the sheet, hides a layout of the approval view
 * and sends it a message; the other shows the approval_fido_auth_fail text in the sheet. The
 * Boolean branch enables or disables a TextView that the sheet returns, and preWork returns a
 * Boolean from the approval view. Every callback goes through handleEvent, and the remainder of
 * its code by a runtime divisor picks the case.
 */
package app.ui;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.view.PasswordInputView;

public class PasswordInputListener
implements PasswordInputView.PasswordListener {
    public final ApprovalProcessView activity;
    public final MessageBottomSheetFragment dialog;

    public PasswordInputListener(ApprovalProcessView approvalProcessView, MessageBottomSheetFragment messageBottomSheetFragment) {
        this.activity = approvalProcessView;
        this.dialog = messageBottomSheetFragment;
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.handleEvent(n, objectArray);
    }

    @Override
    public void onEnabled(boolean bl) {
        this.handleEvent(248676, bl);
    }

    @Override
    public void onFail() {
        this.handleEvent(641416, new Object[0]);
    }

    @Override
    public void onSuccess() {
        this.handleEvent(49518, new Object[0]);
    }

    @Override
    public boolean preWork() {
        // The matched branch must return a Boolean: a null from an unmatched code would throw
        // NullPointerException on unboxing.
        return (Boolean)this.handleEvent(635623, new Object[0]);
    }

    private Object handleEvent(int n, Object ... objectArray) {
        int n2 = 0x2d86ed1b ^ RuntimeState.initCachedValue();
        switch (n % n2) {
            case 4452: {
                StringBuilder stringBuilder;
                // The dialog may be null; dismissing a dialog fragment can throw
                // IllegalStateException, which is caught and logged at level 5 with its message so
                // the layout and message steps still run.
                if (this.dialog != null) {
                    try {
                        this.dialog.dismiss();
                    }
                    catch (IllegalStateException illegalStateException) {
                        String string = MDApp.GLOBAL_TAG;
                        int n3 = RandomSource.probeIntSize();
                        String string2 = CryptoUtils.decodeStringA("", (short)(n3 ^ 0xFFFFD4B8));
                        stringBuilder = new StringBuilder(string2);
                        IMDLog.push(string, stringBuilder.append(illegalStateException.getMessage()).toString(), 5);
                    }
                }
                LinearLayout linearLayout = (LinearLayout)ApprovalProcessView.dispatchStatic(135400, this.activity);
                // 8 is View.GONE, so the layout is hidden and takes no space.
                linearLayout.setVisibility(8);
                int n4 = 560286;
                this.activity.dispatchMessage(n4);
                break;
            }
            case 4032: {
                boolean bl = (Boolean)objectArray[0];
                if (this.dialog == null) break;
                // Asks the sheet for its TextView with -1 as argument; a null dialog or a null
                // view leaves the enabled state unchanged.
                TextView textView = (TextView)this.dialog.dispatch(515212, -1);
                if (textView == null) break;
                textView.setEnabled(bl);
                break;
            }
            case 4699: {
                // Returns the approval view's Boolean directly, with no check of the dialog.
                return (Boolean)ApprovalProcessView.dispatchStatic(264170, this.activity);
            }
            case 4054: {
                if (this.dialog == null) break;
                String string = this.activity.getString(R.string.approval_fido_auth_fail);
                this.dialog.dispatch(148278, string);
                break;
            }
        }
        return null;
    }
}
