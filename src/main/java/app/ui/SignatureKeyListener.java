/*
 * Swallows the Back key for the view it is attached to. onKey reports the event as handled when
 * the key code is KEYCODE_BACK, so the default Back action does not run for that view.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.View;

public class SignatureKeyListener implements View.OnKeyListener {
                    public Object dispatch(int opId, Object... args) {
                    return handleKey(opId,args);
                }
                    @Override
                    public boolean onKey(View v, int keyCode, KeyEvent event) {
                        return (boolean)handleKey(0X64079,v,keyCode,event);
                            }
                    private Object handleKey(int opId ,Object... args) {
                        switch (opId %(0X2D86ED1B^RuntimeState.initCachedValue())){
                        case 4127: {
                        View v=(View)args[0];int keyCode=(Integer)args[1];KeyEvent event=(KeyEvent)args[2];
                            // Returns true for both the down and the up event of Back; any other
                            // key returns false, so the view handles it normally.
                            return keyCode == KeyEvent.KEYCODE_BACK;
                        }
                        default:return null;}
                    }
              public final  MailSignatureFragment fragment;

                             public SignatureKeyListener(MailSignatureFragment mailSignatureFragment) {
                                 fragment = mailSignatureFragment;
                             }
}
