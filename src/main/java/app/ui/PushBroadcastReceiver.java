/*
 * Receives push-related broadcasts and routes them by intent action, logging each step under
 * MDApp.EMMPUSH_TAG. onReceive hands the context and intent to a keyed dispatcher. Its handling
 * case builds comparison strings and extra keys at run time, then handles three actions. A push
 * message is retargeted to PushIntentService2 in a package obtained reflectively from the context,
 * then either queued with PushMessageWorker on Oreo and later or started as a wakeful service
 * before that. A polling request goes to RequestPollingWorker, and a push-service status update
 * goes to MigratoryPushManager while temporary MPush use is enabled. A null intent or any other
 * action is ignored.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.push.migratory.manager.MigratoryPushManager;
import com.lansabex.mms.ui.workmanager.PushMessageWorker;
import com.lansabex.mms.ui.workmanager.RequestPollingWorker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PushBroadcastReceiver extends WakefulBroadcastReceiver {
    // Rethrows any throwable without declaring it.
    private static <E extends Throwable> RuntimeException rethrow(Throwable funcArg) throws E {
        throw (E) funcArg;
    }

    public Object dispatch(int dispatchKey, Object... params) {
        return dispatchReceive(dispatchKey, params);
    }

    /**
     * The key is reduced modulo a value mixed from RuntimeState.initCachedValue(). Only residue 2
     * does work, and every other residue returns null. The try spans the whole body so that the
     * checked exceptions from reflection can reach rethrow.
     */
    private Object dispatchReceive(int decodeHint, Object... decodeParams) {
        try {
            switch (decodeHint % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 2: {
                    Context context = (Context) decodeParams[0];
                    Intent intent = (Intent) decodeParams[1];
                    // A null intent skips all handling, since getAction and every extra read need
                    // an instance.
                    if (intent != null) {
                        String action = intent.getAction();
                        String tag = MDApp.EMMPUSH_TAG;
                        // Builds the prefix for the action log line. Each code point is lowered by
                        // a key-table entry XORed with the seed plus its position, and the seed is
                        // RandomSource3 XOR a constant.
                        short actionLogSeed = (short) (RandomSource3.nextInt3() ^ 0x7f06);
                        int[] actionLogCodes = new int["".length()];
                        CodePointIterator actionLogReader = new CodePointIterator("");
                        int actionLogLength = 0;
                        while (actionLogReader.hasNext()) {
                            int codePoint = actionLogReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            actionLogCodes[actionLogLength] = codec.fromValue(codec.toValue(codePoint) - (KeyTable.KEYS[actionLogLength % KeyTable.KEYS.length] ^ actionLogSeed + actionLogLength));
                            actionLogLength++;
                        }
                        String actionLogPrefix = new String(actionLogCodes, 0, actionLogLength);
                        // Level 3 marks the routine trace lines in this method; only the failure
                        // path below logs at 5.
                        IMDLog.push(tag, new StringBuilder(actionLogPrefix).append(action).toString(), 3);
                        // Builds the push-message action name to compare against. Each code point
                        // is raised by the key-table entry XORed with twice the seed plus its
                        // position.
                        short pushActionSeed = (short) (RandomSource2.nextInt2() ^ 0xfffffad3);
                        int[] pushActionCodes = new int["".length()];
                        CodePointIterator pushActionReader = new CodePointIterator("");
                        int pushActionLength = 0;
                        while (pushActionReader.hasNext()) {
                            int codePoint = pushActionReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toValue(codePoint);
                            pushActionCodes[pushActionLength] = codec.fromValue((KeyTable.KEYS[pushActionLength % KeyTable.KEYS.length] ^ pushActionSeed + pushActionSeed + pushActionLength) + value);
                            pushActionLength++;
                        }
                        // TextUtils.equals accepts null, so a broadcast with no action falls
                        // through every branch without error.
                        if (TextUtils.equals(action, new String(pushActionCodes, 0, pushActionLength))) {
                            String pushTag = MDApp.EMMPUSH_TAG;
                            // The push log line is assembled in order: prefix, id extra,
                            // separator, then message extra.
                            String pushLogPrefix = ObfuscatedStrings3.decodeWithIndex("",
                                    (short) (RandomSource.probeIntSize() ^ 0xffffe20a));
                            StringBuilder builder = new StringBuilder(pushLogPrefix);
                            short idKeySeed = (short) (SplitMixGenerator.nextInt() ^ 0xffffc0db);
                            short idKeyStep = (short) (SplitMixGenerator.nextInt() ^ 0xffffd656);
                            int[] idKeyCodes = new int["".length()];
                            CodePointIterator idKeyReader = new CodePointIterator("");
                            int idKeyLength = 0;
                            while (idKeyReader.hasNext()) {
                                int codePoint = idKeyReader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                // The id extra key shifts each code point by position times step
                                // XORed with seed, both taken from SplitMixGenerator.
                                idKeyCodes[idKeyLength] = codec.fromValue((idKeyLength * idKeyStep ^ idKeySeed) + codec.toValue(codePoint));
                                idKeyLength++;
                            }
                            String idKey = new String(idKeyCodes, 0, idKeyLength);
                            // A missing id extra is logged as -1, the default passed to
                            // getIntExtra.
                            StringBuilder pushLog = builder.append(intent.getIntExtra(idKey, -1))
                                    .append(StringDecoder.decode("",
                                    (short) (NoiseSource.nextValue() ^ 0x6e35), (short) (NoiseSource.nextValue() ^ 0x5fd1)));
                            // The message key is built once and reused both for logging and for
                            // the worker request below.
                            String messageKey = KeyDecoder.decode("", (short) (RandomSource3.nextInt3() ^ 0x32c2),
                                    (short) (RandomSource3.nextInt3() ^ 0x171d));
                            IMDLog.push(pushTag, pushLog.append(intent.getStringExtra(messageKey)).toString(), 3);
                            // Resolves a class and a public no-argument method by name at run
                            // time, then invokes the method on the context. Its result is cast to
                            // String and used as the package of the target component, so a
                            // non-String result throws ClassCastException.
                            Class<?> targetClass = Class.forName(DocFileUtils.decodeLabel("",
                                    (short) (RandomSource2.nextInt2() ^ 0xffffa99d)));
                            Class<?>[] parameterTypes = new Class[0];
                            Object[] arguments = new Object[0];
                            Method method = targetClass.getMethod(ObfuscatedStrings3.decodeWithOffset("",
                                    (short) (SeedGenerator.nextInt() ^ 0x4a39)), parameterTypes);
                            Object result;
                            try {
                                // setAccessible(true) allows the call even when the method's
                                // declaring class is not public.
                                method.setAccessible(true);
                                result = method.invoke(context, arguments);
                            } catch (InvocationTargetException e) {
                                // Throws the invoked method's own exception instead of the
                                // InvocationTargetException wrapper. The outer catch then rethrows
                                // it unchecked.
                                throw e.getCause();
                            }
                            String packageName = (String) result;
                            // Retargets this same intent, extras included, at PushIntentService2
                            // in the resolved package. This is the intent startWakefulService
                            // delivers.
                            String serviceClassName = PushIntentService2.class.getName();
                            intent.setComponent(new ComponentName(packageName, serviceClassName));
                            // On Oreo and later the message goes to PushMessageWorker. Older
                            // releases use the wakeful-service path.
                            if (IDevice.isOverOreo()) {
                                Exception failure;
                                // The labeled block gives one exit for both failure points:
                                // reading the extras or queuing the worker. Success returns from
                                // inside the block, so the code after it runs only when failure
                                // has been set.
                                request: {
                                    int pushId;
                                    String pushMessage;
                                    try {
                                        // The extras are read again with the same keys and the
                                        // same -1 default that the log line used.
                                        pushId = intent.getIntExtra(idKey, -1);
                                        pushMessage = intent.getStringExtra(messageKey);
                                    } catch (Exception e) {
                                        failure = e;
                                        break request;
                                    }
                                    // The third extra key lowers each code point by a key-table
                                    // entry XORed with position times step plus seed, both taken
                                    // from SeedGenerator.
                                    short extraKeySeed = (short) (SeedGenerator.nextInt() ^ 0x5e5e);
                                    short extraKeyStep = (short) (SeedGenerator.nextInt() ^ 0x639);
                                    int[] extraKeyCodes = new int["".length()];
                                    CodePointIterator extraKeyReader = new CodePointIterator("");
                                    int extraKeyLength = 0;
                                    while (extraKeyReader.hasNext()) {
                                        int codePoint = extraKeyReader.next();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        extraKeyCodes[extraKeyLength] = codec.fromValue(codec.toValue(codePoint) - (KeyTable.KEYS[extraKeyLength % KeyTable.KEYS.length] ^ extraKeyLength * extraKeyStep + extraKeySeed));
                                        extraKeyLength++;
                                    }
                                    String extraKey = new String(extraKeyCodes, 0, extraKeyLength);
                                    try {
                                        // Queues the id, the message and the third extra. A
                                        // missing string extra is passed as null.
                                        PushMessageWorker.request(pushId, pushMessage, intent.getStringExtra(extraKey));
                                        return null;
                                    } catch (Exception e) {
                                        failure = e;
                                    }
                                }
                                // This point is reached only after one of the two catches stored
                                // its exception in failure.
                                String errorTag = MDApp.EMMPUSH_TAG;
                                short errorLogSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffffb13f);
                                short errorLogOffset = (short) (SplitMixGenerator.nextInt() ^ 0xffffa492);
                                int[] errorLogCodes = new int["".length()];
                                CodePointIterator errorLogReader = new CodePointIterator("");
                                int errorLogLength = 0;
                                while (errorLogReader.hasNext()) {
                                    int codePoint = errorLogReader.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    // Each code point is lowered by the seed plus its position and
                                    // then raised by the offset.
                                    errorLogCodes[errorLogLength] = codec.fromValue(codec.toValue(codePoint) - (errorLogSeed + errorLogLength) + errorLogOffset);
                                    errorLogLength++;
                                }
                                String errorLogPrefix = new String(errorLogCodes, 0, errorLogLength);
                                // The failure is logged at level 5 with its message appended,
                                // which reads "null" when the exception carries none. The
                                // broadcast is then dropped.
                                IMDLog.push(errorTag, new StringBuilder(errorLogPrefix).append(failure.getMessage()).toString(), 5);
                            } else {
                                // startWakefulService holds a wake lock while it starts the
                                // retargeted service. That service must release the lock through
                                // completeWakefulIntent.
                                startWakefulService(context, intent);
                            }
                        } else if (TextUtils.equals(action,
                                BundleParser.decodeText("",
                                (short) (RandomSource.probeIntSize() ^ 0xfffffbf8), (short) (RandomSource.probeIntSize() ^ 0xffff9357)))) {
                            // Polling branch: logs a built line, then asks RequestPollingWorker
                            // for a poll with a built argument and false.
                            String pollingTag = MDApp.EMMPUSH_TAG;
                            short pollingLogSeed = (short) (NoiseSource.nextValue() ^ 0x67ec);
                            short pollingLogOffset = (short) (NoiseSource.nextValue() ^ 0x3777);
                            int[] pollingLogCodes = new int["".length()];
                            CodePointIterator pollingLogReader = new CodePointIterator("");
                            int pollingLogLength = 0;
                            while (pollingLogReader.hasNext()) {
                                int codePoint = pollingLogReader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                // Each code point is raised by the seed, its position and the
                                // offset, all taken from NoiseSource.
                                pollingLogCodes[pollingLogLength] = codec.fromValue(pollingLogSeed + pollingLogLength + codec.toValue(codePoint) + pollingLogOffset);
                                pollingLogLength++;
                            }
                            IMDLog.push(pollingTag, new String(pollingLogCodes, 0, pollingLogLength), 3);
                            short pollingArgSeed = (short) (RandomSource.probeIntSize() ^ 0xfffff2d4);
                            int[] pollingArgCodes = new int["".length()];
                            CodePointIterator pollingArgReader = new CodePointIterator("");
                            int pollingArgLength = 0;
                            while (pollingArgReader.hasNext()) {
                                int codePoint = pollingArgReader.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                // Each code point is lowered by the seed XORed with its position.
                                pollingArgCodes[pollingArgLength] = codec.fromValue(codec.toValue(codePoint) - (pollingArgSeed ^ pollingArgLength));
                                pollingArgLength++;
                            }
                            RequestPollingWorker.request(new String(pollingArgCodes, 0, pollingArgLength), false);
                        } else if (TextUtils.equals(action,
                                ObfuscatedStrings3.decodeWithMask("",
                                (short) (SeedGenerator.nextInt() ^ 0x1979)))) {
                            // Status updates are processed only while MDApp.useMPushTemporarily()
                            // is true. Otherwise a single line is logged and the update is
                            // ignored.
                            if (MDApp.useMPushTemporarily()) {
                                short statusKeySeed = (short) (SeedGenerator.nextInt() ^ 0xd0d);
                                int[] statusKeyCodes = new int["".length()];
                                CodePointIterator statusKeyReader = new CodePointIterator("");
                                int statusKeyLength = 0;
                                while (statusKeyReader.hasNext()) {
                                    int codePoint = statusKeyReader.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    statusKeyCodes[statusKeyLength] = codec.fromValue(codec.toValue(codePoint) - (statusKeySeed + statusKeyLength));
                                    statusKeyLength++;
                                }
                                // Status and detail come from extras whose names are built at run
                                // time. Either may be null, and a null is then logged as "null".
                                String pushStatus = intent.getStringExtra(new String(statusKeyCodes, 0, statusKeyLength));
                                short detailKeySeed = (short) (RandomSource.probeIntSize() ^ 0xfffff5ec);
                                int[] detailKeyCodes = new int["".length()];
                                CodePointIterator detailKeyReader = new CodePointIterator("");
                                int detailKeyLength = 0;
                                while (detailKeyReader.hasNext()) {
                                    int codePoint = detailKeyReader.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    // The detail key lowers each code point by twice the seed plus
                                    // its position.
                                    detailKeyCodes[detailKeyLength] = codec.fromValue(codec.toValue(codePoint) - (detailKeySeed + detailKeySeed + detailKeyLength));
                                    detailKeyLength++;
                                }
                                String pushStatusDetail = intent.getStringExtra(new String(detailKeyCodes, 0, detailKeyLength));
                                String statusTag = MDApp.EMMPUSH_TAG;
                                short statusLogSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffffc477);
                                short statusLogStep = (short) (SplitMixGenerator.nextInt() ^ 0xffff8ce3);
                                int[] statusLogCodes = new int["".length()];
                                CodePointIterator statusLogReader = new CodePointIterator("");
                                int statusLogLength = 0;
                                while (statusLogReader.hasNext()) {
                                    int codePoint = statusLogReader.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    // The log prefix lowers each code point by position times step
                                    // XORed with seed, both taken from SplitMixGenerator.
                                    statusLogCodes[statusLogLength] = codec.fromValue(codec.toValue(codePoint) - (statusLogLength * statusLogStep ^ statusLogSeed));
                                    statusLogLength++;
                                }
                                String statusLogPrefix = new String(statusLogCodes, 0, statusLogLength);
                                StringBuilder statusLog = new StringBuilder(statusLogPrefix).append(pushStatus);
                                short separatorSeed = (short) (RandomSource2.nextInt2() ^ 0xffffbf63);
                                int[] separatorCodes = new int["".length()];
                                CodePointIterator separatorReader = new CodePointIterator("");
                                int separatorLength = 0;
                                while (separatorReader.hasNext()) {
                                    int codePoint = separatorReader.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    separatorCodes[separatorLength] = codec.fromValue(separatorSeed + separatorSeed + separatorSeed + separatorLength + codec.toValue(codePoint));
                                    separatorLength++;
                                }
                                // The separator is built once and reused in both the status log
                                // line and the manager log line.
                                String separator = new String(separatorCodes, 0, separatorLength);
                                IMDLog.push(statusTag, statusLog.append(separator).append(pushStatusDetail).toString(), 3);
                                // Builds a status value to compare against. Since the built string
                                // is never null, a null status never matches.
                                short matchSeed = (short) (RandomSource3.nextInt3() ^ 0x51cc);
                                int[] matchCodes = new int["".length()];
                                CodePointIterator matchReader = new CodePointIterator("");
                                int matchLength = 0;
                                while (matchReader.hasNext()) {
                                    int codePoint = matchReader.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    matchCodes[matchLength] = codec.fromValue(codec.toValue(codePoint) - (KeyTable.KEYS[matchLength % KeyTable.KEYS.length] ^ matchSeed + matchLength));
                                    matchLength++;
                                }
                                if (TextUtils.equals(pushStatus, new String(matchCodes, 0, matchLength))) {
                                    String matchTag = MDApp.EMMPUSH_TAG;
                                    String matchLogPrefix = DocFileUtils.decodeName("",
                                            (short) (NoiseSource.nextValue() ^ 0x164a));
                                    // On a match, an extra line is logged whose tail is a String
                                    // taken from a StyleState that NetworkMonitor.query returns.
                                    IMDLog.push(matchTag,
                                            new StringBuilder(matchLogPrefix).append((String) ((StyleState) NetworkMonitor.query(19318)).dispatch(469975))
                                            .toString(), 3);
                                }
                                // When getInstance() returns null, the status has already been
                                // logged above but is not forwarded.
                                if (MigratoryPushManager.getInstance() != null) {
                                    String managerTag = MDApp.EMMPUSH_TAG;
                                    short managerLogSeed = (short) (RandomSource.probeIntSize() ^ 0xffffb151);
                                    int[] managerLogCodes = new int["".length()];
                                    CodePointIterator managerLogReader = new CodePointIterator("");
                                    int managerLogLength = 0;
                                    while (managerLogReader.hasNext()) {
                                        int codePoint = managerLogReader.next();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        managerLogCodes[managerLogLength] = codec.fromValue(managerLogSeed + managerLogLength + codec.toValue(codePoint));
                                        managerLogLength++;
                                    }
                                    String managerLogPrefix = new String(managerLogCodes, 0, managerLogLength);
                                    IMDLog.push(managerTag,
                                            new StringBuilder(managerLogPrefix).append(pushStatus).append(separator)
                                            .append(pushStatusDetail).toString(), 3);
                                    // getInstance() is called again here. The status and detail
                                    // are stored in the manager only after the manager log line is
                                    // written.
                                    MigratoryPushManager.getInstance()
                                            .setStatusPushService(pushStatus, pushStatusDetail);
                                }
                            } else {
                                // This line is logged when temporary MPush use is off, and nothing
                                // else happens.
                                IMDLog.push(MDApp.EMMPUSH_TAG,
                                        BundleParser.decodeChars("",
                                        (short) (NoiseSource.nextValue() ^ 0x77a4), (short) (NoiseSource.nextValue() ^ 0x6186)), 3);
                            }
                        }
                    }
                    // Every handled path returns null, and onReceive ignores the result.
                    return null;
                }
                default:
                    return null;
            }
        } catch (Throwable th) {
            // Any caught throwable, checked or not, leaves onReceive unwrapped through the
            // unchecked rethrow.
            throw rethrow(th);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Context and intent are packed in that order, matching the casts in the handling case.
        dispatchReceive(206018, context, intent);
    }
}
