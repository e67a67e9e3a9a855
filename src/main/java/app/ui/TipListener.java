package app.ui;

/**
 * Told when the cover photo screens start and finish loading.
 */
public interface TipListener {
    Object dispatch(int op, Object... args);

    void onLoadStart();

    void onLoadEnd();
}
