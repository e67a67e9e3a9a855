/*
 * IntentService that handles push intents. onCreate, onHandleIntent and onStartCommand each
 * forward to handle with a fixed code, and handle maps it to case 14, 15 or 16; any other selector
 * goes to PushIntentService.dispatch. For the push action, case 15 logs a string extra and queues
 * work with PushMessageWorker.request. For the wrapper action, it reads the nested Intent's action
 * and either dispatches code 489290 or calls PushRequestGate.dispatchStatic(315470). Action names
 * and extra keys are decoded at run time.
 */
package app.ui;

import android.content.Intent;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.workmanager.PushMessageWorker;

public class PushIntentService2 extends PushIntentService {
    public static long lastPushTime;

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public void onCreate() {
        handle(482864);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        handle(103023, intent);
    }

    @Override
    public int onStartCommand(Intent intent, int i, int i2) {
        return (Integer) handle(560122, intent, i, i2);
    }

    public PushIntentService2() {
        super(PushIntentService2.class.getName());
        // With redelivery on, if the process dies during onHandleIntent the system restarts the
        // service and delivers the same intent again, so handling must tolerate repeats.
        setIntentRedelivery(true);
    }

    // Routes calls by code; the divisor depends on a runtime value.
    @lombok.SneakyThrows
    private Object handle(int code, Object... args) {
        // Only case 16 sets result, and onStartCommand unboxes it. Its code must therefore land on
        // case 16, or unboxing a null throws NullPointerException.
        Integer result = null;
        int selector = code % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (selector) {
            case 14:
                {
                    // super.onCreate starts the IntentService worker thread, so it runs before the
                    // follow-up dispatch(141641).
                    super.onCreate();
                    dispatch(141641);
                    break;
                }
            case 15:
                {
                    Intent intent = (Intent) args[0];
                    String action = intent.getAction();
                    // The int extra defaults to -1 when absent and becomes the first argument to
                    // PushMessageWorker.request.
                    int intExtra = intent.getIntExtra(ReflectionStrings.decodeXorSum("", (short) (SlotStore.loadSeed32() ^ 0x6faa),
                            (short) (SlotStore.loadSeed32() ^ 0x5f6)), -1);
                    short actionBase = (short) (SeedGenerator.nextInt() ^ 0x1020);
                    short actionOffset = (short) (SeedGenerator.nextInt() ^ 0x889);
                    int[] actionCodePoints = new int["".length()];
                    CharStream actionStream = new CharStream("");
                    int actionLength = 0;
                    while (actionStream.hasNext()) {
                        int codePoint = actionStream.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        // Each point is offset - (actionBase + index) + actionOffset, so the shift
                        // changes by one per position: with base 10 and offset 4, position 0 moves
                        // by -6 and position 2 by -8.
                        actionCodePoints[actionLength] = codec.decode(codec.offsetOf(codePoint) - (actionBase + actionLength) + actionOffset);
                        actionLength++;
                    }
                    // equals is called on the decoded string, so a null action just fails the
                    // match.
                    if (new String(actionCodePoints, 0, actionLength).equals(action)) {
                        String tag = MDApp.EMMPUSH_TAG;
                        StringBuilder builder = new StringBuilder(TextDecoder.decodeText("",
                                (short) (RandomSource2.nextInt2() ^ 0xfffff840), (short) (RandomSource2.nextInt2() ^ 0xffffd6b8)));
                        short extraBase = (short) (MaskSeed.nextInt() ^ 0x6af1);
                        short extraOffset = (short) (MaskSeed.nextInt() ^ 0x12b8);
                        int[] extraCodePoints = new int["".length()];
                        CharStream extraStream = new CharStream("");
                        int extraLength = 0;
                        while (extraStream.hasNext()) {
                            int codePoint = extraStream.nextChar();
                            Codec codec = Codec.codecFor(codePoint);
                            // Here the shift is added, not subtracted: extraBase + index + offset
                            // + extraOffset.
                            extraCodePoints[extraLength] = codec.decode(extraBase + extraLength + codec.offsetOf(codePoint) + extraOffset);
                            extraLength++;
                        }
                        String extraKey = new String(extraCodePoints, 0, extraLength);
                        // The same extra is read twice, once for the log line and once for the
                        // worker request.
                        IMDLog.push(tag, builder.append(intent.getStringExtra(extraKey)).toString(), 3);
                        PushMessageWorker.request(intExtra, intent.getStringExtra(extraKey),
                                intent.getStringExtra(IoUtils.unscrambleText("", (short) (RandomSource2.nextInt2() ^ 0xffff9ab7))));
                        // completeWakefulIntent is called only when IDevice.isOverOreo returns
                        // false.
                        if (!IDevice.isOverOreo()) {
                            PushBroadcastReceiver.completeWakefulIntent(intent);
                        }
                        // This break leaves the switch, so the wrapper checks below are skipped
                        // once the push action has matched.
                        break;
                    }
                    if (ObfuscatedStrings3.decodeWithMask("",
                            (short) (SeedGenerator.nextInt() ^ 0x2d2f)).equals(action)) {
                        short wrappedBase = (short) (RandomSource2.nextInt2() ^ 0xfffff7ed);
                        int[] wrappedCodePoints = new int["".length()];
                        CharStream wrappedStream = new CharStream("");
                        int wrappedLength = 0;
                        while (wrappedStream.hasNext()) {
                            int codePoint = wrappedStream.nextChar();
                            Codec codec = Codec.codecFor(codePoint);
                            wrappedCodePoints[wrappedLength] = codec.decode(codec.offsetOf(codePoint) - (wrappedBase + wrappedLength));
                            wrappedLength++;
                        }
                        // getParcelableExtra returns null when the extra is absent, and getAction
                        // then throws NullPointerException. A wrapper intent must therefore carry
                        // the nested Intent.
                        String wrappedAction = ((Intent) intent.getParcelableExtra(new String(wrappedCodePoints, 0, wrappedLength))).getAction();
                        short matchBase = (short) (SplitMixGenerator.nextInt() ^ 0xffff9e67);
                        int[] matchCodePoints = new int["".length()];
                        CharStream matchStream = new CharStream("");
                        int matchLength = 0;
                        while (matchStream.hasNext()) {
                            int codePoint = matchStream.nextChar();
                            Codec codec = Codec.codecFor(codePoint);
                            // The shift counts matchBase twice: offset - (2 * matchBase + index).
                            matchCodePoints[matchLength] = codec.decode(codec.offsetOf(codePoint) - (matchBase + matchBase + matchLength));
                            matchLength++;
                        }
                        if (new String(matchCodePoints, 0, matchLength).equals(wrappedAction)) {
                            String tag = MDApp.EMMPUSH_TAG;
                            short logBase = (short) (MaskSeed.nextInt() ^ 0x1673);
                            short logStep = (short) (MaskSeed.nextInt() ^ 0x1d96);
                            int[] logCodePoints = new int["".length()];
                            CharStream logStream = new CharStream("");
                            int logLength = 0;
                            while (logStream.hasNext()) {
                                int codePoint = logStream.nextChar();
                                Codec codec = Codec.codecFor(codePoint);
                                // By precedence, this is (index * logStep) XOR logBase, subtracted
                                // from the offset.
                                logCodePoints[logLength] = codec.decode(codec.offsetOf(codePoint) - (logLength * logStep ^ logBase));
                                logLength++;
                            }
                            IMDLog.push(tag, new String(logCodePoints, 0, logLength), 3);
                            dispatch(489290);
                            // Breaking after dispatch(489290) stops the second wrapper check from
                            // also running.
                            break;
                        }
                        if (CryptoUtils.decodeStringA("",
                                (short) (SplitMixGenerator.nextInt() ^ 0xffffdfde)).equals(wrappedAction)) {
                            IMDLog.push(MDApp.EMMPUSH_TAG,
                                    ReflectionStrings.decodeXor("",
                                    (short) (RuntimeState.initCachedValue() ^ 0xffffe43c)), 3);
                            // This runs only when the nested action matches the second string; if
                            // neither matches, case 15 ends with no effect.
                            PushRequestGate.dispatchStatic(315470);
                        }
                    }
                    break;
                }
            case 16:
                {
                    // The superclass value is saved before the follow-up dispatch(167393) and then
                    // returned as the service's start mode.
                    int startResult = super.onStartCommand((Intent) args[0], (Integer) args[1], (Integer) args[2]);
                    dispatch(167393);
                    result = startResult;
                    break;
                }
            default:
                // Unmatched cases pass the already reduced selector to the superclass, not the
                // original code.
                return super.dispatch(selector, args);
        }
        return result;
    }
}
