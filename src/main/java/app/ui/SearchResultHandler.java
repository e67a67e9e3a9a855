/*
 * Handles search replies posted to the meeting filter screen and updates MeetingFilterFragment
 * from them. handleMessage passes the Message to processMessage, which reads an error code from
 * the message data and branches on msg.what. Code 353 ends by applying meeting entries and code
 * 355 by applying room entries (entries3) from the fragment's EntryBuilder. In both, a nonzero
 * code shows the loading layout and reports the error, and zero applies the results. Both end with
 * a dispatch that passes false. Exceptions in either branch are logged at level 5 and are not
 * rethrown.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

public class SearchResultHandler extends Handler {
    /**
     * All state read and changed here belongs to this fragment and is reached through its static
     * dispatch calls.
     */
    public final MeetingFilterFragment fragment;

    public Object dispatch(int m, Object... objs) {
        return processMessage(m, objs);
    }

    @Override
    public void handleMessage(Message msg) {
        processMessage(379844, msg);
    }

    public SearchResultHandler(MeetingFilterFragment MeetingFilterFragment) {
        this.fragment = MeetingFilterFragment;
    }

    private Object processMessage(int m, Object... objs) {
        int errorCode;
        switch (m % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                Message msg = (Message) objs[0];
                // The code is read once for both message types; Bundle.getInt returns 0 when the
                // key is missing, which the branches below treat as success.
                errorCode = msg.getData().getInt(ReflectionStrings.decodeXor("", (short) (RandomSource.probeIntSize() ^ 0xffff9b80)));
                switch (msg.what) {
                    case 353:
                        try {
                            // Nonzero codes: -1 shows the network error toast, 1011 runs a
                            // fragment action and then shows the no-result toast, and any other
                            // code goes to MDAppEX.handleError with the builder's errorDetail.
                            if (errorCode != 0) {
                                this.fragment.showLoadingLayout((FrameLayout) MeetingFilterFragment.dispatchStatic(244656, this.fragment));
                                if (errorCode == -1) {
                                    ((KnoxToast) KnoxToast.dispatchStatic(77260, MDApp.getAppContext(), this.fragment.getString(R.string.network_error_message), 0)).show();
                                } else if (errorCode == 1011) {
                                    MeetingFilterFragment.dispatchStatic(335001, this.fragment);
                                    KnoxToast.makeTextFromResource((Context) MeetingFilterFragment.dispatchStatic(605176, this.fragment), R.string.schedule_meeting_search_filter_no_result, 1).show();
                                } else {
                                    MDAppEX.handleError(0, errorCode, ((EntryBuilder) MeetingFilterFragment.dispatchStatic(386288, this.fragment)).errorDetail);
                                }
                            } else {
                                // Only when the fragment returns a non-null ServiceConfig does the
                                // adapter receive the builder's ready value and the filter item
                                // list change.
                                if (MeetingFilterFragment.dispatchStatic(328343, this.fragment) != null) {
                                    ((RoomListAdapter) MeetingFilterFragment.dispatchStatic(109449, this.fragment)).dispatch(347699, ((EntryBuilder) MeetingFilterFragment.dispatchStatic(386288, this.fragment)).ready);
                                    // When the flag is true, trailing filter items are removed
                                    // until the last one has the same serviceId as the fetched
                                    // ServiceConfig; otherwise that ServiceConfig is appended.
                                    // Items with ids A, B, C and a fetched id B end as A, B. The
                                    // loop expects a match: if the list runs empty, get(size() -
                                    // 1) throws and the catch below logs it.
                                    if (((Boolean) MeetingFilterFragment.dispatchStatic(186703, this.fragment)).booleanValue()) {
                                        while (!((ServiceConfig) MeetingFilterFragment.dispatchStatic(328343, this.fragment)).serviceId.equals(((ServiceConfig) MeetingFilterFragment.getFilterItems(this.fragment).get(MeetingFilterFragment.getFilterItems(this.fragment).size() - 1)).serviceId)) {
                                            MeetingFilterFragment.getFilterItems(this.fragment).remove(MeetingFilterFragment.getFilterItems(this.fragment).size() - 1);
                                        }
                                    } else {
                                        MeetingFilterFragment.getFilterItems(this.fragment).add((ServiceConfig) MeetingFilterFragment.dispatchStatic(328343, this.fragment));
                                    }
                                }
                                MeetingFilterFragment.dispatchStatic(611786, this.fragment, false);
                                // A null or empty entries list counts as no result and shows the
                                // no-result toast; otherwise the entries are applied to the
                                // fragment.
                                if (((EntryBuilder) MeetingFilterFragment.dispatchStatic(386288, this.fragment)).entries == null || ((EntryBuilder) MeetingFilterFragment.dispatchStatic(386288, this.fragment)).entries.size() <= 0) {
                                    MeetingFilterFragment.dispatchStatic(335001, this.fragment);
                                    KnoxToast.makeTextFromResource((Context) MeetingFilterFragment.dispatchStatic(605176, this.fragment), R.string.schedule_meeting_search_filter_no_result, 1).show();
                                } else {
                                    MeetingFilterFragment.applyMeetings(this.fragment, ((EntryBuilder) MeetingFilterFragment.dispatchStatic(386288, this.fragment)).entries);
                                }
                            }
                            // Runs after both the error path and the success path, but an
                            // exception thrown earlier skips it, since the catch only logs.
                            MeetingFilterFragment.dispatchStatic(586036, this.fragment, false);
                        } catch (Exception e) {
                            // decode the log prefix for the failure
                            short key = (short) (RuntimeState.initCachedValue() ^ 0xffff9dde);
                            int[] codes = new int["".length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int count = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                // Here the shift adds the key plus the position to each index, the
                                // opposite direction of the subtraction used in the other loops.
                                codes[count] = mapper.fromIndex(key + count + mapper.toIndex(codePoint));
                                count++;
                            }
                            IMDLog.push(MDApp.GLOBAL_TAG, new String(codes, 0, count) + e.getMessage(), 5);
                        }
                        return null;
                    case 355:
                        try {
                            // Same error handling as the 353 branch, except that 1011 has no
                            // special case here and goes to MDAppEX.handleError.
                            if (errorCode != 0) {
                                this.fragment.showLoadingLayout((FrameLayout) MeetingFilterFragment.dispatchStatic(244656, this.fragment));
                                if (errorCode == -1) {
                                    ((KnoxToast) KnoxToast.dispatchStatic(77260, MDApp.getAppContext(), this.fragment.getString(R.string.network_error_message), 0)).show();
                                } else {
                                    MDAppEX.handleError(0, errorCode, ((EntryBuilder) MeetingFilterFragment.dispatchStatic(386288, this.fragment)).errorDetail);
                                }
                            } else if (((Boolean) MeetingFilterFragment.dispatchStatic(347654, this.fragment)).booleanValue()) {
                                MeetingFilterFragment.getFilterItems(this.fragment).add((ServiceConfig) MeetingFilterFragment.dispatchStatic(328343, this.fragment));
                                MeetingFilterFragment.dispatchStatic(611786, this.fragment, false);
                                MeetingFilterFragment.applyRooms(this.fragment, ((EntryBuilder) MeetingFilterFragment.dispatchStatic(386288, this.fragment)).entries3);
                            } else if (TextUtils.isEmpty((String) MeetingFilterFragment.dispatchStatic(96586, this.fragment)) || TextUtils.isEmpty((String) MeetingFilterFragment.dispatchStatic(540963, this.fragment)) || TextUtils.isEmpty((String) MeetingFilterFragment.dispatchStatic(83866, this.fragment))) {
                                MeetingFilterFragment.dispatchStatic(174054, this.fragment);
                            }
                            MeetingFilterFragment.dispatchStatic(586036, this.fragment, false);
                        } catch (Exception e2) {
                            // Room search failures are logged the same way, at level 5 with the
                            // exception message appended.
                            IMDLog.push(MDApp.GLOBAL_TAG, DocFileUtils.decodeText("", (short) (NoiseSource.nextInt() ^ 0x1923)) + e2.getMessage(), 5);
                        }
                        return null;
                    // Any other msg.what is ignored once the error code has been read.
                    default:
                        return null;
                }
            default:
                return null;
        }
    }
}
