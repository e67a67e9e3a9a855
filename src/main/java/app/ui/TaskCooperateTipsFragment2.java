package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lansabex.mms.ui.R;

/**
 * The tips screen about working together on a task, opened from the task writer (true when opened from
 * the sub-task editor); subclasses adjust its texts in {@link #initializeUi()}.
 */
public class TaskCooperateTipsFragment2 extends Fragment {
    public final boolean fromSubTask;
    public View rootView;

    public TaskCooperateTipsFragment2(boolean fromSubTask) {
        this.fromSubTask = fromSubTask;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.task_cooperate_tips_view, container, false);
        View toolbar = rootView.findViewById(R.id.task_cooperate_tips_view_order_toolbar);
        if (toolbar != null) {
            toolbar.setOnClickListener(new NavigationClickListener(this));
        }
        initializeUi();
        return rootView;
    }

    public void initializeUi() {
    }

    public Object dispatch(int code, Object... args) {
        return null;
    }
}
