/*
 * Bridges StatusCallback events onto an Android Handler. onMessage logs under ATTACH_TAG at level
 * 3 and posts a message with what 201500 carrying the text as obj. onCancel logs and posts what
 * 201501 with no payload. Both go through handle, which switches on the opcode reduced by a
 * runtime-derived modulus. Each case removes pending messages with the same what before sending,
 * so at most one of each kind waits in the queue.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class MessageHandlerSender implements StatusCallback {
    /**
     * Messages are delivered on this handler's looper thread, not the caller's thread.
     */
    public final Handler handler;

    @Override
    public void onCancel() {
        handle(248506);
    }

    @Override
    public void onMessage(String message) {
        handle(251508, message);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    public MessageHandlerSender(Handler handler) {
        this.handler = handler;
    }

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 426:
                String message = (String) args[0];
                String tag = MDApp.ATTACH_TAG;
                short logKey = (short) (SlotStore.loadSeed32() ^ 0x7788);
                int[] logCodes = new int["".length()];
                CodePointReader logReader = new CodePointReader("");
                int logLength = 0;
                while (logReader.hasNext()) {
                    int codePoint = logReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.toCode(codePoint);
                    logCodes[logLength] = mapper.fromCode((StringKeys.TABLE[logLength % StringKeys.TABLE.length] ^ logKey + logKey + logLength) + value);
                    logLength++;
                }
                IMDLog.push(tag, new String(logCodes, 0, logLength), 3);
                // The message is obtained before removeMessages runs; it is not queued yet, so the
                // removal cannot drop it.
                Message msg1 = handler.obtainMessage(201500);
                msg1.obj = message;
                // Drops any earlier undelivered status text so the receiver sees only the newest.
                handler.removeMessages(201500);
                handler.sendMessage(msg1);
                return null;
            case 3862:
                IMDLog.push(MDApp.ATTACH_TAG, ReflectionStrings.decodeXor("", (short) (SplitMixGenerator.nextInt() ^ 0xffffc3c2)), 3);
                Message msg2 = handler.obtainMessage(201501);
                // Same replace-pending step as the message case, for the cancel notice.
                handler.removeMessages(201501);
                handler.sendMessage(msg2);
                return null;
            default:
                return null;
        }
    }
}
