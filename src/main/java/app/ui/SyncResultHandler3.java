/*
 * Handler for the result message of one sync step run by TaskController. It reads a status integer
 * from the message bundle. A non-zero status reports an empty result to the row handler. A zero
 * status runs the request's groups and may ask the parent to start the next attempt with the same
 * parameters.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class SyncResultHandler3 extends Handler {
    public final TaskController parent;
    public final CursorRowHandler listener;
    public final ProjectRequest request;
    /**
     * These values are only passed back to the parent for the next attempt; the handler never
     * changes them.
     */
    public final int requestCode;
    public final String label;
    /**
     * Sent to the parent as attempt + 1 when another pass is requested.
     */
    public final int attempt;
    public final int total;
    public final String key;

    public SyncResultHandler3(TaskController taskController, CursorRowHandler cursorRowHandler, ProjectRequest baseController,
                       int n0, String string2, int n1, int n2, String string3) {
        this.parent = taskController;
        this.listener = cursorRowHandler;
        this.request = baseController;
        this.requestCode = n0;
        this.label = string2;
        this.attempt = n1;
        this.total = n2;
        this.key = string3;
    }

    private Object handleResult(int n0, Object ... objectArray) {
        switch (n0 % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 2: {
                Message message = (Message)objectArray[0];
                // Bundle.getInt returns 0 when the key is absent, so a message without the key
                // takes the zero branch.
                int n1 = message.getData().getInt(ReflectionStrings.decodeXor("", (short) (RandomSource3.nextInt3() ^ 0x65D6)));
                message.getData().getInt(DocFileUtils.decodeText("", (short) (RandomSource.probeIntSize() ^ 0xFFFFE357)));
                if (n1 != 0) {
                    // Any non-zero status makes the row handler receive -1 with null data in place
                    // of rows.
                    this.listener.bindCursorRows(-1,null, null, null);
                } else {
                    // With no request, or when its first check is false, a zero status does
                    // nothing.
                    if (this.request != null && ((Boolean)this.request.dispatch(96599)).booleanValue()) {
                        // The groups are executed before the next-attempt check, so each attempt
                        // runs its own group list first.
                        TaskController.executeTaskList(this.parent, this.request.getGroups(), this.requestCode, this.listener);
                        if (((Boolean)this.request.dispatch(540819)).booleanValue()) {
                            // The parent is asked for another pass with the same request, label,
                            // code, total, key and row handler, and the attempt number raised by
                            // one.
                            this.parent.dispatch(540793, this.request, this.label, this.attempt + 1, this.requestCode, this.total, this.key, this.listener);
                        }
                        // This debug-level line is written whenever the groups were run, whether
                        // or not a further attempt was requested.
                        IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings3.decodeWithIndex("", (short) (MersenneRandom.nextInt() ^ 0x16EC)), 3);
                    }
                }
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int n0, Object ... objectArray) {
        return this.handleResult(n0, objectArray);
    }

    @Override
    public void handleMessage(Message message) {
        this.handleResult(534356, message);
    }
}
