/*
 * Firebase messaging service whose callbacks all go through a private dispatch switch. Token
 * refreshes and incoming messages hand their work to a shared static executor as TaskRunnable2 and
 * DelayedStringTask jobs. Sent, send-error and deleted-messages callbacks call the superclass and
 * then write to IMDLog under MDApp.EMMPUSH_TAG. The static initializer sets NAME and obtains the
 * executor by invoking a static no-argument method found by reflection. dispatchStatic lets other
 * code run further operations on an instance with a String argument; case 31 saves a token and
 * acts on a registration count, and case 32 passes pushed data to a PushInterface.
 */
package app.ui;

import android.content.Intent;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.push.PushInterface;
import com.lansabex.mms.push.fcm.manager.FCMPushManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.ExecutorService;

public class FcmPushService extends FirebaseMessagingService {

    /**
     * Built once in the static initializer by a CharStream loop keyed on RandomSource3.
     */
    public static final String NAME;

    /**
     * Shared by all instances; the token and message cases queue their jobs here, so that work
     * runs on the executor and not on the thread of the callback.
     */
    public static final ExecutorService executor;

    // the executor is obtained from a static factory method looked up by reflection
    static {
        try {
            short s = (short) (RandomSource3.nextInt3() ^ 0x31d3);
            // codes has one slot per char of the input, which is enough because each code point
            // uses at least one char; n counts the slots actually written.
            int[] codes = new int["".length()];
            CharStream charStream = new CharStream("");
            int n = 0;
            while (charStream.hasNext()) {
                int c = charStream.nextChar();
                Codec codec = Codec.codecFor(c);
                // Precedence groups this as the table entry at n modulo the table length XOR (s +
                // n), subtracted from the Codec offset of c; because n enters the key, equal input
                // characters at different positions give different outputs.
                codes[n] = codec.decode(codec.offsetOf(c) - (DecodeTable.table[n % DecodeTable.table.length] ^ s + n));
                n++;
            }
            NAME = new String(codes, 0, n);
            // The class is resolved by name and the method below is looked up with no parameter
            // types and invoked on null, so it must be a static no-argument method whose result
            // can be cast to ExecutorService.
            Class<?> factoryClass = Class.forName(DocFileUtils.decodeName("",
                    (short) (SeedGenerator.nextInt() ^ 0x2b4b)));
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            short s1 = (short) (SeedGenerator.nextInt() ^ 0x7d50);
            int[] codes1 = new int["".length()];
            CharStream charStream1 = new CharStream("");
            int n1 = 0;
            while (charStream1.hasNext()) {
                int c = charStream1.nextChar();
                Codec codec = Codec.codecFor(c);
                codes1[n1] = codec.decode(s1 + n1 + codec.offsetOf(c));
                n1++;
            }
            Method factoryMethod = factoryClass.getDeclaredMethod(new String(codes1, 0, n1), parameterTypes);
            Object result;
            try {
                // setAccessible lets a non-public method be invoked.
                factoryMethod.setAccessible(true);
                result = factoryMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                // Unwrapping InvocationTargetException rethrows the method's own exception in
                // place of the reflection wrapper.
                throw e.getCause();
            }
            executor = (ExecutorService) result;
        } catch (Throwable undeclared) {
            // rethrow passes the Throwable on unchanged; anything that is not an Error surfaces as
            // ExceptionInInitializerError, and the class then cannot be used.
            throw rethrow(undeclared);
        }
    }

    public Object invoke(int op, Object... operands) {
        return dispatch(op, operands);
    }

    @Override
    public void onNewToken(String s) {
        // Each callback packs its arguments into the varargs array in declaration order, and the
        // remainder of its fixed code picks the case.
        this.dispatch(457108, s);
    }

    @Override
    public void onMessageSent(String string2) {
        this.dispatch(534363, string2);
    }

    @Override
    public void onSendError(String string2, Exception exception) {
        this.dispatch(251093, string2, exception);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        this.dispatch(540800, remoteMessage);
    }

    @Override
    public void onDeletedMessages() {
        this.dispatch(289717, new Object[0]);
    }

    /**
     * Static entry point: operand 0 is the target service and operand 1 a String handed to a
     * further operation on that instance; unmatched remainders return null.
     */
    public static Object dispatchStatic(int op, Object... operands) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 27: {
                FcmPushService fcmPushService2 = (FcmPushService) operands[0];
                String string2 = (String) operands[1];
                fcmPushService2.dispatch(450691, string2);
                return null;
            }
            case 28: {
                FcmPushService fcmPushService3 = (FcmPushService) operands[0];
                String string3 = (String) operands[1];
                fcmPushService3.dispatch(193172, string3);
                return null;
            }
        }
        return null;
    }

    private Object dispatch(int op, Object... operands) {
        // The divisor is recomputed on every call from RuntimeState.initCachedValue().
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 7: {
                // The superclass runs first; the log line is then pushed at level 3, the level
                // used by all the logging in this method except one branch of case 31.
                super.onDeletedMessages();
                IMDLog.push(MDApp.EMMPUSH_TAG, BundleParser.decodeText("", (short) (RandomSource.probeIntSize() ^ 0xFFFFA000), (short) (RandomSource.probeIntSize() ^ 0xFFFFCC96)), 3);
                return null;
            }
            case 8: {
                // Logs the sender and, only when the data map is non-empty, the whole map, under a
                // tag built by the loop below, then reads one value from the data map and queues
                // it in a DelayedStringTask.
                RemoteMessage message2 = (RemoteMessage) operands[0];
                String string4 = HashUtil.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xFFFF9609), (short) (RandomSource2.nextInt2() ^ 0xFFFFAF17));
                short s = (short) (RuntimeState.initCachedValue() ^ 0xFFFFF5CF);
                int[] codes = new int["".length()];
                CharStream charStream2 = new CharStream("");
                int n = 0;
                while (charStream2.hasNext()) {
                    int c = charStream2.nextChar();
                    Codec codec = Codec.codecFor(c);
                    // Here the key is s XOR n, not a sum as in the other loops.
                    codes[n] = codec.decode(codec.offsetOf(c) - (s ^ n));
                    n++;
                }
                String string6 = new String(codes, 0, n);
                Log.d(string6, string4 + ((Object) message2.getFrom()));
                if (message2.getData().size() > 0) {
                    String string7 = ObfuscatedStrings3.decodeWithMask("", (short) (SeedGenerator.nextInt() ^ 0x611A));
                    Log.d(string6, string7 + message2.getData());
                }
                // get returns null when the key is absent, and that null is still passed to
                // DelayedStringTask.
                String string8 = (String) message2.getData().get(DecodeTable.decodeString("", (short) (SplitMixGenerator.nextInt() ^ 0xFFFFA86F)));
                executor.execute(new DelayedStringTask(this, string8));
                return null;
            }
            case 9: {
                String string9 = (String) operands[0];
                super.onMessageSent(string9);
                String string10 = MDApp.EMMPUSH_TAG;
                String string11 = "";
                short s2 = (short) (SeedGenerator.nextInt() ^ 0x3C3D);
                int[] codes = new int[string11.length()];
                CharStream charStream3 = new CharStream(string11);
                int n7 = 0;
                while (charStream3.hasNext()) {
                    int c = charStream3.nextChar();
                    Codec codec = Codec.codecFor(c);
                    // The key is twice s2 plus the position, subtracted from each offset; the
                    // resulting prefix precedes the message id in the log.
                    codes[n7] = codec.decode(codec.offsetOf(c) - (s2 + s2 + n7));
                    n7++;
                }
                String string12 = new String(codes, 0, n7);
                IMDLog.push(string10, string12 + string9, 3);
                return null;
            }
            case 10: {
                String string13 = (String) operands[0];
                // The superclass is called first; the token then goes to a TaskRunnable2 on the
                // shared executor.
                super.onNewToken(string13);
                executor.execute(new TaskRunnable2(this, string13));
                return null;
            }
            case 11: {
                String string29 = (String) operands[0];
                Exception exception = (Exception) operands[1];
                super.onSendError(string29, exception);
                String string30 = MDApp.EMMPUSH_TAG;
                String string31 = SystemCheckUtils.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xFFFFE8B8), (short) (RandomSource2.nextInt2() ^ 0xFFFFB2AE));
                IMDLog.push(string30, string31 + string29, 3);
                // The send-error prefix is reused for the exception message; a null exception
                // skips only that second line.
                if (exception != null) {
                    IMDLog.push(MDApp.EMMPUSH_TAG, string31 + exception.getMessage(), 3);
                }
                return null;
            }
            case 31: {
                String string32 = (String) operands[0];
                // string35 is the prefix for the log line of the unmatched-count branch below,
                // built before the try block.
                short s = (short) (SeedGenerator.nextInt() ^ 0x1912);
                short s3 = (short) (SeedGenerator.nextInt() ^ 0x1690);
                int[] codes = new int["".length()];
                CharStream charStream5 = new CharStream("");
                int n17 = 0;
                while (charStream5.hasNext()) {
                    int c = charStream5.nextChar();
                    Codec codec = Codec.codecFor(c);
                    codes[n17] = codec.decode((n17 * s3 ^ s) + codec.offsetOf(c));
                    n17++;
                }
                String string35 = new String(codes, 0, n17);
                try {
                    String string33 = MDApp.EMMPUSH_TAG;
                    short s6 = (short) (SplitMixGenerator.nextInt() ^ 0xFFFF8154);
                    short s7 = (short) (SplitMixGenerator.nextInt() ^ 0xFFFF88A6);
                    int[] codes1 = new int["".length()];
                    CharStream charStream6 = new CharStream("");
                    int n = 0;
                    while (charStream6.hasNext()) {
                        int c = charStream6.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes1[n] = codec.decode(codec.offsetOf(c) - (s6 + n) - s7);
                        n++;
                    }
                    String string36 = new String(codes1, 0, n);
                    IMDLog.push(string33, string36, 3);
                    // The token is saved before the count check, whichever branch follows.
                    MDApp.saveFCMToken(string32);
                    // getCount is read afresh for each comparison. Worked cases: 3 builds an
                    // intent carrying the token and hands it to FCMPushManager; 4 or any negative
                    // value sets the registration result to 1; any other value, such as 2, logs
                    // the prefix plus that count at level 4. A count that changes between reads
                    // can select a different branch.
                    if (IntentHelper.getCount(MDApp.getAppContext()) != 3) {
                        if (IntentHelper.getCount(MDApp.getAppContext()) >= 0 && IntentHelper.getCount(MDApp.getAppContext()) != 4) {
                            IMDLog.push(MDApp.EMMPUSH_TAG, string35 + IntentHelper.getCount(MDApp.getAppContext()), 4);
                        } else {
                            MDApp.setFCMTokenRegResult(1);
                        }
                    } else {
                        Intent intent = new Intent();
                        short s4 = (short) (SlotStore.loadSeed32() ^ 0x4B67);
                        short s5 = (short) (SlotStore.loadSeed32() ^ 0x7F12);
                        int[] codes2 = new int["".length()];
                        CharStream charStream7 = new CharStream("");
                        int n22 = 0;
                        while (charStream7.hasNext()) {
                            int c = charStream7.nextChar();
                            Codec codec = Codec.codecFor(c);
                            int n25 = codec.offsetOf(c);
                            // Precedence groups this as the table entry at n22 modulo the table
                            // length XOR (2 * s4 + n22 * s5), added to the offset n25.
                            codes2[n22] = codec.decode((DecodeTable.table[n22 % DecodeTable.table.length] ^ s4 + s4 + n22 * s5) + n25);
                            n22++;
                        }
                        String string37 = new String(codes2, 0, n22);
                        intent.setAction(string37);
                        short s8 = (short) (RandomSource2.nextInt2() ^ 0xFFFFE9B1);
                        int[] codes3 = new int["".length()];
                        CharStream charStream8 = new CharStream("");
                        int n23 = 0;
                        while (charStream8.hasNext()) {
                            int c = charStream8.nextChar();
                            Codec codec = Codec.codecFor(c);
                            codes3[n23] = codec.decode(s8 + s8 + n23 + codec.offsetOf(c));
                            n23++;
                        }
                        String string39 = new String(codes3, 0, n23);
                        // The token is added as an extra under a name built by the loop above, and
                        // the intent is passed straight to processBroadcastIntent; this code sends
                        // it through no Context.
                        intent.putExtra(string39, string32);
                        FCMPushManager.getInstance().processBroadcastIntent(intent);
                    }
                } catch (Exception exception) {
                    // Any exception, including one from saving the token, is only printed, and
                    // null is returned.
                    exception.printStackTrace();
                }
                return null;
            }
            case 32: {
                // The payload is logged and then passed to the PushInterface that
                // PushManagerProvider.resolvePushManager returns.
                String string14 = (String) operands[0];
                String string15 = ObfuscatedStrings3.decodeWithOffset("", (short) (SeedGenerator.nextInt() ^ 0x6E80));
                try {
                    IMDLog.push(MDApp.EMMPUSH_TAG, string15 + string14, 3);
                    ((PushInterface) PushManagerProvider.resolvePushManager(334779)).receivePushData(string14);
                    // FCM is marked as received and EmmAgent is paused only when no foreground
                    // service is kept, PushService is running, FCM is not yet activated and
                    // isChinaUser returns false.
                    if (!MDApp.isForegroundServiceStay() && IDevice.isMyServiceRunning(MDApp.getAppContext(), PushService.class) && !MDApp.isFCMActivated() && !MDApp.isChinaUser()) {
                        MDApp.setFCMReceived(true);
                        EmmAgent.getInstance().pause();
                        String string16 = MDApp.GLOBAL_TAG;
                        String string17 = ReflectionStrings.decodeXorSum("", (short) (SlotStore.loadSeed32() ^ 0x5258), (short) (SlotStore.loadSeed32() ^ 0x3E72));
                        IMDLog.push(string16, string17, 3);
                    }
                    String string18 = MDApp.EMMPUSH_TAG;
                    String string19 = ReflectionStrings.decodeShiftSum("", (short) (MersenneRandom.nextInt() ^ 0x1F1E), (short) (MersenneRandom.nextInt() ^ 0x5703));
                    // This closing log line is pushed whether or not the pause branch ran.
                    IMDLog.push(string18, string19, 3);
                    return null;
                } catch (Exception exception) {
                    // Any exception, including one from receivePushData, is printed and swallowed,
                    // and null is returned.
                    exception.printStackTrace();
                    return null;
                }
            }
            default:
                return null;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
