/*
 * Click listener that builds an Intent from a decoded action and a URI parsed from a decoded
 * string. It delivers the Intent by looking up a class and a one-argument method by decoded names
 * and invoking that method reflectively on MDApp's application context.
 * PayloadLoader.reviveStaleWorkers runs just before the lookup. Reflective failures are unwrapped
 * to their cause, and every throwable leaves through sneakyThrow unchanged.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lansabex.common.app.MDApp;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ViewIntentClickListener implements View.OnClickListener {
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
    public final DrawableLoader owner;

    public Object dispatch(int methodId, Object... args) {
        return launchViewIntent(methodId, args);
    }

    @Override
    public void onClick(View v) {
        launchViewIntent(287163, v);
    }

    public ViewIntentClickListener(DrawableLoader owner) {
        this.owner = owner;
    }

    /**
     * Uri와 Intent를 만들고, 앱 컨텍스트의 메서드를 리플렉션으로 호출해 Intent를 전달합니다.
     *
     * @param v 클릭된 View
     */
    private Object launchViewIntent(int methodId, Object... args) {
        try {
            switch (methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 3891:
                    View v = (View) args[0];
                    Uri uri = Uri.parse(CryptoUtils.decodeStringB("", (short) (RandomSource.probeIntSize() ^ 0xffffed86), (short) (RandomSource.probeIntSize() ^ 0xfffffa49)));
                    short key = (short) (KeySeed.value() ^ 0x463d);
                    int[] actionChars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // Each action offset gains twice the key plus the index; key 3 at index 2
                        // adds 8.
                        actionChars[index] = codec.decode(key + key + index + codec.offsetOf(ch));
                        index++;
                    }
                    String action = new String(actionChars, 0, index);
                    Intent appIntent = new Intent(action, uri);
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which Android requires when an
                    // activity is started from a non-activity context such as the application
                    // context.
                    appIntent.addFlags(268435456);

                    Context mContext = MDApp.getAppContext();
                    PayloadLoader.reviveStaleWorkers();
                    Class<?> targetClass = Class.forName(ObfuscatedStrings3.decodeWithOffset("", (short) (RuntimeState.initCachedValue() ^ 0xffff93c2)));
                    // The type array and the value array must match the method signature one to
                    // one, or getMethod fails to find it or invoke rejects the arguments.
                    Class[] parameterDefine = new Class[1];
                    parameterDefine[0] = Class.forName(ReflectionStrings.decodeXorSum("", (short) (SeedGenerator.nextInt() ^ 0x640e), (short) (SeedGenerator.nextInt() ^ 0x501a)));
                    Object[] parameterValue = new Object[1];
                    parameterValue[0] = appIntent;
                    Method targetMethod = targetClass.getMethod(ReflectionStrings.decodeShiftSum("", (short) (RuntimeState.initCachedValue() ^ 0xffff88df), (short) (RuntimeState.initCachedValue() ^ 0xffff864c)), parameterDefine);
                    try {
                        targetMethod.setAccessible(true);
                        targetMethod.invoke(mContext, parameterValue);
                        return null;
                    } catch (InvocationTargetException e) {
                        // Unwrapping hands the target method's own exception to the outer catch
                        // instead of the reflection wrapper.
                        throw e.getCause();
                    }
                default:
                    return null;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
}
