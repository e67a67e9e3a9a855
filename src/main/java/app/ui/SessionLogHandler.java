package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

/** Reply handler of the second task-folder request sent by TaskActionDispatcher: notes the reply in the log. */
public class SessionLogHandler extends Handler {
    public final TaskActionDispatcher dispatcher;
    public final ProjectRequest request;

    public SessionLogHandler(TaskActionDispatcher dispatcher, Looper looper, ProjectRequest request) {
        super(looper);
        this.dispatcher = dispatcher;
        this.request = request;
    }

    @Override
    public void handleMessage(Message msg) {
        IMDLog.push(MDApp.GLOBAL_TAG, String.valueOf(msg.what), 3);
    }
}
