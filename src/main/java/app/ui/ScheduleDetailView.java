/*
 * Declares what a schedule detail screen offers. Six default methods map this view's names onto
 * the message and conversation members declared at the bottom, passing their arguments through
 * unchanged. An implementer therefore supplies those bottom members together with the remaining
 * abstract ones, and both names of each pair then give the same result.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

public interface ScheduleDetailView extends ScheduleRepository {

    // The repository members under this view's names (same shapes).
    default ArrayList<ListItemState> getSchedules(String query) { return getMessages(query); }

    default void updateItems(ArrayList<TaskReport> items, boolean selected) { updateConversations(items, selected); }

    default void updateItem(TaskReport item, boolean selected) { updateConversation(item, selected); }

    /**
     * Passes the senders and ids unchanged to forwardMessages and does nothing else.
     */
    default void deleteItems(String[] senders, ArrayList<Long> ids) { forwardMessages(senders, ids); }

    default ActionMode2 getFilter() { return getState(); }

    /**
     * Code and arguments reach invokeDynamic unchanged, so the code's meaning is set by the
     * implementation.
     */
    default Object dispatch(int code, Object... args) { return invokeDynamic(code, args); }

    /**
     * Returns the drawer item data held for the given index.
     */
    DrawerItemData getViewHolder(int index);

    public boolean isEmpty();

    int getMessageCount();

    void refresh();

    void showMessage(String id, String value);

    void showError(String message);

    void addLabel(String id, String value);

    void showToast(String packageName);

    /**
     * The flag is passed on to the implementation together with the listener.
     */
    void bindView(SyncResultListener listener, boolean add);

    void updateBackground(boolean add);

    void onResume();

    void onPause();

    void processBundle(Bundle bundle);

    void startActivity(Intent intent);

    long getThreadId();

    String getSubject();

    String getAccountName();

    TaskReport getConversation();

    String getString();

    String getSnippet();

    boolean isSelected();

    public String getDisplayName();

    public boolean isArchived();

    boolean isMuted();

    public CharSequence getTitle();

    public CharSequence getHeaderText();

    void sendIntent(Intent intent);
    public String[] getRecipients();

    /**
     * This and the four members below are the targets of the defaults above, so every
     * implementation must provide them.
     */
    Object invokeDynamic(int code, Object... args);

    ArrayList<ListItemState> getMessages(String query);

    ActionMode2 getState();

    void updateConversations(ArrayList<TaskReport> items, boolean selected);

    void forwardMessages(String[] senders, ArrayList<Long> ids);

    void updateConversation(TaskReport item, boolean selected);
}
