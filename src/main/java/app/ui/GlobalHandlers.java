package app.ui;

// Process-wide handlers that screens register for the lists to call; null while none is registered.
public final class GlobalHandlers {
    public static FolderActionHandler folderActionHandler;

    private GlobalHandlers() {
    }
}
