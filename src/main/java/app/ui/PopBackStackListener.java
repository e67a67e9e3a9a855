/*
 * Pops the owning fragment's back stack when a dialog button is clicked, calling RuntimeCheck.run
 * first. Every call goes through one selector switch, and any throwable from it is rethrown
 * unchanged, checked ones included.
 */
package app.ui;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentManager;

public class PopBackStackListener implements DialogInterface.OnClickListener
{
    public final OutOfOfficeReplyFragment fragment;

    public Object dispatch(int selector, Object... params)
    {
        return handleDialogClick(selector, params);
    }

    public PopBackStackListener(OutOfOfficeReplyFragment owner)
    {
        fragment = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        handleDialogClick(216344, dialog, which);
    }

    private Object handleDialogClick(int selector, Object... params)
    {
        try
        {
            // Only remainder 3890 acts. Any other selector returns null.
            switch (selector % (0x2d86ed1b ^ DispatchKey.value()))
            {
                case 3890:
                {
                    DialogInterface dialog2 = (DialogInterface)params[0];
                    int wch = (int)params[1];

                    // Needs the fragment to be attached, since the manager is taken from its
                    // activity.
                    FragmentManager manager = fragment.getActivity().getSupportFragmentManager();
                    RuntimeCheck.run();
                    // popBackStack only queues the pop, so the fragment is still shown when this
                    // returns.
                    manager.popBackStack();
                    break;
                }
            }
        }
        catch (Throwable coreVar)
        {
            // Rethrows without wrapping, so a checked exception propagates even though onClick
            // declares none.
            throw rethrow(coreVar);
        }

        return null;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

}
