/*
 * Holds a signed data block and its signature as one TLV element under tag 0x3E02, either parsed
 * from bytes or assembled with setValue. Parsing reads the child with tag 15876, which equals
 * SignedData.tag, and the child with tag 11782, validates both, and keeps the parsed bytes in
 * encoded.
 */
package com.samsung.sds.fido.uaf.message.tag.uafv1tlv;

import static com.google.common.base.Preconditions.checkState;

import com.samsung.sds.fido.uaf.message.tag.Signature;
import com.samsung.sds.fido.uaf.message.tag.Tag;
import com.samsung.sds.fido.uaf.message.util.Tlv;
import com.samsung.sds.fido.uaf.message.util.TlvEncoder;

public class AuthAssertion implements Tag {
  public static short tag = (short) 0x3E02;
  public SignedData signedData;
  public Signature signature;

  public byte[] encoded;

  public AuthAssertion() {}

  @Override
  public void validate() {
    checkState(null != signedData, "signedData is NULL");
    checkState(null != signature, "signature is NULL");
  }

  public AuthAssertion(byte[] data) {
    this(Tlv.newTlv(tag, data));
  }

  public AuthAssertion(Tlv tlv) {
    this.signedData = new SignedData(tlv.getChildTlv((short) 15876));
    this.signature = new Signature(tlv.getChildTlv((short) 11782));

    this.validate();
    this.encoded = tlv.encode();
  }

  public AuthAssertion setValue(SignedData signedData, Signature signature) {
    this.signedData = signedData;
    this.signature = signature;
    return this;
  }

  public SignedData getSignedData() {
    return signedData;
  }

  public byte[] getSignature() {
    return signature.getValue();
  }

  /**
   * Returns the bytes kept from parsing when they are present, and setValue does not clear them.
   * Otherwise it validates and encodes afresh on each call, without storing the result.
   */
  public byte[] encode() {
    byte[] result = encoded;
    if (null == encoded) {
      this.validate();
      result =
          TlvEncoder.newEncoder(tag).putValue(this.signedData.encode())
                .putValue(this.signature.encode()).encode();
    }

    return result;
  }
}
