/*
 * Handles messages on the Android Handler queue for a PushReceiver2: it logs a line under the push
 * tag and stops the migratory service if it is running. Both handleMessage and dispatch route
 * through handle, which branches on the code's remainder.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.component.MDMainApp;

public class PushMessageHandler extends Handler {
    public final PushReceiver2 owner;
    public Object dispatch(int v, Object... g){
        return handle(v, g);
    }

    @Override
    public void handleMessage(Message message) {
        handle(354092, message);
    }

    public PushMessageHandler(PushReceiver2 pushReceiver2) {
        this.owner = pushReceiver2;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                // The message is unpacked but its contents are not read; arrival alone triggers
                // the work.
                Message message = (Message) objArr[0];
                String str = MDApp.EMMPUSH_TAG;
                // decode the obfuscated log text
                short key = (short) (SaltSource.next() ^ 0xffffc73b);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[count] = codec.fromValue(key + count + codec.toValue(ch));
                    count++;
                }
                // Logged at level 3 before the service stop, so the entry is written even if
                // stopping fails.
                IMDLog.push(str, new String(codes, 0, count), 3);
                // The static helper checks whether the service is running before it stops it.
                MDMainApp.stopMigratoryServiceIfRunning();
                return null;
            default:
                return null;
        }
    }
}
