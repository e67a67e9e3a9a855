/*
 * Builds the roaming notice as a MessageBottomSheetFragment. It resolves the title from a resource
 * id by a reflective call on the app context, inflates the roaming layout as content, adds OK and
 * cancel buttons with their listeners, and makes the sheet non-cancelable. Any id that selects no
 * case yields null. Exceptions thrown inside the reflective call are unwrapped to their cause, and
 * every Throwable leaves through sneakyThrow unchecked.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class RoamingDialogFactory {

    public static Object create(int msgId, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            // The case is chosen by the remainder of msgId over a divisor derived from
            // DispatchKey.value().
            switch (msgId % (0x2d86ed1b ^ DispatchKey.value())) {

                case 2: { // onRoaming
                    MessageBottomSheetFragment dialog2 = MessageBottomSheetFragment.newInstance(DialogType.DEFAULT, DialogStyle.DEFAULT);
                    Context appContext = MDApp.getAppContext();

                    // Rebuilds a class name by adding the seed plus the character's position to
                    // each code point, then loads that class; the method sought on it takes a
                    // single int.
                    short seed = (short) (MixSeed.value() ^ 0x1d3d);
                    int[] classCodes = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        classCodes[classLength] = codec.fromCode(seed + classLength + codec.toCode(codePoint));
                        classLength++;
                    }
                    Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                    Class<?>[] parameterTypes = {int.class};
                    Object[] arguments = {R.string.setting_gen_roaming};

                    // The method name is rebuilt the same way, but each position adds (position ×
                    // step) XORed with base.
                    short base = (short) (StepSeed.value() ^ 0xffffcfc6);
                    short step = (short) (StepSeed.value() ^ 0xffffcf0a);
                    int[] nameCodes = new int["".length()];
                    CodePointReader nameReader = new CodePointReader("");
                    int nameLength = 0;
                    while (nameReader.hasNext()) {
                        int codePoint = nameReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        nameCodes[nameLength] = codec.fromCode((nameLength * step ^ base) + codec.toCode(codePoint));
                        nameLength++;
                    }
                    Method method = contextClass.getMethod(new String(nameCodes, 0, nameLength), parameterTypes);
                    Object title;
                    // setAccessible runs before invoke; an exception from the target comes wrapped
                    // in InvocationTargetException and is rethrown as its cause so callers see the
                    // original.
                    try {
                        method.setAccessible(true);
                        title = method.invoke(appContext, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The reflective result is cast to String for the title; a non-String result
                    // fails here with ClassCastException.
                    dialog2.dispatch(219096, (String) title);

                    // Inflated with no parent, so the view is not attached here; the sheet
                    // receives it as its content in the next step.
                    View view = LayoutInflater.from(MDApp.getAppContext()).inflate(R.layout.roaming_dialog_content, null);
                    dialog2.dispatch(534541, view);
                    RoamingOkListener okListener = new RoamingOkListener();
                    dialog2.dispatch(109644, R.string.softkey_ok, okListener);
                    TimestampClickListener timestampClickListener = new TimestampClickListener();
                    dialog2.dispatch(83884, R.string.softkey_cancel, timestampClickListener);
                    dialog2.dispatch(631110, false);
                    // Turning cancelability off keeps back-press and outside touches from
                    // dismissing the sheet.
                    dialog2.setCancelable(false);
                    return dialog2;
                }

                default:
                    return null;

            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The unchecked cast to an inferred type parameter lets any Throwable leave without being
     * declared; it never returns normally, and the RuntimeException return type only lets callers
     * write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
