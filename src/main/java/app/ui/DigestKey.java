/*
 * Wraps a byte array so it can serve as a value key. Equality and hashing follow the array
 * contents. Ordering puts shorter arrays first and then compares bytes in order. toString renders
 * each byte through String.format, using a pattern that is rebuilt for every byte.
 */
package app.ui;

import java.util.Arrays;

public class DigestKey implements Comparable {
  public final byte[] bytes;

  public DigestKey(byte[] bytes) {
    this.bytes = bytes;
  }

  @Override
  public boolean equals(Object o) {
    return Arrays.equals(bytes, ((DigestKey) o).bytes);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(bytes);
  }

  @Override
  public int compareTo(Object o) {
    DigestKey that = (DigestKey) o;
    return compareBytes(that);
  }

  /**
   * Compares two keys for ordering: by length first, then byte by byte.
   *
   * @return negative on less than, 0 on equal, positive on greater than
   */
  public int compareBytes(DigestKey that) {
    // Length decides first, so [9] sorts before [1, 2] even though 9 > 1; only arrays of equal
    // length reach the byte loop.
    int len = this.bytes.length - that.bytes.length;
    if (len != 0) {
      return len;
    }
    for (int i = 0; i < bytes.length; i++) {
      // Java bytes are signed, so 0x80 (-128) sorts below 0x01: -128 - 1 gives -129.
      int diff = this.bytes[i] - that.bytes[i];
      if (diff != 0) {
        return diff;
      }
    }
    return 0;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder(bytes.length * 2);
    for (byte b : bytes) {
      // Decode the per-byte format pattern
      short shift = (short) (SplitMixGenerator.nextInt() ^ 0xffffb428);
      short offset = (short) (SplitMixGenerator.nextInt() ^ 0xffffbe4d);
      int[] codes = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int count = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        CharCodec codec = CharCodec.of(codePoint);
        codes[count] = codec.fromCode(shift + count + codec.toCode(codePoint) - offset);
        count++;
      }
      sb.append(String.format(new String(codes, 0, count), b));
    }
    return sb.toString();
  }
}
