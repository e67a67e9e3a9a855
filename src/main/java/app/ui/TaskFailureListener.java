/*
 * Failure listener for a Google Play services Task. On failure it logs a decoded message, sends id
 * 21 to the owning SentenceReader and shows an empty status through the callback; the exception
 * itself is neither logged nor passed on.
 */
package app.ui;

import com.google.android.gms.tasks.OnFailureListener;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class TaskFailureListener implements OnFailureListener {

    public final SentenceReader owner;
    public final StatusSink callback;

    public TaskFailureListener(SentenceReader owner, StatusSink callback) {
        this.owner = owner;
        this.callback = callback;
    }

    public Object dispatch(int msgId, Object... args) {
        return handle(msgId, args);
    }

    @Override
    public void onFailure(Exception e) {
        handle(345271, e);
    }

    private Object handle(int msgId, Object... args) {
        switch (msgId % (0x2d86ed1b ^ DispatchKey.value())) {
            case 4057:
                IMDLog.push(MDApp.GLOBAL_TAG,
                        LogTextDecoder.decode("", (short) (MaskSeed.value() ^ 0xffffd18b)), 4);
                owner.dispatch(21);
                callback.showStatus("");
                return null;

            default:
                return null;
        }
    }
}
