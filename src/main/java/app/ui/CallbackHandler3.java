/*
 * Handles result messages for ServiceDeskFragment: for message code 66 it reads an integer result
 * from the message Bundle and refreshes the fragment's list. A zero result refreshes with the
 * items held by the FeedParser the fragment returns; any other result logs at level 4 and
 * refreshes with an empty list, so the view is cleared instead of left showing old rows.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.util.ArrayList;

public class CallbackHandler3 extends Handler {

    public final ServiceDeskFragment owner;

    public CallbackHandler3(ServiceDeskFragment owner) {
        this.owner = owner;
    }

    public Object invoke(int methodId, Object... args) {
        return dispatchCode(methodId, args);
    }

    @Override
    public void handleMessage(Message msg) {
        dispatchCode(624488, msg);
    }

    private Object dispatchCode(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: {
                Message message = (Message) args[0];
                Bundle data = message.getData();
                // key of the result code in the message data
                short base = (short) (RandomSource2.nextInt2() ^ 0xffffa08f);
                // The key is assembled per character: each code is shifted by base plus its index
                // minus offset, both derived from RandomSource2.
                short offset = (short) (RandomSource2.nextInt2() ^ 0xffffc002);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    codes[count] = codec.encode(base + count + codec.decode(ch) - offset);
                    count++;
                }
                // Bundle.getInt returns 0 when the key is absent, which leads into the same
                // refresh path as a zero result.
                int result = data.getInt(new String(codes, 0, count));

                // Messages with any other what value are ignored.
                if (message.what == 66) {
                    if (result == 0) {
                        // Dispatcher id 637366 returns the fragment's FeedParser; its items list
                        // itself is handed to refreshWith.
                        FeedParser parser = (FeedParser) ServiceDeskFragment.dispatchStatic(637366, owner);
                        ArrayList<ItemInfo3> items = parser.items;
                        ServiceDeskFragment.refreshWith(owner, items);
                    }
                    if (result != 0) {
                        short logBase = (short) (SplitMixGenerator.nextInt() ^ 0xffff9b81);
                        short logOffset = (short) (SplitMixGenerator.nextInt() ^ 0xfffff6d8);
                        int[] logCodes = new int["".length()];
                        CharCursor logCursor = new CharCursor("");
                        int logCount = 0;
                        while (logCursor.hasNext()) {
                            int ch = logCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            logCodes[logCount] = codec.encode(logBase + logCount + codec.decode(ch) + logOffset);
                            logCount++;
                        }
                        IMDLog.push(MDApp.GLOBAL_TAG, new String(logCodes, 0, logCount), 4);
                        ArrayList<ItemInfo3> empty = new ArrayList<>();
                        ServiceDeskFragment.refreshWith(owner, empty);
                    }
                }
                return null;
            }
        }
        return null;
    }
}
