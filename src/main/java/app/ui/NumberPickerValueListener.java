/*
 * Writes a number picker's new value into the minute field of a Calendar held by the meeting
 * fragment. The public callback goes through a command switch. In the matching case newVal is
 * parsed as an integer, so text that is not a number throws NumberFormatException. The picker and
 * the old value are read but not used.
 */
package app.ui;

import com.lansabex.mms.ui.view.CustomNumberPicker;

import java.util.Calendar;

public class NumberPickerValueListener implements CustomNumberPicker.OnValueChangeListener {
	public final ScheduleMeetingFragment owner;
	
	public Object dispatch(int x, Object...y){ return onValueChange(x,y); }
	
	@Override
	public void onValueChange(CustomNumberPicker picker, String oldVal, String newVal) { onValueChange(294244,picker,oldVal,newVal); }
	
	
	public NumberPickerValueListener(ScheduleMeetingFragment f){
		owner=f;
	}
	
	private Object onValueChange(int _cmd, Object... args){
switch(_cmd % (0x2d86ed1b ^ RuntimeState.initCachedValue())){
	
	case 4534:
		CustomNumberPicker picker = (CustomNumberPicker) args[0];
		String oldVal = (String) args[1];
		String newVal = (String) args[2];
		
		{
			((Calendar) ScheduleMeetingFragment.dispatchStatic(302764, owner)).set(Calendar.MINUTE, Integer.parseInt(newVal));
		}
		
	
break;}
return null;
	}
}
