/*
 * Starts the next screen after initialization. It builds an intent for OnboardingActivity, or,
 * when AppSettings reports an external launch, an intent with a decoded action whose package is a
 * string returned by a reflective call on the context. It then gets a Looper from a static
 * no-argument method, found by reflection on a class loaded by name. It posts an
 * IntentLaunchHandler with a 100 ms delay on that looper and finishes the context if it is an
 * Activity. Throwables from reflection reach the caller of initialize unchanged.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class LaunchHelper implements ContextInitializer {
    @Override
    public Object dispatch(int ipc, Object... args) {
        return handle(ipc, args);
    }

    @Override
    public void initialize(Context context) {
        handle(39146, context);
    }

    private Object handle(int ipc, Object... args) {
        try {
            switch (ipc % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 518: {
                    Context context = (Context) args[0];
                    Intent intent;
                    // Without an external launch the intent is explicit, naming the activity class
                    // directly.
                    if (!AppSettings.getInstance().isExternalLaunch()) {
                        intent = new Intent(context, OnboardingActivity.class);
                    } else {
                        intent = new Intent();
                        intent.setAction(PlatformPackageManager12.decodeAscii("",
                                (short) (SeedGenerator.nextInt() ^ 0x7a0f)));
                        short key = (short) (MersenneRandom.nextInt() ^ 0x876);
                        // Each code point of the class name is shifted by the key plus its
                        // position, and then its codec maps it back.
                        int[] classNameChars = new int["".length()];
                        CharStream classNameStream = new CharStream("");
                        int classNameLength = 0;
                        while (classNameStream.hasNext()) {
                            int ch = classNameStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            classNameChars[classNameLength] = codec.decode(key + classNameLength + codec.offsetOf(ch));
                            classNameLength++;
                        }
                        // Class.forName throws ClassNotFoundException when no class has the
                        // decoded name, and the catch-all passes that exception on.
                        Class<?> contextClass = Class.forName(new String(classNameChars, 0, classNameLength));
                        Class[] parameterTypes = new Class[0];
                        Object[] invokeArgs = new Object[0];
                        short key1 = (short) (RandomSource.probeIntSize() ^ 0x50b5);
                        short key2 = (short) (RandomSource.probeIntSize() ^ 0x488b);
                        int[] methodNameChars = new int["".length()];
                        CharStream methodNameStream = new CharStream("");
                        int methodNameLength = 0;
                        while (methodNameStream.hasNext()) {
                            int ch = methodNameStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            // Here the shift is the position times key2, XORed with key1.
                            methodNameChars[methodNameLength] = codec.decode((methodNameLength * key2 ^ key1) + codec.offsetOf(ch));
                            methodNameLength++;
                        }
                        // getMethod finds only public methods, inherited ones included, that take
                        // no parameters.
                        Method method = contextClass.getMethod(new String(methodNameChars, 0, methodNameLength), parameterTypes);
                        Object packageName;
                        try {
                            method.setAccessible(true);
                            // Invoked on the context instance; the result must be a String or the
                            // cast in setPackage fails.
                            packageName = method.invoke(context, invokeArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        // Setting a package limits delivery of the intent to that package's
                        // components.
                        intent.setPackage((String) packageName);
                    }
                    Class<?> looperClass = Class.forName(ReflectionNameCodec.decode("",
                            (short) (SplitMixGenerator.nextInt() ^ 0xffff82c7), (short) (SplitMixGenerator.nextInt() ^ 0xffffe96c)));
                    Class[] looperParameterTypes = new Class[0];
                    Object[] looperArgs = new Object[0];
                    // Both keys feed the KeyTable-based shift used to build the method name below.
                    short looperKey1 = (short) (SeedGenerator.nextInt() ^ 0x5306);
                    short looperKey2 = (short) (SeedGenerator.nextInt() ^ 0x1a8a);
                    int[] looperMethodChars = new int["".length()];
                    CharStream looperMethodStream = new CharStream("");
                    int looperMethodLength = 0;
                    while (looperMethodStream.hasNext()) {
                        int ch = looperMethodStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        int offset = codec.offsetOf(ch);
                        looperMethodChars[looperMethodLength] = codec.decode((KeyTable.values[looperMethodLength % KeyTable.values.length] ^ looperKey1 + looperKey1 + looperMethodLength * looperKey2) + offset);
                        looperMethodLength++;
                    }
                    // Unlike getMethod, getDeclaredMethod also finds non-public methods, but only
                    // those declared on that class itself.
                    Method declaredMethod = looperClass.getDeclaredMethod(new String(looperMethodChars, 0, looperMethodLength), looperParameterTypes);
                    Object looperResult;
                    try {
                        declaredMethod.setAccessible(true);
                        // The receiver is null because the method is static; its result must be a
                        // Looper.
                        looperResult = declaredMethod.invoke(null, looperArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    Looper looper = (Looper) looperResult;
                    // The handler carries this helper, the context and the intent, and message 0
                    // is delivered on that looper after 100 ms.
                    new IntentLaunchHandler(this, looper, context, intent).sendEmptyMessageDelayed(0, 100L);
                    // The activity is finished right after posting, so the launch runs from the
                    // handler while the activity is already closing.
                    if (context instanceof Activity) {
                        ((Activity) context).finish();
                    }
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Checked exceptions from reflection and unwrapped causes leave here without being
            // declared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
