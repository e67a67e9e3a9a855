/*
 * Handler that passes every message it handles through the key-switched handler, which calls
 * dispatch on the held AuthPromptBase with a fixed key. The Message is unpacked but its contents
 * are not inspected. The class uses the implicit no-argument Handler constructor, so messages run
 * on the Looper of the thread that created it.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

public class MessageHandler extends Handler {

    public final AuthPromptBase prompt;

    public Object dispatch(int key, Object... objArr) {
        return handle(key, objArr);
    }

    @Override
    public void handleMessage(Message message) {
        handle(167390, message);
    }

    public MessageHandler(AuthPromptBase prompt) {
        this.prompt = prompt;
    }

    // selects the action from the key
    private Object handle(int key, Object... objArr) {
        Object result;
        switch (key % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                Message message = (Message) objArr[0];
                // The prompt's action runs directly on this handler's thread.
                this.prompt.dispatch(392724);
                result = null;
                break;
            default:
                result = null;
                break;
        }
        return result;
    }
}
