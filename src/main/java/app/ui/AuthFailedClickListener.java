/*
 * Dialog button handler that tells the owning DiscoveryHost's auth callback that authentication
 * failed. onClick hands the dialog and button index to dispatch, which makes the call in case
 * 3890.
 */
package app.ui;
import oi.DiscoveryHost;

import android.content.DialogInterface;

public class AuthFailedClickListener implements
		DialogInterface.OnClickListener {
	public Object dispatch(int callType, Object... callArgs) {
        // The case is the remainder of callType modulo a value mixed from
        // RuntimeState.initCachedValue(). Any other remainder does nothing and returns null.
        switch (callType % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 3890:
                DialogInterface dialog = (DialogInterface) callArgs[0];
            	((Integer) callArgs[1]).intValue();
            	DiscoveryHost.getAuthCallback(owner).onAuthenticationFailed();
            
                return null;
            default:
        		return null;
        	}	
	}
	
	public AuthFailedClickListener(DiscoveryHost stuff) {
		owner = stuff;
	}

	public void onClick(DialogInterface dialog, int which) {
		dispatch(113336, dialog, which);
	}


	public final DiscoveryHost owner;
}
