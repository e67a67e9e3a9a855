/*
 * Sends the owning fragment's activity a back press when the view is clicked. Both onClick and the
 * public dispatch go through one selector switch, and only one remainder there does any work.
 */
package app.ui;

import android.view.View;

public class BackClickListener3 implements View.OnClickListener
{
    public final ApprovalListFragment3 fragment;

    public Object dispatch(int selector, Object... params)
    {
        return handleClick(selector, params);
    }

    public BackClickListener3(ApprovalListFragment3 owner)
    {
        fragment = owner;
    }

    @Override
    public void onClick(View v)
    {
        handleClick(473865, v);
    }

    private Object handleClick(int selector, Object... params)
    {

        // The selector is reduced modulo a key computed at runtime. Any remainder other than 3891
        // falls through and returns null.
        switch (selector % (0x2d86ed1b ^ DispatchKey.value()))
        {
            case 3891:
            {
                View clickedView = (View)params[0];

                fragment.getActivity().onBackPressed();
                break;
            }
        }

        return null;
    }

}
