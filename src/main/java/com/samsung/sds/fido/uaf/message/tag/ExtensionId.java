/*
 * Holds an extension identifier as a TLV item with tag 0x2E13; the only check is that the value is
 * present.
 */
package com.samsung.sds.fido.uaf.message.tag;

import static com.google.common.base.Preconditions.checkState;

import com.samsung.sds.fido.uaf.message.util.Tlv;
import com.samsung.sds.fido.uaf.message.util.TlvEncoder;

public class ExtensionId implements Tag {
    public static short tag = 0x2E13;

    public byte[] extensionId;

    public ExtensionId() {

    }

    public ExtensionId(byte[] decoded) {
        // Builds a Tlv from the raw bytes and then validates; the Tlv constructor alone skips the
        // check.
        this(Tlv.newTlv(tag, decoded));
        validate();
    }

    public ExtensionId(Tlv decodedTlv) {
        this.extensionId = decodedTlv.getValue();
    }

    public ExtensionId setValue(byte[] extensionId) {
        this.extensionId = extensionId;
        return this;
    }

    public byte[] getValue() {
        return this.extensionId;
    }

    public byte[] encode() {
        validate();
        return TlvEncoder.newEncoder(tag)
                .putBytes(extensionId)
                .encode();
    }

    @Override
    public void validate() {
        // An empty identifier passes; only null is rejected.
        checkState(extensionId != null, "extensionId is NULL");
    }
}
