/*
 * Reads one little-endian TLV record in sequence. The constructor checks the outer tag and that
 * the header length fits the slice, leaving the buffer at the start of the value. Later calls then
 * read nested records or raw numbers in order.
 */
package com.samsung.sds.fido.uaf.message.util;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

@Deprecated
public final class TlvDecoder {
    public final ByteBuffer buffer;

    public short curTag;

    public static TlvDecoder newDecoder(short tag, byte[] input, int offset, int remaining) {
        return new TlvDecoder(tag, input, offset, remaining);
    }

    public static TlvDecoder newDecoder(short tag, byte[] input) {
        return newDecoder(tag, input, 0, input.length);
    }

    /**
     * The slice input[offset, offset+length) must hold exactly one record, so its header length
     * must equal length - 4.
     */
    public TlvDecoder(short tag, byte[] input, int offset, int length) {
        if (input == null || length == 0) {
            throw new IllegalStateException("input array is NULL or EMPTY. tag = " + tag);
        }

        buffer = ByteBuffer.wrap(input, offset, length).order(ByteOrder.LITTLE_ENDIAN);

        short decodedTag = buffer.getShort();
        if (decodedTag != tag) {
            throw new IllegalStateException("cannot decode tag. decodedTag = " + decodedTag + ", tag = " + tag);
        }

        short decodedLength = buffer.getShort();
        if (decodedLength != length - 4) {
            throw new IllegalStateException("length mismatch. decodedLength = " + decodedLength + ", length - 4 = " + (length - 4));
        }
    }

    public byte[] getTlv() {
        int from = buffer.position();

        curTag = buffer.getShort();
        short length = buffer.getShort();

        // Copies the nested header and value. Moving the position past the limit throws, which is
        // reported as an IllegalStateException carrying the record's start position.
        int next = from + 4 + length;
        byte[] tlv =  Arrays.copyOfRange(buffer.array(), from, next);

        try {
            ((Buffer) buffer).position(next);
        } catch (IllegalArgumentException e) {
            throw new IllegalStateException("Tlv length is mismatch. position = " + from + ", length = " + length, e);
        }

        return tlv;
    }

    public short getCurTag() {
        return curTag;
    }

    /**
     * Returns the unread bytes up to the limit without advancing the position.
     */
    public byte[] getValue() {
        return Arrays.copyOfRange(buffer.array(), buffer.position(), buffer.position() + buffer.remaining());
    }

    public byte getByte() {
        return buffer.get();
    }

    /**
     * Returns Java's signed short, so values above 0x7FFF come back negative. The same holds for
     * getUint32 with values above 0x7FFFFFFF.
     */
    public short getUint16() {
        return buffer.getShort();
    }

    public int getUint32() {
        return buffer.getInt();
    }

}
