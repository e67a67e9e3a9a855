package app.ui;

/**
 * The state of one account transfer request (CacheAccess.startTransfer): the caller creates it empty and the
 * request fills it while it runs.
 */
public class SessionState {
    public String inputName;
    public String inputHint;
    // the key of the session currently signed in, shared by the requests of the process
    public String currentKey;

    private static SessionState instance;

    public static synchronized SessionState getInstance() {
        if (instance == null) {
            instance = new SessionState();
        }
        return instance;
    }

    public String getCurrentKey() {
        return this.currentKey;
    }
}
