package app.ui;

// Receives a folder action from an approval list (action, ids, list mode, filter state, list type, folder id).
public interface FolderActionHandler {
    Object dispatch(int code, Object... args);
}
