package app.ui;

/**
 * Marks the constructor of {@link BoardManager} that builds the shared instance held by {@link ConfigHolder5}.
 */
public final class HolderAccess {
    private HolderAccess() {
    }
}
