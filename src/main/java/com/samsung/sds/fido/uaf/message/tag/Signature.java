/*
 * Wraps a signature as a single TLV element under tag 0x2e06, rejecting a null or empty value both
 * when it is read from a TLV and before it is encoded.
 */
package com.samsung.sds.fido.uaf.message.tag;

import com.google.common.base.Preconditions;
import com.samsung.sds.fido.uaf.message.util.Tlv;
import com.samsung.sds.fido.uaf.message.util.TlvEncoder;

public class Signature implements Tag {
  public static short tag = (short) 0x2e06;
  public byte[] signature;

  public Signature() {

  }

  @Override
  public void validate() {
    Preconditions.checkState(signature != null, "signature is NULL");
    Preconditions.checkState(signature.length != 0, "signature is EMPTY");
  }

  /**
   * The raw bytes are wrapped in a TLV and read back, so this path runs the same check as the TLV
   * constructor.
   */
  public Signature(byte[] signature) {
    this(Tlv.newTlv(tag, signature));
  }

  public Signature(Tlv tlv) {
    this.signature = tlv.getValue();
    validate();
  }


  public Signature setValue(byte[] signature) {
    this.signature = signature;
    return this;
  }

  public byte[] getValue() {
    return signature;
  }

  public byte[] encode() {
    validate();
    return TlvEncoder.newEncoder(tag).putValue(this.signature).encode();
  }

}
