package app.ui;

/** The result helper a work session carries while its messages are stored; the workers only check it is set. */
public class MessageSyncTask {
}
