package app.ui;

import android.os.Handler;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

/**
 * Takes the answer to the push settings request that MainActivity sends through ConfigSyncer (as
 * MessageHandler22 does for the calendar receiver) and logs its kind and result code.
 */
public class MessageHandler8 extends Handler {
    public final MainActivity owner;

    public MessageHandler8(MainActivity owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message message) {
        IMDLog.push(MDApp.GLOBAL_TAG, MessageHandler8.class.getName() + message.what + message.arg1, 3);
    }
}
