package app.ui;

/**
 * State of the AI summary panel in the mail detail header.
 */
public enum SummaryState {
    HIDDEN,
    LOADING,
    REGENERATING,
    DONE,
    ERROR
}
