/*
 * Declares five shared string constants and an abstract contract made of two name getters and one
 * int-selected dispatch method. The static initializer computes all five constants once, when the
 * class loads. For each constant it runs an input text and a 16-bit key through one of several
 * character-decoding routines. Each key is a fixed mask XORed with a result from a generator
 * class. Two routines are written out inline here, and the other three are delegated to helper
 * classes.
 */
package app.ui;

public abstract class DispatchBase {
  public static final String firstString;
  public static final String secondString;
  public static final String thirdString;
  public static final String fourthString;
  public static final String fifthString;

  public abstract String getFirstName() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

  public abstract String getSecondName() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

  public abstract Object dispatch(int selector, Object... args) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

  static {
    int key = (~871950015 & 0x46d6057e | ~1188431230 & 0x33f8e6bf) ^ 0x752ea8d4;
    int seed = MersenneRandom.nextInt();
    // (key | seed) & (~key | ~seed) equals key ^ seed, and the same form recurs below wherever two
    // values are combined.
    firstString = ReflectionStrings.decodeXor("", (short) ((key | seed) & (~key | ~seed)));

    seed = SplitMixGenerator.nextInt();
    key = ~1605012031 & 0x14f2bf00 | ~351452928 & 0x5faa8a3f;
    short shortKey = (short) ((key | seed) & (~key | ~seed));
    seed = SplitMixGenerator.nextInt();
    // The second key is the fixed mask XORed with two successive generator results, truncated to
    // 16 bits.
    shortKey = (short) (shortKey ^ seed);

    int c;
    int[] storeArray = new int["".length()];
    int pos = 0;
    // Each character's codec offset is raised by the table entry for its position XORed with
    // (doubled key + position), then mapped back to a character. For example, a doubled key of 10
    // at position 2 with table entry t adds t ^ 12.
    for (CharStream cs = new CharStream(""); cs.hasNext(); ) {
      c = cs.nextChar();
      Codec codec = Codec.codecFor(c);
      int tempInt1 = codec.offsetOf(c);
      int seedIndex = pos % DecodeTable.table.length;
      short currentSeed = DecodeTable.table[seedIndex];
      int tempInt3 = shortKey;
      int tempInt4 = shortKey;
      // adds the key to itself without the + operator
      while (tempInt4 != 0) {
        int tempInt5 = tempInt3 ^ tempInt4;
        tempInt4 = (tempInt3 & tempInt4) << 1;
        tempInt3 = tempInt5;
      }
      int tempInt6 = pos;
      // (a & b) + (a | b) equals a + b, and + binds tighter than ^, so this reads currentSeed ^
      // (doubled key + pos).
      int tempInt7 = currentSeed ^ (tempInt3 & tempInt6) + (tempInt3 | tempInt6);
      tempInt1 = (tempInt7 & tempInt1) + (tempInt7 | tempInt1);
      storeArray[pos] = codec.decode(tempInt1);

      pos = (pos & 1) + (pos | 1);
    }
    secondString = new String(storeArray, 0, pos);

    key = (0x6286d767 | 0x554917c8) & (~1653004135 | ~1430853576) ^ 0x37cf97a3;
    seed = SeedGenerator.nextInt();
    thirdString = ObfuscatedStrings3.decodeWithIndex("", (short) (~key & seed | ~seed & key));

    key = ~-2003489542 & 0x776a8387 | ~2003469191 & 0x88952cfa;
    int seedB = RuntimeState.initCachedValue();
    int mixB = (0x6d432cca | 0xbf3a0daa) & (~1833118922 | ~-1086714454);
    seed = RandomSource.probeIntSize();
    short baseKey = (short) ((seed | key) & (~seed | ~key));
    short stepKey = (short) (RandomSource.probeIntSize() ^ (seedB | mixB) & (~seedB | ~mixB));

    int[] storeArray2 = new int["".length()];
    int pos2 = 0;
    for (CharStream cs = new CharStream(""); cs.hasNext(); ) {
      c = cs.nextChar();
      Codec codec = Codec.codecFor(c);
      int tempOffset = codec.offsetOf(c);
      // Here the shift is (pos2 * stepKey) ^ baseKey, added to the offset by the carry loop below.
      // For example, stepKey 3, baseKey 5 and pos2 2 give 6 ^ 5 = 3.
      int tempSum = pos2 * stepKey ^ baseKey;
      // adds the offset without the + operator
      while (tempOffset != 0) {
        int tempNext = tempSum ^ tempOffset;
        tempOffset = (tempSum & tempOffset) << 1;
        tempSum = tempNext;
      }
      storeArray2[pos2] = codec.decode(tempSum);

      pos2 = (pos2 & 1) + (pos2 | 1);
    }
    fourthString = new String(storeArray2, 0, pos2);

    key = RandomSource2.nextInt2() ^ 0xbe87c883;
    seed = SlotStore.loadSeed32() ^ 0xc52a139a;

    fifthString = BufferAndMathUtils.transformText("", (short) (RandomSource3.nextInt3() ^ key), (short) (RandomSource3.nextInt3() ^ seed));
  }
}
