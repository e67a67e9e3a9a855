package app.ui;

/** The columns of an entry row of the app's provider; the contracts name their texts themselves. */
public interface EntryColumns {
}
