/*
 * Handler that finishes the deletion of one favorite from a ScheduleListFragment2 list. In its
 * case, a message with what 431 reloads the fragment and reads a status int from the message
 * bundle. On status zero it shows a toast, searches the adapter for the favorite row with the
 * stored uid, removes it with a matching notifyItemRemoved, and passes the uid to the fragment.
 * Two static fragment calls with false then run for every 431 message, whatever the status.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.lansabex.mms.ui.R;

public class FavoriteDeleteHandler extends Handler {
    public final ScheduleListFragment2 fragment;
    /**
     * Uid of the favorite being deleted, compared with each row's favorite.m_sUid to locate its
     * row.
     */
    public final String favoriteUid;

    public FavoriteDeleteHandler(ScheduleListFragment2 frag, String uid) {
        this.fragment = frag;
        this.favoriteUid = uid;
    }

    public Object dispatch(int what, Object... args) {
        return onMessage(what, args);
    }

    private Object onMessage(int what, Object... args) {
        switch (what % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                Message msg = (Message) args[0];
                // Messages with any other what value skip all fragment updates and fall through to
                // return null.
                if (msg.what == 431) {
                    this.fragment.reloadItems();
                    Bundle data = msg.getData();
                    // The bundle key is assembled at runtime: each CharStream character is shifted
                    // by three times s plus its position and then decoded by its codec.
                    short s = (short) (RandomSource2.nextInt2() ^ 0xffffdaf5);
                    int[] chars = new int["".length()];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        chars[count] = codec.decode(codec.offsetOf(ch) - (s + s + s + count));
                        count++;
                    }
                    // Bundle.getInt returns 0 when the key is absent, so a missing status takes
                    // this branch as well.
                    if (data.getInt(new String(chars, 0, count)) == 0) {
                        KnoxToast.makeTextFromResource(this.fragment.getContext(), R.string.schedule_favorite_delete_message, 1).show();
                        // Linear scan; only rows with viewType 3 and a non-null favorite are
                        // compared, and foundIndex becomes -1 when the end is reached without a
                        // match.
                        int foundIndex = 0;
                        while (true) {
                            if (foundIndex >= ((ScheduleOptionAdapter) ScheduleListFragment2.invokeStatic(425079, this.fragment)).getItemCount()) {
                                foundIndex = -1;
                                break;
                            }
                            ListItemModel item = (ListItemModel) ((ScheduleOptionAdapter) ScheduleListFragment2.invokeStatic(425079, this.fragment)).dispatch(77257, Integer.valueOf(foundIndex));
                            if (item.viewType == 3 && item.favorite != null && this.favoriteUid.equals(item.favorite.m_sUid)) {
                                break;
                            }
                            foundIndex++;
                        }
                        // Removal and notifyItemRemoved use the same index so the adapter's data
                        // and the RecyclerView's animation stay consistent; nothing is removed
                        // when no row matched.
                        if (foundIndex >= 0) {
                            ((ScheduleOptionAdapter) ScheduleListFragment2.invokeStatic(425079, this.fragment)).dispatch(257522, Integer.valueOf(foundIndex));
                            ((ScheduleOptionAdapter) ScheduleListFragment2.invokeStatic(425079, this.fragment)).notifyItemRemoved(foundIndex);
                        }
                        this.fragment.invoke(360543, this.favoriteUid);
                    }
                    // Reached for every 431 message, whether or not the deletion branch ran.
                    ScheduleListFragment2.invokeStatic(141814, this.fragment, Boolean.valueOf(false));
                    ScheduleListFragment2.invokeStatic(592473, this.fragment, Boolean.valueOf(false));
                    break;
                }
                break;
        }
        return null;
    }

    @Override
    public void handleMessage(Message msg) {
        onMessage(283274, msg);
    }
}
