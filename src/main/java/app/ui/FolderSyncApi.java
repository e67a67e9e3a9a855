/*
 * Contract between the task-list UI and whatever loads, syncs and edits boards and folders.
 * Loading, reloading and syncing take a TaskReport, a settings store and a Handler and return a
 * SessionBinding. The confirm methods take a settings store and an ItemCallback, and the flag,
 * move, read and rename methods act on a TaskReport or on names. Three default methods map other
 * names onto abstract ones, so implementations supply only the abstract set.
 */
package app.ui;

import android.os.Handler;

import com.lansabex.common.data.tasks.TasksGroupInfo;

import java.util.ArrayList;

public interface FolderSyncApi {
    void markRead(TaskReport board, String folderId);

    void setFlag(TaskReport board, boolean enabled);

    ActionMode2 currentAccount();

    /**
     * General opcode entry point; the meaning of each opcode is left to the implementation.
     */
    Object dispatch(int opcode, Object... args);

    void setEntryIds(TaskReport board, ArrayList<Long> entryIds, boolean useProjectIds, boolean defaultDeleteImmediately);

    void applyState(TaskReport board, CursorRowHandler cursorRowHandler);

    void confirmMove(SettingsStore4 settingsStore, ItemCallback itemCallback);

    void applyOptions(TaskReport board, CursorRowHandler cursorRowHandler);

    void onTasksLoaded(boolean success, TaskReport board, TasksGroupInfo list);

    void moveToFolder(TaskReport board, String toRemoteFolderName, String toDeleteItems);

    void setFolderFlag(TaskReport board, String folderId, boolean enabled);

    void confirmDelete(SettingsStore4 settingsStore, ItemCallback itemCallback);

    void updateName(String key, String name);

    void confirmRestore(SettingsStore4 settingsStore, ItemCallback itemCallback);

    SessionBinding reloadFolder(TaskReport board, SettingsStore4 settingsStore4, Handler loadCallback);

    void confirmArchive(SettingsStore4 settingsStore, ItemCallback itemCallback);

    void renameFolder(String oldName, String newName);

    void updateValue(String key, String value);

    void setSelected(ArrayList<TaskReport> selected, boolean isSelected);

    SessionBinding startLoader(TaskReport board, SettingsStore4 settingsStore, Handler loadCallback);

    SessionBinding startSync(TaskReport board, SettingsStore4 settingsStore, Handler loadCallback);

    ArrayList<ListItemState> listItems(TaskReport board);

    /**
     * Takes the target url, method and uid with folder flags, a sync switch, an account name and a
     * checked mail id, and hands rows to cursorRowHandler.
     */
    void submitRequest(String url, int method, int uid, ArrayList<Integer> folderFlags, boolean sync, String accountName, int checkedMailId, CursorRowHandler cursorRowHandler);

    SessionBinding loadFolder(TaskReport board, SettingsStore4 loadCallback, Handler value);

    // The forms TasksController uses: an updated item replaces its row, a removed one drops it.
    default void updateItem(TaskReport board, CursorRowHandler cursorRowHandler) {
        // updateItem only delegates, so overriding applyOptions changes both.
        applyOptions(board, cursorRowHandler);
    }

    default void removeItem(TaskReport board, CursorRowHandler cursorRowHandler) {
        // removeItem delegates to applyState unchanged.
        applyState(board, cursorRowHandler);
    }

    default ActionMode2 getFilter() {
        // getFilter returns currentAccount's result as is.
        return currentAccount();
    }
}
