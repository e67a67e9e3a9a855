package com.samsung.sds.fido.uaf.message.tag.uafv1tlv;

import com.samsung.sds.fido.uaf.message.tag.ExtensionData;
import com.samsung.sds.fido.uaf.message.tag.ExtensionId;
import com.samsung.sds.fido.uaf.message.tag.Tag;

/**
 * An extension TLV of an authenticator's assertion (tag 0x3E11 or 0x3E12): an id and data, encoded
 * as TLV bytes.
 */
public interface Extension extends Tag {

    byte[] encode();

    short getTag();

    ExtensionId getExtensionId();

    ExtensionData getExtensionData();
}
