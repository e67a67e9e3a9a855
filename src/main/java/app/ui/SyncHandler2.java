/*
 * Handles a refresh result message on the Looper it was given. It reads an int result from the
 * message's data Bundle. A nonzero result is logged with a built prefix and triggers two static
 * dispatch calls on BoardManager. A zero result restores BoardManager state from the FeedParser's
 * pendingRefresh and entries, then stores a copy of those entries under the tag given at
 * construction.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.util.ArrayList;

public class SyncHandler2 extends Handler {
    public final BoardManager boardManager;
    public final FeedParser feedParser;
    public final String tag;

    public SyncHandler2(BoardManager boardManager, Looper looper, FeedParser feedParser, String str) {
        // super(looper) makes handleMessage run on that looper's thread rather than on the thread
        // that created the handler.
        super(looper);
        this.boardManager = boardManager;
        this.feedParser = feedParser;
        this.tag = str;
    }

    @Override
    public void handleMessage(Message message) {
        dispatch(624488, message);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchMessage(code, args);
    }

    private Object dispatchMessage(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: {
                // Bundle.getInt returns 0 for a missing key, so a message without that key takes
                // the zero branch.
                int resultCode = ((Message) args[0]).getData().getInt(IoUtils.unscrambleText("", (short) (SeedGenerator.nextInt() ^ 16473)));
                if (resultCode != 0) {
                    String logTag = MDApp.GLOBAL_TAG;
                    short key = (short) (SeedGenerator.nextInt() ^ 0x777);
                    int[] chars = new int["".length()];
                    TextScanner scanner = new TextScanner("");
                    int length = 0;
                    while (scanner.hasNext()) {
                        int ch = scanner.next();
                        Codec codec = Codec.codecFor(ch);
                        // Each prefix character is the codec offset plus (key XOR position).
                        chars[length] = codec.decode((key ^ length) + codec.offsetOf(ch));
                        length++;
                    }
                    String prefix = new String(chars, 0, length);
                    // The result is appended to the prefix, so a result of 7 logs the prefix
                    // followed by 7.
                    IMDLog.push(logTag, new StringBuilder(prefix).append(resultCode).toString(), 4);
                    BoardManager.dispatchStatic(367012, this.boardManager, true);
                    BoardManager.dispatchStatic(83742, this.boardManager);
                } else {
                    BoardManager.restoreState(this.boardManager, this.feedParser.pendingRefresh, this.feedParser.entries);
                    // A new ArrayList is passed, so later adds or removes on feedParser.entries do
                    // not change the stored list.
                    BoardManager.storeBoards(this.boardManager, this.tag, new ArrayList(this.feedParser.entries), 0);
                }
                return null;
            }
            default:
                return null;
        }
    }
}
