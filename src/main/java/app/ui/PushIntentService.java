/*
 * Forms an abstract IntentService base for push handling that keeps a push key, a handler on
 * MDApp's background looper, a receiver and a started flag. handleAction serves several branches:
 * an account precondition check, connecting push after boot, two CalendarSync tasks with different
 * bundles, promotion to the foreground on Oreo and later, and a one-time push start guarded by
 * started. dispatchStatic sets the flag, re-enters handleAction with a fixed code, or wraps an
 * incoming intent into a foreground start of PushIntentService2. Each public static helper is a
 * thin entry point into one of these dispatchers.
 */
package app.ui;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.push.PushInterface;
import com.lansabex.mms.ui.component.MDMainApp;

public abstract class PushIntentService extends IntentService {


    /**
     * Filled from IntentHelper.getLabel(this) when push starts, and then handed to startToggle.
     */
    public String pushKey;
    /**
     * Built once in the static block below.
     */
    public static final String pushTag;
    static {
        // The mask comes from constants and is combined with RandomSource.probeIntSize(). The
        // expression ~mask & seed | ~seed & mask is mask XOR seed, cut to a short; for example,
        // mask 1100 and seed 1010 give 0110.
        int mask = (~1037024418 & 0xF160823 | ~253102115 & 0x3DCFBCA2) ^ 0xCD260D2C;
        int seed = RandomSource.probeIntSize();
        short s = (short) (~mask & seed | ~seed & mask);
        int[] codePoints = new int["".length()];
        CharStream charStream = new CharStream("");
        int length = 0;
        while (charStream.hasNext()) {
            int nextChar = charStream.nextChar();
            Codec codec = Codec.codecFor(nextChar);
            // (s & length) + (s | length) equals s + length, so each offset is shifted back by the
            // key plus the position.
            codePoints[length] = codec.decode(codec.offsetOf(nextChar) - (((s & length) + (s | length))));
            // Adds one to length using only bit operations. For length 3: sum 2 and carry 2, then
            // sum 0 and carry 4, then sum 4 and carry 0, which gives 4.
            int carry = 1;
            while (carry != 0) {
                int sum = length ^ carry;
                carry = (length & carry) << 1;
                length = sum;
            }
        }
        pushTag = new String(codePoints, 0, length);
    }


    /**
     * Bound to the background looper, so push messages are handled off the main thread.
     */
    public Handler handler = new PushMessageHandler4(this, MDApp.getBGThreadLooper());
    public boolean started = false;
    /**
     * Starts as null and is passed to startToggle as it is.
     */
    public ConfigStore2 pushReceiver = null;

    public Object dispatch(int actionCode, Object... params) {
        return handleAction(actionCode, params);
    }

    private Object handleAction(int actionCode, Object... params) {
        Boolean result = null;
        switch (actionCode % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 1: {
                Context context = (Context) params[0];
                // The result is true only when the preconditions pass and MDApp reports a valid
                // account status; if the preconditions fail it is false. Only this case sets
                // result, so the other cases return null.
                boolean _isValidPreConditions = (Boolean) IntentHelper.dispatch(218919, context);
                result = _isValidPreConditions ? MDApp.isValidAccountStatus() : _isValidPreConditions;
                break;
            }
            case 2:
                // Push connects only when the count is 3 or 5, the temporary push flag is on, and
                // the push manager resolves to non-null. The manager is resolved again for each
                // call.
                if (IntentHelper.getCount(MDApp.getAppContext()) == 3 || IntentHelper.getCount(MDApp.getAppContext()) == 5) {
                    if (MDApp.useMPushTemporarily() && (PushInterface) PushManagerProvider.resolvePushManager(585860) != null) {
                        IMDLog.push(MDApp.EMMPUSH_TAG, ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource3.nextInt3() ^ 0x5DCA)), Log.DEBUG);
                        ((PushInterface) PushManagerProvider.resolvePushManager(585860)).connectPushService();
                        ((PushInterface) PushManagerProvider.resolvePushManager(585860)).onBootCompleted();
                    }
                } else {
                    IMDLog.push(MDApp.EMMPUSH_TAG, DocFileUtils.decodeText("", (short) (RandomSource3.nextInt3() ^ 0x47CC)), Log.DEBUG);
                }
                break;
            case 3: {
                Bundle intent_bundle = new Bundle();
                short keyBase = (short) (RandomSource2.nextInt2() ^ 0xFFFF9F4C);
                short keyStep = (short) (RandomSource2.nextInt2() ^ 0xFFFFBD74);
                int[] codePoints = new int["".length()];
                CharStream charStream = new CharStream("");
                int length = 0;
                while (charStream.hasNext()) {
                    int nextChar = charStream.nextChar();
                    Codec codec = Codec.codecFor(nextChar);
                    codePoints[length] = codec.decode((length * keyStep ^ keyBase) + codec.offsetOf(nextChar));
                    length++;
                }
                // Stores 9 under the built key. The bundle then goes to CalendarSync with the same
                // task code that the next case uses with a value of 1.
                intent_bundle.putInt(new String(codePoints, 0, length), 9);
                CalendarSync.dispatchTask(321914, MDMainApp.getAppContext(), BufferAndMathUtils.transformText("", (short) (RandomSource2.nextInt2() ^ 0xFFFF9B6D), (short) (RandomSource2.nextInt2() ^ 0xFFFFBBF7)), intent_bundle);
                break;
            }
            case 4: {
                Bundle intent_bundle2 = new Bundle();
                intent_bundle2.putInt(CryptoUtils.decodeWithKeys("", (short) (RandomSource.probeIntSize() ^ 0xFFFFDE59), (short) (RandomSource.probeIntSize() ^ 0xFFFFD132)), 1);
                Context appContext2 = MDMainApp.getAppContext();
                short s5 = (short) (SlotStore.loadSeed32() ^ 0x3B7A);
                int[] codePoints = new int["".length()];
                CharStream charStream2 = new CharStream("");
                int i6 = 0;
                while (charStream2.hasNext()) {
                    int nextChar2 = charStream2.nextChar();
                    Codec codec = Codec.codecFor(nextChar2);
                    // The offset is shifted by twice the key plus the position; for key 3 at
                    // position 2, that is 8.
                    codePoints[i6] = codec.decode((((s5 + s5) + i6) + codec.offsetOf(nextChar2)));
                    i6++;
                }
                CalendarSync.dispatchTask(321914, appContext2, new String(codePoints, 0, i6), intent_bundle2);
                break;
            }
            case 5:
                // Runs only on Oreo and later. With the temporary push flag on, the service enters
                // the foreground with id 56284 and the app's notification; otherwise it only logs.
                // Exceptions are printed and not rethrown, so the service keeps running.
                if (IDevice.isOverOreo()) {
                    try {
                        if (MDApp.useMPushTemporarily()) {
                            startForeground(56284, ((MDApp) MDApp.getAppContext()).getForegroundNotification());
                            IMDLog.push(MDApp.EMMPUSH_TAG, ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource2.nextInt2() ^ 0xFFFFA9DE)), Log.DEBUG);
                        } else {
                            short keyBase = (short) (MersenneRandom.nextInt() ^ 0x5C99);
                            short keyStep = (short) (MersenneRandom.nextInt() ^ 0x79A6);
                            int[] codePoints = new int["".length()];
                            CharStream charStream = new CharStream("");
                            int length = 0;
                            while (charStream.hasNext()) {
                                int nextChar = charStream.nextChar();
                                Codec codec = Codec.codecFor(nextChar);
                                // The key table entry cycles with the position (position modulo
                                // the table length) and is XORed with the position times the step
                                // plus the base.
                                codePoints[length] = codec.decode(codec.offsetOf(nextChar) - (KeyTable.entries[length % KeyTable.entries.length] ^ length * keyStep + keyBase));
                                length++;
                            }
                            IMDLog.push(MDApp.EMMPUSH_TAG, new String(codePoints, 0, length), Log.DEBUG);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 11:
                // started is set before the push start, so later requests only log at INFO until
                // the flag is reset through disableTrigger or dispatchStatic.
                if (!this.started) {
                    this.started = true;
                    IMDLog.push(MDApp.EMMPUSH_TAG, ReflectionStrings.decodeXor("", (short) (SplitMixGenerator.nextInt() ^ 0xFFFFB938)), Log.DEBUG);
                    this.pushKey = IntentHelper.getLabel(this);
                    // Forced when the settings value is at least 5 or the IntentHelper check
                    // fails. A value of 4 with a passing check gives false.
                    boolean forceMode = ((Integer) SettingsHelper.invoke(180273)).intValue() >= 5 || !((Boolean) IntentHelper.dispatch(360536, MDMainApp.getAppContext())).booleanValue();
                    ((CacheAccess) CacheAccess.getInstance(77279)).startToggle(MDMainApp.getAppContext(), this.pushKey, forceMode, this.pushReceiver, this.handler);
                    break;
                } else {
                    IMDLog.push(MDApp.EMMPUSH_TAG, CryptoUtils.decodeStringA("", (short) (RandomSource3.nextInt3() ^ 0xF54)), Log.INFO);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public static Object dispatchStatic(int actionCode, Object... params) {
        switch (actionCode % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 7:
                ((PushIntentService) params[0]).started = ((Boolean) params[1]).booleanValue();
                return null;
            case 8:
                ((PushIntentService) params[0]).handleAction(579431);
                return null;
            case 10:
                Context context = (Context) params[0];
                Intent intent = (Intent) params[1];
                // Wraps the incoming intent as an extra of a new intent for PushIntentService2
                // with the built action, then starts it through MDMainApp.startForegroundSafely.
                Intent service = new Intent(context, PushIntentService2.class);
                short s = (short) (SplitMixGenerator.nextInt() ^ 0xFFFFBE47);
                int[] codePoints = new int["".length()];
                CharStream charStream = new CharStream("");
                int i = 0;
                while (charStream.hasNext()) {
                    int nextChar = charStream.nextChar();
                    Codec codec = Codec.codecFor(nextChar);
                    codePoints[i] = codec.decode(codec.offsetOf(nextChar) - (((s + s) + i)));
                    i++;
                }
                service.setAction(new String(codePoints, 0, i));
                service.putExtra(SystemCheckUtils.decodeString("", (short) (SlotStore.loadSeed32() ^ 0x6FBB), (short) (SlotStore.loadSeed32() ^ 0x34E4)), intent);
                MDMainApp.startForegroundSafely(context, service);
                return null;
        }
        return null;
    }

    /**
     * Passing false lets the next push start request run again.
     */
    public static void disableTrigger(PushIntentService service, boolean started) {
        service.started = started;
    }

    public static void pushRequestRoutine(PushIntentService service) {
        service.handleAction(579431);
    }

    @Deprecated
    public boolean checkAccountStatus(Context context) {
        // Returns the Boolean result of handleAction, unboxed.
        return (Boolean) handleAction(135199, context);
    }

    public PushIntentService(String str) {
        // IntentService uses this name for its worker thread.
        super(str);
    }

    public static void relayIntent(Context context, Intent intent) {
        // Forwards the context and intent unchanged to dispatchStatic.
        dispatchStatic(553678, context, intent);
    }
}
