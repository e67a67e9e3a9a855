/*
 * Represents an extension element under tag 0x3E11 made of an id child and a data child, parsed
 * from a Tlv or from raw bytes. There is no no-argument constructor, so an instance always starts
 * from parsing, and setValue can then replace the parts. Krd and SignedData parse extension
 * children as Extension2, not as this class.
 */
package com.samsung.sds.fido.uaf.message.tag.uafv1tlv;

import static com.google.common.base.Preconditions.checkState;

import com.samsung.sds.fido.uaf.message.tag.ExtensionData;
import com.samsung.sds.fido.uaf.message.tag.ExtensionId;
import com.samsung.sds.fido.uaf.message.util.Tlv;
import com.samsung.sds.fido.uaf.message.util.TlvEncoder;

public class Extension1 implements Extension {
  public static short tag = (short) 0x3E11;
  public ExtensionId extensionId;
  public ExtensionData extensionData;

  public byte[] encoded;

  @Override
  public void validate() {
    checkState(null != extensionId, "extensionId is NULL");
    checkState(null != extensionData, "extensionData is NULL");
  }

  public Extension1(byte[] data) {
    this(Tlv.newTlv(tag, data));
  }

  public Extension1(Tlv tlv) {
    this.extensionId = new ExtensionId(tlv.getChildTlv((short) 11795));
    this.extensionData = new ExtensionData(tlv.getChildTlv((short) 11796));

    this.validate();
    this.encoded = tlv.encode();
  }

  public Extension1 setValue(ExtensionId extensionId, ExtensionData extensionData) {
    this.extensionId = extensionId;
    this.extensionData = extensionData;
    return this;
  }

  @Override
  public byte[] encode() {
    // The first call stores its result in encoded, so later calls, including calls after setValue,
    // return those same bytes. A parsed instance skips encoding altogether because its source
    // bytes are already stored.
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
