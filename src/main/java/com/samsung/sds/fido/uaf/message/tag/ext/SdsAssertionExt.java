/*
 * Builds, parses and encodes an assertion extension that carries a count followed by a list of vi
 * byte values, each held as a nested TLV inside a 0x11A4 container. An instance is filled from a
 * decoded container TLV, from its raw value bytes, from a count of fresh random values, or from
 * base64url strings, and encode builds the container bytes lazily and caches them in encoded.
 */
package com.samsung.sds.fido.uaf.message.tag.ext;

import com.google.common.base.Preconditions;
import com.google.common.io.BaseEncoding;
import com.samsung.sds.fido.uaf.message.tag.uafv1tlv.Extension;
import com.samsung.sds.fido.uaf.message.util.Tlv;
import com.samsung.sds.fido.uaf.message.util.TlvEncoder;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

public class SdsAssertionExt extends AssertionExt implements FidListExt {
  public static final short TAG_SDS_EXT_AST_RES_VI_INFO = 0x11A4;
  public static final short TAG_SDS_EXT_AST_RES_VI_NUM = 0x01A4;
  public static final short TAG_SDS_EXT_AST_RES_VI = 0x01A5;

  public SdsExtAstResViNum sdsExtAstResViNum;
  public List<SdsExtAstResVi> sdsExtAstResViList;
  public byte[] encoded;

  /**
   * Checks only the cached encoded bytes, which the TLV-based constructors and encode set.
   */
  @Override
  public void validate() {
    Preconditions.checkState(encoded != null && encoded.length != 0, "array is NULL or EMPTY.");
  }

  /**
   * Data is decoded only when the extension's tag equals 15890; for any other tag every field
   * stays null.
   */
  public SdsAssertionExt(Extension extension) {
    if (15890 == extension.getTag()) {
      decodeComposite(extension);
    }
  }

  /**
   * The stored count comes from the count child, not from how many vi children are found, and the
   * container's own re-encoding is cached so encode returns it without rebuilding.
   */
  public SdsAssertionExt(Tlv sdsExtAstResViInfo) {
    Tlv sdsExtAstResViNum = sdsExtAstResViInfo.getChildTlv(TAG_SDS_EXT_AST_RES_VI_NUM);
    this.sdsExtAstResViNum = new SdsExtAstResViNum(sdsExtAstResViNum);

    List<Tlv> sdsExtAstResViList = sdsExtAstResViInfo.getChildTlvList(TAG_SDS_EXT_AST_RES_VI);
    this.sdsExtAstResViList = new ArrayList<SdsExtAstResVi>();
    for (Tlv sdsExtAstResVi : sdsExtAstResViList) {
      this.sdsExtAstResViList.add(new SdsExtAstResVi(sdsExtAstResVi));
    }

    this.encoded = sdsExtAstResViInfo.encode();
  }

  public SdsAssertionExt(byte[] encodedTlv) {
    this(Tlv.newTlv(TAG_SDS_EXT_AST_RES_VI_INFO, encodedTlv));
  }

  /**
   * Fills the list with num values of 32 random bytes each, drawn from one SecureRandom; a num of
   * zero or less gives an empty list. encoded stays null, so the first encode builds the bytes.
   */
  public SdsAssertionExt(short num) {

    SdsExtAstResViNum sdsExtAstResViNum = new SdsExtAstResViNum();
    sdsExtAstResViNum.setValue(num);
    this.sdsExtAstResViNum = sdsExtAstResViNum;

    List<SdsExtAstResVi> sdsExtAstResViVal = new ArrayList<SdsExtAstResVi>();

    SecureRandom random = new SecureRandom();

    for (int i = 0; i < num; i++) {
      SdsExtAstResVi vi = new SdsExtAstResVi();

      byte[] rand = new byte[32];
      random.nextBytes(rand);
      vi.setValue(rand);
      sdsExtAstResViVal.add(vi);
    }

    this.sdsExtAstResViList = sdsExtAstResViVal;
  }

  /**
   * Each string is base64url-decoded into one vi value, and a string that is not valid base64url
   * throws IllegalArgumentException. The count is the list size cast to short.
   */
  public SdsAssertionExt(List<String> fidList) {
    SdsExtAstResViNum sdsExtAstResViNum = new SdsExtAstResViNum();
    sdsExtAstResViNum.setValue((short) fidList.size());
    this.sdsExtAstResViNum = sdsExtAstResViNum;

    List<SdsExtAstResVi> sdsExtAstResViVal = new ArrayList<SdsExtAstResVi>();

    for (String fid : fidList) {
      SdsExtAstResVi vi = new SdsExtAstResVi();
      vi.setValue(BaseEncoding.base64Url().decode(fid));
      sdsExtAstResViVal.add(vi);
    }

    this.sdsExtAstResViList = sdsExtAstResViVal;
  }

  /**
   * Replaces both fields but leaves encoded untouched, so an earlier encoding is still what encode
   * returns.
   */
  public SdsAssertionExt setValue(SdsExtAstResViNum sdsExtAstResViNum,
      List<SdsExtAstResVi> sdsExtAstResViList) {
    this.sdsExtAstResViNum = sdsExtAstResViNum;
    this.sdsExtAstResViList = sdsExtAstResViList;
    return this;
  }

  public byte[] encode() {
    if (encoded == null) {
      // The buffer is sized for num entries of 36 bytes, a 4-byte TLV header plus a 32-byte vi, so
      // num 2 gives 72 bytes. A longer vi, or more entries than num, throws
      // BufferOverflowException.
      ByteBuffer buffer =
          ByteBuffer.allocate(sdsExtAstResViNum.getNum() * 36).order(ByteOrder.LITTLE_ENDIAN);

      for (SdsExtAstResVi vi : sdsExtAstResViList) {
        buffer.put(vi.encode());
      }

      encoded =
          TlvEncoder.newEncoder(TAG_SDS_EXT_AST_RES_VI_INFO).putValue(sdsExtAstResViNum.encode())
              .putValue(buffer.array()).encode();
    }
    return encoded;
  }

  @Override
  public short getNum() {
    return this.sdsExtAstResViNum.getNum();
  }

  /**
   * Returns only the first vi, without padding; an empty list throws IndexOutOfBoundsException.
   */
  @Override
  public String getEncodedVi() {
    return BaseEncoding.base64Url().omitPadding().encode(sdsExtAstResViList.get(0).getVi());
  }

  @Override
  public List<String> getEncodedViList() {
    List<String> fidList = new ArrayList<String>();
    for (SdsExtAstResVi sdsExtAstResVi : sdsExtAstResViList) {
      fidList.add(BaseEncoding.base64Url().omitPadding().encode(sdsExtAstResVi.getVi()));
    }
    return fidList;
  }

  public class SdsExtAstResViNum {
    public short num;

    public SdsExtAstResViNum() {

    }

    public SdsExtAstResViNum(Tlv sdsExtAstResViNum) {
      this.num = sdsExtAstResViNum.getValueBuffer().getShort();
    }

    public SdsExtAstResViNum(byte[] encodedTlv) {
      this(Tlv.newTlv(TAG_SDS_EXT_AST_RES_VI_NUM, encodedTlv));
    }

    /**
     * Takes a boxed Short, so passing null throws NullPointerException on unboxing.
     */
    public SdsExtAstResViNum setValue(Short num) {
      this.num = num;
      return this;
    }

    public short getNum() {
      return num;
    }

    public byte[] encode() {
      return TlvEncoder.newEncoder(TAG_SDS_EXT_AST_RES_VI_NUM).putUint16(num).encode();
    }
  }

  public class SdsExtAstResVi {
    public byte[] vi;

    public SdsExtAstResVi() {

    }

    public SdsExtAstResVi(Tlv sdsExtAstResVi) {
      this.vi = sdsExtAstResVi.getValue();
    }

    public SdsExtAstResVi(byte[] encodedTlv) {
      this(Tlv.newTlv(TAG_SDS_EXT_AST_RES_VI, encodedTlv));
    }

    public byte[] getVi() {
      return vi;
    }

    public SdsExtAstResVi setValue(byte[] vi) {
      this.vi = vi;
      return this;
    }

    public byte[] encode() {
      return TlvEncoder.newEncoder(TAG_SDS_EXT_AST_RES_VI).putValue(vi).encode();
    }
  }
}
