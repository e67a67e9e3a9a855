/*
 * Receives the two dates chosen in the task due-date picker, logs them and stores both on
 * DueDateSettingActivity through its static setExtra. onDatesSelected and dispatch share one
 * switch that reduces the code by a runtime-derived divisor.
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.mms.ui.taskcompose.TaskWriteDueDateFragmentProjectTaskListener;

public class TaskDueDateChangeListener implements TaskWriteDueDateFragmentProjectTaskListener {
    public final DueDateSettingActivity activity;

    public TaskDueDateChangeListener(DueDateSettingActivity dueDateSettingActivity) {
        this.activity = dueDateSettingActivity;
    }

    public Object dispatch(int opcode, Object... args) {
        return onDueDateChanged(opcode, args);
    }

    @Override
    public void onDatesSelected(String str, String str2) {
        onDueDateChanged(308747, str, str2);
    }

    private Object onDueDateChanged(int opcode, Object... args) {
        switch (opcode % (RuntimeState.initCachedValue() ^ 0x2d86ed1b)) {
            case 6161:
                String str = (String) args[0];
                String str2 = (String) args[1];
                short key = (short) (SeedGenerator.nextInt() ^ 0x5053);
                short shift = (short) (SeedGenerator.nextInt() ^ 0x57c7);
                // decode the obfuscated string
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int count = 0;
                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    // The key, the shift and the position are all added to each character's offset
                    // to build the log prefix.
                    codes[count] = codec.decode(key + count + codec.offsetOf(ch) + shift);
                    count++;
                }
                String prefix = new String(codes, 0, count);
                // The log line is the prefix, the first date, a separator built at runtime and the
                // second date, pushed at level 3 under MDApp.GLOBAL_TAG.
                IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(prefix).append(str).append(ObfuscatedStrings.decodeWithAdjust("", (short) (RandomSource3.nextInt3() ^ 0x2924))).append(str2).toString(), 3);
                // The first and second dates are stored under two different codes, in the order
                // the callback supplied them.
                DueDateSettingActivity.setExtra(379953, this.activity, str);
                DueDateSettingActivity.setExtra(70872, this.activity, str2);
                break;
        }
        return null;
    }
}
