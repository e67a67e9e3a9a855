package app.ui;

import java.util.ArrayList;

public interface ItemChangeListener2 {

    void onItemsLoaded(ArrayList<MailRecord> items, int type, DeleteMode mode);

    void onItemAdded(TaskItem item, int unread);

    void onItemRemoved(TaskItem item, int unread);

    void onItemUpdated(TaskItem item, int unread, int type);

    Object dispatch(int command, Object... args);

}
