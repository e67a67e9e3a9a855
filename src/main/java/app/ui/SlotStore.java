/*
 * Keeps a 32-word pseudorandom generator in static fields. nextSeed reads four slots around a
 * circular counter, mixes them with xor-shifts, writes two slots back and steps the counter down
 * by one. combineSeed joins two nextSeed outputs into a long. loadSeed32 and loadSeed64 set IV
 * under a lock, either from a class-name hash or from repeated combineSeed calls, and every alias
 * at the end returns loadSeed32. Apart from that lock, the state is shared and updated without
 * synchronization.
 */
package app.ui;

public class SlotStore {
    /**
     * Initial generator state; slots are read back as their low 32 bits and written as
     * sign-extended ints.
     */
    public static long slot0 = 3921944784812593127L;
    public static long slot1 = 2863040684282596462L;
    public static long slot2 = 1172130204262307137L;
    public static long slot3 = 8878197161298707492L;
    public static long slot4 = 8410817132469651144L;
    public static long slot5 = 3234463385745185222L;
    public static long slot6 = 4206977600319283284L;
    public static long slot7 = 8434085677948231911L;
    public static long slot8 = 3360102914466716005L;
    public static long slot9 = 8013846990913319759L;
    public static long slot10 = 8972028914583812138L;
    public static long slot11 = 2609996536603289625L;
    public static long slot12 = 8263792618694857749L;
    public static long slot13 = 6316602263963907324L;
    public static long slot14 = 2074496873619629263L;
    public static long slot15 = 942076582999110953L;
    public static long slot16 = 7686024396099520961L;
    public static long slot17 = 3942294377926131431L;
    public static long slot18 = 2614571363113530903L;
    public static long slot19 = 12428743118560188L;
    public static long slot20 = 5625167854026778582L;
    public static long slot21 = 6210548681854053444L;
    public static long slot22 = 5621173921612507351L;
    public static long slot23 = 339766480805584008L;
    public static long slot24 = 3343129081773437577L;
    public static long slot25 = 4964716876884070916L;
    public static long slot26 = 7778589024137209294L;
    public static long slot27 = 1459109881480384301L;
    public static long slot28 = 4572889921269762441L;
    public static long slot29 = 3359986025188499204L;
    public static long slot30 = 2301443478508793613L;
    public static long slot31 = 7409296513719033354L;
    /**
     * Volatile so the unlocked first check sees a flag set inside the lock.
     */
    public static volatile boolean CREATE_DB = false;
    /**
     * Returned unchanged until a load call replaces it.
     */
    public static long IV = 32L;
    /**
     * Current slot index, kept in 0 to 31 by nextSeed.
     */
    public static int counter = 0;
    /**
     * Lock object for the one-time IV setup.
     */
    public static final Object DB_NAME = new Object();

    public static long loadSeed64() {
        // Double-checked: callers take the lock only while the flag is unset, and the second check
        // stops a racing caller from repeating the setup.
        if (!CREATE_DB) {
            synchronized (DB_NAME) {
                if (!CREATE_DB) {
                    try {
                        // When the lookup succeeds, IV becomes the class hash but CREATE_DB stays
                        // false, so the next call runs the setup again.
                        IV = Class.forName("4${").hashCode();
                    } catch (Exception e) {
                        // (i & 1) + (i | 1) equals i + 1, so this runs ten times. IV keeps only
                        // the last value, but each pass advances the generator by two nextSeed
                        // calls.
                        for (long i = 4756; i < 4766; i = (i & 1) + (i | 1)) {
                            IV = combineSeed();
                        }
                        CREATE_DB = true;
                    }
                }
            }
            return IV;
        } else {
            return IV;
        }
    }

    public static int mixLeft(int i, int a) {
        // With x = a << -i, (x | a) & (~x | ~a) is x ^ a. Java uses only the low five bits of the
        // shift count, so i = -19 shifts by 19 and returns a ^ (a << 19).
        return ((a << -i)
                | a)
                & (~(a << -i)
                | ~a);
    }

    public static int mixRight(int i, int a) {
        // Same identity with an unsigned right shift: the result is a ^ (a >>> i), so i = 8 gives
        // a ^ (a >>> 8).
        return ((a >>> i)
                & ~a)
                | (~(a >>> i)
                & a);
    }

    public static int loadSeed32() {
        if (!CREATE_DB) {
            synchronized (DB_NAME) {
                if (!CREATE_DB) {
                    try {
                        int hashCode = Class.forName("%%=").hashCode();
                        // (h & 1) + (h | 1) equals h + 1.
                        IV = (hashCode & 1) + (hashCode | 1);
                    } catch (Exception e) {
                        for (long i = 456; i < 466; i++) {
                            IV = combineSeed();
                        }
                        CREATE_DB = true;
                    }
                }
            }
            // The cast keeps the low 32 bits of IV.
            return (int) IV;
        } else {
            return (int) IV;
        }
    }

    public static int readSlot(int i) {
        // Only 0 to 31 name a slot; any other index reads 0.
        switch (i) {
            case 0x0000:
                return (int) slot0;
            case 0x0001:
                return (int) slot1;
            case 0x0002:
                return (int) slot2;
            case 0x0003:
                return (int) slot3;
            case 0x0004:
                return (int) slot4;
            case 0x0005:
                return (int) slot5;
            case 0x0006:
                return (int) slot6;
            case 0x0007:
                return (int) slot7;
            case 0x0008:
                return (int) slot8;
            case 0x0009:
                return (int) slot9;
            case 0x000a:
                return (int) slot10;
            case 0x000b:
                return (int) slot11;
            case 0x000c:
                return (int) slot12;
            case 0x000d:
                return (int) slot13;
            case 0x000e:
                return (int) slot14;
            case 0x000f:
                return (int) slot15;
            case 0x0010:
                return (int) slot16;
            case 0x0011:
                return (int) slot17;
            case 0x0012:
                return (int) slot18;
            case 0x0013:
                return (int) slot19;
            case 0x0014:
                return (int) slot20;
            case 0x0015:
                return (int) slot21;
            case 0x0016:
                return (int) slot22;
            case 0x0017:
                return (int) slot23;
            case 0x0018:
                return (int) slot24;
            case 0x0019:
                return (int) slot25;
            case 0x001a:
                return (int) slot26;
            case 0x001b:
                return (int) slot27;
            case 0x001c:
                return (int) slot28;
            case 0x001d:
                return (int) slot29;
            case 0x001e:
                return (int) slot30;
            case 0x001f:
                return (int) slot31;
        }
        return 0;
    }

    public static long combineSeed() {
        // s1 holds the first output in the high word; s2 holds the second, zero-extended, in the
        // low word.
        long s1 = ((long) nextSeed()) << 32;
        long s2 = (long) (nextSeed() & 0xFFFFFFFFL);
        // s1 + s2 - (s1 & s2) equals s1 | s2, and since the words do not overlap, the result
        // places the two outputs side by side.
        return s1 + s2 - (s1 & s2);
    }

    public static int nextSeed() {
        // Adding 31 and masking with 31 gives the slot before counter, wrapping 0 to 31.
        int s0 = readSlot(counter + 31 & 31);
        int s1 = readSlot(counter);
        int i1 = counter;
        int i2 = 3;
        // Carry loop that adds without +; it leaves i1 = counter + 3.
        while (i2 != 0) {
            int i3 = i1 ^ i2;
            i2 = (i1 & i2) << 1;
            i1 = i3;
        }
        int as1 = mixRight(8, readSlot(i1 & 31));
        // s2 and s3 are plain xors written with and, or and not.
        int s2 = ~as1 & s1 | ~s1 & as1;
        int da0 = mixLeft(-19, readSlot(counter + 24 & 31));
        int da1 = mixLeft(-14, readSlot(10 + counter & 31));
        int s3 = ~da1 & da0 | ~da0 & da1;

        // The counter slot gets the mixed value before the counter moves.
        writeSlot(counter, s2 ^ s3);
        int i3 = counter;

        int i4 = 31;
        // Same carry loop adding 31, so the next write lands on the slot before counter.
        while (i4 != 0) {
            int i5 = i3 ^ i4;
            i4 = (i3 & i4) << 1;
            i3 = i5;
        }
        int sn0 = mixLeft(-11, s0);
        int sn1 = mixLeft(-7, s2);
        int ms = mixLeft(-13, s3);
        int sn2 = (sn0 | sn1) & (~sn0 | ~sn1);

        writeSlot(i3 & 31, sn2 ^ ms);
        // -1 - x is ~x, so this is (counter + 31) & 31: the counter steps down by one and wraps,
        // so 0 becomes 31.
        counter = -1 - (-1 - (31 + counter) | -1 - 31);
        if (SlotStore.class.isMemberClass()) {
            // The value written is s0 | s3.
            writeSlot(counter, -1 - (-1 - s0 & -1 - s3));
        }

        // The new counter points at the slot just written with sn2 ^ ms, so that value is returned
        // unless the branch above replaced it.
        return readSlot(counter);
    }

    /**
     * Indices outside 0 to 31 are ignored.
     */
    public static void writeSlot(int i, int s) {
        switch (i) {
            case 0x0000:
                slot0 = s;
                break;
            case 0x0001:
                slot1 = s;
                break;
            case 0x0002:
                slot2 = s;
                break;
            case 0x0003:
                slot3 = s;
                break;
            case 0x0004:
                slot4 = s;
                break;
            case 0x0005:
                slot5 = s;
                break;
            case 0x0006:
                slot6 = s;
                break;
            case 0x0007:
                slot7 = s;
                break;
            case 0x0008:
                slot8 = s;
                break;
            case 0x0009:
                slot9 = s;
                break;
            case 0x000a:
                slot10 = s;
                break;
            case 0x000b:
                slot11 = s;
                break;
            case 0x000c:
                slot12 = s;
                break;
            case 0x000d:
                slot13 = s;
                break;
            case 0x000e:
                slot14 = s;
                break;
            case 0x000f:
                slot15 = s;
                break;
            case 0x0010:
                slot16 = s;
                break;
            case 0x0011:
                slot17 = s;
                break;
            case 0x0012:
                slot18 = s;
                break;
            case 0x0013:
                slot19 = s;
                break;
            case 0x0014:
                slot20 = s;
                break;
            case 0x0015:
                slot21 = s;
                break;
            case 0x0016:
                slot22 = s;
                break;
            case 0x0017:
                slot23 = s;
                break;
            case 0x0018:
                slot24 = s;
                break;
            case 0x0019:
                slot25 = s;
                break;
            case 0x001a:
                slot26 = s;
                break;
            case 0x001b:
                slot27 = s;
                break;
            case 0x001c:
                slot28 = s;
                break;
            case 0x001d:
                slot29 = s;
                break;
            case 0x001e:
                slot30 = s;
                break;
            case 0x001f:
                slot31 = s;
                break;
        }
    }

    // The forms that callers use for this helper.
    public static int counter() {
        // Every alias below also delegates here, so all of them share the one IV setup and return
        // the same value.
        return loadSeed32();
    }

    public static int dexonInit() {
        return loadSeed32();
    }

    public static int key() {
        return loadSeed32();
    }

    public static int loadSeed() {
        return loadSeed32();
    }

    public static int loadSeed16() {
        return loadSeed32();
    }

    public static int mask() {
        return loadSeed32();
    }

    public static int nextInt() {
        return loadSeed32();
    }

    public static int nextInt2() {
        return loadSeed32();
    }

    public static int nextKey() {
        return loadSeed32();
    }

    public static int seed() {
        return loadSeed32();
    }

    public static int value() {
        return loadSeed32();
    }
}
