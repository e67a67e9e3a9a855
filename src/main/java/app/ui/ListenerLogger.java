/*
 * Listens for task report updates and additions for a schedule calendar fragment. It logs each
 * event through IMDLog and, for a zero index, hands the report to a static fragment operation.
 * Both listener callbacks box their ints and pass a fixed code to handle, and remainders that
 * handle does not recognise go to the parent's dispatch. The logged flag is shared state: the
 * first update only sets it, and only later updates can reach the fragment.
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public
class ListenerLogger extends TasksController {
    /**
     * False until the first update arrives; it decides whether an update is only recorded or is
     * also forwarded.
     */
    public boolean logged;
    public final ScheduleCalendarFragment owner;

    public ListenerLogger(ScheduleCalendarFragment scheduleCalendarFragment) {

        this.owner = scheduleCalendarFragment;
        this.logged = false;
    }

    @Override
    public void onItemUpdated(TaskReport taskReport, int i, int i2) {
        handle(464073, taskReport, Integer.valueOf(i), Integer.valueOf(i2));
    }

    @Override
    public void onItemAdded(TaskReport taskReport, int i) {
        handle(445357, taskReport, Integer.valueOf(i));
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    // Runs the operation selected by the encoded code; unknown ones go to the parent
    private Object handle(int code, Object... args) {
        // An unmatched call passes this reduced remainder, not the original code, on to the
        // parent.
        int op = code % (0x2d86ed1b ^ RuntimeState.initCachedValue());

        switch (op) {
            case 537:
                TaskReport taskReport = (TaskReport) args[0];
                // The second argument is the index that is checked against zero. The third is
                // unboxed but otherwise unused, so a null there still throws.
                int intValue = (Integer) args[1];
                ((Integer) args[2]).intValue();

                // The message joins a decoded prefix, the report's invoke(553737) value (or an
                // empty string for a null report), the index and, further down, the negated flag.
                StringBuilder builder = new StringBuilder(ReflectionStrings.decodeShiftSum("", (short) (RuntimeState.initCachedValue() ^ 0xffffe4c6), (short) (RuntimeState.initCachedValue() ^ 0xffffe809))).append(taskReport == null ? "" : (String) taskReport.invoke(553737));

                short key = (short) (RuntimeState.initCachedValue() ^ 0xffffbed5);
                short key2 = (short) (RuntimeState.initCachedValue() ^ 0xffffa8a7);
                int[] chars = new int["".length()];
                CharStream decode = new CharStream("");
                int position = 0;
                while (decode.hasNext()) {
                    int current = decode.nextChar();
                    Codec codec = Codec.codecFor(current);
                    chars[position] = codec.decode(key + position + codec.offsetOf(current) - key2);
                    position++;
                }
                builder.append(new String(chars, 0, position)).append(intValue);

                short key3 = (short) (SlotStore.loadSeed32() ^ 0x2c86);
                short key4 = (short) (SlotStore.loadSeed32() ^ 0x7874);
                int[] chars2 = new int["".length()];
                CharStream decode2 = new CharStream("");
                int position2 = 0;
                while (decode2.hasNext()) {
                    int current = decode2.nextChar();
                    Codec codec = Codec.codecFor(current);
                    chars2[position2] = codec.decode(key3 + position2 + codec.offsetOf(current) + key4);
                    position2++;
                }
                // Appends !logged, so the first update logs true and every later one logs false.
                builder.append(new String(chars2, 0, position2)).append(!this.logged);

                IMDLog.push(MDApp.GLOBAL_TAG, builder.toString(), 3);
                // The first update only flips the flag and stops, even when its index is zero.
                // From the second update on, an index of 0 forwards the report to the fragment.
                // Example: two updates with index 0 forward only the second.
                if (!this.logged) {
                    this.logged = true;
                    break;
                } else {
                    if (intValue == 0) {
                        ScheduleCalendarFragment.invokeStatic(90371, this.owner, taskReport);
                    }

                    return null;
                }
            // Additions are not gated by the flag: each one is logged and, when its index is 0,
            // forwarded just like a later update.
            case 1135:
                TaskReport taskReport2 = (TaskReport) args[0];
                int intValue2 = (Integer) args[1];

                StringBuilder append = new StringBuilder(ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource2.nextInt2() ^ 0xffffb6b6)))
                        .append(taskReport2 == null ? "" : (String) taskReport2.invoke(45135))
                        .append(ReflectionStrings.decodeXorSum("", (short) (MersenneRandom.nextInt() ^ 0x1fa6), (short) (MersenneRandom.nextInt() ^ 0x40c7)))
                        .append(intValue2);

                IMDLog.push(MDApp.GLOBAL_TAG, append.toString(), 3);

                if (intValue2 == 0) {
                    ScheduleCalendarFragment.invokeStatic(90371, this.owner, taskReport2);
                }

                break;

            default:
                return super.dispatch(op, args);
        }

        return null;
    }
}
