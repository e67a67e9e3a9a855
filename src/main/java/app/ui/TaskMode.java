package app.ui;

/**
 * The kind of file share a share task and the broadcast receiver hand over; each picks its own text.
 */
public enum TaskMode {
    PRIMARY,
    SECONDARY,
    TERTIARY,
    QUATERNARY
}
