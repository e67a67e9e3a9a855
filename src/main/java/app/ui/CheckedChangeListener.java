/*
 * Enforces a selection limit on an adapter's checkable rows, reading and writing all adapter state
 * through LookupAdapter.dispatchStatic codes. When a box is turned on while the adapter's selected
 * count already meets a positive limit, the box is unchecked again and a snackbar shows a message
 * built by a reflective call on the adapter's context. Otherwise the adapter is told of the change
 * and its flag array is updated when the index is in range. A final adapter call follows.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final LookupAdapter adapter;
    public final View view;
    /**
     * Position of this row, used to index the adapter's boolean flag array.
     */
    public final int index;

    public Object dispatch(int code, Object... obj) {
        return dispatchInternal(code, obj);
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        dispatchInternal(184144, buttonView, isChecked);
    }

    public CheckedChangeListener(LookupAdapter adapter, View view, int index) {
        this.adapter = adapter;
        this.view = view;
        this.index = index;
    }

    /**
     * Any Throwable, checked or not, is rethrown unchanged through rethrow, so callers see the
     * original exception type.
     */
    private Object dispatchInternal(int code, Object... obj) {
        try {
            switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 3880:
                    {
                        CompoundButton buttonView = (CompoundButton) obj[0];
                        boolean isChecked = (Boolean) obj[1];
                        // All three conditions must hold: the box is being turned on, the limit is
                        // above zero (zero or less skips the check), and the current count is at
                        // or above the limit. Example: with a limit of 5, a count of 5 rejects the
                        // check and a count of 4 accepts it.
                        if (isChecked && ((Integer) LookupAdapter.dispatchStatic(206074, adapter)).intValue() > 0
                                && ((Integer) LookupAdapter.dispatchStatic(334841, adapter)).intValue()
                                        >= ((Integer) LookupAdapter.dispatchStatic(206074, adapter)).intValue()) {
                            // Unchecking the box fires this listener again with isChecked false,
                            // which takes the else branch and reports the unchecked state to the
                            // adapter.
                            buttonView.setChecked(false);
                            Context context = (Context) LookupAdapter.dispatchStatic(289766, adapter);
                            Context context2 = (Context) LookupAdapter.dispatchStatic(289766, adapter);
                            // The limit is the single format argument inserted into the message.
                            Object[] objArr = {((Integer) LookupAdapter.dispatchStatic(206074, adapter)).intValue()};
                            // decode the class name used for the reflective lookup
                            short classKey = (short) (CipherSeed.value() ^ 0x45a);
                            int[] classChars = new int["".length()];
                            CodePointReader classReader = new CodePointReader("");
                            int classLength = 0;
                            while (classReader.hasNext()) {
                                int codePoint = classReader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                classChars[classLength] = codec.fromValue(codec.toValue(codePoint) - (classKey ^ classLength));
                                classLength++;
                            }
                            Class<?> clz = Class.forName(new String(classChars, 0, classLength));
                            // The looked-up method takes a resource id and a varargs argument
                            // array. objArr2 supplies the limit-message string resource and the
                            // argument array built above.
                            Class<?>[] parameterTypes = {int.class, Object[].class};
                            Object[] objArr2 = {R.string.lookup_select_max_count, objArr};
                            // decode the method name used for the reflective lookup
                            short methodKey = (short) (ReflectionSeed.value() ^ 0xffff8d6c);
                            int[] methodChars = new int["".length()];
                            CodePointReader methodReader = new CodePointReader("");
                            int methodLength = 0;
                            while (methodReader.hasNext()) {
                                int codePoint = methodReader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                methodChars[methodLength] = codec.fromValue((methodKey ^ methodLength) + codec.toValue(codePoint));
                                methodLength++;
                            }
                            Method method = clz.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                            Object result;
                            try {
                                method.setAccessible(true);
                                result = method.invoke(context2, objArr2);
                            } catch (InvocationTargetException e) {
                                // Unwrapping InvocationTargetException lets the invoked method's
                                // own exception propagate instead of the reflection wrapper.
                                throw e.getCause();
                            }
                            ((KnoxSnackbar) KnoxSnackbar.dispatchStatic(96646, context, (String) result, -1)).show();
                        } else {
                            LookupAdapter.dispatchStatic(328405, adapter, view, isChecked);
                            // The flag array may be null or shorter than this row's index, and the
                            // write is skipped in both cases.
                            if ((boolean[]) LookupAdapter.dispatchStatic(470029, adapter) != null
                                    && ((boolean[]) LookupAdapter.dispatchStatic(470029, adapter)).length > index) {
                                ((boolean[]) LookupAdapter.dispatchStatic(470029, adapter))[index] = isChecked;
                            }
                            LookupAdapter.dispatchStatic(96639, adapter);
                        }
                        return null;
                    }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause. The method
     * never returns normally, and its return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
