package app.ui;

import android.os.Handler;

// Posts a numbered message to a screen's handler after the given delay.
public final class MessageScheduler {
    private static final MessageScheduler instance = new MessageScheduler();

    public static MessageScheduler getInstance() {
        return instance;
    }

    public void schedule(int what, Handler handler, long delayMs) {
        if (handler != null) {
            handler.sendEmptyMessageDelayed(what, delayMs);
        }
    }
}
