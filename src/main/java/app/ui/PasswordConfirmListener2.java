/*
 * Dialog button listener for the approval process screen. When a presenter flag read through a
 * static dispatch is true, it pushes a button-click event to IMDLog with a decoded label and
 * decoded text. Whether or not the event was logged, it then resets the presenter's authentication
 * and asks the password view to certify the password.
 */
package app.ui;

import android.content.DialogInterface;

import com.lansabex.common.log.IMDLog;
import com.lansabex.common.log.MDLogConstants;
import com.lansabex.mms.ui.view.PasswordInputView;

public class PasswordConfirmListener2 implements DialogInterface.OnClickListener {

    public final ApprovalProcessView presenter;
    public final PasswordInputView passwordView;

    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dispatchInternal(197030, dialog, which);
    }

    public PasswordConfirmListener2(ApprovalProcessView p, PasswordInputView v) {
        presenter = p;
        passwordView = v;
    }

    private Object dispatchInternal(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ DispatchKey.value())) {
            case 3890:
                {
                    DialogInterface d = (DialogInterface) args[0];
                    ((Integer) args[1]).intValue();
                    // Only the event logging depends on this flag. The auth reset and password
                    // certification below always follow.
                    if ((Boolean) ApprovalProcessView.dispatchStatic(309224, presenter)) {
                        MDLogConstants.CxEventType type = MDLogConstants.CxEventType.BUTTON_CLICK;
                        String label = StringCodec.decode("",
                                (short) (DispatchKey.value() ^ 0xffffa958));
                        short key = (short) (DispatchKey.value() ^ 0xffff95ed);
                        // Decode the obfuscated text character by character
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int count = 0;
                        while (stream.hasNext()) {
                            int ch = stream.next();
                            CharMapper mapper = CharMapper.of(ch);
                            int code = mapper.toCode(ch);
                            // In Java, + binds tighter than ^. Each code is therefore shifted by
                            // values[count % length] ^ (2·key + count). For example, index 1 uses
                            // values[1] ^ (2·key + 1), and the table repeats for text longer than
                            // it.
                            codes[count] = mapper.fromCode((KeyTable.values[count % KeyTable.values.length] ^ key + key + count) + code);
                            count++;
                        }
                        IMDLog.push_cxevent(type, new String(codes, 0, count), label, "");
                    }
                    presenter.resetAuth();
                    passwordView.certifyPassword();
                    return null;
                }
            default:
                return null;
        }
    }
}
