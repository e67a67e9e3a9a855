package app.ui;

import android.text.TextUtils;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONObject;

public class ResponseParser extends BaseAttachment {
    public static final int STATE_IDLE = 1;
    public static final int STATE_ACTIVE = 2;

    public static final int SESSION_LENGTH = 30;

    public static final int MAX_RETRIES = 5;

    public int pageType = STATE_IDLE;

    public String baseUrl = null;

    public ArrayList<MailAccountInfo> cards;
    public ArrayList<LookupRecord> records;

    public String nextKey;
    public int version;
    public String title21;
    public boolean titleFlag;

    public int pageIndex = 0;

    public int cacheSeconds = 0;

    public boolean finished;

    public String sessionId;

    public StringBuffer codeBuffer;
    public StringBuffer nameBuffer;
    public ArrayList<SortableItem2> items;
    public ArrayList<SortableItem3> groups;

    public String expectedCode;
    public String lastCode;

    public long timestamp = 0L;

    @Override
    public void onStateChanged(int state) {
        handle(32194, state);
    }

    public JSONObject extraJson;

    @Override
    public void onCancel() {
        handle(450666);
    }

    @Override
    public int resolveAction(PathNode root, TransactionRecord attendee) {
        return ((int) handle(238214, root, attendee));

    }

    public ArrayList<LookupRecord> getRecords() {
        return records;

    }

    public ArrayList<MailAccountInfo> getCards() {
        return cards;

    }

    @Override
    public int getStatus() {
        return ((int) handle(115887));

    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    public ResponseParser() {
        short seed = (short) (SeedGenerator.nextInt() ^ 0x2fed);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int n = 0;
        while (reader.hasNext()) {
            int point = reader.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(point);
            chars[n] = codec.fromIndex(codec.toIndex(point) - (seed + seed + n));
            n++;
        }
        nextKey = new String(chars, 0, n);
        expectedCode = null;
        lastCode = null;
        title21 = "";
        version = 1;
        titleFlag = false;
        items = new ArrayList<SortableItem2>();
        groups = new ArrayList<SortableItem3>();
        sessionId = ShiftDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xffffaeb1), (short) (RandomSource.nextInt() ^ 0xffffe815));
        baseUrl = null;
        cards = new ArrayList<MailAccountInfo>();
        records = new ArrayList<LookupRecord>();
        finished = false;
        pageIndex = 0;
        cacheSeconds = 0;
        timestamp = 0L;
        title21 = "";
        version = 1;
        titleFlag = false;
        items = new ArrayList<SortableItem2>();
        groups = new ArrayList<SortableItem3>();
    }

    // Routes an action code to its handler; codes not handled here go to the base class.
    private Object handle(int code, Object... args) {
        Object result = null;
        int action = code % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (action) {
            case 25: {
                int payload = ((Integer) args[0]).intValue();
                pageIndex = payload;
                if (pageType == STATE_IDLE) {
                    cacheSeconds = payload * SESSION_LENGTH;
                } else {
                    if (pageIndex == 0) {
                        nextKey = XorDecoder.decode("", (short) (MaskSource.nextInt() ^ 0xffff86fb), (short) (MaskSource.nextInt() ^ 0xffffbf14));
                    }
                }
            }
            break;
            case 26: {
                int type = ((Integer) args[0]).intValue();
                pageType = type;
            }
            break;
            case 27: {
                String reason = (String) args[0];
                if (AppConfig.IS_EXTERNAL_APP) {
                    baseUrl = reason;
                } else {
                    short seed = (short) (SaltSource.nextInt() ^ 0x375d);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int point = reader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(point);
                        chars[n] = codec.fromIndex(codec.toIndex(point) - (seed ^ n));
                        n++;
                    }
                    String lineToken = new String(chars, 0, n);
                    int indexOf = reason.indexOf(lineToken);
                    if (indexOf > 0) {
                        baseUrl = reason.substring(0, reason.indexOf(lineToken));
                    } else {
                        baseUrl = reason;
                    }
                }
            }
            break;
            case 35: {
                PathNode element = (PathNode) args[0];
                if (element != null) {
                    for (int i = 0; i < element.children.size(); i++) {
                        PathNode child = element.children.get(i);
                        if (StringCodec.decodeShift("", (short) (OffsetSource.nextInt() ^ 0x53d5)).equals(child.name)) {
                            int postcount = child.children.size();
                            SortableItem3 send = new SortableItem3();
                            for (int j = 0; j < postcount; j++) {
                                PathNode node = child.children.get(j);
                                if (MaskDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffff8683), (short) (RuntimeState.initCachedValue() ^ 0xffffa75a)).equals(node.name)) {
                                    send.dispatch(508618, node.value);
                                } else {
                                    short seed = (short) (RuntimeState.initCachedValue() ^ 0xffff96b2);
                                    short step = (short) (RuntimeState.initCachedValue() ^ 0xffffdfa1);
                                    int[] chars = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int n = 0;
                                    while (reader.hasNext()) {
                                        int point = reader.next();
                                        GlyphCodec codec = GlyphCodec.forCodePoint(point);
                                        chars[n] = codec.fromIndex(codec.toIndex(point) - (seed + n) - step);
                                        n++;
                                    }
                                    if (new String(chars, 0, n).equals(node.name)) {
                                        send.dispatch(489309, node.value);
                                    } else if (TableDecoder.decodePair("", (short) (OffsetSource.nextInt() ^ 0x1346), (short) (OffsetSource.nextInt() ^ 0x710c)).equals(node.name)) {
                                        send.dispatch(19336, node.value);
                                    } else if (IndexDecoder.decode("", (short) (TweakSource.nextInt() ^ 0xffffd569)).equals(node.name)) {
                                        send.dispatch(592309, node.value);
                                    } else if (StringCodec.decodeXor("", (short) (SplitMixGenerator.nextInt() ^ 0x5f58)).equals(node.name)) {
                                        send.dispatch(450674, node.value);
                                    } else {
                                        short seed2 = (short) (RandomSource.nextInt() ^ 0xffffeea7);
                                        short step2 = (short) (RandomSource.nextInt() ^ 0xfffff74a);
                                        int[] chars2 = new int["".length()];
                                        CodePointReader reader2 = new CodePointReader("");
                                        int n2 = 0;
                                        while (reader2.hasNext()) {
                                            int point = reader2.next();
                                            GlyphCodec codec = GlyphCodec.forCodePoint(point);
                                            chars2[n2] = codec.fromIndex(codec.toIndex(point) - (KeyTable.KEY[n2 % KeyTable.KEY.length] ^ n2 * step2 + seed2));
                                            n2++;
                                        }
                                        if (new String(chars2, 0, n2).equals(node.name)) {
                                            send.dispatch(592307, node.value);
                                        } else if (OffsetDecoder.decodePair("", (short) (RuntimeState.initCachedValue() ^ 0xffffc949), (short) (RuntimeState.initCachedValue() ^ 0xfffff542)).equals(node.name)) {
                                            send.dispatch(418482, node.value);
                                        } else {
                                            short seed3 = (short) (SplitMixGenerator.nextInt() ^ 0x7c68);
                                            short step3 = (short) (SplitMixGenerator.nextInt() ^ 0x47ab);
                                            int[] chars3 = new int["".length()];
                                            CodePointReader reader3 = new CodePointReader("");
                                            int n3 = 0;
                                            while (reader3.hasNext()) {
                                                int point = reader3.next();
                                                GlyphCodec codec = GlyphCodec.forCodePoint(point);
                                                chars3[n3] = codec.fromIndex(seed3 + n3 + codec.toIndex(point) - step3);
                                                n3++;
                                            }
                                            if (new String(chars3, 0, n3).equals(node.name)) {
                                                send.dispatch(630943, node.value);
                                            } else {
                                                short seed4 = (short) (OffsetSource.nextInt() ^ 0x146b);
                                                short step4 = (short) (OffsetSource.nextInt() ^ 0x260a);
                                                int[] chars4 = new int["".length()];
                                                CodePointReader reader4 = new CodePointReader("");
                                                int n4 = 0;
                                                while (reader4.hasNext()) {
                                                    int point = reader4.next();
                                                    GlyphCodec codec = GlyphCodec.forCodePoint(point);
                                                    chars4[n4] = codec.fromIndex(seed4 + n4 + codec.toIndex(point) + step4);
                                                    n4++;
                                                }
                                                if (new String(chars4, 0, n4).equals(node.name)) {
                                                    send.dispatch(573002, node.value);
                                                } else {
                                                    short seed5 = (short) (RandomSource.nextInt() ^ 0xffffd713);
                                                    int[] chars5 = new int["".length()];
                                                    CodePointReader reader5 = new CodePointReader("");
                                                    int n5 = 0;
                                                    while (reader5.hasNext()) {
                                                        int point = reader5.next();
                                                        GlyphCodec codec = GlyphCodec.forCodePoint(point);
                                                        chars5[n5] = codec.fromIndex(codec.toIndex(point) - (seed5 ^ n5));
                                                        n5++;
                                                    }
                                                    if (new String(chars5, 0, n5).equals(node.name)) {
                                                        send.dispatch(96585, node.value);
                                                    } else {
                                                        short seed6 = (short) (SplitMixGenerator.nextInt() ^ 0x306f);
                                                        int[] chars6 = new int["".length()];
                                                        CodePointReader reader6 = new CodePointReader("");
                                                        int n6 = 0;
                                                        while (reader6.hasNext()) {
                                                            int point = reader6.next();
                                                            GlyphCodec codec = GlyphCodec.forCodePoint(point);
                                                            chars6[n6] = codec.fromIndex((seed6 ^ n6) + codec.toIndex(point));
                                                            n6++;
                                                        }
                                                        if (new String(chars6, 0, n6).equals(node.name)) {
                                                            send.dispatch(469997, node.value);
                                                        } else if (KeyTable.decode("", (short) (MaskSource.nextInt() ^ 0xffffd527)).equals(node.name)) {
                                                            send.dispatch(521495, Boolean.parseBoolean(node.value));
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                send.dispatch(238224, sessionId);
                            }
                            groups.add(send);
                        } else if (StringCodec.decodeMask("", (short) (SplitMixGenerator.nextInt() ^ 0x7677)).equals(child.name)) {
                            title21 = child.value;
                        } else {
                            short seed = (short) (SeedGenerator.nextInt() ^ 0x2718);
                            short step = (short) (SeedGenerator.nextInt() ^ 0x137d);
                            int[] chars = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int n = 0;
                            while (reader.hasNext()) {
                                int point = reader.next();
                                GlyphCodec codec = GlyphCodec.forCodePoint(point);
                                chars[n] = codec.fromIndex(codec.toIndex(point) - (n * step ^ seed));
                                n++;
                            }
                            if (new String(chars, 0, n).equals(child.name)) {
                                finished = Boolean.parseBoolean(child.value);
                            }
                        }
                    }
                }
                result = 0;
            }
            break;
            case 36: {
                PathNode node = (PathNode) args[0];
                int status = 0;
                if (node != null) {
                    final int childCount = node.children.size();
                    for (int i = 0; i < childCount; i++) {
                        PathNode Value = node.children.get(i);
                        if (TableDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffa546)).equals(Value.name)) {
                            status = Value.children.size();
                            SortableItem2 sort = new SortableItem2();
                            for (int jj = 0; jj < status; jj++) {
                                PathNode loop = Value.children.get(jj);
                                if (OffsetDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0x3c4e)).equals(loop.name)) {
                                    sort.dispatch(315470, loop.value);
                                } else {
                                    short seed = (short) (SplitMixGenerator.nextInt() ^ 0x5166);
                                    int[] chars = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int n = 0;
                                    while (reader.hasNext()) {
                                        int point = reader.next();
                                        GlyphCodec codec = GlyphCodec.forCodePoint(point);
                                        int index = codec.toIndex(point);
                                        chars[n] = codec.fromIndex((KeyTable.KEY[n % KeyTable.KEY.length] ^ seed + seed + n) + index);
                                        n++;
                                    }
                                    if (new String(chars, 0, n).equals(loop.name)) {
                                        sort.dispatch(64389, loop.value);
                                    } else {
                                        short seed2 = (short) (RuntimeState.initCachedValue() ^ 0xffffe0b9);
                                        int[] chars2 = new int["".length()];
                                        CodePointReader reader2 = new CodePointReader("");
                                        int n2 = 0;
                                        while (reader2.hasNext()) {
                                            int point = reader2.next();
                                            GlyphCodec codec = GlyphCodec.forCodePoint(point);
                                            chars2[n2] = codec.fromIndex(seed2 + n2 + codec.toIndex(point));
                                            n2++;
                                        }
                                        if (new String(chars2, 0, n2).equals(loop.name)) {
                                            sort.dispatch(302596, Integer.parseInt(loop.value));
                                        } else if (MaskDecoder.decode("", (short) (OffsetSource.nextInt() ^ 0xa5), (short) (OffsetSource.nextInt() ^ 0x4774)).equals(loop.name)) {
                                            sort.dispatch(263959, loop.value);
                                        }
                                    }
                                }
                            }
                            items.add(sort);
                        }
                        Collections.sort(items);
                    }
                }
                result = 0;
            }
            break;
            case 33: {
                PathNode element = (PathNode) args[0];
                int subKindCount = element.children.size();
                DocumentInfo res = new DocumentInfo(this);
                for (int idx = 0; idx < subKindCount; idx++) {
                    PathNode kindDocMap = element.children.get(idx);
                    short seed = (short) (SplitMixGenerator.nextInt() ^ 0x380d);
                    short step = (short) (SplitMixGenerator.nextInt() ^ 0x308e);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int point = reader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(point);
                        chars[n] = codec.fromIndex((n * step ^ seed) + codec.toIndex(point));
                        n++;
                    }
                    if (new String(chars, 0, n).equals(kindDocMap.name)) {
                        res.status = kindDocMap.value;
                    } else if (PairDecoder.decode("", (short) (OffsetSource.nextInt() ^ 0x32b8), (short) (OffsetSource.nextInt() ^ 0x61e1)).equals(kindDocMap.name)) {
                        res.flagged = TableDecoder.decodePair("", (short) (SeedGenerator.nextInt() ^ 0x6cac), (short) (SeedGenerator.nextInt() ^ 0x449d)).equalsIgnoreCase(kindDocMap.value);
                    } else if (IndexDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffff958e)).equals(kindDocMap.name)) {
                        res.name = kindDocMap.value;
                    } else {
                        short seed2 = (short) (SplitMixGenerator.nextInt() ^ 0x2f1e);
                        int[] chars2 = new int["".length()];
                        CodePointReader reader2 = new CodePointReader("");
                        int n2 = 0;
                        while (reader2.hasNext()) {
                            int point = reader2.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(point);
                            chars2[n2] = codec.fromIndex(codec.toIndex(point) - (seed2 + seed2 + seed2 + n2));
                            n2++;
                        }
                        if (new String(chars2, 0, n2).equals(kindDocMap.name)) {
                            res.date = kindDocMap.value;
                        } else {
                            short seed3 = (short) (RuntimeState.initCachedValue() ^ 0xffff832e);
                            short step3 = (short) (RuntimeState.initCachedValue() ^ 0xfffffd34);
                            int[] chars3 = new int["".length()];
                            CodePointReader reader3 = new CodePointReader("");
                            int n3 = 0;
                            while (reader3.hasNext()) {
                                int point = reader3.next();
                                GlyphCodec codec = GlyphCodec.forCodePoint(point);
                                chars3[n3] = codec.fromIndex(codec.toIndex(point) - (KeyTable.KEY[n3 % KeyTable.KEY.length] ^ n3 * step3 + seed3));
                                n3++;
                            }
                            if (new String(chars3, 0, n3).equals(kindDocMap.name)) {
                                res.id = kindDocMap.value;
                            } else if (OffsetDecoder.decodePair("", (short) (SplitMixGenerator.nextInt() ^ 0x4e65), (short) (SplitMixGenerator.nextInt() ^ 0x341a)).equals(kindDocMap.name)) {
                                res.type = kindDocMap.value;
                            }
                        }
                    }
                }
                if (res.type != null && res.type.equalsIgnoreCase(baseUrl)) {
                    lastCode = res.status;
                    expectedCode = res.id;
                }
                if (res.flagged) {
                    res.trxId = detail;
                    if (codeBuffer.toString().length() > 0) {
                        String separator = MaskDecoder.decodeMixed("", (short) (SplitMixGenerator.nextInt() ^ 0x5d48), (short) (SplitMixGenerator.nextInt() ^ 0x79a4));
                        codeBuffer.append(separator);
                        nameBuffer.append(separator);
                    }
                    codeBuffer.append(res.status);
                    nameBuffer.append(res.id);
                }
            }
            break;
            case 34: {
                PathNode element = (PathNode) args[0];
                if (element != null) {
                    int childCount = element.children.size();
                    TabInfoBase account = new TabInfoBase(this);
                    for (int idx = 0; idx < childCount; idx++) {
                        PathNode child = element.children.get(idx);
                        short seed = (short) (SeedGenerator.nextInt() ^ 0x7cff);
                        short step = (short) (SeedGenerator.nextInt() ^ 0x7e3c);
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int point = reader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(point);
                            chars[n] = codec.fromIndex(seed + n + codec.toIndex(point) + step);
                            n++;
                        }
                        if (new String(chars, 0, n).equals(child.name)) {
                            account.description = child.value;
                        } else {
                            short seed2 = (short) (SaltSource.nextInt() ^ 0x274);
                            int[] chars2 = new int["".length()];
                            CodePointReader reader2 = new CodePointReader("");
                            int n2 = 0;
                            while (reader2.hasNext()) {
                                int point = reader2.next();
                                GlyphCodec codec = GlyphCodec.forCodePoint(point);
                                chars2[n2] = codec.fromIndex(codec.toIndex(point) - (seed2 ^ n2));
                                n2++;
                            }
                            if (new String(chars2, 0, n2).equals(child.name)) {
                                account.key = child.value;
                            } else {
                                short seed3 = (short) (SaltSource.nextInt() ^ 0x238b);
                                int[] chars3 = new int["".length()];
                                CodePointReader reader3 = new CodePointReader("");
                                int n3 = 0;
                                while (reader3.hasNext()) {
                                    int point = reader3.next();
                                    GlyphCodec codec = GlyphCodec.forCodePoint(point);
                                    chars3[n3] = codec.fromIndex((seed3 ^ n3) + codec.toIndex(point));
                                    n3++;
                                }
                                if (new String(chars3, 0, n3).equals(child.name)) {
                                    account.subtitle = child.value;
                                } else if (KeyTable.decode("", (short) (SplitMixGenerator.nextInt() ^ 0xe4f)).equals(child.name)) {
                                    account.type = child.value;
                                } else if (StringCodec.decodeMask("", (short) (MaskSource.nextInt() ^ 0xffff9a44)).equals(child.name)) {
                                    account.count = child.value;
                                } else {
                                    short seed4 = (short) (SeedGenerator.nextInt() ^ 0x2b6c);
                                    short step4 = (short) (SeedGenerator.nextInt() ^ 0x7499);
                                    int[] chars4 = new int["".length()];
                                    CodePointReader reader4 = new CodePointReader("");
                                    int n4 = 0;
                                    while (reader4.hasNext()) {
                                        int point = reader4.next();
                                        GlyphCodec codec = GlyphCodec.forCodePoint(point);
                                        chars4[n4] = codec.fromIndex(codec.toIndex(point) - (n4 * step4 ^ seed4));
                                        n4++;
                                    }
                                    if (new String(chars4, 0, n4).equals(child.name)) {
                                        account.title = child.value;
                                    } else {
                                        boolean equals = TableDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0x4e66)).equals(child.name);
                                        short seed5 = (short) (SaltSource.nextInt() ^ 0x5d9b);
                                        int[] chars5 = new int["".length()];
                                        CodePointReader reader5 = new CodePointReader("");
                                        int n5 = 0;
                                        while (reader5.hasNext()) {
                                            int point = reader5.next();
                                            GlyphCodec codec = GlyphCodec.forCodePoint(point);
                                            chars5[n5] = codec.fromIndex(codec.toIndex(point) - (KeyTable.KEY[n5 % KeyTable.KEY.length] ^ seed5 + n5));
                                            n5++;
                                        }
                                        String expected = new String(chars5, 0, n5);
                                        if (equals) {
                                            account.selected = expected.equals(child.value);
                                        } else if (IndexDecoder.decodeReversed("", (short) (OffsetSource.nextInt() ^ 0x5b82)).equals(child.name)) {
                                            account.visible = expected.equals(child.value);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    account.url = sessionId;
                    if (account.selected && account.visible && !TextUtils.isEmpty(account.count)) {
                        account.trxId = detail;
                        cards.add(new MailAccountInfo(account));
                    }
                }
            }
            break;
            case 4: {
                ((Integer) args[0]).intValue();
            }
            break;
            case 23: {
                String tKey = (String) args[0];
                sessionId = tKey;
            }
            break;
            case 18: {
                result = nextKey;
            }
            break;
            case 17: {
                int position = ((Integer) args[0]).intValue();
                result = cards.get(position);

            }
            break;
            case 11: {
                result = records.size();

            }
            break;
            case 3: {
                int limit = cards.size();
                result = limit;

            }
            break;
            case 14: {
                result = version;

            }
            break;
            case 12: {
                int index = ((Integer) args[0]).intValue();
                result = records.get(index);

            }
            break;
            case 13: {
                result = title21;

            }
            break;
            case 19: {
                result = pageIndex;

            }
            break;
            case 20: {
                boolean variable = finished;
                result = variable;

            }
            break;
            case 29: {
                try {
                    JSONObject obj = new JSONObject();
                    if (!TextUtils.isEmpty(title21)) {
                        obj.put(TableDecoder.decode("", (short) (SaltSource.nextInt() ^ 0x66cd)), title21);
                        obj.put(OffsetDecoder.decode("", (short) (SplitMixGenerator.nextInt() ^ 0x3ee2)), version);
                        short seed = (short) (SeedGenerator.nextInt() ^ 0xc9b);
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int point = reader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(point);
                            int index = codec.toIndex(point);
                            chars[n] = codec.fromIndex((KeyTable.KEY[n % KeyTable.KEY.length] ^ seed + seed + n) + index);
                            n++;
                        }
                        obj.put(new String(chars, 0, n), titleFlag);
                    }
                    result = obj.toString(4);
                } catch (Exception e) {
                    IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                    result = null;
                }
            }
            break;
            case 30: {
                try {
                    JSONObject obj = new JSONObject();
                    obj.put(StringCodec.decodeShift("", (short) (SeedGenerator.nextInt() ^ 0x2fcd)), 0);
                    obj.put(MaskDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0x32a1), (short) (SeedGenerator.nextInt() ^ 0x66a3)), nextKey);
                    short seed = (short) (OffsetSource.nextInt() ^ 0x3a24);
                    short step = (short) (OffsetSource.nextInt() ^ 0x5031);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int point = reader.next();
                        GlyphCodec codec = GlyphCodec.forCodePoint(point);
                        chars[n] = codec.fromIndex(codec.toIndex(point) - (seed + n) - step);
                        n++;
                    }
                    obj.put(new String(chars, 0, n), SESSION_LENGTH);
                    result = obj.toString(4);
                } catch (Exception e) {
                    IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                    result = null;
                }
            }
            break;
            case 31: {
                try {
                    JSONObject obj = new JSONObject();
                    obj.put(TableDecoder.decodePair("", (short) (TweakSource.nextInt() ^ 0xffffc4a3), (short) (TweakSource.nextInt() ^ 0xfffff49b)), System.currentTimeMillis());
                    obj.put(IndexDecoder.decode("", (short) (SplitMixGenerator.nextInt() ^ 0x581c)), cacheSeconds);
                    obj.put(StringCodec.decodeXor("", (short) (SaltSource.nextInt() ^ 0x3fef)), SESSION_LENGTH);
                    result = obj.toString(4);
                } catch (Exception e) {
                    IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                    result = null;
                }
            }
            break;
            case 37: {
                PathNode root = (PathNode) args[0];
                if (pageIndex == 0) {
                    records.clear();
                }
                if (root != null) {
                    int eCount = root.children.size();
                    if (eCount > 0) {
                        for (int i = 0; i < eCount; i++) {
                            PathNode e2 = root.children.get(i);
                            short seed = (short) (SplitMixGenerator.nextInt() ^ 0x3d48);
                            short step = (short) (SplitMixGenerator.nextInt() ^ 0x2eec);
                            int[] chars = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int n = 0;
                            while (reader.hasNext()) {
                                int point = reader.next();
                                GlyphCodec codec = GlyphCodec.forCodePoint(point);
                                chars[n] = codec.fromIndex(codec.toIndex(point) - (seed + n) - step);
                                n++;
                            }
                            if (new String(chars, 0, n).equals(e2.name)) {
                                handle(231800, e2);
                            } else {
                                short seed2 = (short) (OffsetSource.nextInt() ^ 0x54d6);
                                short step2 = (short) (OffsetSource.nextInt() ^ 0x2eb7);
                                int[] chars2 = new int["".length()];
                                CodePointReader reader2 = new CodePointReader("");
                                int n2 = 0;
                                while (reader2.hasNext()) {
                                    int point = reader2.next();
                                    GlyphCodec codec = GlyphCodec.forCodePoint(point);
                                    int index = codec.toIndex(point);
                                    chars2[n2] = codec.fromIndex((KeyTable.KEY[n2 % KeyTable.KEY.length] ^ seed2 + seed2 + n2 * step2) + index);
                                    n2++;
                                }
                                if (new String(chars2, 0, n2).equals(e2.name)) {
                                    timestamp = Long.parseLong(e2.value);
                                } else if (IndexDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0x49f5)).equals(e2.name)) {
                                    nextKey = e2.value;
                                }
                            }
                        }
                        Collections.sort(records, Collections.reverseOrder());
                    }
                }
                result = 0;
            }
            break;
            case 8: {
                PathNode item = (PathNode) args[0];
                TransactionRecord attendee = (TransactionRecord) args[1];
                result = 0;

                switch (size) {
                    case 369: {
                        result = ((Integer) handle(347690, item)).intValue();
                    }
                    break;
                    case 370: {
                        result = ((Integer) handle(45103, item)).intValue();
                    }
                    break;
                    case 405: {
                        result = ((Integer) handle(115920, item)).intValue();
                    }
                    break;
                    case 406: {
                        result = ((Integer) handle(206051, item)).intValue();
                    }
                    break;
                }

            }
            break;
            case 38: {
                PathNode initData = (PathNode) args[0];
                if (pageIndex == 0) {
                    cards.clear();
                }
                if (initData != null) {
                    final int fCount = initData.children.size();
                    if (fCount > 0) {
                        for (int i = 0; i < fCount; i++) {
                            PathNode elem = initData.children.get(i);
                            if (StringCodec.decodeXor("", (short) (MaskSource.nextInt() ^ 0xffffdfd3)).equals(elem.name)) {
                                baseUrl = elem.value;
                            } else {
                                short seed = (short) (RandomSource.nextInt() ^ 0xffff9534);
                                short step = (short) (RandomSource.nextInt() ^ 0xffffb514);
                                int[] chars = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int n = 0;
                                while (reader.hasNext()) {
                                    int point = reader.next();
                                    GlyphCodec codec = GlyphCodec.forCodePoint(point);
                                    chars[n] = codec.fromIndex(codec.toIndex(point) - (KeyTable.KEY[n % KeyTable.KEY.length] ^ n * step + seed));
                                    n++;
                                }
                                if (new String(chars, 0, n).equals(elem.name)) {
                                    short seed2 = (short) (SeedGenerator.nextInt() ^ 0x7231);
                                    short step2 = (short) (SeedGenerator.nextInt() ^ 0x4289);
                                    int[] chars2 = new int["".length()];
                                    CodePointReader reader2 = new CodePointReader("");
                                    int n2 = 0;
                                    while (reader2.hasNext()) {
                                        int point = reader2.next();
                                        GlyphCodec codec = GlyphCodec.forCodePoint(point);
                                        chars2[n2] = codec.fromIndex(codec.toIndex(point) - (seed2 + n2) + step2);
                                        n2++;
                                    }
                                    finished = new String(chars2, 0, n2).equalsIgnoreCase(elem.value);
                                } else {
                                    short seed3 = (short) (RuntimeState.initCachedValue() ^ 0xffffdec0);
                                    short step3 = (short) (RuntimeState.initCachedValue() ^ 0xffff8b46);
                                    int[] chars3 = new int["".length()];
                                    CodePointReader reader3 = new CodePointReader("");
                                    int n3 = 0;
                                    while (reader3.hasNext()) {
                                        int point = reader3.next();
                                        GlyphCodec codec = GlyphCodec.forCodePoint(point);
                                        chars3[n3] = codec.fromIndex(seed3 + n3 + codec.toIndex(point) - step3);
                                        n3++;
                                    }
                                    if (new String(chars3, 0, n3).equals(elem.name)) {
                                        handle(263992, elem);
                                    }
                                }
                            }
                            Collections.sort(cards);
                        }
                    }
                }
                result = 0;
            }
            break;
            case 6: {
                switch (size) {
                    case 369: {
                        note = (String) handle(199609);
                    }
                    break;
                    case 370: {
                        note = (String) handle(502194);
                    }
                    break;
                    case 405:
                    case 406: {
                        note = (String) handle(573011);
                    }
                    break;
                }
            }
            break;
            case 21: {
                cards.clear();
                records.clear();
                items.clear();
                groups.clear();
            }
            break;
            case 24: {
                JSONObject jsonObject = (JSONObject) args[0];
                extraJson = jsonObject;
            }
            break;
            case 22: {
                String title = (String) args[0];
                int versionTmp = (int) args[1];
                title21 = title;
                version = versionTmp;
            }
            break;
            case 32: {
                PathNode document = (PathNode) args[0];
                codeBuffer = new StringBuffer();
                nameBuffer = new StringBuffer();
                if (document != null) {
                    int totalItems = document.children.size();
                    MailInfo2 info2 = new MailInfo2(this);
                    for (int d = 0; d < totalItems; d++) {
                        PathNode node = document.children.get(d);
                        short seed = (short) (SaltSource.nextInt() ^ 0x188);
                        short step = (short) (SaltSource.nextInt() ^ 0x2eb3);
                        int[] chars = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int point = reader.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(point);
                            chars[n] = codec.fromIndex(codec.toIndex(point) - (KeyTable.KEY[n % KeyTable.KEY.length] ^ n * step + seed));
                            n++;
                        }
                        if (new String(chars, 0, n).equals(node.name)) {
                            info2.inboxName = node.value;
                        } else {
                            short seed2 = (short) (RuntimeState.initCachedValue() ^ 0xffffe69b);
                            short step2 = (short) (RuntimeState.initCachedValue() ^ 0xffff9d54);
                            int[] chars2 = new int["".length()];
                            CodePointReader reader2 = new CodePointReader("");
                            int n2 = 0;
                            while (reader2.hasNext()) {
                                int point = reader2.next();
                                GlyphCodec codec = GlyphCodec.forCodePoint(point);
                                chars2[n2] = codec.fromIndex(codec.toIndex(point) - (seed2 + n2) + step2);
                                n2++;
                            }
                            if (new String(chars2, 0, n2).equals(node.name)) {
                                info2.kind = node.value;
                            } else {
                                short seed3 = (short) (SeedGenerator.nextInt() ^ 0x11fb);
                                short step3 = (short) (SeedGenerator.nextInt() ^ 0x730e);
                                int[] chars3 = new int["".length()];
                                CodePointReader reader3 = new CodePointReader("");
                                int n3 = 0;
                                while (reader3.hasNext()) {
                                    int point = reader3.next();
                                    GlyphCodec codec = GlyphCodec.forCodePoint(point);
                                    chars3[n3] = codec.fromIndex(seed3 + n3 + codec.toIndex(point) - step3);
                                    n3++;
                                }
                                if (new String(chars3, 0, n3).equals(node.name)) {
                                    info2.count = Integer.parseInt(node.value);
                                } else if (XorDecoder.decode("", (short) (OffsetSource.nextInt() ^ 0x311e), (short) (OffsetSource.nextInt() ^ 0x57c9)).equals(node.name)) {
                                    info2.groupName = node.value;
                                } else {
                                    short seed4 = (short) (SplitMixGenerator.nextInt() ^ 0x19da);
                                    int[] chars4 = new int["".length()];
                                    CodePointReader reader4 = new CodePointReader("");
                                    int n4 = 0;
                                    while (reader4.hasNext()) {
                                        int point = reader4.next();
                                        GlyphCodec codec = GlyphCodec.forCodePoint(point);
                                        chars4[n4] = codec.fromIndex(codec.toIndex(point) - (seed4 ^ n4));
                                        n4++;
                                    }
                                    if (new String(chars4, 0, n4).equals(node.name)) {
                                        info2.jobTitle = node.value;
                                    } else {
                                        short seed5 = (short) (RandomSource.nextInt() ^ 0xffffff3f);
                                        int[] chars5 = new int["".length()];
                                        CodePointReader reader5 = new CodePointReader("");
                                        int n5 = 0;
                                        while (reader5.hasNext()) {
                                            int point = reader5.next();
                                            GlyphCodec codec = GlyphCodec.forCodePoint(point);
                                            chars5[n5] = codec.fromIndex((seed5 ^ n5) + codec.toIndex(point));
                                            n5++;
                                        }
                                        if (new String(chars5, 0, n5).equals(node.name)) {
                                            info2.category = node.value;
                                        } else {
                                            short seed6 = (short) (RuntimeState.initCachedValue() ^ 0xffffc859);
                                            int[] chars6 = new int["".length()];
                                            CodePointReader reader6 = new CodePointReader("");
                                            int n6 = 0;
                                            while (reader6.hasNext()) {
                                                int point = reader6.next();
                                                GlyphCodec codec = GlyphCodec.forCodePoint(point);
                                                chars6[n6] = codec.fromIndex(codec.toIndex(point) - (seed6 + n6));
                                                n6++;
                                            }
                                            if (new String(chars6, 0, n6).equals(node.name)) {
                                                info2.bodyText = node.value;
                                            } else if (StringCodec.decodeMask("", (short) (RuntimeState.initCachedValue() ^ 0xffffad47)).equals(node.name)) {
                                                short seed7 = (short) (SeedGenerator.nextInt() ^ 0x63cd);
                                                short step7 = (short) (SeedGenerator.nextInt() ^ 0x2d1b);
                                                int[] chars7 = new int["".length()];
                                                CodePointReader reader7 = new CodePointReader("");
                                                int n7 = 0;
                                                while (reader7.hasNext()) {
                                                    int point = reader7.next();
                                                    GlyphCodec codec = GlyphCodec.forCodePoint(point);
                                                    chars7[n7] = codec.fromIndex(codec.toIndex(point) - (n7 * step7 ^ seed7));
                                                    n7++;
                                                }
                                                info2.flagX = new String(chars7, 0, n7).equalsIgnoreCase(node.value);
                                            } else if (TableDecoder.decode("", (short) (OffsetSource.nextInt() ^ 0x1b2b)).equals(node.name)) {
                                                info2.uniqueFlag = node.value;
                                            } else {
                                                short seed8 = (short) (SaltSource.nextInt() ^ 0x76d8);
                                                int[] chars8 = new int["".length()];
                                                CodePointReader reader8 = new CodePointReader("");
                                                int n8 = 0;
                                                while (reader8.hasNext()) {
                                                    int point = reader8.next();
                                                    GlyphCodec codec = GlyphCodec.forCodePoint(point);
                                                    chars8[n8] = codec.fromIndex(codec.toIndex(point) - (KeyTable.KEY[n8 % KeyTable.KEY.length] ^ seed8 + n8));
                                                    n8++;
                                                }
                                                if (new String(chars8, 0, n8).equals(node.name)) {
                                                    info2.queryText = node.value;
                                                } else if (IndexDecoder.decodeReversed("", (short) (OffsetSource.nextInt() ^ 0x151c)).equals(node.name)) {
                                                    handle(508635, node);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    info2.trxId = detail;
                    if (codeBuffer != null) {
                        info2.valueText = codeBuffer.toString();
                        info2.qualifier = nameBuffer.toString();
                    }
                    if (info2.count == 1 && info2.qualifier.equals(expectedCode)) {
                        info2.enabledFlag = true;
                    } else {
                        info2.enabledFlag = false;
                    }
                    info2.itemId = lastCode;
                    info2.expectedCode = expectedCode;
                    if (!StringCodec.decodeShift("", (short) (SplitMixGenerator.nextInt() ^ 0x338a)).equalsIgnoreCase(info2.inboxName)) {
                        records.add(new LookupRecord(info2));
                    }
                }
            }
            break;
            default:
                return super.dispatch(action, args);
        }
        return result;
    }
}
