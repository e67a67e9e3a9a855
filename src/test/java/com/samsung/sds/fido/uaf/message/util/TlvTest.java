/*
 * Round-trips TLV records through TlvEncoder and TlvDecoder. A record is built under a tag and
 * nested by putting its encoded bytes as another record's value. Each record is read back by a
 * decoder that is told the tag to expect.
 */
package com.samsung.sds.fido.uaf.message.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** The TLV framing that the sign-in (FIDO UAF) messages are built from. */
public class TlvTest {
    @Test
    public void nestedTlvRoundTrips() {
        byte[] inner = TlvEncoder.newEncoder((short) 0x2e05).putUint16((short) 7).putByte((byte) 1).encode();
        byte[] outer = TlvEncoder.newEncoder((short) 0x3e01).putValue(inner).encode();

        TlvDecoder decoder = TlvDecoder.newDecoder((short) 0x3e01, outer);
        // getTlv returns the nested record whole, tag included, and getCurTag then reports that
        // record's tag.
        assertArrayEquals(inner, decoder.getTlv());
        assertEquals((short) 0x2e05, decoder.getCurTag());

        TlvDecoder innerDecoder = TlvDecoder.newDecoder((short) 0x2e05, inner);
        // Values come back in the order they were put: the uint16 first, then the byte.
        assertEquals(7, innerDecoder.getUint16());
        assertEquals(1, innerDecoder.getByte());
    }

    @Test
    public void wrongTagOrLengthIsRefused() {
        byte[] tlv = TlvEncoder.newEncoder((short) 0x2e05).putUint32(5).encode();
        // The decoder throws IllegalStateException both for a tag that differs from the record's
        // and for a length one byte short of the record.
        assertThrows(IllegalStateException.class, () -> TlvDecoder.newDecoder((short) 0x2e06, tlv));
        assertThrows(IllegalStateException.class, () -> TlvDecoder.newDecoder((short) 0x2e05, tlv, 0, tlv.length - 1));
    }
}
