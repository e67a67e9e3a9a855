package app.ui;

/** The values of a recurrence as the repeat screens store them: its frequency, its monthly/yearly condition and its end. */
public final class RecurrenceConstants {
    public static final String TYPE_DAILY = "DAILY";
    public static final String TYPE_WEEKLY = "WEEKLY";
    public static final String TYPE_MONTHLY = "MONTHLY";
    public static final String TYPE_YEARLY = "YEARLY";
    /** Repeats on a day of the month. */
    public static final String CONDITION_DAY = "BYMONTHDAY";
    /** Repeats on a weekday of a week of the month. */
    public static final String CONDITION_WEEKDAY = "BYDAY";
    public static final String END_UNTIL = "UNTIL";
    public static final String END_COUNT = "COUNT";

    private RecurrenceConstants() {
    }
}
