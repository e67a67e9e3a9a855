/*
 * Dismiss listener for an InsertLockPwdActivity dialog: onDismiss goes through dispatch, whose
 * matching case passes the owning activity to MeetingNavigator.runAction.
 */
package app.ui;

import android.content.DialogInterface;

public class DismissListener10 implements DialogInterface.OnDismissListener
{
	public final InsertLockPwdActivity owner;

	public DismissListener10(InsertLockPwdActivity owner)
	{
		this.owner = owner;
	}

	@Override
	public void onDismiss(DialogInterface dialog)
	{
		dispatch(544772, dialog);
	}

	public Object dispatch(int key, Object... params)
	{
		// The key is reduced modulo a value built from KeySeed before matching; any other
		// remainder returns null.
		switch (key % (0x2d86ed1b ^ KeySeed.value()))
		{
			case 3980:
				DialogInterface dialog = (DialogInterface) params[0];
				MeetingNavigator.runAction(315473, owner);
				return null;

			default:
				return null;
		}
	}
}
