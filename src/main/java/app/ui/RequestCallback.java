/*
 * Bound to the main looper, so handleMessage runs on the UI thread. A String message object
 * becomes a toast on the host fragment while that fragment is still attached, and other messages
 * are dropped. The confirmed flag and the request are only stored here.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

// Answer of the mail view's save-file / send-post request (confirmed = send post).
public class RequestCallback extends Handler {
    public final MailViewFragment2 host;
    public final boolean confirmed;
    public final MailRequest request;

    public RequestCallback(MailViewFragment2 host, boolean confirmed, MailRequest request) {
        super(Looper.getMainLooper());
        this.host = host;
        this.confirmed = confirmed;
        this.request = request;
    }

    @Override
    public void handleMessage(Message msg) {
        if (!host.isAdded()) {
            return;
        }
        if (msg.obj instanceof String) {
            host.showToastMessage((String) msg.obj);
        }
    }
}
