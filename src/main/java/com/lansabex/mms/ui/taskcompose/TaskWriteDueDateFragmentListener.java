/*
 * Receives due-date changes: an option 0 to 3, and a date that is empty unless the option is 3.
 */
package com.lansabex.mms.ui.taskcompose;

public interface TaskWriteDueDateFragmentListener {
    public void onDueDateChanged(int option, String date);
}
