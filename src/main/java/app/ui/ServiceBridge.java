/*
 * Abstract base for a shared service held in the static instance field, which starts as a
 * CrashReporter. Subclasses implement dispatch, release, and attach and detach with a Context, a
 * BaseAttachment and a data object.
 */
package app.ui;

import android.content.Context;

public abstract class ServiceBridge {
    public static ServiceBridge instance = new CrashReporter();
    public static Object dispatchStatic(int event, Object... args) {
        // Only a remainder of 6 returns the shared instance; every other remainder gives null.
        int code = event % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (code) {
            case 6: {

                return instance;
            }
            default:{
                return null;
            }
        }
    }

    public abstract Object dispatch(int event, Object... args);
    public abstract void release();
    public abstract void detach(Context context, BaseAttachment attachment, Object data);
    public abstract void attach(Context context, BaseAttachment attachment, Object data);
}
