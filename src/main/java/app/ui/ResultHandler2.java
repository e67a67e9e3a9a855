/*
 * Handler that receives the result message for a board request on the given looper. It reads an
 * integer result code from the message's data bundle. Code 0 hands the parser's parsed items to
 * the BoardManager for the request key. Any other code logs the key and the code at level 4 and
 * sends true to the manager. In both cases it then asks the manager to load the next page of the
 * stored item list.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.util.ArrayList;

public class ResultHandler2 extends Handler {
    public final BoardManager host;
    public final ArrayList items;
    public final int pageIndex;
    public final FeedParser payload;
    public final String requestKey;
    public final String sourceTag;

    public Object dispatch(int key, Object... paramValues) {
        switch (key % (0x2d86ed1b ^ DispatchKey.get())) {
            case 2: {
                Message msg = ((Message) paramValues[0]);
                int res = msg.getData().getInt(CipherTable.decode("", (short) (SeedKey.get() ^ 0xffffe417)));
                if (res == 0) {
                    BoardManager.dispatchStatic(225383, host, requestKey, payload.parsedItems);
                } else {
                    IMDLog.push(MDApp.GLOBAL_TAG,
                            new StringBuilder(OffsetDecoder.decode("", (short) (BaseKey.get() ^ 0xffff8653)))
                                    .append(requestKey)
                                    .append(MaskDecoder.decode("", (short) (ShiftKey.get() ^ 0x3a66),
                                            (short) (ShiftKey.get() ^ 0x601c)))
                                    .append(res).toString(), 4);
                    BoardManager.dispatchStatic(367012, host, true);
                }
                // Runs after success and failure alike. The index moves forward by one, so a
                // handler built with page index 2 requests page 3.
                BoardManager.loadPage(host, sourceTag, items, pageIndex + 1);
            }
        }
        return null;
    }

    @Override
    public void handleMessage(Message msg) {
        dispatch(45068, msg);
    }

    public ResultHandler2(BoardManager boardManager, Looper paramLooper, String paramString, FeedParser paramServerResultListener, String paramString1, ArrayList paramList, int paramInt) {
        // Passing the looper to the superclass makes handleMessage run on that looper's thread.
        super(paramLooper);
        host = boardManager;
        requestKey = paramString;
        payload = paramServerResultListener;
        sourceTag = paramString1;
        items = paramList;
        pageIndex = paramInt;
    }
}
