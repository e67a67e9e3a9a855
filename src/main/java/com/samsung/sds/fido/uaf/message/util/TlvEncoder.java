/*
 * Builds one little-endian TLV record in an 8192-byte buffer. The tag is written at construction,
 * the put methods append value bytes and return this for chaining, and encode fills in the length.
 */
package com.samsung.sds.fido.uaf.message.util;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public final class TlvEncoder {
    public final ByteBuffer buffer = ByteBuffer.allocate(8192).order(ByteOrder.LITTLE_ENDIAN);

    public static TlvEncoder newEncoder(short tag) {
        return new TlvEncoder(tag);
    }

    public TlvEncoder(short tag) {
        buffer.putShort(tag);
        // leave room for the 2-byte length, filled in by encode()
        ((Buffer) buffer).position(4);
    }

    public byte[] encode() {
        // The absolute put leaves the position unchanged, so more values can be appended and
        // encode called again. After the tag plus one putUint16, the position is 6, the length 2
        // and the result 6 bytes.
        short length = (short) (buffer.position() - 4);
        buffer.putShort(2, length);

        return Arrays.copyOfRange(buffer.array(), 0, buffer.position());
    }

    public TlvEncoder putValue(byte[] input) {
        buffer.put(input);

        return this;
    }

    public TlvEncoder putBytes(byte[] input) {
        buffer.put(input);

        return this;
    }

    public TlvEncoder putByte(byte input) {
        buffer.put(input);

        return this;
    }

    public TlvEncoder putUint16(short input) {
        buffer.putShort(input);

        return this;
    }

    public TlvEncoder putUint32(int input) {
        buffer.putInt(input);

        return this;
    }
}
