package app.ui;

/**
 * The state of one account transfer request (CacheAccess.startTransfer): the caller creates it empty and the
 * request fills it while it runs.
 */
public class SessionState {
    public String inputName;
    public String inputHint;
}
