/*
 * Carries a transaction content hash as a TLV element under tag 0x2E10, built from raw bytes or a
 * decoded TLV and encoded back the same way.
 */
package com.samsung.sds.fido.uaf.message.tag;

import com.google.common.base.Preconditions;
import com.samsung.sds.fido.uaf.message.util.Tlv;
import com.samsung.sds.fido.uaf.message.util.TlvEncoder;

public class TransactionContentHash implements Tag {
  public static short tag  = (short) 0x2E10;
  public byte[] tcHash;

  public TransactionContentHash() {

  }

  /**
   * Only a null hash is rejected; unlike the key and signature elements, a zero-length hash passes
   * this check.
   */
  @Override
  public void validate() {
    Preconditions.checkState(tcHash != null, "tcHash is NULL");
  }

  public TransactionContentHash(byte[] tcHash) {
    this(Tlv.newTlv(tag, tcHash));
  }

  public TransactionContentHash(Tlv tlv) {
    this.tcHash = tlv.getValue();
    validate();
  }

  public TransactionContentHash setValue(byte[] tcHash) {
    this.tcHash = tcHash;
    return this;
  }

  public byte[] getValue() {
    return tcHash;
  }

  public byte[] encode() {
    validate();
    return TlvEncoder.newEncoder(tag).putBytes(tcHash).encode();
  }

}
