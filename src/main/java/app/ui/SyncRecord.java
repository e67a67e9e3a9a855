/*
 * Holds a synced record's state in public fields and fills it from parsed name/value trees.
 * Children of a PathNode are matched by name against keys decoded at run time, and matching values
 * are copied into a new LookupCard, a new ContentModel or this record's own flags. Every
 * overridden entry point forwards a fixed stage id to one private dispatcher. That dispatcher
 * reduces the id by a runtime divisor, switches on the remainder and hands any remainder it does
 * not handle to the base class. Some stages call back into the dispatcher, so one parse can fan
 * out into nested stages, and four stages serialize account, session, device or version fields to
 * indented JSON.
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONObject;

/**
 * All behaviour funnels into one private dispatcher, whose cases read and write the public fields
 * directly. Whatever a caller stores in accountId, sessionToken, sequence, appVersion or deviceId
 * before a serializing stage runs is exactly what that stage's JSON contains.
 */
public class SyncRecord extends BaseAttachment {
    /**
     * Assigned once in the static initializer below from a decoded source string; each instance
     * copies it into the prefix field when constructed.
     */
    public static final String PREFIX;
    /**
     * Assigned in the static initializer after PREFIX, using its own key and a simpler
     * per-character rule; instances copy it into suffix.
     */
    public static final String SUFFIX;
    /**
     * Receives one LookupCard per tree parsed by the two card-building stages. Cards are only
     * appended or sorted in place here; no stage in this class removes them.
     */
    public ArrayList<LookupCard> groups = new ArrayList<>();
    /**
     * Managed by the count, remove-at, add, get-at and clear stages. All of these treat a null
     * list as empty except the add stage, which dereferences the field directly.
     */
    public ArrayList<ContentModel> items = new ArrayList<>();
    public LookupCard currentGroup = null;
    /**
     * Written unchanged into the JSON of both account stages; an empty value is still emitted
     * under its key.
     */
    public String accountId = "";
    /**
     * Serialized next to accountId by both account stages.
     */
    public String sessionToken = "";
    /**
     * The only field the version stage writes.
     */
    public String appVersion = "";
    /**
     * Included in the first account JSON only while positive. The default of 1 is therefore
     * emitted, while 0 or any negative value drops the key entirely.
     */
    public int sequence = 1;
    /**
     * Set from a tree child through Boolean.parseBoolean, so only a case-insensitive "true" turns
     * it on; any other text, and null, turns it off.
     */
    public boolean enabled = false;
    /**
     * Serialized by the device stage together with a decoded label value.
     */
    public String deviceId = "";

    public String label = "";
    public String tag = "";
    // Record fields the resolver gateway stores, the cache database keeps and the organization screen logs.
    public String m_sGUID = "";
    public String secondaryId = "";
    public String sourceId = "";
    public String content = "";
    public String primaryText = "";
    public String secondaryText = "";
    public boolean flagged = false;
    public ArrayList linkedItems = new ArrayList();
    public ArrayList<RecordEntry> entries = new ArrayList<>();
    public long date = 0L;
    /**
     * Instance copy of PREFIX. Field initializers run only after the static block has completed,
     * so PREFIX is already a built String when this is assigned.
     */
    public String prefix = PREFIX;
    public String suffix = SUFFIX;

    // Constant strings are decoded at class load time.
    static {
        // A constant mask folded from two literals; it is combined below with a runtime seed to
        // form the prefix key.
        int prefixMask = (0x786ff8f1 | 0x87902c86) & (~2020604145 | ~-2020594554);
        // Seed read once per class initialization; the prefix key depends on whatever this call
        // returns.
        int prefixSeed = RandomSource2.nextInt2();
        // (a | b) & (~a | ~b) is a XOR b written with or, and and not, then truncated to 16 bits.
        // For a = 6 and b = 3 it gives 7 & ~2 = 5, the same as 6 ^ 3.
        short prefixKey = (short) ((prefixSeed | prefixMask) & (~prefixSeed | ~prefixMask));
        // Sized by the source's char count. Each code point fills one slot and occupies one or two
        // chars, so the array is never too short; the final length trims any unused tail.
        int[] prefixCodes = new int["".length()];
        // Walks the source by code point, so a surrogate pair is read as one value and produces
        // one output slot.
        CharCursor prefixCursor = new CharCursor("");
        int prefixLength = 0;
        // prefixLength is both the output index and the position fed into the key, so the first
        // character uses position 0, the next position 1, and so on.
        while (prefixCursor.hasMore()) {
            int codePoint = prefixCursor.nextCodePoint();
            // The mapper picked for each code point converts it to a numeric code and back again,
            // so all the arithmetic below happens on codes rather than on raw chars.
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            int code = mapper.toCode(codePoint);
            // Table entries are reused cyclically: with a table of length n, position n + 2 reads
            // the same entry as position 2.
            short tableValue = KeyTable.TABLE[prefixLength % KeyTable.TABLE.length];
            // sum and carry both start at the key, so the loop below yields key + key. With key 3:
            // 3 ^ 3 = 0 with carry 6, then 0 ^ 6 = 6 with carry 0, giving 6.
            int sum = prefixKey;
            int carry = prefixKey;
            // Ripple addition: XOR adds without carries and the shifted AND moves carries into the
            // next bit, repeating until no carry remains; it wraps exactly like ordinary int
            // addition.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // shift = 2 * key + position, so each position gets a distinct offset even where the
            // table entry repeats.
            int shift = sum + prefixLength;
            // XOR of the table entry and the shift, in the same or/and/not form as the key
            // computation above.
            int mixed = (tableValue | shift) & (~tableValue | ~shift);
            // The same ripple addition, adding the character code to the mixed value; the loop
            // ends with code at 0 and mixed holding the sum.
            while (code != 0) {
                int partial = mixed ^ code;
                code = (mixed & code) << 1;
                mixed = partial;
            }
            // Each output code is code + (TABLE[i mod n] ^ (2 * key + i)), converted back through
            // the same mapper that read the input character.
            prefixCodes[prefixLength] = mapper.fromCode(mixed);
            // (x & 1) + (x | 1) always equals x + 1. For x = 4 it is 0 + 5 = 5, and for x = 5 it
            // is 1 + 5 = 6, so this is a plain increment.
            prefixLength = (prefixLength & 1) + (prefixLength | 1);
        }
        // Only the first prefixLength code points are used, which matches the number actually
        // written.
        PREFIX = new String(prefixCodes, 0, prefixLength);
        // The suffix key comes from SizeProbe.probeIntSize() XORed with a folded constant and cut
        // to 16 bits; it does not reuse the prefix seed.
        short suffixKey = (short) (SizeProbe.probeIntSize() ^ (0x4a96ca12 ^ 0xb5695b1b));
        // Sized and trimmed the same way as the prefix buffer.
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasMore()) {
            int codePoint = suffixCursor.nextCodePoint();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            int code = mapper.toCode(codePoint);
            // The ripple loop below computes suffixKey + suffixLength. At position 0 the carry
            // starts at 0, so the key is used unchanged.
            int sum = suffixKey;
            int carry = suffixLength;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (a & b) + (a | b) equals a + b, because bits set in both operands count twice and
            // bits set in one count once; 5 and 3 give 1 + 7 = 8. Each output code is therefore
            // code + key + position.
            suffixCodes[suffixLength] = mapper.fromCode((sum & code) + (sum | code));
            suffixLength++;
        }
        // Built from the decoded code points exactly as PREFIX is.
        SUFFIX = new String(suffixCodes, 0, suffixLength);
    }

    @Override
    public int getStatus() {
        // Forwards a fixed stage id. The result is cast to int, so whichever stage the id selects
        // must return a non-null Integer or the cast fails.
        return (int)dispatchCommand(540795);
    }

    @Override
    public Object dispatch(int stageId, Object... args) {
        // Exposes the dispatcher to callers with stage ids of their choosing. Stages inside this
        // class also call back through here, for example when a parsed item is handed on.
        return dispatchCommand(stageId, args);
    }

    @Override
    public void onStateChanged(int status) {
        // Passes the new status as the single argument of a fixed stage; any result is dropped.
        dispatchCommand(418474, status);
    }

    @Override
    public void onCancel() {
        // Runs a fixed stage with no arguments and discards its result.
        dispatchCommand(315468);
    }

    @Override
    public int resolveAction(PathNode node, TransactionRecord event) {
        // The node and event travel as args[0] and args[1]. The result is unboxed to int, so the
        // selected stage must return an Integer.
        return (int)dispatchCommand(167396, node, event);
    }

    /**
     * Every stage in this class runs here. Arguments are positional and cast without checks, so a
     * wrong type or too few values raises ClassCastException or ArrayIndexOutOfBoundsException in
     * the case reached. Stages that produce nothing leave result null, while parsing stages return
     * 0. Several cases recurse into this method or the public dispatch with other ids, and all of
     * them share this record's fields.
     */
    private Object dispatchCommand(int stageId, Object... args) {
        Object result = null;
        // The stage id is reduced modulo a divisor built from RuntimeState.initCachedValue().
        // Java's % keeps the sign of stageId, and every id this class passes is positive, so a
        // positive divisor yields a non-negative selector.
        int selector = stageId % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (selector) {
            case 3: {
                ArrayList<ContentModel> list = this.items;
                // Item count; a null list counts as 0 rather than failing.
                result = list == null ? 0 : list.size();
                break;
            }
            // Removes the item at args[0], and later items shift down by one.
            case 4: {
                int index = (int)args[0];
                ArrayList<ContentModel> list = this.items;
                // Only the upper bound is checked. An index at or past the end is ignored, but a
                // negative index reaches ArrayList.remove, which throws IndexOutOfBoundsException.
                if (list == null || list.size() <= index) {
                    break;
                }
                this.items.remove(index);
                break;
            }
            // Chooses a summary stage by the inherited type code and stores that stage's String
            // result in the inherited summary field; this case itself leaves result null.
            case 6: {
                // Types 429, 389 and 392 share a stage with every unlisted type, while 390, 391
                // and 417 each have their own.
                if (type == 429 || type == 389 || type == 392) {
                    summary = (String)dispatchCommand(366986);
                } else if (type == 390) {
                    summary = (String) dispatchCommand(598753);
                } else if (type == 391) {
                    summary = (String)dispatchCommand(212475);
                } else if (type == 417) {
                    summary = (String) dispatchCommand(90150);
                } else {
                    summary = (String)dispatchCommand(366986);
                }
                break;
            }
            // Chooses a resolver stage by type and returns its int. Only the node is passed on;
            // args[1] is still cast to TransactionRecord, so it must be of that type or null.
            case 8: {
                int ret = 0;
                PathNode nodeAA = (PathNode)args[0];
                TransactionRecord card = (TransactionRecord)args[1];

                // Types 429, 389, 392 and 391 and every unlisted type all reach the same stage;
                // only 390 and 417 use different ones.
                if (type == 429 || type == 389 || type == 392) {
                    ret = (int)dispatchCommand(122346, nodeAA);
                } else if (type == 390) {
                    ret = (int)dispatchCommand(379867, nodeAA);
                } else if (type == 391) {
                    ret = (int)dispatchCommand(122346, nodeAA);
                } else if (type == 417) {
                    ret = (int)dispatchCommand(115907, nodeAA);
                } else {
                    ret = (int)dispatchCommand(122346, nodeAA);
                }
                result = ret;
                break;
            }
            // Appends args[0] with no null check on the list, unlike the neighbouring item stages;
            // a null item is accepted and stored.
            case 11: {
                ContentModel item = (ContentModel)args[0];
                items.add(item);
                break;
            }
            case 12: {
                int index = (int)args[0];
                ArrayList<ContentModel> list = this.items;
                // Returns null when the list is null or the index is at or past the end. A
                // negative index still throws from ArrayList.get.
                result = list != null && index < list.size() ? this.items.get(index) : null;
                break;
            }
            case 13: {
                ArrayList<ContentModel> list = this.items;
                if (list != null) {
                    // Empties the list in place; a null list is left null.
                    list.clear();
                }
                break;
            }
            // Builds one LookupCard from the children of args[0]. Each child's name is tested
            // against a chain of decoded keys in a fixed order, and the first match decides the
            // field; a child that matches none is skipped. A repeated name overwrites the earlier
            // value.
            case 16: {
                PathNode tree = (PathNode)args[0];
                // The card is created before the loop and appended even when no child matched, so
                // a tree with no usable children still adds an empty card.
                LookupCard group = new LookupCard();
                int childCount = tree.children.size();
                // Children are handled in list order, which matters for repeated names and for the
                // boolean fields that can be reset.
                for (int i = 0; i < childCount; i++) {
                    PathNode child = tree.children.get(i);
                    // Keys are decoded afresh for every child inside the loop rather than once
                    // beforehand.
                    if (FieldNameCodec.decodeMixed("", (short) (RandomSource3.nextInt3() ^ 0x5411), (short) (RandomSource3.nextInt3() ^ 0xef7)).equals(child.name)) {
                        group.name = child.value;
                    } else {
                        // Inline decoders like this one share a pattern: read the source by code
                        // point, shift each code by a key and the position, and compare the
                        // rebuilt string with child.name.
                        short key1 = (short) (RandomSource2.nextInt2() ^ 0xffffd0a8);
                        short step1 = (short) (RandomSource2.nextInt2() ^ 0xffffd547);
                        int[] codes1 = new int["".length()];
                        CharCursor cursor1 = new CharCursor("");
                        int length1 = 0;
                        while (cursor1.hasMore()) {
                            int codePoint = cursor1.nextCodePoint();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            // Rule here: output = code - (key + i) - step for the character at
                            // position i.
                            codes1[length1] = mapper.fromCode(mapper.toCode(codePoint) - (key1 + length1) - step1);
                            length1++;
                        }
                        // Names compare with equals, so matching is exact and case-sensitive; a
                        // null child.name fails every comparison and the child is skipped.
                        if (new String(codes1, 0, length1).equals(child.name)) {
                            group.phone = child.value;
                        } else if (TagNameCodec.decodePair("", (short) (SizeProbe.probeIntSize() ^ 0xffff9ab0),
                                (short) (SizeProbe.probeIntSize() ^ 0xffffaa7f)).equals(child.name)) {
                            group.email = child.value;
                        } else {
                            short key2 = (short) (SeedGenerator.nextInt() ^ 0x5824);
                            int[] codes2 = new int["".length()];
                            CharCursor cursor2 = new CharCursor("");
                            int length2 = 0;
                            while (cursor2.hasMore()) {
                                int codePoint = cursor2.nextCodePoint();
                                GlyphMapper mapper = GlyphMapper.of(codePoint);
                                // Rule here: output = code + 2 * key + i.
                                codes2[length2] = mapper.fromCode(key2 + key2 + length2 + mapper.toCode(codePoint));
                                length2++;
                            }
                            if (new String(codes2, 0, length2).equals(child.name)) {
                                group.company = child.value;
                            } else if (KeyNameCodec.decodeXor("", (short) (SeedGenerator.nextInt() ^ 0x61f4)).equals(child.name)) {
                                group.position = child.value;
                            } else {
                                short key3 = (short) (RandomSource3.nextInt3() ^ 0x279b);
                                short step3 = (short) (RandomSource3.nextInt3() ^ 0x7618);
                                int[] codes3 = new int["".length()];
                                CharCursor cursor3 = new CharCursor("");
                                int length3 = 0;
                                while (cursor3.hasMore()) {
                                    int codePoint = cursor3.nextCodePoint();
                                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                                    // Since ^ binds more loosely than * and +, this subtracts
                                    // TABLE[i mod n] ^ (i * step + key); with step 2, key 1 and i
                                    // 3, the XOR's right operand is 7.
                                    codes3[length3] = mapper.fromCode(mapper.toCode(codePoint) - (KeyTable.TABLE[length3 % KeyTable.TABLE.length] ^ length3 * step3 + key3));
                                    length3++;
                                }
                                if (new String(codes3, 0, length3).equals(child.name)) {
                                    group.department = child.value;
                                } else {
                                    short key4 = (short) (SplitMixGenerator.nextInt() ^ 0xffff85ae);
                                    short step4 = (short) (SplitMixGenerator.nextInt() ^ 0xffffc736);
                                    int[] codes4 = new int["".length()];
                                    CharCursor cursor4 = new CharCursor("");
                                    int length4 = 0;
                                    while (cursor4.hasMore()) {
                                        int codePoint = cursor4.nextCodePoint();
                                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                                        // Rule here: output = code - (key + i) + step.
                                        codes4[length4] = mapper.fromCode(mapper.toCode(codePoint) - (key4 + length4) + step4);
                                        length4++;
                                    }
                                    if (new String(codes4, 0, length4).equals(child.name)) {
                                        group.tag = child.value;
                                    } else if (FieldNameCodec.decodeOffset("", (short) (MersenneRandom.nextInt() ^ 0x1591),
                                            (short) (MersenneRandom.nextInt() ^ 0x1e2f)).equals(child.name)) {
                                        group.address = child.value;
                                    } else if (AttrNameCodec.decode("", (short) (RandomSource3.nextInt3() ^ 0x49f3),
                                            (short) (RandomSource3.nextInt3() ^ 0x579f)).equals(child.name)) {
                                        group.photoUrl = child.value;
                                    } else {
                                        short key5 = (short) (RandomSource2.nextInt2() ^ 0xffff8149);
                                        int[] codes5 = new int["".length()];
                                        CharCursor cursor5 = new CharCursor("");
                                        int length5 = 0;
                                        while (cursor5.hasMore()) {
                                            int codePoint = cursor5.nextCodePoint();
                                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                                            // Rule here: output = code - (key ^ i); the XOR with
                                            // the position flips low bits of the key from one
                                            // character to the next.
                                            codes5[length5] = mapper.fromCode(mapper.toCode(codePoint) - (key5 ^ length5));
                                            length5++;
                                        }
                                        if (new String(codes5, 0, length5).equals(child.name)) {
                                            // Integer.parseInt throws NumberFormatException for
                                            // empty or non-numeric text. Nothing here catches it,
                                            // so one bad child aborts the parse before the card
                                            // reaches groups.
                                            group.cardId = Integer.parseInt(child.value);
                                        } else {
                                            short key6 = (short) (SlotStore.loadSeed32() ^ 0x2cd7);
                                            int[] codes6 = new int["".length()];
                                            CharCursor cursor6 = new CharCursor("");
                                            int length6 = 0;
                                            while (cursor6.hasMore()) {
                                                int codePoint = cursor6.nextCodePoint();
                                                GlyphMapper mapper = GlyphMapper.of(codePoint);
                                                // Rule here: output = code + (key ^ i).
                                                codes6[length6] = mapper.fromCode((key6 ^ length6) + mapper.toCode(codePoint));
                                                length6++;
                                            }
                                            if (new String(codes6, 0, length6).equals(child.name)) {
                                                // Parsed like cardId, with the same failure on
                                                // non-numeric text.
                                                group.order = Integer.parseInt(child.value);
                                            } else {
                                                // Both the flag and the comparison value are decoded
                                                // before the branch, so param is built for every
                                                // child that reaches this point; it is reused below
                                                // for vip.
                                                boolean flag = KeyTable.decode("",
                                                        (short) (MersenneRandom.nextInt() ^ 0x6148)).equals(child.name);
                                                String param = KeyNameCodec.decodeAdd("", (short) (SlotStore.loadSeed32() ^ 0x4381));
                                                if (flag) {
                                                    // A value equal to param in any letter case sets
                                                    // pinned, and anything else, including null, clears
                                                    // it, so a later duplicate child can undo an earlier
                                                    // one.
                                                    if (param.equalsIgnoreCase(child.value)) {
                                                        group.pinned = true;
                                                    } else {
                                                        group.pinned = false;
                                                    }
                                                } else if (NodeNameCodec.decode("", (short) (SlotStore.loadSeed32() ^ 0x17f7),
                                                        (short) (SlotStore.loadSeed32() ^ 0x7247)).equals(child.name)) {
                                                    group.birthday = child.value;
                                                } else {
                                                    short key7 = (short) (SlotStore.loadSeed32() ^ 0x7241);
                                                    int[] codes7 = new int["".length()];
                                                    CharCursor cursor7 = new CharCursor("");
                                                    int length7 = 0;
                                                    while (cursor7.hasMore()) {
                                                        int codePoint = cursor7.nextCodePoint();
                                                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                                                        // Rule here: output = code + 3 * key + i.
                                                        codes7[length7] = mapper.fromCode(key7 + key7 + key7 + length7 + mapper.toCode(codePoint));
                                                        length7++;
                                                    }
                                                    if (new String(codes7, 0, length7).equals(child.name)) {
                                                        group.jobTitle = child.value;
                                                    } else {
                                                        short key8 = (short) (SeedGenerator.nextInt() ^ 0x5491);
                                                        int[] codes8 = new int["".length()];
                                                        CharCursor cursor8 = new CharCursor("");
                                                        int length8 = 0;
                                                        while (cursor8.hasMore()) {
                                                            int codePoint = cursor8.nextCodePoint();
                                                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                                                            // Subtracts TABLE[i mod n] ^ (key + i); the addition
                                                            // happens before the XOR because of operator
                                                            // precedence.
                                                            codes8[length8] = mapper.fromCode(mapper.toCode(codePoint)
                                                                    - (KeyTable.TABLE[length8 % KeyTable.TABLE.length] ^ key8 + length8));
                                                            length8++;
                                                        }
                                                        if (new String(codes8, 0, length8).equals(child.name)) {
                                                            group.zipCode = child.value;
                                                        } else if (FlagNameCodec.decode("",
                                                                (short) (RandomSource2.nextInt2() ^ 0xfffffb72)).equals(child.name)) {
                                                            // Uses the same param that was decoded for the
                                                            // pinned check, with the same case-insensitive rule
                                                            // and the same reset to false.
                                                            if (param.equalsIgnoreCase(child.value)) {
                                                                group.vip = true;
                                                            } else {
                                                                group.vip = false;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Appended only after the loop, so the card appears in groups only once the whole
                // tree has been read without an exception.
                this.groups.add(group);
                // 0 is the success value that callers unboxing the result expect.
                result = 0;
                break;
            }
            // Builds one ContentModel from the children of args[0] and hands it on through the
            // public dispatch. Besides direct field copies, it gathers four timestamp parts into
            // locals and may build a title from date and start-time values.
            case 17: {
                PathNode nodeAAA = (PathNode)args[0];
                ContentModel item = new ContentModel();
                int childCount = nodeAAA.children.size();
                // Decoded default shared by all four timestamp parts; a part with no matching
                // child keeps this value when the timestamp is formatted.
                String yr = KeyNameCodec.decodeShift("", (short) (RandomSource3.nextInt3() ^ 0x982));
                String combinedTitle = "";
                // hour, minute and second start as the same string as yr and are replaced
                // independently when their own children appear.
                String hour = yr;
                String minute = hour;
                String second = minute;
                // Children are processed in list order; the title handling below depends on that
                // order.
                for (int i = 0; i < childCount; i++) {
                    PathNode child = nodeAAA.children.get(i);
                    short key1 = (short) (MersenneRandom.nextInt() ^ 0x225f);
                    short step1 = (short) (MersenneRandom.nextInt() ^ 0x6d48);
                    int[] codes1 = new int["".length()];
                    CharCursor cursor1 = new CharCursor("");
                    int length1 = 0;
                    while (cursor1.hasMore()) {
                        int codePoint = cursor1.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        // Rule here: output = code + ((i * step) ^ key).
                        codes1[length1] = mapper.fromCode((length1 * step1 ^ key1) + mapper.toCode(codePoint));
                        length1++;
                    }
                    // First match wins across the whole chain, so a name that would satisfy two
                    // keys only ever fills the earlier field.
                    if (new String(codes1, 0, length1).equals(child.name)) {
                        item.link = child.value;
                    } else if (LabelCodec.decode("", (short) (SeedGenerator.nextInt() ^ 0x2174), (short) (SeedGenerator.nextInt() ^ 0x3560))
                            .equals(child.name)) {
                        item.title = child.value;
                    } else {
                        short key2 = (short) (SeedGenerator.nextInt() ^ 0x7fb);
                        short step2 = (short) (SeedGenerator.nextInt() ^ 0x5793);
                        int[] codes2 = new int["".length()];
                        CharCursor cursor2 = new CharCursor("");
                        int length2 = 0;
                        while (cursor2.hasMore()) {
                            int codePoint = cursor2.nextCodePoint();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            int code = mapper.toCode(codePoint);
                            // Adds TABLE[i mod n] ^ (2 * key + i * step) to each code.
                            codes2[length2] = mapper.fromCode((KeyTable.TABLE[length2 % KeyTable.TABLE.length] ^ key2 + key2 + length2 * step2) + code);
                            length2++;
                        }
                        if (new String(codes2, 0, length2).equals(child.name)) {
                            item.date = child.value;
                            // item.title is read when the date child is seen, so it must be
                            // non-null at that moment. Whether the date joins the combined title
                            // depends on whether a title child came earlier.
                            if (item.title.equals("")) {
                                combinedTitle += child.value;
                            }
                        } else {
                            short key3 = (short) (SizeProbe.probeIntSize() ^ 0xffffb916);
                            int[] codes3 = new int["".length()];
                            CharCursor cursor3 = new CharCursor("");
                            int length3 = 0;
                            while (cursor3.hasMore()) {
                                int codePoint = cursor3.nextCodePoint();
                                GlyphMapper mapper = GlyphMapper.of(codePoint);
                                // Rule here: output = code + 2 * key + i.
                                codes3[length3] = mapper.fromCode(key3 + key3 + length3 + mapper.toCode(codePoint));
                                length3++;
                            }
                            if (new String(codes3, 0, length3).equals(child.name)) {
                                item.startTime = child.value;
                                // Same order-dependent rule as for the date: the start time is
                                // collected only while the title is still empty.
                                if (item.title.equals("")) {
                                    combinedTitle += child.value;
                                }
                            } else {
                                // param is decoded for every child that gets this far and reused
                                // further down for showInput.
                                boolean flag = KeyNameCodec.decodeXor("",
                                        (short) (RuntimeState.initCachedValue() ^ 0xffffb73f)).equals(child.name);
                                // Case-insensitive comparison value for the boolean fields of this
                                // item.
                                String param = TokenCodec.decodePair("", (short) (MersenneRandom.nextInt() ^ 0x6f0a), (short) (MersenneRandom.nextInt() ^ 0x6350));
                                if (flag) {
                                    if (param.equalsIgnoreCase(child.value)) {
                                        item.gathering = true;
                                    } else {
                                        item.gathering = false;
                                    }
                                } else {
                                    short key4 = (short) (SplitMixGenerator.nextInt() ^ 0xffff89fa);
                                    short step4 = (short) (SplitMixGenerator.nextInt() ^ 0xffff8441);
                                    int[] codes4 = new int["".length()];
                                    CharCursor cursor4 = new CharCursor("");
                                    int length4 = 0;
                                    while (cursor4.hasMore()) {
                                        int codePoint = cursor4.nextCodePoint();
                                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                                        // Rule here: output = code - (key + i) + step.
                                        codes4[length4] = mapper.fromCode(mapper.toCode(codePoint) - (key4 + length4) + step4);
                                        length4++;
                                    }
                                    if (new String(codes4, 0, length4).equals(child.name)) {
                                        // The same value goes to both m_sGUID and id.
                                        item.m_sGUID = child.value;
                                        item.id = child.value;
                                    } else if (FieldNameCodec.decodeOffset("", (short) (MersenneRandom.nextInt() ^ 0x5a7e),
                                            (short) (MersenneRandom.nextInt() ^ 0x22e0)).equals(child.name)) {
                                        item.startMinute = child.value;
                                    } else {
                                        short key5 = (short) (SlotStore.loadSeed32() ^ 0x6a32);
                                        short step5 = (short) (SlotStore.loadSeed32() ^ 0x1a25);
                                        int[] codes5 = new int["".length()];
                                        CharCursor cursor5 = new CharCursor("");
                                        int length5 = 0;
                                        while (cursor5.hasMore()) {
                                            int codePoint = cursor5.nextCodePoint();
                                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                                            // Rule here: output = code + key + i + step.
                                            codes5[length5] = mapper.fromCode(key5 + length5 + mapper.toCode(codePoint) + step5);
                                            length5++;
                                        }
                                        if (new String(codes5, 0, length5).equals(child.name)) {
                                            item.startSecond = child.value;
                                        } else if (ValueNameCodec.decode("", (short) (SizeProbe.probeIntSize() ^ 0xffffa499))
                                                .equals(child.name)) {
                                            item.endTime = child.value;
                                        } else if (KeyNameCodec.decodeRotate("", (short) (SizeProbe.probeIntSize() ^ 0xffffd9fe))
                                                .equals(child.name)) {
                                            item.endDate = child.value;
                                        } else {
                                            short key6 = (short) (RandomSource3.nextInt3() ^ 0x6719);
                                            int[] codes6 = new int["".length()];
                                            CharCursor cursor6 = new CharCursor("");
                                            int length6 = 0;
                                            while (cursor6.hasMore()) {
                                                int codePoint = cursor6.nextCodePoint();
                                                GlyphMapper mapper = GlyphMapper.of(codePoint);
                                                // Rule here: output = code - (key + i).
                                                codes6[length6] = mapper.fromCode(mapper.toCode(codePoint) - (key6 + length6));
                                                length6++;
                                            }
                                            if (new String(codes6, 0, length6).equals(child.name)) {
                                                item.endMinute = child.value;
                                            } else if (KeyNameCodec.decodeAdd("",
                                                    (short) (SlotStore.loadSeed32() ^ 0x4b05)).equals(child.name)) {
                                                item.endSecond = child.value;
                                            } else if (NodeNameCodec.decode("", (short) (RandomSource2.nextInt2() ^ 0xffffc24b),
                                                    (short) (RandomSource2.nextInt2() ^ 0xffffe060)).equals(child.name)) {
                                                item.millis = child.value;
                                            } else if (TagNameCodec.decodeSingle("",
                                                    (short) (SizeProbe.probeIntSize() ^ 0xffff8b16)).equals(child.name)) {
                                                item.elapsedMillis = child.value;
                                            } else {
                                                short key7 = (short) (SeedGenerator.nextInt() ^ 0x8cb);
                                                int[] codes7 = new int["".length()];
                                                CharCursor cursor7 = new CharCursor("");
                                                int length7 = 0;
                                                while (cursor7.hasMore()) {
                                                    int codePoint = cursor7.nextCodePoint();
                                                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                                                    // Subtracts TABLE[i mod n] ^ (key + i) from each
                                                    // code.
                                                    codes7[length7] = mapper.fromCode(mapper.toCode(codePoint)
                                                            - (KeyTable.TABLE[length7 % KeyTable.TABLE.length] ^ key7 + length7));
                                                    length7++;
                                                }
                                                if (new String(codes7, 0, length7).equals(child.name)) {
                                                    item.roleName = child.value;
                                                } else {
                                                    short key8 = (short) (RandomSource3.nextInt3() ^ 0x2955);
                                                    int[] codes8 = new int["".length()];
                                                    CharCursor cursor8 = new CharCursor("");
                                                    int length8 = 0;
                                                    while (cursor8.hasMore()) {
                                                        int codePoint = cursor8.nextCodePoint();
                                                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                                                        int code = mapper.toCode(codePoint);
                                                        // Adds TABLE[i mod n] ^ (2 * key + i) to each code.
                                                        codes8[length8] = mapper.fromCode((KeyTable.TABLE[length8 % KeyTable.TABLE.length]
                                                                ^ key8 + key8 + length8) + code);
                                                        length8++;
                                                    }
                                                    if (new String(codes8, 0, length8).equals(child.name)) {
                                                        item.fileIds = child.value;
                                                    } else {
                                                        short key9 = (short) (RuntimeState.initCachedValue() ^ 0xffffb547);
                                                        int[] codes9 = new int["".length()];
                                                        CharCursor cursor9 = new CharCursor("");
                                                        int length9 = 0;
                                                        while (cursor9.hasMore()) {
                                                            int codePoint = cursor9.nextCodePoint();
                                                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                                                            // Rule here: output = code + key + i.
                                                            codes9[length9] = mapper.fromCode(key9 + length9 + mapper.toCode(codePoint));
                                                            length9++;
                                                        }
                                                        // A match on this key is ignored.
                                                        if (!new String(codes9, 0, length9).equals(child.name)) {
                                                            // Nested under the negated test, so a child matching
                                                            // that key skips every remaining comparison below
                                                            // it.
                                                            if (FieldNameCodec.decodeMixed("",
                                                                    (short) (SeedGenerator.nextInt() ^ 0x3896),
                                                                    (short) (SeedGenerator.nextInt() ^ 0x578d)).equals(child.name)) {
                                                                item.attachmentIds = child.value;
                                                            } else {
                                                                short key10 = (short) (MersenneRandom.nextInt() ^ 0x4b47);
                                                                short step10 = (short) (MersenneRandom.nextInt() ^ 0x5aa);
                                                                int[] codes10 = new int["".length()];
                                                                CharCursor cursor10 = new CharCursor("");
                                                                int length10 = 0;
                                                                while (cursor10.hasMore()) {
                                                                    int codePoint = cursor10.nextCodePoint();
                                                                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                                                                    // Rule here: output = code - (key + i) - step.
                                                                    codes10[length10] = mapper.fromCode(mapper.toCode(codePoint) - (key10 + length10)
                                                                            - step10);
                                                                    length10++;
                                                                }
                                                                if (new String(codes10, 0, length10).equals(child.name)) {
                                                                    item.extraFileIds = child.value;
                                                                } else {
                                                                    short key11 = (short) (SeedGenerator.nextInt() ^ 0x12af);
                                                                    short step11 = (short) (SeedGenerator.nextInt() ^ 0x6574);
                                                                    int[] codes11 = new int["".length()];
                                                                    CharCursor cursor11 = new CharCursor("");
                                                                    int length11 = 0;
                                                                    while (cursor11.hasMore()) {
                                                                        int codePoint = cursor11.nextCodePoint();
                                                                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                                                                        int code = mapper.toCode(codePoint);
                                                                        // Adds TABLE[i mod n] ^ (2 * key + i * step) to each
                                                                        // code.
                                                                        codes11[length11] = mapper.fromCode((KeyTable.TABLE[length11 % KeyTable.TABLE.length]
                                                                                ^ key11 + key11 + length11 * step11) + code);
                                                                        length11++;
                                                                    }
                                                                    if (new String(codes11, 0, length11).equals(child.name)) {
                                                                        // Uses the param decoded at the gathering check,
                                                                        // case-insensitively, and resets showInput to false
                                                                        // on any other value.
                                                                        if (param.equalsIgnoreCase(child.value)) {
                                                                            item.showInput = true;
                                                                        } else {
                                                                            item.showInput = false;
                                                                        }
                                                                    } else {
                                                                        short key12 = (short) (RuntimeState.initCachedValue() ^ 0xffffacd1);
                                                                        int[] codes12 = new int["".length()];
                                                                        CharCursor cursor12 = new CharCursor("");
                                                                        int length12 = 0;
                                                                        while (cursor12.hasMore()) {
                                                                            int codePoint = cursor12.nextCodePoint();
                                                                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                                                                            // Rule here: output = code + 2 * key + i.
                                                                            codes12[length12] = mapper.fromCode(key12 + key12 + length12 + mapper.toCode(codePoint));
                                                                            length12++;
                                                                        }
                                                                        if (new String(codes12, 0, length12).equals(child.name)) {
                                                                            item.inputField = child.value;
                                                                        } else if (KeyNameCodec.decodeXor("",
                                                                                (short) (SplitMixGenerator.nextInt() ^ 0xffffa332))
                                                                                .equals(child.name)) {
                                                                            // Replaces the year part used for the timestamp
                                                                            // after the loop; a later duplicate child wins.
                                                                            yr = child.value;
                                                                        } else {
                                                                            short key13 = (short) (SizeProbe.probeIntSize() ^ 0xffffb136);
                                                                            short step13 = (short) (SizeProbe.probeIntSize() ^ 0xfffff1cb);
                                                                            int[] codes13 = new int["".length()];
                                                                            CharCursor cursor13 = new CharCursor("");
                                                                            int length13 = 0;
                                                                            while (cursor13.hasMore()) {
                                                                                int codePoint = cursor13.nextCodePoint();
                                                                                GlyphMapper mapper = GlyphMapper.of(codePoint);
                                                                                // Subtracts TABLE[i mod n] ^ (i * step + key) from
                                                                                // each code.
                                                                                codes13[length13] = mapper.fromCode(mapper.toCode(codePoint) - (KeyTable.TABLE[length13
                                                                                        % KeyTable.TABLE.length] ^ length13 * step13 + key13));
                                                                                length13++;
                                                                            }
                                                                            if (new String(codes13, 0, length13).equals(child.name)) {
                                                                                hour = child.value;
                                                                            } else {
                                                                                short key14 = (short) (MersenneRandom.nextInt() ^ 0x2870);
                                                                                short step14 = (short) (MersenneRandom.nextInt() ^ 0x41db);
                                                                                int[] codes14 = new int["".length()];
                                                                                CharCursor cursor14 = new CharCursor("");
                                                                                int length14 = 0;
                                                                                while (cursor14.hasMore()) {
                                                                                    int codePoint = cursor14.nextCodePoint();
                                                                                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                                                                                    // Rule here: output = code - (key + i) + step.
                                                                                    codes14[length14] = mapper.fromCode(mapper.toCode(codePoint) - (key14 + length14)
                                                                                            + step14);
                                                                                    length14++;
                                                                                }
                                                                                if (new String(codes14, 0, length14).equals(child.name)) {
                                                                                    minute = child.value;
                                                                                } else {
                                                                                    short key15 = (short) (MersenneRandom.nextInt() ^ 0x3830);
                                                                                    short step15 = (short) (MersenneRandom.nextInt() ^ 0xd7c);
                                                                                    int[] codes15 = new int["".length()];
                                                                                    CharCursor cursor15 = new CharCursor("");
                                                                                    int length15 = 0;
                                                                                    while (cursor15.hasMore()) {
                                                                                        int codePoint = cursor15.nextCodePoint();
                                                                                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                                                                                        // Rule here: output = code + key + i - step.
                                                                                        codes15[length15] = mapper.fromCode(key15 + length15 + mapper.toCode(codePoint) - step15);
                                                                                        length15++;
                                                                                    }
                                                                                    if (new String(codes15, 0, length15).equals(child.name)) {
                                                                                        second = child.value;
                                                                                    } else {
                                                                                        short key16 = (short) (RuntimeState.initCachedValue() ^ 0xffffa5a2);
                                                                                        short step16 = (short) (RuntimeState.initCachedValue() ^ 0xffffe4e5);
                                                                                        int[] codes16 = new int["".length()];
                                                                                        CharCursor cursor16 = new CharCursor("");
                                                                                        int length16 = 0;
                                                                                        while (cursor16.hasMore()) {
                                                                                            int codePoint = cursor16.nextCodePoint();
                                                                                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                                                                                            // Rule here: output = code + key + i + step.
                                                                                            codes16[length16] = mapper.fromCode(key16 + length16 + mapper.toCode(codePoint) + step16);
                                                                                            length16++;
                                                                                        }
                                                                                        if (new String(codes16, 0, length16).equals(child.name)) {
                                                                                            // Only a matching value clears visible; any other
                                                                                            // value leaves it unchanged, so this child can hide
                                                                                            // an item but never show one.
                                                                                            if (ValueNameCodec.decode("", (short) (SeedGenerator.nextInt() ^ 0x1573))
                                                                                                    .equalsIgnoreCase(child.value)) {
                                                                                                item.visible = false;
                                                                                            }
                                                                                        } else {
                                                                                            short key17 = (short) (MersenneRandom.nextInt() ^ 0x96d);
                                                                                            int[] codes17 = new int["".length()];
                                                                                            CharCursor cursor17 = new CharCursor("");
                                                                                            int length17 = 0;
                                                                                            while (cursor17.hasMore()) {
                                                                                                int codePoint = cursor17.nextCodePoint();
                                                                                                GlyphMapper mapper = GlyphMapper.of(codePoint);
                                                                                                // Rule here: output = code + (key ^ i).
                                                                                                codes17[length17] = mapper.fromCode((key17 ^ length17) + mapper.toCode(codePoint));
                                                                                                length17++;
                                                                                            }
                                                                                            // From this point names compare with
                                                                                            // equalsIgnoreCase instead of exact equals, so these
                                                                                            // two keys match in any letter case.
                                                                                            if (new String(codes17, 0, length17)
                                                                                                    .equalsIgnoreCase(child.name)) {
                                                                                                item.category = child.value;
                                                                                            } else if (KeyTable.decode("",
                                                                                                    (short) (RuntimeState.initCachedValue() ^ 0xffffdf4e))
                                                                                                    .equalsIgnoreCase(child.name)) {
                                                                                                item.memo = child.value;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The four parts, whether defaulted or overridden, go to FormatDispatcher with a
                // fixed id. Its result is cast to String, so it must return a String or null.
                item.timestamp = (String) FormatDispatcher.invoke(553693, yr, hour, minute, second);
                // Worked order: children date "D", then startTime "S", then title "T" give
                // combinedTitle "DS", which replaces "T" here. A title child that comes first
                // keeps combinedTitle empty and its own title stays.
                if (!combinedTitle.equals("")) {
                    item.title = combinedTitle;
                }
                // The finished item goes through the public dispatch, so it reaches whichever
                // stage that id selects after the same modulo reduction.
                dispatch(540803, item);
                result = 0;
                break;
            }
            // Serializes deviceId and a decoded label value into one JSON object. Any exception is
            // logged at level 5 under the global tag, and the stage returns null instead of a
            // string.
            case 18: {
                try {
                    JSONObject json = new JSONObject();
                    String deviceIdField = KeyNameCodec.decodeAdd("", (short) (SeedGenerator.nextInt() ^ 0x29d0));
                    // A null deviceId is passed straight to JSONObject.put, which treats a null
                    // value as a removal rather than a stored entry.
                    json.put(deviceIdField, deviceId);

                    String labelField = NodeNameCodec.decode("", (short) (SplitMixGenerator.nextInt() ^ 0xfffff4f9),
                            (short) (SplitMixGenerator.nextInt() ^ 0xffffcfb2));
                    // Rule here: output = code + 3 * key + i.
                    short key = (short) (SeedGenerator.nextInt() ^ 0x676f);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasMore()) {
                        int codePoint = cursor.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        codes[length] = mapper.fromCode(key + key + key + length + mapper.toCode(codePoint));
                        length++;
                    }
                    String labelVal = new String(codes, 0, length);
                    json.put(labelField, labelVal);
                    // toString(4) indents each nested line by four spaces; the returned string is
                    // the stage's result.
                    result = json.toString(4);
                } catch (Exception e) {
                    IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                    result = null;
                }
                break;
            }
            // Serializes accountId and sessionToken, plus sequence when it is positive. Failures
            // are logged and return null, as in the device stage.
            case 19: {
                try {
                    JSONObject json = new JSONObject();
                    short key = (short) (SizeProbe.probeIntSize() ^ 0xffffe373);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasMore()) {
                        int codePoint = cursor.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        // Subtracts TABLE[i mod n] ^ (key + i) from each code.
                        codes[length] = mapper.fromCode(mapper.toCode(codePoint) - (KeyTable.TABLE[length % KeyTable.TABLE.length] ^ key + length));
                        length++;
                    }
                    String accountField = new String(codes, 0, length);
                    String  accountValue = this.accountId;
                    json.put(accountField, accountValue);
                    String sessionField = FlagNameCodec.decode("", (short) (SizeProbe.probeIntSize() ^ 0xffffc4eb));
                    String  sessionValue = this.sessionToken;
                    json.put(sessionField, sessionValue);

                    int seq = this.sequence;
                    // With the default sequence of 1 the key is written as an int; a sequence of 0
                    // leaves the key out entirely.
                    if (seq > 0) {
                        String seqField = KeyNameCodec.decodeShift("", (short) (SplitMixGenerator.nextInt() ^ 0xffff9076));
                        json.put(seqField, seq);

                    }
                    // Key order in the output follows JSONObject's own ordering, not the order of
                    // the put calls.
                    result = json.toString(4);
                } catch (Exception e) {
                    IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                    result = null;
                }
                break;
            }
            // Writes the same two account fields under separately decoded keys, without the
            // sequence.
            case 20: {
                try {
                    JSONObject json = new JSONObject();
                    short key = (short) (SeedGenerator.nextInt() ^ 0x74a);
                    short step = (short) (SeedGenerator.nextInt() ^ 0x56af);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasMore()) {
                        int codePoint = cursor.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        // Rule here: output = code + ((i * step) ^ key).
                        codes[length] = mapper.fromCode((length * step ^ key) + mapper.toCode(codePoint));
                        length++;
                    }
                    String accountField1 = new String(codes, 0, length);
                    String  accountValue1 = this.accountId;
                    json.put(accountField1, accountValue1);
                    short key1 = (short) (MersenneRandom.nextInt() ^ 0x164a);
                    short step1 = (short) (MersenneRandom.nextInt() ^ 0x48b0);
                    int[] codes1 = new int["".length()];
                    CharCursor cursor1 = new CharCursor("");
                    int length1 = 0;
                    while (cursor1.hasMore()) {
                        int codePoint = cursor1.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        // Rule here: output = code - (key + i) - step.
                        codes1[length1] = mapper.fromCode(mapper.toCode(codePoint) - (key1 + length1) - step1);
                        length1++;
                    }
                    String sessionField1 = new String(codes1, 0, length1);
                    String  sessionValue1 = this.sessionToken;
                    json.put(sessionField1, sessionValue1);
                    result = json.toString(4);
                } catch (Exception e) {
                    IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                    result = null;
                }
                break;
            }
            // Writes appVersion alone; an exception is logged and yields null.
            case 21: {
                try {
                    JSONObject json = new JSONObject();
                    short key = (short) (RandomSource3.nextInt3() ^ 0xb8d);
                    short step = (short) (RandomSource3.nextInt3() ^ 0x1f52);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasMore()) {
                        int codePoint = cursor.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        int code = mapper.toCode(codePoint);
                        // Adds TABLE[i mod n] ^ (2 * key + i * step) to each code.
                        codes[length] = mapper.fromCode((KeyTable.TABLE[length % KeyTable.TABLE.length] ^ key + key + length * step) + code);
                        length++;
                    }
                    String versionField = new String(codes, 0, length);
                    String  versionValue = this.appVersion;
                    json.put(versionField, versionValue);
                    result = json.toString(4);
                } catch (Exception e) {
                    IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                    result = null;
                }
                break;
            }
            // Builds a LookupCard like the earlier card stage, but for a different key set that
            // adds remark, website and category. There is no Integer.parseInt here, so non-numeric
            // values are stored as plain text.
            case 22: {
                PathNode tree = (PathNode) args[0];
                LookupCard group = new LookupCard();
                int childCount = tree.children.size();
                // Children are matched in order and the first matching key decides the field;
                // unmatched children are skipped and a repeated name overwrites.
                for (int i = 0; i < childCount; i++) {
                    PathNode child = tree.children.get(i);
                    short key1 = (short) (RuntimeState.initCachedValue() ^ 0xffff9635);
                    int[] codes1 = new int["".length()];
                    CharCursor cursor1 = new CharCursor("");
                    int length1 = 0;
                    while (cursor1.hasMore()) {
                        int codePoint = cursor1.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        // Rule here: output = code + 2 * key + i.
                        codes1[length1] = mapper.fromCode(key1 + key1 + length1 + mapper.toCode(codePoint));
                        length1++;
                    }
                    if (new String(codes1, 0, length1).equals(child.name)) {
                        group.name = child.value;
                    } else if (KeyNameCodec.decodeXor("", (short) (RandomSource3.nextInt3() ^ 0x77f4)).equals(child.name)) {
                        group.phone = child.value;
                    } else if (TokenCodec.decodePair("", (short) (SplitMixGenerator.nextInt() ^ 0xffffcce5),
                            (short) (SplitMixGenerator.nextInt() ^ 0xffff956b)).equals(child.name)) {
                        group.email = child.value;
                    } else if (TokenCodec.decodeMixed("", (short) (MersenneRandom.nextInt() ^ 0x3d64), (short) (MersenneRandom.nextInt() ^ 0x21e0))
                            .equals(child.name)) {
                        group.company = child.value;
                    } else {
                        short key2 = (short) (MersenneRandom.nextInt() ^ 0x3801);
                        short step2 = (short) (MersenneRandom.nextInt() ^ 0x6344);
                        int[] codes2 = new int["".length()];
                        CharCursor cursor2 = new CharCursor("");
                        int length2 = 0;
                        while (cursor2.hasMore()) {
                            int codePoint = cursor2.nextCodePoint();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            // Rule here: output = code + key + i - step.
                            codes2[length2] = mapper.fromCode(key2 + length2 + mapper.toCode(codePoint) - step2);
                            length2++;
                        }
                        if (new String(codes2, 0, length2).equals(child.name)) {
                            group.position = child.value;
                        } else if (AttrNameCodec.decode("", (short) (RandomSource3.nextInt3() ^ 0x6b8e), (short) (RandomSource3.nextInt3() ^ 0x1d2))
                                .equals(child.name)) {
                            group.department = child.value;
                        } else if (ValueNameCodec.decode("", (short) (SplitMixGenerator.nextInt() ^ 0xfffff36c))
                                .equals(child.name)) {
                            group.remark = child.value;
                        } else if (KeyNameCodec.decodeRotate("", (short) (RuntimeState.initCachedValue() ^ 0xffffd4b1))
                                .equals(child.name)) {
                            group.website = child.value;
                        } else if (KeyTable.decode("", (short) (SlotStore.loadSeed32() ^ 0x18fb)).equals(child.name)) {
                            group.category = child.value;
                        }
                    }
                }

                // Appended even if no child matched, then 0 is returned.
                this.groups.add(group);
                result = 0;
                break;
            }
            // Walks the children of args[0] and passes each child whose name matches the decoded
            // key to a nested stage; other children are skipped.
            case 23: {
                PathNode tree = (PathNode) args[0];
                int childCount = tree.children.size();
                for (int i = 0; i < childCount; i++) {
                    PathNode child = tree.children.get(i);
                    short key = (short) (SeedGenerator.nextInt() ^ 0x5d6c);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasMore()) {
                        int codePoint = cursor.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        // Rule here: output = code - (2 * key + i).
                        codes[length] = mapper.fromCode(mapper.toCode(codePoint) - (key + key + length));
                        length++;
                    }
                    // The nested result is cast to Integer and unboxed, so that stage must return
                    // a non-null Integer; its value is then dropped.
                    if (new String(codes, 0, length).equals(child.name)) {
                        ((Integer) dispatchCommand(476434, child)).intValue();
                    }
                }
                // Returns 0 however many children matched, including none.
                result = 0;
                break;
            }
            // Same walk as the previous stage with its own key and nested stage, followed by an
            // optional sort of groups.
            case 24: {
                PathNode tree = (PathNode) args[0];
                int childCount = tree.children.size();
                for (int i = 0; i < childCount; i++) {
                    PathNode child = tree.children.get(i);
                    short key = (short) (RuntimeState.initCachedValue() ^ 0xffffcdd6);
                    short step = (short) (RuntimeState.initCachedValue() ^ 0xffffe0e8);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasMore()) {
                        int codePoint = cursor.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        // Rule here: output = code - ((i * step) ^ key).
                        codes[length] = mapper.fromCode(mapper.toCode(codePoint) - (length * step ^ key));
                        length++;
                    }
                    if (new String(codes, 0, length).equals(child.name)) {
                        ((Integer) dispatchCommand(64396, child)).intValue();
                    }
                }

                // Sorting runs after every child is handled and covers the whole groups list,
                // including cards from earlier calls. Collections.sort uses LookupCard's natural
                // order and keeps equal cards in their existing order; other type codes keep
                // insertion order.
                if (type == 429 || type == 389) {
                    Collections.sort(this.groups);
                }
                result = 0;
                break;
            }
            // Runs one stage first, then walks the children of args[0]. One key hands the child to
            // a nested stage and another sets enabled; unmatched children are skipped.
            case 25: {
                PathNode tree = (PathNode) args[0];
                // Called through the public dispatch before the loop, so its effect on this record
                // comes before anything the children change.
                this.dispatch(347665);
                int childCount = tree.children.size();
                for (int i = 0; i < childCount; i++) {
                    PathNode child = tree.children.get(i);
                    // The nested stage's Integer result is unboxed and dropped, so it must not be
                    // null.
                    if (TagNameCodec.decodeSingle("", (short) (SizeProbe.probeIntSize() ^ 0xffff928a)).equals(child.name)) {
                        ((Integer) dispatchCommand(141653, child)).intValue();
                    } else {
                        short key = (short) (SeedGenerator.nextInt() ^ 0x3580);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasMore()) {
                            int codePoint = cursor.nextCodePoint();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            // Subtracts TABLE[i mod n] ^ (key + i) from each code.
                            codes[length] = mapper.fromCode(mapper.toCode(codePoint) - (KeyTable.TABLE[length % KeyTable.TABLE.length] ^ key + length));
                            length++;
                        }
                        if (new String(codes, 0, length).equals(child.name)) {
                            // Each matching child overwrites enabled, so the last one in the list
                            // wins.
                            enabled = Boolean.parseBoolean(child.value);
                        }
                    }
                }
                result = 0;
                break;
            }
            // The base class receives the reduced selector, not the original stage id, so its own
            // handling works on values already taken modulo the divisor.
            default:
                return super.dispatch(selector, args);
        }
        return result;
    }
}
