/*
 * Handler that turns messages 1000001 to 1000007 into actions on an ApprovalDetailFragment. These
 * are a cursor load on the thread-pool executor, a sync, fragment dispatch calls, a log of the
 * retry and unread counts, a switch of approval screens in MainActivity, and finishing the host
 * activity. Message codes outside that range are ignored. dispatch maps remainder 2 to
 * handleMessage.
 */
package app.ui;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.MainActivityUtil;

public class ScheduleCommandHandler extends Handler {
    public final ApprovalDetailFragment owner;
    public ScheduleCommandHandler(ApprovalDetailFragment owner) { this.owner = owner; }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                handleMessage((Message) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1000001:
                // A fragment with no activity gets no load task.
                if ( owner.getActivity() != null ) {
                    (new CursorLoadTask9(owner)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                }

                break;
            case 1000002:
                owner.startSync();
                break;
            case 1000003:
                owner.dispatch(572993);
                break;
            case 1000004:
                // The log line is a decoded prefix, the retry count, a decoded separator and then
                // the unread count, in that order.
                StringBuilder builder = new StringBuilder(ReflectionStrings.decodeXor("",
                        (short) (ShiftValue.get() ^ 0x48de))).append(owner.retryCount);
                // Decodes the separator between both counts.
                short key = (short) (SeedValue.get() ^ 0x5290);
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // By operator precedence, key + key + length is summed first, then XORed with
                    // the table entry, and the result is added to the character's value.
                    codePoints[length] = codec.fromValue((DecodeTable.keys[length % DecodeTable.keys.length] ^ key + key + length) + value);
                    length++;
                }
                IMDLog.push(MDApp.GLOBAL_TAG,
                        builder.append(new String(codePoints, 0, length)).append(owner.unreadCount).toString(), 3);

                ApprovalDetailFragment.dispatchStatic6(489663, owner);
                break;
            case 1000005:
                // instanceof is false for a null activity, so this check also covers a detached
                // fragment.
                if (owner.getActivity() instanceof MainActivity) {
                    MainActivityUtil.getInstance().showApprovalFragments((MainActivity) owner.getActivity(), 2);
                }

                break;
            case 1000006:
                if (owner.getActivity() != null) {
                    owner.getActivity().finish();
                }

                break;
            case 1000007:
                ApprovalDetailFragment.dispatchStatic6(541169, owner);
                break;
            default:
                break;
        }
    }
}
