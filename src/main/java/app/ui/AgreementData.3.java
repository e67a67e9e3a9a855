package app.ui;

import android.text.TextUtils;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.data.tasks.TasksGroupInfo;
import com.lansabex.common.log.IMDLog;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class AgreementData extends AckRequest {
    public boolean inflateBufUsed;
    public ArrayList<String> nameList;
    public String mailboxName;
    public InputStream inflateBuf;
    public String dialog;
    public int statusCode;
    public HashMap<String, String> extraParams;
    public String mailboxId;
    public int accountIndex = -1;
    public String languageTag = "";
    public String categoryText = "";
    public String iconUrl = "";
    public String body2 = "";
    public String clickUrl = "";
    public String impressionUrl = "";
    public ArrayList<LoginInfo> itemList = new ArrayList<>();
    public ArrayList<SortableRecord> entries = new ArrayList<>();
    public ArrayList<ListItemState> accounts = new ArrayList<>();
    public ArrayList<ColorLabel> contacts = new ArrayList<>();
    public ArrayList<ListItemData> messages = new ArrayList<>();
    public ArrayList<ContactInfo> archiveItems = new ArrayList<>();
    public ArrayList<TasksGroupInfo> taskGroups = new ArrayList<>();
    public ArrayList<StringStore> linkItems = new ArrayList<>();
    public String extraText;
    public int extraCode;

    // Handles this group of operation ids; any other id goes on to dispatchNext.
    private Object dispatchGroup(int op, Object... args) {
        Object o = null;
        int id = op % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (id) {
            case 89: {
                PathNode parent = (PathNode) args[0];
                int size = parent.children.size();
                for (int i = 0; i < size; i++) {
                    PathNode child = parent.children.get(i);
                    short seed = (short) (SlotStore.loadSeed32() ^ 0x2d86);
                    short seed2 = (short) (SlotStore.loadSeed32() ^ 0x1401);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes[n] = codec.decode(codec.offsetOf(c) - (n * seed2 ^ seed));
                        n++;
                    }
                    if (new String(codes, 0, n).equals(child.name)) {
                        LoginInfo info = new LoginInfo();
                        for (int j = 0; j < child.children.size(); j++) {
                            PathNode field = child.children.get(j);
                            if (KeyDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0x3823)).equals(field.name)) {
                                info.dispatch(444234, field.value);
                            } else {
                                short seed3 = (short) (MersenneRandom.nextInt() ^ 0x54c0);
                                int[] codes2 = new int["".length()];
                                CharStream stream2 = new CharStream("");
                                int n2 = 0;
                                while (stream2.hasNext()) {
                                    int c = stream2.nextChar();
                                    Codec codec = Codec.codecFor(c);
                                    codes2[n2] = codec.decode(codec.offsetOf(c) - (DecodeTable.table[n2 % DecodeTable.table.length] ^ seed3 + n2));
                                    n2++;
                                }
                                if (new String(codes2, 0, n2).equals(field.name)) {
                                    info.dispatch(25768, field.value);
                                } else {
                                    short seed4 = (short) (MersenneRandom.nextInt() ^ 0x5524);
                                    int[] codes3 = new int["".length()];
                                    CharStream stream3 = new CharStream("");
                                    int n3 = 0;
                                    while (stream3.hasNext()) {
                                        int c = stream3.nextChar();
                                        Codec codec = Codec.codecFor(c);
                                        codes3[n3] = codec.decode((DecodeTable.table[n3 % DecodeTable.table.length] ^ seed4 + seed4 + n3) + codec.offsetOf(c));
                                        n3++;
                                    }
                                    if (!new String(codes3, 0, n3).equals(field.name)) {
                                        if (NameDecoder.decode("", (short) (SeedTable.seed() ^ 0xffffdebd))
                                                .equals(field.name)) {
                                            info.dispatch(366977, field.value);
                                        } else if (!LabelDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0x2543),
                                                (short) (SeedGenerator.nextInt() ^ 0x6aeb)).equals(field.name)
                                                && FieldDecoder.decode("",
                                                (short) (SeedTable.seed() ^ 0xffffb022), (short) (SeedTable.seed() ^ 0xffff8a21))
                                                .equals(field.name)) {
                                            info.dispatch(598749, field.value);
                                        }
                                    }
                                }
                            }
                        }
                        dispatch(450759, info);
                    }
                }
                o = 0;
                break;
            }
            case 90: {
                ListItemData item = (ListItemData) args[0];
                if (messages == null) {
                    messages = new ArrayList<>();
                }
                messages.add(item);
                break;
            }
            case 91: {
                ListItemState state = (ListItemState) args[0];
                if (accounts == null) {
                    accounts = new ArrayList<>();
                }
                accounts.add(state);
                break;
            }
            case 93: {
                ColorLabel label = (ColorLabel) args[0];
                if (contacts == null) {
                    contacts = new ArrayList<>();
                }
                contacts.add(label);
                break;
            }
            case 94: {
                ContactInfo contact = (ContactInfo) args[0];
                if (archiveItems == null) {
                    archiveItems = new ArrayList<>();
                }
                archiveItems.add(contact);
                break;
            }
            case 95: {
                SortableRecord record = (SortableRecord) args[0];
                if (entries == null) {
                    entries = new ArrayList<>();
                }
                entries.add(record);
                break;
            }
            case 96: {
                StringStore store = (StringStore) args[0];
                if (linkItems == null) {
                    linkItems = new ArrayList<>();
                }
                linkItems.add(store);
                break;
            }
            case 97: {
                String name = (String) args[0];
                if (nameList == null) {
                    nameList = new ArrayList<>();
                }
                nameList.add(name);
                break;
            }
            case 98: {
                TasksGroupInfo info = (TasksGroupInfo) args[0];
                if (taskGroups == null) {
                    taskGroups = new ArrayList<>();
                }
                taskGroups.add(info);
                break;
            }
            case 99: {
                LoginInfo loginInfo = (LoginInfo) args[0];
                if (itemList == null) {
                    itemList = new ArrayList<>();
                }
                itemList.add(loginInfo);
                break;
            }
            case 100: {
                ArrayList<ListItemState> list = accounts;
                if (list != null) {
                    Iterator<ListItemState> iterator = list.iterator();
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        String accountName = KeyDecoder.decodePair("", (short) (SeedStore.seed() ^ 0xffffdce6), (short) (SeedStore.seed() ^ 0xffffbd0d));
                        if (!hasNext) {
                            // No selected account yet: insert a default one at the top.
                            ListItemState state = new ListItemState();
                            state.dispatch(231781, 1L);
                            short seed = (short) (TOkHttpManager.getAppServerId() ^ 0x60a3);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int n = 0;
                            while (stream.hasNext()) {
                                int c = stream.nextChar();
                                Codec codec = Codec.codecFor(c);
                                codes[n] = codec.decode(seed + seed + n + codec.offsetOf(c));
                                n++;
                            }
                            state.dispatch(469986, new String(codes, 0, n));
                            state.dispatch(476422, accountName);
                            state.dispatch(360537, 1L);
                            accounts.add(0, state);
                            break;
                        }
                        ListItemState state = iterator.next();
                        if (state != null && ((Long) state.dispatch(12883)).longValue() == 1L) {
                            state.dispatch(45076, accountName);
                            break;
                        }
                    }
                }
                break;
            }
            case 101: {
                try {
                    JSONArray array = new JSONArray();
                    for (int index = 0; index < itemList.size(); index++) {
                        String id2 = (String) itemList.get(index).dispatch(218898);
                        String email = (String) itemList.get(index).dispatch(206021);
                        String provider = (String) itemList.get(index).dispatch(592304);
                        boolean justLogin = (Boolean) itemList.get(index).dispatch(437794);
                        JSONObject object = new JSONObject();
                        if (id2 != null && !id2.equals("")) {
                            object.put(NameDecoder.decodeShifted("", (short) (SeedHolder.seed() ^ 0xffffdd06)), id2);
                        } else if (justLogin) {
                            short seed = (short) (MersenneRandom.nextInt() ^ 0x6541);
                            short seed2 = (short) (MersenneRandom.nextInt() ^ 0x4af3);
                            int[] codes = new int["".length()];
                            CharStream stream = new CharStream("");
                            int n = 0;
                            while (stream.hasNext()) {
                                int c = stream.nextChar();
                                Codec codec = Codec.codecFor(c);
                                codes[n] = codec.decode(codec.offsetOf(c) - (DecodeTable.table[n % DecodeTable.table.length] ^ n * seed2 + seed));
                                n++;
                            }
                            String key = new String(codes, 0, n);
                            String value = ValueDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffc957),
                                    (short) (RuntimeState.initCachedValue() ^ 0xffffbe33));
                            object.put(key, value);
                        }
                        object.put(LabelDecoder.decodeAlt("", (short) (SeedStore.seed() ^ 0xffff908b), (short) (SeedStore.seed() ^ 0xffff945b)), email);
                        if (!TextUtils.isEmpty(provider)) {
                            email = provider;
                        }
                        object.put(TagDecoder.decode("", (short) (SeedHolder.seed() ^ 0xffffade5),
                                (short) (SeedHolder.seed() ^ 0xffffcf44)), email);
                        array.put(object);
                    }
                    JSONObject result = new JSONObject();
                    short seed = (short) (RuntimeState.initCachedValue() ^ 0xffff9e63);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes[n] = codec.decode(codec.offsetOf(c) - (seed ^ n));
                        n++;
                    }
                    result.put(new String(codes, 0, n), array);
                    o = result.toString(4);
                } catch (Exception e) {
                    IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                    o = null;
                }
                break;
            }
            case 102: {
                try {
                    JSONObject object = new JSONObject();
                    object.put(NameDecoder.decodeMixed("", (short) (SeedTable.seed() ^ 0xffffba88)),
                            (String) dispatch(148201, Integer.valueOf(accountIndex)));
                    boolean supportSpam = MDApp.SUPPORT_SPAM_MAILBOX;
                    String value = DecodeTable.decode("", (short) (SeedGenerator.nextInt() ^ 0x1903));
                    if (supportSpam) {
                        short seed = (short) (TOkHttpManager.getAppServerId() ^ 0x4258);
                        int[] codes = new int["".length()];
                        CharStream stream = new CharStream("");
                        int n = 0;
                        while (stream.hasNext()) {
                            int c = stream.nextChar();
                            Codec codec = Codec.codecFor(c);
                            codes[n] = codec.decode(codec.offsetOf(c) - (seed + seed + n));
                            n++;
                        }
                        object.put(new String(codes, 0, n), value);
                    }
                    if (MDApp.SUPPORT_DELETED_MAILBOX) {
                        object.put(TokenDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0x6369),
                                (short) (SeedGenerator.nextInt() ^ 0x7e8b)), value);
                    }
                    o = object.toString(4);
                } catch (Exception e) {
                    IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                    o = null;
                }
                break;
            }
            case 103: {
                try {
                    JSONArray array = new JSONArray();
                    for (int index = 0; index < itemList.size(); index++) {
                        String userId = (String) itemList.get(index).dispatch(309030);
                        String userEmail = (String) itemList.get(index).dispatch(476417);
                        String refreshToken = (String) itemList.get(index).dispatch(566552);
                        boolean isOauth2 = (Boolean) itemList.get(index).dispatch(412042);
                        JSONObject object = new JSONObject();
                        if (userId != null && !userId.equals("")) {
                            object.put(KeyDecoder.decode("", (short) (SeedHolder.seed() ^ 0xffff9231)), userId);
                        } else if (isOauth2) {
                            object.put(ValueDecoder.decodeSingle("", (short) (SeedGenerator.nextInt() ^ 0x7f1e)),
                                    WordDecoder.decode("", (short) (SeedTable.seed() ^ 0xfffffd6e)));
                        }
                        object.put(NameDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0x6fba)), userEmail);
                        object.put(LabelDecoder.decode("", (short) (TOkHttpManager.getAppServerId() ^ 0x616c),
                                (short) (TOkHttpManager.getAppServerId() ^ 0x3f88)), refreshToken);
                        array.put(object);
                    }
                    JSONObject result = new JSONObject();
                    result.put(FieldDecoder.decode("", (short) (TOkHttpManager.getAppServerId() ^ 0x4aab),
                            (short) (TOkHttpManager.getAppServerId() ^ 0x24f8)), array);
                    o = result.toString(4);
                } catch (Exception e) {
                    IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                    o = null;
                }
                break;
            }
            case 104: {
                try {
                    JSONObject object = new JSONObject();
                    short seed = (short) (RuntimeState.initCachedValue() ^ 0xffff8cfb);
                    short seed2 = (short) (RuntimeState.initCachedValue() ^ 0xffffb905);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes[n] = codec.decode((DecodeTable.table[n % DecodeTable.table.length] ^ seed + seed + n * seed2) + codec.offsetOf(c));
                        n++;
                    }
                    object.put(new String(codes, 0, n), (String) dispatch(437910, Integer.valueOf(accountIndex)));
                    short seed3 = (short) (MersenneRandom.nextInt() ^ 0xbe7);
                    int[] codes2 = new int["".length()];
                    CharStream stream2 = new CharStream("");
                    int n2 = 0;
                    while (stream2.hasNext()) {
                        int c = stream2.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes2[n2] = codec.decode(seed3 + seed3 + n2 + codec.offsetOf(c));
                        n2++;
                    }
                    String key = new String(codes2, 0, n2);
                    short seed4 = (short) (SlotStore.loadSeed32() ^ 0x671e);
                    int[] codes3 = new int["".length()];
                    CharStream stream3 = new CharStream("");
                    int n3 = 0;
                    while (stream3.hasNext()) {
                        int c = stream3.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes3[n3] = codec.decode(codec.offsetOf(c) - (seed4 + seed4 + seed4 + n3));
                        n3++;
                    }
                    object.put(key, new String(codes3, 0, n3));
                    o = object.toString(4);
                } catch (Exception e) {
                    IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                    o = null;
                }
                break;
            }
            case 105: {
                try {
                    JSONObject object = new JSONObject();
                    object.put(ValueDecoder.decodePair("", (short) (SeedHolder.seed() ^ 0xffffd604), (short) (SeedHolder.seed() ^ 0xffffbbce)),
                            (String) dispatch(437910, Integer.valueOf(accountIndex)));
                    o = object.toString(4);
                } catch (Exception e) {
                    IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                    o = null;
                }
                break;
            }
            case 106: {
                try {
                    JSONObject object = new JSONObject();
                    short seed = (short) (SeedTable.seed() ^ 0xffffd447);
                    short seed2 = (short) (SeedTable.seed() ^ 0xffffaa26);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes[n] = codec.decode(codec.offsetOf(c) - (seed + n) + seed2);
                        n++;
                    }
                    object.put(new String(codes, 0, n), (String) dispatch(437910, Integer.valueOf(accountIndex)));
                    object.put(LabelDecoder.decodeAlt("", (short) (MersenneRandom.nextInt() ^ 0x3aca), (short) (MersenneRandom.nextInt() ^ 0x3778)),
                            (String) dispatch(148201, Integer.valueOf(accountIndex)));
                    boolean supportSpam = MDApp.SUPPORT_SPAM_MAILBOX;
                    short seed3 = (short) (SeedGenerator.nextInt() ^ 0x6d16);
                    short seed4 = (short) (SeedGenerator.nextInt() ^ 0x864);
                    int[] codes2 = new int["".length()];
                    CharStream stream2 = new CharStream("");
                    int n2 = 0;
                    while (stream2.hasNext()) {
                        int c = stream2.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes2[n2] = codec.decode(seed3 + n2 + codec.offsetOf(c) + seed4);
                        n2++;
                    }
                    String value = new String(codes2, 0, n2);
                    if (supportSpam) {
                        short seed5 = (short) (SeedStore.seed() ^ 0xffffe2df);
                        int[] codes3 = new int["".length()];
                        CharStream stream3 = new CharStream("");
                        int n3 = 0;
                        while (stream3.hasNext()) {
                            int c = stream3.nextChar();
                            Codec codec = Codec.codecFor(c);
                            codes3[n3] = codec.decode(codec.offsetOf(c) - (seed5 ^ n3));
                            n3++;
                        }
                        object.put(new String(codes3, 0, n3), value);
                    }
                    if (MDApp.SUPPORT_DELETED_MAILBOX) {
                        short seed5 = (short) (TOkHttpManager.getAppServerId() ^ 0x4670);
                        int[] codes3 = new int["".length()];
                        CharStream stream3 = new CharStream("");
                        int n3 = 0;
                        while (stream3.hasNext()) {
                            int c = stream3.nextChar();
                            Codec codec = Codec.codecFor(c);
                            codes3[n3] = codec.decode((seed5 ^ n3) + codec.offsetOf(c));
                            n3++;
                        }
                        object.put(new String(codes3, 0, n3), value);
                    }
                    o = object.toString(4);
                } catch (Exception e) {
                    IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                    o = null;
                }
                break;
            }
            case 107: {
                try {
                    JSONObject object = new JSONObject();
                    short seed = (short) (SeedStore.seed() ^ 0xffffa890);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes[n] = codec.decode(codec.offsetOf(c) - (seed + n));
                        n++;
                    }
                    String key = new String(codes, 0, n);
                    short seed2 = (short) (SlotStore.loadSeed32() ^ 0x4b06);
                    int[] codes2 = new int["".length()];
                    CharStream stream2 = new CharStream("");
                    int n2 = 0;
                    while (stream2.hasNext()) {
                        int c = stream2.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes2[n2] = codec.decode(codec.offsetOf(c) - (seed2 + seed2 + n2));
                        n2++;
                    }
                    object.put(key, new String(codes2, 0, n2));
                    o = object.toString(4);
                } catch (Exception e) {
                    IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                    o = null;
                }
                break;
            }
            case 108: {
                isOkReturnLocal = true;
                try {
                    JSONObject object = new JSONObject();
                    short seed = (short) (SeedTable.seed() ^ 0xffffe8b4);
                    short seed2 = (short) (SeedTable.seed() ^ 0xffff8d4e);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes[n] = codec.decode(codec.offsetOf(c) - (n * seed2 ^ seed));
                        n++;
                    }
                    object.put(new String(codes, 0, n), mailboxId);
                    short seed3 = (short) (MersenneRandom.nextInt() ^ 0x6e9b);
                    int[] codes2 = new int["".length()];
                    CharStream stream2 = new CharStream("");
                    int n2 = 0;
                    while (stream2.hasNext()) {
                        int c = stream2.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes2[n2] = codec.decode(seed3 + seed3 + seed3 + n2 + codec.offsetOf(c));
                        n2++;
                    }
                    object.put(new String(codes2, 0, n2), mailboxName);
                    o = object.toString(4);
                } catch (Exception e) {
                    IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                    o = null;
                }
                break;
            }
            case 109: {
                isOkReturnLocal = true;
                try {
                    JSONObject object = new JSONObject();
                    short seed = (short) (SeedGenerator.nextInt() ^ 0x1142);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes[n] = codec.decode(codec.offsetOf(c) - (DecodeTable.table[n % DecodeTable.table.length] ^ seed + n));
                        n++;
                    }
                    object.put(new String(codes, 0, n), mailboxId);
                    object.put(WordDecoder.decode("", (short) (SeedStore.seed() ^ 0xffff8d4e)), mailboxName);
                    object.put(NameDecoder.decode("",
                            (short) (SeedHolder.seed() ^ 0xffffd027)), dialog);
                    o = object.toString(4);
                } catch (Exception e) {
                    IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                    o = null;
                }
                break;
            }
            case 110:
                try {
                    o = new JSONObject().toString(4);
                    break;
                } catch (Exception e) {
                    IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                    o = null;
                    break;
                }
            case 111: {
                try {
                    JSONObject object = new JSONObject();
                    short seed = (short) (RuntimeState.initCachedValue() ^ 0xffffbe91);
                    short seed2 = (short) (RuntimeState.initCachedValue() ^ 0xfffffbab);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes[n] = codec.decode((n * seed2 ^ seed) + codec.offsetOf(c));
                        n++;
                    }
                    object.put(new String(codes, 0, n), languageTag);
                    short seed3 = (short) (SeedGenerator.nextInt() ^ 0x46c2);
                    short seed4 = (short) (SeedGenerator.nextInt() ^ 0x4471);
                    int[] codes2 = new int["".length()];
                    CharStream stream2 = new CharStream("");
                    int n2 = 0;
                    while (stream2.hasNext()) {
                        int c = stream2.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes2[n2] = codec.decode(codec.offsetOf(c) - (seed3 + n2) - seed4);
                        n2++;
                    }
                    object.put(new String(codes2, 0, n2), categoryText);
                    object.put(KeyDecoder.decodePair("", (short) (SeedHolder.seed() ^ 0xffffd39b),
                            (short) (SeedHolder.seed() ^ 0xffffdbc1)), iconUrl);
                    object.put(WordDecoder.decodeAlt("", (short) (SeedStore.seed() ^ 0xffffe79f)), body2);
                    short seed5 = (short) (SlotStore.loadSeed32() ^ 0x30b8);
                    int[] codes3 = new int["".length()];
                    CharStream stream3 = new CharStream("");
                    int n3 = 0;
                    while (stream3.hasNext()) {
                        int c = stream3.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes3[n3] = codec.decode(codec.offsetOf(c) - (seed5 + seed5 + seed5 + n3));
                        n3++;
                    }
                    object.put(new String(codes3, 0, n3), clickUrl);
                    o = object.toString(4);
                } catch (Exception e) {
                    IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                    o = null;
                }
                break;
            }
            case 112: {
                try {
                    JSONObject object = new JSONObject();
                    object.put(ValueDecoder.decodePair("", (short) (SeedStore.seed() ^ 0xffff909c), (short) (SeedStore.seed() ^ 0xffffc465)), languageTag);
                    short seed = (short) (SeedTable.seed() ^ 0xffffc80d);
                    short seed2 = (short) (SeedTable.seed() ^ 0xfffff038);
                    int[] codes = new int["".length()];
                    CharStream stream = new CharStream("");
                    int n = 0;
                    while (stream.hasNext()) {
                        int c = stream.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes[n] = codec.decode(codec.offsetOf(c) - (seed + n) + seed2);
                        n++;
                    }
                    object.put(new String(codes, 0, n), categoryText);
                    object.put(LabelDecoder.decodeAlt("", (short) (SeedStore.seed() ^ 0xffffed26), (short) (SeedStore.seed() ^ 0xffffbe02)), iconUrl);
                    short seed3 = (short) (SeedHolder.seed() ^ 0xffffc73a);
                    short seed4 = (short) (SeedHolder.seed() ^ 0xffff8b4a);
                    int[] codes2 = new int["".length()];
                    CharStream stream2 = new CharStream("");
                    int n2 = 0;
                    while (stream2.hasNext()) {
                        int c = stream2.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes2[n2] = codec.decode(seed3 + n2 + codec.offsetOf(c) + seed4);
                        n2++;
                    }
                    object.put(new String(codes2, 0, n2), clickUrl);
                    short seed5 = (short) (TOkHttpManager.getAppServerId() ^ 0x3c93);
                    int[] codes3 = new int["".length()];
                    CharStream stream3 = new CharStream("");
                    int n3 = 0;
                    while (stream3.hasNext()) {
                        int c = stream3.nextChar();
                        Codec codec = Codec.codecFor(c);
                        codes3[n3] = codec.decode(codec.offsetOf(c) - (seed5 ^ n3));
                        n3++;
                    }
                    object.put(new String(codes3, 0, n3), impressionUrl);
                    o = object.toString(4);
                } catch (Exception e) {
                    IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                    o = null;
                }
                break;
            }
            default:
                return dispatchNext(id, args);
        }
        return o;
    }

    private void addAttachment(ContactInfo contact) {
        dispatch(186796, contact);
    }

    private void addTag(String tag) {
        dispatch(360625, tag);
    }

    private void addTaskGroup(TasksGroupInfo group) {
        dispatch(51602, group);
    }

    private String typeName(int typeId) {
        return (String) dispatch(148201, typeId);
    }

    private int readCount(PathNode node) {
        return (Integer) dispatch(116013, node);
    }

    private int readLength(PathNode node) {
        return (Integer) dispatch(405725, node);
    }

    private int readOffset(PathNode node) {
        return (Integer) dispatch(103141, node);
    }

    private int readFlags(PathNode node) {
        return (Integer) dispatch(573117, node);
    }

    private int readIndex(PathNode node) {
        return (Integer) dispatch(463686, node);
    }
}
