/*
 * Contract for objects that take action-code calls and schedule-item change notifications carrying
 * a JScheduleItem.
 */
package app.ui;

import com.lansabex.common.data.schedule.JScheduleItem;

public interface TaskEventListener {
	public Object dispatch(int action, Object... args);

	public void onScheduleItemChanged(int param1, int param2, String param3, String param4, JScheduleItem param5);
}
