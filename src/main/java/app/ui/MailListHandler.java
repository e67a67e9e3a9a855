/*
 * Handles result messages for a meeting room list fragment. Each message's bundle carries an
 * integer error code under a key built at handling time, and only messages whose what is 355 are
 * acted on. For those, the fragment's progress dialog is hidden. The handler then reports the
 * error, or it toggles two layouts and binds the room list held in the fragment's EntryBuilder.
 * Exceptions thrown during this update are caught and logged at level 5.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.LinearLayout;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

public class MailListHandler extends Handler {

    public final MeetingRoomListFragment fragment;

    private Object __dispatch(int m, Object... args) {
        switch (m % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                Message message = (Message) args[0];
                Bundle extras = message.getData();
                short s = (short) (SeedGenerator.value() ^ 0x4ffa);
                short s1 = (short) (SeedGenerator.value() ^ 0x5bd9);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int i1 = 0;
                while (reader.hasNext()) {
                    int i2 = reader.next();
                    CharMapper mapper = CharMapper.of(i2);
                    codes[i1] = mapper.charFor(s + i1 + mapper.offsetOf(i2) + s1);
                    i1++;
                }
                // Bundle.getInt returns 0 for a missing key, and the code below treats 0 as
                // success.
                int errorCode = extras.getInt(new String(codes, 0, i1));
                // The code is read for every message, but messages with any other what are
                // otherwise ignored.
                if (message.what == 355) {
                    try {
                        // The dialog is hidden first, so it closes whether the result is an error
                        // or a list.
                        this.fragment.hideProgress(this.fragment.progressDialog);
                        if (errorCode != 0) {
                            // A code of -1 shows a network error toast. Any other non-zero code
                            // goes to MDAppEX.handleError with the EntryBuilder's error message.
                            if (errorCode == -1) {
                                ((KnoxToast) KnoxToast.dispatchStatic(77260, MDApp.getAppContext(),
                                        this.fragment.getString(R.string.network_error_message), 0)).show();
                            }
                            else {
                                MDAppEX.handleError(0, errorCode, ((EntryBuilder) MeetingRoomListFragment.dispatchStatic(630930, this.fragment)).errorMessage);
                            }
                        }
                        else if (((EntryBuilder) MeetingRoomListFragment.dispatchStatic(630930, this.fragment)).rooms != null) {
                            // With rooms, the first layout becomes VISIBLE (0) and the second GONE
                            // (8) before binding; an empty list swaps the two.
                            if (((EntryBuilder) MeetingRoomListFragment.dispatchStatic(630930, this.fragment)).rooms.size() > 0) {
                                ((LinearLayout) MeetingRoomListFragment.dispatchStatic(334784, this.fragment)).setVisibility(0);
                                ((LinearLayout) MeetingRoomListFragment.dispatchStatic(463545, this.fragment)).setVisibility(8);
                                MeetingRoomListFragment.bindRoomList(this.fragment, ((EntryBuilder) MeetingRoomListFragment.dispatchStatic(630930, this.fragment)).rooms);
                            }
                            else {
                                ((LinearLayout) MeetingRoomListFragment.dispatchStatic(334784, this.fragment)).setVisibility(8);
                                ((LinearLayout) MeetingRoomListFragment.dispatchStatic(463545, this.fragment)).setVisibility(0);
                            }
                        }
                    } catch (Exception e) {
                        // The exception is logged at level 5 with its message appended and is not
                        // rethrown, so the UI keeps whatever state it reached.
                        IMDLog.push(MDApp.GLOBAL_TAG,
                                new StringBuilder(MessageDecoder.decode("",
                                (short) (SlotStore.loadSeed32() ^ 0x406c))).append(e.getMessage()).toString(), 5);
                    }
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int m, Object... args) {
        return __dispatch(m, args);
    }

    @Override // android.os.Handler
    public void handleMessage(Message message) {
        __dispatch(560108, message);
    }

    public MailListHandler(MeetingRoomListFragment fragment) {
        // Handler() with no arguments binds to the calling thread's looper, so this must be
        // constructed on a thread that has one.
        super();
        this.fragment = fragment;
    }
}
