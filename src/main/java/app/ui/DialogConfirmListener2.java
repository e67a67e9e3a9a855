/*
 * Handles a button click on a dialog shown by a schedule detail fragment. For the handled
 * selector, and only while the fragment's activity is a MainActivity or a ScheduleListActivity, it
 * calls one of two fragment actions chosen by the schedule item's action flag. Under any other
 * activity the click does nothing.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogConfirmListener2 implements DialogInterface.OnClickListener
{
    public final ScheduleDetailFragment fragment;

    public Object dispatch(int selector, Object... params)
    {
        return handleDialogClick(selector, params);
    }

    public DialogConfirmListener2(ScheduleDetailFragment owner)
    {
        fragment = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        handleDialogClick(531806, dialog, which);
    }

    private Object handleDialogClick(int selector, Object... params)
    {

        // Any remainder other than 3890 does nothing and returns null.
        switch (selector % (0x2d86ed1b ^ DispatchKey.value()))
        {
            case 3890:
            {
                DialogInterface dialog2 = (DialogInterface)params[0];
                int wch = (int)params[1];

                // A fragment with no activity fails both instanceof tests, so the click is
                // ignored.
                if(fragment.getActivity() instanceof MainActivity || fragment.getActivity() instanceof ScheduleListActivity)
                {
                    // The flag chooses between the fragment's instance dispatch and its static
                    // dispatch. The static call takes the fragment as an argument.
                    if(fragment.scheduleItem.actionFlag)
                    {
                        fragment.dispatch(534364);
                    }
                    else
                    {
                        ScheduleDetailFragment.dispatchStatic(553903, fragment);
                    }
                }
                break;
            }
        }

        return null;
    }

}
