package app.ui;

// Repeat settings of a task (its date detail): the kind of repeat, the monthly/yearly condition and how it
// ends, read through query(code) like the other detail values, plus the repeat fields the compose screens copy.
public class RepeatRule extends PushInfo {
    // The rule's hidden texts, given empty like the other hidden texts; monthly is the push type tag.
    public static final String MONTHLY = PushInfo.keyDeviceTag;
    public static final String BY_MONTH = "";
    public static final String BY_DAY = "";
    public static final String BY_WEEKDAY = "";
    public static final String END_BY_DATE = "";
    public static final String END_BY_COUNT = "";

    public String interval = "";
    public String frequency;
    public String count;
    public String endType;
    public String startDate;
    public String endDate;
    public String timeZone;
    public String weekDays;
    public String until;

    public void setUntilDate(String value) {
        this.until = value;
    }

    public Object query(int code, Object... args) {
        return invoke(code, args);
    }
}
