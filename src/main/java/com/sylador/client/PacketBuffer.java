/*
 * Wraps a growable ByteBuffer for building and reading packets, and keeps an array of positions
 * indexed by enum ordinal so callers can return to marked spots. Writes go through ensureCapacity,
 * which copies the data into a larger buffer when a write would not fit. flip2, clear and compact
 * expose the usual ByteBuffer state changes, and toString prints the bytes as text with hex
 * escapes.
 */
package com.sylador.client;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class PacketBuffer {

    public ByteBuffer buf;

    /**
     * Indexed by enum ordinal and created by the first setMark call.
     */
    public int[] offsets;

    public PacketBuffer() {
        this(4096);
    }

    public PacketBuffer(int initialCapacity) {
        buf = ByteBuffer.allocate(initialCapacity);
    }

    public void putByte(byte b) {
        ensureCapacity(1);
        buf.put(b);
    }

    /**
     * Reads into.length bytes starting at an absolute offset, then restores the position so the
     * cursor is unchanged.
     */
    public void readAt(int offset, byte[] into) {
        int p = buf.position();
        ((Buffer) buf).position(offset);
        buf.get(into);
        ((Buffer) buf).position(p);
    }

    public void setMark(Enum mark) {
        if (offsets == null) {
            // The first mark creates at least 5 slots, or more if the ordinal needs them.
            offsets = new int[Math.max(5, mark.ordinal() + 1)];
        } else if (mark.ordinal() >= offsets.length) {
            // Grows to the ordinal times 1.5; for example, with 5 slots, ordinal 6 gives 9 slots.
            int len =  mark.ordinal() * 3 / 2;
            int[] newOffsets = new int[len];
            System.arraycopy(offsets, 0, newOffsets, 0, offsets.length);
            offsets = newOffsets;
        }
        offsets[mark.ordinal()] = position();
    }

    public void putBytes(byte[] values, int offset, int length) {
        ensureCapacity(length);
        buf.put(values, offset, length);
    }

    public void flip2() {
        ((Buffer) buf).flip();
    }

    public byte[] array() {
        return buf.array();
    }

    public int getMark(Enum mark) {
        // A mark that was never set, or whose ordinal is beyond the array, reads as 0, the same as
        // a mark at position 0.
        if (offsets != null && mark.ordinal() < offsets.length) {
            return offsets[mark.ordinal()];
        }
        return 0;
    }

    public void putBytes(byte[] bytes) {
        ensureCapacity(bytes.length);
        buf.put(bytes);
    }

    public void clear() {
        ((Buffer) buf).clear();
    }

    public void compact() {
        buf.compact();
    }

    /**
     * Grows only in write mode, when limit equals capacity; after a flip the limit is lower and
     * nothing happens. The new size is 1.5 times the needed size plus one; for example, position
     * 4000 plus 200 bytes gives 6301. The old data is flipped and copied, so the position stays
     * where it was.
     */
    public void ensureCapacity(int bytes) {
        int maxCapacity = buf.capacity();
        if (buf.limit() >= maxCapacity) {
            int pos = buf.position();
            if (bytes > (maxCapacity - pos)) {
                int len = (pos + bytes) * 3 / 2 + 1;
                ByteBuffer newBuf = ByteBuffer.allocate(len);
                ((Buffer) buf).flip();
                newBuf.put(buf);
                this.buf = newBuf;
            }
        }
    }

    public byte get(int position) {
        return this.buf.get(position);
    }

    public int limit() {
        return buf.limit();
    }

    public int position() {
        return buf.position();
    }

    public void position(int offset) {
        ((Buffer) buf).position(offset);
    }

    @Override
    public String toString() {
        return toString(0, limit());
    }

    public String toString(int from, int to) {
        StringBuilder sb = new StringBuilder();
        sb.append("bs [pos=").append(position()).append(", limit=").append(limit());
        sb.append(", bytes=").append("\n");

        int val;
        int pos = from;
        while (pos < limit() && pos < to) {
            val = get(pos);
            // Printable ASCII is shown as is.
            if (val >= 0x20 && val <= 0x7E) {
                sb.append((char) val);
            } else if (val == 13 && (pos + 1 < limit()) && get(pos + 1) == 10) {
                sb.append("\n");
                pos++;
            } else {
                sb.append("<0x");
                if (val <= 0xF) {
                    sb.append("0");
                }
                // Maps signed byte values to 128-255; for example, -1 becomes 255 and prints as
                // FF.
                if (val < 0) val = 0x100 + val;
                sb.append(Integer.toString(val, 16).toUpperCase());
                sb.append(">");
            }
            pos++;
        }
        sb.append("]");

        return sb.toString();
    }
}
