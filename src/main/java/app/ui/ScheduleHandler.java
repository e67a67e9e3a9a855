/*
 * Reacts to messages on the supplied Looper by starting mailbox loads for a MailCountTracker.
 * handleMessage sends each Message through dispatchMessage, where a message whose what is 0
 * triggers a further dispatch with no arguments.
 */
package app.ui;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class ScheduleHandler extends Handler {

    public final MailCountTracker listener;

    public ScheduleHandler(MailCountTracker tracker, Looper looper) {
        super(looper);
        this.listener = tracker;
    }

    public Object dispatch(int code, Object... args) {
        return dispatchMessage(code, args);
    }

    @Override
    public void handleMessage(Message message) {
        dispatchMessage(515043, message);
    }

    // Selects the action to run from the dispatch code
    private Object dispatchMessage(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: {
                // A new task is built on each call because an AsyncTask can run only once.
                // THREAD_POOL_EXECUTOR runs it in parallel rather than on the serial default
                // executor.
                MailboxLoadTask task = new MailboxLoadTask(listener, null);
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                return null;
            }
            case 3: {
                Message msg = (Message) args[0];
                // Messages with any other what value are ignored.
                if (msg.what == 0) {
                    dispatchMessage(354092);
                }
                return null;
            }
        }
        return null;
    }
}
