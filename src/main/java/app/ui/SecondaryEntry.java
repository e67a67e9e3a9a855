package app.ui;

// One secondary entry of a parsed config (ConfigLoader.secondaryEntries); callers only count and fetch the entries.
public class SecondaryEntry {
}
