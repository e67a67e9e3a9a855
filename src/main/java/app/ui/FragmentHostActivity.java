package app.ui;

import android.content.Intent;
import android.os.Bundle;

// Main-activity host opened for result to show one task's detail on its own (from the schedule screens);
// the detail fragment hands the task back through confirmItem / cancelWithItem.
public class FragmentHostActivity extends MainActivity {
    public static final String EXTRA_DETAIL_BUNDLE = "task_detail_bundle";
    public static final String EXTRA_TASK_ITEM = "task_item";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Bundle bundle = getIntent().getBundleExtra(EXTRA_DETAIL_BUNDLE);
            TaskDetailFragment2 fragment = new TaskDetailFragment2();
            fragment.setArguments(bundle != null ? bundle : new Bundle());
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, fragment, "task_view")
                    .commit();
        }
    }

    public void confirmItem(TaskReport item) {
        finishWithItem(RESULT_OK, item);
    }

    public void cancelWithItem(TaskReport item) {
        finishWithItem(RESULT_CANCELED, item);
    }

    private void finishWithItem(int resultCode, TaskReport item) {
        Intent data = new Intent();
        if (item != null) {
            data.putExtra(EXTRA_TASK_ITEM, item);
        }
        setResult(resultCode, data);
        finish();
    }
}
