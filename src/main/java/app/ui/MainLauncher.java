/*
 * Runs a launch flow from a Context. It logs a message, then picks the lock-password or
 * password-change screen from a stored configuration value and fingerprint support. It attaches a
 * title string and an optional status code as intent extras, starts that intent reflectively and
 * hands the app context to PassPolicyManager. initialize and dispatch both feed runLaunchFlow,
 * whose work happens only for remainder 518. Reflective class and method names and every extra and
 * configuration key are decoded at run time from short keys, and any throwable escapes unchecked
 * through sneakyThrow.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MainLauncher implements ContextInitializer {
    @Override
    public void initialize(Context ctx) {
        runLaunchFlow(84212, ctx);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return runLaunchFlow(op, args);
    }

    private Object runLaunchFlow(int op, Object... args) {
        try {
            int dispatch = op % (0x2d86ed1b ^ RuntimeState.initCachedValue());
            switch (dispatch) {
                case 518:
                    Context ctx = (Context) args[0];

                    String tag = AppSettings_4.decodeBigDecimal("", (short) (SlotStore.loadSeed32() ^ 16364), (short) (SlotStore.loadSeed32() ^ 30917));
                    IMDLog.push(MDApp.GLOBAL_TAG, tag, 3);

                    Intent intent = null;
                    IConfigApp config = IConfigApp.getInstance();
                    short keySeed = (short) (RandomSource3.nextInt3() ^ 4688);
                    short keyOffset = (short) (RandomSource3.nextInt3() ^ 12705);
                    int[] keyChars = new int["".length()];
                    CharIterator keyIterator = new CharIterator("");
                    int keyLength = 0;
                    while (keyIterator.hasNext()) {
                        int ch = keyIterator.next();
                        CharCodec codec = CharCodec.of(ch);
                        // Each character is shifted down by keySeed plus its index, and then by
                        // keyOffset.
                        keyChars[keyLength] = codec.fromCode(codec.codeOf(ch) - (keySeed + keyLength) - keyOffset);
                        keyLength++;
                    }
                    String configKey = new String(keyChars, 0, keyLength);
                    String configValue = config.getValue(configKey);
                    String expected = CryptoUtils.decodeStringB("", (short) (RuntimeState.initCachedValue() ^ 0xffffa878), (short) (RuntimeState.initCachedValue() ^ 0xffffbe1c));
                    // InsertLockPwdActivity needs both the configuration match and an enabled
                    // fingerprint; if either fails, the intent targets PasswordChangeActivity, so
                    // intent is never left null.
                    if (expected.equals(configValue) && IDevice.isFingerprintEnabled(MDAppEX.getAppContext())) {
                        intent = new Intent(ctx, InsertLockPwdActivity.class);
                    } else {
                        intent = new Intent(ctx, PasswordChangeActivity.class);
                    }
                    Context context = ctx;
                    Method helperMethod = null;
                    Class helperClass = null;
                    String helperClassName = NotificationUtil.decodeSparse("", (short) (RandomSource.probeIntSize() ^ 49759));
                    helperClass = Class.forName(helperClassName);
                    String helperMethodName = null;
                    // The helper is looked up with a single int parameter, matching the string
                    // resource id in methodArgs, and is invoked on the context; its result is cast
                    // to String and used as the title extra.
                    Class<?>[] paramTypes = new Class[1];
                    paramTypes[0] = int.class;
                    Object[] methodArgs = new Object[1];
                    methodArgs[0] = R.string.main_title_mysingle;
                    short extraBase = (short) (RandomSource2.nextInt2() ^ 0xffffe700);
                    int[] methodNameChars = new int["".length()];
                    CharIterator methodNameIterator = new CharIterator("");
                    int methodNameLength = 0;
                    while (methodNameIterator.hasNext()) {
                        int ch = methodNameIterator.next();
                        CharCodec codec = CharCodec.of(ch);
                        // Here the shift is three times extraBase plus the index; for example,
                        // extraBase 1 at index 2 subtracts 5.
                        methodNameChars[methodNameLength] = codec.fromCode(codec.codeOf(ch) - (extraBase + extraBase + extraBase + methodNameLength));
                        methodNameLength++;
                    }
                    helperMethodName = new String(methodNameChars, 0, methodNameLength);
                    helperMethod = helperClass.getMethod(helperMethodName, paramTypes);
                    Object helperResult = null;
                    try {
                        helperMethod.setAccessible(true);
                        helperResult = helperMethod.invoke(context, methodArgs);
                    } catch (InvocationTargetException ex) {
                        // Unwrapping the cause lets the helper's original exception reach the
                        // outer catch and leave through sneakyThrow, rather than the reflective
                        // wrapper.
                        throw ex.getCause();
                    }
                    String subtitle = (String) helperResult;
                    java.lang.String boxedSubtitle = subtitle;
                    short sumKey = (short) (RandomSource2.nextInt2() ^ 0xffffaa2f);
                    short stepKey = (short) (RandomSource2.nextInt2() ^ 0xffffa8ec);
                    int[] extraKeyChars = new int["".length()];
                    CharIterator extraKeyIterator = new CharIterator("");
                    int extraKeyLength = 0;
                    while (extraKeyIterator.hasNext()) {
                        int ch = extraKeyIterator.next();
                        CharCodec codec = CharCodec.of(ch);
                        // Because + and * bind before ^, the shift is KEY[i % KEY.length] ^ (i *
                        // stepKey + sumKey).
                        extraKeyChars[extraKeyLength] = codec.fromCode(codec.codeOf(ch) - (KeyStream.KEY[extraKeyLength % KeyStream.KEY.length] ^ extraKeyLength * stepKey + sumKey));
                        extraKeyLength++;
                    }
                    java.lang.String intentExtraKey = new String(extraKeyChars, 0, extraKeyLength);
                    intent.putExtra(intentExtraKey, boxedSubtitle);
                    // The configuration value is read again rather than reused, so this check
                    // reflects the value at this point in the flow.
                    boolean exceptionCenter = expected.equals(IConfigApp.getInstance().getValue(configKey));
                    short statusSeed = (short) (SplitMixGenerator.nextInt() ^ 0xfffff02b);
                    short statusOffset = (short) (SplitMixGenerator.nextInt() ^ 0xffff8c4b);
                    int[] statusKeyChars = new int["".length()];
                    CharIterator statusKeyIterator = new CharIterator("");
                    int statusKeyLength = 0;
                    while (statusKeyIterator.hasNext()) {
                        int ch = statusKeyIterator.next();
                        CharCodec codec = CharCodec.of(ch);
                        // Unlike the first key loop, statusOffset is added back after subtracting
                        // statusSeed plus the index.
                        statusKeyChars[statusKeyLength] = codec.fromCode(codec.codeOf(ch) - (statusSeed + statusKeyLength) + statusOffset);
                        statusKeyLength++;
                    }
                    String exceptionStatusKey = new String(statusKeyChars, 0, statusKeyLength);
                    // Status 2 is set only when the config matches, fingerprint is enabled and
                    // auth state is 2, and then only if no fingerprint is enrolled or, with index
                    // support, the stored index list is null or empty; otherwise this branch adds
                    // nothing.
                    if (exceptionCenter && IDevice.isFingerprintEnabled(MDAppEX.getAppContext()) && AppSettings.getInstance().getAuthState() == 2) {
                        if (!IDevice.hasEnrolledFingerPrint(MDAppEX.getAppContext())) {
                            intent.putExtra(exceptionStatusKey, 2);
                        } else if (IDevice.isFingerPrintIndexAvailable(MDAppEX.getAppContext())) {
                            if (AppSettings.getInstance().getFingerprintIndexList() == null || AppSettings.getInstance().getFingerprintIndexList().size() <= 0) {
                                intent.putExtra(exceptionStatusKey, 2);
                            }
                        }
                    } else if (AppSettings.getInstance().getAuthState() < 0) {
                        // This runs whenever the first condition fails and auth state is negative;
                        // for example, auth state -1 with a non-empty authority gives status 3,
                        // while a null or empty authority adds no extra.
                        if (IntentHelper.getAuthority(ctx) != null) {
                            if (IntentHelper.getAuthority(ctx).length() > 0) {
                                intent.putExtra(exceptionStatusKey, 3);
                            }
                        }
                    }
                    PayloadLoader.reviveStaleWorkers();
                    Class starterClass = null;
                    String starterClassName = AppSettings_4.decodeCaesarPair("", (short) (SplitMixGenerator.nextInt() ^ 0xffffa59a), (short) (SplitMixGenerator.nextInt() ^ 39168));
                    starterClass = Class.forName(starterClassName);
                    Class<?>[] startParamTypes = new Class[1];
                    String intentClassName = ErrorUtil.decodePair("", (short) (SeedGenerator.nextInt() ^ 13765), (short) (SeedGenerator.nextInt() ^ 22485));
                    // The start method is looked up by a parameter type loaded by name, so the
                    // lookup throws if that class name does not resolve.
                    java.lang.Class intentClass = Class.forName(intentClassName);
                    startParamTypes[0] = intentClass;
                    Object[] startInvokeArgs = new Object[1];
                    startInvokeArgs[0] = intent;
                    java.lang.reflect.Method reflectOwnerMethod = null;
                    String reflectMethodName = IoUtils_1.unscrambleText("", (short) (MersenneRandom.nextInt() ^ 17352));
                    reflectOwnerMethod = starterClass.getMethod(reflectMethodName, startParamTypes);
                    try {
                        reflectOwnerMethod.setAccessible(true);
                        // The start call is invoked on the launching context with the prepared
                        // intent as its only argument, after all extras are in place.
                        reflectOwnerMethod.invoke(context, startInvokeArgs);
                    } catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }
                    // PassPolicyManager receives the application context, not ctx, and only after
                    // the start call has returned without an exception.
                    PassPolicyManager.dispatch(566565, MDAppEX.getAppContext());
                    return null;
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown unchanged; the RuntimeException
        // return type lets callers write throw sneakyThrow(...) so the compiler sees the branch
        // end.
        throw (T) thrown;
    }
}
