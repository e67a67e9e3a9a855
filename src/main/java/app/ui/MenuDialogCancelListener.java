/*
 * Cancels the clicked dialog, routing onClick through dispatchCancel with the dialog and button
 * index; the HomeActivityBase is kept as owner.
 */
package app.ui;

import android.content.DialogInterface;

public class MenuDialogCancelListener implements DialogInterface.OnClickListener
{
	public final HomeActivityBase owner;
	
	
	public MenuDialogCancelListener(HomeActivityBase o)
	{
		owner = o;
	}
	public Object dispatch(int What,Object... Args)
	{return dispatchCancel(What,Args);}
	/**
	 * The case is chosen by the code's remainder modulo a divisor from
	 * RuntimeState.initCachedValue(); cancel() also fires the dialog's cancel listener, unlike a
	 * plain dismiss.
	 */
	private Object dispatchCancel(int What,Object... Args){switch(What%(0x2d86ed1b^RuntimeState.initCachedValue())){case 3890:
		DialogInterface dialog=(DialogInterface)Args[0];
		int which=(Integer)Args[1];
		
		dialog.cancel();
        return null;
}return null;}
	@Override
	public void onClick(DialogInterface dialog, int which)
	{dispatchCancel(216344,dialog,which);}
	
		
	
	
}
