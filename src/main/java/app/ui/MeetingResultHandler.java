/*
 * Processes replies to ScheduleMeetingFragment requests, branching on Message.what. For 332,
 * status 0 updates a helper view, stores the items of the fragment's ScheduleItemsPayload and
 * fires follow-up dispatches. In that branch, -1 shows a network-error toast and other codes go to
 * MDAppEX.handleError. For 337, loading is hidden first. A failure then maps the payload's
 * resultCode to a specific limit warning and runs a shared failure step, while success runs a
 * success step. Exceptions in either branch are logged at priority 5 instead of propagating.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.FrameLayout;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

public class MeetingResultHandler extends Handler {

    public final ScheduleMeetingFragment owner;

    public MeetingResultHandler(ScheduleMeetingFragment scheduleMeetingFragment) {
        this.owner = scheduleMeetingFragment;
    }

    @Override
    public void handleMessage(Message message) {
        dispatch(321902, message);
    }

    public Object dispatch(int key, Object... args) {
        Message message;
        switch (key % (0x2d86ed1b ^ AppPulse.judgeMemory())) {
            case 2 -> {
                message = (Message) args[0];
                // Two log prefixes are built at runtime: limitLogPrefix is used in the 337 branch
                // and resultLogPrefix in the 332 branch.
                String limitLogPrefix = IoUtils.unscrambleText("", (short) (MersenneRandom.nextInt() ^ 0x53ba));
                String resultLogPrefix = ObfuscatedStrings3.decodeWithMask("", (short) (AppPulse.judgeMemory() ^ 0xffffe985));
                int what = message.what;
                // key under which the result code is stored in the message data
                short mask = (short) (RandomSource.probeIntSize() ^ 0xffffab11);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                // Each code point is converted through its CharMapper and shifted down by mask
                // plus its index, so the offset grows by one per char. codes is sized from the
                // char length, which bounds the code point count.
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    codes[length] = mapper.fromCode(mapper.toCode(codePoint) - (mask + length));
                    length++;
                }
                String statusKey = new String(codes, 0, length);
                // Because 332 is tested first, 337 is checked only in the else branch. Any other
                // what value skips all work.
                if (what != 332) {
                    if (what == 337) {
                        this.owner.hideLoading();
                        try {
                            // getInt yields 0 when the key is missing, so a missing status takes
                            // the success path.
                            int statusCode = message.getData().getInt(statusKey);
                            if (statusCode != 0) {
                                // The payload is fetched from the fragment again for each
                                // comparison. Codes 3093 and 3110 also pass the payload's
                                // limitData back to the fragment before their warning.
                                if (((ScheduleItemsPayload) ScheduleMeetingFragment.dispatchStatic(77433, this.owner)).resultCode == 3093) {
                                    ScheduleMeetingFragment scheduleMeetingFragment = this.owner;
                                    ScheduleMeetingFragment.dispatchStatic(373629, scheduleMeetingFragment, ((ScheduleItemsPayload) ScheduleMeetingFragment.dispatchStatic(77433, scheduleMeetingFragment)).limitData);
                                    this.owner.showWarning(R.string.schedule_meeting_time_limit_not_allow_warning);
                                } else if (((ScheduleItemsPayload) ScheduleMeetingFragment.dispatchStatic(77433, this.owner)).resultCode == 3092) {
                                    this.owner.showWarning(R.string.schedule_meeting_floor_limit_not_allow_warning);
                                } else if (((ScheduleItemsPayload) ScheduleMeetingFragment.dispatchStatic(77433, this.owner)).resultCode == 3094) {
                                    this.owner.showWarning(R.string.schedule_meeting_limit_not_allow_repeat_warning);
                                } else if (((ScheduleItemsPayload) ScheduleMeetingFragment.dispatchStatic(77433, this.owner)).resultCode == 3110) {
                                    ScheduleMeetingFragment scheduleMeetingFragment = this.owner;
                                    ScheduleMeetingFragment.dispatchStatic(373629, scheduleMeetingFragment, ((ScheduleItemsPayload) ScheduleMeetingFragment.dispatchStatic(77433, scheduleMeetingFragment)).limitData);
                                    this.owner.showWarning(R.string.schedule_meeting_preperiod_limit_not_allow_warning);
                                } else {
                                    // Result codes not listed above fall back to the shared error
                                    // handler, with both the status code and the result code.
                                    MDAppEX.handleError(0, statusCode, ((ScheduleItemsPayload) ScheduleMeetingFragment.dispatchStatic(77433, this.owner)).resultCode);
                                }
                                // Runs after every failure path, the generic one included.
                                ScheduleMeetingFragment.dispatchStatic(264185, this.owner);
                            } else {
                                ScheduleMeetingFragment.dispatchStatic(25980, this.owner);
                            }
                        } catch(final NullPointerException e) {
                            // Errors such as a null payload are logged and then swallowed, so
                            // nothing is thrown back to the looper.
                            IMDLog.push(MDApp.GLOBAL_TAG, limitLogPrefix + e.getMessage(), 5);
                        } catch(final Exception e) {
                            IMDLog.push(MDApp.GLOBAL_TAG, limitLogPrefix + e.getMessage(), 5);
                        }
                    }
                } else {
                    try {
                        int statusCode = message.getData().getInt(statusKey);
                        if (statusCode != 0) {
                            // -1 is handled apart from other codes and shows a short network-error
                            // toast instead of calling handleError.
                            if (statusCode == -1) {
                                ((KnoxToast) KnoxToast.dispatchStatic(77260, MDApp.getAppContext(),
                                        this.owner.getString(R.string.network_error_message), 0)).show();
                            } else {
                                MDAppEX.handleError(0, statusCode, ((ScheduleItemsPayload) ScheduleMeetingFragment.dispatchStatic(77433, this.owner)).resultCode);
                            }
                        } else {
                            ScheduleMeetingFragment fragment = this.owner;
                            // Success order: refresh the helper with the fragment's FrameLayout,
                            // store the payload items, dispatch 296319, then dispatch 373416 only
                            // when the Boolean from dispatchStatic(573157) is false.
                            fragment.updateHelper((FrameLayout) ScheduleMeetingFragment.dispatchStatic(528092, fragment));
                            ScheduleMeetingFragment scheduleMeetingFragment = this.owner;
                            ScheduleMeetingFragment.setScheduleItems(scheduleMeetingFragment, ((ScheduleItemsPayload) ScheduleMeetingFragment.dispatchStatic(77433, scheduleMeetingFragment)).items);
                            this.owner.dispatch(296319);
                            if (!((Boolean) ScheduleMeetingFragment.dispatchStatic(573157, this.owner)).booleanValue()) {
                                this.owner.dispatch(373416);
                            }
                        }
                    } catch(final NullPointerException e) {
                        // Failures in the 332 branch are logged with their own prefix and
                        // swallowed in the same way.
                        IMDLog.push(MDApp.GLOBAL_TAG, resultLogPrefix + e.getMessage(), 5);
                    } catch(final Exception e) {
                        IMDLog.push(MDApp.GLOBAL_TAG, resultLogPrefix + e.getMessage(), 5);
                    }
                }
                return null;
            }
            default -> { return null; }
        }
    }
}
