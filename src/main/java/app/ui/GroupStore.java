/*
 * Keeps one shared instance. findGroup loads every task group through ServiceHub on each call and
 * copies the first one whose id string equals the argument into a new GroupRecord.
 * requestGroupInfo only queues the given query with ServiceHub, passing the handler along.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.data.tasks.TasksGroupInfo;

import java.util.ArrayList;

// The task groups known to the app: finds a stored group by id and asks the server for a group's details.
public class GroupStore {
    private static final GroupStore INSTANCE = new GroupStore();

    public static GroupStore getInstance() {
        return INSTANCE;
    }

    public GroupRecord findGroup(String id) {
        // A null or empty id returns null before any load.
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        ArrayList<TasksGroupInfo> groups = ServiceHub.getInstance().loadAllTaskGroups(MDApp.getAppContext());
        // A null list is treated as no match.
        if (groups == null) {
            return null;
        }
        for (TasksGroupInfo info : groups) {
            if (id.equals(info.getId())) {
                GroupRecord group = new GroupRecord();
                // toInt turns null or non-numeric text into 0, so id "g7" still matches by string
                // but gives groupId 0.
                group.type = toInt(info.getGroupType());
                group.title = info.getName();
                group.ownerId = toInt(info.getOwnerId());
                group.groupId = toInt(info.getId());
                group.groupName = info.getName();
                return group;
            }
        }
        return null;
    }

    public void requestGroupInfo(Context context, JsonPayloadBuilder query, Handler handler) {
        ServiceHub.getInstance().queueAction(context, query, handler);
    }

    private static int toInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
