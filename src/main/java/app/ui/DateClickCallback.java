package app.ui;

import java.util.Calendar;

public interface DateClickCallback {
	/**
	 * Called when a date is clicked.
	 * @param calendar the clicked date
	 */
	void onDateClick(Calendar calendar);

	default Object dispatch(int selector, Object... args) {
		return null;
	}
}
