/*
 * Passes an activity result on to a schedule list. onResult packs the result code and Intent for
 * handleResult, whose branch for remainder 671 asks the calendar fragment for its list fragment
 * and hands both values to it.
 */
package app.ui;

import android.content.Intent;

public class ActivityResultHandler2 implements ReceiverCallback {


public final ScheduleCalendarFragment fragment;

private Object handleResult (int n, Object ...b){
	switch (n % (0x2d86ed1b ^ KeyProvider.get())){
	case (671):{
		int resultCode = (Integer) b[0];
		((ScheduleListFragment)this.fragment.dispatch(193145)).dispatch(141902,resultCode,(Intent)b[1]);
		return null;
	}
	}
	return null;		
	}
	
	@Override
	public Object dispatch (int x, Object ...b){
		return handleResult(x,b);
	}	

	  public ActivityResultHandler2(ScheduleCalendarFragment fragment) {
	    this.fragment = fragment;
	  }

	  @Override
	  public void onResult(int resultCode, Intent data) {
	 handleResult(116555,resultCode,data);
	  }
}
