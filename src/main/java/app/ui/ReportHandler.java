/*
 * Receives the result message of an ApprovalWriteFragment request and applies it to the fragment.
 * This happens only while the fragment has an activity and a parser result. A zero status in the
 * message's data bundle copies the mail message's address into the draft and forwards it to
 * taskWebHost. Any other status shows the default server error, and onRequestFinished follows in
 * both cases.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;

public class ReportHandler extends Handler {
    public final ApprovalWriteFragment fragment;

    @Override // android.os.Handler
    public void handleMessage(Message message) {
        handleMessageImpl(141638, message);
    }

    public ReportHandler(ApprovalWriteFragment fragment) {
        this.fragment = fragment;
    }

    private Object handleMessageImpl(int selector, Object... objArr) {
        switch (selector % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                Message message = (Message) objArr[0];
                // The message is dropped when there is no activity or the parser result is null,
                // and in that case onRequestFinished is not called.
                if (this.fragment.getActivity() != null && ((ConfigResponseParser) ApprovalWriteFragment.dispatchStatic(19562, this.fragment)) != null) {
                    // Bundle.getInt returns 0 when the key is absent, so a message without the
                    // status entry takes the success path.
                    if (message.getData().getInt(BundleParser.decodeText("", (short) (RandomSource2.nextInt2() ^ 0xffff8603), (short) (RandomSource2.nextInt2() ^ 0xffff9f34))) == 0) {
                        String startMessage = HashUtil.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffff9ab3), (short) (RandomSource2.nextInt2() ^ 0xffff9697));
                        try {
                            IMDLog.push(MDApp.GLOBAL_TAG, startMessage, 3);
                            // The address is copied only when a mail message exists. Otherwise the
                            // draft keeps its current address, which is still sent to taskWebHost.
                            if (((MailMessage) ApprovalWriteFragment.dispatchStatic(476661, this.fragment)) != null) {
                                this.fragment.draftItem.address = ((MailMessage) ApprovalWriteFragment.dispatchStatic(476661, this.fragment)).address;
                            }
                            if (this.fragment.taskWebHost != null) {
                                this.fragment.taskWebHost.dispatch(585863, this.fragment.draftItem.address);
                            }
                        } catch (Exception e) {
                            // A failure in the copy or the forward is logged at level 5 with a
                            // prefix built character by character from a MersenneRandom-derived
                            // key. The failure does not stop the call to onRequestFinished.
                            short nextInt = (short) (MersenneRandom.nextInt() ^ 32069);
                            // Decode the log message prefix
                            int[] iArr = new int["".length()];
                            CharStream reader = new CharStream("");
                            int i = 0;
                            while (reader.hasNext()) {
                                int c = reader.nextChar();
                                Codec codec = Codec.codecFor(c);
                                iArr[i] = codec.decode(codec.offsetOf(c) - (nextInt ^ i));
                                i++;
                            }
                            IMDLog.push(MDApp.GLOBAL_TAG, new String(iArr, 0, i) + e.getMessage(), 5);
                            e.printStackTrace();
                        }
                    } else {
                        ApprovalWriteFragment approvalWriteFragment = this.fragment;
                        ApprovalWriteFragment.dispatchStatic(244895, approvalWriteFragment, approvalWriteFragment.getString(R.string.server_refactoring_error_default));
                    }
                    // This runs after the success branch, including a caught exception, and after
                    // the error branch.
                    this.fragment.onRequestFinished();
                    return null;
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int selector, Object... objArr) {
        return handleMessageImpl(selector, objArr);
    }
}
