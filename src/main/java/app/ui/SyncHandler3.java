package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

// The handler of the message sync thread: hands each queued state to the thread to store.
public class SyncHandler3 extends Handler {
    private final MessageSyncThread thread;

    public SyncHandler3(MessageSyncThread thread, Looper looper) {
        super(looper);
        this.thread = thread;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.obj instanceof StateHolder) {
            this.thread.dispatch(1, message.obj);
        }
    }
}
