/*
 * Turns parsed response trees (PathNode objects with a name, a value and child nodes) into
 * schedule items, courses, favourites, bookmarks and address entries, and writes the public
 * request fields back out as JSON text for the schedule service. Every entry point passes an
 * integer code into a chain of private switch methods: invokeMember, then dispatch36, then
 * dispatch2, then dispatchParse, and finally the base class. Each method reduces the code modulo a
 * divisor computed at runtime and passes unmatched codes on to the next one. Parsing cases append
 * to shared lists such as items, courses, bookmarks and conflictItems. Case 6 of dispatch36 picks
 * a body builder by requestType and stores its text in requestBody. Item bodies are built by
 * buildItemJson or case 47 and kept in rootJson, which cases 19 and 20 of dispatch36 later extend
 * and print, so those builders must run first if their output is wanted.
 */
package app.ui;

import android.text.TextUtils;
import com.lansabex.common.data.schedule.JOwnerItem;
import com.lansabex.common.data.schedule.JFavoriteItem;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import com.lansabex.common.data.schedule.JScheduleItem;

import java.util.ArrayList;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONArray;

/**
 * Holds both sides of a schedule call: the public fields carry request values in and parsed
 * results out. All behaviour is reached through integer-coded dispatch rather than named methods,
 * and the same code number can mean different cases depending on which switch method reduces it.
 * Lists filled while parsing grow across calls until case 11 of dispatch36 clears some of them.
 * The fields are plain public fields with no synchronisation, so one instance should be filled and
 * read from a single thread at a time.
 */
public class ScheduleItemsPayload extends BaseAttachment {
    /**
     * Read by buildItemJson and by case 45 of dispatch2. When true, buildItemJson adds the owner,
     * tag, source name and description entries, and each attendee's text comes from the attendee's
     * own values; case 45 also adds one extra flag pair beside the item in rootJson. When false,
     * buildItemJson stops right after the editable flag, and attendee text is chosen by comparing
     * each attendee key with the text argument passed in.
     */
    public boolean loading = false;

    /**
     * Items parsed by case 43 of dispatch2, one per call, kept in arrival order. Case 11 of
     * dispatch36 empties the list, so a caller that parses several responses without that reset
     * gets their items concatenated.
     */
    public ArrayList<JScheduleItem> items = new ArrayList<>();

    /**
     * Filled from two places with different shapes. Case 44 of dispatch2 adds one pair built from
     * the node's own name and value. Case 42 of invokeMember reads both halves of the pair from
     * the node's children. Case 11 of dispatch36 empties the list.
     */
    public ArrayList<StringPair4> bookmarks = new ArrayList<>();

    /**
     * Output slot for the item body builders. Cases 45 and 46 of dispatch2 and case 47 of
     * dispatchParse each replace it with a fresh object before writing, so only the last build
     * survives. Cases 19 and 20 of dispatch36 add a location entry to whatever it currently holds
     * and print it, which is how a built item reaches the request text.
     */
    public JSONObject rootJson = new JSONObject();

    /**
     * Filled from a response child by case 32 of invokeMember and sent back unchanged by cases 26
     * and 28 of dispatch36. The constructor resets it to the empty string, so those bodies write a
     * string value even before any response has been read.
     */
    public String description2;

    // Actions 43 and 44 parse nodes into items and bookmarks, 45 and 46 build rootJson; others go to dispatchParse.
    private Object dispatch2(int code, Object... args) {
        // Only the remainder of code divided by (0x2d86ed1b XOR RuntimeState.initCachedValue())
        // selects a case. With a divisor of 1000, for example, code 2044 would select case 44 and
        // code 44 would also select it. Java keeps the sign of the dividend, so a negative code
        // gives a negative remainder and goes to the default branch. A divisor of zero would make
        // the % operator throw ArithmeticException before any case runs.
        int action = code % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (action) {
            // Builds one JScheduleItem from the node in args[0]. Each direct child's name is
            // compared with a sequence of rebuilt keys, and the first match decides which field
            // takes the child's value. Some matches descend one more level: attendees,
            // participants, attachments, status, reminders, owner, start and end times and
            // recurrence read their values from the child's own children. Plain fields such as
            // title, note or place take the child's value directly.
            case 43: {
                PathNode rootNode = (PathNode) args[0];
                // A fresh item is made for every call and added to items after the loop, even when
                // no child matched, so an unrecognised node still yields an item with default
                // fields rather than being skipped.
                JScheduleItem item = new JScheduleItem();
                // The child count is read once before the loop, so the loop visits exactly that
                // many children by index; the list is not modified while the loop runs.
                int itemCount = rootNode.children.size();
                for (int i = 0; i < itemCount; i++) {
                    PathNode childNode = rootNode.children.get(i);
                    // Every rebuilt key follows the same loop shape. A CharStream yields code
                    // points of a stored string, Codec.codecFor picks the codec for each one, and
                    // its offset is shifted by a term made of a seed, the position and sometimes a
                    // step before decode maps it back to a code point. The result is compared with
                    // the child name. These keys are rebuilt for every child on every pass, so
                    // their cost grows with the number of children.
                    short attendeeBase = (short) (RandomSource2.nextInt2() ^ 0xffff9365);
                    // The code array is sized by the char length of the stored string. That length
                    // is at least its code point count, because one code point takes one or two
                    // chars, so the array cannot overflow. Only the first attendeeLen entries are
                    // turned into the string.
                    int[] attendeeCodes = new int["".length()];
                    CharStream attendeeStream = new CharStream("");
                    int attendeeLen = 0;
                    while (attendeeStream.hasNext()) {
                        int pos = attendeeStream.nextChar();
                        Codec codec = Codec.codecFor(pos);
                        int offset = codec.offsetOf(pos);
                        // Here the position term also mixes in DecodeTable.table, indexed modulo
                        // the table length, so a key longer than the table wraps around to its
                        // start instead of reading past its end.
                        attendeeCodes[attendeeLen] = codec.decode((DecodeTable.table[attendeeLen % DecodeTable.table.length] ^ attendeeBase + attendeeBase + attendeeLen) + offset);
                        attendeeLen++;
                    }
                    // The attendee match is stored as a flag rather than tested in place, because
                    // the eight address sub-keys below must be rebuilt before the attendee branch
                    // can use them.
                    boolean isAttendee = new String(attendeeCodes, 0, attendeeLen).equals(childNode.name);
                    // These eight keys name the fields of an address entry. They are rebuilt once
                    // per child and reused in several places: attendees, participants, the owner
                    // fields, the attachment priority and the item-level type code. Changing how
                    // one key is built therefore changes every place that matches on it.
                    String folderIdKey = ObfuscatedStrings3.decodeWithIndex("", (short) (MersenneRandom.nextInt() ^ 0x7a5f));
                    short displayNameBase = (short) (RandomSource3.nextInt3() ^ 0x6273);
                    short displayNameStep = (short) (RandomSource3.nextInt3() ^ 0x63b8);
                    int[] displayNameCodes = new int["".length()];
                    CharStream displayNameStream = new CharStream("");
                    int displayNameLen = 0;
                    while (displayNameStream.hasNext()) {
                        int pos = displayNameStream.nextChar();
                        Codec codec = Codec.codecFor(pos);
                        // In this scheme the step multiplies the position before the XOR with the
                        // base, so each character gets a different shift even when the base stays
                        // the same.
                        displayNameCodes[displayNameLen] = codec.decode((displayNameLen * displayNameStep ^ displayNameBase) + codec.offsetOf(pos));
                        displayNameLen++;
                    }
                    String displayNameKey = new String(displayNameCodes, 0, displayNameLen);
                    String domainKey = BufferAndMathUtils.transformText("", (short) (MersenneRandom.nextInt() ^ 0x77f9), (short) (MersenneRandom.nextInt() ^ 0x44a0));
                    String sortOrderKey = CryptoUtils.decodeStringB("", (short) (RandomSource.probeIntSize() ^ 0xffffbf0b), (short) (RandomSource.probeIntSize() ^ 0xffffd6cd));
                    String rawTextKey = DocFileUtils.decodeLabel("", (short) (MersenneRandom.nextInt() ^ 0x797f));
                    String emailKey = ObfuscatedStrings3.decodeWithOffset("", (short) (MersenneRandom.nextInt() ^ 0x2cf9));
                    String recipientKey = ReflectionStrings.decodeXorSum("", (short) (RandomSource.probeIntSize() ^ 0xffffc571), (short) (RandomSource.probeIntSize() ^ 0xffffea6d));
                    String senderKey = ReflectionStrings.decodeXor("", (short) (SeedGenerator.nextInt() ^ 0x72a9), (short) (SeedGenerator.nextInt() ^ 0x3838));
                    // Each attendee node yields one AddressEntry appended to item.attendees. The
                    // list is created on the first attendee only, so an item without any attendee
                    // node keeps whatever attendees value a new JScheduleItem starts with.
                    if (isAttendee) {
                        if (item.attendees == null) {
                            item.attendees = new ArrayList<>();
                        }
                        // The count is taken from this child's own children, so the sub-loop
                        // covers one level below the attendee node and goes no deeper.
                        int attCount = childNode.children.size();
                        AddressEntry addressEntry = new AddressEntry();
                        for (int j = 0; j < attCount; j++) {
                            PathNode attNode = childNode.children.get(j);
                            attNode.children.size();
                            // The if-else chain stops at the first key that equals the grandchild
                            // name. If two grandchildren share a name, the later value overwrites
                            // the earlier one on the same entry, because one entry is built per
                            // attendee node rather than per grandchild.
                            if (senderKey.equals(attNode.name)) {
                                addressEntry.sender = attNode.value;
                            } else if (recipientKey.equals(attNode.name)) {
                                addressEntry.recipient = attNode.value;
                            } else if (emailKey.equals(attNode.name)) {
                                addressEntry.email = attNode.value;
                            } else if (domainKey.equals(attNode.name)) {
                                addressEntry.domain = attNode.value;
                            } else if (displayNameKey.equals(attNode.name)) {
                                addressEntry.displayName = attNode.value;
                            } else if (sortOrderKey.equals(attNode.name)) {
                                // Integer.parseInt throws NumberFormatException for empty or
                                // non-numeric text, and nothing in this method catches it. One bad
                                // sort order therefore aborts the whole item, propagates to the
                                // caller and leaves the item unadded. Example: "12" gives 12,
                                // while "12a" throws.
                                addressEntry.sortOrder = Integer.parseInt(attNode.value);
                            } else if (folderIdKey.equals(attNode.name)) {
                                addressEntry.folderId = attNode.value;
                            } else if (rawTextKey.equals(attNode.name)) {
                                addressEntry.rawText = attNode.value;
                            } else {
                                short nicknameBase = (short) (RandomSource.probeIntSize() ^ 0xffffb5a3);
                                short nicknameShift = (short) (RandomSource.probeIntSize() ^ 0xffff8b2f);
                                int[] nicknameCodes = new int["".length()];
                                CharStream nicknameStream = new CharStream("");
                                int nicknameLen = 0;
                                while (nicknameStream.hasNext()) {
                                    int pos = nicknameStream.nextChar();
                                    Codec codec = Codec.codecFor(pos);
                                    nicknameCodes[nicknameLen] = codec.decode(nicknameBase + nicknameLen + codec.offsetOf(pos) - nicknameShift);
                                    nicknameLen++;
                                }
                                // Nickname is tried first among the three; a name matching none of
                                // nickname, remark or signature is ignored and the entry keeps its
                                // default for that field.
                                if (new String(nicknameCodes, 0, nicknameLen).equals(attNode.name)) {
                                    addressEntry.nickname = attNode.value;
                                } else if (HashUtil.decodePair("", (short) (RandomSource2.nextInt2() ^ 0xffffb6a1), (short) (RandomSource2.nextInt2() ^ 0xffff8af6)).equals(attNode.name)) {
                                    addressEntry.remark = attNode.value;
                                } else {
                                    short signatureBase = (short) (RandomSource3.nextInt3() ^ 0x3923);
                                    int[] signatureCodes = new int["".length()];
                                    CharStream signatureStream = new CharStream("");
                                    int signatureLen = 0;
                                    while (signatureStream.hasNext()) {
                                        int pos = signatureStream.nextChar();
                                        Codec codec = Codec.codecFor(pos);
                                        signatureCodes[signatureLen] = codec.decode(codec.offsetOf(pos) - (signatureBase ^ signatureLen));
                                        signatureLen++;
                                    }
                                    if (new String(signatureCodes, 0, signatureLen).equals(attNode.name)) {
                                        addressEntry.signature = attNode.value;
                                    }
                                }
                            }
                        }
                        // The entry is appended even if none of its grandchildren matched, so an
                        // attendee node with no recognised fields still adds one entry with
                        // default values.
                        item.attendees.add(addressEntry);
                    }
                    // The participant key is rebuilt and tested as a separate if, not as part of
                    // the attendee test, so the same child is also checked as a participant. If
                    // the two keys matched the same name, the child would add one entry to each
                    // list.
                    short participantBase = (short) (SplitMixGenerator.nextInt() ^ 0xffff9b59);
                    int[] participantCodes = new int["".length()];
                    CharStream participantStream = new CharStream("");
                    int participantLen = 0;
                    while (participantStream.hasNext()) {
                        int pos = participantStream.nextChar();
                        Codec codec = Codec.codecFor(pos);
                        participantCodes[participantLen] = codec.decode((participantBase ^ participantLen) + codec.offsetOf(pos));
                        participantLen++;
                    }
                    if (new String(participantCodes, 0, participantLen).equals(childNode.name)) {
                        if (item.participants == null) {
                            item.participants = new ArrayList<>();
                        }
                        // Participant entries read only the eight shared address keys; nickname,
                        // remark and signature names are ignored here.
                        int attCount = childNode.children.size();
                        AddressEntry addressEntry = new AddressEntry();
                        for (int j = 0; j < attCount; j++) {
                            PathNode attNode = childNode.children.get(j);
                            if (senderKey.equals(attNode.name)) {
                                addressEntry.sender = attNode.value;
                            } else if (recipientKey.equals(attNode.name)) {
                                addressEntry.recipient = attNode.value;
                            } else if (emailKey.equals(attNode.name)) {
                                addressEntry.email = attNode.value;
                            } else if (domainKey.equals(attNode.name)) {
                                addressEntry.domain = attNode.value;
                            } else if (displayNameKey.equals(attNode.name)) {
                                addressEntry.displayName = attNode.value;
                            } else if (sortOrderKey.equals(attNode.name)) {
                                addressEntry.sortOrder = Integer.parseInt(attNode.value);
                            } else if (folderIdKey.equals(attNode.name)) {
                                addressEntry.folderId = attNode.value;
                            } else if (rawTextKey.equals(attNode.name)) {
                                addressEntry.rawText = attNode.value;
                            }
                        }
                        // One entry is added per participant node. Like attendees, the list is
                        // created on first use, and the entry is appended even when no sub-field
                        // matched.
                        item.participants.add(addressEntry);
                    }
                    // This is also a standalone if. A child whose name matches the raw-tag key
                    // still continues into the attachment, status and reminder chain that starts
                    // on the next test.
                    if (DecodeTable.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffffbb3a)).equals(childNode.name)) {
                        item.rawTag = childNode.value;
                    }
                    // From this test on, one if-else chain decides the rest, and only the first
                    // matching branch runs for a given child.
                    if (ObfuscatedStrings3.decodeWithAdjust("", (short) (RuntimeState.initCachedValue() ^ 0xffff82f9)).equals(childNode.name)) {
                        if (item.attachments == null) {
                            item.attachments = new ArrayList<>();
                        }
                        // Each attachment node makes one MailInfo. The parentId key is tested
                        // first, and the other names fall through to display name, priority and
                        // timestamp.
                        int attCount = childNode.children.size();
                        MailInfo mailInfo = new MailInfo();
                        for (int j = 0; j < attCount; j++) {
                            PathNode attNode = childNode.children.get(j);
                            if (PairStrings.decodePair("", (short) (RandomSource2.nextInt2() ^ 0xffffc5b8), (short) (RandomSource2.nextInt2() ^ 0xfffffd27)).equals(attNode.name)) {
                                mailInfo.parentId = attNode.value;
                            } else {
                                short mailNameBase = (short) (RandomSource2.nextInt2() ^ 0xffffcef3);
                                int[] mailNameCodes = new int["".length()];
                                CharStream mailNameStream = new CharStream("");
                                int mailNameLen = 0;
                                while (mailNameStream.hasNext()) {
                                    int pos = mailNameStream.nextChar();
                                    Codec codec = Codec.codecFor(pos);
                                    // The base is added three times plus the position, so the
                                    // shift grows by one per character from three times the base.
                                    mailNameCodes[mailNameLen] = codec.decode(mailNameBase + mailNameBase + mailNameBase + mailNameLen + codec.offsetOf(pos));
                                    mailNameLen++;
                                }
                                if (new String(mailNameCodes, 0, mailNameLen).equals(attNode.name)) {
                                    mailInfo.displayName = attNode.value;
                                } else if (sortOrderKey.equals(attNode.name)) {
                                    // Priority reuses the sort-order key and parseInt, so a
                                    // non-numeric value throws NumberFormatException out of this
                                    // case. The timestamp in the next branch uses Long.parseLong,
                                    // which behaves the same way for bad text.
                                    mailInfo.priority = Integer.parseInt(attNode.value);
                                } else if (ReflectionStrings.decodeXor("", (short) (SplitMixGenerator.nextInt() ^ 0xffffd034)).equals(attNode.name)) {
                                    mailInfo.timestamp = Long.parseLong(attNode.value);
                                }
                            }
                        }
                        // The MailInfo is appended after its children are read, including when
                        // none of them matched.
                        item.attachments.add(mailInfo);
                    } else if (DocFileUtils.decodeText("", (short) (SlotStore.loadSeed32() ^ 0x1d1c)).equals(childNode.name)) {
                        if (item.status == null) {
                            item.status = new DefaultsConfig();
                        }
                        // Five status sub-fields are recognised: icon name, value text, summary,
                        // footer and subtitle. Other names are ignored.
                        int attCount = childNode.children.size();
                        for (int j = 0; j < attCount; j++) {
                            PathNode attNode = childNode.children.get(j);
                            if (ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource.probeIntSize() ^ 0xffffe9a7)).equals(attNode.name)) {
                                item.status.iconName = attNode.value;
                            } else if (MixedStrings.decodeMixed("", (short) (SlotStore.loadSeed32() ^ 0x3134), (short) (SlotStore.loadSeed32() ^ 0x77f1)).equals(attNode.name)) {
                                item.status.valueText = attNode.value;
                            } else {
                                short summaryBase = (short) (RandomSource.probeIntSize() ^ 0xffffcd8d);
                                short summaryShift = (short) (RandomSource.probeIntSize() ^ 0xffff9748);
                                int[] summaryCodes = new int["".length()];
                                CharStream summaryStream = new CharStream("");
                                int summaryLen = 0;
                                while (summaryStream.hasNext()) {
                                    int pos = summaryStream.nextChar();
                                    Codec codec = Codec.codecFor(pos);
                                    summaryCodes[summaryLen] = codec.decode(codec.offsetOf(pos) - (summaryBase + summaryLen) - summaryShift);
                                    summaryLen++;
                                }
                                if (new String(summaryCodes, 0, summaryLen).equals(attNode.name)) {
                                    item.status.summaryText = attNode.value;
                                } else if (CryptoUtils.decodeStringB("", (short) (RuntimeState.initCachedValue() ^ 0xffffcf98), (short) (RuntimeState.initCachedValue() ^ 0xffff9e9d)).equals(attNode.name)) {
                                    item.status.footerText = attNode.value;
                                } else if (DocFileUtils.decodeLabel("", (short) (RandomSource2.nextInt2() ^ 0xffff8900)).equals(attNode.name)) {
                                    item.status.subtitleText = attNode.value;
                                }
                            }
                        }
                    } else if (ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource.probeIntSize() ^ 0xffffe77a)).equals(childNode.name)) {
                        if (item.reminders == null) {
                            item.reminders = new ArrayList<>();
                        }
                        int attCount = childNode.children.size();
                        Settings4 settingsEntry = new Settings4();
                        for (int j = 0; j < attCount; j++) {
                            PathNode attNode = childNode.children.get(j);
                            if (ReflectionStrings.decodeXorSum("", (short) (SplitMixGenerator.nextInt() ^ 0xffffcd02), (short) (SplitMixGenerator.nextInt() ^ 0xffff9767)).equals(attNode.name)) {
                                settingsEntry.valueA = attNode.value;
                            } else {
                                short valueBBase = (short) (RandomSource.probeIntSize() ^ 0xffffae46);
                                short valueBShift = (short) (RandomSource.probeIntSize() ^ 0xffff84f0);
                                int[] valueBCodes = new int["".length()];
                                CharStream valueBStream = new CharStream("");
                                int valueBLen = 0;
                                while (valueBStream.hasNext()) {
                                    int pos = valueBStream.nextChar();
                                    Codec codec = Codec.codecFor(pos);
                                    valueBCodes[valueBLen] = codec.decode(codec.offsetOf(pos) - (valueBBase + valueBLen) + valueBShift);
                                    valueBLen++;
                                }
                                if (new String(valueBCodes, 0, valueBLen).equals(attNode.name)) {
                                    settingsEntry.valueB = attNode.value;
                                } else if (MixedStrings.decodeSwapped("", (short) (RandomSource.probeIntSize() ^ 0xffffe437), (short) (RandomSource.probeIntSize() ^ 0xffffa55d)).equals(attNode.name)) {
                                    settingsEntry.valueC = attNode.value;
                                }
                            }
                        }
                        item.reminders.add(settingsEntry);
                    } else if (HashUtil.decodePair("", (short) (RandomSource3.nextInt3() ^ 0x7de3), (short) (RandomSource3.nextInt3() ^ 0x432d)).equals(childNode.name)) {
                        if (item.owner == null) {
                            item.owner = new JOwnerItem();
                        }
                        int attCount = childNode.children.size();
                        for (int j = 0; j < attCount; j++) {
                            PathNode attNode = childNode.children.get(j);
                            if (emailKey.equals(attNode.name)) {
                                item.owner.m_sOwnerInfo = attNode.value;
                            } else if (recipientKey.equals(attNode.name)) {
                                item.owner.m_sOwnerName = attNode.value;
                            } else if (senderKey.equals(attNode.name)) {
                                item.owner.m_sOwnerId = attNode.value;
                            }
                        }
                    } else if (IoUtils.unscrambleText("", (short) (SplitMixGenerator.nextInt() ^ 0xffff89ff)).equals(childNode.name)) {
                        // Title, owner name and type code take the child's value directly, without
                        // reading any sub-nodes.
                        item.title = childNode.value;
                    } else if (ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource3.nextInt3() ^ 0x86f)).equals(childNode.name)) {
                        item.ownerName = childNode.value;
                    } else if (rawTextKey.equals(childNode.name)) {
                        item.typeCode = childNode.value;
                    } else {
                        short noteBase = (short) (RandomSource.probeIntSize() ^ 0xffffea43);
                        int[] noteCodes = new int["".length()];
                        CharStream noteStream = new CharStream("");
                        int noteLen = 0;
                        while (noteStream.hasNext()) {
                            int pos = noteStream.nextChar();
                            Codec codec = Codec.codecFor(pos);
                            noteCodes[noteLen] = codec.decode(codec.offsetOf(pos) - (noteBase + noteLen));
                            noteLen++;
                        }
                        // Note, schedule name, colour name, kind name and item id are tried in
                        // this order, each as a plain string copy of the child's value.
                        if (new String(noteCodes, 0, noteLen).equals(childNode.name)) {
                            item.note = childNode.value;
                        } else {
                            short scheduleNameBase = (short) (RandomSource.probeIntSize() ^ 0xffffb5a9);
                            int[] scheduleNameCodes = new int["".length()];
                            CharStream scheduleNameStream = new CharStream("");
                            int scheduleNameLen = 0;
                            while (scheduleNameStream.hasNext()) {
                                int pos = scheduleNameStream.nextChar();
                                Codec codec = Codec.codecFor(pos);
                                scheduleNameCodes[scheduleNameLen] = codec.decode(codec.offsetOf(pos) - (scheduleNameBase + scheduleNameBase + scheduleNameLen));
                                scheduleNameLen++;
                            }
                            if (new String(scheduleNameCodes, 0, scheduleNameLen).equals(childNode.name)) {
                                item.scheduleName = childNode.value;
                            } else {
                                short colorNameBase = (short) (MersenneRandom.nextInt() ^ 0x7f3e);
                                short colorNameStep = (short) (MersenneRandom.nextInt() ^ 0x4b7);
                                int[] colorNameCodes = new int["".length()];
                                CharStream colorNameStream = new CharStream("");
                                int colorNameLen = 0;
                                while (colorNameStream.hasNext()) {
                                    int pos = colorNameStream.nextChar();
                                    Codec codec = Codec.codecFor(pos);
                                    colorNameCodes[colorNameLen] = codec.decode(codec.offsetOf(pos) - (colorNameLen * colorNameStep ^ colorNameBase));
                                    colorNameLen++;
                                }
                                if (new String(colorNameCodes, 0, colorNameLen).equals(childNode.name)) {
                                    item.colorName = childNode.value;
                                } else {
                                    short kindNameBase = (short) (RandomSource2.nextInt2() ^ 0xffffc384);
                                    int[] kindNameCodes = new int["".length()];
                                    CharStream kindNameStream = new CharStream("");
                                    int kindNameLen = 0;
                                    while (kindNameStream.hasNext()) {
                                        int pos = kindNameStream.nextChar();
                                        Codec codec = Codec.codecFor(pos);
                                        kindNameCodes[kindNameLen] = codec.decode(kindNameBase + kindNameBase + kindNameBase + kindNameLen + codec.offsetOf(pos));
                                        kindNameLen++;
                                    }
                                    if (new String(kindNameCodes, 0, kindNameLen).equals(childNode.name)) {
                                        item.kindName = childNode.value;
                                    } else {
                                        short itemIdBase = (short) (SplitMixGenerator.nextInt() ^ 0xffffd639);
                                        int[] itemIdCodes = new int["".length()];
                                        CharStream itemIdStream = new CharStream("");
                                        int itemIdLen = 0;
                                        while (itemIdStream.hasNext()) {
                                            int pos = itemIdStream.nextChar();
                                            Codec codec = Codec.codecFor(pos);
                                            itemIdCodes[itemIdLen] = codec.decode(codec.offsetOf(pos) - (DecodeTable.table[itemIdLen % DecodeTable.table.length] ^ itemIdBase + itemIdLen));
                                            itemIdLen++;
                                        }
                                        if (new String(itemIdCodes, 0, itemIdLen).equals(childNode.name)) {
                                            item.itemId = childNode.value;
                                        } else {
                                            short startTextBase = (short) (SlotStore.loadSeed32() ^ 0x1a5c);
                                            int[] startTextCodes = new int["".length()];
                                            CharStream startTextStream = new CharStream("");
                                            int startTextLen = 0;
                                            while (startTextStream.hasNext()) {
                                                int pos = startTextStream.nextChar();
                                                Codec codec = Codec.codecFor(pos);
                                                int offset = codec.offsetOf(pos);
                                                startTextCodes[startTextLen] = codec.decode((DecodeTable.table[startTextLen % DecodeTable.table.length] ^ startTextBase + startTextBase + startTextLen) + offset);
                                                startTextLen++;
                                            }
                                            // Start text, end text and owner id are plain strings
                                            // that also take the child's value directly; they are
                                            // separate from the structured start and end times
                                            // parsed further down.
                                            if (new String(startTextCodes, 0, startTextLen).equals(childNode.name)) {
                                                item.startText = childNode.value;
                                            } else if (ObfuscatedStrings3.decodeWithIndex("", (short) (SplitMixGenerator.nextInt() ^ 0xffffea77)).equals(childNode.name)) {
                                                item.endText = childNode.value;
                                            } else if (MixedStrings.decodeMixed("", (short) (RuntimeState.initCachedValue() ^ 0xffff98cd), (short) (RuntimeState.initCachedValue() ^ 0xffffd2a6)).equals(childNode.name)) {
                                                item.ownerId = childNode.value;
                                            } else {
                                                short placeBase = (short) (MersenneRandom.nextInt() ^ 0x6181);
                                                short placeShift = (short) (MersenneRandom.nextInt() ^ 0x6a06);
                                                int[] placeCodes = new int["".length()];
                                                CharStream placeStream = new CharStream("");
                                                int placeLen = 0;
                                                while (placeStream.hasNext()) {
                                                    int pos = placeStream.nextChar();
                                                    Codec codec = Codec.codecFor(pos);
                                                    placeCodes[placeLen] = codec.decode(codec.offsetOf(pos) - (placeBase + placeLen) - placeShift);
                                                    placeLen++;
                                                }
                                                // Place is the last plain string tried before the
                                                // boolean and structured fields.
                                                if (new String(placeCodes, 0, placeLen).equals(childNode.name)) {
                                                    item.place = childNode.value;
                                                } else {
                                                    short localZoneBase = (short) (MersenneRandom.nextInt() ^ 0x14b);
                                                    short localZoneStep = (short) (MersenneRandom.nextInt() ^ 0x21c4);
                                                    int[] localZoneCodes = new int["".length()];
                                                    CharStream localZoneStream = new CharStream("");
                                                    int localZoneLen = 0;
                                                    while (localZoneStream.hasNext()) {
                                                        int pos = localZoneStream.nextChar();
                                                        Codec codec = Codec.codecFor(pos);
                                                        int offset = codec.offsetOf(pos);
                                                        localZoneCodes[localZoneLen] = codec.decode((DecodeTable.table[localZoneLen % DecodeTable.table.length] ^ localZoneBase + localZoneBase + localZoneLen * localZoneStep) + offset);
                                                        localZoneLen++;
                                                    }
                                                    // Like the attendee flag, this match is stored first
                                                    // because the boolean value key must be rebuilt
                                                    // before either can be used.
                                                    boolean isUseLocalZoneKey = new String(localZoneCodes, 0, localZoneLen).equals(childNode.name);
                                                    short boolValueBase = (short) (SplitMixGenerator.nextInt() ^ 0xffffe063);
                                                    int[] boolValueCodes = new int["".length()];
                                                    CharStream boolValueStream = new CharStream("");
                                                    int boolValueLen = 0;
                                                    while (boolValueStream.hasNext()) {
                                                        int pos = boolValueStream.nextChar();
                                                        Codec codec = Codec.codecFor(pos);
                                                        boolValueCodes[boolValueLen] = codec.decode(boolValueBase + boolValueBase + boolValueLen + codec.offsetOf(pos));
                                                        boolValueLen++;
                                                    }
                                                    // Boolean fields are true when the node value matches this string.
                                                    String boolValueKey = new String(boolValueCodes, 0, boolValueLen);
                                                    // Boolean fields take their value by comparison:
                                                    // true only when the node value equals boolValueKey,
                                                    // false for any other text. Because the comparison
                                                    // is boolValueKey.equals(value), a null node value
                                                    // gives false rather than throwing.
                                                    if (isUseLocalZoneKey) {
                                                        item.useLocalZone = boolValueKey.equals(childNode.value);
                                                    } else {
                                                        short subtitleBase = (short) (RandomSource.probeIntSize() ^ 0xffff84e1);
                                                        int[] subtitleCodes = new int["".length()];
                                                        CharStream subtitleStream = new CharStream("");
                                                        int subtitleLen = 0;
                                                        while (subtitleStream.hasNext()) {
                                                            int pos = subtitleStream.nextChar();
                                                            Codec codec = Codec.codecFor(pos);
                                                            subtitleCodes[subtitleLen] = codec.decode(codec.offsetOf(pos) - (subtitleBase + subtitleBase + subtitleBase + subtitleLen));
                                                            subtitleLen++;
                                                        }
                                                        // Subtitle and description are plain strings tried
                                                        // after the local-zone test.
                                                        if (new String(subtitleCodes, 0, subtitleLen).equals(childNode.name)) {
                                                            item.subtitle = childNode.value;
                                                        } else {
                                                            short descriptionBase = (short) (MersenneRandom.nextInt() ^ 0x70bb);
                                                            short descriptionStep = (short) (MersenneRandom.nextInt() ^ 0x307b);
                                                            int[] descriptionCodes = new int["".length()];
                                                            CharStream descriptionStream = new CharStream("");
                                                            int descriptionLen = 0;
                                                            while (descriptionStream.hasNext()) {
                                                                int pos = descriptionStream.nextChar();
                                                                Codec codec = Codec.codecFor(pos);
                                                                descriptionCodes[descriptionLen] = codec.decode(codec.offsetOf(pos) - (DecodeTable.table[descriptionLen % DecodeTable.table.length] ^ descriptionLen * descriptionStep + descriptionBase));
                                                                descriptionLen++;
                                                            }
                                                            if (new String(descriptionCodes, 0, descriptionLen).equals(childNode.name)) {
                                                                item.description = childNode.value;
                                                            } else {
                                                                // The start-time match is kept as a flag because the
                                                                // three date sub-keys must be rebuilt first. The
                                                                // path, name and date-text keys are shared by the
                                                                // start and end branches.
                                                                boolean isStartTimeKey = ReflectionStrings.decodeXor("", (short) (RandomSource2.nextInt2() ^ 0xffff9603), (short) (RandomSource2.nextInt2() ^ 0xffff8530)).equals(childNode.name);
                                                                short pathBase = (short) (SeedGenerator.nextInt() ^ 0x3eb6);
                                                                short pathShift = (short) (SeedGenerator.nextInt() ^ 0x19c9);
                                                                int[] pathCodes = new int["".length()];
                                                                CharStream pathStream = new CharStream("");
                                                                int pathLen = 0;
                                                                while (pathStream.hasNext()) {
                                                                    int pos = pathStream.nextChar();
                                                                    Codec codec = Codec.codecFor(pos);
                                                                    pathCodes[pathLen] = codec.decode(pathBase + pathLen + codec.offsetOf(pos) - pathShift);
                                                                    pathLen++;
                                                                }
                                                                String pathKey = new String(pathCodes, 0, pathLen);
                                                                short nameBase = (short) (RandomSource2.nextInt2() ^ 0xffffebca);
                                                                short nameShift = (short) (RandomSource2.nextInt2() ^ 0xffffef67);
                                                                int[] nameCodes = new int["".length()];
                                                                CharStream nameStream = new CharStream("");
                                                                int nameLen = 0;
                                                                while (nameStream.hasNext()) {
                                                                    int pos = nameStream.nextChar();
                                                                    Codec codec = Codec.codecFor(pos);
                                                                    nameCodes[nameLen] = codec.decode(nameBase + nameLen + codec.offsetOf(pos) + nameShift);
                                                                    nameLen++;
                                                                }
                                                                String nameKey = new String(nameCodes, 0, nameLen);
                                                                short dateTextBase = (short) (RandomSource2.nextInt2() ^ 0xffff9c31);
                                                                int[] dateTextCodes = new int["".length()];
                                                                CharStream dateTextStream = new CharStream("");
                                                                int dateTextLen = 0;
                                                                while (dateTextStream.hasNext()) {
                                                                    int pos = dateTextStream.nextChar();
                                                                    Codec codec = Codec.codecFor(pos);
                                                                    dateTextCodes[dateTextLen] = codec.decode(codec.offsetOf(pos) - (dateTextBase ^ dateTextLen));
                                                                    dateTextLen++;
                                                                }
                                                                String dateTextKey = new String(dateTextCodes, 0, dateTextLen);
                                                                if (isStartTimeKey) {
                                                                    // A new DateRecord replaces startTime on every
                                                                    // matching node, unlike status, so a repeated start
                                                                    // node discards the earlier sub-values instead of
                                                                    // merging with them. Sub-names that match none of
                                                                    // the three keys leave the record's field at its
                                                                    // default.
                                                                    item.startTime = new DateRecord();
                                                                    int attCount = childNode.children.size();
                                                                    for (int j = 0; j < attCount; j++) {
                                                                        PathNode attNode = childNode.children.get(j);
                                                                        if (dateTextKey.equals(attNode.name)) {
                                                                            item.startTime.dateText = attNode.value;
                                                                        } else if (nameKey.equals(attNode.name)) {
                                                                            item.startTime.name = attNode.value;
                                                                        } else if (pathKey.equals(attNode.name)) {
                                                                            item.startTime.path = attNode.value;
                                                                        }
                                                                    }
                                                                } else if (ObfuscatedStrings3.decodeWithMask("", (short) (RandomSource2.nextInt2() ^ 0xffffdeef)).equals(childNode.name)) {
                                                                    // Mirrors the start branch for endTime, using the
                                                                    // same three sub-keys, and also replaces any earlier
                                                                    // end record.
                                                                    item.endTime = new DateRecord();
                                                                    int attCount = childNode.children.size();
                                                                    for (int j = 0; j < attCount; j++) {
                                                                        PathNode attNode = childNode.children.get(j);
                                                                        if (dateTextKey.equals(attNode.name)) {
                                                                            item.endTime.dateText = attNode.value;
                                                                        } else if (nameKey.equals(attNode.name)) {
                                                                            item.endTime.name = attNode.value;
                                                                        } else if (pathKey.equals(attNode.name)) {
                                                                            item.endTime.path = attNode.value;
                                                                        }
                                                                    }
                                                                } else {
                                                                    short recurrenceBase = (short) (RandomSource.probeIntSize() ^ 0xffffe0d7);
                                                                    int[] recurrenceCodes = new int["".length()];
                                                                    CharStream recurrenceStream = new CharStream("");
                                                                    int recurrenceLen = 0;
                                                                    while (recurrenceStream.hasNext()) {
                                                                        int pos = recurrenceStream.nextChar();
                                                                        Codec codec = Codec.codecFor(pos);
                                                                        recurrenceCodes[recurrenceLen] = codec.decode(codec.offsetOf(pos) - (recurrenceBase + recurrenceLen));
                                                                        recurrenceLen++;
                                                                    }
                                                                    if (new String(recurrenceCodes, 0, recurrenceLen).equals(childNode.name)) {
                                                                        // A new NearestDayDistance replaces recurrence each
                                                                        // time a recurrence node appears. Frequency,
                                                                        // interval, count, until, byDay, byMonthDay, byMonth
                                                                        // and weekStart each take a single value, with later
                                                                        // duplicates overwriting earlier ones. Matching
                                                                        // exception dates are appended, one per grandchild.
                                                                        item.recurrence = new NearestDayDistance();
                                                                        int attCount = childNode.children.size();
                                                                        for (int j = 0; j < attCount; j++) {
                                                                            PathNode attNode = childNode.children.get(j);
                                                                            if (ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource3.nextInt3() ^ 0x65d8)).equals(attNode.name)) {
                                                                                item.recurrence.frequency = attNode.value;
                                                                            } else if (PairStrings.decodePair("", (short) (RandomSource.probeIntSize() ^ 0xffffad09), (short) (RandomSource.probeIntSize() ^ 0xffff950f)).equals(attNode.name)) {
                                                                                item.recurrence.interval = attNode.value;
                                                                            } else {
                                                                                short countBase = (short) (RandomSource3.nextInt3() ^ 0x297e);
                                                                                int[] countCodes = new int["".length()];
                                                                                CharStream countStream = new CharStream("");
                                                                                int countLen = 0;
                                                                                while (countStream.hasNext()) {
                                                                                    int pos = countStream.nextChar();
                                                                                    Codec codec = Codec.codecFor(pos);
                                                                                    countCodes[countLen] = codec.decode(countBase + countBase + countBase + countLen + codec.offsetOf(pos));
                                                                                    countLen++;
                                                                                }
                                                                                if (new String(countCodes, 0, countLen).equals(attNode.name)) {
                                                                                    item.recurrence.count = attNode.value;
                                                                                } else if (ReflectionStrings.decodeXor("", (short) (SlotStore.loadSeed32() ^ 0xc1e)).equals(attNode.name)) {
                                                                                    item.recurrence.until = attNode.value;
                                                                                } else if (DocFileUtils.decodeText("", (short) (RandomSource3.nextInt3() ^ 0x4acd)).equals(attNode.name)) {
                                                                                    item.recurrence.byDay = attNode.value;
                                                                                } else {
                                                                                    short byMonthDayBase = (short) (MersenneRandom.nextInt() ^ 0x47d6);
                                                                                    int[] byMonthDayCodes = new int["".length()];
                                                                                    CharStream byMonthDayStream = new CharStream("");
                                                                                    int byMonthDayLen = 0;
                                                                                    while (byMonthDayStream.hasNext()) {
                                                                                        int pos = byMonthDayStream.nextChar();
                                                                                        Codec codec = Codec.codecFor(pos);
                                                                                        byMonthDayCodes[byMonthDayLen] = codec.decode(byMonthDayBase + byMonthDayLen + codec.offsetOf(pos));
                                                                                        byMonthDayLen++;
                                                                                    }
                                                                                    if (new String(byMonthDayCodes, 0, byMonthDayLen).equals(attNode.name)) {
                                                                                        item.recurrence.byMonthDay = attNode.value;
                                                                                    } else {
                                                                                        short byMonthBase = (short) (SplitMixGenerator.nextInt() ^ 0xffff9bce);
                                                                                        short byMonthStep = (short) (SplitMixGenerator.nextInt() ^ 0xffffd9a1);
                                                                                        int[] byMonthCodes = new int["".length()];
                                                                                        CharStream byMonthStream = new CharStream("");
                                                                                        int byMonthLen = 0;
                                                                                        while (byMonthStream.hasNext()) {
                                                                                            int pos = byMonthStream.nextChar();
                                                                                            Codec codec = Codec.codecFor(pos);
                                                                                            byMonthCodes[byMonthLen] = codec.decode((byMonthLen * byMonthStep ^ byMonthBase) + codec.offsetOf(pos));
                                                                                            byMonthLen++;
                                                                                        }
                                                                                        if (new String(byMonthCodes, 0, byMonthLen).equals(attNode.name)) {
                                                                                            item.recurrence.byMonth = attNode.value;
                                                                                        } else if (BufferAndMathUtils.transformText("", (short) (RandomSource.probeIntSize() ^ 0xffffaa5a), (short) (RandomSource.probeIntSize() ^ 0xffffcd71)).equals(attNode.name)) {
                                                                                            item.recurrence.weekStart = attNode.value;
                                                                                        } else if (CryptoUtils.decodeStringB("", (short) (SplitMixGenerator.nextInt() ^ 0xffffe2f7), (short) (SplitMixGenerator.nextInt() ^ 0xffff85ab)).equals(attNode.name)) {
                                                                                            // Each exception-date grandchild appends to the list
                                                                                            // rather than overwriting, so three such nodes give
                                                                                            // three entries in document order.
                                                                                            item.recurrence.exceptionDates.add(attNode.value);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                        // hasRecurrence is set whenever a recurrence node
                                                                        // appears, even if none of its children matched.
                                                                        // buildItemJson and case 46 use this flag to decide
                                                                        // whether to send recurrence data.
                                                                        item.hasRecurrence = true;
                                                                    } else {
                                                                        short sourceNameBase = (short) (RandomSource2.nextInt2() ^ 0xffffbc87);
                                                                        int[] sourceNameCodes = new int["".length()];
                                                                        CharStream sourceNameStream = new CharStream("");
                                                                        int sourceNameLen = 0;
                                                                        while (sourceNameStream.hasNext()) {
                                                                            int pos = sourceNameStream.nextChar();
                                                                            Codec codec = Codec.codecFor(pos);
                                                                            sourceNameCodes[sourceNameLen] = codec.decode(sourceNameBase + sourceNameBase + sourceNameLen + codec.offsetOf(pos));
                                                                            sourceNameLen++;
                                                                        }
                                                                        if (new String(sourceNameCodes, 0, sourceNameLen).equals(childNode.name)) {
                                                                            item.sourceName = childNode.value;
                                                                            // A source-name node also marks the item read-only.
                                                                            // The flag is set here and nowhere else in this
                                                                            // method, so an item parsed without that node keeps
                                                                            // its default readOnly value.
                                                                            item.readOnly = true;
                                                                        } else if (ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource.probeIntSize() ^ 0xffffb1bf)).equals(childNode.name)) {
                                                                            item.rawKey = childNode.value;
                                                                        } else {
                                                                            short sortKeyBase = (short) (SplitMixGenerator.nextInt() ^ 0xffffec3d);
                                                                            short sortKeyStep = (short) (SplitMixGenerator.nextInt() ^ 0xffff9803);
                                                                            int[] sortKeyCodes = new int["".length()];
                                                                            CharStream sortKeyStream = new CharStream("");
                                                                            int sortKeyLen = 0;
                                                                            while (sortKeyStream.hasNext()) {
                                                                                int pos = sortKeyStream.nextChar();
                                                                                Codec codec = Codec.codecFor(pos);
                                                                                sortKeyCodes[sortKeyLen] = codec.decode(codec.offsetOf(pos) - (DecodeTable.table[sortKeyLen % DecodeTable.table.length] ^ sortKeyLen * sortKeyStep + sortKeyBase));
                                                                                sortKeyLen++;
                                                                            }
                                                                            if (new String(sortKeyCodes, 0, sortKeyLen).equals(childNode.name)) {
                                                                                item.sortKey = childNode.value;
                                                                            } else {
                                                                                short extraBBase = (short) (RandomSource3.nextInt3() ^ 0x5094);
                                                                                short extraBShift = (short) (RandomSource3.nextInt3() ^ 0x798d);
                                                                                int[] extraBCodes = new int["".length()];
                                                                                CharStream extraBStream = new CharStream("");
                                                                                int extraBLen = 0;
                                                                                while (extraBStream.hasNext()) {
                                                                                    int pos = extraBStream.nextChar();
                                                                                    Codec codec = Codec.codecFor(pos);
                                                                                    extraBCodes[extraBLen] = codec.decode(codec.offsetOf(pos) - (extraBBase + extraBLen) + extraBShift);
                                                                                    extraBLen++;
                                                                                }
                                                                                if (new String(extraBCodes, 0, extraBLen).equals(childNode.name)) {
                                                                                    item.extraB = childNode.value;
                                                                                } else if (MixedStrings.decodeSwapped("", (short) (RandomSource2.nextInt2() ^ 0xffffc2d7), (short) (RandomSource2.nextInt2() ^ 0xfffff994)).equals(childNode.name)) {
                                                                                    // allDay, hidden and editable use the same
                                                                                    // boolValueKey comparison as useLocalZone, so all
                                                                                    // four flags share one spelling for true.
                                                                                    item.allDay = boolValueKey.equals(childNode.value);
                                                                                } else if (HashUtil.decodePair("", (short) (SeedGenerator.nextInt() ^ 0x6d96), (short) (SeedGenerator.nextInt() ^ 0x36ff)).equals(childNode.name)) {
                                                                                    item.hidden = boolValueKey.equals(childNode.value);
                                                                                } else if (IoUtils.unscrambleText("", (short) (RandomSource.probeIntSize() ^ 0xffffc325)).equals(childNode.name)) {
                                                                                    item.editable = boolValueKey.equals(childNode.value);
                                                                                } else {
                                                                                    short extraDBase = (short) (RandomSource.probeIntSize() ^ 0xffffd99d);
                                                                                    int[] extraDCodes = new int["".length()];
                                                                                    CharStream extraDStream = new CharStream("");
                                                                                    int extraDLen = 0;
                                                                                    while (extraDStream.hasNext()) {
                                                                                        int pos = extraDStream.nextChar();
                                                                                        Codec codec = Codec.codecFor(pos);
                                                                                        extraDCodes[extraDLen] = codec.decode((extraDBase ^ extraDLen) + codec.offsetOf(pos));
                                                                                        extraDLen++;
                                                                                    }
                                                                                    if (new String(extraDCodes, 0, extraDLen).equals(childNode.name)) {
                                                                                        item.extraD = childNode.value;
                                                                                    } else if (DecodeTable.decodeString("", (short) (SplitMixGenerator.nextInt() ^ 0xffffbb3f)).equals(childNode.name)) {
                                                                                        item.extraE = childNode.value;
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
                // The item is appended once, after all children are read. Callers receive 0 as the
                // result of the case.
                this.items.add(item);
                return 0;
            }
            case 44: {
                // Reads a bookmark from the node itself, not its children. first is set only when
                // the node's own name matches, second is never set here, and one pair is appended
                // on every call regardless of the match.
                PathNode node = (PathNode) args[0];
                StringPair4 bm = new StringPair4();
                if (ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource3.nextInt3() ^ 0x4654)).equals(node.name)) {
                    bm.first = node.value;
                }
                this.bookmarks.add(bm);
                return 0;
            }
            case 45: {
                // Builds the full item body. args[0] is the item and args[1] the text passed on to
                // buildItemJson for choosing attendee text. rootJson is replaced before anything
                // else, so a failure part-way leaves rootJson holding only the entries written so
                // far.
                JScheduleItem item = (JScheduleItem) args[0];
                String text = (String) args[1];
                try {
                    this.rootJson = new JSONObject();
                    // buildItemJson reduces 206068 with the same modulus expression this method
                    // uses. The item builder runs only when the remainder is 52; any other
                    // remainder routes the call onward through dispatch, and a result that is not
                    // a JSONObject would make this cast throw.
                    JSONObject itemMap = (JSONObject) buildItemJson(206068, item, text);
                    short itemKeyBase = (short) (RandomSource2.nextInt2() ^ 0xffffdadc);
                    short itemKeyStep = (short) (RandomSource2.nextInt2() ^ 0xffffc6fd);
                    int[] itemKeyCodes = new int["".length()];
                    CharStream itemKeyStream = new CharStream("");
                    int itemKeyLen = 0;
                    while (itemKeyStream.hasNext()) {
                        int pos = itemKeyStream.nextChar();
                        Codec codec = Codec.codecFor(pos);
                        itemKeyCodes[itemKeyLen] = codec.decode(codec.offsetOf(pos) - (itemKeyLen * itemKeyStep ^ itemKeyBase));
                        itemKeyLen++;
                    }
                    // The item object goes under one wrapper key. The extra flag pair is added
                    // beside it only while loading is true, so a non-loading build produces a root
                    // with exactly one entry.
                    this.rootJson.put(new String(itemKeyCodes, 0, itemKeyLen), itemMap);
                    if (this.loading) {
                        String flagKey = CryptoUtils.decodeStringA("", (short) (RandomSource3.nextInt3() ^ 0x28c3));
                        String flagValue = ReflectionStrings.decodeXor("", (short) (RandomSource3.nextInt3() ^ 0x131f));
                        this.rootJson.put(flagKey, flagValue);
                    }
                } catch (JSONException je) {
                    return null;
                }
                return null;
            }
            case 46: {
                // Builds a smaller body with the schedule name, title, tag and alarm settings.
                // alarmValue is rebuilt once and written twice inside the alarm object, under two
                // different keys.
                JScheduleItem item = (JScheduleItem) args[0];
                String alarmValue = DocFileUtils.decodeText("", (short) (SlotStore.loadSeed32() ^ 0x20d8));
                try {
                    this.rootJson = new JSONObject();
                    JSONObject itemJson = new JSONObject();
                    // TextUtils.isEmpty already treats null as empty, so the schedule name is
                    // written only when it has at least one character.
                    if (item.scheduleName != null && !TextUtils.isEmpty(item.scheduleName)) {
                        String scheduleNameKey = ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource.probeIntSize() ^ 0xffff9bea));
                        itemJson.put(scheduleNameKey, item.scheduleName);
                    }
                    short titleBase = (short) (RandomSource3.nextInt3() ^ 0x42d0);
                    short titleStep = (short) (RandomSource3.nextInt3() ^ 0x6c2e);
                    int[] titleCodes = new int["".length()];
                    CharStream titleStream = new CharStream("");
                    int titleLen = 0;
                    while (titleStream.hasNext()) {
                        int pos = titleStream.nextChar();
                        Codec codec = Codec.codecFor(pos);
                        titleCodes[titleLen] = codec.decode((titleLen * titleStep ^ titleBase) + codec.offsetOf(pos));
                        titleLen++;
                    }
                    // The title is written without a check. With org.json, putting a null value
                    // removes the key instead of writing null, so a null title leaves no title
                    // entry in the object.
                    itemJson.put(new String(titleCodes, 0, titleLen), item.title);
                    // The tag is sent only for recurring items, and it is sent even if the tag
                    // itself is empty or null, in which case the put removes the key.
                    if (item.hasRecurrence) {
                        String tagKey = BufferAndMathUtils.transformText("", (short) (RandomSource.probeIntSize() ^ 0xffffa1fa), (short) (RandomSource.probeIntSize() ^ 0xffffb602));
                        itemJson.put(tagKey, item.tag);
                    }
                    // alarmParams is stored in itemJson before its last entry is added. This still
                    // works because put keeps the object reference, so the entry added at the end
                    // of this block appears in the printed output.
                    if (item.hasAlarm) {
                        JSONObject alarmParams = new JSONObject();
                        short extraCBase = (short) (SeedGenerator.nextInt() ^ 0x36e3);
                        short extraCStep = (short) (SeedGenerator.nextInt() ^ 0x46ba);
                        int[] extraCCodes = new int["".length()];
                        CharStream extraCStream = new CharStream("");
                        int extraCLen = 0;
                        while (extraCStream.hasNext()) {
                            int pos = extraCStream.nextChar();
                            Codec codec = Codec.codecFor(pos);
                            int offset = codec.offsetOf(pos);
                            extraCCodes[extraCLen] = codec.decode((DecodeTable.table[extraCLen % DecodeTable.table.length] ^ extraCBase + extraCBase + extraCLen * extraCStep) + offset);
                            extraCLen++;
                        }
                        alarmParams.put(new String(extraCCodes, 0, extraCLen), item.extraC);
                        String alarmValueKey = DocFileUtils.decodeLabel("", (short) (SplitMixGenerator.nextInt() ^ 0xffffe258));
                        alarmParams.put(alarmValueKey, alarmValue);
                        String alarmKey = ObfuscatedStrings3.decodeWithOffset("", (short) (SplitMixGenerator.nextInt() ^ 0xffffa167));
                        itemJson.put(alarmKey, alarmParams);
                        short secondValueBase = (short) (RandomSource3.nextInt3() ^ 0x203f);
                        short secondValueStep = (short) (RandomSource3.nextInt3() ^ 0x3d65);
                        int[] secondValueCodes = new int["".length()];
                        CharStream secondValueStream = new CharStream("");
                        int secondValueLen = 0;
                        while (secondValueStream.hasNext()) {
                            int pos = secondValueStream.nextChar();
                            Codec codec = Codec.codecFor(pos);
                            secondValueCodes[secondValueLen] = codec.decode(codec.offsetOf(pos) - (DecodeTable.table[secondValueLen % DecodeTable.table.length] ^ secondValueLen * secondValueStep + secondValueBase));
                            secondValueLen++;
                        }
                        alarmParams.put(new String(secondValueCodes, 0, secondValueLen), alarmValue);
                    }
                    String rootKey = ReflectionStrings.decodeXor("", (short) (SplitMixGenerator.nextInt() ^ 0xfffffd48), (short) (SplitMixGenerator.nextInt() ^ 0xffffeb1a));
                    // The item object goes under one root key; rootJson was just recreated, so
                    // this is its only entry.
                    this.rootJson.put(rootKey, itemJson);
                    return null;
                } catch (JSONException je) {
                    return null;
                }
            }
            default:
                // Codes with other remainders continue to dispatchParse with the already-reduced
                // value, which dispatchParse reduces again by its own divisor.
                return dispatchParse(action, args);
        }
    }

    /**
     * When true, buildItemJson adds a nested object with extraA and the optional category and
     * label arrays. The constructor sets it to false as well, so a new instance never starts with
     * that block enabled.
     */
    public boolean dirty = false;

    /**
     * Filled by case 38 of invokeMember from a response child and sent back by case 49 of
     * dispatchParse. Until case 38 finds its node it stays null, and case 49 then leaves the token
     * key out of the body.
     */
    public String accessToken;

    /**
     * Sent by cases 16, 18, 26, 27 and 28 of dispatch36. It starts as the empty string rather than
     * null, so those bodies carry a string value for it even when it was never set.
     */
    public String languageCode = "";

    /**
     * 안전한 JSON 구조 생성
     * 예외 발생 시 부분적으로 구성된 JSON 객체 반환 (안정성 우선)
     *
     * @return JSON 형식의 일정 데이터
     */
    private Object buildItemJson(int i, Object... objArr) {
        // Reduces the code with the same expression as dispatch2. Only remainder 52 builds an
        // item; every other value goes back through dispatch.
        int index = i % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (index) {
            // Builds the item JSON from args[0], the item, and args[1], the text used to choose
            // attendee text. Fields are written in a fixed order. The early return after the
            // editable flag and the one before the description decide how much of the object is
            // produced.
            case 52: {
                JScheduleItem jScheduleItem = (JScheduleItem) objArr[0];
                String str = (String) objArr[1];
                // resolvedText starts from a rebuilt label and is overwritten by the branches
                // further down. It keeps this starting value only when textFor equals it exactly
                // and is not the preset text.
                String resolvedText = LabelDecoder.decodeLabel("", (short) (RandomSource.nextInt2() ^ 0xffff97f2));
                // codeKey is used twice: for the fixed code entry written below and for the status
                // icon name inside the status array.
                String codeKey = KeyDecoder.decodeWithOffset("", (short) (MersenneRandom.nextInt() ^ 0xd0a));
                JSONObject jSONObject = new JSONObject();
                // The date-only entry is written as trueText or falseText according to
                // useLocalZone. The same pair of strings is used later for the alarm, all-day,
                // hidden and editable flags.
                String dateOnlyKey = ReflectionStrings.decodeXorSum("", (short) (SeedGenerator.nextInt() ^ 0x374d), (short) (SeedGenerator.nextInt() ^ 0x1c02));
                try {
                    boolean dateOnly = jScheduleItem.useLocalZone;
                    // 키와 값 문자열은 코드 포인트 단위로 복원
                    String trueText;
                    {
                        short seed = (short) (RandomSource.nextInt2() ^ 0xffff8d0d);
                        short step = (short) (RandomSource.nextInt2() ^ 0xffffb9e0);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int len = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                            codes[len] = codec.fromValue(codec.toValue(cp) - (seed + len) + step);
                            len++;
                        }
                        trueText = new String(codes, 0, len);
                    }
                    String falseText;
                    {
                        short seed = (short) (XorShiftRandom.nextInt() ^ 0xffffad69);
                        short step = (short) (XorShiftRandom.nextInt() ^ 0xfffff029);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int len = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                            codes[len] = codec.fromValue(seed + len + codec.toValue(cp) - step);
                            len++;
                        }
                        falseText = new String(codes, 0, len);
                    }
                    jSONObject.put(dateOnlyKey, dateOnly ? trueText : falseText);
                    String codeValue;
                    {
                        short seed = (short) (SplitMixGenerator.nextInt() ^ 0x3128);
                        short step = (short) (SplitMixGenerator.nextInt() ^ 0x20fa);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int len = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                            codes[len] = codec.fromValue(seed + len + codec.toValue(cp) + step);
                            len++;
                        }
                        codeValue = new String(codes, 0, len);
                    }
                    // The code, fixed and extra pairs carry values that do not depend on the item;
                    // they are rebuilt on every call and written in this order.
                    jSONObject.put(codeKey, codeValue);
                    String fixedKey;
                    {
                        short seed = (short) (SplitMixGenerator.nextInt() ^ 0x5fb6);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int len = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                            codes[len] = codec.fromValue(codec.toValue(cp) - (seed ^ len));
                            len++;
                        }
                        fixedKey = new String(codes, 0, len);
                    }
                    String fixedValue;
                    {
                        short seed = (short) (SplitMixGenerator.nextInt() ^ 0xf25);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int len = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                            codes[len] = codec.fromValue((seed ^ len) + codec.toValue(cp));
                            len++;
                        }
                        fixedValue = new String(codes, 0, len);
                    }
                    jSONObject.put(fixedKey, fixedValue);
                    String extraKey;
                    {
                        short seed = (short) (SeedGenerator.nextInt() ^ 0x28ea);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int len = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                            codes[len] = codec.fromValue(codec.toValue(cp) - (seed + len));
                            len++;
                        }
                        extraKey = new String(codes, 0, len);
                    }
                    String extraValue;
                    {
                        short seed = (short) (SeedLoader.loadSeed32() ^ 0x2a44);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int len = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                            codes[len] = codec.fromValue(codec.toValue(cp) - (seed + seed + len));
                            len++;
                        }
                        extraValue = new String(codes, 0, len);
                    }
                    jSONObject.put(extraKey, extraValue);
                    String endKey;
                    {
                        short seed = (short) (MersenneRandom.nextInt() ^ 0x409d);
                        short step = (short) (MersenneRandom.nextInt() ^ 0x7682);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int len = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                            codes[len] = codec.fromValue(codec.toValue(cp) - (len * step ^ seed));
                            len++;
                        }
                        endKey = new String(codes, 0, len);
                    }
                    // endText is written without a check; a null endText removes the key rather
                    // than writing null.
                    jSONObject.put(endKey, jScheduleItem.endText);
                    // note must not be null. length() on a null note throws NullPointerException,
                    // which the JSONException handler below does not catch, so the whole call
                    // fails instead of returning a partial object.
                    int noteLength = jScheduleItem.note.length();
                    String noteKey;
                    {
                        short seed = (short) (TaskHandler.nextInt() ^ 0xffffd79e);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int len = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                            codes[len] = codec.fromValue(seed + seed + seed + len + codec.toValue(cp));
                            len++;
                        }
                        noteKey = new String(codes, 0, len);
                    }
                    // Notes longer than 300 UTF-16 chars are cut to the first 300. Example: a
                    // 450-char note sends chars 0 to 299, while a note of exactly 300 chars is
                    // sent whole.
                    if (noteLength > 300) {
                        jSONObject.put(noteKey, jScheduleItem.note.substring(0, 300));
                    } else {
                        jSONObject.put(noteKey, jScheduleItem.note);
                    }
                    // The schedule name is optional here too; an empty or null name leaves no key.
                    if (jScheduleItem.scheduleName != null && !TextUtils.isEmpty(jScheduleItem.scheduleName)) {
                        String nameKey;
                        {
                            short seed = (short) (SplitMixGenerator.nextInt() ^ 0xd82);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int len = 0;
                            while (reader.hasNext()) {
                                int cp = reader.next();
                                GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                                codes[len] = codec.fromValue(codec.toValue(cp) - (KeyedDecoder.KEYS[len % KeyedDecoder.KEYS.length] ^ seed + len));
                                len++;
                            }
                            nameKey = new String(codes, 0, len);
                        }
                        jSONObject.put(nameKey, jScheduleItem.scheduleName);
                    }
                    // The title goes under a key rebuilt by LabelDecoder.decodeWithIndex; like
                    // endText, a null title removes the key.
                    jSONObject.put(LabelDecoder.decodeWithIndex("", (short) (SeedLoader.loadSeed32() ^ 0x5ff4)), jScheduleItem.title);
                    JSONObject jSONObject2 = new JSONObject();
                    // Both time objects follow one rule. With useLocalZone, only the date text
                    // goes under dateKey; otherwise the time name goes under timeKey and the zone
                    // path under zoneKey. startTime must be non-null, or a NullPointerException
                    // escapes this method.
                    boolean startDateOnly = jScheduleItem.useLocalZone;
                    String zoneKey = KeyDecoder.decodeWithIndex("", (short) (RuntimeState.initCachedValue() ^ 0xfffff8a4));
                    String dateKey;
                    {
                        short seed = (short) (SeedLoader.loadSeed32() ^ 0x3419);
                        short step = (short) (SeedLoader.loadSeed32() ^ 0x1c1a);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int len = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                            codes[len] = codec.fromValue((len * step ^ seed) + codec.toValue(cp));
                            len++;
                        }
                        dateKey = new String(codes, 0, len);
                    }
                    String timeKey = BufferAndMathUtils.transformText("", (short) (RuntimeState.initCachedValue() ^ 0xffffd822), (short) (RuntimeState.initCachedValue() ^ 0xffff9214));
                    if (startDateOnly) {
                        jSONObject2.put(dateKey, jScheduleItem.startTime.dateText);
                    } else {
                        jSONObject2.put(timeKey, jScheduleItem.startTime.name);
                        jSONObject2.put(zoneKey, jScheduleItem.startTime.path);
                    }
                    String startKey;
                    {
                        short seed = (short) (MersenneRandom.nextInt() ^ 0x6e40);
                        short step = (short) (MersenneRandom.nextInt() ^ 0x22a);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int len = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                            int value = codec.toValue(cp);
                            codes[len] = codec.fromValue((KeyedDecoder.KEYS[len % KeyedDecoder.KEYS.length] ^ seed + seed + len * step) + value);
                            len++;
                        }
                        startKey = new String(codes, 0, len);
                    }
                    // The start object is nested under its own key; it holds one entry in
                    // date-only mode and two otherwise.
                    jSONObject.put(startKey, jSONObject2);
                    String colorName = jScheduleItem.colorName;
                    String colorKey;
                    {
                        short seed = (short) (RandomSource.nextInt2() ^ 0xffffde2a);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int len = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                            codes[len] = codec.fromValue(seed + seed + len + codec.toValue(cp));
                            len++;
                        }
                        colorKey = new String(codes, 0, len);
                    }
                    // A null or empty colour name is sent as the empty string, so the colour key
                    // is present in every object this case returns.
                    if (colorName != null && !"".equals(jScheduleItem.colorName)) {
                        // The limit counts bytes in the platform default charset, not characters,
                        // and the cut keeps the first 500 bytes turned back into a string.
                        // Example: a 600-character ASCII name becomes its first 500 characters,
                        // while a 400-character one is sent whole.
                        if (jScheduleItem.colorName.getBytes().length > 500) {
                            jSONObject.put(colorKey, new String(jScheduleItem.colorName.getBytes(), 0, 500));
                        } else {
                            jSONObject.put(colorKey, jScheduleItem.colorName);
                        }
                    } else {
                        jSONObject.put(colorKey, "");
                    }
                    // The end object mirrors the start object with the same three keys and the
                    // same useLocalZone rule; endTime must be non-null.
                    JSONObject jSONObject3 = new JSONObject();
                    if (jScheduleItem.useLocalZone) {
                        jSONObject3.put(dateKey, jScheduleItem.endTime.dateText);
                    } else {
                        jSONObject3.put(timeKey, jScheduleItem.endTime.name);
                        jSONObject3.put(zoneKey, jScheduleItem.endTime.path);
                    }
                    String endTimeKey;
                    {
                        short seed = (short) (XorShiftRandom.nextInt() ^ 0xffff94ba);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int len = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                            codes[len] = codec.fromValue(codec.toValue(cp) - (seed + seed + seed + len));
                            len++;
                        }
                        endTimeKey = new String(codes, 0, len);
                    }
                    jSONObject.put(endTimeKey, jSONObject3);
                    // The recurrence object is added only for recurring items. Each rule part
                    // inside it is written only when non-null and non-empty, so an absent part
                    // leaves no key rather than an empty string.
                    if (jScheduleItem.hasRecurrence) {
                        JSONObject jSONObject4 = new JSONObject();
                        // rule, until, interval, byDay, byMonth, byMonthDay and bySetPos are each
                        // checked on their own; getRecurrence() is called again for every check
                        // and value.
                        if (jScheduleItem.getRecurrence().rule != null && !"".equals(jScheduleItem.getRecurrence().rule)) {
                            jSONObject4.put(ReflectionStrings.decodeXorSum("", (short) (MersenneRandom.nextInt() ^ 0x176d), (short) (MersenneRandom.nextInt() ^ 0x5ab6)), jScheduleItem.getRecurrence().rule);
                        }
                        if (jScheduleItem.getRecurrence().until != null && !"".equals(jScheduleItem.getRecurrence().until)) {
                            String untilKey;
                            {
                                short seed = (short) (MersenneRandom.nextInt() ^ 0x64f9);
                                short step = (short) (MersenneRandom.nextInt() ^ 0x17f5);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int len = 0;
                                while (reader.hasNext()) {
                                    int cp = reader.next();
                                    GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                                    codes[len] = codec.fromValue(codec.toValue(cp) - (seed + len) + step);
                                    len++;
                                }
                                untilKey = new String(codes, 0, len);
                            }
                            jSONObject4.put(untilKey, jScheduleItem.getRecurrence().until);
                        }
                        if (jScheduleItem.getRecurrence().interval != null && !"".equals(jScheduleItem.getRecurrence().interval)) {
                            jSONObject4.put(TextDecoder.decodeText("", (short) (SplitMixGenerator.nextInt() ^ 0x4612), (short) (SplitMixGenerator.nextInt() ^ 0x6b25)), jScheduleItem.getRecurrence().interval);
                        }
                        if (jScheduleItem.getRecurrence().byDay != null && !"".equals(jScheduleItem.getRecurrence().byDay)) {
                            String byDayKey;
                            {
                                short seed = (short) (SplitMixGenerator.nextInt() ^ 0x4e33);
                                short step = (short) (SplitMixGenerator.nextInt() ^ 0x872);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int len = 0;
                                while (reader.hasNext()) {
                                    int cp = reader.next();
                                    GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                                    codes[len] = codec.fromValue(seed + len + codec.toValue(cp) + step);
                                    len++;
                                }
                                byDayKey = new String(codes, 0, len);
                            }
                            jSONObject4.put(byDayKey, jScheduleItem.getRecurrence().byDay);
                        }
                        if (jScheduleItem.getRecurrence().byMonth != null && !"".equals(jScheduleItem.getRecurrence().byMonth)) {
                            String byMonthKey;
                            {
                                short seed = (short) (SeedLoader.loadSeed32() ^ 0x1cfb);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int len = 0;
                                while (reader.hasNext()) {
                                    int cp = reader.next();
                                    GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                                    codes[len] = codec.fromValue(codec.toValue(cp) - (seed ^ len));
                                    len++;
                                }
                                byMonthKey = new String(codes, 0, len);
                            }
                            jSONObject4.put(byMonthKey, jScheduleItem.getRecurrence().byMonth);
                        }
                        if (jScheduleItem.getRecurrence().byMonthDay != null && !"".equals(jScheduleItem.getRecurrence().byMonthDay)) {
                            jSONObject4.put(KeyDecoder.decodeWithMask("", (short) (XorShiftRandom.nextInt() ^ 0xffff84f6)), jScheduleItem.getRecurrence().byMonthDay);
                        }
                        if (jScheduleItem.getRecurrence().bySetPos != null && !"".equals(jScheduleItem.getRecurrence().bySetPos)) {
                            String bySetPosKey;
                            {
                                short seed = (short) (XorShiftRandom.nextInt() ^ 0xffffd613);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int len = 0;
                                while (reader.hasNext()) {
                                    int cp = reader.next();
                                    GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                                    codes[len] = codec.fromValue(codec.toValue(cp) - (seed + len));
                                    len++;
                                }
                                bySetPosKey = new String(codes, 0, len);
                            }
                            jSONObject4.put(bySetPosKey, jScheduleItem.getRecurrence().bySetPos);
                        }
                        // Exception dates go out as a JSON array in list order, and the array key
                        // is written only when the list has at least one entry.
                        if (jScheduleItem.getRecurrence().exceptionDates.size() > 0) {
                            JSONArray jSONArray = new JSONArray();
                            for (int idx = 0; idx < jScheduleItem.getRecurrence().exceptionDates.size(); idx++) {
                                jSONArray.put(jScheduleItem.getRecurrence().exceptionDates.get(idx));
                            }
                            jSONObject4.put(KeyDecoder.decodeWithAdjust("", (short) (RandomSource.nextInt2() ^ 0xffffc5a4)), jSONArray);
                        }
                        String recurrenceKey;
                        {
                            short seed = (short) (RandomSource.nextInt2() ^ 0xffffa8c5);
                            short step = (short) (RandomSource.nextInt2() ^ 0xffffb0f7);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int len = 0;
                            while (reader.hasNext()) {
                                int cp = reader.next();
                                GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                                codes[len] = codec.fromValue(codec.toValue(cp) - (len * step ^ seed));
                                len++;
                            }
                            recurrenceKey = new String(codes, 0, len);
                        }
                        // The recurrence object is attached even if every rule part was empty, in
                        // which case it is an empty object.
                        jSONObject.put(recurrenceKey, jSONObject4);
                    }
                    // status is sent as an array holding exactly one object. Each of its five text
                    // fields is optional, so a status whose fields are all empty sends an array
                    // with one empty object.
                    if (jScheduleItem.status != null) {
                        JSONArray jSONArray2 = new JSONArray();
                        JSONObject jSONObject5 = new JSONObject();
                        if (jScheduleItem.status.iconName != null && !"".equals(jScheduleItem.status.iconName)) {
                            jSONObject5.put(codeKey, jScheduleItem.status.iconName);
                        }
                        if (jScheduleItem.status.valueText != null && !"".equals(jScheduleItem.status.valueText)) {
                            String labelKey;
                            {
                                short seed = (short) (XorShiftRandom.nextInt() ^ 0xffffcdf3);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int len = 0;
                                while (reader.hasNext()) {
                                    int cp = reader.next();
                                    GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                                    codes[len] = codec.fromValue(seed + seed + seed + len + codec.toValue(cp));
                                    len++;
                                }
                                labelKey = new String(codes, 0, len);
                            }
                            jSONObject5.put(labelKey, jScheduleItem.status.valueText);
                        }
                        if (jScheduleItem.status.summaryText != null && !"".equals(jScheduleItem.status.summaryText)) {
                            jSONObject5.put(ReflectionStrings.decodeXor("", (short) (RandomSource.nextInt2() ^ 0xfffffb77)), jScheduleItem.status.summaryText);
                        }
                        if (jScheduleItem.status.footerText != null && !"".equals(jScheduleItem.status.footerText)) {
                            String modeKey;
                            {
                                short seed = (short) (SplitMixGenerator.nextInt() ^ 0x272b);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int len = 0;
                                while (reader.hasNext()) {
                                    int cp = reader.next();
                                    GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                                    int value = codec.toValue(cp);
                                    codes[len] = codec.fromValue((KeyedDecoder.KEYS[len % KeyedDecoder.KEYS.length] ^ seed + seed + len) + value);
                                    len++;
                                }
                                modeKey = new String(codes, 0, len);
                            }
                            jSONObject5.put(modeKey, jScheduleItem.status.footerText);
                        }
                        if (jScheduleItem.status.subtitleText != null && !"".equals(jScheduleItem.status.subtitleText)) {
                            String textKey;
                            {
                                short seed = (short) (TaskHandler.nextInt() ^ 0xffffb471);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int len = 0;
                                while (reader.hasNext()) {
                                    int cp = reader.next();
                                    GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                                    codes[len] = codec.fromValue(seed + len + codec.toValue(cp));
                                    len++;
                                }
                                textKey = new String(codes, 0, len);
                            }
                            jSONObject5.put(textKey, jScheduleItem.status.subtitleText);
                        }
                        if (jScheduleItem.status.titleText != null && !"".equals(jScheduleItem.status.titleText)) {
                            String kindKey;
                            {
                                short seed = (short) (SplitMixGenerator.nextInt() ^ 0x5ee0);
                                short step = (short) (SplitMixGenerator.nextInt() ^ 0x27a5);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int len = 0;
                                while (reader.hasNext()) {
                                    int cp = reader.next();
                                    GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                                    codes[len] = codec.fromValue((len * step ^ seed) + codec.toValue(cp));
                                    len++;
                                }
                                kindKey = new String(codes, 0, len);
                            }
                            jSONObject5.put(kindKey, jScheduleItem.status.titleText);
                        }
                        // The single status object is wrapped in an array before being attached
                        // under statusKey.
                        jSONArray2.put(jSONObject5);
                        String statusKey;
                        {
                            short seed = (short) (XorShiftRandom.nextInt() ^ 0xffffc3ce);
                            short step = (short) (XorShiftRandom.nextInt() ^ 0xffffec98);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int len = 0;
                            while (reader.hasNext()) {
                                int cp = reader.next();
                                GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                                codes[len] = codec.fromValue(codec.toValue(cp) - (seed + len) - step);
                                len++;
                            }
                            statusKey = new String(codes, 0, len);
                        }
                        jSONObject.put(statusKey, jSONArray2);
                    }
                    // textFor comes from the item's owner label when that is non-empty. Otherwise,
                    // when not loading and str is non-empty, it comes from getTextFor(str); in
                    // every other case it is the empty string. Example: empty owner label, loading
                    // false and str "x" give getTextFor("x").
                    String textFor = !TextUtils.isEmpty(jScheduleItem.getOwnerLabel()) ? jScheduleItem.getTextFor(jScheduleItem.getOwnerLabel()) : (!this.loading && !TextUtils.isEmpty(str)) ? jScheduleItem.getTextFor(str) : "";
                    boolean isEmpty = TextUtils.isEmpty(textFor);
                    String defaultText;
                    {
                        short seed = (short) (SeedGenerator.nextInt() ^ 0x3153);
                        short step = (short) (SeedGenerator.nextInt() ^ 0x51aa);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int len = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                            int value = codec.toValue(cp);
                            codes[len] = codec.fromValue((KeyedDecoder.KEYS[len % KeyedDecoder.KEYS.length] ^ seed + seed + len * step) + value);
                            len++;
                        }
                        defaultText = new String(codes, 0, len);
                    }
                    // Chooses resolvedText. Empty textFor gives defaultText. An item without an
                    // alarm takes textFor as it is. With an alarm, a match with either of two
                    // rebuilt strings, or with defaultText, gives defaultText. Example: hasAlarm
                    // false and textFor "abc" give "abc"; hasAlarm true and textFor empty give
                    // defaultText.
                    if (isEmpty) {
                        resolvedText = defaultText;
                    } else if (!jScheduleItem.hasAlarm) {
                        resolvedText = textFor;
                    } else if (textFor.equals(LabelDecoder.decodeLabel("", (short) (SplitMixGenerator.nextInt() ^ 0x6613)))) {
                        resolvedText = defaultText;
                    } else if (textFor.equals(KeyDecoder.decodeWithOffset("", (short) (SplitMixGenerator.nextInt() ^ 0x49fa))) || textFor.equals(defaultText)) {
                        resolvedText = defaultText;
                    } else {
                        String presetText;
                        {
                            short seed = (short) (TaskHandler.nextInt() ^ 0xffffa915);
                            short step = (short) (TaskHandler.nextInt() ^ 0xffff9cef);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int len = 0;
                            while (reader.hasNext()) {
                                int cp = reader.next();
                                GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                                codes[len] = codec.fromValue(codec.toValue(cp) - (KeyedDecoder.KEYS[len % KeyedDecoder.KEYS.length] ^ len * step + seed));
                                len++;
                            }
                            presetText = new String(codes, 0, len);
                        }
                        // In the last branch defaultText also wins whenever textFor differs from
                        // the current resolvedText. So the starting label survives only when
                        // textFor equals it exactly and is not the preset text.
                        if (textFor.equals(presetText) || !textFor.equals(resolvedText)) {
                            resolvedText = defaultText;
                        }
                    }
                    // attendees must be non-null here. An empty list skips the attendee array
                    // entirely instead of sending an empty one.
                    int size = jScheduleItem.attendees.size();
                    String idKey;
                    {
                        short seed = (short) (SeedGenerator.nextInt() ^ 0x269a);
                        short step = (short) (SeedGenerator.nextInt() ^ 0x257c);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int len = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                            codes[len] = codec.fromValue(codec.toValue(cp) - (seed + len) + step);
                            len++;
                        }
                        idKey = new String(codes, 0, len);
                    }
                    // positionKey and idKey are also used in the owner object, levelKey in each
                    // attachment and senderKey for the item's typeCode, so the same key names
                    // appear at several levels of the output.
                    String positionKey = TextDecoder.decodeText("", (short) (TaskHandler.nextInt() ^ 0xffffca84), (short) (TaskHandler.nextInt() ^ 0xffffa5cc));
                    String levelKey;
                    {
                        short seed = (short) (MersenneRandom.nextInt() ^ 0x6779);
                        short step = (short) (MersenneRandom.nextInt() ^ 0x4d86);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int len = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                            codes[len] = codec.fromValue(seed + len + codec.toValue(cp) + step);
                            len++;
                        }
                        levelKey = new String(codes, 0, len);
                    }
                    String senderKey;
                    {
                        short seed = (short) (TaskHandler.nextInt() ^ 0xffff8f57);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int len = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                            codes[len] = codec.fromValue(codec.toValue(cp) - (seed ^ len));
                            len++;
                        }
                        senderKey = new String(codes, 0, len);
                    }
                    if (size > 0) {
                        JSONArray jSONArray3 = new JSONArray();
                        for (int idx = 0; idx < jScheduleItem.attendees.size(); idx++) {
                            JSONObject jSONObject6 = new JSONObject();
                            // position and key are written only when non-empty; status, body and
                            // sender are put without a check, so a null value simply leaves that
                            // key out of the attendee object.
                            if (jScheduleItem.attendees.get(idx).position != null && !"".equals(jScheduleItem.attendees.get(idx).position)) {
                                jSONObject6.put(positionKey, jScheduleItem.attendees.get(idx).position);
                            }
                            if (jScheduleItem.attendees.get(idx).key != null && !"".equals(jScheduleItem.attendees.get(idx).key)) {
                                jSONObject6.put(idKey, jScheduleItem.attendees.get(idx).key);
                            }
                            jSONObject6.put(levelKey, jScheduleItem.attendees.get(idx).status);
                            jSONObject6.put(KeyDecoder.decodeWithMask("", (short) (RuntimeState.initCachedValue() ^ 0xffffbca0)), jScheduleItem.attendees.get(idx).body);
                            jSONObject6.put(senderKey, jScheduleItem.attendees.get(idx).sender);
                            // The attendee's own index is sent only for completed items whose
                            // attendee has a non-empty index; every other attendee gets the
                            // rebuilt default index under the same key.
                            boolean completed = jScheduleItem.completed;
                            String indexKey = KeyedDecoder.decodeString("", (short) (SplitMixGenerator.nextInt() ^ 0x1672));
                            if (completed && jScheduleItem.attendees.get(idx).index != null && !"".equals(jScheduleItem.attendees.get(idx).index)) {
                                jSONObject6.put(indexKey, jScheduleItem.attendees.get(idx).index);
                            } else {
                                String defaultIndex;
                                {
                                    short seed = (short) (SeedLoader.loadSeed32() ^ 0x7242);
                                    int[] codes = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int len = 0;
                                    while (reader.hasNext()) {
                                        int cp = reader.next();
                                        GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                                        codes[len] = codec.fromValue(codec.toValue(cp) - (seed + seed + len));
                                        len++;
                                    }
                                    defaultIndex = new String(codes, 0, len);
                                }
                                jSONObject6.put(indexKey, defaultIndex);
                            }
                            // Attendee text: when not loading, the attendee whose key equals str
                            // gets textFor and all others get resolvedText. When loading, an
                            // attendee whose summary flag is false sends its own size value,
                            // otherwise resolvedText. str must be non-null when not loading, since
                            // equals is called on it. Empty text omits the key.
                            String number = !this.loading ? str.equals(jScheduleItem.attendees.get(idx).key) ? textFor : resolvedText : !jScheduleItem.attendees.get(idx).summary ? jScheduleItem.attendees.get(idx).size : resolvedText;
                            if (!TextUtils.isEmpty(number)) {
                                jSONObject6.put(SumDecoder.decodeString("", (short) (XorShiftRandom.nextInt() ^ 0xffffb685), (short) (XorShiftRandom.nextInt() ^ 0xffffa2b6)), number);
                            }
                            // Attendee objects are appended in list order, and the array is
                            // attached under its key once the loop ends.
                            jSONArray3.put(jSONObject6);
                        }
                        String attendeesKey;
                        {
                            short seed = (short) (RandomSource.nextInt2() ^ 0xffffc847);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int len = 0;
                            while (reader.hasNext()) {
                                int cp = reader.next();
                                GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                                codes[len] = codec.fromValue(seed + seed + seed + len + codec.toValue(cp));
                                len++;
                            }
                            attendeesKey = new String(codes, 0, len);
                        }
                        jSONObject.put(attendeesKey, jSONArray3);
                    }
                    // The alarm flag uses the shared true/false spelling and is written for every
                    // item, with or without attendees.
                    jSONObject.put(ReflectionStrings.decodeXor("", (short) (MersenneRandom.nextInt() ^ 0x675d)), jScheduleItem.hasAlarm ? trueText : falseText);
                    // The type code reuses senderKey at item level and is written only when
                    // non-empty.
                    if (!TextUtils.isEmpty(jScheduleItem.typeCode)) {
                        jSONObject.put(senderKey, jScheduleItem.typeCode);
                    }
                    // reminders must be non-null. Each reminder's first value comes from calling
                    // the reminder's own dispatch with 70820 and casting the result to String, so
                    // a non-String result throws ClassCastException out of this method.
                    if (jScheduleItem.reminders.size() > 0) {
                        JSONArray jSONArray4 = new JSONArray();
                        for (int idx = 0; idx < jScheduleItem.reminders.size(); idx++) {
                            JSONObject jSONObject7 = new JSONObject();
                            String dispatchKey;
                            {
                                short seed = (short) (RuntimeState.initCachedValue() ^ 0xffffc2a8);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int len = 0;
                                while (reader.hasNext()) {
                                    int cp = reader.next();
                                    GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                                    int value = codec.toValue(cp);
                                    codes[len] = codec.fromValue((KeyedDecoder.KEYS[len % KeyedDecoder.KEYS.length] ^ seed + seed + len) + value);
                                    len++;
                                }
                                dispatchKey = new String(codes, 0, len);
                            }
                            jSONObject7.put(dispatchKey, (String) jScheduleItem.reminders.get(idx).dispatch(70820));
                            // Level and index are optional per reminder; each reminder still adds
                            // one object to the array even if both are empty.
                            if (jScheduleItem.reminders.get(idx).level != null && !"".equals(jScheduleItem.reminders.get(idx).level)) {
                                String reminderLevelKey;
                                {
                                    short seed = (short) (MersenneRandom.nextInt() ^ 0x12cb);
                                    int[] codes = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int len = 0;
                                    while (reader.hasNext()) {
                                        int cp = reader.next();
                                        GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                                        codes[len] = codec.fromValue(seed + len + codec.toValue(cp));
                                        len++;
                                    }
                                    reminderLevelKey = new String(codes, 0, len);
                                }
                                jSONObject7.put(reminderLevelKey, jScheduleItem.reminders.get(idx).level);
                            }
                            if (jScheduleItem.reminders.get(idx).index != null && !"".equals(jScheduleItem.reminders.get(idx).index)) {
                                String reminderIndexKey;
                                {
                                    short seed = (short) (XorShiftRandom.nextInt() ^ 0xffffbe45);
                                    short step = (short) (XorShiftRandom.nextInt() ^ 0xffffe591);
                                    int[] codes = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int len = 0;
                                    while (reader.hasNext()) {
                                        int cp = reader.next();
                                        GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                                        codes[len] = codec.fromValue((len * step ^ seed) + codec.toValue(cp));
                                        len++;
                                    }
                                    reminderIndexKey = new String(codes, 0, len);
                                }
                                jSONObject7.put(reminderIndexKey, jScheduleItem.reminders.get(idx).index);
                            }
                            jSONArray4.put(jSONObject7);
                        }
                        jSONObject.put(BufferAndMathUtils.transformText("", (short) (RandomSource.nextInt2() ^ 0xffff9200), (short) (RandomSource.nextInt2() ^ 0xffffe1d9)), jSONArray4);
                    }
                    // attachments must be non-null. Each attachment is sent with four entries in
                    // list order, and levelKey is the same key used for attendee status.
                    if (jScheduleItem.attachments.size() > 0) {
                        JSONArray jSONArray5 = new JSONArray();
                        for (int idx = 0; idx < jScheduleItem.attachments.size(); idx++) {
                            JSONObject jSONObject8 = new JSONObject();
                            jSONObject8.put(OffsetDecoder.decodeStringB("", (short) (SeedLoader.loadSeed32() ^ 0x60cf), (short) (SeedLoader.loadSeed32() ^ 0xba3)), jScheduleItem.attachments.get(idx).name);
                            jSONObject8.put(LabelDecoder.decodeLabel("", (short) (RuntimeState.initCachedValue() ^ 0xffffc0f1)), jScheduleItem.attachments.get(idx).owner);
                            jSONObject8.put(levelKey, jScheduleItem.attachments.get(idx).level);
                            jSONObject8.put(KeyDecoder.decodeWithOffset("", (short) (RuntimeState.initCachedValue() ^ 0xffffaa56)), jScheduleItem.attachments.get(idx).key);
                            jSONArray5.put(jSONObject8);
                        }
                        jSONObject.put(ReflectionStrings.decodeXorSum("", (short) (XorShiftRandom.nextInt() ^ 0xffff8d2b), (short) (XorShiftRandom.nextInt() ^ 0xfffff921)), jSONArray5);
                    }
                    // The dirty block wraps extraA and the optional category and label arrays in
                    // one nested object; an empty list leaves its array key out, while extraA is
                    // put without a check.
                    if (this.dirty) {
                        JSONObject jSONObject9 = new JSONObject();
                        jSONObject9.put(ReflectionStrings.decodeWithKeys("", (short) (RandomSource.nextInt2() ^ 0xffffd2cd), (short) (RandomSource.nextInt2() ^ 0xffff8efa)), jScheduleItem.extraA);
                        JSONArray jSONArray6 = new JSONArray();
                        JSONArray jSONArray7 = new JSONArray();
                        // categories and labels must be non-null when dirty is true; their entries
                        // are copied one by one into separate arrays.
                        if (jScheduleItem.categories.size() > 0) {
                            for (int idx = 0; idx < jScheduleItem.categories.size(); idx++) {
                                jSONArray6.put(jScheduleItem.categories.get(idx));
                            }
                            jSONObject9.put(TextDecoder.decodeText("", (short) (SeedGenerator.nextInt() ^ 0x3083), (short) (SeedGenerator.nextInt() ^ 0x4ec)), jSONArray6);
                        }
                        if (jScheduleItem.labels.size() > 0) {
                            for (int idx = 0; idx < jScheduleItem.labels.size(); idx++) {
                                jSONArray7.put(jScheduleItem.labels.get(idx));
                            }
                            jSONObject9.put(ShiftDecoder.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x14e9), (short) (SeedGenerator.nextInt() ^ 0x2f8c)), jSONArray7);
                        }
                        jSONObject.put(Unscrambler.unscrambleText("", (short) (SeedLoader.loadSeed32() ^ 0x992)), jSONObject9);
                    }
                    // allDay and hidden each go out with the shared flag spelling under their own
                    // keys.
                    jSONObject.put(KeyDecoder.decodeWithMask("", (short) (MersenneRandom.nextInt() ^ 0x5fe)), jScheduleItem.allDay ? trueText : falseText);
                    String hiddenKey;
                    {
                        short seed = (short) (SplitMixGenerator.nextInt() ^ 0x6e9d);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int len = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                            codes[len] = codec.fromValue(codec.toValue(cp) - (seed + len));
                            len++;
                        }
                        hiddenKey = new String(codes, 0, len);
                    }
                    jSONObject.put(hiddenKey, jScheduleItem.hidden ? trueText : falseText);
                    // The editable entry is falseText when the item reports hidden or is not
                    // editable. Example: editable true and isHidden() false give trueText;
                    // editable true and isHidden() true give falseText.
                    jSONObject.put(KeyDecoder.decodeWithAdjust("", (short) (SeedGenerator.nextInt() ^ 0xef6)), (jScheduleItem.isHidden() || !jScheduleItem.editable) ? falseText : trueText);
                    // Without loading the object ends here, so the owner, tag, source name and
                    // description entries are sent only while loading.
                    if (!this.loading) {
                        return jSONObject;
                    }
                    JSONObject jSONObject10 = new JSONObject();
                    String ownerNameKey;
                    {
                        short seed = (short) (XorShiftRandom.nextInt() ^ 0xffffa47c);
                        short step = (short) (XorShiftRandom.nextInt() ^ 0xffffcfc1);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int len = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                            codes[len] = codec.fromValue(codec.toValue(cp) - (len * step ^ seed));
                            len++;
                        }
                        ownerNameKey = new String(codes, 0, len);
                    }
                    // owner must be non-null when loading. Its three fields go under ownerNameKey
                    // and the same positionKey and idKey used for attendees.
                    jSONObject10.put(ownerNameKey, jScheduleItem.owner.m_sOwnerName);
                    jSONObject10.put(positionKey, jScheduleItem.owner.m_sOwnerInfo);
                    jSONObject10.put(idKey, jScheduleItem.owner.m_sOwnerId);
                    String ownerKey;
                    {
                        short seed = (short) (TaskHandler.nextInt() ^ 0xffff9a00);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int len = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                            codes[len] = codec.fromValue(seed + seed + seed + len + codec.toValue(cp));
                            len++;
                        }
                        ownerKey = new String(codes, 0, len);
                    }
                    jSONObject.put(ownerKey, jSONObject10);
                    // Tag and source name are written only when non-empty.
                    if (!TextUtils.isEmpty(jScheduleItem.tag)) {
                        String tagKey;
                        {
                            short seed = (short) (RandomSource.nextInt2() ^ 0xffffd50b);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int len = 0;
                            while (reader.hasNext()) {
                                int cp = reader.next();
                                GlyphCodec codec = GlyphCodec.forCodePoint(cp);
                                codes[len] = codec.fromValue(codec.toValue(cp) - (KeyedDecoder.KEYS[len % KeyedDecoder.KEYS.length] ^ seed + len));
                                len++;
                            }
                            tagKey = new String(codes, 0, len);
                        }
                        jSONObject.put(tagKey, jScheduleItem.tag);
                    }
                    if (!TextUtils.isEmpty(jScheduleItem.sourceName)) {
                        jSONObject.put(LabelDecoder.decodeWithIndex("", (short) (SplitMixGenerator.nextInt() ^ 0x614b)), jScheduleItem.sourceName);
                    }
                    // The description is the last entry and is skipped when empty; both paths
                    // return the same object.
                    if (TextUtils.isEmpty(jScheduleItem.description)) {
                        return jSONObject;
                    }
                    jSONObject.put(KeyDecoder.decodeWithIndex("", (short) (SeedLoader.loadSeed32() ^ 0x3943)), jScheduleItem.description);
                    return jSONObject;
                } catch (JSONException e) {
                    return jSONObject;
                }
            }
            default:
                // Other remainders go back through dispatch, which restarts the invokeMember chain
                // with the reduced index.
                return dispatch(index, objArr);
        }
    }

    /**
     * Field initializers run before this body, so these assignments are the values a new instance
     * ends up with. The paging and count fields start at -1: case 41 of invokeMember overwrites
     * endOffset, limit, limit2 and sequence, and cases 26 and 28 of dispatch36 send pageIndex and
     * count as they are.
     */
    public ScheduleItemsPayload() {
        browseLoading = false;
        subject = "";
        reference = "";
        filterText = "";
        category = "";
        pageIndex = -1;
        count = -1;
        limit = -1;
        endOffset = -1;
        limit2 = -1;
        sequence = -1;
        allDay = false;
        // cacheKey starts from a rebuilt string and is replaced when case 31 of invokeMember finds
        // its node.
        cacheKey = CryptoUtils.decodeStringA("i",(short)(RandomSource2.nextInt2() ^ 0xffff9c2b) );
        description2 = "";
        content = "";
        // These collections exist only because the constructor creates them, since their
        // declarations have no initializer. Case 11 of dispatch36 clears conflictItems but leaves
        // history, pendingCourses, pendingSubjects and alarms untouched.
        history = new ArrayList<String>();
        profile = new AppConfig2();
        // currentItem is created empty here; case 16 of dispatch36 reads its recurrence, so it
        // must stay non-null.
        currentItem = new JScheduleItem();
        dirty = false;
        pendingSubjects = new ArrayList<AddressEntry>();
        pendingCourses = new ArrayList<AddressEntry>();
        enabled12 = false;
        alarms = new ArrayList<AppConfig2>();
        conflictItems = new ArrayList<JScheduleItem>();
        label = "";
        headerText = "";
        footerText = "";
    }

    /**
     * Every coded call enters here and goes straight to invokeMember, so case numbers across all
     * the private switch methods form one chain starting from this point.
     */
    @Override
    public Object dispatch(int cid, Object... args) { return invokeMember(cid, args); }

    /**
     * Public alias that forwards to dispatch with the same code and arguments.
     */
    public Object invokeMethod(int cid, Object... args) {
        return dispatch(cid, args);
    }

    @Override
    public int getStatus() {
        // Status is read through the dispatch chain with code 173829. Whatever case handles it
        // must return an Integer, or the cast throws ClassCastException; a null result would throw
        // NullPointerException on unboxing.
        return (Integer) invokeMember(173829);
    }

    @Override
    public void onStateChanged(int status) {
        // Code 173830 goes through the same chain with the new status as its only argument; the
        // return value is dropped.
        invokeMember(173830, status);
    }

    @Override
    public void onCancel() {
        // Cancellation is likewise a coded call, with no arguments and no use of the result.
        invokeMember(32196);
    }

    @Override
    public int resolveAction(PathNode sink, TransactionRecord item) {
        // Code 160958 is sent with the node and the transaction record. Case 8 of invokeMember
        // computes the Integer outcome from requestType when the remainder lands there.
        return (Integer) invokeMember(160958, sink, item);
    }

    public boolean browseLoading = false;

    public String subject;






















    public String studentId;










    public String footerText;


    public String altName = "";



    public String displayName = "";







    public int count2;


    public String campusName;



    /**
     * Set by case 38 of invokeMember: true only when the matching child's value equals a rebuilt
     * string, false for any other value.
     */
    public boolean enabled12 = false;
    /**
     * Courses parsed by case 29 of invokeMember, one per call; case 11 of dispatch36 clears them.
     */
    public ArrayList<ThreadInfo> courses = new ArrayList<>();
    /**
     * Favourites parsed by case 30. Case 11 of dispatch36 does not clear this list, so its entries
     * accumulate across parses.
     */
    public ArrayList<JFavoriteItem> favoriteItems = new ArrayList<>();
    /**
     * Address entries added by case 33, one per call; case 11 empties the list.
     */
    public ArrayList<AddressEntry> attachments3 = new ArrayList<>();
    /**
     * endOffset, limit, limit2 and sequence are set by case 41 from numeric response text and
     * otherwise keep the -1 given in the constructor.
     */
    public int endOffset;
    public int limit;
    public int limit2;
    public int sequence;
    /**
     * Given a rebuilt value by the constructor and overwritten by case 31 when the response
     * carries its node.
     */
    public String cacheKey;
    // Request parameters the schedule service sets before sending, and values read back with the answer.
    public String itemKey;
    public String remark;
    public String referenceId;
    public String receiverId;
    public String typeCode;
    public String startText;
    public String endText;
    public String groupId;
    public String option;
    public String taskName;
    public String noticeId;
    public String eventId;
    public String placeText;
    public String contentText;
    public String scheduleFlag;
    public String ownerId;
    public String limitData;
    public int pageSize;
    public int quantity;
    public int requestId;
    public int errorCode;
    public int sortKey;
    public AppConfig2 valueHolder = new AppConfig2();
    public JScheduleItem scheduleItem;
    public ArrayList<ThreadInfo> matchedItems = new ArrayList<>();
    /**
     * Appended by case 32, which creates the list if it is null; no code in this class clears it.
     */
    public ArrayList<String> history;
    /**
     * pendingCourses and pendingSubjects are filled by case 38, one sender-and-email entry per
     * matching node.
     */
    public ArrayList<AddressEntry> pendingCourses;
    public ArrayList<AddressEntry> pendingSubjects;
    /**
     * Replaced by a new one-element list each time case 38 meets an alarm node, so only the last
     * alarm node's values survive.
     */
    public ArrayList<AppConfig2> alarms;
    /**
     * Items with only title and schedule name, added by case 39 and cleared by case 11 of
     * dispatch36.
     */
    public ArrayList<JScheduleItem> conflictItems;

    // Reads one parsed node into this request; the selector picks which kind of node is read.
    // Each field name is decoded from its obfuscated form right before it is compared.
    private Object invokeMember(int id, Object... args) {
        // The divisor here uses DispatchKey.value() as its XOR partner, while other switches use
        // RuntimeState or BaseKey. The same code may therefore land on different cases in
        // different methods, and only the remainder is passed on.
        int selector = id % (0x2d86ed1b ^ DispatchKey.value());
        Integer result;
        switch (selector) {
            // Computes the Integer result for a response node according to requestType, handing
            // the node back through dispatch with a per-type code.
            case 8:
                {
                    PathNode node = (PathNode) args[0];
                    TransactionRecord context = (TransactionRecord) args[1];
                    int type = requestType;
                    int value;
                    resolved: {
                        // Routing: 127 and 229 use code 77296; 336, 372, 388, 393, 422, 430, 413
                        // and 414 each have their own code; 333 and 334 share 122361; 365 and 366
                        // share 231811; 367 uses 77292. Types 332 and 364 reach the 77296 call
                        // after the switch, and any other type gives 0 without a call.
                        if (type != 127 && type != 229) {
                            if (type == 336) {
                                value = (Integer) dispatch(605206, node);
                            } else if (type == 372) {
                                value = (Integer) dispatch(276875, node);
                            } else if (type == 388) {
                                value = (Integer) dispatch(25787, node);
                            } else if (type == 393) {
                                value = (Integer) dispatch(19356, node);
                            } else if (type == 422) {
                                value = (Integer) dispatch(399194, node);
                            } else if (type == 430) {
                                value = (Integer) dispatch(508639, node);
                            } else if (type == 413) {
                                value = (Integer) dispatch(193171, node);
                            } else if (type == 414) {
                                value = (Integer) dispatch(424940, node);
                            } else {
                                // The plain break under case 332 leaves only the labelled switch,
                                // so control continues to the 77296 call after it, the same place
                                // that break fallback sends type 364.
                                fallback: switch (type) {
                                    case 332:
                                        break;
                                    case 333:
                                    case 334:
                                        value = (Integer) dispatch(122361, node);
                                        break resolved;
                                    default:
                                        switch (type) {
                                            case 364:
                                                break fallback;
                                            case 365:
                                            case 366:
                                                value = (Integer) dispatch(231811, node);
                                                break;
                                            case 367:
                                                value = (Integer) dispatch(77292, node);
                                                break;
                                            default:
                                                value = 0;
                                                break;
                                        }
                                        // After the inner switch has assigned a value, break
                                        // resolved skips the 77296 call so that value is kept.
                                        break resolved;
                                }
                                value = (Integer) dispatch(77296, node);
                            }
                        } else {
                            value = (Integer) dispatch(77296, node);
                        }
                    }
                    result = value;
                    break;
                }
            // Parses one course node into a ThreadInfo and appends it to courses. Children are
            // matched by name: most fill a string field directly, one child holds the owner id in
            // its own children, and another holds one member node per person.
            case 29:
                {
                    PathNode node = (PathNode) args[0];
                    ThreadInfo thread = new ThreadInfo();
                    int size = node.children.size();
                    for (int i = 0; i < size; i++) {
                        PathNode child = node.children.get(i);
                        short key = (short) (TextKey.value() ^ 0x3468);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            Codec codec = Codec.codecFor(cp);
                            codes[n] = codec.decode(codec.offsetOf(cp) - (key ^ n));
                            n++;
                        }
                        // Id, name and title are tried first, each as a plain copy of the child's
                        // value.
                        if (new String(codes, 0, n).equals(child.name)) {
                            thread.id = child.value;
                        } else {
                            short key1 = (short) (LabelKey.value() ^ 0x2f6);
                            int[] codes1 = new int["".length()];
                            CodePointReader reader1 = new CodePointReader("");
                            int n1 = 0;
                            while (reader1.hasNext()) {
                                int cp = reader1.next();
                                Codec codec = Codec.codecFor(cp);
                                codes1[n1] = codec.decode((key1 ^ n1) + codec.offsetOf(cp));
                                n1++;
                            }
                            if (new String(codes1, 0, n1).equals(child.name)) {
                                thread.name = child.value;
                            } else {
                                short key2 = (short) (FieldKey.value() ^ 0xffffe1a1);
                                int[] codes2 = new int["".length()];
                                CodePointReader reader2 = new CodePointReader("");
                                int n2 = 0;
                                while (reader2.hasNext()) {
                                    int cp = reader2.next();
                                    Codec codec = Codec.codecFor(cp);
                                    codes2[n2] = codec.decode(codec.offsetOf(cp) - (key2 + n2));
                                    n2++;
                                }
                                if (new String(codes2, 0, n2).equals(child.name)) {
                                    thread.title = child.value;
                                } else if (TextCodec.decode("",
                                        (short) (NodeKey.value() ^ 0xffffd2fa)).equals(child.name)) {
                                    // enabled is true only when the value equals the rebuilt flag
                                    // string. Any other value, including empty text, sets it
                                    // false, and child.value must be non-null because equals is
                                    // called on it.
                                    if (child.value.equals(PairCodec.decode("", (short) (TagKey.value() ^ 0x7f51),
                                            (short) (TagKey.value() ^ 0x284e)))) {
                                        thread.enabled = true;
                                    } else {
                                        thread.enabled = false;
                                    }
                                } else if (NameCodec.decode("", (short) (TagKey.value() ^ 0x27d1)).equals(child.name)) {
                                    thread.type = child.value;
                                } else {
                                    short key3 = (short) (NameKey.value() ^ 0x4047);
                                    int[] codes3 = new int["".length()];
                                    CodePointReader reader3 = new CodePointReader("");
                                    int n3 = 0;
                                    while (reader3.hasNext()) {
                                        int cp = reader3.next();
                                        Codec codec = Codec.codecFor(cp);
                                        codes3[n3] = codec.decode(codec.offsetOf(cp) - (CodecTable.KEYS[n3 % CodecTable.KEYS.length] ^ key3 + n3));
                                        n3++;
                                    }
                                    // The owner id sits one level down: every grandchild is
                                    // checked, so when several match, the last one's value wins.
                                    if (new String(codes3, 0, n3).equals(child.name)) {
                                        int childCount = child.children.size();
                                        for (int j = 0; j < childCount; j++) {
                                            PathNode grandChild = child.children.get(j);
                                            short key4 = (short) (NameKey.value() ^ 0x4f7c);
                                            int[] codes4 = new int["".length()];
                                            CodePointReader reader4 = new CodePointReader("");
                                            int n4 = 0;
                                            while (reader4.hasNext()) {
                                                int cp = reader4.next();
                                                Codec codec = Codec.codecFor(cp);
                                                int offset = codec.offsetOf(cp);
                                                codes4[n4] = codec.decode((CodecTable.KEYS[n4 % CodecTable.KEYS.length] ^ key4 + key4 + n4) + offset);
                                                n4++;
                                            }
                                            if (new String(codes4, 0, n4).equals(grandChild.name)) {
                                                thread.ownerId = grandChild.value;
                                            }
                                        }
                                    } else {
                                        short key4 = (short) (LabelKey.value() ^ 0x67ce);
                                        int[] codes4 = new int["".length()];
                                        CodePointReader reader4 = new CodePointReader("");
                                        int n4 = 0;
                                        while (reader4.hasNext()) {
                                            int cp = reader4.next();
                                            Codec codec = Codec.codecFor(cp);
                                            codes4[n4] = codec.decode(key4 + n4 + codec.offsetOf(cp));
                                            n4++;
                                        }
                                        // members is created on first use. Each member node
                                        // becomes one FavoriteMember whose type, name, email,
                                        // position and status come from its own children, and the
                                        // member is appended even if none of them matched.
                                        if (new String(codes4, 0, n4).equals(child.name)) {
                                            if (thread.members == null) {
                                                thread.members = new ArrayList<>();
                                            }
                                            int memberCount = child.children.size();
                                            for (int j = 0; j < memberCount; j++) {
                                                PathNode memberNode = child.children.get(j);
                                                int fieldCount = memberNode.children.size();
                                                FavoriteMember member = new FavoriteMember();
                                                for (int k = 0; k < fieldCount; k++) {
                                                    PathNode field = memberNode.children.get(k);
                                                    short key5 = (short) (TagKey.value() ^ 0x4048);
                                                    short key6 = (short) (TagKey.value() ^ 0x7230);
                                                    int[] codes5 = new int["".length()];
                                                    CodePointReader reader5 = new CodePointReader("");
                                                    int n5 = 0;
                                                    while (reader5.hasNext()) {
                                                        int cp = reader5.next();
                                                        Codec codec = Codec.codecFor(cp);
                                                        codes5[n5] = codec.decode((n5 * key6 ^ key5) + codec.offsetOf(cp));
                                                        n5++;
                                                    }
                                                    if (new String(codes5, 0, n5).equals(field.name)) {
                                                        member.sType = field.value;
                                                    } else if (TagCodec.decode("",
                                                            (short) (FieldKey.value() ^ 0xffffba0c),
                                                            (short) (FieldKey.value() ^ 0xffff9bd0)).equals(field.name)) {
                                                        member.sName = field.value;
                                                    } else {
                                                        short key7 = (short) (ItemKey.value() ^ 0xfffff65f);
                                                        short key8 = (short) (ItemKey.value() ^ 0xffffc021);
                                                        int[] codes6 = new int["".length()];
                                                        CodePointReader reader6 = new CodePointReader("");
                                                        int n6 = 0;
                                                        while (reader6.hasNext()) {
                                                            int cp = reader6.next();
                                                            Codec codec = Codec.codecFor(cp);
                                                            int offset = codec.offsetOf(cp);
                                                            codes6[n6] = codec.decode((CodecTable.KEYS[n6 % CodecTable.KEYS.length]
                                                                    ^ key7 + key7 + n6 * key8) + offset);
                                                            n6++;
                                                        }
                                                        if (new String(codes6, 0, n6).equals(field.name)) {
                                                            member.sEmail = field.value;
                                                        } else {
                                                            short key9 = (short) (TagKey.value() ^ 0x1670);
                                                            int[] codes7 = new int["".length()];
                                                            CodePointReader reader7 = new CodePointReader("");
                                                            int n7 = 0;
                                                            while (reader7.hasNext()) {
                                                                int cp = reader7.next();
                                                                Codec codec = Codec.codecFor(cp);
                                                                codes7[n7] = codec.decode(key9 + key9 + n7 + codec.offsetOf(cp));
                                                                n7++;
                                                            }
                                                            if (new String(codes7, 0, n7).equals(field.name)) {
                                                                member.sPosition = field.value;
                                                            } else if (TextCodec.unmask("",
                                                                    (short) (TextKey.value() ^ 0x2772)).equals(field.name)) {
                                                                member.sStatus = field.value;
                                                            }
                                                        }
                                                    }
                                                }
                                                thread.members.add(member);
                                            }
                                        } else if (FieldCodec.decodePair("", (short) (NameKey.value() ^ 0x4f17),
                                                (short) (NameKey.value() ^ 0x57ad)).equals(child.name)) {
                                            thread.description = child.value;
                                        } else {
                                            short key5 = (short) (DispatchKey.value() ^ 0xffffaccb);
                                            short key6 = (short) (DispatchKey.value() ^ 0xffffe3d2);
                                            int[] codes5 = new int["".length()];
                                            CodePointReader reader5 = new CodePointReader("");
                                            int n5 = 0;
                                            while (reader5.hasNext()) {
                                                int cp = reader5.next();
                                                Codec codec = Codec.codecFor(cp);
                                                codes5[n5] = codec.decode(codec.offsetOf(cp) - (key5 + n5) + key6);
                                                n5++;
                                            }
                                            if (new String(codes5, 0, n5).equals(child.name)) {
                                                thread.startDate = child.value;
                                            } else {
                                                short key7 = (short) (NodeKey.value() ^ 0xffffe1f6);
                                                short key8 = (short) (NodeKey.value() ^ 0xfffffa00);
                                                int[] codes6 = new int["".length()];
                                                CodePointReader reader6 = new CodePointReader("");
                                                int n6 = 0;
                                                while (reader6.hasNext()) {
                                                    int cp = reader6.next();
                                                    Codec codec = Codec.codecFor(cp);
                                                    codes6[n6] = codec.decode(key7 + n6 + codec.offsetOf(cp) - key8);
                                                    n6++;
                                                }
                                                if (new String(codes6, 0, n6).equals(child.name)) {
                                                    thread.endDate = child.value;
                                                } else if (ValueCodec.decode("", (short) (ItemKey.value() ^ 0xffffa682),
                                                        (short) (ItemKey.value() ^ 0xffffaefa)).equals(child.name)) {
                                                    thread.location = child.value;
                                                } else if (KeyCodec.decode("",
                                                        (short) (DispatchKey.value() ^ 0xffffacd8)).equals(child.name)) {
                                                    thread.status = child.value;
                                                } else {
                                                    short key9 = (short) (ItemKey.value() ^ 0xfffff4ae);
                                                    int[] codes7 = new int[""
                                                            .length()];
                                                    CodePointReader reader7 = new CodePointReader("");
                                                    int n7 = 0;
                                                    while (reader7.hasNext()) {
                                                        int cp = reader7.next();
                                                        Codec codec = Codec.codecFor(cp);
                                                        codes7[n7] = codec.decode((key9 ^ n7) + codec.offsetOf(cp));
                                                        n7++;
                                                    }
                                                    if (new String(codes7, 0, n7).equals(child.name)) {
                                                        thread.color = child.value;
                                                    } else if (CodecTable.decode("", (short) (TextKey.value() ^ 0x37f))
                                                            .equals(child.name)) {
                                                        thread.link = child.value;
                                                    } else {
                                                        short key10 = (short) (TagKey.value() ^ 0x577);
                                                        int[] codes8 = new int["".length()];
                                                        CodePointReader reader8 = new CodePointReader("");
                                                        int n8 = 0;
                                                        while (reader8.hasNext()) {
                                                            int cp = reader8.next();
                                                            Codec codec = Codec.codecFor(cp);
                                                            codes8[n8] = codec.decode(codec.offsetOf(cp) - (key10 + key10 + n8));
                                                            n8++;
                                                        }
                                                        if (new String(codes8, 0, n8).equals(child.name)) {
                                                            thread.category = child.value;
                                                        } else if (PairCodec.decode("", (short) (FieldKey.value() ^ 0xffff8025),
                                                                (short) (FieldKey.value() ^ 0xffffb276)).equals(child.name)) {
                                                            thread.seq = child.value;
                                                        } else {
                                                            short key11 = (short) (NameKey.value() ^ 0x71da);
                                                            int[] codes9 = new int["".length()];
                                                            CodePointReader reader9 = new CodePointReader("");
                                                            int n9 = 0;
                                                            while (reader9.hasNext()) {
                                                                int cp = reader9.next();
                                                                Codec codec = Codec.codecFor(cp);
                                                                codes9[n9] = codec.decode(key11 + key11 + key11 + n9 + codec.offsetOf(cp));
                                                                n9++;
                                                            }
                                                            if (new String(codes9, 0, n9).equals(child.name)) {
                                                                thread.note = child.value;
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
                    // The course is appended once per call, after all children are read, even if
                    // nothing matched.
                    courses.add(thread);
                    result = 0;
                    break;
                }
            // Parses one favourite node into a JFavoriteItem. Its owner id sits in the
            // grandchildren of one matching child, and the item is appended to favoriteItems even
            // if nothing matched.
            case 30:
                {
                    PathNode node = (PathNode) args[0];
                    JFavoriteItem item = new JFavoriteItem();
                    int size = node.children.size();
                    for (int i = 0; i < size; i++) {
                        PathNode child = node.children.get(i);
                        // Uid, colour, target id and display name are tried first, then type,
                        // sequence and the owner child.
                        if (FieldCodec.decode("", (short) (TextKey.value() ^ 0x19d8)).equals(child.name)) {
                            item.m_sUid = child.value;
                        } else if (LabelCodec.decode("", (short) (NameKey.value() ^ 0x7f0c)).equals(child.name)) {
                            item.m_sColor = child.value;
                        } else if (TextCodec.unscramble("", (short) (TextKey.value() ^ 0x3382)).equals(child.name)) {
                            item.m_sTargetId = child.value;
                        } else if (EntryCodec.decode("", (short) (ItemKey.value() ^ 0xffffb27c),
                                (short) (ItemKey.value() ^ 0xffff9eea)).equals(child.name)) {
                            item.m_sDisplayName = child.value;
                        } else {
                            short key = (short) (ItemKey.value() ^ 0xffffc4db);
                            short key1 = (short) (ItemKey.value() ^ 0xffffcb0d);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int n = 0;
                            while (reader.hasNext()) {
                                int cp = reader.next();
                                Codec codec = Codec.codecFor(cp);
                                codes[n] = codec.decode(codec.offsetOf(cp) - (key + n) - key1);
                                n++;
                            }
                            if (new String(codes, 0, n).equals(child.name)) {
                                item.m_sType = child.value;
                            } else {
                                short key2 = (short) (NodeKey.value() ^ 0xffff9177);
                                short key3 = (short) (NodeKey.value() ^ 0xffff9f38);
                                int[] codes1 = new int["".length()];
                                CodePointReader reader1 = new CodePointReader("");
                                int n1 = 0;
                                while (reader1.hasNext()) {
                                    int cp = reader1.next();
                                    Codec codec = Codec.codecFor(cp);
                                    int offset = codec.offsetOf(cp);
                                    codes1[n1] = codec.decode((CodecTable.KEYS[n1 % CodecTable.KEYS.length] ^ key2 + key2 + n1 * key3) + offset);
                                    n1++;
                                }
                                if (new String(codes1, 0, n1).equals(child.name)) {
                                    item.m_sSeq = child.value;
                                } else {
                                    short key4 = (short) (NameKey.value() ^ 0x1be9);
                                    int[] codes2 = new int["".length()];
                                    CodePointReader reader2 = new CodePointReader("");
                                    int n2 = 0;
                                    while (reader2.hasNext()) {
                                        int cp = reader2.next();
                                        Codec codec = Codec.codecFor(cp);
                                        codes2[n2] = codec.decode(key4 + key4 + n2 + codec.offsetOf(cp));
                                        n2++;
                                    }
                                    if (new String(codes2, 0, n2).equals(child.name)) {
                                        int childCount = child.children.size();
                                        for (int j = 0; j < childCount; j++) {
                                            PathNode grandChild = child.children.get(j);
                                            if (TextCodec.unmask("", (short) (NameKey.value() ^ 0x3057)).equals(grandChild.name)) {
                                                // The owner id is written into item.mOwnerItem,
                                                // which this case does not create, so it relies on
                                                // the JFavoriteItem having one already.
                                                item.mOwnerItem.m_sOwnerId = grandChild.value;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    favoriteItems.add(item);
                    result = 0;
                    break;
                }
            // Scans the children for the cache-key node. When several match the last value wins,
            // and when none match cacheKey keeps its earlier value.
            case 31:
                {
                    PathNode node = (PathNode) args[0];
                    int size = node.children.size();
                    for (int i = 0; i < size; i++) {
                        PathNode child = node.children.get(i);
                        if (FieldCodec.decodePair("", (short) (TextKey.value() ^ 0x3341), (short) (TextKey.value() ^ 0x6b5f))
                                .equals(child.name)) {
                            cacheKey = child.value;
                        }
                    }
                    result = 0;
                    break;
                }
            // The description and history tests are two separate ifs, so both run for every child.
            // history grows by one value per matching child, in document order.
            case 32:
                {
                    PathNode node = (PathNode) args[0];
                    int size = node.children.size();
                    for (int i = 0; i < size; i++) {
                        PathNode child = node.children.get(i);
                        short key = (short) (TextKey.value() ^ 0x48a0);
                        short key1 = (short) (TextKey.value() ^ 0x2c5b);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            Codec codec = Codec.codecFor(cp);
                            codes[n] = codec.decode(codec.offsetOf(cp) - (key + n) + key1);
                            n++;
                        }
                        if (new String(codes, 0, n).equals(child.name)) {
                            this.description2 = child.value;
                        }
                        short key2 = (short) (ItemKey.value() ^ 0xffffa04a);
                        short key3 = (short) (ItemKey.value() ^ 0xffffe9d2);
                        int[] codes1 = new int["".length()];
                        CodePointReader reader1 = new CodePointReader("");
                        int n1 = 0;
                        while (reader1.hasNext()) {
                            int cp = reader1.next();
                            Codec codec = Codec.codecFor(cp);
                            codes1[n1] = codec.decode(key2 + n1 + codec.offsetOf(cp) - key3);
                            n1++;
                        }
                        if (new String(codes1, 0, n1).equals(child.name)) {
                            if (history == null) {
                                history = new ArrayList<>();
                            }
                            history.add(child.value);
                        }
                    }
                    result = 0;
                    break;
                }
            // Builds one AddressEntry from folder id, sender and email children and appends it to
            // attachments3 on every call, matched or not.
            case 33:
                {
                    PathNode node = (PathNode) args[0];
                    AddressEntry entry = new AddressEntry();
                    int size = node.children.size();
                    for (int i = 0; i < size; i++) {
                        PathNode child = node.children.get(i);
                        short key = (short) (LabelKey.value() ^ 0xd97);
                        short key1 = (short) (LabelKey.value() ^ 0x7ccc);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            Codec codec = Codec.codecFor(cp);
                            codes[n] = codec.decode(key + n + codec.offsetOf(cp) + key1);
                            n++;
                        }
                        if (new String(codes, 0, n).equals(child.name)) {
                            entry.folderId = child.value;
                        } else if (KeyCodec.decode("", (short) (DispatchKey.value() ^ 0xffffcca0)).equals(child.name)) {
                            entry.sender = child.value;
                        } else if (TextCodec.reveal("", (short) (NameKey.value() ^ 0x6956)).equals(child.name)) {
                            entry.email = child.value;
                        }
                    }
                    attachments3.add(entry);
                    result = 0;
                    break;
                }
            // Cases 34, 35, 36, 40 and 41 share a shape: each child whose name matches is sent
            // back through dispatch with another code, and the Integer returned is unboxed and
            // dropped, so a non-Integer result throws ClassCastException.
            case 34:
                {
                    PathNode node = (PathNode) args[0];
                    int size = node.children.size();
                    for (int i = 0; i < size; i++) {
                        PathNode child = node.children.get(i);
                        short key = (short) (NodeKey.value() ^ 0xffffa035);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            Codec codec = Codec.codecFor(cp);
                            codes[n] = codec.decode(codec.offsetOf(cp) - (key + n));
                            n++;
                        }
                        if (new String(codes, 0, n).equals(child.name)) {
                            ((Integer) dispatch(334805, child)).intValue();
                        }
                    }
                    result = 0;
                    break;
                }
            // Same forwarding as case 34, but the key comes from TextCodec.decode and the code is
            // 218925.
            case 35:
                {
                    PathNode node = (PathNode) args[0];
                    int size = node.children.size();
                    for (int i = 0; i < size; i++) {
                        PathNode child = node.children.get(i);
                        if (TextCodec.decode("", (short) (ItemKey.value() ^ 0xffffd442)).equals(child.name)) {
                            ((Integer) dispatch(218925, child)).intValue();
                        }
                    }
                    result = 0;
                    break;
                }
            // Forwards each matching child with code 515070; the key scheme multiplies the
            // position by a step.
            case 36:
                {
                    PathNode node = (PathNode) args[0];
                    int size = node.children.size();
                    for (int i = 0; i < size; i++) {
                        PathNode child = node.children.get(i);
                        short key = (short) (NameKey.value() ^ 0x7fbc);
                        short key1 = (short) (NameKey.value() ^ 0x56d2);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            Codec codec = Codec.codecFor(cp);
                            codes[n] = codec.decode(codec.offsetOf(cp) - (n * key1 ^ key));
                            n++;
                        }
                        if (new String(codes, 0, n).equals(child.name)) {
                            ((Integer) dispatch(515070, child)).intValue();
                        }
                    }
                    result = 0;
                    break;
                }
            // Forwards the whole node, not its children, with code 624516.
            case 37:
                {
                    PathNode node = (PathNode) args[0];
                    node.children.size();
                    ((Integer) dispatch(624516, node)).intValue();
                    result = 0;
                    break;
                }
            // Reads settings from the children: a flag into enabled12, the alarm list, the access
            // token, and pending course and subject entries, each keyed by its own rebuilt name.
            case 38:
                {
                    PathNode node = (PathNode) args[0];
                    int size = node.children.size();
                    for (int i = 0; i < size; i++) {
                        PathNode child = node.children.get(i);
                        short key = (short) (DispatchKey.value() ^ 0xfffff015);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            Codec codec = Codec.codecFor(cp);
                            codes[n] = codec.decode(key + key + key + n + codec.offsetOf(cp));
                            n++;
                        }
                        if (new String(codes, 0, n).equals(child.name)) {
                            short key1 = (short) (NameKey.value() ^ 0x23a6);
                            int[] codes1 = new int["".length()];
                            CodePointReader reader1 = new CodePointReader("");
                            int n1 = 0;
                            while (reader1.hasNext()) {
                                int cp = reader1.next();
                                Codec codec = Codec.codecFor(cp);
                                codes1[n1] = codec.decode(codec.offsetOf(cp) - (CodecTable.KEYS[n1 % CodecTable.KEYS.length] ^ key1 + n1));
                                n1++;
                            }
                            // enabled12 is true only when the child's value equals the rebuilt
                            // string; equals is called on the rebuilt string, so a null value
                            // gives false.
                            enabled12 = new String(codes1, 0, n1).equals(child.value);
                        } else if (LabelCodec.decode("", (short) (LabelKey.value() ^ 0x5a92)).equals(child.name)) {
                            // alarms is recreated for every alarm node, so if several appear only
                            // the last one's single AppConfig2 remains; its current name and start
                            // time come from the grandchildren.
                            alarms = new ArrayList<>();
                            AppConfig2 alarm = new AppConfig2();
                            int childCount = child.children.size();
                            for (int j = 0; j < childCount; j++) {
                                PathNode grandChild = child.children.get(j);
                                if (TextCodec.unscramble("", (short) (FieldKey.value() ^ 0xffff9548))
                                        .equals(grandChild.name)) {
                                    alarm.currentName = grandChild.value;
                                } else if (EntryCodec.decode("", (short) (TextKey.value() ^ 0x5563), (short) (TextKey.value() ^ 0x2782))
                                        .equals(grandChild.name)) {
                                    alarm.startTime = grandChild.value;
                                }
                            }
                            alarms.add(alarm);
                        } else if (TagCodec.decode("", (short) (NameKey.value() ^ 0x954), (short) (NameKey.value() ^ 0x6a2e)).equals(child.name)) {
                            accessToken = child.value;
                        } else {
                            short key1 = (short) (LabelKey.value() ^ 0x821);
                            short key2 = (short) (LabelKey.value() ^ 0x71c9);
                            int[] codes1 = new int["".length()];
                            CodePointReader reader1 = new CodePointReader("");
                            int n1 = 0;
                            while (reader1.hasNext()) {
                                int cp = reader1.next();
                                Codec codec = Codec.codecFor(cp);
                                int offset = codec.offsetOf(cp);
                                codes1[n1] = codec.decode((CodecTable.KEYS[n1 % CodecTable.KEYS.length] ^ key1 + key1 + n1 * key2) + offset);
                                n1++;
                            }
                            boolean matches = new String(codes1, 0, n1).equals(child.name);
                            // The email and sender names are rebuilt once per child and shared by
                            // the course and subject entries below.
                            String emailName = LabelCodec.unmask("", (short) (DispatchKey.value() ^ 0xffffede4));
                            String senderName = TextCodec.unmask("", (short) (DispatchKey.value() ^ 0xffffa1d8));
                            // A matching child adds one AddressEntry holding only sender and
                            // email; the list is created only when it is null.
                            if (matches) {
                                if (pendingCourses == null) {
                                    pendingCourses = new ArrayList<>();
                                }
                                int childCount = child.children.size();
                                AddressEntry entry = new AddressEntry();
                                for (int j = 0; j < childCount; j++) {
                                    PathNode grandChild = child.children.get(j);
                                    if (senderName.equals(grandChild.name)) {
                                        entry.sender = grandChild.value;
                                    } else if (emailName.equals(grandChild.name)) {
                                        entry.email = grandChild.value;
                                    }
                                }
                                pendingCourses.add(entry);
                            } else {
                                short key5 = (short) (DispatchKey.value() ^ 0xffff8ce2);
                                short key6 = (short) (DispatchKey.value() ^ 0xffffe496);
                                int[] codes2 = new int["".length()];
                                CodePointReader reader2 = new CodePointReader("");
                                int n2 = 0;
                                while (reader2.hasNext()) {
                                    int cp = reader2.next();
                                    Codec codec = Codec.codecFor(cp);
                                    codes2[n2] = codec.decode(codec.offsetOf(cp) - (CodecTable.KEYS[n2 % CodecTable.KEYS.length] ^ n2 * key6 + key5));
                                    n2++;
                                }
                                // Subject entries use the same two grandchild names as course
                                // entries and go to pendingSubjects.
                                if (new String(codes2, 0, n2).equals(child.name)) {
                                    if (pendingSubjects == null) {
                                        pendingSubjects = new ArrayList<>();
                                    }
                                    int childCount = child.children.size();
                                    AddressEntry entry = new AddressEntry();
                                    for (int j = 0; j < childCount; j++) {
                                        PathNode grandChild = child.children.get(j);
                                        if (senderName.equals(grandChild.name)) {
                                            entry.sender = grandChild.value;
                                        } else if (emailName.equals(grandChild.name)) {
                                            entry.email = grandChild.value;
                                        }
                                    }
                                    pendingSubjects.add(entry);
                                }
                            }
                        }
                    }
                    result = 0;
                    break;
                }
            // Reads a conflicting item with only title and schedule name and appends it to
            // conflictItems even if neither child matched.
            case 39:
                {
                    PathNode node = (PathNode) args[0];
                    JScheduleItem item = new JScheduleItem();
                    int size = node.children.size();
                    for (int i = 0; i < size; i++) {
                        PathNode child = node.children.get(i);
                        short key = (short) (DispatchKey.value() ^ 0xffffecbb);
                        short key1 = (short) (DispatchKey.value() ^ 0xffffc5e6);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            Codec codec = Codec.codecFor(cp);
                            codes[n] = codec.decode(codec.offsetOf(cp) - (key + n) + key1);
                            n++;
                        }
                        if (new String(codes, 0, n).equals(child.name)) {
                            item.title = child.value;
                        } else if (EntryCodec.unmask("", (short) (LabelKey.value() ^ 0x7682), (short) (LabelKey.value() ^ 0x6ef9))
                                .equals(child.name)) {
                            item.scheduleName = child.value;
                        }
                    }
                    conflictItems.add(item);
                    result = 0;
                    break;
                }
            // Forwards each matching child with code 637405.
            case 40:
                {
                    PathNode node = (PathNode) args[0];
                    int size = node.children.size();
                    for (int i = 0; i < size; i++) {
                        PathNode child = node.children.get(i);
                        short key = (short) (TagKey.value() ^ 0x6204);
                        short key1 = (short) (TagKey.value() ^ 0x3a34);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            Codec codec = Codec.codecFor(cp);
                            codes[n] = codec.decode(key + n + codec.offsetOf(cp) + key1);
                            n++;
                        }
                        if (new String(codes, 0, n).equals(child.name)) {
                            ((Integer) dispatch(637405, child)).intValue();
                        }
                    }
                    result = 0;
                    break;
                }
            // One child is forwarded with code 360571. The others set endOffset, limit, limit2 and
            // sequence through Integer.parseInt, which throws NumberFormatException on non-numeric
            // text; nothing here catches it, so the remaining children are not read.
            case 41:
                {
                    PathNode node = (PathNode) args[0];
                    node.children.size();
                    int size = node.children.size();
                    for (int i = 0; i < size; i++) {
                        PathNode child = node.children.get(i);
                        short key = (short) (NameKey.value() ^ 0x6d9f);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            Codec codec = Codec.codecFor(cp);
                            codes[n] = codec.decode(codec.offsetOf(cp) - (key ^ n));
                            n++;
                        }
                        if (new String(codes, 0, n).equals(child.name)) {
                            ((Integer) dispatch(360571, child)).intValue();
                        } else if (TextCodec.reveal("", (short) (NodeKey.value() ^ 0xffff9f75)).equals(child.name)) {
                            endOffset = Integer.parseInt(child.value);
                        } else {
                            short key1 = (short) (ItemKey.value() ^ 0xffff92d5);
                            int[] codes1 = new int["".length()];
                            CodePointReader reader1 = new CodePointReader("");
                            int n1 = 0;
                            while (reader1.hasNext()) {
                                int cp = reader1.next();
                                Codec codec = Codec.codecFor(cp);
                                codes1[n1] = codec.decode(codec.offsetOf(cp) - (key1 + n1));
                                n1++;
                            }
                            if (new String(codes1, 0, n1).equals(child.name)) {
                                limit = Integer.parseInt(child.value);
                            } else if (TextCodec.decode("", (short) (ItemKey.value() ^ 0xffffeee1)).equals(child.name)) {
                                limit2 = Integer.parseInt(child.value);
                            } else {
                                short key2 = (short) (NodeKey.value() ^ 0xffffe0ba);
                                short key3 = (short) (NodeKey.value() ^ 0xffff83d7);
                                int[] codes2 = new int["".length()];
                                CodePointReader reader2 = new CodePointReader("");
                                int n2 = 0;
                                while (reader2.hasNext()) {
                                    int cp = reader2.next();
                                    Codec codec = Codec.codecFor(cp);
                                    codes2[n2] = codec.decode(codec.offsetOf(cp) - (n2 * key3 ^ key2));
                                    n2++;
                                }
                                if (new String(codes2, 0, n2).equals(child.name)) {
                                    sequence = Integer.parseInt(child.value);
                                }
                            }
                        }
                    }
                    result = 0;
                    break;
                }
            // One pair per call: first and second come from two named children, and a missing
            // child leaves its half at the StringPair4 default.
            case 42:
                {
                    PathNode node = (PathNode) args[0];
                    int size = node.children.size();
                    StringPair4 pair = new StringPair4();
                    for (int i = 0; i < size; i++) {
                        PathNode child = node.children.get(i);
                        if (NameCodec.decode("", (short) (ItemKey.value() ^ 0xffffe2ae))
                                .equals(child.name)) {
                            pair.first = child.value;
                        } else if (FieldCodec.decode("",
                                (short) (LabelKey.value() ^ 0x17df)).equals(child.name)) {
                            pair.second = child.value;
                        }
                    }
                    bookmarks.add(pair);
                    result = 0;
                    break;
                }
            default:
                // Unmatched selectors go on to dispatch36 with the reduced value.
                return dispatch36(selector, args);
        }
        return result;
    }

    /**
     * Sent by cases 26 and 28 of dispatch36 and case 49 of dispatchParse as a JSON number; it
     * starts at -1.
     */
    public int count;

    public String label;

    public ArrayList<JScheduleItem> scheduleItems = new ArrayList<>();


    public String headerText;

    /**
     * Sent by case 49 of dispatchParse; no code in this class assigns it.
     */
    public String userId;

    /**
     * Sent by case 50 of dispatchParse; a null value leaves that body as an empty object.
     */
    public String scheduleId;

    // Runs the operation selected by the code; other codes are handled by dispatch.
    private Object dispatchParse( int code, Object... args )
    {
        // Cases that only change rootJson leave result null, so callers of case 47 read their body
        // from rootJson instead.
        String result = null;
        // The reduction here uses BaseKey.get(); unmatched remainders go to the base class
        // dispatch.
        int operation = code % (0x2d86ed1b ^ BaseKey.get());
        switch (operation) {
            case 47: {
                // Builds the JSON of one schedule item and stores it in rootJson.
                JScheduleItem item = (JScheduleItem) args[0];
                try {
                    rootJson = new JSONObject();
                    JSONObject itemJson = new JSONObject();
                    // The description is written only when non-empty; the title is put without a
                    // check.
                    if (item.description != null && !TextUtils.isEmpty(item.description)) {
                        String descriptionKey = StringMixer.decode("", (short) (BaseKey.get() ^ 0xffff96de), (short) (BaseKey.get() ^ 0xffffd113));
                        itemJson.put(descriptionKey, item.description);
                    }
                    String titleKey = StringShifter.decode("", (short) (ShiftKey.get() ^ 0x461c),
                            (short) (ShiftKey.get() ^ 0x6620));
                    itemJson.put(titleKey, item.title);
                    JSONObject endJson = new JSONObject();
                    // The time objects follow the same rule as in buildItemJson: with useLocalZone
                    // only the date text is sent, otherwise the time name and zone path. Both
                    // startTime and endTime must be non-null.
                    boolean useLocalZone = item.useLocalZone;

                    String zoneKey = StringRotator.decode("", (short) (MaskKey.get() ^ 0xffffb6ef));
                    String dateKey = StringUnmasker.decode("", (short) (BaseKey.get() ^ 0xffffe13a));
                    short timeSeed = (short) (BaseKey.get() ^ 0xffffac54);
                    int[] timeChars = new int["".length()];
                    CharStream timeStream = new CharStream("");
                    int timeLength = 0;
                    while (timeStream.hasNext()) {
                        int c = timeStream.next();
                        Codec codec = Codec.of(c);
                        timeChars[timeLength] = codec.charOf(codec.valueOf(c) - (timeSeed + timeLength));
                        timeLength++;
                    }
                    String timeKey = new String(timeChars, 0, timeLength);

                    if (useLocalZone) {
                        endJson.put(dateKey, item.endTime.dateText);
                    } else {
                        endJson.put(timeKey, item.endTime.name);
                        endJson.put(zoneKey, item.endTime.path);
                    }

                    short endSeed = (short) (OffsetKey.get() ^ 0xffffe88b);
                    int[] endChars = new int["".length()];
                    CharStream endStream = new CharStream("");
                    int endLength = 0;
                    while (endStream.hasNext()) {
                        int c = endStream.next();
                        Codec codec = Codec.of(c);
                        endChars[endLength] = codec.charOf(codec.valueOf(c) - (endSeed + endSeed + endLength));
                        endLength++;
                    }
                    String endKey = new String(endChars, 0, endLength);
                    // The end object is put before the start object; JSON object keys have no
                    // order for readers that look them up by name.
                    itemJson.put(endKey, endJson);

                    JSONObject startJson = new JSONObject();
                    if (item.useLocalZone) {
                        startJson.put(dateKey, item.startTime.dateText);
                    } else {
                        startJson.put(timeKey, item.startTime.name);
                        startJson.put(zoneKey, item.startTime.path);
                    }

                    short startSeed = (short) (BaseKey.get() ^ 0xffffca20);
                    short startStep = (short) (BaseKey.get() ^ 0xffffdd51);
                    int[] startChars = new int["".length()];
                    CharStream startStream = new CharStream("");
                    int startLength = 0;
                    while (startStream.hasNext()) {
                        int c = startStream.next();
                        Codec codec = Codec.of(c);
                        startChars[startLength] = codec.charOf(codec.valueOf(c) - (startLength * startStep ^ startSeed));
                        startLength++;
                    }
                    String startKey = new String(startChars, 0, startLength);
                    itemJson.put(startKey, startJson);

                    // attendees must be non-null. Each attendee object always gets name, role,
                    // type and response status, and gets email only when non-empty.
                    if (item.attendees.size() > 0) {
                        JSONArray attendeeArray = new JSONArray();
                        for (int index = 0; index < item.attendees.size(); index++) {
                            JSONObject attendeeJson = new JSONObject();

                            short nameSeed = (short) (PadKey.get() ^ 0xffff9695);
                            int[] nameChars = new int["".length()];
                            CharStream nameStream = new CharStream("");
                            int nameLength = 0;
                            while (nameStream.hasNext()) {
                                int c = nameStream.next();
                                Codec codec = Codec.of(c);
                                nameChars[nameLength] = codec.charOf(nameSeed + nameSeed + nameSeed + nameLength + codec.valueOf(c));
                                nameLength++;
                            }
                            String nameKey = new String(nameChars, 0, nameLength);
                            attendeeJson.put(nameKey, item.attendees.get(index).name);

                            if (item.attendees.get(index).email != null && !"".equals(item.attendees.get(index).email)) {
                                short emailSeed = (short) (MixKey.get() ^ 0x1f09);
                                int[] emailChars = new int["".length()];
                                CharStream emailStream = new CharStream("");
                                int emailLength = 0;
                                while (emailStream.hasNext()) {
                                    int c = emailStream.next();
                                    Codec codec = Codec.of(c);
                                    emailChars[emailLength] = codec.charOf(codec.valueOf(c) - (KeyTable.values[emailLength % KeyTable.values.length] ^ emailSeed + emailLength));
                                    emailLength++;
                                }
                                String emailKey = new String(emailChars, 0, emailLength);
                                attendeeJson.put(emailKey, item.attendees.get(index).email);
                            }

                            short roleSeed = (short) (MixKey.get() ^ 0x6d71);
                            int[] roleChars = new int["".length()];
                            CharStream roleStream = new CharStream("");
                            int roleLength = 0;
                            while (roleStream.hasNext()) {
                                int c = roleStream.next();
                                Codec codec = Codec.of(c);
                                int value = codec.valueOf(c);
                                roleChars[roleLength] = codec.charOf((KeyTable.values[roleLength % KeyTable.values.length] ^ roleSeed + roleSeed + roleLength) + value);
                                roleLength++;
                            }
                            String roleKey = new String(roleChars, 0, roleLength);
                            attendeeJson.put(roleKey, item.attendees.get(index).role);

                            short typeSeed = (short) (MaskKey.get() ^ 0xffffe1ae);
                            int[] typeChars = new int["".length()];
                            CharStream typeStream = new CharStream("");
                            int typeLength = 0;
                            while (typeStream.hasNext()) {
                                int c = typeStream.next();
                                Codec codec = Codec.of(c);
                                typeChars[typeLength] = codec.charOf(typeSeed + typeLength + codec.valueOf(c));
                                typeLength++;
                            }
                            String typeKey = new String(typeChars, 0, typeLength);
                            attendeeJson.put(typeKey, item.attendees.get(index).type);

                            short statusSeed = (short) (MaskKey.get() ^ 0xffffec61);
                            short statusStep = (short) (MaskKey.get() ^ 0xffffa5f1);
                            int[] statusChars = new int["".length()];
                            CharStream statusStream = new CharStream("");
                            int statusLength = 0;
                            while (statusStream.hasNext()) {
                                int c = statusStream.next();
                                Codec codec = Codec.of(c);
                                statusChars[statusLength] = codec.charOf((statusLength * statusStep ^ statusSeed) + codec.valueOf(c));
                                statusLength++;
                            }
                            String statusKey = new String(statusChars, 0, statusLength);
                            attendeeJson.put(statusKey, item.attendees.get(index).responseStatus);
                            attendeeArray.put(attendeeJson);
                        }
                        // The attendee array is attached only when there is at least one attendee.
                        String attendeesKey = StringSwapper.decode("",
                                (short) (ShiftKey.get() ^ 0x21a8), (short) (ShiftKey.get() ^ 0xcd0));
                        itemJson.put(attendeesKey, attendeeArray);
                    }

                    short ownerSeed = (short) (OffsetKey.get() ^ 0xffff9f3e);
                    short ownerStep = (short) (OffsetKey.get() ^ 0xffffa019);
                    int[] ownerChars = new int["".length()];
                    CharStream ownerStream = new CharStream("");
                    int ownerLength = 0;
                    while (ownerStream.hasNext()) {
                        int c = ownerStream.next();
                        Codec codec = Codec.of(c);
                        int value = codec.valueOf(c);
                        ownerChars[ownerLength] = codec.charOf((KeyTable.values[ownerLength % KeyTable.values.length] ^ ownerSeed + ownerSeed + ownerLength * ownerStep) + value);
                        ownerLength++;
                    }
                    String ownerKey = new String(ownerChars, 0, ownerLength);
                    // The owner id comes from the first attendee only and is left out when there
                    // are no attendees.
                    if (item.attendees.size() > 0) {
                        itemJson.put(ownerKey, item.attendees.get(0).ownerId);
                    }
                    if (item.hasRecurrence) {
                        String recurrenceKey = StringFolder.decode("", (short) (StepKey.get() ^ 0x1493));
                        // Recurrence data is attached only for recurring items, using the item's
                        // recurrence object as the value.
                        itemJson.put(recurrenceKey, item.recurrence);
                    }
                    // The body is nested under one key in rootJson, which was replaced at the
                    // start of this case.
                    JSONObject root = rootJson;
                    String itemKey = StringUnmasker.decodeName("", (short) (MaskKey.get() ^ 0xffffdea1));
                    root.put(itemKey, itemJson);
                } catch (JSONException e) {
                    // the partly built item is kept as it is
                }
                // The case returns null; its output is the rootJson object.
                break;
            }
            // Builds a command body with the command value, userId, accessToken and count, printed
            // with an indent of 4. Any exception leaves result null.
            case 49: {
                short commandSeed = (short) (BaseKey.get() ^ 0xfffff668);
                int[] commandChars = new int["".length()];
                CharStream commandStream = new CharStream("");
                int commandLength = 0;
                while (commandStream.hasNext()) {
                    int c = commandStream.next();
                    Codec codec = Codec.of(c);
                    commandChars[commandLength] = codec.charOf(codec.valueOf(c) - (KeyTable.values[commandLength % KeyTable.values.length] ^ commandSeed + commandLength));
                    commandLength++;
                }
                String commandKey = new String(commandChars, 0, commandLength);
                String commandValue = StringFolder.decodeValue("", (short) (TweakKey.get() ^ 0x4566));
                String userIdKey = StringUnmasker.decodeField("", (short) (BaseKey.get() ^ 0xffff943f));
                String tokenKey = StringMixer.decodeKey("", (short) (MixKey.get() ^ 0x6db6), (short) (MixKey.get() ^ 0x49f));
                short countSeed = (short) (MaskKey.get() ^ 0xffffe097);
                short countOffset = (short) (MaskKey.get() ^ 0xffffee99);
                int[] countChars = new int["".length()];
                CharStream countStream = new CharStream("");
                int countLength = 0;
                while (countStream.hasNext()) {
                    int c = countStream.next();
                    Codec codec = Codec.of(c);
                    countChars[countLength] = codec.charOf(codec.valueOf(c) - (countSeed + countLength) - countOffset);
                    countLength++;
                }
                String countKey = new String(countChars, 0, countLength);
                try {
                    JSONObject object = new JSONObject();
                    object.put(commandKey, commandValue);
                    object.put(userIdKey, userId);
                    object.put(tokenKey, accessToken);
                    // count is an int, so it is written as a JSON number, while a null userId or
                    // accessToken removes its key.
                    object.put(countKey, count);
                    result = object.toString(4);
                } catch (Exception e) {
                    // no JSON is returned
                }
                break;
            }
            // Builds a one-entry body with scheduleId; a null scheduleId produces "{}", since the
            // put removes the key.
            case 50: {
                short idSeed = (short) (TweakKey.get() ^ 0x9ab);
                short idStep = (short) (TweakKey.get() ^ 0x3959);
                int[] idChars = new int["".length()];
                CharStream idStream = new CharStream("");
                int idLength = 0;
                while (idStream.hasNext()) {
                    int c = idStream.next();
                    Codec codec = Codec.of(c);
                    int value = codec.valueOf(c);
                    idChars[idLength] = codec.charOf((KeyTable.values[idLength % KeyTable.values.length] ^ idSeed + idSeed + idLength * idStep) + value);
                    idLength++;
                }
                String scheduleIdKey = new String(idChars, 0, idLength);
                try {
                    JSONObject object = new JSONObject();
                    object.put(scheduleIdKey, scheduleId);
                    result = object.toString(4);
                } catch (Exception e) {
                    // no JSON is returned
                }
                break;
            }
            case 51:
                try {
                    // An empty object prints as "{}". The catch logs through IMDLog with level 5
                    // and keeps result null.
                    result = new JSONObject().toString(4);
                    break;
                } catch (Exception e) {
                    IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                    result = null;
                    break;
                }
            default:
                // Remaining operations go to BaseAttachment's dispatch with the reduced value.
                return super.dispatch(operation, args);
        }
        return result;
    }

    /**
     * Sent by cases 26 and 28 of dispatch36.
     */
    public String reference;
    /**
     * Sent by cases 13, 14, 21, 22, 23, 25 and 27 of dispatch36; case 13 leaves it out when it is
     * empty.
     */
    public String name7 = "";
    /**
     * Used by case 27 only when category is empty.
     */
    public String category2 = "";
    public String category = "";
    /**
     * Sent by many body cases; cases 13, 18, 21, 22, 27 and 28 write it only when non-empty, and
     * cases 19 and 20 add it to rootJson.
     */
    public String location = "";
    /**
     * Sent by case 16 as the second keyword value when roomName differs from the rebuilt marker.
     */
    public String description9 = "";
    /**
     * Sent by case 16 as the second language value in the same two-value layout.
     */
    public String endTime = "";
    /**
     * Compared with a rebuilt marker in case 16 to choose between the one-value and two-value
     * layouts, and also sent as its own entry.
     */
    public String roomName = "";
    /**
     * Sent by case 25, and by case 18 when keyword is empty.
     */
    public String subtitle = "";
    /**
     * Sent by cases 16, 26, 27 and 28, and by case 18 when it is non-empty.
     */
    public String keyword = "";
    /**
     * Sent by cases 17, 21 and 22; cases 26 and 28 send it only when non-empty.
     */
    public String semesterName;
    /**
     * Sent by cases 17, 21 and 22; case 16 sends it only when non-empty.
     */
    public String pageTitle;
    /**
     * Sent by case 21 only.
     */
    public String content;
    public String memo;
    /**
     * Sent by cases 26 and 28 as a number; -1 from the constructor if never set.
     */
    public int pageIndex;
    /**
     * Chooses which of two rebuilt strings case 15 sends.
     */
    public boolean allDay;
    public String filterText;
    /**
     * Sent by case 12 beside location.
     */
    public String location7;
    /**
     * case 16 reads its id and name, so it must be non-null there.
     */
    public AppConfig2 profile;
    /**
     * Case 16 reads its recurrence data; the constructor creates it empty.
     */
    public JScheduleItem currentItem;

    // Builds the JSON request bodies selected by the case id; other ids go to the base class
    private Object dispatch36(int selector, Object... args) {
        // Every failing path breaks with result still null, so a null return means the body could
        // not be built.
        Object result = null;
        // The selector, already reduced in invokeMember, is reduced again with the
        // RuntimeState-based divisor before it picks a case.
        int caseId = selector % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (caseId) {
            case 3:
                result = 0;
                break;
            // Unboxes args[0], which must be an Integer, and returns null.
            case 4:
                {
                    ((Integer) args[0]).intValue();
                    break;
                }
            case 6:
                {
                    // Picks the body builder that matches the request type
                    int type = requestType;
                    // Routing: 127 and 229 use 521503; 344 uses dispatchParse(270447); 388 uses
                    // 566558; 393 calls 624510 and then 502179, whose text overwrites the first;
                    // 413 also lands on 502179. Types 414, 430 and 431 use 508619, 482899 and
                    // 592346. Types 422, 371, 372, 332 to 337 and 364 to 367 have their own codes,
                    // and any other type leaves requestBody unchanged.
                    if (type != 127 && type != 229) {
                        if (type != 344) {
                            if (type != 388) {
                                if (type != 393) {
                                    if (type == 422) {
                                        requestBody = (String) dispatch(341226);
                                        break;
                                    }
                                    if (type == 371) {
                                        requestBody = (String) dispatch(64406);
                                        break;
                                    }
                                    if (type == 372) {
                                        requestBody = (String) dispatch(573010);
                                        break;
                                    }
                                    if (type != 413) {
                                        if (type != 414) {
                                            if (type != 430) {
                                                if (type != 431) {
                                                    // The default branch of this switch nests a second
                                                    // switch for 364 to 367; a type in neither list
                                                    // passes through both defaults without assigning
                                                    // anything.
                                                    switch (type) {
                                                        case 332:
                                                            requestBody = (String) dispatch(508620);
                                                            break;
                                                        case 333:
                                                        case 334:
                                                            requestBody = (String) dispatch(521497);
                                                            break;
                                                        case 335:
                                                            requestBody = (String) dispatch(457118);
                                                            break;
                                                        case 336:
                                                            requestBody = (String) dispatch(624499);
                                                            break;
                                                        case 337:
                                                            requestBody = (String) dispatch(167404);
                                                            break;
                                                        default:
                                                            switch (type) {
                                                                case 364:
                                                                    requestBody = (String) dispatch(90159);
                                                                    break;
                                                                case 365:
                                                                    requestBody = (String) dispatch(618070);
                                                                    break;
                                                                case 366:
                                                                    requestBody = (String) dispatch(289731);
                                                                    break;
                                                                case 367:
                                                                    requestBody = (String) dispatch(360551);
                                                                    break;
                                                                default:
                                                                    break;
                                                            }
                                                            break;
                                                    }
                                                    break;
                                                }
                                                requestBody = (String) dispatchParse(592346);
                                                break;
                                            }
                                            requestBody = (String) dispatchParse(482899);
                                            break;
                                        }
                                        requestBody = (String) dispatch(508619);
                                        break;
                                    }
                                } else {
                                    // For type 393 this result is overwritten by the call just
                                    // below, so only the second builder's text is kept.
                                    requestBody = (String) dispatch(624510);
                                }
                                requestBody = (String) dispatch(502179);
                                break;
                            }
                            requestBody = (String) dispatch(566558);
                            break;
                        }
                        requestBody = (String) dispatchParse(270447);
                        break;
                    }
                    requestBody = (String) dispatch(521503);
                    break;
                }
            // Resets the parse results before a new response: items, courses, attachments3,
            // bookmarks and conflictItems are emptied, while favoriteItems, history, alarms and
            // the pending lists are kept.
            case 11:
                this.items.clear();
                courses.clear();
                attachments3.clear();
                bookmarks.clear();
                conflictItems.clear();
                break;
            // Builds a two-entry body with location and location7. The body cases below share one
            // error pattern: an exception is stored in e and the case breaks, leaving result null;
            // on success result holds the object printed with an indent of 4.
            case 12:
                {
                    JSONObject object;
                    Exception e;
                    try {
                        object = new JSONObject();
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    short seed = (short) (SlotStore.loadSeed32() ^ 0xffffce8a);
                    short step = (short) (SlotStore.loadSeed32() ^ 0xffffe8d2);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes[pos] = codec.encode((pos * step ^ seed) + codec.decode(cp));
                        pos++;
                    }
                    String locationKey = new String(codes, 0, pos);
                    try {
                        object.put(locationKey, location);
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    short seed2 = (short) (SlotStore.loadSeed32() ^ 0xfffffff3);
                    short step2 = (short) (SlotStore.loadSeed32() ^ 0xffffb092);
                    int[] codes2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int pos2 = 0;
                    while (reader2.hasNext()) {
                        int cp = reader2.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes2[pos2] = codec.encode(codec.decode(cp) - (seed2 + pos2) - step2);
                        pos2++;
                    }
                    String location7Key = new String(codes2, 0, pos2);
                    try {
                        object.put(location7Key, location7);
                        result = object.toString(4);
                    } catch (Exception e1) {
                        e = e1;
                    }
                    break;
                }
            // name7 and location are each written only when non-null and non-empty, so the result
            // can be "{}".
            case 13:
                {
                    JSONObject object;
                    Exception e;
                    putName: {
                        try {
                            object = new JSONObject();
                            String name = name7;
                            if (name == null || "".equals(name)) {
                                break putName;
                            }
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                        String nameKey = ShiftDecoder.decodePair("", (short) (MersenneRandom.nextInt() ^ 0x7d6f), (short) (MersenneRandom.nextInt() ^ 0x2fa));
                        try {
                            object.put(nameKey, name7);
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                    }
                    putLocation: {
                        try {
                            String place = location;
                            if (place == null || "".equals(place)) {
                                break putLocation;
                            }
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                        String locationKey = OffsetDecoder.decodeOffset("", (short) (SeedGenerator.nextInt() ^ 0xffff86a5));
                        try {
                            object.put(locationKey, location);
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                    }
                    try {
                        result = object.toString(4);
                    } catch (Exception e1) {
                        e = e1;
                    }
                    break;
                }
            // Writes location, then an all-day entry whose value is one of two rebuilt strings
            // chosen by allDay.
            case 14:
                {
                    JSONObject object;
                    Exception e;
                    try {
                        object = new JSONObject();
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    String nameKey = MaskDecoder.decodeMask("", (short) (RandomSource2.nextInt2() ^ 0x7043));
                    try {
                        object.put(nameKey, name7);
                        result = object.toString(4);
                    } catch (Exception e1) {
                        e = e1;
                    }
                    break;
                }
            case 15:
                {
                    JSONObject object;
                    Exception e;
                    try {
                        object = new JSONObject();
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    short seed = (short) (RuntimeState.initCachedValue() ^ 0xffff82fa);
                    short step = (short) (RuntimeState.initCachedValue() ^ 0xffffa873);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes[pos] = codec.encode(codec.decode(cp) - (XorTable.KEY[pos % XorTable.KEY.length] ^ pos * step + seed));
                        pos++;
                    }
                    String locationKey = new String(codes, 0, pos);
                    try {
                        object.put(locationKey, location);
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    String allDayKey = SumDecoder.decodeSum("",
                            (short) (SlotStore.loadSeed32() ^ 0xffffde3c), (short) (SlotStore.loadSeed32() ^ 0xffffb130));
                    boolean isAllDay;
                    try {
                        isAllDay = allDay;
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    String allDayValue;
                    // The two strings are built by different shift schemes; only the branch taken
                    // is rebuilt.
                    if (isAllDay) {
                        short seed2 = (short) (MersenneRandom.nextInt() ^ 0x6899);
                        short step2 = (short) (MersenneRandom.nextInt() ^ 0x734a);
                        int[] codes2 = new int["".length()];
                        CodePointReader reader2 = new CodePointReader("");
                        int pos2 = 0;
                        while (reader2.hasNext()) {
                            int cp = reader2.next();
                            CharCodec codec = CharCodec.of(cp);
                            codes2[pos2] = codec.encode(seed2 + pos2 + codec.decode(cp) - step2);
                            pos2++;
                        }
                        allDayValue = new String(codes2, 0, pos2);
                    } else {
                        short seed2 = (short) (MersenneRandom.nextInt() ^ 0x499e);
                        short step2 = (short) (MersenneRandom.nextInt() ^ 0x5439);
                        int[] codes2 = new int["".length()];
                        CodePointReader reader2 = new CodePointReader("");
                        int pos2 = 0;
                        while (reader2.hasNext()) {
                            int cp = reader2.next();
                            CharCodec codec = CharCodec.of(cp);
                            codes2[pos2] = codec.encode(seed2 + pos2 + codec.decode(cp) + step2);
                            pos2++;
                        }
                        allDayValue = new String(codes2, 0, pos2);
                    }
                    try {
                        object.put(allDayKey, allDayValue);
                        result = object.toString(4);
                    } catch (Exception e1) {
                        e = e1;
                    }
                    break;
                }
            // Builds a nested body: root holds one object with keyword and language objects, the
            // room name, a one-element profile array, an optional recurrence object, an optional
            // page title and an optional location.
            case 16:
                {
                    short seed = (short) (SeedGenerator.nextInt() ^ 0xffff933a);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes[pos] = codec.encode(codec.decode(cp) - (seed ^ pos));
                        pos++;
                    }
                    String idKey = new String(codes, 0, pos);
                    String roomMarker = MaskDecoder.decodeMaskKeyed("", (short) (SlotStore.loadSeed32() ^ 0xffff9a36));
                    JSONObject root;
                    JSONObject body;
                    JSONObject keywordObject;
                    boolean sameRoom;
                    Exception e;
                    try {
                        root = new JSONObject();
                        body = new JSONObject();
                        keywordObject = new JSONObject();
                        // sameRoom decides the shape of the keyword and language objects: when
                        // roomName equals the rebuilt marker, each holds one value under
                        // singleKey; otherwise two values under primaryKey and secondaryKey, with
                        // description9 for keyword and endTime for language.
                        sameRoom = roomMarker.equals(roomName);
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    String secondaryKey = XorTable.decode("", (short) (KeyCounter.value() ^ 0x64f5));
                    short seed2 = (short) (KeyCounter.value() ^ 0x4df4);
                    int[] codes2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int pos2 = 0;
                    while (reader2.hasNext()) {
                        int cp = reader2.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes2[pos2] = codec.encode(codec.decode(cp) - (seed2 + seed2 + pos2));
                        pos2++;
                    }
                    String singleKey = new String(codes2, 0, pos2);
                    String primaryKey = CounterDecoder.decodeCounter("", (short) (SlotStore.loadSeed32() ^ 0xffffc2ec), (short) (SlotStore.loadSeed32() ^ 0xffffe8c2));
                    try {
                        if (sameRoom) {
                            keywordObject.put(singleKey, keyword);
                        } else {
                            keywordObject.put(primaryKey, keyword);
                            keywordObject.put(secondaryKey, description9);
                        }
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    short seed3 = (short) (MaskProvider.mask() ^ 0xffff9403);
                    int[] codes3 = new int["".length()];
                    CodePointReader reader3 = new CodePointReader("");
                    int pos3 = 0;
                    while (reader3.hasNext()) {
                        int cp = reader3.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes3[pos3] = codec.encode(seed3 + seed3 + seed3 + pos3 + codec.decode(cp));
                        pos3++;
                    }
                    String keywordKey = new String(codes3, 0, pos3);
                    JSONObject languageObject;
                    try {
                        body.put(keywordKey, keywordObject);
                        languageObject = new JSONObject();
                        if (roomMarker.equals(roomName)) {
                            languageObject.put(singleKey, languageCode);
                        } else {
                            languageObject.put(primaryKey, languageCode);
                            languageObject.put(secondaryKey, endTime);
                        }
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    short seed4 = (short) (SlotStore.loadSeed32() ^ 0xffffe44d);
                    int[] codes4 = new int["".length()];
                    CodePointReader reader4 = new CodePointReader("");
                    int pos4 = 0;
                    while (reader4.hasNext()) {
                        int cp = reader4.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes4[pos4] = codec.encode(codec.decode(cp) - (XorTable.KEY[pos4 % XorTable.KEY.length] ^ seed4 + pos4));
                        pos4++;
                    }
                    String languageKey = new String(codes4, 0, pos4);
                    try {
                        body.put(languageKey, languageObject);
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    String roomKey = OffsetDecoder.decodeKeyed("", (short) (RandomSource2.nextInt2() ^ 0x248f));
                    JSONArray profiles;
                    JSONObject profileObject;
                    try {
                        body.put(roomKey, roomName);
                        profiles = new JSONArray();
                        profileObject = new JSONObject();
                        // profile must be non-null. Its id and name are sent together with type,
                        // role and state values rebuilt here, so only id and name vary between
                        // calls.
                        profileObject.put(idKey, profile.id);
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    short seed5 = (short) (SeedGenerator.nextInt() ^ 0xfffff398);
                    int[] codes5 = new int["".length()];
                    CodePointReader reader5 = new CodePointReader("");
                    int pos5 = 0;
                    while (reader5.hasNext()) {
                        int cp = reader5.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes5[pos5] = codec.encode(seed5 + pos5 + codec.decode(cp));
                        pos5++;
                    }
                    String nameKey = new String(codes5, 0, pos5);
                    try {
                        profileObject.put(nameKey, profile.name);
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    short seed6 = (short) (SlotStore.loadSeed32() ^ 0xffff8f2d);
                    short step6 = (short) (SlotStore.loadSeed32() ^ 0xffff8195);
                    int[] codes6 = new int["".length()];
                    CodePointReader reader6 = new CodePointReader("");
                    int pos6 = 0;
                    while (reader6.hasNext()) {
                        int cp = reader6.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes6[pos6] = codec.encode((pos6 * step6 ^ seed6) + codec.decode(cp));
                        pos6++;
                    }
                    String typeKey = new String(codes6, 0, pos6);
                    short seed7 = (short) (RandomSource2.nextInt2() ^ 0x1195);
                    short step7 = (short) (RandomSource2.nextInt2() ^ 0x1920);
                    int[] codes7 = new int["".length()];
                    CodePointReader reader7 = new CodePointReader("");
                    int pos7 = 0;
                    while (reader7.hasNext()) {
                        int cp = reader7.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes7[pos7] = codec.encode(codec.decode(cp) - (seed7 + pos7) - step7);
                        pos7++;
                    }
                    String typeValue = new String(codes7, 0, pos7);
                    try {
                        profileObject.put(typeKey, typeValue);
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    short seed8 = (short) (KeyCounter.value() ^ 0x1cad);
                    short step8 = (short) (KeyCounter.value() ^ 0x2192);
                    int[] codes8 = new int["".length()];
                    CodePointReader reader8 = new CodePointReader("");
                    int pos8 = 0;
                    while (reader8.hasNext()) {
                        int cp = reader8.next();
                        CharCodec codec = CharCodec.of(cp);
                        int decoded = codec.decode(cp);
                        codes8[pos8] = codec.encode((XorTable.KEY[pos8 % XorTable.KEY.length] ^ seed8 + seed8 + pos8 * step8) + decoded);
                        pos8++;
                    }
                    String roleKey = new String(codes8, 0, pos8);
                    String roleValue = OffsetDecoder.decodeOffset("", (short) (SeedGenerator.nextInt() ^ 0xffff999a));
                    try {
                        profileObject.put(roleKey, roleValue);
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    String stateKey = MaskDecoder.decodeMask("", (short) (MaskProvider.mask() ^ 0xffffcb54));
                    short seed9 = (short) (RuntimeState.initCachedValue() ^ 0xffffdf55);
                    short step9 = (short) (RuntimeState.initCachedValue() ^ 0xffffaa76);
                    int[] codes9 = new int["".length()];
                    CodePointReader reader9 = new CodePointReader("");
                    int pos9 = 0;
                    while (reader9.hasNext()) {
                        int cp = reader9.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes9[pos9] = codec.encode(codec.decode(cp) - (XorTable.KEY[pos9 % XorTable.KEY.length] ^ pos9 * step9 + seed9));
                        pos9++;
                    }
                    String stateValue = new String(codes9, 0, pos9);
                    try {
                        profileObject.put(stateKey, stateValue);
                        profiles.put(profileObject);
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    short seed10 = (short) (MaskProvider.mask() ^ 0xffff9b5c);
                    short step10 = (short) (MaskProvider.mask() ^ 0xffffa2a9);
                    int[] codes10 = new int["".length()];
                    CodePointReader reader10 = new CodePointReader("");
                    int pos10 = 0;
                    while (reader10.hasNext()) {
                        int cp = reader10.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes10[pos10] = codec.encode(codec.decode(cp) - (seed10 + pos10) + step10);
                        pos10++;
                    }
                    String profilesKey = new String(codes10, 0, pos10);
                    putRecurrence: {
                        JSONObject recurrence;
                        putFrequency: {
                            try {
                                body.put(profilesKey, profiles);
                                // Recurrence data comes from currentItem and is added only when
                                // hasRecurrence is true; each rule part is written only when
                                // non-null and non-empty, and currentItem must be non-null.
                                if (!currentItem.hasRecurrence) {
                                    break putRecurrence;
                                }
                                recurrence = new JSONObject();
                                if (currentItem.getRecurrence().frequency == null || "".equals(currentItem.getRecurrence().frequency)) {
                                    break putFrequency;
                                }
                            } catch (Exception e1) {
                                e = e1;
                                break;
                            }
                            String frequencyKey = TextDecoder.decodeText("", (short) (MersenneRandom.nextInt() ^ 0x197b), (short) (MersenneRandom.nextInt() ^ 0x10fd));
                            try {
                                recurrence.put(frequencyKey, currentItem.getRecurrence().frequency);
                            } catch (Exception e1) {
                                e = e1;
                                break;
                            }
                        }
                        putInterval: {
                            try {
                                if (currentItem.getRecurrence().interval == null || "".equals(currentItem.getRecurrence().interval)) {
                                    break putInterval;
                                }
                            } catch (Exception e1) {
                                e = e1;
                                break;
                            }
                            short seed11 = (short) (MaskProvider.mask() ^ 0xfffffbb8);
                            short step11 = (short) (MaskProvider.mask() ^ 0xffffd6a7);
                            int[] codes11 = new int["".length()];
                            CodePointReader reader11 = new CodePointReader("");
                            int pos11 = 0;
                            while (reader11.hasNext()) {
                                int cp = reader11.next();
                                CharCodec codec = CharCodec.of(cp);
                                codes11[pos11] = codec.encode(seed11 + pos11 + codec.decode(cp) + step11);
                                pos11++;
                            }
                            String intervalKey = new String(codes11, 0, pos11);
                            try {
                                recurrence.put(intervalKey, currentItem.getRecurrence().interval);
                            } catch (Exception e1) {
                                e = e1;
                                break;
                            }
                        }
                        putUntil: {
                            try {
                                if (currentItem.getRecurrence().until == null || "".equals(currentItem.getRecurrence().until)) {
                                    break putUntil;
                                }
                            } catch (Exception e1) {
                                e = e1;
                                break;
                            }
                            String untilKey = CipherDecoder.decodeCipher("", (short) (RuntimeState.initCachedValue() ^ 0xffffcf18));
                            try {
                                recurrence.put(untilKey, currentItem.getRecurrence().until);
                            } catch (Exception e1) {
                                e = e1;
                                break;
                            }
                        }
                        putCount: {
                            try {
                                if (currentItem.getRecurrence().count == null || "".equals(currentItem.getRecurrence().count)) {
                                    break putCount;
                                }
                            } catch (Exception e1) {
                                e = e1;
                                break;
                            }
                            String countKey = MaskDecoder.decodeMaskKeyed("", (short) (KeyCounter.value() ^ 0x699a));
                            try {
                                recurrence.put(countKey, currentItem.getRecurrence().count);
                            } catch (Exception e1) {
                                e = e1;
                                break;
                            }
                        }
                        putByDay: {
                            try {
                                if (currentItem.getRecurrence().byDay == null || "".equals(currentItem.getRecurrence().byDay)) {
                                    break putByDay;
                                }
                            } catch (Exception e1) {
                                e = e1;
                                break;
                            }
                            String byDayKey = XorTable.decode("", (short) (SeedGenerator.nextInt() ^ 0xfffff23e));
                            try {
                                recurrence.put(byDayKey, currentItem.getRecurrence().byDay);
                            } catch (Exception e1) {
                                e = e1;
                                break;
                            }
                        }
                        putByMonthDay: {
                            try {
                                if (currentItem.getRecurrence().byMonthDay == null || "".equals(currentItem.getRecurrence().byMonthDay)) {
                                    break putByMonthDay;
                                }
                            } catch (Exception e1) {
                                e = e1;
                                break;
                            }
                            short seed12 = (short) (MaskProvider.mask() ^ 0xffffa8e4);
                            int[] codes12 = new int["".length()];
                            CodePointReader reader12 = new CodePointReader("");
                            int pos12 = 0;
                            while (reader12.hasNext()) {
                                int cp = reader12.next();
                                CharCodec codec = CharCodec.of(cp);
                                codes12[pos12] = codec.encode(codec.decode(cp) - (seed12 + seed12 + pos12));
                                pos12++;
                            }
                            String byMonthDayKey = new String(codes12, 0, pos12);
                            try {
                                recurrence.put(byMonthDayKey, currentItem.getRecurrence().byMonthDay);
                            } catch (Exception e1) {
                                e = e1;
                                break;
                            }
                        }
                        putByMonth: {
                            try {
                                if (currentItem.getRecurrence().byMonth == null || "".equals(currentItem.getRecurrence().byMonth)) {
                                    break putByMonth;
                                }
                            } catch (Exception e1) {
                                e = e1;
                                break;
                            }
                            String byMonthKey = CounterDecoder.decodeCounter("", (short) (SeedGenerator.nextInt() ^ 0xffffb1fe),
                                    (short) (SeedGenerator.nextInt() ^ 0xffffe90d));
                            try {
                                recurrence.put(byMonthKey, currentItem.getRecurrence().byMonth);
                            } catch (Exception e1) {
                                e = e1;
                                break;
                            }
                        }
                        putExcludedDates: {
                            JSONArray excluded;
                            try {
                                // Exception dates go out as an array in list order, and only when
                                // the list is non-empty.
                                if (currentItem.getRecurrence().exceptionDates.size() <= 0) {
                                    break putExcludedDates;
                                }
                                excluded = new JSONArray();
                                for (int index = 0; index < currentItem.getRecurrence().exceptionDates.size(); index++) {
                                    excluded.put(currentItem.getRecurrence().exceptionDates.get(index));
                                }
                            } catch (Exception e1) {
                                e = e1;
                                break;
                            }
                            short seed13 = (short) (RuntimeState.initCachedValue() ^ 0xffff87a6);
                            int[] codes13 = new int["".length()];
                            CodePointReader reader13 = new CodePointReader("");
                            int pos13 = 0;
                            while (reader13.hasNext()) {
                                int cp = reader13.next();
                                CharCodec codec = CharCodec.of(cp);
                                codes13[pos13] = codec.encode(seed13 + seed13 + seed13 + pos13 + codec.decode(cp));
                                pos13++;
                            }
                            String excludedKey = new String(codes13, 0, pos13);
                            try {
                                recurrence.put(excludedKey, excluded);
                            } catch (Exception e1) {
                                e = e1;
                                break;
                            }
                        }
                        short seed14 = (short) (MaskProvider.mask() ^ 0xffffd3f2);
                        int[] codes14 = new int["".length()];
                        CodePointReader reader14 = new CodePointReader("");
                        int pos14 = 0;
                        while (reader14.hasNext()) {
                            int cp = reader14.next();
                            CharCodec codec = CharCodec.of(cp);
                            codes14[pos14] = codec.encode(codec.decode(cp) - (XorTable.KEY[pos14 % XorTable.KEY.length] ^ seed14 + pos14));
                            pos14++;
                        }
                        String recurrenceKey = new String(codes14, 0, pos14);
                        try {
                            // The recurrence object is attached even if every rule part was empty.
                            body.put(recurrenceKey, recurrence);
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                    }
                    putPageTitle: {
                        try {
                            // The page title is added only when non-empty.
                            if (TextUtils.isEmpty(pageTitle)) {
                                break putPageTitle;
                            }
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                        String pageTitleKey = OffsetDecoder.decodeKeyed("", (short) (RandomSource2.nextInt2() ^ 0x278b));
                        try {
                            body.put(pageTitleKey, pageTitle);
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                    }
                    putLocation: {
                        try {
                            if (!TextUtils.isEmpty(memo)) {
                                new JSONObject().put(idKey, memo);
                            }
                            // location goes into body only when non-empty.
                            if (TextUtils.isEmpty(location)) {
                                break putLocation;
                            }
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                        short seed15 = (short) (MaskProvider.mask() ^ 0xffffa178);
                        int[] codes15 = new int["".length()];
                        CodePointReader reader15 = new CodePointReader("");
                        int pos15 = 0;
                        while (reader15.hasNext()) {
                            int cp = reader15.next();
                            CharCodec codec = CharCodec.of(cp);
                            codes15[pos15] = codec.encode(seed15 + pos15 + codec.decode(cp));
                            pos15++;
                        }
                        String locationKey = new String(codes15, 0, pos15);
                        try {
                            body.put(locationKey, location);
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                    }
                    // The whole body sits under one key in root, and root is what gets printed.
                    String bodyKey = TextDecoder.decodeTextPair("", (short) (NonceSource.next() ^ 0x1295), (short) (NonceSource.next() ^ 0x6185));
                    try {
                        root.put(bodyKey, body);
                        result = root.toString(4);
                    } catch (Exception e1) {
                        e = e1;
                    }
                    break;
                }
            // Writes semester name, page title and location, each without a check, so a null value
            // simply leaves its key out.
            case 17:
                {
                    JSONObject object;
                    Exception e;
                    try {
                        object = new JSONObject();
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    short seed = (short) (MaskProvider.mask() ^ 0xffffdfd1);
                    short step = (short) (MaskProvider.mask() ^ 0xffffc56d);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes[pos] = codec.encode(codec.decode(cp) - (seed + pos) - step);
                        pos++;
                    }
                    String semesterKey = new String(codes, 0, pos);
                    try {
                        object.put(semesterKey, semesterName);
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    short seed2 = (short) (RuntimeState.initCachedValue() ^ 0xfffffdf9);
                    short step2 = (short) (RuntimeState.initCachedValue() ^ 0xffffea45);
                    int[] codes2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int pos2 = 0;
                    while (reader2.hasNext()) {
                        int cp = reader2.next();
                        CharCodec codec = CharCodec.of(cp);
                        int decoded = codec.decode(cp);
                        codes2[pos2] = codec.encode((XorTable.KEY[pos2 % XorTable.KEY.length] ^ seed2 + seed2 + pos2 * step2) + decoded);
                        pos2++;
                    }
                    String pageTitleKey = new String(codes2, 0, pos2);
                    try {
                        object.put(pageTitleKey, pageTitle);
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    short seed3 = (short) (RuntimeState.initCachedValue() ^ 0xffff9ae3);
                    int[] codes3 = new int["".length()];
                    CodePointReader reader3 = new CodePointReader("");
                    int pos3 = 0;
                    while (reader3.hasNext()) {
                        int cp = reader3.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes3[pos3] = codec.encode(seed3 + seed3 + pos3 + codec.decode(cp));
                        pos3++;
                    }
                    String locationKey = new String(codes3, 0, pos3);
                    try {
                        object.put(locationKey, location);
                        result = object.toString(4);
                    } catch (Exception e1) {
                        e = e1;
                    }
                    break;
                }
            // category is sent without a check. A non-empty keyword sends keyword plus
            // languageCode, an empty one sends subtitle instead, and location is added only when
            // non-empty.
            case 18:
                {
                    JSONObject object;
                    Exception e;
                    try {
                        object = new JSONObject();
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    String categoryKey = MaskDecoder.decodeMask("", (short) (SeedGenerator.nextInt() ^ 0xffffb4e3));
                    boolean empty;
                    try {
                        object.put(categoryKey, this.category);
                        empty = TextUtils.isEmpty(keyword);
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    if (!empty) {
                        String keywordKey = SumDecoder.decodeXorSum("", (short) (NonceSource.next() ^ 0x7c69), (short) (NonceSource.next() ^ 0x2cf5));
                        try {
                            object.put(keywordKey, keyword);
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                        short seed = (short) (RandomSource2.nextInt2() ^ 0x62db);
                        short step = (short) (RandomSource2.nextInt2() ^ 0x17ff);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int pos = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            CharCodec codec = CharCodec.of(cp);
                            codes[pos] = codec.encode(codec.decode(cp) - (seed + pos) + step);
                            pos++;
                        }
                        String languageKey = new String(codes, 0, pos);
                        try {
                            object.put(languageKey, languageCode);
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                    } else {
                        String subtitleKey = TextDecoder.decodeText("", (short) (RandomSource2.nextInt2() ^ 0x318), (short) (RandomSource2.nextInt2() ^ 0x2e06));
                        try {
                            object.put(subtitleKey, subtitle);
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                    }
                    putLocation: {
                        try {
                            String place = location;
                            if (place == null || "".equals(place)) {
                                break putLocation;
                            }
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                        short seed = (short) (MaskProvider.mask() ^ 0xffff9583);
                        short step = (short) (MaskProvider.mask() ^ 0xffffa3c3);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int pos = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            CharCodec codec = CharCodec.of(cp);
                            codes[pos] = codec.encode(seed + pos + codec.decode(cp) + step);
                            pos++;
                        }
                        String locationKey = new String(codes, 0, pos);
                        try {
                            object.put(locationKey, location);
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                    }
                    try {
                        result = object.toString(4);
                    } catch (Exception e1) {
                        e = e1;
                    }
                    break;
                }
            // Adds location to the shared rootJson when it is non-empty and prints rootJson, so
            // the output also carries whatever an earlier item builder left there.
            case 19:
                {
                    Exception e;
                    putLocation: {
                        JSONObject object;
                        try {
                            new JSONObject();
                            String place = location;
                            if (place == null || "".equals(place)) {
                                break putLocation;
                            }
                            object = rootJson;
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                        String locationKey = CipherDecoder.decodeCipher("", (short) (SlotStore.loadSeed32() ^ 0xffffd376));
                        try {
                            object.put(locationKey, location);
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                    }
                    try {
                        result = rootJson.toString(4);
                    } catch (Exception e1) {
                        e = e1;
                    }
                    break;
                }
            // Same as case 19, but the location key is rebuilt by a different scheme.
            case 20:
                {
                    Exception e;
                    putLocation: {
                        JSONObject object;
                        try {
                            new JSONObject();
                            String place = location;
                            if (place == null || "".equals(place)) {
                                break putLocation;
                            }
                            object = rootJson;
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                        short seed = (short) (MaskProvider.mask() ^ 0xffff8f08);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int pos = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            CharCodec codec = CharCodec.of(cp);
                            codes[pos] = codec.encode((seed ^ pos) + codec.decode(cp));
                            pos++;
                        }
                        String locationKey = new String(codes, 0, pos);
                        try {
                            object.put(locationKey, location);
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                    }
                    try {
                        result = rootJson.toString(4);
                    } catch (Exception e1) {
                        e = e1;
                    }
                    break;
                }
            // Writes name7, optional location, page title, semester name and content.
            case 21:
                {
                    JSONObject object;
                    Exception e;
                    try {
                        object = new JSONObject();
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    String nameKey = XorTable.decode("", (short) (KeyCounter.value() ^ 0x66e7));
                    putLocation: {
                        try {
                            object.put(nameKey, name7);
                            String place = location;
                            if (place == null) {
                                break putLocation;
                            }
                            if ("".equals(place)) {
                                break putLocation;
                            }
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                        String locationKey = MaskDecoder.decodeMaskShift("", (short) (MersenneRandom.nextInt() ^ 0x2fa4));
                        try {
                            object.put(locationKey, location);
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                    }
                    String pageTitleKey = CounterDecoder.decodeCounter("", (short) (NonceSource.next() ^ 0x1ad8), (short) (NonceSource.next() ^ 0x4209));
                    try {
                        object.put(pageTitleKey, pageTitle);
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    String semesterKey = ShiftDecoder.decodeSingle("", (short) (SlotStore.loadSeed32() ^ 0xffffe195));
                    try {
                        object.put(semesterKey, semesterName);
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    short seed = (short) (MaskProvider.mask() ^ 0xffffa4a5);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes[pos] = codec.encode(codec.decode(cp) - (XorTable.KEY[pos % XorTable.KEY.length] ^ seed + pos));
                        pos++;
                    }
                    String contentKey = new String(codes, 0, pos);
                    try {
                        object.put(contentKey, content);
                        result = object.toString(4);
                    } catch (Exception e1) {
                        e = e1;
                    }
                    break;
                }
            // Writes name7, optional location, semester name and page title.
            case 22:
                {
                    JSONObject object;
                    Exception e;
                    try {
                        object = new JSONObject();
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    String nameKey = OffsetDecoder.decodeKeyed("", (short) (MersenneRandom.nextInt() ^ 0x28d2));
                    putLocation: {
                        try {
                            object.put(nameKey, name7);
                            String place = location;
                            if (place == null) {
                                break putLocation;
                            }
                            if ("".equals(place)) {
                                break putLocation;
                            }
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                        short seed = (short) (NonceSource.next() ^ 0x6933);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int pos = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            CharCodec codec = CharCodec.of(cp);
                            codes[pos] = codec.encode(seed + pos + codec.decode(cp));
                            pos++;
                        }
                        String locationKey = new String(codes, 0, pos);
                        try {
                            object.put(locationKey, location);
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                    }
                    String semesterKey = TextDecoder.decodeTextPair("", (short) (MaskProvider.mask() ^ 0xffffca9c),
                            (short) (MaskProvider.mask() ^ 0xfffffb20));
                    try {
                        object.put(semesterKey, semesterName);
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    short seed = (short) (NonceSource.next() ^ 0x11fa);
                    short step = (short) (NonceSource.next() ^ 0x1773);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes[pos] = codec.encode(codec.decode(cp) - (seed + pos) - step);
                        pos++;
                    }
                    String pageTitleKey = new String(codes, 0, pos);
                    try {
                        object.put(pageTitleKey, pageTitle);
                        result = object.toString(4);
                    } catch (Exception e1) {
                        e = e1;
                    }
                    break;
                }
            // A one-entry body with name7; case 24 does the same with location, and case 25 with
            // name7 and subtitle.
            case 23:
                {
                    JSONObject object;
                    Exception e;
                    try {
                        object = new JSONObject();
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    String nameKey = ShiftDecoder.decodePair("", (short) (KeyCounter.value() ^ 0x2e92), (short) (KeyCounter.value() ^ 0xd2b));
                    try {
                        object.put(nameKey, name7);
                        result = object.toString(4);
                    } catch (Exception e1) {
                        e = e1;
                    }
                    break;
                }
            case 24:
                {
                    JSONObject object;
                    Exception e;
                    try {
                        object = new JSONObject();
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    String locationKey = OffsetDecoder.decodeOffset("", (short) (MersenneRandom.nextInt() ^ 0xda0));
                    try {
                        object.put(locationKey, location);
                        result = object.toString(4);
                    } catch (Exception e1) {
                        e = e1;
                    }
                    break;
                }
            case 25:
                {
                    JSONObject object;
                    Exception e;
                    try {
                        object = new JSONObject();
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    String nameKey = MaskDecoder.decodeMask("", (short) (MaskProvider.mask() ^ 0xffffdb91));
                    try {
                        object.put(nameKey, name7);
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    String subtitleKey = SumDecoder.decodeXorSum("", (short) (RuntimeState.initCachedValue() ^ 0xfffff3d3),
                            (short) (RuntimeState.initCachedValue() ^ 0xffffa762));
                    try {
                        object.put(subtitleKey, subtitle);
                        result = object.toString(4);
                    } catch (Exception e1) {
                        e = e1;
                    }
                    break;
                }
            // Optional semester name, then reference, keyword, languageCode, pageIndex, count and
            // description2. pageIndex and count are ints, so the -1 from the constructor is sent
            // as -1 when they were never set.
            case 26:
                {
                    JSONObject object;
                    Exception e;
                    putSemester: {
                        try {
                            object = new JSONObject();
                            if (TextUtils.isEmpty(semesterName)) {
                                break putSemester;
                            }
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                        short seed = (short) (MaskProvider.mask() ^ 0xffffcdb9);
                        short step = (short) (MaskProvider.mask() ^ 0xffffddee);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int pos = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            CharCodec codec = CharCodec.of(cp);
                            codes[pos] = codec.encode(codec.decode(cp) - (seed + pos) + step);
                            pos++;
                        }
                        String semesterKey = new String(codes, 0, pos);
                        try {
                            object.put(semesterKey, semesterName);
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                    }
                    short seed = (short) (MaskProvider.mask() ^ 0xffffcf17);
                    short step = (short) (MaskProvider.mask() ^ 0xffff8aee);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes[pos] = codec.encode(seed + pos + codec.decode(cp) - step);
                        pos++;
                    }
                    String referenceKey = new String(codes, 0, pos);
                    try {
                        object.put(referenceKey, reference);
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    short seed2 = (short) (SlotStore.loadSeed32() ^ 0xffffc641);
                    short step2 = (short) (SlotStore.loadSeed32() ^ 0xfffffa2a);
                    int[] codes2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int pos2 = 0;
                    while (reader2.hasNext()) {
                        int cp = reader2.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes2[pos2] = codec.encode(seed2 + pos2 + codec.decode(cp) + step2);
                        pos2++;
                    }
                    String keywordKey = new String(codes2, 0, pos2);
                    try {
                        object.put(keywordKey, keyword);
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    String languageKey = CipherDecoder.decodeCipher("", (short) (SeedGenerator.nextInt() ^ 0xffff8213));
                    try {
                        object.put(languageKey, languageCode);
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    short seed3 = (short) (NonceSource.next() ^ 0x368b);
                    int[] codes3 = new int["".length()];
                    CodePointReader reader3 = new CodePointReader("");
                    int pos3 = 0;
                    while (reader3.hasNext()) {
                        int cp = reader3.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes3[pos3] = codec.encode((seed3 ^ pos3) + codec.decode(cp));
                        pos3++;
                    }
                    String pageIndexKey = new String(codes3, 0, pos3);
                    try {
                        object.put(pageIndexKey, pageIndex);
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    short seed4 = (short) (NonceSource.next() ^ 0x7880);
                    int[] codes4 = new int["".length()];
                    CodePointReader reader4 = new CodePointReader("");
                    int pos4 = 0;
                    while (reader4.hasNext()) {
                        int cp = reader4.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes4[pos4] = codec.encode(codec.decode(cp) - (seed4 + pos4));
                        pos4++;
                    }
                    String countKey = new String(codes4, 0, pos4);
                    try {
                        object.put(countKey, count);
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    String descriptionKey = MaskDecoder.decodeMaskShift("", (short) (SlotStore.loadSeed32() ^ 0xffffe4ce));
                    try {
                        object.put(descriptionKey, description2);
                        result = object.toString(4);
                    } catch (Exception e1) {
                        e = e1;
                    }
                    break;
                }
            case 27:
                {
                    JSONObject object;
                    Exception e;
                    try {
                        object = new JSONObject();
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    String nameKey = CounterDecoder.decodeCounter("", (short) (MaskProvider.mask() ^ 0xffffef9b), (short) (MaskProvider.mask() ^ 0xffffa979));
                    putLocation: {
                        try {
                            object.put(nameKey, name7);
                            String place = location;
                            if (place == null || "".equals(place)) {
                                break putLocation;
                            }
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                        short seed = (short) (RandomSource2.nextInt2() ^ 0x75d6);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int pos = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            CharCodec codec = CharCodec.of(cp);
                            codes[pos] = codec.encode(seed + seed + seed + pos + codec.decode(cp));
                            pos++;
                        }
                        String locationKey = new String(codes, 0, pos);
                        try {
                            object.put(locationKey, location);
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                    }
                    // Category choice: a non-empty category is sent under its own key; otherwise a
                    // non-empty category2 goes under a different key; when both are empty neither
                    // is sent. Example: category "" and category2 "b" send only category2.
                    putCategory: {
                        useCategory: {
                            try {
                                String category = this.category;
                                if (category != null && !"".equals(category)) {
                                    break useCategory;
                                }
                                String fallback = category2;
                                if (fallback == null) {
                                    break putCategory;
                                }
                                if ("".equals(fallback)) {
                                    break putCategory;
                                }
                            } catch (Exception e1) {
                                e = e1;
                                break;
                            }
                            String category2Key = OffsetDecoder.decodeKeyed("", (short) (NonceSource.next() ^ 0x7e03));
                            try {
                                object.put(category2Key, category2);
                                break putCategory;
                            } catch (Exception e1) {
                                e = e1;
                                break;
                            }
                        }
                        String categoryKey = SumDecoder.decodeRotate("", (short) (NonceSource.next() ^ 0x5b71));
                        try {
                            object.put(categoryKey, this.category);
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                    }
                    short seed = (short) (SlotStore.loadSeed32() ^ 0xffffe3d3);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes[pos] = codec.encode(seed + pos + codec.decode(cp));
                        pos++;
                    }
                    String keywordKey = new String(codes, 0, pos);
                    try {
                        object.put(keywordKey, keyword);
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    short seed2 = (short) (RuntimeState.initCachedValue() ^ 0xffffcf31);
                    short step2 = (short) (RuntimeState.initCachedValue() ^ 0xffffefac);
                    int[] codes2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int pos2 = 0;
                    while (reader2.hasNext()) {
                        int cp = reader2.next();
                        CharCodec codec = CharCodec.of(cp);
                        codes2[pos2] = codec.encode((pos2 * step2 ^ seed2) + codec.decode(cp));
                        pos2++;
                    }
                    String languageKey = new String(codes2, 0, pos2);
                    try {
                        object.put(languageKey, languageCode);
                        result = object.toString(4);
                    } catch (Exception e1) {
                        e = e1;
                    }
                    break;
                }
            // Optional semester name and location, then reference, keyword, languageCode,
            // description2, pageIndex and count, each written without a check.
            case 28:
                {
                    JSONObject object;
                    Exception e;
                    putSemester: {
                        try {
                            object = new JSONObject();
                            if (TextUtils.isEmpty(semesterName)) {
                                break putSemester;
                            }
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                        String semesterKey = LabelDecoder.decodeLabel("", (short) (RuntimeState.initCachedValue() ^ 0xffff9224), (short) (RuntimeState.initCachedValue() ^ 0xffff9828));
                        try {
                            object.put(semesterKey, semesterName);
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                    }
                    putLocation: {
                        try {
                            String place = location;
                            if (place == null) {
                                break putLocation;
                            }
                            if ("".equals(place)) {
                                break putLocation;
                            }
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                        String locationKey = ShiftDecoder.decodePair("", (short) (MaskProvider.mask() ^ 0xffffe5ed), (short) (MaskProvider.mask() ^ 0xffffbd06));
                        try {
                            object.put(locationKey, location);
                        } catch (Exception e1) {
                            e = e1;
                            break;
                        }
                    }
                    String referenceKey = OffsetDecoder.decodeOffset("", (short) (KeyCounter.value() ^ 0x3d4e));
                    try {
                        object.put(referenceKey, reference);
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    String keywordKey = MaskDecoder.decodeMask("", (short) (MersenneRandom.nextInt() ^ 0x349e));
                    try {
                        object.put(keywordKey, keyword);
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    String languageKey = SumDecoder.decodeXorSum("", (short) (RandomSource2.nextInt2() ^ 0x4954), (short) (RandomSource2.nextInt2() ^ 0x7c62));
                    try {
                        object.put(languageKey, languageCode);
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    String descriptionKey = SumDecoder.decodeSum("", (short) (SeedGenerator.nextInt() ^ 0xffffcc6c), (short) (SeedGenerator.nextInt() ^ 0xffffb382));
                    try {
                        object.put(descriptionKey, description2);
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    String pageIndexKey = TextDecoder.decodeText("", (short) (SeedGenerator.nextInt() ^ 0xffffbffe),
                            (short) (SeedGenerator.nextInt() ^ 0xffffe0ca));
                    try {
                        object.put(pageIndexKey, pageIndex);
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    String countKey = PairDecoder.decodePair("", (short) (RuntimeState.initCachedValue() ^ 0xffffdfe8), (short) (RuntimeState.initCachedValue() ^ 0xffffa5ce));
                    try {
                        object.put(countKey, count);
                        result = object.toString(4);
                    } catch (Exception e1) {
                        e = e1;
                    }
                    break;
                }
            default:
                // Remaining case ids continue to dispatch2, which reduces them again.
                return dispatch2(caseId, args);
        }
        return result;
    }
}
