/*
 * Click listener for a poll's add-item control. It calls PollFragment.handleStaticAction with the
 * adapter's host and the poll_add_item string resource. The clicked view is not used.
 */
package app.ui;

import android.view.View;

import com.lansabex.mms.ui.R;

public class PollAddItemClickListener implements View.OnClickListener
{
    public final PollAdapter holder;

    public Object dispatch(int id, Object... args) {
        return handleCall(id, args);
    }

    @Override
    public void onClick(View v) {
        handleCall(557559, v);
    }

    public PollAddItemClickListener(PollAdapter holder) {
        this.holder = holder;
    }

    private Object handleCall(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                {
                    View view = (View) args[0];
                    PollFragment.handleStaticAction(193313, this.holder.host, R.string.poll_add_item);
                    return null;
                }
            default:
                return null;
        }
    }
}
