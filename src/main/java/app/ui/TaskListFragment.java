package app.ui;

import android.view.View;

/**
 * The sub-task list shown inside a task's detail screen: the sub-task fragment together with the
 * row presenter, the report it lists and the static entry points its listeners call.
 */
public class TaskListFragment extends SubTaskFragment {
    public TaskRowPresenter presenter;
    public final ReportModel model = new ReportModel(this);
    public final ReportModel listSource = model;
    public View loadingView;

    /** The report listed by the fragment. */
    public static class ReportModel {
        private final TaskListFragment owner;
        private TaskReport data = new TaskReport();

        ReportModel(TaskListFragment owner) {
            this.owner = owner;
        }

        public TaskReport getData() {
            return data;
        }

        public TaskReport getCurrent() {
            return data;
        }

        public void setData(TaskReport report) {
            data = report;
        }

        public void notifyChanged() {
            owner.showEvent(data);
        }

        public void refresh() {
            owner.showEvent(data);
        }

        public void clear() {
            data.subTasks.clear();
        }
    }

    public void hideLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    public static Object dispatchStatic(int code, Object... args) {
        Object[] rest = new Object[args.length - 1];
        System.arraycopy(args, 1, rest, 0, rest.length);
        return ((TaskListFragment) args[0]).dispatch(code, rest);
    }

    public static Object getVector(int code, Object... args) {
        return dispatchStatic(code, args);
    }
}
