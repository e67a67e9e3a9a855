package app.ui;

// Sends the mail of a compose session off the UI thread: the session's current mail record goes to the
// session's send step (ComposeSession code 11), which acknowledges it to the server.
public class MailSendTask2 implements Runnable {
    public final ComposeSession session;

    public MailSendTask2(ComposeSession session) {
        this.session = session;
    }

    @Override
    public void run() {
        AttachmentRecord record = (AttachmentRecord) ComposeSession.accessSession(103021);
        if (record != null) {
            this.session.dispatch(206027, record);
        }
    }
}
