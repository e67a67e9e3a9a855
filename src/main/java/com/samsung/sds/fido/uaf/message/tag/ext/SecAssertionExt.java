/*
 * Builds, parses and encodes an assertion extension made of a fixed dummy TLV followed by a 0x11A4
 * container that holds a count and a list of vi values. SecExtAstResViInfo owns the container and
 * its nested count and vi elements, and the outer class puts the dummy in front and caches the
 * combined bytes. Parsing from bytes strips the dummy by its fixed size and keeps the input as the
 * cached encoding.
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
import java.util.Arrays;
import java.util.List;

public class SecAssertionExt extends AssertionExt implements FidListExt {
  /**
   * 0x24 is 36, the dummy's encoded size: a 4-byte TLV header plus its 32-byte value.
   */
  public final static int TAG_SEC_EXT_AST_RES_DUMMY_SIZE = 0x24;
  public static final short TAG_SEC_EXT_AST_RES_VI_INFO = 0x11A4;
  public static final short TAG_SEC_EXT_AST_RES_VI_NUM = 0x01A4;
  public static final short TAG_SEC_EXT_AST_RES_VI = 0x01A5;

  public Dummy dummy;
  public SecExtAstResViInfo secExtAstResViInfo;
  public byte[] encoded;

  public SecAssertionExt(short num) {
    newSecAssertionExt(num);
  }

  public SecAssertionExt(List<String> fidList) {
    newSecAssertionExt(fidList);
  }

  /**
   * Checks only the combined encoded bytes, which the byte-array constructor and encode set.
   */
  @Override
  public void validate() {
    Preconditions.checkState(encoded != null && encoded.length != 0, "array is NULL or EMPTY.");
  }

  private void newSecAssertionExt(short num) {
    this.dummy = new Dummy();
    this.secExtAstResViInfo = new SecExtAstResViInfo(num);
  }

  private void newSecAssertionExt(List<String> fidList) {
    this.dummy = new Dummy();
    this.secExtAstResViInfo = new SecExtAstResViInfo(fidList);
  }

  /**
   * Decoding runs only for extension tag 15890; for any other tag dummy, secExtAstResViInfo and
   * encoded all stay null.
   */
  public SecAssertionExt(Extension extension) {
    if (15890 == extension.getTag()) {
      decodeComposite(extension);
    }
  }

  /**
   * The dummy field is left null here, but encode still works because encoded already holds the
   * input, which it returns unchanged.
   */
  public SecAssertionExt(byte[] encodedTlv) {
    byte[] tlv = removeDummy(encodedTlv);

    this.secExtAstResViInfo = new SecExtAstResViInfo(tlv);
    this.encoded = encodedTlv;
  }

  /**
   * Drops the first 36 bytes whatever their content, so input shorter than that makes
   * Arrays.copyOfRange throw.
   */
  private byte[] removeDummy(byte[] encodedTlv) {
    ByteBuffer buffer = ByteBuffer.wrap(encodedTlv).order(ByteOrder.LITTLE_ENDIAN);
    return Arrays.copyOfRange(buffer.array(), TAG_SEC_EXT_AST_RES_DUMMY_SIZE, buffer.array().length);
  }


  public byte[] encode() {
    if (encoded == null) {
      // Writes into an 8 KiB scratch buffer and copies out only the bytes written; a dummy plus
      // container larger than 8192 bytes throws BufferOverflowException.
      ByteBuffer buffer = ByteBuffer.allocate(8 * 1024).order(ByteOrder.LITTLE_ENDIAN);

      buffer.put(dummy.encode());
      buffer.put(secExtAstResViInfo.encode());

      encoded = Arrays.copyOfRange(buffer.array(), 0, buffer.position());
    }
    return encoded;
  }

  @Override
  public short getNum() {
    // Reports the stored count, which can differ from the list size when the parts were set
    // through setValue.
    return this.secExtAstResViInfo.secExtAstResViNum.getNum();
  }

  @Override
  public String getEncodedVi() {
    // Returns only the first vi, without padding; an empty list throws IndexOutOfBoundsException.
    return BaseEncoding.base64Url().omitPadding()
        .encode(secExtAstResViInfo.secExtAstResViList.get(0).getVi());
  }

  @Override
  public List<String> getEncodedViList() {
    List<String> fidList = new ArrayList<String>();
    for (SecExtAstResViInfo.SecExtAstResVi secExtAstResVi : secExtAstResViInfo.secExtAstResViList) {
      fidList.add(BaseEncoding.base64Url().omitPadding().encode(secExtAstResVi.getVi()));
    }
    return fidList;
  }

  /**
   * The container element, a count TLV followed by vi TLVs under tag 0x11A4, has its own cached
   * encoding, kept apart from the outer one.
   */
  public class SecExtAstResViInfo {
    public SecExtAstResViNum secExtAstResViNum;
    public List<SecExtAstResVi> secExtAstResViList;
    public byte[] encoded;

    public SecExtAstResViInfo(short num) {
      SecExtAstResViNum secExtAstResViNum = new SecExtAstResViNum();
      secExtAstResViNum.setValue(num);
      this.secExtAstResViNum = secExtAstResViNum;

      List<SecExtAstResVi> SecExtAstResViVal = new ArrayList<SecExtAstResVi>();
      // A new SecureRandom is made for each of the num 32-byte values; a num of zero or less gives
      // an empty list.
      for (int i = 0; i < num; i++) {
        SecExtAstResVi vi = new SecExtAstResVi();

        SecureRandom random = new SecureRandom();
        byte[] rand = new byte[32];
        random.nextBytes(rand);
        vi.setValue(rand);
        SecExtAstResViVal.add(vi);
      }

      this.secExtAstResViList = SecExtAstResViVal;
    }

    /**
     * The count is the list size cast to short; a string that is not valid base64url makes decode
     * throw IllegalArgumentException.
     */
    public SecExtAstResViInfo(List<String> fidList) {
      SecExtAstResViNum secExtAstResViNum = new SecExtAstResViNum();
      secExtAstResViNum.setValue((short) fidList.size());
      this.secExtAstResViNum = secExtAstResViNum;

      List<SecExtAstResVi> SecExtAstResViVal = new ArrayList<SecExtAstResVi>();

      for (String fid : fidList) {
        SecExtAstResVi vi = new SecExtAstResVi();
        vi.setValue(BaseEncoding.base64Url().decode(fid));
        SecExtAstResViVal.add(vi);
      }

      this.secExtAstResViList = SecExtAstResViVal;
    }

    public SecExtAstResViInfo(byte[] encodedTlv) {
      this(Tlv.newTlv(TAG_SEC_EXT_AST_RES_VI_INFO, encodedTlv));
    }

    /**
     * The count comes from the count child, not from how many vi children are found, and the
     * container's re-encoding is cached.
     */
    public SecExtAstResViInfo(Tlv secExtAstResViInfo) {
      Tlv secExtAstResViNum = secExtAstResViInfo.getChildTlv(TAG_SEC_EXT_AST_RES_VI_NUM);
      this.secExtAstResViNum = new SecExtAstResViNum(secExtAstResViNum);

      List<Tlv> secExtAstResViList = secExtAstResViInfo.getChildTlvList(TAG_SEC_EXT_AST_RES_VI);
      this.secExtAstResViList = new ArrayList<SecExtAstResVi>();
      for (Tlv secExtAstResVi : secExtAstResViList) {
        this.secExtAstResViList.add(new SecExtAstResVi(secExtAstResVi));
      }

      this.encoded = secExtAstResViInfo.encode();
    }

    /**
     * Does not clear encoded, so once encoded the container keeps returning its earlier bytes.
     */
    public SecExtAstResViInfo setValue(SecExtAstResViNum secExtAstResViNum,
        List<SecExtAstResVi> secExtAstResViList) {
      this.secExtAstResViNum = secExtAstResViNum;
      this.secExtAstResViList = secExtAstResViList;
      return this;
    }

    public byte[] encode() {
      if (encoded == null) {
        ByteBuffer buffer =
            ByteBuffer.allocate(secExtAstResViNum.getNum() * 36).order(ByteOrder.LITTLE_ENDIAN);

        for (SecExtAstResVi vi : secExtAstResViList) {
          buffer.put(vi.encode());
        }

        encoded =
            TlvEncoder.newEncoder(TAG_SEC_EXT_AST_RES_VI_INFO).putValue(secExtAstResViNum.encode())
                .putValue(buffer.array()).encode();
      }
      return encoded;
    }

    public class SecExtAstResViNum {
      public short num;

      public SecExtAstResViNum() {

      }

      /**
       * Reads the count as a 16-bit value from the TLV's value.
       */
      public SecExtAstResViNum(Tlv secExtAstResViNum) {
        this.num = secExtAstResViNum.getValueBuffer().getShort();
      }

      public SecExtAstResViNum(byte[] encodedTlv) {
        this(Tlv.newTlv(TAG_SEC_EXT_AST_RES_VI_NUM, encodedTlv));
      }

      /**
       * Takes a boxed Short, so passing null throws NullPointerException on unboxing.
       */
      public SecExtAstResViNum setValue(Short num) {
        this.num = num;
        return this;
      }

      public short getNum() {
        return num;
      }

      public byte[] encode() {
        return TlvEncoder.newEncoder(TAG_SEC_EXT_AST_RES_VI_NUM).putUint16(num).encode();
      }
    }

    public class SecExtAstResVi {
      public byte[] vi;

      public SecExtAstResVi() {

      }

      public SecExtAstResVi(Tlv secExtAstResVi) {
        this.vi = secExtAstResVi.getValue();
      }

      public SecExtAstResVi(byte[] encodedTlv) {
        this(Tlv.newTlv(TAG_SEC_EXT_AST_RES_VI, encodedTlv));
      }

      public byte[] getVi() {
        return vi;
      }

      public SecExtAstResVi setValue(byte[] vi) {
        this.vi = vi;
        return this;
      }

      public byte[] encode() {
        return TlvEncoder.newEncoder(TAG_SEC_EXT_AST_RES_VI).putValue(vi).encode();
      }
    }
  }

  /**
   * Fixed prefix element under tag 0x0104 whose 32-byte value is written unchanged on every
   * encode; removeDummy depends on its 36-byte encoded size.
   */
  public class Dummy {
    public static final short TAG = 0x0104;

    public final byte[] endcoded = new byte[] {(byte) 0xbb, (byte) 0xa5, (byte) 0x84, (byte) 0x9d,
        (byte) 0x46, (byte) 0x7d, (byte) 0x5e, (byte) 0x45, (byte) 0x5e, (byte) 0x06, (byte) 0xaa,
        (byte) 0x7c, (byte) 0xc7, (byte) 0x2b, (byte) 0xbe, (byte) 0xef, (byte) 0xfb, (byte) 0x84,
        (byte) 0x91, (byte) 0xdf, (byte) 0xa9, (byte) 0x52, (byte) 0x06, (byte) 0xec, (byte) 0xf8,
        (byte) 0xb6, (byte) 0x04, (byte) 0x0a, (byte) 0x68, (byte) 0x5c, (byte) 0xe0, (byte) 0x61};

    public byte[] encode() {
      return TlvEncoder.newEncoder(TAG).putBytes(endcoded).encode();
    }
  }
}
