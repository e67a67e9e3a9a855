/*
 * Runs as a Runnable that sets its stored view clickable again. The owning listener is stored but
 * not read here.
 */
package app.ui;

import android.view.View;

public class ViewClickEnabler implements Runnable{
	public final DebouncedClickListener6 owner;
	public final View view;
	
	public Object dispatch(int x, Object... y){ return enableClickable(x,y); }
	
	public ViewClickEnabler(DebouncedClickListener6 l, View v){
		owner=l;
		view=v;
	}

	@Override
	public void run() {
		enableClickable(5255);
		
	}
	
	private Object enableClickable(int _cmd, Object... args){
switch(_cmd % (0x2d86ed1b ^ RuntimeState.initCachedValue())){
	
	case 5255:
		this.view.setClickable(true);
break;
}
return null;
	}

}
