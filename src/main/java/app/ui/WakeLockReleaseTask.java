/*
 * Does the work for a received broadcast action and then finishes the receiver's pending result
 * and releases a wake lock. The action is compared with two strings built at run time. One match
 * runs a ContentResolver update on PushScheduler.recordsCountUri, and the other calls a
 * MailPushReceiver action for the receiver's owner with the resolver. Any other action does
 * neither.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.os.PowerManager;

public class WakeLockReleaseTask implements Runnable {

    public final String action;
    public final ContentResolver resolver;
    public final BroadcastReceiver.PendingResult pendingResult;
    public final WakeLockTask receiver;

    public Object dispatch(int m, Object... objs) {
        return handleReceive(m, objs);
    }

    @Override
    public void run() {
        handleReceive(629741);
    }

    public WakeLockReleaseTask(WakeLockTask receiver, String action, ContentResolver resolver, BroadcastReceiver.PendingResult pendingResult) {
        this.receiver = receiver;
        this.action = action;
        this.resolver = resolver;
        this.pendingResult = pendingResult;
    }

    private Object handleReceive(int m, Object... objs) {
        switch (m % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                if (this.action.equals(DocFileUtils.decodeText("", (short) (MersenneRandom.nextInt() ^ 0x16fb)))) {
                    // The update passes null values, null selection and null selection args, so
                    // only the URI picks what it affects.
                    this.resolver.update(PushScheduler.recordsCountUri, null, null, null);
                } else if (this.action.equals(ObfuscatedStrings3.decodeWithIndex("", (short) (MersenneRandom.nextInt() ^ 0x1d86)))) {
                    MailPushReceiver.dispatchStatic(309029, this.receiver.owner, this.resolver);
                }
                // finish and release follow the branch, so they run for every action, matching or
                // not, but an exception thrown by the update or the owner call skips both.
                this.pendingResult.finish();
                ((PowerManager.WakeLock) MailPushReceiver.dispatchStatic(489291, this.receiver.owner)).release();
                return null;
            default:
                return null;
        }
    }
}
