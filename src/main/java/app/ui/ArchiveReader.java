/*
 * Searches selected regions of a binary file for any of a set of target digests. findEntry checks
 * the leading signature bytes and reads two flag bytes that choose offset width and byte order. It
 * then rejects any major version but 1, steps over a fixed header layout and walks fixed-size
 * records from fileDataOffset, gathering type-3 regions into a TreeMap. Each gathered region is
 * scanned in ascending offset order by PatternSearch, with a prefix table built once from the
 * targets. The read helpers all go through the shared file field, which holds a reader only while
 * findEntry runs, so they work only inside that call.
 */
package app.ui;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Map;
import java.util.TreeMap;

public class ArchiveReader {
    /**
     * Set by findEntry and cleared in its finally block; outside that window the read helpers hit
     * a null field and throw NullPointerException.
     */
    public RandomAccessFile file;
    /**
     * Set from the second flag byte; when true, values are returned as RandomAccessFile reads them
     * (big-endian), otherwise they are passed through a swap helper.
     */
    public boolean reverseBytes;
    /**
     * Set when the first flag byte equals 2, making readOffset consume 8 bytes instead of 4.
     */
    public boolean wideOffsets;

    private short readShort() throws IOException {
        short val = file.readShort();
        return reverseBytes ? val : swapShort(val);
    }

    /**
     * findEntry calls this only to step over header fields and discards the buffer.
     */
    private byte[] readBytes(int length) throws IOException {
        byte[] buf = new byte[length];
        file.read(buf);
        return buf;
    }

    /**
     * A 4-byte offset is widened to long with sign extension, so a stored 0xFFFFFFFF comes back as
     * -1.
     */
    private long readOffset() throws IOException {
        return wideOffsets ? readLong64() : readInt32();
    }

    /**
     * Used by readLong64 when reverseBytes is false; it joins the two halves after each passes
     * through swapInt.
     */
    private long swapLong(long val) {
        long lo = swapInt((int) val);
        int seed = SplitMixGenerator.nextInt();
        int shift = seed ^ 0xb4a7eca8;
        long hi = swapInt((int) (val >>> shift));
        long mask = 0x3800c26a8e2cbcb0L ^ 0xc7ff3d9571d3434fL;
        return lo << shift | hi + mask - (hi | mask);
    }

    private int readInt32() throws IOException {
        int val = file.readInt();
        return (reverseBytes) ? val : swapInt(val);
    }

    private long readLong64() throws IOException {
        long val = file.readLong();
        return (reverseBytes) ? val : swapLong(val);
    }

    /**
     * Exchanges the two bytes, e.g. 0x1234: (0x1234 << 8) | 0x12 = 0x123412, cast to short gives
     * 0x3412; the & 0xff drops sign bits that >>> brings down from a negative short.
     */
    private short swapShort(short val) {
        return (short) ((val << 8) | ((val >>> 8) & 0xff));
    }

    /**
     * Swaps the bytes inside each 16-bit half with swapShort and moves the low half to the top;
     * the former high half is masked with a value derived at runtime.
     */
    private int swapInt(int val) {
        int lo = swapShort((short) val);
        int hi = swapShort((short) (val >>> 16));
        return (lo << 16) | (hi & (SeedGenerator.nextInt() ^ (0x664f2f29 ^ 0xb4f1a5d3)));
    }

    // Compares the leading magic bytes of the file.
    private boolean checkSignature() throws IOException {
        // The signature length is derived at runtime, and the read must fill the whole buffer.
        int length = RandomSource3.nextInt3() ^ 0xde975a95;
        byte[] sig = new byte[length];

        // A short read, including end of file, fails the check before any byte is indexed.
        if (file.read(sig) != length) {
            return false;
        }
        // Reading the signature moves the file pointer past it, so findEntry's next read() calls
        // see the bytes right after it.
        return sig[0] == 0x7f
                && sig[1] == (SeedGenerator.nextInt() ^ 0xd2be7540)
                && sig[RuntimeState.initCachedValue() ^ 0x2d86f43f] == 0x4c
                && sig[3] == (RandomSource3.nextInt3() ^ 0xde975ad7);
    }

    /**
     * Returns the non-negative result of the first region where PatternSearch finds a match, or -1
     * for a bad signature, wrong version, no match or any thrown Throwable.
     */
    public int findEntry(File file, DigestKey[] targets) {
        try (BufferedRandomAccessFile reader
                     = new BufferedRandomAccessFile(file)) {
            // Exposes the buffered reader to the read helpers for the rest of this call.
            this.file = reader;

            if (!checkSignature()) {
                return -1;
            }

            // Each read() consumes one byte, so the order (offset width, byte order, major, minor)
            // follows the file layout.
            wideOffsets = reader.read() == 2;
            this.reverseBytes = reader.read() == 2;

            int majorVersion = reader.read();
            if (majorVersion != 1) {
                return -1;
            }

            int minorVersion = reader.read();
            // The reads from here to flags walk the header field by field so that later fields
            // land at the right position; only fileDataOffset, entryCount and flags steer the rest
            // of the method.
            readBytes(8);
            int headerSize = readShort();
            int paddingSize = readShort();
            readBytes(4);
            // This block consumes three offsets, one int and six shorts: 40 bytes with wide
            // offsets (3×8+4+12), 28 bytes without (3×4+4+12).
            long entryTableOffset = readOffset();
            long totalEntries = readOffset();
            long fileDataOffset = readOffset();
            int fileDataSize = readInt32();
            int centralDirEntrySize = readShort();
            int cacheHashSize = readShort();
            int cacheSize = readShort();
            int compressionFlags = readShort();
            short entryCount = readShort();
            short flags = readShort();

            // Jumps to the record table; entryCount and flags were read from the header before
            // this seek.
            reader.seek(fileDataOffset);

            Map<Long, Long> targetOffsets = new TreeMap<>();

            // (i | 1) + (i & 1) equals i + 1 for both even and odd i, so every record index is
            // visited once; a negative entryCount gives no iterations.
            for (int i = 0; i < entryCount; i = (i | 1) + (i & 1)) {
                // Each record is four ints and six offsets: 40 bytes narrow, 64 bytes wide, so the
                // reads must all happen even when the values are unused.
                readInt32();
                int entryType = readInt32();
                readOffset();
                readOffset();
                long entryOffset = readOffset();
                long entrySize = readOffset();
                readInt32();
                readInt32();
                readOffset();
                readOffset();

                // Keeps entries of type 3, except the one at the index read last from the header.
                if (entryType == 3 &&
                        i != flags) {
                    // Keyed by offset in a TreeMap, so regions are searched in ascending order and
                    // a repeated offset keeps the size of its last record.
                    targetOffsets.put(entryOffset, entrySize);
                }
            }

            // Built once and shared by every region search.
            int[][] keyGroups = CryptoUtils.buildPrefixTable(targets);

            for (Map.Entry<Long, Long> entry : targetOffsets.entrySet()) {
                // The position is restored only after a failed search; a match returns at once.
                long savedPos = reader.getFilePointer();
                reader.seek(entry.getKey());
                // The region's size is passed along with the reader, which is positioned at the
                // region's start.
                int match = PatternSearch.searchFile(reader, targets, keyGroups, entry.getValue());

                if (match != -1) {
                    return match;
                } else {
                    reader.seek(savedPos);
                }
            }
            return -1;
        } catch (Throwable ignored) {
            return -1;
        } finally {
            // Clearing the field keeps the closed reader from being used by later helper calls.
            this.file = null;
        }
    }
}
