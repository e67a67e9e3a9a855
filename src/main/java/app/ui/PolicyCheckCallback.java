package app.ui;

// Handed to the mail view's policy checker when approval is enabled; holds the fragment the check reports to.
public class PolicyCheckCallback {
    public final MailViewFragment2 host;

    public PolicyCheckCallback(MailViewFragment2 host) {
        this.host = host;
    }
}
