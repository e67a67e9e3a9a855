/*
 * Manages a connection to a main service over Android messaging. The constructor starts a worker
 * HandlerThread whose PushMessageHandler3 backs replyMessenger, and builds handler on a Looper
 * obtained by reflection. handle either sends a Runnable to that handler at once or queues it in
 * pendingMessages, depending on a status check. Starting the service is followed by a bind; a
 * failed bind schedules a static Timer that retries every timeoutMillis, while a successful bind
 * or a reset cancels it. handle, like dispatchStatic, picks its branch from the code's remainder
 * modulo a value from RuntimeState.initCachedValue(), so case labels are not the codes callers
 * pass.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.ipc.agent.EmmPushObject;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.agent.service.IMDMainService;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Timer;

public class MobiledeskServiceHolder {

    /**
     * Reset when starting the service throws an Exception, and replaced through handle's case 8.
     */
    public Dispatchable11 listener;
    /**
     * Written by dispatchStatic case 11 and returned by handle case 4, which logs when it is still
     * null.
     */
    public IMDMainService mainService = null;
    /**
     * Non-null means connected for handle case 5; case 3 clears it, and case 7 sends only while it
     * is non-null.
     */
    public Messenger serviceMessenger = null;
    /**
     * Replies sent to it reach workerHandler on handlerThread; case 7 sets it as the outgoing
     * message's replyTo.
     */
    public Messenger replyMessenger = null;
    /**
     * Messages built while the status check fails; case 1 adds to it while holding the list's own
     * monitor.
     */
    public ArrayList<Message> pendingMessages = null;
    public Handler handler = null;
    /**
     * Re-entry guard for handle case 2, set and cleared under the holder's lock; case 3 clears it
     * without locking.
     */
    public boolean started = false;
    public boolean connected;

    public final HandlerThread handlerThread;
    public final PushMessageHandler3 workerHandler;

    /**
     * Static, so one retry timer is shared by every holder in the process; the timer and task are
     * always created together and cancelled and nulled together.
     */
    public static Timer pollTimer;
    public static DelayedTask2 pollTask;
    /**
     * Both the first delay and the period of the bind retry timer, so a failed bind is retried
     * after 3 s and then every 3 s.
     */
    public final int timeoutMillis = 3000;

    public MobiledeskServiceHolder(Context context) {
        try {
            // Created first so serviceConnection exists before any bind in startMDService hands it
            // to the system.
            serviceConnection = new ServiceConnectionHandler(this);
            // Decodes the worker thread name
            short threadNameSeed = (short) (MersenneRandom.nextInt() ^ 0x4e37);
            int[] threadNameCodes = new int["".length()];
            CodePointReader threadNameReader = new CodePointReader("");
            int threadNameLength = 0;
            while (threadNameReader.hasNext()) {
                int codePoint = threadNameReader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                threadNameCodes[threadNameLength] = mapper.fromValue(threadNameSeed + threadNameSeed + threadNameLength + mapper.toValue(codePoint));
                threadNameLength++;
            }
            String decoded = new String(threadNameCodes, 0, threadNameLength);
            handlerThread = new HandlerThread(decoded);
            // The thread is started before PushMessageHandler3 receives it, so it is running when
            // the worker handler is built on it.
            handlerThread.start();
            workerHandler = new PushMessageHandler3(this, handlerThread);
            replyMessenger = new Messenger(workerHandler);

            pendingMessages = new ArrayList<>();
            // Looks up the looper for the main handler by reflection
            short classNameSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffffdb2e);
            int[] classNameCodes = new int["".length()];
            CodePointReader classNameReader = new CodePointReader("");
            int classNameLength = 0;
            while (classNameReader.hasNext()) {
                int codePoint = classNameReader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                classNameCodes[classNameLength] = mapper.fromValue(mapper.toValue(codePoint) - (classNameSeed + classNameSeed + classNameSeed + classNameLength));
                classNameLength++;
            }
            // The class is looked up by a name rebuilt with seed arithmetic; one of its
            // no-argument methods, also named by seed arithmetic, supplies the Looper.
            Class<?> aClass = Class.forName(new String(classNameCodes, 0, classNameLength));
            Class[] emptyArgs = new Class[0];
            Object[] emptyParams = new Object[0];
            short methodNameSeed = (short) (SlotStore.loadSeed32() ^ 0x3e98);
            short methodNameStep = (short) (SlotStore.loadSeed32() ^ 0x45f4);
            int[] methodNameCodes = new int["".length()];
            CodePointReader methodNameReader = new CodePointReader("");
            int methodNameLength = 0;
            while (methodNameReader.hasNext()) {
                int codePoint = methodNameReader.next();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                methodNameCodes[methodNameLength] = mapper.fromValue(mapper.toValue(codePoint) - (KeyTable.KEYS[methodNameLength % KeyTable.KEYS.length] ^ methodNameLength * methodNameStep + methodNameSeed));
                methodNameLength++;
            }
            Method m = aClass.getDeclaredMethod(new String(methodNameCodes, 0, methodNameLength), emptyArgs);
            try {
                m.setAccessible(true);
                // The null receiver requires the method to be static; its result is cast to
                // Looper, and any other type fails with ClassCastException, which leaves through
                // rethrow.
                Object ret = m.invoke(null, emptyParams);
                handler = new Handler((Looper) ret);
            } catch (InvocationTargetException e) {
                // Unwraps the reflection wrapper so callers see the method's own exception instead
                // of InvocationTargetException.
                throw e.getCause();
            }
        } catch (Throwable t) {
            // Checked exceptions leave the constructor unchanged without a throws clause; when
            // this happens no object is produced.
            throw rethrow(t);
        }
    }

    /**
     * Builds an intent with a decoded action and sets its package to the String returned by a
     * no-argument method invoked reflectively on the app context. It then starts the service and,
     * only if that start succeeded, binds to it and manages the retry timer by the bind result.
     */
    private void startMDService() throws Throwable {
        short actionSeed = (short) (MersenneRandom.nextInt() ^ 0x157a);
        short actionSeed2 = (short) (MersenneRandom.nextInt() ^ 0xc0f);
        Intent intent = new Intent(StringDecoder.decode("", actionSeed, actionSeed2));
        Context context = MDApp.getAppContext();
        short classSeed = (short) (RandomSource3.nextInt3() ^ 0x3b15);
        short classSeed2 = (short) (RandomSource3.nextInt3() ^ 0x568a);
        Class<?> clz = Class.forName(TextDecoder.decode("", classSeed, classSeed2));
        Class[] noParamTypes = new Class[0];
        Object[] noValues = new Object[0];
        short methodSeed = (short) (SeedGenerator.nextInt() ^ 0x54ae);
        short methodSeed2 = (short) (SeedGenerator.nextInt() ^ 0x60b4);
        Method method = clz.getMethod(SymbolDecoder.decode("", methodSeed, methodSeed2), noParamTypes);
        Object ret;
        try {
            method.setAccessible(true);
            // The result must be a String, because it becomes the intent's target package.
            ret = method.invoke(context, noValues);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        String s = (String) ret;
        intent.setPackage(s);
        try {
            // startForegroundService is used only when both IDevice.isOverOreo() and
            // MDApp.isForegroundServiceStay() hold; otherwise a reflected single-argument method
            // taking the intent is called on the context.
            if (IDevice.isOverOreo() && MDApp.isForegroundServiceStay()) {
                context = MDApp.getAppContext();
                context.startForegroundService(intent);
                short logSeed = (short) (MersenneRandom.nextInt() ^ 0x7df3);
                IMDLog.push(MDApp.EMMPUSH_TAG, MessageDecoder.decode("", logSeed), 3);
            } else {
                Context context2 = MDApp.getAppContext();
                PayloadLoader.reviveStaleWorkers();
                short startClassSeed = (short) (RandomSource.probeIntSize() ^ 0xfffff3d3);
                Class<?> clazz2 = Class.forName(NameDecoder.decodeClass("", startClassSeed));
                Class[] args2 = new Class[1];
                short intentClassSeed = (short) (RandomSource.probeIntSize() ^ 0xfffff57a);
                args2[0] = Class.forName(KeyTable.decodeName("", intentClassSeed));
                Object[] args3 = new Object[1];
                args3[0] = intent;
                short startMethodSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffffc1d0);
                Method startMethod = clazz2.getMethod(NameDecoder.decodeMethod("", startMethodSeed), args2);
                try {
                    startMethod.setAccessible(true);
                    startMethod.invoke(context2, args3);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        } catch (Exception e) {
            // Exceptions from either start path end here, including unwrapped causes; a cause that
            // is an Error is not caught and reaches the caller.
            e.printStackTrace();
            if (listener != null) {
                listener.reset();
            }
            // Both are checked because they are only ever created and cleared as a pair.
            if (pollTimer != null && pollTask != null) {
                pollTask.cancel();
                pollTask = null;
                pollTimer.cancel();
                pollTimer = null;
            }
            // Returning skips the bind, so a failed start never leaves a retry timer running.
            return;
        }

        context = MDApp.getAppContext();
        ServiceConnection connection = serviceConnection;
        short bindClassSeed = (short) (SlotStore.loadSeed32() ^ 0x793a);
        short bindClassStep = (short) (SlotStore.loadSeed32() ^ 0x46a6);
        int[] bindClassCodes = new int["".length()];
        CodePointReader bindClassReader = new CodePointReader("");
        int bindClassLength = 0;
        while (bindClassReader.hasNext()) {
            int codePoint = bindClassReader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            bindClassCodes[bindClassLength] = mapper.fromValue(mapper.toValue(codePoint) - (bindClassLength * bindClassStep ^ bindClassSeed));
            bindClassLength++;
        }
        Class<?> bindClass = Class.forName(new String(bindClassCodes, 0, bindClassLength));
        // Three parameter types in order, intent type, connection type and int flags, matching
        // bindValues; getMethod throws if no public method has that signature.
        Class[] bindArgs = new Class[3];
        short intentTypeSeed = (short) (RuntimeState.initCachedValue() ^ 0xffffeca1);
        int[] intentTypeCodes = new int["".length()];
        CodePointReader intentTypeReader = new CodePointReader("");
        int intentTypeLength = 0;
        while (intentTypeReader.hasNext()) {
            int codePoint = intentTypeReader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            intentTypeCodes[intentTypeLength] = mapper.fromValue(intentTypeSeed + intentTypeSeed + intentTypeSeed + intentTypeLength + mapper.toValue(codePoint));
            intentTypeLength++;
        }
        bindArgs[0] = Class.forName(new String(intentTypeCodes, 0, intentTypeLength));
        short connectionTypeSeed = (short) (RandomSource2.nextInt2() ^ 0xffff9dd8);
        bindArgs[1] = Class.forName(StringDecoder.decodeName("", connectionTypeSeed));
        bindArgs[2] = int.class;
        Object[] bindValues = new Object[3];
        bindValues[0] = intent;
        bindValues[1] = connection;
        // BIND_AUTO_CREATE has the system create the service for as long as the binding exists.
        bindValues[2] = Context.BIND_AUTO_CREATE;
        short bindMethodSeed = (short) (MersenneRandom.nextInt() ^ 0x214c);
        int[] bindMethodCodes = new int["".length()];
        CodePointReader bindMethodReader = new CodePointReader("");
        int bindMethodLength = 0;
        while (bindMethodReader.hasNext()) {
            int codePoint = bindMethodReader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            bindMethodCodes[bindMethodLength] = mapper.fromValue((KeyTable.KEYS[bindMethodLength % KeyTable.KEYS.length] ^ bindMethodSeed + bindMethodSeed + bindMethodLength) + value);
            bindMethodLength++;
        }
        Method bindMethod = bindClass.getMethod(new String(bindMethodCodes, 0, bindMethodLength), bindArgs);
        try {
            bindMethod.setAccessible(true);
            ret = bindMethod.invoke(context, bindValues);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // A false result means the bind was not accepted, which starts the retry timer below.
        boolean result = (boolean) ret;
        if (!result) {
            // Retries binding periodically until it succeeds
            if (pollTimer == null && pollTask == null) {
                pollTask = new DelayedTask2(this, null);
                pollTimer = new Timer();
                pollTimer.schedule(pollTask, timeoutMillis, timeoutMillis);
            }
        } else {
            // A successful bind cancels any timer left from an earlier failure.
            if (pollTimer != null && pollTask != null) {
                pollTask.cancel();
                pollTask = null;
                pollTimer.cancel();
                pollTimer = null;
            }
        }
    }

    /**
     * Assigned in the constructor and passed to the bind call as its connection argument.
     */
    public ServiceConnection serviceConnection;

    public Object dispatch(int ssid, Object... args) {
        return handle(ssid, args);
    }

    /**
     * Case 11 stores the bound service on the holder given in args[0] and returns it; case 13
     * returns that holder's workerHandler.
     */
    public static Object dispatchStatic(int ssid, Object... args) {
        Object ret = null;
        switch (ssid % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            default:
                return null;
            case 11:
                MobiledeskServiceHolder self = (MobiledeskServiceHolder) args[0];
                IMDMainService service = (IMDMainService) args[1];
                ret = service;
                self.mainService = service;
                break;
            case 13:
                self = (MobiledeskServiceHolder) args[0];
                ret = self.workerHandler;
                break;
        }
        return ret;
    }

    /**
     * Exposes the queue itself, not a copy; case 1 adds to it while holding the list's monitor.
     */
    public static ArrayList getPendingMessages(MobiledeskServiceHolder self) {
        return self.pendingMessages;
    }

    private Object handle(int ssid, Object... args) {
        try {
            Object ret = null;
            MobiledeskServiceHolder that = this;
            switch (ssid % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
                default:
                    return null;
                case 1:
                    Runnable r = (Runnable) args[0];
                    // Message.obtain(handler, r) makes a message that runs r on handler's Looper
                    // thread when delivered.
                    Message m = Message.obtain(handler, r);
                    int target = 424913;
                    // When the check dispatched with 424913 returns true, the message is sent now;
                    // otherwise it is queued under the list lock and a second code is dispatched.
                    // Unboxing requires that check to return a Boolean, since a null result throws
                    // NullPointerException.
                    if ((boolean) that.dispatch(target)) {
                        m.sendToTarget();
                    } else {
                        synchronized (pendingMessages) {
                            pendingMessages.add(m);
                        }
                        target = 412034;
                        that.dispatch(target);
                    }
                    break;
                case 2:
                    // Every read and write of started happens under this lock, and Java monitors
                    // are reentrant, so the flag only stops a nested call on the same thread from
                    // starting the service twice; clearing it afterwards lets a later call start
                    // again.
                    synchronized (that) {
                        if (!that.started) {
                            that.started = true;
                            target = 579425;
                            // startMDService runs only when this dispatched check returns false.
                            Object flag = that.dispatch(target);
                            if (!(boolean) flag) {
                                startMDService();
                            }
                            that.started = false;
                        }
                    }
                    break;
                case 3:
                    // Clears started and the service messenger, and cancels any pending bind
                    // retry.
                    that.started = false;
                    serviceMessenger = null;
                    if (pollTimer != null) {
                        if (pollTask != null) {
                            pollTask.cancel();
                            pollTask = null;
                            pollTimer.cancel();
                            pollTimer = null;
                        }
                    }
                    break;
                case 4:
                    Context context = (Context) args[0];
                    // With no stored service, another code is dispatched and a line is logged at
                    // level 3; the field is returned either way, so the result may still be null.
                    if (that.mainService == null) {
                        target = 521480;
                        that.dispatch(target);
                        String tag1 = MDApp.GLOBAL_TAG;
                        short logSeed = (short) (RandomSource.probeIntSize() ^ 0xffffc9fa);
                        int[] logCodes = new int["".length()];
                        CodePointReader logReader = new CodePointReader("");
                        int logLength = 0;
                        while (logReader.hasNext()) {
                            int codePoint = logReader.next();
                            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                            logCodes[logLength] = mapper.fromValue(logSeed + logLength + mapper.toValue(codePoint));
                            logLength++;
                        }
                        IMDLog.push(tag1, new String(logCodes, 0, logLength), 3);
                    }
                    ret = that.mainService;
                    break;
                case 5:
                    // True exactly while a service messenger is held.
                    ret = serviceMessenger != null;
                    break;
                case 6:
                    EmmPushObject object = (EmmPushObject) args[0];
                    // Wraps the push object in a PushMessageSender Runnable and dispatches it with
                    // code 70819 under the holder's lock; the result is true regardless of what
                    // happened to the message.
                    synchronized (this) {
                        that.dispatch(70819, new PushMessageSender(that, object));
                    }
                    ret = true;
                    break;
                case 7:
                    // A message with what 25 and zero arguments carries an EmmPushObject of push
                    // type 25 in its bundle, stored under a decoded key; replies come back on
                    // replyMessenger.
                    Message message = Message.obtain(null, 25, 0, 0);
                    message.replyTo = replyMessenger;
                    EmmPushObject outObject = new EmmPushObject();
                    outObject.setPushType(25);
                    Bundle bundle = new Bundle();
                    short keySeed = (short) (RandomSource2.nextInt2() ^ 0xffffdc04);
                    short keyStep = (short) (RandomSource2.nextInt2() ^ 0xffffb853);
                    int[] keyCodes = new int["".length()];
                    CodePointReader keyReader = new CodePointReader("");
                    int keyLength = 0;
                    while (keyReader.hasNext()) {
                        int codePoint = keyReader.next();
                        CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                        keyCodes[keyLength] = mapper.fromValue((keyLength * keyStep ^ keySeed) + mapper.toValue(codePoint));
                        keyLength++;
                    }
                    bundle.putParcelable(new String(keyCodes, 0, keyLength), outObject);
                    message.setData(bundle);
                    try {
                        // With no messenger the message is dropped without notice, and a
                        // RemoteException from a dead service is only printed.
                        if (serviceMessenger != null) {
                            serviceMessenger.send(message);
                        }
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                    break;
                case 8:
                    // args[0] replaces any previous listener, and a null argument clears it.
                    listener = (Dispatchable11) args[0];
                    break;
            }
            return ret;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original object is thrown as it is; the
        // declared return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
