/*
 * Holds a key identifier as a TLV item with tag 0x2E09. Decoding and encoding reject only a null
 * value, so a zero-length key id is accepted.
 */
package com.samsung.sds.fido.uaf.message.tag;

import static com.google.common.base.Preconditions.checkState;

import com.samsung.sds.fido.uaf.message.util.Tlv;
import com.samsung.sds.fido.uaf.message.util.TlvEncoder;

public class KeyId implements Tag {
    public static short tag = 0x2E09;

    public byte[] keyId;

    public KeyId() {

    }

    public KeyId(byte[] decoded) {
        this(Tlv.newTlv(tag, decoded));
    }

    /**
     * Validates right after taking the value from the parsed Tlv.
     */
    public KeyId(Tlv decodedTlv) {
        this.keyId = decodedTlv.getValue();
        validate();
    }

    /**
     * No check runs here; encode runs validate before writing.
     */
    public KeyId setValue(byte[] keyId) {
        this.keyId = keyId;
        return this;
    }

    public byte[] getValue() {
        return this.keyId;
    }

    public byte[] encode() {
        validate();
        return TlvEncoder.newEncoder(tag)
                .putBytes(keyId)
                .encode();
    }

    @Override
    public void validate() {
        checkState(keyId != null, "keyId is NULL");
    }
}
