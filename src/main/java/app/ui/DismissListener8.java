/*
 * Dismiss listener that asks its MailViewFragment2 to refresh after a delay once the dialog
 * closes.
 */
package app.ui;

import android.content.DialogInterface;

/**
 * Class name : DismissListener8 <br>
 * Description : DismissListener8 class
 */
public class DismissListener8 implements DialogInterface.OnDismissListener
{
	public final MailViewFragment2 outer;

	public DismissListener8(MailViewFragment2 outer0)
	{
		outer = outer0;
	}

	@Override
	public void onDismiss(DialogInterface dialog)
	{
		handleDismiss(235748, dialog);
	}

    public Object dispatch(int opcode, Object... args) {
        return handleDismiss(opcode, args);
    }

private Object handleDismiss(int opcode, Object... args) {
    switch (opcode % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
        case 3980: {
            DialogInterface dialog = (DialogInterface) args[0];
            // The 200 is passed straight to refreshDelayed. The dismissed dialog itself is not
            // used, and only remainder 3980 triggers the refresh.
            outer.refreshDelayed(200);
            return null;
        }
        default:
            return null;
    }
}
}
