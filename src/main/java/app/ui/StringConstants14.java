/*
 * Builds twelve public string constants during class initialization, each in its own static block,
 * and the blocks run once in textual order. Most blocks derive a short key by mixing fixed
 * integers with a value from a generator or runtime-state call. They then walk an encoded literal
 * through CharStream, let Codec pick a codec for each character, shift that character's offset by
 * an amount that depends on the key and the position, and decode it into a code-point array. Two
 * blocks instead pass the literal and two derived shorts to a helper.
 */
package app.ui;

// Each static block decodes one encoded constant when the class is loaded.
public final class StringConstants14 {

    public static final String constantOne;
    public static final String constantTwo;
    public static final String constantThree;
    public static final String constantFour;
    public static final String constantFive;
    public static final String constantSix;
    public static final String constantSeven;
    public static final String constantEight;
    public static final String constantNine;
    public static final String constantTen;
    public static final String constantEleven;
    public static final String constantTwelve;

    static {
        int key = 0xab0d117 ^ 0x1e85985e;
        // The short cast keeps only the low 16 bits of the mixed value, so the seed lies between
        // -32768 and 32767.
        short seed = (short) (MersenneRandom.nextInt() ^ (~339029288 & key | ~key & 0x14352d28));

        int length = "".length();
        // The array gets one slot per char of the literal, and each loop step writes the slot at
        // index i.
        int[] arr = new int[length];
        CharStream stream = new CharStream("");
        int i = 0;
        while (stream.hasNext()) {
            int c = stream.nextChar();
            // Codec.codecFor chooses the codec from the character itself, and the int from
            // offsetOf is shifted and then given back to that same codec's decode.
            Codec codec = Codec.codecFor(c);
            int index = codec.offsetOf(c);

            // result = seed + i, added bit by bit
            int result = seed;
            int s = i;
            // Each pass keeps the carry-free sum in result and moves the carries one place left.
            // For seed 5 and i 3 this goes 6 carry 2, then 4 carry 4, then 0 carry 8, then 8 carry
            // 0, giving 8.
            while (s != 0) {
                int xor = result ^ s;
                int and = result & s;
                result = xor;
                s = and << 1;
            }
            // Because the shift includes i, the same character decodes to different values at
            // different positions.
            arr[i] = codec.decode(index - result);

            int inc = 1;
            // The same carry loop run with 1 just increments i, so the final i is the count passed
            // to new String.
            while (inc != 0) {
                int xor = i ^ inc;
                int and = i & inc;
                i = xor;
                inc = and << 1;
            }
        }

        constantOne = new String(arr, 0, i);
    }

    static {
        int mask = ~2008287790 & 0x37e1a290 | ~937534096 & 0x77b40a2e;
        int key = ~1079370991 & mask | ~mask & 0x4055e4ef;
        int random = MersenneRandom.nextInt();
        // (a|b)&(~a|~b) equals a^b, so the seed is the low 16 bits of the random value XOR key.
        short seed = (short) ((random | key) & (~random | ~key));

        int length = "".length();
        int[] arr = new int[length];
        CharStream stream = new CharStream("");
        int i = 0;
        while (stream.hasNext()) {
            int c = stream.nextChar();
            Codec codec = Codec.codecFor(c);
            int offset = codec.offsetOf(c);
            int doubled = seed + seed;
            // (x&i)+(x|i) equals x+i, so the subtracted shift is 2*seed+i. For seed 3 and i 2,
            // (6&2)+(6|2) is 2+6, which is 8.
            arr[i] = codec.decode(offset - ((doubled & i) + (doubled | i)));
            i++;
        }

        constantTwo = new String(arr, 0, i);
    }

    static {
        int extracted = (SlotStore.loadSeed32() ^ 0x3c76551d) ^ 0x6a3aeb1;
        int injected = RuntimeState.initCachedValue();
        // (a&~b)|(b&~a) is XOR, so the seed is the adjusted SlotStore value XOR initCachedValue().
        // initCachedValue() is called again separately to build scale.
        short seed = (short) ((extracted & ~injected) | (injected & ~extracted));
        short scale = (short) (RuntimeState.initCachedValue() ^ (0x3d4ede30 ^ 0xc2b14e10));

        int length = "".length();
        int[] arr = new int[length];
        CharStream stream = new CharStream("");
        int i = 0;
        while (stream.hasNext()) {
            int c = stream.nextChar();
            Codec codec = Codec.codecFor(c);
            int offset = codec.offsetOf(c);
            // Java applies * before ^, so the shift is (i*scale)^seed. For scale 2, seed 1 and i 3
            // this is 6^1, which is 7.
            int sum = offset - ((i * scale) ^ seed);
            arr[i] = codec.decode(sum);
            int inc = 1;
            while (inc != 0) {
                int xor = i ^ inc;
                int and = i & inc;
                i = xor;
                inc = and << 1;
            }
        }

        constantThree = new String(arr, 0, i);
    }

    static {
        int key = ~-158153962 & 0x96d2ef2 | ~158150386 & 0xf692c316;
        int random = RuntimeState.initCachedValue();
        short seed = (short) ((random | key) & (~random | ~key));

        int length = "".length();
        int[] arr = new int[length];
        CharStream stream = new CharStream("");
        int i = 0;
        while (stream.hasNext()) {
            int c = stream.nextChar();
            Codec codec = Codec.codecFor(c);
            int index = codec.offsetOf(c);
            int tripled = seed + seed + seed;
            // Unlike the blocks that subtract, this one adds 3*seed+i to the offset.
            arr[i] = codec.decode(tripled + i + index);
            i++;
        }

        constantFour = new String(arr, 0, i);
    }

    static {
        int seed = RandomSource2.nextInt2() ^ (0x5ede9182 | 0x1fa6eaf9) & (~1591644546 | ~531032825);
        int scale = RandomSource.probeIntSize();
        // ~a&b|~b&a is also XOR, so s is the low 16 bits of seed XOR probeIntSize().
        short s = (short) (~seed & scale | ~scale & seed);

        int length = "".length();
        int[] arr = new int[length];
        CharStream stream = new CharStream("");
        int i = 0;
        while (stream.hasNext()) {
            int c = stream.nextChar();
            Codec codec = Codec.codecFor(c);
            int index = codec.offsetOf(c);
            // i modulo the table length reads DecodeTable.table cyclically, so positions past its
            // end reuse earlier entries; an empty table would make the modulo throw.
            short table = DecodeTable.table[i % DecodeTable.table.length];

            int tied = (s & i) + (s | i);
            // tied is s+i, and the amount subtracted is tied XOR the table entry.
            arr[i] = codec.decode(index - (~tied & table | ~table & tied));

            // (i&1)+(i|1) equals i+1, so this is a plain increment.
            i = (i & 1) + (i | 1);
        }

        constantFive = new String(arr, 0, i);
    }

    static {
        int seedA = SeedGenerator.nextInt();
        int mask = (0x4040d934 | 0x6d01588e) & (~1077991732 | ~1828804750);
        int base = (seedA | mask) & (~seedA | ~mask);
        int rand = SplitMixGenerator.nextInt();

        short s = (short) (~base & rand | ~rand & base);

        int length = "".length();
        int[] arr = new int[length];
        CharStream stream = new CharStream("");
        int i = 0;
        while (stream.hasNext()) {
            int c = stream.nextChar();
            Codec codec = Codec.codecFor(c);
            int index = codec.offsetOf(c);
            short table = DecodeTable.table[i % DecodeTable.table.length];

            int doubled = s + s;
            int sum = (doubled & i) + (doubled | i);
            int dual = (table | sum) & (~table | ~sum);
            // sum is 2*s+i, dual is sum XOR the table entry, and dual is added to the offset.
            arr[i] = codec.decode(dual + index);

            i++;
        }

        constantSix = new String(arr, 0, i);
    }

    static {
        int mask = 0x67671132 ^ 0x6843c19a;
        int seed = ~-254058685 & mask | ~mask & 0xf0db5f43;
        int scale = SplitMixGenerator.nextInt();
        short s = (short) (~seed & scale | ~scale & seed);

        int length = "".length();
        int[] arr = new int[length];
        CharStream stream = new CharStream("");
        int i = 0;
        while (stream.hasNext()) {
            int c = stream.nextChar();
            Codec codec = Codec.codecFor(c);
            int index = codec.offsetOf(c);

            // res1 = s + i, added bit by bit
            int res1 = s;
            int s1 = i;
            while (s1 != 0) {
                int xor = res1 ^ s1;
                int and = res1 & s1;
                res1 = xor;
                s1 = and << 1;
            }

            // res1 is s+i from the carry loop above, and it is added to the offset rather than
            // subtracted.
            arr[i] = codec.decode(res1 + index);
            i++;
        }

        constantSeven = new String(arr, 0, i);
    }

    static {
        int extracted = SeedGenerator.nextInt();
        int mixed = RandomSource2.nextInt2();
        int freq = ~834266468 & 0x70c1a774 | ~1891739508 & 0x31b9e564;
        short s = (short) (RandomSource.probeIntSize() ^ (~759278610 & extracted | ~extracted & 0x2d41ac12));
        // Both s and ref XOR a fresh probeIntSize() call with a mixed value, so that method runs
        // twice here.
        short ref = (short) (RandomSource.probeIntSize() ^ (~freq & mixed | ~mixed & freq));

        int length = "".length();
        int[] decoded = new int[length];
        CharStream stream = new CharStream("");
        int i = 0;
        while (stream.hasNext()) {
            int c = stream.nextChar();
            Codec codec = Codec.codecFor(c);
            int encoded = codec.offsetOf(c);
            int phase = i * ref ^ s;
            int waveform = phase & encoded;
            int composite = (phase | encoded);
            // (phase&encoded)+(phase|encoded) equals phase+encoded, where phase is (i*ref)^s. For
            // ref 1, s 0, i 4 and encoded 10, 4&10 is 0 and 4|10 is 14, giving 14.
            decoded[i] = codec.decode(waveform + composite);
            i = (i & 1) + (i | 1);
        }

        constantEight = new String(decoded, 0, i);
    }

    static {
        int stage1 = (0x615e6c12 | 0x9ea1f2f4) & (~1633578002 | ~-1633553676);
        int stage2 = ~1764898058 & 0x71439e86 | ~1900256902 & 0x6932350a;
        int pattern = ~-410123531 & stage2 | ~stage2 & 0xe78e02f5;

        int seedA = SplitMixGenerator.nextInt();
        int seedB = SplitMixGenerator.nextInt();

        short s1 = (short) (~stage1 & seedA | ~seedA & stage1);
        short s2 = (short) ((seedB | pattern) & (~seedB | ~pattern));

        // No per-character loop runs here: transformText receives the literal and both keys, and
        // its result is stored directly.
        constantNine = BufferAndMathUtils.transformText("", s1, s2);
    }

    static {
        int seed = RandomSource3.nextInt3() ^ (~-1260129586 & 0x6a748a82 | ~1786022530 & 0xb4e3f2ce);
        int key2 = (0x30b21573 | 0x30b23ea1) & (~816977267 | ~816987809);

        // SlotStore.loadSeed32() is read twice, once for s and once for f, and f XOR key2 forms
        // the second key.
        short s = (short) (SlotStore.loadSeed32() ^ seed);
        int f = SlotStore.loadSeed32();

        constantTen = CryptoUtils.decodeStringB("", s, (short) (~key2 & f | ~f & key2));
    }

    static {
        int keyBase = MersenneRandom.nextInt();
        int base = (0x31009e6e | 0x204d498b) & (~822124142 | ~541936011);
        short sB = (short) (RandomSource.probeIntSize() ^ (keyBase | base) & (~keyBase | ~base));

        int length = "".length();
        int[] result = new int[length];
        CharStream stream = new CharStream("");
        int i = 0;
        while (stream.hasNext()) {
            int ch = stream.nextChar();
            Codec codec = Codec.codecFor(ch);
            int code = codec.offsetOf(ch);

            int doubled = sB + sB;
            int partial = (doubled & i) + (doubled | i);

            // partial is 2*sB+i, and the decoded value is offset plus partial, written as the same
            // (a&b)+(a|b) sum.
            result[i] = codec.decode((partial & code) + (partial | code));
            i = (i & 1) + (i | 1);
        }

        constantEleven = new String(result, 0, i);
    }

    static {
        int keyMod = (0x1ab9333 | 0x76be020b) & (~28021555 | ~1992163851) ^ 0x7715ef59;
        int buffer = MersenneRandom.nextInt();
        // sB is the low 16 bits of MersenneRandom.nextInt() XOR keyMod.
        short sB = (short) ((buffer | keyMod) & (~buffer | ~keyMod));

        int length = "".length();
        int[] chars = new int[length];
        CharStream stream = new CharStream("");
        int pos = 0;
        while (stream.hasNext()) {
            int ch = stream.nextChar();
            Codec codec = Codec.codecFor(ch);
            int base = codec.offsetOf(ch);
            int tripled = sB + sB + sB;
            // Subtracts 3*sB+pos from the offset, and pos then advances by one through
            // (pos&1)+(pos|1).
            chars[pos] = codec.decode(base - (tripled + pos));
            pos = (pos & 1) + (pos | 1);
        }

        constantTwelve = new String(chars, 0, pos);
    }
}
