package app.ui;

/**
 * Marks the constructor of {@link PushQueueManager} that builds the shared instance.
 */
public final class ConfigAccessMarker {
    private ConfigAccessMarker() {
    }
}
