/*
 * Shows a TaskWriteDueDateFragmentProjectTask filling the content area, seeded with the start and
 * end dates from the intent. The fragment is added only on first creation; after a recreation the
 * fragment manager restores it, so it is not added twice. setExtra stores one picked date in the
 * shared resultData intent and sets RESULT_OK with that intent each time.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lansabex.mms.ui.taskcompose.TaskWriteDueDateFragmentProjectTask;

// Screen opened from the task filter to pick a new task's start and due dates; the picked dates are
// handed back to the caller as the result.
public class DueDateSettingActivity extends AppCompatActivity {
    public static final String EXTRA_START_DATE = "startDate";
    public static final String EXTRA_END_DATE = "endDate";

    /**
     * Reused for every pick, so setting the start date and then the end date returns both.
     */
    public final Intent resultData = new Intent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null only on first creation; a restored fragment is already in the manager.
        if (savedInstanceState == null) {
            String startDate = getIntent().getStringExtra(EXTRA_START_DATE);
            String endDate = getIntent().getStringExtra(EXTRA_END_DATE);
            TaskWriteDueDateFragmentProjectTask fragment = TaskWriteDueDateFragmentProjectTask.newInstance(
                    new TaskDueDateChangeListener(this), startDate, endDate);
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, fragment)
                    .commit();
        }
    }

    /**
     * The code is reduced by (0x2d86ed1b ^ RuntimeState.initCachedValue()): remainder 111 sets the
     * start date and 54 the end date. Any other remainder returns before setResult, so the result
     * stays as it was.
     */
    public static Object setExtra(int code, Object... args) {
        // Both casts run before the switch, so args needs the activity and a String or null even
        // for an unknown code.
        DueDateSettingActivity activity = (DueDateSettingActivity) args[0];
        String value = (String) args[1];
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 111:
                activity.resultData.putExtra(EXTRA_START_DATE, value);
                break;
            case 54:
                activity.resultData.putExtra(EXTRA_END_DATE, value);
                break;
            default:
                return null;
        }
        activity.setResult(RESULT_OK, activity.resultData);
        return null;
    }
}
