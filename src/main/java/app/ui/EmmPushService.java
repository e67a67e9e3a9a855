/*
 * Runs push-related work for an abstract Android service through integer-coded dispatchers that
 * return null on every path. A caller passes a task code to dispatch, onDestroy or relay, and the
 * code is reduced modulo a divisor derived from RuntimeState before a switch picks the action.
 * Those actions cover receiver registration by reflection, periodic work scheduling, foreground
 * start-up and a delayed handler message. The instance shares the handler, receiver and
 * initialized fields across calls, while the static path sends an EmmPushObject through the shared
 * static messenger. Log text, bundle keys, class names and method names are assembled at runtime
 * from code points shifted by index-dependent offsets.
 */
package app.ui;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.ipc.agent.EmmPushObject;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.push.PushInterface;
import com.lansabex.mms.ui.component.MDMainApp;
import com.lansabex.mms.ui.workmanager.AlarmWorker;
import com.lansabex.mms.ui.workmanager.InitializeWorker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class EmmPushService extends Service {
    /**
     * Runs on the background looper supplied by MDApp; message what 0 is the one posted and
     * removed by the timer and teardown cases.
     */
    public Handler handler;
    /**
     * Created in the constructor and told to run a task the first time the once-only
     * initialization case runs.
     */
    public CalendarSync helper;
    /**
     * Static, so every instance and the static handleStatic path send through the same Messenger;
     * it must be assigned before handleStatic sends.
     */
    public static Messenger messenger;
    /**
     * Stays null until the registration case creates it; the unregister case clears it only after
     * a successful unregister.
     */
    public BroadcastReceiver receiver;
    /**
     * Starts true and is set false after the first pass of the initialization case, so that case
     * does its work at most once per instance.
     */
    public boolean initialized;
    /**
     * Assigned exactly once in the static initializer below and never changed afterwards.
     */
    public static final String key;

    // decoded once when the class is loaded
    static {
        // Seed and step come from RandomSource3 XORed with constants and truncated to short. Each
        // character is then shifted by (index * step ^ seed); for example, with step 3 and seed 1,
        // index 2 adds 6 ^ 1 = 7 to that character's value.
        short seed = (short) (RandomSource3.nextInt3() ^ 0x4a);
        short step = (short) (RandomSource3.nextInt3() ^ 0x20e9);
        // Sized by the source length because each source character yields at most one code point;
        // only the first index entries are used to build the String.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            // The codec is chosen per code point, so the offset is applied in that codec's value
            // space and then converted back into a code point.
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codes[index] = codec.toCodePoint((index * step ^ seed) + codec.getValue(codePoint));
            index++;
        }
        key = new String(codes, 0, index);
    }

    /**
     * The handler is bound to the MDApp background looper, so work it handles runs off the main
     * thread.
     */
    public EmmPushService() {
        this.helper = new CalendarSync();
        this.initialized = true;
        this.handler = new PushServiceHandler(this, MDApp.getBGThreadLooper());
    }

    @Override
    public void onDestroy() {
        // Teardown is routed through the same coded dispatcher as every other action rather than
        // handled inline.
        handle(637378);
    }

    /**
     * Public entry point that lets other classes and the handler reach the private dispatcher by
     * task code.
     */
    public Object dispatch(int task, Object... args) {
        return handle(task, args);
    }

    /**
     * Static so it can be called without a service instance; its only case builds a Message and
     * sends it through the shared messenger.
     */
    public static Object handleStatic(int task, Object... args) {
        // The divisor is computed from RuntimeState at call time, so which case a task code
        // reaches depends on that value.
        switch (task % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 13:
                // Both arguments are unboxed from Integer; a missing, null or non-Integer argument
                // throws before any message is built.
                int reason = (Integer) args[0];
                int priority = (Integer) args[1];
                switch (reason) {
                    case 2:
                        // Only reasons 2, 3 and 25 log anything here, but every reason still falls
                        // through to building and sending the message below.
                        IMDLog.push(MDApp.EMMPUSH_TAG, StringDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0xffff8744)), 3);
                        break;
                    case 3:
                        {
                            short seed = (short) (SeedGenerator.nextInt() ^ 0x75ae);
                            short step = (short) (SeedGenerator.nextInt() ^ 0x718c);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int value = codec.getValue(codePoint);
                                // The key table is cycled by index modulo its length, so strings
                                // longer than the table reuse its entries from the start.
                                codes[index] = codec.toCodePoint((KeyTable.table[index % KeyTable.table.length] ^ seed + seed + index * step) + value);
                                index++;
                            }
                            IMDLog.push(MDApp.EMMPUSH_TAG, new String(codes, 0, index), 3);
                        }
                        // The PushInterface comes from CryptoUtils.dispatch, and unRegister is
                        // skipped when that lookup returns null.
                        if ((PushInterface) CryptoUtils.dispatch(585860) != null) {
                            ((PushInterface) CryptoUtils.dispatch(585860)).unRegister();
                        }
                        {
                            short seed = (short) (RandomSource.probeIntSize() ^ 0xffff80f4);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                codes[index] = codec.toCodePoint(seed + seed + index + codec.getValue(codePoint));
                                index++;
                            }
                            IMDLog.push(MDApp.EMMPUSH_TAG, new String(codes, 0, index), 3);
                        }
                        break;
                    case 25:
                        {
                            short seed = (short) (MersenneRandom.nextInt() ^ 0x4025);
                            short step = (short) (MersenneRandom.nextInt() ^ 0x7d89);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                codes[index] = codec.toCodePoint(codec.getValue(codePoint) - (seed + index) - step);
                                index++;
                            }
                            IMDLog.push(MDApp.EMMPUSH_TAG, new String(codes, 0, index), 3);
                        }
                        break;
                }
                // The target is null because delivery goes through the Messenger; what carries the
                // reason and both arg fields are zero.
                Message msg = Message.obtain(null, reason, 0, 0);
                Bundle bundle = new Bundle();
                EmmPushObject pushObject = new EmmPushObject();
                // Reason and priority are copied into the parcelable, so the receiver gets them in
                // the bundle as well as in what.
                pushObject.setPushType(reason);
                pushObject.setPriority(priority);
                short seed = (short) (MersenneRandom.nextInt() ^ 0x4f4e);
                short step = (short) (MersenneRandom.nextInt() ^ 0x65d6);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    codes[index] = codec.toCodePoint(codec.getValue(codePoint) - (KeyTable.table[index % KeyTable.table.length] ^ index * step + seed));
                    index++;
                }
                // The bundle key is built at runtime, and the receiving side must read the
                // parcelable with an identical key.
                bundle.putParcelable(new String(codes, 0, index), pushObject);
                msg.setData(bundle);
                try {
                    // Only RemoteException is caught here; with a null messenger the call throws
                    // NullPointerException to the caller.
                    messenger.send(msg);
                    return null;
                } catch (RemoteException e) {
                    e.printStackTrace();
                    return null;
                }
            default:
                return null;
        }
    }

    /**
     * Every action returns null. Any Throwable escaping a case, checked or not, is rethrown
     * unchanged through rethrow.
     */
    private Object handle(int task, Object... args) {
        try {
            switch (task % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 1:
                    if (MDApp.useMPushTemporarily()) {
                        // Re-enters handle with another code only when MDApp reports temporary
                        // MPush use; otherwise nothing happens.
                        handle(173840);
                        return null;
                    }
                    return null;
                case 2:
                    // The responder keeps a reference to this service, so InitializeWorker refresh
                    // responses are routed back to it.
                    InitializeWorker.setRefreshResponseListener(new PushResponder(this));
                    return null;
                case 3:
                    if (this.initialized) {
                        // The helper task, the PushScheduler2 call and the dispatch run in this
                        // order before the flag is cleared, so a throw in any of them leaves
                        // initialized true.
                        this.helper.invokeTask(231775);
                        ((PushScheduler2) PushScheduler2.getInstance(122352)).invoke(12877);
                        dispatch(128764);
                        this.initialized = false;
                        return null;
                    }
                    return null;
                case 4:
                    int pushInterval;
                    try {
                        IConfigApp config = IConfigApp.getInstance();
                        short seed = (short) (SplitMixGenerator.nextInt() ^ 0xffffe12b);
                        short step = (short) (SplitMixGenerator.nextInt() ^ 0xffff89e4);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            codes[index] = codec.toCodePoint((index * step ^ seed) + codec.getValue(codePoint));
                            index++;
                        }
                        // The configured value is read as minutes and converted to milliseconds;
                        // 15 gives 15 * 60000 = 900000. A value of 35792 or more overflows int,
                        // and 35792 gives a negative product.
                        pushInterval = Integer.parseInt(config.getValue(new String(codes, 0, index))) * 60000;
                    } catch (Exception e) {
                        // A missing value, a non-numeric value or any config error becomes -1,
                        // which the check below treats as not scheduling anything.
                        pushInterval = -1;
                    }
                    // Zero, negative and failed intervals all skip scheduling; only a positive
                    // millisecond count reaches AlarmWorker.
                    if (pushInterval > 0) {
                        IMDLog.push(MDMainApp.GLOBAL_TAG, PairKeyDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0x16ba), (short) (MersenneRandom.nextInt() ^ 0x40d7)) + pushInterval, 3);
                        String workName;
                        {
                            short seed = (short) (SplitMixGenerator.nextInt() ^ 0xffffa5dc);
                            short step = (short) (SplitMixGenerator.nextInt() ^ 0xffffac22);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int value = codec.getValue(codePoint);
                                codes[index] = codec.toCodePoint((KeyTable.table[index % KeyTable.table.length] ^ seed + seed + index * step) + value);
                                index++;
                            }
                            workName = new String(codes, 0, index);
                        }
                        try {
                            // Periodic work is requested under a runtime-built name, so repeated
                            // calls use the same name each time.
                            AlarmWorker.requestPeriodicWork(workName, pushInterval);
                            return null;
                        } catch (Exception e2) {
                            short seed = (short) (SeedGenerator.nextInt() ^ 0x63e0);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                codes[index] = codec.toCodePoint(seed + seed + index + codec.getValue(codePoint));
                                index++;
                            }
                            // A scheduling failure is logged at level 5 with the exception
                            // appended and is not rethrown.
                            IMDLog.push(MDMainApp.GLOBAL_TAG, new String(codes, 0, index) + e2, 5);
                            return null;
                        }
                    }
                    return null;
                case 5:
                    // When MessageStore is not ready, the task is handed to CalendarEventValues
                    // and no log line is written.
                    if (!MessageStore.getInstance().isReady()) {
                        CalendarEventValues.dispatch2(115913);
                        return null;
                    }
                    {
                        short seed = (short) (RandomSource3.nextInt3() ^ 0x1326);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            codes[index] = codec.toCodePoint(codec.getValue(codePoint) - (seed + seed + seed + index));
                            index++;
                        }
                        IMDLog.push(MDApp.EMMPUSH_TAG, new String(codes, 0, index), 3);
                    }
                    return null;
                case 6:
                    // Only on devices newer than Oreo. Both branches log, but only the MPush
                    // branch starts the service in the foreground.
                    if (IDevice.isOverOreo()) {
                        try {
                            if (MDApp.useMPushTemporarily()) {
                                // Uses a fixed notification id and the notification object
                                // provided by the MDApp instance.
                                startForeground(56284, ((MDApp) MDApp.getAppContext()).getForegroundNotification());
                                short seed = (short) (RandomSource2.nextInt2() ^ 0xffffa9b5);
                                short step = (short) (RandomSource2.nextInt2() ^ 0xffffe1ef);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int index = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    codes[index] = codec.toCodePoint(codec.getValue(codePoint) - (KeyTable.table[index % KeyTable.table.length] ^ index * step + seed));
                                    index++;
                                }
                                IMDLog.push(MDApp.EMMPUSH_TAG, new String(codes, 0, index), 3);
                            } else {
                                short seed = (short) (RandomSource3.nextInt3() ^ 0x201c);
                                short step = (short) (RandomSource3.nextInt3() ^ 0x27a3);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int index = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    codes[index] = codec.toCodePoint(codec.getValue(codePoint) - (seed + index) + step);
                                    index++;
                                }
                                IMDLog.push(MDApp.EMMPUSH_TAG, new String(codes, 0, index), 3);
                            }
                            return null;
                        } catch (Exception e3) {
                            // A failure in starting foreground or in logging is printed and
                            // swallowed, so the caller always receives null.
                            e3.printStackTrace();
                            return null;
                        }
                    }
                    return null;
                case 7:
                    // Removing pending what 0 messages before posting makes repeated calls restart
                    // the 30 second delay instead of queueing several messages.
                    this.handler.removeMessages(0);
                    this.handler.sendEmptyMessageDelayed(0, 30000L);
                    return null;
                case 8:
                    // Forwards to another task code without using any of the arguments passed in.
                    handle(328353);
                    return null;
                default:
                    return null;
                case 14:
                    // All three conditions must hold. The null check stops a second registration
                    // while a receiver is still held.
                    if (IDevice.isOverMarshmallow() && !MDApp.isChinaUser() && this.receiver == null) {
                        // The receiver is stored before registration is attempted, so it stays set
                        // even if the reflective call below throws.
                        this.receiver = new MigratoryPushReceiver();
                        // registers the receiver through reflection
                        try {
                            Context appContext = MDApp.getAppContext();
                            BroadcastReceiver pushReceiver = this.receiver;
                            String action;
                            {
                                short seed = (short) (SplitMixGenerator.nextInt() ^ 0xffffb128);
                                short step = (short) (SplitMixGenerator.nextInt() ^ 0xffff8bb3);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int index = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    codes[index] = codec.toCodePoint(codec.getValue(codePoint) - (seed + index) + step);
                                    index++;
                                }
                                action = new String(codes, 0, index);
                            }
                            IntentFilter filter = new IntentFilter(action);
                            // The class is resolved by a runtime-built name. getMethod finds only
                            // public methods, including inherited ones, with the exact parameter
                            // types.
                            Class contextClass = Class.forName(DualKeyDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0x69b4), (short) (SeedGenerator.nextInt() ^ 0x76a2)));
                            Class[] parameterTypes = new Class[2];
                            {
                                short seed = (short) (RandomSource2.nextInt2() ^ 0xffffe814);
                                short step = (short) (RandomSource2.nextInt2() ^ 0xffffd592);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int index = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    codes[index] = codec.toCodePoint(seed + index + codec.getValue(codePoint) + step);
                                    index++;
                                }
                                parameterTypes[0] = Class.forName(new String(codes, 0, index));
                            }
                            {
                                short seed = (short) (SeedGenerator.nextInt() ^ 0x4b8e);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int index = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    codes[index] = codec.toCodePoint(codec.getValue(codePoint) - (seed ^ index));
                                    index++;
                                }
                                parameterTypes[1] = Class.forName(new String(codes, 0, index));
                            }
                            // Argument order must match parameterTypes, with the receiver first
                            // and the filter second.
                            Object[] arguments = new Object[]{pushReceiver, filter};
                            Method method = contextClass.getMethod(StringDecoder.decodeAlternate("", (short) (RandomSource.probeIntSize() ^ 0xfffff6e2)), parameterTypes);
                            try {
                                method.setAccessible(true);
                                method.invoke(appContext, arguments);
                            } catch (InvocationTargetException invocationError) {
                                // Unwrapping passes the method's own exception on. Exceptions land
                                // in the catch below, while Errors reach the outer rethrow.
                                throw invocationError.getCause();
                            }
                            {
                                short seed = (short) (RandomSource.probeIntSize() ^ 0xffffa2b7);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int index = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    codes[index] = codec.toCodePoint(codec.getValue(codePoint) - (seed + index));
                                    index++;
                                }
                                // This success line is written only if the invoke returned
                                // normally.
                                IMDLog.push(MDApp.EMMPUSH_TAG, new String(codes, 0, index), 3);
                            }
                        } catch (Exception e4) {
                            // A failure here is logged with getMessage appended, which a null
                            // message turns into the text null. The method then returns null.
                            short seed = (short) (RandomSource2.nextInt2() ^ 0xffffe0c9);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                codes[index] = codec.toCodePoint(codec.getValue(codePoint) - (seed + seed + index));
                                index++;
                            }
                            IMDLog.push(MDApp.EMMPUSH_TAG, new String(codes, 0, index) + e4.getMessage(), 3);
                        }
                        return null;
                    }
                    return null;
                case 15:
                    // unregisters the receiver through reflection
                    try {
                        // With no receiver held there is nothing to unregister and the case
                        // returns null.
                        if (this.receiver != null) {
                            Context appContext = MDApp.getAppContext();
                            BroadcastReceiver pushReceiver = this.receiver;
                            // Like registration, this resolves the class and the single receiver
                            // parameter type by runtime-built names.
                            Class contextClass = Class.forName(DoubleSeedDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0xffffb124), (short) (RandomSource2.nextInt2() ^ 0xffff976d)));
                            Class[] parameterTypes = new Class[1];
                            parameterTypes[0] = Class.forName(SingleKeyDecoder.decode("", (short) (SlotStore.loadSeed32() ^ 0x75b6)));
                            Object[] arguments = new Object[]{pushReceiver};
                            String methodName;
                            {
                                short seed = (short) (SplitMixGenerator.nextInt() ^ 0xffff99ca);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int index = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    codes[index] = codec.toCodePoint(codec.getValue(codePoint) - (KeyTable.table[index % KeyTable.table.length] ^ seed + index));
                                    index++;
                                }
                                methodName = new String(codes, 0, index);
                            }
                            Method method = contextClass.getMethod(methodName, parameterTypes);
                            try {
                                method.setAccessible(true);
                                method.invoke(appContext, arguments);
                            } catch (InvocationTargetException invocationError) {
                                throw invocationError.getCause();
                            }
                            // Cleared only after the invoke succeeds, so a failed unregister keeps
                            // the reference for a later attempt and still blocks re-registration.
                            this.receiver = null;
                            {
                                short seed = (short) (SplitMixGenerator.nextInt() ^ 0xfffff8c2);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int index = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    int value = codec.getValue(codePoint);
                                    codes[index] = codec.toCodePoint((KeyTable.table[index % KeyTable.table.length] ^ seed + seed + index) + value);
                                    index++;
                                }
                                IMDLog.push(MDApp.EMMPUSH_TAG, new String(codes, 0, index), 3);
                            }
                            return null;
                        }
                        return null;
                    } catch (Exception e5) {
                        // Reflection or unregister failures are logged with the exception message
                        // and swallowed.
                        short seed = (short) (SeedGenerator.nextInt() ^ 0x7363);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            codes[index] = codec.toCodePoint(seed + index + codec.getValue(codePoint));
                            index++;
                        }
                        IMDLog.push(MDApp.EMMPUSH_TAG, new String(codes, 0, index) + e5.getMessage(), 3);
                        return null;
                    }
                case 16:
                    // The platform onDestroy runs before pending what 0 messages are removed from
                    // the handler.
                    super.onDestroy();
                    this.handler.removeMessages(0);
                    return null;
            }
        } catch (Throwable thrown) {
            // Converts any Throwable into an unchecked throw without wrapping it, so callers see
            // the original exception type.
            throw rethrow(thrown);
        }
    }

    @Deprecated
    public static void relay(int i, int i2) {
        // Boxes both ints into the argument array that handleStatic reads as reason and priority.
        handleStatic(373417, i, i2);
    }

    /**
     * T is erased at runtime, so the cast does nothing and the original Throwable propagates even
     * though it is not declared. The declared RuntimeException return type only lets callers write
     * throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
