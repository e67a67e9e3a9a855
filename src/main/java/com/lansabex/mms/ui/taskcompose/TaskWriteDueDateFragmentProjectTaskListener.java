/*
 * Callback that receives the chosen start date and due date strings.
 */
package com.lansabex.mms.ui.taskcompose;

public interface TaskWriteDueDateFragmentProjectTaskListener {
    public void onDatesSelected(String startDate, String dueDate);
}
