/*
 * Focus listener for an approval-list row. On each focus change it logs the row's current adapter
 * position and, when the adapter yields a callback object, reports the view, that position and the
 * focus flag to its onItemChecked.
 */
package app.ui;

import android.view.View;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class FocusChangeHandler2 implements View.OnFocusChangeListener {
    public final AttachmentViewHolder3 holder_;
    public final ApprovalAdapter owner_;

    public Object dispatch(int method, Object... args) {
        return handle(method, args);
    }

    @Override
    public void onFocusChange(View view, boolean hasfo) {
        handle(235839, view, hasfo);
    }
    public FocusChangeHandler2(AttachmentViewHolder3 holder, ApprovalAdapter owner) {
        holder_ = holder;
        owner_ = owner;
    }

    private Object handle(int method, Object... args) {
        switch (method % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 0xfe7:{
                View view = (View)args[0];
                boolean hasfo = (boolean)args[1];
                // The position is read when the event fires rather than stored at bind time, so it
                // follows moves within the adapter; it is RecyclerView.NO_POSITION (-1) if the
                // holder is no longer bound.
                int p = holder_.getBindingAdapterPosition();
                IMDLog.push(
                        MDApp.GLOBAL_TAG,
                        new StringBuilder(DocFileUtils.decodeText("", (short)(RuntimeState.initCachedValue() ^ 0xFFFF8B67))).append(p).toString(),
                        3);
                // A null callback skips the notification, and the logged position is still
                // written.
                if ((ItemCallbacks) ApprovalAdapter.invokeStatic(58008, holder_.adapter) != null)
                    ((ItemCallbacks) ApprovalAdapter.invokeStatic(58008, holder_.adapter)).onItemChecked(view, p, hasfo);
                break;
            }
        }
        return null;
    }
}
