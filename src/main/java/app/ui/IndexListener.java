package app.ui;

/**
 * Callback for a selected index, plus the shared op-dispatch entry.
 */
public interface IndexListener {
    public Object dispatch(int opId, Object... args);
    void onIndexSelected(int index);
}
