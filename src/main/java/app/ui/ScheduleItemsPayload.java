package app.ui;

import android.text.TextUtils;
import com.lansabex.common.data.schedule.JOwnerItem;
import com.lansabex.common.data.schedule.JScheduleItem;

import java.util.ArrayList;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONArray;

public class ScheduleItemsPayload extends BaseAttachment {
    public boolean loading = false;

    public ArrayList<JScheduleItem> items = new ArrayList<>();

    public ArrayList<StringPair4> bookmarks = new ArrayList<>();

    public JSONObject rootJson = new JSONObject();

    public String description2;

    // Actions 43 and 44 parse nodes into items and bookmarks, 45 and 46 build rootJson; others go to dispatchParse.
    private Object dispatch2(int code, Object... args) {
        int action = code % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (action) {
            case 43: {
                PathNode rootNode = (PathNode) args[0];
                JScheduleItem item = new JScheduleItem();
                int itemCount = rootNode.children.size();
                for (int i = 0; i < itemCount; i++) {
                    PathNode childNode = rootNode.children.get(i);
                    short attendeeBase = (short) (RandomSource2.nextInt2() ^ 0xffff9365);
                    int[] attendeeCodes = new int["".length()];
                    CharStream attendeeStream = new CharStream("");
                    int attendeeLen = 0;
                    while (attendeeStream.hasNext()) {
                        int pos = attendeeStream.nextChar();
                        Codec codec = Codec.codecFor(pos);
                        int offset = codec.offsetOf(pos);
                        attendeeCodes[attendeeLen] = codec.decode((DecodeTable.table[attendeeLen % DecodeTable.table.length] ^ attendeeBase + attendeeBase + attendeeLen) + offset);
                        attendeeLen++;
                    }
                    boolean isAttendee = new String(attendeeCodes, 0, attendeeLen).equals(childNode.name);
                    String folderIdKey = ObfuscatedStrings3.decodeWithIndex("", (short) (MersenneRandom.nextInt() ^ 0x7a5f));
                    short displayNameBase = (short) (RandomSource3.nextInt3() ^ 0x6273);
                    short displayNameStep = (short) (RandomSource3.nextInt3() ^ 0x63b8);
                    int[] displayNameCodes = new int["".length()];
                    CharStream displayNameStream = new CharStream("");
                    int displayNameLen = 0;
                    while (displayNameStream.hasNext()) {
                        int pos = displayNameStream.nextChar();
                        Codec codec = Codec.codecFor(pos);
                        displayNameCodes[displayNameLen] = codec.decode((displayNameLen * displayNameStep ^ displayNameBase) + codec.offsetOf(pos));
                        displayNameLen++;
                    }
                    String displayNameKey = new String(displayNameCodes, 0, displayNameLen);
                    String domainKey = BufferAndMathUtils.transformText("", (short) (MersenneRandom.nextInt() ^ 0x77f9), (short) (MersenneRandom.nextInt() ^ 0x44a0));
                    String sortOrderKey = CryptoUtils.decodeStringB("", (short) (RandomSource.probeIntSize() ^ 0xffffbf0b), (short) (RandomSource.probeIntSize() ^ 0xffffd6cd));
                    String rawTextKey = DocFileUtils.decodeLabel("", (short) (MersenneRandom.nextInt() ^ 0x797f));
                    String emailKey = ObfuscatedStrings3.decodeWithOffset("", (short) (MersenneRandom.nextInt() ^ 0x2cf9));
                    String recipientKey = ReflectionStrings.decodeXorSum("", (short) (RandomSource.probeIntSize() ^ 0xffffc571), (short) (RandomSource.probeIntSize() ^ 0xffffea6d));
                    String senderKey = ReflectionStrings.decodeShiftSum("", (short) (SeedGenerator.nextInt() ^ 0x72a9), (short) (SeedGenerator.nextInt() ^ 0x3838));
                    if (isAttendee) {
                        if (item.attendees == null) {
                            item.attendees = new ArrayList<>();
                        }
                        int attCount = childNode.children.size();
                        AddressEntry addressEntry = new AddressEntry();
                        for (int j = 0; j < attCount; j++) {
                            PathNode attNode = childNode.children.get(j);
                            attNode.children.size();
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
                        item.attendees.add(addressEntry);
                    }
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
                        item.participants.add(addressEntry);
                    }
                    if (DecodeTable.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffffbb3a)).equals(childNode.name)) {
                        item.rawTag = childNode.value;
                    }
                    if (ObfuscatedStrings3.decodeWithAdjust("", (short) (RuntimeState.initCachedValue() ^ 0xffff82f9)).equals(childNode.name)) {
                        if (item.reminders == null) {
                            item.reminders = new ArrayList<>();
                        }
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
                                    mailNameCodes[mailNameLen] = codec.decode(mailNameBase + mailNameBase + mailNameBase + mailNameLen + codec.offsetOf(pos));
                                    mailNameLen++;
                                }
                                if (new String(mailNameCodes, 0, mailNameLen).equals(attNode.name)) {
                                    mailInfo.displayName = attNode.value;
                                } else if (sortOrderKey.equals(attNode.name)) {
                                    mailInfo.priority = Integer.parseInt(attNode.value);
                                } else if (ReflectionStrings.decodeXor("", (short) (SplitMixGenerator.nextInt() ^ 0xffffd034)).equals(attNode.name)) {
                                    mailInfo.timestamp = Long.parseLong(attNode.value);
                                }
                            }
                        }
                        item.reminders.add(mailInfo);
                    } else if (DocFileUtils.decodeText("", (short) (SlotStore.loadSeed32() ^ 0x1d1c)).equals(childNode.name)) {
                        if (item.status == null) {
                            item.status = new DefaultsConfig();
                        }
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
                        if (item.settings == null) {
                            item.settings = new ArrayList<>();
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
                        item.settings.add(settingsEntry);
                    } else if (HashUtil.decodePair("", (short) (RandomSource3.nextInt3() ^ 0x7de3), (short) (RandomSource3.nextInt3() ^ 0x432d)).equals(childNode.name)) {
                        if (item.owner == null) {
                            item.owner = new JOwnerItem();
                        }
                        int attCount = childNode.children.size();
                        for (int j = 0; j < attCount; j++) {
                            PathNode attNode = childNode.children.get(j);
                            if (emailKey.equals(attNode.name)) {
                                item.owner.email = attNode.value;
                            } else if (recipientKey.equals(attNode.name)) {
                                item.owner.name = attNode.value;
                            } else if (senderKey.equals(attNode.name)) {
                                item.owner.id = attNode.value;
                            }
                        }
                    } else if (IoUtils.unscrambleText("", (short) (SplitMixGenerator.nextInt() ^ 0xffff89ff)).equals(childNode.name)) {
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
                                                                boolean isStartTimeKey = ReflectionStrings.decodeShiftSum("", (short) (RandomSource2.nextInt2() ^ 0xffff9603), (short) (RandomSource2.nextInt2() ^ 0xffff8530)).equals(childNode.name);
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
                                                                                            item.recurrence.exceptionDates.add(attNode.value);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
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
                this.items.add(item);
                return 0;
            }
            case 44: {
                PathNode node = (PathNode) args[0];
                StringPair4 bm = new StringPair4();
                if (ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource3.nextInt3() ^ 0x4654)).equals(node.name)) {
                    bm.first = node.value;
                }
                this.bookmarks.add(bm);
                return 0;
            }
            case 45: {
                JScheduleItem item = (JScheduleItem) args[0];
                String text = (String) args[1];
                try {
                    this.rootJson = new JSONObject();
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
                JScheduleItem item = (JScheduleItem) args[0];
                String alarmValue = DocFileUtils.decodeText("", (short) (SlotStore.loadSeed32() ^ 0x20d8));
                try {
                    this.rootJson = new JSONObject();
                    JSONObject itemJson = new JSONObject();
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
                    itemJson.put(new String(titleCodes, 0, titleLen), item.title);
                    if (item.hasRecurrence) {
                        String tagKey = BufferAndMathUtils.transformText("", (short) (RandomSource.probeIntSize() ^ 0xffffa1fa), (short) (RandomSource.probeIntSize() ^ 0xffffb602));
                        itemJson.put(tagKey, item.tag);
                    }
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
                    String rootKey = ReflectionStrings.decodeShiftSum("", (short) (SplitMixGenerator.nextInt() ^ 0xfffffd48), (short) (SplitMixGenerator.nextInt() ^ 0xffffeb1a));
                    this.rootJson.put(rootKey, itemJson);
                    return null;
                } catch (JSONException je) {
                    return null;
                }
            }
            default:
                return dispatchParse(action, args);
        }
    }

    public boolean dirty = false;

    public String accessToken;

    public String languageCode = "";

    /**
     * 안전한 JSON 구조 생성
     * 예외 발생 시 부분적으로 구성된 JSON 객체 반환 (안정성 우선)
     *
     * @return JSON 형식의 일정 데이터
     */
    private Object buildItemJson(int i, Object... objArr) {
        int index = i % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (index) {
            case 52: {
                JScheduleItem jScheduleItem = (JScheduleItem) objArr[0];
                String str = (String) objArr[1];
                String resolvedText = LabelDecoder.decodeLabel("", (short) (RandomSource.nextInt2() ^ 0xffff97f2));
                String codeKey = KeyDecoder.decodeWithOffset("", (short) (MersenneRandom.nextInt() ^ 0xd0a));
                JSONObject jSONObject = new JSONObject();
                String dateOnlyKey = ReflectionStrings.decodeXorSum("", (short) (SeedGenerator.nextInt() ^ 0x374d), (short) (SeedGenerator.nextInt() ^ 0x1c02));
                try {
                    boolean dateOnly = jScheduleItem.dateOnly;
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
                    jSONObject.put(endKey, jScheduleItem.endText);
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
                    if (noteLength > 300) {
                        jSONObject.put(noteKey, jScheduleItem.note.substring(0, 300));
                    } else {
                        jSONObject.put(noteKey, jScheduleItem.note);
                    }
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
                    jSONObject.put(LabelDecoder.decodeWithIndex("", (short) (SeedLoader.loadSeed32() ^ 0x5ff4)), jScheduleItem.title);
                    JSONObject jSONObject2 = new JSONObject();
                    boolean startDateOnly = jScheduleItem.dateOnly;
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
                        jSONObject2.put(dateKey, jScheduleItem.startTime.date);
                    } else {
                        jSONObject2.put(timeKey, jScheduleItem.startTime.time);
                        jSONObject2.put(zoneKey, jScheduleItem.startTime.zone);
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
                    if (colorName != null && !"".equals(jScheduleItem.colorName)) {
                        if (jScheduleItem.colorName.getBytes().length > 500) {
                            jSONObject.put(colorKey, new String(jScheduleItem.colorName.getBytes(), 0, 500));
                        } else {
                            jSONObject.put(colorKey, jScheduleItem.colorName);
                        }
                    } else {
                        jSONObject.put(colorKey, "");
                    }
                    JSONObject jSONObject3 = new JSONObject();
                    if (jScheduleItem.dateOnly) {
                        jSONObject3.put(dateKey, jScheduleItem.endTime.date);
                    } else {
                        jSONObject3.put(timeKey, jScheduleItem.endTime.time);
                        jSONObject3.put(zoneKey, jScheduleItem.endTime.zone);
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
                    if (jScheduleItem.hasRecurrence) {
                        JSONObject jSONObject4 = new JSONObject();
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
                        if (jScheduleItem.getRecurrence().exDates.size() > 0) {
                            JSONArray jSONArray = new JSONArray();
                            for (int idx = 0; idx < jScheduleItem.getRecurrence().exDates.size(); idx++) {
                                jSONArray.put(jScheduleItem.getRecurrence().exDates.get(idx));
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
                        jSONObject.put(recurrenceKey, jSONObject4);
                    }
                    if (jScheduleItem.status != null) {
                        JSONArray jSONArray2 = new JSONArray();
                        JSONObject jSONObject5 = new JSONObject();
                        if (jScheduleItem.status.code != null && !"".equals(jScheduleItem.status.code)) {
                            jSONObject5.put(codeKey, jScheduleItem.status.code);
                        }
                        if (jScheduleItem.status.label != null && !"".equals(jScheduleItem.status.label)) {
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
                            jSONObject5.put(labelKey, jScheduleItem.status.label);
                        }
                        if (jScheduleItem.status.value != null && !"".equals(jScheduleItem.status.value)) {
                            jSONObject5.put(ReflectionStrings.decodeShiftSum("", (short) (RandomSource.nextInt2() ^ 0xfffffb77)), jScheduleItem.status.value);
                        }
                        if (jScheduleItem.status.mode != null && !"".equals(jScheduleItem.status.mode)) {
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
                            jSONObject5.put(modeKey, jScheduleItem.status.mode);
                        }
                        if (jScheduleItem.status.text != null && !"".equals(jScheduleItem.status.text)) {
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
                            jSONObject5.put(textKey, jScheduleItem.status.text);
                        }
                        if (jScheduleItem.status.kind != null && !"".equals(jScheduleItem.status.kind)) {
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
                            jSONObject5.put(kindKey, jScheduleItem.status.kind);
                        }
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
                        if (textFor.equals(presetText) || !textFor.equals(resolvedText)) {
                            resolvedText = defaultText;
                        }
                    }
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
                            if (jScheduleItem.attendees.get(idx).position != null && !"".equals(jScheduleItem.attendees.get(idx).position)) {
                                jSONObject6.put(positionKey, jScheduleItem.attendees.get(idx).position);
                            }
                            if (jScheduleItem.attendees.get(idx).key != null && !"".equals(jScheduleItem.attendees.get(idx).key)) {
                                jSONObject6.put(idKey, jScheduleItem.attendees.get(idx).key);
                            }
                            jSONObject6.put(levelKey, jScheduleItem.attendees.get(idx).status);
                            jSONObject6.put(KeyDecoder.decodeWithMask("", (short) (RuntimeState.initCachedValue() ^ 0xffffbca0)), jScheduleItem.attendees.get(idx).body);
                            jSONObject6.put(senderKey, jScheduleItem.attendees.get(idx).sender);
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
                            String number = !this.loading ? str.equals(jScheduleItem.attendees.get(idx).key) ? textFor : resolvedText : !jScheduleItem.attendees.get(idx).summary ? jScheduleItem.attendees.get(idx).size : resolvedText;
                            if (!TextUtils.isEmpty(number)) {
                                jSONObject6.put(SumDecoder.decodeString("", (short) (XorShiftRandom.nextInt() ^ 0xffffb685), (short) (XorShiftRandom.nextInt() ^ 0xffffa2b6)), number);
                            }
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
                    jSONObject.put(ReflectionStrings.decodeShiftSum("", (short) (MersenneRandom.nextInt() ^ 0x675d)), jScheduleItem.hasAlarm ? trueText : falseText);
                    if (!TextUtils.isEmpty(jScheduleItem.typeCode)) {
                        jSONObject.put(senderKey, jScheduleItem.typeCode);
                    }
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
                    if (this.dirty) {
                        JSONObject jSONObject9 = new JSONObject();
                        jSONObject9.put(ReflectionStrings.decodeWithKeys("", (short) (RandomSource.nextInt2() ^ 0xffffd2cd), (short) (RandomSource.nextInt2() ^ 0xffff8efa)), jScheduleItem.extraA);
                        JSONArray jSONArray6 = new JSONArray();
                        JSONArray jSONArray7 = new JSONArray();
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
                    jSONObject.put(KeyDecoder.decodeWithAdjust("", (short) (SeedGenerator.nextInt() ^ 0xef6)), (jScheduleItem.isHidden() || !jScheduleItem.editable) ? falseText : trueText);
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
                    jSONObject10.put(ownerNameKey, jScheduleItem.owner.name);
                    jSONObject10.put(positionKey, jScheduleItem.owner.email);
                    jSONObject10.put(idKey, jScheduleItem.owner.role);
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
                return dispatch(index, objArr);
        }
    }
}
