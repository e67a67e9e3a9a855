/*
 * QuickReplyFragment subclass that passes results to a ResultCallback3 stored in the inherited
 * helper field. Its overrides all go through one call-code switch, and codes it does not handle
 * are passed, already reduced, to the parent's dispatchCall. Two text cases build a class name and
 * a method name at run time, then call that method reflectively on the application context with
 * the add_comment string id. Other cases return a length of 1000 or forward errors and results to
 * the callback.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TipFragment extends QuickReplyFragment {

    public TipFragment(View view, Fragment fragment, ResultCallback3 callback) {
        // The callback is assigned after super returns, so the parent constructor cannot see it.
        super(view, fragment, true);
        helper = callback;
    }

    @Override
    public int getMaxLength() {
        return (Integer) dispatch(495728);
    }

    @Override
    public String getSuccessText() {
        return (String) dispatch(206019);
    }

    @Override
    public String getErrorText() {
        return (String) dispatch(515044);
    }

    @Override
    public void refresh() {
        dispatch(361030);
    }

    @Override
    public Object dispatchCall(int identifier, Object... parameters) {
        return dispatch(identifier, parameters);
    }

    @Override
    public void onError(int code, String message) {
        dispatch(489293, code, message);
    }

    @Override
    public void onResult(int code, String message) {
        dispatch(489294, code, message);
    }

    private Object dispatch(int identifier, Object... parameters) {
        try {
            // The reduced index, not the raw identifier, is what reaches the parent in the default
            // case.
            int index = identifier % (0x2d86ed1b ^ DispatchRandom.get());
            switch (index) {
                case 2:
                    return 1000;
                case 3: {
                    // Resolves the text through a reflective call on the application context.
                    Context appContext = MDApp.getAppContext();
                    short classSeed = (short) (ClassRandom.get() ^ 0x3f52);
                    short classOffset = (short) (ClassRandom.get() ^ 0x1c7c);
                    int[] classChars = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        classChars[classLength] = codec.fromValue(classSeed + classLength + codec.toValue(codePoint) + classOffset);
                        classLength++;
                    }
                    Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
                    // The method is looked up with one int parameter and called with the
                    // add_comment id; both text cases use that same id.
                    Class[] parameterTypes = {int.class};
                    Object[] arguments = {R.string.add_comment};
                    Method method = contextClass.getMethod(ScrambledText.unscrambleText("",
                            (short) (DecryptRandom.get() ^ 0xffff9a36)), parameterTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(appContext, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The cast throws ClassCastException if the method returns anything other than
                    // a String or null.
                    return (String) result;
                }
                case 4: {
                    Context appContext = MDApp.getAppContext();
                    short classSeed = (short) (TextRandom.get() ^ 0x546b);
                    int[] classChars = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each class-name character is (classSeed XOR index) plus its code value,
                        // a different scheme from the one in case 3.
                        classChars[classLength] = codec.fromValue((classSeed ^ classLength) + codec.toValue(codePoint));
                        classLength++;
                    }
                    Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
                    Class[] parameterTypes = {int.class};
                    Object[] arguments = {R.string.add_comment};
                    short methodSeed = (short) (TextRandom.get() ^ 0xd6f);
                    int[] methodChars = new int["".length()];
                    CodePointReader methodReader = new CodePointReader("");
                    int methodLength = 0;
                    while (methodReader.hasNext()) {
                        int codePoint = methodReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // The method name subtracts (methodSeed + index) from each code value.
                        methodChars[methodLength] = codec.fromValue(codec.toValue(codePoint) - (methodSeed + methodLength));
                        methodLength++;
                    }
                    Method method = contextClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(appContext, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    return (String) result;
                }
                case 5: {
                    // parameters[0] holds the code, which is ignored here; only the message goes
                    // to the callback.
                    String message = (String) parameters[1];
                    helper.onFailure(message);
                    return null;
                }
                case 6: {
                    String message = (String) parameters[1];
                    // onCancel runs before onSuccess, which then receives the message.
                    helper.onCancel();
                    helper.onSuccess(message);
                    return null;
                }
                case 502:
                    // The parent's refresh runs before the callback is told to cancel.
                    super.refresh();
                    helper.onCancel();
                    return null;
                default:
                    return super.dispatchCall(index, parameters);
            }
        } catch (Throwable thrown) {
            // Any throwable, including checked ones from reflection or from unwrapped causes,
            // leaves unchanged, because sneakyThrow throws it itself and this outer throw is never
            // reached.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is rethrown as is.
        throw (T) thrown;
    }
}
