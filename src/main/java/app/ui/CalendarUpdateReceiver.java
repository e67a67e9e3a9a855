/*
 * Logs every broadcast it receives. When the intent's action matches a decoded string, it enqueues
 * expedited CalendarUpdateWorker work with a second decoded string. onReceive reaches
 * handleReceive through an operation code, and dispatch gives other callers the same entry.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.workmanager.CalendarUpdateWorker;

public class CalendarUpdateReceiver extends BroadcastReceiver {
    public Object dispatch(int op, Object... args) {
        return handleReceive(op, args);
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        handleReceive(315464, context, intent);
    }

    private Object handleReceive(int op, Object... args) {
        // The remainder of the code modulo a divisor derived at runtime picks the case; unmatched
        // remainders return null.
        switch (op % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 2 /* 2 */:
                Context context = (Context) args[0];
                Intent intent = (Intent) args[1];
                IMDLog.push(MDApp.EMMPUSH_TAG, DecodeTable.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffffcec7)), 3);
                // Any other action gets only the log line and no work.
                if (intent.getAction().equals(ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource3.nextInt3() ^ 0x3b3f)))) {
                    short key = (short) (RandomSource2.nextInt2() ^ 0xffffb75c);
                    short step = (short) (RandomSource2.nextInt2() ^ 0xffff88a2);
                    // Rebuilds the argument string one character at a time. Each code point's
                    // codec offset is lowered by (index * step) XOR key and then mapped back
                    // through the same codec. The array is sized to the source length, and index
                    // counts the entries filled.
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int index = 0;
                    while (stream.hasNext()) {
                        int ch = stream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        codes[index] = codec.decode(codec.offsetOf(ch) - ((index * step) ^ key));
                        index++;
                    }
                    CalendarUpdateWorker.enqueueExpeditedWork(CalendarUpdateWorker.class, new String(codes, 0, index));
                    return null;
                }
                return null;
            default:
                return null;
        }
    }
}
