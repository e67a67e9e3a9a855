/*
 * Turns a click into one static command on the owning route fragment. The clicked view is read but
 * not passed on, and command codes that match no case return null without effect.
 */
package app.ui;

import android.view.View;

public class OwnerClickListener3 implements View.OnClickListener {
	
	public final ParallelRouteFragment owner;
	
	public Object dispatch(int x, Object... y){ return triggerClickEvent(x,y); }
	
	@Override
	public void onClick(View v){ triggerClickEvent(94023,v); }
	
	public OwnerClickListener3(ParallelRouteFragment f)
	{
		owner=f;
	}

	private Object triggerClickEvent(int _cmd, Object... args){
switch(_cmd % (0x2d86ed1b ^ RuntimeState.initCachedValue())){
	
	case 3891:
		View v = (View) args[0];
		
		ParallelRouteFragment.dispatchStatic(482855, owner);
		
		
		
break;
}
return null;
	}

}
