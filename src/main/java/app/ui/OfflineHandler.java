/*
 * Handler that runs on the Looper it is given, for the main activity; each delivered message goes
 * through messageEvent, whose handled case asks OfflineWorker to make a request.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lansabex.mms.ui.workmanager.OfflineWorker;

public class OfflineHandler extends Handler {
    public final MainActivity mainActivity;

    public Object dispatch(int id, Object... args) {
        return messageEvent(id, args);
    }

    public OfflineHandler(MainActivity mainActivity, Looper looper) {
        super(looper);
        this.mainActivity = mainActivity;
    }

    @Override
    public void handleMessage(Message message) {
        this.messageEvent(457100, message);
    }

    private Object messageEvent(int id, Object... args) {
        // A remainder of 2 selects the request; the message content is not inspected, so every
        // message that reaches this case triggers the same call.
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: {
                Message message = (Message) args[0];
                OfflineWorker.request();
                return null;
            }
            default: {
                return null;
            }
        }
    }
}
