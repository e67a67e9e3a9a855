/*
 * Handles messages on the given looper by creating a PowerManager wake lock, storing it through
 * ReminderSettings, and calling acquire and release on the stored lock one after the other.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class WakeLockHandler extends Handler {
    public final ReminderSettings owner;

    public WakeLockHandler(ReminderSettings reminderSettings, Looper looper) {
        // The looper passed in decides which thread runs handleMessage.
        super(looper);
        this.owner = reminderSettings;
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    // Briefly acquires and releases a wake lock.
    @Override
    public void handleMessage(Message message) {
        handle(296150, message);
    }

    private Object handle(int action, Object... args) {
        // The id modulo a runtime-derived value selects the case; any unmatched remainder returns
        // null without touching a lock.
        switch (action % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                // The message is cast but none of its fields are read, so any message triggers the
                // same work.
                Message message = (Message) args[0];
                IMDLog.push(MDApp.GLOBAL_TAG, HashUtil.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffff9847), (short) (RandomSource2.nextInt2() ^ 0xffff9716)), 3);
                PowerManager powerManager = (PowerManager) ReminderSettings.dispatchWakeLock(425313);
                short seed = (short) (RandomSource2.nextInt2() ^ 0xffffd5de);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int len = 0;
                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    chars[len] = codec.decode(codec.offsetOf(ch) - (seed ^ len));
                    len++;
                }
                // Each message creates a new lock with the flag value and decoded tag given here
                // and hands it to the static accessor, so earlier locks are not reused.
                ReminderSettings.dispatchWakeLock(32594, powerManager.newWakeLock(805306394, new String(chars, 0, len)));
                ((PowerManager.WakeLock) ReminderSettings.dispatchWakeLock(541195)).acquire();
                ((PowerManager.WakeLock) ReminderSettings.dispatchWakeLock(541195)).release();
                return null;
            default:
                return null;
        }
    }
}
