/*
 * Fills every constant once, when the class is initialized, with one block per field, run in
 * source order. Each block mixes fixed integer masks with values from the key classes and narrows
 * the results to short keys. It then either hands those keys and a literal to a decoder method, or
 * runs an inline loop that shifts each code point by an amount tied to its position. The blocks
 * share only the key classes and KeyTable.
 */
package app.ui;

/**
 * String constants that are decoded when the class is loaded.
 */
public class StringConstants4 {

    /**
     * Being static final, each field must be assigned exactly once in the static block, and first
     * reading any field triggers the whole block.
     */
    public final static String constantVl;
    public final static String constantQl;
    public final static String constantWl;
    public final static String constantKl;
    public final static String constantYl;
    public final static String constantKkl;
    public final static String constantZr;
    public final static String constantVr;
    public final static String constantXr;
    public final static String constantXrLower;
    public final static String constantQr;
    public final static String constantZrUpper;
    public final static String constantVrLower;
    public final static String constantQrLower;
    public final static String constantLr;
    public final static String constantKr;
    public final static String constantKrLower;
    public final static String constantLrUpper;
    public final static String constantGu;
    public final static String constantJu;
    public final static String constantVu;
    public final static String constantBu;
    public final static String constantXu;
    public final static String constantPu;
    public final static String constantPuUpper;
    public final static String constantXuUpper;
    public final static String constantQu;
    public final static String constantIu;
    public final static String constantJuUpper;
    public final static String constantGuUpper;
    public final static String constantVuLower;
    public final static String constantQuLower;
    public final static String constantBuUpper;
    public final static String constantKuUpper;
    public final static String constantIuUpper;
    public final static String constantKuLower;
    public final static String constantUuLower;
    public final static String constantUuUpper;

    static {
        {
            // The surrounding braces scope locals such as mask and key to one constant, so names
            // repeat freely. Both keys are cast to short, which keeps the low 16 bits and
            // sign-extends them when they re-enter int arithmetic. A key with bit 15 set therefore
            // behaves as a negative number.
            int mask = (~1547862487 & 0x6d7f93fc | ~1837077500 & 0x5c4281d7) ^ 0xcec2e8b5;
            int alpha = AlphaKey.value();
            int shift = (0x41d1a80d | 0x509c455d) & (~1104259085 | ~1352418653);
            int mixed = shift ^ alpha;
            int first = BetaKey.value();
            int second = BetaKey.value();
            constantVl = StringDecoder.decodePair("", (short) (mask ^ first), (short) (second ^ mixed));
        }
        {
            // This is the single-key form: one mask XOR one key value, narrowed to short, feeds a
            // one-argument decoder.
            int mask = 0x2936ccc6 ^ 0xd6c9457c;
            int key = BetaKey.value();
            constantQl = TextDecoder.decode("", (short) (mask ^ key));
        }
        {
            int zeta = ZetaKey.value();
            int mask = (zeta | 0x3ad5f8ec) & (~zeta | ~987101420);
            int key = EpsilonKey.value();
            constantWl = SymbolDecoder.decode("", (short) (mask ^ key));
        }
        {
            int base = (0x48af5974 | 0x48af0954) & (~1219451252 | ~1219430740);
            int delta = DeltaKey.value();
            int mask = (0x489907cc | 0xf17aaf61) & (~1217988556 | ~-243617951);
            int gamma = GammaKey.value();
            // The offset and step here combine GammaKey with DeltaKey and two masks. The loop
            // below also draws on KeyTable.
            short offset = (short) (base ^ gamma);
            short step = (short) (GammaKey.value() ^ (mask ^ delta));
            // codes is sized to the literal's char count. The loop fills it from the start, and
            // index ends as the number of entries actually used.
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                // A codec is chosen per code point. It maps the code point to a value for
                // arithmetic and maps the shifted value back with toChar.
                CharCodec codec = CharCodec.of(ch);
                int value = codec.toValue(ch);
                // The table cycles through index modulo its length, so a 4-entry table gives index
                // 5 entry 1. An empty table would throw ArithmeticException.
                short tableKey = KeyTable.keys[index % KeyTable.keys.length];
                // With offset 10, step 3 and index 2, the table entry is XORed with 16 and that
                // result is subtracted from the value.
                codes[index] = codec.toChar(value - (tableKey ^ (index * step + offset)));
                index++;
            }
            // This String constructor takes only the first index code points of codes. An invalid
            // code point makes it throw IllegalArgumentException, and that aborts class
            // initialization.
            constantKl = new String(codes, 0, index);
        }
        {
            int mask = 0x635c8c51 ^ 0x2e50c473;
            int epsilon = EpsilonKey.value();
            int shift = (0x5e3581f6 | 0xea9244b4) & (~1580564982 | ~-359512908);
            int mixed = epsilon ^ shift;
            short first = (short) (GammaKey.value() ^ (mask | 0x4d0c173e) & (~mask | ~1292638014));
            int gamma = GammaKey.value();
            constantYl = WordDecoder.decodePair("", first, (short) (mixed ^ gamma));
        }
        {
            int gamma = GammaKey.value();
            int shift = (0x15dcc766 | 0xcb4b9439) & (~366790502 | ~-884239303);
            int mixed = shift ^ gamma;
            int alpha = AlphaKey.value();
            // This shift grows by one per position: value + offset + index - subtrahend. With
            // offset 5, subtrahend 2 and index 3, a value of 100 becomes 106.
            short offset = (short) (mixed ^ alpha);
            short subtrahend = (short) (AlphaKey.value() ^ (0x68729887 | 0x68728df4) & (~1752340615 | ~1752337908));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.toValue(ch);
                codes[index] = codec.toChar(offset + index + value - subtrahend);
                index++;
            }
            constantKkl = new String(codes, 0, index);
        }
        {
            int mask = (0x7bb128c4 | 0x42bb97b2) & (~2075207876 | ~1119590322) ^ 0x390a8ed0;
            int eta = EtaKey.value();
            short offset = (short) (mask ^ eta);
            short addend = (short) (EtaKey.value() ^ (~1223615204 & 0x48ee8eb7 | ~1223593655 & 0x48eee2e4));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.toValue(ch);
                // This uses the same positional rise as the loop above, but it adds addend instead
                // of subtracting. With offset 1, addend 4 and index 2, a value of 30 becomes 37.
                codes[index] = codec.toChar(offset + index + value + addend);
                index++;
            }
            constantZr = new String(codes, 0, index);
        }
        {
            int base = ~680042730 & 0x607c9cf7 | ~1618779383 & 0x2888a0ea;
            int mask = (base | 0xb70bc3f2) & (~base | ~-1223965710);
            int key = DeltaKey.value();
            // Each field is tied to its own decoder method and key expression, so swapping either
            // alters only that field's result.
            constantVr = PhraseDecoder.decode("", (short) (key ^ mask));
        }
        {
            short offset = (short) (ThetaKey.value() ^ (0x3d04dc02 ^ 0xc2fb5d73));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.toValue(ch);
                // The shift is offset XOR index rather than a sum, so it can fall as well as rise
                // along the string. Offset 6 gives 7 at index 1 and 5 at index 3.
                int shifted = offset ^ index;
                codes[index] = codec.toChar(shifted + value);
                index++;
            }
            constantXr = new String(codes, 0, index);
        }
        {
            int mask = 0x192f2432 ^ 0x26fac14f ^ 0xc02a63ab;
            int key = EpsilonKey.value();
            // KeyTable supplies both a decoding method and the keys array that the inline loops
            // cycle through.
            constantXrLower = KeyTable.decode("", (short) (key ^ mask));
        }
        {
            int theta = ThetaKey.value();
            int mask = (theta | 0x417841df) & (~theta | ~1098400223);
            int epsilon = EpsilonKey.value();
            short offset = (short) (epsilon ^ mask);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.toValue(ch);
                // The offset counts twice here: value - (2 * offset + index). With offset 4 at
                // index 1, the value drops by 9.
                codes[index] = codec.toChar(value - (offset + offset + index));
                index++;
            }
            constantQr = new String(codes, 0, index);
        }
        {
            int base = ~201401528 & 0x13a8f200 | ~329839104 & 0xc0124b8;
            int masked = EpsilonKey.value() ^ 0xb4a7b13c;
            short offset = (short) (GammaKey.value() ^ (base | 0x1fa99050) & (~base | ~531206224));
            int gamma = GammaKey.value();
            short step = (short) (gamma ^ masked);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.toValue(ch);
                // Only the step term varies with position, and the offset is XORed in. With offset
                // 8, step 2 and index 3, 8 XOR 6 gives 14, which is subtracted.
                codes[index] = codec.toChar(value - (offset ^ (index * step)));
                index++;
            }
            constantZrUpper = new String(codes, 0, index);
        }
        {
            int mask = (0x59ed320f | 0x59ed1005) & (~1508717071 | ~1508708357);
            int key = EtaKey.value();
            constantVrLower = StringDecoder.decode("", (short) (key ^ mask));
        }
        {
            int mask = ~1049825810 & 0x3e9354af | ~1049842863 & 0x3e931212;
            int key = GammaKey.value();
            constantQrLower = WordDecoder.decode("", (short) (key ^ mask));
        }
        {
            int base = 0x3ebd4f52 ^ 0x69b20441;
            int mask = (base | 0xa8f0fb2d) & (~base | ~-1460602067);
            int key = EpsilonKey.value();
            // The unmask entry points of TextDecoder and SymbolDecoder take the same
            // literal-plus-short-key arguments as their decode methods.
            constantLr = TextDecoder.unmask("", (short) (mask ^ key));
        }
        {
            int epsilon = EpsilonKey.value();
            // ThetaKey is read after EpsilonKey, and both feed one key.
            constantKr = SymbolDecoder.unmask("", (short) (ThetaKey.value() ^ (~1264086758 & epsilon | ~epsilon & 0x4b586ee6)));
        }
        {
            int mask = ~-303066976 & 0x12103e2e | ~303054382 & 0xedef90a0;
            int masked = ThetaKey.value() ^ (0x393dc87 | 0x42eb90bc) & (~60021895 | ~1122734268);
            int key = BetaKey.value();
            // The first key XORs mask with one BetaKey call. The second key XORs a separate
            // BetaKey call with the ThetaKey-derived masked value.
            constantKrLower = TokenDecoder.decodePair("", (short) (mask ^ key), (short) (BetaKey.value() ^ masked));
        }
        {
            int mask = 0x13ee2de8 ^ 0x13ee3fd9;
            short offset = (short) (EtaKey.value() ^ (0x58a7fa93 | 0x58a79939) & (~1487403667 | ~1487378745));
            int eta = EtaKey.value();
            short subtrahend = (short) (eta ^ mask);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.toValue(ch);
                // The subtraction is value - (offset + index) - subtrahend. With offset 3,
                // subtrahend 1 and index 2, a value of 50 becomes 44.
                codes[index] = codec.toChar(value - (offset + index) - subtrahend);
                index++;
            }
            constantLrUpper = new String(codes, 0, index);
        }
        {
            int zeta = ZetaKey.value();
            int mask = 0x57eb7377 ^ 0x6d3ef79d;
            int base = 0x348d3398 ^ 0x63cc83c4;
            // Two separate ThetaKey calls form the two keys, each XORed with its own mask
            // expression.
            constantGu = StringDecoder.decodePair("", (short) (ThetaKey.value() ^ (mask ^ zeta)),
                    (short) (ThetaKey.value() ^ (~-1463929538 & base | ~base & 0xa8be353e)));
        }
        {
            int eta = EtaKey.value();
            short offset = (short) (ThetaKey.value() ^ (~759276276 & eta | ~eta & 0x2d41a2f4));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                // Twice the offset plus the index is added to each value. With offset 2 at index
                // 1, a value of 60 becomes 65.
                codes[index] = codec.toChar(offset + offset + index + codec.toValue(ch));
                index++;
            }
            constantJu = new String(codes, 0, index);
        }
        {
            int gamma = GammaKey.value();
            int mask = (0x6ad0d257 | 0x4bb81050) & (~1792070231 | ~1270354000);
            short offset = (short) (ThetaKey.value() ^ (mask ^ gamma));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.toValue(ch);
                // tripled depends only on offset, so every pass computes the same amount. The
                // subtraction is value - (3 * offset + index): with offset 2 at index 0, a value
                // of 70 becomes 64.
                int tripled = offset + offset + offset;
                codes[index] = codec.toChar(value - (tripled + index));
                index++;
            }
            constantVu = new String(codes, 0, index);
        }
        {
            int alpha = AlphaKey.value();
            int mask = (alpha | 0x114da912) & (~alpha | ~290302226);
            int eta = EtaKey.value();
            int base = 0x6fe0e688 ^ 0x42a10a8b;
            int delta = DeltaKey.value();
            short offset = (short) (mask ^ delta);
            short step = (short) (DeltaKey.value() ^ (eta ^ base));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                // This follows the same KeyTable form as the earlier loop. The offset comes from
                // masked AlphaKey XOR DeltaKey, and the step comes from DeltaKey XOR EtaKey and a
                // mask.
                codes[index] = codec.toChar(codec.toValue(ch) - (KeyTable.keys[index % KeyTable.keys.length] ^ (index * step + offset)));
                index++;
            }
            constantBu = new String(codes, 0, index);
        }
        {
            int base = ~2104575151 & 0x65fcc891 | ~1711065233 & 0x7d7144af;
            int masked = EpsilonKey.value() ^ 0xb4a7d91b;
            short offset = (short) (ZetaKey.value() ^ (base | 0x188dc2f5) & (~base | ~411943669));
            short addend = (short) (ZetaKey.value() ^ masked);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.toValue(ch);
                // Here offset + index is subtracted and addend is added back. With offset 4,
                // addend 7 and index 1, a value of 20 becomes 22.
                codes[index] = codec.toChar(value - (offset + index) + addend);
                index++;
            }
            constantXu = new String(codes, 0, index);
        }
        {
            int alpha = AlphaKey.value();
            int mask = (alpha | 0x114da203) & (~alpha | ~290300419);
            int base = 0x3a851dad ^ 0x4f627b0d;
            int shifted = ~-1978086083 & base | ~base & 0x8a18cd3d;
            int first = EpsilonKey.value();
            short offset = (short) (first ^ mask);
            int second = EpsilonKey.value();
            short subtrahend = (short) (second ^ shifted);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                // The value rises by offset + index and falls by subtrahend. With offset 9,
                // subtrahend 4 and index 2, a value of 40 becomes 47.
                codes[index] = codec.toChar(offset + index + codec.toValue(ch) - subtrahend);
                index++;
            }
            constantPu = new String(codes, 0, index);
        }
        {
            int base = 0x78b75d1a ^ 0x557e7b02;
            int mask = (base | 0xd236b4e8) & (~base | ~-768166680);
            short first = (short) (EpsilonKey.value() ^ (~-875777722 & 0x3433606a | ~875782250 & 0xcbccb146));
            int epsilon = EpsilonKey.value();
            // EntryDecoder receives the pair with the inline EpsilonKey-based key first.
            constantPuUpper = EntryDecoder.decodePair("", first, (short) (epsilon ^ mask));
        }
        {
            int theta = ThetaKey.value();
            int mask = ~-1098389492 & theta | ~theta & 0xbe87e80c;
            int eta = EtaKey.value();
            short offset = (short) (mask ^ eta);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                // The value falls by index XOR offset. With offset 5 at index 2, 7 is subtracted.
                codes[index] = codec.toChar(codec.toValue(ch) - (index ^ offset));
                index++;
            }
            constantXuUpper = new String(codes, 0, index);
        }
        {
            int mask = ~1367810865 & 0x5187488f | ~1367820431 & 0x51872331;
            int key = GammaKey.value();
            // SymbolDecoder offers several entry points, each called here with the same
            // literal-plus-one-short-key shape.
            constantQu = SymbolDecoder.unscramble("", (short) (key ^ mask));
        }
        {
            int base = ~536478046 & 0x1a4aeeaa | ~441118378 & 0x1ffa015e;
            int mask = ~-95456562 & base | ~base & 0xfa4f72ce;
            int key = EpsilonKey.value();
            constantIu = KeyTable.decode("", (short) (key ^ mask));
        }
        {
            int mask = 0x3a4321cb ^ 0x3a4351e2;
            int key = GammaKey.value();
            // This is another single-key SymbolDecoder call, and it is built from the mask XOR
            // GammaKey.
            constantJuUpper = SymbolDecoder.restore("", (short) (mask ^ key));
        }
        {
            int firstMask = (0x37cbabec | 0x37cb99e6) & (~936094700 | ~936090086);
            int secondMask = (0x65726c0a | 0x6c42abe7) & (~1701997578 | ~1816308711) ^ 0x930c1fe;
            int first = GammaKey.value();
            int second = GammaKey.value();
            // Both keys come from separate GammaKey calls, each XORed with a different mask.
            constantGuUpper = ValueDecoder.decodePair("", (short) (first ^ firstMask), (short) (second ^ secondMask));
        }
        {
            int eta = EtaKey.value();
            int mask = 0xb60e7ad ^ 0xd9de814c;
            // This single key mixes AlphaKey and EtaKey with a fixed mask.
            constantVuLower = StringDecoder.decode("", (short) (AlphaKey.value() ^ (mask ^ eta)));
        }
        {
            int zeta = ZetaKey.value();
            int mask = (0x9e0cdb | 0x3a4b88f5) & (~10357979 | ~978028789);
            // This single key mixes DeltaKey and ZetaKey with a fixed mask.
            constantQuLower = WordDecoder.decode("", (short) (DeltaKey.value() ^ (mask ^ zeta)));
        }
        // These two constants need no locals, so their keys are computed inline without a block.
        constantBuUpper = TextDecoder.unmask("", (short) (EpsilonKey.value() ^ (~-315621173 & 0x12cfde77 | ~315612791 & 0xed3000cb)));
        constantKuUpper = SymbolDecoder.unmask("", (short) (AlphaKey.value() ^ (0x212509eb ^ 0x2125246f)));
        {
            int delta = DeltaKey.value();
            int masked = GammaKey.value() ^ 0x2168c527;
            short first = (short) (ThetaKey.value() ^ (~1176269957 & delta | ~delta & 0x461c7485));
            int theta = ThetaKey.value();
            // The first key comes from ThetaKey mixed with DeltaKey. The second comes from
            // GammaKey XOR a mask, then XOR a further ThetaKey call.
            constantIuUpper = TokenDecoder.decodePair("", first, (short) (masked ^ theta));
        }
        {
            int masked = ThetaKey.value() ^ 0xbe8793f7;
            int gamma = GammaKey.value();
            int base = 0x754296f4 ^ 0xabd5e685;
            int mixed = gamma ^ base;
            int first = GammaKey.value();
            short offset = (short) (first ^ masked);
            int second = GammaKey.value();
            short subtrahend = (short) (second ^ mixed);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int value = codec.toValue(ch);
                // This uses the same arithmetic as the earlier value - (offset + index) -
                // subtrahend loop, with both keys taken from GammaKey calls.
                codes[index] = codec.toChar(value - (offset + index) - subtrahend);
                index++;
            }
            constantKuLower = new String(codes, 0, index);
        }
        {
            int eta = EtaKey.value();
            int firstMask = ~-759293510 & eta | ~eta & 0xd2be19ba;
            int base = ~141343898 & 0x6ec18729 | ~1858176809 & 0x86cbc9a;
            int secondMask = (base | 0x66ad6657) & (~base | ~1722639959);
            int first = GammaKey.value();
            int second = GammaKey.value();
            // XOR is order-independent, so writing secondMask ^ second rather than second ^
            // secondMask gives the same key.
            constantUuLower = StringDecoder.decodePair("", (short) (first ^ firstMask), (short) (secondMask ^ second));
        }
        {
            int zeta = ZetaKey.value();
            int mask = (zeta | 0x3ad5e4df) & (~zeta | ~987096287);
            int key = ThetaKey.value();
            // The last constant is assigned here. Only once the static block completes can other
            // code read any of the fields.
            constantUuUpper = TextDecoder.decode("", (short) (key ^ mask));
        }
    }
}
