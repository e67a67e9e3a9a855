/*
 * Handler for a batch approval fragment. Each message goes through route, which looks at its what
 * code: 10000 triggers the fragment's instance dispatch and 10001 calls its static call helper.
 * Any other code is ignored.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

public class MessageHandler20 extends Handler {
    public final BatchApprovalFragment fragment;

    private Object route(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                switch (((Message) args[0]).what) {
                    case 10000:
                        this.fragment.dispatch(405595);
                        break;
                    case 10001:
                        BatchApprovalFragment.call(251090, this.fragment);
                        break;
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }

    @Override
    public void handleMessage(Message message) {
        route(508604, message);
    }

    public MessageHandler20(BatchApprovalFragment fragment) {
        this.fragment = fragment;
    }
}
