/*
 * A HashMap from String to String whose constructor fills it with seven pairs, each key and value
 * produced at run time instead of written out. Each part gets a 16-bit seed, sometimes with a
 * second step or shift value, from a generator XORed with a constant. It then either calls a
 * helper decode method or walks a CharStream, mapping each code point through its Codec to an
 * offset, shifting it by an amount based on the seed and the position, and mapping it back. If two
 * decoded keys are equal, the later put replaces the earlier value.
 */
package app.ui;

import java.util.HashMap;

public class ParamMap extends HashMap<String, String> {
    // Every key and value is decoded from an encoded constant
    public ParamMap() {
        String keyA = ReflectionStrings.decodeXor("", (short) (SeedGenerator.nextInt() ^ 28298));
        String valB = DocFileUtils.decodeText("", (short) (SeedGenerator.nextInt() ^ 6424));
        put(keyA, valB);
        // The cast to short keeps only the low 16 bits of the XOR result, so the seed lies in
        // -32768..32767 and is sign-extended back to int when it is added below.
        short keyBSeed = (short) (SeedGenerator.nextInt() ^ 15894);
        // The buffer has one slot per char of the encoded text, and the loop fills one slot for
        // each character the stream yields.
        int[] keyBCodes = new int["".length()];
        CharStream keyBStream = new CharStream("");
        int keyBLength = 0;
        while (keyBStream.hasNext()) {
            int codePoint = keyBStream.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            int rem = codec.offsetOf(codePoint);
            // For this key the shift is the seed plus the position, so with seed s the character
            // at position 3 is decoded from s + 3 + its offset.
            int decoded = codec.decode(keyBSeed + keyBLength + rem);
            keyBCodes[keyBLength] = decoded;
            keyBLength++;
        }
        // Only the filled slots become part of the string, so unused trailing slots never appear
        // in the key.
        String keyB = new String(keyBCodes, 0, keyBLength);
        short decodedValSeed = (short) (RandomSource3.nextInt3() ^ 28165);
        short decodedValStep = (short) (RandomSource3.nextInt3() ^ 17780);
        int[] decodedValCodes = new int["".length()];
        CharStream decodedValStream = new CharStream("");
        int decodedValLength = 0;
        while (decodedValStream.hasNext()) {
            int codePoint = decodedValStream.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            int offset = codec.offsetOf(codePoint);
            // Java's * binds tighter than ^, so at position 2 the argument is (seed ^ (2 * step))
            // + offset.
            decodedValCodes[decodedValLength] = codec.decode((decodedValSeed ^ decodedValLength * decodedValStep) + offset);
            decodedValLength++;
        }
        String decodedVal = new String(decodedValCodes, 0, decodedValLength);
        put(keyB, decodedVal);

        // The subtraction below removes both the seed plus the position and a fixed shift, so at
        // position 1 the argument is offset - (seed + 1) - shift.
        short keyCSeed = (short) (RandomSource2.nextInt2() ^ 0xffffc159);
        short keyCShift = (short) (RandomSource2.nextInt2() ^ 53630);
        int[] keyCCodes = new int["".length()];
        CharStream keyCStream = new CharStream("");
        int keyCLength = 0;
        while (keyCStream.hasNext()) {
            int codePoint = keyCStream.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            int offset = codec.offsetOf(codePoint);
            keyCCodes[keyCLength] = codec.decode(offset - (keyCSeed + keyCLength) - keyCShift);
            keyCLength++;
        }
        String keyC = new String(keyCCodes, 0, keyCLength);
        short decodedVal2Seed = (short) (RandomSource.probeIntSize() ^ 35807);
        short decodedVal2Step = (short) (RandomSource.probeIntSize() ^ 56919);
        int[] decodedVal2Codes = new int["".length()];
        CharStream decodedVal2Stream = new CharStream("");
        int decodedVal2Length = 0;
        while (decodedVal2Stream.hasNext()) {
            int codePoint = decodedVal2Stream.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            int offset = codec.offsetOf(codePoint);
            // By precedence this is ((2 * seed + position * step) ^ table entry) + offset, and the
            // table index wraps with %, so positions past the table length reuse its entries from
            // the start.
            decodedVal2Codes[decodedVal2Length] = codec.decode((decodedVal2Seed + decodedVal2Seed + decodedVal2Length * decodedVal2Step ^ DecodeTable.table[decodedVal2Length % DecodeTable.table.length]) + offset);
            decodedVal2Length++;
        }
        String decodedVal2 = new String(decodedVal2Codes, 0, decodedVal2Length);
        put(keyC, decodedVal2);

        short keyDSeed = (short) (RandomSource3.nextInt3() ^ 8889);
        int[] keyDCodes = new int["".length()];
        CharStream keyDStream = new CharStream("");
        int keyDLength = 0;
        while (keyDStream.hasNext()) {
            int codePoint = keyDStream.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            int offset = codec.offsetOf(codePoint);
            // The seed is counted twice, so position 4 uses 2 * seed + 4 + offset.
            keyDCodes[keyDLength] = codec.decode(keyDSeed + keyDSeed + keyDLength + offset);
            keyDLength++;
        }
        String keyD = new String(keyDCodes, 0, keyDLength);
        short valDSeed = (short) (RuntimeState.initCachedValue() ^ 0xffffb2a1);
        // This value comes from a helper that takes the text and a single seed instead of a local
        // loop.
        String valD = ObfuscatedStrings3.decodeWithOffset("", valDSeed);
        put(keyD, valD);

        short keyESeed = (short) (RuntimeState.initCachedValue() ^ 41084);
        short keyEStep = (short) (RuntimeState.initCachedValue() ^ 57434);
        int[] keyECodes = new int["".length()];
        CharStream keyEStream = new CharStream("");
        int keyELength = 0;
        while (keyEStream.hasNext()) {
            int codePoint = keyEStream.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            int offset = codec.offsetOf(codePoint);
            // By precedence the subtracted amount is ((position * step + seed) ^ table entry),
            // with the table index wrapping by the position modulo the table length.
            keyECodes[keyELength] = codec.decode(offset - (keyELength * keyEStep + keyESeed ^ DecodeTable.table[keyELength % DecodeTable.table.length]));
            keyELength++;
        }
        String keyE = new String(keyECodes, 0, keyELength);
        short valESeed = (short) (SeedGenerator.nextInt() ^ 25800);
        short valEShift = (short) (SeedGenerator.nextInt() ^ 29054);
        int[] valECodes = new int["".length()];
        CharStream valEStream = new CharStream("");
        int valELength = 0;
        while (valEStream.hasNext()) {
            int codePoint = valEStream.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            int offset = codec.offsetOf(codePoint);
            // Unlike keyC, the fixed shift is added here, so position 2 gives offset - (seed + 2)
            // + shift.
            valECodes[valELength] = codec.decode(offset - (valESeed + valELength) + valEShift);
            valELength++;
        }
        String valE = new String(valECodes, 0, valELength);
        put(keyE, valE);

        // The key and the value both come from helpers that take a seed and a second short, and
        // each pair of shorts is drawn from one generator.
        String keyF = BundleParser.decodeText("", (short) (RandomSource2.nextInt2() ^ 35680), (short) (RandomSource2.nextInt2() ^ 0xffff9c08));
        String valF = HashUtil.decodeString("", (short) (SplitMixGenerator.nextInt() ^ 47624), (short) (SplitMixGenerator.nextInt() ^ 42310));
        put(keyF, valF);

        short keyGSeed = (short) (RandomSource3.nextInt3() ^ 17974);
        int[] keyGCodes = new int["".length()];
        CharStream keyGStream = new CharStream("");
        int keyGLength = 0;
        while (keyGStream.hasNext()) {
            int codePoint = keyGStream.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            int offset = codec.offsetOf(codePoint);
            // The position is XORed with the seed here instead of added, so the shift does not
            // rise steadily from one character to the next.
            keyGCodes[keyGLength] = codec.decode(offset - (keyGLength ^ keyGSeed));
            keyGLength++;
        }
        String keyG = new String(keyGCodes, 0, keyGLength);
        short valGSeed = (short) (SplitMixGenerator.nextInt() ^ 43705);
        int[] valGCodes = new int["".length()];
        CharStream valGStream = new CharStream("");
        int valGLength = 0;
        while (valGStream.hasNext()) {
            int codePoint = valGStream.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            int offset = codec.offsetOf(codePoint);
            // Same XOR of seed and position as keyG, but added to the offset instead of
            // subtracted.
            valGCodes[valGLength] = codec.decode(offset + (valGSeed ^ valGLength));
            valGLength++;
        }
        String valG = new String(valGCodes, 0, valGLength);
        put(keyG, valG);
    }
}
