/*
 * Handles the result of a PIN-settings operation for one LookupAdapter row. Both callbacks go
 * through one opcode dispatcher. On success, the row at position is marked selected and the
 * adapter refreshes. On failure, the second error code picks a snackbar message: an add-failure
 * string for 999, or a maximum-exceeded string formatted with remaining for 3024 and 6005. The
 * strings come from methods looked up by reflection and called on the adapter's context, and any
 * Throwable is rethrown unchanged through rethrow.
 */
package app.ui;

import android.content.Context;

import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PinSettingsCallback implements SyncCallback2 {
    public final LookupAdapter adapter;
    /**
     * This is the index in adapter.items of the row marked selected on success; it must be in
     * range, or get throws.
     */
    public final int position;
    /**
     * This value is formatted into the maximum-exceeded message as that message's only argument.
     */
    public final int remaining;

    public PinSettingsCallback(LookupAdapter adapter, int j, int i) {
        this.adapter = adapter;
        this.position = j;
        this.remaining = i;
    }

    @Override
    public void onSuccess() {
        handlePinResult(429360, new Object[0]);
    }

    @Override
    public void onFail(int j, int i) {
        handlePinResult(55560, j, i);
    }

    private Object handlePinResult(int opcode, Object... args) {
        try {
            switch (opcode % (763817243 ^ RuntimeState.initCachedValue())) {
                case 4056:
                    ((Integer) args[0]).intValue();
                    // Only the second argument chooses the message; codes other than 999, 3024 and
                    // 6005 show nothing.
                    switch (((Integer) args[1]).intValue()) {
                        case 999:
                            // The adapter's context is fetched twice: the second copy is the
                            // reflection target and the first is handed to the snackbar.
                            Context context = (Context) LookupAdapter.dispatchStatic(289766, this.adapter);
                            Context context2 = (Context) LookupAdapter.dispatchStatic(289766, this.adapter);
                            // decode the class name
                            short classSeed = (short) (KeyProviderT.getKeyValue() ^ 0xffffcd4c);
                            short classStep = (short) (KeyProviderT.getKeyValue() ^ 0xffff9409);
                            int[] classCodes = new int["".length()];
                            CodePointReader classReader = new CodePointReader("");
                            int classLength = 0;
                            while (classReader.hasNext()) {
                                int codePoint = classReader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                // Precedence makes the shift keys[i mod length] ^ (i * classStep +
                                // classSeed), so index 0 is moved back by keys[0] ^ classSeed.
                                classCodes[classLength] = codec.fromValue(codec.toValue(codePoint) - (KeyTable.keys[classLength % KeyTable.keys.length] ^ classLength * classStep + classSeed));
                                classLength++;
                            }
                            // The class is resolved by name at run time; if it can't be found,
                            // ClassNotFoundException escapes through rethrow.
                            Class<?> cls = Class.forName(new String(classCodes, 0, classLength));
                            Object[] objArr = {Integer.valueOf(R.string.setting_mypin_add_fail)};
                            // decode the method name
                            short nameSeed = (short) (RandomSource2.nextInt2() ^ 0xffff9e79);
                            short nameStep = (short) (RandomSource2.nextInt2() ^ 0xffffac42);
                            int[] nameCodes = new int["".length()];
                            CodePointReader nameReader = new CodePointReader("");
                            int nameLength = 0;
                            while (nameReader.hasNext()) {
                                int codePoint = nameReader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                // The net shift is index + nameSeed - nameStep; for example, index
                                // 0 is moved back by nameSeed - nameStep.
                                nameCodes[nameLength] = codec.fromValue(codec.toValue(codePoint) - (nameSeed + nameLength) + nameStep);
                                nameLength++;
                            }
                            // getMethod only finds public methods, so the target must be public
                            // and take a single int, here the string resource id in objArr.
                            Method declaredMethod = cls.getMethod(new String(nameCodes, 0, nameLength), Integer.TYPE);
                            Object text;
                            try {
                                declaredMethod.setAccessible(true);
                                text = declaredMethod.invoke(context2, objArr);
                            } catch (InvocationTargetException e) {
                                // Unwrapping the cause lets the invoked method's own exception
                                // reach the caller instead of the reflection wrapper.
                                throw e.getCause();
                            }
                            // The result is cast to String, so the looked-up method must return a
                            // String or a ClassCastException follows.
                            KnoxSnackbar knoxSnackbar = (KnoxSnackbar) KnoxSnackbar.dispatchStatic(96646, context, (String) text, -1);
                            knoxSnackbar.show();
                            return null;
                        case 3024:
                        case 6005:
                            Context context3 = (Context) LookupAdapter.dispatchStatic(289766, this.adapter);
                            Context context4 = (Context) LookupAdapter.dispatchStatic(289766, this.adapter);
                            // This lookup is for a method taking an int plus an Object array, the
                            // form used to format a resource with arguments.
                            Method declaredMethod2 = Class.forName(DocFileUtils.decodeLabel("", (short) (RandomSource2.nextInt2() ^ 0xffffb87a))).getMethod(ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource2.nextInt2() ^ 0xffffed92)), Integer.TYPE, Object[].class);
                            Object[] objArr2 = {Integer.valueOf(this.remaining)};
                            Object text2;
                            try {
                                declaredMethod2.setAccessible(true);
                                // The resource id and the one-element array holding remaining are
                                // passed as separate arguments to match that two-parameter
                                // signature.
                                text2 = declaredMethod2.invoke(context4, Integer.valueOf(R.string.setting_mypin_exceed_maximum), objArr2);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            KnoxSnackbar knoxSnackbar2 = (KnoxSnackbar) KnoxSnackbar.dispatchStatic(96646, context3, (String) text2, -1);
                            knoxSnackbar2.show();
                            return null;
                        default:
                            return null;
                    }
                case 4452:
                    // The row is changed in place, then notifyDataSetChanged asks the adapter to
                    // rebind its rows so the selection shows.
                    this.adapter.items.get(this.position).selected = true;
                    this.adapter.notifyDataSetChanged();
                    return null;
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not, leaves
        // unchanged. The RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handlePinResult(opcode, args);
    }
}
