package app.ui;

/** Day or week view of a date (EnumSwitchMaps2). */
public enum DateViewMode {
    DAY, WEEK
}
