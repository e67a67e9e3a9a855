/*
 * Declares the operations an approval screen's host offers: keyboard and selection handling, list
 * refresh, progress and empty-state display, message display, launch and result intent handling,
 * filter reset, three item loaders and a generic opcode dispatch.
 */
package app.ui;

import android.content.Intent;
import android.widget.CheckBox;

import java.util.ArrayList;

public interface ApprovalCallbacks {

    void hideKeyboard();

    void clearSelection();

    void refreshList();

    void finishSetup();

    void bindCheckBox(CheckBox checkBox);

    void showProgress();

    void showEmptyState();

    String getTitle();

    void showMessage(boolean show, String message);

    void setListener(PhotoView photoView);

    void handleLaunchIntent(Intent intent);

    void requestRefresh();

    void handleResultIntent(Intent intent);

    void resetFilters();

    /**
     * Each of the three loaders returns a list of ListEntry and may throw ClassNotFoundException,
     * IllegalAccessException or NoSuchMethodException, which callers must handle.
     */
    ArrayList<ListEntry> loadSelectedItems() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException ;

    ArrayList<ListEntry> loadDefaultItems() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException ;

    ArrayList<ListEntry> loadRecentItems() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException ;

    Object dispatch(int opcode, Object... args);
}
