/*
 * Forwards Android handler messages to the owning AttachmentSelectActivity. handleMessage and
 * dispatch both feed one private switch chosen by the op id's remainder. In case 2, a message
 * whose what is 1 starts a static activity op on owner; any other message does nothing.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

public class AttachmentSelectHandler extends Handler {
                    public Object dispatch(int opId, Object... args) {
                    return dispatchMessage(opId,args);
                }
                    @Override
                    public void handleMessage(Message msg) {
                        dispatchMessage(0X51BBA,msg);
                            }
                public final AttachmentSelectActivity owner;

                public AttachmentSelectHandler(AttachmentSelectActivity activity) {
                    super();
                    owner = activity;
                }
                    private Object dispatchMessage(int opId ,Object... args) {
                        // The divisor is RuntimeState.initCachedValue() XORed with a constant, so
                        // which case runs is settled only at run time; any remainder without a
                        // case returns null.
                        switch (opId %(0X2D86ED1B^RuntimeState.initCachedValue())){
                        case 2: {
                        Message msg=(Message)args[0];
                            if (msg.what == 1) {
                                AttachmentSelectActivity.dispatchStatic(0X1F,owner);
                            }
                        }
                        return null;
                        default:return null;}
                    }
}
