/*
 * A dialog click listener that tells a WebView SslErrorHandler to proceed with the page load.
 * onClick routes into handleClick, whose case is chosen by the code's remainder over a divisor
 * computed at run time.
 */
package app.ui;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

public class SslProceedListener implements DialogInterface.OnClickListener {

    public final TranslateFragment owner;
    public final SslErrorHandler handler;

    public Object dispatch(int code, Object... args) {
        return handleClick(code, args);
    }

    public SslProceedListener(TranslateFragment translateFragment, SslErrorHandler handler) {
        this.owner = translateFragment;
        this.handler = handler;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        this.handleClick(325790, dialog, which);
    }

    private Object handleClick(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ SwitchKey.value())) {
            case 3890: {
                DialogInterface dialog = (DialogInterface) args[0];
                ((Integer) args[1]).intValue();
                // The which value is unboxed and ignored, so in this case every dialog button
                // wired to this listener lets the load continue.
                this.handler.proceed();
                return null;
            }
        }
        return null;
    }
}
