package app.ui;

/** Called back when the device-management agent's push link is reset. */
public interface Dispatchable11 {
    void reset();
}
