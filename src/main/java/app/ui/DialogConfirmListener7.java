/*
 * Dialog button listener owned by a category delete task. A click runs one static action on the
 * CategoryDeleteTask, whatever button index the dialog passes in.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogConfirmListener7 implements android.content.DialogInterface.OnClickListener {

    public final CategoryDeleteTask owner;

    public DialogConfirmListener7(CategoryDeleteTask categorydeletetask)
    {
        owner = categorydeletetask;
    }

    public Object dispatch(int i, Object... args)
    {
        return handleCall(i, args);
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        handleCall(531806, dialoginterface, i);
    }

    private Object handleCall(int i, Object... args)
    {
        switch(i % (0x2d86ed1b ^ ValueCache.initCachedValue())) {
        default:
            break;

        case 3890:
            // The casts require args[0] to be a DialogInterface and args[1] an Integer; other
            // types throw ClassCastException.
            DialogInterface dialoginterface = (DialogInterface)args[0];
            ((Integer)args[1]).intValue();
            CategoryDeleteTask.dispatchStatic(437787, owner);
            break;
        }
        return null;
    }
}
