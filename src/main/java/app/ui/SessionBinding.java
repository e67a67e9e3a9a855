package app.ui;

public interface SessionBinding {
    void bindSession(TaskReport taskItem, DataModel dataModel);
    void unbindSession(TaskReport taskItem, DataModel dataModel);
    boolean isReady();
    DataModel getPrimary();
    DataModel getSecondary();
    Object dispatch(int i, Object... objArr);

}
