/*
 * Dialog button listener that lets a WebView load continue after an SSL error. onClick passes the
 * dialog and the button through process. Its handled branch calls proceed on the SslErrorHandler
 * captured at construction, whichever button was pressed.
 */
package app.ui;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

public class SslProceedListener2 implements DialogInterface.OnClickListener {
    public SslProceedListener2(WebErrorClient errorHandler, SslErrorHandler handler) {
        this.owner = errorHandler;
        this.handler = handler;
    }
    public final WebErrorClient owner;
    public final SslErrorHandler handler;

    public Object dispatch(int arg0, Object... args) {
        return process(arg0, args);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        process(287162, dialog, which);
    }

    private Object process(int arg0, Object... objects) {
        Object object = 0x2d86ed1b ^ KeyProvider.getKey();
        switch(arg0 % (object).hashCode()) {
            case 3890:
                // proceed resumes the pending load. Dismissing the dialog is left to the dialog's
                // own button handling.
                this.handler.proceed();
                break;
        }
        return null;
    }
}
