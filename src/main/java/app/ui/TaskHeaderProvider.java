/*
 * Supplies the two header names that getFirstName and getSecondName return. Each passes a fixed
 * selector to resolveHeaderText, which reduces it modulo a runtime-derived value. One case builds
 * text from a CharStream using two MersenneRandom keys. The other loads a class by computed name,
 * looks up a one-int method and invokes it on the application context with a string resource id
 * chosen by MDApp.isSupportProjectTask. Unmatched cases return null.
 */
package app.ui;

import android.content.Context;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class TaskHeaderProvider extends DispatchBase {

    private Object resolveHeaderText(int selector, Object... args)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // Any throwable, including causes unwrapped from reflection, is caught at the end and
        // rethrown unchanged, so callers can get checked exceptions not in the throws clause.
        try {
            String text;
            int eventCode = selector % (0x2d86ed1b ^ RuntimeState.initCachedValue());

            switch (eventCode) {

                case 1: {
                    short obfKey1 = (short) (MersenneRandom.nextInt() ^ 0x70d7);
                    short obfKey2 = (short) (MersenneRandom.nextInt() ^ 0x2ba2);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int i = 0;
                    while (stream.hasNext()) {
                        int code = stream.nextChar();
                        Codec codec = Codec.codecFor(code);
                        // Both keys and the position are added to each codec offset; the same code
                        // point at index 0 and index 1 yields values one apart before
                        // Codec.decode.
                        codes[i] = codec.decode(obfKey1 + i + codec.offsetOf(code) + obfKey2);
                        i++;
                    }
                    text = new String(codes, 0, i);
                    break;
                }

                case 2: {
                    // The two branches differ in the resource id passed and in how the class and
                    // method names are built; both invoke a single-int method on the application
                    // context.
                    if (MDApp.isSupportProjectTask()) {
                        Context appContext = MDApp.getAppContext();
                        Class<?> contextClass = Class.forName(StringAuxBridge.decodeWithKey("", (short) (RandomSource.probeIntSize() ^ 0xffffb115)));
                        Class[] paramTypes = {int.class};
                        Object[] params = {R.string.task_header_contents};
                        short nameKey = (short) (RandomSource.probeIntSize() ^ 0xffffb084);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int i = 0;
                        while (stream.hasNext()) {
                            int code = stream.nextChar();
                            Codec codec = Codec.codecFor(code);
                            codes[i] = codec.decode((nameKey ^ i) + codec.offsetOf(code));
                            i++;
                        }
                        Method method = contextClass.getMethod(new String(codes, 0, i), paramTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(appContext, params);
                        } catch (InvocationTargetException e) {
                            // A failure inside the invoked method arrives wrapped in
                            // InvocationTargetException; its cause is thrown instead and reaches
                            // the outer catch.
                            throw e.getCause();
                        }
                        // The result is cast to String, so a method returning another type fails
                        // here with ClassCastException.
                        text = (String) result;
                        break;
                    }
                    else {
                        Context appContext = MDApp.getAppContext();
                        short classKey = (short) (SeedGenerator.nextInt() ^ 0x990);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int i = 0;
                        while (stream.hasNext()) {
                            int code = stream.nextChar();
                            Codec codec = Codec.codecFor(code);
                            // Subtracts classKey plus the position from each codec offset; at
                            // index 2 that is offset - (classKey + 2).
                            codes[i] = codec.decode(codec.offsetOf(code) - (classKey + i));
                            i++;
                        }
                        Class<?> contextClass = Class.forName(new String(codes, 0, i));
                        Class[] paramTypes = {int.class};
                        Object[] params = {R.string.task_header_contents_v7};
                        Method method = contextClass.getMethod(ObfuscatedStrings3.decodeWithKey("", (short) (RandomSource2.nextInt2() ^ 0xffffec06)), paramTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(appContext, params);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        text = (String) result;
                        break;
                    }
                }

                default:
                    return null;
            }
            return text;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(e), since the method
        // never returns normally.
        throw (T) thrown;
    }

    @Override
    public Object dispatch(int selector, Object... args)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return resolveHeaderText(selector, args);
    }

    @Override
    public String getFirstName() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // Both name getters return whatever the selected case yields, which is null for a selector
        // matching no case.
        return (String) resolveHeaderText(90134);
    }

    @Override
    public String getSecondName() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return (String) resolveHeaderText(141637);
    }
}
