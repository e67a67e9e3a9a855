/*
 * ConfigEntry keeps a list of ContentState entries and a set of scalar fields such as cookie,
 * enabled9, priority, header and jsonPayload. It fills them from PathNode trees and turns chosen
 * parts of them into JSON text. Every public method and every internal step goes through
 * dispatchAction, which divides an integer key by a divisor derived from
 * RuntimeState.initCachedValue() and switches on the remainder. Remainders it does not handle fall
 * to parseConfigEntry, and remainders that one does not handle go to the superclass dispatch.
 * Parsing a row tree (selector 14) sets the scalar flags, sends some rows back through dispatch
 * and then sorts items. Building an entry (selector 13) appends one ContentState to items. The
 * names used as JSON keys and node names are built at run time by per-character arithmetic: in the
 * static initializer for the KEY_ constants, and inline everywhere else.
 */
package app.ui;

import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The overridden BaseAttachment methods each pass a fixed integer key to dispatchAction. What such
 * a method does is therefore set by the switch case its key reduces to, not by its own one-line
 * body, and that case reads or writes the fields below.
 */
public class ConfigEntry extends BaseAttachment {
    /**
     * The twelve KEY_ constants are final and are assigned exactly once, in the static initializer
     * below, so their text stays fixed for as long as the class is loaded. Each one comes from a
     * decoder call or an inline per-character loop, keyed by shorts built from runtime values.
     */
    public static final String KEY_ROOT;
    public static final String KEY_CATEGORY;
    public static final String KEY_TITLE;
    public static final String KEY_SUBTITLE;
    public static final String KEY_ICON;
    public static final String KEY_URL;
    public static final String KEY_PACKAGE;
    public static final String KEY_VERSION;
    public static final String KEY_LOCALE;
    public static final String KEY_ACCOUNT;
    public static final String KEY_SCOPE;
    public static final String KEY_SIGNATURE;

    /**
     * One entry is appended per build by selector 13. Selector 3 counts the entries, selector 11
     * reads one by index and selector 15 clears them. At the end of selector 14 they are sorted
     * with EntryComparator, but only when there are two or more.
     */
    public ArrayList<ContentState> items = new ArrayList<>();
    /**
     * Written next to cookie in the two-member JSON object that selector 23 builds.
     */
    public String remark;
    public String trxId;
    /**
     * Set from a parameter by selector 16 and set to null by selector 15. Selector 22 wraps it as
     * the only element of a JSON array.
     */
    public JSONObject jsonPayload;
    /**
     * name2, cookie, owner8 and footer are written together by selector 17 from its first four
     * positional parameters. cookie is also written by selector 18.
     */
    public String name2;
    public String cookie;
    public String owner8;
    public String footer;
    public String token;
    /**
     * Written out as the only member of the JSON object built by selector 28.
     */
    public String header;
    public String provider;
    public String email;
    public String summary3;
    /**
     * Set from a row value in selector 14 and from a parameter in selectors 18 and 19. Selector 15
     * turns it off. Selectors 26 and 27 write it out as a JSON boolean.
     */
    public boolean enabled9 = false;
    public boolean visible2 = false;
    /**
     * Filled by Integer.parseInt in selector 14. Selector 27 writes it out only when
     * MDApp.isSupport1MonthCalendarSync() returns true, so it stays 0 unless a matching row
     * supplied a number.
     */
    public int priority = 0;
    /**
     * Set in selector 14 by a case-insensitive comparison of a row value. Selector 18 leaves it
     * alone, because that case declares a local with the same name, which shadows this field.
     */
    public boolean flagged = false;

    static {
        // Each static key takes one or two short arguments, each made by XOR-ing a runtime value
        // with a constant. The (short) cast keeps only the low 16 bits: an XOR result of
        // 0x0001ABCD becomes 0xABCD, which as a signed short is -21555.
        KEY_ROOT = ReflectionStrings.decodeShiftSum("", (short) (SeedGenerator.nextInt() ^ 0xde973b31 ^ RandomSource3.nextInt3()), (short) (RandomSource3.nextInt3() ^ 0x46f6));

        // categorySeed and categoryMask are whole ints. Only their XOR with a RandomSource2 value
        // is used, and it is truncated to 16 bits before the loop sees it as categoryShift or
        // categoryOffset.
        int categorySeed = SplitMixGenerator.nextInt() ^ 0x4b585833;
        int categoryMask = SeedGenerator.nextInt() ^ 0x2168c04d;
        short categoryShift = (short) (categorySeed ^ RandomSource2.nextInt2());
        short categoryOffset = (short) (RandomSource2.nextInt2() ^ categoryMask);
        // One output slot per source character, because each character yields exactly one code.
        // Only the first categoryLength slots are used when the string is built.
        int[] categoryCodes = new int["".length()];
        CharCursor categoryCursor = new CharCursor("");
        int categoryLength = 0;
        // Each character is turned into a number by the CharCodec chosen for that character,
        // moved, and turned back by the same codec. A different codec may serve each character, so
        // mixed text keeps per-character handling.
        while (categoryCursor.hasMore()) {
            int ch = categoryCursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            // The new code is shift + index + code - offset. For example, with shift 5 and offset
            // 2, code 100 at index 3 becomes 5 + 3 + 100 - 2 = 106, so the amount added grows by
            // one with each position.
            categoryCodes[categoryLength] = codec.fromCode(categoryShift + categoryLength + codec.toCode(ch) - categoryOffset);
            categoryLength++;
        }
        // The int[] String constructor reads the slots as Unicode code points. Any transformed
        // value outside the valid range makes it throw IllegalArgumentException, which here would
        // surface while the class initializes.
        KEY_CATEGORY = new String(categoryCodes, 0, categoryLength);

        // A two-short decoder. Both shorts come from separate SeedGenerator calls XOR-ed with
        // their own constants.
        KEY_TITLE = MatchUtils.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x26c9), (short) (SeedGenerator.nextInt() ^ 0x7c8e));

        // A single-short decoder. Its key folds three values together (a RandomSource probe, a
        // constant and a SeedGenerator result) before the 16-bit truncation.
        KEY_SUBTITLE = StringDecoderB.decodeString("", (short) (RandomSource.probeIntSize() ^ 0xd2be3c93 ^ SeedGenerator.nextInt()));

        int iconMask = RuntimeState.initCachedValue() ^ 0xd2796a22;
        short iconShift = (short) (RandomSource2.nextInt2() ^ iconMask);
        int[] iconCodes = new int["".length()];
        CharCursor iconCursor = new CharCursor("");
        int iconLength = 0;
        while (iconCursor.hasMore()) {
            int ch = iconCursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            // The shift is XOR-ed with the index before it is added, so the offset jumps between
            // positions instead of growing by one. For example, shift 6 at index 3 gives 6 ^ 3 =
            // 5, which moves code 100 to 105.
            iconCodes[iconLength] = codec.fromCode((iconShift ^ iconLength) + codec.toCode(ch));
            iconLength++;
        }
        KEY_ICON = new String(iconCodes, 0, iconLength);

        // urlMask is XOR-ed with a second initCachedValue() result, and only the low 16 bits of
        // that XOR reach the decoder.
        int urlMask = RandomSource.probeIntSize() ^ 0x2d41d88f;
        KEY_URL = DecodeTable.decodeString("", (short) (RuntimeState.initCachedValue() ^ urlMask));

        int packageMask = SeedGenerator.nextInt() ^ 0x2168b515;
        short packageShift = (short) (packageMask ^ RuntimeState.initCachedValue());
        int[] packageCodes = new int["".length()];
        CharCursor packageCursor = new CharCursor("");
        int packageLength = 0;
        while (packageCursor.hasMore()) {
            int ch = packageCursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            // The amount subtracted is twice the shift plus the index. For example, shift 4 at
            // index 1 moves code 100 to 100 - (4 + 4 + 1) = 91.
            packageCodes[packageLength] = codec.fromCode(codec.toCode(ch) - (packageShift + packageShift + packageLength));
            packageLength++;
        }
        KEY_PACKAGE = new String(packageCodes, 0, packageLength);

        int versionMask = SplitMixGenerator.nextInt() ^ 0xb4a7e79c;
        short versionOffset = (short) (SeedGenerator.nextInt() ^ 0x48d9);
        short versionStep = (short) (SeedGenerator.nextInt() ^ versionMask);
        int[] versionCodes = new int["".length()];
        CharCursor versionCursor = new CharCursor("");
        int versionLength = 0;
        while (versionCursor.hasMore()) {
            int ch = versionCursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // The index is multiplied by versionStep in int arithmetic, so the amount taken off
            // rises with position before the XOR mixes it.
            int step = versionLength * versionStep;
            // The amount subtracted is (index * step) ^ offset. For example, step 3 and offset 1
            // at index 2 give (2 * 3) ^ 1 = 7, so code 100 becomes 93.
            versionCodes[versionLength] = codec.fromCode(code - (step ^ versionOffset));
            versionLength++;
        }
        KEY_VERSION = new String(versionCodes, 0, versionLength);

        int localeSeed = SeedGenerator.nextInt();
        // localeSeed is read first. It is then XOR-ed with a second SeedGenerator result and a
        // constant to form the decoder's single key, so two separate SeedGenerator calls feed this
        // key.
        KEY_LOCALE = StringDecoderA.decodeString("", (short) (SeedGenerator.nextInt() ^ localeSeed ^ 0xde97098b));

        int accountMask = RandomSource.probeIntSize() ^ 0x2d41803c;
        // The account key uses SlotStore.loadSeed32() with a RandomSource-derived mask, unlike the
        // generator-only keys above it.
        KEY_ACCOUNT = ReflectionStrings.decodeShift("", (short) (SlotStore.loadSeed32() ^ accountMask));

        short scopeShift = (short) (SeedGenerator.nextInt() ^ 0x1663);
        int[] scopeCodes = new int["".length()];
        CharCursor scopeCursor = new CharCursor("");
        int scopeLength = 0;
        while (scopeCursor.hasMore()) {
            int ch = scopeCursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // DecodeTable.TABLE is indexed modulo its length, so strings longer than the table
            // reuse its entries from the start. With a 4-entry table, index 5 reads TABLE[1].
            short tableValue = DecodeTable.TABLE[scopeLength % DecodeTable.TABLE.length];
            // The table entry is XOR-ed with twice the shift plus the index, and that sum is added
            // to the character's code. The table makes the offset vary in a way no single formula
            // in position alone gives.
            int mixed = tableValue ^ (scopeShift + scopeShift + scopeLength);
            scopeCodes[scopeLength] = codec.fromCode(mixed + code);
            scopeLength++;
        }
        KEY_SCOPE = new String(scopeCodes, 0, scopeLength);

        int signatureSeed = SplitMixGenerator.nextInt();
        // signatureSeed, a RandomSource2 value and a constant are XOR-ed and then truncated to
        // form the only key for this loop.
        short signatureShift = (short) (RandomSource2.nextInt2() ^ signatureSeed ^ 0x4b582103);
        int[] signatureCodes = new int["".length()];
        CharCursor signatureCursor = new CharCursor("");
        int signatureLength = 0;
        while (signatureCursor.hasMore()) {
            int ch = signatureCursor.nextChar();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.toCode(ch);
            // Adds shift plus index, so each character moves by one more than the one before. For
            // example, shift 10 moves code 100 to 110 at index 0 and to 112 at index 2.
            signatureCodes[signatureLength] = codec.fromCode(signatureShift + signatureLength + code);
            signatureLength++;
        }
        KEY_SIGNATURE = new String(signatureCodes, 0, signatureLength);
    }

    /**
     * Returns the result of key 585861 unboxed to int. The case that key reduces to must return an
     * Integer: any other type makes the cast throw ClassCastException, and a null result throws
     * NullPointerException.
     */
    @Override
    public int getStatus() {
        return (int) dispatchAction(585861);
    }

    /**
     * Passes state as the single element of $params for key 469978. The case that handles it reads
     * the value from $params[0] as a boxed Integer. Any return value is dropped.
     */
    @Override
    public void onStateChanged(int state) {
        dispatchAction(469978, state);
    }

    /**
     * Sends key 605178 with no parameters and ignores whatever the selected case returns.
     */
    @Override
    public void onCancel() {
        dispatchAction(605178);
    }

    /**
     * entry and node travel in $params in that order, so the handling case finds them at index 0
     * and 1. Its result is unboxed to int, with the same Integer requirement as getStatus.
     */
    @Override
    public int resolveAction(PathNode entry, TransactionRecord node) {
        return (int) dispatchAction(122330, entry, node);
    }

    /**
     * Public entry point for any key. It does no checking of its own, so an outside key is reduced
     * and routed exactly like the internal ones, including the fall-through to parseConfigEntry
     * and then to super.dispatch.
     */
    @Override
    public Object dispatch(int action, Object... $params) {
        return dispatchAction(action, $params);
    }

    // The name its callers also use for dispatch.
    public Object invoke(int action, Object... $params) {
        // Calls the overridable dispatch rather than dispatchAction, so a subclass override of
        // dispatch also intercepts invoke calls.
        return dispatch(action, $params);
    }

    /**
     * Second-level switch, reached only from dispatchAction's default branch with an already
     * reduced selector. It serves the list accessors, the note and string lookups and the entry
     * build, and passes everything else to the superclass.
     */
    private Object parseConfigEntry(int $dispatchKey, Object... $params) {
        Object $result = null;
        // Reduces again with the same divisor. A remainder is always smaller in magnitude than the
        // divisor that produced it, so this leaves the selector unchanged and the case labels here
        // line up with those in dispatchAction.
        int $retValSelector = $dispatchKey % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch ($retValSelector) {
            case 3:
                // Returns the current number of entries, boxed as an Integer.
                $result = items.size();
                break;
            // Unboxes $params[0], which must be an Integer, and leaves the result null.
            case 4:
                {
                    ((Integer) $params[0]).intValue();
                    break;
                }
            case 6:
                {
                    // Picks the source of the note text from the value of size. Labels that share
                    // a source fall through together: size 200 falls through the 199, 200 and 201
                    // labels to the 553690 lookup. Sizes not listed leave note as it was, and the
                    // case itself returns null.
                    switch (size) {
                        case 195:
                        case 202:
                            // Each lookup goes back through dispatchAction, so its key is reduced
                            // and routed like any other. The value is cast to String, so the
                            // target case must return a String or null.
                            note = (String) dispatchAction(251109);
                            break;
                        case 196:
                        case 197:
                            note = (String) dispatchAction(547256);
                            break;
                        case 198:
                            note = (String) dispatchAction(418495);
                            break;
                        case 199:
                        case 200:
                        case 201:
                            note = (String) dispatchAction(553690);
                            break;
                        case 203:
                            note = (String) dispatchAction(83722);
                            break;
                        case 215:
                            // Labels 215 and 407 use the private accessors, which themselves
                            // dispatch keys 534378 and 23.
                            note = getTitle();
                            break;
                        case 407:
                            note = getLabel();
                            break;
                        default:
                            break;
                    }
                    break;
                }
            case 8:
                {
                    // Expects a PathNode at index 0 and a TransactionRecord at index 1. Only the
                    // PathNode is passed on.
                    PathNode children = (PathNode) $params[0];
                    TransactionRecord node = (TransactionRecord) $params[1];
                    int result = 0;
                    // Only the six listed size values pass the node to key 489302. Any other size,
                    // such as 199 or 203, returns 0 without dispatching.
                    if (this.size == 195 || this.size == 196 || this.size == 197 || this.size == 198 || this.size == 201 || this.size == 202) {
                        // Goes through the public dispatch, so the call is reduced and routed
                        // again from the top. Its result must unbox to int.
                        result = (int) dispatch(489302, children);
                    }
                    $result = result;
                    break;
                }
            case 11:
                {
                    // The index must be a boxed Integer in 0 to items.size() - 1, otherwise
                    // ArrayList.get throws IndexOutOfBoundsException. The entry is returned as
                    // stored, not copied.
                    int index = (int) $params[0];
                    $result = items.get(index);
                    break;
                }
            case 12:
                {
                    // Reads a configured string through the IConfigApp singleton under a first
                    // key.
                    String ret = IConfigApp.getInstance().getString(ReflectionStrings.decodeShiftSum("", (short) (RandomSource3.nextInt3() ^ 0x5dbf), (short) (RandomSource3.nextInt3() ^ 0x66c3)));
                    // Null and empty both count as missing and trigger a second lookup under
                    // another key. The second result is returned as it comes, even when it is also
                    // null or empty.
                    if (ret == null || "".equals(ret)) {
                        ret = IConfigApp.getInstance().getString(BundleParser.decodeText("", (short) (SplitMixGenerator.nextInt() ^ 0xffffd55d), (short) (SplitMixGenerator.nextInt() ^ 0xffffdad7)));
                    }
                    $result = ret;
                    break;
                }
            case 13:
                {
                    // Builds one ContentState from the direct children of entry and appends it to
                    // items. Each child is tested against a series of names with separate if
                    // statements, so every test runs for every child. When two children share a
                    // matched name, the later child's value overwrites the earlier one.
                    PathNode entry = (PathNode) $params[0];
                    ContentState contentState = new ContentState();
                    // The count is read once. Children are read by position, so the walk follows
                    // list order, and that order decides which duplicate wins.
                    int count = entry.children.size();
                    for (int idx1 = 0; idx1 < count; idx1++) {
                        PathNode typeChk = entry.children.get(idx1);

                        // Every key below is rebuilt inside the loop for each child, calling the
                        // runtime value sources again each time instead of reusing a cached
                        // string.
                        short mask1 = (short) (RandomSource2.nextInt2() ^ 0xffffc696);
                        short step1 = (short) (RandomSource2.nextInt2() ^ 0xffffcb27);
                        int[] codes1 = new int["".length()];
                        CharCursor cursor1 = new CharCursor("");
                        int len1 = 0;
                        while (cursor1.hasMore()) {
                            int ch = cursor1.nextChar();
                            CharCodec codec = CharCodec.of(ch);
                            // Adds mask, index and step to each code. For example, mask 2 and step
                            // 3 at index 1 move code 100 to 106.
                            codes1[len1] = codec.fromCode(mask1 + len1 + codec.toCode(ch) + step1);
                            len1++;
                        }
                        // Names are compared with equals, so a match must be exact and
                        // case-sensitive. A match copies the child's value into the entry's
                        // flagged field.
                        if (new String(codes1, 0, len1).equals(typeChk.name)) {
                            contentState.flagged = typeChk.value;
                        }

                        short mask2 = (short) (RandomSource2.nextInt2() ^ 0xffffed98);
                        int[] codes2 = new int["".length()];
                        CharCursor cursor2 = new CharCursor("");
                        int len2 = 0;
                        while (cursor2.hasMore()) {
                            int ch = cursor2.nextChar();
                            CharCodec codec = CharCodec.of(ch);
                            // Subtracts mask ^ index. For example, mask 6 at index 3 subtracts 5,
                            // so code 100 becomes 95.
                            codes2[len2] = codec.fromCode(codec.toCode(ch) - (mask2 ^ len2));
                            len2++;
                        }
                        if (new String(codes2, 0, len2).equals(typeChk.name)) {
                            contentState.sign = typeChk.value;
                        }

                        short mask3 = (short) (RandomSource2.nextInt2() ^ 0xffffbe15);
                        int[] codes3 = new int["".length()];
                        CharCursor cursor3 = new CharCursor("");
                        int len3 = 0;
                        while (cursor3.hasMore()) {
                            int ch = cursor3.nextChar();
                            CharCodec codec = CharCodec.of(ch);
                            // Adds mask ^ index. This is the same per-position offset as the loop
                            // above but in the other direction.
                            codes3[len3] = codec.fromCode((mask3 ^ len3) + codec.toCode(ch));
                            len3++;
                        }
                        if (new String(codes3, 0, len3).equals(typeChk.name)) {
                            contentState.nickname = typeChk.value;
                        }

                        // footerKey is built once per child and reused in two places: in the tag
                        // branch for fieldH, and for footnote on key nodes. All three comparisons
                        // therefore test the same text.
                        String footerKey = DecodeTable.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffffea7c));
                        if (footerKey.equals(typeChk.name)) {
                            contentState.footer = typeChk.value;
                        }

                        short mask4 = (short) (SeedGenerator.nextInt() ^ 0x1e7f);
                        int[] codes4 = new int["".length()];
                        CharCursor cursor4 = new CharCursor("");
                        int len4 = 0;
                        while (cursor4.hasMore()) {
                            int ch = cursor4.nextChar();
                            CharCodec codec = CharCodec.of(ch);
                            // Subtracts twice the mask plus the index. For example, mask 3 at
                            // index 2 subtracts 8.
                            codes4[len4] = codec.fromCode(codec.toCode(ch) - (mask4 + mask4 + len4));
                            len4++;
                        }
                        if (new String(codes4, 0, len4).equals(typeChk.name)) {
                            contentState.module = typeChk.value;
                        }

                        short mask5 = (short) (RandomSource2.nextInt2() ^ 0xffffb9df);
                        short step5 = (short) (RandomSource2.nextInt2() ^ 0xffffeee1);
                        int[] codes5 = new int["".length()];
                        CharCursor cursor5 = new CharCursor("");
                        int len5 = 0;
                        while (cursor5.hasMore()) {
                            int ch = cursor5.nextChar();
                            CharCodec codec = CharCodec.of(ch);
                            // Multiplication binds tighter than XOR, so this subtracts (index *
                            // step) ^ mask. For example, step 3 and mask 1 at index 2 subtract 7.
                            codes5[len5] = codec.fromCode(codec.toCode(ch) - (len5 * step5 ^ mask5));
                            len5++;
                        }
                        if (new String(codes5, 0, len5).equals(typeChk.name)) {
                            contentState.scheme = typeChk.value;
                        }

                        if (StringDecoderA.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xfffff9c8)).equals(typeChk.name)) {
                            // The host set here does not last: the assignment after the child walk
                            // replaces it.
                            contentState.host = typeChk.value;
                        }

                        short mask6 = (short) (RuntimeState.initCachedValue() ^ 0xffffc800);
                        int[] codes6 = new int["".length()];
                        CharCursor cursor6 = new CharCursor("");
                        int len6 = 0;
                        while (cursor6.hasMore()) {
                            int ch = cursor6.nextChar();
                            CharCodec codec = CharCodec.of(ch);
                            // Addition binds tighter than XOR, so the amount subtracted is
                            // TABLE[index % length] ^ (mask + index).
                            codes6[len6] = codec.fromCode(codec.toCode(ch) - (DecodeTable.TABLE[len6 % DecodeTable.TABLE.length] ^ mask6 + len6));
                            len6++;
                        }
                        if (new String(codes6, 0, len6).equals(typeChk.name)) {
                            contentState.userAgent = typeChk.value;
                        }

                        short mask7 = (short) (SplitMixGenerator.nextInt() ^ 0xffffeac8);
                        int[] codes7 = new int["".length()];
                        CharCursor cursor7 = new CharCursor("");
                        int len7 = 0;
                        while (cursor7.hasMore()) {
                            int ch = cursor7.nextChar();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            // Adds TABLE[index % length] ^ (2 * mask + index). The XOR is applied
                            // after the sum inside the parentheses.
                            codes7[len7] = codec.fromCode((DecodeTable.TABLE[len7 % DecodeTable.TABLE.length] ^ mask7 + mask7 + len7) + code);
                            len7++;
                        }
                        if (new String(codes7, 0, len7).equals(typeChk.name)) {
                            contentState.unit = typeChk.value;
                        }

                        short mask8 = (short) (RuntimeState.initCachedValue() ^ 0xffff9ef4);
                        int[] codes8 = new int["".length()];
                        CharCursor cursor8 = new CharCursor("");
                        int len8 = 0;
                        while (cursor8.hasMore()) {
                            int ch = cursor8.nextChar();
                            CharCodec codec = CharCodec.of(ch);
                            // Adds mask plus index. For example, mask 4 at index 2 adds 6.
                            codes8[len8] = codec.fromCode(mask8 + len8 + codec.toCode(ch));
                            len8++;
                        }
                        if (new String(codes8, 0, len8).equals(typeChk.name)) {
                            contentState.zone = typeChk.value;
                        }

                        // A child whose name matches this key acts as a container. Its own
                        // children, the key nodes, are scanned for the richer fields below, and
                        // the outer-level tests above are not applied to them.
                        if (BundleParser.decodeBlock("", (short) (RandomSource3.nextInt3() ^ 0x61f4), (short) (RandomSource3.nextInt3() ^ 0x3a86)).equals(typeChk.name)) {
                            int keyIndex = typeChk.children.size();
                            // A container with no children adds nothing. The outer loop simply
                            // goes on to the next child.
                            if (keyIndex > 0) {
                                for (int idx2 = 0; idx2 < keyIndex; idx2++) {
                                    // Each key node is tested against every key that follows. The
                                    // tests are separate ifs, except inside the tag, comment and
                                    // reply branches, which use if/else chains.
                                    PathNode keyNode = typeChk.children.get(idx2);

                                    short mask9 = (short) (SeedGenerator.nextInt() ^ 0x7eb5);
                                    short step9 = (short) (SeedGenerator.nextInt() ^ 0x6bf8);
                                    int[] codes9 = new int["".length()];
                                    CharCursor cursor9 = new CharCursor("");
                                    int len9 = 0;
                                    while (cursor9.hasMore()) {
                                        int ch = cursor9.nextChar();
                                        CharCodec codec = CharCodec.of(ch);
                                        // Subtracts mask plus index, then subtracts step as well.
                                        codes9[len9] = codec.fromCode(codec.toCode(ch) - (mask9 + len9) - step9);
                                        len9++;
                                    }
                                    if (new String(codes9, 0, len9).equals(keyNode.name)) {
                                        contentState.section = keyNode.value;
                                    }

                                    short mask10 = (short) (SlotStore.loadSeed32() ^ 0xffffe5da);
                                    short step10 = (short) (SlotStore.loadSeed32() ^ 0xffffb467);
                                    int[] codes10 = new int["".length()];
                                    CharCursor cursor10 = new CharCursor("");
                                    int len10 = 0;
                                    while (cursor10.hasMore()) {
                                        int ch = cursor10.nextChar();
                                        CharCodec codec = CharCodec.of(ch);
                                        int code = codec.toCode(ch);
                                        // Adds TABLE entry ^ (2 * mask + index * step). For
                                        // example, mask 1 and step 2 at index 3 with a table entry
                                        // of 4 give 4 ^ (2 + 6) = 12, which is added to the code.
                                        codes10[len10] = codec.fromCode((DecodeTable.TABLE[len10 % DecodeTable.TABLE.length] ^ mask10 + mask10 + len10 * step10) + code);
                                        len10++;
                                    }
                                    // The match result is kept in bOnline and used only after the
                                    // three child-name keys below are built, because the tag
                                    // branch needs all of them.
                                    boolean bOnline = new String(codes10, 0, len10).equals(keyNode.name);

                                    short mask11 = (short) (RuntimeState.initCachedValue() ^ 0xffffa7b2);
                                    int[] codes11 = new int["".length()];
                                    CharCursor cursor11 = new CharCursor("");
                                    int len11 = 0;
                                    while (cursor11.hasMore()) {
                                        int ch = cursor11.nextChar();
                                        CharCodec codec = CharCodec.of(ch);
                                        codes11[len11] = codec.fromCode(mask11 + mask11 + len11 + codec.toCode(ch));
                                        len11++;
                                    }
                                    // KEY_ONLINEVALUE, KEY_NICKNAME and KEY_TAGNAME are rebuilt
                                    // for every key node. The tag branch and the attachment branch
                                    // further down share them.
                                    String KEY_ONLINEVALUE = new String(codes11, 0, len11);
                                    String KEY_NICKNAME = IoUtils.unscrambleText("", (short) (SlotStore.loadSeed32() ^ 0xffffe969));

                                    short mask12 = (short) (SlotStore.loadSeed32() ^ 0xffffdfc2);
                                    short step12 = (short) (SlotStore.loadSeed32() ^ 0xffff8e46);
                                    int[] codes12 = new int["".length()];
                                    CharCursor cursor12 = new CharCursor("");
                                    int len12 = 0;
                                    while (cursor12.hasMore()) {
                                        int ch = cursor12.nextChar();
                                        CharCodec codec = CharCodec.of(ch);
                                        // Subtracts TABLE entry ^ (index * step + mask), with the
                                        // product and sum worked out before the XOR.
                                        codes12[len12] = codec.fromCode(codec.toCode(ch) - (DecodeTable.TABLE[len12 % DecodeTable.TABLE.length] ^ len12 * step12 + mask12));
                                        len12++;
                                    }
                                    String KEY_TAGNAME = new String(codes12, 0, len12);

                                    // Tag branch. It creates the tags list on first use, then
                                    // builds one FilterSpec from this node's children and appends
                                    // it. A state therefore gets one tag per matching key node, in
                                    // node order.
                                    if (bOnline) {
                                        if (contentState.tags == null) {
                                            contentState.tags = new ArrayList<>();
                                        }
                                        int tagIndex = keyNode.children.size();
                                        FilterSpec param = new FilterSpec();
                                        // The names are tested in an if/else chain, so each child
                                        // fills at most one FilterSpec field, and the first
                                        // matching test wins. Children that match none of the
                                        // names are ignored.
                                        for (int idx3 = 0; idx3 < tagIndex; idx3++) {
                                            PathNode onLineNode = keyNode.children.get(idx3);
                                            // KEY_TAGNAME fills fieldA, KEY_NICKNAME fills fieldB
                                            // and KEY_ONLINEVALUE fills fieldC. A later child with
                                            // the same name overwrites the earlier value.
                                            if (KEY_TAGNAME.equals(onLineNode.name)) {
                                                param.fieldA = onLineNode.value;
                                            } else if (KEY_NICKNAME.equals(onLineNode.name)) {
                                                param.fieldB = onLineNode.value;
                                            } else if (KEY_ONLINEVALUE.equals(onLineNode.name)) {
                                                param.fieldC = onLineNode.value;
                                            } else {
                                                short mask13 = (short) (SplitMixGenerator.nextInt() ^ 0xffff87a1);
                                                short step13 = (short) (SplitMixGenerator.nextInt() ^ 0xffffd5bf);
                                                int[] codes13 = new int["".length()];
                                                CharCursor cursor13 = new CharCursor("");
                                                int len13 = 0;
                                                while (cursor13.hasMore()) {
                                                    int ch = cursor13.nextChar();
                                                    CharCodec codec = CharCodec.of(ch);
                                                    // Subtracts mask plus index and then adds step back.
                                                    // For example, mask 5 and step 2 at index 1 take 4
                                                    // off the code.
                                                    codes13[len13] = codec.fromCode(codec.toCode(ch) - (mask13 + len13) + step13);
                                                    len13++;
                                                }
                                                if (new String(codes13, 0, len13).equals(onLineNode.name)) {
                                                    // Reached only when the three shared names did not
                                                    // match, so fieldD never takes a child already used
                                                    // for fieldA, fieldB or fieldC.
                                                    param.fieldD = onLineNode.value;
                                                } else {
                                                    short mask14 = (short) (SplitMixGenerator.nextInt() ^ 0xffffbed3);
                                                    short step14 = (short) (SplitMixGenerator.nextInt() ^ 0xffff8a83);
                                                    int[] codes14 = new int["".length()];
                                                    CharCursor cursor14 = new CharCursor("");
                                                    int len14 = 0;
                                                    while (cursor14.hasMore()) {
                                                        int ch = cursor14.nextChar();
                                                        CharCodec codec = CharCodec.of(ch);
                                                        // Adds mask plus index and subtracts step, which
                                                        // mirrors the fieldD formula with the signs swapped.
                                                        codes14[len14] = codec.fromCode(mask14 + len14 + codec.toCode(ch) - step14);
                                                        len14++;
                                                    }
                                                    if (new String(codes14, 0, len14).equals(onLineNode.name)) {
                                                        param.fieldE = onLineNode.value;
                                                    } else if (MatchUtils.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffffd416),
                                                            (short) (RandomSource2.nextInt2() ^ 0xffff8e37)).equals(onLineNode.name)) {
                                                        // fieldF is parsed with Integer.parseInt. A
                                                        // non-numeric value throws NumberFormatException,
                                                        // which nothing in this case catches, so the whole
                                                        // build ends before items.add and the partly filled
                                                        // ContentState is dropped.
                                                        param.fieldF = Integer.parseInt(onLineNode.value);
                                                    } else if (StringDecoderB.decodeString("", (short) (SeedTable.nextSeed() ^ 0x1731)).equals(onLineNode.name)) {
                                                        param.fieldG = onLineNode.value;
                                                    } else if (footerKey.equals(onLineNode.name)) {
                                                        param.fieldH = onLineNode.value;
                                                    } else {
                                                        short mask15 = (short) (SlotStore.loadSeed32() ^ 0xfffffdd3);
                                                        int[] codes15 = new int["".length()];
                                                        CharCursor cursor15 = new CharCursor("");
                                                        int len15 = 0;
                                                        while (cursor15.hasMore()) {
                                                            int ch = cursor15.nextChar();
                                                            CharCodec codec = CharCodec.of(ch);
                                                            codes15[len15] = codec.fromCode((mask15 ^ len15) + codec.toCode(ch));
                                                            len15++;
                                                        }
                                                        if (new String(codes15, 0, len15).equals(onLineNode.name)) {
                                                            // The last test in the chain. A child that fails it
                                                            // leaves the FilterSpec unchanged.
                                                            param.fieldJ = onLineNode.value;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // The tag is appended even when none of its children
                                        // matched, so its fields keep their FilterSpec defaults.
                                        contentState.tags.add(param);
                                        // When fieldC equals the string returned through key
                                        // 553680, fieldD is copied to the entry's token. Later
                                        // matching tags overwrite earlier ones, so the last such
                                        // tag's fieldD is kept.
                                        if (param.fieldC.equals((String) (dispatch(553680)))) {
                                            contentState.token = param.fieldD;
                                        }
                                    }

                                    // summaryKey is reused in the event branch, where the same
                                    // name fills PushSetting.type instead of summary.
                                    String summaryKey = DecodeTable.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xffffde4f));
                                    if (summaryKey.equals(keyNode.name)) {
                                        // The same key node can also match the branch tests below,
                                        // because every test here is a separate if.
                                        contentState.summary = keyNode.value;
                                    }
                                    if (IoUtils.unscrambleName("", (short) (SeedTable.nextSeed() ^ 0x6ca9)).equals(keyNode.name)) {
                                        contentState.author = keyNode.value;
                                    }

                                    short mask16 = (short) (SeedGenerator.nextInt() ^ 0x599);
                                    short step16 = (short) (SeedGenerator.nextInt() ^ 0x1f6c);
                                    int[] codes16 = new int["".length()];
                                    CharCursor cursor16 = new CharCursor("");
                                    int len16 = 0;
                                    while (cursor16.hasMore()) {
                                        int ch = cursor16.nextChar();
                                        CharCodec codec = CharCodec.of(ch);
                                        // Subtracts (index * step) ^ mask. For example, step 2 and
                                        // mask 3 at index 1 subtract 1.
                                        codes16[len16] = codec.fromCode(codec.toCode(ch) - (len16 * step16 ^ mask16));
                                        len16++;
                                    }
                                    if (new String(codes16, 0, len16).equals(keyNode.name)) {
                                        contentState.date = keyNode.value;
                                    }
                                    if (StringDecoderA.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x4d90)).equals(keyNode.name)) {
                                        contentState.category = keyNode.value;
                                    }
                                    if (ReflectionStrings.decodeShift("", (short) (RandomSource.probeIntSize() ^ 0x6182)).equals(keyNode.name)) {
                                        contentState.source = keyNode.value;
                                    }
                                    if (HashUtil.decodeString("", (short) (SlotStore.loadSeed32() ^ 0xffffcebf)).equals(keyNode.name)) {
                                        contentState.label = keyNode.value;
                                    }
                                    if (IoUtils.unscrambleKey("", (short) (SeedGenerator.nextInt() ^ 0x67a2)).equals(keyNode.name)) {
                                        contentState.color = keyNode.value;
                                    }

                                    short mask17 = (short) (RandomSource2.nextInt2() ^ 0xffff9ba2);
                                    short step17 = (short) (RandomSource2.nextInt2() ^ 0xffffa491);
                                    int[] codes17 = new int["".length()];
                                    CharCursor cursor17 = new CharCursor("");
                                    int len17 = 0;
                                    while (cursor17.hasMore()) {
                                        int ch = cursor17.nextChar();
                                        CharCodec codec = CharCodec.of(ch);
                                        // Adds (index * step) ^ mask, which is the reverse
                                        // direction of the date formula above.
                                        codes17[len17] = codec.fromCode((len17 * step17 ^ mask17) + codec.toCode(ch));
                                        len17++;
                                    }
                                    if (new String(codes17, 0, len17).equals(keyNode.name)) {
                                        contentState.detail = keyNode.value;
                                    }
                                    if (BufferAndMathUtils.transformText("", (short) (SeedGenerator.nextInt() ^ 0x52a),
                                            (short) (SeedGenerator.nextInt() ^ 0x260f)).equals(keyNode.name)) {
                                        contentState.note = keyNode.value;
                                    }
                                    if (StringDecoderA.decodePair("", (short) (RandomSource2.nextInt2() ^ 0xffff9416),
                                            (short) (RandomSource2.nextInt2() ^ 0xffff9144)).equals(keyNode.name)) {
                                        contentState.link = keyNode.value;
                                    }

                                    short mask18 = (short) (SlotStore.loadSeed32() ^ 0xffffc7e5);
                                    int[] codes18 = new int["".length()];
                                    CharCursor cursor18 = new CharCursor("");
                                    int len18 = 0;
                                    while (cursor18.hasMore()) {
                                        int ch = cursor18.nextChar();
                                        CharCodec codec = CharCodec.of(ch);
                                        codes18[len18] = codec.fromCode(mask18 + mask18 + len18 + codec.toCode(ch));
                                        len18++;
                                    }
                                    // remarkBool is worked out before the three comment keys are
                                    // built, because the comment branch needs all of them.
                                    boolean remarkBool = new String(codes18, 0, len18).equals(keyNode.name);

                                    short mask19 = (short) (SlotStore.loadSeed32() ^ 0xffffd52e);
                                    int[] codes19 = new int["".length()];
                                    CharCursor cursor19 = new CharCursor("");
                                    int len19 = 0;
                                    while (cursor19.hasMore()) {
                                        int ch = cursor19.nextChar();
                                        CharCodec codec = CharCodec.of(ch);
                                        codes19[len19] = codec.fromCode(codec.toCode(ch) - (mask19 + mask19 + mask19 + len19));
                                        len19++;
                                    }
                                    // KEY_REMARKDATE, KEY_REMARKNICKNAME and KEY_REMARKTAGNAME are
                                    // shared by the comment branch and the reply branch, so both
                                    // read the same child names into ScheduleKey.
                                    String KEY_REMARKDATE = new String(codes19, 0, len19);

                                    short mask20 = (short) (SlotStore.loadSeed32() ^ 0xffff8f44);
                                    short step20 = (short) (SlotStore.loadSeed32() ^ 0xffffefee);
                                    int[] codes20 = new int["".length()];
                                    CharCursor cursor20 = new CharCursor("");
                                    int len20 = 0;
                                    while (cursor20.hasMore()) {
                                        int ch = cursor20.nextChar();
                                        CharCodec codec = CharCodec.of(ch);
                                        codes20[len20] = codec.fromCode(codec.toCode(ch) - (DecodeTable.TABLE[len20 % DecodeTable.TABLE.length] ^ len20 * step20 + mask20));
                                        len20++;
                                    }
                                    String KEY_REMARKNICKNAME = new String(codes20, 0, len20);

                                    short mask21 = (short) (RandomSource2.nextInt2() ^ 0xfffff242);
                                    short step21 = (short) (RandomSource2.nextInt2() ^ 0xffffa532);
                                    int[] codes21 = new int["".length()];
                                    CharCursor cursor21 = new CharCursor("");
                                    int len21 = 0;
                                    while (cursor21.hasMore()) {
                                        int ch = cursor21.nextChar();
                                        CharCodec codec = CharCodec.of(ch);
                                        codes21[len21] = codec.fromCode(codec.toCode(ch) - (mask21 + len21) + step21);
                                        len21++;
                                    }
                                    String KEY_REMARKTAGNAME = new String(codes21, 0, len21);

                                    // Comment branch. It creates one ScheduleKey per matching key
                                    // node, fills it through an if/else chain and appends it to
                                    // comments, creating that list on first use.
                                    if (remarkBool) {
                                        ScheduleKey param = new ScheduleKey();
                                        if (contentState.comments == null) {
                                            contentState.comments = new ArrayList<>();
                                        }
                                        int tagIndex = keyNode.children.size();
                                        for (int idx3 = 0; idx3 < tagIndex; idx3++) {
                                            PathNode tagNode = keyNode.children.get(idx3);
                                            // KEY_REMARKTAGNAME fills key, KEY_REMARKNICKNAME
                                            // fills dateText and KEY_REMARKDATE fills zoneId.
                                            // Within one node, a later child with the same name
                                            // overwrites the field.
                                            if (KEY_REMARKTAGNAME.equals(tagNode.name)) {
                                                param.key = tagNode.value;
                                            } else if (KEY_REMARKNICKNAME.equals(tagNode.name)) {
                                                param.dateText = tagNode.value;
                                            } else if (KEY_REMARKDATE.equals(tagNode.name)) {
                                                param.zoneId = tagNode.value;
                                            }
                                        }
                                        // Appended even when no child matched, so empty
                                        // ScheduleKey objects are possible.
                                        contentState.comments.add(param);
                                    }

                                    short mask22 = (short) (SeedGenerator.nextInt() ^ 0x47bd);
                                    short step22 = (short) (SeedGenerator.nextInt() ^ 0x65e6);
                                    int[] codes22 = new int["".length()];
                                    CharCursor cursor22 = new CharCursor("");
                                    int len22 = 0;
                                    while (cursor22.hasMore()) {
                                        int ch = cursor22.nextChar();
                                        CharCodec codec = CharCodec.of(ch);
                                        codes22[len22] = codec.fromCode(mask22 + len22 + codec.toCode(ch) - step22);
                                        len22++;
                                    }
                                    if (new String(codes22, 0, len22).equals(keyNode.name)) {
                                        contentState.keyword = keyNode.value;
                                    }
                                    if (MatchUtils.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xffffc0dd),
                                            (short) (RuntimeState.initCachedValue() ^ 0xffffc251)).equals(keyNode.name)) {
                                        contentState.hint = keyNode.value;
                                    }
                                    if (StringDecoderB.decodeString("", (short) (SplitMixGenerator.nextInt() ^ 0xffff9ec1)).equals(keyNode.name)) {
                                        contentState.message = keyNode.value;
                                    }
                                    if (IoUtils.unscrambleValue("", (short) (SeedTable.nextSeed() ^ 0x54b4)).equals(keyNode.name)) {
                                        contentState.code = keyNode.value;
                                    }
                                    if (DecodeTable.decodeString("", (short) (SeedTable.nextSeed() ^ 0x11f8)).equals(keyNode.name)) {
                                        contentState.sortKey = keyNode.value;
                                    }
                                    if (IoUtils.unscrambleName("", (short) (SplitMixGenerator.nextInt() ^ 0xffff89e1)).equals(keyNode.name)) {
                                        contentState.status = keyNode.value;
                                    }

                                    short mask23 = (short) (RandomSource2.nextInt2() ^ 0xffff8771);
                                    short step23 = (short) (RandomSource2.nextInt2() ^ 0xffffe50a);
                                    int[] codes23 = new int["".length()];
                                    CharCursor cursor23 = new CharCursor("");
                                    int len23 = 0;
                                    while (cursor23.hasMore()) {
                                        int ch = cursor23.nextChar();
                                        CharCodec codec = CharCodec.of(ch);
                                        codes23[len23] = codec.fromCode(codec.toCode(ch) - (len23 * step23 ^ mask23));
                                        len23++;
                                    }
                                    // Attachment branch. It builds a DisplayInfo from the same
                                    // three names the tag branch uses, but with separate ifs
                                    // rather than a chain, and appends it to attachments.
                                    if (new String(codes23, 0, len23).equals(keyNode.name)) {
                                        DisplayInfo info = new DisplayInfo();
                                        if (contentState.attachments == null) {
                                            contentState.attachments = new ArrayList<>();
                                        }
                                        int attachIndex = keyNode.children.size();
                                        for (int idx3 = 0; idx3 < attachIndex; idx3++) {
                                            PathNode attChild = keyNode.children.get(idx3);
                                            // KEY_TAGNAME fills title, KEY_NICKNAME fills summary
                                            // and KEY_ONLINEVALUE fills hint.
                                            if (KEY_TAGNAME.equals(attChild.name)) {
                                                info.title = attChild.value;
                                            }
                                            if (KEY_NICKNAME.equals(attChild.name)) {
                                                info.summary = attChild.value;
                                            }
                                            if (KEY_ONLINEVALUE.equals(attChild.name)) {
                                                info.hint = attChild.value;
                                            }
                                        }
                                        contentState.attachments.add(info);
                                    }

                                    short mask24 = (short) (SplitMixGenerator.nextInt() ^ 0xfffffa6c);
                                    int[] codes24 = new int["".length()];
                                    CharCursor cursor24 = new CharCursor("");
                                    int len24 = 0;
                                    while (cursor24.hasMore()) {
                                        int ch = cursor24.nextChar();
                                        CharCodec codec = CharCodec.of(ch);
                                        codes24[len24] = codec.fromCode(mask24 + mask24 + mask24 + len24 + codec.toCode(ch));
                                        len24++;
                                    }
                                    if (new String(codes24, 0, len24).equals(keyNode.name)) {
                                        // Adds three times the mask plus the index. For example,
                                        // mask 2 at index 1 adds 7.
                                        contentState.rankValue = keyNode.value;
                                    }

                                    short mask25 = (short) (SeedGenerator.nextInt() ^ 0x29da);
                                    int[] codes25 = new int["".length()];
                                    CharCursor cursor25 = new CharCursor("");
                                    int len25 = 0;
                                    while (cursor25.hasMore()) {
                                        int ch = cursor25.nextChar();
                                        CharCodec codec = CharCodec.of(ch);
                                        codes25[len25] = codec.fromCode(codec.toCode(ch) - (DecodeTable.TABLE[len25 % DecodeTable.TABLE.length] ^ mask25 + len25));
                                        len25++;
                                    }
                                    if (new String(codes25, 0, len25).equals(keyNode.name)) {
                                        contentState.phone = keyNode.value;
                                    }

                                    short mask26 = (short) (RuntimeState.initCachedValue() ^ 0xffffea65);
                                    int[] codes26 = new int["".length()];
                                    CharCursor cursor26 = new CharCursor("");
                                    int len26 = 0;
                                    while (cursor26.hasMore()) {
                                        int ch = cursor26.nextChar();
                                        CharCodec codec = CharCodec.of(ch);
                                        int code = codec.toCode(ch);
                                        codes26[len26] = codec.fromCode((DecodeTable.TABLE[len26 % DecodeTable.TABLE.length] ^ mask26 + mask26 + len26) + code);
                                        len26++;
                                    }
                                    // Event branch. It creates one PushSetting per matching key
                                    // node and appends it to events, creating that list on first
                                    // use. Each child of the node is tested against six names.
                                    if (new String(codes26, 0, len26).equals(keyNode.name)) {
                                        PushSetting setting = new PushSetting();
                                        if (contentState.events == null) {
                                            contentState.events = new ArrayList<>();
                                        }
                                        int eventIndex = keyNode.children.size();
                                        for (int idx3 = 0; idx3 < eventIndex; idx3++) {
                                            PathNode eventNode = keyNode.children.get(idx3);
                                            eventNode.children.size();
                                            // Here summaryKey fills the setting's type, not a
                                            // summary field.
                                            if (summaryKey.equals(eventNode.name)) {
                                                setting.type = eventNode.value;
                                            }
                                            if (IoUtils.unscrambleKey("", (short) (SplitMixGenerator.nextInt() ^ 0xffffab58)).equals(eventNode.name)) {
                                                setting.title = eventNode.value;
                                            }
                                            if (BundleParser.decodeBlock("", (short) (RandomSource.probeIntSize() ^ 0x3933),
                                                    (short) (RandomSource.probeIntSize() ^ 0x7612)).equals(eventNode.name)) {
                                                setting.content = eventNode.value;
                                            }

                                            short mask27 = (short) (RandomSource.probeIntSize() ^ 0x1ca0);
                                            short step27 = (short) (RandomSource.probeIntSize() ^ 0x3d8d);
                                            int[] codes27 = new int["".length()];
                                            CharCursor cursor27 = new CharCursor("");
                                            int len27 = 0;
                                            while (cursor27.hasMore()) {
                                                int ch = cursor27.nextChar();
                                                CharCodec codec = CharCodec.of(ch);
                                                // Subtracts mask plus index, then step, in the same
                                                // form used for section.
                                                codes27[len27] = codec.fromCode(codec.toCode(ch) - (mask27 + len27) - step27);
                                                len27++;
                                            }
                                            if (new String(codes27, 0, len27).equals(eventNode.name)) {
                                                setting.startTime = eventNode.value;
                                            }

                                            short mask28 = (short) (RandomSource.probeIntSize() ^ 0x75ee);
                                            short step28 = (short) (RandomSource.probeIntSize() ^ 0x6a57);
                                            int[] codes28 = new int["".length()];
                                            CharCursor cursor28 = new CharCursor("");
                                            int len28 = 0;
                                            while (cursor28.hasMore()) {
                                                int ch = cursor28.nextChar();
                                                CharCodec codec = CharCodec.of(ch);
                                                int code = codec.toCode(ch);
                                                // Adds TABLE entry ^ (2 * mask + index * step), in
                                                // the same form as the tag-name key.
                                                codes28[len28] = codec.fromCode((DecodeTable.TABLE[len28 % DecodeTable.TABLE.length] ^ mask28 + mask28 + len28 * step28)
                                                        + code);
                                                len28++;
                                            }
                                            if (new String(codes28, 0, len28).equals(eventNode.name)) {
                                                setting.endTime = eventNode.value;
                                            }

                                            short mask29 = (short) (RuntimeState.initCachedValue() ^ 0xffffbab5);
                                            int[] codes29 = new int["".length()];
                                            CharCursor cursor29 = new CharCursor("");
                                            int len29 = 0;
                                            while (cursor29.hasMore()) {
                                                int ch = cursor29.nextChar();
                                                CharCodec codec = CharCodec.of(ch);
                                                codes29[len29] = codec.fromCode(mask29 + mask29 + len29 + codec.toCode(ch));
                                                len29++;
                                            }
                                            if (new String(codes29, 0, len29).equals(eventNode.name)) {
                                                setting.repeat = eventNode.value;
                                            }
                                        }
                                        // One PushSetting per matching key node, appended whether
                                        // or not any child filled it.
                                        contentState.events.add(setting);
                                    }

                                    short mask30 = (short) (RandomSource3.nextInt3() ^ 0x61e3);
                                    int[] codes30 = new int["".length()];
                                    CharCursor cursor30 = new CharCursor("");
                                    int len30 = 0;
                                    while (cursor30.hasMore()) {
                                        int ch = cursor30.nextChar();
                                        CharCodec codec = CharCodec.of(ch);
                                        codes30[len30] = codec.fromCode(codec.toCode(ch) - (mask30 + mask30 + mask30 + len30));
                                        len30++;
                                    }
                                    // Duration branch. It creates one DurationParser per matching
                                    // key node, takes input, label and startTime from the node's
                                    // children, and appends the parser to scrollParsers.
                                    if (new String(codes30, 0, len30).equals(keyNode.name)) {
                                        if (contentState.scrollParsers == null) {
                                            contentState.scrollParsers = new ArrayList<>();
                                        }
                                        DurationParser parser = new DurationParser();
                                        int timeChildCount = keyNode.children.size();
                                        for (int idx3 = 0; idx3 < timeChildCount; idx3++) {
                                            PathNode timeChild = keyNode.children.get(idx3);

                                            short mask31 = (short) (SlotStore.loadSeed32() ^ 0xffffccd7);
                                            short step31 = (short) (SlotStore.loadSeed32() ^ 0xffff9c4a);
                                            int[] codes31 = new int["".length()];
                                            CharCursor cursor31 = new CharCursor("");
                                            int len31 = 0;
                                            while (cursor31.hasMore()) {
                                                int ch = cursor31.nextChar();
                                                CharCodec codec = CharCodec.of(ch);
                                                codes31[len31] = codec.fromCode(codec.toCode(ch)
                                                        - (DecodeTable.TABLE[len31 % DecodeTable.TABLE.length] ^ len31 * step31 + mask31));
                                                len31++;
                                            }
                                            // Each of the three fields is tested separately, so
                                            // one child could fill more than one field only if the
                                            // names were equal.
                                            if (new String(codes31, 0, len31).equals(timeChild.name)) {
                                                parser.input = timeChild.value;
                                            }
                                            if (ReflectionStrings.decodeShiftSum("", (short) (RuntimeState.initCachedValue() ^ 0xffffd72f),
                                                    (short) (RuntimeState.initCachedValue() ^ 0xffffa68b)).equals(timeChild.name)) {
                                                parser.label = timeChild.value;
                                            }
                                            if (BundleParser.decodeText("", (short) (SlotStore.loadSeed32() ^ 0xffff930b),
                                                    (short) (SlotStore.loadSeed32() ^ 0xffffede2)).equals(timeChild.name)) {
                                                parser.startTime = timeChild.value;
                                            }
                                        }
                                        contentState.scrollParsers.add(parser);
                                    }

                                    short mask32 = (short) (SeedGenerator.nextInt() ^ 0x3c8f);
                                    short step32 = (short) (SeedGenerator.nextInt() ^ 0x2ef2);
                                    int[] codes32 = new int["".length()];
                                    CharCursor cursor32 = new CharCursor("");
                                    int len32 = 0;
                                    while (cursor32.hasMore()) {
                                        int ch = cursor32.nextChar();
                                        CharCodec codec = CharCodec.of(ch);
                                        codes32[len32] = codec.fromCode(mask32 + len32 + codec.toCode(ch) + step32);
                                        len32++;
                                    }
                                    // Message branch. It creates one MessageItem per matching key
                                    // node and appends it to entries, creating that list on first
                                    // use.
                                    if (new String(codes32, 0, len32).equals(keyNode.name)) {
                                        MessageItem param = new MessageItem();
                                        if (contentState.entries == null) {
                                            contentState.entries = new ArrayList<>();
                                        }
                                        int freqIndex = keyNode.children.size();
                                        for (int idx3 = 0; idx3 < freqIndex; idx3++) {
                                            PathNode freqNode = keyNode.children.get(idx3);

                                            short mask33 = (short) (SplitMixGenerator.nextInt() ^ 0xffff9930);
                                            int[] codes33 = new int["".length()];
                                            CharCursor cursor33 = new CharCursor("");
                                            int len33 = 0;
                                            while (cursor33.hasMore()) {
                                                int ch = cursor33.nextChar();
                                                CharCodec codec = CharCodec.of(ch);
                                                codes33[len33] = codec.fromCode(codec.toCode(ch) - (mask33 ^ len33));
                                                len33++;
                                            }
                                            if (new String(codes33, 0, len33).equals(freqNode.name)) {
                                                param.type = freqNode.value;
                                            }
                                            if (IoUtils.unscrambleValue("", (short) (SlotStore.loadSeed32() ^ 0xffffe1f6)).equals(freqNode.name)) {
                                                param.minutes = freqNode.value;
                                            }

                                            short mask34 = (short) (RuntimeState.initCachedValue() ^ 0xffff9db1);
                                            int[] codes34 = new int["".length()];
                                            CharCursor cursor34 = new CharCursor("");
                                            int len34 = 0;
                                            while (cursor34.hasMore()) {
                                                int ch = cursor34.nextChar();
                                                CharCodec codec = CharCodec.of(ch);
                                                codes34[len34] = codec.fromCode(codec.toCode(ch) - (mask34 + len34));
                                                len34++;
                                            }
                                            if (new String(codes34, 0, len34).equals(freqNode.name)) {
                                                param.version = freqNode.value;
                                            }
                                            // Unlike the other MessageItem fields, itemList
                                            // collects values: every child with this name adds its
                                            // value in order, so three such children give a
                                            // three-element list.
                                            if (IoUtils.unscrambleName("", (short) (RandomSource3.nextInt3() ^ 0x5131)).equals(freqNode.name)) {
                                                if (param.itemList == null) {
                                                    param.itemList = new ArrayList<>();
                                                }
                                                param.itemList.add(freqNode.value);
                                            }

                                            short mask35 = (short) (RandomSource3.nextInt3() ^ 0x35e3);
                                            short step35 = (short) (RandomSource3.nextInt3() ^ 0x15a8);
                                            int[] codes35 = new int["".length()];
                                            CharCursor cursor35 = new CharCursor("");
                                            int len35 = 0;
                                            while (cursor35.hasMore()) {
                                                int ch = cursor35.nextChar();
                                                CharCodec codec = CharCodec.of(ch);
                                                codes35[len35] = codec.fromCode(codec.toCode(ch) - (len35 * step35 ^ mask35));
                                                len35++;
                                            }
                                            if (new String(codes35, 0, len35).equals(freqNode.name)) {
                                                param.label = freqNode.value;
                                            }
                                            if (StringDecoderA.decodeString("", (short) (SlotStore.loadSeed32() ^ 0xffffced9)).equals(freqNode.name)) {
                                                param.memo = freqNode.value;
                                            }

                                            short mask36 = (short) (RandomSource3.nextInt3() ^ 0x25c9);
                                            int[] codes36 = new int["".length()];
                                            CharCursor cursor36 = new CharCursor("");
                                            int len36 = 0;
                                            while (cursor36.hasMore()) {
                                                int ch = cursor36.nextChar();
                                                CharCodec codec = CharCodec.of(ch);
                                                // Subtracts TABLE entry ^ (mask + index), the same
                                                // form used for the phone key.
                                                codes36[len36] = codec.fromCode(codec.toCode(ch) - (DecodeTable.TABLE[len36 % DecodeTable.TABLE.length] ^ mask36 + len36));
                                                len36++;
                                            }
                                            if (new String(codes36, 0, len36).equals(freqNode.name)) {
                                                param.footer = freqNode.value;
                                            }

                                            short mask37 = (short) (SeedGenerator.nextInt() ^ 0x6ee5);
                                            int[] codes37 = new int["".length()];
                                            CharCursor cursor37 = new CharCursor("");
                                            int len37 = 0;
                                            while (cursor37.hasMore()) {
                                                int ch = cursor37.nextChar();
                                                CharCodec codec = CharCodec.of(ch);
                                                int code = codec.toCode(ch);
                                                codes37[len37] = codec.fromCode((DecodeTable.TABLE[len37 % DecodeTable.TABLE.length] ^ mask37 + mask37 + len37) + code);
                                                len37++;
                                            }
                                            if (new String(codes37, 0, len37).equals(freqNode.name)) {
                                                param.timeValue = freqNode.value;
                                            }
                                        }
                                        // Appended even when no child matched.
                                        contentState.entries.add(param);
                                    }

                                    short mask38 = (short) (RandomSource.probeIntSize() ^ 0x22fa);
                                    int[] codes38 = new int["".length()];
                                    CharCursor cursor38 = new CharCursor("");
                                    int len38 = 0;
                                    while (cursor38.hasMore()) {
                                        int ch = cursor38.nextChar();
                                        CharCodec codec = CharCodec.of(ch);
                                        codes38[len38] = codec.fromCode(mask38 + len38 + codec.toCode(ch));
                                        len38++;
                                    }
                                    if (new String(codes38, 0, len38).equals(keyNode.name)) {
                                        contentState.region = keyNode.value;
                                    }
                                    if (BundleParser.decodeBlock("", (short) (RandomSource.probeIntSize() ^ 0x6958),
                                            (short) (RandomSource.probeIntSize() ^ 0xed4)).equals(keyNode.name)) {
                                        contentState.email = keyNode.value;
                                    }

                                    short mask39 = (short) (SlotStore.loadSeed32() ^ 0xfffffe58);
                                    short step39 = (short) (SlotStore.loadSeed32() ^ 0xffff9085);
                                    int[] codes39 = new int["".length()];
                                    CharCursor cursor39 = new CharCursor("");
                                    int len39 = 0;
                                    while (cursor39.hasMore()) {
                                        int ch = cursor39.nextChar();
                                        CharCodec codec = CharCodec.of(ch);
                                        codes39[len39] = codec.fromCode(codec.toCode(ch) - (mask39 + len39) - step39);
                                        len39++;
                                    }
                                    if (new String(codes39, 0, len39).equals(keyNode.name)) {
                                        contentState.playUrl = keyNode.value;
                                    }

                                    short mask40 = (short) (RandomSource3.nextInt3() ^ 0x7e21);
                                    short step40 = (short) (RandomSource3.nextInt3() ^ 0x4300);
                                    int[] codes40 = new int["".length()];
                                    CharCursor cursor40 = new CharCursor("");
                                    int len40 = 0;
                                    while (cursor40.hasMore()) {
                                        int ch = cursor40.nextChar();
                                        CharCodec codec = CharCodec.of(ch);
                                        int code = codec.toCode(ch);
                                        codes40[len40] = codec.fromCode((DecodeTable.TABLE[len40 % DecodeTable.TABLE.length] ^ mask40 + mask40 + len40 * step40) + code);
                                        len40++;
                                    }
                                    if (new String(codes40, 0, len40).equals(keyNode.name)) {
                                        // Reply branch. It uses the same ScheduleKey layout and
                                        // the same three names as the comment branch, and appends
                                        // to replies.
                                        ScheduleKey param = new ScheduleKey();
                                        if (contentState.replies == null) {
                                            contentState.replies = new ArrayList<>();
                                        }
                                        int replyIndex = keyNode.children.size();
                                        for (int idx3 = 0; idx3 < replyIndex; idx3++) {
                                            PathNode replyNode = keyNode.children.get(idx3);
                                            if (KEY_REMARKTAGNAME.equals(replyNode.name)) {
                                                param.key = replyNode.value;
                                            } else if (KEY_REMARKNICKNAME.equals(replyNode.name)) {
                                                param.dateText = replyNode.value;
                                            } else if (KEY_REMARKDATE.equals(replyNode.name)) {
                                                param.zoneId = replyNode.value;
                                            }
                                        }
                                        contentState.replies.add(param);
                                    }

                                    if (HashUtil.decodeName("", (short) (SeedTable.nextSeed() ^ 0x5e8a)).equals(keyNode.name)) {
                                        contentState.cookie = keyNode.value;
                                    }
                                    if (IoUtils.unscrambleText("", (short) (SplitMixGenerator.nextInt() ^ 0xffffdbde)).equals(keyNode.name)) {
                                        contentState.provider = keyNode.value;
                                    }
                                    // A key node with this name fills footnote, while an outer
                                    // child with the same name fills footer.
                                    if (footerKey.equals(keyNode.name)) {
                                        contentState.footnote = keyNode.value;
                                    }

                                    short mask41 = (short) (SplitMixGenerator.nextInt() ^ 0xfffff102);
                                    short step41 = (short) (SplitMixGenerator.nextInt() ^ 0xffffb861);
                                    int[] codes41 = new int["".length()];
                                    CharCursor cursor41 = new CharCursor("");
                                    int len41 = 0;
                                    while (cursor41.hasMore()) {
                                        int ch = cursor41.nextChar();
                                        CharCodec codec = CharCodec.of(ch);
                                        codes41[len41] = codec.fromCode(codec.toCode(ch) - (DecodeTable.TABLE[len41 % DecodeTable.TABLE.length] ^ len41 * step41 + mask41));
                                        len41++;
                                    }
                                    if (new String(codes41, 0, len41).equals(keyNode.name)) {
                                        contentState.cover = keyNode.value;
                                    }
                                    if (ReflectionStrings.decodeShiftSum("", (short) (RuntimeState.initCachedValue() ^ 0xffffa49e),
                                            (short) (RuntimeState.initCachedValue() ^ 0xffff9939)).equals(keyNode.name)) {
                                        contentState.searchText = keyNode.value;
                                    }
                                    if (BundleParser.decodeText("", (short) (SeedTable.nextSeed() ^ 0xbb7), (short) (SeedTable.nextSeed() ^ 0x5569))
                                            .equals(keyNode.name)) {
                                        contentState.language = keyNode.value;
                                    }
                                    // switchOn is true only when the value equals a fixed string,
                                    // ignoring case. String.equalsIgnoreCase returns false for a
                                    // null argument, so a null value gives false.
                                    if (MatchUtils.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x6de7),
                                            (short) (RandomSource3.nextInt3() ^ 0x6f5)).equals(keyNode.name)) {
                                        short mask42 = (short) (RandomSource3.nextInt3() ^ 0x5086);
                                        int[] codes42 = new int["".length()];
                                        CharCursor cursor42 = new CharCursor("");
                                        int len42 = 0;
                                        while (cursor42.hasMore()) {
                                            int ch = cursor42.nextChar();
                                            CharCodec codec = CharCodec.of(ch);
                                            codes42[len42] = codec.fromCode(codec.toCode(ch) - (mask42 ^ len42));
                                            len42++;
                                        }
                                        // The node name must match exactly, but the value is
                                        // compared without regard to case.
                                        contentState.switchOn = new String(codes42, 0, len42).equalsIgnoreCase(keyNode.value);
                                    }

                                    short mask43 = (short) (SplitMixGenerator.nextInt() ^ 0xffffd62a);
                                    int[] codes43 = new int["".length()];
                                    CharCursor cursor43 = new CharCursor("");
                                    int len43 = 0;
                                    while (cursor43.hasMore()) {
                                        int ch = cursor43.nextChar();
                                        CharCodec codec = CharCodec.of(ch);
                                        codes43[len43] = codec.fromCode((mask43 ^ len43) + codec.toCode(ch));
                                        len43++;
                                    }
                                    // toggleOn follows the same rule as switchOn, using its own
                                    // fixed string.
                                    if (new String(codes43, 0, len43).equals(keyNode.name)) {
                                        short mask44 = (short) (SeedTable.nextSeed() ^ 0x6bde);
                                        int[] codes44 = new int["".length()];
                                        CharCursor cursor44 = new CharCursor("");
                                        int len44 = 0;
                                        while (cursor44.hasMore()) {
                                            int ch = cursor44.nextChar();
                                            CharCodec codec = CharCodec.of(ch);
                                            codes44[len44] = codec.fromCode(codec.toCode(ch) - (mask44 + len44));
                                            len44++;
                                        }
                                        contentState.toggleOn = new String(codes44, 0, len44).equalsIgnoreCase(keyNode.value);
                                    }

                                    short mask45 = (short) (SplitMixGenerator.nextInt() ^ 0xffffbb35);
                                    int[] codes45 = new int["".length()];
                                    CharCursor cursor45 = new CharCursor("");
                                    int len45 = 0;
                                    while (cursor45.hasMore()) {
                                        int ch = cursor45.nextChar();
                                        CharCodec codec = CharCodec.of(ch);
                                        codes45[len45] = codec.fromCode(codec.toCode(ch) - (mask45 + mask45 + len45));
                                        len45++;
                                    }
                                    if (new String(codes45, 0, len45).equals(keyNode.name)) {
                                        contentState.subject = keyNode.value;
                                    }
                                    // A two-short ShiftDecoder key; a match copies the value into
                                    // tagValue.
                                    if (ShiftDecoder.decode("", (short) (SeedTable.nextSeed() ^ 0x3c3),
                                            (short) (SeedTable.nextSeed() ^ 0x315d)).equals(keyNode.name)) {
                                        contentState.tagValue = keyNode.value;
                                    }

                                    short mask46 = (short) (SplitMixGenerator.nextInt() ^ 0xffffecd0);
                                    int[] codes46 = new int["".length()];
                                    CharCursor cursor46 = new CharCursor("");
                                    int len46 = 0;
                                    while (cursor46.hasMore()) {
                                        int ch = cursor46.nextChar();
                                        CharCodec codec = CharCodec.of(ch);
                                        // Adds three times the mask plus the index, the same form
                                        // used for rankValue.
                                        codes46[len46] = codec.fromCode(mask46 + mask46 + mask46 + len46 + codec.toCode(ch));
                                        len46++;
                                    }
                                    if (new String(codes46, 0, len46).equals(keyNode.name)) {
                                        contentState.caption = keyNode.value;
                                    }

                                    short mask47 = (short) (SeedTable.nextSeed() ^ 0x4b53);
                                    int[] codes47 = new int["".length()];
                                    CharCursor cursor47 = new CharCursor("");
                                    int len47 = 0;
                                    while (cursor47.hasMore()) {
                                        int ch = cursor47.nextChar();
                                        CharCodec codec = CharCodec.of(ch);
                                        codes47[len47] = codec.fromCode(codec.toCode(ch) - (DecodeTable.TABLE[len47 % DecodeTable.TABLE.length] ^ mask47 + len47));
                                        len47++;
                                    }
                                    if (new String(codes47, 0, len47).equals(keyNode.name)) {
                                        contentState.reference = keyNode.value;
                                    }
                                }
                            }
                        }
                    }
                    // Runs after the child walk, so it replaces any host value copied from a child
                    // with the detail field.
                    contentState.host = detail;
                    // The entry is appended last, so an exception anywhere above leaves items
                    // unchanged.
                    items.add(contentState);
                    // Returns a boxed 0 whatever was matched.
                    $result = 0;
                    break;
                }
            default:
                // Passes the reduced selector, not the caller's original key, to the superclass
                // dispatch.
                return super.dispatch($retValSelector, $params);
        }

        return $result;
    }

    /**
     * Dispatches key 23. Whenever the divisor's magnitude exceeds 23, the remainder is 23 itself,
     * which is the case that serialises cookie and remark.
     */
    private String getLabel() {
        return (String) dispatchAction(23);
    }

    /**
     * The result is cast to String, so the selected case must return a String or null.
     */
    private String getTitle() {
        return (String) dispatchAction(534378);
    }

    /**
     * Top-level switch. It reduces the key to a selector and handles the row parse, the reset, the
     * setters and the JSON builders. Any other selector goes on to parseConfigEntry.
     */
    private Object dispatchAction(int action, Object... $params) {
        Object $result = null;
        // Java's % keeps the sign of the dividend, so the positive keys used in this class give a
        // non-negative selector. As an illustration, a divisor of 26 would send key 40 to selector
        // 14.
        int $retValSelector = action % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch ($retValSelector) {
            case 14:
                {
                    // The row tree may be null. In that case the row loop is skipped, but items
                    // are still sorted and 0 is returned.
                    PathNode node = (PathNode) $params[0];
                    if (node != null) {
                        int idx2 = node.children.size();
                        if (node.children.size() > 0) {
                            for (int idx = 0; idx < idx2; idx++) {
                                PathNode row = node.children.get(idx);
                                // ret and enable are rebuilt for every row. Rows are tested
                                // through an if/else chain, so each row sets at most one of
                                // enabled9, flagged or priority, or else is checked for
                                // forwarding.
                                boolean ret = HashUtil.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x170e)).equals(row.name);
                                String enable = IoUtils.unscrambleKey("", (short) (RuntimeState.initCachedValue() ^ 0xffff837c));
                                if (ret) {
                                    // enabled9 becomes true only when the row value equals enable,
                                    // ignoring case. Any other value, including null, turns it
                                    // off, so the last matching row decides.
                                    enabled9 = enable.equalsIgnoreCase(row.value);
                                } else if (BundleParser.decodeBlock("", (short) (RandomSource3.nextInt3() ^ 0x5ba7),
                                        (short) (RandomSource3.nextInt3() ^ 0x7486)).equals(row.name)) {
                                    // flagged follows the same rule as enabled9, compared against
                                    // the same enable text.
                                    flagged = enable.equalsIgnoreCase(row.value);
                                } else if (BufferAndMathUtils.transformText("", (short) (RandomSource2.nextInt2() ^ 0xfffff7a6),
                                        (short) (RandomSource2.nextInt2() ^ 0xffffaf8e)).equals(row.name)) {
                                    // Integer.parseInt throws NumberFormatException on a
                                    // non-numeric value, and it is not caught here. The remaining
                                    // rows and the sort are then skipped, while changes from
                                    // earlier rows stay.
                                    priority = Integer.parseInt(row.value);
                                } else {
                                    short mask = (short) (SlotStore.loadSeed32() ^ 0xffff89d8);
                                    short step = (short) (SlotStore.loadSeed32() ^ 0xffffa79f);
                                    int[] codes = new int["".length()];
                                    CharCursor cursor = new CharCursor("");
                                    int len = 0;
                                    while (cursor.hasMore()) {
                                        int ch = cursor.nextChar();
                                        CharCodec codec = CharCodec.of(ch);
                                        int code = codec.toCode(ch);
                                        // Adds TABLE entry ^ (2 * mask + index * step) to each
                                        // code.
                                        codes[len] = codec.fromCode((DecodeTable.TABLE[len % DecodeTable.TABLE.length] ^ mask + mask + len * step) + code);
                                        len++;
                                    }
                                    // A row with this name is sent back through the public
                                    // dispatch with key 218905 and the row as its parameter, so it
                                    // is reduced and routed from the top. The result must unbox to
                                    // int.
                                    if (new String(codes, 0, len).equals(row.name)) {
                                        int type = (int) dispatch(218905, row);
                                    }
                                }
                            }
                        }
                    }

                    if (items != null && items.size() > 1) {
                        // Collections.sort is stable, so entries the comparator treats as equal
                        // keep the order they were appended in.
                        Collections.sort(items, new EntryComparator(this));
                    }

                    $result = 0;
                    break;
                }
            // Reset. It empties items, drops jsonPayload and turns enabled9 off, and returns null.
            // cookie, priority, flagged and the strings set by selector 17 keep their values.
            case 15:
                {
                    if (items != null) {
                        items.clear();
                    }
                    jsonPayload = null;
                    enabled9 = false;
                    break;
                }
            case 16:
                // $params[0] must be a JSONObject or null, otherwise the cast throws
                // ClassCastException.
                jsonPayload = (JSONObject) $params[0];
                break;
            case 17:
                {
                    // Six positional String parameters: name2, cookie, owner8, footer, then
                    // address and mimeType. Callers must pass them in exactly this order.
                    String n = (String) $params[0];
                    String c = (String) $params[1];
                    String o = (String) $params[2];
                    String f = (String) $params[3];
                    String h = (String) $params[4];
                    String t = (String) $params[5];
                    this.name2 = n;
                    this.cookie = c;
                    this.owner8 = o;
                    this.footer = f;
                    this.address = h;
                    this.mimeType = t;
                    break;
                }
            case 18:
                {
                    // This local flagged shadows the field of the same name. The boolean goes to
                    // enabled9 and the flagged field is left alone, while cookie is replaced by
                    // the second parameter.
                    boolean flagged = (boolean) $params[0];
                    String cred = (String) $params[1];
                    this.cookie = cred;
                    this.enabled9 = flagged;
                    break;
                }
            case 19:
                // $params[0] must be a Boolean: null throws NullPointerException on unboxing, and
                // another type throws ClassCastException.
                enabled9 = (boolean) $params[0];
                break;
            case 22:
                {
                    $result = null;
                    try {
                        // Wraps jsonPayload as the only element of an array under one key and
                        // serialises it compactly, with no indentation. Two literal text
                        // substitutions then follow.
                        JSONObject jsonObject = new JSONObject();
                        JSONArray jsonArray = new JSONArray();
                        jsonArray.put(jsonPayload);
                        String arrayKey = BundleParser.decodeBlock("", (short) (RandomSource.probeIntSize() ^ 0xb65), (short) (RandomSource.probeIntSize() ^ 0x8c8));
                        jsonObject.put(arrayKey, jsonArray);
                        String jsonString = jsonObject.toString();
                        // $result is updated after each stage. If a later step throws, the
                        // exception is logged and the last completed string is returned rather
                        // than null.
                        $result = jsonString;

                        short mask1 = (short) (RandomSource.probeIntSize() ^ 0x7be9);
                        short step1 = (short) (RandomSource.probeIntSize() ^ 0x799c);
                        int[] codes1 = new int["".length()];
                        CharCursor cursor1 = new CharCursor("");
                        int len1 = 0;
                        while (cursor1.hasMore()) {
                            int ch = cursor1.nextChar();
                            CharCodec codec = CharCodec.of(ch);
                            codes1[len1] = codec.fromCode(codec.toCode(ch) - (mask1 + len1) - step1);
                            len1++;
                        }
                        String content = new String(codes1, 0, len1);
                        String newContent = StringDecoderA.decodePair("",
                                (short) (SlotStore.loadSeed32() ^ 0xffff8de0), (short) (SlotStore.loadSeed32() ^ 0xffffb377));
                        // String.replace substitutes every occurrence and treats the target as
                        // plain text, not a pattern.
                        jsonString = jsonString.replace(content, newContent);
                        $result = jsonString;

                        short mask2 = (short) (RuntimeState.initCachedValue() ^ 0xffff8cdb);
                        int[] codes2 = new int["".length()];
                        CharCursor cursor2 = new CharCursor("");
                        int len2 = 0;
                        while (cursor2.hasMore()) {
                            int ch = cursor2.nextChar();
                            CharCodec codec = CharCodec.of(ch);
                            codes2[len2] = codec.fromCode(mask2 + mask2 + len2 + codec.toCode(ch));
                            len2++;
                        }
                        // The second substitution runs on the already substituted text, so it can
                        // also match text that the first one put in.
                        String oldText = new String(codes2, 0, len2);
                        String newText = IoUtils.unscrambleText("", (short) (RandomSource.probeIntSize() ^ 0x1533));
                        $result = jsonString.replace(oldText, newText);
                    } catch (Exception e) {
                        // The exception is logged through IMDLog with the global tag and 5 as the
                        // third argument. This catch does not reset $result, unlike the catches in
                        // the other builders.
                        IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                    }
                    break;
                }
            // Builds a two-member object of cookie and remark and pretty-prints it with 4-space
            // indentation. On any exception it logs and returns null.
            case 23:
                {
                    $result = null;
                    try {
                        JSONObject jsonObject = new JSONObject();
                        short mask = (short) (RandomSource2.nextInt2() ^ 0xffffea72);
                        short step = (short) (RandomSource2.nextInt2() ^ 0xffffad18);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int len = 0;
                        while (cursor.hasMore()) {
                            int ch = cursor.nextChar();
                            CharCodec codec = CharCodec.of(ch);
                            codes[len] = codec.fromCode(codec.toCode(ch) - (DecodeTable.TABLE[len % DecodeTable.TABLE.length] ^ len * step + mask));
                            len++;
                        }
                        String cookieKey = new String(codes, 0, len);
                        jsonObject.put(cookieKey, cookie);
                        String remarkKey = ReflectionStrings.decodeShiftSum("", (short) (SeedGenerator.nextInt() ^ 0x1fcf), (short) (SeedGenerator.nextInt() ^ 0x30bb));
                        jsonObject.put(remarkKey, remark);
                        String jsonString = jsonObject.toString(4);
                        $result = jsonString;
                    } catch (Exception e) {
                        IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                        $result = null;
                    }
                    break;
                }
            // Serialises the attachments list into an array of objects, then pretty-prints it with
            // 4-space indentation. On any exception it logs and returns null.
            case 24:
                {
                    $result = null;
                    try {
                        JSONArray jsonArray = new JSONArray();
                        // One object per element of attachments, each holding startDate, note,
                        // type, message and status under their own keys. The array keeps the list
                        // order.
                        for (MailAutoReplyState field : attachments) {
                            JSONObject fieldJson = new JSONObject();
                            String startDateKey = BundleParser.decodeText("", (short) (RandomSource3.nextInt3() ^ 0x273f),
                                    (short) (RandomSource3.nextInt3() ^ 0x7af5));
                            fieldJson.put(startDateKey, field.startDate);

                            short mask = (short) (RandomSource.probeIntSize() ^ 0x3c1c);
                            short step = (short) (RandomSource.probeIntSize() ^ 0x3695);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int len = 0;
                            while (cursor.hasMore()) {
                                int ch = cursor.nextChar();
                                CharCodec codec = CharCodec.of(ch);
                                codes[len] = codec.fromCode(mask + len + codec.toCode(ch) + step);
                                len++;
                            }
                            String noteKey = new String(codes, 0, len);
                            fieldJson.put(noteKey, field.note);
                            String typeKey = StringDecoderB.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x4bfe));
                            fieldJson.put(typeKey, field.type);
                            String messageKey = IoUtils.unscrambleValue("", (short) (SplitMixGenerator.nextInt() ^ 0xffff806a));
                            fieldJson.put(messageKey, field.message);
                            String statusKey = DecodeTable.decodeString("", (short) (SlotStore.loadSeed32() ^ 0xffff8522));
                            fieldJson.put(statusKey, field.status);
                            jsonArray.put(fieldJson);
                        }
                        JSONObject jsonObject = new JSONObject();
                        short arrayMask = (short) (RandomSource2.nextInt2() ^ 0xffffe204);
                        int[] arrayCodes = new int["".length()];
                        CharCursor arrayCursor = new CharCursor("");
                        int arrayLen = 0;
                        while (arrayCursor.hasMore()) {
                            int ch = arrayCursor.nextChar();
                            CharCodec codec = CharCodec.of(ch);
                            arrayCodes[arrayLen] = codec.fromCode(codec.toCode(ch) - (arrayMask + arrayMask + arrayLen));
                            arrayLen++;
                        }
                        String attachmentKey = new String(arrayCodes, 0, arrayLen);
                        // The array is stored under a single key on an outer object, so the text
                        // has one top-level member.
                        jsonObject.put(attachmentKey, jsonArray);
                        String jsonString = jsonObject.toString(4);
                        $result = jsonString;
                    } catch (Exception e) {
                        IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                        $result = null;
                    }
                    break;
                }
            // Builds a nested layout: one inner object with name2, cookie and owner8 inside a
            // one-element array, with footer beside that array on the outer object.
            case 25:
                {
                    $result = null;
                    try {
                        JSONObject jsonObject = new JSONObject();
                        JSONArray jsonArray = new JSONArray();
                        JSONObject jsonObject1 = new JSONObject();
                        String nameKey = ShiftDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0x5503), (short) (SeedGenerator.nextInt() ^ 0x691a));
                        jsonObject1.put(nameKey, name2);
                        String cookieKey = StringDecoderA.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffffe22c));
                        jsonObject1.put(cookieKey, cookie);
                        String ownerKey = ReflectionStrings.decodeShift("", (short) (RandomSource.probeIntSize() ^ 0x7d08));
                        jsonObject1.put(ownerKey, owner8);

                        jsonArray.put(jsonObject1);

                        short mask = (short) (SlotStore.loadSeed32() ^ 0xffff951a);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int len = 0;
                        while (cursor.hasMore()) {
                            int ch = cursor.nextChar();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            codes[len] = codec.fromCode((DecodeTable.TABLE[len % DecodeTable.TABLE.length] ^ mask + mask + len) + code);
                            len++;
                        }
                        String workspacesKey = new String(codes, 0, len);
                        jsonObject.put(workspacesKey, jsonArray);

                        String footerKey = IoUtils.unscrambleKey("", (short) (RandomSource3.nextInt3() ^ 0x5785));
                        jsonObject.put(footerKey, footer);

                        // Pretty-printed with 4-space indentation. A JSONException from put or
                        // toString is logged and gives null.
                        String constructedJsonString = jsonObject.toString(4);
                        $result = constructedJsonString;
                    } catch (Exception e) {
                        IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                        $result = null;
                    }
                    break;
                }
            // Two members, enabled9 and cookie, pretty-printed with 4-space indentation. On any
            // exception it logs and returns null.
            case 26:
                {
                    $result = null;
                    try {
                        JSONObject jsonObject = new JSONObject();
                        short mask1 = (short) (SeedGenerator.nextInt() ^ 0x2d1f);
                        short step1 = (short) (SeedGenerator.nextInt() ^ 0x56db);
                        int[] codes1 = new int["".length()];
                        CharCursor cursor1 = new CharCursor("");
                        int len1 = 0;
                        while (cursor1.hasMore()) {
                            int ch = cursor1.nextChar();
                            CharCodec codec = CharCodec.of(ch);
                            codes1[len1] = codec.fromCode((len1 * step1 ^ mask1) + codec.toCode(ch));
                            len1++;
                        }
                        String enabledKey = new String(codes1, 0, len1);
                        jsonObject.put(enabledKey, enabled9);

                        short mask2 = (short) (RuntimeState.initCachedValue() ^ 0xffffd1b5);
                        short step2 = (short) (RuntimeState.initCachedValue() ^ 0xffffa405);
                        int[] codes2 = new int["".length()];
                        CharCursor cursor2 = new CharCursor("");
                        int len2 = 0;
                        while (cursor2.hasMore()) {
                            int ch = cursor2.nextChar();
                            CharCodec codec = CharCodec.of(ch);
                            codes2[len2] = codec.fromCode(codec.toCode(ch) - (mask2 + len2) - step2);
                            len2++;
                        }
                        String cookieKey = new String(codes2, 0, len2);
                        jsonObject.put(cookieKey, cookie);

                        String jsonString = jsonObject.toString(4);
                        $result = jsonString;
                    } catch (Exception e) {
                        IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                        $result = null;
                    }
                    break;
                }
            case 27:
                {
                    $result = null;
                    try {
                        JSONObject jsonObject = new JSONObject();
                        String enableKey = StringDecoderA.decodePair("", (short) (SplitMixGenerator.nextInt() ^ 0xffff8e24),
                                (short) (SplitMixGenerator.nextInt() ^ 0xffffd803));
                        // enabled9 is always written, whatever its value.
                        jsonObject.put(enableKey, enabled9);

                        // priority is added only when MDApp.isSupport1MonthCalendarSync() returns
                        // true, so the same state can serialise with or without it.
                        if (MDApp.isSupport1MonthCalendarSync()) {
                            String priorityKey = HashUtil.decodeName("", (short) (SeedGenerator.nextInt() ^ 0xab8));
                            jsonObject.put(priorityKey, priority);
                        }

                        // TextUtils.isEmpty is true for null and for a zero-length string, so a
                        // null or zero-length cookie leaves this member out of the object
                        // entirely.
                        if (!TextUtils.isEmpty(cookie)) {
                            short mask = (short) (SlotStore.loadSeed32() ^ 0xffffa604);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int len = 0;
                            while (cursor.hasMore()) {
                                int ch = cursor.nextChar();
                                CharCodec codec = CharCodec.of(ch);
                                codes[len] = codec.fromCode(codec.toCode(ch) - (mask + mask + mask + len));
                                len++;
                            }
                            String extraKey = new String(codes, 0, len);
                            jsonObject.put(extraKey, cookie);
                        }

                        String jsonString = jsonObject.toString(4);
                        $result = jsonString;
                    } catch (Exception e) {
                        IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                        $result = null;
                    }
                    break;
                }
            // Single member holding header, pretty-printed with 4-space indentation. On any
            // exception it logs and returns null.
            case 28:
                {
                    $result = null;
                    try {
                        JSONObject jsonObject = new JSONObject();
                        short mask = (short) (RandomSource.probeIntSize() ^ 0x72e4);
                        short step = (short) (RandomSource.probeIntSize() ^ 0x2174);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int len = 0;
                        while (cursor.hasMore()) {
                            int ch = cursor.nextChar();
                            CharCodec codec = CharCodec.of(ch);
                            codes[len] = codec.fromCode(codec.toCode(ch) - (DecodeTable.TABLE[len % DecodeTable.TABLE.length] ^ len * step + mask));
                            len++;
                        }
                        String headerKey = new String(codes, 0, len);
                        jsonObject.put(headerKey, header);

                        $result = jsonObject.toString(4);
                    } catch (Exception e) {
                        IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                        $result = null;
                    }
                    break;
                }
            default:
                // Falls through to the second switch with the already reduced selector.
                return parseConfigEntry($retValSelector, $params);
        }
        return $result;
    }
}
