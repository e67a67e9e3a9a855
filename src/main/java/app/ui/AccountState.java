package app.ui;

/** Another name for the mailbox registry: its callers get the one SyncManager. */
public final class AccountState {
    private AccountState() {
    }

    AccountState(Placeholder marker) {
        this();
    }

    public static SyncManager getInstance() {
        return SyncManager.getInstance();
    }
}
