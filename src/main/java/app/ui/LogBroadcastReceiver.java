/*
 * Broadcast receiver that reads an integer mode from the intent extras and, for modes 2 and 4,
 * checks whether either of two packages is installed. When one is, it calls a reflectively loaded
 * no-argument method on the application context. It stores that result, the mode and a notify id
 * as a serializable map in a Bundle handed to EmmAgent's saveState, then logs a line built from a
 * second reflective call. Every key, class name, method name and log text is produced by a seeded
 * per-character transform over a source string. Each mode ends with a fixed log message whether or
 * not a package was found.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

public class LogBroadcastReceiver extends BroadcastReceiver {

    /**
     * Public entry that routes any selector and arguments into the same switch that onReceive
     * uses. The arguments must have the types the matching case casts them to: a Context and then
     * an Intent.
     */
    public Object dispatch(int selector, Object... args) {
        return dispatchReceive(selector, args);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The context and intent travel as the two varargs, so the case below reads them at index
        // 0 and index 1.
        dispatchReceive(289712, context, intent);
    }

    // selector 값에 따라 처리 분기
    private Object dispatchReceive(int selector, Object... args) {
        // Every Throwable is caught here and rethrown unchanged through rethrow, so the method
        // needs no throws clause. This covers checked exceptions from Class.forName and getMethod,
        // as well as causes unwrapped from reflective calls.
        try {
            // The selector is reduced modulo a value derived from KeyProvider.getId(). Only a
            // remainder of 2 does any work; every other remainder returns null.
            switch (selector % (0x2d86ed1b ^ KeyProvider.getId())) {
                case 2:
                    {
                        Context context = (Context) args[0];
                        Intent intent = (Intent) args[1];
                        // getExtras returns null when the intent carries no extras. In that case
                        // the next call throws NullPointerException, which leaves through the
                        // outer catch.
                        Bundle extras = intent.getExtras();

                        // Bundle.getInt yields 0 when the key is absent. A missing mode therefore
                        // matches neither branch, and the method just returns null.
                        int mode = extras.getInt(SystemCheckUtils.decodeString("",
                                (short) (SlotStore.loadSeed32() ^ 0x7ec2), (short) (SlotStore.loadSeed32() ^ 0x835)));

                        // Each character of the source is read by StringCursor, mapped through
                        // CharShift, offset, and mapped back. The array is sized to the source
                        // length, so it has one slot per character read.
                        short packageNameSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffff9e68);
                        int[] packageNameChars = new int[""
                                .length()];
                        StringCursor packageNameCursor = new StringCursor("");
                        int packageNameLength = 0;
                        while (packageNameCursor.hasMore()) {
                            int c = packageNameCursor.nextChar();
                            CharShift shift = CharShift.of(c);
                            // The offset is three times the seed plus the index, and the short
                            // seed is widened to int before the sum. For example, with seed 5,
                            // index 1 and shifted value 100, the result is fromValue(15 + 1 + 100)
                            // = fromValue(116).
                            packageNameChars[packageNameLength] = shift.fromValue(packageNameSeed + packageNameSeed + packageNameSeed + packageNameLength + shift.toValue(c));
                            packageNameLength++;
                        }
                        // Only the first packageNameLength entries are used. Because they are int
                        // code points, the String(int[], int, int) constructor applies.
                        String packageName = new String(packageNameChars, 0, packageNameLength);

                        // This decoded text becomes the prefix of both success log lines further
                        // down.
                        short defaultSeed = (short) (SeedGenerator.nextInt() ^ 0x3432);
                        int[] defaultChars = new int[""
                                .length()];
                        StringCursor defaultCursor = new StringCursor("");
                        int defaultLength = 0;
                        while (defaultCursor.hasMore()) {
                            int c = defaultCursor.nextChar();
                            CharShift shift = CharShift.of(c);
                            // Java binds + tighter than ^, so this subtracts table[i % len] ^
                            // (seed + i), not (table[i % len] ^ seed) + i. The modulo cycles
                            // through the XorKeys table for sources longer than the table.
                            defaultChars[defaultLength] = shift.fromValue(shift.toValue(c) - (XorKeys.table[defaultLength % XorKeys.table.length] ^ defaultSeed + defaultLength));
                            defaultLength++;
                        }
                        String packageNameDefault = new String(defaultChars, 0, defaultLength);

                        // This decoded text is the key under which the map is stored in the Bundle
                        // passed to saveState.
                        String message = DocFileUtils.decodeText("", (short) (MersenneRandom.nextInt() ^ 0x47ae));

                        // This decoded text is the map key for the notify-id entry; each character
                        // is shifted up by the seed plus its index.
                        short commandSeed = (short) (SeedGenerator.nextInt() ^ 0x40b7);
                        int[] commandChars = new int[""
                                .length()];
                        StringCursor commandCursor = new StringCursor("");
                        int commandLength = 0;
                        while (commandCursor.hasMore()) {
                            int c = commandCursor.nextChar();
                            CharShift shift = CharShift.of(c);
                            commandChars[commandLength] = shift.fromValue(commandSeed + commandLength + shift.toValue(c));
                            commandLength++;
                        }
                        String command = new String(commandChars, 0, commandLength);

                        // This decoded text is the map key for the mode entry, whose value is
                        // written as the text "2" or "4".
                        String type = BundleParser.decodeChars("", (short) (RandomSource3.nextInt3() ^ 0xd59),
                                (short) (RandomSource3.nextInt3() ^ 0x7f1e));

                        // This decoded text is the map key for the entry that holds the first
                        // reflective call's result.
                        String value = BufferAndMathUtils.transformText("",
                                (short) (KeyProvider.getId() ^ 0xffff9759), (short) (KeyProvider.getId() ^ 0xffffe15e));

                        // This is the first of the two package names checked for installation; the
                        // other is packageName, decoded above.
                        String notiApp = CryptoUtils.decodeStringB("", (short) (MersenneRandom.nextInt() ^ 0xaa),
                                (short) (MersenneRandom.nextInt() ^ 0x107));

                        // 앱 설치 여부 확인 후 상태를 번들로 저장
                        if (mode == 2) {
                            // The || short-circuits, so packageName is queried only when notiApp
                            // is not reported installed. Both checks use the application context
                            // rather than the context passed to the receiver.
                            if (IDevice.isAppInstalled(MDApp.getAppContext(), notiApp)
                                    || IDevice.isAppInstalled(MDApp.getAppContext(), packageName)) {
                                // HashMap is Serializable, which putSerializable below needs. If
                                // two decoded keys came out equal, the later put would overwrite
                                // the earlier entry.
                                HashMap map = new HashMap<>();
                                Context appContext = MDApp.getAppContext();
                                // The decoded text is used as a class name, with each character
                                // shifted by twice the seed plus its index.
                                short classSeed = (short) (RandomSource3.nextInt3() ^ 0x3644);
                                int[] classChars = new int[""
                                        .length()];
                                StringCursor classCursor = new StringCursor("");
                                int classLength = 0;
                                while (classCursor.hasMore()) {
                                    int c = classCursor.nextChar();
                                    CharShift shift = CharShift.of(c);
                                    classChars[classLength] = shift.fromValue(classSeed + classSeed + classLength + shift.toValue(c));
                                    classLength++;
                                }
                                // Class.forName throws ClassNotFoundException when the decoded
                                // name matches no class. The outer handler catches it and rethrows
                                // it unchanged.
                                Class<?> appUtilsClass = Class.forName(new String(classChars, 0, classLength));
                                Class[] parameterTypes = new Class[0];
                                Object[] noArgs = new Object[0];
                                // getMethod with an empty parameter array finds only a public
                                // no-argument method, inherited ones included. A
                                // NoSuchMethodException takes the same rethrow path.
                                Method getNotiPkgMethod = appUtilsClass.getMethod(StringObfuscator.decode("",
                                        (short) (SplitMixGenerator.nextInt() ^ 0xffffbe4d)), parameterTypes);
                                Object notiPkgObj;
                                try {
                                    getNotiPkgMethod.setAccessible(true);
                                    // The method is invoked with the application context as
                                    // receiver and no arguments. For a static method the receiver
                                    // is ignored; for an instance method the receiver must be an
                                    // instance of the loaded class, or invoke throws
                                    // IllegalArgumentException.
                                    notiPkgObj = getNotiPkgMethod.invoke(appContext, noArgs);
                                } catch (InvocationTargetException invocationTargetException) {
                                    // The InvocationTargetException wrapper is removed so that
                                    // callers see the invoked method's own exception.
                                    throw invocationTargetException.getCause();
                                }

                                // The cast throws ClassCastException unless the method returns a
                                // String or null.
                                map.put(value, (String) notiPkgObj);
                                map.put(type, String.valueOf(2));
                                // In mode 2 the stored notify id is MailNotifier.defaultNotifyId,
                                // turned into text.
                                map.put(command, String.valueOf(MailNotifier.defaultNotifyId));

                                Bundle mailNotiBundle = new Bundle();
                                mailNotiBundle.putSerializable(message, map);

                                // The Bundle holds a single entry: the map under the message key.
                                EmmAgent.getInstance().saveState(mailNotiBundle);

                                // The last notify id is reset only on this mode 2 path, after the
                                // state has been saved.
                                MailNotifier.lastNotifyId = -1;

                                String tag = MDApp.GLOBAL_TAG;
                                // The log text starts with the decoded prefix, and the second
                                // reflective result is appended to it.
                                StringBuilder builder = new StringBuilder(packageNameDefault);
                                Context logContext = MDApp.getAppContext();
                                // For the class name below, each character is reduced by table[i %
                                // len] ^ (i * step + seed), because * and + bind before ^. For
                                // example, with i = 2, step 3 and seed 4, the XOR operand is 10.
                                short logClassSeed = (short) (MersenneRandom.nextInt() ^ 0x6312);
                                short logClassStep = (short) (MersenneRandom.nextInt() ^ 0x6240);
                                int[] logClassChars = new int["".length()];
                                StringCursor logClassCursor = new StringCursor("");
                                int logClassLength = 0;
                                while (logClassCursor.hasMore()) {
                                    int c = logClassCursor.nextChar();
                                    CharShift shift = CharShift.of(c);
                                    logClassChars[logClassLength] = shift.fromValue(shift.toValue(c) - (XorKeys.table[logClassLength % XorKeys.table.length] ^ logClassLength * logClassStep + logClassSeed));
                                    logClassLength++;
                                }
                                Class<?> logClass = Class.forName(new String(logClassChars, 0, logClassLength));
                                Class[] logParameterTypes = new Class[0];
                                Object[] logArgs = new Object[0];
                                short logMethodSeed = (short) (RandomSource3.nextInt3() ^ 0x91c);
                                short logMethodOffset = (short) (RandomSource3.nextInt3() ^ 0x6e89);
                                int[] logMethodChars = new int["".length()];
                                StringCursor logMethodCursor = new StringCursor("");
                                int logMethodLength = 0;
                                while (logMethodCursor.hasMore()) {
                                    int c = logMethodCursor.nextChar();
                                    CharShift shift = CharShift.of(c);
                                    // For the method name, each character is reduced by the seed
                                    // plus its index and then raised by the offset.
                                    logMethodChars[logMethodLength] = shift.fromValue(shift.toValue(c) - (logMethodSeed + logMethodLength) + logMethodOffset);
                                    logMethodLength++;
                                }
                                Method logMethod = logClass.getMethod(new String(logMethodChars, 0, logMethodLength), logParameterTypes);
                                Object logValue;
                                try {
                                    logMethod.setAccessible(true);
                                    // The same receiver rule applies as for the first reflective
                                    // call. A return value that is not a String fails the cast in
                                    // the push below.
                                    logValue = logMethod.invoke(logContext, logArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                // Level 3 is the value passed to IMDLog.push for every message in
                                // this receiver.
                                IMDLog.push(tag, builder.append((String) logValue).toString(), 3);
                            }

                            // This runs after the install check, whether or not either package was
                            // found.
                            String resultTag = MDApp.GLOBAL_TAG;
                            short resultSeed = (short) (RandomSource3.nextInt3() ^ 0x35e2);
                            short resultOffset = (short) (RandomSource3.nextInt3() ^ 0x51ea);
                            int[] resultChars = new int[""
                                    .length()];
                            StringCursor resultCursor = new StringCursor("");
                            int resultLength = 0;
                            while (resultCursor.hasMore()) {
                                int c = resultCursor.nextChar();
                                CharShift shift = CharShift.of(c);
                                // Each character is shifted by the seed plus its index, minus the
                                // offset.
                                resultChars[resultLength] = shift.fromValue(resultSeed + resultLength + shift.toValue(c) - resultOffset);
                                resultLength++;
                            }
                            IMDLog.push(resultTag, new String(resultChars, 0, resultLength), 3);
                        } else if (mode == 4) {
                            // Mode 4 follows the same steps as mode 2, but with different seeds
                            // for the class, method and log texts.
                            if (IDevice.isAppInstalled(MDApp.getAppContext(), notiApp)
                                    || IDevice.isAppInstalled(MDApp.getAppContext(), packageName)) {
                                HashMap map = new HashMap<>();
                                Context appContext = MDApp.getAppContext();
                                short classSeed = (short) (RandomSource3.nextInt3() ^ 0x7a7c);
                                short classOffset = (short) (RandomSource3.nextInt3() ^ 0x1652);
                                int[] classChars = new int["".length()];
                                StringCursor classCursor = new StringCursor("");
                                int classLength = 0;
                                while (classCursor.hasMore()) {
                                    int c = classCursor.nextChar();
                                    CharShift shift = CharShift.of(c);
                                    // For the class name, each character is shifted by the seed
                                    // plus its index plus the offset.
                                    classChars[classLength] = shift.fromValue(classSeed + classLength + shift.toValue(c) + classOffset);
                                    classLength++;
                                }
                                Class<?> appUtilsClass2 = Class.forName(new String(classChars, 0, classLength));
                                Class[] parameterTypes = new Class[0];
                                Object[] noArgs = new Object[0];
                                short methodSeed = (short) (RandomSource3.nextInt3() ^ 0xe7e);
                                int[] methodChars = new int["".length()];
                                StringCursor methodCursor = new StringCursor("");
                                int methodLength = 0;
                                while (methodCursor.hasMore()) {
                                    int c = methodCursor.nextChar();
                                    CharShift shift = CharShift.of(c);
                                    // Each character is reduced by the seed XOR its index. For
                                    // example, seed 6 at index 3 gives 6 ^ 3 = 5.
                                    methodChars[methodLength] = shift.fromValue(shift.toValue(c) - (methodSeed ^ methodLength));
                                    methodLength++;
                                }
                                Method getSamsungPkgMethod = appUtilsClass2.getMethod(new String(methodChars, 0, methodLength), parameterTypes);
                                Object samsungPkgObj;
                                try {
                                    getSamsungPkgMethod.setAccessible(true);
                                    samsungPkgObj = getSamsungPkgMethod.invoke(appContext, noArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }

                                map.put(value, (String) samsungPkgObj);
                                // The mode entry is "4" and the notify-id entry is the fixed text
                                // "-999". MailNotifier.lastNotifyId is left unchanged on this
                                // path.
                                map.put(type, String.valueOf(4));
                                map.put(command, String.valueOf(-999));

                                Bundle samsungBundle = new Bundle();
                                samsungBundle.putSerializable(message, map);

                                // State is saved before the log line is built, so a failure in the
                                // logging reflection comes after saveState has already run.
                                EmmAgent.getInstance().saveState(samsungBundle);

                                String tag = MDApp.GLOBAL_TAG;
                                StringBuilder builder = new StringBuilder(packageNameDefault);
                                Context logContext = MDApp.getAppContext();
                                short logClassSeed = (short) (SeedSource.nextInt() ^ 0xffffc2a2);
                                int[] logClassChars = new int["".length()];
                                StringCursor logClassCursor = new StringCursor("");
                                int logClassLength = 0;
                                while (logClassCursor.hasMore()) {
                                    int c = logClassCursor.nextChar();
                                    CharShift shift = CharShift.of(c);
                                    // The parentheses make the XOR of seed and index happen before
                                    // it is added to the character value.
                                    logClassChars[logClassLength] = shift.fromValue((logClassSeed ^ logClassLength) + shift.toValue(c));
                                    logClassLength++;
                                }
                                Class<?> logClass = Class.forName(new String(logClassChars, 0, logClassLength));
                                Class[] logParameterTypes = new Class[0];
                                Object[] logArgs = new Object[0];
                                short logMethodSeed = (short) (SeedGenerator.nextInt() ^ 0x1f9);
                                int[] logMethodChars = new int["".length()];
                                StringCursor logMethodCursor = new StringCursor("");
                                int logMethodLength = 0;
                                while (logMethodCursor.hasMore()) {
                                    int c = logMethodCursor.nextChar();
                                    CharShift shift = CharShift.of(c);
                                    // Each character is reduced by the seed plus its index.
                                    logMethodChars[logMethodLength] = shift.fromValue(shift.toValue(c) - (logMethodSeed + logMethodLength));
                                    logMethodLength++;
                                }
                                Method logMethod = logClass.getMethod(new String(logMethodChars, 0, logMethodLength), logParameterTypes);
                                Object logValue;
                                try {
                                    logMethod.setAccessible(true);
                                    logValue = logMethod.invoke(logContext, logArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                IMDLog.push(tag, builder.append((String) logValue).toString(), 3);
                            }

                            // This final fixed message is logged whatever the install check found.
                            IMDLog.push(MDApp.GLOBAL_TAG,
                                    StringObfuscator.decodeWithAdjust("", (short) (SeedGenerator.nextInt() ^ 0x26d1)),
                                    3);
                        }

                        // The receiver produces no result, so this case returns null for both
                        // modes and for any other mode value.
                        return null;
                    }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * T is erased, so the cast is unchecked and the throw rethrows any Throwable, checked or not,
     * without wrapping it. The declared RuntimeException return type lets callers write throw
     * rethrow(...), so the compiler treats that branch as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
