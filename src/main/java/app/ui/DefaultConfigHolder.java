package app.ui;

/**
 * Holds a shared PushQueueManager instance.
 */
public class DefaultConfigHolder {
    public static final PushQueueManager instance = new PushQueueManager(null);
}
