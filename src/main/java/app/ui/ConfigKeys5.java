package app.ui;

public class ConfigKeys5 {
    public static final String firstKey;
    public static final String secondKey;

    static {
        int mask = 0x2edde30b ^ 0x2eddd602;
        int seed = SlotStore.loadSeed32();
        firstKey = ObfuscatedStrings3.decodeWithOffset("", (short) ((seed | mask) & (~seed | ~mask)));
        int runtimeSeed = RuntimeState.initCachedValue();
        int baseMask = ~-375405696 & 0x3be6c339 | ~1004979001 & 0xe99fc380;
        // This is runtimeSeed XOR baseMask; base and step then apply one more XOR with fresh
        // RuntimeState values.
        int baseKey = ~baseMask & runtimeSeed | ~runtimeSeed & baseMask;
        int stepMask = (0x5507ecbc | 0xaaf8582d) & (~1426582716 | ~-1426565075);
        int baseSeed = RuntimeState.initCachedValue();
        short base = (short) ((baseSeed | baseKey) & (~baseSeed | ~baseKey));
        int stepSeed = RuntimeState.initCachedValue();
        short step = (short) (~stepMask & stepSeed | ~stepSeed & stepMask);
        int[] codePoints = new int["".length()];
        CharStream charStream = new CharStream("");
        int length = 0;
        while (charStream.hasNext()) {
            int codePoint = charStream.nextChar();
            Codec codec = Codec.codecFor(codePoint);
            // Because ^ binds looser than * and +, the key for position n is table[n mod length]
            // XOR (n * step + base).
            codePoints[length] = codec.decode(codec.offsetOf(codePoint) - (DecodeTable.table[length % DecodeTable.table.length] ^ length * step + base));
            // (length & 1) + (length | 1) equals length + 1: for 2 it gives 0 + 3 = 3, and for 3
            // it gives 1 + 3 = 4.
            length = (length & 1) + (length | 1);
        }
        secondKey = new String(codePoints, 0, length);
    }
}
