/*
 * Builds a fixed set of text constants once, when the object is first initialised, and exposes
 * each as a static field. Each field derives one or two 16-bit keys from a generator call XORed
 * with a constant. It then turns its encoded string into text, either with the shared decodeEach
 * loop and its own arithmetic transform or with a helper from another object. Fields are computed
 * in declaration order, so the generator calls also run in that order.
 */
package app.ui

object DocStrings {

    @JvmField
    val firstText: String = run {
        // XOR with the constant keeps only the low 16 bits as a signed Short, so 0x18000 becomes
        // 0x8000, that is -32768, and later arithmetic sign-extends it back to Int.
        val key = (RandomSource3.nextInt3() xor 0x84).toShort()
        // Short plus Short widens to Int, so key 3, position 2 and decoded code 100 give 3 + 3 + 2
        // + 100 = 108.
        decodeEach("") { code, i -> key + key + i + code }
    }

    @JvmField
    val secondText: String = run {
        val key = (SplitMixGenerator.nextInt() xor 0xffffedb2.toInt()).toShort()
        // Subtracts three times the key plus the position, so key 4, i 1 and code 50 give 50 - 13
        // = 37.
        decodeEach("") { code, i -> code - (key + key + key + i) }
    }

    /**
     * Both Short arguments come from two successive RuntimeState.initCachedValue() calls evaluated
     * left to right, so swapping them changes which argument gets which result.
     */
    @JvmField
    val thirdText: String = ReflectionStrings.decodeXorSum("", (RuntimeState.initCachedValue() xor 0xffff878e.toInt()).toShort(), (RuntimeState.initCachedValue() xor 0xfffffeaa.toInt()).toShort())

    @JvmField
    val fourthText: String = run {
        val key = (SeedGenerator.nextInt() xor 0x535e).toShort()
        // key and offset come from two successive nextInt() calls, so reordering these lines swaps
        // the values they receive.
        val offset = (SeedGenerator.nextInt() xor 0x6682).toShort()
        // With key 10, offset 3, i 2 and code 40 the result is 40 - 12 + 3 = 31.
        decodeEach("") { code, i -> code - (key + i) + offset }
    }

    @JvmField
    val fifthText: String = run {
        val key = (RandomSource.probeIntSize() xor 0xffffeda9.toInt()).toShort()
        val offset = (RandomSource.probeIntSize() xor 0xffffb755.toInt()).toShort()
        decodeEach("") { code, i -> key + i + code - offset }
    }

    @JvmField
    val sixthText: String = HashUtil.decodeString("", (SlotStore.loadSeed32() xor 0x5639).toShort(), (SlotStore.loadSeed32() xor 0x67f3).toShort())

    @JvmField
    val seventhText: String = run {
        val key = (SplitMixGenerator.nextInt() xor 0xfffff9c6.toInt()).toShort()
        // XOR with the position changes the subtracted amount per code: key 6 at i 3 subtracts 6
        // xor 3 = 5.
        decodeEach("") { code, i -> code - (key.toInt() xor i) }
    }

    @JvmField
    val eighthText: String = run {
        val key = (RuntimeState.initCachedValue() xor 0xffffb32e.toInt()).toShort()
        decodeEach("") { code, i -> (key.toInt() xor i) + code }
    }

    @JvmField
    val ninthText: String = DecodeTable.decodeString("", (SplitMixGenerator.nextInt() xor 0xffff8254.toInt()).toShort())

    @JvmField
    val tenthText: String = run {
        val key = (SlotStore.loadSeed32() xor 0x587).toShort()
        decodeEach("") { code, i -> code - (key + key + i) }
    }

    @JvmField
    val eleventhText: String = run {
        val key = (RandomSource2.nextInt2() xor 0xffffc1fb.toInt()).toShort()
        val step = (RandomSource2.nextInt2() xor 0xfffff140.toInt()).toShort()
        // Position times step is XORed with the sign-extended key before subtracting, so at i 0
        // just the key is subtracted.
        decodeEach("") { code, i -> code - ((i * step) xor key.toInt()) }
    }

    @JvmField
    val twelfthText: String = run {
        val key = (RandomSource.probeIntSize() xor 0xfffff39a.toInt()).toShort()
        decodeEach("") { code, i -> key + key + key + i + code }
    }

    @JvmField
    val thirteenthText: String = run {
        val key = (SplitMixGenerator.nextInt() xor 0xffffd8c7.toInt()).toShort()
        // DecodeTable.table is indexed modulo its size, so it repeats along the string; with four
        // entries, position 5 uses entry 1.
        decodeEach("") { code, i -> code - (DecodeTable.table[i % DecodeTable.table.size] xor (key + i)) }
    }

    @JvmField
    val fourteenthText: String = run {
        val key = (SplitMixGenerator.nextInt() xor 0xffffdcf7.toInt()).toShort()
        decodeEach("") { code, i -> (DecodeTable.table[i % DecodeTable.table.size] xor (key + key + i)) + code }
    }

    @JvmField
    val fifteenthText: String = ObfuscatedStrings3.decodeWithIndex("", (SplitMixGenerator.nextInt() xor 0xffff964e.toInt()).toShort())

    @JvmField
    val sixteenthText: String = BundleParser.decodeChars("", (RandomSource.probeIntSize() xor 0xffffba1e.toInt()).toShort(), (RandomSource.probeIntSize() xor 0xffffef32.toInt()).toShort())

    @JvmField
    val seventeenthText: String = BufferAndMathUtils.transformText("", (SeedGenerator.nextInt() xor 0x14c2).toShort(), (SeedGenerator.nextInt() xor 0x2ba1).toShort())

    @JvmField
    val eighteenthText: String = CryptoUtils.decodeStringB("", (RuntimeState.initCachedValue() xor 0xffff8640.toInt()).toShort(), (RuntimeState.initCachedValue() xor 0xffffeda4.toInt()).toShort())

    @JvmField
    val nineteenthText: String = run {
        val key = (RandomSource3.nextInt3() xor 0xbf5).toShort()
        decodeEach("") { code, i -> key + key + i + code }
    }

    @JvmField
    val twentiethText: String = ObfuscatedStrings3.decodeWithOffset("", (SeedGenerator.nextInt() xor 0x41d0).toShort())

    @JvmField
    val twentyFirstText: String = run {
        val key = (MersenneRandom.nextInt() xor 0x32ef).toShort()
        val step = (MersenneRandom.nextInt() xor 0x4103).toShort()
        // The table entry is XORed with i * step + key, so the second generator value scales with
        // the position.
        decodeEach("") { code, i -> code - (DecodeTable.table[i % DecodeTable.table.size] xor (i * step + key)) }
    }

    @JvmField
    val twentySecondText: String = run {
        val key = (RandomSource2.nextInt2() xor 0xffff9fea.toInt()).toShort()
        val offset = (RandomSource2.nextInt2() xor 0xffff9c10.toInt()).toShort()
        decodeEach("") { code, i -> code - (key + i) + offset }
    }

    @JvmField
    val twentyThirdText: String = run {
        val key = (RandomSource.probeIntSize() xor 0xffff8f46.toInt()).toShort()
        val offset = (RandomSource.probeIntSize() xor 0xfffff564.toInt()).toShort()
        decodeEach("") { code, i -> key + i + code - offset }
    }

    @JvmField
    val twentyFourthText: String = HashUtil.decodeString("", (RandomSource.probeIntSize() xor 0xffff8014.toInt()).toShort(), (RandomSource.probeIntSize() xor 0xfffff885.toInt()).toShort())

    @JvmField
    val twentyFifthText: String = run {
        val key = (MersenneRandom.nextInt() xor 0xce4).toShort()
        decodeEach("") { code, i -> code - (key.toInt() xor i) }
    }

    @JvmField
    val twentySixthText: String = run {
        val key = (RuntimeState.initCachedValue() xor 0xffff8b20.toInt()).toShort()
        decodeEach("") { code, i -> (key.toInt() xor i) + code }
    }

    @JvmField
    val twentySeventhText: String = DecodeTable.decodeString("", (RandomSource3.nextInt3() xor 0x3fca).toShort())

    @JvmField
    val twentyEighthText: String = run {
        val key = (SlotStore.loadSeed32() xor 0x2e27).toShort()
        decodeEach("") { code, i -> code - (key + key + i) }
    }

    @JvmField
    val twentyNinthText: String = run {
        val key = (SplitMixGenerator.nextInt() xor 0xffffc81f.toInt()).toShort()
        val step = (SplitMixGenerator.nextInt() xor 0xffff91d6.toInt()).toShort()
        decodeEach("") { code, i -> code - ((i * step) xor key.toInt()) }
    }

    @JvmField
    val thirtiethText: String = run {
        val key = (RandomSource3.nextInt3() xor 0x3fc2).toShort()
        decodeEach("") { code, i -> key + key + key + i + code }
    }

    @JvmField
    val thirtyFirstText: String = ReflectionStrings.decodeXor("", (RuntimeState.initCachedValue() xor 0xffffabb4.toInt()).toShort())

    /** Reads [encoded] code by code; [transform] turns each decoded value and its position into the output code. */
    private inline fun decodeEach(encoded: String, transform: (code: Int, index: Int) -> Int): String {
        // One slot per char of encoded; only the first index slots are filled and used, so a
        // reader that yields fewer codes than chars still gives a result of the right length.
        val codes = IntArray(encoded.length)
        val reader = CodeReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val raw = reader.next()
            // The codec is picked from each raw value, and that same codec decodes it and encodes
            // the transformed result.
            val codec = CharCodec.of(raw)
            codes[index] = codec.encode(transform(codec.decode(raw), index))
            index++
        }
        // String(IntArray, offset, count) reads the entries as Unicode code points and throws
        // IllegalArgumentException if any is not a valid code point.
        return String(codes, 0, index)
    }
}
