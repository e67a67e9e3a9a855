package app.ui;

// Folder numbers: the special (system) folders have numbers below FIRST_USER_FOLDER.
public final class FolderUtil {
    public static final int FIRST_USER_FOLDER = 100;

    private FolderUtil() {
    }

    public static boolean isSpecialFolder(int folderNumber) {
        return folderNumber >= 0 && folderNumber < FIRST_USER_FOLDER;
    }
}
