/*
 * Runs the app's push service. It logs lifecycle events, connects push managers to response and
 * broadcast listeners, returns a Messenger binder to clients and, once registered, requests that
 * an account be added. Every lifecycle callback and accessor passes a code to dispatchInternal,
 * which reduces it modulo a value computed from RuntimeState.initCachedValue() and switches on the
 * result. Codes it does not handle go to the parent's dispatch. dispatchStatic8 uses the same
 * scheme to expose the callback field, the accountAdded flag and two internal steps to other
 * classes.
 */
package app.ui;

import android.accounts.AccountManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.IBinder;
import android.os.Messenger;
import android.text.TextUtils;
import android.util.Log;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.config.SafeSharedPreferences;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.push.PushInterface;
import com.lansabex.mms.push.fcm.manager.FCMPushManagerWorker;
import com.lansabex.mms.push.migratory.manager.MigratoryPushManagerWorker;
import com.lansabex.mms.ui.component.MDMainApp;
import com.lansabex.mms.ui.workmanager.AddAccountWorker;
import com.lansabex.mms.ui.workmanager.BadgeUpdateWorker;

public class PushService extends EmmPushService {

    /**
     * Both keys are computed once in the static initializer below and stay fixed afterward.
     */
    public static final String lookupKeyOne;
    public static final String lookupKeyTwo;

    public static final int SERVICE_ID = 4369;

    /**
     * Static, so every instance of the service shares it; dispatchStatic8 reads and sets it.
     */
    public static boolean accountAdded = false;
    /**
     * Created on the first start command and reused by later starts, since it is static.
     */
    public static AccountManager accountManager = null;
    /**
     * Read and replaced through dispatchStatic8.
     */
    public RemoteConfig callback;

    /**
     * The handler runs on the app's background looper, so messages sent to the binder from the
     * bind branch are handled off the main thread.
     */
    public final Messenger messenger2 = new Messenger(
            new PushHandler(this, MDApp.getBGThreadLooper()));

    static {
        // Each key walks the code points of a source string. Each code point is mapped through the
        // GlyphShift chosen for it, offset by an amount built from a short key and the running
        // index, and encoded again. The output array is sized by the source's char length, which
        // is never less than its code point count, so every code point has a slot. For
        // lookupKeyTwo the key is tripled and subtracted instead of doubled and added.
        short firstKey = (short) (MersenneRandom.nextInt() ^ 0x6171);
        int[] firstChars = new int["".length()];
        CodePointReader firstReader = new CodePointReader("");
        int firstLength = 0;
        while (firstReader.hasNext()) {
            int codePoint = firstReader.next();
            GlyphShift shift = GlyphShift.forCodePoint(codePoint);
            firstChars[firstLength] = shift.encode(firstKey + firstKey + firstLength + shift.decode(codePoint));
            firstLength++;
        }
        lookupKeyOne = new String(firstChars, 0, firstLength);

        short secondKey = (short) (RandomSource.probeIntSize() ^ 0xffffd712);
        int[] secondChars = new int["".length()];
        CodePointReader secondReader = new CodePointReader("");
        int secondLength = 0;
        while (secondReader.hasNext()) {
            int codePoint = secondReader.next();
            GlyphShift shift = GlyphShift.forCodePoint(codePoint);
            secondChars[secondLength] = shift.encode(shift.decode(codePoint) - (secondKey + secondKey + secondKey + secondLength));
            secondLength++;
        }
        lookupKeyTwo = new String(secondChars, 0, secondLength);
    }

    public String getPhoneNumber() {
        return (String) dispatchInternal(270405);
    }

    /**
     * Unboxes dispatchInternal's result, so the selected branch has to return a Boolean.
     */
    public boolean isRegistered() {
        return (boolean) dispatchInternal(218902);
    }

    /**
     * Overrides the parent's dispatch so that codes sent here reach this class's switch first. The
     * default branch hands unhandled ones back to super.dispatch.
     */
    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return (IBinder) dispatchInternal(206043, intent);
    }

    @Override
    public void onCreate() {
        dispatchInternal(160978);
    }

    @Override
    public void onDestroy() {
        dispatchInternal(199607);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The result is unboxed to an int, so the START_STICKY or START_NOT_STICKY chosen in the
        // start branch is what the system receives.
        return (Integer) dispatchInternal(431376, intent, flags, startId);
    }

    /**
     * Routes through dispatchStatic8 with the service as its only argument.
     */
    public static void attach(PushService service) {
        dispatchStatic8(540811, service);
    }

    private Object dispatchInternal(int TipCode, Object... args) {
        // The case labels below only match under the runtime value used in the modulus. Any other
        // result goes to the parent through the default branch.
        int command = (int) TipCode % (0x2d86ed1b ^ RuntimeState.initCachedValue());

        switch (command) {
            // Reads a stored value from a preferences file opened through SafeSharedPreferences. A
            // non-empty primary entry is passed through CipherHolder's helper before it is
            // returned. Otherwise a second entry is returned as it is, and the result is "" when
            // both are empty.
            case 9: {
                Context appContext = MDApp.getAppContext();
                short nameKey = (short) (RandomSource2.nextInt2() ^ 0xfffffe38);
                int[] nameChars = new int["".length()];
                CodePointReader nameReader = new CodePointReader("");
                int nameLength = 0;
                while (nameReader.hasNext()) {
                    int codePoint = nameReader.next();
                    GlyphShift shift = GlyphShift.forCodePoint(codePoint);
                    // Each name character is shifted down by the key XOR its index. At index 2,
                    // for instance, the shift is key ^ 2.
                    nameChars[nameLength] = shift.encode(shift.decode(codePoint) - (nameKey ^ nameLength));
                    nameLength++;
                }
                SharedPreferences pref = SafeSharedPreferences.getSharedPreferences(appContext, new String(nameChars, 0, nameLength));

                short valueKey = (short) (RuntimeState.initCachedValue() ^ 0xffffa346);
                int[] valueChars = new int["".length()];
                CodePointReader valueReader = new CodePointReader("");
                int valueLength = 0;
                while (valueReader.hasNext()) {
                    int codePoint = valueReader.next();
                    GlyphShift shift = GlyphShift.forCodePoint(codePoint);
                    valueChars[valueLength] = shift.encode((valueKey ^ valueLength) + shift.decode(codePoint));
                    valueLength++;
                }
                String random = pref.getString(new String(valueChars, 0, valueLength), "");
                if (!TextUtils.isEmpty(random)) {
                    // Only the primary value goes through the helper; the fallback is returned
                    // unchanged.
                    return (String) CipherHolder.getHelper().invoke(598735, random);
                } else {
                    String fallback = pref.getString(KeyTable.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x6b5c)), "");
                    if (TextUtils.isEmpty(fallback)) {
                        return "";
                    }
                    return fallback;
                }
            }

            // Returns a stored boolean, or false when the key is absent.
            case 10:
                return SafeSharedPreferences.getSharedPreferences(MDApp.getAppContext(), CryptoUtils.decodeStringA("", (short) (MersenneRandom.nextInt() ^ 0x786d))).getBoolean(StringPairDecoder.decode("", (short) (RandomSource.probeIntSize() ^ 0xffffbde9), (short) (RandomSource.probeIntSize() ^ 0xffffe524)), false);

            // When registered, this queues an add-account request for the stored number, resets a
            // boolean preference to false and logs. In every case it then calls a new
            // PushResponse's onReceived with 0 and a built string.
            case 25: {
                if (isRegistered()) {
                    AddAccountWorker.requestAddAccount(getPhoneNumber());

                    Context appContext = MDApp.getAppContext();
                    short prefKey = (short) (RandomSource3.nextInt3() ^ 0x1b39);
                    short prefStep = (short) (RandomSource3.nextInt3() ^ 0x3c0f);
                    int[] prefChars = new int["".length()];
                    CodePointReader prefReader = new CodePointReader("");
                    int prefLength = 0;
                    while (prefReader.hasNext()) {
                        int codePoint = prefReader.next();
                        GlyphShift shift = GlyphShift.forCodePoint(codePoint);
                        prefChars[prefLength] = shift.encode(shift.decode(codePoint) - (KeyTable.KEYS[prefLength % KeyTable.KEYS.length] ^ prefLength * prefStep + prefKey));
                        prefLength++;
                    }
                    SharedPreferences.Editor editor2 = SafeSharedPreferences.getSharedPreferences(appContext, new String(prefChars, 0, prefLength)).edit();
                    editor2.putBoolean(ReflectionStrings.decodeShiftSum("", (short) (RandomSource.probeIntSize() ^ 0xffffaf41), (short) (RandomSource.probeIntSize() ^ 0xffffc4f1)), false);
                    // The edit is committed through IConfigApp instead of being applied on the
                    // editor.
                    IConfigApp.getInstance().commit(editor2);

                    short logKey = (short) (SplitMixGenerator.nextInt() ^ 0xffff992b);
                    short logOffset = (short) (SplitMixGenerator.nextInt() ^ 0xffffba99);
                    int[] logChars = new int["".length()];
                    CodePointReader logReader = new CodePointReader("");
                    int logLength = 0;
                    while (logReader.hasNext()) {
                        int codePoint = logReader.next();
                        GlyphShift shift = GlyphShift.forCodePoint(codePoint);
                        logChars[logLength] = shift.encode(logKey + logLength + shift.decode(codePoint) - logOffset);
                        logLength++;
                    }
                    IMDLog.push(MDApp.EMMPUSH_TAG, new String(logChars, 0, logLength), 3);
                }

                // Runs whether or not the registration check passed.
                PushResponse response = new PushResponse(this, null);
                short replyKey = (short) (MersenneRandom.nextInt() ^ 0x5ca4);
                short replyOffset = (short) (MersenneRandom.nextInt() ^ 0x76ff);
                int[] replyChars = new int["".length()];
                CodePointReader replyReader = new CodePointReader("");
                int replyLength = 0;
                while (replyReader.hasNext()) {
                    int codePoint = replyReader.next();
                    GlyphShift shift = GlyphShift.forCodePoint(codePoint);
                    replyChars[replyLength] = shift.encode(replyKey + replyLength + shift.decode(codePoint) + replyOffset);
                    replyLength++;
                }
                response.onReceived(0, new String(replyChars, 0, replyLength));

                break;
            }

            case 26:
                synchronized (this) {
                    // The service's lock guards the handler update. Only when temporary MPush use
                    // is off and IntentHelper's count is 3 or 5 are pending message-0 entries
                    // removed and one re-posted for 60 * 1000 = 60000 ms, so this step leaves one
                    // delayed message in their place.
                    if (!MDApp.useMPushTemporarily()) {
                        // Re-post message 0 with a one-minute delay
                        if (IntentHelper.getCount(MDApp.getAppContext()) == 3 || IntentHelper.getCount(MDApp.getAppContext()) == 5) {
                            handler.removeMessages(0);
                            handler.sendEmptyMessageDelayed(0, 60 * 1000);
                        }
                    }
                }
                break;

            // Logs to three tags, then returns messenger2's binder, so every bound client reaches
            // the same PushHandler.
            case 27: {
                Intent intent = (Intent) args[0];
                IMDLog.push(MDApp.EMMPUSH_TAG, SystemCheckUtils.decodeStringA("", (short) (SeedGenerator.nextInt() ^ 0xafd)), 3);

                String bindMessage = ReflectionStrings.decodeXor("", (short) (SeedGenerator.nextInt() ^ 0x6250));
                IMDLog.push(MDApp.DOWNSYNC_TAG, bindMessage, 3);
                IMDLog.push(MDApp.UPSYNC_TAG, bindMessage, 3);

                return messenger2.getBinder();
            }

            // super.onCreate runs first. Then come the log lines, two internal steps, push manager
            // setup, and finally the network check and, in some cases, the phone info task.
            case 28: {
                super.onCreate();

                short createKey = (short) (RuntimeState.initCachedValue() ^ 0xffff86bb);
                int[] createChars = new int["".length()];
                CodePointReader createReader = new CodePointReader("");
                int createLength = 0;
                while (createReader.hasNext()) {
                    int codePoint = createReader.next();
                    GlyphShift shift = GlyphShift.forCodePoint(codePoint);
                    int offset = shift.decode(codePoint);
                    createChars[createLength] = shift.encode((KeyTable.KEYS[createLength % KeyTable.KEYS.length] ^ createKey + createKey + createLength) + offset);
                    createLength++;
                }
                IMDLog.push(MDApp.EMMPUSH_TAG, new String(createChars, 0, createLength), 3);

                short syncKey = (short) (SlotStore.loadSeed32() ^ 0x3e95);
                int[] syncChars = new int["".length()];
                CodePointReader syncReader = new CodePointReader("");
                int syncLength = 0;
                while (syncReader.hasNext()) {
                    int codePoint = syncReader.next();
                    GlyphShift shift = GlyphShift.forCodePoint(codePoint);
                    syncChars[syncLength] = shift.encode(syncKey + syncLength + shift.decode(codePoint));
                    syncLength++;
                }
                String syncMessage = new String(syncChars, 0, syncLength);
                IMDLog.push(MDApp.DOWNSYNC_TAG, syncMessage, 3);
                IMDLog.push(MDApp.UPSYNC_TAG, syncMessage, 3);

                // Goes through the overridden dispatch, so the code comes back to this switch and
                // reaches the parent if no case matches.
                dispatch(315468);

                PushManagerProvider.getPushManager();

                PreferenceAccess.dispatchStatic(263988);

                dispatch(482851);

                // All the listener wiring sits in one try. A failure at any step, such as a worker
                // of an unexpected type, skips the remaining steps and is logged at level 5, and
                // onCreate carries on.
                try {
                    MDMainApp.initOnce();
                    // The migratory worker only gets a response listener when that flag is set.
                    // The FCM worker gets its own new PushResponse every time.
                    if (MDApp.USE_MIGRATORY_PUSH)
                        ((MigratoryPushManagerWorker) PushManagerProvider.getPushManager().getPushManagerWorker()).setResponseListener(new PushResponse(this, null));
                    ((FCMPushManagerWorker) ((PushInterface) PushManagerProvider.resolvePushManager(334779)).getPushManagerWorker()).setResponseListener(new PushResponse(this, null));
                    // The broadcast listener is only attached when the provider returns a manager.
                    if (PushManagerProvider.getPushManager() != null) {
                        PushManagerProvider.getPushManager().setProcessBroadcastIntentListener(new AddAccountReceiver(this));
                    }
                    ((PushInterface) PushManagerProvider.resolvePushManager(334779)).setProcessBroadcastIntentListener(new PushBroadcastHandler(this));
                } catch (Exception e) {
                    IMDLog.push(MDApp.EMMPUSH_TAG, Log.getStackTraceString(e), 5);
                }

                // When IDevice.isOverMarshmallow() is true, a config value is compared with an
                // expected string. A match runs only the network check; otherwise the phone info
                // task is started first. When it is false, both always run.
                if (IDevice.isOverMarshmallow()) {
                    short configKey = (short) (SlotStore.loadSeed32() ^ 0x4e0a);
                    short configStep = (short) (SlotStore.loadSeed32() ^ 0x61f4);
                    int[] configChars = new int["".length()];
                    CodePointReader configReader = new CodePointReader("");
                    int configLength = 0;
                    while (configReader.hasNext()) {
                        int codePoint = configReader.next();
                        GlyphShift shift = GlyphShift.forCodePoint(codePoint);
                        configChars[configLength] = shift.encode((configLength * configStep ^ configKey) + shift.decode(codePoint));
                        configLength++;
                    }
                    String s1 = IConfigApp.getInstance().getValue(new String(configChars, 0, configLength));

                    short expectedKey = (short) (SplitMixGenerator.nextInt() ^ 0xffff9557);
                    short expectedOffset = (short) (SplitMixGenerator.nextInt() ^ 0xffff8cdd);
                    int[] expectedChars = new int["".length()];
                    CodePointReader expectedReader = new CodePointReader("");
                    int expectedLength = 0;
                    while (expectedReader.hasNext()) {
                        int codePoint = expectedReader.next();
                        GlyphShift shift = GlyphShift.forCodePoint(codePoint);
                        expectedChars[expectedLength] = shift.encode(shift.decode(codePoint) - (expectedKey + expectedLength) - expectedOffset);
                        expectedLength++;
                    }
                    String s2 = new String(expectedChars, 0, expectedLength);

                    // s2 is never null and equals(null) is false, so a missing config value takes
                    // the else path.
                    if (s2.equals(s1)) {
                        MDApp.getRunnableWorker().execute(new NetworkCheckTask(PushService.this));
                    } else {
                        PhoneInfoTask phoneInfoTask = new PhoneInfoTask();
                        // The phone info task uses AsyncTask's shared thread pool, so it can run
                        // at the same time as the network check on the app's runnable worker.
                        phoneInfoTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);

                        MDApp.getRunnableWorker().execute(new NetworkCheckTask(PushService.this));
                    }
                } else {
                    PhoneInfoTask phoneInfoTask = new PhoneInfoTask();
                    phoneInfoTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);

                    MDApp.getRunnableWorker().execute(new NetworkCheckTask(PushService.this));
                }

                break;
            }

            // After logging, this releases the push manager's thread when a manager exists, then
            // runs one more internal step through dispatch.
            case 29: {
                super.onDestroy();

                IMDLog.push(MDApp.EMMPUSH_TAG, SystemCheckUtils.decodeStringA("", (short) (RandomSource3.nextInt3() ^ 0x7ef8), (short) (RandomSource3.nextInt3() ^ 0x4bfe)), 3);

                short destroyKey = (short) (RuntimeState.initCachedValue() ^ 0xffffd4f6);
                int[] destroyChars = new int["".length()];
                CodePointReader destroyReader = new CodePointReader("");
                int destroyLength = 0;
                while (destroyReader.hasNext()) {
                    int codePoint = destroyReader.next();
                    GlyphShift shift = GlyphShift.forCodePoint(codePoint);
                    destroyChars[destroyLength] = shift.encode(destroyKey + destroyKey + destroyLength + shift.decode(codePoint));
                    destroyLength++;
                }
                String destroyMessage = new String(destroyChars, 0, destroyLength);
                IMDLog.push(MDApp.DOWNSYNC_TAG, destroyMessage, 3);
                IMDLog.push(MDApp.UPSYNC_TAG, destroyMessage, 3);

                if (PushManagerProvider.getPushManager() != null) {
                    PushManagerProvider.getPushManager().releasePushManagerThread();
                }

                dispatch(96578);

                break;
            }

            // Start path: it makes sure the account manager exists, runs an internal step, logs,
            // requests a badge update, runs a second step, then chooses the restart mode.
            case 30: {
                Intent startIntent = (Intent) args[0];
                int flag = (int) args[1];
                int startId = (int) args[2];

                if (accountManager == null) {
                    accountManager = AccountManager.get(PushService.this);
                }

                dispatch(96576);

                short startKey = (short) (SeedGenerator.nextInt() ^ 0x5f4b);
                int[] startChars = new int["".length()];
                CodePointReader startReader = new CodePointReader("");
                int startLength = 0;
                while (startReader.hasNext()) {
                    int codePoint = startReader.next();
                    GlyphShift shift = GlyphShift.forCodePoint(codePoint);
                    startChars[startLength] = shift.encode(shift.decode(codePoint) - (startKey + startKey + startKey + startLength));
                    startLength++;
                }
                IMDLog.push(MDApp.EMMPUSH_TAG, new String(startChars, 0, startLength), 3);

                BadgeUpdateWorker.request();
                // Calls dispatchInternal directly rather than through dispatch. dispatchStatic8
                // passes the same literal code.
                dispatchInternal(90158);

                // START_STICKY asks the system to recreate the service after it is killed; this is
                // chosen only when MDApp says the foreground service should stay.
                return MDApp.isForegroundServiceStay() ? Service.START_STICKY : Service.START_NOT_STICKY;
            }

            default:
                return super.dispatch(command, args);
        }
        return null;
    }

    /**
     * Static dispatcher on the same modulus scheme. It gets or sets a service's callback field and
     * the shared accountAdded flag, or runs one of two internal steps on the given service.
     * Setters and steps return null.
     */
    public static Object dispatchStatic8(int i2, Object... args) {
        int command = (int) i2 % (0x2d86ed1b ^ RuntimeState.initCachedValue());

        switch (command){
            case 17:
                PushService pushService = (PushService) args[0];
                return pushService.callback;
            case 18:
                PushService pushService2 = (PushService) args[0];
                pushService2.callback = (RemoteConfig) args[1];
                break;
            case 19:
                PushService pushService3 = (PushService) args[0];
                pushService3.dispatchInternal(25);
                break;

            case 20:
                PushService pushService4 = (PushService) args[0];
                pushService4.dispatchInternal(90158);
                break;

            case 21:
                return accountAdded;

            case 22:
                accountAdded = (boolean) args[0];
                break;

        }
        return null;
    }
}
