/*
 * Receives messages on an Android Handler and routes them to a MainActivity. Both handleMessage
 * and dispatch go through handleAction, which selects a case from the action id modulo a
 * RuntimeState-derived divisor. Case 2 asks the activity for push information, and case 3 reacts
 * to messages whose what field is 0.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

/**
 * 메시지를 받아 pageSink 로 작업을 전달하는 Handler.
 */
public class DocMessageHandler extends Handler {
    public final MainActivity pageSink;

    public DocMessageHandler(MainActivity pageSink) {
        this.pageSink = pageSink;
    }

    @Override
    public void handleMessage(Message msg) {
        // Every message enters with the same fixed id; the message itself travels as args[0].
        handleAction(592299, msg);
    }

    public Object dispatch(int actionId, Object... args) {
        return handleAction(actionId, args);
    }

    private Object handleAction(int actionId, Object... args) {
        switch (actionId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                pageSink.requestPushInfo();
                break;
            case 3: {
                Message msg = (Message) args[0];
                // Only a message with what equal to 0 triggers the nested call, which passes no
                // arguments.
                if (msg.what == 0) {
                    handleAction(328340);
                }
                break;
            }
        }
        return null;
    }
}
