/*
 * Supplies two name strings for DispatchBase by command id, reduced modulo a value from
 * RuntimeState. One branch rebuilds a string from a decoded character loop and returns it. The
 * other loads a class by a decoded name and finds a public method with one int parameter, also by
 * a decoded name. It calls that method on the application context with the resource id
 * task_header_general_info and casts the result to String. Any other id returns null. Whatever is
 * thrown inside, including the unwrapped cause of the reflective call, is rethrown unchanged.
 */
package app.ui;

import android.content.Context;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveStringReader extends DispatchBase {

    @Override
    public java.lang.String getFirstName() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return (java.lang.String) invokeReflective(122324);
    }

    @Override
    public java.lang.String getSecondName() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return (java.lang.String) invokeReflective(12877);
    }

    @Override
    public Object dispatch(int cmdId, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return invokeReflective(cmdId, args);
    }

    private java.lang.Object invokeReflective(int cmdId, java.lang.Object... args0) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        try {
            java.lang.String result;
            switch (cmdId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 1: {
                    short s4 = (short) (RuntimeState.initCachedValue() ^ 0xfffff800);
                    short s5 = (short) (RuntimeState.initCachedValue() ^ 0xffffb92e);
                    int[] iArr = new int["".length()];
                    CharStream charStream3 = new CharStream("");
                    int i7 = 0;
                    while (charStream3.hasNext()) {
                        int ch = charStream3.nextChar();
                        Codec codec = Codec.of(ch);
                        // The shift subtracted is (position * s5) ^ s4, since * binds tighter than
                        // ^.
                        iArr[i7] = codec.decryptChar(codec.encryptChar(ch) - (i7 * s5 ^ s4));
                        i7++;
                    }
                    result = new java.lang.String(iArr, 0, i7);
                    break;
                }
                case 2: {
                    Context appContext = MDApp.getAppContext();
                    short s2 = (short) (SlotStore.loadSeed32() ^ 0x72be);
                    int[] iArr2 = new int["".length()];
                    CharStream charStream = new CharStream("");
                    int i2 = 0;
                    while (charStream.hasNext()) {
                        int ch = charStream.nextChar();
                        Codec codec = Codec.of(ch);
                        iArr2[i2] = codec.decryptChar(s2 + s2 + s2 + i2 + codec.encryptChar(ch));
                        i2++;
                    }
                    // If no class has the decoded name, Class.forName throws
                    // ClassNotFoundException, which the outer catch rethrows as it is.
                    Class<?> clazz2 = Class.forName(new java.lang.String(iArr2, 0, i2));
                    // One primitive int parameter, matching the single Integer argument that
                    // reflection unboxes on invoke.
                    Class[] clsArr2 = new Class[]{Integer.TYPE};
                    java.lang.Object[] objArr2 = new java.lang.Object[]{Integer.valueOf(R.string.task_header_general_info)};
                    short s3 = (short) (RandomSource2.nextInt2() ^ 0xffffe888);
                    int[] iArr3 = new int["".length()];
                    CharStream charStream2 = new CharStream("");
                    int i3 = 0;
                    while (charStream2.hasNext()) {
                        int ch = charStream2.nextChar();
                        Codec codec = Codec.of(ch);
                        iArr3[i3] = codec.decryptChar(codec.encryptChar(ch) - (DecodeTable.table[i3 % DecodeTable.table.length] ^ s3 + i3));
                        i3++;
                    }
                    // getMethod finds only public methods, inherited ones included; a missing name
                    // raises NoSuchMethodException.
                    Method method = clazz2.getMethod(new java.lang.String(iArr3, 0, i3), clsArr2);
                    java.lang.Object invoked;
                    try {
                        method.setAccessible(true);
                        invoked = method.invoke(appContext, objArr2);
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflection wrapper so callers see the invoked method's own
                        // exception.
                        throw e.getCause();
                    }
                    // A non-String result fails this cast, and that error also leaves through the
                    // outer catch.
                    result = (java.lang.String) invoked;
                    break;
                }
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves through sneakyThrow; the leading throw lets
            // this statement end the block.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing at run time and the original throwable
        // propagates with its own type; the method never returns normally.
        throw (T) thrown;
    }
}
