/*
 * On click, calls TaskListFragment3's static dispatcher on the fragment with the task_filter
 * string resource.
 */
package app.ui;

import android.view.View;

import com.lansabex.mms.ui.R;

public class TaskFilterClickListener implements View.OnClickListener {

    public final TaskListFragment3 fragment;

    public TaskFilterClickListener(TaskListFragment3 taskListFragment) {
        this.fragment = taskListFragment;
    }

    public Object dispatch(int key, Object... params) {
        return handleEvent(key, params);
    }

    @Override
    public void onClick(View v) {
        handleEvent(
                506055,
                v);
    }

    private Object handleEvent(int key, Object... params) {
        switch (key % (0x2d86ed1b ^ DispatchKey.get())) {
            case 3891: {
                View v = (View) params[0];
                // R.string.task_filter is passed as its int resource id, not as resolved text.
                TaskListFragment3.dispatcher(180438, fragment, R.string.task_filter);
                return null;
            }
        }

        return null;
    }
}
