package app.ui;

import android.os.Handler;

/**
 * Holds the screen that waits for the answer of a settings request ({@link MessageHandler10}); the answer's
 * message goes on to the screen's handler.
 */
public class ScreenHost {
    public final Screen owner;

    public ScreenHost(Screen owner) {
        this.owner = owner;
    }

    /** The waiting screen: its handler takes the forwarded message, when it has one. */
    public static class Screen {
        public Handler handler;
    }
}
