/*
 * Broadcast receiver that logs and reacts to one expected intent action. onReceive passes the
 * context and intent to handlePush, which goes on only for remainder 2. It compares the action
 * with a name rebuilt from a char stream and logs the arrival. It then asks the object from
 * PushScheduler2.getInstance for a state. States -1, 0 and 1 each log their own message, and 0 and
 * 1 also start different scheduler operations.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.component.MDMainApp;

public class PushReceiver extends BroadcastReceiver {
    private Object handlePush(int id, Object... args) {
        if (id % (0x2d86ed1b ^ RuntimeState.initCachedValue()) != 2) {
            return null;
        }
        Context context = (Context) args[0];
        Intent intent = (Intent) args[1];
        // A null intent is ignored and nothing is logged.
        if (intent != null) {
            String action = intent.getAction();
            // Decode the expected action name
            short actionKey = (short) (RuntimeState.initCachedValue() ^ 0xffffac78);
            int[] actionChars = new int["".length()];
            CharStream actionReader = new CharStream("");
            int actionLength = 0;
            while (actionReader.hasNext()) {
                int nextChar = actionReader.nextChar();
                Codec codecFor = Codec.codecFor(nextChar);
                actionChars[actionLength] = codecFor.decode(codecFor.offsetOf(nextChar) - (actionKey + actionKey + actionKey + actionLength));
                actionLength++;
            }
            // compareTo returning 0 means an exact match; any other action is dropped without
            // logging.
            if (action.compareTo(new String(actionChars, 0, actionLength)) == 0) {
                IMDLog.push(MDMainApp.EMMPUSH_TAG, ReflectionStrings.decodeXorSum("", (short) (SplitMixGenerator.nextInt() ^ 0xffffa669), (short) (SplitMixGenerator.nextInt() ^ 0xffffa3bb)), 3);
                // The scheduler state drives the rest: -1 only logs, 0 and 1 log and then invoke
                // different scheduler operations, and any other value stops after the arrival log.
                int intValue = ((Integer) ((PushScheduler2) PushScheduler2.getInstance(122352)).invoke(206018)).intValue();
                if (intValue != -1) {
                    if (intValue == 0) {
                        // Each branch rebuilds its log text with its own pair of keys and its own
                        // formula, here the index plus key1 minus key2 added to the offset.
                        short key1 = (short) (RandomSource.probeIntSize() ^ 0xffffc059);
                        short key2 = (short) (RandomSource.probeIntSize() ^ 0xffffcf56);
                        int[] chars = new int["".length()];
                        CharStream reader = new CharStream("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int nextChar = reader.nextChar();
                            Codec codecFor = Codec.codecFor(nextChar);
                            chars[length] = codecFor.decode(key1 + length + codecFor.offsetOf(nextChar) - key2);
                            length++;
                        }
                        // The log is written before the scheduler call, so it appears even if that
                        // call throws.
                        IMDLog.push(MDMainApp.EMMPUSH_TAG, new String(chars, 0, length), 3);
                        ((PushScheduler2) PushScheduler2.getInstance(122352)).invoke(244657);
                    } else if (intValue == 1) {
                        // This branch subtracts key1 plus the index and adds key2.
                        short key1 = (short) (RandomSource.probeIntSize() ^ 0xfffff6e3);
                        short key2 = (short) (RandomSource.probeIntSize() ^ 0xffffb287);
                        int[] chars = new int["".length()];
                        CharStream reader = new CharStream("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int nextChar = reader.nextChar();
                            Codec codecFor = Codec.codecFor(nextChar);
                            chars[length] = codecFor.decode(codecFor.offsetOf(nextChar) - (key1 + length) + key2);
                            length++;
                        }
                        IMDLog.push(MDMainApp.EMMPUSH_TAG, new String(chars, 0, length), 3);
                        ((PushScheduler2) PushScheduler2.getInstance(122352)).invoke(206030);
                    }
                } else {
                    // These keys come from SlotStore.loadSeed32, and both are added to the offset
                    // together with the index.
                    short key1 = (short) (SlotStore.loadSeed32() ^ 0x7ed4);
                    short key2 = (short) (SlotStore.loadSeed32() ^ 0x9d2);
                    int[] chars = new int["".length()];
                    CharStream reader = new CharStream("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int nextChar = reader.nextChar();
                        Codec codecFor = Codec.codecFor(nextChar);
                        chars[length] = codecFor.decode(key1 + length + codecFor.offsetOf(nextChar) + key2);
                        length++;
                    }
                    IMDLog.push(MDMainApp.EMMPUSH_TAG, new String(chars, 0, length), 3);
                }
            }
        }
        return null;
    }

    public Object dispatch(int id, Object... args) {
        return handlePush(id, args);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The id's remainder against the run-time divisor must be 2 for handlePush to do anything.
        handlePush(592298, context, intent);
    }
}
