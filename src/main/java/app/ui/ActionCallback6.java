package app.ui;

public interface ActionCallback6 {
    Object dispatch(final int opcode, final Object... args);
    void refreshView();
    void clearSelection();
}
