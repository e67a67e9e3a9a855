package app.ui;

import java.util.HashMap;

// Lookup table whose keys and values are all decoded from scrambled literals.
public class StringTable11 extends HashMap<String, String> {
    public StringTable11() {
        short base = (short) (RandomSource2.nextInt2() ^ 0xFFFFB864);
        short step = (short) (RandomSource2.nextInt2() ^ 0xFFFF9F8F);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext()) {
            int ch = stream.nextChar();
            Codec codec = Codec.codecFor(ch);
            codes[count] = codec.decode(base + count + codec.offsetOf(ch) - step);
            count++;
        }
        String key1 = new String(codes, 0, count);
        short base1 = (short) (RandomSource2.nextInt2() ^ 0xFFFF8E73);
        short step1 = (short) (RandomSource2.nextInt2() ^ 0xFFFFBE04);
        int[] codes1 = new int["".length()];
        CharStream stream1 = new CharStream("");
        int count1 = 0;
        while (stream1.hasNext()) {
            int ch = stream1.nextChar();
            Codec codec = Codec.codecFor(ch);
            codes1[count1] = codec.decode(base1 + count1 + codec.offsetOf(ch) + step1);
            count1++;
        }
        this.put(key1, new String(codes1, 0, count1));
        String key2 = IoUtils.unscrambleText("", (short) (RandomSource2.nextInt2() ^ 0xFFFFC337));
        String value2 = ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource2.nextInt2() ^ 0xFFFFCD8F));
        this.put(key2, value2);
        String key3 = DecodeTable.decodeString("", (short) (RandomSource.probeIntSize() ^ (short) 0xBF36));
        String value3 = ObfuscatedStrings3.decodeWithAdjust("", (short) (RuntimeState.initCachedValue() ^ (short) 0xE331));
        this.put(key3, value3);
        String key4 = SystemCheckUtils.decodeString("", (short) (RandomSource3.nextInt3() ^ (short) 0x216A), (short) (RandomSource3.nextInt3() ^ (short) 0x6D8E));
        String value4 = CryptoUtils.decodeStringA("", (short) (SlotStore.loadSeed32() ^ (short) 0x2D00));
        this.put(key4, value4);
        String key5 = ReflectionStrings.decodeXor("", (short) (SeedGenerator.nextInt() ^ (short) 0x7D96));
        String value5 = DocFileUtils.decodeText("", (short) (RandomSource3.nextInt3() ^ (short) 0x5B1A));
        this.put(key5, value5);
        String key6 = ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource.probeIntSize() ^ (short) 0xA2EA));
        short base2 = (short) (SplitMixGenerator.nextInt() ^ 0xFFFF9CE4);
        short step2 = (short) (SplitMixGenerator.nextInt() ^ 0xFFFF9308);
        int[] codes2 = new int["".length()];
        CharStream stream2 = new CharStream("");
        int count2 = 0;
        while (stream2.hasNext()) {
            int ch = stream2.nextChar();
            Codec codec = Codec.codecFor(ch);
            codes2[count2] = codec.decode((count2 * step2 ^ base2) + codec.offsetOf(ch));
            count2++;
        }
        this.put(key6, new String(codes2, 0, count2));
        String key7 = BufferAndMathUtils.transformText("", (short) (RuntimeState.initCachedValue() ^ (short) 0xDDC7), (short) (RuntimeState.initCachedValue() ^ (short) 0xEC2B));
        String value7 = CryptoUtils.decodeStringB("", (short) (SlotStore.loadSeed32() ^ (short) 0x245B), (short) (SlotStore.loadSeed32() ^ (short) 0x2BA8));
        this.put(key7, value7);
        short base3 = (short) (RandomSource2.nextInt2() ^ 0xFFFFF913);
        int[] codes3 = new int["".length()];
        CharStream stream3 = new CharStream("");
        int count3 = 0;
        while (stream3.hasNext()) {
            int ch = stream3.nextChar();
            Codec codec = Codec.codecFor(ch);
            codes3[count3] = codec.decode(base3 + base3 + count3 + codec.offsetOf(ch));
            count3++;
        }
        String key8 = new String(codes3, 0, count3);
        short base4 = (short) (RandomSource3.nextInt3() ^ 0x5F6B);
        int[] codes4 = new int["".length()];
        CharStream stream4 = new CharStream("");
        int count4 = 0;
        while (stream4.hasNext()) {
            int ch = stream4.nextChar();
            Codec codec = Codec.codecFor(ch);
            codes4[count4] = codec.decode(codec.offsetOf(ch) - (base4 + base4 + base4 + count4));
            count4++;
        }
        this.put(key8, new String(codes4, 0, count4));
        this.put(ReflectionStrings.decodeKey("", (short) (RandomSource2.nextInt2() ^ 0xFFFF9E68), (short) (RandomSource2.nextInt2() ^ 0xFFFF8AA6)),
                ReflectionStrings.decodeShiftSum("", (short) (RandomSource2.nextInt2() ^ 0xFFFF84E0), (short) (RandomSource2.nextInt2() ^ 0xFFFF918C)));
        short base5 = (short) (RandomSource2.nextInt2() ^ 0xFFFFA931);
        short step5 = (short) (RandomSource2.nextInt2() ^ 0xFFFFA347);
        int[] codes5 = new int["".length()];
        CharStream stream5 = new CharStream("");
        int count5 = 0;
        while (stream5.hasNext()) {
            int ch = stream5.nextChar();
            Codec codec = Codec.codecFor(ch);
            codes5[count5] = codec.decode(base5 + count5 + codec.offsetOf(ch) - step5);
            count5++;
        }
        this.put(new String(codes5, 0, count5),
                HashUtil.decodeString("", (short) (SplitMixGenerator.nextInt() ^ 0xFFFFF717), (short) (SplitMixGenerator.nextInt() ^ 0xFFFFAF5E)));
        String key9 = IoUtils.unscrambleText("", (short) (RuntimeState.initCachedValue() ^ (short) 0xDE99));
        String value9 = ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource3.nextInt3() ^ (short) 0x2AFB));
        this.put(key9, value9);
        short base6 = (short) (RandomSource.probeIntSize() ^ 0xFFFF8513);
        int[] codes6 = new int["".length()];
        CharStream stream6 = new CharStream("");
        int count6 = 0;
        while (stream6.hasNext()) {
            int ch = stream6.nextChar();
            Codec codec = Codec.codecFor(ch);
            codes6[count6] = codec.decode(codec.offsetOf(ch) - (base6 + count6));
            count6++;
        }
        this.put(new String(codes6, 0, count6), ObfuscatedStrings3.decodeWithAdjust("", (short) (SplitMixGenerator.nextInt() ^ 0xFFFFD8BF)));
        short base7 = (short) (SlotStore.loadSeed32() ^ 0x6078);
        short step7 = (short) (SlotStore.loadSeed32() ^ 0x249D);
        int[] codes7 = new int["".length()];
        CharStream stream7 = new CharStream("");
        int count7 = 0;
        while (stream7.hasNext()) {
            int ch = stream7.nextChar();
            Codec codec = Codec.codecFor(ch);
            codes7[count7] = codec.decode(codec.offsetOf(ch) - (count7 * step7 ^ base7));
            count7++;
        }
        this.put(new String(codes7, 0, count7), CryptoUtils.decodeStringA("", (short) (MersenneRandom.nextInt() ^ 0x682E)));
        String key10 = ReflectionStrings.decodeXor("", (short) (RuntimeState.initCachedValue() ^ 0xFFFF99BC));
        short base8 = (short) (MersenneRandom.nextInt() ^ 0xDAC);
        int[] codes8 = new int["".length()];
        CharStream stream8 = new CharStream("");
        int count8 = 0;
        while (stream8.hasNext()) {
            int ch = stream8.nextChar();
            Codec codec = Codec.codecFor(ch);
            int offset = codec.offsetOf(ch);
            codes8[count8] = codec.decode((DecodeTable.table[count8 % DecodeTable.table.length] ^ base8 + base8 + count8) + offset);
            count8++;
        }
        this.put(key10, new String(codes8, 0, count8));
        String key11 = ObfuscatedStrings3.decodeWithIndex("", (short) (SeedGenerator.nextInt() ^ 0x7E47));
        short base9 = (short) (RandomSource2.nextInt2() ^ 0xFFFF9F34);
        short step9 = (short) (RandomSource2.nextInt2() ^ 0xFFFFF51A);
        int[] codes9 = new int["".length()];
        CharStream stream9 = new CharStream("");
        int count9 = 0;
        while (stream9.hasNext()) {
            int ch = stream9.nextChar();
            Codec codec = Codec.codecFor(ch);
            codes9[count9] = codec.decode((count9 * step9 ^ base9) + codec.offsetOf(ch));
            count9++;
        }
        this.put(key11, new String(codes9, 0, count9));
        String key12 = BufferAndMathUtils.transformText("", (short) (RandomSource2.nextInt2() ^ 0xFFFF9B91), (short) (RandomSource2.nextInt2() ^ 0xFFFFA85A));
        short base10 = (short) (SeedGenerator.nextInt() ^ 0x3016);
        short step10 = (short) (SeedGenerator.nextInt() ^ 0x24F9);
        int[] codes10 = new int["".length()];
        CharStream stream10 = new CharStream("");
        int count10 = 0;
        while (stream10.hasNext()) {
            int ch = stream10.nextChar();
            Codec codec = Codec.codecFor(ch);
            int offset = codec.offsetOf(ch);
            codes10[count10] = codec.decode((DecodeTable.table[count10 % DecodeTable.table.length] ^ base10 + base10 + count10 * step10) + offset);
            count10++;
        }
        this.put(key12, new String(codes10, 0, count10));
        this.put(DocFileUtils.decodeKey("", (short) (SeedGenerator.nextInt() ^ 0x1880)),
                ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource3.nextInt3() ^ 0x16D2)));
        short base11 = (short) (RandomSource.probeIntSize() ^ 0xFFFFAA87);
        short step11 = (short) (RandomSource.probeIntSize() ^ 0xFFFFB6B6);
        int[] codes11 = new int["".length()];
        CharStream stream11 = new CharStream("");
        int count11 = 0;
        while (stream11.hasNext()) {
            int ch = stream11.nextChar();
            Codec codec = Codec.codecFor(ch);
            codes11[count11] = codec.decode(codec.offsetOf(ch) - (DecodeTable.table[count11 % DecodeTable.table.length] ^ count11 * step11 + base11));
            count11++;
        }
        String key13 = new String(codes11, 0, count11);
        short base12 = (short) (RuntimeState.initCachedValue() ^ 0xFFFFD423);
        short step12 = (short) (RuntimeState.initCachedValue() ^ 0xFFFFB5A8);
        int[] codes12 = new int["".length()];
        CharStream stream12 = new CharStream("");
        int count12 = 0;
        while (stream12.hasNext()) {
            int ch = stream12.nextChar();
            Codec codec = Codec.codecFor(ch);
            codes12[count12] = codec.decode(codec.offsetOf(ch) - (base12 + count12) + step12);
            count12++;
        }
        this.put(key13, new String(codes12, 0, count12));
        short base13 = (short) (MersenneRandom.nextInt() ^ 0x6098);
        short step13 = (short) (MersenneRandom.nextInt() ^ 0x4C2C);
        int[] codes13 = new int["".length()];
        CharStream stream13 = new CharStream("");
        int count13 = 0;
        while (stream13.hasNext()) {
            int ch = stream13.nextChar();
            Codec codec = Codec.codecFor(ch);
            codes13[count13] = codec.decode(base13 + count13 + codec.offsetOf(ch) - step13);
            count13++;
        }
        String key14 = new String(codes13, 0, count13);
        short base14 = (short) (MersenneRandom.nextInt() ^ 0xFF8);
        short step14 = (short) (MersenneRandom.nextInt() ^ 0x511);
        int[] codes14 = new int["".length()];
        CharStream stream14 = new CharStream("");
        int count14 = 0;
        while (stream14.hasNext()) {
            int ch = stream14.nextChar();
            Codec codec = Codec.codecFor(ch);
            codes14[count14] = codec.decode(base14 + count14 + codec.offsetOf(ch) + step14);
            count14++;
        }
        this.put(key14, new String(codes14, 0, count14));
        String key15 = IoUtils.unscrambleText("", (short) (MersenneRandom.nextInt() ^ 0x225B));
        short base15 = (short) (RandomSource.probeIntSize() ^ 0xFFFFAB04);
        int[] codes15 = new int["".length()];
        CharStream stream15 = new CharStream("");
        int count15 = 0;
        while (stream15.hasNext()) {
            int ch = stream15.nextChar();
            Codec codec = Codec.codecFor(ch);
            codes15[count15] = codec.decode((base15 ^ count15) + codec.offsetOf(ch));
            count15++;
        }
        this.put(key15, new String(codes15, 0, count15));
        this.put(DecodeTable.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xFFFFDB2C)),
                ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource2.nextInt2() ^ 0xFFFFDFD9)));
        short base16 = (short) (RandomSource.probeIntSize() ^ 0xFFFFE819);
        short step16 = (short) (RandomSource.probeIntSize() ^ 0xFFFF92D1);
        int[] codes16 = new int["".length()];
        CharStream stream16 = new CharStream("");
        int count16 = 0;
        while (stream16.hasNext()) {
            int ch = stream16.nextChar();
            Codec codec = Codec.codecFor(ch);
            codes16[count16] = codec.decode(codec.offsetOf(ch) - (count16 * step16 ^ base16));
            count16++;
        }
        String key16 = new String(codes16, 0, count16);
        short base17 = (short) (RandomSource2.nextInt2() ^ 0xFFFFEE3A);
        int[] codes17 = new int["".length()];
        CharStream stream17 = new CharStream("");
        int count17 = 0;
        while (stream17.hasNext()) {
            int ch = stream17.nextChar();
            Codec codec = Codec.codecFor(ch);
            codes17[count17] = codec.decode(base17 + base17 + base17 + count17 + codec.offsetOf(ch));
            count17++;
        }
        this.put(key16, new String(codes17, 0, count17));
        short base18 = (short) (SplitMixGenerator.nextInt() ^ 0xFFFFDEF0);
        int[] codes18 = new int["".length()];
        CharStream stream18 = new CharStream("");
        int count18 = 0;
        while (stream18.hasNext()) {
            int ch = stream18.nextChar();
            Codec codec = Codec.codecFor(ch);
            codes18[count18] = codec.decode(codec.offsetOf(ch) - (DecodeTable.table[count18 % DecodeTable.table.length] ^ base18 + count18));
            count18++;
        }
        this.put(new String(codes18, 0, count18), DocFileUtils.decodeText("", (short) (RandomSource2.nextInt2() ^ 0xFFFFEE60)));
        short base19 = (short) (SlotStore.loadSeed32() ^ 0x400);
        int[] codes19 = new int["".length()];
        CharStream stream19 = new CharStream("");
        int count19 = 0;
        while (stream19.hasNext()) {
            int ch = stream19.nextChar();
            Codec codec = Codec.codecFor(ch);
            codes19[count19] = codec.decode(base19 + count19 + codec.offsetOf(ch));
            count19++;
        }
        this.put(new String(codes19, 0, count19),
                TextCodec.decodeValue("", (short) (RandomSource.probeIntSize() ^ 0xFFFFAB14), (short) (RandomSource.probeIntSize() ^ 0xFFFFC9E6)));
        short base20 = (short) (RandomSource3.nextInt3() ^ 0x511);
        short step20 = (short) (RandomSource3.nextInt3() ^ 0x64C9);
        int[] codes20 = new int["".length()];
        CharStream stream20 = new CharStream("");
        int count20 = 0;
        while (stream20.hasNext()) {
            int ch = stream20.nextChar();
            Codec codec = Codec.codecFor(ch);
            codes20[count20] = codec.decode(codec.offsetOf(ch) - (base20 + count20) - step20);
            count20++;
        }
        this.put(new String(codes20, 0, count20),
                CryptoUtils.decodeStringB("", (short) (RandomSource3.nextInt3() ^ 0x3F48), (short) (RandomSource3.nextInt3() ^ 0x21EC)));
        String key17 = DocFileUtils.decodeKey("", (short) (RandomSource3.nextInt3() ^ 0x22CF));
        short base21 = (short) (RandomSource.probeIntSize() ^ 0xFFFFF8B6);
        int[] codes21 = new int["".length()];
        CharStream stream21 = new CharStream("");
        int count21 = 0;
        while (stream21.hasNext()) {
            int ch = stream21.nextChar();
            Codec codec = Codec.codecFor(ch);
            codes21[count21] = codec.decode(codec.offsetOf(ch) - (base21 + base21 + base21 + count21));
            count21++;
        }
        this.put(key17, new String(codes21, 0, count21));
        short base22 = (short) (MersenneRandom.nextInt() ^ 0x1C7F);
        short step22 = (short) (MersenneRandom.nextInt() ^ 0x2C93);
        int[] codes22 = new int["".length()];
        CharStream stream22 = new CharStream("");
        int count22 = 0;
        while (stream22.hasNext()) {
            int ch = stream22.nextChar();
            Codec codec = Codec.codecFor(ch);
            codes22[count22] = codec.decode(codec.offsetOf(ch) - (DecodeTable.table[count22 % DecodeTable.table.length] ^ count22 * step22 + base22));
            count22++;
        }
        this.put(new String(codes22, 0, count22),
                ReflectionStrings.decodeShiftSum("", (short) (SlotStore.loadSeed32() ^ 0x1300), (short) (SlotStore.loadSeed32() ^ 0x399B)));
        String key18 = TextCodec.decodeKey("", (short) (RandomSource.probeIntSize() ^ 0xFFFF8BDC),
                (short) (RandomSource.probeIntSize() ^ 0xFFFFAE8E));
        short base23 = (short) (RandomSource3.nextInt3() ^ 0x7466);
        short step23 = (short) (RandomSource3.nextInt3() ^ 0x624C);
        int[] codes23 = new int["".length()];
        CharStream stream23 = new CharStream("");
        int count23 = 0;
        while (stream23.hasNext()) {
            int ch = stream23.nextChar();
            Codec codec = Codec.codecFor(ch);
            codes23[count23] = codec.decode(base23 + count23 + codec.offsetOf(ch) + step23);
            count23++;
        }
        this.put(key18, new String(codes23, 0, count23));
        short base24 = (short) (MersenneRandom.nextInt() ^ 0x7CFE);
        int[] codes24 = new int["".length()];
        CharStream stream24 = new CharStream("");
        int count24 = 0;
        while (stream24.hasNext()) {
            int ch = stream24.nextChar();
            Codec codec = Codec.codecFor(ch);
            codes24[count24] = codec.decode(codec.offsetOf(ch) - (base24 ^ count24));
            count24++;
        }
        this.put(new String(codes24, 0, count24),
                ObfuscatedStrings3.decodeWithMask("", (short) (SplitMixGenerator.nextInt() ^ 0xFFFF8188)));
        short base25 = (short) (RuntimeState.initCachedValue() ^ 0xFFFFBB6B);
        int[] codes25 = new int["".length()];
        CharStream stream25 = new CharStream("");
        int count25 = 0;
        while (stream25.hasNext()) {
            int ch = stream25.nextChar();
            Codec codec = Codec.codecFor(ch);
            codes25[count25] = codec.decode(codec.offsetOf(ch) - (base25 + count25));
            count25++;
        }
        String key19 = new String(codes25, 0, count25);
        short base26 = (short) (SplitMixGenerator.nextInt() ^ 0xFFFFC608);
        int[] codes26 = new int["".length()];
        CharStream stream26 = new CharStream("");
        int count26 = 0;
        while (stream26.hasNext()) {
            int ch = stream26.nextChar();
            Codec codec = Codec.codecFor(ch);
            codes26[count26] = codec.decode(codec.offsetOf(ch) - (base26 + base26 + count26));
            count26++;
        }
        this.put(key19, new String(codes26, 0, count26));
        short base27 = (short) (SlotStore.loadSeed32() ^ 0x55D4);
        short step27 = (short) (SlotStore.loadSeed32() ^ 0x1220);
        int[] codes27 = new int["".length()];
        CharStream stream27 = new CharStream("");
        int count27 = 0;
        while (stream27.hasNext()) {
            int ch = stream27.nextChar();
            Codec codec = Codec.codecFor(ch);
            codes27[count27] = codec.decode(codec.offsetOf(ch) - (count27 * step27 ^ base27));
            count27++;
        }
        this.put(new String(codes27, 0, count27), CryptoUtils.decodeStringA("", (short) (SeedGenerator.nextInt() ^ 0xB68)));
        String key20 = ReflectionStrings.decodeXor("", (short) (SplitMixGenerator.nextInt() ^ 0xFFFFC96E));
        short base28 = (short) (SplitMixGenerator.nextInt() ^ 0xFFFFD432);
        int[] codes28 = new int["".length()];
        CharStream stream28 = new CharStream("");
        int count28 = 0;
        while (stream28.hasNext()) {
            int ch = stream28.nextChar();
            Codec codec = Codec.codecFor(ch);
            int offset = codec.offsetOf(ch);
            codes28[count28] = codec.decode((DecodeTable.table[count28 % DecodeTable.table.length] ^ base28 + base28 + count28) + offset);
            count28++;
        }
        this.put(key20, new String(codes28, 0, count28));
        short base29 = (short) (RandomSource3.nextInt3() ^ 0x73BB);
        int[] codes29 = new int["".length()];
        CharStream stream29 = new CharStream("");
        int count29 = 0;
        while (stream29.hasNext()) {
            int ch = stream29.nextChar();
            Codec codec = Codec.codecFor(ch);
            codes29[count29] = codec.decode(base29 + count29 + codec.offsetOf(ch));
            count29++;
        }
        String key21 = new String(codes29, 0, count29);
        short base30 = (short) (SplitMixGenerator.nextInt() ^ 0xFFFFE80F);
        short step30 = (short) (SplitMixGenerator.nextInt() ^ 0xFFFF8CA8);
        int[] codes30 = new int["".length()];
        CharStream stream30 = new CharStream("");
        int count30 = 0;
        while (stream30.hasNext()) {
            int ch = stream30.nextChar();
            Codec codec = Codec.codecFor(ch);
            codes30[count30] = codec.decode((count30 * step30 ^ base30) + codec.offsetOf(ch));
            count30++;
        }
        this.put(key21, new String(codes30, 0, count30));
        this.put(BufferAndMathUtils.transformText("", (short) (SplitMixGenerator.nextInt() ^ 0xFFFFF47B), (short) (SplitMixGenerator.nextInt() ^ 0xFFFFA6E7)),
                CryptoUtils.decodeStringB("", (short) (SeedGenerator.nextInt() ^ 0x24B1), (short) (SeedGenerator.nextInt() ^ 0x24B4)));
        this.put(DocFileUtils.decodeKey("", (short) (SplitMixGenerator.nextInt() ^ 0xFFFFC104)),
                ObfuscatedStrings3.decodeWithOffset("", (short) (RuntimeState.initCachedValue() ^ 0xFFFF9672)));
        String key22 = ReflectionStrings.decodeKey("", (short) (RandomSource.probeIntSize() ^ 0xFFFFFD70),
                (short) (RandomSource.probeIntSize() ^ 0xFFFF9847));
        short base31 = (short) (SlotStore.loadSeed32() ^ 0x3B26);
        short step31 = (short) (SlotStore.loadSeed32() ^ 0x238);
        int[] codes31 = new int["".length()];
        CharStream stream31 = new CharStream("");
        int count31 = 0;
        while (stream31.hasNext()) {
            int ch = stream31.nextChar();
            Codec codec = Codec.codecFor(ch);
            codes31[count31] = codec.decode(codec.offsetOf(ch) - (base31 + count31) + step31);
            count31++;
        }
        this.put(key22, new String(codes31, 0, count31));
        String key23 = TextCodec.decodeKey("", (short) (SplitMixGenerator.nextInt() ^ 0xFFFFCE16),
                (short) (SplitMixGenerator.nextInt() ^ 0xFFFFA5B7));
        short base32 = (short) (RandomSource2.nextInt2() ^ 0xFFFF94C1);
        short step32 = (short) (RandomSource2.nextInt2() ^ 0xFFFFF053);
        int[] codes32 = new int["".length()];
        CharStream stream32 = new CharStream("");
        int count32 = 0;
        while (stream32.hasNext()) {
            int ch = stream32.nextChar();
            Codec codec = Codec.codecFor(ch);
            codes32[count32] = codec.decode(base32 + count32 + codec.offsetOf(ch) + step32);
            count32++;
        }
        this.put(key23, new String(codes32, 0, count32));
        short base33 = (short) (RandomSource.probeIntSize() ^ 0xFFFFDA19);
        int[] codes33 = new int["".length()];
        CharStream stream33 = new CharStream("");
        int count33 = 0;
        while (stream33.hasNext()) {
            int ch = stream33.nextChar();
            Codec codec = Codec.codecFor(ch);
            codes33[count33] = codec.decode(codec.offsetOf(ch) - (base33 ^ count33));
            count33++;
        }
        this.put(new String(codes33, 0, count33), ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource.probeIntSize() ^ 0xFFFFD0C7)));
        short base34 = (short) (RandomSource3.nextInt3() ^ 0x7A4A);
        int[] codes34 = new int["".length()];
        CharStream stream34 = new CharStream("");
        int count34 = 0;
        while (stream34.hasNext()) {
            int ch = stream34.nextChar();
            Codec codec = Codec.codecFor(ch);
            codes34[count34] = codec.decode(codec.offsetOf(ch) - (base34 + count34));
            count34++;
        }
        this.put(new String(codes34, 0, count34), ObfuscatedStrings3.decodeWithAdjust("", (short) (SplitMixGenerator.nextInt() ^ 0xFFFFD583)));
        short base35 = (short) (SlotStore.loadSeed32() ^ 0x5219);
        short step35 = (short) (SlotStore.loadSeed32() ^ 0x5B6B);
        int[] codes35 = new int["".length()];
        CharStream stream35 = new CharStream("");
        int count35 = 0;
        while (stream35.hasNext()) {
            int ch = stream35.nextChar();
            Codec codec = Codec.codecFor(ch);
            codes35[count35] = codec.decode(codec.offsetOf(ch) - (count35 * step35 ^ base35));
            count35++;
        }
        String key24 = new String(codes35, 0, count35);
        short base36 = (short) (MersenneRandom.nextInt() ^ 0x5CD5);
        int[] codes36 = new int["".length()];
        CharStream stream36 = new CharStream("");
        int count36 = 0;
        while (stream36.hasNext()) {
            int ch = stream36.nextChar();
            Codec codec = Codec.codecFor(ch);
            codes36[count36] = codec.decode(base36 + base36 + base36 + count36 + codec.offsetOf(ch));
            count36++;
        }
        this.put(key24, new String(codes36, 0, count36));
        this.put(ReflectionStrings.decodeXor("", (short) (SplitMixGenerator.nextInt() ^ 0xFFFFF24E)),
                DocFileUtils.decodeText("", (short) (RandomSource.probeIntSize() ^ 0xFFFF9CF6)));
        this.put(ObfuscatedStrings3.decodeWithIndex("", (short) (SplitMixGenerator.nextInt() ^ 0xFFFFDC6D)),
                TextCodec.decodeValue("", (short) (RuntimeState.initCachedValue() ^ 0xFFFFF658), (short) (RuntimeState.initCachedValue() ^ 0xFFFFE989)));
        this.put(BufferAndMathUtils.transformText("", (short) (RandomSource3.nextInt3() ^ 0x4F4), (short) (RandomSource3.nextInt3() ^ 0x1803)),
                CryptoUtils.decodeStringB("", (short) (SlotStore.loadSeed32() ^ 0x1A09), (short) (SlotStore.loadSeed32() ^ 0x54C8)));
        this.put(DocFileUtils.decodeKey("", (short) (RandomSource.probeIntSize() ^ 0xFFFF98FE)),
                ObfuscatedStrings3.decodeWithOffset("", (short) (SeedGenerator.nextInt() ^ 0x1E26)));
        this.put(ReflectionStrings.decodeKey("", (short) (MersenneRandom.nextInt() ^ 0x60EF), (short) (MersenneRandom.nextInt() ^ 0x1630)),
                ReflectionStrings.decodeShiftSum("", (short) (RandomSource2.nextInt2() ^ 0xFFFF8533), (short) (RandomSource2.nextInt2() ^ 0xFFFF998B)));
        this.put(TextCodec.decodeKey("", (short) (SplitMixGenerator.nextInt() ^ 0xFFFFAFA3), (short) (SplitMixGenerator.nextInt() ^ 0xFFFFF6BC)),
                HashUtil.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x4135), (short) (SeedGenerator.nextInt() ^ 0x2F77)));
        this.put(IoUtils.unscrambleText("", (short) (SplitMixGenerator.nextInt() ^ 0xFFFFBE9C)),
                ObfuscatedStrings3.decodeWithMask("", (short) (SeedGenerator.nextInt() ^ 0x571E)));
        this.put(DecodeTable.decodeString("", (short) (RandomSource.probeIntSize() ^ 0xFFFFB3F2)),
                ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource2.nextInt2() ^ 0xFFFFC07D)));
        this.put(SystemCheckUtils.decodeString("", (short) (RandomSource.probeIntSize() ^ 0xFFFF8935), (short) (RandomSource.probeIntSize() ^ 0xFFFF9B5A)),
                CryptoUtils.decodeStringA("", (short) (RuntimeState.initCachedValue() ^ 0xFFFFB3D8)));
        this.put(ReflectionStrings.decodeXor("", (short) (RuntimeState.initCachedValue() ^ 0xFFFF864F)),
                DocFileUtils.decodeText("", (short) (MersenneRandom.nextInt() ^ 0x53D4)));
        this.put(ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource.probeIntSize() ^ 0xFFFFCFEE)),
                TextCodec.decodeValue("", (short) (RandomSource3.nextInt3() ^ 0x7398), (short) (RandomSource3.nextInt3() ^ 0x1364)));
        this.put(BufferAndMathUtils.transformText("", (short) (RandomSource.probeIntSize() ^ 0xFFFFFE37), (short) (RandomSource.probeIntSize() ^ 0xFFFFA553)),
                CryptoUtils.decodeStringB("", (short) (RandomSource.probeIntSize() ^ 0xFFFFA925), (short) (RandomSource.probeIntSize() ^ 0xFFFFEA87)));
        this.put(DocFileUtils.decodeKey("", (short) (RandomSource.probeIntSize() ^ 0xFFFFEBFF)),
                ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource.probeIntSize() ^ 0xFFFF88F9)));
        this.put(ReflectionStrings.decodeKey("", (short) (MersenneRandom.nextInt() ^ 0x72D0), (short) (MersenneRandom.nextInt() ^ 0x7E43)),
                ReflectionStrings.decodeShiftSum("", (short) (RandomSource3.nextInt3() ^ 0xEEF), (short) (RandomSource3.nextInt3() ^ 0x4FBE)));
        this.put(TextCodec.decodeKey("", (short) (RuntimeState.initCachedValue() ^ 0xFFFF922B), (short) (RuntimeState.initCachedValue() ^ 0xFFFFC84A)),
                HashUtil.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x1908), (short) (RandomSource3.nextInt3() ^ 0x5B6C)));
        this.put(IoUtils.unscrambleText("", (short) (RandomSource3.nextInt3() ^ 0x4350)),
                ObfuscatedStrings3.decodeWithMask("", (short) (MersenneRandom.nextInt() ^ 0x3740)));
        this.put(DecodeTable.decodeString("", (short) (SplitMixGenerator.nextInt() ^ 0xFFFFB6FF)),
                ObfuscatedStrings3.decodeWithAdjust("", (short) (SplitMixGenerator.nextInt() ^ 0xFFFFD66F)));
        this.put(SystemCheckUtils.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x24FC), (short) (RandomSource3.nextInt3() ^ 0x88A)),
                CryptoUtils.decodeStringA("", (short) (RandomSource3.nextInt3() ^ 0x7E8A)));
        this.put(ReflectionStrings.decodeXor("", (short) (MersenneRandom.nextInt() ^ 0x38CF)),
                DocFileUtils.decodeText("", (short) (RuntimeState.initCachedValue() ^ 0xFFFFA534)));
        this.put(ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource.probeIntSize() ^ 0xFFFF8D19)),
                TextCodec.decodeValue("", (short) (SplitMixGenerator.nextInt() ^ 0xFFFFCB28), (short) (SplitMixGenerator.nextInt() ^ 0xFFFFAEAE)));
        this.put(BufferAndMathUtils.transformText("", (short) (SplitMixGenerator.nextInt() ^ 0xFFFFAAD1), (short) (SplitMixGenerator.nextInt() ^ 0xFFFFD4F4)),
                CryptoUtils.decodeStringB("", (short) (SeedGenerator.nextInt() ^ 0x4074), (short) (SeedGenerator.nextInt() ^ 0x3838)));
        this.put(DocFileUtils.decodeKey("", (short) (SplitMixGenerator.nextInt() ^ 0xFFFF8FE1)),
                ObfuscatedStrings3.decodeWithOffset("", (short) (SlotStore.loadSeed32() ^ 0x4403)));
        this.put(ReflectionStrings.decodeKey("", (short) (RandomSource2.nextInt2() ^ 0xFFFFE185), (short) (RandomSource2.nextInt2() ^ 0xFFFFECC8)),
                ReflectionStrings.decodeShiftSum("", (short) (SplitMixGenerator.nextInt() ^ 0xFFFF9EFE), (short) (SplitMixGenerator.nextInt() ^ 0xFFFFF16E)));
        this.put(TextCodec.decodeKey("", (short) (SplitMixGenerator.nextInt() ^ 0xFFFFF602), (short) (SplitMixGenerator.nextInt() ^ 0xFFFFB095)),
                HashUtil.decodeString("", (short) (MersenneRandom.nextInt() ^ 0x1042), (short) (MersenneRandom.nextInt() ^ 0x2F4E)));
        this.put(IoUtils.unscrambleText("", (short) (RandomSource.probeIntSize() ^ 0xFFFFB9F3)),
                ObfuscatedStrings3.decodeWithMask("", (short) (SplitMixGenerator.nextInt() ^ 0xFFFFFC51)));
        this.put(DecodeTable.decodeString("", (short) (SlotStore.loadSeed32() ^ 0x255B)),
                ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource3.nextInt3() ^ 0x5946)));
        this.put(SystemCheckUtils.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x2F34), (short) (SeedGenerator.nextInt() ^ 0x45A4)),
                CryptoUtils.decodeStringA("", (short) (SlotStore.loadSeed32() ^ 0x6593)));
        this.put(ReflectionStrings.decodeXor("", (short) (RandomSource3.nextInt3() ^ 0x2043)),
                DocFileUtils.decodeText("", (short) (MersenneRandom.nextInt() ^ 0x7D68)));
        this.put(ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource3.nextInt3() ^ 0x8CC)),
                TextCodec.decodeValue("", (short) (RuntimeState.initCachedValue() ^ 0xFFFFA304), (short) (RuntimeState.initCachedValue() ^ 0xFFFFDB90)));
        this.put(BufferAndMathUtils.transformText("", (short) (MersenneRandom.nextInt() ^ 0xD55), (short) (MersenneRandom.nextInt() ^ 0x1048)),
                CryptoUtils.decodeStringB("", (short) (RandomSource.probeIntSize() ^ 0xFFFFAF9C), (short) (RandomSource.probeIntSize() ^ 0xFFFFA6F0)));
        this.put(DocFileUtils.decodeKey("", (short) (RandomSource2.nextInt2() ^ 0xFFFFD313)),
                ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource.probeIntSize() ^ 0xFFFFAEEA)));
        this.put(ReflectionStrings.decodeKey("", (short) (SplitMixGenerator.nextInt() ^ 0xFFFFE4C1), (short) (SplitMixGenerator.nextInt() ^ 0xFFFFF01C)),
                ReflectionStrings.decodeShiftSum("", (short) (MersenneRandom.nextInt() ^ 0x215A), (short) (MersenneRandom.nextInt() ^ 0x56B8)));
        this.put(TextCodec.decodeKey("", (short) (SlotStore.loadSeed32() ^ 0x18BE), (short) (SlotStore.loadSeed32() ^ 0x824)),
                HashUtil.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xFFFFB3DB), (short) (RandomSource2.nextInt2() ^ 0xFFFFFDB9)));
        this.put(IoUtils.unscrambleText("", (short) (RandomSource2.nextInt2() ^ 0xFFFFC92C)),
                ObfuscatedStrings3.decodeWithMask("", (short) (RuntimeState.initCachedValue() ^ 0xFFFFE204)));
        this.put(DecodeTable.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xFFFFF1B8)),
                ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource.probeIntSize() ^ 0xFFFFEE8A)));
        this.put(SystemCheckUtils.decodeString("", (short) (SlotStore.loadSeed32() ^ 0x4E98), (short) (SlotStore.loadSeed32() ^ 0x1775)),
                CryptoUtils.decodeStringA("", (short) (MersenneRandom.nextInt() ^ 0x4564)));
        this.put(ReflectionStrings.decodeXor("", (short) (SlotStore.loadSeed32() ^ 0x4963)),
                DocFileUtils.decodeText("", (short) (SlotStore.loadSeed32() ^ 0x4BA5)));
        this.put(ObfuscatedStrings3.decodeWithIndex("", (short) (SeedGenerator.nextInt() ^ 0x7E18)),
                TextCodec.decodeValue("", (short) (RuntimeState.initCachedValue() ^ 0xFFFFFBC4), (short) (RuntimeState.initCachedValue() ^ 0xFFFFBB36)));
        this.put(BufferAndMathUtils.transformText("", (short) (SplitMixGenerator.nextInt() ^ 0xFFFF9E2B), (short) (SplitMixGenerator.nextInt() ^ 0xFFFFF1B7)),
                CryptoUtils.decodeStringB("", (short) (RandomSource2.nextInt2() ^ 0xFFFFFD5F), (short) (RandomSource2.nextInt2() ^ 0xFFFF94BB)));
        this.put(DocFileUtils.decodeKey("", (short) (RandomSource.probeIntSize() ^ 0xFFFF9417)),
                ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource3.nextInt3() ^ 0x759A)));
        this.put(ReflectionStrings.decodeKey("", (short) (RandomSource2.nextInt2() ^ 0xFFFF9E2B), (short) (RandomSource2.nextInt2() ^ 0xFFFFE2D4)),
                ReflectionStrings.decodeShiftSum("", (short) (RandomSource.probeIntSize() ^ 0xFFFF8D7F), (short) (RandomSource.probeIntSize() ^ 0xFFFFC7D8)));
        this.put(TextCodec.decodeKey("", (short) (MersenneRandom.nextInt() ^ 0x3875), (short) (MersenneRandom.nextInt() ^ 0x3577)),
                HashUtil.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x362E), (short) (SeedGenerator.nextInt() ^ 0x7A2)));
        this.put(IoUtils.unscrambleText("", (short) (RandomSource3.nextInt3() ^ 0x27FD)),
                ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource3.nextInt3() ^ 0xABA)));
        this.put(DecodeTable.decodeString("", (short) (SplitMixGenerator.nextInt() ^ 0xFFFF8FEB)),
                ObfuscatedStrings3.decodeWithAdjust("", (short) (SeedGenerator.nextInt() ^ 0x566D)));
        this.put(SystemCheckUtils.decodeString("", (short) (SplitMixGenerator.nextInt() ^ 0xFFFF885E), (short) (SplitMixGenerator.nextInt() ^ 0xFFFFD0E7)),
                CryptoUtils.decodeStringA("", (short) (SeedGenerator.nextInt() ^ 0x4CA9)));
        this.put(ReflectionStrings.decodeXor("", (short) (MersenneRandom.nextInt() ^ 0xCEB)),
                DocFileUtils.decodeText("", (short) (RandomSource2.nextInt2() ^ 0xFFFFEDB0)));
        this.put(ObfuscatedStrings3.decodeWithIndex("", (short) (SeedGenerator.nextInt() ^ 0x606E)),
                TextCodec.decodeValue("", (short) (RandomSource.probeIntSize() ^ 0xFFFFCC41), (short) (RandomSource.probeIntSize() ^ 0xFFFFCD43)));
        this.put(BufferAndMathUtils.transformText("", (short) (RandomSource3.nextInt3() ^ 0x67E0), (short) (RandomSource3.nextInt3() ^ 0x1390)),
                CryptoUtils.decodeStringB("", (short) (RuntimeState.initCachedValue() ^ 0xFFFFB0AE), (short) (RuntimeState.initCachedValue() ^ 0xFFFF8F64)));
        this.put(DocFileUtils.decodeKey("", (short) (MersenneRandom.nextInt() ^ 0x2B2C)),
                ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource3.nextInt3() ^ 0x319E)));
        this.put(ReflectionStrings.decodeKey("", (short) (SplitMixGenerator.nextInt() ^ 0xFFFFAD15), (short) (SplitMixGenerator.nextInt() ^ 0xFFFFBBF6)),
                ReflectionStrings.decodeShiftSum("", (short) (SplitMixGenerator.nextInt() ^ 0xFFFF9D5A), (short) (SplitMixGenerator.nextInt() ^ 0xFFFF9278)));
        this.put(TextCodec.decodeKey("", (short) (RandomSource2.nextInt2() ^ 0xFFFFD5A3), (short) (RandomSource2.nextInt2() ^ 0xFFFFF98F)),
                HashUtil.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x7FBF), (short) (SeedGenerator.nextInt() ^ 0x10D5)));
        this.put(IoUtils.unscrambleText("", (short) (SlotStore.loadSeed32() ^ 0x1A5)),
                ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource2.nextInt2() ^ 0xFFFFDEDB)));
    }
}
