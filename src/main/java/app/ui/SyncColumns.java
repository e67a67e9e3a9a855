package app.ui;

/** The sync-state columns of a row of the app's provider; the contracts name their texts themselves. */
public interface SyncColumns {
}
