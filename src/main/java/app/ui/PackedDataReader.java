/*
 * Parses a byte array through a LittleEndianInputStream: it skips a header whose length depends on
 * the SDK level and on preferTail, then reads a fixed-size name block and builds a NameBlock from
 * it. Both flags are forwarded to the stream and to NameBlock, and preferTail also picks the name
 * block size.
 */
package app.ui;

import android.os.Build;

import java.io.IOException;

public class PackedDataReader {

    /**
     * Set from the name block on the normal parse path, where stringValue is left null.
     */
    public final NameBlock packedFile;
    public final String stringValue;

    public static final int SIZE_128 = 128;

    public static final int SIZE_372 = 372;

    public static final int SIZE_380 = 380;

    public static final int SIZE_388 = 388;

    public static final int SIZE_416 = 416;

    public static final int SIZE_416_ALT = 416;

    public static final int SIZE_424 = 424;

    public static final int SIZE_432 = 432;

    public static final int SIZE_456 = 456;

    public PackedDataReader(byte[] bytes, boolean preferTail, boolean allowLegacyFallback) throws IOException {
        int nameBlocksize;
        LittleEndianInputStream dataInput = new LittleEndianInputStream(
                bytes, preferTail, allowLegacyFallback);
        if (0 != 0) {
            byte[] skipped = new byte[RandomSource.probeIntSize() ^ (0x6114935a ^ 0xd8f70677)];
            dataInput.read(skipped);
            stringValue = decodeString(skipped);
            packedFile = null;
            return;
        }
        // The header bytes are read into a scratch buffer and dropped, only to advance the stream
        // to the name block.
        int leadLength = resolveApiLevel(preferTail);
        dataInput.read(new byte[leadLength]);
        // With preferTail the name block is 24 bytes; otherwise its size comes from a value
        // computed at runtime.
        if (preferTail) {
            nameBlocksize = 24;
        } else {
            nameBlocksize = RandomSource.probeIntSize() ^ (0x11946f19 ^ 0xa877fab8);
        }

        byte[] nameBlockBuf = new byte[nameBlocksize];

        dataInput.read(nameBlockBuf);

        // NameBlock gets the same two flags as the stream, so both interpret the data under the
        // same mode.
        packedFile = new NameBlock(nameBlockBuf,
                preferTail, allowLegacyFallback);
        stringValue = null;
    }

    // Length of the header in front of the name block, chosen by SDK level.
    public static int resolveApiLevel(boolean isUpAtNine) {
        // Android 12 (API 31)
        int base = 31;
        // SDK threshold computed at runtime; it is checked before the fixed API 31 comparison in
        // both branches.
        int nineMask = RandomSource2.nextInt2() ^ 0xbe87f096;

        int leadLength;
        // With the flag false the result is 380 when SDK_INT reaches the runtime threshold, else a
        // computed value when SDK_INT is at least 31, else 372; with the flag true every outcome
        // except the computed ones reuses upAtNineV.
        if (isUpAtNine) {
            int current = Build.VERSION.SDK_INT;
            int upAtNineV = MersenneRandom.nextInt() ^ 0xeeb26175;
            if (current >= nineMask) {
                leadLength = upAtNineV;
            } else {
                if (Build.VERSION.SDK_INT >= base) {
                    leadLength = SeedSource.next() ^ (0x4591cb2b ^ 0xf1362613);
                } else {
                    int currentApi = Build.VERSION.SDK_INT;
                    int referenceApiV = RandomSource.probeIntSize() ^ (0x58e5b971 ^ 0xe1062cc6);
                    leadLength = currentApi >= referenceApiV
                            ? upAtNineV
                            : SlotStore.loadSeed32() ^ (0x20afe385 ^ 0xe585d3cd);
                }
            }
        } else {
            int minNine = Build.VERSION.SDK_INT;
            if (minNine >= nineMask) {
                leadLength = SIZE_380;
            } else {
                int hi = Build.VERSION.SDK_INT;
                leadLength = hi >= base ? SlotStore.loadSeed32() ^ 0xc52a3064 : SIZE_372;
            }
        }
        return leadLength;
    }

    private String decodeString(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        boolean isRightPart = false;
        for (int i = 0; i < (RandomSource3.nextInt3() ^ 0xde975a11); i++) {
            byte b = bytes[i];
            if (isRightPart) {
                if (b != 0x0) {
                    return null;
                }
                continue;
            }

            if (b == 0x0) {
                isRightPart = true;
                continue;
            }

            if (isPrintableByte(b)) {
                builder.append(b);
            } else {
                return null;
            }
        }
        return isRightPart ? builder.toString() : null;
    }

    /**
     * Accepts bytes above 0x1f except 0x7f; because Java bytes are signed, 0x80 to 0xff arrive as
     * negatives and are rejected, for example 0xe9 is -23.
     */
    public static boolean isPrintableByte(byte b) {
        return b > 0x1f
                && b != 0x7f;
    }

}
