package app.ui;

/**
 * Marks the constructors of {@link PositiveIntParser}, {@link DialogTask} and {@link Slot} that take no other setup.
 */
public final class AccessMarker {
    private AccessMarker() {
    }
}
