/*
 * Tries again and again to show the soft keyboard for an EditText. Each run continues only while
 * the view is attached and a coded CommentInputHelper check returns false. It then takes focus if
 * needed, gets a service object from the context through reflection, asks it to show input, and
 * reposts itself 120 ms later until twelve attempts have run. Checked exceptions are rethrown
 * unchecked through sneakyThrow.
 */
package app.ui;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SoftInputRetry implements Runnable {
    /**
     * Counts runs that got past the attached check; it starts at 0.
     */
    public int attempts;
    public final EditText editText;

    @Override
    public void run() {
        route(320717, new Object[0]);
    }

    private Object route(int i, Object... args) {
        try {
            switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 5255:
                    // If the view is detached, or the check returns true, nothing runs and no
                    // retry is posted, so the chain stops.
                    if (this.editText.isAttachedToWindow() && !((Boolean) CommentInputHelper.call(399157, this.editText)).booleanValue()) {
                        if (!this.editText.hasFocus()) {
                            this.editText.requestFocus();
                        }
                        Context context = this.editText.getContext();
                        // The argument, class name, parameter type and method name are all decoded
                        // again on every run.
                        String argument = StringUnmasker.unmask("", (short) (ShiftSource.seed() ^ 0x7f43));
                        Class<?> targetClass = Class.forName(KeyTable.decode("", (short) (TokenSource.seed() ^ 0x62d7)));
                        Class[] parameterTypes = {Class.forName(StringUnmasker.unshift("", (short) (OffsetSource.seed() ^ 0xffffd9a5)))};
                        Object[] invokeArgs = {argument};
                        Method method = targetClass.getMethod(NameDecoder.decode("",
                                (short) (SaltSource.seed() ^ 0x46d4), (short) (SaltSource.seed() ^ 0xa57)), parameterTypes);
                        Object result;
                        try {
                            // The method is made accessible and then invoked on the EditText's
                            // context with the single decoded argument.
                            method.setAccessible(true);
                            result = method.invoke(context, invokeArgs);
                        } catch (InvocationTargetException e) {
                            // Rethrows the exception thrown inside the called method instead of
                            // the reflection wrapper around it.
                            throw e.getCause();
                        }
                        // The invoke result is cast to InputMethodManager, so any other type
                        // throws ClassCastException.
                        InputMethodManager inputMethodManager = (InputMethodManager) result;
                        // Without window focus, showing is skipped, but the attempt still counts
                        // and a retry is still posted.
                        if (inputMethodManager != null && this.editText.hasWindowFocus()) {
                            // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
                            inputMethodManager.showSoftInput(this.editText, 1);
                        }
                        this.attempts++;
                        // Attempts 1 to 11 repost and the twelfth does not, so there are at most
                        // twelve tries about 120 ms apart.
                        if (this.attempts < 12) {
                            this.editText.postDelayed(this, 120);
                        }
                    }
                    return null;
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws on its own; the throw keyword only tells Java that this path
            // ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }

    public SoftInputRetry(EditText editText) {
        this.editText = editText;
    }
}
