/*
 * Holds the final challenge as a TLV item with tag 0x2E0A. Both decoding and encoding validate, so
 * a missing or zero-length challenge throws IllegalStateException.
 */
package com.samsung.sds.fido.uaf.message.tag;

import static com.google.common.base.Preconditions.checkState;

import com.samsung.sds.fido.uaf.message.util.Tlv;
import com.samsung.sds.fido.uaf.message.util.TlvEncoder;

public class FinalChallenge implements Tag {
    public static short tag = 0x2E0A;

    public byte[] finalChallenge;

    public FinalChallenge() {

    }

    public FinalChallenge(byte[] decoded) {
        this(Tlv.newTlv(tag, decoded));
    }

    /**
     * Validates on decode, so parsed data with an empty value fails here.
     */
    public FinalChallenge(Tlv decodedTlv) {
        this.finalChallenge = decodedTlv.getValue();
        validate();
    }

    /**
     * Stores the value without a check; encode validates later.
     */
    public FinalChallenge setValue(byte[] finalChallenge) {
        this.finalChallenge = finalChallenge;
        return this;
    }

    public byte[] getValue() {
        return this.finalChallenge;
    }

    public byte[] encode() {
        validate();
        return TlvEncoder.newEncoder(tag)
                .putBytes(finalChallenge)
                .encode();
    }

    @Override
    public void validate() {
        checkState(finalChallenge != null, "finalChallenge is NULL");
        checkState(finalChallenge.length != 0, "finalChallenge is EMPTY");
    }
}
