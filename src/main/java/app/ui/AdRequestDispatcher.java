package app.ui;

/**
 * The registry ScreenController keeps (REGISTRY, handed out by its static dispatch): an ad request service
 * stand-in, answering as a device without one. Its callers use no member of it beyond the instance.
 */
public class AdRequestDispatcher {
}
