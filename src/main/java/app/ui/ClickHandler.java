/*
 * Forwards clicks to ApprovalProcessView. onClick passes a fixed op code to handleEvent, which
 * reduces it modulo a runtime-derived value; on case 3891 it sends message 553847 through
 * owner.dispatchMessage, and the clicked view is unpacked but not read.
 */
package app.ui;

import android.view.View;

public class ClickHandler implements View.OnClickListener
{
	public final ApprovalProcessView owner;
	
	public Object dispatch(int op, Object... args) {
        return handleEvent(op, args);
    }
    @Override
	public void onClick(View view) {
    		 handleEvent(428799,view);
	}
	
	public ClickHandler(ApprovalProcessView owner)
	{
		super();
		this.owner=owner;
	}

       private Object handleEvent(final int op, final Object... args) 
		{
        	switch(op % (0x2d86ed1b ^ RuntimeState.initCachedValue()))
        	{
        	 case 3891:
				 View view =(View)args[0];
				 owner.dispatchMessage(553847);
				 break;
	        }
			return null;
		}

	
}
