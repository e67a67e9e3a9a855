/*
 * Dialog click listener that calls cancel on the stored SslErrorHandler, so the WebView does not
 * continue the load that raised the SSL error. The click is routed through a remainder-keyed
 * switch, which public dispatch also exposes.
 */
package app.ui;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

// class: SslCancelListener2 implements DialogInterface.OnClickListener
public class SslCancelListener2 implements DialogInterface.OnClickListener {
	public final TranslateFragment owner;
	public final SslErrorHandler handler;
	
	public SslCancelListener2(TranslateFragment o, SslErrorHandler h) {
		owner = o;
		handler = h;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dispatchCancel(16766, dialog, which);
	}
	
	private Object dispatchCancel(int actionNum, Object... params)
	{
		
		// This case matches remainder 3890, not the 3891 used by the click handlers. Only that
		// remainder cancels, and any other returns null.
		switch (actionNum % (0x2d86ed1b ^ SystemUtils.initDiff())) {
			case 3890:
			{
				DialogInterface paramVal1 = (DialogInterface)params[0];
				int paramVal2 = (Integer)params[1];
				handler.cancel();
				return null;
			}
		}
		return null;
	}
	
	public Object dispatch(int actionNum, Object... params)
	{
		return dispatchCancel(actionNum, params);
	}
}
