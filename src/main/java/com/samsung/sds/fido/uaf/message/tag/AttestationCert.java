/*
 * Holds one attestation certificate as a TLV item with tag 0x2E05. Both decoding and encoding
 * reject a missing or empty value.
 */
package com.samsung.sds.fido.uaf.message.tag;

import static com.google.common.base.Preconditions.checkState;

import com.samsung.sds.fido.uaf.message.util.Tlv;
import com.samsung.sds.fido.uaf.message.util.TlvEncoder;

public class AttestationCert implements Tag {
    public static short tag = 0x2E05;

    public byte[] attestationCert;

    public AttestationCert() {

    }

    public AttestationCert(byte[] decoded) {
        this(Tlv.newTlv(tag, decoded));
    }

    /**
     * Validates immediately, so a zero-length certificate in the parsed data throws
     * IllegalStateException.
     */
    public AttestationCert(Tlv decodedTlv) {
        this.attestationCert = decodedTlv.getValue();
        validate();
    }

    /**
     * No check runs here; validate runs on encode.
     */
    public AttestationCert setValue(byte[] certificate) {
        this.attestationCert = certificate;
        return this;
    }

    public byte[] getValue() {
        return this.attestationCert;
    }

    /**
     * Validates first, so a certificate left null or empty fails before any bytes are written.
     */
    public byte[] encode() {
        validate();
        return TlvEncoder.newEncoder(tag)
                .putValue(attestationCert)
                .encode();
    }

    @Override
    public void validate() {
        checkState(attestationCert != null, "certificate is NULL");
        checkState(attestationCert.length != 0, "certificate is EMPTY");
    }
}
