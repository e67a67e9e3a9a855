package app.ui;

import android.text.TextUtils;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

public class AgreementData extends AckRequest {

    public ArrayList<RecordEntry> entries2 = new ArrayList<RecordEntry>();

    public boolean autoRefresh;
    public boolean cacheEnabled;
    public boolean isHidden;
    public boolean enabled13;

    public boolean isFlagged;
    public boolean hasTarget;
    public boolean debugMode;
    public boolean isAutoSync;

    public int retryCount;
    public int maxRetries;

    public String authorName;
    public String queryText;

    public int height;
    public String noteText;
    public HashMap<String, String> attributes;

    public InputStream dataStream;
    public String lastTag;

    public ArrayList<String> names;
    public ArrayList<String> hashes;
    public ArrayList<String> pendingNames;

    // Parses one section of the node tree; the section is chosen by the opcode.
    private Object processSection(int opcode, Object... args) {

        final int localCaseKey = opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (localCaseKey) {
            case 130: {
                PathNode tree130 = (PathNode) args[0];
                for (int index = 0, size = tree130.children.size(); index < size; index++) {
                    PathNode node = tree130.children.get(index);
                    short key = (short) (SeedHolder.current() ^ 0x609c);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int len = 0;
                    while (cursor.hasMore()) {
                        int ch = cursor.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        codes[len] = mapper.fromCode(key + key + len + mapper.toCode(ch));
                        len++;
                    }
                    if (new String(codes, 0, len).equals(node.name)) {
                        TimedRecord record = new TimedRecord();
                        for (int i = 0; i < node.children.size(); i++) {
                            PathNode fNode = node.children.get(i);
                            short key2 = (short) (SlotStore.loadSeed32() ^ 0x4839);
                            int[] codes2 = new int["".length()];
                            CharCursor cursor2 = new CharCursor("");
                            int len2 = 0;
                            while (cursor2.hasMore()) {
                                int ch = cursor2.next();
                                CharMapper mapper = CharMapper.forChar(ch);
                                codes2[len2] = mapper.fromCode(mapper.toCode(ch) - (key2 + key2 + key2 + len2));
                                len2++;
                            }
                            if (new String(codes2, 0, len2).equals(fNode.name)) {
                                record.dispatch(618061, ((Long) dispatchTask(161102, fNode.value)).longValue());
                            } else if (LabelDecoder.decode("", (short) (SeedCache.current() ^ 0xffffe6ce),
                                    (short) (SeedCache.current() ^ 0xffffbfbb)).equals(fNode.name)) {
                                record.dispatch(424920, fNode.value);
                            } else {
                                short key3 = (short) (SeedTable.current() ^ 0xffffd278);
                                short noise3 = (short) (SeedTable.current() ^ 0xfffffa7e);
                                int[] codes3 = new int["".length()];
                                CharCursor cursor3 = new CharCursor("");
                                int len3 = 0;
                                while (cursor3.hasMore()) {
                                    int ch = cursor3.next();
                                    CharMapper mapper = CharMapper.forChar(ch);
                                    codes3[len3] = mapper.fromCode(mapper.toCode(ch) - (key3 + len3) + noise3);
                                    len3++;
                                }
                                if (new String(codes3, 0, len3).equals(fNode.name)) {
                                    record.dispatch(508611, ((Long) dispatchTask(161102, fNode.value)).longValue());
                                } else if (KeyDecoder.decode("", (short) (SeedHolder.current() ^ 0x6b28),
                                        (short) (SeedHolder.current() ^ 0x43fc)).equals(fNode.name)) {
                                    record.dispatch(122332, fNode.value);
                                }
                            }
                        }
                        dispatchTask(354181, record);
                    }
                }
                dispatchTask(495826);
                return 0;
            }
            case 131: {
                PathNode tree131 = (PathNode) args[0];
                ColorLabel rule4 = new ColorLabel();
                short key = (short) (RuntimeState.initCachedValue() ^ 0xffff8ced);
                short noise = (short) (RuntimeState.initCachedValue() ^ 0xffffc9eb);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int len = 0;
                while (cursor.hasMore()) {
                    int ch = cursor.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    codes[len] = mapper.fromCode(key + len + mapper.toCode(ch) + noise);
                    len++;
                }
                PathNode classroomNode2 = PathNode.findChild(new String(codes, 0, len), tree131);
                if (classroomNode2 != null && classroomNode2.value != null) {
                    rule4.dispatch(521483, classroomNode2.value);
                    short key2 = (short) (SeedTable.current() ^ 0xfffff2b5);
                    int[] codes2 = new int["".length()];
                    CharCursor cursor2 = new CharCursor("");
                    int len2 = 0;
                    while (cursor2.hasMore()) {
                        int ch = cursor2.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        codes2[len2] = mapper.fromCode(mapper.toCode(ch) - (key2 ^ len2));
                        len2++;
                    }
                    PathNode pNode = PathNode.findChild(new String(codes2, 0, len2), tree131);
                    if (pNode != null && pNode.value != null) {
                        rule4.dispatch(476418, pNode.value);
                        dispatchTask(32283, rule4);
                    }
                }
                return 0;
            }
            case 132: {
                PathNode tree132 = (PathNode) args[0];
                for (int index = 0, size = tree132.children.size(); index < size; index++) {
                    PathNode node = tree132.children.get(index);
                    short key = (short) (RuntimeState.initCachedValue() ^ 0xffffe7a7);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int len = 0;
                    while (cursor.hasMore()) {
                        int ch = cursor.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        codes[len] = mapper.fromCode((key ^ len) + mapper.toCode(ch));
                        len++;
                    }
                    if (new String(codes, 0, len).equals(node.name)) {
                        SortableRecord series = new SortableRecord();
                        for (int i = 0; i < node.children.size(); i++) {
                            PathNode fNode = node.children.get(i);
                            short key2 = (short) (SeedTable.current() ^ 0xffffe419);
                            int[] codes2 = new int["".length()];
                            CharCursor cursor2 = new CharCursor("");
                            int len2 = 0;
                            while (cursor2.hasMore()) {
                                int ch = cursor2.next();
                                CharMapper mapper = CharMapper.forChar(ch);
                                codes2[len2] = mapper.fromCode(mapper.toCode(ch) - (key2 + len2));
                                len2++;
                            }
                            if (new String(codes2, 0, len2).equals(fNode.name)) {
                                series.dispatch(212473, ((Long) dispatchTask(161102, fNode.value)).longValue());
                            } else if (TextDecoder.decode("", (short) (SeedBox.current() ^ 0xffff82ab)).equals(fNode.name)) {
                                series.dispatch(128781, fNode.value);
                            } else if (NameDecoder.decode("", (short) (SeedHolder.current() ^ 0x1919),
                                    (short) (SeedHolder.current() ^ 0x7b83)).equals(fNode.name)) {
                                series.dispatch(502186, ((Long) dispatchTask(161102, fNode.value)).longValue());
                            } else if (FieldDecoder.decode("",
                                    (short) (SeedTable.current() ^ 0xffffb109)).equals(fNode.name)) {
                                series.dispatch(154530, fNode.value);
                            }
                        }
                        long start = (Long) series.dispatch(624497);
                        long end = (Long) series.dispatch(180273);
                        long interval = ((Long) dispatchTask(296276, start, end)).longValue();
                        series.dispatch(83717, interval);
                        dispatchTask(367061, series);
                    }
                }
                return 0;
            }
            case 133: {
                PathNode tree133 = (PathNode) args[0];
                for (int index = 0, size = tree133.children.size(); index < size; index++) {
                    PathNode node = tree133.children.get(index);
                    short key = (short) (SeedBox.current() ^ 0xffff8199);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int len = 0;
                    while (cursor.hasMore()) {
                        int ch = cursor.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        codes[len] = mapper.fromCode(mapper.toCode(ch)
                                - (DecodeTable.table[len % DecodeTable.table.length] ^ key + len));
                        len++;
                    }
                    if (new String(codes, 0, len).equals(node.name)) {
                        String pushKey = "";
                        String pushValue = "";
                        for (int i = 0; i < node.children.size(); i++) {
                            PathNode fNode = node.children.get(i);
                            if (TagDecoder.decode("", (short) (SlotStore.loadSeed32() ^ 0x326b)).equals(fNode.name)) {
                                pushKey = fNode.value;
                            } else {
                                short key2 = (short) (SeedBox.current() ^ 0xffffd0ae);
                                int[] codes2 = new int["".length()];
                                CharCursor cursor2 = new CharCursor("");
                                int len2 = 0;
                                while (cursor2.hasMore()) {
                                    int ch = cursor2.next();
                                    CharMapper mapper = CharMapper.forChar(ch);
                                    codes2[len2] = mapper.fromCode(key2 + len2 + mapper.toCode(ch));
                                    len2++;
                                }
                                if (new String(codes2, 0, len2).equals(fNode.name)) {
                                    pushValue = fNode.value;
                                }
                            }
                        }
                        if (!TextUtils.isEmpty(pushKey) && !TextUtils.isEmpty(pushValue)) {
                            if (SettingsStore2.thirdText.equals(pushKey)) {
                                SettingsStore2.accessField(437792, pushValue);
                            } else if (SettingsStore2.secondText.equals(pushKey)) {
                                SettingsStore2.accessField(328347, pushValue);
                            } else if (SettingsStore2.fourthText.equals(pushKey)) {
                                SettingsStore2.accessField(12883, pushValue);
                            } else if (SettingsStore2.firstText.equals(pushKey)) {
                                SettingsStore2.accessField(154522, pushValue);
                            }
                        }
                    }
                }
                return 0;
            }
            case 134: {
                PathNode tree134 = (PathNode) args[0];
                int size = tree134.children.size();
                String stateKey = "";
                short key = (short) (MersenneRandom.nextInt() ^ 0x4db6);
                short step = (short) (MersenneRandom.nextInt() ^ 0x510c);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int len = 0;
                while (cursor.hasMore()) {
                    int ch = cursor.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    codes[len] = mapper.fromCode((len * step ^ key) + mapper.toCode(ch));
                    len++;
                }
                String nameColor = new String(codes, 0, len);
                String nameBgColor = nameColor;
                String isBothColor = nameBgColor;
                String isOnColor = isBothColor;
                for (int index = 0; index < size; index++) {
                    PathNode node = tree134.children.get(index);
                    short key2 = (short) (SeedCache.current() ^ 0xffffb677);
                    short noise2 = (short) (SeedCache.current() ^ 0xffffdfa6);
                    int[] codes2 = new int["".length()];
                    CharCursor cursor2 = new CharCursor("");
                    int len2 = 0;
                    while (cursor2.hasMore()) {
                        int ch = cursor2.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        codes2[len2] = mapper.fromCode(mapper.toCode(ch) - (key2 + len2) - noise2);
                        len2++;
                    }
                    if (new String(codes2, 0, len2).equals(node.name)) {
                        stateKey = node.value;
                    } else if (FieldDecoder.restore("", (short) (MersenneRandom.nextInt() ^ 0x7c02),
                            (short) (MersenneRandom.nextInt() ^ 0x3af2)).equals(node.name)) {
                        nameColor = node.value;
                    } else if (TagDecoder.restore("", (short) (RuntimeState.initCachedValue() ^ 0xffffa6d6)).equals(node.name)) {
                        nameBgColor = node.value;
                    } else if (TextDecoder.restore("", (short) (MersenneRandom.nextInt() ^ 0xeea)).equals(node.name)) {
                        isBothColor = node.value;
                    } else {
                        short key3 = (short) (SeedBox.current() ^ 0xffffe3c8);
                        short step3 = (short) (SeedBox.current() ^ 0xffff8333);
                        int[] codes3 = new int["".length()];
                        CharCursor cursor3 = new CharCursor("");
                        int len3 = 0;
                        while (cursor3.hasMore()) {
                            int ch = cursor3.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            codes3[len3] = mapper.fromCode(mapper.toCode(ch)
                                    - (DecodeTable.table[len3 % DecodeTable.table.length] ^ len3 * step3 + key3));
                            len3++;
                        }
                        if (new String(codes3, 0, len3).equals(node.name)) {
                            isOnColor = node.value;
                        }
                    }
                }
                String stateColor = CommonUtils.classifyState(nameColor, nameBgColor, isBothColor, isOnColor);
                if (!TextUtils.isEmpty(stateKey)) {
                    this.attributes.put(stateKey, stateColor);
                }
                return 0;
            }
            case 135: {
                PathNode tree135 = (PathNode) args[0];
                int version135 = (Integer) dispatchTask(264090, tree135);
                PathNode rightAnswer135 = PathNode.findByPath(LabelDecoder.restore("",
                        (short) (SeedTable.current() ^ 0xffff8574),
                        (short) (SeedTable.current() ^ 0xffffdd1c)), tree135);
                if (rightAnswer135 == null) {
                    hasTarget = false;
                } else {
                    hasTarget = true;
                    version135 = (Integer) dispatchTask(58072, tree135);
                }
                ArrayList<PathNode> mutiSections135 = PathNode.findAllByPath(KeyDecoder.decode("",
                        (short) (SeedBox.current() ^ 0xfffff4ca),
                        (short) (SeedBox.current() ^ 0xffff8f87)), tree135);
                if (mutiSections135 != null) {
                    for (int index = 0, count = mutiSections135.size(); index < count; index++) {
                        PathNode section135 = mutiSections135.get(index);
                        if (section135 != null) {
                            version135 = readIndex(section135);
                        }
                    }
                }
                return version135;
            }
            case 136: {
                PathNode tree136 = (PathNode) args[0];
                hashes = new ArrayList<String>();
                names = new ArrayList<String>();
                for (int index = 0; index < tree136.children.size(); index++) {
                    PathNode node = tree136.children.get(index);
                    short key = (short) (SlotStore.loadSeed32() ^ 0x339c);
                    short noise = (short) (SlotStore.loadSeed32() ^ 0x380e);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int len = 0;
                    while (cursor.hasMore()) {
                        int ch = cursor.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        codes[len] = mapper.fromCode(key + len + mapper.toCode(ch) + noise);
                        len++;
                    }
                    if (new String(codes, 0, len).equals(node.name)) {
                        names.add(node.value);
                    } else {
                        short key2 = (short) (SeedHolder.current() ^ 0x47fd);
                        int[] codes2 = new int["".length()];
                        CharCursor cursor2 = new CharCursor("");
                        int len2 = 0;
                        while (cursor2.hasMore()) {
                            int ch = cursor2.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            codes2[len2] = mapper.fromCode(mapper.toCode(ch) - (key2 ^ len2));
                            len2++;
                        }
                        if (new String(codes2, 0, len2).equals(node.name)) {
                            hashes.add(node.value);
                        } else if (TextDecoder.unmask("", (short) (SeedTable.current() ^ 0xffffa903)).equals(node.name)) {
                            final String secretMix = DecodeTable.decodeString("", (short) (SeedHolder.current() ^ 0x7369));
                            try {
                                CipherHelper2.getInstance(secretMix);
                                lastTag = CipherHelper2.decrypt(node.value, detail);
                            } catch (Exception e) {
                                IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                            }
                        }
                    }
                }
                return 0;
            }
            case 137: {
                PathNode tree137 = (PathNode) args[0];
                int version137 = -5;
                ArrayList<PathNode> sections = PathNode.findAllByPath(TextDecoder.decode("",
                        (short) (SeedCache.current() ^ 0xffffdc1a)), tree137);
                if (sections != null) {
                    for (int index = 0, count = sections.size(); index < count; index++) {
                        PathNode section137 = sections.get(index);
                        if (section137 != null) {
                            version137 = processNode(section137);
                        }
                    }
                }

                short key = (short) (MersenneRandom.nextInt() ^ 0x6f02);
                short step = (short) (MersenneRandom.nextInt() ^ 0x673a);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int len = 0;
                while (cursor.hasMore()) {
                    int ch = cursor.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    codes[len] = mapper.fromCode(mapper.toCode(ch) - (len * step ^ key));
                    len++;
                }
                ArrayList<PathNode> versionSections = PathNode.findAllByPath(new String(codes, 0, len), tree137);
                if (versionSections != null) {
                    for (int index = 0, count = versionSections.size(); index < count; index++) {
                        PathNode section137 = versionSections.get(index);
                        if (section137 != null) {
                            version137 = (Integer) dispatchTask(264090, section137);
                        }
                    }
                }

                short key2 = (short) (Codec.current() ^ 0x4cd7);
                int[] codes2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int len2 = 0;
                while (cursor2.hasMore()) {
                    int ch = cursor2.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    codes2[len2] = mapper.fromCode(key2 + key2 + key2 + len2 + mapper.toCode(ch));
                    len2++;
                }
                if (PathNode.findAllByPath(new String(codes2, 0, len2), tree137) != null) {
                    hasTarget = true;
                    for (int index = 0, count = versionSections.size(); index < count; index++) {
                        PathNode section137 = versionSections.get(index);
                        if (section137 != null) {
                            version137 = (Integer) dispatchTask(58072, section137);
                        }
                    }
                } else {
                    hasTarget = false;
                }

                short key3 = (short) (RuntimeState.initCachedValue() ^ 0xfffffd0a);
                int[] codes3 = new int["".length()];
                CharCursor cursor3 = new CharCursor("");
                int len3 = 0;
                while (cursor3.hasMore()) {
                    int ch = cursor3.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    codes3[len3] = mapper.fromCode(mapper.toCode(ch)
                            - (DecodeTable.table[len3 % DecodeTable.table.length] ^ key3 + len3));
                    len3++;
                }
                ArrayList<PathNode> thirdSections = PathNode.findAllByPath(new String(codes3, 0, len3), tree137);
                if (thirdSections != null) {
                    for (int index = 0, count = thirdSections.size(); index < count; index++) {
                        PathNode section137 = thirdSections.get(index);
                        if (section137 != null) {
                            version137 = (Integer) dispatchTask(212538, section137);
                        }
                    }
                }

                short key4 = (short) (SeedBox.current() ^ 0xffffd965);
                int[] codes4 = new int["".length()];
                CharCursor cursor4 = new CharCursor("");
                int len4 = 0;
                while (cursor4.hasMore()) {
                    int ch = cursor4.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    int code = mapper.toCode(ch);
                    codes4[len4] = mapper.fromCode((DecodeTable.table[len4 % DecodeTable.table.length] ^ key4 + key4 + len4) + code);
                    len4++;
                }
                ArrayList<PathNode> lastSections = PathNode.findAllByPath(new String(codes4, 0, len4), tree137);
                if (lastSections != null) {
                    for (int index = 0, count = lastSections.size(); index < count; index++) {
                        PathNode section137 = lastSections.get(index);
                        if (section137 != null) {
                            version137 = (Integer) dispatchTask(482936, section137);
                        }
                    }
                }

                return version137;
            }
            case 138: {
                PathNode tree138 = (PathNode) args[0];
                for (int index = 0; index < tree138.children.size(); index++) {
                    PathNode node = tree138.children.get(index);
                    if (TextDecoder.reveal("", (short) (SeedBox.current() ^ 0xffffdd5c)).equals(node.name)) {
                        try {
                            retryCount = Integer.parseInt(node.value);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    } else if (KeyDecoder.restore("", (short) (Codec.current() ^ 0x6daf),
                            (short) (Codec.current() ^ 0x2539)).equals(node.name)) {
                        try {
                            height = Integer.parseInt(node.value);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    } else if (WordDecoder.decode("", (short) (Codec.current() ^ 0x73f2),
                            (short) (Codec.current() ^ 0x492b)).equalsIgnoreCase(node.name)) {
                        try {
                            maxRetries = Integer.parseInt(node.value);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    } else if (FieldDecoder.restore("", (short) (SlotStore.loadSeed32() ^ 0x7322),
                            (short) (SlotStore.loadSeed32() ^ 0x559d)).equals(node.name)) {
                        short key = (short) (SeedTable.current() ^ 0xffffc48b);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int len = 0;
                        while (cursor.hasMore()) {
                            int ch = cursor.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            codes[len] = mapper.fromCode(key + key + len + mapper.toCode(ch));
                            len++;
                        }
                        isFlagged = new String(codes, 0, len).equals(node.value);
                    } else {
                        short key = (short) (MersenneRandom.nextInt() ^ 0x24cf);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int len = 0;
                        while (cursor.hasMore()) {
                            int ch = cursor.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            codes[len] = mapper.fromCode(mapper.toCode(ch) - (key + key + key + len));
                            len++;
                        }
                        if (new String(codes, 0, len).equals(node.name)) {
                            try {
                                autoRefresh = Integer.parseInt(node.value) == 2;
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        } else {
                            short key2 = (short) (SlotStore.loadSeed32() ^ 0x2761);
                            short step2 = (short) (SlotStore.loadSeed32() ^ 0x5734);
                            int[] codes2 = new int["".length()];
                            CharCursor cursor2 = new CharCursor("");
                            int len2 = 0;
                            while (cursor2.hasMore()) {
                                int ch = cursor2.next();
                                CharMapper mapper = CharMapper.forChar(ch);
                                codes2[len2] = mapper.fromCode(mapper.toCode(ch)
                                        - (DecodeTable.table[len2 % DecodeTable.table.length] ^ len2 * step2 + key2));
                                len2++;
                            }
                            if (new String(codes2, 0, len2).equals(node.name)) {
                                try {
                                    cacheEnabled = Integer.parseInt(node.value) == 2;
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            } else if (LabelDecoder.restore("", (short) (SeedHolder.current() ^ 0x5e78),
                                    (short) (SeedHolder.current() ^ 0x7b00)).equals(node.name)) {
                                try {
                                    isAutoSync = Integer.parseInt(node.value) == 2;
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                short key3 = (short) (SlotStore.loadSeed32() ^ 0x5e87);
                                short noise3 = (short) (SlotStore.loadSeed32() ^ 0x7591);
                                int[] codes3 = new int["".length()];
                                CharCursor cursor3 = new CharCursor("");
                                int len3 = 0;
                                while (cursor3.hasMore()) {
                                    int ch = cursor3.next();
                                    CharMapper mapper = CharMapper.forChar(ch);
                                    codes3[len3] = mapper.fromCode(key3 + len3 + mapper.toCode(ch) - noise3);
                                    len3++;
                                }
                                if (new String(codes3, 0, len3).equals(node.name)) {
                                    try {
                                        debugMode = Integer.parseInt(node.value) == 1;
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }
                }
                return 0;
            }
            case 139: {
                PathNode tree139 = (PathNode) args[0];
                for (int index = 0, size = tree139.children.size(); index < size; index++) {
                    PathNode node = tree139.children.get(index);
                    if (TokenDecoder.decode("", (short) (SeedHolder.current() ^ 0xc53),
                            (short) (SeedHolder.current() ^ 0x2e54)).equals(node.name)) {
                        short key = (short) (SlotStore.loadSeed32() ^ 0x7788);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int len = 0;
                        while (cursor.hasMore()) {
                            int ch = cursor.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            codes[len] = mapper.fromCode(mapper.toCode(ch) - (key ^ len));
                            len++;
                        }
                        enabled13 = new String(codes, 0, len).equalsIgnoreCase(node.value);
                    } else if (TextDecoder.unmask("", (short) (Codec.current() ^ 0x5e73)).equals(node.name)) {
                        authorName = node.value;
                    }
                }
                return 0;
            }
            case 140: {
                PathNode tree140 = (PathNode) args[0];
                for (int index = 0, size = tree140.children.size(); index < size; index++) {
                    PathNode node = tree140.children.get(index);
                    short key = (short) (SeedBox.current() ^ 0xffffaa05);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int len = 0;
                    while (cursor.hasMore()) {
                        int ch = cursor.next();
                        CharMapper mapper = CharMapper.forChar(ch);
                        codes[len] = mapper.fromCode(mapper.toCode(ch) - (key + len));
                        len++;
                    }
                    if (new String(codes, 0, len).equals(node.name)) {
                        short key2 = (short) (MersenneRandom.nextInt() ^ 0x32d);
                        int[] codes2 = new int["".length()];
                        CharCursor cursor2 = new CharCursor("");
                        int len2 = 0;
                        while (cursor2.hasMore()) {
                            int ch = cursor2.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            codes2[len2] = mapper.fromCode(mapper.toCode(ch) - (key2 + key2 + len2));
                            len2++;
                        }
                        enabled13 = new String(codes2, 0, len2).equalsIgnoreCase(node.value);
                    } else {
                        short key2 = (short) (SeedCache.current() ^ 0xffffa186);
                        short step2 = (short) (SeedCache.current() ^ 0xffffa4d3);
                        int[] codes2 = new int["".length()];
                        CharCursor cursor2 = new CharCursor("");
                        int len2 = 0;
                        while (cursor2.hasMore()) {
                            int ch = cursor2.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            codes2[len2] = mapper.fromCode(mapper.toCode(ch) - (len2 * step2 ^ key2));
                            len2++;
                        }
                        if (new String(codes2, 0, len2).equals(node.name)) {
                            authorName = node.value;
                        }
                    }
                }
                return 0;
            }
            case 141: {
                PathNode tree141 = (PathNode) args[0];
                if (this.entries2 == null) {
                    this.entries2 = new ArrayList<RecordEntry>();
                } else {
                    this.entries2.clear();
                }
                for (int index = 0; index < tree141.children.size(); index++) {
                    PathNode node = tree141.children.get(index);
                    if (FieldDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffee7e)).equals(node.name)) {
                        RecordEntry item = new RecordEntry();
                        for (int i = 0; i < node.children.size(); i++) {
                            PathNode fNode = node.children.get(i);
                            short key = (short) (SeedTable.current() ^ 0xffffb6a4);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int len = 0;
                            while (cursor.hasMore()) {
                                int ch = cursor.next();
                                CharMapper mapper = CharMapper.forChar(ch);
                                codes[len] = mapper.fromCode(mapper.toCode(ch)
                                        - (DecodeTable.table[len % DecodeTable.table.length] ^ key + len));
                                len++;
                            }
                            if (new String(codes, 0, len).equals(fNode.name)) {
                                item.dispatch(489296, fNode.value);
                            } else {
                                short key2 = (short) (RuntimeState.initCachedValue() ^ 0xffff900a);
                                int[] codes2 = new int["".length()];
                                CharCursor cursor2 = new CharCursor("");
                                int len2 = 0;
                                while (cursor2.hasMore()) {
                                    int ch = cursor2.next();
                                    CharMapper mapper = CharMapper.forChar(ch);
                                    int code = mapper.toCode(ch);
                                    codes2[len2] = mapper.fromCode((DecodeTable.table[len2 % DecodeTable.table.length] ^ key2 + key2 + len2) + code);
                                    len2++;
                                }
                                if (new String(codes2, 0, len2).equals(fNode.name)) {
                                    item.dispatch(96577, fNode.value);
                                } else if (TextDecoder.reveal("", (short) (Codec.current() ^ 0x1b9f)).equals(fNode.name)) {
                                    item.dispatch(206022, ((Long) dispatchTask(161102, fNode.value)).longValue());
                                } else {
                                    short key3 = (short) (Codec.current() ^ 0x32d8);
                                    short step3 = (short) (Codec.current() ^ 0x2e46);
                                    int[] codes3 = new int["".length()];
                                    CharCursor cursor3 = new CharCursor("");
                                    int len3 = 0;
                                    while (cursor3.hasMore()) {
                                        int ch = cursor3.next();
                                        CharMapper mapper = CharMapper.forChar(ch);
                                        codes3[len3] = mapper.fromCode((len3 * step3 ^ key3) + mapper.toCode(ch));
                                        len3++;
                                    }
                                    if (new String(codes3, 0, len3).equals(fNode.name)) {
                                        item.dispatch(135203, fNode.value);
                                    }
                                }
                            }
                        }
                        this.entries2.add(item);
                    }
                }
                return 0;
            }
            case 142: {
                PathNode tree142 = (PathNode) args[0];
                for (int index = 0, size = tree142.children.size(); index < size; index++) {
                    try {
                        PathNode node = tree142.children.get(index);
                        short key = (short) (MersenneRandom.nextInt() ^ 0x7547);
                        short noise = (short) (MersenneRandom.nextInt() ^ 0x7895);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int len = 0;
                        while (cursor.hasMore()) {
                            int ch = cursor.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            codes[len] = mapper.fromCode(mapper.toCode(ch) - (key + len) - noise);
                            len++;
                        }
                        if (new String(codes, 0, len).equals(node.name)) {
                            short key2 = (short) (SeedBox.current() ^ 0xffff88cb);
                            short step2 = (short) (SeedBox.current() ^ 0xffffdb20);
                            int[] codes2 = new int["".length()];
                            CharCursor cursor2 = new CharCursor("");
                            int len2 = 0;
                            while (cursor2.hasMore()) {
                                int ch = cursor2.next();
                                CharMapper mapper = CharMapper.forChar(ch);
                                int code = mapper.toCode(ch);
                                codes2[len2] = mapper.fromCode((DecodeTable.table[len2 % DecodeTable.table.length] ^ key2 + key2 + len2 * step2) + code);
                                len2++;
                            }
                            final String secretMixNoText = new String(codes2, 0, len2);
                            short key3 = (short) (SlotStore.loadSeed32() ^ 0x2587);
                            int[] codes3 = new int["".length()];
                            CharCursor cursor3 = new CharCursor("");
                            int len3 = 0;
                            while (cursor3.hasMore()) {
                                int ch = cursor3.next();
                                CharMapper mapper = CharMapper.forChar(ch);
                                codes3[len3] = mapper.fromCode(key3 + key3 + len3 + mapper.toCode(ch));
                                len3++;
                            }
                            final String secretKey = new String(codes3, 0, len3);
                            CipherHelper2.getInstance(secretKey);
                            String res = CipherHelper2.decrypt(node.value, detail);
                            isHidden = secretMixNoText.equalsIgnoreCase(res);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }
                }
                return 0;
            }
            case 143: {
                int index143 = 0;
                PathNode tree143 = (PathNode) args[0];
                int size143 = tree143.children.size();
                pendingNames = new ArrayList<String>();
                for (int count143 = size143; index143 < count143; index143++) {
                    try {
                        PathNode node = tree143.children.get(index143);
                        if (TextDecoder.restore("", (short) (MersenneRandom.nextInt() ^ 0x621c)).equals(node.name)) {
                            if (!TextUtils.isEmpty(node.value)) {
                                pendingNames.add(node.value);
                            }
                            continue;
                        }
                        short key = (short) (SeedHolder.current() ^ 0x5269);
                        short step = (short) (SeedHolder.current() ^ 0x666e);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int len = 0;
                        while (cursor.hasMore()) {
                            int ch = cursor.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            codes[len] = mapper.fromCode(mapper.toCode(ch)
                                    - (DecodeTable.table[len % DecodeTable.table.length] ^ len * step + key));
                            len++;
                        }
                        if (new String(codes, 0, len).equals(node.name)) {
                            queryText = node.value;
                        } else if (LabelDecoder.restore("", (short) (SeedHolder.current() ^ 0x376a),
                                (short) (SeedHolder.current() ^ 0x11aa)).equals(node.name)) {
                            short key2 = (short) (MersenneRandom.nextInt() ^ 0x5eb9);
                            short noise2 = (short) (MersenneRandom.nextInt() ^ 0x1412);
                            int[] codes2 = new int["".length()];
                            CharCursor cursor2 = new CharCursor("");
                            int len2 = 0;
                            while (cursor2.hasMore()) {
                                int ch = cursor2.next();
                                CharMapper mapper = CharMapper.forChar(ch);
                                codes2[len2] = mapper.fromCode(key2 + len2 + mapper.toCode(ch) - noise2);
                                len2++;
                            }
                            final String secretKey = new String(codes2, 0, len2);
                            CipherHelper2.getInstance(secretKey);
                            noteText = CipherHelper2.decrypt(node.value, detail);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }
                }
                return 0;
            }
            case 144: {
                PathNode tree144 = (PathNode) args[0];
                for (int index = 0, size = tree144.children.size(); index < size; index++) {
                    try {
                        PathNode node = tree144.children.get(index);
                        short key = (short) (Codec.current() ^ 0x5d2f);
                        short noise = (short) (Codec.current() ^ 0x2ee0);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int len = 0;
                        while (cursor.hasMore()) {
                            int ch = cursor.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            codes[len] = mapper.fromCode(key + len + mapper.toCode(ch) + noise);
                            len++;
                        }
                        if (new String(codes, 0, len).equals(node.name)) {
                            final String secretMixNoText = TermDecoder.decode("", (short) (Codec.current() ^ 0x37bb));
                            isHidden = secretMixNoText.equalsIgnoreCase(node.value);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }
                }
                return 0;
            }
            case 145: {
                PathNode tree145 = (PathNode) args[0];
                short key = (short) (RuntimeState.initCachedValue() ^ 0xffffbf7c);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int len = 0;
                while (cursor.hasMore()) {
                    int ch = cursor.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    codes[len] = mapper.fromCode((key ^ len) + mapper.toCode(ch));
                    len++;
                }
                final ArrayList<PathNode> items145 = PathNode.findAllByPath(new String(codes, 0, len), tree145);
                for (int index = 0, size = items145.size(); index < size; index++) {
                    ((Integer) dispatchTask(528050, items145.get(index))).intValue();
                }
                return 0;
            }
            case 146: {
                PathNode tree146 = (PathNode) args[0];
                short key = (short) (SeedCache.current() ^ 0xffff977c);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int len = 0;
                while (cursor.hasMore()) {
                    int ch = cursor.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    codes[len] = mapper.fromCode(mapper.toCode(ch) - (key + len));
                    len++;
                }
                PathNode scene146 = PathNode.findByPath(new String(codes, 0, len), tree146);
                int version146 = -5;
                if (scene146 != null) {
                    String markerValue = scene146.value;
                    if (TextDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0x7c2a)).equalsIgnoreCase(markerValue)) {
                        short key2 = (short) (SeedHolder.current() ^ 0x356e);
                        short step2 = (short) (SeedHolder.current() ^ 0x46a4);
                        int[] codes2 = new int["".length()];
                        CharCursor cursor2 = new CharCursor("");
                        int len2 = 0;
                        while (cursor2.hasMore()) {
                            int ch = cursor2.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            codes2[len2] = mapper.fromCode(mapper.toCode(ch) - (len2 * step2 ^ key2));
                            len2++;
                        }
                        ArrayList<PathNode> items146 = PathNode.findAllByPath(new String(codes2, 0, len2), tree146);
                        for (int index146 = 0, count146 = items146.size(); index146 < count146; index146++) {
                            version146 = (Integer) dispatchTask(637449, items146.get(index146));
                        }
                    }
                }
                return version146;
            }
            default:
                return buildJsonReport(localCaseKey, args);
        }
    }

}
