/*
 * Handler that receives a result code from a background request and drives the agreement screen
 * from it. Each message's Bundle is read for an int result under a decoded key. Messages with what
 * 130 and 131 take separate paths, and all others are ignored. On success, 131 stores a config
 * value and either hands the owner's runnable to a reflectively found method with 200L or hides
 * loading and finishes the agreement. On success, 130 logs details, may store the value and
 * navigate, and saves a value from the ConfigLoader. A non-zero result hides loading and goes to
 * MDAppEX.handleError.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.component.MDAppEX;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 결과 수신
 */
public class ResultHandler15 extends Handler {
    public final AgreementFragment owner;

    /**
     * The Looper argument decides which thread handleMessage runs on.
     */
    public ResultHandler15(AgreementFragment owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message message) {
        processMessage(489290, message);
    }

    public Object dispatch(int i, Object... args) {
        return processMessage(i, args);
    }

    private Object processMessage(int i, Object... args) {
        try {
            switch (i % (0x2d86ed1b ^ KeyProvider.key())) {
                case 2: {
                    Message message = (Message) args[0];
                    Bundle data = message.getData();
                    // The Bundle key is decoded from the stream: each character's codec offset
                    // minus the key-table entry at its index, XOR the seed plus the index.
                    short resultSeed = (short) (KeySource.key() ^ 0xffffe844);
                    int[] resultChars = new int["".length()];
                    CharStream resultStream = new CharStream("");
                    int resultLength = 0;
                    while (resultStream.hasNext()) {
                        int ch = resultStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        resultChars[resultLength] = codec.decode(codec.offsetOf(ch) - (KeyTable.table[resultLength % KeyTable.table.length] ^ resultSeed + resultLength));
                        resultLength++;
                    }
                    // Bundle.getInt returns 0 when the key is absent, and the branches below treat
                    // 0 as success.
                    int result = data.getInt(new String(resultChars, 0, resultLength));
                    int what = message.what;
                    short keySeed = (short) (SplitMixGenerator.nextInt() ^ 0xffffff3c);
                    int[] keyChars = new int["".length()];
                    CharStream keyStream = new CharStream("");
                    int keyLength = 0;
                    while (keyStream.hasNext()) {
                        int ch = keyStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        int offset = codec.offsetOf(ch);
                        keyChars[keyLength] = codec.decode((KeyTable.table[keyLength % KeyTable.table.length] ^ keySeed + keySeed + keyLength) + offset);
                        keyLength++;
                    }
                    String configKey = new String(keyChars, 0, keyLength);
                    // The config key and value are decoded before the branch, so they exist on
                    // every path, including error results.
                    short valueSeed = (short) (KeySource.key() ^ 0xfffff5f3);
                    int[] valueChars = new int["".length()];
                    CharStream valueStream = new CharStream("");
                    int valueLength = 0;
                    while (valueStream.hasNext()) {
                        int ch = valueStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        valueChars[valueLength] = codec.decode(valueSeed + valueLength + codec.offsetOf(ch));
                        valueLength++;
                    }
                    String configValue = new String(valueChars, 0, valueLength);
                    // what 130 and 131 have separate flows. Any other what value falls through to
                    // return null without touching the UI.
                    if (what != 130) {
                        if (what == 131) {
                            String tag = MDApp.GLOBAL_TAG;
                            short prefixSeed = (short) (MaskSource.key() ^ 0xffffb48d);
                            short prefixStep = (short) (MaskSource.key() ^ 0xffff908e);
                            int[] prefixChars = new int["".length()];
                            CharStream prefixStream = new CharStream("");
                            int prefixLength = 0;
                            while (prefixStream.hasNext()) {
                                int ch = prefixStream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                prefixChars[prefixLength] = codec.decode((prefixLength * prefixStep ^ prefixSeed) + codec.offsetOf(ch));
                                prefixLength++;
                            }
                            String prefix = new String(prefixChars, 0, prefixLength);
                            // The raw result is appended to a decoded prefix and logged at level 3
                            // before the code branches on it.
                            IMDLog.push(tag, new StringBuilder(prefix).append(result).toString(), 3);
                            if (result == 0) {
                                IConfigApp.getInstance().setString(configKey, configValue);
                                // When the owner's flag is set, its runnable is first removed from
                                // the owner's handler, which drops any pending run of it. It is
                                // then passed with 200L to a method found by reflection.
                                if ((Boolean) AgreementFragment.accessStatic(508607, owner)) {
                                    ((Handler) AgreementFragment.accessStatic(508603, owner)).removeCallbacks((Runnable) AgreementFragment.accessStatic(32199, owner));
                                    Handler handler = (Handler) AgreementFragment.accessStatic(508603, owner);
                                    Runnable runnable = (Runnable) AgreementFragment.accessStatic(32199, owner);
                                    short classSeed = (short) (SaltSource.key() ^ 0x29b2);
                                    short classShift = (short) (SaltSource.key() ^ 0x5a37);
                                    int[] classChars = new int["".length()];
                                    CharStream classStream = new CharStream("");
                                    int classLength = 0;
                                    while (classStream.hasNext()) {
                                        int ch = classStream.nextChar();
                                        Codec codec = Codec.codecFor(ch);
                                        classChars[classLength] = codec.decode(codec.offsetOf(ch) - (classSeed + classLength) - classShift);
                                        classLength++;
                                    }
                                    // The class and the first parameter type are both resolved by
                                    // name at run time. A missing class raises
                                    // ClassNotFoundException, which the outer catch rethrows
                                    // unchanged.
                                    Class<?> handlerClass = Class.forName(new String(classChars, 0, classLength));
                                    Class<?>[] parameterTypes = {Class.forName(TextDecoder.decode("",
                                            (short) (MaskSource.key() ^ 0xffffe27b), (short) (MaskSource.key() ^ 0xffffe7b1))),
                                            long.class};
                                    Object[] arguments = {runnable, 200L};
                                    short methodSeed = (short) (RandomSource.probeIntSize() ^ 0x6d07);
                                    int[] methodChars = new int["".length()];
                                    CharStream methodStream = new CharStream("");
                                    int methodLength = 0;
                                    while (methodStream.hasNext()) {
                                        int ch = methodStream.nextChar();
                                        Codec codec = Codec.codecFor(ch);
                                        methodChars[methodLength] = codec.decode(methodSeed + methodSeed + methodLength + codec.offsetOf(ch));
                                        methodLength++;
                                    }
                                    // getMethod finds public methods only, inherited ones
                                    // included. NoSuchMethodException leaves through the same
                                    // outer catch.
                                    Method method = handlerClass.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                                    try {
                                        method.setAccessible(true);
                                        method.invoke(handler, arguments);
                                    } catch (InvocationTargetException e) {
                                        // Unwrapping rethrows the exception the invoked method
                                        // actually raised, rather than the reflection wrapper.
                                        throw e.getCause();
                                    }
                                } else {
                                    // Without the flag, the loading view is hidden and the
                                    // agreement flow finishes directly.
                                    owner.loadingView7.hide();
                                    owner.finishAgreement();
                                }
                            } else {
                                owner.loadingView7.hide();
                                // The non-zero result is passed with category 9 and the loader's
                                // errorContext.
                                MDAppEX.handleError(9, result, ((ConfigLoader) AgreementFragment.accessStatic(521485, owner)).errorContext);
                            }
                        }
                    } else {
                        // On this path loading is hidden before the result is even checked.
                        owner.loadingView7.hide();
                        String tag = MDApp.GLOBAL_TAG;
                        String prefix = LabelDecoder.decode("",
                                (short) (SplitMixGenerator.nextInt() ^ 0xffffa184));
                        IMDLog.push(tag, new StringBuilder(prefix).append(result).toString(), 3);
                        if (result == 0) {
                            String detailTag = MDApp.GLOBAL_TAG;
                            String detailPrefix = MessageDecoder.decode("",
                                    (short) (KeySource.key() ^ 0xffff9aaa), (short) (KeySource.key() ^ 0xffffdc28));
                            IMDLog.push(detailTag,
                                    new StringBuilder(detailPrefix).append((String) ((ConfigLoader) AgreementFragment.accessStatic(521485, owner)).dispatch(309082))
                                    .toString(), 3);
                            // The value is stored and navigation runs only when the decoded value
                            // equals what the loader reports. The loader's other value is saved on
                            // every success either way.
                            if (configValue.equals((String) ((ConfigLoader) AgreementFragment.accessStatic(521485, owner)).dispatch(231826))) {
                                IConfigApp.getInstance().setString(configKey, configValue);
                                MeetingNavigator.runAction(302594, owner.getContext());
                            }
                            AppSettings.getInstance().saveValue((String) ((ConfigLoader) AgreementFragment.accessStatic(521485, owner)).dispatch(502184));
                        } else {
                            MDAppEX.handleError(9, result, ((ConfigLoader) AgreementFragment.accessStatic(521485, owner)).errorContext);
                        }
                    }
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable undeclared) {
            // Any Throwable, checked or not, leaves through rethrow unchanged rather than wrapped.
            throw rethrow(undeclared);
        }
    }

    // 검사 예외를 선언 없이 다시 던짐
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw rethrow(...) to end a path.
        throw (T) thrown;
    }
}
