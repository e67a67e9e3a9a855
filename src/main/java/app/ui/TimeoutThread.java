/*
 * A background watchdog for a QnaWriteFragment. It polls the fragment about once per millisecond
 * for up to 10000 rounds and stops as soon as the fragment reports true. If the rounds run out, it
 * logs, sets a flag on the fragment and posts message 502 to the fragment's handler. That message
 * lets the timeout be handled on the handler's thread.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class TimeoutThread extends Thread {

	public final QnaWriteFragment host;
    /**
     * Holds the timeout message once sent; it is null until the timeout path runs.
     */
    public Message m = null;

    public Object dispatch(int key, Object... args) {
        return waitForResponse(key, args);
    }

	@Override
    public void run() {
		waitForResponse(526733);
    }

	public TimeoutThread(QnaWriteFragment h) {
		super();
		host = h;
    }

    private Object waitForResponse(int key, Object... args) {
        switch (key % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
        case 5255:
            int i;
            // Each sleep lasts at least one millisecond, so the full wait is about ten seconds or
            // more. Interruptions are swallowed, so interrupting the thread does not end the loop
            // early.
            for (i = 0; i < 10000; i++) {
                try {
                    Thread.sleep(1L);
                } catch (Exception ignored) {
                }
                if(((Boolean) QnaWriteFragment.dispatchStatic(103239, host)).booleanValue()) {
                    return null;
                }
            }
            IMDLog.push(MDApp.GLOBAL_TAG, BufferAndMathUtils.transformText("", (short) (SeedGenerator.nextInt() ^ 0x2866), (short) (SeedGenerator.nextInt() ^ 0x5653)), 4);
            QnaWriteFragment.dispatchStatic(154746, host, true);
            // A delay of 0 queues the message behind anything already pending on the handler's
            // looper.
            m = ((Handler) QnaWriteFragment.dispatchStatic(51733, host)).obtainMessage(502);
            ((Handler) QnaWriteFragment.dispatchStatic(51733, host)).sendMessageDelayed(m, 0L);
            return null;
        default:
            return null;
        }
    }
}
