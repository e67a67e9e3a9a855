package app;

import com.lansabex.common.data.schedule.JFavoriteItem;
import com.lansabex.common.data.schedule.JScheduleItem;

import java.util.ArrayList;
import android.text.TextUtils;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MeetingRequest extends BaseAttachment {
    public String accessToken;
    public boolean enabled12 = false;
    public ArrayList<JScheduleItem> items = new ArrayList<>();
    public ArrayList<ThreadInfo> courses = new ArrayList<>();
    public ArrayList<JFavoriteItem> favoriteItems = new ArrayList<>();
    public ArrayList<AddressEntry> attachments3 = new ArrayList<>();
    public ArrayList<StringPair4> bookmarks = new ArrayList<>();
    public int endOffset;
    public int limit;
    public int limit2;
    public int sequence;
    public String cacheKey;
    public String description2;
    public ArrayList<String> history;
    public ArrayList<AddressEntry> pendingCourses;
    public ArrayList<AddressEntry> pendingSubjects;
    public ArrayList<AppConfig2> alarms;
    public ArrayList<JScheduleItem> conflictItems;

    // Reads one parsed node into this request; the selector picks which kind of node is read.
    // Each field name is decoded from its obfuscated form right before it is compared.
    private Object parseNode(int id, Object... args) {
        int selector = id % (0x2d86ed1b ^ DispatchKey.value());
        Integer result;
        switch (selector) {
            case 8:
                {
                    PathNode node = (PathNode) args[0];
                    ParseContext context = (ParseContext) args[1];
                    int type = typeCode;
                    int value;
                    resolved: {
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
                    courses.add(thread);
                    result = 0;
                    break;
                }
            case 30:
                {
                    PathNode node = (PathNode) args[0];
                    JFavoriteItem item = new JFavoriteItem();
                    int size = node.children.size();
                    for (int i = 0; i < size; i++) {
                        PathNode child = node.children.get(i);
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
                                                item.mOwnerItem.id = grandChild.value;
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
            case 37:
                {
                    PathNode node = (PathNode) args[0];
                    node.children.size();
                    ((Integer) dispatch(624516, node)).intValue();
                    result = 0;
                    break;
                }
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
                            enabled12 = new String(codes1, 0, n1).equals(child.value);
                        } else if (LabelCodec.decode("", (short) (LabelKey.value() ^ 0x5a92)).equals(child.name)) {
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
                            String emailName = LabelCodec.unmask("", (short) (DispatchKey.value() ^ 0xffffede4));
                            String senderName = TextCodec.unmask("", (short) (DispatchKey.value() ^ 0xffffa1d8));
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
                return dispatch36(selector, args);
        }
        return result;
    }

    public int count;

    public String label;

    public ArrayList<JScheduleItem> scheduleItems = new ArrayList<>();

    public JSONObject rootJson = new JSONObject();

    public String headerText;

    public String userId;

    public String scheduleId;

    // Runs the operation selected by the code; other codes are handled by dispatch.
    private Object buildJson( int code, Object... args )
    {
        String result = null;
        int operation = code % (0x2d86ed1b ^ BaseKey.get());
        switch (operation) {
            case 47: {
                // Builds the JSON of one schedule item and stores it in rootJson.
                JScheduleItem item = (JScheduleItem) args[0];
                try {
                    rootJson = new JSONObject();
                    JSONObject itemJson = new JSONObject();
                    if (item.description != null && !TextUtils.isEmpty(item.description)) {
                        String descriptionKey = StringMixer.decode("", (short) (BaseKey.get() ^ 0xffff96de), (short) (BaseKey.get() ^ 0xffffd113));
                        itemJson.put(descriptionKey, item.description);
                    }
                    String titleKey = StringShifter.decode("", (short) (ShiftKey.get() ^ 0x461c),
                            (short) (ShiftKey.get() ^ 0x6620));
                    itemJson.put(titleKey, item.title);
                    JSONObject endJson = new JSONObject();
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
                        endJson.put(dateKey, item.endTime.date);
                    } else {
                        endJson.put(timeKey, item.endTime.time);
                        endJson.put(zoneKey, item.endTime.zone);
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
                    itemJson.put(endKey, endJson);

                    JSONObject startJson = new JSONObject();
                    if (item.useLocalZone) {
                        startJson.put(dateKey, item.startTime.date);
                    } else {
                        startJson.put(timeKey, item.startTime.time);
                        startJson.put(zoneKey, item.startTime.zone);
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
                    if (item.attendees.size() > 0) {
                        itemJson.put(ownerKey, item.attendees.get(0).owner);
                    }
                    if (item.recurring) {
                        String recurrenceKey = StringFolder.decode("", (short) (StepKey.get() ^ 0x1493));
                        itemJson.put(recurrenceKey, item.recurrence);
                    }
                    JSONObject root = rootJson;
                    String itemKey = StringUnmasker.decodeName("", (short) (MaskKey.get() ^ 0xffffdea1));
                    root.put(itemKey, itemJson);
                } catch (JSONException e) {
                    // the partly built item is kept as it is
                }
                break;
            }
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
                    object.put(countKey, count);
                    result = object.toString(4);
                } catch (Exception e) {
                    // no JSON is returned
                }
                break;
            }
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
                    result = new JSONObject().toString(4);
                    break;
                } catch (Exception e) {
                    IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                    result = null;
                    break;
                }
            default:
                return dispatch(operation, args);
        }
        return result;
    }
}
