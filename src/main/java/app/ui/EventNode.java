package app.ui;

/**
 * Shared view/event states passed between the list presenters, the AI summary
 * controller and the mail detail screens.
 */
public enum EventNode {
    DEFAULT,
    DETAIL,
    IDLE,
    ACTIVE,
    LOADING,
    RESPONSE,
    SUMMARY,
    ERROR,
    CLOSED,
    ABORTED,
    FINISHED,
    COMPLETED
}
