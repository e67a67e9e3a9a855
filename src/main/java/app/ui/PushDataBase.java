/*
 * Turns incoming push payloads into push item objects and keeps the built items in the nodes list.
 * Every method, public or private, hands an integer code and its arguments to dispatchFirst. That
 * method reduces the code by a runtime divisor and passes the result down the chain dispatchFirst,
 * dispatchSecond, dispatchThird, dispatchFourth and finally the inherited dispatch, until a case
 * with that number runs. The deliver path reads a type string from a PathNode and either
 * re-dispatches the node, adds a generic item, or calls one of five abstract handlers that a
 * subclass supplies. Other cases read node values by keys computed at run time, parse nested JSON
 * into schedule, config, status and detail objects, or release the held lists.
 */
package app.ui;

import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.ipc.agent.EmmPushObject;
import com.lansabex.common.log.IMDLog;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 추상 푸시 데이터 베이스.
 * EMM Push 키에 따라 처리자가 파싱함.
 */
public abstract class PushDataBase extends AbstractPushItem {
    /**
     * Six public lists of held entries; all start null. Inside this class only nodes is ever
     * appended to (case 1). The release case walks all six: it calls each entry's dispatch with a
     * fixed code, then clears the list and sets the field to null, so every one of them may be
     * null at any time.
     */
    public ArrayList<MailDraft> calls;
    public ArrayList<ListPushItem> items;
    public ArrayList<InvokeStep> events;
    public ArrayList<QueuedPushItem> queuedItems;
    /**
     * The built push items: getItems returns this list itself, and case 1 creates it on the first
     * append. The count, fetch-by-index, remove and release cases all treat a null list as empty.
     */
    public ArrayList<AttachmentInfo2> nodes;
    public ArrayList<PendingPushItem> pendingItems;
    /**
     * Computed once per instance when the object is built, from a decoder call with two masks that
     * come from a runtime source XORed with fixed values. Nothing in this class reads it.
     */
    public final String label = BundleParser.decodeText("", (short) (SeedGenerator.nextInt() ^ 0x3f38), (short) (SeedGenerator.nextInt() ^ 0x3ac0));
    /**
     * Starts at 0; case 25 overwrites it with an Integer argument and case 8 returns it boxed. An
     * Integer-returning wrapper such as getMode can therefore read it through the chain.
     */
    public int mPushState = 0;
    /**
     * Starts null and is never assigned in this class; case 10 returns it as is, so until
     * something else sets the field that case yields null.
     */
    public EmmPushObject pushObject = null;

    /**
     * Forwards the item to the dispatch chain. Among the cases in this class, case 1 is the only
     * one that appends to nodes; it creates the list when it is still null.
     */
    @Override
    public void addItem(AttachmentInfo2 pushItem) {
        dispatchFirst(502165, pushItem);
    }

    /**
     * The chain result is cast to Integer and unboxed, so the case this code reduces to must
     * return a non-null Integer; a null result throws NullPointerException. In this class, cases 4
     * (list size, 0 for a null list), 8 (mPushState) and 11 (always 0) return Integers.
     */
    @Override
    public int getItemCount() {
        return (Integer) dispatchFirst(244648);
    }

    /**
     * The index travels boxed as an Integer. In case 5, the one that removes from nodes, only the
     * upper bound is checked, so callers must pass a non-negative index.
     */
    @Override
    public void removeItem(int index) {
        dispatchFirst(212459, index);
    }

    /**
     * Takes no arguments. The cases here that take none are the release case 7 and the getters 8
     * and 10; which one runs depends on the runtime divisor.
     */
    @Override
    public void reset() {
        dispatchFirst(45073);
    }

    /**
     * Same unboxing rule as getItemCount: a null or non-Integer result from the chain throws at
     * the cast or while unboxing.
     */
    @Override
    public int getMode() {
        return (Integer) dispatchFirst(412040);
    }

    /**
     * Returns the live list, not a copy, so changes by the caller change this object's state. It
     * returns null before the first append and after a release case has nulled the field.
     */
    @Override
    public ArrayList<AttachmentInfo2> getItems() {
        return nodes;
    }

    /**
     * Casts whatever the chain returns to EmmPushObject; null passes the cast, and case 10 returns
     * the pushObject field, which this class leaves null.
     */
    @Override
    public EmmPushObject buildPushObject() {
        return (EmmPushObject) dispatchFirst(521488);
    }

    /**
     * Public entry to the same chain that the private wrappers use. Because this override also
     * handles the internal calls such as dispatch(128779, node) inside the cases, those calls
     * re-enter dispatchFirst. The inherited dispatch runs only through the default branch of
     * dispatchFourth, unless a subclass overrides this method again.
     */
    @Override
    public Object dispatch(int what, Object... args) {
        return dispatchFirst(what, args);
    }

    /**
     * Passes the node and saved state as two arguments and unboxes the Integer result. Case 11
     * takes exactly a PathNode and a SavedState and always returns 0 once its type switch
     * finishes.
     */
    @Override
    public int deliver(PathNode node, SavedState state) {
        return (Integer) dispatchFirst(238217, node, state);
    }

    /**
     * Fills one field of a ScheduleFormData from the JSON object entry named subKey. The throws
     * clause lets callers catch JSONException; the chain itself rethrows any throwable unchanged
     * through sneakyThrow, so a parse error from a case surfaces here with its original type.
     */
    private void readField(ScheduleFormData ntfKey, JSONObject sub, String subKey) throws JSONException {
        dispatchFirst(276862, ntfKey, sub, subKey);
    }

    /**
     * First stage of a two-stage schedule field read. The Boolean result is unboxed, so the case
     * reached must return Boolean; cases 29 and 32 are the only ones here that do, and each
     * returns true when it set a field for the key.
     */
    private boolean tryReadField(ScheduleFormData key, JSONObject sub, String subKey) throws JSONException {
        return (Boolean) dispatchFirst(70847, key, sub, subKey);
    }

    /**
     * Second stage of the schedule field read, for keys that the first stage did not take. Its
     * result is ignored.
     */
    private void readFieldAlt(ScheduleFormData key, JSONObject sub, String subKey) throws JSONException {
        dispatchFirst(515070, key, sub, subKey);
    }

    /**
     * Fills one field of a ConfigFields from the JSON entry named subKey; case 31 shows the
     * two-stage pattern that a config read follows, a try step first and an alternative step only
     * when the try reports no match.
     */
    private void readSubField(ConfigFields key, JSONObject sub, String subKey) throws JSONException {
        dispatchFirst(289741, key, sub, subKey);
    }

    /**
     * Third link of the chain, handling the mail-draft cases 35 to 41 and passing everything else
     * to dispatchFourth. It has no try block of its own; exceptions thrown here travel up through
     * the try in dispatchSecond, which rethrows them unchanged.
     */
    private Object dispatchThird(int what, Object... args) {
        // Reducing a value that is already a remainder by the same divisor leaves it unchanged (7
        // % 5 is 2, and 2 % 5 is 2 again), so every link sees the same op that dispatchFirst
        // computed. A divisor of zero would throw ArithmeticException.
        int op = what % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (op) {
            // Takes a JSON array string and a draft, and stores every element's text in
            // draft.attachments. A null string leaves the draft untouched.
            case 35:
                {
                    String json = (String) args[0];
                    MailDraft draft = (MailDraft) args[1];
                    if (json != null) {
                        try {
                            JSONArray array = new JSONArray(json);
                            // The new list replaces any earlier attachments before the loop runs.
                            // A failure while building the JSONArray leaves the old list in place,
                            // but once the loop has started, the elements added before a failure
                            // stay in the new list.
                            draft.attachments = new ArrayList<>();
                            for (int i = 0; i < array.length(); i++) {
                                // JSONArray.get returns the raw element, and toString gives a
                                // string as is, a number as its digits, and a nested object or
                                // array as compact JSON text.
                                draft.attachments.add(array.get(i).toString());
                            }
                        } catch (JSONException e) {
                            // Parse errors are only printed; the method still returns null and the
                            // caller carries on with whatever the draft holds.
                            e.printStackTrace();
                        }
                    }
                    break;
                }
            // Copies up to sixteen string, boolean and integer fields from the node into the
            // draft. Each field follows the same two-lookup pattern and is independent of the
            // others.
            case 36:
                {
                    PathNode node = (PathNode) args[0];
                    MailDraft draft = (MailDraft) args[1];
                    // Each key is computed at run time from a literal and a mask derived from a
                    // runtime source XORed with a fixed value; the node is then asked for that
                    // key.
                    String key1 = IoUtils.unscrambleText("", (short) (RandomSource2.nextInt2() ^ 0xffffdb19));
                    // The first node lookup (one code) only tests for presence, and the value
                    // comes from a second lookup (another code) with the same key. A key the node
                    // lacks therefore leaves the draft field at its prior value instead of
                    // overwriting it with null.
                    if ((String) node.dispatch(373407, key1) != null) {
                        draft.previewText = (String) node.dispatch(624489, key1);
                    }
                    String key2 = ObfuscatedStrings3.decodeWithMask("", (short) (RuntimeState.initCachedValue() ^ 0xffffa521));
                    if ((String) node.dispatch(64383, key2) != null) {
                        draft.threadKey = (String) node.dispatch(90135, key2);
                    }
                    String key3 = DecodeTable.decodeString("", (short) (SlotStore.loadSeed32() ^ 0x199c));
                    if ((String) node.dispatch(521481, key3) != null) {
                        draft.quoteText = (String) node.dispatch(225333, key3);
                    }
                    // The key is built by walking the literal's code points: the codec maps each
                    // one to an offset, the loop subtracts mask1 + mask1 + index, and the codec
                    // turns the result back into a code point. With mask1 = 3, the third code
                    // point (index 2) is shifted back by 3 + 3 + 2 = 8.
                    short mask1 = (short) (RandomSource3.nextInt3() ^ 0x56b7);
                    // The array is sized by the literal's char count. A code point uses one or two
                    // chars, so as long as the stream yields one value per code point, index1
                    // never passes the array's end; new String then uses only the first index1
                    // entries.
                    int[] chars1 = new int["".length()];
                    CharStream stream1 = new CharStream("");
                    int index1 = 0;
                    while (stream1.hasNext()) {
                        int codePoint = stream1.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        chars1[index1] = codec.decode(codec.offsetOf(codePoint) - (mask1 + mask1 + index1));
                        index1++;
                    }
                    String key4 = new String(chars1, 0, index1);
                    if ((String) node.dispatch(341217, key4) != null) {
                        // Boolean.parseBoolean gives true only for "true" in any letter case; a
                        // null or any other text yields false, so an unexpected value clears the
                        // flag rather than failing.
                        draft.isDraft = Boolean.parseBoolean((String) node.dispatch(437787, key4));
                    }
                    short mask2 = (short) (RandomSource2.nextInt2() ^ 0xffff8b3b);
                    short mask3 = (short) (RandomSource2.nextInt2() ^ 0xffffe1c3);
                    int[] chars2 = new int["".length()];
                    CharStream stream2 = new CharStream("");
                    int index2 = 0;
                    while (stream2.hasNext()) {
                        int codePoint = stream2.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        // Java binds * tighter than ^, so this subtracts (index2 * mask3) ^ mask2.
                        // At index 0 the shift is mask2 alone; after that, the multiplied term
                        // changes the amount at every position.
                        chars2[index2] = codec.decode(codec.offsetOf(codePoint) - (index2 * mask3 ^ mask2));
                        index2++;
                    }
                    String key5 = new String(chars2, 0, index2);
                    if ((String) node.dispatch(51507, key5) != null) {
                        draft.bodyHtml = (String) node.dispatch(405597, key5);
                    }
                    short mask4 = (short) (SeedGenerator.nextInt() ^ 0xc61);
                    int[] chars3 = new int["".length()];
                    CharStream stream3 = new CharStream("");
                    int index3 = 0;
                    while (stream3.hasNext()) {
                        int codePoint = stream3.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        // Here the shift is added rather than subtracted: three times mask4 plus
                        // the position, so with mask4 = 2 the first code point moves forward by 6
                        // and the second by 7.
                        chars3[index3] = codec.decode(mask4 + mask4 + mask4 + index3 + codec.offsetOf(codePoint));
                        index3++;
                    }
                    String key6 = new String(chars3, 0, index3);
                    if ((String) node.dispatch(231771, key6) != null) {
                        draft.title10 = (String) node.dispatch(637365, key6);
                    }
                    String key7 = TextDecoder.decodeShifted("", (short) (SlotStore.loadSeed32() ^ 0x282a));
                    if ((String) node.dispatch(495729, key7) != null) {
                        // Integer.parseInt throws NumberFormatException for a non-numeric or
                        // out-of-range value. Nothing in this case catches it, so it reaches the
                        // caller through dispatchSecond's rethrow, and the draft fields set before
                        // it stay set.
                        draft.startPos = Integer.parseInt((String) node.dispatch(495729, key7));
                    }
                    short mask5 = (short) (RandomSource3.nextInt3() ^ 0x3dab);
                    int[] chars4 = new int["".length()];
                    CharStream stream4 = new CharStream("");
                    int index4 = 0;
                    while (stream4.hasNext()) {
                        int codePoint = stream4.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        int offset = codec.offsetOf(codePoint);
                        // The mask table is indexed modulo its length, so the key cycles through
                        // the table for literals longer than it. Because + binds tighter than ^,
                        // the table entry is XORed with (mask5 + mask5 + index4), and the result
                        // is added to the offset.
                        chars4[index4] = codec.decode((DecodeTable.MASKS[index4 % DecodeTable.MASKS.length] ^ mask5 + mask5 + index4) + offset);
                        index4++;
                    }
                    String key8 = new String(chars4, 0, index4);
                    if ((String) node.dispatch(418473, key8) != null) {
                        // Same parse rule as startPos: a non-numeric value ends the whole case
                        // with NumberFormatException.
                        draft.endPos = Integer.parseInt((String) node.dispatch(77259, key8));
                    }
                    String key9 = ObfuscatedStrings3.decodeWithIndex("", (short) (KeyProvider.nextKey() ^ 0x4c74));
                    if ((String) node.dispatch(418473, key9) != null) {
                        draft.folderName = (String) node.dispatch(51507, key9);
                    }
                    // Decoder helpers such as this one take the literal and one or two shorts. The
                    // (short) cast keeps only the low 16 bits of the XOR, so each mask lies
                    // between -32768 and 32767.
                    String key10 = BundleParser.decodeTextShifted("", (short) (RandomSource2.nextInt2() ^ 0xfffffaaf),
                            (short) (RandomSource2.nextInt2() ^ 0xffffc28e));
                    if ((String) node.dispatch(444225, key10) != null) {
                        draft.folderId = (String) node.dispatch(283275, key10);
                    }
                    short mask6 = (short) (SlotStore.loadSeed32() ^ 0x3b50);
                    short mask7 = (short) (SlotStore.loadSeed32() ^ 0x6db);
                    int[] chars5 = new int["".length()];
                    CharStream stream5 = new CharStream("");
                    int index5 = 0;
                    while (stream5.hasNext()) {
                        int codePoint = stream5.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        // Two masks are subtracted in sequence: with mask6 = 4 and mask7 = 1, the
                        // code point at index 2 is shifted back by (4 + 2) + 1 = 7.
                        chars5[index5] = codec.decode(codec.offsetOf(codePoint) - (mask6 + index5) - mask7);
                        index5++;
                    }
                    String key11 = new String(chars5, 0, index5);
                    if ((String) node.dispatch(225333, key11) != null) {
                        draft.head = (String) node.dispatch(296151, key11);
                    }
                    short mask8 = (short) (RandomSource3.nextInt3() ^ 0x6e98);
                    short mask9 = (short) (RandomSource3.nextInt3() ^ 0x36d7);
                    int[] chars6 = new int["".length()];
                    CharStream stream6 = new CharStream("");
                    int index6 = 0;
                    while (stream6.hasNext()) {
                        int codePoint = stream6.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        int offset = codec.offsetOf(codePoint);
                        // Like the earlier table-based key, but the position is multiplied by
                        // mask9 before being added, so consecutive positions differ by mask9
                        // rather than by 1 inside the XOR.
                        chars6[index6] = codec.decode((DecodeTable.MASKS[index6 % DecodeTable.MASKS.length] ^ mask8 + mask8 + index6 * mask9) + offset);
                        index6++;
                    }
                    String key12 = new String(chars6, 0, index6);
                    if ((String) node.dispatch(270399, key12) != null) {
                        draft.messageId = (String) node.dispatch(173829, key12);
                    }
                    String key13 = KeyFactory.getScrambledKey1("", (short) (KeyValueSource.getKeyValue() ^ 0xffffe789));
                    if ((String) node.dispatch(521481, key13) != null) {
                        draft.uidl = (String) node.dispatch(180267, key13);
                    }
                    String key14 = ObfuscatedStrings3.decodeWithOffset("",
                            (short) (KeyValueSource.getKeyValue() ^ 0xffff9bee));
                    if ((String) node.dispatch(521481, key14) != null) {
                        draft.senderAddress = (String) node.dispatch(238209, key14);
                    }
                    short mask10 = (short) (RuntimeState.initCachedValue() ^ 0xffffccc5);
                    short mask11 = (short) (RuntimeState.initCachedValue() ^ 0xffffd26a);
                    int[] chars7 = new int["".length()];
                    CharStream stream7 = new CharStream("");
                    int index7 = 0;
                    while (stream7.hasNext()) {
                        int codePoint = stream7.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        // The XOR here takes (index7 * mask11 + mask10), again because + and *
                        // bind before ^; the result is then subtracted from the offset.
                        chars7[index7] = codec.decode(codec.offsetOf(codePoint) - (DecodeTable.MASKS[index7 % DecodeTable.MASKS.length] ^ index7 * mask11 + mask10));
                        index7++;
                    }
                    String key15 = new String(chars7, 0, index7);
                    if ((String) node.dispatch(135201, key15) != null) {
                        draft.ccAddress = (String) node.dispatch(392721, key15);
                    }
                    String key16 = TextDecoder.decodeInterleaved("", (short) (KeyProvider.nextKey() ^ 0x62e7),
                            (short) (KeyProvider.nextKey() ^ 0x63a2));
                    if ((String) node.dispatch(611613, key16) != null) {
                        // The last field of this case; after it the case falls to break, and
                        // dispatchThird returns null.
                        draft.escape = Boolean.parseBoolean((String) node.dispatch(257523, key16));
                    }
                    break;
                }
            // Parses one JSON object into a fresh ScheduleFormData and stores it as draft.header.
            // A null string leaves the header unchanged.
            case 37:
                {
                    String json = (String) args[0];
                    MailDraft draft = (MailDraft) args[1];
                    if (json != null) {
                        try {
                            JSONObject object = new JSONObject(json);
                            Iterator<String> iterator = object.keys();
                            // A new schedule object is built for each call; keys the field readers
                            // do not know are skipped, so the header can end up only partly
                            // filled.
                            ScheduleFormData schedule = new ScheduleFormData();
                            while (iterator.hasNext()) {
                                readField(schedule, object, iterator.next());
                            }
                            // The header is assigned only after every key has been read, so a
                            // JSONException part-way through leaves the previous header in place.
                            draft.header = schedule;
                        } catch (JSONException e) {
                            // Besides printing the stack trace, the failure is logged under the
                            // EMM push tag at level 5 with a message built by the same kind of key
                            // loop.
                            e.printStackTrace();
                            String tag = MDApp.EMMPUSH_TAG;
                            short mask1 = (short) (RandomSource3.nextInt3() ^ 0x220e);
                            short mask2 = (short) (RandomSource3.nextInt3() ^ 0x1714);
                            int[] chars1 = new int["".length()];
                            CharStream stream1 = new CharStream("");
                            int index1 = 0;
                            while (stream1.hasNext()) {
                                int codePoint = stream1.nextChar();
                                Codec codec = Codec.codecFor(codePoint);
                                chars1[index1] = codec.decode(mask1 + index1 + codec.offsetOf(codePoint) - mask2);
                                index1++;
                            }
                            IMDLog.push(tag, new String(chars1, 0, index1), 5);
                        }
                    }
                    break;
                }
            // Reads the draft's boolean flags, sender details, attachment info and origin ids from
            // the node, each with the presence-then-read pattern.
            case 38:
                {
                    PathNode node = (PathNode) args[0];
                    MailDraft draft = (MailDraft) args[1];
                    String key1 = SymbolDecoder.decodeSymbol("", (short) (RuntimeState.initCachedValue() ^ 0xffffe6d9), (short) (RuntimeState.initCachedValue() ^ 0xffffa364));
                    if ((String) node.dispatch(502167, key1) != null) {
                        draft.hasHeader = Boolean.parseBoolean((String) node.dispatch(19317, key1));
                    }
                    String key2 = IoUtils.unscrambleText("", (short) (SeedSource.nextSeed() ^ 0xffffbae2));
                    if ((String) node.dispatch(257523, key2) != null) {
                        draft.isRead = Boolean.parseBoolean((String) node.dispatch(263961, key2));
                    }
                    short mask1 = (short) (SeedGenerator.nextInt() ^ 0x6da8);
                    int[] chars1 = new int["".length()];
                    CharStream stream1 = new CharStream("");
                    int index1 = 0;
                    while (stream1.hasNext()) {
                        int codePoint = stream1.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        // XOR with the position flips only the low bits of mask1, so consecutive
                        // code points get shifts that differ by small, non-linear amounts before
                        // being added to the offset.
                        chars1[index1] = codec.decode((mask1 ^ index1) + codec.offsetOf(codePoint));
                        index1++;
                    }
                    String key3 = new String(chars1, 0, index1);
                    if ((String) node.dispatch(6441, key3) != null) {
                        draft.isImportant = Boolean.parseBoolean((String) node.dispatch(109449, key3));
                    }
                    String key4 = DecodeTable.decodeString("",
                            (short) (RandomSource2.nextInt2() ^ 0xffffa854));
                    if ((String) node.dispatch(502167, key4) != null) {
                        draft.isReplied = Boolean.parseBoolean((String) node.dispatch(12879, key4));
                    }
                    short mask2 = (short) (SeedSource.nextSeed() ^ 0xffffa3cd);
                    int[] chars2 = new int["".length()];
                    CharStream stream2 = new CharStream("");
                    int index2 = 0;
                    while (stream2.hasNext()) {
                        int codePoint = stream2.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        // Same shape as the key builder in case 36: the offset is reduced by twice
                        // the mask plus the position.
                        chars2[index2] = codec.decode(codec.offsetOf(codePoint) - (mask2 + mask2 + index2));
                        index2++;
                    }
                    String key5 = new String(chars2, 0, index2);
                    if ((String) node.dispatch(160953, key5) != null) {
                        draft.isForwarded = Boolean.parseBoolean((String) node.dispatch(25755, key5));
                    }
                    short mask3 = (short) (RuntimeState.initCachedValue() ^ 0xffffae4e);
                    short mask4 = (short) (RuntimeState.initCachedValue() ^ 0xffff8126);
                    int[] chars3 = new int["".length()];
                    CharStream stream3 = new CharStream("");
                    int index3 = 0;
                    while (stream3.hasNext()) {
                        int codePoint = stream3.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        // Subtracts (index3 * mask4) ^ mask3; at index 0 this is mask3 alone.
                        chars3[index3] = codec.decode(codec.offsetOf(codePoint) - (index3 * mask4 ^ mask3));
                        index3++;
                    }
                    String key6 = new String(chars3, 0, index3);
                    if ((String) node.dispatch(379845, key6) != null) {
                        draft.isEncrypted = Boolean.parseBoolean((String) node.dispatch(257523, key6));
                    }
                    String key7 = LabelDecoder.decodeLabel("", (short) (RandomSource3.nextInt3() ^ 0x6b78));
                    if ((String) node.dispatch(122325, key7) != null) {
                        draft.senderName = (String) node.dispatch(77259, key7);
                    }
                    short mask5 = (short) (SeedSource.nextSeed() ^ 0xffffb89e);
                    int[] chars4 = new int["".length()];
                    CharStream stream4 = new CharStream("");
                    int index4 = 0;
                    while (stream4.hasNext()) {
                        int codePoint = stream4.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        // The table entry is XORed with (mask5 + index4), and that amount is
                        // subtracted from the offset.
                        chars4[index4] = codec.decode(codec.offsetOf(codePoint) - (DecodeTable.MASKS[index4 % DecodeTable.MASKS.length] ^ mask5 + index4));
                        index4++;
                    }
                    String key8 = new String(chars4, 0, index4);
                    if ((String) node.dispatch(38631, key8) != null) {
                        draft.senderDeptCode = (String) node.dispatch(527919, key8);
                    }
                    String key9 = KeyFactory.getScrambledKey2("", (short) (SlotStore.loadSeed32() ^ 0x2e73));
                    if ((String) node.dispatch(289713, key9) != null) {
                        draft.senderDeptName = (String) node.dispatch(167391, key9);
                    }
                    String key10 = ObfuscatedStrings3.decodeWithIndex("", (short) (RuntimeState.initCachedValue() ^ 0xffff9ffb));
                    if ((String) node.dispatch(238209, key10) != null) {
                        draft.senderCompany = (String) node.dispatch(624489, key10);
                    }
                    short mask6 = (short) (RandomSource2.nextInt2() ^ 0xffff99d4);
                    short mask7 = (short) (RandomSource2.nextInt2() ^ 0xffffd852);
                    int[] chars5 = new int["".length()];
                    CharStream stream5 = new CharStream("");
                    int index5 = 0;
                    while (stream5.hasNext()) {
                        int codePoint = stream5.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        // Adds (index5 * mask7) ^ mask6 to the offset; the multiply is done before
                        // the XOR.
                        chars5[index5] = codec.decode((index5 * mask7 ^ mask6) + codec.offsetOf(codePoint));
                        index5++;
                    }
                    String key11 = new String(chars5, 0, index5);
                    if ((String) node.dispatch(6441, key11) != null) {
                        draft.bodyTag = (String) node.dispatch(199581, key11);
                    }
                    short mask8 = (short) (SeedSource.nextSeed() ^ 0xffffefb0);
                    short mask9 = (short) (SeedSource.nextSeed() ^ 0xffffd916);
                    int[] chars6 = new int["".length()];
                    CharStream stream6 = new CharStream("");
                    int index6 = 0;
                    while (stream6.hasNext()) {
                        int codePoint = stream6.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        // Shift of (mask8 + index6) + mask9 subtracted from each code point's
                        // offset.
                        chars6[index6] = codec.decode(codec.offsetOf(codePoint) - (mask8 + index6) - mask9);
                        index6++;
                    }
                    String key12 = new String(chars6, 0, index6);
                    if ((String) node.dispatch(251085, key12) != null) {
                        draft.attachmentInfos = (String) node.dispatch(186705, key12);
                    }
                    String key13 = LabelDecoder.decodeLabelPair("", (short) (KeyProvider.nextKey() ^ 0x125b),
                            (short) (KeyProvider.nextKey() ^ 0x1b86));
                    if ((String) node.dispatch(115887, key13) != null) {
                        draft.parentLocalId = (String) node.dispatch(437787, key13);
                    }
                    String key14 = KeyFactory.getScrambledKey1("", (short) (SeedGenerator.nextInt() ^ 0xf5c));
                    if ((String) node.dispatch(527919, key14) != null) {
                        // userStatus is parsed as an integer; text that is not a number aborts the
                        // case with NumberFormatException after the earlier fields have already
                        // been set.
                        draft.userStatus = Integer.parseInt((String) node.dispatch(218895, key14));
                    }
                    String key15 = ObfuscatedStrings3.decodeWithOffset("", (short) (SeedSource.nextSeed() ^ 0xffff8268));
                    if ((String) node.dispatch(122325, key15) != null) {
                        draft.originMessageId = (String) node.dispatch(45069, key15);
                    }
                    String key16 = TextDecoder.decodeRolling("", (short) (RandomSource3.nextInt3() ^ 0x1229), (short) (RandomSource3.nextInt3() ^ 0x19f1));
                    if ((String) node.dispatch(122325, key16) != null) {
                        draft.mailAccountAddress = (String) node.dispatch(90135, key16);
                    }
                    // No parsing of nested JSON happens here; attachmentInfos is kept as the raw
                    // string the node returned.
                    break;
                }
            // Parses a JSON array of objects into ScheduleFormData entries and appends each to
            // draft.recipients, which must already hold a list.
            case 39:
                {
                    String json = (String) args[0];
                    MailDraft draft = (MailDraft) args[1];
                    if (json != null) {
                        try {
                            JSONArray array = new JSONArray(json);
                            for (int i = 0; i < array.length(); i++) {
                                // getJSONObject throws JSONException for an element that is not an
                                // object; the loop then stops, and the entries appended before
                                // that element stay in recipients.
                                JSONObject jsonObject = array.getJSONObject(i);
                                Iterator<String> iterator = jsonObject.keys();
                                ScheduleFormData schedule = new ScheduleFormData();
                                while (iterator.hasNext()) {
                                    // Each key of the element goes through readField, so keys the
                                    // schedule readers do not recognise are dropped without error.
                                    readField(schedule, jsonObject, iterator.next());
                                }
                                // Entries are appended, not replaced, so calling this case twice
                                // with the same JSON adds the recipients twice.
                                draft.recipients.add(schedule);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // The failure is logged at level 5 under the EMM push tag, after the
                            // stack trace has been printed.
                            IMDLog.push(MDApp.EMMPUSH_TAG,
                                    TextDecoder.decodeInterleaved("",
                                    (short) (KeyProvider.nextKey() ^ 0x2429), (short) (KeyProvider.nextKey() ^ 0x3bfe)), 5);
                        }
                    }
                    break;
                }
            // Parses one JSON object into a fresh ConfigFields through readSubField and stores it
            // as draft.settings. A null string leaves settings unchanged.
            case 40:
                {
                    String json = (String) args[0];
                    MailDraft draft = (MailDraft) args[1];
                    if (json != null) {
                        try {
                            JSONObject object = new JSONObject(json);
                            Iterator<String> iterator = object.keys();
                            ConfigFields config = new ConfigFields();
                            while (iterator.hasNext()) {
                                readSubField(config, object, iterator.next());
                            }
                            // Assigned only after the whole object has been read, so a parse
                            // failure keeps the previous settings.
                            draft.settings = config;
                        } catch (JSONException e) {
                            e.printStackTrace();
                            IMDLog.push(MDApp.EMMPUSH_TAG,
                                    BundleParser.decodeText("", (short) (RuntimeState.initCachedValue() ^ 0xffffc684),
                                    (short) (RuntimeState.initCachedValue() ^ 0xffffb929)), 5);
                        }
                    }
                    break;
                }
            // Reads folder, date, address, reply-to, importance and sensitivity strings from the
            // node into the draft. Every field is optional: an absent key leaves the draft's value
            // unchanged.
            case 41:
                {
                    PathNode node = (PathNode) args[0];
                    MailDraft draft = (MailDraft) args[1];
                    String key1 = SymbolDecoder.decodeSymbol("", (short) (RandomSource2.nextInt2() ^ 0xfffface4), (short) (RandomSource2.nextInt2() ^ 0xffff85b6));
                    if ((String) node.dispatch(347655, key1) != null) {
                        draft.originFolderName = (String) node.dispatch(495729, key1);
                    }
                    String key2 = IoUtils.unscrambleText("",
                            (short) (KeyValueSource.getKeyValue() ^ 0xffff80c5));
                    if ((String) node.dispatch(489291, key2) != null) {
                        draft.receivedDate = (String) node.dispatch(399159, key2);
                    }
                    String key3 = ObfuscatedStrings3.decodeWithMask("", (short) (RuntimeState.initCachedValue() ^ 0xfffff209));
                    if ((String) node.dispatch(12879, key3) != null) {
                        draft.sentDate = (String) node.dispatch(270399, key3);
                    }
                    String key4 = DecodeTable.decodeString("",
                            (short) (SeedGenerator.nextInt() ^ 0x6e59));
                    if ((String) node.dispatch(231771, key4) != null) {
                        draft.toAddress = (String) node.dispatch(199581, key4);
                    }
                    String key5 = ObfuscatedStrings3.decodeWithXor("",
                            (short) (KeyValueSource.getKeyValue() ^ 0xffffd665));
                    if ((String) node.dispatch(148077, key5) != null) {
                        draft.bccAddress = (String) node.dispatch(469977, key5);
                    }
                    String key6 = TokenDecoder.decodeToken("", (short) (SeedSource.nextSeed() ^ 0xffffb5e2), (short) (SeedSource.nextSeed() ^ 0xfffff231));
                    if ((String) node.dispatch(283275, key6) != null) {
                        draft.replyTo = (String) node.dispatch(592299, key6);
                    }
                    String key7 = LabelDecoder.decodeLabel("", (short) (SlotStore.loadSeed32() ^ 0x6a9d));
                    if ((String) node.dispatch(354093, key7) != null) {
                        draft.importance = (String) node.dispatch(199581, key7);
                    }
                    short mask1 = (short) (RuntimeState.initCachedValue() ^ 0xffffd9d8);
                    int[] chars1 = new int["".length()];
                    CharStream stream1 = new CharStream("");
                    int index1 = 0;
                    while (stream1.hasNext()) {
                        int codePoint = stream1.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        // The table entry at the position modulo the table length is XORed with
                        // (mask1 + index1), and the result is subtracted from the offset.
                        chars1[index1] = codec.decode(codec.offsetOf(codePoint) - (DecodeTable.MASKS[index1 % DecodeTable.MASKS.length] ^ mask1 + index1));
                        index1++;
                    }
                    String key8 = new String(chars1, 0, index1);
                    if ((String) node.dispatch(534357, key8) != null) {
                        draft.sensitivity = (String) node.dispatch(45069, key8);
                    }
                    break;
                }
            // Ops outside 35 to 41 continue to dispatchFourth with the already reduced value.
            default:
                return dispatchFourth(op, args);
        }
        // Every case in this method returns null; callers that unbox their result must land in a
        // different link.
        return null;
    }

    /**
     * Fourth link: list maintenance, state getters and setters, the deliver type switch, and the
     * builders for list, mail, base and detail items. Its try block turns every throwable from
     * these cases into an unchecked rethrow of the same object.
     */
    private Object dispatchFourth(int what, Object... args) {
        try {
            // Stays null unless a case sets it; cases 1, 5, 7, 13, 14, 19 and 21 to 23 return
            // null.
            Object result = null;
            int op = what % (0x2d86ed1b ^ RuntimeState.initCachedValue());
            switch (op) {
                // Appends one item to nodes, creating the list first when it is null, so the first
                // append after construction or after a release case works without extra setup.
                case 1:
                    {
                        AttachmentInfo2 pushItem = (AttachmentInfo2) args[0];
                        if (this.nodes == null) {
                            this.nodes = new ArrayList<>();
                        }
                        this.nodes.add(pushItem);
                        break;
                    }
                // The count of held items; a null list counts as 0, so wrappers that unbox this
                // value never see null.
                case 4:
                    {
                        ArrayList<AttachmentInfo2> list = this.nodes;
                        result = list == null ? 0 : list.size();
                        break;
                    }
                // Removes the item at index, after calling that item's dispatch with a fixed code.
                // Nothing happens when the list is null or the index is not below the count.
                case 5:
                    {
                        int index = (Integer) args[0];
                        // getItemCount runs through the chain again rather than calling size()
                        // directly. Only the upper bound is checked, so a negative index reaches
                        // ArrayList.get, which throws IndexOutOfBoundsException.
                        if (this.nodes != null && getItemCount() > index) {
                            // The item's own dispatch runs while the item is still in the list,
                            // before remove drops it.
                            this.nodes.get(index).dispatch(276835);
                            this.nodes.remove(index);
                        }
                        break;
                    }
                case 7:
                    {
                        // Release every held list and its entries.
                        if (this.nodes != null) {
                            // For each list, the entries are told first, then the list is cleared,
                            // then the field is nulled. After this, counts read 0 and the next
                            // append builds a new nodes list; the other five lists stay null,
                            // since nothing here refills them.
                            for (int i = 0; i < this.nodes.size(); i++) {
                                this.nodes.get(i).dispatch(515043);
                            }
                            this.nodes.clear();
                            this.nodes = null;
                        }
                        // Each list gets its own release code, and the lists are handled in the
                        // fixed order nodes, calls, items, pendingItems, events, queuedItems.
                        if (calls != null) {
                            for (int i = 0; i < calls.size(); i++) {
                                calls.get(i).dispatch(341217);
                            }
                            calls.clear();
                            calls = null;
                        }
                        if (items != null) {
                            for (int i = 0; i < items.size(); i++) {
                                items.get(i).dispatch(45069);
                            }
                            items.clear();
                            items = null;
                        }
                        if (pendingItems != null) {
                            for (int i = 0; i < pendingItems.size(); i++) {
                                pendingItems.get(i).dispatch(482853);
                            }
                            pendingItems.clear();
                            pendingItems = null;
                        }
                        if (events != null) {
                            for (int i = 0; i < events.size(); i++) {
                                events.get(i).dispatch(347655);
                            }
                            events.clear();
                            events = null;
                        }
                        if (this.queuedItems != null) {
                            for (int i = 0; i < this.queuedItems.size(); i++) {
                                this.queuedItems.get(i).dispatch(379845);
                            }
                            this.queuedItems.clear();
                            this.queuedItems = null;
                        }
                        break;
                    }
                // Returns the current mPushState boxed as Integer.
                case 8:
                    result = mPushState;
                    break;
                // Returns pushObject as is, which may be null.
                case 10:
                    result = pushObject;
                    break;
                // The deliver path: reads a type string from the node and routes the node by
                // comparing that type with a series of keys computed at run time, in a fixed
                // order.
                case 11:
                    {
                        PathNode node = (PathNode) args[0];
                        SavedState state = (SavedState) args[1];
                        // The type comes from the node's dispatch with code 3 and a computed key.
                        // Every comparison below calls equals on the computed key, so a null type
                        // matches none of them and reaches the generic item at the end, provided
                        // the decoders return non-null strings.
                        String type = (String) node.dispatch(3, ObfuscatedStrings3.decodeWithXor("", (short) (RandomSource2.nextInt2() ^ 0xffffcd3f)));
                        // First match: the node is passed on through this object's dispatch with
                        // its own code; no further keys are tried.
                        if (TokenDecoder.decodeToken("", (short) (RandomSource2.nextInt2() ^ 0xffff815e), (short) (RandomSource2.nextInt2() ^ 0xffffe407))
                                .equals(type)) {
                            dispatch(128779, node);
                        } else if (!LabelDecoder.decodeLabel("", (short) (SeedGenerator.nextInt() ^ 0x3cbc)).equals(type)) {
                            short mask1 = (short) (KeyValueSource.getKeyValue() ^ 0xffffdaef);
                            int[] chars1 = new int["".length()];
                            CharStream stream1 = new CharStream("");
                            int index1 = 0;
                            while (stream1.hasNext()) {
                                int codePoint = stream1.nextChar();
                                Codec codec = Codec.codecFor(codePoint);
                                chars1[index1] = codec.decode(codec.offsetOf(codePoint) - (DecodeTable.MASKS[index1 % DecodeTable.MASKS.length] ^ mask1 + index1));
                                index1++;
                            }
                            // Second key that leads to that same re-dispatch; only when neither
                            // key matches does the routing continue.
                            if (!new String(chars1, 0, index1).equals(type)) {
                                short mask2 = (short) (RandomSource2.nextInt2() ^ 0xffffff92);
                                int[] chars2 = new int["".length()];
                                CharStream stream2 = new CharStream("");
                                int index2 = 0;
                                while (stream2.hasNext()) {
                                    int codePoint = stream2.nextChar();
                                    Codec codec = Codec.codecFor(codePoint);
                                    int offset = codec.offsetOf(codePoint);
                                    chars2[index2] = codec.decode((DecodeTable.MASKS[index2 % DecodeTable.MASKS.length] ^ mask2 + mask2 + index2) + offset);
                                    index2++;
                                }
                                // Only this key reaches onExtendedPush.
                                if (new String(chars2, 0, index2).equals(type)) {
                                    onExtendedPush(node);
                                } else {
                                    short mask3 = (short) (SeedGenerator.nextInt() ^ 0x1737);
                                    int[] chars3 = new int["".length()];
                                    CharStream stream3 = new CharStream("");
                                    int index3 = 0;
                                    while (stream3.hasNext()) {
                                        int codePoint = stream3.nextChar();
                                        Codec codec = Codec.codecFor(codePoint);
                                        chars3[index3] = codec.decode(mask3 + index3 + codec.offsetOf(codePoint));
                                        index3++;
                                    }
                                    // This key and the next both reach onTypedPush, which also
                                    // receives the type string, so a subclass can tell the two
                                    // apart.
                                    if (!new String(chars3, 0, index3).equals(type)) {
                                        short mask4 = (short) (SeedSource.nextSeed() ^ 0xffffe274);
                                        short mask5 = (short) (SeedSource.nextSeed() ^ 0xffffd63e);
                                        int[] chars4 = new int["".length()];
                                        CharStream stream4 = new CharStream("");
                                        int index4 = 0;
                                        while (stream4.hasNext()) {
                                            int codePoint = stream4.nextChar();
                                            Codec codec = Codec.codecFor(codePoint);
                                            chars4[index4] = codec.decode((index4 * mask5 ^ mask4) + codec.offsetOf(codePoint));
                                            index4++;
                                        }
                                        if (!new String(chars4, 0, index4).equals(type)) {
                                            // Remaining keys are tested in order: one goes to
                                            // onSyncPush and the next to onResetPush.
                                            if (FieldDecoder.decodeField("", (short) (KeyProvider.nextKey() ^ 0x785a),
                                                    (short) (KeyProvider.nextKey() ^ 0x1b2f)).equals(type)) {
                                                onSyncPush(node);
                                            } else if (LabelDecoder.decodeLabelPair("", (short) (RuntimeState.initCachedValue() ^ 0xffff9c0a),
                                                    (short) (RuntimeState.initCachedValue() ^ 0xffffc688)).equals(type)) {
                                                onResetPush(node);
                                            } else {
                                                short mask6 = (short) (RandomSource3.nextInt3() ^ 0x339d);
                                                int[] chars5 = new int["".length()];
                                                CharStream stream5 = new CharStream("");
                                                int index5 = 0;
                                                while (stream5.hasNext()) {
                                                    int codePoint = stream5.nextChar();
                                                    Codec codec = Codec.codecFor(codePoint);
                                                    chars5[index5] = codec.decode(mask6 + mask6 + index5 + codec.offsetOf(codePoint));
                                                    index5++;
                                                }
                                                // The last key goes to onCommandPush. Any type not
                                                // matched so far falls to the else branch, which
                                                // builds a generic item from the node and appends it
                                                // with addItem.
                                                if (new String(chars5, 0, index5).equals(type)) {
                                                    onCommandPush(node);
                                                } else {
                                                    // The built object is cast to AttachmentInfo2 before
                                                    // addItem; a null result is appended as a null
                                                    // entry, and a non-item result throws
                                                    // ClassCastException.
                                                    addItem((AttachmentInfo2) dispatch(199598, node));
                                                }
                                            }
                                        } else {
                                            onTypedPush(node, type);
                                        }
                                    } else {
                                        onTypedPush(node, type);
                                    }
                                }
                            } else {
                                dispatch(167402, node);
                            }
                        } else {
                            dispatch(167402, node);
                        }
                        // Every route ends with the result 0, which deliver unboxes as its return
                        // value.
                        result = 0;
                        break;
                    }
                // Returns the item at index, or null when the list is null or the index is not
                // below its size. A negative index is not checked and throws from get.
                case 12:
                    {
                        int index = (Integer) args[0];
                        ArrayList<AttachmentInfo2> list = this.nodes;
                        result = null;
                        if (list == null || index >= list.size()) {
                            break;
                        }
                        result = this.nodes.get(index);
                        break;
                    }
                // Runs a dispatch with its own code first, then releases nodes the same way case 7
                // does, with a different per-item code. The list is read only after that first
                // call returns, so a call that has already nulled nodes makes this case stop
                // early.
                case 13:
                    {
                        dispatch(463538);
                        ArrayList<AttachmentInfo2> list = this.nodes;
                        if (list == null) {
                            break;
                        }
                        int size = list.size();
                        for (int i = 0; i < size; i++) {
                            this.nodes.get(i).dispatch(334777);
                        }
                        this.nodes.clear();
                        this.nodes = null;
                        break;
                    }
                // Builds a ListPushItem from the node and appends it. The base fields are first
                // set through the item's dispatch with the object built by this class's base-item
                // code, then the list-specific fields are read.
                case 14:
                    {
                        PathNode node = (PathNode) args[0];
                        ListPushItem item = new ListPushItem();
                        // The base object from this class's dispatch is passed into the new item's
                        // dispatch, so the shared fields are set before the type-specific fields
                        // below.
                        item.dispatch(25756, (AttachmentInfo2) dispatch(193160, node));
                        String key1 = LabelDecoder.decodeLabelPair("", (short) (RandomSource2.nextInt2() ^ 0xffff9965),
                                (short) (RandomSource2.nextInt2() ^ 0xffff8368));
                        // Each list field uses the same presence test and second read as the mail
                        // fields; an absent key leaves the item's default in place.
                        if ((String) node.dispatch(283275, key1) != null) {
                            item.documentId = (String) node.dispatch(57945, key1);
                        }
                        String key2 = KeyFactory.getScrambledKey1("", (short) (RandomSource3.nextInt3() ^ 0x3ed2));
                        if ((String) node.dispatch(405597, key2) != null) {
                            item.documentTitle = (String) node.dispatch(25755, key2);
                        }
                        String key3 = ObfuscatedStrings3.decodeWithOffset("", (short) (KeyValueSource.getKeyValue() ^ 0xffffde17));
                        if ((String) node.dispatch(212457, key3) != null) {
                            item.drafterName = (String) node.dispatch(12879, key3);
                        }
                        String key4 = TextDecoder.decodeRolling("", (short) (KeyProvider.nextKey() ^ 0x1939),
                                (short) (KeyProvider.nextKey() ^ 0x7445));
                        if ((String) node.dispatch(534357, key4) != null) {
                            item.drafterDept = (String) node.dispatch(296151, key4);
                        }
                        String key5 = TextDecoder.decodeInterleaved("",
                                (short) (RuntimeState.initCachedValue() ^ 0xffffbe69), (short) (RuntimeState.initCachedValue() ^ 0xffff84ea));
                        if ((String) node.dispatch(154515, key5) != null) {
                            // documentStatus, stepCount, currentStep and pageIndex are parsed with
                            // Integer.parseInt; a non-numeric value throws NumberFormatException,
                            // the item is not appended, and the exception reaches the caller
                            // through the catch below.
                            item.documentStatus = Integer.parseInt((String) node.dispatch(521481, key5));
                        }
                        String key6 = BundleParser.decodeText("",
                                (short) (SeedGenerator.nextInt() ^ 0x2060), (short) (SeedGenerator.nextInt() ^ 0x660b));
                        if ((String) node.dispatch(392721, key6) != null) {
                            item.stepCount = Integer.parseInt((String) node.dispatch(366969, key6));
                        }
                        short mask1 = (short) (KeyValueSource.getKeyValue() ^ 0xfffffc76);
                        short mask2 = (short) (KeyValueSource.getKeyValue() ^ 0xfffffa5e);
                        int[] chars1 = new int["".length()];
                        CharStream stream1 = new CharStream("");
                        int index1 = 0;
                        while (stream1.hasNext()) {
                            int codePoint = stream1.nextChar();
                            Codec codec = Codec.codecFor(codePoint);
                            chars1[index1] = codec.decode(mask1 + index1 + codec.offsetOf(codePoint) + mask2);
                            index1++;
                        }
                        String key7 = new String(chars1, 0, index1);
                        if ((String) node.dispatch(103011, key7) != null) {
                            item.currentStep = Integer.parseInt((String) node.dispatch(231771, key7));
                        }
                        short mask3 = (short) (SeedSource.nextSeed() ^ 0xffffde8a);
                        int[] chars2 = new int["".length()];
                        CharStream stream2 = new CharStream("");
                        int index2 = 0;
                        while (stream2.hasNext()) {
                            int codePoint = stream2.nextChar();
                            Codec codec = Codec.codecFor(codePoint);
                            chars2[index2] = codec.decode(codec.offsetOf(codePoint) - (mask3 ^ index2));
                            index2++;
                        }
                        String key8 = new String(chars2, 0, index2);
                        if ((String) node.dispatch(366969, key8) != null) {
                            item.createdTime = (String) node.dispatch(173829, key8);
                        }
                        short mask4 = (short) (KeyProvider.nextKey() ^ 0x72dc);
                        int[] chars3 = new int["".length()];
                        CharStream stream3 = new CharStream("");
                        int index3 = 0;
                        while (stream3.hasNext()) {
                            int codePoint = stream3.nextChar();
                            Codec codec = Codec.codecFor(codePoint);
                            chars3[index3] = codec.decode((mask4 ^ index3) + codec.offsetOf(codePoint));
                            index3++;
                        }
                        String key9 = new String(chars3, 0, index3);
                        if ((String) node.dispatch(521481, key9) != null) {
                            item.updatedTime = (String) node.dispatch(424911, key9);
                        }
                        String key10 = DecodeTable.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x5f16));
                        if ((String) node.dispatch(534357, key10) != null) {
                            item.formName = (String) node.dispatch(598737, key10);
                        }
                        short mask5 = (short) (SeedGenerator.nextInt() ^ 0x1543);
                        int[] chars4 = new int["".length()];
                        CharStream stream4 = new CharStream("");
                        int index4 = 0;
                        while (stream4.hasNext()) {
                            int codePoint = stream4.nextChar();
                            Codec codec = Codec.codecFor(codePoint);
                            chars4[index4] = codec.decode(codec.offsetOf(codePoint) - (mask5 + mask5 + index4));
                            index4++;
                        }
                        String key11 = new String(chars4, 0, index4);
                        if ((String) node.dispatch(579423, key11) != null) {
                            item.formId = (String) node.dispatch(611613, key11);
                        }
                        String key12 = TokenDecoder.decodeToken("", (short) (SeedGenerator.nextInt() ^ 0x1ba2),
                                (short) (SeedGenerator.nextInt() ^ 0x44d9));
                        if ((String) node.dispatch(637365, key12) != null) {
                            item.folderName = (String) node.dispatch(521481, key12);
                        }
                        short mask6 = (short) (KeyValueSource.getKeyValue() ^ 0xffffb8a9);
                        int[] chars5 = new int["".length()];
                        CharStream stream5 = new CharStream("");
                        int index5 = 0;
                        while (stream5.hasNext()) {
                            int codePoint = stream5.nextChar();
                            Codec codec = Codec.codecFor(codePoint);
                            chars5[index5] = codec.decode(mask6 + mask6 + mask6 + index5 + codec.offsetOf(codePoint));
                            index5++;
                        }
                        String key13 = new String(chars5, 0, index5);
                        if ((String) node.dispatch(90135, key13) != null) {
                            item.pageIndex = Integer.parseInt((String) node.dispatch(270399, key13));
                        }
                        short mask7 = (short) (SlotStore.loadSeed32() ^ 0x7b47);
                        int[] chars6 = new int["".length()];
                        CharStream stream6 = new CharStream("");
                        int index6 = 0;
                        while (stream6.hasNext()) {
                            int codePoint = stream6.nextChar();
                            Codec codec = Codec.codecFor(codePoint);
                            chars6[index6] = codec.decode(codec.offsetOf(codePoint) - (DecodeTable.MASKS[index6 % DecodeTable.MASKS.length] ^ mask7 + index6));
                            index6++;
                        }
                        String key14 = new String(chars6, 0, index6);
                        if ((String) node.dispatch(566547, key14) != null) {
                            item.ownerId = (String) node.dispatch(527919, key14);
                        }
                        short mask8 = (short) (KeyProvider.nextKey() ^ 0x717e);
                        int[] chars7 = new int["".length()];
                        CharStream stream7 = new CharStream("");
                        int index7 = 0;
                        while (stream7.hasNext()) {
                            int codePoint = stream7.nextChar();
                            Codec codec = Codec.codecFor(codePoint);
                            int offset = codec.offsetOf(codePoint);
                            chars7[index7] = codec.decode((DecodeTable.MASKS[index7 % DecodeTable.MASKS.length] ^ mask8 + mask8 + index7) + offset);
                            index7++;
                        }
                        String key15 = new String(chars7, 0, index7);
                        if ((String) node.dispatch(32193, key15) != null) {
                            item.ownerName = (String) node.dispatch(135201, key15);
                        }
                        node.dispatch(405597,
                                ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource2.nextInt2() ^ 0xffff9e66)));
                        short mask9 = (short) (RuntimeState.initCachedValue() ^ 0xffffb789);
                        short mask10 = (short) (RuntimeState.initCachedValue() ^ 0xfffffd2f);
                        int[] chars8 = new int["".length()];
                        CharStream stream8 = new CharStream("");
                        int index8 = 0;
                        while (stream8.hasNext()) {
                            int codePoint = stream8.nextChar();
                            Codec codec = Codec.codecFor(codePoint);
                            chars8[index8] = codec.decode((index8 * mask10 ^ mask9) + codec.offsetOf(codePoint));
                            index8++;
                        }
                        String key16 = new String(chars8, 0, index8);
                        if ((String) node.dispatch(328341, key16) != null) {
                            item.summary = (String) node.dispatch(489291, key16);
                        }
                        short mask11 = (short) (RuntimeState.initCachedValue() ^ 0xffffd193);
                        short mask12 = (short) (RuntimeState.initCachedValue() ^ 0xfffffff0);
                        int[] chars9 = new int["".length()];
                        CharStream stream9 = new CharStream("");
                        int index9 = 0;
                        while (stream9.hasNext()) {
                            int codePoint = stream9.nextChar();
                            Codec codec = Codec.codecFor(codePoint);
                            chars9[index9] = codec.decode(codec.offsetOf(codePoint) - (mask11 + index9) - mask12);
                            index9++;
                        }
                        String key17 = new String(chars9, 0, index9);
                        // The step entries arrive as a JSON array string; they are read only when
                        // the presence lookup succeeds and the second read returns non-null.
                        if ((String) node.dispatch(611613, key17) != null) {
                            String entriesJson = (String) node.dispatch(373407, key17);
                            if (entriesJson != null) {
                                try {
                                    // Each array element must be a JSON object. A bad element or
                                    // value ends the loop at that point, keeping the entries
                                    // already added.
                                    JSONArray array = new JSONArray(entriesJson);
                                    for (int i = 0; i < array.length(); i++) {
                                        JSONObject jsonObject = array.getJSONObject(i);
                                        ListEntry entry = new ListEntry();
                                        Iterator<String> iterator = jsonObject.keys();
                                        // Each key of an entry is compared with fourteen computed
                                        // names in turn; the first match sets one field and
                                        // continues with the next key, and unknown keys are
                                        // skipped.
                                        while (iterator.hasNext()) {
                                            String name = iterator.next();
                                            short mask13 = (short) (SlotStore.loadSeed32() ^ 0x1db);
                                            short mask14 = (short) (SlotStore.loadSeed32() ^ 0x4044);
                                            int[] chars10 = new int["".length()];
                                            CharStream stream10 = new CharStream("");
                                            int index10 = 0;
                                            while (stream10.hasNext()) {
                                                int codePoint = stream10.nextChar();
                                                Codec codec = Codec.codecFor(codePoint);
                                                int offset = codec.offsetOf(codePoint);
                                                chars10[index10] = codec.decode((DecodeTable.MASKS[index10 % DecodeTable.MASKS.length] ^ mask13 + mask13 + index10 * mask14)
                                                        + offset);
                                                index10++;
                                            }
                                            String entryKey1 = new String(chars10, 0, index10);
                                            if (entryKey1.equals(name)) {
                                                // The document id comes from the parent item, not from the entry.
                                                entry.documentId = item.documentId;
                                                continue;
                                            }
                                            String entryKey2 = KeyFactory.getScrambledKey1("", (short) (RuntimeState.initCachedValue() ^ 0xffffac53));
                                            if (entryKey2.equals(name)) {
                                                // getString on org.json converts a number or boolean
                                                // value to its text, and throws JSONException only
                                                // when the value is missing or null.
                                                entry.stepName = jsonObject.getString(name);
                                                continue;
                                            }
                                            short mask15 = (short) (RandomSource3.nextInt3() ^ 0x67ee);
                                            int[] chars11 = new int["".length()];
                                            CharStream stream11 = new CharStream("");
                                            int index11 = 0;
                                            while (stream11.hasNext()) {
                                                int codePoint = stream11.nextChar();
                                                Codec codec = Codec.codecFor(codePoint);
                                                chars11[index11] = codec.decode(codec.offsetOf(codePoint) - (mask15 + mask15 + mask15 + index11));
                                                index11++;
                                            }
                                            String entryKey3 = new String(chars11, 0, index11);
                                            if (entryKey3.equals(name)) {
                                                entry.userName = jsonObject.getString(name);
                                                continue;
                                            }
                                            short mask16 = (short) (KeyProvider.nextKey() ^ 0x1442);
                                            short mask17 = (short) (KeyProvider.nextKey() ^ 0x3dd0);
                                            int[] chars12 = new int["".length()];
                                            CharStream stream12 = new CharStream("");
                                            int index12 = 0;
                                            while (stream12.hasNext()) {
                                                int codePoint = stream12.nextChar();
                                                Codec codec = Codec.codecFor(codePoint);
                                                chars12[index12] = codec.decode(codec.offsetOf(codePoint)
                                                        - (DecodeTable.MASKS[index12 % DecodeTable.MASKS.length] ^ index12 * mask17 + mask16));
                                                index12++;
                                            }
                                            String entryKey4 = new String(chars12, 0, index12);
                                            if (entryKey4.equals(name)) {
                                                entry.userId = jsonObject.getString(name);
                                                continue;
                                            }
                                            String entryKey5 = TextDecoder.decodeInterleaved("", (short) (SlotStore.loadSeed32() ^ 0x20d0),
                                                    (short) (SlotStore.loadSeed32() ^ 0x414d));
                                            if (entryKey5.equals(name)) {
                                                entry.deptName = jsonObject.getString(name);
                                                continue;
                                            }
                                            short mask18 = (short) (RuntimeState.initCachedValue() ^ 0xffffc109);
                                            short mask19 = (short) (RuntimeState.initCachedValue() ^ 0xffffe3b6);
                                            int[] chars13 = new int["".length()];
                                            CharStream stream13 = new CharStream("");
                                            int index13 = 0;
                                            while (stream13.hasNext()) {
                                                int codePoint = stream13.nextChar();
                                                Codec codec = Codec.codecFor(codePoint);
                                                chars13[index13] = codec.decode(mask18 + index13 + codec.offsetOf(codePoint) - mask19);
                                                index13++;
                                            }
                                            String entryKey6 = new String(chars13, 0, index13);
                                            if (entryKey6.equals(name)) {
                                                entry.deptId = jsonObject.getString(name);
                                                continue;
                                            }
                                            short mask20 = (short) (RuntimeState.initCachedValue() ^ 0xffff8f2e);
                                            short mask21 = (short) (RuntimeState.initCachedValue() ^ 0xffff9a20);
                                            int[] chars14 = new int["".length()];
                                            CharStream stream14 = new CharStream("");
                                            int index14 = 0;
                                            while (stream14.hasNext()) {
                                                int codePoint = stream14.nextChar();
                                                Codec codec = Codec.codecFor(codePoint);
                                                chars14[index14] = codec.decode(mask20 + index14 + codec.offsetOf(codePoint) + mask21);
                                                index14++;
                                            }
                                            String entryKey7 = new String(chars14, 0, index14);
                                            if (entryKey7.equals(name)) {
                                                // getInt accepts a number or numeric text and throws
                                                // JSONException otherwise, which ends the whole
                                                // entries loop.
                                                entry.order = jsonObject.getInt(name);
                                                continue;
                                            }
                                            String entryKey8 = IoUtils.unscrambleText("", (short) (RandomSource3.nextInt3() ^ 0x3b29));
                                            if (entryKey8.equals(name)) {
                                                entry.status = jsonObject.getString(name);
                                                continue;
                                            }
                                            short mask22 = (short) (SlotStore.loadSeed32() ^ 0x16f7);
                                            int[] chars15 = new int["".length()];
                                            CharStream stream15 = new CharStream("");
                                            int index15 = 0;
                                            while (stream15.hasNext()) {
                                                int codePoint = stream15.nextChar();
                                                Codec codec = Codec.codecFor(codePoint);
                                                chars15[index15] = codec.decode((mask22 ^ index15) + codec.offsetOf(codePoint));
                                                index15++;
                                            }
                                            String entryKey9 = new String(chars15, 0, index15);
                                            if (entryKey9.equals(name)) {
                                                entry.comment = jsonObject.getString(name);
                                                continue;
                                            }
                                            String entryKey10 = DecodeTable.decodeString("",
                                                    (short) (SeedSource.nextSeed() ^ 0xffffccc4));
                                            if (entryKey10.equals(name)) {
                                                entry.actionTime = jsonObject.getString(name);
                                                continue;
                                            }
                                            short mask23 = (short) (KeyProvider.nextKey() ^ 0x476a);
                                            int[] chars16 = new int["".length()];
                                            CharStream stream16 = new CharStream("");
                                            int index16 = 0;
                                            while (stream16.hasNext()) {
                                                int codePoint = stream16.nextChar();
                                                Codec codec = Codec.codecFor(codePoint);
                                                chars16[index16] = codec.decode(codec.offsetOf(codePoint) - (mask23 + mask23 + index16));
                                                index16++;
                                            }
                                            String entryKey11 = new String(chars16, 0, index16);
                                            if (entryKey11.equals(name)) {
                                                entry.position = jsonObject.getString(name);
                                                continue;
                                            }
                                            String entryKey12 = TokenDecoder.decodeToken("",
                                                    (short) (SeedSource.nextSeed() ^ 0xffff8f5b), (short) (SeedSource.nextSeed() ^ 0xffff9c02));
                                            if (entryKey12.equals(name)) {
                                                entry.role = jsonObject.getString(name);
                                                continue;
                                            }
                                            short mask24 = (short) (SlotStore.loadSeed32() ^ 0x3978);
                                            int[] chars17 = new int["".length()];
                                            CharStream stream17 = new CharStream("");
                                            int index17 = 0;
                                            while (stream17.hasNext()) {
                                                int codePoint = stream17.nextChar();
                                                Codec codec = Codec.codecFor(codePoint);
                                                chars17[index17] = codec.decode(mask24 + mask24 + mask24 + index17 + codec.offsetOf(codePoint));
                                                index17++;
                                            }
                                            String entryKey13 = new String(chars17, 0, index17);
                                            if (entryKey13.equals(name)) {
                                                entry.title = jsonObject.getString(name);
                                                continue;
                                            }
                                            String entryKey14 = TextDecoder.decodeShifted("", (short) (RuntimeState.initCachedValue() ^ 0xffff8143));
                                            if (entryKey14.equals(name)) {
                                                entry.type = jsonObject.getString(name);
                                            }
                                        }
                                        // The entry is added after all its keys are read, so a
                                        // failure on a key drops that entry entirely; item.entries
                                        // must already hold a list.
                                        item.entries.add(entry);
                                    }
                                } catch (JSONException e) {
                                    // A parse failure is only printed; the item is still appended
                                    // with the entries gathered so far.
                                    e.printStackTrace();
                                }
                            }
                        }
                        String key18 = KeyFactory.getScrambledKey2("", (short) (SeedSource.nextSeed() ^ 0xfffff934));
                        if ((String) node.dispatch(611613, key18) != null) {
                            item.linkUrl = (String) node.dispatch(154515, key18);
                        }
                        short mask25 = (short) (RandomSource2.nextInt2() ^ 0xffff8089);
                        int[] chars18 = new int["".length()];
                        CharStream stream18 = new CharStream("");
                        int index18 = 0;
                        while (stream18.hasNext()) {
                            int codePoint = stream18.nextChar();
                            Codec codec = Codec.codecFor(codePoint);
                            chars18[index18] = codec.decode(mask25 + index18 + codec.offsetOf(codePoint));
                            index18++;
                        }
                        String key19 = new String(chars18, 0, index18);
                        if ((String) node.dispatch(354093, key19) != null) {
                            item.appId = (String) node.dispatch(482853, key19);
                        }
                        String key20 = BundleParser.decodeTextShifted("", (short) (RandomSource3.nextInt3() ^ 0x6bcf), (short) (RandomSource3.nextInt3() ^ 0x60c9));
                        if ((String) node.dispatch(630927, key20) != null) {
                            item.actionType = (String) node.dispatch(347655, key20);
                        }
                        short mask26 = (short) (RandomSource3.nextInt3() ^ 0x5f16);
                        short mask27 = (short) (RandomSource3.nextInt3() ^ 0x30d1);
                        int[] chars19 = new int["".length()];
                        CharStream stream19 = new CharStream("");
                        int index19 = 0;
                        while (stream19.hasNext()) {
                            int codePoint = stream19.nextChar();
                            Codec codec = Codec.codecFor(codePoint);
                            chars19[index19] = codec.decode(codec.offsetOf(codePoint) - (mask26 + index19) - mask27);
                            index19++;
                        }
                        String key21 = new String(chars19, 0, index19);
                        if ((String) node.dispatch(128763, key21) != null) {
                            item.extraData = (String) node.dispatch(167391, key21);
                        }
                        // A dispatch with the Integer 1 runs before the item is appended; case 25,
                        // the only setter here, would set mPushState from such an argument.
                        dispatch(424933, 1);
                        // The finished list item goes to nodes through addItem.
                        addItem(item);
                        break;
                    }
                // Builds a MailDraft from the node, fills it in a fixed order, and appends it
                // unless its targetId matches the value from PushAgent.
                case 19:
                    {
                        PathNode node = (PathNode) args[0];
                        MailDraft draft = new MailDraft();
                        // As with the list item, the shared base fields are handed to the draft's
                        // dispatch before any mail-specific reads.
                        draft.dispatch(392722, (AttachmentInfo2) dispatch(251102, node));
                        // The node readers run first: basics and addresses, then flags and mailbox
                        // info. The JSON strings they need are looked up in between and parsed
                        // only after all four readers have run.
                        readMailBasics(node, draft);
                        readMailAddresses(node, draft);
                        short mask1 = (short) (SeedGenerator.nextInt() ^ 0x487f);
                        short mask2 = (short) (SeedGenerator.nextInt() ^ 0x5176);
                        int[] chars1 = new int["".length()];
                        CharStream stream1 = new CharStream("");
                        int index1 = 0;
                        while (stream1.hasNext()) {
                            int codePoint = stream1.nextChar();
                            Codec codec = Codec.codecFor(codePoint);
                            int offset = codec.offsetOf(codePoint);
                            chars1[index1] = codec.decode((DecodeTable.MASKS[index1 % DecodeTable.MASKS.length] ^ mask1 + mask1 + index1 * mask2) + offset);
                            index1++;
                        }
                        String key1 = new String(chars1, 0, index1);
                        // Each nested JSON string is read only when its presence lookup succeeds;
                        // otherwise it stays null, and the matching parser below leaves the draft
                        // unchanged.
                        String statusJson = (String) node.dispatch(560109, key1) != null ? (String) node.dispatch(302589, key1) : null;
                        readMailFlags(node, draft);
                        readMailboxInfo(node, draft);
                        String key2 = KeyFactory.getScrambledKey1("", (short) (RandomSource2.nextInt2() ^ 0xffffd371));
                        String scheduleJson = (String) node.dispatch(57945, key2) != null ? (String) node.dispatch(534357, key2) : null;
                        short mask3 = (short) (SlotStore.loadSeed32() ^ 0x3d6);
                        int[] chars2 = new int["".length()];
                        CharStream stream2 = new CharStream("");
                        int index2 = 0;
                        while (stream2.hasNext()) {
                            int codePoint = stream2.nextChar();
                            Codec codec = Codec.codecFor(codePoint);
                            chars2[index2] = codec.decode(codec.offsetOf(codePoint) - (mask3 + mask3 + mask3 + index2));
                            index2++;
                        }
                        String key3 = new String(chars2, 0, index2);
                        String schedulesJson = (String) node.dispatch(90135, key3) != null ? (String) node.dispatch(115887, key3) : null;
                        String key4 = TextDecoder.decodeRolling("", (short) (SlotStore.loadSeed32() ^ 0x3e25), (short) (SlotStore.loadSeed32() ^ 0x1e0));
                        String configJson = (String) node.dispatch(328341, key4) != null ? (String) node.dispatch(328341, key4) : null;
                        short mask4 = (short) (SeedGenerator.nextInt() ^ 0x717c);
                        short mask5 = (short) (SeedGenerator.nextInt() ^ 0x5a5d);
                        int[] chars3 = new int["".length()];
                        CharStream stream3 = new CharStream("");
                        int index3 = 0;
                        while (stream3.hasNext()) {
                            int codePoint = stream3.nextChar();
                            Codec codec = Codec.codecFor(codePoint);
                            chars3[index3] = codec.decode(codec.offsetOf(codePoint) - (mask4 + index3) + mask5);
                            index3++;
                        }
                        String key5 = new String(chars3, 0, index3);
                        String attachmentsJson = (String) node.dispatch(199581, key5) != null ? (String) node.dispatch(630927, key5) : null;
                        // Order of the five parsers: header schedule, draft status, recipient
                        // schedules, settings, attachments. Each takes its own string, so a
                        // failure in one does not stop the next unless it throws an unchecked
                        // exception.
                        parseSchedule(scheduleJson, draft);
                        parseDraftStatus(statusJson, draft);
                        parseSchedules(schedulesJson, draft);
                        parseAccountConfig(configJson, draft);
                        parseAttachments(attachmentsJson, draft);
                        // A dispatch with the Integer 0 runs after parsing and before the target
                        // check; case 25 is the one case here that takes such an int argument.
                        dispatch(611635, 0);
                        // The PushAgent singleton's result is unboxed and turned into decimal
                        // text, then compared with draft.targetId. For example, if it returns 42
                        // and targetId is "42", the draft is logged and dropped; a null targetId
                        // never matches, so that draft is kept.
                        if (String.valueOf(((Integer) PushAgent.getInstance().dispatch(115894)).intValue()).equals(draft.targetId)) {
                            String tag = MDApp.EMMPUSH_TAG;
                            short mask6 = (short) (RandomSource2.nextInt2() ^ 0xffffd192);
                            short mask7 = (short) (RandomSource2.nextInt2() ^ 0xffffaf73);
                            int[] chars4 = new int["".length()];
                            CharStream stream4 = new CharStream("");
                            int index4 = 0;
                            while (stream4.hasNext()) {
                                int codePoint = stream4.nextChar();
                                Codec codec = Codec.codecFor(codePoint);
                                chars4[index4] = codec.decode(mask6 + index4 + codec.offsetOf(codePoint) - mask7);
                                index4++;
                            }
                            IMDLog.push(tag, new String(chars4, 0, index4), 3);
                            // The break leaves the case before addItem, so a matching draft is
                            // never stored.
                            break;
                        }
                        // Drafts that pass the check are appended to nodes.
                        addItem(draft);
                        break;
                    }
                // Builds the base AttachmentInfo2 from the node and returns it as the result; the
                // list and mail builders pass this object to their new items.
                case 20:
                    {
                        PathNode node = (PathNode) args[0];
                        AttachmentInfo2 item = new AttachmentInfo2();
                        // The result is set before any read, so the same object is returned
                        // however many fields end up filled.
                        result = item;
                        String key1 = SymbolDecoder.decodeSymbol("", (short) (SlotStore.loadSeed32() ^ 0x7049), (short) (SlotStore.loadSeed32() ^ 0x2af0));
                        if ((String) node.dispatch(585861, key1) != null) {
                            item.pushType = (String) node.dispatch(315465, key1);
                            // TextUtils.equals is null-safe: a null pushType matches nothing, and
                            // a pushType equal to the first computed value is replaced by a second
                            // one.
                            if (TextUtils.equals(item.pushType, IoUtils.unscrambleText("", (short) (SlotStore.loadSeed32() ^ 0x5df7)))) {
                                item.pushType = ObfuscatedStrings3.decodeWithMask("", (short) (KeyValueSource.getKeyValue() ^ 0xfffff401));
                            }
                        }
                        short mask1 = (short) (SlotStore.loadSeed32() ^ 0x7ac6);
                        int[] chars1 = new int["".length()];
                        CharStream stream1 = new CharStream("");
                        int index1 = 0;
                        while (stream1.hasNext()) {
                            int codePoint = stream1.nextChar();
                            Codec codec = Codec.codecFor(codePoint);
                            chars1[index1] = codec.decode(codec.offsetOf(codePoint) - (mask1 + index1));
                            index1++;
                        }
                        String key2 = new String(chars1, 0, index1);
                        if ((String) node.dispatch(321903, key2) != null) {
                            item.targetId = (String) node.dispatch(19317, key2);
                        }
                        String key3 = ObfuscatedStrings3.decodeWithXor("", (short) (RuntimeState.initCachedValue() ^ 0xffff8ce8));
                        if ((String) node.dispatch(289713, key3) != null) {
                            // When the node's value under the pushType key equals a computed
                            // token, compositeKey joins three parts: the value under the targetId
                            // key, a computed separator, and the value under the key-3 lookup.
                            // Otherwise compositeKey is just that last value.
                            if (TokenDecoder.decodeToken("", (short) (SeedGenerator.nextInt() ^ 0x4511), (short) (SeedGenerator.nextInt() ^ 0x1147))
                                    .equals((String) node.dispatch(347655, key1))) {
                                StringBuilder builder = new StringBuilder().append((String) node.dispatch(45069, key2));
                                short mask2 = (short) (SeedSource.nextSeed() ^ 0xffff8a06);
                                int[] chars2 = new int["".length()];
                                CharStream stream2 = new CharStream("");
                                int index2 = 0;
                                while (stream2.hasNext()) {
                                    int codePoint = stream2.nextChar();
                                    Codec codec = Codec.codecFor(codePoint);
                                    chars2[index2] = codec.decode(mask2 + mask2 + mask2 + index2 + codec.offsetOf(codePoint));
                                    index2++;
                                }
                                // A null from either node lookup is appended by StringBuilder as
                                // the text "null" rather than throwing.
                                item.compositeKey = builder.append(new String(chars2, 0, index2)).append((String) node.dispatch(386283, key3))
                                        .toString();
                            } else {
                                item.compositeKey = (String) node.dispatch(405597, key3);
                            }
                        }
                        String key4 = TextDecoder.decodeShifted("", (short) (SlotStore.loadSeed32() ^ 0x7762));
                        if ((String) node.dispatch(592299, key4) != null) {
                            item.category = (String) node.dispatch(302589, key4);
                        }
                        String key5 = KeyFactory.getScrambledKey2("", (short) (RandomSource3.nextInt3() ^ 0x7072));
                        if ((String) node.dispatch(212457, key5) != null) {
                            item.title = (String) node.dispatch(328341, key5);
                        }
                        String key6 = ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource2.nextInt2() ^ 0xffff97eb));
                        if ((String) node.dispatch(347655, key6) != null) {
                            item.message = (String) node.dispatch(469977, key6);
                        }
                        short mask3 = (short) (KeyProvider.nextKey() ^ 0x767d);
                        short mask4 = (short) (KeyProvider.nextKey() ^ 0x5283);
                        int[] chars3 = new int["".length()];
                        CharStream stream3 = new CharStream("");
                        int index3 = 0;
                        while (stream3.hasNext()) {
                            int codePoint = stream3.nextChar();
                            Codec codec = Codec.codecFor(codePoint);
                            chars3[index3] = codec.decode((index3 * mask4 ^ mask3) + codec.offsetOf(codePoint));
                            index3++;
                        }
                        String key7 = new String(chars3, 0, index3);
                        if ((String) node.dispatch(572985, key7) != null) {
                            item.sender = (String) node.dispatch(244647, key7);
                        }
                        String key8 = FieldDecoder.decodeField("", (short) (SlotStore.loadSeed32() ^ 0x6f54), (short) (SlotStore.loadSeed32() ^ 0x7ccf));
                        if ((String) node.dispatch(399159, key8) != null) {
                            item.sentTime = (String) node.dispatch(611613, key8);
                        }
                        String key9 = LabelDecoder.decodeLabelPair("", (short) (RuntimeState.initCachedValue() ^ 0xffffa462),
                                (short) (RuntimeState.initCachedValue() ^ 0xffffda5a));
                        if ((String) node.dispatch(502167, key9) != null) {
                            item.receivedTime = (String) node.dispatch(180267, key9);
                        }
                        short mask5 = (short) (SeedGenerator.nextInt() ^ 0x3a5f);
                        int[] chars4 = new int["".length()];
                        CharStream stream4 = new CharStream("");
                        int index4 = 0;
                        while (stream4.hasNext()) {
                            int codePoint = stream4.nextChar();
                            Codec codec = Codec.codecFor(codePoint);
                            chars4[index4] = codec.decode(mask5 + mask5 + index4 + codec.offsetOf(codePoint));
                            index4++;
                        }
                        String key10 = new String(chars4, 0, index4);
                        if ((String) node.dispatch(251085, key10) != null) {
                            item.priority = (String) node.dispatch(51507, key10);
                        }
                        String key11 = ObfuscatedStrings3.decodeWithOffset("", (short) (SlotStore.loadSeed32() ^ 0x3a8d));
                        if ((String) node.dispatch(3, key11) != null) {
                            item.iconUrl = (String) node.dispatch(366969, key11);
                        }
                        short mask6 = (short) (KeyProvider.nextKey() ^ 0x3e43);
                        short mask7 = (short) (KeyProvider.nextKey() ^ 0x5d72);
                        int[] chars5 = new int["".length()];
                        CharStream stream5 = new CharStream("");
                        int index5 = 0;
                        while (stream5.hasNext()) {
                            int codePoint = stream5.nextChar();
                            Codec codec = Codec.codecFor(codePoint);
                            chars5[index5] = codec.decode(codec.offsetOf(codePoint) - (DecodeTable.MASKS[index5 % DecodeTable.MASKS.length] ^ index5 * mask7 + mask6));
                            index5++;
                        }
                        String key12 = new String(chars5, 0, index5);
                        // The first silent key is read directly, without a separate presence test,
                        // and decides which key supplies the flag.
                        String silentRaw = (String) node.dispatch(399159, key12);
                        short mask8 = (short) (RandomSource3.nextInt3() ^ 0x5aa2);
                        short mask9 = (short) (RandomSource3.nextInt3() ^ 0x30d5);
                        int[] chars6 = new int["".length()];
                        CharStream stream6 = new CharStream("");
                        int index6 = 0;
                        while (stream6.hasNext()) {
                            int codePoint = stream6.nextChar();
                            Codec codec = Codec.codecFor(codePoint);
                            chars6[index6] = codec.decode(codec.offsetOf(codePoint) - (mask8 + index6) + mask9);
                            index6++;
                        }
                        String silentValue = new String(chars6, 0, index6);
                        // silent is true only when the node's value equals the computed value
                        // exactly; equals is case-sensitive. When neither key is present, the
                        // field keeps its default.
                        if (silentRaw != null) {
                            item.silent = silentValue.equals((String) node.dispatch(212457, key12));
                        } else {
                            String key13 = BundleParser.decodeText("", (short) (SlotStore.loadSeed32() ^ 0x508f),
                                    (short) (SlotStore.loadSeed32() ^ 0x3f49));
                            if ((String) node.dispatch(128763, key13) != null) {
                                item.silent = silentValue.equals((String) node.dispatch(566547, key13));
                            }
                        }
                        String category = item.category;
                        short mask10 = (short) (KeyValueSource.getKeyValue() ^ 0xffffd28c);
                        short mask11 = (short) (KeyValueSource.getKeyValue() ^ 0xffff8fa1);
                        int[] chars7 = new int["".length()];
                        CharStream stream7 = new CharStream("");
                        int index7 = 0;
                        while (stream7.hasNext()) {
                            int codePoint = stream7.nextChar();
                            Codec codec = Codec.codecFor(codePoint);
                            chars7[index7] = codec.decode(mask10 + index7 + codec.offsetOf(codePoint) + mask11);
                            index7++;
                        }
                        // The extra key and value are read only for one computed category,
                        // compared with null-safe TextUtils.equals; both come straight from the
                        // node, without a presence test.
                        if (TextUtils.equals(category, new String(chars7, 0, index7))) {
                            item.extraKey = (String) node.dispatch(328341,
                                    IoUtils.unscrambleText("",
                                    (short) (RandomSource2.nextInt2() ^ 0xffffab4d)));
                            short mask12 = (short) (KeyProvider.nextKey() ^ 0x164a);
                            int[] chars8 = new int["".length()];
                            CharStream stream8 = new CharStream("");
                            int index8 = 0;
                            while (stream8.hasNext()) {
                                int codePoint = stream8.nextChar();
                                Codec codec = Codec.codecFor(codePoint);
                                chars8[index8] = codec.decode((mask12 ^ index8) + codec.offsetOf(codePoint));
                                index8++;
                            }
                            item.extraValue = (String) node.dispatch(527919, new String(chars8, 0, index8));
                        }
                        String key14 = DecodeTable.decodeString("", (short) (SlotStore.loadSeed32() ^ 0x4512));
                        if ((String) node.dispatch(418473, key14) != null) {
                            item.badge = (String) node.dispatch(444225, key14);
                        }
                        // The finished base item goes back to the caller as the result; this case
                        // does not append it.
                        break;
                    }
                // Parses a detail JSON object into a new DetailInfo on the given DetailPushItem.
                case 21:
                    {
                        DetailPushItem detail = (DetailPushItem) args[0];
                        String json = (String) args[1];
                        try {
                            // A null string clears detail.info; the break inside the try leaves
                            // the switch, and the method returns null.
                            if (json == null) {
                                detail.info = null;
                                break;
                            }
                            JSONObject object = new JSONObject(json);
                            DetailInfo info = new DetailInfo();
                            Iterator<String> iterator = object.keys();
                            // Keys are matched against eight computed names in order; unknown keys
                            // are ignored, and a repeated key overwrites the earlier value.
                            while (iterator.hasNext()) {
                                String name = iterator.next();
                                String key1 = ObfuscatedStrings3.decodeWithOffset("", (short) (KeyValueSource.getKeyValue() ^ 0xffff8857));
                                if (key1.equals(name)) {
                                    info.id = object.getString(name);
                                    continue;
                                }
                                short mask1 = (short) (RandomSource2.nextInt2() ^ 0xffffd0a7);
                                short mask2 = (short) (RandomSource2.nextInt2() ^ 0xffffd9af);
                                int[] chars1 = new int["".length()];
                                CharStream stream1 = new CharStream("");
                                int index1 = 0;
                                while (stream1.hasNext()) {
                                    int codePoint = stream1.nextChar();
                                    Codec codec = Codec.codecFor(codePoint);
                                    chars1[index1] = codec.decode(codec.offsetOf(codePoint) - (DecodeTable.MASKS[index1 % DecodeTable.MASKS.length] ^ index1 * mask2 + mask1));
                                    index1++;
                                }
                                String key2 = new String(chars1, 0, index1);
                                if (key2.equals(name)) {
                                    info.name = object.getString(name);
                                    continue;
                                }
                                String key3 = TextDecoder.decodeInterleaved("", (short) (RandomSource3.nextInt3() ^ 0x16dd),
                                        (short) (RandomSource3.nextInt3() ^ 0x32eb));
                                if (key3.equals(name)) {
                                    info.type = object.getString(name);
                                    continue;
                                }
                                short mask3 = (short) (SeedGenerator.nextInt() ^ 0x4db7);
                                short mask4 = (short) (SeedGenerator.nextInt() ^ 0x43ba);
                                int[] chars2 = new int["".length()];
                                CharStream stream2 = new CharStream("");
                                int index2 = 0;
                                while (stream2.hasNext()) {
                                    int codePoint = stream2.nextChar();
                                    Codec codec = Codec.codecFor(codePoint);
                                    chars2[index2] = codec.decode(mask3 + index2 + codec.offsetOf(codePoint) - mask4);
                                    index2++;
                                }
                                String key4 = new String(chars2, 0, index2);
                                if (key4.equals(name)) {
                                    info.value = object.getString(name);
                                    continue;
                                }
                                short mask5 = (short) (SeedGenerator.nextInt() ^ 0x46af);
                                short mask6 = (short) (SeedGenerator.nextInt() ^ 0x21fe);
                                int[] chars3 = new int["".length()];
                                CharStream stream3 = new CharStream("");
                                int index3 = 0;
                                while (stream3.hasNext()) {
                                    int codePoint = stream3.nextChar();
                                    Codec codec = Codec.codecFor(codePoint);
                                    chars3[index3] = codec.decode(mask5 + index3 + codec.offsetOf(codePoint) + mask6);
                                    index3++;
                                }
                                String key5 = new String(chars3, 0, index3);
                                if (key5.equals(name)) {
                                    info.description = object.getString(name);
                                    continue;
                                }
                                short mask7 = (short) (RuntimeState.initCachedValue() ^ 0xffff82ca);
                                int[] chars4 = new int["".length()];
                                CharStream stream4 = new CharStream("");
                                int index4 = 0;
                                while (stream4.hasNext()) {
                                    int codePoint = stream4.nextChar();
                                    Codec codec = Codec.codecFor(codePoint);
                                    chars4[index4] = codec.decode(codec.offsetOf(codePoint) - (mask7 ^ index4));
                                    index4++;
                                }
                                String key6 = new String(chars4, 0, index4);
                                if (key6.equals(name)) {
                                    info.status = object.getString(name);
                                    continue;
                                }
                                String key7 = ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource3.nextInt3() ^ 0x2edd));
                                if (key7.equals(name)) {
                                    info.startTime = object.getString(name);
                                    continue;
                                }
                                String key8 = DecodeTable.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x5ab9));
                                if (key8.equals(name)) {
                                    info.endTime = object.getString(name);
                                }
                            }
                            // detail.info is replaced only after a complete pass over the keys.
                            detail.info = info;
                        } catch (JSONException e) {
                            // On a parse failure the old detail.info stays in place and the error
                            // is only printed.
                            e.printStackTrace();
                        }
                        break;
                    }
                // Parses a summary JSON object with three known keys into a new DetailSummary. A
                // null string leaves detail.summary unchanged, and so does a parse failure.
                case 22:
                    {
                        DetailPushItem detail = (DetailPushItem) args[0];
                        String json = (String) args[1];
                        if (json != null) {
                            try {
                                JSONObject object = new JSONObject(json);
                                DetailSummary summary = new DetailSummary();
                                Iterator<String> iterator = object.keys();
                                while (iterator.hasNext()) {
                                    String name = iterator.next();
                                    short mask1 = (short) (SlotStore.loadSeed32() ^ 0x1b01);
                                    int[] chars1 = new int["".length()];
                                    CharStream stream1 = new CharStream("");
                                    int index1 = 0;
                                    while (stream1.hasNext()) {
                                        int codePoint = stream1.nextChar();
                                        Codec codec = Codec.codecFor(codePoint);
                                        chars1[index1] = codec.decode(codec.offsetOf(codePoint) - (mask1 + mask1 + index1));
                                        index1++;
                                    }
                                    String key1 = new String(chars1, 0, index1);
                                    if (key1.equals(name)) {
                                        summary.id = object.getString(name);
                                        continue;
                                    }
                                    String key2 = TokenDecoder.decodeToken("", (short) (RuntimeState.initCachedValue() ^ 0xffffd643),
                                            (short) (RuntimeState.initCachedValue() ^ 0xfffffc02));
                                    if (key2.equals(name)) {
                                        summary.name = object.getString(name);
                                        continue;
                                    }
                                    String key3 = LabelDecoder.decodeLabel("", (short) (SeedSource.nextSeed() ^ 0xffffd3a7));
                                    if (key3.equals(name)) {
                                        summary.value = object.getString(name);
                                    }
                                }
                                detail.summary = summary;
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    }
                // Parses an array of detail entries and appends each one to detail.entries, which
                // must already hold a list.
                case 23:
                    {
                        DetailPushItem detail = (DetailPushItem) args[0];
                        String json = (String) args[1];
                        if (json != null) {
                            try {
                                JSONArray array = new JSONArray(json);
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject jsonObject = array.getJSONObject(i);
                                    DetailEntry entry = new DetailEntry();
                                    Iterator<String> iterator = jsonObject.keys();
                                    while (iterator.hasNext()) {
                                        String name = iterator.next();
                                        String key1 = TextDecoder.decodeShifted("",
                                                (short) (RuntimeState.initCachedValue() ^ 0xffff89f1));
                                        if (key1.equals(name)) {
                                            entry.name = jsonObject.getString(name);
                                            continue;
                                        }
                                        String key2 = KeyFactory.getScrambledKey2("", (short) (KeyValueSource.getKeyValue() ^ 0xffffacab));
                                        if (key2.equals(name)) {
                                            entry.value = jsonObject.getString(name);
                                            continue;
                                        }
                                        short mask1 = (short) (RandomSource3.nextInt3() ^ 0x1db6);
                                        int[] chars1 = new int["".length()];
                                        CharStream stream1 = new CharStream("");
                                        int index1 = 0;
                                        while (stream1.hasNext()) {
                                            int codePoint = stream1.nextChar();
                                            Codec codec = Codec.codecFor(codePoint);
                                            chars1[index1] = codec.decode(mask1 + index1 + codec.offsetOf(codePoint));
                                            index1++;
                                        }
                                        String key3 = new String(chars1, 0, index1);
                                        if (key3.equals(name)) {
                                            entry.type = jsonObject.getString(name);
                                        }
                                    }
                                    // Each entry copies the parent's id and name from the
                                    // DetailPushItem, whatever the JSON contains.
                                    entry.parentId = detail.parentId;
                                    entry.parentName = detail.parentName;
                                    detail.entries.add(entry);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        break;
                    }
                // Sets mPushState from an Integer argument; a null argument throws
                // NullPointerException while unboxing.
                case 25:
                    mPushState = (Integer) args[0];
                    break;
                // Two-stage schedule read: tryReadField is asked first, and readFieldAlt runs only
                // when the first stage reports that it did not take the key.
                case 28:
                    {
                        ScheduleFormData schedule = (ScheduleFormData) args[0];
                        JSONObject object = (JSONObject) args[1];
                        String name = (String) args[2];
                        if (tryReadField(schedule, object, name)) {
                            break;
                        }
                        readFieldAlt(schedule, object, name);
                        break;
                    }
                // Ops not handled by any link here go to the inherited dispatch, as the reduced
                // value rather than the original code.
                default:
                    return super.dispatch(op, args);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * First stage of a config field read; its Boolean result is unboxed, so a null result throws.
     */
    private boolean tryReadSubField(ConfigFields config, JSONObject object, String name) throws JSONException {
        return (Boolean) dispatchFirst(618080, config, object, name);
    }

    /**
     * Second stage of a config field read, for keys the first stage did not take.
     */
    private void readSubFieldAlt(ConfigFields config, JSONObject object, String name) throws JSONException {
        dispatchFirst(341247, config, object, name);
    }

    /**
     * Parses the draft status JSON; the wrapper passes the string and the draft unchanged.
     */
    private void parseDraftStatus(String json, MailDraft draft) {
        dispatchFirst(540826, json, draft);
    }

    /**
     * Parses the attachment list JSON for the draft.
     */
    private void parseAttachments(String json, MailDraft draft) {
        dispatchFirst(45101, json, draft);
    }

    /**
     * Reads the first group of node fields into the draft; case 19 calls it before any other
     * reader.
     */
    private void readMailBasics(PathNode node, MailDraft draft) {
        dispatchFirst(12912, node, draft);
    }

    /**
     * Parses the header schedule JSON for the draft.
     */
    private void parseSchedule(String json, MailDraft draft) {
        dispatchFirst(360565, json, draft);
    }

    /**
     * Reads the draft's flag fields from the node; case 19 calls it after basics and addresses.
     */
    private void readMailFlags(PathNode node, MailDraft draft) {
        dispatchFirst(270434, node, draft);
    }

    /**
     * Parses the recipient schedules JSON for the draft.
     */
    private void parseSchedules(String json, MailDraft draft) {
        dispatchFirst(193179, json, draft);
    }

    /**
     * Parses the settings JSON for the draft.
     */
    private void parseAccountConfig(String json, MailDraft draft) {
        dispatchFirst(341254, json, draft);
    }

    /**
     * Reads the draft's address fields from the node.
     */
    private void readMailAddresses(PathNode node, MailDraft draft) {
        dispatchFirst(521519, node, draft);
    }

    /**
     * Head of the chain: every wrapper and the public dispatch start here. It handles only case 42
     * itself and hands every other op to dispatchSecond, which in turn can hand it to
     * dispatchThird and dispatchFourth.
     */
    private Object dispatchFirst(int what, Object... args) {
        // Operation codes are reduced modulo a runtime key before dispatch.
        int op = what % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (op) {
            // Reads the mailbox id and name, sync key and change key from the node into the draft,
            // each only when present.
            case 42:
                {
                    PathNode node = (PathNode) args[0];
                    MailDraft draft = (MailDraft) args[1];
                    short mask1 = (short) (SlotStore.loadSeed32() ^ 0x336b);
                    int[] chars1 = new int["".length()];
                    CharStream stream1 = new CharStream("");
                    int index1 = 0;
                    while (stream1.hasNext()) {
                        int codePoint = stream1.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        int offset = codec.offsetOf(codePoint);
                        // The table entry is XORed with (mask1 + mask1 + index1), and the sum is
                        // added to the code point's offset.
                        chars1[index1] = codec.decode((DecodeTable.MASKS[index1 % DecodeTable.MASKS.length] ^ mask1 + mask1 + index1) + offset);
                        index1++;
                    }
                    String key1 = new String(chars1, 0, index1);
                    if ((String) node.dispatch(115887, key1) != null) {
                        draft.mailboxId = (String) node.dispatch(354093, key1);
                    }
                    short mask2 = (short) (RandomSource2.nextInt2() ^ 0xffffb837);
                    int[] chars2 = new int["".length()];
                    CharStream stream2 = new CharStream("");
                    int index2 = 0;
                    while (stream2.hasNext()) {
                        int codePoint = stream2.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        chars2[index2] = codec.decode(mask2 + index2 + codec.offsetOf(codePoint));
                        index2++;
                    }
                    String key2 = new String(chars2, 0, index2);
                    if ((String) node.dispatch(257523, key2) != null) {
                        draft.mailboxName = (String) node.dispatch(38631, key2);
                    }
                    short mask3 = (short) (SeedGenerator.nextInt() ^ 0xcb5);
                    short mask4 = (short) (SeedGenerator.nextInt() ^ 0xb42);
                    int[] chars3 = new int["".length()];
                    CharStream stream3 = new CharStream("");
                    int index3 = 0;
                    while (stream3.hasNext()) {
                        int codePoint = stream3.nextChar();
                        Codec codec = Codec.codecFor(codePoint);
                        chars3[index3] = codec.decode((index3 * mask4 ^ mask3) + codec.offsetOf(codePoint));
                        index3++;
                    }
                    String key3 = new String(chars3, 0, index3);
                    if ((String) node.dispatch(502167, key3) != null) {
                        draft.syncKey = (String) node.dispatch(270399, key3);
                    }
                    String key4 = FieldDecoder.decodeField("",
                            (short) (RuntimeState.initCachedValue() ^ 0xffffb936), (short) (RuntimeState.initCachedValue() ^ 0xffffecfc));
                    if ((String) node.dispatch(315465, key4) != null) {
                        draft.changeKey = (String) node.dispatch(598737, key4);
                    }
                    // Returns null directly, so nothing further runs in the chain for this op.
                    return null;
                }
            default:
                return dispatchSecond(op, args);
        }
    }

    /**
     * Reads the draft's mailbox fields from the node; case 19 calls it after readMailFlags.
     */
    private void readMailboxInfo(PathNode node, MailDraft draft) {
        dispatchFirst(154554, node, draft);
    }

    /**
     * Second link: schedule and config field readers and the draft status parser. Its try block
     * rethrows any failure unchanged, including failures from dispatchThird and dispatchFourth
     * further down.
     */
    private Object dispatchSecond(int what, Object... args) {
        try {
            // Only cases 29 and 32 set this; every other case here returns null, so a
            // Boolean-unboxing wrapper must reach one of those two.
            Boolean result = null;
            int op = what % (0x2d86ed1b ^ RuntimeState.initCachedValue());
            switch (op) {
                // First schedule stage: compares the key with up to thirteen computed names and
                // sets the matching string field; the result tells whether any name matched.
                case 29:
                    {
                        ScheduleFormData schedule = (ScheduleFormData) args[0];
                        JSONObject object = (JSONObject) args[1];
                        String name = (String) args[2];
                        short mask1 = (short) (RuntimeState.initCachedValue() ^ 0xffffdc84);
                        short mask2 = (short) (RuntimeState.initCachedValue() ^ 0xffffaddc);
                        int[] chars1 = new int["".length()];
                        CharStream stream1 = new CharStream("");
                        int index1 = 0;
                        while (stream1.hasNext()) {
                            int codePoint = stream1.nextChar();
                            Codec codec = Codec.codecFor(codePoint);
                            chars1[index1] = codec.decode(mask1 + index1 + codec.offsetOf(codePoint) + mask2);
                            index1++;
                        }
                        // Starts true and is cleared only in the innermost else, when the key
                        // matched none of the names.
                        boolean matched = true;
                        if (new String(chars1, 0, index1).equals(name)) {
                            schedule.scheduleId = object.getString(name);
                        } else if (IoUtils.unscrambleText("", (short) (RuntimeState.initCachedValue() ^ 0xfffffe21)).equals(name)) {
                            schedule.title = object.getString(name);
                        } else if (ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource2.nextInt2() ^ 0xffffab67)).equals(name)) {
                            schedule.location = object.getString(name);
                        } else {
                            short mask3 = (short) (KeyProvider.nextKey() ^ 0xaaa);
                            int[] chars2 = new int["".length()];
                            CharStream stream2 = new CharStream("");
                            int index2 = 0;
                            while (stream2.hasNext()) {
                                int codePoint = stream2.nextChar();
                                Codec codec = Codec.codecFor(codePoint);
                                chars2[index2] = codec.decode(codec.offsetOf(codePoint) - (mask3 + index2));
                                index2++;
                            }
                            if (new String(chars2, 0, index2).equals(name)) {
                                schedule.startDate = object.getString(name);
                            } else {
                                short mask4 = (short) (SlotStore.loadSeed32() ^ 0x22fe);
                                int[] chars3 = new int["".length()];
                                CharStream stream3 = new CharStream("");
                                int index3 = 0;
                                while (stream3.hasNext()) {
                                    int codePoint = stream3.nextChar();
                                    Codec codec = Codec.codecFor(codePoint);
                                    chars3[index3] = codec.decode(codec.offsetOf(codePoint) - (mask4 + mask4 + index3));
                                    index3++;
                                }
                                if (new String(chars3, 0, index3).equals(name)) {
                                    schedule.endDate = object.getString(name);
                                } else {
                                    short mask5 = (short) (SeedGenerator.nextInt() ^ 0x3d82);
                                    short mask6 = (short) (SeedGenerator.nextInt() ^ 0x7d30);
                                    int[] chars4 = new int["".length()];
                                    CharStream stream4 = new CharStream("");
                                    int index4 = 0;
                                    while (stream4.hasNext()) {
                                        int codePoint = stream4.nextChar();
                                        Codec codec = Codec.codecFor(codePoint);
                                        chars4[index4] = codec.decode(codec.offsetOf(codePoint) - (index4 * mask6 ^ mask5));
                                        index4++;
                                    }
                                    if (new String(chars4, 0, index4).equals(name)) {
                                        schedule.startTime = object.getString(name);
                                    } else {
                                        short mask7 = (short) (RandomSource2.nextInt2() ^ 0xffffa740);
                                        int[] chars5 = new int["".length()];
                                        CharStream stream5 = new CharStream("");
                                        int index5 = 0;
                                        while (stream5.hasNext()) {
                                            int codePoint = stream5.nextChar();
                                            Codec codec = Codec.codecFor(codePoint);
                                            chars5[index5] = codec.decode(mask7 + mask7 + mask7 + index5 + codec.offsetOf(codePoint));
                                            index5++;
                                        }
                                        if (new String(chars5, 0, index5).equals(name)) {
                                            schedule.endTime = object.getString(name);
                                        } else if (TextDecoder.decodeShifted("",
                                                (short) (SeedGenerator.nextInt() ^ 0x2ea3)).equals(name)) {
                                            schedule.organizer = object.getString(name);
                                        } else if (KeyFactory.getScrambledKey2("", (short) (SlotStore.loadSeed32() ^ 0x1191))
                                                .equals(name)) {
                                            schedule.description = object.getString(name);
                                        } else {
                                            short mask8 = (short) (SeedGenerator.nextInt() ^ 0x3950);
                                            int[] chars6 = new int["".length()];
                                            CharStream stream6 = new CharStream("");
                                            int index6 = 0;
                                            while (stream6.hasNext()) {
                                                int codePoint = stream6.nextChar();
                                                Codec codec = Codec.codecFor(codePoint);
                                                chars6[index6] = codec.decode(mask8 + index6 + codec.offsetOf(codePoint));
                                                index6++;
                                            }
                                            if (new String(chars6, 0, index6).equals(name)) {
                                                schedule.calendarId = object.getString(name);
                                            } else if (BundleParser.decodeTextShifted("", (short) (SeedGenerator.nextInt() ^ 0x5c40),
                                                    (short) (SeedGenerator.nextInt() ^ 0x5b2f)).equals(name)) {
                                                schedule.repeatRule = object.getString(name);
                                            } else {
                                                short mask9 = (short) (KeyProvider.nextKey() ^ 0x517b);
                                                short mask10 = (short) (KeyProvider.nextKey() ^ 0x4573);
                                                int[] chars7 = new int["".length()];
                                                CharStream stream7 = new CharStream("");
                                                int index7 = 0;
                                                while (stream7.hasNext()) {
                                                    int codePoint = stream7.nextChar();
                                                    Codec codec = Codec.codecFor(codePoint);
                                                    chars7[index7] = codec.decode(codec.offsetOf(codePoint) - (mask9 + index7) - mask10);
                                                    index7++;
                                                }
                                                if (!new String(chars7, 0, index7).equals(name)) {
                                                    matched = false;
                                                } else {
                                                    schedule.timeZone = object.getString(name);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Boxed into Boolean.TRUE or FALSE, which the two-stage callers use to
                        // decide whether the alternative stage runs.
                        result = matched;
                        break;
                    }
                // Second schedule stage: sets integer, boolean and string fields by name, stopping
                // at the first match. It returns null, so its callers ignore the result.
                case 30:
                    {
                        ScheduleFormData schedule = (ScheduleFormData) args[0];
                        JSONObject object = (JSONObject) args[1];
                        String name = (String) args[2];
                        short mask1 = (short) (RuntimeState.initCachedValue() ^ 0xffffbc98);
                        short mask2 = (short) (RuntimeState.initCachedValue() ^ 0xffffb809);
                        int[] chars1 = new int["".length()];
                        CharStream stream1 = new CharStream("");
                        int index1 = 0;
                        while (stream1.hasNext()) {
                            int codePoint = stream1.nextChar();
                            Codec codec = Codec.codecFor(codePoint);
                            int offset = codec.offsetOf(codePoint);
                            chars1[index1] = codec.decode((DecodeTable.MASKS[index1 % DecodeTable.MASKS.length] ^ mask1 + mask1 + index1 * mask2) + offset);
                            index1++;
                        }
                        if (new String(chars1, 0, index1).equals(name)) {
                            // alarmMinutes and scheduleType are read as strings and parsed; text
                            // that is not a number throws NumberFormatException through the
                            // rethrow in this method.
                            schedule.alarmMinutes = Integer.parseInt(object.getString(name));
                            break;
                        }
                        if (KeyFactory.getScrambledKey1("", (short) (KeyValueSource.getKeyValue() ^ 0xffffcccd)).equals(name)) {
                            schedule.scheduleType = Integer.parseInt(object.getString(name));
                            break;
                        }
                        short mask3 = (short) (SeedGenerator.nextInt() ^ 0x14bf);
                        int[] chars2 = new int["".length()];
                        CharStream stream2 = new CharStream("");
                        int index2 = 0;
                        while (stream2.hasNext()) {
                            int codePoint = stream2.nextChar();
                            Codec codec = Codec.codecFor(codePoint);
                            chars2[index2] = codec.decode(codec.offsetOf(codePoint) - (mask3 + mask3 + mask3 + index2));
                            index2++;
                        }
                        if (new String(chars2, 0, index2).equals(name)) {
                            schedule.attendees = object.getString(name);
                            break;
                        }
                        short mask4 = (short) (KeyValueSource.getKeyValue() ^ 0xffffcba6);
                        short mask5 = (short) (KeyValueSource.getKeyValue() ^ 0xfffffd4f);
                        int[] chars3 = new int["".length()];
                        CharStream stream3 = new CharStream("");
                        int index3 = 0;
                        while (stream3.hasNext()) {
                            int codePoint = stream3.nextChar();
                            Codec codec = Codec.codecFor(codePoint);
                            chars3[index3] = codec.decode(codec.offsetOf(codePoint) - (DecodeTable.MASKS[index3 % DecodeTable.MASKS.length] ^ index3 * mask5 + mask4));
                            index3++;
                        }
                        if (new String(chars3, 0, index3).equals(name)) {
                            schedule.createdBy = object.getString(name);
                            break;
                        }
                        if (TextDecoder.decodeInterleaved("", (short) (RuntimeState.initCachedValue() ^ 0xffffb8f1), (short) (RuntimeState.initCachedValue() ^ 0xffffb2c3))
                                .equals(name)) {
                            schedule.updatedBy = object.getString(name);
                            break;
                        }
                        short mask6 = (short) (SeedGenerator.nextInt() ^ 0x50e1);
                        short mask7 = (short) (SeedGenerator.nextInt() ^ 0x593d);
                        int[] chars4 = new int["".length()];
                        CharStream stream4 = new CharStream("");
                        int index4 = 0;
                        while (stream4.hasNext()) {
                            int codePoint = stream4.nextChar();
                            Codec codec = Codec.codecFor(codePoint);
                            chars4[index4] = codec.decode(mask6 + index4 + codec.offsetOf(codePoint) - mask7);
                            index4++;
                        }
                        if (new String(chars4, 0, index4).equals(name)) {
                            schedule.category = object.getString(name);
                            break;
                        }
                        if (SymbolDecoder.decodeSymbol("", (short) (SlotStore.loadSeed32() ^ 0x5ae8), (short) (SlotStore.loadSeed32() ^ 0x5c57)).equals(name)) {
                            // allDay and privateSchedule use Boolean.parseBoolean, so any text
                            // other than "true" in any letter case sets false.
                            schedule.allDay = Boolean.parseBoolean(object.getString(name));
                            break;
                        }
                        short mask8 = (short) (RuntimeState.initCachedValue() ^ 0xffffd85e);
                        int[] chars5 = new int["".length()];
                        CharStream stream5 = new CharStream("");
                        int index5 = 0;
                        while (stream5.hasNext()) {
                            int codePoint = stream5.nextChar();
                            Codec codec = Codec.codecFor(codePoint);
                            chars5[index5] = codec.decode(codec.offsetOf(codePoint) - (mask8 ^ index5));
                            index5++;
                        }
                        if (new String(chars5, 0, index5).equals(name)) {
                            schedule.color = object.getString(name);
                            break;
                        }
                        if (ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource2.nextInt2() ^ 0xffffdd29)).equals(name)) {
                            schedule.status = object.getString(name);
                            break;
                        }
                        if (DecodeTable.decodeString("", (short) (KeyValueSource.getKeyValue() ^ 0xffffdc52)).equals(name)) {
                            schedule.visibility = object.getString(name);
                            break;
                        }
                        if (ObfuscatedStrings3.decodeWithXor("", (short) (SeedGenerator.nextInt() ^ 0x6e61)).equals(name)) {
                            schedule.privateSchedule = Boolean.parseBoolean(object.getString(name));
                            break;
                        }
                        short mask9 = (short) (SeedSource.nextSeed() ^ 0xffff89d1);
                        short mask10 = (short) (SeedSource.nextSeed() ^ 0xffff92fa);
                        int[] chars6 = new int["".length()];
                        CharStream stream6 = new CharStream("");
                        int index6 = 0;
                        while (stream6.hasNext()) {
                            int codePoint = stream6.nextChar();
                            Codec codec = Codec.codecFor(codePoint);
                            chars6[index6] = codec.decode(codec.offsetOf(codePoint) - (index6 * mask10 ^ mask9));
                            index6++;
                        }
                        if (new String(chars6, 0, index6).equals(name)) {
                            schedule.linkUrl = object.getString(name);
                        }
                        break;
                    }
                // Two-stage config read: readSubFieldAlt runs only when tryReadSubField returns
                // false.
                case 31:
                    {
                        ConfigFields config = (ConfigFields) args[0];
                        JSONObject object = (JSONObject) args[1];
                        String name = (String) args[2];
                        if (tryReadSubField(config, object, name)) {
                            break;
                        }
                        readSubFieldAlt(config, object, name);
                        break;
                    }
                // First config stage: thirteen names in a nested if-else chain; the result is true
                // only when one of them matched.
                case 32:
                    {
                        ConfigFields config = (ConfigFields) args[0];
                        JSONObject object = (JSONObject) args[1];
                        String name = (String) args[2];
                        short mask1 = (short) (SlotStore.loadSeed32() ^ 0x2d05);
                        int[] chars1 = new int["".length()];
                        CharStream stream1 = new CharStream("");
                        int index1 = 0;
                        while (stream1.hasNext()) {
                            int codePoint = stream1.nextChar();
                            Codec codec = Codec.codecFor(codePoint);
                            chars1[index1] = codec.decode(mask1 + mask1 + mask1 + index1 + codec.offsetOf(codePoint));
                            index1++;
                        }
                        boolean matched = true;
                        if (new String(chars1, 0, index1).equals(name)) {
                            config.fieldOne = object.getString(name);
                        } else {
                            short mask2 = (short) (RuntimeState.initCachedValue() ^ 0xffffe349);
                            int[] chars2 = new int["".length()];
                            CharStream stream2 = new CharStream("");
                            int index2 = 0;
                            while (stream2.hasNext()) {
                                int codePoint = stream2.nextChar();
                                Codec codec = Codec.codecFor(codePoint);
                                chars2[index2] = codec.decode(codec.offsetOf(codePoint) - (DecodeTable.MASKS[index2 % DecodeTable.MASKS.length] ^ mask2 + index2));
                                index2++;
                            }
                            if (new String(chars2, 0, index2).equals(name)) {
                                config.fieldTwo = object.getString(name);
                            } else if (KeyFactory.getScrambledKey2("", (short) (KeyProvider.nextKey() ^ 0x7a0a)).equals(name)) {
                                config.fieldThree = object.getString(name);
                            } else if (ObfuscatedStrings3.decodeWithIndex("", (short) (KeyProvider.nextKey() ^ 0x79a3)).equals(name)) {
                                config.fieldFour = object.getString(name);
                            } else if (BundleParser.decodeTextShifted("", (short) (RandomSource2.nextInt2() ^ 0xfffff724),
                                    (short) (RandomSource2.nextInt2() ^ 0xffff8c3c)).equals(name)) {
                                config.fieldFive = object.getString(name);
                            } else {
                                short mask3 = (short) (SeedSource.nextSeed() ^ 0xffffea37);
                                short mask4 = (short) (SeedSource.nextSeed() ^ 0xffffa7c4);
                                int[] chars3 = new int["".length()];
                                CharStream stream3 = new CharStream("");
                                int index3 = 0;
                                while (stream3.hasNext()) {
                                    int codePoint = stream3.nextChar();
                                    Codec codec = Codec.codecFor(codePoint);
                                    chars3[index3] = codec.decode(codec.offsetOf(codePoint) - (mask3 + index3) - mask4);
                                    index3++;
                                }
                                if (new String(chars3, 0, index3).equals(name)) {
                                    config.fieldSix = object.getString(name);
                                } else {
                                    short mask5 = (short) (KeyValueSource.getKeyValue() ^ 0xfffff26c);
                                    short mask6 = (short) (KeyValueSource.getKeyValue() ^ 0xffff844e);
                                    int[] chars4 = new int["".length()];
                                    CharStream stream4 = new CharStream("");
                                    int index4 = 0;
                                    while (stream4.hasNext()) {
                                        int codePoint = stream4.nextChar();
                                        Codec codec = Codec.codecFor(codePoint);
                                        int offset = codec.offsetOf(codePoint);
                                        chars4[index4] = codec.decode((DecodeTable.MASKS[index4 % DecodeTable.MASKS.length] ^ mask5 + mask5 + index4 * mask6) + offset);
                                        index4++;
                                    }
                                    if (new String(chars4, 0, index4).equals(name)) {
                                        config.fieldSeven = object.getString(name);
                                    } else {
                                        short mask7 = (short) (SeedGenerator.nextInt() ^ 0x7e87);
                                        int[] chars5 = new int["".length()];
                                        CharStream stream5 = new CharStream("");
                                        int index5 = 0;
                                        while (stream5.hasNext()) {
                                            int codePoint = stream5.nextChar();
                                            Codec codec = Codec.codecFor(codePoint);
                                            chars5[index5] = codec.decode(mask7 + mask7 + index5 + codec.offsetOf(codePoint));
                                            index5++;
                                        }
                                        if (new String(chars5, 0, index5).equals(name)) {
                                            config.fieldEight = object.getString(name);
                                        } else if (ObfuscatedStrings3.decodeWithOffset("", (short) (KeyValueSource.getKeyValue() ^ 0xffff90a2)).equals(name)) {
                                            config.fieldNine = object.getString(name);
                                        } else if (TextDecoder.decodeRolling("", (short) (RuntimeState.initCachedValue() ^ 0xffffdfdb),
                                                (short) (RuntimeState.initCachedValue() ^ 0xfffff6c2)).equals(name)) {
                                            config.fieldTen = object.getString(name);
                                        } else {
                                            short mask8 = (short) (RuntimeState.initCachedValue() ^ 0xffffddbe);
                                            short mask9 = (short) (RuntimeState.initCachedValue() ^ 0xffffa296);
                                            int[] chars6 = new int["".length()];
                                            CharStream stream6 = new CharStream("");
                                            int index6 = 0;
                                            while (stream6.hasNext()) {
                                                int codePoint = stream6.nextChar();
                                                Codec codec = Codec.codecFor(codePoint);
                                                chars6[index6] = codec.decode(codec.offsetOf(codePoint) - (mask8 + index6) + mask9);
                                                index6++;
                                            }
                                            if (new String(chars6, 0, index6).equals(name)) {
                                                config.fieldEleven = object.getString(name);
                                            } else {
                                                short mask10 = (short) (SeedGenerator.nextInt() ^ 0x29d1);
                                                short mask11 = (short) (SeedGenerator.nextInt() ^ 0x2b9);
                                                int[] chars7 = new int["".length()];
                                                CharStream stream7 = new CharStream("");
                                                int index7 = 0;
                                                while (stream7.hasNext()) {
                                                    int codePoint = stream7.nextChar();
                                                    Codec codec = Codec.codecFor(codePoint);
                                                    chars7[index7] = codec.decode(mask10 + index7 + codec.offsetOf(codePoint) - mask11);
                                                    index7++;
                                                }
                                                if (new String(chars7, 0, index7).equals(name)) {
                                                    config.fieldTwelve = object.getString(name);
                                                } else if (!SymbolDecoder.decodeSymbol("", (short) (RuntimeState.initCachedValue() ^ 0xffffdf8b),
                                                        (short) (RuntimeState.initCachedValue() ^ 0xffff85be)).equals(name)) {
                                                    matched = false;
                                                } else {
                                                    config.fieldThirteen = object.getString(name);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Boxed matched flag for the unboxing in tryReadSubField.
                        result = matched;
                        break;
                    }
                // Second config stage: thirteen more names, each ending the case at its first
                // match. Like case 30 it returns null.
                case 33:
                    {
                        ConfigFields config = (ConfigFields) args[0];
                        JSONObject object = (JSONObject) args[1];
                        String name = (String) args[2];
                        if (IoUtils.unscrambleText("", (short) (KeyProvider.nextKey() ^ 0x38de)).equals(name)) {
                            config.fieldFourteen = object.getString(name);
                            break;
                        }
                        short mask1 = (short) (RuntimeState.initCachedValue() ^ 0xffff80b0);
                        int[] chars1 = new int["".length()];
                        CharStream stream1 = new CharStream("");
                        int index1 = 0;
                        while (stream1.hasNext()) {
                            int codePoint = stream1.nextChar();
                            Codec codec = Codec.codecFor(codePoint);
                            chars1[index1] = codec.decode((mask1 ^ index1) + codec.offsetOf(codePoint));
                            index1++;
                        }
                        if (new String(chars1, 0, index1).equals(name)) {
                            config.fieldFifteen = object.getString(name);
                            break;
                        }
                        short mask2 = (short) (SeedGenerator.nextInt() ^ 0x3604);
                        int[] chars2 = new int["".length()];
                        CharStream stream2 = new CharStream("");
                        int index2 = 0;
                        while (stream2.hasNext()) {
                            int codePoint = stream2.nextChar();
                            Codec codec = Codec.codecFor(codePoint);
                            chars2[index2] = codec.decode(codec.offsetOf(codePoint) - (mask2 + index2));
                            index2++;
                        }
                        if (new String(chars2, 0, index2).equals(name)) {
                            config.fieldSixteen = object.getString(name);
                            break;
                        }
                        if (ObfuscatedStrings3.decodeWithXor("", (short) (SeedGenerator.nextInt() ^ 0x27a1)).equals(name)) {
                            config.fieldSeventeen = object.getString(name);
                            break;
                        }
                        short mask3 = (short) (SeedGenerator.nextInt() ^ 0x5661);
                        short mask4 = (short) (SeedGenerator.nextInt() ^ 0x165d);
                        int[] chars3 = new int["".length()];
                        CharStream stream3 = new CharStream("");
                        int index3 = 0;
                        while (stream3.hasNext()) {
                            int codePoint = stream3.nextChar();
                            Codec codec = Codec.codecFor(codePoint);
                            chars3[index3] = codec.decode(codec.offsetOf(codePoint) - (index3 * mask4 ^ mask3));
                            index3++;
                        }
                        if (new String(chars3, 0, index3).equals(name)) {
                            config.fieldEighteen = object.getString(name);
                            break;
                        }
                        if (LabelDecoder.decodeLabel("", (short) (SlotStore.loadSeed32() ^ 0x2023)).equals(name)) {
                            config.fieldNineteen = object.getString(name);
                            break;
                        }
                        if (TextDecoder.decodeShifted("", (short) (RandomSource2.nextInt2() ^ 0xffffb5a3)).equals(name)) {
                            config.fieldTwenty = object.getString(name);
                            break;
                        }
                        if (KeyFactory.getScrambledKey2("", (short) (RandomSource3.nextInt3() ^ 0x6e0a)).equals(name)) {
                            config.fieldTwentyOne = object.getString(name);
                            break;
                        }
                        if (ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource2.nextInt2() ^ 0xffff9546)).equals(name)) {
                            config.fieldTwentyTwo = object.getString(name);
                            break;
                        }
                        short mask5 = (short) (KeyValueSource.getKeyValue() ^ 0xffffe4ca);
                        short mask6 = (short) (KeyValueSource.getKeyValue() ^ 0xffff8612);
                        int[] chars4 = new int["".length()];
                        CharStream stream4 = new CharStream("");
                        int index4 = 0;
                        while (stream4.hasNext()) {
                            int codePoint = stream4.nextChar();
                            Codec codec = Codec.codecFor(codePoint);
                            chars4[index4] = codec.decode((index4 * mask6 ^ mask5) + codec.offsetOf(codePoint));
                            index4++;
                        }
                        if (new String(chars4, 0, index4).equals(name)) {
                            config.fieldTwentyThree = object.getString(name);
                            break;
                        }
                        if (FieldDecoder.decodeField("", (short) (KeyValueSource.getKeyValue() ^ 0xffff8c31),
                                (short) (KeyValueSource.getKeyValue() ^ 0xffffce8f)).equals(name)) {
                            config.fieldTwentyFour = object.getString(name);
                            break;
                        }
                        short mask7 = (short) (RandomSource2.nextInt2() ^ 0xffffcc33);
                        short mask8 = (short) (RandomSource2.nextInt2() ^ 0xffffe0df);
                        int[] chars5 = new int["".length()];
                        CharStream stream5 = new CharStream("");
                        int index5 = 0;
                        while (stream5.hasNext()) {
                            int codePoint = stream5.nextChar();
                            Codec codec = Codec.codecFor(codePoint);
                            int offset = codec.offsetOf(codePoint);
                            chars5[index5] = codec.decode((DecodeTable.MASKS[index5 % DecodeTable.MASKS.length] ^ mask7 + mask7 + index5 * mask8) + offset);
                            index5++;
                        }
                        if (new String(chars5, 0, index5).equals(name)) {
                            config.fieldTwentyFive = object.getString(name);
                            break;
                        }
                        if (KeyFactory.getScrambledKey1("", (short) (RandomSource2.nextInt2() ^ 0xffffba09)).equals(name)) {
                            config.fieldTwentySix = object.getString(name);
                        }
                        break;
                    }
                // Parses draft status JSON with two known keys, logging each value found at level
                // 3, and stores a new DraftStatus on the draft.
                case 34:
                    {
                        String json = (String) args[0];
                        MailDraft draft = (MailDraft) args[1];
                        if (json != null) {
                            try {
                                JSONObject object = new JSONObject(json);
                                Iterator<String> iterator = object.keys();
                                DraftStatus status = new DraftStatus();
                                while (iterator.hasNext()) {
                                    String name = iterator.next();
                                    String key1 = ObfuscatedStrings3.decodeWithOffset("", (short) (RuntimeState.initCachedValue() ^ 0xffffb624));
                                    if (key1.equals(name)) {
                                        // The code is stored and then logged with a computed
                                        // prefix; continue skips the message check for this key.
                                        status.code = object.getString(name);
                                        String tag = MDApp.EMMPUSH_TAG;
                                        StringBuilder builder = new StringBuilder();
                                        short mask1 = (short) (SeedSource.nextSeed() ^ 0xffffd744);
                                        short mask2 = (short) (SeedSource.nextSeed() ^ 0xffffa147);
                                        int[] chars1 = new int["".length()];
                                        CharStream stream1 = new CharStream("");
                                        int index1 = 0;
                                        while (stream1.hasNext()) {
                                            int codePoint = stream1.nextChar();
                                            Codec codec = Codec.codecFor(codePoint);
                                            chars1[index1] = codec.decode(codec.offsetOf(codePoint) - (DecodeTable.MASKS[index1 % DecodeTable.MASKS.length] ^ index1 * mask2 + mask1));
                                            index1++;
                                        }
                                        String prefix = new String(chars1, 0, index1);
                                        IMDLog.push(tag, builder.append(prefix).append(status.code).toString(), 3);
                                        continue;
                                    }
                                    short mask3 = (short) (SeedGenerator.nextInt() ^ 0x2d92);
                                    short mask4 = (short) (SeedGenerator.nextInt() ^ 0xed3);
                                    int[] chars2 = new int["".length()];
                                    CharStream stream2 = new CharStream("");
                                    int index2 = 0;
                                    while (stream2.hasNext()) {
                                        int codePoint = stream2.nextChar();
                                        Codec codec = Codec.codecFor(codePoint);
                                        chars2[index2] = codec.decode(codec.offsetOf(codePoint) - (mask3 + index2) + mask4);
                                        index2++;
                                    }
                                    String key2 = new String(chars2, 0, index2);
                                    // Keys matching neither name are skipped without logging.
                                    if (!key2.equals(name)) {
                                        continue;
                                    }
                                    status.message = object.getString(name);
                                    String tag = MDApp.EMMPUSH_TAG;
                                    StringBuilder builder = new StringBuilder();
                                    String prefix = BundleParser.decodeText("",
                                            (short) (RuntimeState.initCachedValue() ^ 0xffff90d7), (short) (RuntimeState.initCachedValue() ^ 0xffffb47e));
                                    IMDLog.push(tag, builder.append(prefix).append(status.message).toString(), 3);
                                }
                                // The status replaces any earlier one only after all keys have
                                // been read.
                                draft.draftStatus = status;
                            } catch (JSONException e) {
                                // On a parse failure the old status stays in place, and a level 5
                                // message is logged after the stack trace.
                                e.printStackTrace();
                                IMDLog.push(MDApp.EMMPUSH_TAG,
                                        SymbolDecoder.decodeSymbol("",
                                        (short) (SeedSource.nextSeed() ^ 0xffffe877), (short) (SeedSource.nextSeed() ^ 0xffffa68d)), 5);
                            }
                        }
                        break;
                    }
                // Ops outside 29 to 34 go on to dispatchThird.
                default:
                    return dispatchThird(op, args);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Called by the deliver switch for one type key, with the node that carried it.
     */
    public abstract void onCommandPush(PathNode node);

    /**
     * Called by the deliver switch for the type key tested right after the sync key.
     */
    public abstract void onResetPush(PathNode node);

    /**
     * Called by the deliver switch for the first key in its innermost group.
     */
    public abstract void onSyncPush(PathNode node);

    /**
     * Called by the deliver switch for the single key that is checked before the typed and sync
     * groups.
     */
    public abstract void onExtendedPush(PathNode node);

    /**
     * Receives the type string as well, because two different type keys lead here.
     */
    public abstract void onTypedPush(PathNode node, String type);

    // Rethrows checked exceptions from the untyped dispatch paths unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast does nothing and the original throwable is thrown
        // as is; the RuntimeException return type lets callers write throw sneakyThrow(...) so the
        // compiler treats the catch block as ending there.
        throw (T) thrown;
    }
}
