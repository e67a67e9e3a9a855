package app.ui;

/**
 * The entries of the "more apps" list and the events that its launcher handles.
 */
public enum AccountEvent {
    SDS_NEWS,
    TASK,
    BOARD,
    TEAMS,
    MESSENGER,
    MEETING,
    EFSS,
    DRIVE,
    MOFFICE,
    MYMOFFICE,
    COPILOT,
    MEMO,
    JOINS,
    SUPPORT,
    NOTICE,
    CONFIGURED,
    CLICKED,
    CLOSE,
    DEFAULT_ACTION,
    SELECTED,
    VIEWER
}
