package app.ui;

/** A file the attachment saver wrote to the public storage: its path. */
public class SavedFileInfo {
    public String filePath;
}
