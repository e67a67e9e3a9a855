package app.ui;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

/**
 * Button listener for a dialog that cancels a pending WebView SSL error request, so the load that
 * hit the certificate error does not go on. The click passes through the keyed dispatch before
 * reaching the handler.
 */
public class SslCancelListener implements DialogInterface.OnClickListener {

     public final SslErrorHandler sslHandler;
     public final WebErrorClient owner;

     public SslCancelListener(WebErrorClient p, SslErrorHandler handler) {
          owner = p;
          sslHandler = handler;
     }

     public Object invoke(int eventType, Object... eventArgs) {
          return dispatch(eventType, eventArgs);
     }

     private Object dispatch(int eventType, Object... eventArgs) {
          switch (eventType % (0x2d86ed1b ^ SwitchKey.value())) {
               case 3890: {
                    DialogInterface dialog = (DialogInterface) eventArgs[0];
                    ((Integer) eventArgs[1]).intValue();
                    // The dialog and the button index are ignored, so any button wired to this
                    // listener cancels.
                    sslHandler.cancel();
                    return null;
               }


               default: {
                    return null;
               }
          }
     }

     @Override
     public void onClick(DialogInterface dialog, int which) { dispatch(254972, dialog, which); }


}
