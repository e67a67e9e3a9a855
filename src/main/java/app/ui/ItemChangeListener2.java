package app.ui;

import java.util.ArrayList;

public interface ItemChangeListener2 {

    void onItemsLoaded(ArrayList<MailRecord> items, int type, DeleteMode mode);

    void onItemAdded(TaskReport item, int unread);

    void onItemRemoved(TaskReport item, int unread);

    void onItemUpdated(TaskReport item, int unread, int type);

    Object dispatch(int command, Object... args);

}
