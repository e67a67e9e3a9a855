package app.ui;

public interface SessionBinding {
    void bindSession(TaskItem taskItem, DataModel dataModel);
    void unbindSession(TaskItem taskItem, DataModel dataModel);
    boolean isReady();
    DataModel getPrimary();
    DataModel getSecondary();
    Object dispatch(int i, Object... objArr);

}
