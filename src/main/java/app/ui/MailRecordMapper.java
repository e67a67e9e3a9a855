/*
 * Copies data from task and report objects into UI model objects, choosing the mapping by a code
 * reduced with a runtime modulus. Each case writes into its first argument using the second as the
 * source, and dispatch always returns null. Callers therefore keep their own reference to the
 * target. Several string fields come from loops that shift each code point of a source string,
 * through CharMapper, by seeds drawn from generators such as SessionSeed or MersenneRandom. The
 * report mapping appends to several target lists without clearing them, so mapping into a reused
 * target accumulates entries.
 */
package app.ui;

import android.text.TextUtils;

import com.lansabex.common.data.tasks.TasksGroupInfo;

import java.util.ArrayList;

public class MailRecordMapper {

    // Routes an operation code to its mapping; the code is reduced by a runtime-derived modulus.
    public static Object mapRecord(int i, Object... os) { return dispatch(i, os); }

    /**
     * Matched cases write and then return null; unmatched codes return null without touching
     * either argument.
     */
    public static Object dispatch(int i, Object... os) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                {
                    AttachmentInfo2 request = (AttachmentInfo2) os[0];
                    // The name comes from the TaskGroupData's own dispatch; displayName and tag
                    // are decoded strings.
                    request.name = (String) ((TaskGroupData) os[1]).dispatch(51513);
                    // Each code point is mapped to a code by the CharMapper chosen for that
                    // character and moved by three times this seed plus its position. The filled
                    // prefix up to length becomes displayName.
                    short seed = (short) (SessionSeed.nextInt() ^ 0xfffff0ce);
                    int[] codePoints = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharMapper mapper = CharMapper.of(ch);
                        codePoints[length] = mapper.fromCode(seed + seed + seed + length + mapper.toCode(ch));
                        length++;
                    }
                    request.displayName = new String(codePoints, 0, length);
                    request.tag = ReflectionStrings.decodeShift("", (short) (MersenneRandom.nextInt() ^ 0x294b));
                    break;
                }
            case 3:
                {
                    SearchConfig searchConfig = (SearchConfig) os[0];
                    TaskReport report = (TaskReport) os[1];
                    // Scalar fields are copied one by one from report.invoke results; each cast
                    // assumes the value's type, so a result of another type raises
                    // ClassCastException.
                    searchConfig.name = report.trxId;
                    searchConfig.heading = TextStrings.decodeWithSeed("", (short) (MersenneRandom.nextInt() ^ 0x49f0));
                    // Here the shift is textSeed plus the position, applied once per character.
                    short textSeed = (short) (SeedGenerator.nextInt() ^ 0x5ca1);
                    int[] textCodes = new int["".length()];
                    StringCursor textCursor = new StringCursor("");
                    int textLength = 0;
                    while (textCursor.hasNext()) {
                        int ch = textCursor.next();
                        CharMapper mapper = CharMapper.of(ch);
                        textCodes[textLength] = mapper.fromCode(textSeed + textLength + mapper.toCode(ch));
                        textLength++;
                    }
                    searchConfig.text = new String(textCodes, 0, textLength);
                    searchConfig.title17 = (String) report.invoke(115929);
                    searchConfig.subtitle = (String) report.invoke(540805);
                    searchConfig.label5 = (String) report.invoke(16);
                    searchConfig.tag2 = (String) report.invoke(392737);
                    searchConfig.badge = (String) report.invoke(386336);
                    searchConfig.path5 = (String) report.invoke(412052);
                    searchConfig.note = (String) report.invoke(598761);
                    searchConfig.type = (String) report.invoke(180292);
                    searchConfig.icon = (String) report.invoke(482880);
                    searchConfig.color = (String) report.invoke(96601);
                    searchConfig.value = (String) report.invoke(598768);
                    searchConfig.description10 = (String) report.invoke(135233);
                    searchConfig.detail5 = (String) report.invoke(598770);
                    searchConfig.filter = (P2pSettings) report.invoke(103045);
                    searchConfig.extra8 = (String) report.invoke(579472);
                    searchConfig.label2 = (String) report.invoke(276876);
                    searchConfig.key = (String) report.invoke(547300);
                    searchConfig.footer = (String) report.invoke(502235);
                    searchConfig.remarkText = (String) report.invoke(534394);
                    searchConfig.enabled = (Boolean) report.invoke(103086);
                    searchConfig.summary4 = (String) report.invoke(605240);
                    // Each gate result becomes one AccountInfo whose status is a new P2pSettings.
                    // Its first, second and third slots hold the auth code, enfs URL and
                    // repository type. The accounts are appended to links in list order.
                    int size = report.gateResults.size();
                    int itemIndex = 0;
                    if (size > 0) {
                        for (int i3 = 0; i3 < report.gateResults.size(); i3++) {
                            AccountInfo accountInfo = new AccountInfo();
                            P2pSettings p2pSettings = new P2pSettings();
                            p2pSettings.first = report.gateResults.get(i3).authCode;
                            p2pSettings.second = report.gateResults.get(i3).enfsUrl;
                            p2pSettings.third = report.gateResults.get(i3).repositoryType;
                            accountInfo.status = p2pSettings;
                            accountInfo.password = report.gateResults.get(i3).password;
                            accountInfo.alias = report.gateResults.get(i3).alias;
                            accountInfo.id = report.gateResults.get(i3).id;
                            accountInfo.userId = report.gateResults.get(i3).userId;
                            accountInfo.head = report.gateResults.get(i3).head;
                            accountInfo.removable = report.gateResults.get(i3).removable;
                            searchConfig.links.add(accountInfo);
                        }
                    }
                    // category3 is set only when the value from invoke(347688) is non-empty. It is
                    // then one of two decoded strings, chosen by a case-insensitive comparison of
                    // two other report values; otherwise it keeps its prior value.
                    if (!TextUtils.isEmpty((String) report.invoke(347688))) {
                        if (((String) report.invoke(244680)).equalsIgnoreCase((String) report.invoke(51573))) {
                            short categorySeed = (short) (RuntimeState.initCachedValue() ^ 0xffff89fb);
                            short categoryStep = (short) (RuntimeState.initCachedValue() ^ 0xffffbb76);
                            int[] categoryCodes = new int["".length()];
                            StringCursor categoryCursor = new StringCursor("");
                            int categoryLength = 0;
                            while (categoryCursor.hasNext()) {
                                int ch = categoryCursor.next();
                                CharMapper mapper = CharMapper.of(ch);
                                // Java precedence makes the shift (position * categoryStep) XOR
                                // categorySeed, which is then added to the character's code.
                                categoryCodes[categoryLength] = mapper.fromCode((categoryLength * categoryStep ^ categorySeed) + mapper.toCode(ch));
                                categoryLength++;
                            }
                            searchConfig.category3 = new String(categoryCodes, 0, categoryLength);
                        } else {
                            searchConfig.category3 = FormatStrings.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffff9917), (short) (RuntimeState.initCachedValue() ^ 0xffff8cdf));
                        }
                    }
                    if (report.getPageGroups().size() > 0) {
                        // Page groups are appended as the same objects, not copies.
                        for (SettingsStore4 dataModel : report.getPageGroups()) {
                            searchConfig.entries.add(dataModel);
                        }
                    }
                    if (report.getEntryList().size() > 0) {
                        // Each entry becomes a new MailRecord with eight fields copied from the
                        // source entry and one taken from the report, so every copy carries the
                        // same report value.
                        for (MailRecord mailRecord : report.getEntryList()) {
                            MailRecord mailRecord2 = new MailRecord();
                            mailRecord2.dispatch(418482, (String) mailRecord.dispatch(135200));
                            mailRecord2.dispatch(193156, (String) report.invoke(605241));
                            mailRecord2.dispatch(193153, (String) mailRecord.dispatch(321903));
                            mailRecord2.dispatch(515054, (String) mailRecord.dispatch(283276));
                            mailRecord2.dispatch(360543, (String) mailRecord.dispatch(6));
                            mailRecord2.dispatch(431363, (String) mailRecord.dispatch(624494));
                            mailRecord2.dispatch(296166, (String) mailRecord.dispatch(64389));
                            mailRecord2.dispatch(598753, (String) mailRecord.dispatch(212464));
                            mailRecord2.dispatch(553688, (String) mailRecord.dispatch(257531));
                            searchConfig.listItems.add(mailRecord2);
                        }
                    }
                    if (report.getRecords().size() > 0) {
                        // Record ids are stored as decimal strings, e.g. 42L becomes "42".
                        // keywords is replaced by a new list only when records exist; otherwise it
                        // is left as it was.
                        ArrayList arrayList = new ArrayList<>();
                        for (int i4 = 0; i4 < report.getRecords().size(); i4++) {
                            arrayList.add("" + ((Long) ((ListItemState) report.getRecords().get(i4)).dispatch(405601)).longValue());
                        }
                        searchConfig.keywords = arrayList;
                    }
                    String reportFlag = (String) report.invoke(573011);
                    short keySeed = (short) (MersenneRandom.nextInt() ^ 0x54d9);
                    short keyStep = (short) (MersenneRandom.nextInt() ^ 0x7bb2);
                    int[] keyCodes = new int["".length()];
                    StringCursor keyCursor = new StringCursor("");
                    int keyLength = 0;
                    while (keyCursor.hasNext()) {
                        int ch = keyCursor.next();
                        CharMapper mapper = CharMapper.of(ch);
                        int charCode = mapper.toCode(ch);
                        // Precedence groups the shift as values[k] XOR (2 * keySeed + k *
                        // keyStep), with k cycling through DecodeKeys.values by position; the
                        // character's code is added after that.
                        keyCodes[keyLength] = mapper.fromCode((DecodeKeys.values[keyLength % DecodeKeys.values.length] ^ keySeed + keySeed + keyLength * keyStep) + charCode);
                        keyLength++;
                    }
                    // firstDecoded is reused below as a comparison key and as one of the two
                    // choices for guide, tip and remark.
                    String firstDecoded = new String(keyCodes, 0, keyLength);
                    // Header fields are filled only when the report flag equals firstDecoded. A
                    // header object is created on demand, and each field is read from the
                    // DateValue returned by its own report.invoke call.
                    if (firstDecoded.equals(reportFlag)) {
                        searchConfig.extraText = (String) report.invoke(482897);
                        if (searchConfig.header == null) {
                            searchConfig.header = new MailHeaderFields();
                        }
                        searchConfig.header.subject = ((DateValue) report.invoke(444270)).subject;
                        searchConfig.header.from = ((DateValue) report.invoke(515088)).from;
                        searchConfig.header.to = ((DateValue) report.invoke(579468)).to;
                        searchConfig.header.cc = ((DateValue) report.invoke(444270)).cc;
                        searchConfig.header.bcc = ((DateValue) report.invoke(77304)).bcc;
                        searchConfig.header.date = ((DateValue) report.invoke(560154)).date;
                        searchConfig.header.messageId = ((DateValue) report.invoke(180312)).messageId;
                        searchConfig.header.folder = ((DateValue) report.invoke(186750)).folder;
                    }
                    // options must already be non-null on the target; its three slots receive
                    // extraC, prefix and suffix.
                    searchConfig.options.first = report.extraC;
                    searchConfig.options.second = report.prefix;
                    searchConfig.options.third = report.suffix;
                    if (report.getItemEntries().size() > 0) {
                        // itemIndex starts at 0 from its declaration above. Each item entry yields
                        // one ItemInfo4. Its name and iconUrl come from the report and are the
                        // same for every item, while title, description and author come from that
                        // entry's SpamConfig.
                        for (; itemIndex < report.getItemEntries().size(); itemIndex++) {
                            ItemInfo4 itemInfo4 = new ItemInfo4();
                            itemInfo4.name = (String) report.invoke(566564);
                            itemInfo4.title = (String) ((SpamConfig) report.getItemEntries().get(itemIndex)).invoke(160951);
                            itemInfo4.description = (String) ((SpamConfig) report.getItemEntries().get(itemIndex)).invoke(257523);
                            itemInfo4.author = (String) ((SpamConfig) report.getItemEntries().get(itemIndex)).invoke(321905);
                            itemInfo4.iconUrl = (String) report.invoke(444284);
                            searchConfig.tags.add(itemInfo4);
                        }
                    }
                    searchConfig.model = (String) report.invoke(399218);
                    searchConfig.route = (String) report.invoke(218961);
                    searchConfig.address5 = (String) report.invoke(257589);
                    searchConfig.version = (String) report.invoke(122379);
                    searchConfig.section = (String) report.invoke(502203);
                    searchConfig.code = (String) report.invoke(379880);
                    searchConfig.param = (String) report.invoke(148129);
                    searchConfig.brand = (String) report.invoke(611642);
                    searchConfig.source = (String) report.invoke(64434);
                    // timestamp is the current wall-clock time in milliseconds as a decimal
                    // string, so it differs between calls on the same report.
                    searchConfig.timestamp = String.valueOf(System.currentTimeMillis());
                    searchConfig.state = (String) report.invoke(598767);
                    // When state equals firstDecoded, the text set earlier is overwritten with
                    // another decoded string.
                    if (firstDecoded.equals(searchConfig.state)) {
                        searchConfig.text = TextStrings.decodeWithOffset("", (short) (RandomSource2.nextInt2() ^ 0xffffd325));
                    }
                    boolean booleanValue = (Boolean) report.invoke(122401);
                    String secondDecoded = ObfuscatedStrings3.decodeWithKey("", (short) (RuntimeState.initCachedValue() ^ 0xffffd555));
                    // guide and tip take firstDecoded when their flag is true; remark follows the
                    // same rule, written with a negated condition.
                    searchConfig.guide = booleanValue ? firstDecoded : secondDecoded;
                    searchConfig.tip = ((Boolean) report.invoke(431423)).booleanValue() ? firstDecoded : secondDecoded;
                    searchConfig.remark = !((Boolean) report.invoke(32266)).booleanValue() ? secondDecoded : firstDecoded;
                    // results is cleared and rebuilt only when workerResults is non-null and
                    // non-empty; otherwise it keeps its prior contents. Each new item's label is
                    // the route set above, not a value from the MailInfo.
                    if (report.workerResults != null && report.workerResults.size() > 0) {
                        searchConfig.results.clear();
                        for (MailInfo mailInfo : report.workerResults) {
                            ScheduleItemInfo scheduleItemInfo = new ScheduleItemInfo();
                            scheduleItemInfo.time = mailInfo.time;
                            scheduleItemInfo.label = searchConfig.route;
                            scheduleItemInfo.color = mailInfo.color;
                            scheduleItemInfo.description = mailInfo.description;
                            scheduleItemInfo.text = mailInfo.text;
                            scheduleItemInfo.type = mailInfo.type;
                            searchConfig.results.add(scheduleItemInfo);
                        }
                    }
                    break;
                }
            case 4:
                {
                    TaskSyncItem taskSyncItem = (TaskSyncItem) os[0];
                    TasksGroupInfo tasksGroupInfo = (TasksGroupInfo) os[1];
                    // account receives the group name, the same value as name.
                    taskSyncItem.id = tasksGroupInfo.getGroupId();
                    taskSyncItem.name = tasksGroupInfo.getGroupName();
                    taskSyncItem.account = tasksGroupInfo.getGroupName();
                    taskSyncItem.host = tasksGroupInfo.getHost();
                    taskSyncItem.token = tasksGroupInfo.getToken();
                    taskSyncItem.title = tasksGroupInfo.getTitle();
                    taskSyncItem.color = tasksGroupInfo.getColor();
                    taskSyncItem.description = tasksGroupInfo.getDescription();
                    String path;
                    // path is one of two decoded strings, chosen by isEnabled.
                    if (tasksGroupInfo.isEnabled()) {
                        path = ReflectionStrings.decodeXorSum("", (short) (SeedGenerator.nextInt() ^ 0x22e6), (short) (SeedGenerator.nextInt() ^ 0x5114));
                    } else {
                        short pathSeed = (short) (RandomSource2.nextInt2() ^ 0xffffbe58);
                        short pathOffset = (short) (RandomSource2.nextInt2() ^ 0xffffa992);
                        int[] pathCodes = new int["".length()];
                        StringCursor pathCursor = new StringCursor("");
                        int pathLength = 0;
                        while (pathCursor.hasNext()) {
                            int ch = pathCursor.next();
                            CharMapper mapper = CharMapper.of(ch);
                            // This shift subtracts the seed plus the position and then adds
                            // pathOffset.
                            pathCodes[pathLength] = mapper.fromCode(mapper.toCode(ch) - (pathSeed + pathLength) + pathOffset);
                            pathLength++;
                        }
                        path = new String(pathCodes, 0, pathLength);
                    }
                    taskSyncItem.path = path;
                    taskSyncItem.source = tasksGroupInfo.getSource();
                    taskSyncItem.serverUrl = tasksGroupInfo.getServerUrl();
                    short nameSeed = (short) (SplitMixGenerator.nextInt() ^ 0xffffbaba);
                    short nameOffset = (short) (SplitMixGenerator.nextInt() ^ 0xffffed9d);
                    int[] nameCodes = new int["".length()];
                    StringCursor nameCursor = new StringCursor("");
                    int nameLength = 0;
                    while (nameCursor.hasNext()) {
                        int ch = nameCursor.next();
                        CharMapper mapper = CharMapper.of(ch);
                        // displayName and tag both shift by seed plus position; the offset is
                        // subtracted for the name and added for the tag.
                        nameCodes[nameLength] = mapper.fromCode(nameSeed + nameLength + mapper.toCode(ch) - nameOffset);
                        nameLength++;
                    }
                    taskSyncItem.displayName = new String(nameCodes, 0, nameLength);
                    short tagSeed = (short) (RandomSource2.nextInt2() ^ 0xffff8c21);
                    short tagOffset = (short) (RandomSource2.nextInt2() ^ 0xffffda70);
                    int[] tagCodes = new int["".length()];
                    StringCursor tagCursor = new StringCursor("");
                    int tagLength = 0;
                    while (tagCursor.hasNext()) {
                        int ch = tagCursor.next();
                        CharMapper mapper = CharMapper.of(ch);
                        tagCodes[tagLength] = mapper.fromCode(tagSeed + tagLength + mapper.toCode(ch) + tagOffset);
                        tagLength++;
                    }
                    taskSyncItem.tag = new String(tagCodes, 0, tagLength);
                    break;
                }
            default:
                return null;
        }
        return null;
    }
}
