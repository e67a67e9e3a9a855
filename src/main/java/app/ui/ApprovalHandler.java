/*
 * Routes Handler messages for a MeetingApprovalFragment. Both handleMessage and the public
 * dispatch enter dispatchInternal, which picks a branch from the code modulo a divisor derived
 * from RuntimeState.initCachedValue(). The message branch reads an int result from the message
 * Bundle under a key string built at run time, then acts on msg.what. For 333 and 334 it reports
 * the result to the ScheduleWriteFragment that owner.dispatch returns and pops the back stack. For
 * 422 it copies pending data from the owner's ScheduleItemsPayload into the owner. Checked
 * exceptions escape unwrapped through sneakyThrow.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

import androidx.fragment.app.FragmentManager;

import com.lansabex.mms.ui.component.MDAppEX;
import com.lansabex.mms.ui.schedulecompose.ScheduleWriteFragment;

import java.util.ArrayList;

public class ApprovalHandler extends Handler {
    /**
     * The fragment this handler works on, held for the handler's whole lifetime; every message
     * branch reads or updates it.
     */
    public final MeetingApprovalFragment owner;

    public ApprovalHandler(MeetingApprovalFragment owner) {
        this.owner = owner;
    }

    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }

    @Override
    public void handleMessage(Message msg) {
        // Passes the Message itself as the only argument, and the message branch casts args[0]
        // back to Message.
        dispatchInternal(527918, msg);
    }

    /**
     * 미팅 승인 정보 처리
     */
    private Object dispatchInternal(int code, Object ... args) {
        try {
            switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 2: {
                    Message msg = (Message) args[0];
                    // The Bundle key is rebuilt on every message from two SeedGenerator values
                    // plus each character's index.
                    short offset1 = (short) (SeedGenerator.nextInt() ^ 0x5c6);
                    short offset2 = (short) (SeedGenerator.nextInt() ^ 0x6143);
                    int[] codes = new int["".length()];
                    CodePointScanner scanner = new CodePointScanner("");
                    int length = 0;
                    while (scanner.hasNext()) {
                        int ch = scanner.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        codes[length] = mapper.fromValue(mapper.toValue(ch) - (offset1 + length) - offset2);
                        length++;
                    }
                    String key = new String(codes, 0, length);
                    switch (msg.what) {
                        case 333:
                        case 334: {
                            // Bundle.getInt returns 0 when the key is absent, so a missing result
                            // reads as error code 0.
                            int errorCode = msg.getData().getInt(key);
                            // The owner is told the request finished before the attachment check,
                            // so this runs even when the fragment has no activity.
                            owner.onRequestFinished();
                            if (owner.getActivity() != null) {
                                // The result and the message code go to the fragment that
                                // owner.dispatch returns; this cast throws if it returns another
                                // type.
                                ScheduleWriteFragment p = (ScheduleWriteFragment) owner.dispatch(605346);
                                p.onScheduleApprovalResult(errorCode, msg.what);

                                // 스택에 쌓인 승인 프래그먼트 제거
                                FragmentManager fragmentManager = owner.getActivity().getSupportFragmentManager();
                                PayloadLoader.reviveStaleWorkers();
                                // The top back-stack entry is removed only when an activity is
                                // present; a detached owner leaves the stack as it is.
                                fragmentManager.popBackStack();
                            }
                            break;
                        }
                        case 422: {
                            // Zero means success; any other value goes to MDAppEX.handleError
                            // together with the payload's own errorCode.
                            int err = msg.getData().getInt(key);
                            if (err == 0) {
                                // The payload is fetched again for each field access. A null or
                                // empty pendingSubjects leaves the current approver list
                                // untouched. For example, three pending subjects replace the
                                // approvers with a new list holding those three.
                                if (((ScheduleItemsPayload) MeetingApprovalFragment.dispatchStatic(624712, owner)).pendingSubjects != null
                                        && ((ScheduleItemsPayload) MeetingApprovalFragment.dispatchStatic(624712, owner)).pendingSubjects.size() > 0) {
                                    MeetingApprovalFragment.setApprovers(owner, new ArrayList<>());
                                    MeetingApprovalFragment.getApprovers(owner).addAll(
                                            ((ScheduleItemsPayload) MeetingApprovalFragment.dispatchStatic(624712, owner)).pendingSubjects);
                                }
                                // Only the first entry of pendingCourses is used, and only when
                                // enabled12 is set and the list is non-empty.
                                if (((ScheduleItemsPayload) MeetingApprovalFragment.dispatchStatic(624712, owner)).enabled12
                                        && ((ScheduleItemsPayload) MeetingApprovalFragment.dispatchStatic(624712, owner)).pendingCourses != null
                                        && ((ScheduleItemsPayload) MeetingApprovalFragment.dispatchStatic(624712, owner)).pendingCourses.size() > 0) {

                                    MeetingApprovalFragment.dispatchStatic(631153, owner, true);

                                    MeetingApprovalFragment.dispatchStatic(573210, owner,
                                            new AddressEntry());

                                    ((AddressEntry) MeetingApprovalFragment.dispatchStatic(611834, owner)).
                                            dispatch(553670,
                                            (AddressEntry) ((ScheduleItemsPayload) MeetingApprovalFragment.dispatchStatic(624712, owner)).pendingCourses.get(0));
                                }
                                // Runs on every success, whether or not either copy step happened.
                                MeetingApprovalFragment.dispatchStatic(231999, owner);
                            } else {
                                MDAppEX.handleError(0, err,
                                        ((ScheduleItemsPayload) MeetingApprovalFragment.dispatchStatic(624712, owner)).errorCode
                                );
                            }
                            // Unlike 333 and 334, the finish notice comes after the result is
                            // handled, on both the success and the error path.
                            owner.onRequestFinished();
                            break;
                        }
                    }
                    return null;
                }
                default:
                    // Codes matching no branch do nothing and return null.
                    return null;
            }
        }
        catch (Throwable t) {
            // Rethrows any Throwable without wrapping, so callers see the original exception type.
            throw sneakyThrow(t);
        }
    }
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
		throw (T) throwable;
	}
}
