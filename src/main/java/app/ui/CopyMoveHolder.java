package app.ui;

// The copy/move screen part that takes the answer of a "don't ask again" dialog (item index, don't-show flag).
public interface CopyMoveHolder {
    Object dispatch(int code, Object... args);
}
