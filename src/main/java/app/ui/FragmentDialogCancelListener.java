/*
 * Cancels a dialog when one of its buttons is clicked, routing onClick through dispatchCancel with
 * the dialog and button index.
 */
package app.ui;

import android.content.DialogInterface;

public class FragmentDialogCancelListener implements DialogInterface.OnClickListener
{
	public final LauncherFragment fragment;
	
	
	public FragmentDialogCancelListener(LauncherFragment o)
	{
		fragment = o;
	}
	/**
	 * The case is chosen by the code's remainder modulo a divisor from
	 * RuntimeState.initCachedValue(); the button index does not change the outcome.
	 */
	private Object dispatchCancel(int What,Object... In){switch(What%(0x2d86ed1b^RuntimeState.initCachedValue())){case 3890:
		DialogInterface dialog=(DialogInterface)In[0];
		int which=(Integer)In[1];
		
		dialog.cancel();
        return null;
}return null;}
	public Object dispatch(int What,Object... In)
	{return dispatchCancel(What,In);}
	@Override
	public void onClick(DialogInterface dialog, int which)
	{dispatchCancel(145526,dialog,which);}
	
		
	
	
}
