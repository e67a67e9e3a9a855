/*
 * Dialog button handler that gets a MailStore through MailStore.dispatch and updates its status.
 * It then passes the same two values to the search history adapter, which it reaches through the
 * holder's fragment. The store is updated before the adapter.
 */
package app.ui;

import android.content.DialogInterface;

public class DialogClickListener12 implements DialogInterface.OnClickListener {
	public final DeleteHistoryClickListener holder;

	public Object dispatch(int callType, Object... callArgs) {
        switch (callType % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 3890:
                DialogInterface dialog = (DialogInterface) callArgs[0];
            	((Integer) callArgs[1]).intValue();
            	
            	MailStore mailstore;
        		mailstore = (MailStore)MailStore.dispatch(515111);
        		mailstore.updateStatus("", 10);
        		((SearchHistoryAdapter) OrganizationFragment.accessStatic(83868, holder.fragment)).dispatch(386285, 10, "");
            

                return null;
            default:
        		return null;
        	}	
	}
	
	public void onClick(DialogInterface dialog, int which) {
		dispatch(409484, dialog, which);
	}

	/**
	 * The holder supplies the fragment whose adapter is updated.
	 */
	public DialogClickListener12(DeleteHistoryClickListener holder) {

		this.holder = holder;

	}
}
