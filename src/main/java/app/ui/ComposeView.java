/*
 * Contract for a screen that works on lists of TaskReport items. On top of the inherited
 * ScheduleRepository surface, it re-declares dispatch and adds callbacks for item additions and
 * updates, recipient and send data, group and label changes, bulk check or mark operations, and
 * reads of selected items and positions.
 */
package app.ui;

import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.common.data.tasks.TasksGroupInfo;

import java.util.ArrayList;

public interface ComposeView extends ScheduleRepository {
    @Override
    Object dispatch(int key, Object... args);
    void onItemUpdated(TaskReport item, int index, int status);
    void setRecipients(String subject, String body, ArrayList<EmailAddressInfo> recipients, String cc, String bcc);
    ArrayList<Integer> collectPositions(boolean leaveOnly);
    void onItemAdded(TaskReport item, int position);
    void sendMessage(String text, int index, int mode, ArrayList<Integer> positions, boolean async, String sign, int paperSize);
    void setEnabledFor(ListCallback2 callback, boolean enabled);
    void setLabel(TasksGroupsListener listener, String label);
    void setItemTitles(ArrayList<TaskReport> items, String title);
    void addTasksToGroup(String groupName, TasksGroupInfo group, ArrayList<TaskReport> items);
    void showResult(ShortcutItemsListener listener);
    void setItemsChecked(ArrayList<TaskReport> items, boolean checked);
    void markItems(ArrayList<TaskReport> items, String label, boolean read, boolean filed);
    ArrayList<TaskReport> getSelectedItems();
}
