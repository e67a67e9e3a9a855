/*
 * Loads task group lists on a background thread and hands them to a callback. doInBackground and
 * onPostExecute both go through handleTask, whose case is chosen by the opcode's remainder against
 * a runtime-derived divisor. The background case calls loadGroups, and the post-execute case
 * passes the returned list to deliverResult. loadGroups chooses between three ServiceHub queries
 * based on project-task support and the filter text.
 */
package app.ui;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.data.tasks.TasksGroupInfo;

import java.util.ArrayList;

public class LoadGroupsTask extends AsyncTask {
    public final TasksController listener;
    public final String filter;
    public final TasksGroupsListener callback;

    public LoadGroupsTask(TasksController listener, String filter,
                          TasksGroupsListener callback) {
        super();
        this.listener = listener;
        this.filter = filter;
        this.callback = callback;
    }

    @Override
    public Object doInBackground(Object[] params) {
        // The whole parameter array is passed as a single argument.
        return this.handleTask(553672, new Object[]{params});
    }

    @Override
    public void onPostExecute(Object result) {
        this.handleTask(527921, result);
    }

    private Object handleTask(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4:
                // args[0] is the original params array wrapped by doInBackground.
                return this.loadGroups((Void[]) (Object[]) args[0]);
            case 5:
                this.deliverResult((ArrayList) args[0]);
                break;
        }
        return null;
    }

    public Object dispatch(int i, Object... objArr) {
        return this.handleTask(i, objArr);
    }

    /**
     * Without project-task support, or with a null or empty filter, loads all groups. A filter
     * equal to the decoded string uses loadTaskGroups, and any other filter is passed to the name
     * query.
     */
    public ArrayList<TasksGroupInfo> loadGroups(Void... params) {
        if (MDApp.isSupportProjectTask()) {
            if (TextUtils.isEmpty(filter)) {
                return ServiceHub.getInstance().loadAllTaskGroups(MDApp.getAppContext());
            } else {
                // Builds the comparison string: each character's codec offset is raised by three
                // times s plus its index.
                short s = (short)(RandomSource3.nextInt3() ^ 0x6ef3);
                int[] b = new int["".length()];
                CharStream cs0 = new CharStream("");
                int idx0 = 0;
                while (cs0.hasNext()) {
                    int c0 = cs0.nextChar();
                    CharCodec codec0 = CharCodec.codecFor(c0);
                    int off0 = codec0.offsetOf(c0);
                    b[idx0] = codec0.decode((s + s + s + idx0) + off0);
                    ++idx0;
                }
                String str0 = new String(b, 0, idx0);
                if (this.filter.equals(str0)) {
                    return ServiceHub.getInstance().loadTaskGroups(MDApp.getAppContext());
                } else {
                    return ServiceHub.getInstance()
                            .loadTaskGroupsByName(MDApp.getAppContext(), this.filter);
                }
            }
        } else {
            return ServiceHub.getInstance().loadAllTaskGroups(MDApp.getAppContext());
        }
    }

    /**
     * Runs from onPostExecute and passes the loaded list to the callback unchanged.
     */
    public void deliverResult(ArrayList<TasksGroupInfo> groups) {
        callback.onTaskGroupsLoaded(groups);
    }
}
