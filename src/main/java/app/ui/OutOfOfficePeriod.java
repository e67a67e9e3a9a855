package app.ui;

/**
 * The start and end of an out-of-office period as the reply screen holds them (date and time parts as text),
 * read by OfficeDateHelper through its codes when it checks the period.
 */
public class OutOfOfficePeriod {
    public final String startYear;
    public final String startMonth;
    public final String startDay;
    public final String endYear;
    public final String endMonth;
    public final String endDay;
    public final boolean isAllDay;
    public final String startHour;
    public final String startMinute;
    public final String endHour;
    public final String endMinute;

    public OutOfOfficePeriod(String startYear, String startMonth, String startDay, String endYear, String endMonth,
            String endDay, boolean isAllDay, String startHour, String startMinute, String endHour, String endMinute) {
        this.startYear = startYear;
        this.startMonth = startMonth;
        this.startDay = startDay;
        this.endYear = endYear;
        this.endMonth = endMonth;
        this.endDay = endDay;
        this.isAllDay = isAllDay;
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                return startDay;
            case 2:
                return startHour;
            case 3:
                return startMinute;
            case 4:
                return startMonth;
            case 5:
                return startYear;
            case 6:
                return endDay;
            case 7:
                return endHour;
            case 8:
                return endMinute;
            case 9:
                return endMonth;
            case 10:
                return endYear;
            case 11:
                return Boolean.valueOf(isAllDay);
            default:
                return null;
        }
    }
}
