package app.ui;

public class Constants {

    public static final int CODE_SIX = 6;
    public static final int CODE_NINE = 9;
    public static final int CODE_FOUR = 4;
    public static final int CODE_TEN = 10;
    public static final int CODE_FIVE = 5;
    public static final int CODE_SIXTEEN = 16;
    public static final int CODE_TWELVE = 12;
    public static final int CODE_ONE = 1;
    public static final int CODE_ZERO = 0;
    public static final int CODE_FIFTEEN = 15;
    public static final int CODE_ELEVEN = 11;
    public static final int CODE_THREE = 3;
    public static final int CODE_THIRTEEN = 13;
    public static final int CODE_SEVEN = 7;
    public static final int CODE_TWO = 2;
    public static final int CODE_EIGHT = 8;
    public static final int CODE_FOURTEEN = 14;

    public static final String TEXT_FIRST;
    public static final String TEXT_SECOND;
    public static final String TEXT_THIRD;
    public static final String TEXT_FOURTH;
    public static final String TEXT_FIFTH;
    public static final String TEXT_SIXTH;
    public static final String TEXT_SEVENTH;
    public static final String TEXT_EIGHTH;
    public static final String TEXT_NINTH;
    public static final String TEXT_TENTH;
    public static final String TEXT_ELEVENTH;
    public static final String TEXT_TWELFTH;
    public static final String TEXT_THIRTEENTH;
    public static final String TEXT_FOURTEENTH;
    public static final String TEXT_FIFTEENTH;
    public static final String TEXT_SIXTEENTH;
    public static final String TEXT_SEVENTEENTH;
    public static final String TEXT_EIGHTEENTH;
    public static final String TEXT_NINETEENTH;

    // Each text value is decoded at class load from an encoded literal and runtime seeds.
    static {
        {
            int firstMask = ~706200996 & 0x2a17f089 | ~706211977 & 0x2a17c5a4;
            int maskSeed = MaskSeed.value();
            int secondMask = ~-560498417 & maskSeed | ~maskSeed & 0xde97790f;
            int shiftSeed = ShiftSeed.value();
            short base = (short) (~firstMask & shiftSeed | ~shiftSeed & firstMask);
            int nextShiftSeed = ShiftSeed.value();
            short step = (short) (~secondMask & nextShiftSeed | ~nextShiftSeed & secondMask);
            int[] codes = new int["MJ".length()];
            CharCursor cursor = new CharCursor("MJ");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int decoded = codec.decode(ch);
                codes[index] = codec.encode(decoded - ((index * step) ^ base));
                index++;
            }
            TEXT_FIRST = new String(codes, 0, index);
        }
        {
            int mask = (0x6cef61e6 | 0x9310c23e) & (~1827627494 | ~-1827618242);
            int offsetSeed = OffsetSeed.value();
            TEXT_SECOND = ShiftCipher.decode("/\"", (short) (offsetSeed ^ mask));
        }
        {
            short key = (short) (SaltSeed.value() ^ (0x75375958 ^ 0x8ac8b84c));
            int[] codes = new int["\nO".length()];
            CharCursor cursor = new CharCursor("\nO");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                codes[index] = codec.encode(codec.decode(ch) - (KeyTable.values[index % KeyTable.values.length] ^ (key + index)));
                index++;
            }
            TEXT_THIRD = new String(codes, 0, index);
        }
        {
            int shiftSeed = ShiftSeed.value();
            int mask = (shiftSeed | 0xc52a62a7) & (~shiftSeed | ~-987077977);
            int maskSeed = MaskSeed.value();
            short key = (short) (maskSeed ^ mask);
            int[] codes = new int["\u001fY".length()];
            CharCursor cursor = new CharCursor("\u001fY");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int decoded = codec.decode(ch);
                short tableValue = KeyTable.values[index % KeyTable.values.length];
                codes[index] = codec.encode((tableValue ^ (key + key + index)) + decoded);
                index++;
            }
            TEXT_FOURTH = new String(codes, 0, index);
        }
        {
            int mask = MaskSeed.value() ^ 0x21689efd;
            short key = (short) (StepSeed.value() ^ mask);
            int[] codes = new int[":=".length()];
            CharCursor cursor = new CharCursor(":=");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int decoded = codec.decode(ch);
                codes[index] = codec.encode(key + index + decoded);
                index++;
            }
            TEXT_FIFTH = new String(codes, 0, index);
        }
        {
            int mask = SaltSeed.value() ^ 0xb9e3cd76;
            int padSeed = PadSeed.value();
            int secondMask = ~-2102869850 & 0x5016e642 | ~1343678018 & 0x82a8c0a6;
            int nextPadSeed = PadSeed.value();
            TEXT_SIXTH = PairCipher.decode("6\u001c", (short) (nextPadSeed ^ mask), (short) (PadSeed.value() ^ (~secondMask & padSeed | ~padSeed & secondMask)));
        }
        {
            int saltSeed = SaltSeed.value();
            int constantMask = 0x4ccf2b73 ^ 0xf52ca8f2;
            int firstMask = saltSeed ^ constantMask;
            int secondMask = ~476068098 & 0x1c60415b | ~476070235 & 0x1c603902;
            int mixSeed = MixSeed.value();
            int nextMixSeed = MixSeed.value();
            TEXT_SEVENTH = OffsetCipher.decode("\u0012\u0017", (short) (firstMask ^ mixSeed), (short) (secondMask ^ nextMixSeed));
        }
        {
            int constantMask = 0x5bec8fed ^ 0x5bf16c42;
            int firstMask = (constantMask | 0xffe234b4) & (~constantMask | ~-1952588);
            int secondMask = DispatchSeed.value() ^ (~-1503038235 & 0x741042ab | ~1947222699 & 0xa66974e5);
            int dispatchSeed = DispatchSeed.value();
            short first = (short) (dispatchSeed ^ firstMask);
            short second = (short) (DispatchSeed.value() ^ secondMask);
            int[] codes = new int["\u0011\u0016".length()];
            CharCursor cursor = new CharCursor("\u0011\u0016");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int decoded = codec.decode(ch);
                short tableValue = KeyTable.values[index % KeyTable.values.length];
                codes[index] = codec.encode((tableValue ^ (first + first + index * second)) + decoded);
                index++;
            }
            TEXT_EIGHTH = new String(codes, 0, index);
        }
        {
            int saltSeed = SaltSeed.value();
            int mask = ~1176253744 & saltSeed | ~saltSeed & 0x461c3530;
            int dispatchSeed = DispatchSeed.value();
            short key = (short) (~mask & dispatchSeed | ~dispatchSeed & mask);
            int[] codes = new int["T^".length()];
            CharCursor cursor = new CharCursor("T^");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int decoded = codec.decode(ch);
                codes[index] = codec.encode(key + key + index + decoded);
                index++;
            }
            TEXT_NINTH = new String(codes, 0, index);
        }
        {
            int firstMask = ~434610954 & 0x780b58fc | ~2014009596 & 0x19e7a30a;
            int secondMask = ~1642901106 & firstMask | ~firstMask & 0x61ecae72;
            int padSeed = PadSeed.value();
            TEXT_TENTH = MaskCipher.decode("17", (short) (padSeed ^ secondMask));
        }
        {
            int firstMask = (0x56d1e8dd | 0x9ebd8b2) & (~1456597213 | ~166451378) ^ 0xa0c5c74b;
            int secondMask = MaskSeed.value() ^ 0x216881d9;
            int stepSeed = StepSeed.value();
            short offset = (short) (stepSeed ^ firstMask);
            short step = (short) (StepSeed.value() ^ secondMask);
            int[] codes = new int["MB".length()];
            CharCursor cursor = new CharCursor("MB");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                codes[index] = codec.encode(codec.decode(ch) - (KeyTable.values[index % KeyTable.values.length] ^ (index * step + offset)));
                index++;
            }
            TEXT_ELEVENTH = new String(codes, 0, index);
        }
        {
            int constantMask = ~920131781 & 0x41fbd5a6 | ~1107023270 & 0x36d818c5;
            int firstMask = ~1998821550 & constantMask | ~constantMask & 0x772398ae;
            int padSeed = PadSeed.value();
            int xorMask = 0x2e4859f7 ^ 0xfcf618d8;
            int secondMask = ~xorMask & padSeed | ~padSeed & xorMask;
            int shiftSeed = ShiftSeed.value();
            short offset = (short) (~firstMask & shiftSeed | ~shiftSeed & firstMask);
            int nextShiftSeed = ShiftSeed.value();
            short addend = (short) (nextShiftSeed ^ secondMask);
            int[] codes = new int["\n\u0018".length()];
            CharCursor cursor = new CharCursor("\n\u0018");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int decoded = codec.decode(ch);
                int difference = decoded - (offset + index);
                codes[index] = codec.encode(difference + addend);
                index++;
            }
            TEXT_TWELFTH = new String(codes, 0, index);
        }
        {
            int firstMask = 0x63095fa7 ^ 0x562829af;
            int constantMask = 0x4bddc7c5 ^ 0xfa2a446;
            int secondMask = (constantMask | 0xbb808a4c) & (~constantMask | ~-1149203892);
            short first = (short) (SaltSeed.value() ^ (~-891361566 & firstMask | ~firstMask & 0xcadee6e2));
            int saltSeed = SaltSeed.value();
            TEXT_THIRTEENTH = PairCipher.decodeMixed("ss", first, (short) (saltSeed ^ secondMask));
        }
        {
            int mixSeed = MixSeed.value();
            int firstMask = ~-290292211 & mixSeed | ~mixSeed & 0xeeb27e0d;
            int shiftSeed = ShiftSeed.value();
            int secondMask = (shiftSeed | 0xc52a484e) & (~shiftSeed | ~-987084722);
            int padSeed = PadSeed.value();
            int nextPadSeed = PadSeed.value();
            TEXT_FOURTEENTH = StepCipher.decode("ii", (short) (firstMask ^ padSeed), (short) (secondMask ^ nextPadSeed));
        }
        {
            int mask = (0x3b4cc633 | 0x7b4c6b8) & (~994887219 | ~129287864);
            short key = (short) (MaskSeed.value() ^ (mask | 0x3cf86d20) & (~mask | ~1022913824));
            int[] codes = new int["\u0010\u001d".length()];
            CharCursor cursor = new CharCursor("\u0010\u001d");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                codes[index] = codec.encode(codec.decode(ch) - (key ^ index));
                index++;
            }
            TEXT_FIFTEENTH = new String(codes, 0, index);
        }
        {
            int saltSeed = SaltSeed.value();
            short key = (short) (MaskSeed.value() ^ (~-1176252487 & saltSeed | ~saltSeed & 0xb9e3cfb9));
            int[] codes = new int["_i".length()];
            CharCursor cursor = new CharCursor("_i");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int decoded = codec.decode(ch);
                codes[index] = codec.encode((key ^ index) + decoded);
                index++;
            }
            TEXT_SIXTEENTH = new String(codes, 0, index);
        }
        {
            short key = (short) (DispatchSeed.value() ^ (~-301609015 & 0x11fa4938 | ~301615416 & 0xee05cfc9));
            int[] codes = new int["(,".length()];
            CharCursor cursor = new CharCursor("(,");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                codes[index] = codec.encode(codec.decode(ch) - (key + index));
                index++;
            }
            TEXT_SEVENTEENTH = new String(codes, 0, index);
        }
        {
            int constantMask = 0x6bfdb866 ^ 0x3e0ca4f8;
            int mask = (constantMask | 0xaa0ed4d2) & (~constantMask | ~-1441868590);
            int offsetSeed = OffsetSeed.value();
            TEXT_EIGHTEENTH = MaskCipher.decodeMixed("VE\u000b'AOV", (short) (offsetSeed ^ mask));
        }
        {
            int shiftSeed = ShiftSeed.value();
            int firstMask = ~-987081694 & shiftSeed | ~shiftSeed & 0xc52a5422;
            int secondMask = PadSeed.value() ^ (0x48a5c30f ^ 0x9a1bb9f5);
            int maskSeed = MaskSeed.value();
            TEXT_NINETEENTH = KeyedCipher.decode("M{", (short) (~firstMask & maskSeed | ~maskSeed & firstMask), (short) (MaskSeed.value() ^ secondMask));
        }
    }
}
