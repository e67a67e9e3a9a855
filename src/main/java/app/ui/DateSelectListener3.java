/*
 * Handles a date click from a bottom-sheet calendar. It dismisses the sheet first and then
 * forwards the chosen Calendar to the schedule fragment's dispatch with a false flag. All work
 * runs in one case of the modulo-based dispatch switch.
 */
package app.ui;

import java.util.Calendar;

public class DateSelectListener3 implements DateClickCallback {
	public final ScheduleCalendarFragment target;
	public final MessageBottomSheetFragment dialog;

	public DateSelectListener3(final ScheduleCalendarFragment target, MessageBottomSheetFragment dialog) {
		this.target = target;
		this.dialog=dialog;
	}

	@Override
	public void onDateClick(Calendar c) {
		dispatchEvent(525433, c);
	}

	private Object dispatchEvent(int message, Object... args) {
		switch(message%(0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 3955:
				// Dismissing before forwarding closes the sheet even if the fragment's handling of
				// the date throws.
				dialog.dismiss();
				Calendar c = (Calendar) args[0];
				target.dispatch(437800, c,false);
				return null;
			default:
				return null;
		}
	}

	@Override
	public Object dispatch(int message, Object... args) {
		return this.dispatchEvent(message, args);
	}
}
