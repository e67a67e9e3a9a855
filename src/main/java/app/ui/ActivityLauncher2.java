/*
 * Builds an intent for FidoScreenLockActivity and hands it to a method of the given context, then
 * finishes the context if it is an Activity. Both initialize and dispatch route into handleLaunch.
 * Its switch reduces the id modulo a value derived from RuntimeState.initCachedValue() and runs
 * one case. That case assembles a class name and a parameter type name one code point at a time,
 * looks up the method by reflection and invokes it with the intent. Every Throwable raised on the
 * way leaves through rethrow unchanged.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ActivityLauncher2 implements ContextInitializer {

    /**
     * For the handled case, args[0] must be a Context, or the cast throws ClassCastException. Any
     * other reduced id returns null and does nothing.
     */
    private Object handleLaunch(int id, Object... args) {
        try {
            switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 518: {
                    Context context = (Context)args[0];
                    Intent intent = new Intent(context, FidoScreenLockActivity.class);
                    FragmentTransactionManager.captureView();
                    // The key mixes in ArgumentSeed.value(). Each code point is mapped by its
                    // CharMapper to an index, shifted, and mapped back to a code point.
                    short classKey = (short) (ArgumentSeed.value() ^ 0xeff);
                    int[] classChars = new int["".length()];
                    CodePointIterator classReader = new CodePointIterator("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        // The shift here is added and depends on position: position 0 shifts by
                        // classKey itself, position 1 by classKey ^ 1.
                        classChars[classLength] = mapper.fromIndex((classKey ^ classLength) + mapper.toIndex(codePoint));
                        classLength++;
                    }
                    // the intent is handed to a method of the context, looked up by reflection
                    Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
                    Class[] parameterTypes = new Class[1];
                    short typeKey = (short) (MemberSeed.value() ^ 0x27d6);
                    int[] typeChars = new int["".length()];
                    CodePointIterator typeReader = new CodePointIterator("");
                    int typeLength = 0;
                    while (typeReader.hasNext()) {
                        int codePoint = typeReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        // Here the shift is subtracted and grows with position, typeKey +
                        // typeLength, so position 2 moves down by typeKey + 2.
                        typeChars[typeLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (typeKey + typeLength));
                        typeLength++;
                    }
                    // If the built name does not resolve, Class.forName throws
                    // ClassNotFoundException, which reaches rethrow.
                    parameterTypes[0] = Class.forName(new String(typeChars, 0, typeLength));
                    Object[] parameters = {intent};
                    // getMethod finds only public methods, inherited ones included, whose
                    // parameter types match exactly.
                    Method method = contextClass.getMethod(KeyDecoder.decode("", (short) (ArgumentSeed.value() ^ 0x65fc)), parameterTypes);

                    try {
                        method.setAccessible(true);
                        method.invoke(context, parameters);
                    } catch (InvocationTargetException e) {
                        // Unwrapping the cause lets callers see the exception thrown inside the
                        // invoked method rather than the reflection wrapper.
                        throw e.getCause();
                    }

                    // Contexts that are not activities, such as an application context, are left
                    // open.
                    if (context instanceof Activity) {
                        ((Activity)context).finish();
                    }
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw keyword only lets the catch block end
            // without a return value.
            throw rethrow(thrown);
        }
    }

    @Override
    public void initialize(Context context) {
        // Runs the same switch with a fixed id, with the context as the only argument.
        this.handleLaunch(373922, context);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return this.handleLaunch(id, args);
    }

    // throws any Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the caught object propagates as it is, checked
        // exceptions included.
        throw (T) thrown;
    }
}
