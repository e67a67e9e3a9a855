package app.ui;

import android.content.DialogInterface;

public class AuthFailedClickListener implements
		DialogInterface.OnClickListener {
	public Object dispatch(int callType, Object... callArgs) {
        switch (callType % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 3890:
                DialogInterface dialog = (DialogInterface) callArgs[0];
            	((Integer) callArgs[1]).intValue();
            	ScreenLockTypeActivity.getAuthCallback(owner).onAuthenticationFailed();
            
                return null;
            default:
        		return null;
        	}	
	}
	
	public AuthFailedClickListener(ScreenLockTypeActivity stuff) {
		owner = stuff;
	}

	public void onClick(DialogInterface dialog, int which) {
		dispatch(113336, dialog, which);
	}


	public final ScreenLockTypeActivity owner;
}
