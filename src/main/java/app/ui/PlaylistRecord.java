/*
 * A BaseAttachment record that keeps a list of SavedSettings items with a selected index, loads
 * them from a PathNode tree, and turns its values into JSON strings. The public overrides pass
 * fixed ids to handle6, which reduces each id by a runtime-derived modulus, handles its own cases
 * and hands any other id to super.dispatch. The tree-parsing case reads a selection index and the
 * item nodes, building each item through the item case, which reads attributes and child nodes
 * through parseValue. The two JSON cases match the two layouts set by the setter cases: a primary
 * or secondary value with a code, or a single value.
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.util.ArrayList;

import org.json.JSONObject;

public class PlaylistRecord extends BaseAttachment {

    /**
     * Set once in the static block below from runtime seed values.
     */
    public static final String EMPTY_TAG_A;
    public static final String EMPTY_TAG_B;
    /**
     * primaryValue and secondaryValue are set together by case 12, which clears singleValue; case
     * 13 sets singleValue and clears both, so only one layout is populated at a time.
     */
    public String primaryValue;
    public String secondaryValue;
    public int primaryCode;
    public int itemCount;
    public String singleValue;
    public String settings;
    /**
     * -1 means no selection; case 11 resets it, and the parse case sets it from the tree with -1
     * as the fallback.
     */
    public int selectedIndex = -1;
    /**
     * The parse case adds only items whose summary is non-null, and it appends without clearing,
     * so reloading without case 11 first keeps the earlier items.
     */
    public final ArrayList<SavedSettings> items = new ArrayList<>();

    static {
        int seed = RandomSource2.nextInt2();
        int mask = 0x17b633a ^ 0x40030de9;
        // ~mask & seed | ~seed & mask is seed XOR mask written with AND, OR and NOT; the key on
        // the next line is mixed XOR runtime in the same form.
        int mixed = ~mask & seed | ~seed & mask;
        int runtime = RuntimeState.initCachedValue();
        EMPTY_TAG_A = CryptoUtils.decodeStringA("", (short) (~mixed & runtime | ~runtime & mixed));
        int base = ~61895419 & 0x3b06bff | ~61893631 & 0x3b072fb;
        int probe = SeedGenerator.nextInt();
        // (probe | base) & (~probe | ~base) equals probe XOR base.
        short key = (short) ((probe | base) & (~probe | ~base));
        // The array is sized to the source length, and the loop writes exactly one code per source
        // character.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec codec = CharCodec.of(c);
            int code = codec.decode(c);
            short tableValue = DecodeTable.TABLE[index % DecodeTable.TABLE.length];
            // (key & index) + (key | index) equals key + index, since AND plus OR of two values
            // equals their sum.
            int shift = (key & index) + (key | index);
            // (t | s) & (~t | ~s) is t XOR s, and that value is subtracted from each character's
            // decoded value before it is re-encoded.
            codes[index] = codec.encode(code - ((tableValue | shift) & (~tableValue | ~shift)));
            // increments index through a carry loop
            int carry = 1;
            // Adds 1 to index using only XOR, AND and shift; e.g. for index 3: sum 2, carry 2;
            // then sum 0, carry 4; then sum 4, carry 0, leaving index 4.
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        // After the loop, index equals the number of codes written, so the string covers exactly
        // the filled part of the array.
        EMPTY_TAG_B = new String(codes, 0, index);
    }

    @Override
    public Object dispatch(int method, Object... args) {
        return handle6(method, args);
    }

    @Override
    public void onCancel() {
        handle6(618054);
    }

    @Override
    public void onStateChanged(int state) {
        handle6(366970, state);
    }

    public PlaylistRecord() {
        // Sets the inherited selected flag on every newly created record.
        selected = true;
    }

    @Override
    public int getStatus() {
        // The result is unboxed to int, so whichever case handles this id must return an Integer.
        return (int) handle6(315465);
    }

    @Override
    public int resolveAction(PathNode node, TransactionRecord detail) {
        // Passes the node and detail record in the same order that case 8 reads them; the result
        // is unboxed to int.
        return (int) handle6(109454, node, detail);
    }

    private Object handle6(int method, Object... args) {
        int action = method % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (action) {
            case 3: {
                // Number of items currently held.
                return items.size();
            }
            case 4: {
                int idx = (int) args[0];
                // An index outside 0..size-1 is ignored; e.g. idx 5 with 3 items removes nothing.
                if (idx >= 0 && idx < items.size())
                    items.remove(idx);
                return null;
            }
            case 6: {
                // The inherited size picks which nested handle6 call supplies note; any other size
                // leaves note unchanged.
                switch (size) {
                    case 433: {
                        note = (String) handle6(553685);
                        break;
                    }
                    case 432: {
                        note = (String) handle6(450676);
                        break;
                    }
                }
                return null;
            }
            case 8: {
                PathNode xml = (PathNode) args[0];
                TransactionRecord dataObj = (TransactionRecord) args[1];
                // This dispatch runs before the null check, so it happens even when no tree is
                // given.
                dispatch(263969);
                if (xml == null)
                    return -5;

                PathNode selNode = PathNode.findChild(ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource2.nextInt2() ^ 0xFFFF97CD)), xml);
                // A missing child passes null to parseValue with -1 as the fallback, so no
                // selection is recorded.
                selectedIndex = (int) parseValue(515059, selNode == null ? null : selNode.value, -1);

                ArrayList<PathNode> nodes = PathNode.findAllChildren(DecodeTable.decodeString("", (short) (MersenneRandom.nextInt() ^ 0x4034)), xml);
                if (nodes != null) {
                    for (int i = 0; i < nodes.size(); i++) {
                        PathNode itemNode = nodes.get(i);
                        // Each node goes through case 18, which returns null for a null node and
                        // leaves summary null when the node has no view child; such items are
                        // skipped.
                        SavedSettings item = (SavedSettings) handle6(51522, itemNode);
                        if (item != null && item.summary != null)
                            items.add(item);
                    }
                }
                return 0;
            }
            case 11: {
                items.clear();
                // Clearing items also drops the selection, so selectedIndex never points past an
                // empty list after this call.
                selectedIndex = -1;
                return null;
            }
            case 12: {
                String primary = (String) args[0];
                String secondary = (String) args[1];
                int code = (int) args[2];
                int count = (int) args[3];
                this.primaryValue = primary;
                this.secondaryValue = secondary;
                this.singleValue = null;
                this.primaryCode = code;
                this.itemCount = count;
                return null;
            }
            case 13: {
                String single = (String) args[0];
                int count = (int) args[1];
                this.primaryValue = null;
                this.secondaryValue = null;
                this.singleValue = single;
                this.primaryCode = 0;
                this.itemCount = count;
                return null;
            }
            case 16: {
                try {
                    JSONObject json = new JSONObject();

                    // only one of the two values is written, the primary one first
                    if (primaryValue != null && primaryValue.length() > 0) {
                        short primaryKey = (short) (RandomSource3.nextInt3() ^ 0x661c);
                        int[] primaryCodes = new int["".length()];
                        CharCursor primaryCursor = new CharCursor("");
                        int primaryLen = 0;
                        while (primaryCursor.hasNext()) {
                            int c = primaryCursor.next();
                            CharCodec codec = CharCodec.of(c);
                            int code = codec.decode(c);
                            // + binds tighter than ^, so each code is the table entry XOR (2·key +
                            // position), added to the character's decoded value.
                            primaryCodes[primaryLen] = codec.encode((DecodeTable.TABLE[primaryLen % DecodeTable.TABLE.length] ^ primaryKey + primaryKey + primaryLen) + code);
                            primaryLen++;
                        }
                        json.put(new String(primaryCodes, 0, primaryLen), primaryValue);
                    } else if (secondaryValue != null && secondaryValue.length() > 0) {
                        short secondaryKey = (short) (RandomSource.probeIntSize() ^ 0xffffbfe6);
                        int[] secondaryCodes = new int["".length()];
                        CharCursor secondaryCursor = new CharCursor("");
                        int secondaryLen = 0;
                        while (secondaryCursor.hasNext()) {
                            int c = secondaryCursor.next();
                            CharCodec codec = CharCodec.of(c);
                            secondaryCodes[secondaryLen] = codec.encode(secondaryKey + secondaryLen + codec.decode(c));
                            secondaryLen++;
                        }
                        json.put(new String(secondaryCodes, 0, secondaryLen), secondaryValue);
                    }

                    short countXor = (short) (RandomSource3.nextInt3() ^ 0x2047);
                    short countFactor = (short) (RandomSource3.nextInt3() ^ 0x546b);
                    int[] countCodes = new int["".length()];
                    CharCursor countCursor = new CharCursor("");
                    int countLen = 0;
                    while (countCursor.hasNext()) {
                        int c = countCursor.next();
                        CharCodec codec = CharCodec.of(c);
                        // * binds tighter than ^, so the shift is (position × factor) XOR
                        // countXor.
                        countCodes[countLen] = codec.encode((countLen * countFactor ^ countXor) + codec.decode(c));
                        countLen++;
                    }
                    json.put(new String(countCodes, 0, countLen), this.itemCount);

                    short codeBase = (short) (SlotStore.loadSeed32() ^ 0x2bed);
                    short codeOffset = (short) (SlotStore.loadSeed32() ^ 0x2f3f);
                    int[] codeCodes = new int["".length()];
                    CharCursor codeCursor = new CharCursor("");
                    int codeLen = 0;
                    while (codeCursor.hasNext()) {
                        int c = codeCursor.next();
                        CharCodec codec = CharCodec.of(c);
                        // Each character is shifted down by codeBase + position + codeOffset.
                        codeCodes[codeLen] = codec.encode(codec.decode(c) - (codeBase + codeLen) - codeOffset);
                        codeLen++;
                    }
                    json.put(new String(codeCodes, 0, codeLen), primaryCode);

                    String typeKey = CryptoUtils.decodeStringB("", (short) (RandomSource.probeIntSize() ^ 0xffffacce), (short) (RandomSource.probeIntSize() ^ 0xffffbff0));
                    short typeBase = (short) (RandomSource3.nextInt3() ^ 0x1f52);
                    int[] typeCodes = new int["".length()];
                    CharCursor typeCursor = new CharCursor("");
                    int typeLen = 0;
                    while (typeCursor.hasNext()) {
                        int c = typeCursor.next();
                        CharCodec codec = CharCodec.of(c);
                        typeCodes[typeLen] = codec.encode(typeBase + typeBase + typeLen + codec.decode(c));
                        typeLen++;
                    }
                    // Unlike the other entries, the string built here is the value and typeKey is
                    // the key.
                    json.put(typeKey, new String(typeCodes, 0, typeLen));

                    short modeBase = (short) (MersenneRandom.nextInt() ^ 0x213e);
                    int[] modeCodes = new int["".length()];
                    CharCursor modeCursor = new CharCursor("");
                    int modeLen = 0;
                    while (modeCursor.hasNext()) {
                        int c = modeCursor.next();
                        CharCodec codec = CharCodec.of(c);
                        // Each character is shifted down by three times modeBase plus its
                        // position.
                        modeCodes[modeLen] = codec.encode(codec.decode(c) - (modeBase + modeBase + modeBase + modeLen));
                        modeLen++;
                    }
                    String modeKey = new String(modeCodes, 0, modeLen);
                    json.put(modeKey, ReflectionStrings.decodeXorSum("", (short) (SplitMixGenerator.nextInt() ^ 0xffffb240), (short) (SplitMixGenerator.nextInt() ^ 0xfffffd68)));
                    // This entry is always written as true whichever value layout is set.
                    json.put(ReflectionStrings.decodeShiftSum("", (short) (RandomSource3.nextInt3() ^ 0x2f5a), (short) (RandomSource3.nextInt3() ^ 0x4540)), true);

                    // Any JSONException is logged at level 5 and the case returns null instead of
                    // a partial string.
                    return json.toString();
                } catch (Exception e) {
                    IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                }
                return null;
            }
            case 17: {
                try {
                    JSONObject json = new JSONObject();
                    // The single layout writes singleValue as is, so a null value is passed to
                    // JSONObject.put.
                    json.put(BundleParser.decodePair("", (short) (MersenneRandom.nextInt() ^ 0x2195), (short) (MersenneRandom.nextInt() ^ 0x7ef6)), singleValue);

                    short countBase = (short) (RuntimeState.initCachedValue() ^ 0xffffc7ce);
                    short countOffset = (short) (RuntimeState.initCachedValue() ^ 0xffffe21e);
                    int[] countCodes = new int["".length()];
                    CharCursor countCursor = new CharCursor("");
                    int countLen = 0;
                    while (countCursor.hasNext()) {
                        int c = countCursor.next();
                        CharCodec codec = CharCodec.of(c);
                        // Each character is shifted up by countBase + countOffset + its position.
                        countCodes[countLen] = codec.encode(countBase + countLen + codec.decode(c) + countOffset);
                        countLen++;
                    }
                    json.put(new String(countCodes, 0, countLen), itemCount);

                    json.put(TextDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0x5d0e)), ObfuscatedStrings3.decodeWithMask("", (short) (RuntimeState.initCachedValue() ^ 0xFFFFD095)));
                    json.put(DecodeTable.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x7a6a)), ObfuscatedStrings3.decodeWithAdjust("", (short) (SlotStore.loadSeed32() ^ 0x3D55)));
                    json.put(SystemCheckUtils.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x3FF6), (short) (SeedGenerator.nextInt() ^ 0x27F4)), true);

                    // Like case 16, a failure is logged and yields null.
                    return json.toString();
                } catch (Exception e) {
                    IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                }
                return null;
            }
            case 18: {
                PathNode cfg = (PathNode) args[0];
                if (cfg == null)
                    return null;

                SavedSettings item = new SavedSettings();
                item.owner = (String) parseValue(141657, cfg, CryptoUtils.decodeStringA("", (short) (SlotStore.loadSeed32() ^ 0x7969)));
                short hiddenKey = (short) (SeedGenerator.nextInt() ^ 0x697c);
                int[] hiddenCodes = new int["".length()];
                CharCursor hiddenCursor = new CharCursor("");
                int hiddenLen = 0;
                while (hiddenCursor.hasNext()) {
                    int c = hiddenCursor.next();
                    CharCodec codec = CharCodec.of(c);
                    // + binds tighter than ^, so the shift is the table entry XOR (key +
                    // position).
                    hiddenCodes[hiddenLen] = codec.encode(codec.decode(c) - (DecodeTable.TABLE[hiddenLen % DecodeTable.TABLE.length] ^ hiddenKey + hiddenLen));
                    hiddenLen++;
                }
                // Boolean.parseBoolean gives true only for the text "true" ignoring case; a
                // missing attribute gives null and so false.
                item.hidden = Boolean.parseBoolean((String) parseValue(141657, cfg, new String(hiddenCodes, 0, hiddenLen)));

                PathNode view = PathNode.findChild(DocFileUtils.decodeText("", (short) (RandomSource3.nextInt3() ^ 0x6037)), cfg);
                // Without the view child, summary stays null and the parse case discards this
                // item.
                if (view != null) {
                    item.summary = (String) parseValue(141657, view, ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource.probeIntSize() ^ 0xFFFF8F49)));
                    item.category = (String) parseValue(141657, view, BundleParser.decodeChars("", (short) (RandomSource.probeIntSize() ^ 0xFFFFFF50), (short) (RandomSource.probeIntSize() ^ 0xFFFFD470)));
                    short tagBase = (short) (RandomSource.probeIntSize() ^ 0xffff842f);
                    short tagOffset = (short) (RandomSource.probeIntSize() ^ 0xffffbbb0);
                    int[] tagCodes = new int["".length()];
                    CharCursor tagCursor = new CharCursor("");
                    int tagLen = 0;
                    while (tagCursor.hasNext()) {
                        int c = tagCursor.next();
                        CharCodec codec = CharCodec.of(c);
                        tagCodes[tagLen] = codec.encode(codec.decode(c) - (tagBase + tagLen) - tagOffset);
                        tagLen++;
                    }
                    item.expectedTag = (String) parseValue(141657, view, new String(tagCodes, 0, tagLen));
                    item.path = (String) parseValue(141657, view, CryptoUtils.decodeStringB("", (short) (RandomSource.probeIntSize() ^ 0xFFFFB938), (short) (RandomSource.probeIntSize() ^ 0xFFFFF572)));
                    short detailsBase = (short) (RandomSource3.nextInt3() ^ 0x189a);
                    int[] detailsCodes = new int["".length()];
                    CharCursor detailsCursor = new CharCursor("");
                    int detailsLen = 0;
                    while (detailsCursor.hasNext()) {
                        int c = detailsCursor.next();
                        CharCodec codec = CharCodec.of(c);
                        detailsCodes[detailsLen] = codec.encode(detailsBase + detailsBase + detailsLen + codec.decode(c));
                        detailsLen++;
                    }
                    item.details = (String) parseValue(141657, view, new String(detailsCodes, 0, detailsLen));
                    item.label = (String) parseValue(141657, view, ObfuscatedStrings3.decodeWithOffset("", (short) (MersenneRandom.nextInt() ^ 0x65C2)));
                }

                short tsOffset = (short) (MersenneRandom.nextInt() ^ 0x47c8);
                short tsFactor = (short) (MersenneRandom.nextInt() ^ 0x107f);
                int[] tsCodes = new int["".length()];
                CharCursor tsCursor = new CharCursor("");
                int tsLen = 0;
                while (tsCursor.hasNext()) {
                    int c = tsCursor.next();
                    CharCodec codec = CharCodec.of(c);
                    // * and + bind tighter than ^, so the shift is the table entry XOR (position ×
                    // factor + offset).
                    tsCodes[tsLen] = codec.encode(codec.decode(c) - (DecodeTable.TABLE[tsLen % DecodeTable.TABLE.length] ^ tsLen * tsFactor + tsOffset));
                    tsLen++;
                }
                // Timestamp and count are read only when this child exists; otherwise they keep
                // their defaults.
                PathNode ts = PathNode.findChild(new String(tsCodes, 0, tsLen), cfg);
                if (ts != null) {
                    short timeBase = (short) (SeedGenerator.nextInt() ^ 0x74da);
                    short timeOffset = (short) (SeedGenerator.nextInt() ^ 0x3248);
                    int[] timeCodes = new int["".length()];
                    CharCursor timeCursor = new CharCursor("");
                    int timeLen = 0;
                    while (timeCursor.hasNext()) {
                        int c = timeCursor.next();
                        CharCodec codec = CharCodec.of(c);
                        // Each character is shifted down by timeBase + position and then up by
                        // timeOffset.
                        timeCodes[timeLen] = codec.encode(codec.decode(c) - (timeBase + timeLen) + timeOffset);
                        timeLen++;
                    }
                    // A missing or non-numeric attribute falls back to 0L.
                    item.timestamp = (long) parseValue(508622, (String) parseValue(141657, ts, new String(timeCodes, 0, timeLen)), 0L);
                    // A missing or non-numeric attribute falls back to 0.
                    item.count = (int) parseValue(515059, (String) parseValue(141657, ts, BundleParser.decodePair("", (short) (MersenneRandom.nextInt() ^ 0x576f), (short) (MersenneRandom.nextInt() ^ 0x6e04))), 0);
                }
                PathNode en = PathNode.findChild(HashUtil.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xFFFFFCF7), (short) (RuntimeState.initCachedValue() ^ 0xFFFFF5CA)), cfg);
                // enabled is set only when this child exists; otherwise it keeps its default.
                if (en != null)
                    item.enabled = Boolean.parseBoolean((String) parseValue(141657, en, TextDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0xadf))));

                return item;
            }
        }
        // Ids not handled above go to the parent with the reduced action value, not the original
        // id.
        return super.dispatch(action, args);
    }

    /**
     * Static helpers for reading PathNode values and parsing numbers with fallbacks, picked by the
     * same runtime modulus as handle6.
     */
    public static Object parseValue(int method, Object... args) {
        switch (method % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // Text is trimmed before parsing, so " 42 " gives 42; null or text like "4x" gives
            // def.
            case 19: {
                String val = (String) args[0];
                int def = (int) args[1];
                if (val != null) {
                    try {
                        return Integer.parseInt(val.trim());
                    } catch (NumberFormatException e) {
                    }
                }
                return def;
            }
            // Same rules as the int case, using Long.parseLong and a long default.
            case 20: {
                String val = (String) args[0];
                long def = (long) args[1];
                if (val != null) {
                    try {
                        return Long.parseLong(val.trim());
                    } catch (NumberFormatException e) {
                    }
                }
                return def;
            }
            // The arguments arrive as (parent, name) but findChild takes (name, parent); a missing
            // child gives null, as does a child with a null value.
            case 21: {
                PathNode parent = (PathNode) args[0];
                String attr = (String) args[1];
                PathNode child = PathNode.findChild(attr, parent);
                return child == null ? null : child.value;
            }
        }
        // Ids that match no case give null.
        return null;
    }
}
