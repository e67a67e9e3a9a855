/*
 * Receives broadcasts and routes them through one integer-coded handler that both onReceive and
 * dispatch use. On receipt it stores the context and reads the intent's action. It then calls a
 * no-argument method, found by reflection on a class loaded by name, on that context and compares
 * the action with the method's string result plus a suffix. On a match it reads an int extra from
 * the intent's bundle. Every case returns null, and any throwable, checked or not, leaves the
 * handler unchanged.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ActionReceiver3 extends BroadcastReceiver {
    /**
     * Set by the handled broadcast, so it holds a context only after one has arrived.
     */
    public Context context;
    public Uri pendingUri = null;

    /**
     * Lets other code run a handler case by its code.
     */
    public Object dispatch(int ipc, Object... args) {
        return handle(ipc, args);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        handle(173828, context, intent);
    }

    private Object handle(int ipc, Object... args) {
        try {
            // The case is the remainder of the code over a divisor derived at run time, so which
            // code reaches case 2 depends on that value.
            switch (ipc % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 2: {
                    Context context = (Context) args[0];
                    Intent intent = (Intent) args[1];
                    this.context = context;
                    String action = intent.getAction();
                    StringBuilder builder = new StringBuilder();
                    Class<?> contextClass = Class.forName(XorCodec.decodePair("",
                            (short) (LcgGenerator.nextInt() ^ 0x1504), (short) (LcgGenerator.nextInt() ^ 0x6dd0)));
                    Class[] parameterTypes = new Class[0];
                    Object[] invokeArgs = new Object[0];
                    Method method = contextClass.getMethod(PlatformPackageManager12.decodeKeyed("",
                            (short) (RandomSource.probeIntSize() ^ 0x66b5)), parameterTypes);
                    Object invokeResult;
                    try {
                        // setAccessible lets the reflective call go through even when the method
                        // is not public.
                        method.setAccessible(true);
                        invokeResult = method.invoke(context, invokeArgs);
                    } catch (InvocationTargetException invocationTargetException) {
                        // Unwraps the reflection wrapper so callers see the method's own
                        // exception.
                        throw invocationTargetException.getCause();
                    }
                    // Equality is tested by compareTo returning 0, and the action must be non-null
                    // for this call.
                    if (action.compareTo(builder.append((String) invokeResult)
                            .append(TextUnmasker.unmask("", (short) (SplitMixGenerator.nextInt() ^ 0xffffc674))).toString()) == 0) {
                        intent.getExtras().getInt(CharShiftCodec.decodePair("",
                                (short) (RandomSource.probeIntSize() ^ 0x646c),
                                (short) (RandomSource.probeIntSize() ^ 0x593d)));
                    }
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // The catch-all lets checked exceptions from class loading and reflection leave
            // through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is rethrown as it is, and the declared return
        // type only lets call sites write throw.
        throw (T) thrown;
    }
}
