/*
 * Holds a subject, recipient and contact lists, identifiers and a TaskInfo, and can turn them into
 * JSON or fill the TaskInfo from a tree of named PathNode children. Callers first store data
 * through the setters. The BaseAttachment overrides and dispatch then route into handle, where the
 * reduced code picks a branch. Some branches read or write settings, two build indented JSON text,
 * and two walk node children into a new TaskInfo. The inherited size value picks which handler
 * builds the body and resolves actions, and unknown codes go to the parent's dispatch.
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.data.mail.EmailAddressInfo;
import com.lansabex.common.log.IMDLog;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class MailRequest extends BaseAttachment {

    /**
     * Written into both the summary object and each recipient's meta object by the recipients JSON
     * branch, and set by both setSessionData and setImportInfo.
     */
    public String accountId;
    /**
     * Sent alongside accountId and appVersion in the same two JSON places.
     */
    public String deviceId;
    /**
     * Set by setMailData and written only into the summary object.
     */
    public String subject2;
    public String reference;
    public String appVersion;
    /**
     * Null until setMailData stores a list. If it is still null, the recipients JSON branch
     * throws, logs the error and returns null.
     */
    public ArrayList<MailInfo> recipients = null;
    /**
     * Read by the same JSON branch; a null list has the same effect as a null recipients list.
     */
    public ArrayList<EmailAddressInfo> contacts = null;
    /**
     * Replaced by a fresh TaskInfo in each parse branch, read by the settings JSON branch, and
     * also read and written through the getter and setter codes.
     */
    public TaskInfo settings = null;
    public String action;
    public String target;
    public String deviceInfo;
    public ArrayList<String> addresses = null;
    public String token;
    public String mailId;
    public int itemId;
    public String mode;
    /**
     * Written by both setSessionData and setImportInfo, so whichever runs last decides its value.
     */
    public ArrayList<String> itemIds = null;
    public ArrayList<String> otherIds = null;

    @Override
    public int getStatus() {
        return (Integer) handle(547233);
    }

    @Override
    public void onStateChanged(int i) {
        handle(109450, i);
    }

    @Override
    public void onCancel() {
        handle(193146);
    }

    @Override
    public int resolveAction(PathNode node, TransactionRecord record) {
        return (Integer) handle(321908, node, record);
    }

    /**
     * Alias for dispatch with the same code and arguments.
     */
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    /**
     * Callers pass unreduced codes; the reduction happens inside handle.
     */
    public Object dispatch(int i, Object... os) {
        return handle(i, os);
    }

    /**
     * Keeps references to the given lists, so later changes the caller makes to them show up in
     * JSON built afterwards.
     */
    public void setMailData(String subject, ArrayList<MailInfo> recipientList, ArrayList<EmailAddressInfo> contactList) {
        this.subject2 = subject;
        this.recipients = recipientList;
        this.contacts = contactList;
    }

    public void setAddresses(ArrayList<String> addressList) {
        this.addresses = addressList;
    }

    /**
     * Shares accountId, itemIds and otherIds with setImportInfo, so the later of the two calls
     * wins.
     */
    public void setSessionData(String account, ArrayList<String> ids, ArrayList<String> files) {
        this.accountId = account;
        this.itemIds = ids;
        this.otherIds = files;
    }

    /**
     * Also sets mode, which setSessionData leaves untouched.
     */
    public void setImportInfo(String account, String importMode, ArrayList<String> ids, ArrayList<String> excludedIds) {
        this.accountId = account;
        this.mode = importMode;
        this.itemIds = ids;
        this.otherIds = excludedIds;
    }

    // The operation code is reduced by a runtime key before it selects a branch;
    // unknown codes go to the parent class.
    private Object handle(int i, Object... os) {
        Object o = null;
        // The default path passes this reduced index to the parent, not the original code.
        int index = i % (0x2d86ed1b ^ SwitchSeed.get());
        switch (index) {
            case 3:
                o = 0;
                break;
            case 4:
                {
                    ((Integer) os[0]).intValue();
                    break;
                }
            case 6:
                {
                    // The inherited size picks the body builder. 95 and 96 each route to their own
                    // coded handler, and any other value leaves body unchanged.
                    int type = size;
                    if (type != 95) {
                        if (type != 96) {
                            break;
                        }
                        body = (String) handle(135213);
                        break;
                    }
                    body = (String) handle(12892);
                    break;
                }
            case 8:
                {
                    PathNode node = (PathNode) os[0];
                    TransactionRecord record = (TransactionRecord) os[1];
                    int type = size;
                    // Uses the same size rule as the body branch: 95 and 96 delegate with the node
                    // and record, and any other value resolves to 0.
                    o = type != 95 ? type != 96 ? 0 : ((Integer) handle(186719, node, record)).intValue()
                            : ((Integer) handle(283290, node, record)).intValue();
                    break;
                }
            case 11:
                // Getter and setter pair for settings.
                o = settings;
                break;
            case 12:
                settings = (TaskInfo) os[0];
                break;
            case 15:
                {
                    try {
                        // Serializes the settings title and start time into a two-key object. Any
                        // exception, including a null settings, is logged at level 5 and yields
                        // null.
                        JSONObject object = new JSONObject();
                        String titleKey;
                        {
                            // The key name is computed at run time from seed values and the shared
                            // KeyTable, and every key below follows the same pattern.
                            short seed = (short) (CipherSeed.get() ^ 0xffffe420);
                            short step = (short) (CipherSeed.get() ^ 0xffffb825);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                GlyphMapper mapper = GlyphMapper.forChar(ch);
                                codes[count] = mapper.fromValue(mapper.toValue(ch) - (KeyTable.values[count % KeyTable.values.length] ^ count * step + seed));
                                count++;
                            }
                            titleKey = new String(codes, 0, count);
                        }
                        object.put(titleKey, settings.title);
                        String startKey;
                        {
                            short seed = (short) (ShiftSeed.get() ^ 0x4ece);
                            short step = (short) (ShiftSeed.get() ^ 0x40ab);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                GlyphMapper mapper = GlyphMapper.forChar(ch);
                                codes[count] = mapper.fromValue(mapper.toValue(ch) - (seed + count) + step);
                                count++;
                            }
                            startKey = new String(codes, 0, count);
                        }
                        object.put(startKey, settings.startTime);
                        // toString(4) pretty-prints the object with four spaces of indentation per
                        // level.
                        o = object.toString(4);
                    } catch (Exception e) {
                        IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                        o = null;
                    }
                    break;
                }
            case 16:
                {
                    try {
                        // Builds an object holding a recipients array, a contacts array and a
                        // summary object, then returns it as indented text. Errors are logged at
                        // level 5 and yield null.
                        JSONObject object = new JSONObject();
                        JSONArray recipientArray = new JSONArray();
                        int contactIndex = 0;
                        int recipientIndex = 0;
                        // Walks recipients by index and leaves through the break once the index
                        // reaches the list size. The size and the three shared identifier keys are
                        // computed again on every pass.
                        while (true) {
                            int recipientCount = recipients.size();
                            String appVersionKey = LabelDecoder.decode("", (short) (MaskSeed.get() ^ 0xffff9253),
                                    (short) (MaskSeed.get() ^ 0xfffff53b));
                            String accountIdKey = NameDecoder.decode("",
                                    (short) (MaskSeed.get() ^ 0xffffc90e), (short) (MaskSeed.get() ^ 0xffffd1c3));
                            String deviceIdKey = KeyDecoder.decode("", (short) (OffsetSeed.get() ^ 0x3261));
                            // Reached once every recipient has been visited, or on the first pass
                            // when the list is empty. An empty list therefore still produces a
                            // full object with an empty recipients array.
                            if (recipientIndex >= recipientCount) {
                                String recipientsKey;
                                {
                                    short seed = (short) (ShiftSeed.get() ^ 0x24f5);
                                    int[] codes = new int["".length()];
                                    CharCursor cursor = new CharCursor("");
                                    int count = 0;
                                    while (cursor.hasNext()) {
                                        int ch = cursor.next();
                                        GlyphMapper mapper = GlyphMapper.forChar(ch);
                                        int value = mapper.toValue(ch);
                                        codes[count] = mapper.fromValue((KeyTable.values[count % KeyTable.values.length] ^ seed + seed + count) + value);
                                        count++;
                                    }
                                    recipientsKey = new String(codes, 0, count);
                                }
                                object.put(recipientsKey, recipientArray);
                                JSONArray contactArray = new JSONArray();
                                // Only contacts whose source is not 0 are added, each as an object
                                // holding just its label.
                                while (contactIndex < contacts.size()) {
                                    if (contacts.get(contactIndex).getSource() != 0) {
                                        JSONObject contact = new JSONObject();
                                        String labelKey = FieldDecoder.decode("", (short) (CipherSeed.get() ^ 0xffffcb23));
                                        contact.put(labelKey, contacts.get(contactIndex).getLabel());
                                        contactArray.put(contact);
                                    }
                                    contactIndex++;
                                }
                                String contactsKey;
                                {
                                    short seed = (short) (SwitchSeed.get() ^ 0xffffba16);
                                    short step = (short) (SwitchSeed.get() ^ 0xffffeaf3);
                                    int[] codes = new int["".length()];
                                    CharCursor cursor = new CharCursor("");
                                    int count = 0;
                                    while (cursor.hasNext()) {
                                        int ch = cursor.next();
                                        GlyphMapper mapper = GlyphMapper.forChar(ch);
                                        codes[count] = mapper.fromValue((count * step ^ seed) + mapper.toValue(ch));
                                        count++;
                                    }
                                    contactsKey = new String(codes, 0, count);
                                }
                                object.put(contactsKey, contactArray);
                                // The summary carries the subject plus the same device, account
                                // and version identifiers that each recipient's meta object gets.
                                JSONObject summary = new JSONObject();
                                String subjectKey;
                                {
                                    short seed = (short) (MaskSeed.get() ^ 0xffff8047);
                                    short step = (short) (MaskSeed.get() ^ 0xffffae8b);
                                    int[] codes = new int["".length()];
                                    CharCursor cursor = new CharCursor("");
                                    int count = 0;
                                    while (cursor.hasNext()) {
                                        int ch = cursor.next();
                                        GlyphMapper mapper = GlyphMapper.forChar(ch);
                                        codes[count] = mapper.fromValue(mapper.toValue(ch) - (seed + count) - step);
                                        count++;
                                    }
                                    subjectKey = new String(codes, 0, count);
                                }
                                summary.put(subjectKey, subject2);
                                summary.put(deviceIdKey, deviceId);
                                summary.put(accountIdKey, accountId);
                                summary.put(appVersionKey, appVersion);
                                String summaryKey = TagDecoder.decode("", (short) (OffsetSeed.get() ^ 0x1765),
                                        (short) (OffsetSeed.get() ^ 0x67d1));
                                object.put(summaryKey, summary);
                                o = object.toString(4);
                                break;
                            }
                            // Only recipients at position 1 are serialized. The others are
                            // skipped, but the index still advances at the end of the pass.
                            if (recipients.get(recipientIndex).position == 1) {
                                JSONObject item = new JSONObject();
                                String parentKey = FieldDecoder.unmask("", (short) (CipherSeed.get() ^ 0xffffaad3));
                                String parentId = recipients.get(recipientIndex).parentId;
                                String propertyName = KeyTable.decode("", (short) (MaskSeed.get() ^ 0xffff9564));
                                // Removes each occurrence of a system property's value, looked up
                                // by a computed name, from the parent id before storing it. A null
                                // parentId throws and aborts the whole build.
                                item.put(parentKey, parentId.replace(System.getProperty(propertyName), ""));
                                String queryKey;
                                {
                                    short seed = (short) (SwitchSeed.get() ^ 0xffffa329);
                                    int[] codes = new int["".length()];
                                    CharCursor cursor = new CharCursor("");
                                    int count = 0;
                                    while (cursor.hasNext()) {
                                        int ch = cursor.next();
                                        GlyphMapper mapper = GlyphMapper.forChar(ch);
                                        codes[count] = mapper.fromValue(mapper.toValue(ch) - (seed + seed + count));
                                        count++;
                                    }
                                    queryKey = new String(codes, 0, count);
                                }
                                item.put(queryKey, recipients.get(recipientIndex).query);
                                String tagKey;
                                {
                                    short seed = (short) (OffsetSeed.get() ^ 0x1afd);
                                    short step = (short) (OffsetSeed.get() ^ 0x3592);
                                    int[] codes = new int["".length()];
                                    CharCursor cursor = new CharCursor("");
                                    int count = 0;
                                    while (cursor.hasNext()) {
                                        int ch = cursor.next();
                                        GlyphMapper mapper = GlyphMapper.forChar(ch);
                                        codes[count] = mapper.fromValue(mapper.toValue(ch) - (count * step ^ seed));
                                        count++;
                                    }
                                    tagKey = new String(codes, 0, count);
                                }
                                item.put(tagKey, recipients.get(recipientIndex).tag);
                                String priorityKey = TagDecoder.unmask("", (short) (SaltSeed.get() ^ 0x7c42));
                                item.put(priorityKey, recipients.get(recipientIndex).priority);
                                // Each serialized recipient gets its own object with the device,
                                // account and version identifiers.
                                JSONObject meta = new JSONObject();
                                meta.put(deviceIdKey, deviceId);
                                meta.put(accountIdKey, accountId);
                                meta.put(appVersionKey, appVersion);
                                String metaKey;
                                {
                                    short seed = (short) (XorSeed.get() ^ 0x4eef);
                                    int[] codes = new int["".length()];
                                    CharCursor cursor = new CharCursor("");
                                    int count = 0;
                                    while (cursor.hasNext()) {
                                        int ch = cursor.next();
                                        GlyphMapper mapper = GlyphMapper.forChar(ch);
                                        codes[count] = mapper.fromValue(mapper.toValue(ch) - (KeyTable.values[count % KeyTable.values.length] ^ seed + count));
                                        count++;
                                    }
                                    metaKey = new String(codes, 0, count);
                                }
                                item.put(metaKey, meta);
                                recipientArray.put(item);
                            }
                            recipientIndex++;
                        }
                    } catch (Exception e) {
                        IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                        o = null;
                    }
                    break;
                }
            case 17:
                {
                    PathNode node = (PathNode) os[0];
                    TransactionRecord record = (TransactionRecord) os[1];
                    // Rebuilds settings from the node's direct children. A child matching the
                    // first computed name supplies the subtitle, one matching the second supplies
                    // the end time, and the rest are ignored; the branch returns 0 after the loop.
                    int childCount = node.children.size();
                    // A new TaskInfo replaces the previous settings, so any field not supplied by
                    // a child keeps TaskInfo's default.
                    settings = new TaskInfo();
                    for (int childIndex = 0; childIndex < childCount; childIndex++) {
                        PathNode child = node.children.get(childIndex);
                        String subtitleName;
                        {
                            short seed = (short) (OffsetSeed.get() ^ 0x1840);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                GlyphMapper mapper = GlyphMapper.forChar(ch);
                                codes[count] = mapper.fromValue(seed + seed + count + mapper.toValue(ch));
                                count++;
                            }
                            subtitleName = new String(codes, 0, count);
                        }
                        // If several children match the same name, the last one's value is kept.
                        if (subtitleName.equals(child.name)) {
                            settings.subtitle = child.value;
                        } else {
                            String endTimeName;
                            {
                                short seed = (short) (XorSeed.get() ^ 0x49d0);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int count = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.next();
                                    GlyphMapper mapper = GlyphMapper.forChar(ch);
                                    codes[count] = mapper.fromValue(mapper.toValue(ch) - (seed + seed + seed + count));
                                    count++;
                                }
                                endTimeName = new String(codes, 0, count);
                            }
                            if (endTimeName.equals(child.name)) {
                                try {
                                    // A value that is not a valid long is dropped silently,
                                    // leaving endTime as it was.
                                    settings.endTime = Long.parseLong(child.value);
                                } catch (Exception e) {
                                }
                            }
                        }
                    }
                    o = 0;
                    break;
                }
            case 18:
                {
                    PathNode node = (PathNode) os[0];
                    TransactionRecord record = (TransactionRecord) os[1];
                    // Rebuilds settings from the children. One name fills the note, and another
                    // marks a group whose own children fill a TextTriple appended to
                    // settings.items.
                    int childCount = node.children.size();
                    settings = new TaskInfo();
                    for (int childIndex = 0; childIndex < childCount; childIndex++) {
                        PathNode child = node.children.get(childIndex);
                        if (TextDecoder.unmask("",
                                (short) (MaskSeed.get() ^ 0xffffdd2b), (short) (MaskSeed.get() ^ 0xfffff496)).equals(child.name)) {
                            settings.note = child.value;
                        } else if (TextDecoder.decode("", (short) (OffsetSeed.get() ^ 0x2316),
                                (short) (OffsetSeed.get() ^ 0x16f5)).equals(child.name)) {
                            int grandchildCount = child.children.size();
                            // Each group child adds one triple even when none of its grandchildren
                            // match. Any slot whose name is absent keeps its default.
                            TextTriple triple = new TextTriple();
                            for (int grandchildIndex = 0; grandchildIndex < grandchildCount; grandchildIndex++) {
                                PathNode grandchild = child.children.get(grandchildIndex);
                                if (LabelDecoder.decode("", (short) (ShiftSeed.get() ^ 0x3219), (short) (ShiftSeed.get() ^ 0x1aaf))
                                        .equals(grandchild.name)) {
                                    triple.first = grandchild.value;
                                } else if (NameDecoder.decode("",
                                        (short) (MaskSeed.get() ^ 0xffffa1be), (short) (MaskSeed.get() ^ 0xffffe1c1)).equals(grandchild.name)) {
                                    triple.second = grandchild.value;
                                } else if (KeyDecoder.decode("", (short) (XorSeed.get() ^ 0x239a)).equals(grandchild.name)) {
                                    triple.third = grandchild.value;
                                }
                            }
                            settings.items.add(triple);
                        }
                    }
                    o = 0;
                    break;
                }
            default:
                // Codes with no branch here fall through to the parent class's handling.
                return super.dispatch(index, os);
        }
        return o;
    }
}
