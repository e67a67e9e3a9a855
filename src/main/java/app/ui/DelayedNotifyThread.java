/*
 * Background thread that waits on an ApprovalEditFragment and then notifies it. run asks the
 * fragment's static dispatcher (code 58202) about once per millisecond and returns as soon as the
 * answer is true. If the wait runs out, it logs a message, sends code 32453 with true to the
 * fragment and posts message 502 through the fragment's Handler. dispatch maps remainder 5255 to
 * run.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class DelayedNotifyThread extends Thread {
    public final ApprovalEditFragment host;
    public DelayedNotifyThread(ApprovalEditFragment host) { this.host = host; }

    /**
     * Set only when the wait runs out; it stays null if the poll ended early.
     */
    public Message msg = null;

    public Object dispatch(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                run();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run() {
            // 10000 rounds of sleep(1) make a wait of at least about ten seconds; an interrupted
            // sleep is swallowed and the loop simply polls again.
            for (int i = 0; i < 10000; ++i) {
                try {
                    sleep(1L);
                } catch (Exception ex) {
                }

                if ((Boolean) ApprovalEditFragment.dispatchStatic(58202, host)) {
                    return;
                }
            }

            // Decodes the log message.
            short key1 = (short) (ShiftValue.get() ^ 0x75f3);
            short key2 = (short) (ShiftValue.get() ^ 0x6e74);
            int[] codePoints = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Each character is shifted by both keys plus its index and mapped back through
                // its CharCodec, so the output has as many code points as the input.
                codePoints[length] = codec.fromValue(key1 + length + codec.toValue(codePoint) + key2);
                length++;
            }
            IMDLog.push(MDApp.GLOBAL_TAG, new String(codePoints, 0, length), 3);

            ApprovalEditFragment.dispatchStatic(32453, host, true);

            // The Handler is fetched twice through the dispatcher; a delay of 0 queues the message
            // behind whatever is already pending.
            this.msg = ((Handler) ApprovalEditFragment.dispatchStatic(71073, host)).obtainMessage(502);
            ((Handler) ApprovalEditFragment.dispatchStatic(71073, host)).sendMessageDelayed(this.msg, 0L);
    }
}
