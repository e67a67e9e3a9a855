/*
 * Models a registration key record under tag 0x3E03 holding an aaid, assertion info, final
 * challenge, key id, counters, public key and an optional extension. A Tlv is read child by child,
 * with the two mode-sensitive parts built using the "Reg" argument; validate then runs and the
 * source bytes are kept, so encode returns them unchanged. When built from scratch, setValue fills
 * the fields and the first encode validates and serialises them in a fixed order, caching the
 * result. Getters expose the raw bytes and base64url text forms.
 */
package com.samsung.sds.fido.uaf.message.tag.uafv1tlv;

import static com.google.common.base.Preconditions.checkState;

import com.google.common.io.BaseEncoding;
import com.samsung.sds.fido.uaf.message.tag.Aaid;
import com.samsung.sds.fido.uaf.message.tag.AssertionInfo;
import com.samsung.sds.fido.uaf.message.tag.Counters;
import com.samsung.sds.fido.uaf.message.tag.FinalChallenge;
import com.samsung.sds.fido.uaf.message.tag.KeyId;
import com.samsung.sds.fido.uaf.message.tag.PubKey;
import com.samsung.sds.fido.uaf.message.tag.Tag;
import com.samsung.sds.fido.uaf.message.util.Tlv;
import com.samsung.sds.fido.uaf.message.util.TlvEncoder;

public class Krd implements Tag {
  public static short tag = (short) 0x3E03;
  public Aaid aaid;
  public AssertionInfo assertionInfo;
  public FinalChallenge finalChallenge;
  public KeyId keyId;
  public Counters counters;
  public PubKey publicKey;
  public Extension extension;

  public byte[] encoded;

  public Krd() {}

  @Override
  public void validate() {
    checkState(null != aaid, "aaid is NULL");
    checkState(null != assertionInfo, "assertionInfo is NULL");
    checkState(null != finalChallenge, "challenge is NULL");
    checkState(null != keyId, "keyId is NULL");
    checkState(null != counters, "counters is NULL");
    checkState(null != publicKey, "publicKey is NULL");

    // Only authentication mode 1 is accepted here. Any other value fails with
    // IllegalStateException, so a record reporting mode 2 can be neither parsed nor encoded.
    checkState(1 ==
                  assertionInfo.getAuthenticationMode(),
                  "Unsupported AuthenticationMode= " + assertionInfo.getAuthenticationMode());
  }

  public Krd(byte[] data) {
    this(Tlv.newTlv(tag, data));
  }

  public Krd(Tlv tlv) {
    this.aaid = new Aaid(tlv.getChildTlv((short) 11787));
    this.assertionInfo = new AssertionInfo(tlv.getChildTlv((short) 11790), "Reg");
    this.finalChallenge = new FinalChallenge(tlv.getChildTlv((short) 11786));
    this.keyId = new KeyId(tlv.getChildTlv((short) 11785));
    this.counters = new Counters(tlv.getChildTlv((short) 11789), "Reg");
    this.publicKey = new PubKey(tlv.getChildTlv((short) 11788));

    // The extension is optional. Because 15890 equals Extension2.tag, only that extension class is
    // read from the record.
    if(tlv.hasChildTlv((short) 15890)) {
      this.extension = new Extension2(tlv.getChildTlv((short) 15890));
    }

    this.validate();
    this.encoded = tlv.encode();
  }

  public Krd setValue(Aaid aaid, AssertionInfo assertionInfo,
                             FinalChallenge finalChallenge, KeyId keyId,
                             Counters counters, PubKey publicKey) {
    // Delegates with a null extension, so encode leaves the extension child out.
    return this.setValue(aaid, assertionInfo, finalChallenge, keyId, counters, publicKey, null);
  }

  public Krd setValue(Aaid aaid, AssertionInfo assertionInfo,
                      FinalChallenge finalChallenge, KeyId keyId,
                      Counters counters, PubKey publicKey, Extension extension) {
    this.aaid = aaid;
    this.assertionInfo = assertionInfo;
    this.finalChallenge = finalChallenge;
    this.keyId = keyId;
    this.counters = counters;
    this.publicKey = publicKey;
    this.extension = extension;
    return this;
  }

  public byte[] encode() {
    if (null == encoded) {
      this.validate();
      // Both branches write the children in the same order. They differ only in whether the
      // extension is appended last.
      if(null == extension) {
        encoded =
          TlvEncoder.newEncoder(tag).putValue(this.aaid.encode())
                .putValue(this.assertionInfo.encode())
                .putValue(this.finalChallenge.encode())
                .putValue(this.keyId.encode())
                .putValue(this.counters.encode())
                .putValue(this.publicKey.encode())
                .encode();
      } else {
        encoded =
          TlvEncoder.newEncoder(tag).putValue(this.aaid.encode())
                .putValue(this.assertionInfo.encode())
                .putValue(this.finalChallenge.encode())
                .putValue(this.keyId.encode())
                .putValue(this.counters.encode())
                .putValue(this.publicKey.encode())
                .putValue(this.extension.encode())
                .encode();
      }
    }
    return encoded;
  }

  public byte[] getRawAaid() {
    return this.aaid.getValue();
  }

  public String getAaid() {
    // Decodes the aaid bytes with the platform default charset, so non-ASCII bytes may map to
    // different characters on different systems.
    return new String(this.aaid.getValue(),0,this.aaid.getValue().length);
  }

  public AssertionInfo getAssertionInfo() {
    return this.assertionInfo;
  }

  public byte[] getFinalChallenge() {
    return this.finalChallenge.getValue();
  }

  public String getEncodedFinalChallenge() {
    return BaseEncoding.base64Url().encode(this.finalChallenge.getValue());
  }

  public byte[] getKeyId() {
    return this.keyId.getValue();
  }

  /**
   * Unlike the challenge and public key forms, this one drops padding. A 32-byte key id gives 43
   * characters here rather than 44 with a trailing '='.
   */
  public String getEncodedKeyId() {
    return BaseEncoding.base64Url().omitPadding().encode(this.keyId.getValue());
  }

  /**
   * Both counter getters read the same Counters object, which parsing built with the "Reg"
   * argument.
   */
  public int getSignCounter() {
    return this.counters.getSignCounter();
  }

  public int getRegCounter() {
    return this.counters.getRegCounter();
  }

  public byte[] getPublicKey() {
    return this.publicKey.getValue();
  }

  public String getEncodedPublicKey() {
    return BaseEncoding.base64Url().encode(this.publicKey.getValue());
  }

  public Extension getExtension() {
    return extension;
  }

}
