package app.ui;

/** The state of a task list or task view: the plain task box, nothing loaded, or a project's tasks. */
public enum ActionMode2 {
    DEFAULT,
    EMPTY,
    MODE_PROJECT
}
