/*
 * Repeat settings screen for schedules, reusing the task repeat fragment and returning the
 * recurrence-count error text.
 */
package com.lansabex.mms.ui.schedulecompose;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.taskcompose.TaskWriteRepeatFragment;

public class ScheduleWriteRepeatFragment extends TaskWriteRepeatFragment {

	@Override
	public int getOneCountErrorMessageRes() {
		return R.string.task_write_recurrence_one_count_error;
	}

}
