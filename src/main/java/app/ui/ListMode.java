package app.ui;

/** How the task list arranges its rows: plainly, under task groups, under statuses, or in the user's own order. */
public enum ListMode {
    PLAIN, GROUP, STATUS, CUSTOM
}
