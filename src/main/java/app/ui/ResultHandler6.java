/*
 * Handler that receives the outcome of a GroupInfoTask request and updates the task's owner. It
 * reads an integer status from the message's data bundle. A status of 0 logs a message, takes a
 * report from the ProjectRequest, hands it to a ResolverHelper and schedules a follow-up message
 * on the owner's delayedHandler. Any other status is logged together with its value, and false is
 * passed to the owner's mail list adapter.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.component.MDAppEX;

public class ResultHandler6 extends Handler {
    public ResultHandler6(GroupInfoTask job, ProjectRequest request) {
        this.owner = job;
        this.request = request;
    }

    public Object dispatch(int op, Object... params) {
        return handleResult(op, params);
    }

    private Object handleResult(int op, Object... params) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                Message msg = (Message) params[0];
                // Bundle.getInt returns 0 when the key is absent, so a message carrying no status
                // takes the success branch.
                int statusCode = msg.getData().getInt(BufferAndMathUtils.transformText("", (short) (RuntimeState.initCachedValue() ^ 0xffffe219), (short) (RuntimeState.initCachedValue() ^ 0xfffff7e8)));

                if (0 == statusCode) {
                    short first = (short) (SizeProbe.probeIntSize() ^ 0xfffff44b);
                    short step = (short) (SizeProbe.probeIntSize() ^ 0xffffb0ef);
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int count = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.decode(codePoint);
                        // Because + binds tighter than ^, the table entry is XORed with first +
                        // first + count * step as a whole, and the input value is added to that
                        // result.
                        codePoints[count] = codec.encode((MaskTable.VALUES[count % MaskTable.VALUES.length] ^ first + first + count * step) + value);
                        count++;
                    }
                    IMDLog.push(MDAppEX.GLOBAL_TAG, new String(codePoints, 0, count), 3);
                    TaskReport report = (TaskReport) request.dispatch(328358, 0);
                    ((ResolverHelper) StaticDispatcher.dispatchStatic(232017, owner.taskOwner)).dispatch(154542, report);
                    // sendEmptyMessageDelayed queues what 256 on delayedHandler for delivery no
                    // sooner than 500 ms from now, after the report has been handed off above.
                    owner.taskOwner.delayedHandler.sendEmptyMessageDelayed(256, 500L);
                } else {
                    IMDLog.push(MDAppEX.GLOBAL_TAG, new StringBuilder(DocFileUtils.decodeLabel("", (short) (SplitMixGenerator.nextInt() ^ 0xffffe996)))
                            .append(statusCode)
                            .toString(), 4);
                    // On failure this branch only logs and tells the adapter false; nothing is
                    // retried here.
                    owner.taskOwner.mailListAdapter.dispatch(122327, false);
                }

                break;
        }
        return null;
    }

    public final GroupInfoTask owner;
    public final ProjectRequest request;

    @Override
    public void handleMessage(Message msg) {
        handleResult(212456, msg);
    }
}
