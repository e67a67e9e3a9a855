package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** The delayed updates of the pinned receiver list: redraws the list or sets its adapter again. */
public class PinHandler extends Handler {
    public final PinListFragment owner;

    public PinHandler(PinListFragment owner) {
        super(Looper.getMainLooper());
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        if (owner.getContext() == null || owner.recyclerView == null) {
            return;
        }
        switch (msg.what) {
            case PinListFragment.MSG_DELAYED_UPDATE_A:
                // redraws the list
                PinListFragment.dispatchStatic(296154, owner);
                break;
            case PinListFragment.MSG_DELAYED_UPDATE_B:
                // sets the list's adapter again
                PinListFragment.dispatchStatic(553677, owner);
                break;
            default:
                break;
        }
    }
}
