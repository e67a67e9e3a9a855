package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;

/**
 * The receiver that posts the pushed notifications: the notification work of its base runs off the
 * main thread in a NotifyTask, which fills the values handed to the screen the notification opens.
 */
public class ApprovalNotifier extends MailNotifier {
    /** Values of the notification being built; the opened screen gets them in its extras. */
    public HashMap<String, String> notifyData = new HashMap<>();
    /** Extras of the screen the notification opens. */
    public Bundle extras;

    @Override
    public void onReceive(Context context, Intent intent) {
        new Thread(new NotifyTask(this, intent)).start();
    }

    /** The base's operations under the code the action runnables use. */
    public Object dispatch2(int what, Object... args) {
        return dispatch(what, args);
    }

    public static Object fieldAccess(int code, Object... args) {
        ApprovalNotifier notifier = (ApprovalNotifier) args[0];
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 36:
                return notifier.notifyData;
            case 37:
                return notifier.extras;
            case 40:
                notifier.extras = (Bundle) args[1];
                return null;
            default:
                return null;
        }
    }
}
