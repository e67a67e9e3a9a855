package app.ui;

public interface MemberListView {
    Object dispatchCall(int opcode, Object... args);

    void setTitle(int titleID, String title);

    String getTitle();

    void setStatus(int resId, String status);

    void show();

    void showWithCallback(int code, String message, SettingsStore4 settingsStore4);

    void refresh();

    void setListener(TaskDetailFragment2 listener);
}
