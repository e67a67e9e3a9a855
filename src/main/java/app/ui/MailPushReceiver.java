/*
 * Receives push broadcasts, logs each one, and hands the context and intent to a WakeLockTask on
 * AsyncTask's thread pool, so the work runs off the main thread. A second branch, reachable
 * through dispatchStatic, issues an update on PushScheduler.recordsUri through a ContentResolver.
 * dispatchStatic also exposes each instance's executor and lets callers read and replace its wake
 * lock field.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.PowerManager;
import android.util.Pair;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MailPushReceiver extends BroadcastReceiver {
    public PowerManager.WakeLock wakeLock;
    /**
     * A cached pool creates threads on demand and reuses idle ones; each receiver instance gets
     * its own pool.
     */
    public final ExecutorService executor = Executors.newCachedThreadPool();

    static public final String PUSH_MESSAGE;

    static {
        // (a | b) & (~a | ~b) equals a ^ b, and & binds tighter than ^. So this works out to
        // 0x0697edf4 ^ 0x71905cfa ^ 0x7707d150, which is 0x605e.
        int firstMask = (0x697edf4 | 0x71905cfa) & (~110620148 | ~1905286394) ^ 0x7707d150;
        // The upper halves cancel, leaving 0x6a98.
        int secondMask = 0x2aa8ac74 ^ 0x2aa8c6ec;
        int firstSeed = RandomSource3.nextInt3();
        int secondSeed = RandomSource3.nextInt3();
        // Both key expressions are XOR written in and/or/not form, so the keys are firstSeed ^
        // 0x605e and secondSeed ^ 0x6a98, each cut to short.
        PUSH_MESSAGE = BundleParser.decodeText("",
                (short) ((firstSeed | firstMask) & (~firstSeed | ~firstMask)), (short) (~secondMask & secondSeed | ~secondSeed & secondMask));
    }

    public MailPushReceiver() {
        super();
    }

    public Object dispatch(int callIndex, Object... arguments) {
        return handleReceive(callIndex, arguments);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        handleReceive(180272, context, intent);
    }

    private Object handleReceive(int callIndex, Object... arguments) {
        switch (callIndex % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 7: {
                ContentResolver contentResolver = (ContentResolver) arguments[0];
                // Values, selection and selection arguments are all passed as null.
                contentResolver.update(PushScheduler.recordsUri, null, null, null);
                break;
            }
            case 8: {
                Context context = (Context) arguments[0];
                Intent intent = (Intent) arguments[1];
                IMDLog.push(MDApp.EMMPUSH_TAG,
                        HashUtil.decodeString("", (short) (SeedProvider.current() ^ 0xfffffd88),
                        (short) (SeedProvider.current() ^ 0xffffc99f)), 3);
                // A single Pair carries both the context and the intent into the task's background
                // work.
                new WakeLockTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Pair[]{new Pair<>(context, intent)});
                break;
            }
            default:
                return null;
        }
        return null;
    }

    /**
     * Static entry point that, on a given receiver, reads the executor, reads or replaces the wake
     * lock, or runs the resolver update, chosen by the remainder of callIndex; unmatched
     * remainders return null.
     */
    public static Object dispatchStatic(int callIndex, Object... arguments) {
        Object result = null;
        switch (callIndex % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                result = ((MailPushReceiver) arguments[0]).executor;
                break;
            case 3:
                result = ((MailPushReceiver) arguments[0]).wakeLock;
                break;
            case 4:
                ((MailPushReceiver) arguments[0]).wakeLock = (PowerManager.WakeLock) arguments[1];
                break;
            case 5:
                ((MailPushReceiver) arguments[0]).handleReceive(148081, (ContentResolver) arguments[1]);
                break;
            default:
                return null;
        }
        return result;
    }
}
