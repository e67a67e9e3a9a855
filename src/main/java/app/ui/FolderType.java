package app.ui;

/** The kind of folder a home-screen card or a block notice is about. */
public enum FolderType {
    GENERAL, MAIL, TASK, SCHEDULE, CURRENT
}
