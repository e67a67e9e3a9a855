package app.ui;

import java.util.HashMap;

/**
 * Map of decoded string pairs, filled on construction.
 */
public class LookupTable extends HashMap<String, String> {

    public LookupTable() {

        // The short cast keeps only the low 16 bits, so a constant's 0xffff prefix only affects
        // values before the cut.
        put(KeyTable.decodeString("", (short)(RandomSource.probeIntSize() ^ 0xffffe12b)), ObfuscatedStrings3.decodeWithAdjust("", (short)(RandomSource2.nextInt2() ^ 0xffff809c)));

        short s = (short)(MersenneRandom.nextInt() ^ 0x74b7);
        short s1 = (short)(MersenneRandom.nextInt() ^ 0x387d);
        int ai[] = new int[""
            .length()];
        CharStream chars = new CharStream("");
        int i = 0;
        while (chars.hasNext())
        {
            int j = chars.nextChar();
            Codec codec = Codec.codecFor(j);
            // By precedence the key is (i * s1) ^ s, subtracted from the offset; for i = 2, s1 = 3
            // and s = 5 it is 6 ^ 5 = 3.
            ai[i] = codec.decode(codec.offsetOf(j) - (i * s1 ^ s));
            i++;
        }
        String s2 = new String(ai, 0, i);
        short s3 = (short)(RandomSource2.nextInt2() ^ 0xffffa859);
        int ai1[] = new int[""
            .length()];
        CharStream chars1 = new CharStream("");
        int k = 0;
        while (chars1.hasNext())
        {
            int l = chars1.nextChar();
            Codec codec1 = Codec.codecFor(l);
            // Adds 3*s3 plus the position to the offset.
            ai1[k] = codec1.decode((s3 + s3 + s3 + k) + codec1.offsetOf(l));
            k++;
        }
        put(s2, new String(ai1, 0, k));
        
        
        short s4 = (short)(RandomSource.probeIntSize() ^ 0xffffcc55);
        int ai2[] = new int[""
            .length()];
        CharStream chars2 = new CharStream("");
        int l1 = 0;
        while (chars2.hasNext())
        {
            int i2 = chars2.nextChar();
            Codec codec2 = Codec.codecFor(i2);
            // The key is the table entry XOR (s4 + position); the % wraps the index, so a source
            // of any length works.
            ai2[l1] = codec2.decode(codec2.offsetOf(i2) - (KeyTable.table[l1 % KeyTable.table.length] ^ s4 + l1));
            l1++;
        }
        String s5 = new String(ai2, 0, l1);
        short s6 = (short)(SeedGenerator.nextInt() ^ 0x143);
        int ai3[] = new int[""
            .length()];
        CharStream chars3 = new CharStream("");
        int j2 = 0;
        while (chars3.hasNext())
        {
            int k2 = chars3.nextChar();
            Codec codec3 = Codec.codecFor(k2);
            int l2 = codec3.offsetOf(k2);
            // The key is the table entry XOR (2*s6 + position), added to the offset.
            ai3[j2] = codec3.decode((KeyTable.table[j2 % KeyTable.table.length] ^ s6 + s6 + j2) + l2);
            j2++;
        }
        put(s5, new String(ai3, 0, j2));
        
        
        
        String s7 = ObfuscatedStrings3.decodeWithIndex("", (short)(RandomSource2.nextInt2() ^ 0xffffdc31));
        short s8 = (short)(MersenneRandom.nextInt() ^ 0x1c8f);
        short s9 = (short)(MersenneRandom.nextInt() ^ 0x4d96);
        int ai4[] = new int[""
            .length()];
        CharStream chars4 = new CharStream("");
        int i3 = 0;
        while (chars4.hasNext())
        {
            int j3 = chars4.nextChar();
            Codec codec4 = Codec.codecFor(j3);
            // The key is (position * s9) ^ s8, added to the offset.
            ai4[i3] = codec4.decode((i3 * s9 ^ s8) + codec4.offsetOf(j3));
            i3++;
        }
        put(s7, new String(ai4, 0, i3));
        
        
        
        
        String s10 = StringDecoderF.transformText("", (short)(SlotStore.loadSeed32() ^ 0x3733), (short)(SlotStore.loadSeed32() ^ 0x4b35));
        short s11 = (short)(MersenneRandom.nextInt() ^ 0x1c94);
        short s12 = (short)(MersenneRandom.nextInt() ^ 0x2b4a);
        int ai5[] = new int[""
            .length()];
        CharStream chars5 = new CharStream("");
        int k3 = 0;
        while (chars5.hasNext())
        {
            int l3 = chars5.nextChar();
            Codec codec5 = Codec.codecFor(l3);
            int i4 = codec5.offsetOf(l3);
            // The key is the table entry XOR (2*s11 + position * s12), added to the offset.
            ai5[k3] = codec5.decode((KeyTable.table[k3 % KeyTable.table.length] ^ s11 + s11 + k3 * s12) + i4);
            k3++;
        }
        put(s10, new String(ai5, 0, k3));
        
        
        
        short s13 = (short)(SlotStore.loadSeed32() ^ 0xafa);
        // This key is decoded from a two-character source, so it yields two code points.
        int ai6[] = new int["$/"
            .length()];
        CharStream chars6 = new CharStream("$/");
        int l4 = 0;
        while (chars6.hasNext())
        {
            int i5 = chars6.nextChar();
            Codec codec6 = Codec.codecFor(i5);
            ai6[l4] = codec6.decode((s13 + s13 + l4) + codec6.offsetOf(i5));
            l4++;
        }
        String s14 = new String(ai6, 0, l4);
        short s15 = (short)(RuntimeState.initCachedValue() ^ 0xffffd98d);
        int ai7[] = new int[""
            .length()];
        CharStream chars7 = new CharStream("");
        int j5 = 0;
        while (chars7.hasNext())
        {
            int k5 = chars7.nextChar();
            Codec codec7 = Codec.codecFor(k5);
            // Subtracts 3*s15 plus the position from the offset.
            ai7[j5] = codec7.decode(codec7.offsetOf(k5) - (s15 + s15 + s15 + j5));
            j5++;
        }
        put(s14, new String(ai7, 0, j5));
        
        // The key and value use two different ReflectionStrings decoders, each with two 16-bit
        // seeds; a key equal to an earlier one replaces that entry's value, as in any HashMap.
        put(
                ReflectionStrings.decodeXorSum("", (short)(SeedGenerator.nextInt() ^ 0x49f5), (short)(SeedGenerator.nextInt() ^ 0x485c)),
                ReflectionStrings.decodeShiftSum("", (short)(RandomSource3.nextInt3() ^ 0x21fc), (short)(RandomSource3.nextInt3() ^ 0x3e80)));
    }
}
