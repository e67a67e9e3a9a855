/*
 * Holds a public key as one TLV element under tag 0x2E0C, checking that the key is present and
 * non-empty both when it is read from a TLV and before it is encoded.
 */
package com.samsung.sds.fido.uaf.message.tag;

import com.google.common.base.Preconditions;
import com.samsung.sds.fido.uaf.message.util.Tlv;
import com.samsung.sds.fido.uaf.message.util.TlvEncoder;

public class PubKey implements Tag {
  public static short tag = (short) 0x2E0C;
  public byte[] pubKey;

  public PubKey() {

  }

  /**
   * Throws IllegalStateException for a null or zero-length key; setValue skips this check, so a
   * bad value only surfaces at encode.
   */
  @Override
  public void validate() {
    Preconditions.checkState(pubKey != null, "pubKey is NULL");
    Preconditions.checkState(pubKey.length != 0, "pubKey is EMPTY");
  }

  public PubKey(byte[] pubKey) {
    this(Tlv.newTlv(tag, pubKey));
  }

  public PubKey(Tlv tlv) {
    this.pubKey = tlv.getValue();
    validate();
  }

  public PubKey setValue(byte[] pubKey) {
    this.pubKey = pubKey;
    return this;
  }

  public byte[] getValue() {
    return pubKey;
  }

  public byte[] encode() {
    validate();
    return TlvEncoder.newEncoder(tag).putBytes(pubKey).encode();
  }

}
