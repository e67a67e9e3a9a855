package app.ui;

public interface MemberListView {
    Object dispatchCall(int opcode, Object... args);

    void setTitle(int titleID, String title);

    String getTitle();

    void setStatus(int resId, String status);

    void show();

    void showWithCallback(int code, String message, SettingsStore4 settingsStore4);

    // shows the list for a project: the project id stands where the message goes, with no settings
    default void showWithProject(int code, String projectId) {
        showWithCallback(code, projectId, null);
    }

    void refresh();

    void setListener(TaskDetailFragment2 listener);
}
