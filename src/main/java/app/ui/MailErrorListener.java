/*
 * Callback for reporting a failed mail send with an integer error code.
 */
package app.ui;

public interface MailErrorListener {
    public void onSendMailError(int errorCode);

}
