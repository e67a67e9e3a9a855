/*
 * Represents the extension element under tag 0x3E12 (15890), which Krd and SignedData parse when
 * that child is present. It pairs an id child (11795) with a data child (11796). An instance comes
 * either from parsing, which validates both parts and keeps the bytes, or from the no-argument
 * constructor followed by setValue.
 */
package com.samsung.sds.fido.uaf.message.tag.uafv1tlv;

import static com.google.common.base.Preconditions.checkState;

import com.samsung.sds.fido.uaf.message.tag.ExtensionData;
import com.samsung.sds.fido.uaf.message.tag.ExtensionId;
import com.samsung.sds.fido.uaf.message.util.Tlv;
import com.samsung.sds.fido.uaf.message.util.TlvEncoder;

public class Extension2 implements Extension {
  public static short tag = (short) 0x3E12;
  public ExtensionId extensionId;
  public ExtensionData extensionData;

  public byte[] encoded;

  public Extension2() {}

  @Override
  public void validate() {
    checkState(null != extensionId, "extensionId is NULL");
    checkState(null != extensionData, "extensionData is NULL");
  }

  public Extension2(byte[] data) {
    this(Tlv.newTlv(tag, data));
  }

  public Extension2(Tlv tlv) {
    this.extensionId = new ExtensionId(tlv.getChildTlv((short) 11795));
    this.extensionData = new ExtensionData(tlv.getChildTlv((short) 11796));

    this.validate();
    this.encoded = tlv.encode();
  }

  public Extension2 setValue(ExtensionId extensionId, ExtensionData extensionData) {
    this.extensionId = extensionId;
    this.extensionData = extensionData;
    return this;
  }

  @Override
  public byte[] encode() {
    // Encodes the id and then the data under tag 0x3E12 only when no bytes are stored, and then
    // keeps them. validate throws IllegalStateException if either part is null, so an instance
    // from the no-argument constructor needs setValue before encoding.
    if (null == encoded) {
      this.validate();
      encoded =
          TlvEncoder.newEncoder(tag).putValue(this.extensionId.encode())
                .putValue(this.extensionData.encode()).encode();
    }
    return encoded;
  }

  @Override
  public short getTag() {
    return tag;
  }

  @Override
  public ExtensionId getExtensionId() {
    return this.extensionId;
  }

  @Override
  public ExtensionData getExtensionData() {
    return this.extensionData;
  }

}
