/*
 * Holds eight static labels, built once when the class is initialised, plus a config reference
 * given per instance. Five labels come from cipher helper calls. Three are assembled inline: a
 * CharStream is walked, each character is mapped to its Codec offset, shifted by a key that
 * depends on the character's index, and decoded back into a code point. Short keys are mixed from
 * KeySeed, KeyMaterial, KeyFactor, KeyOffset, KeyTable, KeyMask or SeedGenerator values and fixed
 * masks.
 */
package app.ui;

public class Constants5 {
   public static final String labelA;
   public static final String labelB;
   public static final String labelC;
   public static final String labelD;
   public static final String labelE;
   public static final String labelF;
   public static final String labelG;
   public static final String labelH;
   /**
    * Set only by the constructor; none of the static labels depend on it.
    */
   public final StringConstants18 config;

   public Constants5(StringConstants18 config) {
      this.config = config;
   }

   static {
      // The form ~a & b | ~b & a is a XOR b, and here both pairs use the same two constants, so
      // firstMask is their XOR.
      int firstMask = ~1789700725 & 0x5562984 | ~89532804 & 0x6aacaa75;
      int firstSalt = ~1878716930 & firstMask | ~firstMask & 0x6ffaf202;
      int firstSeed = KeySeed.value();
      // The cast keeps only the low 16 bits of the XOR, so (short) 0x12345 becomes 0x2345.
      labelA = StringCipher.decrypt("", (short) (~firstSalt & firstSeed | ~firstSeed & firstSalt));

      int secondMaskBase = ~1211315901 & 0x5c3defe | ~96722686 & 0x483336bd;
      // (x | c) & (~x | ~c) is another way of writing x XOR c, used again throughout this block.
      int secondBaseMask = (secondMaskBase | 0x4df0f02c) & (~secondMaskBase | ~1307635756);
      int secondStepMask = ~218408789 & 0x5509ec45 | ~1426713669 & 0xd04a755;
      int secondSeed = SeedGenerator.nextInt();
      short secondBase = (short) ((secondSeed | secondBaseMask) & (~secondSeed | ~secondBaseMask));
      short secondStep = (short) (SeedGenerator.nextInt() ^ (~1477256378 & secondStepMask | ~secondStepMask & 0x580d24ba));
      // One slot per char of the source, and new String below reads only the first secondIndex
      // slots that were filled.
      int[] secondCodePoints = new int["".length()];
      CharStream secondStream = new CharStream("");
      int secondIndex = 0;
      while (secondStream.hasNext()) {
         int secondChar = secondStream.nextChar();
         Codec secondCodec = Codec.codecFor(secondChar);
         int secondOffset = secondCodec.offsetOf(secondChar);
         // The key for position i is i * secondStep XOR secondBase, so each position shifts its
         // character differently.
         int secondSum = secondIndex * secondStep ^ secondBase;
         // add the offset bit by bit
         while (secondOffset != 0) {
            // Adds secondOffset to secondSum without +, using XOR for the sum bits and AND shifted
            // left for the carries. For example, 5 and 3 go through (6, 2), (4, 4) and (0, 8),
            // ending at 8.
            int partialSum = secondSum ^ secondOffset;
            secondOffset = (secondSum & secondOffset) << 1;
            secondSum = partialSum;
         }
         // Only the final sum is decoded, after the carry loop has reached zero.
         secondCodePoints[secondIndex] = secondCodec.decode(secondSum);
         // increment the index bit by bit
         int carry = 1;
         // Adds 1 to secondIndex in the same carry style, so 3 goes to (2, 2), then (0, 4), then
         // 4.
         while (carry != 0) {
            int nextIndex = secondIndex ^ carry;
            carry = (secondIndex & carry) << 1;
            secondIndex = nextIndex;
         }
      }
      labelB = new String(secondCodePoints, 0, secondIndex);

      int thirdSeed = SeedGenerator.nextInt();
      int thirdMask = (0x4c5088f2 | 0x9eeecfec) & (~1280346354 | ~-1628516372);
      int thirdSecondSeed = SeedGenerator.nextInt();
      int thirdSecondMaskBase = ~-1386845512 & 0x7fe83723 | ~2145924899 & 0xad566ab8;
      int thirdSecondMask = ~thirdSecondMaskBase & thirdSecondSeed | ~thirdSecondSeed & thirdSecondMaskBase;
      // The first key is a fresh SeedGenerator value XOR (thirdSeed XOR thirdMask).
      short thirdFirstKey = (short) (SeedGenerator.nextInt() ^ (thirdSeed | thirdMask) & (~thirdSeed | ~thirdMask));
      int thirdThirdSeed = SeedGenerator.nextInt();
      labelC = ShortPairCipher.decrypt("", thirdFirstKey, (short) ((thirdThirdSeed | thirdSecondMask) & (~thirdThirdSeed | ~thirdSecondMask)));

      int fourthSeed = KeyMaterial.value();
      int fourthMask = 0x7f2a53c5 ^ 0xcb8df8cc;
      int fourthSecondMask = 0x376a117a ^ 0x376a05af;
      short fourthFirstKey = (short) (KeySeed.value() ^ (fourthSeed | fourthMask) & (~fourthSeed | ~fourthMask));
      int fourthSecondSeed = KeySeed.value();
      // The second key is fourthSecondSeed XOR fourthSecondMask, cut to 16 bits like the first.
      labelD = OffsetCipher.decrypt("", fourthFirstKey, (short) (~fourthSecondMask & fourthSecondSeed | ~fourthSecondSeed & fourthSecondMask));

      int fifthSeed = KeyFactor.value();
      int fifthMask = ~1366863874 & 0x403568a8 | ~1077242024 & 0x5178b002;
      short fifthKey = (short) (KeyOffset.value() ^ (~fifthMask & fifthSeed | ~fifthSeed & fifthMask));
      int[] fifthCodePoints = new int["".length()];
      CharStream fifthStream = new CharStream("");
      int fifthIndex = 0;
      while (fifthStream.hasNext()) {
         int fifthChar = fifthStream.nextChar();
         Codec fifthCodec = Codec.codecFor(fifthChar);
         int fifthOffset = fifthCodec.offsetOf(fifthChar);
         // Since k & k and k | k both equal k, doubledKey is twice fifthKey, for example 6 for a
         // key of 3.
         int doubledKey = (fifthKey & fifthKey) + (fifthKey | fifthKey);
         // (d & i) + (d | i) equals d + i, so the decoded value is offset + 2 * key + index. With
         // key 3, index 2 and offset 10, that gives 6 + 2 + 10 = 18.
         fifthCodePoints[fifthIndex] = fifthCodec.decode((doubledKey & fifthIndex) + (doubledKey | fifthIndex) + fifthOffset);
         fifthIndex++;
      }
      labelE = new String(fifthCodePoints, 0, fifthIndex);

      int sixthKey = KeyTable.value() ^ (0x37df58de ^ 0x8e3cc8a8);
      // This call uses StringCipher.decode, not decrypt as for labelA, with one key from KeyMask
      // XOR sixthKey.
      labelF = StringCipher.decode("", (short) (KeyMask.value() ^ sixthKey));

      int seventhSeed = KeyOffset.value();
      int seventhMaskBase = (0xe7c098 | 0x419f8c18) & (~15188120 | ~1100975128);
      int seventhMask = (seventhSeed | seventhMaskBase) & (~seventhSeed | ~seventhMaskBase);
      int seventhSecondMask = (0x5b8d3a69 | 0x38ab76be) & (~1535982185 | ~950761150);
      int seventhSecondSeed = KeyMaterial.value();
      // Both keys are XOR mixes: seventhMask XOR a KeyMaterial value, and a fresh KeyMaterial
      // value XOR a fixed mask.
      labelG = MixedCipher.decrypt("", (short) (~seventhMask & seventhSecondSeed | ~seventhSecondSeed & seventhMask),
              (short) (KeyMaterial.value() ^ (seventhSecondMask | 0x9cd998ba) & (~seventhSecondMask | ~-1663461190)));

      int eighthMask = KeyMaterial.value() ^ (0x373e3653 | 0x7c6664a5) & (~926824019 | ~2087085221);
      int eighthSeed = KeySeed.value();
      int eighthSecondSeed = KeyMaterial.value();
      short eighthBase = (short) (~eighthMask & eighthSecondSeed | ~eighthSecondSeed & eighthMask);
      short eighthShift = (short) (KeyMaterial.value() ^ (~560508280 & eighthSeed | ~eighthSeed & 0x2168ad78));
      int[] eighthCodePoints = new int["".length()];
      CharStream eighthStream = new CharStream("");
      int eighthIndex = 0;
      while (eighthStream.hasNext()) {
         int eighthChar = eighthStream.nextChar();
         Codec eighthCodec = Codec.codecFor(eighthChar);
         // Computes offset - (base + index) + shift. With base 4, index 1, shift 2 and offset 20,
         // the result is 20 - 5 + 2 = 17.
         eighthCodePoints[eighthIndex] = eighthCodec.decode(eighthCodec.offsetOf(eighthChar) - ((eighthBase & eighthIndex) + (eighthBase | eighthIndex)) + eighthShift);
         // (i & 1) + (i | 1) equals i + 1, so index 2 becomes 0 + 3 = 3.
         eighthIndex = (eighthIndex & 1) + (eighthIndex | 1);
      }
      labelH = new String(eighthCodePoints, 0, eighthIndex);
   }
}
