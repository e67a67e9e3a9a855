/*
 * Finds the ZIP end-of-central-directory record at the tail of a RandomAccessFile and reads fields
 * from it. locateEndRecord first reads room for just the 22-byte record, then retries with room
 * for a comment of up to 65535 bytes. readTail loads the tail into a little-endian buffer and
 * findEocdOffset scans it backward. The result pairs a buffer sliced at the record with the
 * record's absolute file offset, and the field readers read unsigned values relative to that
 * buffer's position.
 */
package app.ui;

import android.util.Pair;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class ZipEocdReader {

    public static Pair<ByteBuffer, Long> locateEndRecord(RandomAccessFile raf) throws IOException {
        long fileSize = raf.length();
        if (fileSize < (XorKey.getLong() ^ (0x504646b88aeddbcfL ^ 0x532f1e19645fbb0cL))) {
            return null;
        }

        // A tail of 0 handles an archive without a comment in one small read; the 64 KB tail is
        // read only if that fails.
        Pair<ByteBuffer, Long> result = readTail(raf, 0);
        if (result != null) {
            return result;
        }

        return readTail(raf, MAX_COMMENT_LENGTH);
    }

    public static int findEocdOffset(ByteBuffer buffer) {
        SystemCheckUtils.requireLittleEndian(buffer);

        int capacity = buffer.capacity();
        if (capacity < EOCD_MIN_SIZE) {
            return -1;
        }

        int maxTail = Math.min(capacity - EOCD_MIN_SIZE, MAX_COMMENT_LENGTH);

        int top = capacity - EOCD_MIN_SIZE;

        // Walks back from the last possible record start. A match needs the signature and a
        // comment length equal to i, so record and comment end exactly at the buffer's end. With
        // capacity 30, i=0 checks offset 8 for length 0, and i=8 checks offset 0 for length 8.
        for (int i = 0; i <= maxTail; i++) {
            int eocdOffset = top - i;
            if (buffer.getInt(eocdOffset) == (XorKey.get() ^ 0xe8b72b85)
                    && readUnsignedShort(buffer, eocdOffset + 20) == i) {
                return eocdOffset;
            }
        }

        return -1;
    }

    public static Pair<ByteBuffer, Long> readTail(RandomAccessFile raf, int num) throws IOException {

        // Tails outside 0..65535 are rejected with IllegalArgumentException, whose message ends
        // with the bad value.
        if (num < 0 || num > MAX_COMMENT_LENGTH) {
            StringBuilder builder = new StringBuilder();
            int base = 0x360b8cc8 ^ 0x739bff3 ^ 0xcecdc657;
            int first = SaltKey.get();
            int mix = 0x7c6ea1ee ^ 0x3d1691bf;
            short key = (short) (SaltKey.get() ^ base);
            short offset = (short) (SaltKey.get() ^ (mix ^ first));
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int c = reader.next();
                CharCodec codec = CharCodec.of(c);
                chars[length] = codec.fromCode(key + length + codec.toCode(c) + offset);
                length++;
            }
            throw new IllegalArgumentException(builder.append(new String(chars, 0, length)).append(num).toString());
        }

        long fileSize = raf.length();
        long minSize = CipherKey.getLong() ^ (0xe6264b57ecbe8092L ^ 0x755e14e13229da15L);
        if (fileSize < minSize) {
            return null;
        }

        // The tail is capped so the buffer never starts before minSize bytes from the end. The
        // buffer then holds tailSize + 22 bytes read from the file's end.
        int tailSize = (int) Math.min(num, fileSize - minSize);
        ByteBuffer buf = ByteBuffer.allocate(tailSize + EOCD_MIN_SIZE);
        buf.order(ByteOrder.LITTLE_ENDIAN);
        long bufOffset = fileSize - buf.capacity();
        raf.seek(bufOffset);
        raf.readFully(buf.array(), buf.arrayOffset(), buf.capacity());

        int eocdOffset = findEocdOffset(buf);
        if (eocdOffset == -1) {
            return null;
        }

        ((Buffer) buf).position(eocdOffset);
        ByteBuffer eocdBuf = buf.slice();
        // slice() starts at the record but resets byte order to big-endian, so little-endian is
        // set again here.
        eocdBuf.order(ByteOrder.LITTLE_ENDIAN);

        // The absolute offset is the record's index in the buffer plus where the buffer starts in
        // the file.
        return Pair.create(eocdBuf, (long) eocdOffset + bufOffset);
    }

    public static long readZip64Offset(ByteBuffer buf) {
        SystemCheckUtils.requireLittleEndian(buf);

        // Reads the unsigned 32-bit field 12 bytes past the buffer's position. For a buffer from
        // readTail, position 0 is the record start.
        return readLongField(buf, buf.position() + CD_SIZE_OFFSET);
    }

    public static long readCentralDirOffset(ByteBuffer buf) {
        SystemCheckUtils.requireLittleEndian(buf);

        return readLongField(buf, buf.position() +
                CD_OFFSET_OFFSET);
    }

    public static int readUnsignedShort(ByteBuffer b, int off) {
        // getShort sign-extends, and the mask restores the 0..65535 range: bytes FF FF read as -1
        // and become 65535.
        int val = b.getShort(off);
        int mask = 0xffff;

        return val & mask;
    }

    public static long readLongField(ByteBuffer buf, int off) {
        // getInt is sign-extended to long and then masked with a key-derived long mask.
        long val = buf.getInt(off);

        long mask = MaskKey.getLong() ^ 0x594f795d4b581377L;

        return val & mask;
    }

    public static final int MAX_COMMENT_LENGTH = 65535;
    public static final int EOCD_COMMENT_OFFSET = 20;
    public static final int EOCD_MIN_SIZE = 22;
    public static final int CD_SIZE_OFFSET = 12;
    public static final int ZIP64_LOCATOR_SIZE = 20;
    public static final int EOCD_SIGNATURE = 101010256;
    public static final int CD_OFFSET_OFFSET = 16;
    public static final int ZIP64_LOCATOR_SIGNATURE = 1347094023;
}
