/*
 * A broadcast receiver that responds to any intent it gets by asking TimeChangedWorker to queue
 * its work. The context and intent are read from the arguments but not otherwise used.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lansabex.mms.ui.workmanager.TimeChangedWorker;

public class TimeChangedReceiver extends BroadcastReceiver {
    public Object dispatch(int op, Object... args) {
        return handleReceive(op, args);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        handleReceive(25754, context, intent);
    }

    private Object handleReceive(int op, Object... args) {
        // Only a remainder of 2 makes the request; any other op returns null straight away.
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                Context context = (Context) args[0];
                Intent intent = (Intent) args[1];
                // The work is handed to the worker rather than done here, which keeps onReceive
                // short.
                TimeChangedWorker.request();
                return null;
        }

        return null;
    }
}
