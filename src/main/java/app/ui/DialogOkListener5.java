/*
 * Dialog button listener for a SubTaskFragment. Its handler unpacks the dialog and the button
 * index and returns null without calling the fragment, so a click here has no effect.
 */
package app.ui;

import android.content.DialogInterface;

/**
 * Class name : DialogOkListener5 <br>
 * Description : DialogOkListener5 class
 */
public class DialogOkListener5 implements DialogInterface.OnClickListener
{
	public final SubTaskFragment outer;

	public DialogOkListener5(SubTaskFragment outer0)
	{
		outer = outer0;
	}

	public void onClick(DialogInterface dialog, int which)
	{
		handleDialogClick(409484, dialog, which);
	}
    public Object dispatch(int opcode, Object... args) {
        return handleDialogClick(opcode, args);
    }

private Object handleDialogClick(int opcode, Object... args) {
    // Remainder 3890 and the default both return null, and the outer fragment reference is held
    // but never read in this class.
    switch (opcode % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
        case 3890: {
            DialogInterface dialog = (DialogInterface) args[0];
            int which = (Integer) args[1];
            return null;
        }
        default:
            return null;
    }
}
}
