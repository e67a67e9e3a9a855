/*
 * Holds the surrogate basic attestation TLV item (tag 0x3E08), which carries only a Signature
 * taken from the child tagged 0x2E06. A decoded item keeps its original bytes, and encode returns
 * them. Otherwise encode validates and wraps the encoded signature.
 */
package com.samsung.sds.fido.uaf.message.tag;

import static com.google.common.base.Preconditions.checkState;

import com.samsung.sds.fido.uaf.message.util.Tlv;
import com.samsung.sds.fido.uaf.message.util.TlvEncoder;

public class AttestationBasicSurrogate implements Tag {
    public static short tag = 0x3E08;

    public Signature signature;

    /**
     * Non-null only after decoding; encode then returns it even if setValue later replaces the
     * signature.
     */
    public byte[] encoded;

    public AttestationBasicSurrogate() {

    }

    public AttestationBasicSurrogate(byte[] decoded) {
        this(Tlv.newTlv(tag, decoded));
    }

    public AttestationBasicSurrogate(Tlv decodedTlv) {
        this.signature = new Signature(
                decodedTlv.getChildTlv((short) 0x2E06));

        // Checked before the decoded bytes are stored.
        validate();

        this.encoded = decodedTlv.encode();
    }

    public AttestationBasicSurrogate setValue(Signature signature) {
        this.signature = signature;
        return this;
    }

    public byte[] getSignature() {
        return this.signature.getValue();
    }

    public byte[] encode() {
        if (this.encoded != null) {
            return this.encoded;
        }

        validate();

        return TlvEncoder.newEncoder(tag)
                .putValue(signature.encode())
                .encode();
    }

    @Override
    public void validate() {
        checkState(signature != null, "signature is NULL");
    }
}
