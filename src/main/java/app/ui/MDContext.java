package app.ui;

/** Another name for the mailbox registry: its callers get the one SyncManager. */
public final class MDContext {
    private MDContext() {
    }

    public static SyncManager getRuntime() {
        return SyncManager.getInstance();
    }
}
