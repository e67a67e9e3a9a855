/*
 * Encrypts and decrypts blocks of two words with an add-rotate-XOR round function over a table of
 * round keys that is built from the key at construction. The constructor reflectively calls a
 * method on this object that takes the key bytes and returns int[], and stores the result in
 * words; expandKey has that shape and checks the key length against sizes listed by the parameter
 * holder. encode and decode each read two words from the input, run one round per round key, write
 * two words to the output and return the number of bytes processed. decode walks the table
 * backwards and applies the steps in reverse order, with subtraction in place of addition. The
 * holder's halfSize, offset, mode and flags supply the word size, the second argument of the two
 * reflective two-int calls in each round, and a term of the round-key count, and reset scrambles
 * the table in place.
 */
package app.ui;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Arrays;

/**
 * Two-word block cipher. The key schedule, word reads/writes and rotations
 * are all dispatched through reflection.
 */
public class BlockCipher implements ByteTransform {
    /**
     * Shared parameter holder read on every call. halfSize is the word size in bytes, offset and
     * mode are the second argument of the two reflective two-int calls in each round, flags adds
     * to the round-key count, and size is what getStatus reports. It is also the receiver of the
     * key-size lookup in expandKey.
     */
    public final ReflectiveStateHolder params;
    /**
     * Round-key table produced once by the constructor. encode walks it forwards, decode
     * backwards, and reset XORs random ints into it. The reference is final but the contents are
     * not, so every call sees the current entries.
     */
    public final int[] words;

    /**
     * Resolves a class, and a declared method on it that takes one byte[], by names built at run
     * time. It calls that method on this object with the key and keeps the returned int[] as the
     * round keys. params must be assigned before the call, because expandKey, the method of this
     * shape shown here, reads halfSize, offset, mode and flags through it.
     */
    public BlockCipher(byte[] keyBytes, ReflectiveStateHolder reflectiveStateHolder) throws Throwable {
        params = reflectiveStateHolder;
        int seed = RandomSource3.nextInt3();
        // The form ~c & s | ~s & c is s XOR c. It appears throughout, together with its twin (s |
        // c) & (~s | ~c), so each such key is a generator value XORed with a fixed constant.
        int classKey = ~-560521541 & seed | ~seed & 0xde971ebb;
        int slotSeed = SlotStore.loadSeed32();
        // Class.forName throws ClassNotFoundException if the built name does not resolve, and that
        // exception propagates out of the constructor unchanged.
        Class<?> cls = Class.forName(HashUtil.decodeString("", (short) (~classKey & slotSeed | ~slotSeed & classKey),
                (short) (SlotStore.loadSeed32() ^ (~1693774657 & 0x64f495af | ~1693750703 & 0x64f4f341))));
        Class[] paramTypes = {byte[].class};
        Object[] args = {keyBytes};
        int methodMask = (0x40a55dec | 0x5a50e437) & (~1084579308 | ~1515250743);
        // getDeclaredMethod finds private methods as well, but only those declared on that class
        // itself, not inherited ones. setAccessible below is what allows a private target to be
        // invoked.
        Method declaredMethod = cls.getDeclaredMethod(IoUtils.unscrambleText("",
                (short) (RandomSource3.nextInt3() ^ (methodMask | 0x1af5c600) & (~methodMask | ~452314624))), paramTypes);
        Object result;
        try {
            declaredMethod.setAccessible(true);
            // Invoked on this instance, so the target must be an instance method that applies to a
            // BlockCipher object.
            result = declaredMethod.invoke(this, args);
        } catch (InvocationTargetException e) {
            // Method.invoke wraps anything the target throws in InvocationTargetException.
            // Unwrapping it here lets callers see the original type, such as the
            // IllegalArgumentException that expandKey raises for an unlisted key length.
            throw e.getCause();
        }
        // Fails with ClassCastException if the target returns anything other than an int[]. Every
        // later method reads this array, so a null result would surface later as a
        // NullPointerException.
        words = (int[]) result;
    }

    // Rotates a word of halfSize bytes to the left.
    private int rotateLeft(int value, int distance) {
        // -1 - x equals ~x, so the expression is ~(~a & ~b), which by De Morgan is a | b. That is
        // the left shift ORed with the unsigned right shift by halfSize*8 - distance. With
        // halfSize 4, distance 8 and value 0x12345678, the parts are 0x34567800 and 0x12, giving
        // 0x34567812. Java masks int shift counts to five bits, so a count of 32 acts as 0.
        return -1 - (-1 - (value << distance) & -1 - (value >>> params.halfSize * 8 - distance));
    }

    /**
     * Expands the key into the round keys. Key lengths that the parameter
     * holder does not list are rejected.
     */
    private int[] expandKey(byte[] keyBytes) throws Throwable {
        // Works in three stages once the key length is accepted. First it reads the last key word
        // into roundKeys[0], then it reads the other key words into a circular schedule buffer,
        // and finally it derives each further round key from the one before and from the buffer.
        // Throwables from the reflective helpers propagate unchanged.
        ReflectiveStateHolder holder = params;
        int mask = ~-1947868993 & 0x741a49a8 | ~1947879848 & 0x8be5e0bf;
        int seed = RandomSource2.nextInt2();
        // Each block that builds a name derives a short key from a generator value and a constant.
        // It then maps every character of a CharStream through Codec, shifting the character's
        // offset by an amount built from the key and its position, before Codec.decode turns the
        // result back into a code point.
        short classKey = (short) (~mask & seed | ~seed & mask);
        int[] classChars = new int["".length()];
        CharStream classStream = new CharStream("");
        int classLength = 0;
        // One code point is produced per character the stream yields, and classLength counts the
        // filled entries of classChars.
        while (classStream.hasNext()) {
            int ch = classStream.nextChar();
            Codec codec = Codec.codecFor(ch);
            int offset = codec.offsetOf(ch);
            int sum = classKey ^ classLength;
            // Carry loop: repeating partial = a ^ b and b = (a & b) << 1 until b is 0 leaves a + b
            // in a, with normal int wraparound. For 5 + 3, the pairs go (6, 2), (4, 4), (0, 8),
            // (8, 0) and end at 8. The same loop with -1 as the addend subtracts one.
            while (offset != 0) {
                int partial = sum ^ offset;
                offset = (sum & offset) << 1;
                sum = partial;
            }
            classChars[classLength] = codec.decode(sum);
            // (n & 1) + (n | 1) equals n + 1, because (a & b) + (a | b) equals a + b for all ints.
            // The same identity appears wherever a sum is written this way.
            classLength = (classLength & 1) + (classLength | 1);
        }
        // new String(int[], offset, count) takes Unicode code points, so only the first
        // classLength entries form the class name.
        Class<?> holderClass = Class.forName(new String(classChars, 0, classLength));
        Class[] noTypes = new Class[0];
        Object[] noArgs = new Object[0];
        int nameMask = TimerRandom.nextInt() ^ (~-2126713871 & 0x38df0a85 | ~954141317 & 0x813cebf1);
        short nameKey = (short) (RandomSource.probeIntSize() ^ nameMask);
        int[] nameChars = new int["".length()];
        CharStream nameStream = new CharStream("");
        int nameLength = 0;
        while (nameStream.hasNext()) {
            int ch = nameStream.nextChar();
            Codec codec = Codec.codecFor(ch);
            int offset = codec.offsetOf(ch);
            int shift = nameKey;
            int carry = nameLength;
            while (carry != 0) {
                int partial = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = partial;
            }
            nameChars[nameLength] = codec.decode(offset - shift);
            int increment = 1;
            while (increment != 0) {
                int partial = nameLength ^ increment;
                increment = (nameLength & increment) << 1;
                nameLength = partial;
            }
        }
        // getMethod, unlike getDeclaredMethod, finds only public methods but includes inherited
        // ones. The lookup is for a method that takes no arguments.
        Method sizesMethod = holderClass.getMethod(new String(nameChars, 0, nameLength), noTypes);
        Object sizesResult;
        try {
            sizesMethod.setAccessible(true);
            // Called on the params holder itself, so its class must declare or inherit the
            // looked-up public method.
            sizesResult = sizesMethod.invoke(holder, noArgs);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        // The accepted key lengths, in bytes, as compared with keyBytes.length below. If the
        // method returns anything other than an int[], this cast throws.
        int[] keySizes = (int[]) sizesResult;
        int sizeCount = keySizes.length;
        // Scans the accepted sizes in order. The first size equal to the key length runs the
        // schedule and returns from inside the loop, so the code after the loop runs only when no
        // entry matches, which includes an empty list.
        for (int index = 0; index < sizeCount; index = (index & 1) + (index | 1)) {
            int keySize = keySizes[index];
            if (keyBytes.length == keySize) {
                int wordSize = params.halfSize;
                // Integer division: for a key length that is not a multiple of halfSize, the
                // trailing bytes are not counted. For example, 10 bytes with halfSize 4 give 2
                // words.
                int keyWords = keyBytes.length / wordSize;
                int flags = params.flags;
                // (flags & keyWords) + (flags | keyWords) is flags + keyWords, so the table holds
                // flags + keyWords - 2 entries. With flags 5 and 3 key words there are 6 round
                // keys, and encode and decode each run one round per entry.
                int[] roundKeys = new int[(flags & keyWords) + (flags | keyWords) - 2];
                int decrement = -1;
                int lastWord = keyWords;
                // Adds -1 through the carry loop, so lastWord is keyWords - 1, the index of the
                // final key word.
                while (decrement != 0) {
                    int partial = lastWord ^ decrement;
                    decrement = (lastWord & decrement) << 1;
                    lastWord = partial;
                }
                int wordsMask = (0x25fe8a1d | 0x25116ff9) & (~637438493 | ~621899769);
                int readMask = (wordsMask | 0xff105e28) & (~wordsMask | ~-15704536);
                int timerSeed = TimerRandom.nextInt();
                Class<?> readerClass = Class.forName(ObfuscatedStrings3.decodeWithAdjust("",
                        (short) (~readMask & timerSeed | ~timerSeed & readMask)));
                // The reader is found by its parameter list. Element 0 is byte[], element 1 is
                // int, and a third slot chosen by a constant index is int.
                Class[] readTypes = new Class[(0x277698ba | 0x277698b9) & (~662083770 | ~662083769)];
                readTypes[0] = byte[].class;
                readTypes[1] = int.class;
                int typeIndexMask = 0x8d6e879 ^ 0x3ffdd0e7;
                readTypes[~925579420 & typeIndexMask | ~typeIndexMask & 0x372b389c] = int.class;
                Object[] readArgs = new Object[0x5383af4c ^ 0x5383af4f];
                readArgs[0] = keyBytes;
                // The arguments match the types: the key, the byte offset of the last word, and
                // the word size. With 4 words of 4 bytes, the offset is 12.
                readArgs[1] = lastWord * wordSize;
                readArgs[~462552857 & 0x1b91ff1b | ~462552859 & 0x1b91ff19] = wordSize;
                int readMaskA = (0x78edb45 | 0x7294d74f) & (~126802757 | ~1922357071);
                int readBaseKey = ~1964656566 & readMaskA | ~readMaskA & 0x751a47b6;
                int readStepKey = (0x3a17a313 | 0x5e738bed) & (~974627603 | ~1584630765) ^ 0x6464386b;
                int slotSeedA = SlotStore.loadSeed32();
                short readBase = (short) (~readBaseKey & slotSeedA | ~slotSeedA & readBaseKey);
                int slotSeedB = SlotStore.loadSeed32();
                short readStep = (short) ((slotSeedB | readStepKey) & (~slotSeedB | ~readStepKey));
                int[] readChars = new int["".length()];
                CharStream readStream = new CharStream("");
                int readLength = 0;
                while (readStream.hasNext()) {
                    int ch = readStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    // Here the shift is the position times the step XORed with the base, and it is
                    // subtracted from the character's offset.
                    readChars[readLength] = codec.decode(codec.offsetOf(ch) - (readLength * readStep ^ readBase));
                    readLength = (readLength & 1) + (readLength | 1);
                }
                Method readMethod = readerClass.getDeclaredMethod(new String(readChars, 0, readLength), readTypes);
                Object firstWord;
                try {
                    readMethod.setAccessible(true);
                    // Invoked with a null receiver, so the reader must be static. It returns the
                    // word as an Integer, which is unboxed below.
                    firstWord = readMethod.invoke(null, readArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The final key word starts the round-key chain.
                roundKeys[0] = (Integer) firstWord;
                // Circular buffer of keyWords slots. The loop below fills slots 0 to keyWords - 2,
                // and the last slot is first written by round 0 of the expansion.
                int[] schedule = new int[keyWords];
                int wordIndex = 0;
                // Remaining key words are read in reverse order.
                while (true) {
                    // limit is keyWords - 1 by way of the carry loop, so the loop reads every key
                    // word except the last, which roundKeys[0] already holds. It is recomputed on
                    // each pass but never changes.
                    int minusOne = -1;
                    int limit = keyWords;
                    while (minusOne != 0) {
                        int partial = limit ^ minusOne;
                        minusOne = (limit & minusOne) << 1;
                        limit = partial;
                    }
                    if (wordIndex >= limit) {
                        break;
                    }
                    int remaining = keyWords - wordIndex;
                    // (r & ~1) + (r | ~1) is r + ~1, that is r - 2, so the offset is (keyWords -
                    // wordIndex - 2) * wordSize and the words are taken from the next-to-last down
                    // to the first. With 4 words of 4 bytes, wordIndex 0, 1 and 2 read offsets 8,
                    // 4 and 0, so schedule holds words 2, 1, 0 and roundKeys[0] holds word 3.
                    int byteOffset = ((remaining & ~1) + (remaining | 0xfffffffe)) * wordSize;
                    short wordClassKey = (short) (SlotStore.loadSeed32() ^ (0x22b55aa1 ^ 0x77562736 ^ 0x55e374b7));
                    int[] wordClassChars = new int["".length()];
                    CharStream wordClassStream = new CharStream("");
                    int wordClassLength = 0;
                    while (wordClassStream.hasNext()) {
                        int ch = wordClassStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        int offset = codec.offsetOf(ch);
                        // By the sum identity, doubled is 2k and tripled is 3k. Each character's
                        // offset is therefore raised by 3k plus its position.
                        int doubled = (wordClassKey & wordClassKey) + (wordClassKey | wordClassKey);
                        int tripled = (doubled & wordClassKey) + (doubled | wordClassKey);
                        wordClassChars[wordClassLength] = codec.decode((tripled & wordClassLength) + (tripled | wordClassLength) + offset);
                        int increment = 1;
                        while (increment != 0) {
                            int partial = wordClassLength ^ increment;
                            increment = (wordClassLength & increment) << 1;
                            wordClassLength = partial;
                        }
                    }
                    Class<?> wordReaderClass = Class.forName(new String(wordClassChars, 0, wordClassLength));
                    Class[] wordTypes = new Class[~28372421 & 0x1b0edc6 | ~28372422 & 0x1b0edc5];
                    wordTypes[0] = byte[].class;
                    wordTypes[1] = int.class;
                    wordTypes[~2033326236 & 0x7932189e | ~2033326238 & 0x7932189c] = int.class;
                    Object[] wordArgs = new Object[~1626753135 & 0x60f6486c | ~1626753132 & 0x60f6486f];
                    wordArgs[0] = keyBytes;
                    wordArgs[1] = byteOffset;
                    wordArgs[(0x25d57bf | 0x52b09917) & (~39671743 | ~1387305239) ^ 0x50edceaa] = wordSize;
                    int wordNameMask = (0x16bf896d | 0x16bff3f2) & (~381651309 | ~381678578);
                    int probe = RandomSource.probeIntSize();
                    short wordNameKey = (short) (~wordNameMask & probe | ~probe & wordNameMask);
                    int[] wordNameChars = new int["".length()];
                    CharStream wordNameStream = new CharStream("");
                    int wordNameLength = 0;
                    while (wordNameStream.hasNext()) {
                        int ch = wordNameStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        int offset = codec.offsetOf(ch);
                        // DecodeTable.table is indexed modulo its length, so a name longer than
                        // the table reuses its entries from the start.
                        short tableValue = DecodeTable.table[wordNameLength % DecodeTable.table.length];
                        int shift = wordNameKey + wordNameLength;
                        wordNameChars[wordNameLength] = codec.decode(offset - (~shift & tableValue | ~tableValue & shift));
                        wordNameLength++;
                    }
                    Method wordMethod = wordReaderClass.getDeclaredMethod(new String(wordNameChars, 0, wordNameLength), wordTypes);
                    Object word;
                    try {
                        wordMethod.setAccessible(true);
                        word = wordMethod.invoke(null, wordArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The word read from the key is stored at the buffer position given by the
                    // loop counter, not at its position in the key.
                    schedule[wordIndex] = (Integer) word;
                    int step = 1;
                    while (step != 0) {
                        int partial = wordIndex ^ step;
                        step = (wordIndex & step) << 1;
                        wordIndex = partial;
                    }
                }
                int round = 0;
                while (true) {
                    // The loop runs while round < roundKeys.length - 1, because each pass writes
                    // roundKeys[round + 1]. When round reaches the last index, the filled table is
                    // returned.
                    int limit = roundKeys.length;
                    int minusOne = -1;
                    while (minusOne != 0) {
                        int partial = limit ^ minusOne;
                        minusOne = (limit & minusOne) << 1;
                        limit = partial;
                    }
                    if (round >= limit) {
                        return roundKeys;
                    }
                    // round + keyWords, written with the sum identity.
                    int sum = (round & keyWords) + (round | keyWords);
                    // (s & ~0) + (s | -1) is s - 1, so target is (round + keyWords - 1) %
                    // keyWords. With keyWords 3, round 0 reads slot 0 and writes slot 2, round 1
                    // reads slot 1 and writes slot 0, and round 2 reads slot 2 and writes slot 1.
                    int target = ((sum & ~0) + (sum | 0xffffffff)) % keyWords;
                    // The buffer is read at round % keyWords. Each value written at target is
                    // therefore consumed keyWords - 1 rounds after it was written.
                    int scheduleWord = schedule[round % keyWords];
                    int alpha = params.offset;
                    int alphaMaskA = ~306254257 & 0x42be897d | ~1119783293 & 0x124111b1;
                    int alphaMaskB = ~1358931519 & alphaMaskA | ~alphaMaskA & 0x50ffa63f;
                    int probe = RandomSource.probeIntSize();
                    Class<?> alphaRotateClass = Class.forName(KeyedStrings.initKeyHash("",
                            (short) ((probe | alphaMaskB) & (~probe | ~alphaMaskB))));
                    Class[] alphaRotateTypes = new Class[(0x307ba971 | 0x307ba973) & (~813410673 | ~813410675)];
                    alphaRotateTypes[0] = int.class;
                    alphaRotateTypes[1] = int.class;
                    Object[] alphaRotateArgs = new Object[(0x2053ee5a | 0x6ce2beb5) & (~542371418 | ~1826799285) ^ 0x4cb150ed];
                    alphaRotateArgs[0] = scheduleWord;
                    alphaRotateArgs[1] = alpha;
                    int alphaNameMask = (0x6dff1f1 | 0xf9204488) & (~115339761 | ~-115325816);
                    int indexSeed = RandomSource2.nextInt2();
                    Method alphaRotateMethod = alphaRotateClass.getDeclaredMethod(ObfuscatedStrings3.decodeWithIndex("",
                            (short) ((indexSeed | alphaNameMask) & (~indexSeed | ~alphaNameMask))), alphaRotateTypes);
                    Object alphaRotated;
                    try {
                        alphaRotateMethod.setAccessible(true);
                        // Called on this object with the schedule word and params.offset. Its int
                        // result is the first operand of the addition below.
                        alphaRotated = alphaRotateMethod.invoke(this, alphaRotateArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    int mixed = (Integer) alphaRotated;
                    // Adds the current round key to that result through the carry loop, with int
                    // wraparound.
                    int addend = roundKeys[round];
                    while (addend != 0) {
                        int partial = mixed ^ addend;
                        addend = (mixed & addend) << 1;
                        mixed = partial;
                    }
                    // The new schedule word is the sum XORed with the round counter, so each round
                    // mixes in its own index. It overwrites the slot read in the previous round,
                    // or at round 0 the slot the read loop left unfilled.
                    schedule[target] = (mixed | round) & (~mixed | ~round);
                    int next = round + 1;
                    // The current round key and params.mode are the arguments of the second
                    // two-int call, which is also invoked on this object.
                    int previousKey = roundKeys[round];
                    int beta = params.mode;
                    int betaMaskA = (0x2be1d3b | 0x2be783c) & (~46013755 | ~46037052);
                    int betaMaskB = ~911083241 & 0x364e473d | ~911099709 & 0x364e06e9;
                    int seedA = RandomSource3.nextInt3();
                    short betaBase = (short) ((seedA | betaMaskA) & (~seedA | ~betaMaskA));
                    int seedB = RandomSource3.nextInt3();
                    short betaStep = (short) ((seedB | betaMaskB) & (~seedB | ~betaMaskB));
                    int[] betaClassChars = new int["".length()];
                    CharStream betaClassStream = new CharStream("");
                    int betaClassLength = 0;
                    while (betaClassStream.hasNext()) {
                        int ch = betaClassStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        int offset = codec.offsetOf(ch);
                        int product = betaClassLength * betaStep;
                        int key = (product | betaBase) & (~product | ~betaBase);
                        betaClassChars[betaClassLength] = codec.decode((key & offset) + (key | offset));
                        int increment = 1;
                        while (increment != 0) {
                            int partial = betaClassLength ^ increment;
                            increment = (betaClassLength & increment) << 1;
                            betaClassLength = partial;
                        }
                    }
                    Class<?> betaRotateClass = Class.forName(new String(betaClassChars, 0, betaClassLength));
                    Class[] betaRotateTypes = new Class[0x5dacae28 ^ 0x5dacae2a];
                    betaRotateTypes[0] = int.class;
                    betaRotateTypes[1] = int.class;
                    Object[] betaRotateArgs = new Object[(0x5d3ae50c | 0x5d3ae50e) & (~1564140812 | ~1564140814)];
                    betaRotateArgs[0] = previousKey;
                    betaRotateArgs[1] = beta;
                    Method betaRotateMethod = betaRotateClass.getDeclaredMethod(PairedStrings.decodePair("",
                            (short) (RuntimeState.initCachedValue() ^ (0x65a91226 ^ 0x9a56dfc3)),
                            (short) (RuntimeState.initCachedValue() ^ (0x7303c1d4 ^ 0x464dde0b ^ 0xcab18285))), betaRotateTypes);
                    Object betaRotated;
                    try {
                        betaRotateMethod.setAccessible(true);
                        betaRotated = betaRotateMethod.invoke(this, betaRotateArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The next round key is the result of that call XORed with the schedule word
                    // just written, so every round key depends on both the round-key chain and the
                    // buffer.
                    roundKeys[next] = ((Integer) betaRotated).intValue() ^ schedule[target];
                    round++;
                }
            }
        }
        // Reached only when the key length matched no listed size. The message is a built prefix,
        // then the accepted sizes as Arrays.toString prints them (for example [16, 24]), then a
        // built suffix.
        StringBuilder builder = new StringBuilder();
        int prefixMask = (0x70c28ab0 | 0x322302bd) & (~1891797680 | ~841155261);
        short prefixBase = (short) (SplitMixGenerator.nextInt() ^ (~-1122107337 & prefixMask | ~prefixMask & 0xbd1e0037));
        short prefixStep = (short) (SplitMixGenerator.nextInt() ^ (0x1594d142 ^ 0xea6b23e3));
        int[] prefixChars = new int["".length()];
        CharStream prefixStream = new CharStream("");
        int prefixLength = 0;
        while (prefixStream.hasNext()) {
            int ch = prefixStream.nextChar();
            Codec codec = Codec.codecFor(ch);
            int offset = codec.offsetOf(ch);
            short tableValue = DecodeTable.table[prefixLength % DecodeTable.table.length];
            int shift = prefixBase;
            int carry = prefixBase;
            while (carry != 0) {
                int partial = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = partial;
            }
            int product = prefixLength * prefixStep;
            while (product != 0) {
                int partial = shift ^ product;
                product = (shift & product) << 1;
                shift = partial;
            }
            int key = (tableValue | shift) & (~tableValue | ~shift);
            prefixChars[prefixLength] = codec.decode((key & offset) + (key | offset));
            prefixLength = (prefixLength & 1) + (prefixLength | 1);
        }
        // The prefix is appended first, then the list of accepted sizes, so the order of the parts
        // in the message is fixed.
        StringBuilder message = builder.append(new String(prefixChars, 0, prefixLength)).append(Arrays.toString(keySizes));
        short suffixKey = (short) (SlotStore.loadSeed32() ^ (~716790623 & 0x2ab9547d | ~716788861 & 0x2ab95b5f));
        int[] suffixChars = new int["".length()];
        CharStream suffixStream = new CharStream("");
        int suffixLength = 0;
        while (suffixStream.hasNext()) {
            int ch = suffixStream.nextChar();
            Codec codec = Codec.codecFor(ch);
            int offset = codec.offsetOf(ch);
            int shift = (suffixKey & suffixKey) + (suffixKey | suffixKey);
            int carry = suffixLength;
            while (carry != 0) {
                int partial = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = partial;
            }
            while (offset != 0) {
                int partial = shift ^ offset;
                offset = (shift & offset) << 1;
                shift = partial;
            }
            suffixChars[suffixLength] = codec.decode(shift);
            int increment = 1;
            while (increment != 0) {
                int partial = suffixLength ^ increment;
                increment = (suffixLength & increment) << 1;
                suffixLength = partial;
            }
        }
        String text = message.append(new String(suffixChars, 0, suffixLength)).toString();
        // This exception leaves through the reflective call in the constructor, which unwraps it,
        // so constructing with a key of the wrong length fails with this IllegalArgumentException.
        throw new IllegalArgumentException(text);
    }

    // Rotates a word of halfSize bytes to the right.
    private int rotateRight(int value, int distance) {
        // Right-shifted low part and left-shifted high part of the word.
        int low = value >>> distance;
        int high = value << params.halfSize * 8 - distance;
        // low + high - (low & high) equals low | high for all ints. With halfSize 4, distance 8
        // and 0x12345678, the parts are 0x00123456 and 0x78000000, giving 0x78123456.
        return low + high - (low & high);
    }

    @Override
    public int encode(byte[] input, int inputOffset, byte[] output, int outputOffset) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException {
        // Reads two words from input, at inputOffset and at inputOffset + halfSize, applies every
        // round key in order, writes the two words to output at outputOffset and outputOffset +
        // halfSize, and returns 2 * halfSize. Both reads finish before the first write, so input
        // and output may be the same region.
        try {
            int wordSize = params.halfSize;
            int classMask = 0x12adee23 ^ 0x766004af;
            Class<?> firstReaderClass = Class.forName(KeyedStrings.initKeyHash("",
                    (short) (MersenneRandom.nextInt() ^ (~1691198682 & classMask | ~classMask & 0x64cda4da))));
            Class[] firstTypes = new Class[(0x30efa2bb | 0x30efa2b8) & (~821011131 | ~821011128)];
            firstTypes[0] = byte[].class;
            firstTypes[1] = int.class;
            firstTypes[(0x411a867b | 0x411a8679) & (~1092257403 | ~1092257401)] = int.class;
            // The argument array's size comes from a RandomSource3 value mixed with constants. The
            // call therefore relies on that value giving enough slots for the three assignments
            // below; otherwise one of them throws ArrayIndexOutOfBoundsException.
            Object[] firstArgs = new Object[RandomSource3.nextInt3() ^ (0x40da6791 ^ 0x9e4d3d03)];
            firstArgs[0] = input;
            firstArgs[1] = inputOffset;
            firstArgs[(0x4768818c | 0x4768818e) & (~1198031244 | ~1198031246)] = wordSize;
            int firstNameMask = SlotStore.loadSeed32() ^ (0x327774d6 | 0xf75d2e10) & (~846689494 | ~-144888304);
            Method firstMethod = firstReaderClass.getDeclaredMethod(ObfuscatedStrings3.decodeWithIndex("",
                    (short) (RandomSource3.nextInt3() ^ firstNameMask)), firstTypes);
            Object firstResult;
            try {
                firstMethod.setAccessible(true);
                firstResult = firstMethod.invoke(null, firstArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Unboxing fails with NullPointerException if the reader returns null.
            int firstWord = (Integer) firstResult;
            int advance = wordSize;
            // Moves inputOffset on by wordSize, using the carry loop, so that the second reader
            // starts at the second word.
            while (advance != 0) {
                int partial = inputOffset ^ advance;
                advance = (inputOffset & advance) << 1;
                inputOffset = partial;
            }
            int maskA = (0x6ee6aca1 | 0x40ba5824) & (~1860611233 | ~1085954084);
            int baseMask = ~-777822725 & maskA | ~maskA & 0xd1a35dfb;
            int maskB = 0x1bbe83e5 ^ 0x4313161b;
            int stepMask = (maskB | 0xa7520bec) & (~maskB | ~-1487795220);
            int seedA = RandomSource2.nextInt2();
            short secondBase = (short) ((seedA | baseMask) & (~seedA | ~baseMask));
            int seedB = RandomSource2.nextInt2();
            short secondStep = (short) ((seedB | stepMask) & (~seedB | ~stepMask));
            int[] secondClassChars = new int["".length()];
            CharStream secondClassStream = new CharStream("");
            int secondClassLength = 0;
            while (secondClassStream.hasNext()) {
                int ch = secondClassStream.nextChar();
                Codec codec = Codec.codecFor(ch);
                secondClassChars[secondClassLength] = codec.decode((secondClassLength * secondStep ^ secondBase) + codec.offsetOf(ch));
                secondClassLength = (secondClassLength & 1) + (secondClassLength | 1);
            }
            Class<?> secondReaderClass = Class.forName(new String(secondClassChars, 0, secondClassLength));
            Class[] secondTypes = new Class[~778297253 & 0x2e63dfa6 | ~778297254 & 0x2e63dfa5];
            secondTypes[0] = byte[].class;
            secondTypes[1] = int.class;
            int indexMask = 0x7200196a ^ 0x393adac7;
            secondTypes[(indexMask | 0x4b3ac3af) & (~indexMask | ~1262142383)] = int.class;
            Object[] secondArgs = new Object[~1761797644 & 0x6902e60f | ~1761797647 & 0x6902e60c];
            secondArgs[0] = input;
            secondArgs[1] = inputOffset;
            secondArgs[~1286056125 & 0x4ca7a8bf | ~1286056127 & 0x4ca7a8bd] = wordSize;
            int nameMaskA = (0x31080a33 | 0x66dc60bd) & (~822610483 | ~1725718717);
            int nameShiftKey = ~-1473517070 & nameMaskA | ~nameMaskA & 0xa82be9f2;
            short nameBase = (short) (RandomSource2.nextInt2() ^ (0x117e60b2 | 0xee818692) & (~293494962 | ~-293501294));
            int seedC = RandomSource2.nextInt2();
            short nameShift = (short) (~nameShiftKey & seedC | ~seedC & nameShiftKey);
            int[] secondNameChars = new int["".length()];
            CharStream secondNameStream = new CharStream("");
            int secondNameLength = 0;
            while (secondNameStream.hasNext()) {
                int ch = secondNameStream.nextChar();
                Codec codec = Codec.codecFor(ch);
                secondNameChars[secondNameLength] = codec.decode(codec.offsetOf(ch)
                        - ((nameBase & secondNameLength) + (nameBase | secondNameLength)) - nameShift);
                secondNameLength++;
            }
            Method secondMethod = secondReaderClass.getDeclaredMethod(new String(secondNameChars, 0, secondNameLength), secondTypes);
            Object secondResult;
            try {
                secondMethod.setAccessible(true);
                secondResult = secondMethod.invoke(null, secondArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The second half of the block. From here, both halves live only in these locals until
            // they are written.
            int secondWord = (Integer) secondResult;
            int[] words = this.words;
            int wordCount = words.length;
            int round = 0;
            // One round per round key, in table order. The second word goes with params.offset to
            // the first two-int call, and the result is added to the first word and XORed with the
            // round key. Then the first word goes with params.mode to the second call, and the
            // result is XORed with the new second word.
            while (round < wordCount) {
                int roundKey = words[round];
                int alpha = params.offset;
                int mix = 0x33df8590 ^ 0x3ddbe5ca;
                int baseKey = ~-235152528 & mix | ~mix & 0xf1fbdb70;
                int stepKey = ~-1572288543 & 0x5db7653d | ~1572300093 & 0xa248c7e1;
                int timerA = TimerRandom.nextInt();
                int timerB = TimerRandom.nextInt();
                Class<?> alphaRotateClass = Class.forName(ShiftedStrings.decodeShifted("", (short) (~baseKey & timerA | ~timerA & baseKey),
                        (short) ((timerB | stepKey) & (~timerB | ~stepKey))));
                Class[] alphaRotateTypes = new Class[~183990358 & 0xaf77854 | ~183990356 & 0xaf77856];
                alphaRotateTypes[0] = int.class;
                alphaRotateTypes[1] = int.class;
                Object[] alphaRotateArgs = new Object[~1545610689 & 0x5c2025c3 | ~1545610691 & 0x5c2025c1];
                // It is the second word, not the first, that enters the first call, matching the
                // order in which decode takes the steps apart.
                alphaRotateArgs[0] = secondWord;
                alphaRotateArgs[1] = alpha;
                int alphaNameMask = (0x4bfa650d | 0xb405c625) & (~1274701069 | ~-1274690011);
                int seedD = RandomSource2.nextInt2();
                Method alphaRotateMethod = alphaRotateClass.getDeclaredMethod(KeyedStrings.decodeWithKey("",
                        (short) (~alphaNameMask & seedD | ~seedD & alphaNameMask)), alphaRotateTypes);
                Object alphaResult;
                try {
                    alphaRotateMethod.setAccessible(true);
                    alphaResult = alphaRotateMethod.invoke(this, alphaRotateArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                int added = (Integer) alphaResult;
                int addend = firstWord;
                while (addend != 0) {
                    int partial = added ^ addend;
                    addend = (added & addend) << 1;
                    added = partial;
                }
                // (a | k) & (~a | ~k) is a ^ k, so the sum is keyed with this round's entry.
                secondWord = (added | roundKey) & (~added | ~roundKey);
                int beta = params.mode;
                int betaMix = ~346189978 & 0x1a49a22c | ~441033260 & 0x14a2709a;
                short betaClassKey = (short) (RandomSource3.nextInt3() ^ (~250320474 & betaMix | ~betaMix & 0xeeb965a));
                int[] betaClassChars = new int["".length()];
                CharStream betaClassStream = new CharStream("");
                int betaClassLength = 0;
                while (betaClassStream.hasNext()) {
                    int ch = betaClassStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    int offset = codec.offsetOf(ch);
                    int shift = (betaClassKey & betaClassKey) + (betaClassKey | betaClassKey) + betaClassKey;
                    int carry = betaClassLength;
                    while (carry != 0) {
                        int partial = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = partial;
                    }
                    betaClassChars[betaClassLength] = codec.decode(offset - shift);
                    betaClassLength = (betaClassLength & 1) + (betaClassLength | 1);
                }
                Class<?> betaRotateClass = Class.forName(new String(betaClassChars, 0, betaClassLength));
                int sizeMix = ~828257838 & 0x154cf12a | ~357364010 & 0x315e362e;
                Class[] betaRotateTypes = new Class[~605210374 & sizeMix | ~sizeMix & 0x2412c706];
                betaRotateTypes[0] = int.class;
                betaRotateTypes[1] = int.class;
                Object[] betaRotateArgs = new Object[0x5ab1e235 ^ 0x5ab1e237];
                // The second call takes the first word from before this round.
                betaRotateArgs[0] = firstWord;
                betaRotateArgs[1] = beta;
                short betaNameBase = (short) (RandomSource2.nextInt2() ^ (~-930084886 & 0x376fbd3e | ~930069822 & 0xc89007ea));
                short betaNameStep = (short) (RandomSource2.nextInt2() ^ (0x7cd4c1a3 ^ 0x15965142 ^ 0x96bd0a3f));
                int[] betaNameChars = new int["".length()];
                CharStream betaNameStream = new CharStream("");
                int betaNameLength = 0;
                while (betaNameStream.hasNext()) {
                    int ch = betaNameStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    int offset = codec.offsetOf(ch);
                    short tableValue = DecodeTable.table[betaNameLength % DecodeTable.table.length];
                    int shift = betaNameLength * betaNameStep;
                    int carry = betaNameBase;
                    while (carry != 0) {
                        int partial = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = partial;
                    }
                    betaNameChars[betaNameLength] = codec.decode(offset - (~shift & tableValue | ~tableValue & shift));
                    int increment = 1;
                    while (increment != 0) {
                        int partial = betaNameLength ^ increment;
                        increment = (betaNameLength & increment) << 1;
                        betaNameLength = partial;
                    }
                }
                Method betaRotateMethod = betaRotateClass.getDeclaredMethod(new String(betaNameChars, 0, betaNameLength), betaRotateTypes);
                Object betaResult;
                try {
                    betaRotateMethod.setAccessible(true);
                    betaResult = betaRotateMethod.invoke(this, betaRotateArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                int betaRotated = (Integer) betaResult;
                // The first word is XORed with the updated second word, so the two steps must stay
                // in this order. decode relies on it to recover the rotated value from the XOR of
                // the two words.
                firstWord = ~secondWord & betaRotated | ~betaRotated & secondWord;
                int increment = 1;
                while (increment != 0) {
                    int partial = round ^ increment;
                    increment = (round & increment) << 1;
                    round = partial;
                }
            }
            // Writes the first word at outputOffset through a static writer taking (int, byte[],
            // int, int): the word, the output array, the offset and the word size.
            int writeMix = 0x1e18bc54 ^ 0xf3e9065;
            int writeKey = ~287721603 & writeMix | ~writeMix & 0x11264883;
            int probeA = RandomSource.probeIntSize();
            short writeBase = (short) (~writeKey & probeA | ~probeA & writeKey);
            short writeShift = (short) (RandomSource.probeIntSize() ^ (0x7e5535bf | 0x7e550b52) & (~2119513535 | ~2119502674));
            int[] firstWriterChars = new int["".length()];
            CharStream firstWriterStream = new CharStream("");
            int firstWriterLength = 0;
            while (firstWriterStream.hasNext()) {
                int ch = firstWriterStream.nextChar();
                Codec codec = Codec.codecFor(ch);
                int value = codec.offsetOf(ch) - ((writeBase & firstWriterLength) + (writeBase | firstWriterLength));
                int carry = writeShift;
                while (carry != 0) {
                    int partial = value ^ carry;
                    carry = (value & carry) << 1;
                    value = partial;
                }
                firstWriterChars[firstWriterLength] = codec.decode(value);
                firstWriterLength++;
            }
            // An unresolved writer class throws here, after all rounds but before anything is
            // written, so output is left untouched.
            Class<?> firstWriterClass = Class.forName(new String(firstWriterChars, 0, firstWriterLength));
            int typesMix = 0x31b9665c ^ 0x35a01c8b;
            Class[] firstWriteTypes = new Class[(typesMix | 0x4197ad3) & (~typesMix | ~68778707)];
            firstWriteTypes[0] = int.class;
            firstWriteTypes[1] = byte[].class;
            firstWriteTypes[0x4144df73 ^ 0x4144df71] = int.class;
            firstWriteTypes[(0x58efc0e5 | 0x56def983) & (~1492107493 | ~1457453443) ^ 0xe313965] = int.class;
            Object[] firstWriteArgs = new Object[(0x6a6e2f5b | 0x571628b5) & (~1785605979 | ~1461070005) ^ 0x3d7807ea];
            firstWriteArgs[0] = firstWord;
            firstWriteArgs[1] = output;
            int offsetMix = ~2040692089 & 0x5531a1bb | ~1429316027 & 0x79a27d79;
            firstWriteArgs[~747887808 & offsetMix | ~offsetMix & 0x2c93dcc0] = outputOffset;
            firstWriteArgs[0x68b724c8 ^ 0xb8dcc61 ^ 0x633ae8aa] = wordSize;
            int baseMix = ~477187802 & 0x2b24e7a | ~45239930 & 0x1c714eda;
            int writeNameBase = ~516105184 & baseMix | ~baseMix & 0x1ec323e0;
            int stepMix = (0x53780ffd | 0x3757633a) & (~1400377341 | ~928473914);
            int writeNameStep = (stepMix | 0x642f175d) & (~stepMix | ~1680807773);
            int mersenneA = MersenneRandom.nextInt();
            int mersenneB = MersenneRandom.nextInt();
            Method firstWriteMethod = firstWriterClass.getDeclaredMethod(MixedStrings.decodeMixed("",
                    (short) (~writeNameBase & mersenneA | ~mersenneA & writeNameBase),
                    (short) ((mersenneB | writeNameStep) & (~mersenneB | ~writeNameStep))), firstWriteTypes);
            int outputAdvance;
            try {
                firstWriteMethod.setAccessible(true);
                firstWriteMethod.invoke(null, firstWriteArgs);
                // outputAdvance is set only after the write returns, and the carry loop below then
                // moves outputOffset to the second word's position.
                outputAdvance = wordSize;
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            while (outputAdvance != 0) {
                int partial = outputOffset ^ outputAdvance;
                outputAdvance = (outputOffset & outputAdvance) << 1;
                outputOffset = partial;
            }
            int secondWriteBaseKey = ~-2137247669 & 0x7f63b699 | ~2137241241 & 0x809c304b;
            int secondMix = 0x5d91ea8a ^ 0x6a9013c5;
            int secondWriteShiftKey = (secondMix | 0xc8fe784b) & (~secondMix | ~-922847157);
            int seedE = RandomSource2.nextInt2();
            short secondWriteBase = (short) (~secondWriteBaseKey & seedE | ~seedE & secondWriteBaseKey);
            int seedF = RandomSource2.nextInt2();
            short secondWriteShift = (short) ((seedF | secondWriteShiftKey) & (~seedF | ~secondWriteShiftKey));
            int[] secondWriterChars = new int["".length()];
            CharStream secondWriterStream = new CharStream("");
            int secondWriterLength = 0;
            while (secondWriterStream.hasNext()) {
                int ch = secondWriterStream.nextChar();
                Codec codec = Codec.codecFor(ch);
                int offset = codec.offsetOf(ch);
                int shift = secondWriteBase;
                int carry = secondWriterLength;
                while (carry != 0) {
                    int partial = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = partial;
                }
                secondWriterChars[secondWriterLength] = codec.decode((shift & offset) + (shift | offset) + secondWriteShift);
                int increment = 1;
                while (increment != 0) {
                    int partial = secondWriterLength ^ increment;
                    increment = (secondWriterLength & increment) << 1;
                    secondWriterLength = partial;
                }
            }
            // The second writer is looked up after the first write, so a failure here leaves only
            // the first word in output.
            Class<?> secondWriterClass = Class.forName(new String(secondWriterChars, 0, secondWriterLength));
            Class[] secondWriteTypes = new Class[~1503995199 & 0x59a5253b | ~1503995195 & 0x59a5253f];
            secondWriteTypes[0] = int.class;
            secondWriteTypes[1] = byte[].class;
            secondWriteTypes[(0x48baabe8 | 0x48baabea) & (~1220193256 | ~1220193258)] = int.class;
            secondWriteTypes[0xec73b0d ^ 0xec73b0e] = int.class;
            Object[] secondWriteArgs = new Object[(0x2be75ffd | 0x2be75ff9) & (~736583677 | ~736583673)];
            secondWriteArgs[0] = secondWord;
            secondWriteArgs[1] = output;
            secondWriteArgs[0x41cdba51 ^ 0x41cdba53] = outputOffset;
            secondWriteArgs[(0x30dfb447 | 0x30dfb444) & (~819967047 | ~819967044)] = wordSize;
            int secondWriteMask = (0x75cad156 | 0x75ca9823) & (~1976226134 | ~1976211491);
            int mersenneC = MersenneRandom.nextInt();
            Method secondWriteMethod = secondWriterClass.getDeclaredMethod(IoUtils.unscrambleText("",
                    (short) ((mersenneC | secondWriteMask) & (~mersenneC | ~secondWriteMask))), secondWriteTypes);
            try {
                secondWriteMethod.setAccessible(true);
                secondWriteMethod.invoke(null, secondWriteArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Two words of halfSize bytes were consumed and produced, for example 8 bytes when
            // halfSize is 4.
            return wordSize * 2;
        } catch (Throwable thrown) {
            // Every throwable, including unwrapped causes and failed lookups, leaves through
            // rethrow, which lets checked exceptions outside the throws clause pass without
            // wrapping.
            throw rethrow(thrown);
        }
    }

    @Override
    public int decode(byte[] input, int inputOffset, byte[] output, int outputOffset) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException {
        // Reads the two words the same way as encode, reverses each round from the last round key
        // down to the first, and writes the first word at outputOffset and the second at
        // outputOffset + halfSize.
        try {
            int wordSize = params.halfSize;
            int probe = RandomSource.probeIntSize();
            int classMask = (probe | 0x2d41b76e) & (~probe | ~759281518);
            int timer = TimerRandom.nextInt();
            short classKey = (short) ((timer | classMask) & (~timer | ~classMask));
            int[] firstClassChars = new int["".length()];
            CharStream firstClassStream = new CharStream("");
            int firstClassLength = 0;
            while (firstClassStream.hasNext()) {
                int ch = firstClassStream.nextChar();
                Codec codec = Codec.codecFor(ch);
                int offset = codec.offsetOf(ch);
                int shift = classKey;
                int carry = classKey;
                while (carry != 0) {
                    int partial = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = partial;
                }
                int extra = classKey;
                while (extra != 0) {
                    int partial = shift ^ extra;
                    extra = (shift & extra) << 1;
                    shift = partial;
                }
                firstClassChars[firstClassLength] = codec.decode(offset - (shift + firstClassLength));
                firstClassLength++;
            }
            Class<?> firstReaderClass = Class.forName(new String(firstClassChars, 0, firstClassLength));
            Class[] firstTypes = new Class[(0xf1d7610 | 0xf1d7613) & (~253589008 | ~253589011)];
            firstTypes[0] = byte[].class;
            firstTypes[1] = int.class;
            int indexMix = 0x565a895c ^ 0x79e3fc7a;
            firstTypes[(indexMix | 0x2fb97524) & (~indexMix | ~800683300)] = int.class;
            int seedA = RandomSource3.nextInt3();
            Object[] firstArgs = new Object[(seedA | 0xde975a92) & (~seedA | ~-560506222)];
            firstArgs[0] = input;
            firstArgs[1] = inputOffset;
            // The index of the word-size argument comes from a MersenneRandom value mixed with
            // constants, so the read depends on that value landing on the third slot.
            firstArgs[MersenneRandom.nextInt() ^ (0x455046bb | 0xabe2266c) & (~1162888891 | ~-1411242388)] = wordSize;
            int nameMix = 0x51f260a6 ^ 0x3a0bc02c;
            int nameBaseKey = (nameMix | 0x6bf99476) & (~nameMix | ~1811518582);
            int nameStepKey = ~674231289 & 0x282fd2ad | ~674222765 & 0x282ff3f9;
            int seedB = RandomSource3.nextInt3();
            int seedC = RandomSource3.nextInt3();
            Method firstMethod = firstReaderClass.getDeclaredMethod(JoinedStrings.decodeJoined("",
                    (short) ((seedB | nameBaseKey) & (~seedB | ~nameBaseKey)),
                    (short) ((seedC | nameStepKey) & (~seedC | ~nameStepKey))), firstTypes);
            Object firstResult;
            try {
                firstMethod.setAccessible(true);
                firstResult = firstMethod.invoke(null, firstArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // As in encode, the first word is read at inputOffset and the second at inputOffset
            // advanced by wordSize.
            int firstWord = (Integer) firstResult;
            int advance = wordSize;
            while (advance != 0) {
                int partial = inputOffset ^ advance;
                advance = (inputOffset & advance) << 1;
                inputOffset = partial;
            }
            int classBaseKey = ~155233740 & 0x940deca | ~155246282 & 0x940adcc;
            int classStepKey = ~966757779 & 0x399fa0d7 | ~966762711 & 0x399f8d93;
            int seedD = RandomSource3.nextInt3();
            int seedE = RandomSource3.nextInt3();
            Class<?> secondReaderClass = Class.forName(JoinedStrings.decodeSeeded("",
                    (short) ((seedD | classBaseKey) & (~seedD | ~classBaseKey)),
                    (short) ((seedE | classStepKey) & (~seedE | ~classStepKey))));
            Class[] secondTypes = new Class[(0x6039aec6 | 0x6039aec5) & (~1614393030 | ~1614393029)];
            secondTypes[0] = byte[].class;
            secondTypes[1] = int.class;
            secondTypes[(0x12d308dc | 0x12d308de) & (~315820252 | ~315820254)] = int.class;
            int sizeMix = 0x1c0f75b ^ 0x5b70c3d;
            Object[] secondArgs = new Object[(sizeMix | 0x477fb65) & (~sizeMix | ~74972005)];
            secondArgs[0] = input;
            secondArgs[1] = inputOffset;
            int argMix = 0xfa5c488 ^ 0x67de9341;
            secondArgs[~1752913867 & argMix | ~argMix & 0x687b57cb] = wordSize;
            int secondNameBaseKey = ~1217087382 & 0x488b6e25 | ~1217097253 & 0x488b4796;
            int secondNameMix = ~894296639 & 0x31659d1f | ~828742943 & 0x354de23f;
            int seedF = RandomSource3.nextInt3();
            Method secondMethod = secondReaderClass.getDeclaredMethod(MixedStrings.decodeMixed("",
                    (short) ((seedF | secondNameBaseKey) & (~seedF | ~secondNameBaseKey)),
                    (short) (RandomSource3.nextInt3() ^ (~69739923 & secondNameMix | ~secondNameMix & 0x4282593))), secondTypes);
            Object secondResult;
            try {
                secondMethod.setAccessible(true);
                secondResult = secondMethod.invoke(null, secondArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The loop below updates both words in place, and the final values are the recovered
            // plaintext halves.
            int secondWord = (Integer) secondResult;
            // Rounds run with the round keys in reverse order.
            for (int round = words.length - 1; round >= 0; round--) {
                int beta = params.mode;
                int betaMixA = 0x20e41eb9 ^ 0x590f6a58;
                int betaClassStepKey = (betaMixA | 0x79eb1654) & (~betaMixA | ~2045449812);
                short betaClassBase = (short) (RandomSource.probeIntSize() ^ (0x7e0d5a35 ^ 0x1a8d0ba4 ^ 0x6480281e));
                int probeB = RandomSource.probeIntSize();
                Class<?> betaRotateClass = Class.forName(HashUtil.decodeString("", betaClassBase,
                        (short) (~betaClassStepKey & probeB | ~probeB & betaClassStepKey)));
                Class[] betaRotateTypes = new Class[0x60da3e84 ^ 0x60da3e86];
                betaRotateTypes[0] = int.class;
                betaRotateTypes[1] = int.class;
                Object[] betaRotateArgs = new Object[~571476689 & 0x22100ad3 | ~571476691 & 0x22100ad1];
                // In an encode round, the first word ends up as the second word XORed with the
                // first call's result on the old first word. XORing the two words here isolates
                // that value before it is passed with params.mode.
                betaRotateArgs[0] = ~firstWord & secondWord | ~secondWord & firstWord;
                betaRotateArgs[1] = beta;
                Method betaRotateMethod = betaRotateClass.getDeclaredMethod(IoUtils.unscrambleText("",
                        (short) (RandomSource2.nextInt2() ^ (0x72b8d33b ^ 0x8d47626f))), betaRotateTypes);
                Object betaResult;
                try {
                    betaRotateMethod.setAccessible(true);
                    betaResult = betaRotateMethod.invoke(this, betaRotateArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The result of that call replaces the first word before the subtraction below
                // uses it.
                firstWord = (Integer) betaResult;
                int roundKey = words[round];
                // Undoes the encode arithmetic in reverse. XOR with the round key removes the
                // keying, and subtracting the first word just computed removes the addition, both
                // with int wraparound.
                int difference = (~secondWord & roundKey | ~roundKey & secondWord) - firstWord;
                int alpha = params.offset;
                int alphaMixA = ~534549682 & 0x68017aa1 | ~1744927393 & 0x1fdc94b2;
                int alphaMixB = ~-2011006555 & alphaMixA | ~alphaMixA & 0x882279a5;
                int seedG = RandomSource2.nextInt2();
                short alphaClassKey = (short) ((seedG | alphaMixB) & (~seedG | ~alphaMixB));
                int[] alphaClassChars = new int["".length()];
                CharStream alphaClassStream = new CharStream("");
                int alphaClassLength = 0;
                while (alphaClassStream.hasNext()) {
                    int ch = alphaClassStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    int offset = codec.offsetOf(ch);
                    int sum = alphaClassKey ^ alphaClassLength;
                    while (offset != 0) {
                        int partial = sum ^ offset;
                        offset = (sum & offset) << 1;
                        sum = partial;
                    }
                    alphaClassChars[alphaClassLength] = codec.decode(sum);
                    int increment = 1;
                    while (increment != 0) {
                        int partial = alphaClassLength ^ increment;
                        increment = (alphaClassLength & increment) << 1;
                        alphaClassLength = partial;
                    }
                }
                Class<?> alphaRotateClass = Class.forName(new String(alphaClassChars, 0, alphaClassLength));
                Class[] alphaRotateTypes = new Class[0x234611ed ^ 0x234611ef];
                alphaRotateTypes[0] = int.class;
                alphaRotateTypes[1] = int.class;
                int argsMix = ~1823163925 & 0x4fd8dae | ~83725742 & 0x6cab4615;
                Object[] alphaRotateArgs = new Object[(argsMix | 0x6856cbb9) & (~argsMix | ~1750518713)];
                // The difference goes with params.offset through the other two-int call, and the
                // result becomes the second word for the next, lower round.
                alphaRotateArgs[0] = difference;
                alphaRotateArgs[1] = alpha;
                int alphaNameMix = ~45085717 & 0xc660fed | ~208015341 & 0x2aff415;
                short alphaNameKey = (short) (RuntimeState.initCachedValue() ^ (alphaNameMix | 0xf1362b38) & (~alphaNameMix | ~-248108232));
                int[] alphaNameChars = new int["".length()];
                CharStream alphaNameStream = new CharStream("");
                int alphaNameLength = 0;
                while (alphaNameStream.hasNext()) {
                    int ch = alphaNameStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    alphaNameChars[alphaNameLength] = codec.decode(codec.offsetOf(ch)
                            - ((alphaNameKey & alphaNameLength) + (alphaNameKey | alphaNameLength)));
                    int increment = 1;
                    while (increment != 0) {
                        int partial = alphaNameLength ^ increment;
                        increment = (alphaNameLength & increment) << 1;
                        alphaNameLength = partial;
                    }
                }
                Method alphaRotateMethod = alphaRotateClass.getDeclaredMethod(new String(alphaNameChars, 0, alphaNameLength), alphaRotateTypes);
                Object alphaResult;
                try {
                    alphaRotateMethod.setAccessible(true);
                    alphaResult = alphaRotateMethod.invoke(this, alphaRotateArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // After the round for index 0, both words hold the values encode started from,
                // provided the two calls here reverse the ones encode makes.
                secondWord = (Integer) alphaResult;
            }
            int firstWriteMix = 0x122613b2 ^ 0x1e8a17c5;
            Class<?> firstWriterClass = Class.forName(ObfuscatedStrings3.decodeWithAdjust("",
                    (short) (TimerRandom.nextInt() ^ (firstWriteMix | 0xf3538d36) & (~firstWriteMix | ~-212628170))));
            Class[] firstWriteTypes = new Class[(0x7016e7bc | 0x5ff68c33) & (~1880549308 | ~1609993267) ^ 0x2fe06b8b];
            firstWriteTypes[0] = int.class;
            firstWriteTypes[1] = byte[].class;
            int typeMixA = ~646405291 & 0x478e62f1 | ~1200513777 & 0x26875cab;
            firstWriteTypes[~1627995736 & typeMixA | ~typeMixA & 0x61093e58] = int.class;
            int typeMixB = 0x1d47be4f ^ 0x5b04b4ad;
            firstWriteTypes[(typeMixB | 0x46430ae1) & (~typeMixB | ~1178798817)] = int.class;
            Object[] firstWriteArgs = new Object[0x1d6cec7c ^ 0x1d6cec78];
            // The first word goes to outputOffset through a static writer with the (int, byte[],
            // int, int) shape used by encode.
            firstWriteArgs[0] = firstWord;
            firstWriteArgs[1] = output;
            int argMixA = (0x65eab584 | 0x730ea16f) & (~1709880708 | ~1930338671);
            firstWriteArgs[~384046313 & argMixA | ~argMixA & 0x16e414e9] = outputOffset;
            int argMixB = ~1919824395 & 0x6c4cdeb1 | ~1816977073 & 0x726e320b;
            firstWriteArgs[~505605305 & argMixB | ~argMixB & 0x1e22ecb9] = wordSize;
            int writeBaseKey = (0x657ca33 | 0x6e668872) & (~106416691 | ~1852213362) ^ 0x97cede9d;
            int writeStepKey = ~-1301365500 & 0x4d916ed7 | ~1301376727 & 0xb26ebd04;
            int timerA = TimerRandom.nextInt();
            short writeBase = (short) ((timerA | writeBaseKey) & (~timerA | ~writeBaseKey));
            int timerB = TimerRandom.nextInt();
            short writeStep = (short) (~writeStepKey & timerB | ~timerB & writeStepKey);
            int[] firstWriteNameChars = new int["".length()];
            CharStream firstWriteNameStream = new CharStream("");
            int firstWriteNameLength = 0;
            while (firstWriteNameStream.hasNext()) {
                int ch = firstWriteNameStream.nextChar();
                Codec codec = Codec.codecFor(ch);
                int offset = codec.offsetOf(ch);
                int product = firstWriteNameLength * writeStep;
                firstWriteNameChars[firstWriteNameLength] = codec.decode(offset - ((product | writeBase) & (~product | ~writeBase)));
                firstWriteNameLength++;
            }
            Method firstWriteMethod = firstWriterClass.getDeclaredMethod(new String(firstWriteNameChars, 0, firstWriteNameLength), firstWriteTypes);
            try {
                firstWriteMethod.setAccessible(true);
                firstWriteMethod.invoke(null, firstWriteArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            Class<?> secondWriterClass = Class.forName(ShiftedStrings.decodeSingle("",
                    (short) (RandomSource.probeIntSize() ^ (0x3fca6865 | 0x3fca6982) & (~1070229605 | ~1070229890))));
            int typesMix = 0xb7aa28c ^ 0x7b3ca3db;
            Class[] secondWriteTypes = new Class[~1883636051 & typesMix | ~typesMix & 0x70460153];
            secondWriteTypes[0] = int.class;
            secondWriteTypes[1] = byte[].class;
            int typeMixC = 0x232ae9c4 ^ 0x7ef03804;
            secondWriteTypes[~1574621634 & typeMixC | ~typeMixC & 0x5ddad1c2] = int.class;
            secondWriteTypes[~45632997 & 0x2b84de6 | ~45632998 & 0x2b84de5] = int.class;
            Object[] secondWriteArgs = new Object[(0x2cc8fcdb | 0x7831893f) & (~751369435 | ~2016512319) ^ 0x54f975e0];
            secondWriteArgs[0] = secondWord;
            secondWriteArgs[1] = output;
            // The second word goes straight to outputOffset + wordSize. Unlike in encode, the
            // offset variable itself is not moved on.
            secondWriteArgs[~1005347239 & 0x3bec61a5 | ~1005347237 & 0x3bec61a7] = outputOffset + wordSize;
            secondWriteArgs[0x2abbc8a3 ^ 0x2abbc8a0] = wordSize;
            int secondWriteMix = 0x19a47925 ^ 0x77fa0047;
            short secondWriteKey = (short) (SplitMixGenerator.nextInt() ^ (secondWriteMix | 0x91a18ec0) & (~secondWriteMix | ~-1851683136));
            int[] secondWriteNameChars = new int["".length()];
            CharStream secondWriteNameStream = new CharStream("");
            int secondWriteNameLength = 0;
            while (secondWriteNameStream.hasNext()) {
                int ch = secondWriteNameStream.nextChar();
                Codec codec = Codec.codecFor(ch);
                int offset = codec.offsetOf(ch);
                short tableValue = DecodeTable.table[secondWriteNameLength % DecodeTable.table.length];
                int shift = secondWriteKey;
                int carry = secondWriteNameLength;
                while (carry != 0) {
                    int partial = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = partial;
                }
                secondWriteNameChars[secondWriteNameLength] = codec.decode(offset - (~shift & tableValue | ~tableValue & shift));
                int increment = 1;
                while (increment != 0) {
                    int partial = secondWriteNameLength ^ increment;
                    increment = (secondWriteNameLength & increment) << 1;
                    secondWriteNameLength = partial;
                }
            }
            Method secondWriteMethod = secondWriterClass.getDeclaredMethod(new String(secondWriteNameChars, 0, secondWriteNameLength), secondWriteTypes);
            try {
                secondWriteMethod.setAccessible(true);
                secondWriteMethod.invoke(null, secondWriteArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Same byte count as encode, so callers can advance by the return value of either
            // method.
            return wordSize * 2;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public int getStatus() {
        // Reports the holder's size field. Nothing in this class changes it.
        return params.size;
    }

    // Overwrites the round keys with random data.
    @Override
    public void reset() throws ClassNotFoundException, IllegalAccessException, InstantiationException,
            NoSuchMethodException {
        try {
            // Resolves a class by a name built at run time and creates an instance of it to serve
            // as the random source.
            int classMask = RuntimeState.initCachedValue() ^ 0x2d86e6fc;
            int seed = RandomSource3.nextInt3();
            Class<?> randomClass = Class.forName(ObfuscatedStrings3.decodeWithMask("",
                    (short) (~classMask & seed | ~seed & classMask)));
            Class[] noTypes = new Class[0];
            Object[] noArgs = new Object[0];
            // getConstructor finds only a public constructor with no parameters. Without one,
            // NoSuchMethodException leaves through rethrow.
            Constructor<?> constructor = randomClass.getConstructor(noTypes);
            Object instance;
            try {
                constructor.setAccessible(true);
                instance = constructor.newInstance(noArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Fails with ClassCastException unless the created object is a SecureRandom or a
            // subclass of it.
            SecureRandom random = (SecureRandom) instance;
            // The loop re-reads the words field on each pass, but the array object stays the same,
            // so the scrambled entries are what encode and decode see afterwards.
            for (int index = 0; index < this.words.length; index = (index & 1) + (index | 1)) {
                int[] words = this.words;
                int current = words[index];
                int nextInt = random.nextInt();
                // Each entry is XORed with nextInt, so the table no longer matches the key, and
                // blocks encoded before the reset no longer decode with this instance.
                words[index] = ~nextInt & current | ~current & nextInt;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each throw rethrow(...) site, so the compiler
        // accepts any throwable. The cast is unchecked and erased, so the original object is
        // thrown unchanged. The method never returns; its RuntimeException return type only lets
        // callers put throw in front of the call to end the path.
        throw (T) thrown;
    }
}
