/*
 * Holds the state of one mail request and turns parsed PathNode trees into result lists. The tree
 * cases fill entries with MailFields records, one per collected nested value, and groups with one
 * LabelSet per call; joinLines builds joinedText, and two cases return payload or joinedText as
 * single-key JSON. The overridden MailRequest methods pass fixed opcodes to handleOp, whose
 * remainder modulo a RuntimeState-derived value picks the case. Unmatched remainders go to the
 * superclass dispatch. A clearing case empties both lists so the lists can be refilled.
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.util.ArrayList;

import org.json.JSONObject;

public class SyncSession extends MailRequest {

    public String title3 = "";
    public String url = "";
    public String message = "";
    // Error text of a failed lookup that the address book and receiver screens show.
    public String errorMessage = "";
    public String label = "";
    public int retryCount = 0;
    public int timeoutMs = 500;
    public boolean finished = false;
    public String payload = "";
    public String selected2 = "";

    /**
     * Null until joinLines runs; copied into labels.first by the label case and serialized by a
     * JSON case.
     */
    public String joinedText;
    /**
     * Gets one LabelSet per call of the label case.
     */
    public ArrayList<LabelSet> groups = new ArrayList<LabelSet>();
    /**
     * Gets one MailFields per value collected by the address case.
     */
    public ArrayList<MailFields> entries = new ArrayList<MailFields>();

    @Override
    public int getStatus() {
        return (Integer) handleOp(263961);
    }

    @Override
    public void onStateChanged(int status) {
        handleOp(431350, status);
    }

    @Override
    public void onCancel() {
        handleOp(399162);
    }

    @Override
    public int resolveAction(PathNode node, TransactionRecord op) {
        return (Integer) handleOp(257528, node, op);
    }

    @Override
    public Object dispatch(int opCode, Object... args) {
        return handleOp(opCode, args);
    }

    /**
     * Needs a non-empty list, since lines.get(0) throws IndexOutOfBoundsException otherwise. Each
     * later line is appended after a separator mapped from the newline literal, so ["a","b","c"]
     * gives a, separator, b, separator, c. A null element shows up as the text "null".
     */
    public void joinLines(ArrayList<String> lines) {
        joinedText = "" + lines.get(0);
        for (int i = 1; i < lines.size(); i++) {
            StringBuilder builder = new StringBuilder().append(joinedText);
            // 各行之间插入解码得到的分隔文本
            short key = (short) (KeySource.loadKey() ^ 0xffffe756);
            int[] codes = new int["\n".length()];
            CodePointReader reader = new CodePointReader("\n");
            int n = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                CodePointMapper mapper = CodePointMapper.of(cp);
                int value = mapper.toValue(cp);
                // By precedence the shift is KEYS[n % length] ^ (key + key + n), added to the code
                // point's value.
                codes[n] = mapper.fromValue((KeyTable.KEYS[n % KeyTable.KEYS.length] ^ key + key + n) + value);
                n++;
            }
            joinedText = builder.append(new String(codes, 0, n)).append(lines.get(i)).toString();
        }
    }

    private Object handleOp(int opCode, Object... args) {
        // The reduced code, not the original opcode, is what default hands to super.dispatch.
        int code = opCode % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (code) {
            case 3:
                // Returns a boxed 0; callers that unbox it rely on it being non-null.
                return 0;

            case 4: {
                int status = (Integer) args[0];
                return null;
            }

            case 6:
                // size and note are inherited from MailRequest; 103 and 104 pick their own opcode
                // to fill note, and any other size uses a third.
                switch (size) {
                    case 103:
                        note = (String) dispatch(103020);
                        return null;
                    case 104:
                        note = (String) dispatch(572993);
                        return null;
                    default:
                        note = (String) dispatch(399168);
                        return null;
                }

            case 8: {
                PathNode node = (PathNode) args[0];
                TransactionRecord record = (TransactionRecord) args[1];
                // Sizes 103 and 104 return dispatch's Integer for the node; any other size returns
                // 0.
                switch (size) {
                    case 103:
                        return (Integer) dispatch(38644, node);
                    case 104:
                        return (Integer) dispatch(70833, node);
                }
                return 0;
            }

            case 11: {
                short key1 = (short) (RuntimeState.initCachedValue() ^ 0xffffad5c);
                short key2 = (short) (RuntimeState.initCachedValue() ^ 0xffffa87c);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int cp = reader.next();
                    CodePointMapper mapper = CodePointMapper.of(cp);
                    // Each position's shift is (n * key2 ^ key1) plus the code point's value; the
                    // result is used as the JSON key.
                    codes[n] = mapper.fromValue((n * key2 ^ key1) + mapper.toValue(cp));
                    n++;
                }
                String name = new String(codes, 0, n);
                try {
                    JSONObject json = new JSONObject();
                    json.put(name, payload);
                    // Indents by 4 spaces. org.json's put with a null value removes the key, so a
                    // null payload gives an empty object. A JSON failure is logged at level 5 and
                    // null is returned.
                    return json.toString(4);
                } catch (Exception e) {
                    IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                }
                return null;
            }

            case 12: {
                short key1 = (short) (SeedSource.loadSeed() ^ 0x5497);
                short key2 = (short) (SeedSource.loadSeed() ^ 0x772b);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int cp = reader.next();
                    CodePointMapper mapper = CodePointMapper.of(cp);
                    codes[n] = mapper.fromValue(mapper.toValue(cp) - (key1 + n) - key2);
                    n++;
                }
                String name = new String(codes, 0, n);
                try {
                    JSONObject json = new JSONObject();
                    // If joinLines has not run, joinedText is null and the object has no key.
                    json.put(name, joinedText);
                    return json.toString(4);
                } catch (Exception e) {
                    IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                }
                return null;
            }

            // Walks only the direct children of root and compares each name against a chain of
            // mapped names. The first match sets body, sender, attachmentName, recipient or cc,
            // and a later child with the same name overwrites the earlier value. A child matching
            // the last name is a container; values of its matching children are collected.
            case 13: {
                PathNode root = (PathNode) args[0];
                int count = root.children.size();
                MailFields fields = new MailFields();
                ArrayList<String> ccs = new ArrayList<String>();
                for (int i = 0; i < count; i++) {
                    PathNode child = root.children.get(i);
                    // equals is called on the mapped text, so a child with a null name just fails
                    // to match.
                    if (TextCipher.reveal("", (short) (SeedSource.loadSeed() ^ 0x63f3), (short) (SeedSource.loadSeed() ^ 0x709f)).equals(child.name)) {
                        fields.body = child.value;
                    } else {
                        short key = (short) (KeySource.loadKey() ^ 0xffffe7cd);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            CodePointMapper mapper = CodePointMapper.of(cp);
                            // With key k, the code point at position 2 is shifted by 2k + 2.
                            codes[n] = mapper.fromValue(key + key + n + mapper.toValue(cp));
                            n++;
                        }
                        if (new String(codes, 0, n).equals(child.name)) {
                            fields.sender = child.value;
                        } else if (ShiftCipher.decode("", (short) (SeedSource.loadSeed() ^ 0x7386)).equals(child.name)) {
                            fields.attachmentName = child.value;
                        } else if (PairCipher.decodeSum("", (short) (RuntimeState.initCachedValue() ^ 0xffffd6dd),
                                (short) (RuntimeState.initCachedValue() ^ 0xfffffdfe)).equals(child.name)) {
                            fields.recipient = child.value;
                        } else if (PairCipher.decodeDiff("", (short) (RuntimeState.initCachedValue() ^ 0xffff9229),
                                (short) (RuntimeState.initCachedValue() ^ 0xffffa6a8)).equals(child.name)) {
                            fields.cc = child.value;
                        } else {
                            short key1 = (short) (SystemUtils.getInt32() ^ 0x2e1a);
                            short key2 = (short) (SystemUtils.getInt32() ^ 0x6085);
                            int[] codes1 = new int["".length()];
                            CodePointReader reader1 = new CodePointReader("");
                            int n1 = 0;
                            while (reader1.hasNext()) {
                                int cp = reader1.next();
                                CodePointMapper mapper = CodePointMapper.of(cp);
                                codes1[n1] = mapper.fromValue(key1 + n1 + mapper.toValue(cp) - key2);
                                n1++;
                            }
                            if (new String(codes1, 0, n1).equals(child.name)) {
                                int bccCount = child.children.size();
                                for (int j = 0; j < bccCount; j++) {
                                    PathNode bccNode = child.children.get(j);
                                    if (MaskCipher.decode("", (short) (MaskSource.loadMask() ^ 0x489d), (short) (MaskSource.loadMask() ^ 0x6709))
                                            .equals(bccNode.name)) {
                                        ccs.add(bccNode.value);
                                    }
                                }
                            }
                        }
                    }
                }
                int ccCount = ccs.size();
                // One record per collected value, each with bcc set to that value. With two
                // values, two entries share body and sender and differ only in bcc. No collected
                // values means nothing is added, whatever other fields matched.
                for (int x = 0; x < ccCount; x++) {
                    MailFields copy = new MailFields(fields);
                    copy.bcc = ccs.get(x);
                    entries.add(copy);
                }
                return 0;
            }

            case 14: {
                PathNode dRoot = (PathNode) args[0];
                int dCount = dRoot.children.size();
                // Matching children set third, fourth and second; first always gets joinedText.
                LabelSet labels = new LabelSet();
                for (int i = 0; i < dCount; i++) {
                    PathNode child = dRoot.children.get(i);
                    if (IndexCipher.decode("", (short) (SystemUtils.getInt32() ^ 0x15cd)).equals(child.name)) {
                        labels.third = child.value;
                    } else {
                        short key = (short) (KeySource.loadKey() ^ 0xffffd1b9);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            CodePointMapper mapper = CodePointMapper.of(cp);
                            codes[n] = mapper.fromValue((key ^ n) + mapper.toValue(cp));
                            n++;
                        }
                        if (new String(codes, 0, n).equals(child.name)) {
                            labels.fourth = child.value;
                        } else {
                            short key1 = (short) (SystemUtils.getInt32() ^ 0x426d);
                            int[] codes1 = new int["".length()];
                            CodePointReader reader1 = new CodePointReader("");
                            int n1 = 0;
                            while (reader1.hasNext()) {
                                int cp = reader1.next();
                                CodePointMapper mapper = CodePointMapper.of(cp);
                                codes1[n1] = mapper.fromValue(mapper.toValue(cp) - (key1 + n1));
                                n1++;
                            }
                            if (new String(codes1, 0, n1).equals(child.name)) {
                                labels.second = child.value;
                            } else if (ShiftCipher.unshift("", (short) (SystemUtils.getInt32() ^ 0x2453)).equals(child.name)) {
                                SplitCipher.decode("", (short) (SeedSource.loadSeed() ^ 0x40d3),
                                        (short) (SeedSource.loadSeed() ^ 0x51d8)).equalsIgnoreCase(child.value);
                            }
                        }
                    }
                }
                labels.first = joinedText;
                // A LabelSet is appended on every call, even when no child matched.
                groups.add(labels);
                return 0;
            }

            case 15: {
                PathNode attRoot = (PathNode) args[0];
                short key = (short) (SeedSource.loadSeed() ^ 0x522);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int cp = reader.next();
                    CodePointMapper mapper = CodePointMapper.of(cp);
                    // The shift is three times the key plus the position: with key k, position 1
                    // moves by 3k + 1.
                    codes[n] = mapper.fromValue(key + key + key + n + mapper.toValue(cp));
                    n++;
                }
                // Every node on the mapped path below attRoot is handed to dispatch with a fixed
                // opcode; the case returns 0 however many are found.
                ArrayList<PathNode> attNodes = PathNode.findAllByPath(new String(codes, 0, n), attRoot);
                int attCount = attNodes.size();
                for (int i = 0; i < attCount; i++) {
                    dispatch(64393, attNodes.get(i));
                }
                return 0;
            }

            case 16: {
                PathNode mRoot = (PathNode) args[0];
                short key = (short) (OffsetSource.loadOffset() ^ 0x4c48);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int cp = reader.next();
                    CodePointMapper mapper = CodePointMapper.of(cp);
                    // By precedence this subtracts KEYS[n % length] ^ (key + n) from each value.
                    codes[n] = mapper.fromValue(mapper.toValue(cp) - (KeyTable.KEYS[n % KeyTable.KEYS.length] ^ key + n));
                    n++;
                }
                // Each node found is dispatched in order with another fixed opcode; 0 is returned
                // even when none match.
                ArrayList<PathNode> mNodes = PathNode.findAllByPath(new String(codes, 0, n), mRoot);
                int mCount = mNodes.size();
                for (int i = 0; i < mCount; i++) {
                    dispatch(270410, mNodes.get(i));
                }
                return 0;
            }

            case 17:
                // The null checks matter because both lists are public fields and can be replaced
                // with null.
                if (groups != null) {
                    groups.clear();
                }
                if (entries != null) {
                    entries.clear();
                }
                return null;

            default:
                // Remainders not handled here fall through to MailRequest's dispatch.
                return super.dispatch(code, args);
        }
    }
}
