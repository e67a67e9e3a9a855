/*
 * Models the signed block of an authentication assertion under tag 0x3E04, the child that
 * AuthAssertion reads. It carries the aaid, assertion info, authenticator nonce, final challenge,
 * transaction content hash, key id, counters and an optional extension. Parsing reads each child
 * by tag, passing "Auth" to the mode-sensitive parts, then validates and keeps the source bytes.
 * Otherwise setValue fills the fields and the first encode validates and serialises them in a
 * fixed order, caching the bytes. Either way, encode returns the stored bytes from then on, even
 * if the fields change.
 */
package com.samsung.sds.fido.uaf.message.tag.uafv1tlv;

import static com.google.common.base.Preconditions.checkState;

import com.google.common.io.BaseEncoding;
import com.samsung.sds.fido.uaf.message.tag.Aaid;
import com.samsung.sds.fido.uaf.message.tag.AssertionInfo;
import com.samsung.sds.fido.uaf.message.tag.AuthenticatorNonce;
import com.samsung.sds.fido.uaf.message.tag.Counters;
import com.samsung.sds.fido.uaf.message.tag.FinalChallenge;
import com.samsung.sds.fido.uaf.message.tag.KeyId;
import com.samsung.sds.fido.uaf.message.tag.Tag;
import com.samsung.sds.fido.uaf.message.tag.TransactionContentHash;
import com.samsung.sds.fido.uaf.message.util.Tlv;
import com.samsung.sds.fido.uaf.message.util.TlvEncoder;

public class SignedData implements Tag {
  public static short tag = (short) 0x3E04;
  public Aaid aaid;
  public AssertionInfo assertionInfo;
  public AuthenticatorNonce authnrNonce;
  public FinalChallenge finalChallenge;
  public TransactionContentHash tcHash;
  public KeyId keyId;
  public Counters counters;
  public Extension extension;

  public byte[] encoded;

  public SignedData() {}

  /**
   * These are the authentication modes compared against assertionInfo.getAuthenticationMode();
   * validate rejects every other value.
   */
  public static final byte AUTHENTICATION_VERIFIED_USER_MODE = 0x01;
  public static final byte AUTHENTICATION_CONFIRMED_USER_MODE = 0x02;

  @Override
  public void validate() {
    checkState(null != aaid, "aaid is NULL");
    checkState(null != assertionInfo, "assertionInfo is NULL");
    checkState(null != authnrNonce, "authnrNonce is NULL");
    checkState(null != finalChallenge, "finalChallenge is NULL");
    // tcHash is required in every mode, even in the mode where it must be empty.
    checkState(null != tcHash, "tcHash is NULL");
    checkState(null != keyId, "keyId is NULL");
    checkState(null != counters, "counters is NULL");

    byte authenticationMode = assertionInfo.getAuthenticationMode();
    checkState((AUTHENTICATION_VERIFIED_USER_MODE == authenticationMode) ||
                  (AUTHENTICATION_CONFIRMED_USER_MODE == authenticationMode),
                  "Unsupported AuthenticationMode= " + authenticationMode);

    // In mode 0x01 the hash must be zero bytes long, while in mode 0x02 any length passes,
    // including zero. For example, mode 0x01 with a 32-byte hash throws IllegalStateException.
    if (AUTHENTICATION_VERIFIED_USER_MODE == authenticationMode) {
      checkState((0 == tcHash.getValue().length),
                  "This length is 0 if AuthenticationMode == 0x01");
    }
  }

  public SignedData(byte[] data) {
    this(Tlv.newTlv(tag, data));
  }

  public SignedData(Tlv tlv) {
    this.aaid = new Aaid(tlv.getChildTlv((short) 11787));
    this.assertionInfo = new AssertionInfo(tlv.getChildTlv((short) 11790), "Auth");
    this.authnrNonce = new AuthenticatorNonce(tlv.getChildTlv((short) 11791));
    this.finalChallenge = new FinalChallenge(tlv.getChildTlv((short) 11786));
    this.tcHash = new TransactionContentHash(tlv.getChildTlv((short) 11792));
    this.keyId = new KeyId(tlv.getChildTlv((short) 11785));
    this.counters = new Counters(tlv.getChildTlv((short) 11789), "Auth");

    // Because 15890 equals Extension2.tag, the optional extension is read only as Extension2.
    if(tlv.hasChildTlv((short) 15890)) {
      this.extension = new Extension2(tlv.getChildTlv((short) 15890));
    }

    this.validate();
    this.encoded = tlv.encode();
  }

  public SignedData setValue(Aaid aaid, AssertionInfo assertionInfo,
                          AuthenticatorNonce authnrNonce,
                          FinalChallenge finalChallenge,
                          TransactionContentHash tcHash, KeyId keyId,
                          Counters counters) {
    // Passes a null extension, so encode writes seven children and no eighth.
    return this.setValue(aaid, assertionInfo, authnrNonce,
                          finalChallenge, tcHash, keyId,
                          counters, null);
  }

  public SignedData setValue(Aaid aaid,
                          AssertionInfo assertionInfo,
                          AuthenticatorNonce authnrNonce,
                          FinalChallenge finalChallenge,
                          TransactionContentHash tcHash,
                          KeyId keyId, Counters counters,
                          Extension extension) {
    this.aaid = aaid;
    this.assertionInfo = assertionInfo;
    this.authnrNonce = authnrNonce;
    this.finalChallenge = finalChallenge;
    this.tcHash = tcHash;
    this.keyId = keyId;
    this.counters = counters;
    this.extension = extension;

    return this;
  }

  public byte[] encode() {
    if (null == encoded) {
      this.validate();
      // The order is aaid, assertion info, nonce, challenge, hash, key id and counters, with the
      // extension appended only when it is set. The two branches must keep the same order.
      if(null == extension) {
        encoded =
          TlvEncoder.newEncoder(tag).putValue(this.aaid.encode())
                .putValue(this.assertionInfo.encode())
                .putValue(this.authnrNonce.encode())
                .putValue(this.finalChallenge.encode())
                .putValue(this.tcHash.encode())
                .putValue(this.keyId.encode())
                .putValue(this.counters.encode())
                .encode();
      } else {
        encoded =
          TlvEncoder.newEncoder(tag).putValue(this.aaid.encode())
                .putValue(this.assertionInfo.encode())
                .putValue(this.authnrNonce.encode())
                .putValue(this.finalChallenge.encode())
                .putValue(this.tcHash.encode())
                .putValue(this.keyId.encode())
                .putValue(this.counters.encode())
                .putValue(this.extension.encode())
                .encode();
      }
    }
    return encoded;
  }

  public Aaid getAaid() {
    return aaid;
  }

  public AssertionInfo getAssertionInfo() {
    return assertionInfo;
  }

  /**
   * These getters dereference their field directly, so they throw NullPointerException on a
   * default-constructed instance before setValue.
   */
  public byte[] getAuthenticatorNonce() {
    return authnrNonce.getValue();
  }

  public byte[] getFinalChallenge() {
    return finalChallenge.getValue();
  }

  /**
   * The challenge is encoded as base64url with padding, while getEncodedKeyId omits padding. A
   * 32-byte key id yields 43 characters there, or 44 with padding.
   */
  public String getEncodedFinalChallenge() {
    return BaseEncoding.base64Url().encode(finalChallenge.getValue());
  }

  public byte[] getTcHash() {
    return tcHash.getValue();
  }

  public byte[] getKeyId() {
    return keyId.getValue();
  }

  public String getEncodedKeyId() {
    return BaseEncoding.base64Url().omitPadding().encode(keyId.getValue());
  }

  /**
   * Only the sign counter is exposed here. The Counters object was built with the "Auth" argument
   * during parsing.
   */
  public int getSignCounter() {
    return counters.getSignCounter();
  }

  public Extension getExtension() {
    return extension;
  }
}
