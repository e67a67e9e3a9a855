/*
 * Bridges PasswordInputView callbacks to an ApprovalAttachmentFragment and its
 * MessageBottomSheetFragment. Each override calls handleEvent with a code, which is reduced modulo
 * a divisor derived from RuntimeKey.value() to choose a branch. On success, the owner is notified,
 * the sheet is dismissed, and five values read from the owner are passed back into its own
 * dispatch. On failure, a message string is fetched by reflection and handed to the sheet. The
 * enabled callback toggles the sheet's confirm button. All throwables are passed on unchecked.
 */
package app.ui;

import android.content.Context;
import android.widget.TextView;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.view.PasswordInputView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Implements the listener callbacks of the PasswordInputView displayed by a
 * MessageBottomSheetFragment, capturing the enclosing ApprovalAttachmentFragment
 * as the owner through the custom dispatch/handleEvent mechanism.
 */
public class PasswordDialogController implements PasswordInputView.PasswordListener {

    public final ApprovalAttachmentFragment owner;
    public final MessageBottomSheetFragment dialog;

    public PasswordDialogController(ApprovalAttachmentFragment owner, MessageBottomSheetFragment dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    public Object dispatch(int eventCode, Object... args) {
        return handleEvent(eventCode, args);
    }

    private Object handleEvent(int eventCode, Object... args) {
        try {
            switch (eventCode % (0x2d86ed1b ^ RuntimeKey.value())) {

                case 4699: // preWork
                    // The pre-check always allows the operation to go ahead.
                    return true;

                case 4452: // onSuccess
                    // The owner is notified and the sheet dismissed before the five values are
                    // read from the owner.
                    owner.onPasswordConfirmed();
                    dialog.dismiss();
                    ApprovalAttachmentFragment target = owner;
                    String text = (String) ApprovalAttachmentFragment.dispatchStatic(13280, target);
                    String extraText = (String) ApprovalAttachmentFragment.dispatchStatic(624891, owner);
                    int count = (Integer) ApprovalAttachmentFragment.dispatchStatic(566950, owner);
                    boolean flag = (Boolean) ApprovalAttachmentFragment.dispatchStatic(573390, owner);
                    boolean extraFlag = (Boolean) ApprovalAttachmentFragment.dispatchStatic(232175, owner);
                    // The five values are passed back in the order they were read: text,
                    // extraText, count, flag, extraFlag.
                    target.dispatch(560340, text, extraText, count, flag, extraFlag);
                    break;

                case 4054: // onFail
                    MessageBottomSheetFragment sheet = dialog;
                    Context appContext = MDAppEX.getAppContext();
                    // Resolve the context class and its string lookup method by name
                    short classKey = (short) (MaskKey.value() ^ 0x12f2);
                    int[] classChars = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int code = classReader.next();
                        CharMapper mapper = CharMapper.forCode(code);
                        int index = mapper.decode(code);
                        // + binds before ^, so each code gets KeyTable.values[pos % len] ^ (2 *
                        // classKey + pos) added.
                        classChars[classLength] = mapper.encode((KeyTable.values[classLength % KeyTable.values.length] ^ classKey + classKey + classLength) + index);
                        classLength++;
                    }
                    Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
                    // The looked-up method must take a single int; the failure message's resource
                    // id is passed as that argument.
                    Class[] parameterTypes = {int.class};
                    Object[] arguments = {R.string.approval_fido_auth_fail};
                    short methodKey = (short) (SaltKey.value() ^ 0x6ff8);
                    int[] methodChars = new int["".length()];
                    CodePointReader methodReader = new CodePointReader("");
                    int methodLength = 0;
                    while (methodReader.hasNext()) {
                        int code = methodReader.next();
                        CharMapper mapper = CharMapper.forCode(code);
                        // The method name uses a simpler shift: methodKey plus position.
                        methodChars[methodLength] = mapper.encode(methodKey + methodLength + mapper.decode(code));
                        methodLength++;
                    }
                    Method method = contextClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                    Object message;
                    try {
                        method.setAccessible(true);
                        message = method.invoke(appContext, arguments);
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflective wrapper so the outer catch rethrows the real
                        // cause.
                        throw e.getCause();
                    }
                    // The invoke result is cast to String and forwarded to the sheet's dispatch.
                    sheet.dispatch(560310, (String) message);
                    break;

                case 4032: // onEnabled
                    boolean enabled = (Boolean) args[0];
                    // The confirm button is requested from the sheet's dispatch with argument -1;
                    // it may be null, and then nothing is changed.
                    TextView btnConfirm = (TextView) dialog.dispatch(206188, -1);
                    if (btnConfirm != null) {
                        btnConfirm.setEnabled(enabled);
                    }
                    break;

                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public boolean preWork() {
        // Returns the handler's result unboxed; the preWork branch supplies true.
        return (Boolean) handleEvent(442483);
    }

    @Override
    public void onSuccess() {
        handleEvent(229782);
    }

    @Override
    public void onFail() {
        handleEvent(525532);
    }

    @Override
    public void onEnabled(boolean enabled) {
        handleEvent(100602, enabled);
    }
}
