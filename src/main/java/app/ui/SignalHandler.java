package app.ui;

// A screen that takes signals by code and handles the back key itself.
public interface SignalHandler {
    Object handle(int signal, Object... args);

    void onBack();
}
