/*
 * Holds one address or attendee record on top of TransactionRecord and answers numbered operations
 * through dispatch. dispatch reduces the op code modulo a value derived from RuntimeState and
 * switches on the result. One case copies another entry's fields into this one. Four cases split
 * the sender string on separators decoded at call time and return chosen pieces. Every other code
 * goes to TransactionRecord.dispatch. The AppConfig2 constructor fills sender, recipient and email
 * from a config and takes the sort order from the caller, while the static block builds the
 * eighteen CONST strings once, when the class loads, before any instance can exist.
 */
package app.ui;

public class AddressEntry extends TransactionRecord {
    /**
     * Each of these constants is assigned exactly once in the static block below, so all are set
     * before any code outside the class can read them.
     */
    public static final String CONST_01;
    public static final String CONST_02;
    public static final String CONST_03;
    public static final String CONST_04;
    public static final String CONST_05;
    public static final String CONST_06;
    public static final String CONST_07;
    public static final String CONST_08;
    public static final String CONST_09;
    public static final String CONST_10;
    public static final String CONST_11;
    public static final String CONST_12;
    public static final String CONST_13;
    public static final String CONST_14;
    public static final String CONST_15;
    public static final String CONST_16;
    public static final String CONST_17;
    public static final String CONST_18;

    /**
     * The copy in case 2 leaves this flag out, so a copied entry keeps its own verified value; the
     * same holds for every field from address onward.
     */
    public boolean verified = false;
    public String sender = "";
    public String recipient = "";
    public String email = "";
    public String domain = "";
    public String displayName = "";
    /**
     * Stays -1 until the AppConfig2 constructor stores the caller's order here; case 2 copies it
     * unchanged.
     */
    public int sortOrder = -1;
    /**
     * Empty by default; the AppConfig2 constructor always sets it to AppConfig2.keyPrimary,
     * whatever config is passed.
     */
    public String folderId = "";
    /**
     * The AppConfig2 constructor sets this to a string it decodes from two salts taken from
     * RandomSource.probeIntSize.
     */
    public String rawText = "";
    public String nickname = "";
    public String avatarUrl = "";
    public String signature = "";
    public String token = "";
    public boolean selected = false;
    // Attendee and action fields the schedule screens and payloads read and write.
    public String address;
    public String emailAddress;
    public String userId;
    public String ownerId;
    public String attendeeId;
    public String attendeeType;
    public String name;
    public String type;
    public String role;
    public String responseStatus;
    public String position;
    public String key;
    public String index;
    public String status;
    public String body;
    public String size;
    public String remark;
    public String source;
    public String targetName;
    public String targetPath;
    public boolean summary;

    /**
     * Public entry for numbered operations; all work, including the fallback to TransactionRecord,
     * happens in handleAddressAction.
     */
    @Override
    public Object dispatch(int op, Object... args) {
        return handleAddressAction(op, args);
    }

    /**
     * Picks a case from op modulo a divisor computed from RuntimeState.initCachedValue on every
     * call, so the same op reaches the same case only while that value stays the same. If the
     * divisor works out to zero, the % throws ArithmeticException. Each case reads its own
     * arguments from args.
     */
    private Object handleAddressAction(int op, Object... args) {
        int index = op % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        Object result = null;
        switch (index) {
            case 2: {
                // Expects an AddressEntry at args[0]; any other type throws ClassCastException and
                // an empty args throws ArrayIndexOutOfBoundsException.
                AddressEntry source = (AddressEntry) args[0];
                // Superclass state is copied first, then this class's fields from sender through
                // selected, so both layers end up matching source.
                super.CopyToMe(source);
                this.sender = source.sender;
                this.recipient = source.recipient;
                this.email = source.email;
                this.domain = source.domain;
                this.displayName = source.displayName;
                this.sortOrder = source.sortOrder;
                this.folderId = source.folderId;
                this.rawText = source.rawText;
                this.nickname = source.nickname;
                this.avatarUrl = source.avatarUrl;
                this.signature = source.signature;
                this.token = source.token;
                this.selected = source.selected;
                break;
            }
            // Returns the third piece of sender split on a decoded separator, joined to the fourth
            // piece by a second decoded string when a fourth exists. For example, pieces [a, b, c,
            // d, e] give c + joiner + d and pieces [a, b, c] give c. Two pieces or fewer give the
            // empty string, and pieces after the fourth are dropped.
            case 3: {
                String val = this.sender;
                // Key and offset both come from SaltSource.value and drive the per-character step
                // below, which turns each stored character into one code point of the separator.
                short key = (short) (SaltSource.value() ^ 0xffffdcc6);
                short offset = (short) (SaltSource.value() ^ 0xffffbb9c);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int pos = 0;
                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    // The position enters each code, so the same stored character can yield
                    // different codes at different positions.
                    codes[pos] = codec.decode(key + pos + codec.offsetOf(ch) - offset);
                    pos++;
                }
                // String.split treats the separator as a regular expression and drops trailing
                // empty pieces, so a sender ending in separators yields fewer parts.
                String[] parts = val.split(new String(codes, 0, pos));
                if (parts != null && parts.length > 2) {
                    if (parts.length > 3) {
                        StringBuilder builder = new StringBuilder().append(parts[2]);
                        // The joiner is built from MaskSource with its own keys, so it need not
                        // equal the separator used for splitting.
                        short joinKey = (short) (MaskSource.value() ^ 0x2f8c);
                        short joinOffset = (short) (MaskSource.value() ^ 0x6fee);
                        int[] joinCodes = new int["".length()];
                        CharStream joinStream = new CharStream("");
                        int joinPos = 0;
                        while (joinStream.hasNext()) {
                            int ch = joinStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            joinCodes[joinPos] = codec.decode(joinKey + joinPos + codec.offsetOf(ch) + joinOffset);
                            joinPos++;
                        }
                        result = builder.append(new String(joinCodes, 0, joinPos)).append(parts[3]).toString();
                        break;
                    }
                    result = parts[2];
                    break;
                }
                result = "";
                break;
            }
            // Returns the first two pieces of sender rejoined with a decoded joiner, or the single
            // piece when no separator matches. For example, pieces [a, b, c] give a + joiner + b.
            // An empty sender splits into one empty piece, which is returned as is.
            case 4: {
                String[] restParts = this.sender.split(CharDecoder.decode("", (short) (MixSource.value() ^ 0x620d)));
                // split returns no pieces at all when sender consists only of separator matches,
                // and this branch covers that.
                if (restParts == null || restParts.length <= 0) {
                    result = "";
                } else if (restParts.length > 1) {
                    result = restParts[0] + ObfuscatedStrings3.decodeWithKey("", (short) (MaskSource.value() ^ 0x2db4)) + restParts[1];
                } else {
                    result = restParts[0];
                }
                break;
            }
            // Returns everything after the first piece, rejoined with the same separator; one
            // piece alone gives the empty string. For example, pieces [a, b, c] give b + sep + c.
            case 5: {
                String val = this.sender;
                String sep = KeyTable.decodeString(" ", (short) (ShiftSource.value() ^ 0x4ec1));
                // split reads sep as a regular expression, while the loop appends it as plain
                // text, so the rejoined text equals the original tail only when sep has no regex
                // meaning.
                String[] restParts2 = val.split(sep);
                StringBuffer buf = new StringBuffer();
                if (restParts2.length > 1) {
                    for (int i = 1; i < restParts2.length; i++) {
                        // Adding sep only before pieces after the first puts it between pieces and
                        // never at either end.
                        if (buf.length() > 0) {
                            buf.append(sep);
                        }
                        buf.append(restParts2[i]);
                    }
                    result = buf.toString();
                } else {
                    result = "";
                }
                break;
            }
            // Returns the part of sender before the first separator match, the whole sender when
            // nothing matches, and the empty string when split leaves no pieces.
            case 6: {
                String val = this.sender;
                short key = (short) (ShiftSource.value() ^ 0x5ace);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int pos = 0;
                while (stream.hasNext()) {
                    int ch = stream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    codes[pos] = codec.decode(codec.offsetOf(ch) - (key + key + pos));
                    pos++;
                }
                String[] restParts3 = val.split(new String(codes, 0, pos));
                if (restParts3 == null || restParts3.length <= 0) {
                    result = "";
                } else {
                    result = restParts3[0];
                }
                break;
            }
            // The already reduced index goes to TransactionRecord.dispatch, so the superclass sees
            // the same number this switch saw.
            default:
                result = super.dispatch(index, args);
                break;
        }
        return result;
    }

    /**
     * Leaves every field at its declared default; the AppConfig2 constructor calls it first.
     */
    public AddressEntry() {}

    /**
     * Builds an entry from a config: source, target and address become sender, recipient and
     * email, and order becomes sortOrder. Fields not set here, such as displayName and token, keep
     * their declared defaults. A null config throws NullPointerException on the first read.
     */
    public AddressEntry(AppConfig2 config, int order) {
        this();
        this.sender = config.source;
        this.recipient = config.target;
        this.email = config.address;
        this.domain = ReflectionStrings.decodeXorSum("", (short) (SeedGenerator.nextInt() ^ 0x79e6), (short) (SeedGenerator.nextInt() ^ 0x277d));
        this.sortOrder = order;
        this.folderId = AppConfig2.keyPrimary;
        // Both salts come from RandomSource.probeIntSize and feed the loop that builds rawText one
        // code point per stored character.
        short saltA = (short) (RandomSource.probeIntSize() ^ 0xffff8834);
        short saltB = (short) (RandomSource.probeIntSize() ^ 0xffffefc7);
        int[] codes = new int["".length()];
        CharStream stream = new CharStream("");
        int pos = 0;
        while (stream.hasNext()) {
            int ch = stream.nextChar();
            Codec codec = Codec.codecFor(ch);
            codes[pos] = codec.decode(codec.offsetOf(ch) - (saltA + pos) + saltB);
            pos++;
        }
        this.rawText = new String(codes, 0, pos);
    }

    // Decodes the string constants when the class is loaded.
    static {
        {
            // Expressions shaped as ~a & b | ~b & a compute a XOR b; mixed and step are built this
            // way, as are many keys in the blocks below.
            int seed = SaltSource.value();
            int mask = ~-592374887 & 0x62369e6e | ~1647746670 & 0xdcb11399;
            int mixed = ~mask & seed | ~seed & mask;
            short offset = (short) (MaskSource.value() ^ (0x2e0a3299 | 0x2e0a658f) & (~772420249 | ~772433295));
            int other = MaskSource.value();
            short step = (short) (~mixed & other | ~other & mixed);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int pos = 0;
            while (stream.hasNext()) {
                int ch = stream.nextChar();
                Codec codec = Codec.codecFor(ch);
                int value = codec.offsetOf(ch);
                // tableKey cycles through KeyTable.table by position, so the key pattern repeats
                // every table-length characters; an empty table would make the % throw
                // ArithmeticException.
                short tableKey = KeyTable.table[pos % KeyTable.table.length];
                int sum = pos * step;
                int carry = offset;
                // Adds carry into sum using XOR for the digits and AND shifted left for the
                // carries, stopping when no carry is left; sum ends as pos * step + offset with
                // normal int overflow. For example, sum 5 and carry 3 become 6 and 2, then 4 and
                // 4, then 0 and 8, then 8 and 0, giving 8.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // The subtracted amount is sum XOR tableKey, written in the same XOR form.
                codes[pos] = codec.decode(value - (~sum & tableKey | ~tableKey & sum));
                pos++;
            }
            // pos counts the codes written, so only that many entries become the string.
            CONST_01 = new String(codes, 0, pos);
        }
        {
            // Both keys are formed by XOR and handed to ReflectionStrings.decodeShiftSum, which
            // does the decoding for this constant.
            int seed = SeedGenerator.nextInt() ^ 0xd2be6a93;
            int mask = (~2122369719 & 0x7fd11b88 | ~2144410504 & 0x7e80cab7) ^ 0x1518202;
            int first = ShiftSource.value();
            int second = ShiftSource.value();
            CONST_02 = ReflectionStrings.decodeShiftSum("", (short) (~seed & first | ~first & seed), (short) (~mask & second | ~second & mask));
        }
        {
            // (a | b) & (~a | ~b) is another way to write a XOR b; mixed and both keys passed to
            // BundleParser.decodeText are built that way.
            int seed = RandomSource.probeIntSize();
            int mask = (0x625adff8 | 0x2446947c) & (~1650122744 | ~608605308);
            int mixed = (seed | mask) & (~seed | ~mask);
            int salt = SeedGenerator.nextInt() ^ (0x6f892357 ^ 0x42c8a412);
            int first = SaltSource.value();
            int second = SaltSource.value();
            CONST_03 = BundleParser.decodeText("", (short) (~mixed & first | ~first & mixed), (short) ((second | salt) & (~second | ~salt)));
        }
        {
            int seed = MaskSource.value();
            int mask = (0x1f31d871 | 0x25e43c4a) & (~523360369 | ~635714634);
            int mixed = ~mask & seed | ~seed & mask;
            int offsetMask = (0x279748a9 | 0xd868860a) & (~664225961 | ~-664238582);
            int salt = SaltSource.value();
            short key = (short) ((salt | mixed) & (~salt | ~mixed));
            int offsetSeed = SaltSource.value();
            short offset = (short) (~offsetMask & offsetSeed | ~offsetSeed & offsetMask);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int pos = 0;
            while (stream.hasNext()) {
                int ch = stream.nextChar();
                Codec codec = Codec.codecFor(ch);
                int value = codec.offsetOf(ch);
                // The inner loop adds pos to key without using +, so each code becomes key + pos +
                // value + offset.
                int sum = key;
                int carry = pos;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codes[pos] = codec.decode(sum + value + offset);
                pos++;
            }
            CONST_04 = new String(codes, 0, pos);
        }
        {
            int seed = ShiftSource.value();
            int mask = ~-290302508 & seed | ~seed & 0xeeb255d4;
            int other = MixSource.value();
            short key = (short) (~mask & other | ~other & mask);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int pos = 0;
            while (stream.hasNext()) {
                int ch = stream.nextChar();
                Codec codec = Codec.codecFor(ch);
                // Each code is the stored value minus key XOR pos.
                codes[pos] = codec.decode(codec.offsetOf(ch) - (key ^ pos));
                // Adds 1 to pos by carry propagation, the same as pos++; for pos 3 it goes to 2
                // with carry 2, then 0 with carry 4, then 4.
                int carry = 1;
                while (carry != 0) {
                    int partial = pos ^ carry;
                    carry = (pos & carry) << 1;
                    pos = partial;
                }
            }
            CONST_05 = new String(codes, 0, pos);
        }
        {
            int mask = (~436372983 & 0x1af33cfd | ~452148477 & 0x1a0285f7) ^ 0xff0e6958;
            int seed = RandomSource.probeIntSize();
            short key = (short) (~mask & seed | ~seed & mask);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int pos = 0;
            while (stream.hasNext()) {
                int ch = stream.nextChar();
                Codec codec = Codec.codecFor(ch);
                int value = codec.offsetOf(ch);
                int mixed = key ^ pos;
                // (a & b) + (a | b) equals a + b, so the code is value plus key XOR pos; for 6 and
                // 3 that is 2 + 7 = 9.
                codes[pos] = codec.decode((mixed & value) + (mixed | value));
                pos++;
            }
            CONST_06 = new String(codes, 0, pos);
        }
        {
            // One key, the XOR of a constant mask and RandomSource.probeIntSize, goes to
            // KeyTable.decodeString.
            int mask = ~-1702555932 & 0x657aa4e2 | ~1702536418 & 0x9a850ee4;
            int seed = RandomSource.probeIntSize();
            CONST_07 = KeyTable.decodeString("", (short) (~mask & seed | ~seed & mask));
        }
        {
            int mask = ShiftSource.value() ^ (~-785390883 & 0x3f9d9afc | ~1067293436 & 0xd12fe2dd);
            int seed = MaskSource.value();
            CONST_08 = ObfuscatedStrings3.decodeWithAdjust("", (short) ((seed | mask) & (~seed | ~mask)));
        }
        {
            // base, mask and salt are fixed expressions; only first and second, from
            // SeedGenerator.nextInt, vary the keys given to TextDecoder.decode.
            int base = (0x1809ef86 | 0x1907c477) & (~403304326 | ~419939447);
            int mask = ~17705981 & base | ~base & 0x10e2bfd;
            int salt = (0x197b7261 | 0x197b7366) & (~427520609 | ~427520870);
            int first = SeedGenerator.nextInt();
            int second = SeedGenerator.nextInt();
            CONST_09 = TextDecoder.decode("", (short) ((first | mask) & (~first | ~mask)), (short) (~salt & second | ~second & salt));
        }
        {
            int seed = ShiftSource.value();
            int mask = (seed | 0xeeb24559) & (~seed | ~-290306727);
            int other = ShiftSource.value();
            short key = (short) ((other | mask) & (~other | ~mask));
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int pos = 0;
            while (stream.hasNext()) {
                int ch = stream.nextChar();
                Codec codec = Codec.codecFor(ch);
                int carry = codec.offsetOf(ch);
                // Starts at three times key plus pos, and the loop adds the stored value, so each
                // code is value + 3 * key + pos.
                int sum = key + key + key + pos;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codes[pos] = codec.decode(sum);
                pos++;
            }
            CONST_10 = new String(codes, 0, pos);
        }
        {
            int mask = OffsetSource.value() ^ 0x4b58663d;
            int seed = RandomSource.probeIntSize();
            short key = (short) ((seed | mask) & (~seed | ~mask));
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int pos = 0;
            while (stream.hasNext()) {
                int ch = stream.nextChar();
                Codec codec = Codec.codecFor(ch);
                int value = codec.offsetOf(ch);
                short tableKey = KeyTable.table[pos % KeyTable.table.length];
                int shifted = key + pos;
                // Subtracts tableKey XOR (key + pos) from the stored value.
                codes[pos] = codec.decode(value - ((tableKey | shifted) & (~tableKey | ~shifted)));
                pos++;
            }
            CONST_11 = new String(codes, 0, pos);
        }
        {
            int mask = 0xef7b028 ^ 0xf10828ea;
            int seed = RuntimeState.initCachedValue();
            short key = (short) (~mask & seed | ~seed & mask);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int pos = 0;
            while (stream.hasNext()) {
                int ch = stream.nextChar();
                Codec codec = Codec.codecFor(ch);
                int carry = codec.offsetOf(ch);
                short tableKey = KeyTable.table[pos % KeyTable.table.length];
                // (key & key) + (key | key) is key + key, so shifted is 2 * key + pos; sum takes
                // that XOR tableKey, and the loop then adds the stored value.
                int shifted = (key & key) + (key | key) + pos;
                int sum = ~shifted & tableKey | ~tableKey & shifted;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codes[pos] = codec.decode(sum);
                pos++;
            }
            CONST_12 = new String(codes, 0, pos);
        }
        {
            int mask = OffsetSource.value() ^ (~1104654722 & 0xa8fc61e | ~177194526 & 0x41d7b182);
            short key = (short) (RuntimeState.initCachedValue() ^ mask);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int pos = 0;
            while (stream.hasNext()) {
                int ch = stream.nextChar();
                Codec codec = Codec.codecFor(ch);
                // Each code is key + pos + value; the loop below then advances pos by one.
                codes[pos] = codec.decode(key + pos + codec.offsetOf(ch));
                int carry = 1;
                while (carry != 0) {
                    int partial = pos ^ carry;
                    carry = (pos & carry) << 1;
                    pos = partial;
                }
            }
            CONST_13 = new String(codes, 0, pos);
        }
        {
            int mask = RandomSource.probeIntSize() ^ 0x461c263f;
            // Both short keys come from OffsetSource and RandomSource values and go to
            // BundleParser.decodeWithPair.
            short first = (short) (OffsetSource.value() ^ (~-1456117206 & 0x56cabbb2 | ~1456126898 & 0xa9356a2a));
            int seed = OffsetSource.value();
            CONST_14 = BundleParser.decodeWithPair("", first, (short) ((seed | mask) & (~seed | ~mask)));
        }
        {
            int mask = 0x1e7b2fe1 ^ 0xe184eee0;
            int salt = ~737692188 & 0x7cd1f0e9 | ~2094133481 & 0x2bf84a1c;
            int seed = RandomSource.probeIntSize();
            // Each key mixes a fixed mask with its own RandomSource.probeIntSize call before
            // PairDecoder.decode runs.
            CONST_15 = PairDecoder.decode("", (short) (~mask & seed | ~seed & mask),
                    (short) (RandomSource.probeIntSize() ^ (~-1462360032 & salt | ~salt & 0xa8d62820)));
        }
        {
            int mask = MaskSource.value() ^ 0x3ad5f280;
            int seed = MaskSource.value();
            int salt = 0xf94a558 ^ 0x354175e4;
            int mixed = (seed | salt) & (~seed | ~salt);
            short offset = (short) (OffsetSource.value() ^ mask);
            int other = OffsetSource.value();
            short step = (short) ((other | mixed) & (~other | ~mixed));
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int pos = 0;
            while (stream.hasNext()) {
                int ch = stream.nextChar();
                Codec codec = Codec.codecFor(ch);
                int value = codec.offsetOf(ch);
                short tableKey = KeyTable.table[pos % KeyTable.table.length];
                // The first loop adds offset to itself, and the second adds pos * step, so sum
                // becomes 2 * offset + pos * step.
                int sum = offset;
                int addend = offset;
                while (addend != 0) {
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                int product = pos * step;
                while (product != 0) {
                    int partial = sum ^ product;
                    product = (sum & product) << 1;
                    sum = partial;
                }
                // total starts as tableKey XOR sum, and the loop adds the stored value into it,
                // running value down to zero.
                int total = tableKey ^ sum;
                while (value != 0) {
                    int partial = total ^ value;
                    value = (total & value) << 1;
                    total = partial;
                }
                codes[pos] = codec.decode(total);
                int carry = 1;
                while (carry != 0) {
                    int partial = pos ^ carry;
                    carry = (pos & carry) << 1;
                    pos = partial;
                }
            }
            CONST_16 = new String(codes, 0, pos);
        }
        {
            int seed = MixSource.value();
            // A single key from SeedGenerator.nextInt and MixSource goes to ShiftDecoder.decode.
            CONST_17 = ShiftDecoder.decode("", (short) (SeedGenerator.nextInt() ^ (seed | 0xde976e27) & (~seed | ~-560501209)));
        }
        {
            int mask = ~130265748 & 0x7c3c685 | ~130270853 & 0x7c3b294;
            int seed = SeedGenerator.nextInt();
            short key = (short) (~mask & seed | ~seed & mask);
            int[] codes = new int["".length()];
            CharStream stream = new CharStream("");
            int pos = 0;
            while (stream.hasNext()) {
                int ch = stream.nextChar();
                Codec codec = Codec.codecFor(ch);
                int value = codec.offsetOf(ch);
                // (key & key) + (key | key) + key is three times key.
                int tripled = (key & key) + (key | key) + key;
                // (tripled & pos) + (tripled | pos) equals tripled + pos, and that sum is
                // subtracted from the stored value.
                codes[pos] = codec.decode(value - ((tripled & pos) + (tripled | pos)));
                // (pos & 1) + (pos | 1) equals pos + 1 for any pos: pos 4 gives 0 + 5 = 5 and pos
                // 5 gives 1 + 5 = 6.
                pos = (pos & 1) + (pos | 1);
            }
            // An exception in any block here fails class initialization, and later uses of the
            // class then throw NoClassDefFoundError.
            CONST_18 = new String(codes, 0, pos);
        }
    }
}
