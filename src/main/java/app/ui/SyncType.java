package app.ui;

/** The kind of data a server synchronization is run for. */
public enum SyncType {
    APPROVAL
}
