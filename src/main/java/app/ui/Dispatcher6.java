package app.ui;

/** A schedule page that the schedule list tells when its data has loaded and when today or a date is asked for. */
public interface Dispatcher6 {
    Object dispatch(int code, Object... args);

    void onLoaded();

    void onTodayClicked();

    void onDatePickerRequested();
}
