/*
 * Foreground WorkManager worker that creates a shared UafResponseInfo and starts a UAF request
 * through UafHandler on its first pass, choosing the request code from the app settings mode.
 * Replies go to a MessageHandler23 bound to a looper that the constructor obtains through a
 * reflective static call. State is mostly static: initialized lets only one pass per process issue
 * a request, syncHelper is shared with the request and cleared on stop, and instance holds an
 * InsertLockFidoActivity set and cleared through dispatchStatic.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.workmanager.ForegroundWorker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ForegroundSyncWorker extends ForegroundWorker {
    /**
     * Static, so one activity reference is shared by all worker instances in the process.
     */
    public static InsertLockFidoActivity instance = null;
    /**
     * Never reset in this class, so once set, later passes of any worker instance skip the request
     * and only log.
     */
    public static boolean initialized = false;
    /**
     * Receives the UAF replies; its looper comes from the reflective call in the constructor.
     */
    public Handler workHandler;
    /**
     * Created only when initialized flips, handed to the request, and set to null on stop while
     * initialized stays true.
     */
    public static UafResponseInfo syncHelper = null;

    public ForegroundSyncWorker(Context context, WorkerParameters params) throws Throwable {
        super(context, params);
        // the handler's looper is obtained through a reflective static call
        short classKey = (short) (SaltSource.value() ^ 0xffff8edc);
        int[] classChars = new int["".length()];
        CharStream classStream = new CharStream("");
        int classIndex = 0;
        while (classStream.hasNext()) {
            int ch = classStream.nextChar();
            Codec codec = Codec.codecFor(ch);
            classChars[classIndex] = codec.decode(codec.offsetOf(ch) - (classKey ^ classIndex));
            classIndex++;
        }
        // Class.forName throws ClassNotFoundException if the built name does not resolve, and it
        // leaves the constructor because Throwable is declared.
        Class<?> targetClass = Class.forName(new String(classChars, 0, classIndex));
        Class[] parameterTypes = new Class[0];
        Object[] arguments = new Object[0];
        short methodKey = (short) (OffsetSource.value() ^ 0xfffff2e9);
        int[] methodChars = new int["".length()];
        CharStream methodStream = new CharStream("");
        int methodIndex = 0;
        while (methodStream.hasNext()) {
            int ch = methodStream.nextChar();
            Codec codec = Codec.codecFor(ch);
            methodChars[methodIndex] = codec.decode((methodKey ^ methodIndex) + codec.offsetOf(ch));
            methodIndex++;
        }
        // getDeclaredMethod finds only a no-argument method declared on that class itself;
        // setAccessible lets a non-public one be invoked.
        Method methodLand = targetClass.getDeclaredMethod(new String(methodChars, 0, methodIndex), parameterTypes);
        Object result;
        try {
            methodLand.setAccessible(true);
            // Invoked with a null receiver, so the method must be static.
            result = methodLand.invoke(null, arguments);
        } catch (InvocationTargetException e) {
            // The cause is unwrapped so callers see the method's own failure instead of
            // InvocationTargetException.
            throw e.getCause();
        }
        // A result that is not a Looper fails here with ClassCastException.
        Looper looper = (Looper) result;
        this.workHandler = new MessageHandler23(this, looper);
    }

    @Override // com.lansabex.mms.ui.workmanager.ForegroundWorker
    public void onStopped() {
        xavRuntimeDispatch(302607);
    }

    @Override // androidx.work.Worker
    public ListenableWorker.Result doWork() {
        return (ListenableWorker.Result) xavRuntimeDispatch(360529);
    }

    public Object dispatch(int i, Object... args) {
        return xavRuntimeDispatch(i, args);
    }

    private Object xavRuntimeDispatch(int i, Object... args) {
        // Stays null in the stop case, so that path returns null.
        ListenableWorker.Result _success = null;
        switch (i % (0x2d86ed1b ^ DispatchKey.value())) {
            case 1:
                // Only the first pass creates syncHelper and may start a request; later passes log
                // and report success.
                if (!initialized) {
                    syncHelper = new UafResponseInfo();
                    initialized = true;
                    IMDLog.push(MDApp.GLOBAL_TAG,
                            MessageDecoder.decode("",
                            (short) (DispatchKey.value() ^ 0xffff9e2b), (short) (DispatchKey.value() ^ 0xffffdfc6)), 3);
                    // A request already in progress on InsertLockFidoActivity suppresses a new
                    // one, but the worker still reports success.
                    if (!InsertLockFidoActivity.isRequesting) {
                        String tag = MDApp.GLOBAL_TAG;
                        short key = (short) (ShiftSource.value() ^ 0x50b7);
                        int[] chars = new int["".length()];
                        CharStream stream = new CharStream("");
                        int index = 0;
                        while (stream.hasNext()) {
                            int ch = stream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            chars[index] = codec.decode(key + key + key + index + codec.offsetOf(ch));
                            index++;
                        }
                        IMDLog.push(tag, new String(chars, 0, index), 3);
                        // Mode 3 gives code 2, mode 4 gives 64, and any other mode leaves -1,
                        // which is still sent.
                        int uafCode = -1;
                        if (AppSettings.getInstance().getMode() == 3) {
                            uafCode = 2;
                        } else if (AppSettings.getInstance().getMode() == 4) {
                            uafCode = 64;
                        }
                        ((UafHandler) UafHandler.dispatchStatic(547251)).request(MDAppEX.getAppContext(), syncHelper, this.workHandler, uafCode);
                    } else {
                        IMDLog.push(MDApp.GLOBAL_TAG,
                                NoticeDecoder.decode("",
                                (short) (SaltSource.value() ^ 0xffff822c)), 3);
                    }
                    // Success is reported whether the request was sent or skipped.
                    _success = ListenableWorker.Result.success();
                    break;
                }
                IMDLog.push(MDApp.GLOBAL_TAG,
                        StatusDecoder.decode("",
                        (short) (MaskSource.value() ^ 0x53c6)), 3);
                _success = ListenableWorker.Result.success();
                break;
            case 21:
                // Queued messages with what 120 are removed before syncHelper is cleared, so none
                // of them is handled after the helper is gone.
                this.workHandler.removeMessages(120);
                syncHelper = null;
                // Calls the base ForegroundWorker stop handling directly; calling the override
                // would dispatch back into this method.
                super.onStopped();
                break;
            default:
                return null;
        }
        return _success;
    }

    /**
     * Static entry for setting and clearing the shared InsertLockFidoActivity reference; the case
     * run depends on the reduced code.
     */
    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ DispatchKey.value())) {
            case 29: {
                String tag = MDApp.GLOBAL_TAG;
                short key = (short) (SaltSource.value() ^ 0xffffdef9);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    chars[index] = codec.decode(codec.offsetOf(ch) - (key + index));
                    index++;
                }
                IMDLog.push(tag, new String(chars, 0, index), 3);
                // Clears the reference after logging, whatever activity was held.
                instance = null;
                break;
            }
            case 30: {
                InsertLockFidoActivity activity = (InsertLockFidoActivity) args[0];
                // A null argument is ignored, so only the other case can clear the reference.
                if (activity != null) {
                    String tag = MDApp.GLOBAL_TAG;
                    short key = (short) (SaltSource.value() ^ 0xffffcc6b);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        chars[index] = codec.decode(codec.offsetOf(ch) - (key + key + index));
                        index++;
                    }
                    IMDLog.push(tag, new String(chars, 0, index), 3);
                    instance = activity;
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }
}
