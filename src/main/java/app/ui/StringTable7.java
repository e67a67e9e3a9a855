/*
 * Holds four string constants computed once when the class loads. Each block XORs seed provider
 * readings with constants to make short keys. Three blocks then turn a source string into code
 * points through Codec; the third block instead hands its work to PairKeyStrings with two keys.
 */
package app.ui;

public class StringTable7 {
  public static final String DECODED_FIRST;
  public static final String DECODED_SECOND;
  public static final String DECODED_THIRD;
  public static final String DECODED_FOURTH;

  // Decodes the obfuscated constants once, when the class is loaded.
  static {
    {
      // base and keyBase are built from constants alone. offset is MaskSeed XOR keyBase, and step
      // is a second MaskSeed reading XOR a value derived from CipherSeed.
      final int base = (0xf89231 | 0x4f5d64fb) & (~16290353 | ~1331520763);
      final int keyBase = ~-1336246364 & base | ~base & 0xb05a7fa4;
      final int stepBase = CipherSeed.get() ^ (~474087497 & 0xd0f9583 | ~219125123 & 0x1c420049);
      final int seed = MaskSeed.get();
      final short offset = (short) (~keyBase & seed | ~seed & keyBase);
      final short step = (short) (MaskSeed.get() ^ stepBase);
      final int[] codes = new int["".length()];
      final CharStream reader = new CharStream("");
      int idx = 0;
      while (reader.hasNext()) {
        final int c = reader.nextChar();
        final Codec codec = Codec.codecFor(c);
        final int value = codec.offsetOf(c);
        final int t = idx * step;
        final int key = (t | offset) & (~t | ~offset);
        // (key & value) + (key | value) equals key + value. Each point is therefore raised by
        // (idx*step) XOR offset; with idx 1, step 2 and offset 1, the added key is 3.
        codes[idx] = codec.decode((key & value) + (key | value));
        // The same sum identity with 1 advances idx by one each pass, so idx ends equal to the
        // number of points written.
        idx = (idx & 1) + (idx | 1);
      }
      DECODED_FIRST = new String(codes, 0, idx);
    }
    {
      final int seedA = ShiftSeed.get();
      final int seedB = ShiftSeed.get();
      final int mixB = ~-560503594 & seedB | ~seedB & 0xde9764d6;
      final short offset2 = (short) (CipherSeed.get() ^ (~-560498527 & seedA | ~seedA & 0xde9778a1));
      final int seedC = CipherSeed.get();
      final short shift2 = (short) (~mixB & seedC | ~seedC & mixB);
      final int[] codes2 = new int["".length()];
      final CharStream reader2 = new CharStream("");
      int j = 0;
      while (reader2.hasNext()) {
        final int c2 = reader2.nextChar();
        final Codec codec2 = Codec.codecFor(c2);
        // (offset2 & j) + (offset2 | j) equals offset2 + j, so each point is lowered by offset2 +
        // j + shift2. With offset2 5, j 2 and shift2 1, the point is lowered by 8.
        codes2[j] = codec2.decode(codec2.offsetOf(c2) - ((offset2 & j) + (offset2 | j)) - shift2);
        int carry = 1;
        while (carry != 0) {
          final int sum = j ^ carry;
          carry = (j & carry) << 1;
          j = sum;
        }
      }
      DECODED_SECOND = new String(codes2, 0, j);
    }
    {
      final int maskA = (0x49a8f4ac | 0x49a8fc6a) & (~1235809452 | ~1235811434);
      final int mixA = ~1909640221 & 0x42753d41 | ~1114979649 & 0x71d2cc1d;
      final int maskB = (mixA | 0x33a7da9e) & (~mixA | ~866638494);
      final int seedA = ShiftSeed.get();
      final int seedB = ShiftSeed.get();
      // PairKeyStrings receives two keys. Each is a ShiftSeed reading XORed with its own constant
      // mask.
      DECODED_THIRD = PairKeyStrings.decode("", (short) (~maskA & seedA | ~seedA & maskA), (short) (~maskB & seedB | ~seedB & maskB));
    }
    {
      final int mask = (0x4801a3aa | 0x48019f4e) & (~1208066986 | ~1208065870);
      final int seed = SlotStore.loadSeed32();
      final short offset4 = (short) (~mask & seed | ~seed & mask);
      final int[] codes4 = new int["".length()];
      final CharStream reader4 = new CharStream("");
      int n = 0;
      while (reader4.hasNext()) {
        final int c4 = reader4.nextChar();
        final Codec codec4 = Codec.codecFor(c4);
        int value4 = codec4.offsetOf(c4);
        // The doubling loop gives 2*offset4, and the loop below adds value4 bitwise. Each point is
        // therefore decoded from 2*offset4 + n + value; with offset4 3, n 1 and value 10, that is
        // 17.
        int doubled = offset4;
        int carry = offset4;
        while (carry != 0) {
          final int sum = doubled ^ carry;
          carry = (doubled & carry) << 1;
          doubled = sum;
        }
        int total = doubled + n;
        while (value4 != 0) {
          final int sum = total ^ value4;
          value4 = (total & value4) << 1;
          total = sum;
        }
        codes4[n] = codec4.decode(total);
        n++;
      }
      DECODED_FOURTH = new String(codes4, 0, n);
    }
  }
}
