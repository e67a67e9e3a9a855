/*
 * Focuses the owner's EditText and opens the soft keyboard for it, as a Runnable that can be
 * posted to run later. handleRun reflectively calls a method on the owner's Context, treats the
 * result as an InputMethodManager and, if it is non-null, asks it to show input for the same
 * EditText. All throwables, checked ones included, reach the caller unwrapped.
 */
package app.ui;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class KeyboardShowTask implements Runnable {
    public final ApprovalEditView owner;

    public Object dispatch(int key, Object... args) {
        return handleRun(key, args);
    }

    @Override
    public void run() {
        // run passes no arguments, so the case below reads only the owner's fields.
        handleRun(352907);
    }

    public KeyboardShowTask(ApprovalEditView owner) {
        this.owner = owner;
    }

    private Object handleRun(int key, Object... args) {
        try {
            switch (key % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
                case 5255: {
                    ((EditText) ApprovalEditView.getFieldValue(547242, owner)).requestFocus();
                    // The owner's own context is the receiver of the reflective call.
                    Context context = owner.getContext();
                    String decodedArgument = ReflectionStrings.decodeWithKeys("", (short) (SplitMixGenerator.nextInt() ^ 0xFFFF94A6),
                            (short) (SplitMixGenerator.nextInt() ^ 0xFFFF8E49));
                    // The class, its one parameter type and the method name are all decoded at
                    // runtime. Class.forName or getMethod throws if a decoded name does not
                    // resolve.
                    Class<?> targetClass = Class.forName(ClassNameDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0xE38),
                            (short) (SeedGenerator.nextInt() ^ 0x5DAF)));
                    Class[] parameterTypes = {Class.forName(ParameterTypeDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0x462),
                            (short) (SeedGenerator.nextInt() ^ 0x33D5)))};
                    Object[] arguments = {decodedArgument};
                    // look the method up reflectively and call it on the context
                    Method method = targetClass.getMethod(IoUtils.unscrambleText("", (short) (RandomSource3.nextInt3() ^ 0x4702)),
                            parameterTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(context, arguments);
                    } catch (InvocationTargetException e) {
                        // The cause is unwrapped so callers see the invoked method's own
                        // exception, not the reflection wrapper.
                        throw e.getCause();
                    }
                    InputMethodManager inputMethodManager = (InputMethodManager) result;
                    // A null result skips showing the keyboard, but the focus request above still
                    // happens.
                    if (inputMethodManager != null) {
                        inputMethodManager.showSoftInput((EditText) ApprovalEditView.getFieldValue(547242, owner)
                                , 0);
                    }
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The generic cast lets a checked Throwable be thrown without declaring it. The
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
