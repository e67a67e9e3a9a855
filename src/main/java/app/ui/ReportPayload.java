/*
 * Holds the fields of a report request, turns them into indented JSON request bodies, and fills
 * either its own list fields or a MailData record from a PathNode tree. Every public entry point
 * funnels into one dispatcher, which picks a handler by reducing the message number modulo a
 * divisor read at run time. The setters and the tree-parsing handlers write the shared fields, and
 * the JSON builders later read them. So the uuid, title, items and related fields must be set
 * before a body is built. Each JSON key is derived at call time from a seed mixed with a value
 * from a runtime generator, rather than held as a literal.
 */
package app.ui;

import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each overridden callback below forwards to dispatchInternal with a fixed message number, so the
 * work they do is set by whichever handler case that number reduces to, not by the method bodies
 * themselves.
 */
public class ReportPayload extends BaseAttachment {
    /**
     * Written by both setters and by handler cases 12 and 14. It is emitted under a derived key by
     * the JSON builders in cases 18, 19, 20 and 22.
     */
    public String uuid;
    /**
     * Set by both setters and by case 12. Case 19 emits it twice, at the top level and inside the
     * nested report object, and case 22 emits it as the group title.
     */
    public String title19;
    /**
     * Only case 12 assigns this field, and only case 18 writes it into JSON.
     */
    public String description11;
    /**
     * Assigned in case 12, where the value 1 also empties names. It is emitted in case 18 next to
     * the description.
     */
    public int mode;
    /**
     * Case 23 resets this to 1 before scanning the tree. It stays 1 unless a matching child
     * carries text that Integer.parseInt accepts.
     */
    public int parsedMode;
    /**
     * Held by reference, not copied, so changes the caller makes to the list show up in later JSON
     * output. Case 19 tolerates null and case 22 does not.
     */
    public ArrayList<SortableItem> items;
    /**
     * Starts empty and only grows, by appending in case 23. Only case 12 with mode 1 clears it, so
     * repeated parses without that reset accumulate duplicate values.
     */
    public ArrayList<String> names = new ArrayList<>();
    /**
     * Raw text that case 21 parses as a JSON array. Text that is not a valid array makes that
     * builder return null.
     */
    public String jsonText;
    /**
     * Written twice into case 19's summary entry: once directly and once inside the summary's
     * nested detail object.
     */
    public String ownerId;
    /**
     * Emitted only by case 19's report object. setReport does not touch it, so a value from an
     * earlier setReportDetails call carries over.
     */
    public String sessionId;
    /**
     * Like sessionId, this is emitted only by case 19 and is left unchanged by setReport.
     */
    public String token;

    @Override
    public int getStatus() {
        // The handler result is cast to Integer and unboxed. The case this message reaches must
        // therefore return a boxed number, because a null result throws NullPointerException
        // during unboxing.
        return (Integer) dispatchInternal(45069);
    }

    @Override
    public void onStateChanged(int state) {
        // The state is boxed into args[0] for the handler. No value comes back.
        dispatchInternal(560110, state);
    }

    @Override
    public void onCancel() {
        // Sends a message that carries no arguments and ignores whatever the handler returns.
        dispatchInternal(637368);
    }

    public ArrayList<String> getNames() {
        // Returns the live list rather than a copy, so a caller that clears or adds entries
        // changes what later parses append to.
        return this.names;
    }

    @Override
    public int resolveAction(PathNode node, TransactionRecord data) {
        // Passes the node and the record through as args[0] and args[1], then unboxes the Integer
        // result. A handler returning null would throw here.
        return (Integer) dispatchInternal(199586, node, data);
    }

    /**
     * Sets every field that case 19 reads except description11 and mode. It should be called
     * before building that full report body.
     */
    public void setReportDetails(String uuid, String title19, String sessionId, String token, String ownerId,
            ArrayList<SortableItem> items) {
        // Plain assignments with no null checks. Null strings are stored as given, and
        // JSONObject.put drops a key whose value is null.
        this.uuid = uuid;
        this.title19 = title19;
        this.sessionId = sessionId;
        this.token = token;
        this.ownerId = ownerId;
        // The list reference itself is kept, so it is shared with the caller.
        this.items = items;
    }

    /**
     * Updates only uuid, title and items. sessionId, token and ownerId keep whatever values an
     * earlier setReportDetails call stored.
     */
    public void setReport(String uuid, String title19, ArrayList<SortableItem> items) {
        this.uuid = uuid;
        this.title19 = title19;
        // Stores the caller's list by reference, as setReportDetails does.
        this.items = items;
    }

    @Override
    public Object dispatch(int msg, Object... args) {
        // The public entry point for message numbers. The varargs array reaches dispatchInternal
        // unchanged, and each handler casts its own slots.
        return dispatchInternal(msg, args);
    }

    /**
     * Every case writes into one shared result and breaks out to the single return at the end. The
     * default case is the exception: it returns the superclass result directly. Handlers cast args
     * positionally, so a wrong argument type or too few arguments throws ClassCastException or
     * ArrayIndexOutOfBoundsException, and these are not caught outside the JSON builders.
     */
    private Object dispatchInternal(int msg, Object... args) {
        // Cases that only store fields, such as 6, 12, 14 and 15, leave this null. A caller that
        // unboxes their result would throw.
        Object result = null;
        // The handler index depends on a value computed at run time
        int index = msg % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (index) {
            case 3:
                // Returns a boxed zero with no side effects.
                result = 0;
                break;
            case 4: {
                ((Integer) args[0]).intValue();
                break;
            }
            // Chooses which body builder fills the inherited requestBody, based on the inherited
            // requestType. Each builder is reached by sending its own message number back through
            // this dispatcher.
            case 6:
                switch (requestType) {
                    // Types 240 and 243 share one builder, so both produce the same body layout.
                    case 240:
                    case 243:
                        requestBody = (String) dispatchInternal(592316);
                        break;
                    case 242:
                        requestBody = (String) dispatchInternal(238228);
                        break;
                    case 244:
                        requestBody = (String) dispatchInternal(354109);
                        break;
                    case 245:
                        requestBody = (String) dispatchInternal(566562);
                        break;
                    case 246:
                        requestBody = (String) dispatchInternal(328359);
                        break;
                    // Any other request type leaves requestBody as it was, which may be a body
                    // built for an earlier type.
                    default:
                        break;
                }
                break;
            // Resolves an action for a parsed response. Which sub-handler runs depends on
            // requestType.
            case 8: {
                PathNode node = (PathNode) args[0];
                TransactionRecord data = (TransactionRecord) args[1];
                int type = requestType;
                // Worked cases: requestType 240 forwards both node and data to message 38652, 245
                // forwards only the node to message 502187, and any other type, for example 300,
                // yields 0 without touching the tree.
                result = type != 240 ? type != 245 ? 0 : ((Integer) dispatchInternal(502187, node)).intValue()
                        : ((Integer) dispatchInternal(38652, node, data)).intValue();
                break;
            }
            // Arguments are uuid, title, description and a boxed int mode, in that order. A
            // missing or non-Integer fourth argument throws before any field is set.
            case 12: {
                String uuid2 = (String) args[0];
                String data = (String) args[1];
                String str = (String) args[2];
                int intValue = ((Integer) args[3]).intValue();
                this.uuid = uuid2;
                this.title19 = data;
                this.description11 = str;
                this.mode = intValue;
                // Mode 1 resets the collected names, so the next case 23 parse starts from an
                // empty list. Any other mode keeps the old entries, and new ones are appended
                // after them.
                if (intValue == 1) {
                    this.names.clear();
                }
                break;
            }
            case 14:
                // Replaces only the uuid, leaving every other field as it was.
                this.uuid = (String) args[0];
                break;
            case 15:
                // Stores the text without validating it. Parsing is deferred to case 21, which
                // reports bad text by returning null.
                this.jsonText = (String) args[0];
                break;
            // Builds a flat object with uuid, title, description, mode and a fixed number, each
            // under its own derived key.
            case 18: {
                try {
                    JSONObject object = new JSONObject();
                    // The seed is the generator value XORed with a constant and narrowed to short.
                    // The resulting key depends on what that helper and generator return when the
                    // call runs.
                    String uuidKey = ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource3.nextInt3() ^ 0x39b2));
                    object.put(uuidKey, this.uuid);
                    // The int result is narrowed to short, so only the low 16 bits of the XOR take
                    // part in the per-character arithmetic below.
                    short titleSeed = (short) (RuntimeState.initCachedValue() ^ 0xffffacd0);
                    // The output buffer has one slot per input character, so titleLength never
                    // exceeds the array length.
                    int[] titleChars = new int["".length()];
                    CharStream titleStream = new CharStream("");
                    int titleLength = 0;
                    // Each code point from the stream is looked up in its Codec. Its offset,
                    // shifted by an amount that grows with the position, is decoded back to a
                    // character, so the same input character decodes differently at different
                    // positions.
                    while (titleStream.hasNext()) {
                        int ch = titleStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // Here the shift subtracted is seed plus position. For example, the third
                        // character (index 2) is offset by titleSeed + 2.
                        titleChars[titleLength] = codec.decode(codec.offsetOf(ch) - (titleSeed + titleLength));
                        titleLength++;
                    }
                    // Only the first titleLength code points are used to build the key string.
                    String titleKey = new String(titleChars, 0, titleLength);
                    object.put(titleKey, this.title19);
                    // Each helper call takes a template and a short seed and returns the key
                    // string. Keys are rebuilt on every call rather than cached.
                    String descriptionKey = ObfuscatedStrings3.decodeWithAdjust("", (short) (SeedGenerator.nextInt() ^ 0x7e45));
                    object.put(descriptionKey, this.description11);
                    // This helper takes two seeds, both from the same generator but XORed with
                    // different constants. The generator is called twice, so each seed uses its
                    // own draw.
                    String modeKey = SystemCheckUtils.decodeString("", (short) (SlotStore.loadSeed32() ^ 0x5608),
                            (short) (SlotStore.loadSeed32() ^ 0x3149));
                    // mode is put as an int, so it serializes as a JSON number, not text.
                    object.put(modeKey, this.mode);
                    // This seed is added three times plus the position, unlike the title key,
                    // which subtracts seed plus position.
                    short limitSeed = (short) (SeedGenerator.nextInt() ^ 0x23a);
                    int[] limitChars = new int["".length()];
                    CharStream limitStream = new CharStream("");
                    int limitLength = 0;
                    while (limitStream.hasNext()) {
                        int ch = limitStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // Position 0 uses 3*limitSeed + offset, and position 1 uses 3*limitSeed +
                        // 1 + offset, all in int arithmetic before decoding.
                        limitChars[limitLength] = codec.decode(limitSeed + limitSeed + limitSeed + limitLength + codec.offsetOf(ch));
                        limitLength++;
                    }
                    String limitKey = new String(limitChars, 0, limitLength);
                    // The value is the literal 50, not a field, so this entry is the same in every
                    // body built here.
                    object.put(limitKey, 50);
                    // toString(4) pretty-prints with four spaces of indentation per nesting level.
                    // It returns the text that becomes the request body.
                    result = object.toString(4);
                } catch (Exception e) {
                    // The exception is logged through IMDLog.push with the global tag and level 5.
                    // Callers then see null instead of a body.
                    IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                    result = null;
                }
                break;
            }
            // Builds the full report body. The top-level object holds uuid, title and a nested
            // report object, and that report holds title, session, token, a fixed entry and an
            // array of item entries followed by one summary entry.
            case 19: {
                // The title key is derived before the try block so the same string can be reused
                // for both title entries.
                short titleSeed = (short) (SeedGenerator.nextInt() ^ 0x38b6);
                int[] titleChars = new int["".length()];
                CharStream titleStream = new CharStream("");
                int titleLength = 0;
                while (titleStream.hasNext()) {
                    int ch = titleStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    // Because + binds tighter than ^, the subtracted amount is table[i] XOR
                    // (titleSeed + i), not (table[i] XOR titleSeed) + i. At i = 0 it is table[0] ^
                    // titleSeed. The modulo wraps the index so any key length stays inside
                    // DecodeTable.table.
                    titleChars[titleLength] = codec.decode(codec.offsetOf(ch)
                            - (DecodeTable.table[titleLength % DecodeTable.table.length] ^ titleSeed + titleLength));
                    titleLength++;
                }
                // The key is used both at the top level and in the report object, so the two title
                // entries share a name.
                String titleKey = new String(titleChars, 0, titleLength);
                try {
                    JSONObject object = new JSONObject();
                    // A fresh JSONObject is built per call, so nothing from an earlier body leaks
                    // into this one.
                    short uuidSeed = (short) (MersenneRandom.nextInt() ^ 0xcc3);
                    int[] uuidChars = new int["".length()];
                    CharStream uuidStream = new CharStream("");
                    int uuidLength = 0;
                    while (uuidStream.hasNext()) {
                        int ch = uuidStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        int offset = codec.offsetOf(ch);
                        // Here the table term is XORed with (2*uuidSeed + i) and then added to the
                        // offset, rather than subtracted from it.
                        uuidChars[uuidLength] = codec.decode(
                                (DecodeTable.table[uuidLength % DecodeTable.table.length] ^ uuidSeed + uuidSeed + uuidLength) + offset);
                        uuidLength++;
                    }
                    String uuidKey = new String(uuidChars, 0, uuidLength);
                    object.put(uuidKey, this.uuid);
                    object.put(titleKey, this.title19);
                    JSONArray array = new JSONArray();
                    // Captures the items reference once. The loop and the null check both work on
                    // this local copy.
                    ArrayList<SortableItem> list = this.items;
                    // These four keys are derived once, before the item loop. Every item entry and
                    // the summary entry therefore share the same names for detail, title, order
                    // and detail-title.
                    String detailKey = ObfuscatedStrings3.initKeyHash("", (short) (MersenneRandom.nextInt() ^ 0x304c));
                    String itemTitleKey = StringDecoder.decodeWithPair("", (short) (SplitMixGenerator.nextInt() ^ 0xffff9d16),
                            (short) (SplitMixGenerator.nextInt() ^ 0xffffdcd1));
                    String orderKey = BufferAndMathUtils.transformText("", (short) (RandomSource2.nextInt2() ^ 0xffffcd05),
                            (short) (RandomSource2.nextInt2() ^ 0xffffd1b5));
                    String detailTitleKey = CryptoUtils.decodeStringB("", (short) (RandomSource2.nextInt2() ^ 0xffffffe3),
                            (short) (RandomSource2.nextInt2() ^ 0xffffde0b));
                    // With a null list no item entries are written. The array then holds only the
                    // summary entry.
                    if (list != null) {
                        Iterator<SortableItem> iterator = list.iterator();
                        while (iterator.hasNext()) {
                            SortableItem item = iterator.next();
                            JSONObject itemObject = new JSONObject();
                            boolean selected = item.selected;
                            // The sort-key key is derived again for each item. That one string
                            // names the sort key both in the nested detail and in the item entry
                            // itself.
                            String sortKeyKey = LabelDecoder.decodeLabel("", (short) (RandomSource.probeIntSize() ^ 0xffffd31e));
                            // Only items whose selected flag is true gain a nested detail object
                            // holding their sort key and title. Unselected items carry only the
                            // flat fields.
                            if (selected) {
                                JSONObject detail = new JSONObject();
                                detail.put(sortKeyKey, item.sortKey);
                                detail.put(detailTitleKey, item.title);
                                itemObject.put(detailKey, detail);
                            }
                            // Every item entry carries sort key, position and title, whatever its
                            // selection state.
                            itemObject.put(sortKeyKey, item.sortKey);
                            itemObject.put(orderKey, item.position);
                            itemObject.put(itemTitleKey, item.title);
                            // Items go into the array in list order. For three items the array
                            // holds them at indices 0 to 2, before the summary is appended.
                            array.put(itemObject);
                        }
                    }
                    // The summary entry reuses the item keys: orderKey holds a count, itemTitleKey
                    // holds the owner, and detailKey holds a nested object.
                    JSONObject summary = new JSONObject();
                    JSONObject summaryDetail = new JSONObject();
                    ArrayList<SortableItem> currentItems = this.items;
                    // The count is written only when items is non-null. A null list gives a
                    // summary without a count entry, while an empty list writes 0.
                    if (currentItems != null) {
                        summary.put(orderKey, currentItems.size());
                    }
                    // ownerId sits under the detail-title key inside the nested detail and under
                    // the item-title key in the summary itself.
                    summaryDetail.put(detailTitleKey, this.ownerId);
                    summary.put(itemTitleKey, this.ownerId);
                    String summaryKey = ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource.probeIntSize() ^ 0xffffb804));
                    String summaryValue = ShiftDecoder.decodeXorSum("", (short) (SlotStore.loadSeed32() ^ 0x4cc2),
                            (short) (SlotStore.loadSeed32() ^ 0x630d));
                    // The summary also carries a derived constant value under its own derived key.
                    // This entry does not depend on any field.
                    summary.put(summaryKey, summaryValue);
                    summary.put(detailKey, summaryDetail);
                    // Appended after the loop, so the summary is always the last array element.
                    // Three items give an array of length 4 with the summary at index 3.
                    array.put(summary);
                    JSONObject report = new JSONObject();
                    // Reuses the title key derived before the try block, so the title appears
                    // under the same name at both levels.
                    report.put(titleKey, this.title19);
                    String sessionKey = ShiftDecoder.decodeShiftSum("", (short) (RuntimeState.initCachedValue() ^ 0xffff9e34),
                            (short) (RuntimeState.initCachedValue() ^ 0xffffe15b));
                    // A null sessionId or token is silently omitted, because JSONObject.put
                    // removes the key when the value is null.
                    report.put(sessionKey, this.sessionId);
                    String tokenKey = StringDecoder.decodeWithSpread("", (short) (SplitMixGenerator.nextInt() ^ 0xffffd8f9),
                            (short) (SplitMixGenerator.nextInt() ^ 0xffffdbb9));
                    report.put(tokenKey, this.token);
                    // Two draws from the same generator give the base seed and the per-position
                    // step.
                    short fixedSeed = (short) (SlotStore.loadSeed32() ^ 0x3329);
                    short fixedStep = (short) (SlotStore.loadSeed32() ^ 0x10af);
                    int[] fixedChars = new int["".length()];
                    CharStream fixedStream = new CharStream("");
                    int fixedLength = 0;
                    while (fixedStream.hasNext()) {
                        int ch = fixedStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // Each character decodes from seed + position + offset + step. At position
                        // 0 this is fixedSeed + offset + fixedStep.
                        fixedChars[fixedLength] = codec.decode(fixedSeed + fixedLength + codec.offsetOf(ch) + fixedStep);
                        fixedLength++;
                    }
                    String fixedKey = new String(fixedChars, 0, fixedLength);
                    String fixedValue = IoUtils.unscrambleText("", (short) (MersenneRandom.nextInt() ^ 0x6c97));
                    // Both the key and the value of this entry are derived strings, so it is the
                    // same for every report built with the same generator state.
                    report.put(fixedKey, fixedValue);
                    String listKey = ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource3.nextInt3() ^ 0x7a17));
                    // The item-plus-summary array is attached under its own derived key in the
                    // report object.
                    report.put(listKey, array);
                    String reportKey = DecodeTable.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x6b8e));
                    // The report object is nested under one more derived key, beside the uuid and
                    // title entries already in the top-level object.
                    object.put(reportKey, report);
                    result = object.toString(4);
                } catch (Exception e) {
                    IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                    result = null;
                }
                break;
            }
            // Builds the smallest body: a single-entry object holding uuid. A null uuid gives an
            // empty object, because put drops null values.
            case 20: {
                try {
                    JSONObject object = new JSONObject();
                    String key1 = ObfuscatedStrings3.decodeWithAdjust("", (short) (RuntimeState.initCachedValue() ^ 0xffff8dd5));
                    object.put(key1, this.uuid);
                    result = object.toString(4);
                } catch (Exception e) {
                    IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                    result = null;
                }
                break;
            }
            // Wraps the stored jsonText array under one derived key. Text that is not a JSON array
            // throws inside new JSONArray, and the catch turns that into a null result.
            case 21: {
                try {
                    JSONObject object2 = new JSONObject();
                    // The array is parsed afresh from the text on each call, so edits to jsonText
                    // take effect the next time this body is built.
                    JSONArray array = new JSONArray(this.jsonText);
                    String key12 = SystemCheckUtils.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xffffe286),
                            (short) (RuntimeState.initCachedValue() ^ 0xffffb140));
                    object2.put(key12, array);
                    result = object2.toString(4);
                } catch (Exception e2) {
                    IMDLog.push(MDApp.GLOBAL_TAG, e2, 5);
                    result = null;
                }
                break;
            }
            // Builds a body containing only the selected items, grouped under the title, and wraps
            // that group in two more nested levels.
            case 22: {
                // Derived outside the try block and reused for the sort key in both the flat entry
                // and its nested detail.
                String selected = CryptoUtils.decodeStringA("", (short) (SeedGenerator.nextInt() ^ 0x3f3f));
                try {
                    JSONObject object = new JSONObject();
                    String uuidKey = ShiftDecoder.decodeRolling("", (short) (RandomSource2.nextInt2() ^ 0xffffdc06));
                    object.put(uuidKey, this.uuid);
                    JSONArray array2 = new JSONArray();
                    // No null check here, unlike case 19. A null items list throws
                    // NullPointerException, which the catch below turns into a null result.
                    Iterator<SortableItem> it = this.items.iterator();
                    while (it.hasNext()) {
                        SortableItem item = it.next();
                        // Unselected items are skipped. If none are selected, the group still
                        // carries an empty array.
                        if (item.selected) {
                            JSONObject obj = new JSONObject();
                            JSONObject detail = new JSONObject();
                            detail.put(selected, item.sortKey);
                            // The title key and detail key are derived again for each selected
                            // item. The helpers are re-run rather than cached.
                            String titleKey = LabelDecoder.decodeText("", (short) (SlotStore.loadSeed32() ^ 0x6004));
                            detail.put(titleKey, item.title);
                            // Each selected entry has its sort key both at its own level and
                            // inside the detail object, under the same key.
                            obj.put(selected, item.sortKey);
                            String detailKey = ObfuscatedStrings3.initKeyHash("", (short) (RandomSource3.nextInt3() ^ 0x2b9f));
                            obj.put(detailKey, detail);
                            array2.put(obj);
                        }
                    }
                    JSONObject obj2 = new JSONObject();
                    // The group object pairs the report title with the array of selected entries.
                    String groupTitleKey = StringDecoder.decodeWithPair("", (short) (RandomSource2.nextInt2() ^ 0xffff8dfb),
                            (short) (RandomSource2.nextInt2() ^ 0xfffff271));
                    obj2.put(groupTitleKey, this.title19);
                    String groupItemsKey = BufferAndMathUtils.transformText("", (short) (SplitMixGenerator.nextInt() ^ 0xffff95fa),
                            (short) (SplitMixGenerator.nextInt() ^ 0xffff92e5));
                    obj2.put(groupItemsKey, array2);
                    JSONArray array3 = new JSONArray();
                    // The group is wrapped in a single-element array, so this body always lists
                    // exactly one group.
                    array3.put(obj2);
                    JSONObject object3 = new JSONObject();
                    // Two draws give the base seed and the step that scales with position in the
                    // row key.
                    short rowSeed = (short) (SlotStore.loadSeed32() ^ 0x5b3f);
                    short rowStep = (short) (SlotStore.loadSeed32() ^ 0x2795);
                    int[] rowChars = new int["".length()];
                    CharStream rowStream = new CharStream("");
                    int rowLength = 0;
                    while (rowStream.hasNext()) {
                        int ch = rowStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        int offset = codec.offsetOf(ch);
                        // Precedence makes this table[i] XOR (2*rowSeed + i*rowStep), which is
                        // then added to the offset. At i = 0 it is table[0] ^ (2*rowSeed).
                        rowChars[rowLength] = codec.decode(
                                (DecodeTable.table[rowLength % DecodeTable.table.length] ^ rowSeed + rowSeed + rowLength * rowStep) + offset);
                        rowLength++;
                    }
                    String tableRowList = new String(rowChars, 0, rowLength);
                    // The one-group array is stored in a middle object under the derived row key.
                    object3.put(tableRowList, array3);
                    short tableSeed = (short) (RandomSource3.nextInt3() ^ 0x4fe9);
                    int[] tableChars = new int["".length()];
                    CharStream tableStream = new CharStream("");
                    int tableLength = 0;
                    while (tableStream.hasNext()) {
                        int ch = tableStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // This key adds twice the seed plus the position to each offset, with no
                        // table term.
                        tableChars[tableLength] = codec.decode(tableSeed + tableSeed + tableLength + codec.offsetOf(ch));
                        tableLength++;
                    }
                    String tableKey = new String(tableChars, 0, tableLength);
                    // The resulting shape is uuid plus one nested object, which holds one array,
                    // which holds one group of selected entries.
                    object.put(tableKey, object3);
                    result = object.toString(4);
                } catch (Exception e3) {
                    IMDLog.push(MDApp.GLOBAL_TAG, e3, 5);
                    result = null;
                }
                break;
            }
            // Reads a settings subtree: it stores a numeric mode into parsedMode and collects
            // entry values into names. It always returns 0.
            case 23: {
                PathNode node = (PathNode) args[0];
                short pathSeed = (short) (RuntimeState.initCachedValue() ^ 0xffffd997);
                int[] pathChars = new int["".length()];
                CharStream pathStream = new CharStream("");
                int pathLength = 0;
                while (pathStream.hasNext()) {
                    int ch = pathStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    // The shift is three times the seed plus the position, subtracted from each
                    // code point's offset.
                    pathChars[pathLength] = codec.decode(codec.offsetOf(ch) - (pathSeed + pathSeed + pathSeed + pathLength));
                    pathLength++;
                }
                // PathNode.findByPath locates the subtree under the passed node, using the derived
                // path text.
                PathNode root = PathNode.findByPath(new String(pathChars, 0, pathLength), node);
                // Resetting before the scan makes 1 the result whenever no child matches the mode
                // key or none of its values parse.
                this.parsedMode = 1;
                int size = root.children.size();
                // Children are read in tree order. Each one is tested first against the mode key
                // and only otherwise against the list key.
                for (int i2 = 0; i2 < size; i2++) {
                    PathNode child = root.children.get(i2);
                    short modeSeed = (short) (SeedGenerator.nextInt() ^ 0x2258);
                    short modeStep = (short) (SeedGenerator.nextInt() ^ 0x70b);
                    int[] modeChars = new int["".length()];
                    CharStream modeStream = new CharStream("");
                    int modeLength = 0;
                    while (modeStream.hasNext()) {
                        int ch = modeStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // The subtracted amount is table[i] XOR (i*modeStep + modeSeed), because *
                        // and + bind tighter than ^.
                        modeChars[modeLength] = codec.decode(codec.offsetOf(ch)
                                - (DecodeTable.table[modeLength % DecodeTable.table.length] ^ modeLength * modeStep + modeSeed));
                        modeLength++;
                    }
                    if (new String(modeChars, 0, modeLength).equals(child.name)) {
                        try {
                            // A later matching child overwrites an earlier one, so the last child
                            // with parsable text decides parsedMode.
                            this.parsedMode = Integer.parseInt(child.value);
                        } catch (NumberFormatException e4) {
                            // On unparsable text the stack trace is printed and parsedMode keeps
                            // its previous value, which is either 1 or an earlier parsed number.
                            e4.printStackTrace();
                        }
                    } else {
                        short listSeed = (short) (SlotStore.loadSeed32() ^ 0x4371);
                        short listStep = (short) (SlotStore.loadSeed32() ^ 0x7837);
                        int[] listChars = new int["".length()];
                        CharStream listStream = new CharStream("");
                        int listLength = 0;
                        while (listStream.hasNext()) {
                            int ch = listStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            // This key subtracts seed plus position and then adds the step, so
                            // position 0 decodes from offset - listSeed + listStep.
                            listChars[listLength] = codec.decode(codec.offsetOf(ch) - (listSeed + listLength) + listStep);
                            listLength++;
                        }
                        if (new String(listChars, 0, listLength).equals(child.name)) {
                            // Every child under a list node is scanned, and only children whose
                            // name matches the entry key contribute values.
                            for (int i3 = 0; i3 < child.children.size(); i3++) {
                                PathNode entry = child.children.get(i3);
                                short entrySeed = (short) (RandomSource3.nextInt3() ^ 0x7b73);
                                short entryStep = (short) (RandomSource3.nextInt3() ^ 0x6198);
                                int[] entryChars = new int["".length()];
                                CharStream entryStream = new CharStream("");
                                int entryLength = 0;
                                while (entryStream.hasNext()) {
                                    int ch = entryStream.nextChar();
                                    Codec codec = Codec.codecFor(ch);
                                    entryChars[entryLength] = codec.decode(entrySeed + entryLength + codec.offsetOf(ch) - entryStep);
                                    entryLength++;
                                }
                                if (new String(entryChars, 0, entryLength).equals(entry.name)) {
                                    // Values are appended in tree order, without checking for
                                    // duplicates and without clearing the list first.
                                    this.names.add(entry.value);
                                }
                            }
                        }
                    }
                }
                // Case 23 reports no failure code; parse problems only leave parsedMode at its
                // default.
                result = 0;
                break;
            }
            // Fills a MailData record from a response tree. Its attachments list is rebuilt from
            // item children and then sorted. It returns 0, or -6 when an error child carries text.
            case 24: {
                PathNode node = (PathNode) args[0];
                TransactionRecord data = (TransactionRecord) args[1];
                // Seed and step come from two separate draws of the same generator.
                short rootSeed = (short) (SlotStore.loadSeed32() ^ 0x3b7a);
                short rootStep = (short) (SlotStore.loadSeed32() ^ 0x7416);
                int[] rootChars = new int["".length()];
                CharStream rootStream = new CharStream("");
                int rootLength = 0;
                while (rootStream.hasNext()) {
                    int ch = rootStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    // Each character decodes from seed + position + offset + step.
                    rootChars[rootLength] = codec.decode(rootSeed + rootLength + codec.offsetOf(ch) + rootStep);
                    rootLength++;
                }
                // Locates the subtree whose children are the record's fields, starting from the
                // passed node.
                PathNode startNode = PathNode.findByPath(new String(rootChars, 0, rootLength), node);
                // The record argument must be a MailData, or this cast throws ClassCastException
                // before anything is cleared.
                MailData mailData = (MailData) data;
                // Clearing first means a repeated parse replaces the attachments rather than
                // appending to them. Scalar fields that the new tree does not mention keep their
                // old values.
                mailData.attachments.clear();
                int size3 = startNode.children.size();
                // Stays 0 unless the error branch fires. It is the value returned to the caller.
                int outcome = 0;
                // Each child's name is compared against a fixed chain of derived keys in order.
                // The first match decides which field receives the child's value, and children
                // that match nothing are ignored.
                for (int i4 = 0; i4 < size3; i4++) {
                    PathNode node3 = startNode.children.get(i4);
                    short previewSeed = (short) (RuntimeState.initCachedValue() ^ 0xfffff1c4);
                    int[] previewChars = new int["".length()];
                    CharStream previewStream = new CharStream("");
                    int previewLength = 0;
                    while (previewStream.hasNext()) {
                        int ch = previewStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // The subtracted amount is seed XOR position, so position 0 subtracts
                        // previewSeed itself.
                        previewChars[previewLength] = codec.decode(codec.offsetOf(ch) - (previewSeed ^ previewLength));
                        previewLength++;
                    }
                    if (new String(previewChars, 0, previewLength).equals(node3.name)) {
                        mailData.preview = node3.value;
                    } else if (ObfuscatedStrings3.decodeWithMask("", (short) (MersenneRandom.nextInt() ^ 0x39ca)).equals(node3.name)) {
                        mailData.messageId = node3.value;
                    } else if (DecodeTable.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x39fd)).equals(node3.name)) {
                        // This value is forwarded to MailData's own dispatcher with message 6442
                        // instead of being assigned directly here.
                        mailData.dispatch(6442, node3.value);
                    } else {
                        short actionSeed = (short) (RandomSource2.nextInt2() ^ 0xffffb566);
                        int[] actionChars = new int["".length()];
                        CharStream actionStream = new CharStream("");
                        int actionLength = 0;
                        while (actionStream.hasNext()) {
                            int ch = actionStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            // This key subtracts twice the seed plus the position from each
                            // offset.
                            actionChars[actionLength] = codec.decode(codec.offsetOf(ch) - (actionSeed + actionSeed + actionLength));
                            actionLength++;
                        }
                        if (new String(actionChars, 0, actionLength).equals(node3.name)) {
                            // Forwarded to MailData's dispatcher with message 450662.
                            mailData.dispatch(450662, node3.value);
                        } else {
                            short mailboxSeed = (short) (SeedGenerator.nextInt() ^ 0x7edd);
                            short mailboxStep = (short) (SeedGenerator.nextInt() ^ 0x7156);
                            int[] mailboxChars = new int["".length()];
                            CharStream mailboxStream = new CharStream("");
                            int mailboxLength = 0;
                            while (mailboxStream.hasNext()) {
                                int ch = mailboxStream.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                // Precedence makes the subtracted amount (i*mailboxStep) XOR
                                // mailboxSeed.
                                mailboxChars[mailboxLength] = codec.decode(codec.offsetOf(ch) - (mailboxLength * mailboxStep ^ mailboxSeed));
                                mailboxLength++;
                            }
                            if (new String(mailboxChars, 0, mailboxLength).equals(node3.name)) {
                                mailData.mailboxName = node3.value;
                            } else {
                                // The match is computed before the shared comparison text is
                                // derived, because the branches below all compare against that
                                // text.
                                boolean isRead = CryptoUtils.decodeStringA("", (short) (SplitMixGenerator.nextInt() ^ 0xffffc781))
                                        .equals(node3.name);
                                // The comparison text is derived for each child that reaches this
                                // branch. The boolean fields below are true only when a child's
                                // value equals it.
                                short trueSeed = (short) (RuntimeState.initCachedValue() ^ 0xffffad1a);
                                int[] trueChars = new int["".length()];
                                CharStream trueStream = new CharStream("");
                                int trueLength = 0;
                                while (trueStream.hasNext()) {
                                    int ch = trueStream.nextChar();
                                    Codec codec = Codec.codecFor(ch);
                                    // The subtracted amount is table[i] XOR (trueSeed + i).
                                    trueChars[trueLength] = codec.decode(codec.offsetOf(ch)
                                            - (DecodeTable.table[trueLength % DecodeTable.table.length] ^ trueSeed + trueLength));
                                    trueLength++;
                                }
                                String trueText = new String(trueChars, 0, trueLength);
                                if (isRead) {
                                    // equals is case-sensitive, so a value differing only in case,
                                    // or a null value, sets the flag to false.
                                    mailData.read = trueText.equals(node3.value);
                                } else {
                                    short deletedSeed = (short) (RandomSource.probeIntSize() ^ 0xffffba0e);
                                    int[] deletedChars = new int["".length()];
                                    CharStream deletedStream = new CharStream("");
                                    int deletedLength = 0;
                                    while (deletedStream.hasNext()) {
                                        int ch = deletedStream.nextChar();
                                        Codec codec = Codec.codecFor(ch);
                                        int offset = codec.offsetOf(ch);
                                        // The added amount is table[i] XOR (2*deletedSeed + i).
                                        deletedChars[deletedLength] = codec.decode(
                                                (DecodeTable.table[deletedLength % DecodeTable.table.length] ^ deletedSeed + deletedSeed + deletedLength) + offset);
                                        deletedLength++;
                                    }
                                    if (new String(deletedChars, 0, deletedLength).equals(node3.name)) {
                                        // Like the flag above, this is set by an exact
                                        // case-sensitive comparison with the shared text.
                                        mailData.deleted = trueText.equals(node3.value);
                                    } else {
                                        short flaggedSeed = (short) (RandomSource3.nextInt3() ^ 0x394);
                                        int[] flaggedChars = new int["".length()];
                                        CharStream flaggedStream = new CharStream("");
                                        int flaggedLength = 0;
                                        while (flaggedStream.hasNext()) {
                                            int ch = flaggedStream.nextChar();
                                            Codec codec = Codec.codecFor(ch);
                                            // Each character decodes from seed + position +
                                            // offset.
                                            flaggedChars[flaggedLength] = codec.decode(flaggedSeed + flaggedLength + codec.offsetOf(ch));
                                            flaggedLength++;
                                        }
                                        if (new String(flaggedChars, 0, flaggedLength).equals(node3.name)) {
                                            mailData.flagged = trueText.equals(node3.value);
                                        } else if (StringDecoder.decodeWithPair("", (short) (MersenneRandom.nextInt() ^ 0x45ac),
                                                (short) (MersenneRandom.nextInt() ^ 0x25da)).equals(node3.name)) {
                                            // Uses the same exact comparison as the other boolean
                                            // fields of the record.
                                            mailData.selected = trueText.equals(node3.value);
                                        } else if (BufferAndMathUtils.transformText("", (short) (RandomSource3.nextInt3() ^ 0x2369),
                                                (short) (RandomSource3.nextInt3() ^ 0x647)).equals(node3.name)) {
                                            mailData.sender = node3.value;
                                        } else if (CryptoUtils.decodeStringB("", (short) (SlotStore.loadSeed32() ^ 0x1233),
                                                (short) (SlotStore.loadSeed32() ^ 0x66d7)).equals(node3.name)) {
                                            // Text that is not a number prints a stack trace and
                                            // leaves the previous status in place.
                                            try {
                                                ((MailData) data).status = Integer.parseInt(node3.value);
                                            } catch (NumberFormatException e5) {
                                                e5.printStackTrace();
                                            }
                                        } else {
                                            short folderSeed = (short) (SlotStore.loadSeed32() ^ 0x339a);
                                            int[] folderChars = new int["".length()];
                                            CharStream folderStream = new CharStream("");
                                            int folderLength = 0;
                                            while (folderStream.hasNext()) {
                                                int ch = folderStream.nextChar();
                                                Codec codec = Codec.codecFor(ch);
                                                // The added amount is twice the seed plus the
                                                // position.
                                                folderChars[folderLength] = codec.decode(folderSeed + folderSeed + folderLength + codec.offsetOf(ch));
                                                folderLength++;
                                            }
                                            if (new String(folderChars, 0, folderLength).equals(node3.name)) {
                                                mailData.folder = node3.value;
                                            } else if (ObfuscatedStrings3.decodeWithOffset("", (short) (MersenneRandom.nextInt() ^ 0x2a10))
                                                    .equals(node3.name)) {
                                                mailData.address = node3.value;
                                            } else {
                                                short extraSeed = (short) (SeedGenerator.nextInt() ^ 0x63a2);
                                                short extraStep = (short) (SeedGenerator.nextInt() ^ 0x4e82);
                                                int[] extraChars = new int["".length()];
                                                CharStream extraStream = new CharStream("");
                                                int extraLength = 0;
                                                while (extraStream.hasNext()) {
                                                    int ch = extraStream.nextChar();
                                                    Codec codec = Codec.codecFor(ch);
                                                    // The subtracted amount is table[i] XOR (i*extraStep
                                                    // + extraSeed).
                                                    extraChars[extraLength] = codec.decode(codec.offsetOf(ch)
                                                            - (DecodeTable.table[extraLength % DecodeTable.table.length] ^ extraLength * extraStep + extraSeed));
                                                    extraLength++;
                                                }
                                                if (new String(extraChars, 0, extraLength).equals(node3.name)) {
                                                    // Forwarded to MailData's dispatcher with message
                                                    // 424911.
                                                    mailData.dispatch(424911, node3.value);
                                                } else {
                                                    short threadSeed = (short) (MersenneRandom.nextInt() ^ 0x297);
                                                    short threadStep = (short) (MersenneRandom.nextInt() ^ 0x45eb);
                                                    int[] threadChars = new int["".length()];
                                                    CharStream threadStream = new CharStream("");
                                                    int threadLength = 0;
                                                    while (threadStream.hasNext()) {
                                                        int ch = threadStream.nextChar();
                                                        Codec codec = Codec.codecFor(ch);
                                                        // This key subtracts seed plus position and then
                                                        // adds the step.
                                                        threadChars[threadLength] = codec.decode(codec.offsetOf(ch) - (threadSeed + threadLength) + threadStep);
                                                        threadLength++;
                                                    }
                                                    if (new String(threadChars, 0, threadLength).equals(node3.name)) {
                                                        mailData.threadId = node3.value;
                                                    } else {
                                                        short labelSeed = (short) (RuntimeState.initCachedValue() ^ 0xffffd757);
                                                        short labelStep = (short) (RuntimeState.initCachedValue() ^ 0xffffe94c);
                                                        int[] labelChars = new int["".length()];
                                                        CharStream labelStream = new CharStream("");
                                                        int labelLength = 0;
                                                        while (labelStream.hasNext()) {
                                                            int ch = labelStream.nextChar();
                                                            Codec codec = Codec.codecFor(ch);
                                                            // This key adds seed plus position to each offset
                                                            // and then subtracts the step.
                                                            labelChars[labelLength] = codec.decode(labelSeed + labelLength + codec.offsetOf(ch) - labelStep);
                                                            labelLength++;
                                                        }
                                                        if (new String(labelChars, 0, labelLength).equals(node3.name)) {
                                                            mailData.label = node3.value;
                                                        } else {
                                                            short subjectSeed = (short) (RandomSource2.nextInt2() ^ 0xffffb957);
                                                            short subjectStep = (short) (RandomSource2.nextInt2() ^ 0xffffeca6);
                                                            int[] subjectChars = new int["".length()];
                                                            CharStream subjectStream = new CharStream("");
                                                            int subjectLength = 0;
                                                            while (subjectStream.hasNext()) {
                                                                int ch = subjectStream.nextChar();
                                                                Codec codec = Codec.codecFor(ch);
                                                                // This key adds seed, position and step to each
                                                                // offset.
                                                                subjectChars[subjectLength] = codec.decode(subjectSeed + subjectLength + codec.offsetOf(ch) + subjectStep);
                                                                subjectLength++;
                                                            }
                                                            if (new String(subjectChars, 0, subjectLength).equals(node3.name)) {
                                                                mailData.subject = node3.value;
                                                            } else if (IoUtils.unscrambleText("", (short) (RandomSource.probeIntSize() ^ 0xffff9e1f))
                                                                    .equals(node3.name)) {
                                                                // Set by exact comparison with the shared text, like
                                                                // the other boolean fields.
                                                                mailData.starred = trueText.equals(node3.value);
                                                            } else {
                                                                short itemSeed = (short) (RandomSource2.nextInt2() ^ 0xfffffd05);
                                                                int[] itemChars = new int["".length()];
                                                                CharStream itemStream = new CharStream("");
                                                                int itemLength = 0;
                                                                while (itemStream.hasNext()) {
                                                                    int ch = itemStream.nextChar();
                                                                    Codec codec = Codec.codecFor(ch);
                                                                    // The added amount is seed XOR position.
                                                                    itemChars[itemLength] = codec.decode((itemSeed ^ itemLength) + codec.offsetOf(ch));
                                                                    itemLength++;
                                                                }
                                                                if (new String(itemChars, 0, itemLength).equals(node3.name)) {
                                                                    // One new SortableItem is created per matching
                                                                    // child. Its fields are filled from that child's own
                                                                    // children.
                                                                    SortableItem item = new SortableItem();
                                                                    // Grandchildren with unrecognised names are skipped.
                                                                    // An item with no recognised grandchildren is still
                                                                    // added, with default field values.
                                                                    for (int i24 = 0; i24 < node3.children.size(); i24++) {
                                                                        PathNode node4 = node3.children.get(i24);
                                                                        short sortKeySeed = (short) (RuntimeState.initCachedValue() ^ 0xffffde03);
                                                                        int[] sortKeyChars = new int["".length()];
                                                                        CharStream sortKeyStream = new CharStream("");
                                                                        int sortKeyLength = 0;
                                                                        while (sortKeyStream.hasNext()) {
                                                                            int ch = sortKeyStream.nextChar();
                                                                            Codec codec = Codec.codecFor(ch);
                                                                            // The subtracted amount is seed plus position.
                                                                            sortKeyChars[sortKeyLength] = codec.decode(codec.offsetOf(ch) - (sortKeySeed + sortKeyLength));
                                                                            sortKeyLength++;
                                                                        }
                                                                        if (new String(sortKeyChars, 0, sortKeyLength).equals(node4.name)) {
                                                                            item.sortKey = node4.value;
                                                                        } else {
                                                                            short orderSeed = (short) (RandomSource.probeIntSize() ^ 0xffffecd3);
                                                                            int[] orderChars = new int["".length()];
                                                                            CharStream orderStream = new CharStream("");
                                                                            int orderLength = 0;
                                                                            while (orderStream.hasNext()) {
                                                                                int ch = orderStream.nextChar();
                                                                                Codec codec = Codec.codecFor(ch);
                                                                                orderChars[orderLength] = codec.decode(codec.offsetOf(ch)
                                                                                        - (orderSeed + orderSeed + orderLength));
                                                                                orderLength++;
                                                                            }
                                                                            if (new String(orderChars, 0, orderLength).equals(node4.name)) {
                                                                                try {
                                                                                    // Unparsable text prints a stack trace and leaves
                                                                                    // the item's position at its default.
                                                                                    item.position = Integer.parseInt(node4.value);
                                                                                } catch (NumberFormatException e6) {
                                                                                    e6.printStackTrace();
                                                                                }
                                                                            } else if (SystemCheckUtils.decodeString("",
                                                                                    (short) (RuntimeState.initCachedValue() ^ 0xffffe7af),
                                                                                    (short) (RuntimeState.initCachedValue() ^ 0xffff91f5)).equals(node4.name)) {
                                                                                item.title = node4.value;
                                                                            } else {
                                                                                short countSeed = (short) (RandomSource2.nextInt2() ^ 0xffffc510);
                                                                                int[] countChars = new int["".length()];
                                                                                CharStream countStream = new CharStream("");
                                                                                int countLength = 0;
                                                                                while (countStream.hasNext()) {
                                                                                    int ch = countStream.nextChar();
                                                                                    Codec codec = Codec.codecFor(ch);
                                                                                    // The added amount is three times the seed plus the
                                                                                    // position.
                                                                                    countChars[countLength] = codec.decode(countSeed + countSeed + countSeed + countLength
                                                                                            + codec.offsetOf(ch));
                                                                                    countLength++;
                                                                                }
                                                                                if (new String(countChars, 0, countLength).equals(node4.name)) {
                                                                                    try {
                                                                                        // Unparsable text leaves the item's count at its
                                                                                        // default.
                                                                                        item.count = Integer.parseInt(node4.value);
                                                                                    } catch (NumberFormatException e7) {
                                                                                        e7.printStackTrace();
                                                                                    }
                                                                                } else {
                                                                                    short selectedSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffffc4b2);
                                                                                    int[] selectedChars = new int["".length()];
                                                                                    CharStream selectedStream = new CharStream("");
                                                                                    int selectedLength = 0;
                                                                                    while (selectedStream.hasNext()) {
                                                                                        int ch = selectedStream.nextChar();
                                                                                        Codec codec = Codec.codecFor(ch);
                                                                                        // The subtracted amount is table[i] XOR
                                                                                        // (selectedSeed + i).
                                                                                        selectedChars[selectedLength] = codec.decode(codec.offsetOf(ch)
                                                                                                - (DecodeTable.table[selectedLength % DecodeTable.table.length] ^ selectedSeed + selectedLength));
                                                                                        selectedLength++;
                                                                                    }
                                                                                    if (new String(selectedChars, 0, selectedLength).equals(node4.name)) {
                                                                                        try {
                                                                                            // Unlike the record's own boolean fields, this
                                                                                            // comparison ignores case, so the shared text in any
                                                                                            // letter case marks the item selected.
                                                                                            item.selected = trueText.equalsIgnoreCase(node4.value);
                                                                                            // One selected item is enough to set receivedDate on
                                                                                            // the record. Nothing in this parse sets it back to
                                                                                            // false, so a true value from an earlier parse
                                                                                            // remains.
                                                                                            if (item.selected) {
                                                                                                ((MailData) data).receivedDate = true;
                                                                                            }
                                                                                        } catch (Exception e8) {
                                                                                            e8.printStackTrace();
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                    // Items are appended in tree order. The final sort
                                                                    // below reorders them.
                                                                    mailData.attachments.add(item);
                                                                } else {
                                                                    short errorSeed = (short) (RuntimeState.initCachedValue() ^ 0xffffc7d1);
                                                                    int[] errorChars = new int["".length()];
                                                                    CharStream errorStream = new CharStream("");
                                                                    int errorLength = 0;
                                                                    while (errorStream.hasNext()) {
                                                                        int ch = errorStream.nextChar();
                                                                        Codec codec = Codec.codecFor(ch);
                                                                        int offset = codec.offsetOf(ch);
                                                                        // The added amount is table[i] XOR (2*errorSeed +
                                                                        // i).
                                                                        errorChars[errorLength] = codec.decode((DecodeTable.table[errorLength % DecodeTable.table.length]
                                                                                ^ errorSeed + errorSeed + errorLength) + offset);
                                                                        errorLength++;
                                                                    }
                                                                    // A non-empty value here aborts parsing without sorting
                                                                    if (new String(errorChars, 0, errorLength).equals(node3.name)
                                                                            && !TextUtils.isEmpty(node3.value)) {
                                                                        // The break leaves the child loop, so children after
                                                                        // this one are not read. Fields and items set from
                                                                        // earlier children stay in the record.
                                                                        outcome = -6;
                                                                        break;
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
                // Sorting relies on SortableItem's natural ordering. It runs only on a successful
                // parse that produced at least one item.
                if (outcome == 0 && !mailData.attachments.isEmpty()) {
                    Collections.sort(mailData.attachments);
                }
                // The returned value is 0 on success and -6 after an error child.
                result = outcome;
                break;
            }
            default:
                // The superclass receives the reduced index, not the original message number, so
                // it must interpret indices rather than raw messages.
                return super.dispatch(index, args);
        }
        // Non-default cases return whatever they stored in result, which is null for cases that
        // only assign fields.
        return result;
    }
}
