/*
 * Runs a WorkManager job that reacts to the device's connection state for push sync. doWork sends
 * a fixed command id into runTask, whose branches check device state, log, reconnect the push
 * service, queue offline and download work, set a roaming mode, and build and bind a config
 * attachment. runTask and the static dispatchStaticCommand each pick a branch by the remainder of
 * the id, so other code drives the worker by id through dispatchCommand, dispatchStatic or
 * dispatchAccessor. The roaming flag is written by the network branch and read by a static branch
 * that is handed the worker. A static handler on the background looper schedules requests to
 * enqueue this worker again.
 */
package app.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkerParameters;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.push.PushInterface;
import com.lansabex.mms.ui.component.AbstractMDActivityEX;
import com.lansabex.mms.ui.component.MDMainApp;
import com.lansabex.mms.ui.mailcompose.base.SendingMailAutomatically;
import com.lansabex.mms.ui.workmanager.BackgroundDownloadWorker;
import com.lansabex.mms.ui.workmanager.ForegroundWorker;
import com.lansabex.mms.ui.workmanager.OfflineWorker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class PushSyncWorker extends ForegroundWorker {
    /**
     * Created for each instance on the looper from MDApp.getBGThreadLooper(). Case 28 binds the
     * config attachment to this handler, so PushMessageHandler2, which holds a reference to this
     * worker, handles whatever comes back for it.
     */
    public Handler workHandler;
    /**
     * Assigned only by case 34, which replaces the reference each time that branch runs.
     */
    public SendingMailAutomatically autoMailSender;
    /**
     * Written only by case 5 and read from outside through static case 31. It stays false until a
     * network decision is made.
     */
    public boolean roaming;
    /**
     * Shared by all instances and created once in the static initializer. Case 37 posts its
     * delayed messages here.
     */
    public static Handler backgroundHandler;

    public PushSyncWorker(Context context, WorkerParameters parameters) {
        super(context, parameters);
        this.roaming = false;
        this.workHandler = new PushMessageHandler2(this, MDApp.getBGThreadLooper());
    }

    @Override
    public ListenableWorker.Result doWork() {
        // Returns whatever the routed branch yields. An id that matches no case, or a branch that
        // ends without setting result, gives null, and the cast passes that through.
        return (ListenableWorker.Result) this.runTask(270397);
    }

    // Commands are routed by the remainder of the command id.
    private Object runTask(int command, Object... args) {
        // Any Throwable from a branch, including the cause unwrapped from a reflective call, is
        // rethrown unchecked, so the caller sees the original exception type.
        try {
            ListenableWorker.Result result = null;
            // The divisor is computed at runtime from RouteKey, so the case labels below are
            // remainders and not the ids that callers pass.
            switch (command % (0x2d86ed1b ^ RouteKey.get())) {
                case 1: {
                    // The traits object comes from a NetworkMonitor query. Its boolean flags are
                    // read by dispatching ids to it.
                    StyleState traits = (StyleState) NetworkMonitor.query(19318);
                    // Only a count of 3 or 5 continues. Any other value ends the job at once as
                    // success, with no logging or scheduling.
                    if (IntentHelper.getCount(MDApp.getAppContext()) != 3 && IntentHelper.getCount(MDApp.getAppContext()) != 5) {
                        result = ListenableWorker.Result.success();
                        break;
                    }
                    if ((Boolean) traits.dispatch(328340)) {
                        String tag = MDApp.EMMPUSH_TAG;
                        short key = (short) (OffsetKey.get() ^ 0x3bd8);
                        short offset = (short) (OffsetKey.get() ^ 0x5cb8);
                        // Each character from the stream is passed through the codec chosen for
                        // it. The value decoded is the character's codec offset, minus key plus
                        // its position, minus offset; for the third character the position term is
                        // key + 2. The array is sized from the source length, so length never
                        // exceeds it.
                        int[] chars = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            chars[length] = codec.decode(codec.offsetOf(ch) - (key + length) - offset);
                            length++;
                        }
                        IMDLog.push(tag, new String(chars, 0, length), 3);
                        // resolvePushManager is called twice: once to test for null and once to
                        // connect. The connection is attempted only while MDApp reports temporary
                        // MPush use.
                        if (MDApp.useMPushTemporarily() && (PushInterface) PushManagerProvider.resolvePushManager(585860) != null) {
                            ((PushInterface) PushManagerProvider.resolvePushManager(585860)).connectPushService();
                        }
                        OfflineWorker.request();
                        // When the second flag holds, the update command runs only if settings are
                        // enabled and UpdateNotifier approves. Otherwise the static router gets an
                        // id with 2000L, which is boxed as a Long for a branch that reads args[0].
                        if ((Boolean) traits.dispatch(630927)) {
                            if (AppSettings.getInstance().isEnabled() && (Boolean) UpdateNotifier.dispatch(392726)) {
                                this.dispatchCommand(553697);
                            }
                        } else {
                            dispatchStaticCommand(470011, 2000L);
                        }
                        // Network dialog state is reset before the follow-up command, so that
                        // command starts with no dialog marked as shown.
                        AbstractMDActivityEX.resetNetworkDialog();
                        this.runTask(70856);
                    }
                    // This runs whether or not the flag check above passed. A preference offset of
                    // 0 dispatches a command carrying a third flag and posts a 2000L reschedule,
                    // so a single run may post that reschedule twice.
                    if (((PreferenceAccess) PreferenceAccess.getInstance(598763)).getOffset(MDMainApp.getAppContext(), IntentHelper.getState(MDMainApp.getAppContext())) == 0) {
                        this.dispatchCommand(457103, ((Boolean) traits.dispatch(263961)).booleanValue());
                        dispatchStaticCommand(470011, 2000L);
                    }
                    result = ListenableWorker.Result.success();
                    break;
                }
                case 5: {
                    // args[0] must be a Boolean. Calling this branch with no arguments throws
                    // ArrayIndexOutOfBoundsException, which the outer catch rethrows.
                    boolean skipRoamingCheck = (Boolean) args[0];
                    Context appContext = MDMainApp.getAppContext();
                    String serviceName = NameDecoder.decode("", (short) (OffsetKey.get() ^ 0x178),
                            (short) (OffsetKey.get() ^ 0x4c00));
                    short contextKey = (short) (ShiftKey.get() ^ 0xffff91b8);
                    int[] contextChars = new int["".length()];
                    CharStream contextStream = new CharStream("");
                    int contextLength = 0;
                    while (contextStream.hasNext()) {
                        int ch = contextStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        contextChars[contextLength] = codec.decode(contextKey + contextKey + contextLength + codec.offsetOf(ch));
                        contextLength++;
                    }
                    // The service is fetched by reflection. A class is loaded by a decoded name, a
                    // method taking one parameter of a decoded type is found on it, and that
                    // method is invoked on the application context with serviceName.
                    Class<?> contextClass = Class.forName(new String(contextChars, 0, contextLength));
                    Class[] parameterTypes = {Class.forName(StringDecoder.decodeClassName("",
                            (short) (MaskKey.get() ^ 0xffff8c25)))};
                    Object[] arguments = {serviceName};
                    Method method = contextClass.getMethod(MethodNameDecoder.decodeWithTwoKeys("",
                            (short) (RouteKey.get() ^ 0xffffb40b), (short) (RouteKey.get() ^ 0xffffc946)), parameterTypes);
                    Object service;
                    try {
                        method.setAccessible(true);
                        service = method.invoke(appContext, arguments);
                    } catch (InvocationTargetException e) {
                        // Exceptions thrown inside the invoked method surface as their own cause
                        // rather than wrapped.
                        throw e.getCause();
                    }
                    // The result is cast to ConnectivityManager. The NetworkInfo may be null,
                    // which is checked before it is first read.
                    final NetworkInfo networkInfo = ((ConnectivityManager) service).getNetworkInfo(0);
                    final IConfigApp config = IConfigApp.getInstance();
                    short nameKey = (short) (OffsetKey.get() ^ 0x1f7f);
                    short nameOffset = (short) (OffsetKey.get() ^ 0x560a);
                    int[] nameChars = new int["".length()];
                    CharStream nameStream = new CharStream("");
                    int nameLength = 0;
                    while (nameStream.hasNext()) {
                        int ch = nameStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        nameChars[nameLength] = codec.decode(codec.offsetOf(ch) - (nameKey + nameLength) + nameOffset);
                        nameLength++;
                    }
                    // The setting is read from the app config under a decoded key. An empty or
                    // missing value counts the same as defaultSetting in the checks below.
                    final String setting = config.getString(new String(nameChars, 0, nameLength));
                    // With no network available the branch ends without changing roaming, and
                    // runTask returns null.
                    if (!IDevice.isNetworkAvailable(MDApp.getAppContext())) {
                        break;
                    }
                    final String defaultSetting = ValueDecoder.decode("", (short) (BiasKey.get() ^ 0x368), (short) (BiasKey.get() ^ 0x1550));
                    // When the caller asks to skip the roaming check, only the setting decides. An
                    // empty setting, or one equal to defaultSetting, turns roaming off and
                    // dispatches the new value. Any other setting leaves the flag as it was.
                    if (skipRoamingCheck) {
                        if (TextUtils.isEmpty(setting) || defaultSetting.equals(setting)) {
                            String tag = MDApp.EMMPUSH_TAG;
                            short key = (short) (MaskKey.get() ^ 0xffffa076);
                            short offset = (short) (MaskKey.get() ^ 0xffffe73b);
                            int[] chars = new int["".length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            while (stream.hasNext()) {
                                int ch = stream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                chars[length] = codec.decode(key + length + codec.offsetOf(ch) + offset);
                                length++;
                            }
                            IMDLog.push(tag, new String(chars, 0, length), 3);
                            this.roaming = false;
                            this.dispatchCommand(412060, this.roaming);
                        }
                        break;
                    }
                    // Missing network info leaves the roaming flag unchanged.
                    if (networkInfo == null) {
                        break;
                    }
                    // On a network that is not roaming, the same setting rule as the skip case
                    // applies, but the change is reported under a different command id.
                    if (!networkInfo.isRoaming()) {
                        if (TextUtils.isEmpty(setting) || defaultSetting.equals(setting)) {
                            String tag = MDApp.EMMPUSH_TAG;
                            short key = (short) (StepKey.get() ^ 0x576e);
                            int[] chars = new int["".length()];
                            CharStream stream = new CharStream("");
                            int length = 0;
                            while (stream.hasNext()) {
                                int ch = stream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                chars[length] = codec.decode(codec.offsetOf(ch) - (key + length));
                                length++;
                            }
                            IMDLog.push(tag, new String(chars, 0, length), 3);
                            this.roaming = false;
                            this.dispatchCommand(379870, this.roaming);
                        }
                        break;
                    }
                    // From here the network is roaming. A non-empty setting must equal a second
                    // decoded value to turn roaming on; any other non-empty setting ends the
                    // branch. An empty setting always turns roaming on.
                    if (!TextUtils.isEmpty(setting)) {
                        short key = (short) (OffsetKey.get() ^ 0x6f0d);
                        int[] chars = new int["".length()];
                        CharStream stream = new CharStream("");
                        int length = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            // Here the position is combined by XOR, not by addition. For position
                            // 1, key ^ 1 flips only the lowest bit of key.
                            chars[length] = codec.decode(codec.offsetOf(ch) - (key ^ length));
                            length++;
                        }
                        if (!new String(chars, 0, length).equals(setting)) {
                            break;
                        }
                    }
                    IMDLog.push(MDApp.EMMPUSH_TAG, StringDecoder.decodeText("", (short) (MaskKey.get() ^ 0xffffb5e0)), 3);
                    this.roaming = true;
                    // Only this path sets roaming to true, and it reports the new value through
                    // dispatchCommand.
                    this.dispatchCommand(360556, this.roaming);
                    break;
                }
                case 28: {
                    // args[0] must be a Boolean. It is passed to the attachment's dispatch along
                    // with active.
                    final boolean enabled = (Boolean) args[0];
                    final BaseAttachment attachment = new ConfigLoader();
                    // active is true only when the dispatch returns exactly 1. A non-Integer
                    // result throws at the cast.
                    final boolean active = (Integer) IntentHelper.dispatch(424921, MDApp.getAppContext(), IntentHelper.getState(MDApp.getAppContext())) == 1;
                    final IConfigApp config = IConfigApp.getInstance();
                    short captionKey = (short) (SaltKey.get() ^ 0xffff8a50);
                    int[] captionChars = new int["".length()];
                    CharStream captionStream = new CharStream("");
                    int captionLength = 0;
                    while (captionStream.hasNext()) {
                        int ch = captionStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        captionChars[captionLength] = codec.decode(codec.offsetOf(ch) - (captionKey + captionKey + captionLength));
                        captionLength++;
                    }
                    attachment.caption = config.getValue(new String(captionChars, 0, captionLength));
                    short elementKey = (short) (SaltKey.get() ^ 0xffffd5e7);
                    short elementStep = (short) (SaltKey.get() ^ 0xffffcfbe);
                    int[] elementChars = new int["".length()];
                    CharStream elementStream = new CharStream("");
                    int elementLength = 0;
                    while (elementStream.hasNext()) {
                        int ch = elementStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // Multiplication binds tighter than XOR, so the term is (position ×
                        // elementStep) ^ elementKey. For position 2 it is (2 × elementStep) ^
                        // elementKey.
                        elementChars[elementLength] = codec.decode(codec.offsetOf(ch) - (elementLength * elementStep ^ elementKey));
                        elementLength++;
                    }
                    attachment.elementData = new String(elementChars, 0, elementLength);
                    short commandKey = (short) (SaltKey.get() ^ 0xffffa1eb);
                    int[] commandChars = new int["".length()];
                    CharStream commandStream = new CharStream("");
                    int commandLength = 0;
                    while (commandStream.hasNext()) {
                        int ch = commandStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // Here the key is counted three times and added to the position and the
                        // codec offset.
                        commandChars[commandLength] = codec.decode(commandKey + commandKey + commandKey + commandLength + codec.offsetOf(ch));
                        commandLength++;
                    }
                    attachment.commandId = new String(commandChars, 0, commandLength);
                    // deferred holds the creation time in milliseconds, as a decimal string.
                    attachment.deferred = String.valueOf(System.currentTimeMillis());
                    attachment.priority = IntentHelper.getLabel(MDMainApp.getAppContext());
                    attachment.elementId = IntentHelper.getPath(MDMainApp.getAppContext());
                    // All string fields are set before this dispatch. ttl is assigned only
                    // afterwards, so the dispatch sees whatever ttl the attachment already held.
                    attachment.dispatch(19394, enabled, active);
                    attachment.ttl = 41;
                    // The filled attachment is handed to the runtime hook together with this
                    // worker's handler.
                    AbstractRuntimeHook.getInstance().bind(attachment, this.workHandler);
                    break;
                }
                case 29: {
                    String tag = MDApp.GLOBAL_TAG;
                    short logKey = (short) (BiasKey.get() ^ 0x4a6f);
                    int[] logChars = new int["".length()];
                    CharStream logStream = new CharStream("");
                    int logLength = 0;
                    while (logStream.hasNext()) {
                        int ch = logStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // Addition binds tighter than XOR, so each character uses KEYS[i] ^
                        // (logKey + i). The index wraps modulo KEYS.length, so the keys repeat for
                        // strings longer than the table.
                        logChars[logLength] = codec.decode(codec.offsetOf(ch) - (KeyedDecoder.KEYS[logLength % KeyedDecoder.KEYS.length] ^ logKey + logLength));
                        logLength++;
                    }
                    IMDLog.push(tag, new String(logChars, 0, logLength), 3);
                    final ArrayList<DataRecord> updateItems = UpdateNotifier.getUpdateItems();
                    // A null or empty list enqueues nothing.
                    if (updateItems != null && updateItems.size() != 0) {
                        Data.Builder builder = new Data.Builder();
                        for (DataRecord record : updateItems) {
                            // Each record's string key maps to a two-element array: a string value
                            // and an integer rendered as text. Data.Builder keeps the last value
                            // put for a key, so a later record with the same key replaces an
                            // earlier one.
                            builder.putStringArray((String) record.dispatch(534364), new String[]{(String) record.dispatch(527928), String.valueOf((int) (Integer) record.dispatch(45080))});
                        }
                        OneTimeWorkRequest.Builder builder2 = new OneTimeWorkRequest.Builder(BackgroundDownloadWorker.class);
                        short tagKey = (short) (StepKey.get() ^ 0x60b8);
                        int[] tagChars = new int["".length()];
                        CharStream tagStream = new CharStream("");
                        int tagLength = 0;
                        while (tagStream.hasNext()) {
                            int ch = tagStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            int offset = codec.offsetOf(ch);
                            // This works out as KEYS[i] ^ (2 × tagKey + i), with the codec offset
                            // added after the XOR.
                            tagChars[tagLength] = codec.decode((KeyedDecoder.KEYS[tagLength % KeyedDecoder.KEYS.length] ^ tagKey + tagKey + tagLength) + offset);
                            tagLength++;
                        }
                        String workTag = new String(tagChars, 0, tagLength);
                        // The same tag both labels the request and is passed to enqueue.
                        enqueue(workTag, builder2.addTag(workTag).setInputData(builder.build()).build());
                    }
                    break;
                }
                case 34: {
                    (this.autoMailSender = new SendingMailAutomatically()).start();
                    break;
                }
                case 38: {
                    short looperKey = (short) (SaltKey.get() ^ 0xffffb280);
                    int[] looperChars = new int["".length()];
                    CharStream looperStream = new CharStream("");
                    int looperLength = 0;
                    while (looperStream.hasNext()) {
                        int ch = looperStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        looperChars[looperLength] = codec.decode(looperKey + looperKey + looperKey + looperLength + codec.offsetOf(ch));
                        looperLength++;
                    }
                    // The class name is decoded at runtime. The getter found on it is invoked with
                    // a null receiver, so it must be static and take no arguments.
                    Class<?> looperSourceClass = Class.forName(new String(looperChars, 0, looperLength));
                    Class[] noTypes = new Class[0];
                    Object[] noArgs = new Object[0];
                    Method looperGetter = looperSourceClass.getDeclaredMethod(MethodNameDecoder.decode("",
                            (short) (BiasKey.get() ^ 0x7d54)), noTypes);
                    Object looperObject;
                    try {
                        looperGetter.setAccessible(true);
                        looperObject = looperGetter.invoke(null, noArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The returned object must be a Looper, or this cast throws
                    // ClassCastException.
                    final Looper looper = (Looper) looperObject;
                    Handler handler = new Handler(looper);
                    // The runnable holds this worker. It is handed, together with 1000L, to a
                    // two-parameter method found by name on a decoded handler class.
                    RunTaskRunnable task = new RunTaskRunnable(this);
                    Class<?> handlerClass = Class.forName(ClassNameDecoder.decode("",
                            (short) (MaskKey.get() ^ 0xffff946b)));
                    Class[] handlerTypes = {Class.forName(StringDecoder.decodeTypeName("", (short) (ShiftKey.get() ^ 0xffffa399))),
                            long.class};
                    Object[] handlerArgs = {task, 1000L};
                    short methodKey = (short) (ShiftKey.get() ^ 0xffff854f);
                    short methodStep = (short) (ShiftKey.get() ^ 0xffffcd56);
                    int[] methodChars = new int["".length()];
                    CharStream methodStream = new CharStream("");
                    int methodLength = 0;
                    while (methodStream.hasNext()) {
                        int ch = methodStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // The term is (position × methodStep) ^ methodKey, with the codec offset
                        // added after the XOR.
                        methodChars[methodLength] = codec.decode((methodLength * methodStep ^ methodKey) + codec.offsetOf(ch));
                        methodLength++;
                    }
                    Method handlerMethod = handlerClass.getMethod(new String(methodChars, 0, methodLength), handlerTypes);
                    try {
                        handlerMethod.setAccessible(true);
                        // The method is invoked on the Handler built from the fetched looper. A
                        // failure inside it is unwrapped to its cause, as in the other reflective
                        // calls.
                        handlerMethod.invoke(handler, handlerArgs);
                        break;
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
                default:
                    // An unrecognised remainder returns null straight away, without building a
                    // Result.
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            // rethrow never returns. Writing throw before it only satisfies the compiler's check
            // that the method returns or throws.
            throw rethrow(thrown);
        }
    }

    /**
     * Entry point for other classes. Primitive arguments are boxed into the varargs array, which
     * is what the branches cast back from args[0].
     */
    public Object dispatchCommand(int command, final Object... args) {
        return this.runTask(command, args);
    }

    // The background handler's delayed message (case 37) requests the sync work again (case 36).
    public static void onHandlerMessage() {
        dispatchStaticCommand(321936);
    }

    /**
     * Forwards unchanged to dispatchStaticCommand; dispatchStatic below does exactly the same.
     */
    public static Object dispatchAccessor(int i, Object... args) {
        return dispatchStaticCommand(i, args);
    }

    public static Object dispatchStatic(int i, Object... args) {
        return dispatchStaticCommand(i, args);
    }

    /**
     * Unlike runTask, this router has no catch, so exceptions from a branch reach the caller
     * directly. It reaches instance state only through a worker passed as args[0].
     */
    public static Object dispatchStaticCommand(int command, final Object... args) {
        Boolean result = null;
        switch (command % (0x2d86ed1b ^ RouteKey.get())) {
            case 30: {
                ((PushSyncWorker) args[0]).runTask(379876);
                break;
            }
            case 31: {
                // The flag is returned boxed as a Boolean. Every other branch returns null.
                result = ((PushSyncWorker) args[0]).roaming;
                break;
            }
            case 35: {
                final String tag = MDApp.EMMPUSH_TAG;
                short logKey = (short) (MaskKey.get() ^ 0xffffc285);
                short logOffset = (short) (MaskKey.get() ^ 0xffffb0cf);
                int[] logChars = new int["".length()];
                CharStream logStream = new CharStream("");
                int logLength = 0;
                while (logStream.hasNext()) {
                    int ch = logStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    logChars[logLength] = codec.decode(logKey + logLength + codec.offsetOf(ch) - logOffset);
                    logLength++;
                }
                IMDLog.push(tag, new String(logChars, 0, logLength), 3);
                short tagKey = (short) (ShiftKey.get() ^ 0xffff866e);
                short tagOffset = (short) (ShiftKey.get() ^ 0xffffc9da);
                int[] tagChars = new int["".length()];
                CharStream tagStream = new CharStream("");
                int tagLength = 0;
                while (tagStream.hasNext()) {
                    int ch = tagStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    tagChars[tagLength] = codec.decode(tagKey + tagLength + codec.offsetOf(ch) + tagOffset);
                    tagLength++;
                }
                // Requests expedited work for this same worker class, under a decoded name.
                enqueueExpeditedWork(PushSyncWorker.class, new String(tagChars, 0, tagLength));
                break;
            }
            case 36: {
                IMDLog.push(MDApp.EMMPUSH_TAG, MessageDecoder.decode("", (short) (RouteKey.get() ^ 0xffffd08f)), 3);
                StyleState traits = (StyleState) NetworkMonitor.query(19318);
                // The choice of network type: when not restricted, any connection with the first
                // tag. When restricted and the second flag is false, an unmetered network with an
                // alternate tag. When both flags hold, no request is made and only a message is
                // logged.
                boolean restricted = (Boolean) traits.dispatch(302588);
                String workTag = StringDecoder.decodeText("", (short) (TagKey.get() ^ 0x66da));
                NetworkType workNetworkType;
                if (!restricted) {
                    workNetworkType = NetworkType.CONNECTED;
                } else if (!(Boolean) traits.dispatch(115887)) {
                    workNetworkType = NetworkType.UNMETERED;
                    workTag = KeyedDecoder.decode("", (short) (StepKey.get() ^ 0x6db1));
                } else {
                    workNetworkType = null;
                }
                if (workNetworkType == null) {
                    IMDLog.push(MDApp.EMMPUSH_TAG, StringDecoder.decodeMessage("", (short) (BiasKey.get() ^ 0x26ac)), 3);
                } else {
                    // With KEEP, if unique work with this tag is already pending, WorkManager
                    // drops the new request instead of replacing the pending one.
                    enqueueUniqueWork(workTag, ExistingWorkPolicy.KEEP, new OneTimeWorkRequest.Builder(PushSyncWorker.class).addTag(workTag).setConstraints(new Constraints.Builder().setRequiredNetworkType(workNetworkType).build()).build());
                    IMDLog.push(MDApp.EMMPUSH_TAG, LabelDecoder.decode("", (short) (OffsetKey.get() ^ 0x76e3), (short) (OffsetKey.get() ^ 0x5fe6)).concat(workTag), 3);
                }
                break;
            }
            case 37: {
                // args[0] must be a boxed Long, such as the 2000L that case 1 passes.
                final long delay = (Long) args[0];
                // Pending messages are cleared before the new one is sent, so several calls within
                // the delay leave one message that fires after the most recent delay.
                PushSyncWorker.backgroundHandler.removeMessages(0);
                PushSyncWorker.backgroundHandler.sendEmptyMessageDelayed(0, delay);
                break;
            }
            default: {
                return null;
            }
        }
        return result;
    }

    // Lets checked exceptions from reflective calls pass through unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased and never checked at runtime. T is inferred as RuntimeException at
        // the call site, so a checked Throwable leaves without being declared or wrapped.
        throw (T) thrown;
    }

    static {
        // Runs when the class is initialised, so the shared handler exists before any instance or
        // static branch can post to it.
        PushSyncWorker.backgroundHandler = new CallbackHandler4(MDApp.getBGThreadLooper());
    }
}
