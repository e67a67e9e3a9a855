/*
 * Handles the reply to one pending sync request on a given looper. Each handler holds its
 * request's nanosecond timestamp and a folder flag. On a message, handleResult reads an integer
 * status from the message bundle and removes the timestamp from the owner's pendingRequests. When
 * the status is zero, it builds five payloads through PageManager and passes each to
 * HostContext.applyReadState with the same timestamp and flag.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class DelayedSyncHandler extends Handler {
    public final MailStateTask owner;
    public final long timestampNanos;
    public final boolean isFolderDataAccess;

    /**
     * Messages are handled on the supplied looper, not on the constructing thread's.
     */
    public DelayedSyncHandler(MailStateTask owner, Looper looper, long timestampNanos, boolean isFolderDataAccess) {
        super(looper);
        this.owner = owner;
        this.timestampNanos = timestampNanos;
        this.isFolderDataAccess = isFolderDataAccess;
    }

    private Object handleResult(int selector, Object... args) {
        int action = selector % (0x2d86ed1b ^ RuntimeState.initCachedValue());

        switch (action) {
            case 2: {
                Message m = (Message) args[0];

                // Bundle.getInt returns 0 for a missing key, so a reply without the status entry
                // takes the same path as a zero status.
                int h_result = m.getData().getInt(BufferAndMathUtils.transformText("", (short) (KeySource.nextInt() ^ 0xffffb666), (short) (KeySource.nextInt() ^ 0xffffdded)));
                // The request is removed before the status check, so a nonzero reply still clears
                // it from the pending set.
                owner.pendingRequests.remove(Long.valueOf(timestampNanos));
                if (h_result == 0) {
                    // Four payloads are built for the owner's account id with different second
                    // arguments, and the fourth takes no arguments; each is updated in turn, in
                    // this fixed order.
                    JsonPayloadBuilder first = (JsonPayloadBuilder)((PageManager)PageManager.dispatchStatic(373413)).dispatch(64381, owner.host3.options.accountId, 0);
                    HostContext.applyReadState(630927, first, timestampNanos, isFolderDataAccess);
                    JsonPayloadBuilder second = (JsonPayloadBuilder)((PageManager)PageManager.dispatchStatic(373413)).dispatch(135199, owner.host3.options.accountId, 2);
                    HostContext.applyReadState(630927, second, timestampNanos, isFolderDataAccess);
                    JsonPayloadBuilder third = (JsonPayloadBuilder)((PageManager)PageManager.dispatchStatic(373413)).dispatch(154513, owner.host3.options.accountId, 9);
                    HostContext.applyReadState(630927, third, timestampNanos, isFolderDataAccess);
                    JsonPayloadBuilder fourth = (JsonPayloadBuilder)((PageManager)PageManager.dispatchStatic(373413)).dispatch(495728);
                    HostContext.applyReadState(630927, fourth, timestampNanos, isFolderDataAccess);
                    JsonPayloadBuilder fifth = (JsonPayloadBuilder)((PageManager)PageManager.dispatchStatic(373413)).dispatch(592297, owner.host3.options.accountId, 10);
                    HostContext.applyReadState(630927, fifth, timestampNanos, isFolderDataAccess);
                }
                return null;
            }

        }
        return null;
    }

    public Object dispatch(int selectorS, Object... argsS) {
        return handleResult(selectorS, argsS);
    }

    @Override
    public void handleMessage(Message m) {
        handleResult(115886, m);
    }
}
