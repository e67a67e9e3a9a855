package app.ui;

/**
 * Listener that the cache store keeps for changes of its content.
 */
public interface StoreListener {
}
