/*
 * Parses little-endian tag-length-value records, each made of a 2-byte tag, a 2-byte length and
 * that many value bytes. The constructor consumes one record from a buffer and keeps a copy of its
 * full encoding. For composite tags it recurses over the value and indexes the child records by
 * tag, so the whole tree is decoded at construction.
 */
package com.samsung.sds.fido.uaf.message.util;

import com.google.common.base.Preconditions;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Tlv {
    public final short tag;
    public final short length;
    public final byte[] encoded;
    public final Map<Short, List<Tlv>> childTlvMap;

    /**
     * Decodes the array and also requires its outer tag to equal tag, failing with
     * IllegalStateException otherwise.
     */
    public static Tlv newTlv(short tag, byte[] encoded){
        Tlv tlv = newTlv(encoded);
        Preconditions.checkState(tlv.getTag() == tag, "Invald TLV. decodedTag = " + tlv.getTag() + ", tag = " + tag);

        return tlv;
    }

    public static Tlv newTlv(byte[] encoded) {
        Preconditions.checkState(encoded != null && encoded.length != 0, "array is NULL or EMPTY.");
        ByteBuffer buffer = ByteBuffer.wrap(encoded).order(ByteOrder.LITTLE_ENDIAN);

        return new Tlv(buffer);
    }

    public Tlv(ByteBuffer buffer) {
        int from = buffer.position();

        // 2-byte tag followed by 2-byte length
        Preconditions.checkState(4 < buffer.remaining(), "Tlv format has invalid length");
        tag = buffer.getShort();
        length = buffer.getShort();

        // The length is a signed short, so the non-negative check rejects encoded lengths above
        // 0x7FFF.
        Preconditions.checkState(length <= buffer.remaining() && length >= 0, "length mismatch. length = " + length + " > remaining = " + buffer.remaining());
        int next = buffer.position() + length;
        // Buffer positions are used directly as indices into the backing array. This holds for
        // wrapped arrays and for the buffer returned by getValueBuffer.
        encoded = Arrays.copyOfRange(buffer.array(), from, next);
        ((Buffer) buffer).position(next);

        childTlvMap = new HashMap<Short, List<Tlv>>();

        decodeComposite();
    }

    public byte[] encode() {
        return encoded;
    }

    public short getTag() {
        return tag;
    }

    public short getLength() {
        return length;
    }

    public byte[] getValue() {
        // Value bytes start after the 4-byte header, so a record of length 3 yields encoded[4..7).
        return Arrays.copyOfRange(encoded, 4, length + 4);
    }

    public ByteBuffer getValueBuffer() {
        // Wraps instead of slicing, so positions stay equal to indices in encoded, which the
        // constructor relies on when it decodes children.
        return ByteBuffer.wrap(encoded, 4, length).order(ByteOrder.LITTLE_ENDIAN);
    }

    public boolean hasChildTlv(short tag) {
        return childTlvMap.containsKey(tag);
    }

    public Tlv getChildTlv(short tag) {
        List<Tlv> tlvList = childTlvMap.get(tag);
        // Returns only the first child with this tag; getChildTlvList returns all of them, or null
        // when there are none.
        Preconditions.checkState(tlvList != null, "childTlvMap is EMPTY about tag= ", tag);

        return tlvList.get(0);
    }

    public List<Tlv> getChildTlvList(short tag) {
        return childTlvMap.get(tag);
    }

    public boolean isComposite() {
        return (tag & 0x1000) != 0;
    }

    public boolean isCritical() {
        return (tag & 0x2000) != 0;
    }

    private void decodeComposite() {
        if (!isComposite()) {
            return;
        }

        ByteBuffer valueBuffer = getValueBuffer();

        while (valueBuffer.hasRemaining()) {
            Tlv tlv = new Tlv(valueBuffer);
            short tag = tlv.getTag();

            Preconditions.checkState(tag != 0x3E11, "The tag is 0x3E11 - fail_if_unknown is true");

            if (!childTlvMap.containsKey(tag)) {
                childTlvMap.put(tag, new ArrayList<Tlv>());
            }

            childTlvMap.get(tag).add(tlv);
        }

        Preconditions.checkState(!valueBuffer.hasRemaining(), "length mismatch. remaining = " + valueBuffer.remaining());
    }


}
