package app.ui;

/** How a delete of task items is reported: plainly, or with a notice to the user. */
public enum DeleteMode {
    DEFAULT,
    WITH_NOTICE;

    // The mode mail deletes follow: with notice, a delete first asks the user to confirm.
    public static DeleteMode current = WITH_NOTICE;

    public static DeleteMode getInstance() {
        return current;
    }

    // A direct delete skips the confirmation (MailDeleteDialog).
    public boolean isDirectDelete() {
        return this == DEFAULT;
    }
}
