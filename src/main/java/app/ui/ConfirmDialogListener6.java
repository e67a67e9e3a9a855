/*
 * Dialog button listener that, whichever button is pressed, asks LookupFragment through its static
 * dispatcher to act on the owning fragment.
 */
package app.ui;

import android.content.DialogInterface;

/**
 * Class name : ConfirmDialogListener6 <br>
 * Description : ConfirmDialogListener6 class
 */
public class ConfirmDialogListener6 implements DialogInterface.OnClickListener
{
	public final LookupFragment outer;

	public ConfirmDialogListener6(LookupFragment outer0)
	{
		outer = outer0;
	}

	public void onClick(DialogInterface dialog, int which)
	{
		handleDialogClick(306476, dialog, which);
	}
	public Object dispatch(int opcode, Object... args) {
		return handleDialogClick(opcode, args);
	}

	private Object handleDialogClick(int opcode, Object... args) {
		// Only remainder 3890 acts. The button index in which is read but does not change the
		// outcome, and every other remainder returns null.
		switch (opcode % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
			case 3890: {
				DialogInterface dialog = (DialogInterface) args[0];
				int which = (Integer) args[1];
				LookupFragment.dispatchStatic(541046, outer);
				return null;
			}
			default:
				return null;
		}
	}
}
