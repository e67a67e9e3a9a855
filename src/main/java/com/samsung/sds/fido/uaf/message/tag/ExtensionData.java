/*
 * Holds extension data as a TLV item with tag 0x2E14. It keeps the raw value and, when decoded,
 * the length reported by the Tlv. validate checks nothing, so encode writes whatever value is set.
 */
package com.samsung.sds.fido.uaf.message.tag;

import com.samsung.sds.fido.uaf.message.util.Tlv;
import com.samsung.sds.fido.uaf.message.util.TlvEncoder;

public class ExtensionData implements Tag {
    public static short tag = 0x2E14;

    public byte[] extensionData;

    /**
     * Set only by the decoding constructor. setValue does not change it, so it keeps the decoded
     * length or stays 0.
     */
    public short length;

    public ExtensionData() {

    }

    public ExtensionData(byte[] decoded) {
        this(Tlv.newTlv(tag, decoded));
    }

    /**
     * Does not validate.
     */
    public ExtensionData(Tlv decodedTlv) {
        this.extensionData = decodedTlv.getValue();
        this.length = decodedTlv.getLength();
    }

    public ExtensionData setValue(byte[] extensionData) {
        this.extensionData = extensionData;
        return this;
    }

    public byte[] getValue() {

        return this.extensionData;
    }

    public byte[] encode() {
        validate();
        return TlvEncoder.newEncoder(tag)
                .putBytes(extensionData)
                .encode();
    }

    @Override
    public void validate() {
    }

    public short getLength() {
        return length;
    }
}
