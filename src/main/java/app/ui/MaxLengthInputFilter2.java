/*
 * Input filter that caps text at 1000 characters, trimming typed or pasted input to fit. filter
 * enters handleFilter, which picks its branch from the remainder of the operation code by a
 * modulus derived from DispatchKey. A separate branch shows a toast about the length limit, at
 * most once every two seconds. The trimming branch calls it through handleFilter with a fixed code
 * before returning a shortened or empty result.
 */
package app.ui;

import android.content.Context;
import android.os.SystemClock;
import android.text.InputFilter;
import android.text.Spanned;

import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MaxLengthInputFilter2 implements InputFilter {

    private static final int MAX_LENGTH = 1000;
    public final Context context;
    /**
     * Elapsed-realtime milliseconds of the last toast, starting at 0.
     */
    public long lastToastTime;

    public MaxLengthInputFilter2(Context context) {
        this.context = context;
    }

    @Override
    public CharSequence filter(
            CharSequence source, int start, int end,
            Spanned dest, int dstart, int dend
    ) {
        return (CharSequence) handleFilter(
                581260,
                source, start, end, dest, dstart, dend
        );
    }

    public Object dispatch(int op, Object... args) {
        return handleFilter(op, args);
    }

    private Object handleFilter(int op, Object... args) {
        try {
            switch (op % (0x2d86ed1b ^ DispatchKey.get())) {
                case 1840: {
                    CharSequence source = (CharSequence) args[0];
                    int start = (int) args[1];
                    int end = (int) args[2];
                    Spanned dest = (Spanned) args[3];
                    int dstart = (int) args[4];
                    int dend = (int) args[5];

                    // Room left is the limit minus what dest keeps once the replaced span
                    // dstart..dend is removed. Example: dest of 998 chars with 2 being replaced
                    // gives keep = 1000 - 996 = 4.
                    int keep = MAX_LENGTH - (dest.length() - (dend - dstart));
                    // Returning null tells InputFilter to accept the source range unchanged.
                    if (keep >= end - start) return null;

                    handleFilter(585860);
                    // No room at all: returning the empty string rejects the whole insert.
                    if (keep <= 0) return "";

                    // Keeps the first keep chars. If the cut would end on a high surrogate, that
                    // char is dropped too, so no half surrogate pair is inserted. Example: start
                    // 0, keep 3 and a high surrogate at index 2 give newEnd 2.
                    int newEnd = start + keep;
                    if (Character.isHighSurrogate(source.charAt(newEnd - 1)))
                        newEnd--;
                    return source.subSequence(start, newEnd);
                }

                case 2: {
                    long now = SystemClock.elapsedRealtime();
                    // Skips the toast when there is no context, and otherwise allows one per 2000
                    // ms. The timestamp is updated before the toast is built.
                    if (context != null && now - lastToastTime >= 2000) {
                        lastToastTime = now;
                        // the message text is resolved by reflection
                        Class<?> type = Class.forName(MixedDecoder.decodeSingle("",
                                (short) (DispatchKey.get() ^ 0xffffba70)));
                        Method method = type.getMethod(TextDecoder.decode("",
                                (short) (SaltDelta.get() ^ 0xffff9d5c)), int.class);
                        Object msg;
                        try {
                            method.setAccessible(true);
                            msg = method.invoke(context, R.string.board_comment_length_over);
                        } catch (InvocationTargetException e) {
                            // Unwraps the reflective wrapper so the exception thrown by the called
                            // method itself propagates.
                            throw e.getCause();
                        }

                        ((KnoxToast) KnoxToast.dispatchStatic(
                                77260,
                                context,
                                (String) msg,
                                0
                        )).show();
                    }
                    return null;
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as-is. The return type only
        // lets callers write throw.
        throw (T) thrown;
    }
}
