/*
 * Holds the authenticator nonce as a TLV item with tag 0x2E0F. Both decoding and encoding enforce
 * a minimum length of 8 bytes.
 */
package com.samsung.sds.fido.uaf.message.tag;

import static com.google.common.base.Preconditions.checkState;

import com.samsung.sds.fido.uaf.message.util.Tlv;
import com.samsung.sds.fido.uaf.message.util.TlvEncoder;

public class AuthenticatorNonce implements Tag {
    public static short tag = 0x2E0F;

    public byte[] authenticatorNonce;

    public AuthenticatorNonce() {

    }

    public AuthenticatorNonce(byte[] decoded) {
        this(Tlv.newTlv(tag, decoded));
    }

    /**
     * Validates at once: a 7-byte nonce throws IllegalStateException here, while an 8-byte one is
     * accepted.
     */
    public AuthenticatorNonce(Tlv decodedTlv) {
        this.authenticatorNonce = decodedTlv.getValue();
        validate();
    }

    /**
     * The length rule is not applied here but on the next encode.
     */
    public AuthenticatorNonce setValue(byte[] authenticatorNonce) {
        this.authenticatorNonce = authenticatorNonce;
        return this;
    }

    public byte[] getValue() {

        return this.authenticatorNonce;
    }

    public byte[] encode() {
        validate();
        return TlvEncoder.newEncoder(tag)
                .putBytes(authenticatorNonce)
                .encode();
    }

    @Override
    public void validate() {
        checkState(authenticatorNonce != null, "authenticatorNonce is NULL");
        // Only a lower bound is enforced; longer nonces pass.
        checkState((8 <= authenticatorNonce.length),
                "Length of Authenticator Nonce MUST be at least 8 bytes");
    }
}
