/*
 * Holds one shared RecipientSyncManager, built with a null argument when the class loads.
 */
package app.ui;

public class Defaults {
    public static final RecipientSyncManager defaults;

    public Defaults() {
    }

    static {
        defaults = new RecipientSyncManager(null);
    }
}
