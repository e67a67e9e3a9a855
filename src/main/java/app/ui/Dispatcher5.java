package app.ui;

/** A schedule page that reloads when the schedule list tells it its tab changed (the checked calendars were saved). */
public interface Dispatcher5 {
    Object dispatch(int code, Object... args);

    void onTabChanged(int tabIndex);
}
