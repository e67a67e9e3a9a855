/*
 * Handler for FavoriteMemberAdapter that acts only on messages whose what is 0x186A0; it reads a
 * ContentModel from the adapter through one static dispatch code and passes it back to the adapter
 * with another. Other messages are ignored.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

public class MessageHandler2 extends Handler {
    public final FavoriteMemberAdapter owner;

    public MessageHandler2(FavoriteMemberAdapter owner) {
        // The no-argument Handler constructor binds to the calling thread's Looper, so this must
        // be created on a thread that has one.
        super();
        this.owner = owner;
    }

    public Object dispatch(int type, Object... args) {
        switch (((type)) % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 2: {
                Message msg = (Message) args[0];
                if (msg.what == 0x186A0) {
                    FavoriteMemberAdapter adapter = this.owner;
                    FavoriteMemberAdapter.dispatchStatic(611615, adapter, (ContentModel) FavoriteMemberAdapter.dispatchStatic(225332, adapter));
                }
                return null;
            }
        }
        return null;
    }

    @Override
    public void handleMessage(Message msg) {
        this.dispatch(25754, msg);
    }

}
