/*
 * Holds the full basic attestation TLV item (tag 0x3E07): one Signature and one or more
 * AttestationCert items. Decoding takes the child tagged 0x2E06 as the signature and every child
 * tagged 0x2E05 as a certificate. It then validates and keeps the decoded bytes so that encode can
 * return them unchanged. Items built through setValue have no stored bytes and are encoded from
 * the signature and the certificate list.
 */
package com.samsung.sds.fido.uaf.message.tag;

import static com.google.common.base.Preconditions.checkState;

import com.samsung.sds.fido.uaf.message.util.Tlv;
import com.samsung.sds.fido.uaf.message.util.TlvEncoder;

import java.util.ArrayList;
import java.util.List;

public class AttestationBasicFull implements Tag {
    public static short tag = 0x3E07;

    public Signature signature;

    public List<AttestationCert> attestationCertList;

    /**
     * Set only by the decoding constructor. While it is non-null, encode returns it as is, even
     * after a later setValue.
     */
    public byte[] encoded;

    public AttestationBasicFull() {

    }

    public AttestationBasicFull(byte[] decoded) {
        this(Tlv.newTlv(tag, decoded));
    }

    public AttestationBasicFull(Tlv decodedTlv) {
        this.signature = new Signature(
                decodedTlv.getChildTlv((short) 0x2E06));

        // Each child tagged 0x2E05 becomes one certificate, kept in the order returned by
        // getChildTlvList.
        List<Tlv> cert = decodedTlv.getChildTlvList((short) 0x2E05);
        this.attestationCertList = new ArrayList<AttestationCert>();
        for (Tlv c : cert) {
            this.attestationCertList.add(new AttestationCert(c));
        }

        // Runs before the bytes are stored, so an empty certificate list stops decoding before
        // encoded is set.
        validate();

        this.encoded = decodedTlv.encode();
    }


    /**
     * Wraps the single certificate in a new one-element list.
     */
    public AttestationBasicFull setValue(Signature signature,
                                               AttestationCert attestationCert) {
        List<AttestationCert> certList = new ArrayList<AttestationCert>();
        certList.add(attestationCert);
        return setValue(signature, certList);
    }

    public AttestationBasicFull setValue(Signature signature,
                                               List<AttestationCert> attestationCertList) {
        this.signature = signature;
        this.attestationCertList = attestationCertList;
        return this;
    }

    public byte[] getSignature() {
        return this.signature.getValue();
    }

    public byte[] getAttestationCert() {
        // Returns only the first certificate in the list.
        return this.attestationCertList.get(0).getValue();
    }

    public List<AttestationCert> getAttestationCertList() {
        return attestationCertList;
    }

    public byte[] encode() {
        if (this.encoded != null) {
            return this.encoded;
        }

        validate();

        TlvEncoder encoder = TlvEncoder.newEncoder(tag);

        // The signature goes first, then each certificate in list order.
        encoder.putValue(signature.encode());
        for (AttestationCert ac : this.attestationCertList) {
            encoder.putValue(ac.encode());
        }

        return encoder.encode();
    }

    @Override
    public void validate() {
        checkState(signature != null, "signature is NULL");
        checkState(attestationCertList != null, "attestationCertList is NULL");
        checkState(!attestationCertList.isEmpty(), "attestationCert is EMPTY");
    }
}
