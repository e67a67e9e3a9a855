/*
 * Builds and launches a login or registration screen for a given Context. initialize passes the
 * context to dispatch under a fixed flag, and dispatch picks its case from the remainder of that
 * flag divided by a value derived from RuntimeState.initCachedValue(). The handling case reads the
 * three public fields and fills an Intent with extras. It then hands the Intent to a method found
 * by reflection and called on the context itself, and afterwards finishes the context if it is an
 * Activity. Any Throwable escapes unchanged through rethrow.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class BaseWorker implements ContextInitializer  {
    /**
     * Read only in the dispatch case and also logged there. When useConfig is set, true adds one
     * extra holding true, while false adds fallbackFlag under a different key instead.
     */
    public boolean logEnabled;
    /**
     * Sent as an extra only when useConfig is set and logEnabled is false.
     */
    public boolean fallbackFlag;
    /**
     * Gates every config-driven step: the configuration lookup that can switch the target to the
     * registration screen, and all of the extras. When false, the SSO screen is started with no
     * extras.
     */
    public boolean useConfig;

    /**
     * Runs the launch with ctx as the only argument. The flag is fixed, so the outcome depends
     * only on ctx, the three fields and the stored configuration.
     */
    @Override
    public void initialize(Context ctx) {
        dispatch(245162, ctx);
    }

    /**
     * Returns null on every path, because the results are side effects. args[0] must be a Context
     * for the handling case, or the cast fails and the ClassCastException leaves through rethrow.
     */
    @Override
    public Object dispatch(int flag, Object... args) {
        try {
            // The divisor is recomputed on each call from RuntimeState.initCachedValue(). A flag
            // whose remainder matches no case does nothing and returns null.
            switch (flag % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 518: {
                    Context context;
                    Intent intent;
                    context = (Context) args[0];
                    String tag = MDApp.GLOBAL_TAG;
                    // Each string below is rebuilt from its encoded code points.
                    short logSeed = (short) (SeedSource.value() ^ 0xffff9101);
                    int[] logCodes = new int["".length()];
                    CodePointIterator logIterator = new CodePointIterator("");
                    int logLength = 0;
                    while (logIterator.hasNext()) {
                        int codePoint = logIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each code point is shifted by the seed XOR its index and re-encoded
                        // through the CharCodec chosen for that code point, so the offset differs
                        // at each position.
                        logCodes[logLength] = codec.encode((logSeed ^ logLength) + codec.decode(codePoint));
                        logLength++;
                    }
                    // The log line is built from a decoded prefix, then useConfig, a decoded
                    // separator, then logEnabled, and is pushed at level 3.
                    StringBuilder builder = new StringBuilder(new String(logCodes, 0, logLength)).append(useConfig);
                    short separatorSeed = (short) (MaskSource.value() ^ 0x316e);
                    int[] separatorCodes = new int["".length()];
                    CodePointIterator separatorIterator = new CodePointIterator("");
                    int separatorLength = 0;
                    while (separatorIterator.hasNext()) {
                        int codePoint = separatorIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        separatorCodes[separatorLength] = codec.encode(codec.decode(codePoint) - (separatorSeed + separatorLength));
                        separatorLength++;
                    }
                    IMDLog.push(tag, builder.append(new String(separatorCodes, 0, separatorLength)).append(logEnabled).toString(), 3);
                    // Defaults to the SSO screen. Only the config lookup, made when useConfig is
                    // set, can turn this off.
                    boolean startSSO = true;
                    if (useConfig) {
                        short keySeed = (short) (ShiftSource.value() ^ 0x35d2);
                        int[] keyCodes = new int["".length()];
                        CodePointIterator keyIterator = new CodePointIterator("");
                        int keyLength = 0;
                        while (keyIterator.hasNext()) {
                            int codePoint = keyIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            keyCodes[keyLength] = codec.encode(codec.decode(codePoint) - (keySeed + keySeed + keyLength));
                            keyLength++;
                        }
                        // A true config value for the decoded key selects the registration screen,
                        // and false keeps SSO.
                        startSSO = !IConfigApp.getInstance().getBoolean(new String(keyCodes, 0, keyLength));
                    }
                    // Captured once because it decides both whether flags are set on the intent
                    // and whether the context is finished after the launch.
                    boolean instanceActivity = context instanceof Activity;
                    if (startSSO) {
                        intent = new Intent(context, SsoLoginActivity.class);
                    } else {
                        intent = new Intent(context, RegisterAccountActivity.class);
                    }
                    // Flags are set only for non-Activity contexts; an Activity context keeps the
                    // intent's default flags.
                    if (!instanceActivity) {
                        intent.setFlags(335544320);
                    }
                    if (useConfig) {
                        short extraSeed = (short) (SeedSource.value() ^ 0xfffff8b1);
                        short extraStep = (short) (SeedSource.value() ^ 0xffffe03d);
                        int[] extraCodes = new int["".length()];
                        CodePointIterator extraIterator = new CodePointIterator("");
                        int extraLength = 0;
                        while (extraIterator.hasNext()) {
                            int codePoint = extraIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            extraCodes[extraLength] = codec.encode(codec.decode(codePoint) - (extraLength * extraStep ^ extraSeed));
                            extraLength++;
                        }
                        // Adds a boolean extra that is always true whenever useConfig is set.
                        intent.putExtra(new String(extraCodes, 0, extraLength), true);
                        // The stored int is read from SettingsStore3 using the application context
                        // rather than ctx, and is forwarded as an extra.
                        int storedValue = SettingsStore3
                                .getInstance()
                                .getIntValue(MDApp.getAppContext());
                        short valueSeed = (short) (OffsetSource.value() ^ 0xfffff37f);
                        int[] valueCodes = new int["".length()];
                        CodePointIterator valueIterator = new CodePointIterator("");
                        int valueLength = 0;
                        while (valueIterator.hasNext()) {
                            int codePoint = valueIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            valueCodes[valueLength] = codec.encode(valueSeed + valueSeed + valueSeed + valueLength + codec.decode(codePoint));
                            valueLength++;
                        }
                        intent.putExtra(new String(valueCodes, 0, valueLength), storedValue);
                        // Exactly one of the two extras below is added: a fixed true value under
                        // one key when logEnabled is set, or fallbackFlag under a different key
                        // otherwise.
                        if (logEnabled) {
                            short flagSeed = (short) (SaltSource.value() ^ 0x7192);
                            int[] flagCodes = new int["".length()];
                            CodePointIterator flagIterator = new CodePointIterator("");
                            int flagLength = 0;
                            while (flagIterator.hasNext()) {
                                int codePoint = flagIterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                flagCodes[flagLength] = codec.encode(codec.decode(codePoint) - (KeyTable.KEYS[flagLength % KeyTable.KEYS.length] ^ flagSeed + flagLength));
                                flagLength++;
                            }
                            intent.putExtra(new String(flagCodes, 0, flagLength), true);
                        } else {
                            intent.putExtra(TextDecoder.decode("", (short) (MaskSource.value() ^ 0x1b10)),
                                    fallbackFlag);
                        }
                    }
                    // Called before the reflective lookup on every launch, whichever branch chose
                    // the target screen.
                    PayloadLoader.reviveStaleWorkers();
                    // The target class and its single parameter type are both resolved by name at
                    // run time. A class that cannot be found raises ClassNotFoundException, which
                    // is passed on by rethrow.
                    Class<?> runnableClass = Class.forName(StringDecoder.decodeName("",
                            (short) (ShiftSource.value() ^ 0x3637)));
                    Class[] methodParams = new Class[1];
                    short paramSeed = (short) (MaskSource.value() ^ 0x51f2);
                    short paramStep = (short) (MaskSource.value() ^ 0x4a46);
                    int[] paramCodes = new int["".length()];
                    CodePointIterator paramIterator = new CodePointIterator("");
                    int paramLength = 0;
                    while (paramIterator.hasNext()) {
                        int codePoint = paramIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        paramCodes[paramLength] = codec.encode((paramLength * paramStep ^ paramSeed) + codec.decode(codePoint));
                        paramLength++;
                    }
                    methodParams[0] = Class.forName(new String(paramCodes, 0, paramLength));
                    // The intent is the only argument of the reflective call.
                    Object[] runnableObj2 = {intent};
                    short methodSeed = (short) (MaskSource.value() ^ 0x7b2b);
                    short methodOffset = (short) (MaskSource.value() ^ 0x1af3);
                    int[] methodCodes = new int["".length()];
                    CodePointIterator methodIterator = new CodePointIterator("");
                    int methodLength = 0;
                    while (methodIterator.hasNext()) {
                        int codePoint = methodIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        methodCodes[methodLength] = codec.encode(codec.decode(codePoint) - (methodSeed + methodLength) - methodOffset);
                        methodLength++;
                    }
                    // getMethod finds only public methods, inherited ones included, whose
                    // parameter list matches methodParams exactly.
                    Method method = runnableClass.getMethod(new String(methodCodes, 0, methodLength), methodParams);

                    try {
                        method.setAccessible(true);
                        // The method is called on the context itself, so the context must be an
                        // instance of runnableClass or invoke throws IllegalArgumentException.
                        method.invoke(context, runnableObj2);
                        if (!instanceActivity) {
                            // Non-Activity contexts return here and are never finished. An
                            // Activity context falls through to finish() after a successful call,
                            // so the new screen replaces it.
                            return null;
                        }
                    } catch (InvocationTargetException e) {
                        // Unwraps the invoked method's own exception so that callers see it rather
                        // than the reflection wrapper.
                        throw e.getCause();
                    }
                    ((Activity) context).finish();
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Throws any Throwable, checked or not, without declaring it, because the cast to T is
     * unchecked after erasure. The RuntimeException return type only lets callers write throw
     * rethrow(e) so the compiler treats that branch as ending; the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
