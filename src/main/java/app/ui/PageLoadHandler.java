/*
 * Handles the message that reports a page of lookup results for a LookupChatFragment. It reads a
 * count from the Bundle and returns without changes unless what is 370. A nonzero count ends with
 * hideLoading and display state 4. Otherwise it clears the recipients and copies the parsed
 * records into allItems. It then fetches the next group while more is pending and under 150 items
 * are held, or moves on to recipients. Any caught exception ends in display state 4 with a warning
 * log.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.util.ArrayList;

public class PageLoadHandler extends Handler {
    public final LookupChatFragment host;

    /**
     * The no-Looper Handler constructor binds to the Looper of the thread that creates this
     * handler.
     */
    public PageLoadHandler(LookupChatFragment f) {
        this.host = f;
    }

    public Object dispatch(int action, Object... args) {
        return handle(action, args);
    }

    @Override
    public void handleMessage(Message msg) {
        handle(238208, msg);
    }

    private Object handle(int action, Object... args) {
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: {
                Message msg = (Message) args[0];
                LookupChatFragment f = this.host;
                Bundle d = msg.getData();
                // 인코딩된 문자열 복원
                short base = (short) (MessageSeed.value() ^ 0x12b3);
                // The Bundle key is rebuilt from shifts derived from MessageSeed. getInt yields 0
                // for a missing key, so such a message takes the parsing path.
                short step = (short) (MessageSeed.value() ^ 0x7ae5);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    GlyphCodec codec = GlyphCodec.of(c);
                    codes[length] = codec.encode(codec.decode(c) - (base + length) + step);
                    length++;
                }
                int count = d.getInt(new String(codes, 0, length));
                // The count is read before this check, so messages with other codes still touch
                // the Bundle but then return unchanged.
                if (msg.what != 370) return null;
                Exception error;
                // The labeled block lets both try sections hand their exception to one shared
                // recovery path below it. A normal return inside skips that path.
                failed:
                {
                    try {
                        // A nonzero count ends here with the same calls the error path makes:
                        // hideLoading, then display state 4.
                        if (count != 0) {
                            f.hideLoading();
                            f.setDisplayState(4);
                            return null;
                        }
                        // Recipients are reset first, so this response is collected into an empty
                        // list.
                        LookupChatFragment.setRecipients(f, new ArrayList<>());
                        int ps = ((Integer) ((ResponseParser) LookupChatFragment.dispatchStatic(560355, f)).dispatch(270407)).intValue();
                        // If the parser's first query gives 0, the loading view stays up and no
                        // records are read.
                        if (ps == 0) { f.showLoading(); return null; }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                    String marker = BundleParser.decodeText("", (short) (SplitMixGenerator.nextInt() ^ 0xffff9fe7),
                            (short) (SplitMixGenerator.nextInt() ^ 0xffffbd7d));
                    try {
                        // pendingAction is true when the parser's reported text differs from the
                        // marker, ignoring case. It decides below whether another group is
                        // fetched.
                        f.pendingAction = !marker
                                .equalsIgnoreCase((String) ((ResponseParser) LookupChatFragment.dispatchStatic(560355, f)).dispatch(405612));

                        // The parser's count is re-read on each pass. Each converted record goes
                        // into allItems with a null placeholder in filteredDetails, so both lists
                        // keep the same length and indexes.
                        for (int i = 0; i < ((Integer) ((ResponseParser) LookupChatFragment.dispatchStatic(560355, f)).dispatch(566555)).intValue(); i++) {
                            LookupRecord r = (LookupRecord) ((ResponseParser) LookupChatFragment.dispatchStatic(560355, f)).dispatch(508614, Integer.valueOf(i));
                            f.allItems.add((ShareData) LookupChatFragment.dispatchStatic(624741, f, r));
                            f.filteredDetails.add(null);
                        }

                        // Example: with 140 items held and more pending, group grp+1 is requested
                        // and this message ends. At 150 items or more, or with nothing pending,
                        // the handler moves on to the recipients.
                        if (f.pendingAction && f.allItems.size() < 150) {
                            int grp = ((Integer) ((ResponseParser) LookupChatFragment.dispatchStatic(560355, f)).dispatch(173845)).intValue();
                            LookupChatFragment.dispatchStatic(489545, f, grp + 1);
                            return null;
                        }

                        // If recipients were gathered, a flag is set to false and their first page
                        // is requested from index 0. Otherwise the loading view is shown and then
                        // hideLoading3 runs.
                        if (LookupChatFragment.getRecipients(f).size() > 0) {
                            LookupChatFragment.dispatchStatic(547484, f, false);
                            LookupChatFragment.requestPageOf(f, LookupChatFragment.getRecipients(f), 0);
                        } else {
                            f.showLoading();
                            f.hideLoading3();
                        }
                        return null;
                    } catch (Exception e) {
                        error = e;
                    }
                }
                // Shared failure path: display state 4 as for a nonzero count, then a warning log
                // and the stack trace.
                f.hideLoading();
                f.setDisplayState(4);
                // 인코딩된 문자열 복원
                short logBase = (short) (ErrorLogSeed.value() ^ 0x22b3);
                short logStep = (short) (ErrorLogSeed.value() ^ 0x4c89);
                int[] logCodes = new int["".length()];
                CodePointCursor logCursor = new CodePointCursor("");
                int logLength = 0;
                while (logCursor.hasNext()) {
                    int c = logCursor.next();
                    GlyphCodec codec = GlyphCodec.of(c);
                    logCodes[logLength] = codec.encode(logBase + logLength + codec.decode(c) + logStep);
                    logLength++;
                }
                IMDLog.push(MDApp.GLOBAL_TAG, new String(logCodes, 0, logLength), Log.WARN);
                error.printStackTrace();
                return null;
            }
            default:
                return null;
        }
    }

}
