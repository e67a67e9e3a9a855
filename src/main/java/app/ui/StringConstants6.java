/*
 * Builds seven public string constants once, when the class is initialized, in the static block's
 * order rather than declaration order. Four come from helper decoders given short keys, each
 * derived from table lookups XORed with fixed masks. Three are rebuilt in place from a CharStream
 * whose characters are mapped through CharCodec with a position-dependent shift. If any lookup or
 * decoder throws, initialization fails with ExceptionInInitializerError and later uses of the
 * class fail as well.
 */
package app.ui;

public class StringConstants6
{
   public static final String fieldNameThird;
   public static final String fieldNameFirst;
   public static final String classNameFirst;
   public static final String classNameSecond;
   public static final String emptyKey;
   public static final String fieldNameSecond;
   public static final String prefKey;
   static
   {
      int seed = SeedTable.get();
      int mask = (0x2faf391e | 0x9128dc77) & (~800012574 | ~-1859593097);
      // (a | b) & (~a | ~b) equals a ^ b, so key is salt ^ seed ^ mask. This identity and its form
      // ~a & b | ~b & a recur below.
      int mixed = (seed | mask) & (~seed | ~mask);
      int salt = SaltTable.get();
      short key = (short) ((salt | mixed) & (~salt | ~mixed));
      int[] codes = new int["".length()];
      CharStream stream = new CharStream("");
      int length = 0;
      while (stream.hasNext()) {
         int ch = stream.nextChar();
         CharCodec codec = CharCodec.forChar(ch);
         int offset = codec.offsetOf(ch);
         // shift starts at 2 * key because (a & b) + (a | b) equals a + b. The first loop adds key
         // again and the second adds the position, so shift is 3 * key + position. For example,
         // key 2 at position 4 gives 10, and offset 100 then decodes from 90.
         int shift = (key & key) + (key | key);
         int addend = key;
         while (addend != 0) {
            int partial = shift ^ addend;
            addend = (shift & addend) << 1;
            shift = partial;
         }
         int index = length;
         while (index != 0) {
            int partial = shift ^ index;
            index = (shift & index) << 1;
            shift = partial;
         }
         codes[length] = codec.decode(offset - shift);
         // Adds 1 to length with the carry loop, so each character fills the next slot.
         int carry = 1;
         while (carry != 0) {
            int partial = length ^ carry;
            carry = (length & carry) << 1;
            length = partial;
         }
      }
      // Each static final must be assigned exactly once in this block, so each constant gets a
      // single assignment.
      fieldNameThird = new String(codes, 0, length);
      int firstBase = ~1659681546 & 0x5ac247ed | ~1522681837 & 0x62ecbb0a;
      int firstMask = ~942577571 & firstBase | ~firstBase & 0x382e97a3;
      int firstShiftSeed = ShiftTable.get();
      int firstXor = (0x6dee11c1 | 0x835c0017) & (~1844318657 | ~-2091122665);
      int firstSeed = XorTable.get();
      fieldNameFirst = PairKeyDecoder.decode("", (short) ((firstSeed | firstMask) & (~firstSeed | ~firstMask)),
            (short) (XorTable.get() ^ (firstShiftSeed | firstXor) & (~firstShiftSeed | ~firstXor)));
      int classMask = (~1380438009 & 0x557b4174 | ~1434141044 & 0x5247cff9) ^ 0xf8c3695a;
      int classXor = RuntimeState.initCachedValue() ^ 0xd2794edc;
      int classSeed = KeyTable.get();
      classNameFirst = PairKeyDecoder.decodeShifted("", (short) (~classMask & classSeed | ~classSeed & classMask), (short) (KeyTable.get() ^ classXor));
      int secondSeed = KeyTable.get();
      int secondMask = (0xdd075c7 | 0xb433f345) & (~231765447 | ~-1271663803);
      int secondXor = XorTable.get() ^ 0xc52a634f;
      short secondKey = (short) (ShiftTable.get() ^ (~secondMask & secondSeed | ~secondSeed & secondMask));
      short secondStep = (short) (ShiftTable.get() ^ secondXor);
      int[] secondCodes = new int["".length()];
      CharStream secondStream = new CharStream("");
      int secondLength = 0;
      while (secondStream.hasNext()) {
         int ch = secondStream.nextChar();
         CharCodec codec = CharCodec.forChar(ch);
         int offset = codec.offsetOf(ch);
         // shift is secondKey plus the position. Each code is decoded from shift + offset -
         // secondStep, with the addition done through (a & b) + (a | b).
         int shift = secondKey;
         int index = secondLength;
         while (index != 0) {
            int partial = shift ^ index;
            index = (shift & index) << 1;
            shift = partial;
         }
         secondCodes[secondLength] = codec.decode((shift & offset) + (shift | offset) - secondStep);
         int carry = 1;
         while (carry != 0) {
            int partial = secondLength ^ carry;
            carry = (secondLength & carry) << 1;
            secondLength = partial;
         }
      }
      classNameSecond = new String(secondCodes, 0, secondLength);
      int keyMask = KeyTable.get() ^ (0x427aa2b0 ^ 0xfb99093a);
      int keySeed = KeyTable.get();
      int keyXor = ~-1176260833 & keySeed | ~keySeed & 0xb9e3af1f;
      int keyShiftSeed = ShiftTable.get();
      short keyOffset = (short) (~keyMask & keyShiftSeed | ~keyShiftSeed & keyMask);
      int keyStepSeed = ShiftTable.get();
      short keyStep = (short) ((keyStepSeed | keyXor) & (~keyStepSeed | ~keyXor));
      int[] keyCodes = new int["".length()];
      CharStream keyStream = new CharStream("");
      int keyLength = 0;
      while (keyStream.hasNext()) {
         int ch = keyStream.nextChar();
         CharCodec codec = CharCodec.forChar(ch);
         int offset = codec.offsetOf(ch);
         // Uses the same position shift, starting from keyOffset, but keyStep is added rather than
         // subtracted, and keyLength advances with plain ++.
         int shift = keyOffset;
         int index = keyLength;
         while (index != 0) {
            int partial = shift ^ index;
            index = (shift & index) << 1;
            shift = partial;
         }
         keyCodes[keyLength] = codec.decode(shift + offset + keyStep);
         keyLength++;
      }
      emptyKey = new String(keyCodes, 0, keyLength);
      int thirdBase = ~1330775295 & 0xf79bb27 | ~259636007 & 0x4f5204ff;
      int thirdMask = (thirdBase | 0xbfd41451) & (~thirdBase | ~-1076620207);
      int thirdSeed = SeedTable.get();
      // Its helper takes a single short key, whereas PairKeyDecoder above takes two.
      fieldNameSecond = SingleKeyDecoder.decode("", (short) (~thirdMask & thirdSeed | ~thirdSeed & thirdMask));
      int prefSeed = KeyTable.get();
      int prefMask = (prefSeed | 0xb9e384b6) & (~prefSeed | ~-1176271690);
      int prefOffset = OffsetTable.get();
      prefKey = StringDecoder.decodeWithShift("", (short) (~prefMask & prefOffset | ~prefOffset & prefMask));
   }
}
