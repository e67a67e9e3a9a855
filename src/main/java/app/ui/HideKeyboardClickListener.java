/*
 * Hides the soft keyboard and leaves the current screen. On click it reflectively calls a method
 * on the application context with one string argument, casts the result to InputMethodManager, and
 * keeps it in a field. It then hides the keyboard for the owner fragment's window. On tablets it
 * hands control back to the fragment through dispatchAction; otherwise it triggers the activity's
 * back press. Any exception, checked or not, including one raised inside the reflected call,
 * reaches the caller unchanged through rethrow.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lansabex.common.app.MDApp;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class HideKeyboardClickListener implements View.OnClickListener {
    /**
     * Replaced on each handled click and null before the first one.
     */
    public InputMethodManager inputMethodManager;
    public final TaskApprovalFragment owner;

    public HideKeyboardClickListener(TaskApprovalFragment o) {
        this.owner = o;
    }

    @Override
    public void onClick(View v) {
        dispatch6775(126213, v);
    }

    private Object dispatch6775(int opcode, Object... args) {
        try {
            switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 3891:
                    {
                        View v = (View) args[0];
                        Context appContext = MDApp.getAppContext();
                        String s = PairCipher.decodePair("", (short) (RuntimeState.initCachedValue() ^ 0xffffe992),
                                (short) (RuntimeState.initCachedValue() ^ 0xffff9493));
                        // The class, method name and parameter type for the reflective lookup are
                        // all built at run time from keys mixed with RuntimeState or RandomSource3
                        // values, so getMethod only succeeds when those sources yield what the
                        // encoded text expects.
                        Class<?> cl2 = Class.forName(PairCipher.decodeInterleaved("",
                                (short) (RandomSource3.nextInt3() ^ 0xc84), (short) (RandomSource3.nextInt3() ^ 0x4aee)));
                        Class<?>[] types2 = new Class<?>[1];
                        short base = (short) (RuntimeState.initCachedValue() ^ 0xffff99ca);
                        short offset = (short) (RuntimeState.initCachedValue() ^ 0xffffd6b5);
                        // codes is sized by the source's char length, but only the first index
                        // entries are used, so the class name is as long as the number of values
                        // the reader yields.
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Each value is moved by base plus its position, minus offset, through
                            // the CharCodec chosen for that code point.
                            codes[index] = codec.fromValue(base + index + codec.toValue(codePoint) - offset);
                            index++;
                        }
                        types2[0] = Class.forName(new String(codes, 0, index));
                        Object[] arg2 = {s};
                        Method mth2 = cl2.getMethod(MemberCipher.decode("",
                                (short) (RuntimeState.initCachedValue() ^ 0xffffd59a), (short) (RuntimeState.initCachedValue() ^ 0xffffb276)), types2);
                        Object obj = null;
                        try {
                            mth2.setAccessible(true);
                            obj = mth2.invoke(appContext, arg2);
                        } catch (InvocationTargetException e) {
                            // Unwrapping lets callers see the exception the reflected method
                            // raised rather than the reflection wrapper.
                            throw e.getCause();
                        }
                        this.inputMethodManager = (InputMethodManager) obj;
                        // The owner fragment must still have a view here, or getView returns null
                        // and this call fails.
                        this.inputMethodManager.hideSoftInputFromWindow(this.owner.getView().getWindowToken(), 0);
                        if (MDApp.isTablet()) {
                            this.owner.dispatchAction(469978, 0);
                        } else {
                            this.owner.getActivity().onBackPressed();
                        }
                        return null;
                    }
                default:
                    return null;
            }
        } catch (Throwable th) {
            rethrow(th);
            return null;
        }
    }

    public Object dispatchCommand(int opcode, Object... args) {
        return dispatch6775(opcode, args);
    }

    /**
     * Throws any Throwable without declaring it. At the call site T is inferred as
     * RuntimeException, so no throws clause is needed, yet the same exception object, checked or
     * not, reaches the caller. It never returns normally; the return type only allows a
     * throw-expression form.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable te) throws T {
        throw (T) te;
    }
}
