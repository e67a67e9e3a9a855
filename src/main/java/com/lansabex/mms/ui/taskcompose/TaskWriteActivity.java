package com.lansabex.mms.ui.taskcompose;

import android.os.Bundle;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDActivityEX;

/**
 * The screen that writes a new task: it hosts a TaskWriteFragment given the intent's extras, laid out as
 * TaskWriteSubTaskAddActivity hosts its fragment.
 */
public class TaskWriteActivity extends MDActivityEX {
    public TaskWriteFragment writeFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setThemeType(5);
        setTranslucentStatusBar(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.task_view_fragment_layout);
        setRefreshPending(false);

        writeFragment = new TaskWriteFragment();
        writeFragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(R.id.details, writeFragment).commit();
    }
}
