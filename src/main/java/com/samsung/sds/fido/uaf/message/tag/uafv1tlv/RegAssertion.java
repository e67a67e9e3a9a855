/*
 * Wraps a key registration record with one attestation element under tag 0x3E01. The
 * attestationType field records which attestation is present, as the tag value 15879 or 15880, and
 * steers both validate and encode. It is set by parsing or by whichever setValue overload ran
 * last. Parsing keeps the source bytes, which encode then returns unchanged.
 */
package com.samsung.sds.fido.uaf.message.tag.uafv1tlv;

import static com.google.common.base.Preconditions.checkState;

import com.samsung.sds.fido.uaf.message.tag.AttestationBasicFull;
import com.samsung.sds.fido.uaf.message.tag.AttestationBasicSurrogate;
import com.samsung.sds.fido.uaf.message.tag.Tag;
import com.samsung.sds.fido.uaf.message.util.Tlv;
import com.samsung.sds.fido.uaf.message.util.TlvEncoder;

public class RegAssertion implements Tag {
  public static short tag = (short) 0x3E01;
  public Krd krd;
  /**
   * Stays zero until parsing or setValue sets it; while it is zero, validate checks only the krd.
   */
  public short attestationType;
  public AttestationBasicFull attestationBasicFull;
  public AttestationBasicSurrogate attestationBasicSurrogate;

  public byte[] encoded;

  public RegAssertion() {}

  @Override
  public void validate() {
    checkState(null != this.krd, "krd is NULL");

    if (15879 == this.attestationType) {
      checkState(null != this.attestationBasicFull, "attestationBasicFull is NULL");
    } else if (15880 == this.attestationType) {
      checkState(null != this.attestationBasicSurrogate, "attestationBasicSurrogate is NULL");
    }
  }

  public RegAssertion(byte[] data) {
    this(Tlv.newTlv(tag, data));
  }

  public RegAssertion(Tlv tlv) {
    this.krd = new Krd(tlv.getChildTlv((short) 15875));
    // If both attestation children exist, the 15879 one wins. If neither exists, the type stays
    // zero and parsing still succeeds, keeping the raw bytes.
    if (tlv.hasChildTlv((short) 15879)) {
      this.attestationType = 15879;
      this.attestationBasicFull =
          new AttestationBasicFull(tlv.getChildTlv((short) 15879));
    } else if (tlv.hasChildTlv((short) 15880)) {
      this.attestationType = 15880;
      this.attestationBasicSurrogate =
          new AttestationBasicSurrogate(tlv.getChildTlv((short) 15880));
    }

    this.validate();
    this.encoded = tlv.encode();
  }

  /**
   * Each overload sets the type but leaves the other attestation field as it was.
   */
  public RegAssertion setValue(Krd krd, AttestationBasicFull attestationBasicFull) {
    this.attestationType = 15879;
    this.krd = krd;
    this.attestationBasicFull = attestationBasicFull;

    return this;
  }

  public RegAssertion setValue(Krd krd, AttestationBasicSurrogate attestationBasicSurrogate) {
    this.attestationType = 15880;
    this.krd = krd;
    this.attestationBasicSurrogate = attestationBasicSurrogate;

    return this;
  }

  public Krd getKrd() {
    return krd;
  }

  public AttestationBasicFull getAttestationBasicFull() {
    return attestationBasicFull;
  }

  public AttestationBasicSurrogate getAttestationBasicSurrogate() {
    return attestationBasicSurrogate;
  }

  public byte[] encode() {
    byte[] result = encoded;
    if (null == encoded) {
      this.validate();

      // Without stored bytes, a type of zero reaches the final branch and throws, so a built
      // instance needs one of the setValue calls. The result is not cached.
      if (15879 == this.attestationType) {
        result =
            TlvEncoder.newEncoder(tag).putValue(this.krd.encode())
                  .putValue(this.attestationBasicFull.encode()).encode();
      } else if (15880 == this.attestationType) {
        result =
            TlvEncoder.newEncoder(tag).putValue(this.krd.encode())
                  .putValue(this.attestationBasicSurrogate.encode()).encode();
      } else {
        throw new IllegalStateException("There is a unknown tag=" + this.attestationType);
      }
    }

    return result;
  }
}
