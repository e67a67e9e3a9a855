/*
 * Click listener that asks the poll fragment, through a static call, to perform an action with the
 * poll-finish string resource.
 */
package app.ui;

import android.view.View;

import com.lansabex.mms.ui.R;

public class SendClickListener2 implements View.OnClickListener
{
    public final PollFragment host;

    public SendClickListener2(PollFragment host)
    {
        this.host = host;
    }

    @Override
    public void onClick(View v)
    {
        dispatch(261411, v);
    }

    public Object dispatch(int op, Object... args)
    {
        // Any op whose reduced value differs from the case is ignored.
        if (op % (0x2d86ed1b ^ DispatchKey.value()) == 3891)
        {
            View v = (View) args[0];
            PollFragment.handleStaticAction(547246, host, R.string.poll_finish);
        }
        return null;
    }
}
