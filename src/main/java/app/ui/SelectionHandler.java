/*
 * MessageQueueThread subclass that handles each LoadState2 message for an AttachmentSaver2. It
 * stores the state on the holder, logs the state's index at level 3, and then triggers the
 * holder's static dispatch 630984. Ids whose remainder is not 8 go to the superclass dispatch.
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class SelectionHandler extends MessageQueueThread {
    public final AttachmentSaver2 holder;

    public SelectionHandler(AttachmentSaver2 holder) {
        this.holder = holder;
    }

    private Object handle(int id, Object... args) {
        int key = id % (0x2D86ED1B ^ DispatchKey.initCachedValue());
        switch (key) {
            case 8: {
                LoadState2 ls = (LoadState2) args[0];
                // Stored first, so the later dispatch runs once the holder already holds the new
                // state.
                holder.loadState = ls;
                IMDLog.push(MDApp.GLOBAL_TAG,
                        new StringBuilder(PairKeyDecoder.decodeStringB("",
                                (short) (PrimaryKeySeed.nextInt3() ^ 0x5dc5),
                                (short) (PrimaryKeySeed.nextInt3() ^ 0x6717))).append(ls.index).toString(), 3);
                AttachmentSaver2.dispatchStatic(630984, holder);
                return null;
            }
            default:
                // Passes the reduced key, not the original id, on to the superclass.
                return super.dispatch(key, args);
        }
    }

    @Override
    public void processMessage(LoadState2 ls) {
        handle(122330, ls);
    }

    @Override
    public Object dispatch(int id, Object... args) { return handle(id, args); }
}
