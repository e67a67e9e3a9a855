/*
 * Wraps an authenticator identifier byte value as a TLV item with tag 0x2E0B. It can be decoded
 * from a raw value or a parsed Tlv and encoded back. The check in validate runs in the byte-array
 * constructor and in encode.
 */
package com.samsung.sds.fido.uaf.message.tag;

import static com.google.common.base.Preconditions.checkState;

import com.samsung.sds.fido.uaf.message.util.Tlv;
import com.samsung.sds.fido.uaf.message.util.TlvEncoder;
import com.samsung.sds.fido.uaf.message.util.TypeValidator;

public class Aaid implements Tag {
    public static short tag = 0x2E0B;

    public byte[] aaid;

    public Aaid() {

    }

    public Aaid(byte[] decoded) {
        // Builds a Tlv from the raw value and then validates; the Tlv constructor alone does not
        // validate.
        this(Tlv.newTlv(tag, decoded));
        validate();
    }

    public Aaid(Tlv decodedTlv) {
        this.aaid = decodedTlv.getValue();
    }

    public Aaid setValue(byte[] aaid) {
        this.aaid = aaid;
        return this;
    }

    public byte[] getValue() {
        return this.aaid;
    }

    public byte[] encode() {
        validate();
        return TlvEncoder.newEncoder(tag)
                .putBytes(aaid)
                .encode();
    }

    @Override
    public void validate() {
        checkState(this.aaid != null, "aaid is NULL");
        // The bytes are turned into a String with the platform default charset before
        // TypeValidator.isValidAaid checks them.
        checkState(TypeValidator.isValidAaid(new String(this.aaid)),
                "aaid is invalid");
    }
}
