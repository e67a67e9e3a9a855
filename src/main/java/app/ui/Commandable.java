package app.ui;

public interface Commandable {

    void attach(ScheduleDayItem view);

    void notifyState(int tag);

    Object dispatch(int key, Object... payload);

}
