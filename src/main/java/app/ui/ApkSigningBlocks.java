/*
 * Reads and checks a size-framed block that ends at a given offset in a zip-format archive opened
 * as a RandomAccessFile. findCentralDirectory gets the end record and its position from
 * ZipEocdReader, readCentralDirOffset checks that the directory described by that record ends
 * exactly at a given position, and findSigningBlock reads the block ending at an offset using its
 * footer and its leading size copy. Each failed check in the shown code throws ScheduleException,
 * mostly with the offending numbers appended to the message. Reads are little-endian and move the
 * shared file pointer.
 */
package app.ui;

import android.util.Pair;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ApkSigningBlocks {

    public static final int MAGIC_CHECK = 0x7109871a;
    public static final int MAGIC_MASK = 0xf05368c0;

    public static final int BLOCK_SIZE = 32;

    /**
     * Expected little-endian longs at footer offsets 8 and 16; findSigningBlock throws unless both
     * match.
     */
    public static final long MAGIC_LOW = 0x20676953204b5041L;
    public static final long MAGIC_HIGH = 0x3234206b636f6c42L;

    /**
     * Returns the directory offset read from the end record, but only if the offset plus the
     * second value read from the record lands exactly on position.
     */
    public static long readCentralDirOffset(ByteBuffer eocd, long position) throws ScheduleException {
        long cdOffset = ZipEocdReader.readCentralDirOffset(eocd);
        // An offset past position cannot end at it, so this case is rejected before the second
        // value is read.
        if (cdOffset > position) {
            StringBuilder sb = new StringBuilder();
            short key = (short) (0x2f54 ^ SaltStore.value());
            // decode the message text
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                short tableKey = KeyTable.KEYS[index % KeyTable.KEYS.length];
                int shift = tableKey ^ (key + key + index);
                codes[index] = codec.fromValue(shift + value);
                index++;
            }
            // The message carries both numbers, the directory offset first and position last.
            sb.append(new String(codes, 0, index)).append(cdOffset);
            int mask = MaskStore.value() ^ 0x114dc2cf;
            sb.append(KeyedStringDecoder.decodeWithAdjust("", (short) (RuntimeState.initCachedValue() ^ mask)));
            sb.append(position);
            throw new ScheduleException(sb.toString());
        } else {
            long cdSize = ZipEocdReader.readZip64Offset(eocd);
            // Example: offset 1000 and value 200 give 1200, so position 1200 returns 1000, while
            // position 1100 or 1300 throws.
            if (cdOffset + cdSize != position) {
                String message = StringDecoder.decode("", (short) (SeedStore.value() ^ 0xffff8e80));
                throw new ScheduleException(message);
            } else {
                return cdOffset;
            }
        }
    }

    /**
     * Returns the whole block, including its leading size copy, together with the file offset
     * where it starts. Checks run in order: the minimum end offset, the footer magic, the size
     * range, a non-negative start and a matching leading size.
     */
    public static Pair<ByteBuffer, Long> findSigningBlock(RandomAccessFile file, long endOffset) throws IOException, ScheduleException {
        // The threshold comes from the cached runtime value, and offsets below it are rejected
        // before any byte is read.
        if (endOffset < (0x1e8eb8c82d86f41dL ^ RuntimeState.getCachedValue())) {
            StringBuilder sb = new StringBuilder();
            short key = (short) (0xffffcf8a ^ OffsetStore.value());
            // decode the message text
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                codes[index] = codec.fromValue(key + key + key + index + value);
                index++;
            }
            sb.append(new String(codes, 0, index)).append(endOffset);
            throw new ScheduleException(sb.toString());
        } else {
            // footer: block size followed by the two magic words
            ByteBuffer footer = ByteBuffer.allocate(OffsetStore.value() ^ 0xb4a7ec90);
            footer.order(ByteOrder.LITTLE_ENDIAN);
            // Seeking back by the capacity makes the footer's last byte the one just before
            // endOffset.
            file.seek(endOffset - footer.capacity());
            file.readFully(footer.array(), footer.arrayOffset(), footer.capacity());
            if (footer.getLong(8) != MAGIC_LOW || footer.getLong(16) != MAGIC_HIGH) {
                short key = (short) (RuntimeState.initCachedValue() ^ 0xffff8cc8);
                short step = (short) (RuntimeState.initCachedValue() ^ 0xfffffab1);
                // decode the message text
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    int product = index * step;
                    codes[index] = codec.fromValue(value - (key ^ product));
                    index++;
                }
                throw new ScheduleException(new String(codes, 0, index));
            }
            long blockSize = footer.getLong(0);
            // The upper bound 0x7ffffff7 keeps blockSize + 8 at most 0x7fffffff, so the int cast
            // below cannot overflow. A size smaller than the footer could not even hold it.
            if (blockSize >= (long) footer.capacity() && blockSize <= 0x7ffffff7L) {
                // the block also holds a leading copy of its size
                int totalSize = (int) (blockSize + 8);
                long blockOffset = endOffset - totalSize;
                // A negative start means the stated size reaches before the start of the file. The
                // message appends that negative offset.
                if (blockOffset < 0L) {
                    StringBuilder sb = new StringBuilder();
                    int mask = OffsetStore.value() ^ 0x4b5872d3;
                    short key = (short) (SeedStore.value() ^ mask);
                    // decode the message text
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codes[index] = codec.fromValue(codec.toValue(codePoint) - (key + index));
                        index++;
                    }
                    sb.append(new String(codes, 0, index)).append(blockOffset);
                    throw new ScheduleException(sb.toString());
                } else {
                    // The buffer is sized to totalSize, so the read fills it from blockOffset up
                    // to endOffset and also includes the footer again.
                    ByteBuffer block = ByteBuffer.allocate(totalSize);
                    block.order(ByteOrder.LITTLE_ENDIAN);
                    file.seek(blockOffset);
                    file.readFully(block.array(), block.arrayOffset(), block.capacity());
                    long firstLong = block.getLong(0);
                    // The leading long must repeat the footer's size. On a mismatch, the message
                    // shows the leading value first and the footer size after it.
                    if (firstLong != blockSize) {
                        StringBuilder sb = new StringBuilder();
                        int mask = SaltStore.value() ^ 0xc52a34a4;
                        short key = (short) (mask ^ ShiftStore.value());
                        // decode the message text
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            codes[index] = codec.fromValue(codec.toValue(codePoint) - (key ^ index));
                            index++;
                        }
                        sb.append(new String(codes, 0, index)).append(firstLong);
                        short suffixKey = (short) (MaskStore.value() ^ 0x1278);
                        int[] suffixCodes = new int["".length()];
                        CodePointReader suffixReader = new CodePointReader("");
                        int suffixIndex = 0;
                        while (suffixReader.hasNext()) {
                            int codePoint = suffixReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.toValue(codePoint);
                            int shift = suffixKey ^ suffixIndex;
                            suffixCodes[suffixIndex] = codec.fromValue(shift + value);
                            suffixIndex++;
                        }
                        sb.append(new String(suffixCodes, 0, suffixIndex)).append(blockSize);
                        throw new ScheduleException(sb.toString());
                    } else {
                        // The buffer keeps position 0 and little-endian order, so callers can
                        // index from the leading size onward.
                        return Pair.create(block, blockOffset);
                    }
                }
            } else {
                // Reached when the size is below the footer capacity or above the int-safe limit.
                // The message ends with the rejected size.
                String message = KeyedStringDecoder.decodeWithIndex("", (short) (ShiftStore.value() ^ 0x6942)) + blockSize;
                throw new ScheduleException(message);
            }
        }
    }

    /**
     * Despite its name, this returns ZipEocdReader's end record result unchanged: a buffer paired
     * with a position, as readCentralDirOffset and findSigningBlock expect.
     */
    public static Pair<ByteBuffer, Long> findCentralDirectory(RandomAccessFile file) throws IOException, ScheduleException {
        Pair<ByteBuffer, Long> eocdPair = ZipEocdReader.locateEndRecord(file);
        // A null result means the reader found no end record, which is turned into a
        // ScheduleException.
        if (eocdPair != null) {
            return eocdPair;
        } else {
            short key = (short) (MaskStore.value() ^ 0x51f2);
            short step = (short) (MaskStore.value() ^ 0x19dd);
            // decode the message text
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.toValue(codePoint);
                int product = index * step;
                int shift = key ^ product;
                codes[index] = codec.fromValue(shift + value);
                index++;
            }
            throw new ScheduleException(new String(codes, 0, index));
        }
    }
}
