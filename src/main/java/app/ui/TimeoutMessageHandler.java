package app.ui;

import android.os.Handler;
import android.os.Message;

/** The passkey confirmation of the approval screen got no answer in time: it ends as a cancelled one. */
public class TimeoutMessageHandler extends Handler {
    public final ApprovalProcessView host;

    public TimeoutMessageHandler(ApprovalProcessView host) {
        this.host = host;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == ApprovalProcessView.MSG_TIMEOUT) {
            ApprovalProcessView.dispatchStatic(51715, host);
        }
    }
}
