package app.ui;

/** Columns of the pushed-event alarm rows (hidden texts). */
public final class PushTable {
    /** Alarm time of a row, in ms. */
    public static final String COLUMN_NAME = StringCipher.decode("");
    /** Id of the pushed message the row belongs to. */
    public static final String MESSAGE_ID = StringCipher.decode("");

    private PushTable() {
    }
}
