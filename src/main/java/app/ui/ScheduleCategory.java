package app.ui;

// The schedule categories: the id of the default category a new schedule is filed under.
public final class ScheduleCategory {
    public static final String DEFAULT_ID = "0";

    private ScheduleCategory() {
    }
}
