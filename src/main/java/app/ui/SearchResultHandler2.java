/*
 * Handles load results posted for a CommentActivity's comment list and scrolls the list to a
 * requested comment. handleMessage passes the Message into handleAction, which picks a case from
 * the call number modulo a value from RuntimeState.initCachedValue(). dispatchStatic takes the
 * handler as args[0] and forwards a comment id with an offset, or an alias id, to the instance
 * cases. All list state lives in the activity and its Feed, and is read and written through
 * CommentActivity.forwardInstance calls.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.component.MDAppEX;

public class SearchResultHandler2 extends Handler {
    public final CommentActivity activity;

    public Object dispatchCall(int opcode, Object... args) {
        return handleAction(opcode, args);
    }

    /**
     * The no-argument Handler constructor binds this handler to the Looper of the thread that
     * creates it.
     */
    public SearchResultHandler2(CommentActivity activity) {
        this.activity = activity;
    }

    private Object handleAction(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4:
                String aliasId = (String) args[0];
                // The Feed looks up the entry for the alias id, and whatever it returns, null
                // included, goes to the activity.
                SettingsData2 aliasFd = (SettingsData2) ((Feed) CommentActivity.forwardInstance(64510, this.activity)).dispatch(218907, aliasId);
                CommentActivity.forwardInstance(573149, this.activity, aliasFd);
                return null;
            case 5:
                String commentId = (String) args[0];
                int offset = ((Integer) args[1]).intValue();
                // indexOf gives -1 when the looked-up entry is not in the comments list, and the
                // guard below then skips the scroll.
                int index = CommentActivity.getComments(this.activity).indexOf((SettingsData2) ((Feed) CommentActivity.forwardInstance(64510, this.activity)).dispatch(373419, commentId));
                RecyclerView.LayoutManager layoutManager = ((RecyclerView) CommentActivity.forwardInstance(367108, this.activity)).getLayoutManager();
                // Places the found item offset pixels from the list's start edge, which works only
                // with a LinearLayoutManager.
                if (index >= 0 && layoutManager instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(index, offset);
                }

                return null;
            case 6:
                Message msg = (Message) args[0];
                int result;
                // Only what 67 on an activity that is neither finishing nor destroyed is handled;
                // anything else returns null without touching state.
                if (msg.what == 67 && !this.activity.isFinishing() && !activity.isDestroyed()) {
                    // The flag is read before the two resets below, so the success path can
                    // restore its earlier value.
                    boolean boolFlag = ((Boolean) CommentActivity.forwardInstance(148208, this.activity)).booleanValue();
                    CommentActivity.forwardInstance(32338, this.activity, Boolean.valueOf(false));
                    CommentActivity.forwardInstance(502333, this.activity, Boolean.valueOf(false));
                    Bundle bundle = msg.getData();
                    // A result of 0 takes the path that continues loading or scrolling. Any other
                    // value takes the branch that reports it through MDAppEX.handleError.
                    result = bundle.getInt(CryptoUtils.decodeStringB("", (short) (RandomSource3.nextInt3() ^ 5568), (short) (RandomSource3.nextInt3() ^ 24529)));
                    if (result == 0) {
                        CommentActivity.forwardInstance(399303, this.activity, Boolean.valueOf(false));
                        // True when the expected total exceeds the loaded items and the feed has
                        // more. For example, a total of 50 with 20 loaded and hasMore set requests
                        // another page below.
                        boolean hasMoreFlag = ((Integer) CommentActivity.forwardInstance(553811, this.activity)).intValue() > ((Feed) CommentActivity.forwardInstance(64510, this.activity)).items.size() && ((Feed) CommentActivity.forwardInstance(64510, this.activity)).hasMore;
                        // True when a search alias is pending, its entry is not yet among the
                        // loaded items, and the feed can load more.
                        boolean searchHasNotYetScrollingFlag = !TextUtils.isEmpty((String) CommentActivity.forwardInstance(605313, this.activity)) && ((SettingsData2) ((Feed) CommentActivity.forwardInstance(64510, this.activity)).dispatch(96585, (String) CommentActivity.forwardInstance(605313, this.activity))) == null && ((Feed) CommentActivity.forwardInstance(64510, this.activity)).hasMore;
                        // Since && binds tighter than ||, the saved flag is restored when both the
                        // adapter and the activity checks are false, or when neither more items
                        // nor a pending search remain.
                        if (!((Boolean) ((CommentAdapter) CommentActivity.forwardInstance(38755, this.activity)).dispatch(630926)).booleanValue() && !((Boolean) CommentActivity.forwardInstance(431482, this.activity)).booleanValue() || !hasMoreFlag && !searchHasNotYetScrollingFlag) {
                            CommentActivity.forwardInstance(334938, this.activity, Boolean.valueOf(boolFlag));
                        }

                        // While more items remain, the next page is requested and scrolling waits
                        // for a later result message.
                        if (hasMoreFlag) {
                            CommentActivity.forwardInstance(315628, this.activity);
                        } else {
                            CommentActivity.forwardInstance(347808, this.activity, Integer.valueOf(0));
                            if (!TextUtils.isEmpty((String) CommentActivity.forwardInstance(605313, this.activity))) {
                                // If the search target is still missing and more can load, another
                                // page is requested. The early return skips the resets below, so
                                // the next result message tries again.
                                if (((SettingsData2) ((Feed) CommentActivity.forwardInstance(64510, this.activity)).dispatch(244659, (String) CommentActivity.forwardInstance(605313, this.activity))) == null && ((Feed) CommentActivity.forwardInstance(64510, this.activity)).hasMore) {
                                    CommentActivity.forwardInstance(315628, this.activity);
                                    return null;
                                }

                                // The pending alias is cleared before the scroll is posted, so
                                // later messages don't repeat it. Posting to the RecyclerView runs
                                // the scroll after this message has been handled.
                                String searchAliasId = (String) CommentActivity.forwardInstance(605313, this.activity);
                                CommentActivity.forwardInstance(373559, this.activity, null);
                                ((RecyclerView) CommentActivity.forwardInstance(367108, this.activity)).post(new DeferredRunnable(this, searchAliasId));
                            } else if (!TextUtils.isEmpty((String) CommentActivity.forwardInstance(347791, this.activity))) {
                                // A saved scroll target is handled the same way: alias and offset
                                // are read, the alias is cleared, and the scroll is posted.
                                String scrollAliasId = (String) CommentActivity.forwardInstance(347791, this.activity);
                                int scrollOffset = ((Integer) CommentActivity.forwardInstance(367106, this.activity)).intValue();
                                CommentActivity.forwardInstance(476566, this.activity, null);
                                ((RecyclerView) CommentActivity.forwardInstance(367108, this.activity)).post(new DeferredTask(this, scrollAliasId, scrollOffset));
                            }

                            CommentActivity.forwardInstance(399308, this.activity, Boolean.valueOf(false));
                            // The ImageView's state follows whether the trimmed EditText text is
                            // non-empty, so text of only spaces counts as empty.
                            CommentActivity.forwardInstance(592468, this.activity, (ImageView) CommentActivity.forwardInstance(145, this.activity), Boolean.valueOf(!TextUtils.isEmpty(((EditText) CommentActivity.forwardInstance(167521, this.activity)).getText().toString().trim())));
                            CommentActivity.forwardInstance(315623, this.activity);
                        }
                    } else {
                        CommentActivity.forwardInstance(399308, this.activity, Boolean.valueOf(false));
                        // In the error path, the adapter's answer decides whether the extra
                        // activity call runs.
                        boolean noMoreFlag = ((Boolean) ((CommentAdapter) CommentActivity.forwardInstance(38755, this.activity)).dispatch(199580)).booleanValue();
                        if (noMoreFlag) {
                            CommentActivity.forwardInstance(309187, this.activity);
                        }

                        CommentActivity.forwardInstance(502313, this.activity, Boolean.valueOf(false));
                        // Reports code 15, the raw result, and the value that Feed derives from
                        // the feed's category and the result.
                        MDAppEX.handleError(15, result, (Integer) Feed.staticDispatch(347686, ((Feed) CommentActivity.forwardInstance(64510, this.activity)).category, Integer.valueOf(result)));
                        CommentActivity.forwardInstance(592468, this.activity, (ImageView) CommentActivity.forwardInstance(145, this.activity), Boolean.valueOf(!TextUtils.isEmpty(((EditText) CommentActivity.forwardInstance(167521, this.activity)).getText().toString().trim())));
                    }
                    break;
                }

                return null;
            default:
                return null;
        }
        return null;
    }

    /**
     * Case 1 forwards a comment id and offset, and case 2 forwards an alias id, each to the
     * handler passed as args[0].
     */
    public static Object dispatchStatic(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                String commentId = (String) args[1];
                int offset = ((Integer) args[2]).intValue();
                ((SearchResultHandler2) args[0]).handleAction(186707, commentId, Integer.valueOf(offset));
                return null;
            case 2:
                String aliasId = (String) args[1];
                ((SearchResultHandler2) args[0]).handleAction(103012, aliasId);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void handleMessage(final Message msg) {
        this.handleAction(270402, msg);
    }

}
