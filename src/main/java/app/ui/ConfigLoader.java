package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.data.tasks.TasksGroupInfo;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

// Dispatch for the setters of the configuration fields, for reading the raw settings
// resource and for building the channel and scheduled-item lists from parsed nodes.
public class ConfigLoader extends BaseAttachment {
    public String lastKey;
    public boolean includeSignature;
    public String landingUrl;
    public boolean bannerEnabled;
    public int mailboxType;
    public boolean debugMode;
    public InputStream inputStream;
    public boolean interstitialEnabled;
    public String appSignature;
    public int pageCount;
    public HashMap<String, String> attributes;
    public boolean hasCustomName;
    public int pageIndex = 0;
    public String appId = null;
    public String appName = null;
    public String emailAddress = null;
    public String channelId = null;
    public String accountName = null;
    public String userAgent = "";
    public String detailText = "";
    public String errorText = "";
    public String carrier = "";
    public int accountIndex = -1;
    public String groupText = "";
    public String languageTag = "";
    public String categoryText = "";
    public String iconUrl = "";
    public String body2 = "";
    public String clickUrl = "";
    public String impressionUrl = "";
    public String category = "";
    public String encryptedPassword = "";
    public String description12 = "";
    public String contentType = "";
    public ArrayList<ListEntry> entries = new ArrayList<>();
    public ArrayList<TasksGroupInfo> taskGroups = new ArrayList<>();
    public ArrayList<ScheduledItem> scheduledItems = new ArrayList<>();
    public ArrayList<BoardItem> channels = new ArrayList<>();
    public boolean enabled2;
    public int retryCount;
    public int height;
    public int maxRetries;
    public boolean autoRefresh;
    public boolean cacheEnabled;
    public boolean isAutoSync;
    public boolean isFlagged;
    public int rawResourceId;

    private Object dispatchCommand(int code, Object... args) throws Throwable {
        Object result = null;
        int op = code % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (op) {
            case 85: {
                PathNode node = (PathNode) args[0];
                int size = node.children.size();
                StringStore store = new StringStore();
                for (int i = 0; i < size; i++) {
                    PathNode child = node.children.get(i);
                    String text = child.name;
                    if (BufferAndMathUtils.transformText("", (short) (SlotStore.loadSeed32() ^ 0x3e55), (short) (SlotStore.loadSeed32() ^ 0x78cc))
                        .equals(text)) {
                        store.dispatch(392744, child.value);
                        }
                    else if (CryptoUtils.decodeStringB("", (short) (RandomSource.probeIntSize() ^ 0xffffef9a),
                                             (short) (RandomSource.probeIntSize() ^ 0xffffe800)).equals(text)) {
                        store.dispatch(457123, child.value);
                        }
                    else if (DocFileUtils.decodeLabel("", (short) (SeedGenerator.nextInt() ^ 0x2801)).equals(text)) {
                        store.dispatch(502185, child.value);
                        }
                    else if (ObfuscatedStrings3.decodeWithOffset("", (short) (SlotStore.loadSeed32() ^ 0x454f)).equals(text)) {
                        store.dispatch(521508, child.value);
                        }
                    else if (ReflectionStrings.decodeXorSum("",
                                             (short) (RandomSource.probeIntSize() ^ 0xffff9d04),
                                             (short) (RandomSource.probeIntSize() ^ 0xffff9540)).equals(text)) {
                        store.dispatch(476448, child.value);
                        }
                    else if (ReflectionStrings.decodeShiftSum("",
                                             (short) (RandomSource.probeIntSize() ^ 0xffffc553),
                                             (short) (RandomSource.probeIntSize() ^ 0xffffd999)).equals(text)) {
                        store.dispatch(489311, child.value);
                        }
                    else {
                        short decodedShort = (short) (RuntimeState.initCachedValue() ^ 0xffffd20f);
                        short decodedShort2 = (short) (RuntimeState.initCachedValue() ^ 0xffffbd2b);
                        int[] codePoints = new int["".length()];
                        CharStream input = new CharStream("");
                        int index = 0;
                        while (input.hasNext()) {
                            int codePoint = input.nextChar();
                            Codec codec = Codec.codecFor(codePoint);
                            codePoints[index] = codec.decode(decodedShort + index + codec.offsetOf(codePoint) - decodedShort2);
                            index++;
                        }
                        if (new String(codePoints, 0, index).equals(text)) {
                            store.dispatch(315493, child.value);
                            }
                        else if (HashUtil.decodeString("", (short) (RandomSource.probeIntSize() ^ 0xffff927e),
                                             (short) (RandomSource.probeIntSize() ^ 0xffffd032)).equals(text)) {
                            store.dispatch(70850, child.value);
                            }
                        else if (IoUtils.unscrambleText("",
                                             (short) (RandomSource.probeIntSize() ^ 0xffffd3a0)).equals(text)) {
                            store.dispatch(457127, child.value);
                            }
                        else {
                            short mask = (short) (RandomSource2.nextInt2() ^ 0xffffb2f2);
                            int[] buffer = new int["".length()];
                            CharStream chars = new CharStream("");
                            int bufPos = 0;
                            while (chars.hasNext()) {
                                int rawCh = chars.nextChar();
                                Codec rawCodec = Codec.codecFor(rawCh);
                                buffer[bufPos] = rawCodec.decode(
                                    (mask ^ bufPos) + rawCodec.offsetOf(rawCh));
                                bufPos++;
                            }
                            String decoded = new String(buffer, 0, bufPos);
                            if (decoded.equals(text)) {
                                store.dispatch(238240, child.value);
                                }
                            else if (DecodeTable.decodeString("",
                                                 (short) (SlotStore.loadSeed32() ^ 0x1f4e)).equals(text)) {
                                store.dispatch(70851, child.value);
                                }
                            else if (ObfuscatedStrings3.decodeWithAdjust("", (short) (RandomSource2.nextInt2() ^ 0xffff83bc)).equals(
                                         text)) {
                                store.dispatch(437819, child.value);
                                }
                            else {
                                short s = (short) (SeedGenerator.nextInt() ^ 0xc4e);
                                short s2 = (short) (SeedGenerator.nextInt() ^ 0x3162);
                                int[] iArr = new int["".length()];
                                CharStream cs = new CharStream("");
                                int k = 0;
                                while (cs.hasNext()) {
                                    int c = cs.nextChar();
                                    Codec codec = Codec.codecFor(c);
                                    iArr[k] = codec.decode(
                                        codec.offsetOf(c) - (s ^ k * s2));
                                    k++;
                                }
                                String decodedB = new String(iArr, 0, k);
                                if (decodedB.equals(text)) {
                                    store.dispatch(115908, child.value);
                                    }
                                else if (CryptoUtils.decodeStringA("", (short) (RandomSource2.nextInt2() ^ 0xffffbaef)).equals(
                                             text)) {
                                    store.dispatch(212473, child.value);
                                    }
                                else {
                                    short seed = (short) (SeedGenerator.nextInt() ^ 0x936);
                                    int[] chars2Buf = new int["".length()];
                                    CharStream chars2 = new CharStream("");
                                    int ci = 0;
                                    while (chars2.hasNext()) {
                                        int ch2 = chars2.nextChar();
                                        Codec codec2 = Codec.codecFor(ch2);
                                        chars2Buf[ci] = codec2.decode(
                                            codec2.offsetOf(ch2) - (DecodeTable.table[ci % DecodeTable.table.length] ^ (seed + ci)));
                                        ci++;
                                    }
                                    String decodedC = new String(chars2Buf, 0, ci);
                                    if (decodedC.equals(text)) {
                                        store.dispatch(515067, child.value);
                                        }
                                    else if (DocFileUtils.decodeText("", (short) (SlotStore.loadSeed32() ^ 0x9c)).equals(
                                                 text)) {
                                        store.dispatch(64400, child.value);
                                        }
                                    else if (ObfuscatedStrings3.decodeWithIndex("",
                                                         (short) (MersenneRandom.nextInt() ^ 0x3c2f)).equals(text)) {
                                        store.dispatch(103030, child.value);
                                        }
                                }
                            }
                        }
                    }
                }
                dispatchTask(283368, store);
                result = 0;
            }
            break;
            case 84: {
                PathNode node = (PathNode) args[0];
                int size = node.children.size();
                for (int i = 0; i < size; i++) {
                    PathNode child = node.children.get(i);
                    short mask = (short) (RandomSource2.nextInt2() ^ 0xffff99ec);
                    short seed = (short) (RandomSource2.nextInt2() ^ 0xfffface8);
                    int[] chars3Buf = new int["".length()];
                    CharStream chars3 = new CharStream("");
                    int idx = 0;
                    while (chars3.hasNext()) {
                        int ch3 = chars3.nextChar();
                        Codec codec3 = Codec.codecFor(ch3);
                        chars3Buf[idx] = codec3.decode(
                            codec3.offsetOf(ch3) - (idx * seed ^ mask));
                        idx++;
                    }
                    String decodedD = new String(chars3Buf, 0, idx);
                    if (decodedD.equals(child.name)) {
                        this.totalCount = Integer.parseInt(child.value);
                        }
                    else {
                        short s4 = (short) (RandomSource3.nextInt3() ^ 0x4177);
                        int[] arr4 = new int["".length()];
                        CharStream cs4 = new CharStream("");
                        int k4 = 0;
                        while (cs4.hasNext()) {
                            int c4 = cs4.nextChar();
                            Codec cd4 = Codec.codecFor(c4);
                            arr4[k4] = cd4.decode(
                                cd4.offsetOf(c4) + (s4 + s4 + s4 + k4));
                            k4++;
                        }
                        String decodedE = new String(arr4, 0, k4);
                        if (decodedE.equals(child.name)) {
                            int subSize = child.children.size();
                            BoardItem item = new BoardItem();
                            for (int j = 0; j < subSize; j++) {
                                PathNode subChild = child.children.get(j);
                                short s5 = (short) (RandomSource2.nextInt2() ^ 0xffffbfed);
                                int[] arr5 = new int["".length()];
                                CharStream cs5 = new CharStream("");
                                int k5 = 0;
                                while (cs5.hasNext()) {
                                    int c5 = cs5.nextChar();
                                    Codec cd5 = Codec.codecFor(c5);
                                    arr5[k5] = cd5.decode(
                                        cd5.offsetOf(c5) - (s5 + k5 ^ DecodeTable.table[k5 % DecodeTable.table.length]));
                                    k5++;
                                }
                                String decodedF = new String(arr5, 0, k5);
                                if (decodedF.equals(subChild.name)) {
                                    item.title = subChild.value;
                                    }
                                else {
                                    String decodedG = DocFileUtils.decodeText("",
                                                         (short) (RandomSource2.nextInt2() ^ 0xffff9858));
                                    if (decodedG.equals(subChild.name)) {
                                        item.subtitle = subChild.value;
                                        }
                                    else {
                                        String decodedH = ObfuscatedStrings3.decodeWithIndex("", (short) (SlotStore.loadSeed32() ^ 0x4fec));
                                        if (decodedH.equals(subChild.name)) {
                                            item.note = subChild.value;
                                            }
                                        }
                                    }
                            }
                            String cmpMarker = BundleParser.decodeChars("",
                                                     (short) (RandomSource3.nextInt3() ^ 0xbf),
                                                     (short) (RandomSource3.nextInt3() ^ 0x74da));
                            if (!cmpMarker.equals(item.marker)) {
                                this.channels.add(item);
                            }
                        }
                    }
                }
                result = 0;
            }
            break;
            default:
                result = dispatch44(op, args);
                break;
            case 62: {
                int idx = (Integer) args[0];
                this.entries.remove(idx);
            }
            break;
            case 63: {
                int idx = (Integer) args[0];
                this.taskGroups.remove(idx);
            }
            break;
            case 64: {
                this.pageIndex = (Integer) args[0];
            }
            break;
            case 65: {
                this.accountIndex = (Integer) args[0];
            }
            break;
            case 68: {
                String platform = (String) args[0];
                String level = (String) args[1];
                String band = (String) args[2];
                String mode = (String) args[3];
                String ext = (String) args[4];
                String ver = (String) args[5];
                this.languageTag = platform;
                this.categoryText = level;
                this.iconUrl = band;
                this.body2 = mode;
                this.clickUrl = ext;
                this.impressionUrl = ver;
            }
            break;
            case 69: {
                String src = (String) args[0];
                String target = (String) args[1];
                String codec = (String) args[2];
                String level = (String) args[3];
                String mode = (String) args[4];
                this.languageTag = src;
                this.categoryText = target;
                this.iconUrl = codec;
                this.clickUrl = level;
                this.impressionUrl = mode;
            }
            break;
            case 70: {
                String useTls = (String) args[0];
                this.description12 = useTls;
            }
            break;
            case 71: {
                String username = (String) args[0];
                String password = (String) args[1];
                this.lastKey = password;
            }
            break;
            case 72: {
                String password = (String) args[0];
                this.encryptedPassword = password;
            }
            break;
            case 73: {
                String server = (String) args[0];
                String port = (String) args[1];
                this.encryptedPassword = server;
                this.landingUrl = port;
            }
            break;
            case 74: {
                boolean flag = (Boolean) args[0];
                this.enabled2 = flag;
            }
            break;
            case 75: {
                String host = (String) args[0];
                if (this.attributes == null) {
                    this.attributes = new HashMap<String, String>();
                }
                this.attributes.put(host, null);
            }
            break;
            case 77: {
                String tag = (String) args[0];
                this.languageTag = tag;
            }
            break;
            case 78: {
                String filePath = (String) args[0];
                String fileName = (String) args[1];
                String mimeType = (String) args[2];
                String fileSize = (String) args[3];
                String apiVersion = (String) args[4];
                String host = (String) args[5];
                String port = (String) args[6];
                String scheme = (String) args[7];
                String area = (String) args[8];
                int width = (Integer) args[9];
                String productId = (String) args[10];
                String strArg11 = (String) args[11];
                int intArg12 = (Integer) args[12];
                int intArg13 = (Integer) args[13];
                int intArg14 = (Integer) args[14];
                int intArg15 = (Integer) args[15];
                boolean boolArg16 = (Boolean) args[16];
                boolean boolArg17 = (Boolean) args[17];
                boolean boolArg18 = (Boolean) args[18];
                boolean boolArg19 = (Boolean) args[19];
                boolean boolArg20 = (Boolean) args[20];
                boolean boolArg21 = (Boolean) args[21];
                boolean boolArg22 = (Boolean) args[22];
                int intArg23 = (Integer) args[23];
                String strArg24 = (String) args[24];
                this.appId = filePath;
                this.appName = fileName;
                this.emailAddress = mimeType;
                this.channelId = fileSize;
                this.accountName = apiVersion;
                this.userAgent = host;
                this.detailText = port;
                this.errorText = scheme;
                this.carrier = area;
                this.mailboxType = width;
                this.groupText = productId;
                this.contentType = strArg11;
                this.height = intArg12;
                this.maxRetries = intArg13;
                this.retryCount = intArg14;
                this.pageCount = intArg15;
                this.isFlagged = boolArg16;
                this.autoRefresh = boolArg17;
                this.cacheEnabled = boolArg18;
                this.isAutoSync = boolArg19;
                this.bannerEnabled = boolArg20;
                this.interstitialEnabled = boolArg21;
                this.includeSignature = boolArg22;
                this.accountIndex = intArg23;
                this.appSignature = strArg24;
            }
            break;
            case 79: {
                int bufferSize = (Integer) args[0];
                int timeout = (Integer) args[1];
                int maxConnections = (Integer) args[2];
                int poolSize = (Integer) args[3];
                boolean tcpNoDelay = (Boolean) args[4];
                boolean keepAlive = (Boolean) args[5];
                boolean reuseAddr = (Boolean) args[6];
                boolean soLinger = (Boolean) args[7];
                boolean debugMode = (Boolean) args[8];
                int linger = (Integer) args[9];
                boolean gzipCompression = (Boolean) args[10];
                boolean useLegacyDecode = (Boolean) args[11];
                this.height = bufferSize;
                this.maxRetries = timeout;
                this.retryCount = maxConnections;
                this.pageCount = poolSize;
                this.isFlagged = tcpNoDelay;
                this.autoRefresh = keepAlive;
                this.cacheEnabled = reuseAddr;
                this.isAutoSync = soLinger;
                this.bannerEnabled = debugMode;
                this.hasCustomName = gzipCompression;
                this.accountIndex = linger;
                this.debugMode = useLegacyDecode;
            }
            break;
            case 80: {
                boolean key = (Boolean) args[0];
                boolean iv = (Boolean) args[1];
                this.interstitialEnabled = key;
                this.isFlagged = iv;
            }
            break;
            case 81: {
                String salt = (String) args[0];
                this.category = salt;
            }
            break;
            case 86: {
                PathNode node = (PathNode) args[0];
                int size = node.children.size();
                for (int i = 0; i < size; i++) {
                    PathNode child = node.children.get(i);
                    short s = (short) (RandomSource2.nextInt2() ^ 0xffff8726);
                    short s1 = (short) (RandomSource2.nextInt2() ^ 0xffffd94d);
                    int[] arr = new int["".length()];
                    CharStream cs = new CharStream("");
                    int k = 0;
                    while (cs.hasNext()) {
                        int c = cs.nextChar();
                        Codec cd = Codec.codecFor(c);
                        arr[k] = cd.decode((k * s1 ^ s) + cd.offsetOf(c));
                        k++;
                    }
                    if (new String(arr, 0, k).equals(child.name)) {
                        int subSize = child.children.size();
                        ScheduledItem item = new ScheduledItem();
                        for (int j = 0; j < subSize; j++) {
                            PathNode subChild = child.children.get(j);
                            short s2 = (short) (RandomSource.probeIntSize() ^ 0xffffc221);
                            short s3 = (short) (RandomSource.probeIntSize() ^ 0xffffb8dc);
                            int[] arr1 = new int["".length()];
                            CharStream cs1 = new CharStream("");
                            int k1 = 0;
                            while (cs1.hasNext()) {
                                int c1 = cs1.nextChar();
                                Codec cd1 = Codec.codecFor(c1);
                                arr1[k1] = cd1.decode(cd1.offsetOf(c1) - (s2 + k1) - s3);
                                k1++;
                            }
                            if (new String(arr1, 0, k1).equals(subChild.name)) {
                                item.key = subChild.value;
                            } else {
                                short s4 = (short) (RuntimeState.initCachedValue() ^ 0xffffef17);
                                short s5 = (short) (RuntimeState.initCachedValue() ^ 0xffffbe1f);
                                int[] arr2 = new int["".length()];
                                CharStream cs2 = new CharStream("");
                                int k2 = 0;
                                while (cs2.hasNext()) {
                                    int c2 = cs2.nextChar();
                                    Codec cd2 = Codec.codecFor(c2);
                                    int offset = cd2.offsetOf(c2);
                                    arr2[k2] = cd2.decode((DecodeTable.table[k2 % DecodeTable.table.length] ^ s4 + s4 + k2 * s5) + offset);
                                    k2++;
                                }
                                if (new String(arr2, 0, k2).equals(subChild.name)) {
                                    item.label = subChild.value;
                                } else {
                                    short s6 = (short) (RandomSource3.nextInt3() ^ 0x348c);
                                    int[] arr3 = new int["".length()];
                                    CharStream cs3 = new CharStream("");
                                    int k3 = 0;
                                    while (cs3.hasNext()) {
                                        int c3 = cs3.nextChar();
                                        Codec cd3 = Codec.codecFor(c3);
                                        arr3[k3] = cd3.decode(s6 + s6 + k3 + cd3.offsetOf(c3));
                                        k3++;
                                    }
                                    if (new String(arr3, 0, k3).equals(subChild.name)) {
                                        item.text = subChild.value;
                                    } else if (ObfuscatedStrings3.decodeWithOffset("",
                                            (short) (RandomSource.probeIntSize() ^ 0xffffb3ed)).equals(subChild.name)) {
                                        item.target = subChild.value;
                                    } else if (ReflectionStrings.decodeXorSum("",
                                            (short) (RandomSource2.nextInt2() ^ 0xffffd131), (short) (RandomSource2.nextInt2() ^ 0xffffaa76))
                                            .equals(subChild.name)) {
                                        try {
                                            DateUtil.parseInto(item.startDate, subChild.value);
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                    } else if (ReflectionStrings.decodeShiftSum("",
                                            (short) (RandomSource.probeIntSize() ^ 0xffffb038), (short) (RandomSource.probeIntSize() ^ 0xffffc001))
                                            .equals(subChild.name)) {
                                        try {
                                            DateUtil.parseInto(item.endDate, subChild.value);
                                        } catch (ParseException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        }
                        // Items that have already ended are skipped
                        if (!new Date().after(item.endDate)) {
                            this.scheduledItems.add(item);
                        }
                    }
                }
                result = 0;
            }
            break;
            case 87: {
                PathNode node = (PathNode) args[0];
                Context appContext = MDApp.getAppContext();
                Class<?> contextClass = Class.forName(BundleParser.decodeShifted("",
                        (short) (RuntimeState.initCachedValue() ^ 0xffffcf0e), (short) (RuntimeState.initCachedValue() ^ 0xffffcae3)));
                Class[] paramTypes = new Class[0];
                Object[] callArgs = new Object[0];
                short s = (short) (SlotStore.loadSeed32() ^ 0x61e8);
                short s1 = (short) (SlotStore.loadSeed32() ^ 0x752e);
                int[] arr = new int["".length()];
                CharStream cs = new CharStream("");
                int k = 0;
                while (cs.hasNext()) {
                    int c = cs.nextChar();
                    Codec cd = Codec.codecFor(c);
                    arr[k] = cd.decode(s + k + cd.offsetOf(c) + s1);
                    k++;
                }
                Method method = contextClass.getMethod(new String(arr, 0, k), paramTypes);
                Object resources;
                try {
                    method.setAccessible(true);
                    resources = method.invoke(appContext, callArgs);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                InputStream stream = ((Resources) resources).openRawResource(this.rawResourceId);
                PathNode root = new PathNode();
                boolean parsed;
                try {
                    NodeParser.parse(stream, root);
                    parsed = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    parsed = false;
                } finally {
                    try {
                        stream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (!parsed) {
                    result = -4;
                    break;
                }
                int size = root.children.size();
                PathNode merged = new PathNode();
                for (int i = 0; i < size; i++) {
                    PathNode child = root.children.get(i);
                    Set<String> keys = child.attrs.keySet();
                    int keyCount = keys.size();
                    PathNode found = null;
                    if (keyCount != 0) {
                        Iterator<String> iterator = keys.iterator();
                        String attrName;
                        String attrValue;
                        if (iterator.hasNext()) {
                            attrName = iterator.next();
                            attrValue = child.attrs.get(attrName);
                        } else {
                            attrName = null;
                            attrValue = null;
                        }
                        if (keyCount == 1) {
                            found = (PathNode) node.dispatch(321906, child.name, attrName, attrValue);
                        } else if (keyCount == 2) {
                            found = (PathNode) node.dispatch(489294, child.name, attrName, null);
                        }
                    } else {
                        found = (PathNode) node.dispatch(502170, child.name, null, null);
                    }
                    if (found != null && found.value != null) {
                        merged.dispatch(495727, found);
                    }
                }
                dispatch(495737, new ParsedConfig(merged));
                result = 0;
            }
            break;
            case 88: {
                PathNode node = (PathNode) args[0];
                PathNode entry = PathNode.childNamed(IoUtils.unscrambleText("", (short) (MersenneRandom.nextInt() ^ 0x1652)), node);
                result = entry;
                if (entry != null && entry.value != null) {
                    entry.name = entry.value;
                    PathNode label = PathNode.nodeNamed(ObfuscatedStrings3.decodeWithStep("", (short) (RandomSource2.nextInt2() ^ 0xffff8e03)), node);
                    if (label != null && label.value != null) {
                        entry.value = label.value;
                        break;
                    }
                    short s = (short) (RandomSource3.nextInt3() ^ 0x5908);
                    int[] arr = new int["".length()];
                    CharStream cs = new CharStream("");
                    int k = 0;
                    while (cs.hasNext()) {
                        int c = cs.nextChar();
                        Codec cd = Codec.codecFor(c);
                        arr[k] = cd.decode(cd.offsetOf(c) - (s + k));
                        k++;
                    }
                    ArrayList<PathNode> list = PathNode.nodesNamed(new String(arr, 0, k), node);
                    if (list != null) {
                        StringBuffer buffer = new StringBuffer();
                        for (PathNode item : list) {
                            StringBuffer appended = buffer.append(item.value);
                            short s1 = (short) (RandomSource.probeIntSize() ^ 0xffffbf95);
                            int[] arr1 = new int["".length()];
                            CharStream cs1 = new CharStream("");
                            int k1 = 0;
                            while (cs1.hasNext()) {
                                int c1 = cs1.nextChar();
                                Codec cd1 = Codec.codecFor(c1);
                                arr1[k1] = cd1.decode(cd1.offsetOf(c1) - (s1 + s1 + k1));
                                k1++;
                            }
                            appended.append(new String(arr1, 0, k1));
                        }
                        if (!TextUtils.isEmpty(buffer.toString())) {
                            entry.value = buffer.toString();
                        }
                    }
                }
            }
            break;
        }
        return result;
    }
}
