/*
 * Callback contract that receives a Calendar and an int count, next to the key-based dispatch
 * entry.
 */
package app.ui;

import java.util.Calendar;

public abstract interface CalendarListener2 {

	public abstract Object dispatch(int key, Object... args);

	public abstract void onDateSet(Calendar calendar, int count);
}
