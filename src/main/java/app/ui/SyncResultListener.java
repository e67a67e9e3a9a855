/*
 * Callbacks a view implements to receive sync results. It has an id-based dispatchCall entry point
 * plus methods to show empty, error, message, title, grouped items, details, an item at a
 * position, a delete result and a mail list, to refresh or close, and to set items, the account
 * name and the status text.
 */
package app.ui;

import java.util.ArrayList;

public interface SyncResultListener extends Dispatchable2 {

    public Object dispatchCall(int method, Object... args);

    void showEmpty();

    void showError(TaskModel task);

    void showMessage2(String msg);

    void showTitle(String title);

    void showItems(ArrayList<NamedStringList> groups);

    void showDetail(TaskReport task);

    void showItemAt(TaskReport item, int pos);

    void showResult(DeleteMode result);

    void showList(ArrayList<MailInfo> list);

    void refresh();

    void closeView();

    void setItems(ArrayList<SettingsStore4> items);

    void setAccountName(String name);

    void setStatusText(String text);
}
