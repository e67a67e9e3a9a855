/*
 * An attachment record holding a list of parsed items and several text fields, with every
 * operation routed through handleRecord by an integer opcode. The overridden public methods and
 * dispatch each pass an opcode, and its remainder selects a case. Cases chain steps by calling
 * handleRecord or dispatch again with other opcodes: case 20 hands each node found under a path to
 * another opcode, and case 16 passes accepted items on through dispatch. Cases 17 to 19 return
 * pretty-printed JSON text, or null after logging an exception. Any remainder without a case goes
 * to BaseAttachment's dispatch.
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONObject;

public class ResultRecord extends BaseAttachment {
    public String title11;
    public String extra5 = "";
    public String code = "";

    /**
     * Items kept in the order they were accepted; cases 3, 4, 11, 12 and 13 read or change this
     * list directly.
     */
    public ArrayList<FormState> items = new ArrayList<>();

    /**
     * content and description5 start as null and are set together by case 14; case 17 serializes
     * content.
     */
    public String content = null;
    public String description5 = null;
    public String notice = "";

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handleRecord(opcode, args);
    }

    @Override
    public int getStatus() {
        // The result is unboxed as int, so this opcode must reach a case that returns a non-null
        // Integer, or a NullPointerException follows.
        return (int) handleRecord(296151);
    }

    @Override
    public void onStateChanged(int status) {
        handleRecord(560110, status);
    }

    @Override
    public void onCancel() {
        handleRecord(347658);
    }

    @Override
    public int resolveAction(PathNode node, TransactionRecord record) {
        // Like getStatus, this unboxes the dispatched result, so the selected case must return an
        // Integer.
        return (int) handleRecord(289718, node, record);
    }

    private Object handleRecord(int opcode, Object... args) {
		Object retVal = null;
		// This local shadows the field code, so inside this method code means the reduced opcode,
		// not the record's code string.
		int code = opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue());
		switch (code) {
        case 3: {
            // Return the number of stored result items.
            retVal = items.size();
            break;
        }
        case 4: {
            // Remove a result item at the given zero-based index if present.
            int idx = (int) args[0];
            // idx must be non-negative, because only the upper bound is checked and
            // ArrayList.remove throws for a negative index. idx is a primitive int, so this calls
            // remove by position, not remove(Object).
            if (items.size() > idx) {
                items.remove(idx);
            }
            break;
        }
        case 6: {
            // Resolve note text based on the code carried by the record.
            switch (size) {
                case 166: {
                    note = (String) handleRecord(160968);
                    break;
                }
                case 167: {
                    note = (String) handleRecord(193159);
                    break;
                }
                default: {
                    note = (String) handleRecord(90149);
                    break;
                }
            }
            break;
        }
        case 8: {
            PathNode root = (PathNode) args[0];
            TransactionRecord alert = (TransactionRecord) args[1];

            int sizeEvent = size;
            // The status is whatever int comes from handling root under another opcode. It is
            // returned as this case's result, which resolveAction unboxes.
            int status = ((int) handleRecord(51524, root));

            retVal = status;
            break;
        }
        case 11: {
            // Append a single parsed field item to this record.
            FormState item = (FormState) args[0];
            items.add(item);
            break;
        }
        case 12: {
            int idx = (int) args[0];
            // An index past the end gives null instead of an exception, but a negative index still
            // reaches get and throws.
            if (idx < items.size()) {
                retVal = items.get(idx);
            } else {
                retVal = null;
            }
            break;
        }
        case 13: {
            // Only the item list is emptied; content, description5 and the other fields keep their
            // values.
            items.clear();
            break;
        }
        case 14: {
            String contentStr = (String) args[0];
            String messageStr = (String) args[1];

            // Both strings are stored as given, nulls included.
            content = contentStr;
            description5 = messageStr;
            break;
        }
        case 16: {
            // Build one item from its XML subtree; add it unless it has expired.
            // An unexpected tag gives -4 and the item is dropped.
            PathNode node = (PathNode) args[0];
            FormState item = new FormState();
            int result = 0;
            // Children are scanned in order. A later child with an already-seen tag overwrites the
            // earlier value, because each match simply assigns a field.
            int descSize = node.children.size();
            String tagNameProc = "";
            String tagValueProc = "";
            for (int descIdx = 0; descIdx < descSize; descIdx++) {
                PathNode xmlData = node.children.get(descIdx);
                tagNameProc = xmlData.name;
                tagValueProc = xmlData.value;
                if (TagDecoder.decodeTag("", (short) (MaskSource.value() ^ 0x5a2)).equals(tagNameProc)) {
                    item.extra = tagValueProc;
                } else if (KeyDecoder.decodeKey("", (short) (KeySource.value() ^ 0x107f),
                        (short) (KeySource.value() ^ 0x3bd9)).equals(tagNameProc)) {
                    item.title = tagValueProc;
                } else if (KeyDecoder.decodeShifted("", (short) (RuntimeState.initCachedValue() ^ 0xffffa166),
                        (short) (RuntimeState.initCachedValue() ^ 0xfffff075)).equals(tagNameProc)) {
                    item.body = tagValueProc;
                } else {
                    short salt = (short) (RuntimeState.initCachedValue() ^ 0xffffa099);
                    short key = (short) (RuntimeState.initCachedValue() ^ 0xffff8f21);
                    int[] tKey = new int["".length()];
                    CharStream tStream = new CharStream("");
                    int tIdx = 0;
                    while (tStream.hasNext()) {
                        int tc = tStream.nextChar();
                        CharCodec t = CharCodec.codecFor(tc);
                        // Each character's offset is shifted by salt plus its position minus key.
                        // For example, at position 1 the shift is salt + 1 − key.
                        tKey[tIdx] = t.decode(salt + tIdx + t.offsetOf(tc) - key);
                        tIdx++;
                    }

                    if (new String(tKey, 0, tIdx).equals(tagNameProc)) {
                        item.keyword = tagValueProc;
                    } else if (FieldDecoder.decodeField("", (short) (KeySource.value() ^ 0x1203),
                            (short) (KeySource.value() ^ 0x7ef6)).equals(tagNameProc)) {
                        // A date that fails to parse is only printed as a stack trace, and the
                        // scan continues with the next child.
                        try {
                            DateUtils2.setDateFromText(item.createdAt, tagValueProc);
                        } catch (ParseException e1) {
                            e1.printStackTrace();
                        }
                    } else {
                        salt = (short) (PadSource.value() ^ 0xffffc832);
                        int[] nameKey = new int["".length()];
                        CharStream nameStream = new CharStream("");
                        int nameIdx = 0;
                        while (nameStream.hasNext()) {
                            int c = nameStream.nextChar();
                            CharCodec cc = CharCodec.codecFor(c);
                            // salt now has a new value, and the position is XORed into it. For
                            // example, at position 3 the offset drops by salt ^ 3.
                            nameKey[nameIdx] = cc.decode(cc.offsetOf(c) - (salt ^ nameIdx));
                            nameIdx++;
                        }
                        if (new String(nameKey, 0, nameIdx).equals(tagNameProc)) {
                            try {
                                DateUtils2.setDateFromText(item.updatedAt, tagValueProc);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        } else {
                            salt = (short) (SaltSource.value() ^ 0xffff8c9c);
                            int[] typeKey = new int["".length()];
                            CharStream typeStream = new CharStream("");
                            int typeIdx = 0;
                            while (typeStream.hasNext()) {
                                int tc = typeStream.nextChar();
                                CharCodec cc = CharCodec.codecFor(tc);
                                // Here the XOR of salt and position is added to the offset instead
                                // of subtracted.
                                typeKey[typeIdx] = cc.decode((salt ^ typeIdx) + cc.offsetOf(tc));
                                typeIdx++;
                            }
                            if (!new String(typeKey, 0, typeIdx).equals(tagNameProc)) {
                                result = -4;
                                // This break leaves the for loop, so children after an
                                // unrecognised tag are never read.
                                break;
                            }
                        }
                    }
                }
            }
            if (result == 0) {
                Date now = new Date();
                // The item is kept when the current time is not after updatedAt, meaning updatedAt
                // is now or later. An updatedAt one hour ahead keeps the item; one hour behind
                // drops it.
                if (!now.after(item.updatedAt)) {
                    // dispatch is the overridden method, so this re-enters handleRecord with the
                    // accepted item as its only argument.
                    dispatch(115895, item);
                }
            }
            retVal = result;
            break;
        }
        case 17: {
            // Serialize the content field into a JSON string.
            try {
                JSONObject jo = new JSONObject();

                short salt = (short) (ShiftSource.value() ^ 0xffffda25);
                int[] cKey = new int["".length()];
                CharStream cs = new CharStream("");
                int ci=0;
                while(cs.hasNext()) {
                    int c = cs.nextChar();
                    CharCodec t = CharCodec.codecFor(c);
                    cKey[ci] = t.decode(t.offsetOf(c)-(salt+ci));
                    ci++;
                }
                String cKeyObfs = new String(cKey, 0, ci);

                // With org.json, putting a null value removes the key, so a null content yields an
                // empty object.
                jo.put(cKeyObfs, content);

                // toString(4) pretty-prints the object with four-space indentation.
                retVal = jo.toString(4);
            } catch (Exception e) {
                // Any exception, including a JSONException from put, is logged through IMDLog and
                // the case returns null.
                IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                retVal = null;
            }
            break;
        }
        case 18: {
            // Build a nested JSON document from fixed keys and values.
            try {
                JSONObject jo = new JSONObject();

                short salt = (short) (KeySource.value() ^ 0xdbd);
                int[] cKey = new int["".length()];
                CharStream cs = new CharStream("");
                int ci=0;
                while(cs.hasNext()) {
                    int c = cs.nextChar();
                    CharCodec t = CharCodec.codecFor(c);
                    cKey[ci] = t.decode(t.offsetOf(c)-(salt+salt+ci));
                    ci++;
                }
                String cKeyObfs = new String(cKey, 0, ci);

                String cValueObfs = ValueDecoder.decodeValue("", (short) (PadSource.value() ^ 0xffffa97b),
                        (short) (PadSource.value() ^ 0xfffff984));

                jo.put(cKeyObfs, cValueObfs);

                String dKeyObfs = StringDecoder.decodeSingle("", (short) (MaskSource.value() ^ 0x5d82));
                String dValueObfs = KeyDecoder.decodeMasked("", (short) (SaltSource.value() ^ 0xfffff070));

                jo.put(dKeyObfs, dValueObfs);

                String eKeyObfs = TextDecoder.decodeLine("", (short) (OffsetSource.value() ^ 0x6970));
                String eValueObfs = TagDecoder.decodeAttribute("", (short) (PadSource.value() ^ 0xffffed5c));

                jo.put(eKeyObfs, eValueObfs);

                JSONObject jo2 = new JSONObject();

                short mask = (short) (KeySource.value() ^ 0x34ae);
                short step = (short) (KeySource.value() ^ 0x2c84);
                int[] b = new int["".length()];
                CharStream bs = new CharStream("");
                int bi=0;
                while(bs.hasNext()) {
                    int c = bs.nextChar();
                    CharCodec t = CharCodec.codecFor(c);
                    // Because * binds tighter than ^, the shift is (position·step) ^ mask added to
                    // the offset; at position 0 it is just mask.
                    b[bi] = t.decode((bi*step^mask)+t.offsetOf(c));
                    bi++;
                }
                String bKeyObfs = new String(b, 0, bi);

                // The flat object jo is wrapped twice, first under this key in jo2 and then under
                // another key in jo3, giving three levels.
                jo2.put(bKeyObfs, jo);

                JSONObject jo3 = new JSONObject();

                short base = (short) (RuntimeState.initCachedValue() ^ 0xffffa00e);
                short offset = (short) (RuntimeState.initCachedValue() ^ 0xffffef9f);
                int[] cB = new int["".length()];
                CharStream css = new CharStream("");
                int cbi=0;
                while(css.hasNext()) {
                    int c = css.nextChar();
                    CharCodec t = CharCodec.codecFor(c);
                    // The offset is reduced by base plus position and then by offset; at position
                    // 2 that is base + 2 + offset in total.
                    cB[cbi] = (t.decode(t.offsetOf(c)-(base+cbi)-offset));
                    cbi++;
                }
                String cBKeyObfs = new String(cB, 0, cbi);

                jo3.put(cBKeyObfs, jo2);

                retVal = jo3.toString(4);
            } catch (Exception e) {
                IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                retVal = null;
            }
            break;
        }
        case 19: {
            // Build a nested JSON document from fixed keys and values.
            try {
                JSONObject jo = new JSONObject();

                String aKeyObfs = StringDecoder.decodePair("", (short) (MaskSource.value() ^ 0x1b1d),
                        (short) (MaskSource.value() ^ 0x771b));
                String aValueObfs = TextDecoder.decodeText("", (short) (XorSource.value() ^ 0x358f));

                jo.put(aKeyObfs, aValueObfs);

                String dKeyObfs = TagDecoder.decodeTag("", (short) (SaltSource.value() ^ 0xffff82e5));

                short salt = (short) (OffsetSource.value() ^ 0x5ceb);
                short step = (short) (OffsetSource.value() ^ 0x7bfa);
                int[] dValue = new int["".length()];
                CharStream ds = new CharStream("");
                int dvi=0;
                while(ds.hasNext()) {
                    int c = ds.nextChar();
                    CharCodec t = CharCodec.codecFor(c);
                    // The key cycles through CipherTable.keys by position modulo the table length.
                    // Under Java precedence the shift is keys[i] ^ (i·step + salt), since * and +
                    // bind tighter than ^.
                    dValue[dvi] = t.decode(t.offsetOf(c)-(CipherTable.keys[dvi % CipherTable.keys.length] ^ dvi*step+salt));
                    dvi++;
                }
                String dValueObfs = new String(dValue, 0, dvi);

                jo.put(dKeyObfs, dValueObfs);

                short base = (short) (PadSource.value() ^ 0xffffabde);
                short offset = (short) (PadSource.value() ^ 0xfffffe8c);
                int[] gKey = new int["".length()];
                CharStream gs = new CharStream("");
                int gi=0;
                while(gs.hasNext()) {
                    int c = gs.nextChar();
                    CharCodec t = CharCodec.codecFor(c);
                    // Here the shift is offset minus (base plus position); at position 0 that is
                    // offset − base added to the character's offset.
                    gKey[gi] = t.decode(t.offsetOf(c)-(base+gi)+offset);
                    gi++;
                }
                String gKeyObfs = new String(gKey, 0, gi);
                String gValueObfs = NameDecoder.decodeName("", (short) (SaltSource.value() ^ 0xffffd1e2),
                        (short) (SaltSource.value() ^ 0xffffedf2));

                jo.put(gKeyObfs, gValueObfs);

                JSONObject jo2 = new JSONObject();

                String eKeyObfs = FieldDecoder.decodeField("", (short) (KeySource.value() ^ 0x7972),
                        (short) (KeySource.value() ^ 0x758e));

                // As in case 18, jo is wrapped under one key in jo2, and jo2 then under another
                // key in jo3.
                jo2.put(eKeyObfs, jo);

                JSONObject jo3 = new JSONObject();

                short mask = (short) (XorSource.value() ^ 0x3ec1);
                int[] fKey = new int["".length()];
                CharStream fs = new CharStream("");
                int fi=0;
                while(fs.hasNext()) {
                    int c = fs.nextChar();
                    CharCodec t = CharCodec.codecFor(c);
                    // The position is XORed into mask, so at position 0 the offset drops by
                    // exactly mask.
                    fKey[fi] = t.decode(t.offsetOf(c)-(mask^fi));
                    fi++;
                }
                String fKeyObfs = new String(fKey, 0, fi);

                jo3.put(fKeyObfs, jo2);

                retVal = jo3.toString(4);
            } catch (Exception e) {
                IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                retVal = null;
            }
            break;
        }
        case 20: {
            // Collect and process all nodes matching the list item path.
            PathNode root = (PathNode) args[0];
            ArrayList<PathNode> objNodes = PathNode.findAllByPath(
                    TagDecoder.decodePath("", (short) (SaltSource.value() ^ 0xffffd0f2)), root);
            int listCnt = objNodes.size();
            for (int k = 0; k < listCnt; k++) {
                PathNode selNode = objNodes.get(k);
                int readResultLocal = ((int) handleRecord(489304, selNode));
            }
            // 0 is returned even when no node matches the path.
            retVal = 0;
            break;
        }
        default:
            // The reduced code, not the original opcode, is passed to BaseAttachment's dispatch,
            // and its result is returned directly without going through retVal.
            return super.dispatch(code, args);
        }
        return retVal;
    }
}
