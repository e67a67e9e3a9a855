package app.ui;

/** The looks of the loading skeleton that SkeletonLoader inflates, one layout each; DEFAULT is the plain list. */
public enum ActionHost implements ViewHelperType {
    DEFAULT,
    CALENDAR_LIST,
    CALENDAR_DETAIL,
    CALENDAR_SINGLE,
    SCHEDULE_OPTION_CALENDAR,
    SCHEDULE_OPTION_FAVORITE,
    DETAIL,
    DETAIL_CONTENT_ONLY,
    LIST_SINGLE_ITEM,
    MEETING_ROOM,
    EMPLOYEE_LIST,
    MEETING_SCHEDULE,
    AI_SUMMARY,
    BOARD_COMMENT_THREAD,
    BOARD_COMMENT_THREAD_FILL
}
