/*
 * Message handler for a task controller that reacts to a single message code. It asks the
 * controller for a context and, only if one exists, triggers a further controller step.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

public class NotifyHandler extends Handler
{
    public final TaskController3 host;

    public NotifyHandler(TaskController3 tableUtils) {
        // The no-argument Handler constructor binds to the Looper of the constructing thread, so
        // the handler must be created on a thread that has one.
        super();
        this.host = tableUtils;
    }

    @Override
    public void handleMessage(Message msg)
    {
        if(msg.what == 1000001)
        {
            Context context = (Context) TaskController3.dispatchStatic(585863, this.host);

            if(context == null) return;

            TaskController3.dispatchStatic(212460, this.host);
        }

    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: { Message msg = (Message)args[0]; this.handleMessage(msg); return null; }
            default: return null;
        }
    }
}
