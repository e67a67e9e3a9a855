/*
 * Supplies the shared int that the route methods in these classes XOR with 0x2d86ed1b to get their
 * switch modulus. The value is computed once, lazily, with double-checked locking. initCachedValue
 * and getCachedValue each fill cachedValue with either 1 or the output of repeated nextStateValue
 * calls, and then set initialized. nextStateValue walks sixteen long words as a ring and rewrites
 * one word per step, so its output depends on how many calls came before. The one-line aliases at
 * the end all return initCachedValue.
 */
package app.ui;

public class RuntimeState {
    public static long stateWord0 = 859379885882540202L;
    public static long stateWord1 = 8017349346851147154L;
    public static long stateWord2 = 3347534904605227597L;
    public static long stateWord3 = 566274759728190818L;
    public static long stateWord4 = 6974313327371238944L;
    public static long stateWord5 = 8575651592440111547L;
    public static long stateWord6 = 5384193821334421013L;
    public static long stateWord7 = 8238703161140425292L;
    public static long stateWord8 = 1887918812524217595L;
    public static long stateWord9 = 7907108599896740897L;
    public static long stateWord10 = 1689066777690681026L;
    public static long stateWord11 = 2430941464344720378L;
    public static long stateWord12 = 5173701329001587660L;
    public static long stateWord13 = 3286334744970047688L;
    public static long stateWord14 = 3302133633993175285L;
    public static long stateWord15 = 6960486236761745475L;
    /**
     * volatile, so a thread that reads true also sees the cachedValue written before it; the
     * unlocked first check relies on this.
     */
    public static volatile boolean initialized = false;
    /**
     * Read by callers only after one of the init methods has replaced it.
     */
    public static long cachedValue = 16L;
    /**
     * Kept within 0..15 by the mask in nextStateValue.
     */
    public static int stateIndex = 0;
    public static final Object lock = new Object();

    /**
     * Any index outside 0..15 gives 0 instead of throwing.
     */
    public static long getStateWord(int index) {
        switch (index) {
            case 0: return stateWord0;
            case 1: return stateWord1;
            case 2: return stateWord2;
            case 3: return stateWord3;
            case 4: return stateWord4;
            case 5: return stateWord5;
            case 6: return stateWord6;
            case 7: return stateWord7;
            case 8: return stateWord8;
            case 9: return stateWord9;
            case 10: return stateWord10;
            case 11: return stateWord11;
            case 12: return stateWord12;
            case 13: return stateWord13;
            case 14: return stateWord14;
            case 15: return stateWord15;
            default: return 0;
        }
    }

    /**
     * Any index outside 0..15 is ignored.
     */
    public static void setStateWord(int index, long value) {
        switch (index) {
            case 0: stateWord0 = value; break;
            case 1: stateWord1 = value; break;
            case 2: stateWord2 = value; break;
            case 3: stateWord3 = value; break;
            case 4: stateWord4 = value; break;
            case 5: stateWord5 = value; break;
            case 6: stateWord6 = value; break;
            case 7: stateWord7 = value; break;
            case 8: stateWord8 = value; break;
            case 9: stateWord9 = value; break;
            case 10: stateWord10 = value; break;
            case 11: stateWord11 = value; break;
            case 12: stateWord12 = value; break;
            case 13: stateWord13 = value; break;
            case 14: stateWord14 = value; break;
            case 15: stateWord15 = value; break;
        }
    }

    public static int initCachedValue() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    try {
                        // A successful parse sets cachedValue to 1; a parse failure takes the
                        // catch path instead.
                        Float.parseFloat("");
                        cachedValue = 1;
                    } catch (Exception e) {
                        // The step (i & 1) + (i | 1) adds one: 42 gives 0 + 43 = 43, and 43 gives
                        // 1 + 43 = 44. The body runs ten times, for 42 through 51, and the last
                        // result is kept.
                        for (long i = 42; i < 52; i = (i & 1) + (i | 1)) {
                            cachedValue = nextStateValue();
                        }
                    }
                    // Set inside the lock after cachedValue, so the unlocked fast path never reads
                    // a value that is still being built.
                    initialized = true;
                }
            }
        }
        // Only the low 32 bits of the long are returned.
        return (int) cachedValue;
    }

    // Advances the rotating state table and derives a value from it.
    public static long nextStateValue() {
        long current = getStateWord(stateIndex);
        // The & 0xF wraps index 15 back to 0.
        stateIndex = (stateIndex + 1) & 0xF;
        long next = getStateWord(stateIndex);
        // (a | b) & (~a | ~b) is a XOR b, so mix is next ^ (next << 31).
        long mix = (next | next << 31) & (~next | ~(next << 31));
        // The same pattern is XOR again, so result is current ^ mix ^ (mix >> 11), using an
        // arithmetic shift.
        long result = (~current & mix | ~mix & current) ^ (mix >> 11);
        long transform = current >> 30;
        // Writes result ^ (current >> 30) into the slot just advanced to, so the next call starts
        // from changed state.
        setStateWord(stateIndex, (~transform & result | ~result & transform));
        String name = String.valueOf(current);
        if (lock.getClass() == RuntimeState.class) {
            return 59835399333L;
        }
        // If encoding the decimal text fails, the catch returns the newly written state word
        // multiplied by a constant.
        try {
            return name.getBytes(" ").length * 9513571251110L;
        } catch (Exception e) {
            return getStateWord(stateIndex) * 1181783497276652981L;
        }
    }

    /**
     * Same lazy, locked setup as initCachedValue, but it returns the full long and counts its loop
     * differently.
     */
    public static long getCachedValue() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    try {
                        Float.parseFloat("");
                        cachedValue = 1;
                    } catch (Exception e) {
                        long counter = 33L;
                        while (counter < 43) {
                            cachedValue = nextStateValue();
                            long carry = 1;
                            // Adds 1 to counter without +: XOR gives the sum bits and AND shifted
                            // left gives the carry, repeated until no carry is left. For example,
                            // 33 plus 1 gives sum 32 and carry 2, then sum 34 and carry 0. The
                            // outer loop therefore runs ten times, for 33 through 42.
                            while (carry != 0) {
                                long sum = counter ^ carry;
                                carry = (counter & carry) << 1;
                                counter = sum;
                            }
                        }
                    }
                    initialized = true;
                }
            }
        }
        return cachedValue;
    }

    // The forms that callers use for this helper.
    public static int cachedValue() {
        return initCachedValue();
    }

    public static int currentSeed() {
        return initCachedValue();
    }

    public static int getSeed() {
        return initCachedValue();
    }

    public static int key() {
        return initCachedValue();
    }

    public static int tokenMask() {
        return initCachedValue();
    }

    public static int magicSalt() {
        return initCachedValue();
    }

    public static int mask() {
        return initCachedValue();
    }

    public static int nextInt() {
        return initCachedValue();
    }

    public static int nextKey() {
        return initCachedValue();
    }

    public static int nextSeed() {
        return initCachedValue();
    }

    public static int probeHashSize() {
        return initCachedValue();
    }

    public static int probeLongSize() {
        return initCachedValue();
    }

    public static int seed() {
        return initCachedValue();
    }

    public static int value() {
        return initCachedValue();
    }

    public static int getStack() {
        return initCachedValue();
    }

    public static int touch() {
        return initCachedValue();
    }
}
