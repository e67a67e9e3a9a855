/*
 * Parses a fixed-layout binary header from a LittleEndianReader into final fields in a single
 * constructor pass. It checks the magic bytes first, then reads two flag bytes that switch the
 * reader's long mode and transformed mode, and then requires a byte equal to 1. After that it
 * reads the version, an 8-byte block, shorts, ints, three readAuto values and six trailing shorts
 * in a fixed order.
 */
package app.ui;

import java.io.IOException;

public class RecordHeader2 {
    public final boolean flagOne;
    public final boolean flagTwo;
    public final byte version;
    public final byte[] data;
    public final short headerLength;
    public final short reserved;
    public final int count;
    public final long timestampA;
    public final long timestampB;
    public final long timestampC;
    public final int extraCount;
    public final short codeA;
    public final short codeB;
    public final short codeC;
    public final short codeD;
    public final short codeE;
    public final short codeF;

    public RecordHeader2(LittleEndianReader reader) throws IOException {
        // A failed check aborts construction with an IOException, so no partly built header is
        // returned.
        if (!IoUtils.hasMagicBytes(reader)) {
            int mask = ~9808780 & 0x524b2bdd | ~1380658141 & 0x95ab8c;
            throw new IOException(ReflectionStrings.decodeXorSum("",
                    (short) (SeedGenerator.nextInt() ^ (mask | 0x52de8048) & (~mask | ~1390313544)),
                    (short) (SeedGenerator.nextInt() ^ (~727446167 & 0x2b5bb750 | ~727430992 & 0x2b5bf297))));
        }

        byte firstFlag = reader.readByteValue();
        int flagValue = HeaderSeed.value() ^ (0x7c9b6160 | 0x922901b7) & (~2090557792 | ~-1842806345);
        // A flag is true only when its byte equals the seed-derived flagValue; any other byte
        // gives false.
        flagOne = firstFlag == flagValue;
        // The mode is set straight after its byte is read, so every later read in this constructor
        // runs with it in place.
        reader.setLongMode(flagOne);
        flagTwo = reader.readByteValue() == flagValue;
        reader.setTransformed(flagTwo);

        // The third byte is consumed whatever its value; anything other than 1 rejects the input.
        if (reader.readByteValue() != 1) {
            int mask;
            int key;
            int seed;
            throw new IOException(ObfuscatedStrings3.decodeWithOffset("",
                    (short) (~(key = ~2057420507 & (mask = (0x48c02f2 | 0x7e2d81f6) & (~76284658 | ~2116911606))
                            | ~mask & 0x7aa1bedb) & (seed = RandomSource3.nextInt3()) | ~seed & key)));
        }

        // Field reads follow the byte order of the stream, so moving or dropping one read shifts
        // every field after it.
        version = reader.readByteValue();
        data = reader.readBytes(8);
        headerLength = reader.readShortLE();
        reserved = reader.readShortLE();
        count = reader.readIntLE();
        // The three readAuto values are read only after both reader modes have been set above.
        timestampA = reader.readAuto();
        timestampB = reader.readAuto();
        timestampC = reader.readAuto();
        extraCount = reader.readIntLE();
        codeA = reader.readShortLE();
        codeB = reader.readShortLE();
        codeC = reader.readShortLE();
        codeD = reader.readShortLE();
        codeE = reader.readShortLE();
        codeF = reader.readShortLE();
    }
}
