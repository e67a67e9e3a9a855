/*
 * Builds toasts that show a custom snackbar layout, with all work routed through one static opcode
 * switch. A resource-id request loads a Resources object from the context reflectively, reads the
 * text and re-enters the switch with the text opcode. The text request adds a false
 * forMessageToast flag and re-enters again. The last case cancels any toast held in the static
 * field, creates a new one and fills it. The static entry points differ only in name and all reach
 * dispatch9428.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class KnoxToast extends Toast {
    /**
     * Holds the most recently built toast so the next build can cancel it; at most one toast from
     * this class is kept at a time.
     */
    public static KnoxToast toast;

    public static Object staticDispatch(int code, Object... args) {
        return make(code, args);
    }

    public static Object make(int code, Object... args) {
        return dispatch(code, args);
    }

    public static Object dispatch(int i, Object... args) {
        return dispatch9428(i, args);
    }

    public static Object dispatchStatic(int i, Object... args) {
        return dispatch9428(i, args);
    }

    public static Object dispatch9428(int opcode, Object... args) {
        try {
            // The opcode is reduced modulo a value mixed from RuntimeState; remainders with no
            // case return null, which the typed factories then return as a null KnoxToast.
            switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 3:
                    {
                        Context c = (Context) args[0];
                        int r = (int) args[1];
                        int d = (int) args[2];
                        Class<?> cl = Class.forName(ShiftCipher.decodeRolling("", (short) (RandomSource3.nextInt3() ^ 0x7220)));
                        Class<?>[] types = new Class<?>[0];
                        Object[] arg = new Object[0];
                        // A no-argument method is looked up by a name built at run time and
                        // invoked on the context; its result is treated as Resources.
                        Method mth = cl.getMethod(PairCipher.decodePair("", (short) (MaskSource.current() ^ 0x6f65), (short) (MaskSource.current() ^ 0x4fb)), types);
                        Object ret = null;
                        try {
                            mth.setAccessible(true);
                            ret = mth.invoke(c, arg);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // Re-enters the switch with 77260, the same opcode createToast uses,
                        // passing the loaded text and the duration unchanged.
                        return dispatch9428(77260, c, ((Resources) ret).getText(r), d);
                    }
                case 4:
                    // Duration arrives as an Integer and is unboxed; a null duration fails here.
                    // forMessageToast is always false on this path.
                    return dispatch9428(77261, (Context) args[0], (CharSequence) args[1], ((Integer) args[2]).intValue(), (Boolean) false);
                case 5:
                    {
                        Context c2 = (Context) args[0];
                        CharSequence text = (CharSequence) args[1];
                        int d2 = (int) args[2];
                        boolean forMessageToast = ((Boolean) args[3]).booleanValue();
                        Object obj = null;
                        // Cancelling the previous toast before replacing the field keeps an older
                        // toast from staying on screen alongside the new one.
                        if (toast != null) {
                            toast.cancel();
                        }
                        toast = new KnoxToast(c2);
                        // A custom view is inflated unless the device is on API 30 or later and
                        // forMessageToast is true; in that case only setText is used.
                        if (Build.VERSION.SDK_INT < 30 || !forMessageToast) {
                            short base = (short) (RuntimeState.initCachedValue() ^ 0xffffbe86);
                            short offset = (short) (RuntimeState.initCachedValue() ^ 0xfffff16a);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                // Each value has base plus its position subtracted and offset
                                // added, through the CharCodec chosen for that code point.
                                codes[index] = codec.fromValue(codec.toValue(codePoint) - (base + index) + offset);
                                index++;
                            }
                            String s = new String(codes, 0, index);
                            Class<?> cl2 = Class.forName(ClassCipher.decode("",
                                    (short) (KeySource.nextInt2() ^ 0xffffa697), (short) (KeySource.nextInt2() ^ 0xffffe4cc)));
                            Class<?>[] types2 = new Class<?>[1];
                            short typeBase = (short) (RandomSource3.nextInt3() ^ 0x2693);
                            short typeOffset = (short) (RandomSource3.nextInt3() ^ 0x22dd);
                            int[] typeCodes = new int["".length()];
                            CodePointReader typeReader = new CodePointReader("");
                            int typeIndex = 0;
                            while (typeReader.hasNext()) {
                                int codePoint = typeReader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                typeCodes[typeIndex] = codec.fromValue(typeBase + typeIndex + codec.toValue(codePoint) + typeOffset);
                                typeIndex++;
                            }
                            types2[0] = Class.forName(new String(typeCodes, 0, typeIndex));
                            Object[] arg2 = {s};
                            short methodKey = (short) (KeySource6.nextInt4() ^ 0xffffe6d8);
                            int[] methodCodes = new int["".length()];
                            CodePointReader methodReader = new CodePointReader("");
                            int methodIndex = 0;
                            while (methodReader.hasNext()) {
                                int codePoint = methodReader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                // Here the key is XORed with the position before it is subtracted,
                                // so the shift changes with each code point.
                                methodCodes[methodIndex] = codec.fromValue(codec.toValue(codePoint) - (methodKey ^ methodIndex));
                                methodIndex++;
                            }
                            Method mth2 = cl2.getMethod(new String(methodCodes, 0, methodIndex), types2);
                            try {
                                mth2.setAccessible(true);
                                // The reflected method is invoked on the context with the string
                                // built above, and its result is cast to LayoutInflater.
                                obj = mth2.invoke(c2, arg2);
                            } catch (InvocationTargetException e2) {
                                throw e2.getCause();
                            }
                            View root = ((LayoutInflater) obj).inflate(R.layout.layout_knox_snackbar, null);
                            ((TextView) root.findViewById(R.id.snackbar_text)).setText(text);
                            // The vertical offset is the unboxed result of
                            // DensityUtil.convertDensity applied to 40.0.
                            toast.setGravity(87, 0, ((Integer) DensityUtil.convertDensity(354093, 40.0d)).intValue());
                            toast.setView(root);
                        } else {
                            toast.setText(text);
                        }
                        toast.setDuration(d2);
                        return toast;
                    }
                default:
                    return null;
            }
        } catch (Throwable th) {
            rethrow(th);
            return null;
        }
    }

    /**
     * Passes context, resource id and duration to the switch. A missing resource id surfaces as
     * Resources.NotFoundException from getText.
     */
    public static KnoxToast makeTextFromResource(Context c, int r, int d) throws Resources.NotFoundException {
        return (KnoxToast) dispatch9428(379845, c, r, d);
    }

    public static KnoxToast createToast(Context context, CharSequence text, int duration) {
        // The duration is boxed because the switch reads every argument from an Object array.
        return (KnoxToast) dispatch9428(77260, context, text, Integer.valueOf(duration));
    }

    public KnoxToast(Context context) {
        super(context);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable te) throws T {
        throw (T) te;
    }
}
