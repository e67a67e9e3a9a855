package app.ui;

/** The span a calendar view shows (EnumSwitchMaps2). */
public enum CalendarRange {
    DAY, WEEK, MONTH, YEAR
}
