/*
 * Click listener that sends a back press to the host fragment's activity.
 */
package app.ui;

import android.view.View;

public class BackClickListener22 implements View.OnClickListener
{
    public final AttachmentListFragment host;

    public BackClickListener22(AttachmentListFragment host)
    {
        this.host = host;
    }

    @Override
    public void onClick(View v)
    {
        dispatch(428799, v);
    }

    public Object dispatch(int op, Object... args)
    {
        // The activity check skips the call while the fragment is detached, because getActivity
        // then returns null.
        if (op % (0x2d86ed1b ^ DispatchKey.value()) == 3891 && host.getActivity() != null)
        {
            host.getActivity().onBackPressed();
        }
        return null;
    }
}
