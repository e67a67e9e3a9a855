/*
 * Relays a view click to the ScheduleSearchFragment's dispatchInternal with code 64389, through a
 * remainder-keyed switch that the public dispatch method also exposes.
 */
package app.ui;

import android.view.View;

// class: ClickRelay implements View.OnClickListener
public class ClickRelay implements View.OnClickListener {
	public final ScheduleSearchFragment source;
	
	public ClickRelay(ScheduleSearchFragment s) {
		source = s;
	}
	
	@Override
	public void onClick(View v) {
		
		dispatchClick(23205, v);
	}
	
	private Object dispatchClick(int actionNum, Object... params)
	{
		// Only a remainder of 3891 calls the fragment. Other codes return null without acting.
		switch (actionNum % (0x2d86ed1b ^ SystemUtils.initDiff())) {
			case 3891:
			{
				View paramVal1 = (View)params[0];
				
				source.dispatchInternal(64389);
				return null;
			}
		}
		return null;
	}
	public Object dispatch(int actionNum, Object... params)
	{
		return dispatchClick(actionNum, params);
	}
}
