/*
 * A TimerTask whose run() forwards a fixed op to handleAction. That branch dismisses the held
 * SettingDialogFragment only while the fragment still has an activity.
 */
package app.ui;

import java.util.TimerTask;

public class DismissTask extends TimerTask
{
    public final SettingDialogFragment dialog;



	public Object dispatch(int opCode, Object... args) { return this.handleAction(opCode, args); }
    @Override
	public void run()
	{ handleAction(327155); }


	private Object handleAction(int op, Object... args)
	{
		if ((op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) == 5255){

			if(dialog.getActivity() != null)
			{
				dialog.dismiss();
			}


		}
		return null;
	}


    public DismissTask(SettingDialogFragment settingDialog)
    {
        dialog = settingDialog;
    }
}
