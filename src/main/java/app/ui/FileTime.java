/*
 * Holds a 64-bit count of 100-nanosecond ticks, split into two 32-bit halves, whose epoch lies
 * EPOCH_OFFSET_MILLIS before the Unix epoch. fromDate converts a Date into the two halves through
 * dispatchStatic. The instance handler can rebuild the 64-bit value, turn it back into a Date, or
 * render the halves as upper-case hex. Every operation goes through opcode dispatch, where the
 * opcode modulo a runtime-computed value picks the case.
 */
package app.ui;

import java.util.Date;

public class FileTime {
    /**
     * Date milliseconds are multiplied by this to get ticks, and the conversion back divides ticks
     * by the same amount.
     */
    public static final int TICKS_PER_MILLI = 10000;

    /**
     * Added to Unix-epoch milliseconds before scaling, and subtracted after dividing, so a round
     * trip through ticks returns the original millisecond value.
     */
    public static final long EPOCH_OFFSET_MILLIS = 11644473600000L;

    public static final int BYTE_COUNT = 8;

    /**
     * Lower 32 bits of the tick count. As an int it is negative whenever bit 31 is set.
     */
    public int low;
    public int high;

    public Object dispatch(int opcode, Object... params) {
        return handle(opcode, params);
    }

    @Override
    public String toString() {
        return (String) handle(263542, new Object[0]);
    }

    private Object handle(int opcode, Object... params) {
        switch (opcode % (RuntimeState.initCachedValue() ^ 0x2d86ed1b)) {
            case 1:
                String hexhigh = (String) dispatch(354094, new Object[0]);
                String hexlow = (String) dispatch(199581, new Object[0]);
                // Reverses the order of the two-character pairs in each hex string, with the high
                // half first and then the low half. For example, "01234567" becomes "67452301".
                // Each string must have at least eight characters, or subSequence throws.
                return "" + hexhigh.subSequence(6, 8) + hexhigh.subSequence(4, 6) + hexhigh
                        .subSequence(2, 4) + hexhigh
                        .subSequence(0, 2) + hexlow
                        .subSequence(6, 8) + hexlow
                        .subSequence(4, 6) + hexlow
                        .subSequence(2, 4) + hexlow.subSequence(0, 2);

            case 2:
                // The mask stops a negative low from sign-extending over the high bits. For
                // example, high 1 and low -1 give 0x1FFFFFFFF, which is 8589934591.
                return Long.valueOf((long) this.high << 32 | (this.low & 0xFFFFFFFFL));

            case 3:
                String hh = Integer.toHexString(this.high);
                StringBuilder hhbuilder = new StringBuilder();
                // For each hex digit short of eight, one generated string is appended ahead of the
                // digits, so any padding sits on the left.
                if (hh.length() < 8)
                    for (int i = 0; i < 8 - hh.length(); i++) {
                        short padBase = (short) (SeedGenerator.nextInt() ^ 0x3e);
                        short padOffset = (short) (SeedGenerator.nextInt() ^ 0x60e1);
                        int[] padChars = new int["".length()];
                        CodePointReader padReader = new CodePointReader("");
                        int padLength = 0;
                        while (padReader.hasNext()) {
                            int codePoint = padReader.nextCodePoint();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            padChars[padLength] = codec.fromIndex(codec.toIndex(codePoint) - (padBase + padLength) + padOffset);
                            padLength++;
                        }
                        hhbuilder.append(new String(padChars, 0, padLength));
                    }
                hhbuilder.append(hh);
                // Integer.toHexString gives lower-case digits, so the padded result is
                // upper-cased.
                return hhbuilder.toString().toUpperCase();

            case 4:
                String lh = Integer.toHexString(this.low);
                StringBuilder builder = new StringBuilder();
                if (lh.length() < 8)
                    for (int i = 0; i < 8 - lh.length(); i++) {
                        short padBase = (short) (RandomSource2.nextInt2() ^ 0xfffffe15);
                        short padOffset = (short) (RandomSource2.nextInt2() ^ 0xffffcd99);
                        int[] padChars = new int["".length()];
                        CodePointReader padReader = new CodePointReader("");
                        int padLength = 0;
                        while (padReader.hasNext()) {
                            int codePoint = padReader.nextCodePoint();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            padChars[padLength] = codec.fromIndex(padBase + padLength + codec.toIndex(codePoint) - padOffset);
                            padLength++;
                        }
                        builder.append(new String(padChars, 0, padLength));
                    }
                builder.append(lh);
                return builder.toString().toUpperCase();

            case 5:
                // Stores an Integer parameter as the high half. A non-Integer argument throws
                // ClassCastException.
                this.high = ((Integer) params[0]).intValue();
                return null;

            case 6:
                this.low = ((Integer) params[0]).intValue();
                return null;

            case 7:
                // Example: a tick count of 116444736000000000 divided by 10000 is 11644473600000,
                // and subtracting the offset gives Date(0), the Unix epoch. Integer division drops
                // any ticks below one millisecond.
                long fileTime = ((Long) dispatch(405596, new Object[0])).longValue();
                return new Date(fileTime / 10000L - 11644473600000L);

            case 6022:
                // Joins four parts in order: a generated prefix, the result of one dispatch call,
                // a generated separator, and the result of a second dispatch call.
                StringBuilder sb = new StringBuilder(TextCodec.decode("", (short) (SlotStore.loadSeed32() ^ 0xd0), (short) (SlotStore.loadSeed32() ^ 0x6aa4)))
                        .append((String) dispatch(463539, new Object[0]));
                short separatorBase = (short) (RandomSource2.nextInt2() ^ 0xffffedc8);
                int[] separatorChars = new int["".length()];
                CodePointReader separatorReader = new CodePointReader("");
                int separatorLength = 0;
                while (separatorReader.hasNext()) {
                    int codePoint = separatorReader.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    separatorChars[separatorLength] = codec.fromIndex(codec.toIndex(codePoint) - (separatorBase ^ separatorLength));
                    separatorLength++;
                }
                return sb.append(new String(separatorChars, 0, separatorLength)).append((String) dispatch(186706, new Object[0]))
                        .toString();
        }
        return null;
    }

    public FileTime() {
    }

    public FileTime(int low, int high) {
        this.low = low;
        this.high = high;
    }

    public static Object dispatchStatic(int opcode, Object... params) {
        switch (opcode % (RuntimeState.initCachedValue() ^ 0x2d86ed1b)) {
            case 10:
                // Example: Date(0) gives 116444736000000000 ticks. Shifting right by 32 bits gives
                // a high half of 27111902, and the int cast keeps only the low 32 bits, which is
                // -717324288.
                long filetime = (((Date) params[0]).getTime() + EPOCH_OFFSET_MILLIS) * TICKS_PER_MILLI;
                FileTime result = new FileTime();
                result.dispatch(70823, new Object[]{Integer.valueOf((int) (filetime >> 32L))});
                result.dispatch(399162, new Object[]{Integer.valueOf((int) filetime)});
                return result;
        }
        return null;
    }

    public static FileTime fromDate(Date date) {
        // Returns null when the opcode does not reduce to the conversion case.
        return (FileTime) dispatchStatic(96580, new Object[]{date});
    }
}
