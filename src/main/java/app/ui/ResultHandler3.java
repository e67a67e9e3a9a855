package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

/** Reply handler of the task-folder rename request (TaskActionDispatcher.updateName): notes the reply in the log. */
public class ResultHandler3 extends Handler {
    public final TaskActionDispatcher dispatcher;
    public final ProjectRequest request;

    public ResultHandler3(TaskActionDispatcher dispatcher, Looper looper, ProjectRequest request) {
        super(looper);
        this.dispatcher = dispatcher;
        this.request = request;
    }

    @Override
    public void handleMessage(Message msg) {
        IMDLog.push(MDApp.GLOBAL_TAG, String.valueOf(msg.what), 3);
    }
}
