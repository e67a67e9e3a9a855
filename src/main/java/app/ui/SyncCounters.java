/*
 * Tracks outstanding work of five kinds in static AtomicIntegers, alongside five enable flags and
 * the paused and finished state, all reached through one static integer-keyed switch. Branches
 * that add to a counter log its new value. Branches that subtract log too, and then, like the flag
 * setters, re-enter the switch with code 579428. One branch sets finished only when all five flags
 * are true and all five counters read exactly zero; another zeroes the counters; another pauses
 * and clears finished and every flag. isFinished and adjustCounter are fixed-code entries into the
 * switch.
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.util.concurrent.atomic.AtomicInteger;

public class SyncCounters {

    /**
     * Set only by the all-zero check and cleared only by the pause branch; zeroing the counters
     * does not clear it.
     */
    public static boolean finished;
    /**
     * Each counter updates atomically on its own; no lock ties the five together.
     */
    public static AtomicInteger pendingSyncs = new AtomicInteger(0);
    public static AtomicInteger pendingUploads = new AtomicInteger(0);
    public static AtomicInteger pendingDeletes = new AtomicInteger(0);
    public static AtomicInteger pendingFetches = new AtomicInteger(0);
    public static AtomicInteger pendingNotices = new AtomicInteger(0);

    /**
     * The case is chosen by n modulo a divisor from DispatchKey. objArr[0] is an Integer delta in
     * the counter branches and a Boolean in the flag setters; branches that take no argument may
     * be called with an empty array.
     */
    public static Object dispatchCounter(int n, Object... objArr) {
        switch (n % (0x2d86ed1b ^ DispatchKey.value())) {
            // Adds the delta, which may be negative, then logs the counter's value after the add.
            // For example, pendingUploads at 2 with a delta of 3 logs 5.
            case 3: {
                int intValue = (Integer) objArr[0];
                pendingUploads.addAndGet(intValue);
                IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(ObfuscatedStrings3.decodeWithAdjust("", (short) (SlotStore.loadSeed32() ^ 0x3413))).append(pendingUploads.get()).toString(), 3);
                return null;
            }
            case 4: {
                int intValue = (Integer) objArr[0];
                pendingNotices.addAndGet(intValue);
                short key1 = (short) (RandomSource.probeIntSize() ^ 0xffff8e2a);
                short key2 = (short) (RandomSource.probeIntSize() ^ 0xffff97d1);
                int[] codes = new int["".length()];
                CharStream charStream = new CharStream("");
                int index = 0;
                while (charStream.hasNext()) {
                    int nextChar = charStream.nextChar();
                    Codec codec = Codec.codecFor(nextChar);
                    codes[index] = codec.decode(codec.offsetOf(nextChar) - (index * key2 ^ key1));
                    index++;
                }
                String prefix = new String(codes, 0, index);
                IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(prefix).append(pendingNotices.get()).toString(), 3);
                return null;
            }
            case 5: {
                int intValue = (Integer) objArr[0];
                pendingSyncs.addAndGet(intValue);
                IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(CryptoUtils.decodeStringA("", (short) (RandomSource2.nextInt2() ^ 0xffffd111))).append(pendingSyncs.get()).toString(), 3);
                return null;
            }
            case 6: {
                int intValue = (Integer) objArr[0];
                pendingFetches.addAndGet(intValue);
                short key = (short) (RandomSource.probeIntSize() ^ 0xffff8b2d);
                int[] codes = new int["".length()];
                CharStream charStream = new CharStream("");
                int index = 0;
                while (charStream.hasNext()) {
                    int nextChar = charStream.nextChar();
                    Codec codec = Codec.codecFor(nextChar);
                    codes[index] = codec.decode(codec.offsetOf(nextChar) - (DecodeTable.table[index % DecodeTable.table.length] ^ key + index));
                    index++;
                }
                String prefix = new String(codes, 0, index);
                IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(prefix).append(pendingFetches.get()).toString(), 3);
                return null;
            }
            case 7: {
                int intValue = (Integer) objArr[0];
                pendingDeletes.addAndGet(intValue);
                IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(DocFileUtils.decodeText("", (short) (SplitMixGenerator.nextInt() ^ 0xffff8ee3))).append(pendingDeletes.get()).toString(), 3);
                return null;
            }
            // Logs first, then acts only if every enable flag is still true.
            case 8:
                IMDLog.push(MDApp.GLOBAL_TAG, ObfuscatedStrings3.decodeWithIndex("", (short) (SeedGenerator.nextInt() ^ 0x1449)), 3);
                // only when every flag is set are the counters checked
                if (syncEnabled && uploadEnabled && noticeEnabled && fetchEnabled && deleteEnabled) {
                    IMDLog.push(MDApp.GLOBAL_TAG, BundleParser.decodeChars("", (short) (SeedGenerator.nextInt() ^ 0x1758), (short) (SeedGenerator.nextInt() ^ 0x2d7b)), 3);
                    // Runs another switch code with no arguments before the counters are read.
                    dispatchCounter(276856);
                    // Each counter must equal exactly 0, so a counter pushed below zero by a
                    // larger subtraction also blocks finishing. For example, uploads at 0 but
                    // deletes at -1 leaves finished unchanged.
                    if (pendingSyncs.get() == 0 && pendingUploads.get() == 0 && pendingDeletes.get() == 0 && pendingFetches.get() == 0 && pendingNotices.get() == 0) {
                        // finished stays true until the pause branch clears it, even if the
                        // counters later grow.
                        finished = true;
                        IMDLog.push(MDApp.GLOBAL_TAG, BufferAndMathUtils.transformText("", (short) (RandomSource2.nextInt2() ^ 0xffff93b9), (short) (RandomSource2.nextInt2() ^ 0xffff8acd)), 3);
                    }
                }
                return null;
            // Resets all counters but leaves the flags, paused and finished as they are, then runs
            // code 379865.
            case 9:
                pendingSyncs.set(0);
                pendingUploads.set(0);
                pendingDeletes.set(0);
                pendingFetches.set(0);
                pendingNotices.set(0);
                dispatchCounter(379865);
                return null;
            case 10:
                return finished;
            case 11:
                return paused;
            // The subtracting branches negate the argument before addAndGet, so a negative
            // argument increases the counter. For example, pendingUploads at 5 with an argument of
            // 2 gives 3, which is logged before code 579428 runs.
            case 12: {
                int intValue = (Integer) objArr[0];
                pendingUploads.addAndGet(-intValue);
                String str = MDApp.GLOBAL_TAG;
                short key1 = (short) (SlotStore.loadSeed32() ^ 0x76b5);
                short key2 = (short) (SlotStore.loadSeed32() ^ 0x527b);
                int[] codes = new int["".length()];
                CharStream charStream = new CharStream("");
                int index = 0;
                while (charStream.hasNext()) {
                    int nextChar = charStream.nextChar();
                    Codec codec = Codec.codecFor(nextChar);
                    int offset = codec.offsetOf(nextChar);
                    codes[index] = codec.decode((DecodeTable.table[index % DecodeTable.table.length] ^ key1 + key1 + index * key2) + offset);
                    index++;
                }
                String prefix = new String(codes, 0, index);
                IMDLog.push(str, new StringBuilder(prefix).append(pendingUploads.get()).toString(), 3);
                // This re-entry follows every decrement, and the same code follows each flag
                // change below.
                dispatchCounter(579428);
                return null;
            }
            case 13: {
                int intValue = (Integer) objArr[0];
                pendingNotices.addAndGet(-intValue);
                IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(DocFileUtils.decodeLabel("", (short) (SeedGenerator.nextInt() ^ 0x457c))).append(pendingNotices.get()).toString(), 3);
                dispatchCounter(579428);
                return null;
            }
            case 14: {
                int intValue = (Integer) objArr[0];
                pendingSyncs.addAndGet(-intValue);
                short key = (short) (SplitMixGenerator.nextInt() ^ 0xffffbe94);
                int[] codes = new int["".length()];
                CharStream charStream = new CharStream("");
                int index = 0;
                while (charStream.hasNext()) {
                    int nextChar = charStream.nextChar();
                    Codec codec = Codec.codecFor(nextChar);
                    codes[index] = codec.decode(codec.offsetOf(nextChar) - (key + key + key + index));
                    index++;
                }
                String prefix = new String(codes, 0, index);
                IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(prefix).append(pendingSyncs.get()).toString(), 3);
                dispatchCounter(579428);
                return null;
            }
            case 15: {
                int intValue = (Integer) objArr[0];
                pendingFetches.addAndGet(-intValue);
                short key1 = (short) (MersenneRandom.nextInt() ^ 0xb23);
                short key2 = (short) (MersenneRandom.nextInt() ^ 0x64df);
                int[] codes = new int["".length()];
                CharStream charStream = new CharStream("");
                int index = 0;
                while (charStream.hasNext()) {
                    int nextChar = charStream.nextChar();
                    Codec codec = Codec.codecFor(nextChar);
                    codes[index] = codec.decode(codec.offsetOf(nextChar) - (DecodeTable.table[index % DecodeTable.table.length] ^ index * key2 + key1));
                    index++;
                }
                String prefix = new String(codes, 0, index);
                IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(prefix).append(pendingFetches.get()).toString(), 3);
                dispatchCounter(579428);
                return null;
            }
            case 16: {
                int intValue = (Integer) objArr[0];
                pendingDeletes.addAndGet(-intValue);
                IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(ReflectionStrings.decodeShiftSum("", (short) (RandomSource.probeIntSize() ^ 0xffff8147), (short) (RandomSource.probeIntSize() ^ 0xfffff78d))).append(pendingDeletes.get()).toString(), 3);
                dispatchCounter(579428);
                return null;
            }
            // Each flag setter stores the Boolean and then re-enters with 579428, so that code
            // runs straight after the change.
            case 17:
                uploadEnabled = (Boolean) objArr[0];
                dispatchCounter(579428);
                return null;
            case 18:
                deleteEnabled = (Boolean) objArr[0];
                dispatchCounter(579428);
                return null;
            case 19:
                syncEnabled = (Boolean) objArr[0];
                dispatchCounter(579428);
                return null;
            case 20:
                noticeEnabled = (Boolean) objArr[0];
                dispatchCounter(579428);
                return null;
            case 21:
                fetchEnabled = (Boolean) objArr[0];
                dispatchCounter(579428);
                return null;
            // Clears paused only. The flags and finished keep the values the pause branch gave
            // them, so each flag must be set true again before the completion check can pass.
            case 22:
                paused = false;
                return null;
            // After this, the completion check cannot set finished until all five flags are turned
            // back on.
            case 23:
                paused = true;
                finished = false;
                syncEnabled = false;
                uploadEnabled = false;
                fetchEnabled = false;
                noticeEnabled = false;
                deleteEnabled = false;
                return null;
            default:
                return null;
        }
    }

    /**
     * Set by the pause and resume branches and only returned by one other; no counter branch
     * checks it.
     */
    public static boolean paused;
    /**
     * The enable flags start true, so from class load the completion check depends only on the
     * counters.
     */
    public static boolean syncEnabled = true;
    public static boolean uploadEnabled = true;
    public static boolean fetchEnabled = true;
    public static boolean noticeEnabled = true;
    public static boolean deleteEnabled = true;

    /**
     * Reads through the switch with a fixed code and unboxes the result to boolean.
     */
    public static boolean isFinished() {
        return (Boolean) dispatchCounter(51515);
    }

    /**
     * Sends n through a fixed code as the only Integer argument.
     */
    public static void adjustCounter(int n) {
        dispatchCounter(141650, n);
    }
}
