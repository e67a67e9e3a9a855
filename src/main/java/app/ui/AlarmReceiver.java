/*
 * Forwards an alarm broadcast's action to AlarmWorker. onReceive and the public dispatch both go
 * through handleReceive, which picks a branch from the remainder of a selector code. Its one
 * working branch reads the intent action, calls AlarmWorker.request and logs any exception message
 * instead of letting it leave the receiver.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.workmanager.AlarmWorker;

public class AlarmReceiver extends BroadcastReceiver {
    public Object dispatch(int i, Object... objArr) {
        return handleReceive(i, objArr);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        handleReceive(399158, context, intent);
    }

    // Passes the received action on to the alarm worker and logs a failure.
    private Object handleReceive(int i, Object... objArr) {
        // The divisor depends on RuntimeState.initCachedValue(), so whether a code reaches case 2
        // rests on that value; any other remainder returns null.
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2: {
                Context context = (Context) objArr[0];
                String action = ((Intent) objArr[1]).getAction();
                try {
                    AlarmWorker.request(action);
                } catch (Exception e) {
                    String str = MDApp.EMMPUSH_TAG;
                    // The log prefix is built one code point at a time: the codec offset minus the
                    // seed XOR the index, decoded back to a char.
                    short seed = (short) (RandomSource2.nextInt2() ^ 0xfffff38a);
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        Codec codec = Codec.codecFor(codePoint);
                        chars[length] = codec.decode(codec.offsetOf(codePoint) - (seed ^ length));
                        length++;
                    }
                    IMDLog.push(str, new StringBuilder(new String(chars, 0, length)).append(e.getMessage()).toString(), 5);
                }
                return null;
            }
            default:
                return null;
        }
    }
}
