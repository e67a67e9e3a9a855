package app.ui;

public interface FilterCallback extends SelectionListener {
    @Override
    Object dispatch(int what, Object... args);

    void showMessage(String message);
}
