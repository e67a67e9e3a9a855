/*
 * Reacts to messages for a BoardDetailFragment: handleMessage and dispatch both feed handleReply,
 * which picks its case from the integer input modulo a divisor computed at runtime. The Message
 * branch acts only on what values 57, 58 and 62, and only while the fragment has an activity. It
 * turns an error code from the message data into a network error, a no-read-authority exit or a
 * handleError report, then calls the fragment's static dispatcher unless it exited.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.MDAppEX;

public class BoardReplyHandler extends Handler {
    public final BoardDetailFragment host;

    public BoardReplyHandler(BoardDetailFragment host) {
        this.host = host;
    }

    @Override
    public void handleMessage(Message message) {
        // Every message is sent with the same fixed code, so the divisor in handleReply decides
        // which case runs, not the message.
        handleReply(540794, message);
    }

    public Object dispatch(int i, Object... args) {
        return handleReply(i, args);
    }

    private Object handleReply(int input, Object... args) {
        switch (input % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                Message msg = (Message) args[0];
                if ((msg.what == 57 || msg.what == 58 || msg.what == 62) && host.getActivity() != null) {
                    int errorCode = msg.getData().getInt(DecodeTable.decodeString("", (short) (MersenneRandom.nextInt() ^ 20554)));
                    // -1 stands for a network failure: the network error text is shown and a
                    // level-4 log entry is pushed.
                    if (errorCode == -1) {
                        host.showErrorMessage(((MailContentFragment) host).getContext(), host.requireResources().getString(R.string.network_error_message));
                        IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource.probeIntSize() ^ 34226)), 4);
                    } else {
                        // Status 3001 from the parser shows the no-read-authority text and backs
                        // out of the activity; the early return skips the closing dispatch call.
                        if (((Boolean) BoardDetailFragment.dispatchStatic21(64864, host)).booleanValue() && BoardDetailFragment.dispatchStatic21(482, host) != null && ((FeedParser) BoardDetailFragment.dispatchStatic21(482, host)).statusCode == 3001) {
                            host.showErrorMessage(((MailContentFragment) host).getContext(), host.requireResources().getString(R.string.board_no_read_authority));
                            IMDLog.push(MDApp.GLOBAL_TAG, SystemCheckUtils.decodeString("", (short) (SlotStore.loadSeed32() ^ 18437), (short) (SlotStore.loadSeed32() ^ 6695)), 4);
                            host.getActivity().onBackPressed();
                            return null;
                        }
                        if (host.hasValidHost() && BoardDetailFragment.dispatchStatic21(482, host) != null) {
                            MDAppEX.handleError(1, errorCode, ((FeedParser) BoardDetailFragment.dispatchStatic21(482, host)).statusCode);
                            IMDLog.push(MDApp.GLOBAL_TAG, CryptoUtils.decodeStringA("", (short) (RandomSource3.nextInt3() ^ 14022)) + errorCode, 4);
                        }
                    }
                    BoardDetailFragment.dispatchStatic21(534843, host);
                    return null;
                }
                return null;
            default:
                return null;
        }
    }
}
