package app.ui;

import android.os.Handler;
import android.util.Log;

/**
 * Small runtime helpers of the string and hashing utilities: the level divisor that
 * ObfuscatedStrings3.raiseLevel sets, posting a runnable to a handler (HashUtil), and the process-wide
 * crash handler that BufferAndMathUtils installs.
 */
public class ReflectionHelper2 {
    public static int divisor;

    public static void postRunnable(Handler handler, Runnable runnable) {
        handler.post(runnable);
    }

    /** Logs the uncaught exception and ends the process. */
    public static void handleUncaught(Thread thread, Throwable throwable) {
        Log.e(thread.getName(), Log.getStackTraceString(throwable));
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(10);
    }
}
