/*
 * Dialog click listener held by the lock insertion activity. Its handler casts the dialog and
 * button index from the arguments and then returns null, so a click has no further effect in this
 * class.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogDismissListener11 implements android.content.DialogInterface.OnClickListener
{

    public final InsertLockActivity owner;

    public DialogDismissListener11(InsertLockActivity insertlockactivity)
    {
        owner = insertlockactivity;
    }

    public Object dispatch(int i, Object... args)
    {
        return handleCall(i, args);
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        handleCall(61832, dialoginterface, i);
    }

    private Object handleCall(int i, Object... args)
    {
        switch(i % (0x2d86ed1b ^ ValueCache.initCachedValue())) {
        default:
            break;

        case 3890:
            // Case 3890 assumes a DialogInterface and an Integer, so calling dispatch with other
            // argument types throws ClassCastException.
            DialogInterface dialoginterface = (DialogInterface)args[0];
            ((Integer)args[1]).intValue();
            break;
        }
        return null;
    }
}
