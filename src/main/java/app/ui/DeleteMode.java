package app.ui;

/** How a delete of task items is reported: plainly, or with a notice to the user. */
public enum DeleteMode {
    DEFAULT,
    WITH_NOTICE
}
