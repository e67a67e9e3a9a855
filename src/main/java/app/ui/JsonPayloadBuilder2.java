/*
 * Builds the JSON request bodies for a family of attachment commands from the public string
 * fields, and also answers the status, cancel, state and action-resolution calls through one
 * command router. Every entry point sends an integer id into route, which reduces it by a modulus
 * taken from RuntimeState.initCachedValue. An id that matches no case there passes on to
 * buildPayloadJson, then buildEventJson, then handleCommand, then buildRequestJson, and finally to
 * the super class's dispatch. A body case puts fields under keys derived at run time, either by an
 * inline per-character decode loop or by a static decode helper, each seeded from a generator
 * value XORed with a constant. It returns the object printed with an indent of four, or null when
 * building it throws. Callers fill the fields before asking for a body; the inherited actionId
 * chooses which body handleCommand stores in requestBody, and route's case 69 writes finalKey,
 * queryText, vendorUrl and resultCode back from a parsed PathNode.
 */
package app.ui;

import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds the JSON bodies of the attachment commands.
 * The JSON keys are kept encoded and are decoded on demand.
 */
public class JsonPayloadBuilder2 extends BaseAttachment {
    /**
     * The public fields are the inputs of the bodies. A caller sets the ones a command needs
     * before dispatching it, and a body reads them only while it is being built, so changing a
     * field afterwards does not alter text already returned.
     */
    public String batchRef;
    /**
     * Read only by case 58 of buildEventJson, which compares it with a decoded value through
     * TextUtils.equals; there, two nulls count as equal and a single null as unequal.
     */
    public String sourceType;
    public String contentKey;
    public String extraData;
    public String formatKey;
    public String groupKey;
    public String gameId;
    public String inviteCode;
    public String itemId;
    /**
     * Used together with entryKey by case 59 of buildEventJson, which puts the two fields and
     * nothing else.
     */
    public String journalKey;
    public String jobKey;
    public String appVersion;
    public String keyLabel;
    public String kindCode;
    public String kitUrl;
    /**
     * Always put by case 50 of buildPayloadJson, where extraData is optional.
     */
    public String labelText;
    public String messageText;
    public String nickName;
    /**
     * Case 13 of handleCommand returns this string as it is, not wrapped in a JSON object.
     */
    public String profileUrl;
    public String qualifier;
    public String queryKey;
    /**
     * The only field in the body of case 53 of buildEventJson.
     */
    public String quotaValue;
    public String regionCode;
    /**
     * The only field in the body of case 21 of handleCommand.
     */
    public String trackLabel;
    public String tokenValue;
    /**
     * The only field in the body of case 68 of route.
     */
    public String uniqueFlag;
    /**
     * Put without an emptiness check by cases 22, 23, 44, 45, 46, 48, 49 and 52. Android's
     * org.json put removes the mapping when the value is null, so a null userId makes the key
     * absent instead of making the build fail.
     */
    public String userId;
    public String voiceLabel;
    public String versionKey;
    public String venueName;
    public String vendorId;
    public String queueToken;
    public String whiteList;
    public String exportKey;
    public String extraRef;
    /**
     * Raw JSON array text that case 56 of buildEventJson parses into a JSONArray. If the text does
     * not parse, the whole body is null rather than a body without the array.
     */
    public String arrayJson;
    public String yieldLabel;
    public String yieldCode;
    public String zoneLabel;
    public String zoneKey;
    public String bodyText;
    public String cookieValue;
    public String entryKey;
    /**
     * Written, not read, in this class. Case 69 of route copies into it the value of each child
     * whose name matches, so when several children match, the last one wins.
     */
    public String finalKey;
    public String groupLabel;
    public String gateUrl;
    public String itemKey;
    public String imageUrl;
    /**
     * Most bodies put this as text, but cases 15 and 17 of handleCommand run it through
     * Integer.parseInt. There, a null or non-numeric value throws NumberFormatException, the empty
     * catch swallows it and the command returns null.
     */
    public String loginAlias;
    public String joinKey;
    public String jumpUrl;
    public String kindLabel;
    /**
     * Read by case 51 of buildPayloadJson, which wraps every entry in its own one-key object. An
     * empty list gives an empty array, while a null list throws inside the try and makes the body
     * null.
     */
    public ArrayList<String> keyList;
    public String kindKey;
    public String kernelUrl;
    public String linkUrl;
    public String mediaKey;
    public String nameText;
    public String pageUrl;
    public String queueKey;
    public String queryCode;
    /**
     * Set by case 69 of route to the value of the child that is logged, but only when the
     * code-selection steps before it do not throw.
     */
    public String queryText;
    public String resultKey;
    public String titleLabel;
    public String tokenKey;
    public String updateFlag;
    public String uuidValue;
    public String viewLabel;
    public String valueKey;
    /**
     * Written by case 69 of route from the value of a child whose name matches the third decoded
     * name; a later matching child overwrites it.
     */
    public String vendorUrl;
    public String windowLabel;
    public String walletKey;
    public String extraKey;
    public String extraUrl;
    public String yearValue;
    public String yieldKey;
    public String zoneValue;
    public String zoneCode;
    public String zoneRef;

    /**
     * The routed case must return an Integer. Any other type makes the cast throw
     * ClassCastException, and a null result throws NullPointerException when it is unboxed.
     */
    @Override
    public int getStatus() {
        return (Integer) route(70821);
    }

    /**
     * Every id goes through the same chain. One that no builder handles reaches super.dispatch as
     * the reduced value, so the super class never sees the raw id.
     */
    @Override
    public Object dispatch(int cmdId, Object... param) {
        return route(cmdId, param);
    }

    /**
     * The state is boxed into the varargs array and reaches the handler as param[0], which has to
     * cast it back to Integer.
     */
    @Override
    public void onStateChanged(int state) {
        route(135202, state);
    }

    /**
     * No parameters are passed, so whatever case this reaches must not read from param.
     */
    @Override
    public void onCancel() {
        route(193146);
    }

    /**
     * The two arguments travel by position as param[0] and param[1], and the handler casts them
     * back in that order, so the order must be kept.
     */
    @Override
    public int resolveAction(PathNode protocol, TransactionRecord pushHeaders) {
        return (Integer) route(122330, protocol, pushHeaders);
    }

    // Command ids are reduced by a runtime modulus and handed down the chain of builders.
    private Object route(int cmdId, Object... param) {
        // Each later builder repeats this reduction. A Java remainder is always smaller in
        // magnitude than its divisor, so reducing the reduced value again leaves it unchanged as
        // long as initCachedValue returns the same value each time.
        int command = cmdId % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        Object result;
        JSONObject obj;
        String key;
        short seed;
        short step;
        int[] codes;
        CharStream stream;
        int n;
        // Only ids 68 and 69 are handled in this method; the default branch sends every other id
        // on to buildPayloadJson.
        switch (command) {
            case 68:
                try {
                    obj = new JSONObject();
                    // The XOR result is cast to short, which keeps only the low 16 bits. If the
                    // generator returned 0, seed would be (short) 0xffffab2b, that is 0xab2b,
                    // which reads as -21717 once the sign is taken from bit 15.
                    seed = (short) (RandomSource2.nextInt2() ^ 0xffffab2b);
                    step = (short) (RandomSource2.nextInt2() ^ 0xffffe4b1);
                    // The code buffer holds one slot per character of the source text, and n
                    // counts the slots filled. Because n also feeds the shift, the same character
                    // decodes differently at different positions.
                    codes = new int["".length()];
                    stream = new CharStream("");
                    n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        // A Codec is chosen per character, so characters of one key can go through
                        // different codecs. offsetOf gives the character's position in its codec,
                        // and decode maps the shifted position back to a code point.
                        Codec codec = Codec.codecFor(c);
                        // The shift here is seed + n - step, so each step to the right adds
                        // exactly 1 to the argument passed to decode.
                        codes[n] = codec.decode(seed + n + codec.offsetOf(c) - step);
                        n++;
                    }
                    // new String(int[], offset, count) treats the values as Unicode code points
                    // and uses only the first n slots. An invalid code point throws
                    // IllegalArgumentException, which the surrounding catch turns into a null
                    // body.
                    key = new String(codes, 0, n);
                    obj.put(key, uniqueFlag);
                    // toString(4) prints the object with four spaces of indentation. Both put and
                    // toString can throw JSONException, so a failure anywhere yields null rather
                    // than a partial body.
                    result = obj.toString(4);
                } catch (Exception e) {
                    result = null;
                }
                break;
            // param[0] must be a PathNode. The cast and the read of children sit outside any try,
            // so a wrong type or a null children list throws to the caller instead of setting a
            // result code.
            case 69: {
                PathNode set = (PathNode) param[0];
                int size = set.children.size();
                // With no children, the command logs a decoded message at level 3 and sets
                // resultCode to 3111. With children, resultCode changes only when a child matches
                // the second decoded name.
                if (size == 0) {
                    String tag = MDApp.GLOBAL_TAG;
                    seed = (short) (RandomSource.probeIntSize() ^ 0xffffd6ca);
                    step = (short) (RandomSource.probeIntSize() ^ 0xfffff738);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        // Unlike case 68, this loop adds step, so the argument is seed + n +
                        // offset + step; it still grows by exactly 1 per position.
                        codes[n] = codec.decode(seed + n + codec.offsetOf(c) + step);
                        n++;
                    }
                    IMDLog.push(tag, new String(codes, 0, n), 3);
                    resultCode = 3111;
                } else {
                    // Children are visited in list order, and every match is applied rather than
                    // only the first, so the fields end up holding the values of the last matching
                    // children.
                    for (int i = 0; i < size; i++) {
                        PathNode node = set.children.get(i);
                        seed = (short) (MersenneRandom.nextInt() ^ 0x788c);
                        codes = new int["".length()];
                        stream = new CharStream("");
                        n = 0;
                        while (stream.hasNext()) {
                            int c = stream.nextChar();
                            Codec codec = Codec.codecFor(c);
                            // The shift is seed XOR n, which does not always grow by one. For a
                            // seed of 4, positions 0 to 3 give 4, 5, 6 and 7, but position 4 gives
                            // 0, because the low bits of seed and n interact.
                            codes[n] = codec.decode(codec.offsetOf(c) - (seed ^ n));
                            n++;
                        }
                        // A child's name is compared with this decoded text first and then with
                        // two helper-decoded names. The else-if chain lets at most one comparison
                        // take effect for a single child.
                        if (new String(codes, 0, n).equals(node.name)) {
                            finalKey = node.value;
                        } else if (ObfuscatedStrings3.decodeLabel("", (short) (SplitMixGenerator.nextInt() ^ 0xffff8304))
                                .equals(node.name)) {
                            // In this branch the child's value is logged behind a decoded prefix
                            // and then mapped to a result code. Any exception inside the branch
                            // sets 8000 instead.
                            try {
                                String tag = MDApp.GLOBAL_TAG;
                                StringBuilder builder = new StringBuilder();
                                seed = (short) (SeedGenerator.nextInt() ^ 0x6c00);
                                codes = new int["".length()];
                                stream = new CharStream("");
                                n = 0;
                                while (stream.hasNext()) {
                                    int c = stream.nextChar();
                                    Codec codec = Codec.codecFor(c);
                                    // Here the shift is subtracted from the codec offset, offset -
                                    // (seed + n), the opposite direction of the additive loops
                                    // above.
                                    codes[n] = codec.decode(codec.offsetOf(c) - (seed + n));
                                    n++;
                                }
                                String prefix = new String(codes, 0, n);
                                // The log line is the decoded prefix directly followed by the raw
                                // child value, with no separator added by this code, written at
                                // the same level 3 as the no-children message.
                                IMDLog.push(tag, builder.append(prefix).append(node.value).toString(), 3);
                                // Only a value equal to this decoded text yields 3111. Every other
                                // path through the branches below, including the catch, yields
                                // 8000.
                                if (ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource3.nextInt3() ^ 0x2f88))
                                        .equals(node.value)) {
                                    resultCode = 3111;
                                } else if (SystemCheckUtils.decodeString("", (short) (RandomSource.probeIntSize() ^ 0xffff815d),
                                        (short) (RandomSource.probeIntSize() ^ 0xffffdbb0)).equals(node.value)) {
                                    resultCode = 8000;
                                } else {
                                    // The following comparisons each assign 8000 whether they
                                    // match or not, so the value only decides which comparison
                                    // ends the chain, not the resulting code.
                                    seed = (short) (SplitMixGenerator.nextInt() ^ 0xfffff79b);
                                    codes = new int["".length()];
                                    stream = new CharStream("");
                                    n = 0;
                                    while (stream.hasNext()) {
                                        int c = stream.nextChar();
                                        Codec codec = Codec.codecFor(c);
                                        // seed + seed + seed + n adds three times the seed; a seed
                                        // of 5 at position 2 gives 17 before the codec offset is
                                        // added.
                                        codes[n] = codec.decode(seed + seed + seed + n + codec.offsetOf(c));
                                        n++;
                                    }
                                    if (new String(codes, 0, n).equals(node.value)) {
                                        resultCode = 8000;
                                    } else if (JReflectionStringsShim.decodeSingle("", (short) (SeedGenerator.nextInt() ^ 0x1892))
                                            .equals(node.value)) {
                                        resultCode = 8000;
                                    } else if (DocFileUtils.decodeText("", (short) (RandomSource3.nextInt3() ^ 0x1bf))
                                            .equals(node.value)) {
                                        resultCode = 8000;
                                    } else {
                                        seed = (short) (RandomSource3.nextInt3() ^ 0x674e);
                                        codes = new int["".length()];
                                        stream = new CharStream("");
                                        n = 0;
                                        while (stream.hasNext()) {
                                            int c = stream.nextChar();
                                            Codec codec = Codec.codecFor(c);
                                            // Plain seed + n + offset: with seed 7, positions 0, 1
                                            // and 2 pass 7, 8 and 9 plus their offsets to decode.
                                            codes[n] = codec.decode(seed + n + codec.offsetOf(c));
                                            n++;
                                        }
                                        if (new String(codes, 0, n).equals(node.value)) {
                                            resultCode = 8000;
                                        } else {
                                            resultCode = 8000;
                                        }
                                    }
                                }
                                // queryText takes the value after the code is chosen, whichever
                                // code that is. It is skipped only when a step above throws and
                                // control jumps to the catch.
                                this.queryText = node.value;
                            } catch (Exception ex) {
                                resultCode = 8000;
                            }
                        } else if (KeyDecoder.decodeChars("", (short) (RandomSource2.nextInt2() ^ 0xfffffae4),
                                (short) (RandomSource2.nextInt2() ^ 0xffff985f)).equals(node.name)) {
                            vendorUrl = node.value;
                        }
                    }
                }
                // Once the loop completes, the command reports 0. The outcome is carried by
                // resultCode and by the fields written above.
                result = 0;
                break;
            }
            default:
                // Any id other than 68 and 69 is passed on already reduced, with its parameters
                // unchanged.
                return buildPayloadJson(command, param);
        }
        return result;
    }

    /**
     * Second link of the chain: it handles the body ids 37 to 51 and gives every other id to
     * buildEventJson. Each case builds a fresh object, so calls share nothing except the fields
     * they read.
     */
    private Object buildPayloadJson(int cmdId, Object... param) {
        int command = cmdId % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        String result;
        JSONObject obj;
        JSONArray array;
        JSONObject item;
        String key;
        short seed;
        short step;
        int[] codes;
        CharStream stream;
        int n;
        switch (command) {
            // The largest body of this method: thirteen fields are always put, from loginAlias to
            // yieldCode, and eight more follow only when they are non-empty.
            case 37:
                try {
                    obj = new JSONObject();
                    // A decode helper produces this key from its own source, using a seed derived
                    // from RuntimeState.initCachedValue. Whether a key comes from a helper or from
                    // an inline loop, put only ever receives the resulting String.
                    key = ObfuscatedStrings3.decodeLabel("", (short) (RuntimeState.initCachedValue() ^ 0xffffc356));
                    obj.put(key, loginAlias);
                    seed = (short) (MersenneRandom.nextInt() ^ 0x461b);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes[n] = codec.decode(codec.offsetOf(c) - (seed + n));
                        n++;
                    }
                    key = new String(codes, 0, n);
                    obj.put(key, zoneLabel);
                    key = ObfuscatedStrings3.decodeWithAdjust("", (short) (SeedGenerator.nextInt() ^ 0x31df));
                    obj.put(key, yieldKey);
                    seed = (short) (MersenneRandom.nextInt() ^ 0xc83);
                    step = (short) (MersenneRandom.nextInt() ^ 0x382b);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        // n * step ^ seed is read as (n * step) ^ seed because * binds tighter
                        // than ^. For step 3 and seed 1, position 2 gives 6 ^ 1 = 7, which is
                        // subtracted from the offset.
                        codes[n] = codec.decode(codec.offsetOf(c) - (n * step ^ seed));
                        n++;
                    }
                    key = new String(codes, 0, n);
                    obj.put(key, yearValue);
                    key = LabelDecoder.decodeMasked("", (short) (RuntimeState.initCachedValue() ^ 0xffff95f8));
                    obj.put(key, joinKey);
                    seed = (short) (RandomSource3.nextInt3() ^ 0x5f7);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        // DecodeTable.table[n % length] ^ seed + n is read as the table entry XOR
                        // (seed + n), since + binds tighter than ^. The index wraps, so with a
                        // table of 8 entries, position 8 reuses entry 0.
                        codes[n] = codec.decode(codec.offsetOf(c) - (DecodeTable.table[n % DecodeTable.table.length] ^ seed + n));
                        n++;
                    }
                    key = new String(codes, 0, n);
                    obj.put(key, mediaKey);
                    key = DocFileUtils.decodeText("", (short) (RandomSource.probeIntSize() ^ 0xffffa8bf));
                    obj.put(key, voiceLabel);
                    key = ObfuscatedStrings3.decodeWithIndex("", (short) (SlotStore.loadSeed32() ^ 0x6117));
                    obj.put(key, tokenKey);
                    key = KeyDecoder.decodeChars("", (short) (RuntimeState.initCachedValue() ^ 0xfffff699),
                            (short) (RuntimeState.initCachedValue() ^ 0xffffc033));
                    obj.put(key, tokenValue);
                    key = BufferAndMathUtils.transformText("", (short) (MersenneRandom.nextInt() ^ 0x6e96),
                            (short) (MersenneRandom.nextInt() ^ 0x3857));
                    obj.put(key, viewLabel);
                    key = LabelDecoder.decodeSpread("", (short) (SlotStore.loadSeed32() ^ 0x5ceb),
                            (short) (SlotStore.loadSeed32() ^ 0x5b5d));
                    obj.put(key, uuidValue);
                    seed = (short) (MersenneRandom.nextInt() ^ 0x219e);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        // seed + seed + n doubles the seed before adding the position; a seed of
                        // 10 at position 3 gives 23.
                        codes[n] = codec.decode(seed + seed + n + codec.offsetOf(c));
                        n++;
                    }
                    key = new String(codes, 0, n);
                    obj.put(key, queueKey);
                    key = ObfuscatedStrings3.decodeWithOffset("", (short) (RuntimeState.initCachedValue() ^ 0xffffad23));
                    obj.put(key, yieldCode);
                    // From here on, a field is added only when TextUtils.isEmpty is false, so both
                    // null and zero-length values leave their key out. The fields above are put
                    // without that check, so an empty string is kept there.
                    if (!TextUtils.isEmpty(whiteList)) {
                        seed = (short) (SlotStore.loadSeed32() ^ 0x4abe);
                        step = (short) (SlotStore.loadSeed32() ^ 0x7b27);
                        codes = new int["".length()];
                        stream = new CharStream("");
                        n = 0;
                        while (stream.hasNext()) {
                            int c = stream.nextChar();
                            Codec codec = Codec.codecFor(c);
                            // Here the XOR takes n * step + seed as its right side: step scales
                            // the position before the seed is added, and the table entry is XORed
                            // with that sum.
                            codes[n] = codec.decode(codec.offsetOf(c) - (DecodeTable.table[n % DecodeTable.table.length] ^ n * step + seed));
                            n++;
                        }
                        key = new String(codes, 0, n);
                        obj.put(key, whiteList);
                    }
                    if (!TextUtils.isEmpty(inviteCode)) {
                        key = JReflectionStringsShim.decodePair("", (short) (SlotStore.loadSeed32() ^ 0x6462),
                                (short) (SlotStore.loadSeed32() ^ 0x3d6));
                        obj.put(key, inviteCode);
                    }
                    if (!TextUtils.isEmpty(kindCode)) {
                        key = KeyDecoder.decodeText("", (short) (SeedGenerator.nextInt() ^ 0x6da9),
                                (short) (SeedGenerator.nextInt() ^ 0x673));
                        obj.put(key, kindCode);
                    }
                    if (!TextUtils.isEmpty(messageText)) {
                        key = HashUtil.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x6528),
                                (short) (SeedGenerator.nextInt() ^ 0x6438));
                        obj.put(key, messageText);
                    }
                    if (!TextUtils.isEmpty(nickName)) {
                        seed = (short) (RandomSource3.nextInt3() ^ 0x1b9);
                        codes = new int["".length()];
                        stream = new CharStream("");
                        n = 0;
                        while (stream.hasNext()) {
                            int c = stream.nextChar();
                            Codec codec = Codec.codecFor(c);
                            // offset - (seed ^ n): the XOR shift is subtracted, the opposite of
                            // the additive XOR loops elsewhere in this class.
                            codes[n] = codec.decode(codec.offsetOf(c) - (seed ^ n));
                            n++;
                        }
                        key = new String(codes, 0, n);
                        obj.put(key, nickName);
                    }
                    if (!TextUtils.isEmpty(qualifier)) {
                        key = ObfuscatedStrings3.decodeLabel("", (short) (RandomSource3.nextInt3() ^ 0x7207));
                        obj.put(key, qualifier);
                    }
                    if (!TextUtils.isEmpty(regionCode)) {
                        seed = (short) (RandomSource3.nextInt3() ^ 0x662d);
                        codes = new int["".length()];
                        stream = new CharStream("");
                        n = 0;
                        while (stream.hasNext()) {
                            int c = stream.nextChar();
                            Codec codec = Codec.codecFor(c);
                            codes[n] = codec.decode(codec.offsetOf(c) - (seed + n));
                            n++;
                        }
                        key = new String(codes, 0, n);
                        obj.put(key, regionCode);
                    }
                    if (!TextUtils.isEmpty(cookieValue)) {
                        key = ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource2.nextInt2() ^ 0xffff86d9));
                        obj.put(key, cookieValue);
                    }
                    result = obj.toString(4);
                } catch (Exception e) {
                    result = null;
                }
                break;
            // Cases 38 and 39 read no field and return the text of an empty JSON object; they
            // still sit in a try, because toString is declared to throw.
            case 38:
                try {
                    result = new JSONObject().toString(4);
                } catch (Exception e) {
                    result = null;
                }
                break;
            case 39:
                try {
                    result = new JSONObject().toString(4);
                } catch (Exception e) {
                    result = null;
                }
                break;
            // The loginAlias-then-zoneLabel pair recurs in many cases of this class, each time
            // under keys decoded with its own seeds; only the key derivation differs between them.
            case 40:
                try {
                    obj = new JSONObject();
                    seed = (short) (SlotStore.loadSeed32() ^ 0x5764);
                    step = (short) (SlotStore.loadSeed32() ^ 0x425b);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        // The same form as in case 37, offset - (n * step ^ seed), but with its
                        // own seed and step values.
                        codes[n] = codec.decode(codec.offsetOf(c) - (n * step ^ seed));
                        n++;
                    }
                    key = new String(codes, 0, n);
                    obj.put(key, loginAlias);
                    key = LabelDecoder.decodeMasked("", (short) (SplitMixGenerator.nextInt() ^ 0xffff9767));
                    obj.put(key, zoneLabel);
                    result = obj.toString(4);
                } catch (Exception e) {
                    result = null;
                }
                break;
            // Also loginAlias and zoneLabel; the first key uses the table form, in which the table
            // entry is XORed with seed + n.
            case 41:
                try {
                    obj = new JSONObject();
                    seed = (short) (SplitMixGenerator.nextInt() ^ 0xffffaf56);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes[n] = codec.decode(codec.offsetOf(c) - (DecodeTable.table[n % DecodeTable.table.length] ^ seed + n));
                        n++;
                    }
                    key = new String(codes, 0, n);
                    obj.put(key, loginAlias);
                    key = DocFileUtils.decodeText("", (short) (SlotStore.loadSeed32() ^ 0x4e2f));
                    obj.put(key, zoneLabel);
                    result = obj.toString(4);
                } catch (Exception ex) {
                    result = null;
                }
                break;
            // valueKey then extraData; cases 24, 31, 34 and 54 build bodies from the same two
            // fields under differently derived keys.
            case 42:
                try {
                    obj = new JSONObject();
                    key = ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource2.nextInt2() ^ 0xffffa809));
                    obj.put(key, valueKey);
                    seed = (short) (RandomSource2.nextInt2() ^ 0xffffecf9);
                    step = (short) (RandomSource2.nextInt2() ^ 0xfffffd0d);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        // (n * step ^ seed) + offset adds the XOR shift instead of subtracting it,
                        // mirroring the form used in case 40.
                        codes[n] = codec.decode((n * step ^ seed) + codec.offsetOf(c));
                        n++;
                    }
                    key = new String(codes, 0, n);
                    obj.put(key, extraData);
                    result = obj.toString(4);
                } catch (Exception ex) {
                    result = null;
                }
                break;
            // Four fields are always put: exportKey, groupKey, zoneValue and queueToken. Nine more
            // are added only when non-empty. queueToken sits between two optional groups, but its
            // put does not depend on them.
            case 43:
                try {
                    obj = new JSONObject();
                    seed = (short) (SplitMixGenerator.nextInt() ^ 0xffffbbde);
                    step = (short) (SplitMixGenerator.nextInt() ^ 0xffff8137);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        // offset - (seed + n) - step: step is a fixed extra subtraction, so with
                        // seed 2 and step 3, position 1 takes 6 away from the offset.
                        codes[n] = codec.decode(codec.offsetOf(c) - (seed + n) - step);
                        n++;
                    }
                    key = new String(codes, 0, n);
                    obj.put(key, exportKey);
                    key = LabelDecoder.decodeSpread("", (short) (RandomSource.probeIntSize() ^ 0xfffffe40),
                            (short) (RandomSource.probeIntSize() ^ 0xffff9b2a));
                    obj.put(key, groupKey);
                    seed = (short) (SeedGenerator.nextInt() ^ 0x63cd);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes[n] = codec.decode(seed + seed + n + codec.offsetOf(c));
                        n++;
                    }
                    key = new String(codes, 0, n);
                    obj.put(key, zoneValue);
                    if (!TextUtils.isEmpty(kitUrl)) {
                        key = ObfuscatedStrings3.decodeWithOffset("", (short) (SplitMixGenerator.nextInt() ^ 0xffffa68c));
                        obj.put(key, kitUrl);
                    }
                    if (!TextUtils.isEmpty(zoneCode)) {
                        key = JReflectionStringsShim.decodeMixed("", (short) (SplitMixGenerator.nextInt() ^ 0xffffbff2),
                                (short) (SplitMixGenerator.nextInt() ^ 0xffffd443));
                        obj.put(key, zoneCode);
                    }
                    seed = (short) (SlotStore.loadSeed32() ^ 0x2ffa);
                    step = (short) (SlotStore.loadSeed32() ^ 0x132c);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        // Here step is added back: offset - (seed + n) + step. With seed 2 and
                        // step 3, the net shift at position 1 is zero, so decode receives the
                        // offset itself.
                        codes[n] = codec.decode(codec.offsetOf(c) - (seed + n) + step);
                        n++;
                    }
                    key = new String(codes, 0, n);
                    obj.put(key, queueToken);
                    if (!TextUtils.isEmpty(itemId)) {
                        key = KeyDecoder.decodeText("", (short) (MersenneRandom.nextInt() ^ 0x51b0),
                                (short) (MersenneRandom.nextInt() ^ 0x1b9d));
                        obj.put(key, itemId);
                    }
                    if (!TextUtils.isEmpty(nickName)) {
                        key = HashUtil.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x10fd),
                                (short) (RandomSource3.nextInt3() ^ 0x42fb));
                        obj.put(key, nickName);
                    }
                    if (!TextUtils.isEmpty(extraRef)) {
                        key = TextCipher.decode("", (short) (SplitMixGenerator.nextInt() ^ 0xffffc684));
                        obj.put(key, extraRef);
                    }
                    if (!TextUtils.isEmpty(zoneRef)) {
                        key = ObfuscatedStrings3.decodeLabel("", (short) (SeedGenerator.nextInt() ^ 0x4e77));
                        obj.put(key, zoneRef);
                    }
                    if (!TextUtils.isEmpty(kindLabel)) {
                        seed = (short) (SplitMixGenerator.nextInt() ^ 0xffffab8e);
                        codes = new int["".length()];
                        stream = new CharStream("");
                        n = 0;
                        while (stream.hasNext()) {
                            int c = stream.nextChar();
                            Codec codec = Codec.codecFor(c);
                            codes[n] = codec.decode(codec.offsetOf(c) - (seed + n));
                            n++;
                        }
                        key = new String(codes, 0, n);
                        obj.put(key, kindLabel);
                    }
                    if (!TextUtils.isEmpty(vendorId)) {
                        key = ObfuscatedStrings3.decodeWithAdjust("", (short) (SplitMixGenerator.nextInt() ^ 0xffffc6ca));
                        obj.put(key, vendorId);
                    }
                    if (!TextUtils.isEmpty(venueName)) {
                        seed = (short) (SlotStore.loadSeed32() ^ 0x4f84);
                        step = (short) (SlotStore.loadSeed32() ^ 0xea2);
                        codes = new int["".length()];
                        stream = new CharStream("");
                        n = 0;
                        while (stream.hasNext()) {
                            int c = stream.nextChar();
                            Codec codec = Codec.codecFor(c);
                            codes[n] = codec.decode(codec.offsetOf(c) - (n * step ^ seed));
                            n++;
                        }
                        key = new String(codes, 0, n);
                        obj.put(key, venueName);
                    }
                    result = obj.toString(4);
                } catch (Exception e) {
                    result = null;
                }
                break;
            // The user fields go into one inner object, which becomes the single element of an
            // array stored under a decoded top-level key. The optional itemId, nameText and
            // itemKey land in that inner object, not at the top level.
            case 44:
                try {
                    obj = new JSONObject();
                    array = new JSONArray();
                    item = new JSONObject();
                    seed = (short) (RandomSource3.nextInt3() ^ 0x25f3);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes[n] = codec.decode(seed + seed + seed + n + codec.offsetOf(c));
                        n++;
                    }
                    key = new String(codes, 0, n);
                    item.put(key, userId);
                    if (!TextUtils.isEmpty(itemId)) {
                        seed = (short) (MersenneRandom.nextInt() ^ 0x5aff);
                        codes = new int["".length()];
                        stream = new CharStream("");
                        n = 0;
                        while (stream.hasNext()) {
                            int c = stream.nextChar();
                            Codec codec = Codec.codecFor(c);
                            codes[n] = codec.decode(codec.offsetOf(c) - (DecodeTable.table[n % DecodeTable.table.length] ^ seed + n));
                            n++;
                        }
                        key = new String(codes, 0, n);
                        item.put(key, itemId);
                    }
                    if (!TextUtils.isEmpty(nameText)) {
                        seed = (short) (RandomSource2.nextInt2() ^ 0xffffeb6f);
                        codes = new int["".length()];
                        stream = new CharStream("");
                        n = 0;
                        while (stream.hasNext()) {
                            int c = stream.nextChar();
                            Codec codec = Codec.codecFor(c);
                            int offset = codec.offsetOf(c);
                            // (table ^ seed + seed + n) + offset: the XOR takes 2 * seed + n as
                            // its right side, and the offset is added after it.
                            codes[n] = codec.decode((DecodeTable.table[n % DecodeTable.table.length] ^ seed + seed + n) + offset);
                            n++;
                        }
                        key = new String(codes, 0, n);
                        item.put(key, nameText);
                    }
                    if (!TextUtils.isEmpty(itemKey)) {
                        seed = (short) (RuntimeState.initCachedValue() ^ 0xffffec90);
                        codes = new int["".length()];
                        stream = new CharStream("");
                        n = 0;
                        while (stream.hasNext()) {
                            int c = stream.nextChar();
                            Codec codec = Codec.codecFor(c);
                            // seed + n + offset, the simplest additive form, here with a seed
                            // taken from RuntimeState.initCachedValue.
                            codes[n] = codec.decode(seed + n + codec.offsetOf(c));
                            n++;
                        }
                        key = new String(codes, 0, n);
                        item.put(key, itemKey);
                    }
                    // The array always holds exactly one element, even when only userId, or no key
                    // at all, was put into the item.
                    array.put(item);
                    key = KeyDecoder.decodeChars("", (short) (RandomSource3.nextInt3() ^ 0x7b54),
                            (short) (RandomSource3.nextInt3() ^ 0x5d39));
                    obj.put(key, array);
                    result = obj.toString(4);
                } catch (Exception ex6) {
                    result = null;
                }
                break;
            // userId, appVersion and gameId are always put; nameText and itemKey are added only
            // when non-empty. Unlike case 44, all of them sit at the top level.
            case 45:
                try {
                    obj = new JSONObject();
                    key = BufferAndMathUtils.transformText("", (short) (RuntimeState.initCachedValue() ^ 0xffffa6ef),
                            (short) (RuntimeState.initCachedValue() ^ 0xfffff70d));
                    obj.put(key, userId);
                    key = LabelDecoder.decodeSpread("", (short) (SplitMixGenerator.nextInt() ^ 0xffffafc8),
                            (short) (SplitMixGenerator.nextInt() ^ 0xffffef7e));
                    obj.put(key, appVersion);
                    seed = (short) (RuntimeState.initCachedValue() ^ 0xffffa557);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes[n] = codec.decode(seed + seed + n + codec.offsetOf(c));
                        n++;
                    }
                    key = new String(codes, 0, n);
                    obj.put(key, gameId);
                    if (!TextUtils.isEmpty(nameText)) {
                        key = ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource2.nextInt2() ^ 0xffffa64c));
                        obj.put(key, nameText);
                    }
                    if (!TextUtils.isEmpty(itemKey)) {
                        key = JReflectionStringsShim.decodeMixed("", (short) (MersenneRandom.nextInt() ^ 0x6001),
                                (short) (MersenneRandom.nextInt() ^ 0x65fd));
                        obj.put(key, itemKey);
                    }
                    result = obj.toString(4);
                } catch (Exception ex) {
                    result = null;
                }
                break;
            // The same nesting as case 44, one item inside a one-element array, but without the
            // optional itemId key, and with its own key derivations.
            case 46:
                try {
                    obj = new JSONObject();
                    array = new JSONArray();
                    item = new JSONObject();
                    key = JReflectionStringsShim.decodePair("", (short) (RuntimeState.initCachedValue() ^ 0xffff9300),
                            (short) (RuntimeState.initCachedValue() ^ 0xffff8100));
                    item.put(key, userId);
                    if (!TextUtils.isEmpty(nameText)) {
                        seed = (short) (RandomSource3.nextInt3() ^ 0x65d7);
                        step = (short) (RandomSource3.nextInt3() ^ 0x48b2);
                        codes = new int["".length()];
                        stream = new CharStream("");
                        n = 0;
                        while (stream.hasNext()) {
                            int c = stream.nextChar();
                            Codec codec = Codec.codecFor(c);
                            // seed + n + offset - step: the step lowers every argument by the same
                            // amount, while the position still adds one per character.
                            codes[n] = codec.decode(seed + n + codec.offsetOf(c) - step);
                            n++;
                        }
                        key = new String(codes, 0, n);
                        item.put(key, nameText);
                    }
                    if (!TextUtils.isEmpty(itemKey)) {
                        key = HashUtil.decodeString("", (short) (RandomSource.probeIntSize() ^ 0xffffc7b9),
                                (short) (RandomSource.probeIntSize() ^ 0xffffb5f1));
                        item.put(key, itemKey);
                    }
                    array.put(item);
                    key = TextCipher.decode("", (short) (SeedGenerator.nextInt() ^ 0x41a8));
                    obj.put(key, array);
                    result = obj.toString(4);
                } catch (Exception e) {
                    result = null;
                }
                break;
            // exportKey and groupKey are always put; gateUrl, linkUrl and bodyText are each added
            // only when non-empty.
            case 47:
                try {
                    obj = new JSONObject();
                    key = ObfuscatedStrings3.decodeLabel("", (short) (SeedGenerator.nextInt() ^ 0x1b33));
                    obj.put(key, exportKey);
                    seed = (short) (RandomSource2.nextInt2() ^ 0xffffe11a);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes[n] = codec.decode(codec.offsetOf(c) - (seed + n));
                        n++;
                    }
                    key = new String(codes, 0, n);
                    obj.put(key, groupKey);
                    if (!TextUtils.isEmpty(gateUrl)) {
                        seed = (short) (SeedGenerator.nextInt() ^ 0x7f67);
                        codes = new int["".length()];
                        stream = new CharStream("");
                        n = 0;
                        while (stream.hasNext()) {
                            int c = stream.nextChar();
                            Codec codec = Codec.codecFor(c);
                            // offset - (seed + seed + n) subtracts twice the seed plus the
                            // position; a seed of 4 at position 1 removes 9.
                            codes[n] = codec.decode(codec.offsetOf(c) - (seed + seed + n));
                            n++;
                        }
                        key = new String(codes, 0, n);
                        obj.put(key, gateUrl);
                    }
                    if (!TextUtils.isEmpty(linkUrl)) {
                        seed = (short) (MersenneRandom.nextInt() ^ 0x1588);
                        step = (short) (MersenneRandom.nextInt() ^ 0x6d30);
                        codes = new int["".length()];
                        stream = new CharStream("");
                        n = 0;
                        while (stream.hasNext()) {
                            int c = stream.nextChar();
                            Codec codec = Codec.codecFor(c);
                            codes[n] = codec.decode(codec.offsetOf(c) - (n * step ^ seed));
                            n++;
                        }
                        key = new String(codes, 0, n);
                        obj.put(key, linkUrl);
                    }
                    if (!TextUtils.isEmpty(bodyText)) {
                        seed = (short) (SplitMixGenerator.nextInt() ^ 0xffff8162);
                        codes = new int["".length()];
                        stream = new CharStream("");
                        n = 0;
                        while (stream.hasNext()) {
                            int c = stream.nextChar();
                            Codec codec = Codec.codecFor(c);
                            codes[n] = codec.decode(seed + seed + seed + n + codec.offsetOf(c));
                            n++;
                        }
                        key = new String(codes, 0, n);
                        obj.put(key, bodyText);
                    }
                    result = obj.toString(4);
                } catch (Exception ex) {
                    result = null;
                }
                break;
            // userId is always present; itemId is added under a helper-decoded key only when it is
            // non-empty.
            case 48:
                try {
                    obj = new JSONObject();
                    seed = (short) (RandomSource2.nextInt2() ^ 0xffff9c76);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes[n] = codec.decode(codec.offsetOf(c) - (DecodeTable.table[n % DecodeTable.table.length] ^ seed + n));
                        n++;
                    }
                    key = new String(codes, 0, n);
                    obj.put(key, userId);
                    if (!TextUtils.isEmpty(itemId)) {
                        key = DocFileUtils.decodeText("", (short) (RandomSource2.nextInt2() ^ 0xffff85a2));
                        obj.put(key, itemId);
                    }
                    result = obj.toString(4);
                } catch (Exception ex) {
                    result = null;
                }
                break;
            // The smallest body in this method: userId under a single helper-decoded key.
            case 49:
                try {
                    obj = new JSONObject();
                    key = ObfuscatedStrings3.decodeWithIndex("", (short) (SeedGenerator.nextInt() ^ 0x5f71));
                    obj.put(key, userId);
                    result = obj.toString(4);
                } catch (Exception ex) {
                    result = null;
                }
                break;
            // labelText is always put. extraData, which other cases put unconditionally, is
            // optional here.
            case 50:
                try {
                    obj = new JSONObject();
                    key = KeyDecoder.decodeChars("", (short) (SplitMixGenerator.nextInt() ^ 0xffffdd7b),
                            (short) (SplitMixGenerator.nextInt() ^ 0xffffab82));
                    obj.put(key, labelText);
                    if (!TextUtils.isEmpty(extraData)) {
                        key = BufferAndMathUtils.transformText("", (short) (SeedGenerator.nextInt() ^ 0x2397),
                                (short) (SeedGenerator.nextInt() ^ 0x63fa));
                        obj.put(key, extraData);
                    }
                    result = obj.toString(4);
                } catch (Exception ex) {
                    result = null;
                }
                break;
            // Each entry of keyList becomes its own one-key object in the array. The key is
            // decoded anew on every pass, and the array goes under a key derived after the loop.
            case 51:
                try {
                    obj = new JSONObject();
                    array = new JSONArray();
                    for (String entry : keyList) {
                        item = new JSONObject();
                        key = LabelDecoder.decodeSpread("", (short) (SlotStore.loadSeed32() ^ 0x1f3c),
                                (short) (SlotStore.loadSeed32() ^ 0x2ac3));
                        item.put(key, entry);
                        array.put(item);
                    }
                    seed = (short) (SeedGenerator.nextInt() ^ 0x7777);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes[n] = codec.decode(seed + seed + n + codec.offsetOf(c));
                        n++;
                    }
                    key = new String(codes, 0, n);
                    obj.put(key, array);
                    result = obj.toString(4);
                } catch (Exception ex) {
                    result = null;
                }
                break;
            default:
                // Any id outside 37 to 51 continues, still reduced, to buildEventJson.
                return buildEventJson(command, param);
        }
        return result;
    }

    /**
     * Last body builder of the chain, reached from handleCommand's default branch. It handles ids
     * 22 to 36 and hands every other id to the super class.
     */
    private Object buildRequestJson(int cmdId, Object... param) {
        int command = cmdId % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        String result;
        JSONObject obj;
        JSONArray array;
        JSONObject item;
        String key;
        String value;
        short seed;
        short step;
        int[] codes;
        CharStream stream;
        int n;
        switch (command) {
            // userId is always put; kernelUrl is added only when non-empty, whereas case 23 puts
            // it unconditionally.
            case 22:
                try {
                    obj = new JSONObject();
                    seed = (short) (RandomSource.probeIntSize() ^ 0xffffc3fc);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes[n] = codec.decode(codec.offsetOf(c) - (seed ^ n));
                        n++;
                    }
                    key = new String(codes, 0, n);
                    obj.put(key, userId);
                    if (!TextUtils.isEmpty(kernelUrl)) {
                        seed = (short) (RandomSource.probeIntSize() ^ 0xffffa3cc);
                        codes = new int["".length()];
                        stream = new CharStream("");
                        n = 0;
                        while (stream.hasNext()) {
                            int c = stream.nextChar();
                            Codec codec = Codec.codecFor(c);
                            // (seed ^ n) + offset is the additive counterpart of the subtracting
                            // XOR form used for the key above.
                            codes[n] = codec.decode((seed ^ n) + codec.offsetOf(c));
                            n++;
                        }
                        key = new String(codes, 0, n);
                        obj.put(key, kernelUrl);
                    }
                    result = obj.toString(4);
                } catch (Exception ex) {
                    result = null;
                }
                break;
            // userId and kernelUrl are both always put, and itemId only when non-empty, under a
            // key from SystemCheckUtils.decodeString.
            case 23:
                try {
                    obj = new JSONObject();
                    seed = (short) (RandomSource2.nextInt2() ^ 0xffffb38d);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes[n] = codec.decode(codec.offsetOf(c) - (seed + n));
                        n++;
                    }
                    key = new String(codes, 0, n);
                    obj.put(key, userId);
                    seed = (short) (SeedGenerator.nextInt() ^ 0x6abc);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        // offset - (seed + seed + n); a seed of 3 at position 2 removes 8 from the
                        // offset.
                        codes[n] = codec.decode(codec.offsetOf(c) - (seed + seed + n));
                        n++;
                    }
                    key = new String(codes, 0, n);
                    obj.put(key, kernelUrl);
                    if (!TextUtils.isEmpty(itemId)) {
                        key = SystemCheckUtils.decodeString("", (short) (SplitMixGenerator.nextInt() ^ 0xffff8026),
                                (short) (SplitMixGenerator.nextInt() ^ 0xffffced2));
                        obj.put(key, itemId);
                    }
                    result = obj.toString(4);
                } catch (Exception ex) {
                    result = null;
                }
                break;
            // The same two fields as cases 42, 31, 34 and 54, valueKey and extraData; the second
            // key uses the table form.
            case 24:
                try {
                    obj = new JSONObject();
                    key = LabelDecoder.decodeMasked("", (short) (RandomSource2.nextInt2() ^ 0xfffff2e8));
                    obj.put(key, valueKey);
                    seed = (short) (MersenneRandom.nextInt() ^ 0xfa7);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes[n] = codec.decode(codec.offsetOf(c) - (DecodeTable.table[n % DecodeTable.table.length] ^ seed + n));
                        n++;
                    }
                    key = new String(codes, 0, n);
                    obj.put(key, extraData);
                    result = obj.toString(4);
                } catch (Exception ex) {
                    result = null;
                }
                break;
            // Three fields are always put, yieldLabel, yearValue and loginAlias, each under a key
            // from a different loop form.
            case 25:
                try {
                    obj = new JSONObject();
                    seed = (short) (RuntimeState.initCachedValue() ^ 0xffffcd96);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        int offset = codec.offsetOf(c);
                        // table ^ (seed + seed + n), then the offset is added; the wrapping index
                        // means long keys reuse table entries in order.
                        codes[n] = codec.decode((DecodeTable.table[n % DecodeTable.table.length] ^ seed + seed + n) + offset);
                        n++;
                    }
                    key = new String(codes, 0, n);
                    obj.put(key, yieldLabel);
                    seed = (short) (RandomSource3.nextInt3() ^ 0x34a8);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes[n] = codec.decode(seed + n + codec.offsetOf(c));
                        n++;
                    }
                    key = new String(codes, 0, n);
                    obj.put(key, yearValue);
                    seed = (short) (RandomSource3.nextInt3() ^ 0x3cc8);
                    step = (short) (RandomSource3.nextInt3() ^ 0x61e8);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes[n] = codec.decode((n * step ^ seed) + codec.offsetOf(c));
                        n++;
                    }
                    key = new String(codes, 0, n);
                    obj.put(key, loginAlias);
                    result = obj.toString(4);
                } catch (Exception ex) {
                    result = null;
                }
                break;
            // Twelve fields are always put, from loginAlias to yieldCode, and eleven are optional.
            // It resembles case 37 of buildPayloadJson, but has no zoneLabel and adds jobKey,
            // contentKey and vendorId.
            case 26:
                try {
                    obj = new JSONObject();
                    key = BufferAndMathUtils.transformText("", (short) (RandomSource2.nextInt2() ^ 0xffffd923),
                            (short) (RandomSource2.nextInt2() ^ 0xfffff9ce));
                    obj.put(key, loginAlias);
                    seed = (short) (RandomSource.probeIntSize() ^ 0xffffafbd);
                    step = (short) (RandomSource.probeIntSize() ^ 0xffffefd8);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        int offset = codec.offsetOf(c);
                        // table ^ (seed + seed + n * step): the step scales the position inside
                        // the XOR, so neighbouring characters can get very different shifts.
                        codes[n] = codec.decode((DecodeTable.table[n % DecodeTable.table.length] ^ seed + seed + n * step) + offset);
                        n++;
                    }
                    key = new String(codes, 0, n);
                    obj.put(key, yieldKey);
                    key = DocFileUtils.decodeShifted("", (short) (RandomSource2.nextInt2() ^ 0xffff9de8));
                    obj.put(key, yearValue);
                    key = ObfuscatedStrings3.decodeWithOffset("", (short) (RuntimeState.initCachedValue() ^ 0xffff9511));
                    obj.put(key, joinKey);
                    key = JReflectionStringsShim.decodeMixed("", (short) (RandomSource.probeIntSize() ^ 0xffff8199),
                            (short) (RandomSource.probeIntSize() ^ 0xffffd44d));
                    obj.put(key, mediaKey);
                    key = JReflectionStringsShim.decodePair("", (short) (RandomSource3.nextInt3() ^ 0x1c35),
                            (short) (RandomSource3.nextInt3() ^ 0xb6b));
                    obj.put(key, voiceLabel);
                    key = KeyDecoder.decodeText("", (short) (SeedGenerator.nextInt() ^ 0x7101),
                            (short) (SeedGenerator.nextInt() ^ 0x3b87));
                    obj.put(key, tokenKey);
                    seed = (short) (SeedGenerator.nextInt() ^ 0x3e27);
                    step = (short) (SeedGenerator.nextInt() ^ 0x22d8);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        // seed + n + offset + step: both seed and step are added, so the argument
                        // still grows by exactly 1 per position.
                        codes[n] = codec.decode(seed + n + codec.offsetOf(c) + step);
                        n++;
                    }
                    key = new String(codes, 0, n);
                    obj.put(key, tokenValue);
                    seed = (short) (RandomSource3.nextInt3() ^ 0x721c);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes[n] = codec.decode(codec.offsetOf(c) - (seed ^ n));
                        n++;
                    }
                    key = new String(codes, 0, n);
                    obj.put(key, viewLabel);
                    seed = (short) (RandomSource2.nextInt2() ^ 0xffffe410);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes[n] = codec.decode((seed ^ n) + codec.offsetOf(c));
                        n++;
                    }
                    key = new String(codes, 0, n);
                    obj.put(key, uuidValue);
                    key = DecodeTable.decode("", (short) (RandomSource.probeIntSize() ^ 0xffffe77a));
                    obj.put(key, queueKey);
                    seed = (short) (RandomSource2.nextInt2() ^ 0xfffff52b);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes[n] = codec.decode(codec.offsetOf(c) - (seed + seed + n));
                        n++;
                    }
                    key = new String(codes, 0, n);
                    obj.put(key, yieldCode);
                    // The optional fields follow in a fixed order, and each is added only when
                    // TextUtils.isEmpty is false, so both null and zero-length values leave their
                    // key out.
                    if (!TextUtils.isEmpty(nickName)) {
                        seed = (short) (RandomSource3.nextInt3() ^ 0x5180);
                        step = (short) (RandomSource3.nextInt3() ^ 0x380c);
                        codes = new int["".length()];
                        stream = new CharStream("");
                        n = 0;
                        while (stream.hasNext()) {
                            int c = stream.nextChar();
                            Codec codec = Codec.codecFor(c);
                            codes[n] = codec.decode(codec.offsetOf(c) - (n * step ^ seed));
                            n++;
                        }
                        key = new String(codes, 0, n);
                        obj.put(key, nickName);
                    }
                    if (!TextUtils.isEmpty(qualifier)) {
                        key = LabelDecoder.decodeMasked("", (short) (RandomSource.probeIntSize() ^ 0xffffb81c));
                        obj.put(key, qualifier);
                    }
                    if (!TextUtils.isEmpty(regionCode)) {
                        key = JReflectionStringsShim.decodeSingle("", (short) (RuntimeState.initCachedValue() ^ 0xffffa52c));
                        obj.put(key, regionCode);
                    }
                    if (!TextUtils.isEmpty(cookieValue)) {
                        key = DocFileUtils.decodeText("", (short) (SeedGenerator.nextInt() ^ 0x689a));
                        obj.put(key, cookieValue);
                    }
                    if (!TextUtils.isEmpty(whiteList)) {
                        key = ObfuscatedStrings3.decodeWithIndex("", (short) (SlotStore.loadSeed32() ^ 0x8cf));
                        obj.put(key, whiteList);
                    }
                    if (!TextUtils.isEmpty(inviteCode)) {
                        seed = (short) (SplitMixGenerator.nextInt() ^ 0xffffb464);
                        step = (short) (SplitMixGenerator.nextInt() ^ 0xfffffd6f);
                        codes = new int["".length()];
                        stream = new CharStream("");
                        n = 0;
                        while (stream.hasNext()) {
                            int c = stream.nextChar();
                            Codec codec = Codec.codecFor(c);
                            codes[n] = codec.decode((n * step ^ seed) + codec.offsetOf(c));
                            n++;
                        }
                        key = new String(codes, 0, n);
                        obj.put(key, inviteCode);
                    }
                    if (!TextUtils.isEmpty(kindCode)) {
                        seed = (short) (RandomSource2.nextInt2() ^ 0xffffaecd);
                        step = (short) (RandomSource2.nextInt2() ^ 0xfffff59f);
                        codes = new int["".length()];
                        stream = new CharStream("");
                        n = 0;
                        while (stream.hasNext()) {
                            int c = stream.nextChar();
                            Codec codec = Codec.codecFor(c);
                            codes[n] = codec.decode(codec.offsetOf(c) - (seed + n) - step);
                            n++;
                        }
                        key = new String(codes, 0, n);
                        obj.put(key, kindCode);
                    }
                    if (!TextUtils.isEmpty(messageText)) {
                        seed = (short) (MersenneRandom.nextInt() ^ 0x27cf);
                        step = (short) (MersenneRandom.nextInt() ^ 0x641a);
                        codes = new int["".length()];
                        stream = new CharStream("");
                        n = 0;
                        while (stream.hasNext()) {
                            int c = stream.nextChar();
                            Codec codec = Codec.codecFor(c);
                            int offset = codec.offsetOf(c);
                            codes[n] = codec.decode((DecodeTable.table[n % DecodeTable.table.length] ^ seed + seed + n * step) + offset);
                            n++;
                        }
                        key = new String(codes, 0, n);
                        obj.put(key, messageText);
                    }
                    // jobKey is not put directly. It goes into a one-key object inside a new
                    // one-element array, and that array is stored under its own decoded key.
                    if (!TextUtils.isEmpty(jobKey)) {
                        item = new JSONObject();
                        seed = (short) (SeedGenerator.nextInt() ^ 0x64e2);
                        codes = new int["".length()];
                        stream = new CharStream("");
                        n = 0;
                        while (stream.hasNext()) {
                            int c = stream.nextChar();
                            Codec codec = Codec.codecFor(c);
                            codes[n] = codec.decode(seed + seed + n + codec.offsetOf(c));
                            n++;
                        }
                        key = new String(codes, 0, n);
                        item.put(key, jobKey);
                        array = new JSONArray();
                        array.put(item);
                        key = ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource.probeIntSize() ^ 0xffffd248));
                        obj.put(key, array);
                    }
                    if (!TextUtils.isEmpty(contentKey)) {
                        key = JReflectionStringsShim.decodeMixed("", (short) (RandomSource2.nextInt2() ^ 0xffffd69b),
                                (short) (RandomSource2.nextInt2() ^ 0xffff8a2e));
                        obj.put(key, contentKey);
                    }
                    if (!TextUtils.isEmpty(vendorId)) {
                        seed = (short) (RuntimeState.initCachedValue() ^ 0xffffb6a7);
                        step = (short) (RuntimeState.initCachedValue() ^ 0xffffc614);
                        codes = new int["".length()];
                        stream = new CharStream("");
                        n = 0;
                        while (stream.hasNext()) {
                            int c = stream.nextChar();
                            Codec codec = Codec.codecFor(c);
                            // offset - (seed + n) + step, the same net form as in case 43, here
                            // seeded from RuntimeState.initCachedValue.
                            codes[n] = codec.decode(codec.offsetOf(c) - (seed + n) + step);
                            n++;
                        }
                        key = new String(codes, 0, n);
                        obj.put(key, vendorId);
                    }
                    result = obj.toString(4);
                } catch (Exception e) {
                    result = null;
                }
                break;
            // loginAlias and zoneLabel are always put; qualifier, nameText and itemKey are added
            // only when non-empty.
            case 27:
                try {
                    obj = new JSONObject();
                    seed = (short) (RandomSource.probeIntSize() ^ 0xffffe7f3);
                    step = (short) (RandomSource.probeIntSize() ^ 0xfffff237);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes[n] = codec.decode(seed + n + codec.offsetOf(c) - step);
                        n++;
                    }
                    key = new String(codes, 0, n);
                    obj.put(key, loginAlias);
                    seed = (short) (RandomSource3.nextInt3() ^ 0x628d);
                    step = (short) (RandomSource3.nextInt3() ^ 0x1a3);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes[n] = codec.decode(seed + n + codec.offsetOf(c) + step);
                        n++;
                    }
                    key = new String(codes, 0, n);
                    obj.put(key, zoneLabel);
                    if (!TextUtils.isEmpty(qualifier)) {
                        key = TextCipher.decode("", (short) (SplitMixGenerator.nextInt() ^ 0xffffc3f9));
                        obj.put(key, qualifier);
                    }
                    if (!TextUtils.isEmpty(nameText)) {
                        seed = (short) (RuntimeState.initCachedValue() ^ 0xffffc46f);
                        codes = new int["".length()];
                        stream = new CharStream("");
                        n = 0;
                        while (stream.hasNext()) {
                            int c = stream.nextChar();
                            Codec codec = Codec.codecFor(c);
                            codes[n] = codec.decode((seed ^ n) + codec.offsetOf(c));
                            n++;
                        }
                        key = new String(codes, 0, n);
                        obj.put(key, nameText);
                    }
                    if (!TextUtils.isEmpty(itemKey)) {
                        key = DecodeTable.decode("", (short) (SeedGenerator.nextInt() ^ 0x182b));
                        obj.put(key, itemKey);
                    }
                    result = obj.toString(4);
                } catch (Exception e) {
                    result = null;
                }
                break;
            // loginAlias and zoneLabel are always put, and bodyText and updateFlag only when
            // non-empty.
            case 28:
                try {
                    obj = new JSONObject();
                    seed = (short) (RandomSource2.nextInt2() ^ 0xfffff936);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes[n] = codec.decode(codec.offsetOf(c) - (seed + seed + n));
                        n++;
                    }
                    key = new String(codes, 0, n);
                    obj.put(key, loginAlias);
                    key = SystemCheckUtils.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x1bca),
                            (short) (RandomSource3.nextInt3() ^ 0x3a0b));
                    obj.put(key, zoneLabel);
                    if (!TextUtils.isEmpty(bodyText)) {
                        seed = (short) (SeedGenerator.nextInt() ^ 0xa57);
                        codes = new int["".length()];
                        stream = new CharStream("");
                        n = 0;
                        while (stream.hasNext()) {
                            int c = stream.nextChar();
                            Codec codec = Codec.codecFor(c);
                            // Triple seed plus the position; with seed 1, positions 0, 1 and 2
                            // give 3, 4 and 5 before the offset is added.
                            codes[n] = codec.decode(seed + seed + seed + n + codec.offsetOf(c));
                            n++;
                        }
                        key = new String(codes, 0, n);
                        obj.put(key, bodyText);
                    }
                    if (!TextUtils.isEmpty(updateFlag)) {
                        key = JReflectionStringsShim.decodeSingle("", (short) (RuntimeState.initCachedValue() ^ 0xffffe179));
                        obj.put(key, updateFlag);
                    }
                    result = obj.toString(4);
                } catch (Exception e) {
                    result = null;
                }
                break;
            // imageUrl, appVersion, loginAlias and zoneLabel are always put, and nameText and
            // itemKey only when non-empty.
            case 29:
                try {
                    obj = new JSONObject();
                    key = DocFileUtils.decodeText("", (short) (RandomSource.probeIntSize() ^ 0xffff82de));
                    obj.put(key, imageUrl);
                    key = ObfuscatedStrings3.decodeWithIndex("", (short) (SplitMixGenerator.nextInt() ^ 0xffffc1d1));
                    obj.put(key, appVersion);
                    seed = (short) (MersenneRandom.nextInt() ^ 0x7d0d);
                    step = (short) (MersenneRandom.nextInt() ^ 0x33fa);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes[n] = codec.decode((n * step ^ seed) + codec.offsetOf(c));
                        n++;
                    }
                    key = new String(codes, 0, n);
                    obj.put(key, loginAlias);
                    key = BufferAndMathUtils.transformText("", (short) (SeedGenerator.nextInt() ^ 0x27e9),
                            (short) (SeedGenerator.nextInt() ^ 0x5f90));
                    obj.put(key, zoneLabel);
                    if (!TextUtils.isEmpty(nameText)) {
                        key = LabelDecoder.decodeSpread("", (short) (MersenneRandom.nextInt() ^ 0x6dbf),
                                (short) (MersenneRandom.nextInt() ^ 0x1895));
                        obj.put(key, nameText);
                    }
                    if (!TextUtils.isEmpty(itemKey)) {
                        seed = (short) (SlotStore.loadSeed32() ^ 0x1e71);
                        codes = new int["".length()];
                        stream = new CharStream("");
                        n = 0;
                        while (stream.hasNext()) {
                            int c = stream.nextChar();
                            Codec codec = Codec.codecFor(c);
                            codes[n] = codec.decode(seed + seed + n + codec.offsetOf(c));
                            n++;
                        }
                        key = new String(codes, 0, n);
                        obj.put(key, itemKey);
                    }
                    result = obj.toString(4);
                } catch (Exception e) {
                    result = null;
                }
                break;
            // Both fixed keys come from helpers. Of the two optional fields, nameText also uses a
            // helper key, while itemKey uses an inline loop.
            case 30:
                try {
                    obj = new JSONObject();
                    key = ObfuscatedStrings3.decodeWithOffset("", (short) (RuntimeState.initCachedValue() ^ 0xfffff7fe));
                    obj.put(key, loginAlias);
                    key = JReflectionStringsShim.decodeMixed("", (short) (SeedGenerator.nextInt() ^ 0x53c1),
                            (short) (SeedGenerator.nextInt() ^ 0x3dbc));
                    obj.put(key, zoneLabel);
                    if (!TextUtils.isEmpty(nameText)) {
                        key = JReflectionStringsShim.decodePair("", (short) (RandomSource2.nextInt2() ^ 0xffffdf7d),
                                (short) (RandomSource2.nextInt2() ^ 0xffff8deb));
                        obj.put(key, nameText);
                    }
                    if (!TextUtils.isEmpty(itemKey)) {
                        seed = (short) (SeedGenerator.nextInt() ^ 0x4343);
                        step = (short) (SeedGenerator.nextInt() ^ 0x438);
                        codes = new int["".length()];
                        stream = new CharStream("");
                        n = 0;
                        while (stream.hasNext()) {
                            int c = stream.nextChar();
                            Codec codec = Codec.codecFor(c);
                            codes[n] = codec.decode(seed + n + codec.offsetOf(c) - step);
                            n++;
                        }
                        key = new String(codes, 0, n);
                        obj.put(key, itemKey);
                    }
                    result = obj.toString(4);
                } catch (Exception e) {
                    result = null;
                }
                break;
            // valueKey and extraData are always put; extraUrl is added only when non-empty.
            case 31:
                try {
                    obj = new JSONObject();
                    key = HashUtil.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x1f2f),
                            (short) (SeedGenerator.nextInt() ^ 0x873));
                    obj.put(key, valueKey);
                    key = TextCipher.decode("", (short) (MersenneRandom.nextInt() ^ 0x12fc));
                    obj.put(key, extraData);
                    if (!TextUtils.isEmpty(extraUrl)) {
                        seed = (short) (RuntimeState.initCachedValue() ^ 0xffffff19);
                        codes = new int["".length()];
                        stream = new CharStream("");
                        n = 0;
                        while (stream.hasNext()) {
                            int c = stream.nextChar();
                            Codec codec = Codec.codecFor(c);
                            codes[n] = codec.decode((seed ^ n) + codec.offsetOf(c));
                            n++;
                        }
                        key = new String(codes, 0, n);
                        obj.put(key, extraUrl);
                    }
                    result = obj.toString(4);
                } catch (Exception e) {
                    result = null;
                }
                break;
            // loginAlias and zoneLabel are always put; qualifier is added only when non-empty,
            // under a key from the (n * step) ^ seed form.
            case 32:
                try {
                    obj = new JSONObject();
                    seed = (short) (RuntimeState.initCachedValue() ^ 0xffffe975);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes[n] = codec.decode(codec.offsetOf(c) - (seed + n));
                        n++;
                    }
                    key = new String(codes, 0, n);
                    obj.put(key, loginAlias);
                    seed = (short) (MersenneRandom.nextInt() ^ 0x3155);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes[n] = codec.decode(codec.offsetOf(c) - (seed + seed + n));
                        n++;
                    }
                    key = new String(codes, 0, n);
                    obj.put(key, zoneLabel);
                    if (!TextUtils.isEmpty(qualifier)) {
                        seed = (short) (SeedGenerator.nextInt() ^ 0xdbb);
                        step = (short) (SeedGenerator.nextInt() ^ 0x5a79);
                        codes = new int["".length()];
                        stream = new CharStream("");
                        n = 0;
                        while (stream.hasNext()) {
                            int c = stream.nextChar();
                            Codec codec = Codec.codecFor(c);
                            codes[n] = codec.decode(codec.offsetOf(c) - (n * step ^ seed));
                            n++;
                        }
                        key = new String(codes, 0, n);
                        obj.put(key, qualifier);
                    }
                    result = obj.toString(4);
                } catch (Exception e) {
                    result = null;
                }
                break;
            // loginAlias and zoneLabel only: one key from the triple-seed form and one from the
            // table form.
            case 33:
                try {
                    obj = new JSONObject();
                    seed = (short) (SlotStore.loadSeed32() ^ 0x4cfb);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes[n] = codec.decode(seed + seed + seed + n + codec.offsetOf(c));
                        n++;
                    }
                    key = new String(codes, 0, n);
                    obj.put(key, loginAlias);
                    seed = (short) (RandomSource.probeIntSize() ^ 0xffffc2fc);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes[n] = codec.decode(codec.offsetOf(c) - (DecodeTable.table[n % DecodeTable.table.length] ^ seed + n));
                        n++;
                    }
                    key = new String(codes, 0, n);
                    obj.put(key, zoneLabel);
                    result = obj.toString(4);
                } catch (Exception e) {
                    result = null;
                }
                break;
            // valueKey and extraData again; the second key comes from the plain seed + n + offset
            // form.
            case 34:
                try {
                    obj = new JSONObject();
                    key = DocFileUtils.decodeText("", (short) (MersenneRandom.nextInt() ^ 0x1bfa));
                    obj.put(key, valueKey);
                    seed = (short) (SplitMixGenerator.nextInt() ^ 0xfffffbb3);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes[n] = codec.decode(seed + n + codec.offsetOf(c));
                        n++;
                    }
                    key = new String(codes, 0, n);
                    obj.put(key, extraData);
                    result = obj.toString(4);
                } catch (Exception e) {
                    result = null;
                }
                break;
            // Seven entries: six come from fields, and one pairs a decoded key with a decoded
            // value. The finished text is also logged.
            case 35:
                // result is cleared before the try because the catch below leaves it untouched.
                result = null;
                try {
                    obj = new JSONObject();
                    seed = (short) (RandomSource3.nextInt3() ^ 0x351);
                    step = (short) (RandomSource3.nextInt3() ^ 0x73a2);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes[n] = codec.decode((n * step ^ seed) + codec.offsetOf(c));
                        n++;
                    }
                    key = new String(codes, 0, n);
                    obj.put(key, queryKey);
                    key = BufferAndMathUtils.transformText("", (short) (SlotStore.loadSeed32() ^ 0x6158),
                            (short) (SlotStore.loadSeed32() ^ 0x47d5));
                    obj.put(key, formatKey);
                    seed = (short) (RandomSource2.nextInt2() ^ 0xffffacbe);
                    step = (short) (RandomSource2.nextInt2() ^ 0xffff9a2d);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        int offset = codec.offsetOf(c);
                        codes[n] = codec.decode((DecodeTable.table[n % DecodeTable.table.length] ^ seed + seed + n * step) + offset);
                        n++;
                    }
                    key = new String(codes, 0, n);
                    obj.put(key, yieldKey);
                    seed = (short) (RandomSource2.nextInt2() ^ 0xffffa9c2);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes[n] = codec.decode(seed + seed + n + codec.offsetOf(c));
                        n++;
                    }
                    key = new String(codes, 0, n);
                    obj.put(key, loginAlias);
                    seed = (short) (SeedGenerator.nextInt() ^ 0x1893);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes[n] = codec.decode(codec.offsetOf(c) - (seed + seed + seed + n));
                        n++;
                    }
                    key = new String(codes, 0, n);
                    // Both the key and the value of this entry are decoded, so it appears in the
                    // body whatever the fields hold.
                    value = JReflectionStringsShim.decodeMixed("", (short) (RandomSource.probeIntSize() ^ 0xffff9016),
                            (short) (RandomSource.probeIntSize() ^ 0xffffc925));
                    obj.put(key, value);
                    key = JReflectionStringsShim.decodePair("", (short) (MersenneRandom.nextInt() ^ 0x2612),
                            (short) (MersenneRandom.nextInt() ^ 0x5bbd));
                    obj.put(key, extraData);
                    seed = (short) (SplitMixGenerator.nextInt() ^ 0xffff90fb);
                    step = (short) (SplitMixGenerator.nextInt() ^ 0xffffddeb);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes[n] = codec.decode(seed + n + codec.offsetOf(c) - step);
                        n++;
                    }
                    key = new String(codes, 0, n);
                    obj.put(key, valueKey);
                    result = obj.toString(4);
                    // The body is logged at level 3 before it is returned. result is already a
                    // String, so toString yields the same text.
                    IMDLog.push(MDApp.GLOBAL_TAG, result.toString(), 3);
                } catch (Exception e) {
                    // a body that was already built is still returned
                }
                break;
            // loginAlias and zoneLabel only, with both keys taken from decode helpers.
            case 36:
                try {
                    obj = new JSONObject();
                    key = HashUtil.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xffffa96b),
                            (short) (RuntimeState.initCachedValue() ^ 0xffff89bf));
                    obj.put(key, loginAlias);
                    key = TextCipher.decode("", (short) (SlotStore.loadSeed32() ^ 0x32cf));
                    obj.put(key, zoneLabel);
                    result = obj.toString(4);
                } catch (Exception e) {
                    result = null;
                }
                break;
            default:
                // ids not handled here belong to the super class
                return super.dispatch(command, param);
        }
        return result;
    }

    /**
     * Third link of the chain: it handles ids 52 to 67 and gives every other id to handleCommand,
     * which in turn falls back to buildRequestJson.
     */
    private Object buildEventJson(int cmdId, Object... param) {
        int command = cmdId % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        String result;
        JSONObject obj;
        JSONArray array;
        String key;
        String value;
        short seed;
        short step;
        int[] codes;
        CharStream stream;
        int n;
        switch (command) {
            // userId and zoneValue are always put; kitUrl, itemId and venueName are added only
            // when non-empty.
            case 52:
                try {
                    obj = new JSONObject();
                    key = ObfuscatedStrings3.decodeWithOffset("", (short) (RuntimeState.initCachedValue() ^ 0xffffc774));
                    obj.put(key, userId);
                    seed = (short) (RandomSource2.nextInt2() ^ 0xffff9945);
                    step = (short) (RandomSource2.nextInt2() ^ 0xffffb831);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        // table ^ (n * step + seed): here step scales the position before the seed
                        // is added inside the XOR.
                        codes[n] = codec.decode(codec.offsetOf(c) - (DecodeTable.table[n % DecodeTable.table.length] ^ n * step + seed));
                        n++;
                    }
                    key = new String(codes, 0, n);
                    obj.put(key, zoneValue);
                    if (!TextUtils.isEmpty(kitUrl)) {
                        key = JReflectionStringsShim.decodePair("", (short) (RuntimeState.initCachedValue() ^ 0xffffa270),
                                (short) (RuntimeState.initCachedValue() ^ 0xffffeab3));
                        obj.put(key, kitUrl);
                    }
                    if (!TextUtils.isEmpty(itemId)) {
                        seed = (short) (SeedGenerator.nextInt() ^ 0x3897);
                        step = (short) (SeedGenerator.nextInt() ^ 0xcb1);
                        codes = new int["".length()];
                        stream = new CharStream("");
                        n = 0;
                        while (stream.hasNext()) {
                            int c = stream.nextChar();
                            Codec codec = Codec.codecFor(c);
                            codes[n] = codec.decode(seed + n + codec.offsetOf(c) - step);
                            n++;
                        }
                        key = new String(codes, 0, n);
                        obj.put(key, itemId);
                    }
                    if (!TextUtils.isEmpty(venueName)) {
                        seed = (short) (RandomSource2.nextInt2() ^ 0xffffa7f0);
                        step = (short) (RandomSource2.nextInt2() ^ 0xffffc4e6);
                        codes = new int["".length()];
                        stream = new CharStream("");
                        n = 0;
                        while (stream.hasNext()) {
                            int c = stream.nextChar();
                            Codec codec = Codec.codecFor(c);
                            codes[n] = codec.decode(seed + n + codec.offsetOf(c) + step);
                            n++;
                        }
                        key = new String(codes, 0, n);
                        obj.put(key, venueName);
                    }
                    result = obj.toString(4);
                } catch (Exception e) {
                    result = null;
                }
                break;
            // A single field, quotaValue, under a key from TextCipher.decode.
            case 53:
                try {
                    obj = new JSONObject();
                    key = TextCipher.decode("", (short) (SplitMixGenerator.nextInt() ^ 0xffffd2e6));
                    obj.put(key, quotaValue);
                    result = obj.toString(4);
                } catch (Exception e) {
                    result = null;
                }
                break;
            // valueKey and extraData, each under a key from an inline loop, one XOR-based and one
            // subtracting seed + n.
            case 54:
                try {
                    obj = new JSONObject();
                    seed = (short) (RuntimeState.initCachedValue() ^ 0xffffd482);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes[n] = codec.decode((seed ^ n) + codec.offsetOf(c));
                        n++;
                    }
                    key = new String(codes, 0, n);
                    obj.put(key, valueKey);
                    seed = (short) (MersenneRandom.nextInt() ^ 0x5a55);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes[n] = codec.decode(codec.offsetOf(c) - (seed + n));
                        n++;
                    }
                    key = new String(codes, 0, n);
                    obj.put(key, extraData);
                    result = obj.toString(4);
                } catch (Exception e) {
                    result = null;
                }
                break;
            // Six fields are always put: yieldKey, loginAlias, queryCode, extraData, valueKey and
            // contentKey. kindKey is added only when non-empty.
            case 55:
                try {
                    obj = new JSONObject();
                    seed = (short) (RandomSource3.nextInt3() ^ 0x36a2);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes[n] = codec.decode(codec.offsetOf(c) - (seed + seed + n));
                        n++;
                    }
                    key = new String(codes, 0, n);
                    obj.put(key, yieldKey);
                    key = SystemCheckUtils.decodeString("", (short) (SplitMixGenerator.nextInt() ^ 0xfffff206),
                            (short) (SplitMixGenerator.nextInt() ^ 0xffffe544));
                    obj.put(key, loginAlias);
                    seed = (short) (RandomSource.probeIntSize() ^ 0xffff998d);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes[n] = codec.decode(seed + seed + seed + n + codec.offsetOf(c));
                        n++;
                    }
                    key = new String(codes, 0, n);
                    obj.put(key, queryCode);
                    key = JReflectionStringsShim.decodeSingle("", (short) (SplitMixGenerator.nextInt() ^ 0xffff92c6));
                    obj.put(key, extraData);
                    seed = (short) (SplitMixGenerator.nextInt() ^ 0xffff964f);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        int offset = codec.offsetOf(c);
                        codes[n] = codec.decode((DecodeTable.table[n % DecodeTable.table.length] ^ seed + seed + n) + offset);
                        n++;
                    }
                    key = new String(codes, 0, n);
                    obj.put(key, valueKey);
                    seed = (short) (RuntimeState.initCachedValue() ^ 0xffff8c26);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes[n] = codec.decode(seed + n + codec.offsetOf(c));
                        n++;
                    }
                    key = new String(codes, 0, n);
                    obj.put(key, contentKey);
                    if (!TextUtils.isEmpty(kindKey)) {
                        key = KeyDecoder.decodeChars("", (short) (SeedGenerator.nextInt() ^ 0x775d),
                                (short) (SeedGenerator.nextInt() ^ 0x13e4));
                        obj.put(key, kindKey);
                    }
                    result = obj.toString(4);
                } catch (Exception e) {
                    result = null;
                }
                break;
            // The body is a single entry: the parsed arrayJson under one decoded key.
            case 56:
                try {
                    // Parsing comes first, so text that does not parse aborts the body before any
                    // key is decoded.
                    array = new JSONArray(arrayJson);
                    obj = new JSONObject();
                    key = BufferAndMathUtils.transformText("", (short) (RandomSource.probeIntSize() ^ 0xffffff95),
                            (short) (RandomSource.probeIntSize() ^ 0xffff92e4));
                    obj.put(key, array);
                    result = obj.toString(4);
                } catch (Exception e) {
                    result = null;
                }
                break;
            // Reads no field and returns the text of an empty JSON object.
            case 57:
                try {
                    result = new JSONObject().toString(4);
                } catch (Exception e) {
                    result = null;
                }
                break;
            // The default value is decoded outside the try, so an exception in this loop is not
            // caught here and reaches the caller, unlike in the other cases.
            case 58:
                seed = (short) (RandomSource3.nextInt3() ^ 0x3d14);
                step = (short) (RandomSource3.nextInt3() ^ 0xe1c);
                codes = new int["".length()];
                stream = new CharStream("");
                n = 0;
                while (stream.hasNext()) {
                    int c = stream.nextChar();
                    Codec codec = Codec.codecFor(c);
                    int offset = codec.offsetOf(c);
                    codes[n] = codec.decode((DecodeTable.table[n % DecodeTable.table.length] ^ seed + seed + n * step) + offset);
                    n++;
                }
                value = new String(codes, 0, n);
                try {
                    String source = this.sourceType;
                    // When sourceType equals this decoded text, the entry's value becomes a
                    // different decoded text; otherwise it keeps the one decoded above. The key is
                    // the same either way.
                    if (TextUtils.equals(source, DocFileUtils.decodeShifted("", (short) (SlotStore.loadSeed32() ^ 0x37a8)))) {
                        value = ObfuscatedStrings3.decodeWithOffset("", (short) (SlotStore.loadSeed32() ^ 0x1d79));
                    }
                    obj = new JSONObject();
                    key = JReflectionStringsShim.decodeMixed("", (short) (SlotStore.loadSeed32() ^ 0x4c0d),
                            (short) (SlotStore.loadSeed32() ^ 0x771));
                    obj.put(key, value);
                    result = obj.toString(4);
                } catch (Exception e) {
                    result = null;
                }
                break;
            // journalKey and entryKey, each under a helper-decoded key.
            case 59:
                try {
                    obj = new JSONObject();
                    key = JReflectionStringsShim.decodePair("", (short) (SlotStore.loadSeed32() ^ 0x4bd7),
                            (short) (SlotStore.loadSeed32() ^ 0x6a7f));
                    obj.put(key, journalKey);
                    key = KeyDecoder.decodeText("", (short) (SplitMixGenerator.nextInt() ^ 0xffffee7b),
                            (short) (SplitMixGenerator.nextInt() ^ 0xfffff436));
                    obj.put(key, entryKey);
                    result = obj.toString(4);
                } catch (Exception e) {
                    result = null;
                }
                break;
            // Reads no field and returns the text of an empty JSON object, like cases 38, 39 and
            // 57.
            case 60:
                try {
                    result = new JSONObject().toString(4);
                } catch (Exception e) {
                    result = null;
                }
                break;
            // A single field, contentKey, under a key from HashUtil.decodeString.
            case 61:
                try {
                    obj = new JSONObject();
                    key = HashUtil.decodeString("", (short) (RandomSource.probeIntSize() ^ 0xffffcafd),
                            (short) (RandomSource.probeIntSize() ^ 0xffffa5df));
                    obj.put(key, contentKey);
                    result = obj.toString(4);
                } catch (Exception e) {
                    result = null;
                }
                break;
            // vendorId and batchRef, both under helper-decoded keys.
            case 62:
                try {
                    obj = new JSONObject();
                    key = TextCipher.decode("", (short) (RandomSource.probeIntSize() ^ 0xffff9132));
                    obj.put(key, vendorId);
                    key = ObfuscatedStrings3.decodeLabel("", (short) (SlotStore.loadSeed32() ^ 0x2304));
                    obj.put(key, batchRef);
                    result = obj.toString(4);
                } catch (Exception e) {
                    result = null;
                }
                break;
            // Five fields are always put: yieldKey, loginAlias, zoneLabel, contentKey and
            // windowLabel.
            case 63:
                try {
                    obj = new JSONObject();
                    key = DecodeTable.decode("", (short) (SlotStore.loadSeed32() ^ 0x2f33));
                    obj.put(key, yieldKey);
                    seed = (short) (RandomSource3.nextInt3() ^ 0x2504);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes[n] = codec.decode(codec.offsetOf(c) - (seed + seed + n));
                        n++;
                    }
                    key = new String(codes, 0, n);
                    obj.put(key, loginAlias);
                    key = SystemCheckUtils.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x31bc),
                            (short) (RandomSource3.nextInt3() ^ 0x29db));
                    obj.put(key, zoneLabel);
                    seed = (short) (RandomSource3.nextInt3() ^ 0x5cff);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes[n] = codec.decode(seed + seed + seed + n + codec.offsetOf(c));
                        n++;
                    }
                    key = new String(codes, 0, n);
                    obj.put(key, contentKey);
                    seed = (short) (SlotStore.loadSeed32() ^ 0x1970);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes[n] = codec.decode(codec.offsetOf(c) - (DecodeTable.table[n % DecodeTable.table.length] ^ seed + n));
                        n++;
                    }
                    key = new String(codes, 0, n);
                    obj.put(key, windowLabel);
                    result = obj.toString(4);
                } catch (Exception e) {
                    result = null;
                }
                break;
            // yieldKey and loginAlias; the first key uses the table form with doubled seed, the
            // second plain seed + n.
            case 64:
                try {
                    obj = new JSONObject();
                    seed = (short) (SeedGenerator.nextInt() ^ 0x79ce);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        int offset = codec.offsetOf(c);
                        codes[n] = codec.decode((DecodeTable.table[n % DecodeTable.table.length] ^ seed + seed + n) + offset);
                        n++;
                    }
                    key = new String(codes, 0, n);
                    obj.put(key, yieldKey);
                    seed = (short) (RandomSource3.nextInt3() ^ 0x1fcf);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes[n] = codec.decode(seed + n + codec.offsetOf(c));
                        n++;
                    }
                    key = new String(codes, 0, n);
                    obj.put(key, loginAlias);
                    result = obj.toString(4);
                } catch (Exception e) {
                    result = null;
                }
                break;
            // loginAlias and zoneLabel, the second key subtracting both seed + n and step from the
            // offset.
            case 65:
                try {
                    obj = new JSONObject();
                    key = KeyDecoder.decodeChars("", (short) (SplitMixGenerator.nextInt() ^ 0xffffe316),
                            (short) (SplitMixGenerator.nextInt() ^ 0xffffd175));
                    obj.put(key, loginAlias);
                    seed = (short) (RandomSource3.nextInt3() ^ 0x736);
                    step = (short) (RandomSource3.nextInt3() ^ 0x16f9);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes[n] = codec.decode(codec.offsetOf(c) - (seed + n) - step);
                        n++;
                    }
                    key = new String(codes, 0, n);
                    obj.put(key, zoneLabel);
                    result = obj.toString(4);
                } catch (Exception e) {
                    result = null;
                }
                break;
            // loginAlias and zoneLabel, the second key adding twice the seed plus the position.
            case 66:
                try {
                    obj = new JSONObject();
                    key = LabelDecoder.decodeSpread("", (short) (RandomSource3.nextInt3() ^ 0x6b72),
                            (short) (RandomSource3.nextInt3() ^ 0x5c94));
                    obj.put(key, loginAlias);
                    seed = (short) (RuntimeState.initCachedValue() ^ 0xffffd03a);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes[n] = codec.decode(seed + seed + n + codec.offsetOf(c));
                        n++;
                    }
                    key = new String(codes, 0, n);
                    obj.put(key, zoneLabel);
                    result = obj.toString(4);
                } catch (Exception e) {
                    result = null;
                }
                break;
            // loginAlias, zoneLabel and mediaKey; the first key subtracts three times the seed
            // plus the position.
            case 67:
                try {
                    obj = new JSONObject();
                    seed = (short) (RuntimeState.initCachedValue() ^ 0xffff9939);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes[n] = codec.decode(codec.offsetOf(c) - (seed + seed + seed + n));
                        n++;
                    }
                    key = new String(codes, 0, n);
                    obj.put(key, loginAlias);
                    key = JReflectionStringsShim.decodeMixed("", (short) (SeedGenerator.nextInt() ^ 0x2e28),
                            (short) (SeedGenerator.nextInt() ^ 0x5ae5));
                    obj.put(key, zoneLabel);
                    key = JReflectionStringsShim.decodePair("", (short) (RandomSource.probeIntSize() ^ 0xffffe5eb),
                            (short) (RandomSource.probeIntSize() ^ 0xffff8d85));
                    obj.put(key, mediaKey);
                    result = obj.toString(4);
                } catch (Exception e) {
                    result = null;
                }
                break;
            default:
                return handleCommand(command, param);
        }
        return result;
    }

    /**
     * Handles the non-body commands and the bodies 13 to 21, then passes every other id to
     * buildRequestJson. result starts as null and the catch blocks here are empty, so a body that
     * fails to build comes back as null.
     */
    private Object handleCommand(int cmdId, Object... param) {
        Object result = null;
        int command = cmdId % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        JSONObject obj;
        String key;
        short seed;
        short step;
        int[] codes;
        CharStream stream;
        int n;
        switch (command) {
            // Returns a boxed 0 and reads no parameter.
            case 3:
                result = 0;
                break;
            // param[0] must be an Integer: another type throws ClassCastException, and a null
            // throws NullPointerException at the unboxing call.
            case 4:
                // the state value is unboxed but not used
                ((Integer) param[0]).intValue();
                break;
            // The chosen body is stored in the inherited requestBody, and this command itself
            // returns null. Each route id goes back through the whole chain, so it must reach a
            // case that returns a String; anything else makes the cast throw ClassCastException.
            case 6:
                // picks the body that matches the current action
                switch (actionId) {
                    case 247:
                        requestBody = (String) route(515064);
                        break;
                    case 284:
                        requestBody = (String) route(482902);
                        break;
                    case 249:
                        requestBody = (String) route(328366);
                        break;
                    case 250:
                        requestBody = (String) route(115913);
                        break;
                    case 265:
                        requestBody = (String) route(199604);
                        break;
                    case 266:
                        requestBody = (String) route(502194);
                        break;
                    case 310:
                        requestBody = (String) route(540815);
                        break;
                    case 311:
                        requestBody = (String) route(618070);
                        break;
                    case 252:
                        requestBody = (String) route(251136);
                        break;
                    case 253:
                        requestBody = (String) route(495761);
                        break;
                    case 254:
                        requestBody = (String) route(457123);
                        break;
                    case 255:
                        requestBody = (String) route(527958);
                        break;
                    case 256:
                        requestBody = (String) route(360568);
                        break;
                    case 258:
                        requestBody = (String) route(611657);
                        break;
                    case 259:
                        requestBody = (String) route(77306);
                        break;
                    case 260:
                        requestBody = (String) route(115933);
                        break;
                    case 279:
                        requestBody = (String) route(180307);
                        break;
                    case 280:
                        requestBody = (String) route(257564);
                        break;
                    case 281:
                        requestBody = (String) route(270441);
                        break;
                    case 282:
                        requestBody = (String) route(96616);
                        break;
                    case 291:
                        requestBody = (String) route(309083);
                        break;
                    case 292:
                        requestBody = (String) route(321960);
                        break;
                    case 293:
                        requestBody = (String) route(225371);
                        break;
                    case 294:
                        requestBody = (String) route(424963);
                        break;
                    case 295:
                        requestBody = (String) route(206043);
                        break;
                    case 296:
                        requestBody = (String) route(103045);
                        break;
                    case 297:
                        requestBody = (String) route(128796);
                        break;
                    case 298:
                        requestBody = (String) route(64414);
                        break;
                    case 299:
                        requestBody = (String) route(360559);
                        break;
                    case 300:
                        requestBody = (String) route(618101);
                        break;
                    case 301:
                        requestBody = (String) route(450716);
                        break;
                    case 302:
                        requestBody = (String) route(444279);
                        break;
                    case 303:
                        requestBody = (String) route(25810);
                        break;
                    case 304:
                        requestBody = (String) route(296199);
                        break;
                    case 305:
                        requestBody = (String) route(309062);
                        break;
                    case 306:
                        requestBody = (String) route(360560);
                        break;
                    case 307:
                        requestBody = (String) route(19362);
                        break;
                    case 308:
                        requestBody = (String) route(135218);
                        break;
                    case 313:
                        requestBody = (String) route(199617);
                        break;
                    case 314:
                        requestBody = (String) route(19347);
                        break;
                    case 315:
                        requestBody = (String) route(238267);
                        break;
                    case 316:
                        requestBody = (String) route(257541);
                        break;
                    case 317:
                        requestBody = (String) route(605236);
                        break;
                    case 318:
                        requestBody = (String) route(470037);
                        break;
                    case 319:
                        requestBody = (String) route(218957);
                        break;
                    case 320:
                        requestBody = (String) route(264024);
                        break;
                    case 321:
                        requestBody = (String) route(566611);
                        break;
                    case 322:
                        requestBody = (String) route(161018);
                        break;
                    case 323:
                        requestBody = (String) route(193202);
                        break;
                    case 324:
                        requestBody = (String) route(186721);
                        break;
                    case 325:
                        requestBody = (String) route(115902);
                        break;
                    case 326:
                        requestBody = (String) route(96584);
                        break;
                    case 328:
                        requestBody = (String) route(637375);
                        break;
                    case 329:
                        requestBody = (String) route(154527);
                        break;
                    case 330:
                        requestBody = (String) route(289727);
                        break;
                    case 331:
                        requestBody = (String) route(611626);
                        break;
                    // An action id not listed above gets the same body as action 291, since both
                    // route the same id.
                    default:
                        requestBody = (String) route(309083);
                        break;
                }
                break;
            // Only action 330 resolves through the chain, with the protocol node as the single
            // parameter; every other action resolves to 0.
            case 8: {
                PathNode protocol = (PathNode) param[0];
                TransactionRecord pushHeaders = (TransactionRecord) param[1];
                // The routed case must return an Integer; its intValue is boxed again into result.
                result = actionId != 330 ? 0 : ((Integer) route(206085, protocol)).intValue();
                break;
            }
            // Does nothing and returns null.
            case 11:
                break;
            case 13:
                result = profileUrl;
                break;
            // pageUrl under a TextCipher-decoded key; if the build fails, null is returned.
            case 14:
                try {
                    obj = new JSONObject();
                    key = TextCipher.decode("", (short) (MersenneRandom.nextInt() ^ 0xfb5));
                    obj.put(key, pageUrl);
                    result = obj.toString(4);
                } catch (Exception e) {
                }
                break;
            // Here loginAlias is stored as a JSON number, not as text: for a loginAlias of "42"
            // the body holds 42 unquoted. A non-numeric alias aborts the body, which then stays
            // null.
            case 15:
                try {
                    obj = new JSONObject();
                    key = ObfuscatedStrings3.decodeLabel("", (short) (SplitMixGenerator.nextInt() ^ 0xffffe1bc));
                    obj.put(key, Integer.parseInt(loginAlias));
                    key = DecodeTable.decode("", (short) (SplitMixGenerator.nextInt() ^ 0xffff9c09));
                    obj.put(key, yieldKey);
                    key = ObfuscatedStrings3.decodeWithAdjust("", (short) (SlotStore.loadSeed32() ^ 0x4745));
                    obj.put(key, joinKey);
                    key = SystemCheckUtils.decodeString("", (short) (SlotStore.loadSeed32() ^ 0x7e2),
                            (short) (SlotStore.loadSeed32() ^ 0x6071));
                    obj.put(key, viewLabel);
                    result = obj.toString(4);
                } catch (Exception e) {
                }
                break;
            // Returns the text of an empty JSON object, or null if printing throws.
            case 16:
                try {
                    result = new JSONObject().toString(4);
                } catch (Exception e) {
                }
                break;
            // loginAlias is again parsed to a number, before zoneLabel, extraKey, resultKey and
            // jumpUrl are put. Because the parse comes first, a bad alias makes the whole body
            // null.
            case 17:
                try {
                    obj = new JSONObject();
                    seed = (short) (SplitMixGenerator.nextInt() ^ 0xffffbd06);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes[n] = codec.decode(seed + seed + seed + n + codec.offsetOf(c));
                        n++;
                    }
                    key = new String(codes, 0, n);
                    obj.put(key, Integer.parseInt(loginAlias));
                    seed = (short) (SeedGenerator.nextInt() ^ 0x75de);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes[n] = codec.decode(codec.offsetOf(c) - (DecodeTable.table[n % DecodeTable.table.length] ^ seed + n));
                        n++;
                    }
                    key = new String(codes, 0, n);
                    obj.put(key, zoneLabel);
                    key = DocFileUtils.decodeText("", (short) (RandomSource.probeIntSize() ^ 0xffffb512));
                    obj.put(key, extraKey);
                    key = ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource.probeIntSize() ^ 0xffffed1d));
                    obj.put(key, resultKey);
                    key = KeyDecoder.decodeChars("", (short) (RuntimeState.initCachedValue() ^ 0xffffcbe4),
                            (short) (RuntimeState.initCachedValue() ^ 0xffffe846));
                    obj.put(key, this.jumpUrl);
                    result = obj.toString(4);
                } catch (Exception e) {
                }
                break;
            // loginAlias, zoneLabel and batchRef; loginAlias stays text here, unlike cases 15 and
            // 17.
            case 18:
                try {
                    obj = new JSONObject();
                    key = BufferAndMathUtils.transformText("", (short) (RuntimeState.initCachedValue() ^ 0xffffb9bb),
                            (short) (RuntimeState.initCachedValue() ^ 0xfffff84e));
                    obj.put(key, loginAlias);
                    key = LabelDecoder.decodeSpread("", (short) (SeedGenerator.nextInt() ^ 0x4bdc),
                            (short) (SeedGenerator.nextInt() ^ 0x4bfb));
                    obj.put(key, zoneLabel);
                    seed = (short) (RandomSource2.nextInt2() ^ 0xfffffb70);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes[n] = codec.decode(seed + seed + n + codec.offsetOf(c));
                        n++;
                    }
                    key = new String(codes, 0, n);
                    obj.put(key, batchRef);
                    result = obj.toString(4);
                } catch (Exception e) {
                }
                break;
            // loginAlias, zoneLabel and walletKey, each under a key from a different inline loop
            // form.
            case 19:
                try {
                    obj = new JSONObject();
                    seed = (short) (RandomSource2.nextInt2() ^ 0xffffd73a);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes[n] = codec.decode(codec.offsetOf(c) - (seed + seed + seed + n));
                        n++;
                    }
                    key = new String(codes, 0, n);
                    obj.put(key, loginAlias);
                    seed = (short) (RandomSource3.nextInt3() ^ 0x4c8c);
                    step = (short) (RandomSource3.nextInt3() ^ 0x24c6);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes[n] = codec.decode(codec.offsetOf(c) - (DecodeTable.table[n % DecodeTable.table.length] ^ n * step + seed));
                        n++;
                    }
                    key = new String(codes, 0, n);
                    obj.put(key, zoneLabel);
                    seed = (short) (RuntimeState.initCachedValue() ^ 0xffff9476);
                    step = (short) (RuntimeState.initCachedValue() ^ 0xffff9c19);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes[n] = codec.decode(codec.offsetOf(c) - (seed + n) + step);
                        n++;
                    }
                    key = new String(codes, 0, n);
                    obj.put(key, walletKey);
                    result = obj.toString(4);
                } catch (Exception e) {
                }
                break;
            // loginAlias alone, under a key from KeyDecoder.decodeText.
            case 20:
                try {
                    obj = new JSONObject();
                    key = KeyDecoder.decodeText("", (short) (RuntimeState.initCachedValue() ^ 0xffffa5e6),
                            (short) (RuntimeState.initCachedValue() ^ 0xffffe159));
                    obj.put(key, loginAlias);
                    result = obj.toString(4);
                } catch (Exception e) {
                }
                break;
            case 21:
                try {
                    obj = new JSONObject();
                    seed = (short) (SlotStore.loadSeed32() ^ 0x4f9a);
                    step = (short) (SlotStore.loadSeed32() ^ 0x3fb7);
                    codes = new int["".length()];
                    stream = new CharStream("");
                    n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        // seed + n + offset + step, with both values taken from
                        // SlotStore.loadSeed32.
                        codes[n] = codec.decode(seed + n + codec.offsetOf(c) + step);
                        n++;
                    }
                    key = new String(codes, 0, n);
                    obj.put(key, trackLabel);
                    result = obj.toString(4);
                } catch (Exception e) {
                }
                break;
            // Any id not handled here continues, still reduced, to buildRequestJson, which is the
            // last builder before the super class.
            default:
                return buildRequestJson(command, param);
        }
        return result;
    }
}
