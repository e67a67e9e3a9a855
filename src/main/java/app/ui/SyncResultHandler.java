/*
 * Handles sync results for an ApprovalNotifier. A message other than 16 is logged with its code
 * and dropped. For 16, a result code is read from the bundle under a decoded key. A result of 0
 * queues a SyncRunnable2 on the app's runnable worker, and any other value is logged. The
 * CacheStore is flushed after every message 16, on success and on failure alike.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class SyncResultHandler extends Handler {
    public final ApprovalNotifier owner;
    public SyncResultHandler(ApprovalNotifier owner) { this.owner = owner; }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                handleMessage((Message) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // The early return also skips the CacheStore flush at the end.
        if (msg.what != 16) {
            IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings3.decodeWithMask("",
                    (short) (RuntimeState.initCachedValue() ^ 0xffffa89c)) + msg.what, 4);
            return;
        }

        Bundle data = msg.getData();
        // Decodes the bundle key of the result code.
        short key = (short) (SaltValue.get() ^ 0xffff9082);
        int[] codePoints = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each character is lowered by the key plus its index.
            codePoints[length] = codec.fromValue(codec.toValue(codePoint) - (key + length));
            length++;
        }
        // A missing key makes getInt return 0, which is taken as success.
        int resultCode = data.getInt(new String(codePoints, 0, length));

        if (resultCode == 0) {
            MDApp.getRunnableWorker().execute(new SyncRunnable2(this));
        } else {
            IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings3.decodeWithAdjust("",
                    (short) (SeedValue.get() ^ 0x1261)) + resultCode, 4);
        }

        CacheStore.getInstance().flush();
    }
}
