/*
 * Applies result messages for MemberSelectFragment on the thread that owns this Handler. Every
 * delivered Message goes through handleMessage into one dispatch method, and it takes effect only
 * while the fragment is attached and visible and the message's what is 390. An int result code
 * read from the message bundle decides what happens next: the record's entries are added to the
 * fragment's list, the next sequence is requested, the same sequence is retried, or loading stops.
 * All fragment state is read and written through MemberSelectFragment.dispatchStatic with numeric
 * codes, so this handler and the fragment share those values.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.lansabex.mms.ui.R;

public class ApprovalStatusHandler extends Handler {
    /**
     * The fragment whose state every branch reads and changes; the handler keeps a strong
     * reference to it for as long as the handler lives.
     */
    public final MemberSelectFragment fragment;

    /**
     * Public entry point that sends any action code and arguments to the same switch that
     * handleMessage uses.
     */
    public Object dispatch(int msg, Object... args) {
        return dispatchMessage(msg, args);
    }

    @Override
    public void handleMessage(Message msg) {
        // Passes the Message as the only argument; the working branch reads args[0] as a Message.
        dispatchMessage(476414, msg);
    }

    public ApprovalStatusHandler(MemberSelectFragment memberSelectFragment) {
        super();
        this.fragment = memberSelectFragment;
    }

    private Object dispatchMessage(int action, Object... args) {
        // The action code is reduced modulo a divisor built from RuntimeState.initCachedValue()
        // XOR a constant, and the remainder picks the case; every remainder except 2 returns null
        // without doing anything.
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: {
                Message message = (Message) args[0];
                // Skips the message when the fragment has no activity or is not visible, so views
                // are not touched on a detached or hidden fragment; any message whose what is not
                // 390 is also ignored.
                if (this.fragment.getActivity() != null && this.fragment.isVisible() && message.what == 390) {
                    this.fragment.updateHelper((ViewGroup) MemberSelectFragment.dispatchStatic(547245, this.fragment));
                    Bundle bundle = message.getData();
                    // Both values depend on OffsetProvider.getOffset() at run time, so the bundle
                    // key built below depends on that value.
                    short key = (short) (OffsetProvider.getOffset() ^ 0xffffb39a);
                    short step = (short) (OffsetProvider.getOffset() ^ 0xffff97d5);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    // Each character becomes its CharMapper code plus (index * step ^ key), mapped
                    // back to a character; the resulting string is the bundle key for the result
                    // code.
                    while (cursor.hasMore()) {
                        int ch = cursor.nextChar();
                        CharMapper mapper = CharMapper.forChar(ch);
                        codes[index] = mapper.fromCode((index * step ^ key) + mapper.toCode(ch));
                        index++;
                    }
                    int resultCode = bundle.getInt(new String(codes, 0, index));
                    // With no record available (code 257530 returns null), nothing can be applied,
                    // so only the loading state is cleared.
                    if (((SyncRecord) MemberSelectFragment.dispatchStatic(257530, this.fragment)) == null) {
                        this.fragment.hideLoading();
                    } else if (resultCode == 0) {
                        // Adds the record's getStatus() to the running count (code 631095); for
                        // example, a count of 20 plus a status of 20 gives 40.
                        MemberSelectFragment.dispatchStatic(45242, this.fragment, Integer.valueOf(((Integer) MemberSelectFragment.dispatchStatic(631095, this.fragment)).intValue() + ((SyncRecord) MemberSelectFragment.dispatchStatic(257530, this.fragment)).getStatus()));
                        // The flag is true only when the record is enabled and the count equals
                        // sequence * 20; with sequence 2, a count of 40 gives true and 35 gives
                        // false.
                        MemberSelectFragment.dispatchStatic(77430, this.fragment, Boolean.valueOf(((SyncRecord) MemberSelectFragment.dispatchStatic(257530, this.fragment)).enabled && ((Integer) MemberSelectFragment.dispatchStatic(631095, this.fragment)).intValue() == ((SyncRecord) MemberSelectFragment.dispatchStatic(257530, this.fragment)).sequence * 20));
                        // A total of zero after the addition means nothing was loaded at all, so
                        // loading ends and state 3 is stored.
                        if (((Integer) MemberSelectFragment.dispatchStatic(631095, this.fragment)).intValue() == 0) {
                            this.fragment.hideLoading();
                            MemberSelectFragment.dispatchStatic(380073, this.fragment, Integer.valueOf(3));
                        } else {
                            MemberSelectFragment.dispatchStatic(380073, this.fragment, Integer.valueOf(1));
                            MenuItem item = ((Toolbar) MemberSelectFragment.dispatchStatic(16, this.fragment)).getMenu().findItem(R.id.approval_status_toolbar_select);
                            // The toolbar select item is enabled only if it exists and the value
                            // read with code 199592 is not 10000.
                            if (item != null && ((Integer) MemberSelectFragment.dispatchStatic(199592, this.fragment)).intValue() != 10000) {
                                item.setEnabled(true);
                            }
                            // Copies getStatus() entries from the record, in index order, into the
                            // fragment's item list.
                            for (int i = 0; i < ((SyncRecord) MemberSelectFragment.dispatchStatic(257530, this.fragment)).getStatus(); i++) {
                                ContentModel model = (ContentModel) ((SyncRecord) MemberSelectFragment.dispatchStatic(257530, this.fragment)).dispatch(598746, Integer.valueOf(i));
                                MemberSelectFragment.getItems(this.fragment).add(model);
                            }
                            // When both flags are true, the next sequence (sequence + 1) is
                            // requested and loading stays visible; otherwise loading is finished
                            // here.
                            if (((Boolean) MemberSelectFragment.dispatchStatic(154684, this.fragment)).booleanValue() && ((Boolean) MemberSelectFragment.dispatchStatic(302592, this.fragment)).booleanValue()) {
                                MemberSelectFragment.dispatchStatic(13102, this.fragment, Integer.valueOf(((SyncRecord) MemberSelectFragment.dispatchStatic(257530, this.fragment)).sequence + 1));
                            } else {
                                this.fragment.hideLoading();
                                this.fragment.dispatch(154516);
                                if (((Boolean) MemberSelectFragment.dispatchStatic(154684, this.fragment)).booleanValue()) {
                                    MemberSelectFragment.dispatchStatic(399333, this.fragment, Boolean.valueOf(false));
                                    MemberSelectFragment.dispatchStatic(360707, this.fragment);
                                }
                            }
                        }
                    } else if (((Integer) MemberSelectFragment.dispatchStatic(502337, this.fragment)).intValue() >= 3) {
                        this.fragment.hideLoading();
                        // State 3 is shown only when nothing has been loaded; otherwise, if flag
                        // 154684 is set, it is cleared and action 360707 runs.
                        if (((Integer) MemberSelectFragment.dispatchStatic(631095, this.fragment)).intValue() == 0) {
                            MemberSelectFragment.dispatchStatic(380073, this.fragment, Integer.valueOf(3));
                        } else if (((Boolean) MemberSelectFragment.dispatchStatic(154684, this.fragment)).booleanValue()) {
                            MemberSelectFragment.dispatchStatic(399333, this.fragment, Boolean.valueOf(false));
                            MemberSelectFragment.dispatchStatic(360707, this.fragment);
                        }
                    } else {
                        // Fewer than three failures: the same sequence is requested again and the
                        // counter goes up, so a counter of 2 becomes 3 and the next failure stops.
                        MemberSelectFragment.dispatchStatic(13102, this.fragment, Integer.valueOf(((SyncRecord) MemberSelectFragment.dispatchStatic(257530, this.fragment)).sequence));
                        MemberSelectFragment.dispatchStatic(515218, this.fragment, Integer.valueOf(((Integer) MemberSelectFragment.dispatchStatic(502337, this.fragment)).intValue() + 1));
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }
}
