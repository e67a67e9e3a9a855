/*
 * Handler on the given looper that saves the owning task's mail uid, together with the
 * controller's group name, to CacheStore for messages whose what is 425.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lansabex.common.app.MDApp;

public class ResultMessageHandler extends Handler {
    public final MessageLoadTask owner;
    public final JsonPayloadBuilder controller;

    public ResultMessageHandler(MessageLoadTask messageLoadTask, Looper looper, JsonPayloadBuilder mailListController) {
        super(looper);
        this.owner = messageLoadTask;
        this.controller = mailListController;
    }

    @Override // android.os.Handler
    public void handleMessage(Message msg) {
        xavRuntimeDispatch(469976, msg);
    }

    public Object dispatch(int i, Object... args) {
        return xavRuntimeDispatch(i, args);
    }

    private Object xavRuntimeDispatch(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ DispatchKey.value())) {
            case 2:
                // Messages with any other what value are ignored.
                if (((Message) args[0]).what == 425) {
                    // The uid and group name are read when the message is handled, not when it was
                    // sent, and the save uses the application context.
                    CacheStore.getInstance().save(MDApp.getAppContext(), (String) MessageLoadTask.getMailUid(457101, this.owner), this.controller.groupName);
                }
                return null;
            default:
                return null;
        }
    }
}
