/*
 * A Handler bound to an ApprovalStatusFragment. handleMessage passes each message to dispatch,
 * which refreshes the fragment's adapter. The message contents are read into a local but otherwise
 * ignored.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

public class AdapterRefreshHandler extends Handler {

    public final ApprovalStatusFragment owner;

    public Object dispatch(int n, Object...objects) {
        Message msg;
        switch (n % (0x2d86ed1b ^ RuntimeState.cachedValue())){
            case 2:
                msg = (Message)objects[0];
                // The adapter is fetched from the fragment again before each use. When it is
                // present, its own dispatch step runs first and then notifyDataSetChanged, so any
                // bound list redraws. When it is absent, the message does nothing.
                if ((ApprovalAdapter2) ApprovalStatusFragment.accessState(45244, owner) != null && (ApprovalAdapter2) ApprovalStatusFragment.accessState(45244, owner) instanceof ApprovalAdapter2) {
                    ((ApprovalAdapter2) ApprovalStatusFragment.accessState(45244, owner)).dispatch(128761);
                    ((ApprovalAdapter2) ApprovalStatusFragment.accessState(45244, owner)).notifyDataSetChanged();
                }
                break;
        }

        return null;
    }

    public AdapterRefreshHandler(ApprovalStatusFragment approvalListFragment) {
        this.owner = approvalListFragment;
    }

    @Override
    public void handleMessage(Message msg) {
        dispatch(424910, msg);
    }
}
