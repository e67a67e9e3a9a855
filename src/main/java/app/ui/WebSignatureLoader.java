package app.ui;

/**
 * Posted a moment after the signature screen switches to the web signature: the view starts
 * loading the web signature from the server (when it has not got it yet).
 */
public class WebSignatureLoader implements Runnable {

    public final MailSignatureView view;

    public WebSignatureLoader(MailSignatureView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.dispatch(515109);
    }
}
