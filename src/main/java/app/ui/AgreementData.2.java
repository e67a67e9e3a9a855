package app.ui;

import com.lansabex.common.app.AppConfig;
import com.lansabex.common.app.MDApp;
import com.lansabex.common.data.tasks.TasksGroupInfo;
import com.lansabex.common.log.IMDLog;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

public class AgreementData extends BaseAttachment {
    public InputStream dataStream;
    public int pageCount;
    public HashMap<String, String> attributes;
    public String lastTag;
    public int errorCount;
    public ArrayList<ContactInfo> archiveItems = new ArrayList<>();
    public int height;

    // Runs the parse step selected by key; keys not handled here go on to dispatchRest.
    private Object dispatchParse(int key, Object... args) {
        int op = key % (0x2d86ed1b ^ ShiftSeed.get());
        Number number;
        switch (op) {
            case 147:
                {
                    PathNode node = (PathNode) args[0];
                    short seed = (short) (CipherSeed.get() ^ 0x1683);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int len2 = 0;
                    while (cursor.hasNext()) {
                        int cp3 = cursor.next();
                        CharCodec codec = CharCodec.forCodePoint(cp3);
                        codes[len2] = codec.fromCode(seed + seed + seed + len2 + codec.toCode(cp3));
                        len2++;
                    }
                    ArrayList list = PathNode.findAll(new String(codes, 0, len2), node);
                    if (list.size() == 0) {
                        short seed1 = (short) (MaskSeed.get() ^ 0x22c5);
                        int[] codes1 = new int["".length()];
                        CharCursor cursor1 = new CharCursor("");
                        int len3 = 0;
                        while (cursor1.hasNext()) {
                            int cp4 = cursor1.next();
                            CharCodec codec = CharCodec.forCodePoint(cp4);
                            codes1[len3] = codec.fromCode(codec.toCode(cp4) - (KeyTable.KEY[len3 % KeyTable.KEY.length] ^ seed1 + len3));
                            len3++;
                        }
                        list = PathNode.findAll(new String(codes1, 0, len3), node);
                    }
                    int size = list.size();
                    for (int idx3 = 0; idx3 < size; idx3++) {
                        ((Integer) dispatchParse(637449, (PathNode) list.get(idx3))).intValue();
                    }
                    ArrayList<PathNode> list1 = PathNode.findAll(LabelDecoder.decodeShifted("", (short) (OffsetSeed.get() ^ 0x559f)), node);
                    if (list1 != null && (NodeGroup) dispatchTask(96583, 0) != null) {
                        int size1 = list1.size();
                        for (int idx3 = 0; idx3 < size1; idx3++) {
                            PathNode node1 = list1.get(idx3);
                            if (node1 != null) {
                                ((Integer) dispatchParse(77341, node1)).intValue();
                            }
                        }
                    }
                    PathNode node1 = PathNode.findFirst(NameDecoder.decodeXor("",
                            (short) (XorSeed.get() ^ 0xffffbc71)), node);
                    if (node1 != null) {
                        NodeGroup group = (NodeGroup) dispatchTask(57955, 0);
                        if (group != null) {
                            ((PathNode) group.resolve(469978)).dispatch(637363, node1);
                        }
                    }
                    PathNode node2 = PathNode.findFirst(PairDecoder.decodeSum("",
                            (short) (BaseSeed.get() ^ 0xffffdb94), (short) (BaseSeed.get() ^ 0xffffbfb9)), node);
                    if (node2 != null) {
                        NodeGroup group = (NodeGroup) dispatchTask(257533, 0);
                        if (group != null) {
                            ((PathNode) group.resolve(405598)).dispatch(206017, node2);
                        }
                    }
                    PathNode node3 = PathNode.findFirst(FieldDecoder.decode("", (short) (ShiftSeed.get() ^ 0xffffb64d),
                            (short) (ShiftSeed.get() ^ 0xffffc1c6)), node);
                    if (node3 != null) {
                        NodeGroup group = (NodeGroup) dispatchTask(135211, 0);
                        if (group != null) {
                            ((PathNode) group.resolve(167392)).dispatch(341215, node3);
                        }
                    }
                    short seed1 = (short) (PadSeed.get() ^ 0xffffa478);
                    short seed2 = (short) (PadSeed.get() ^ 0xffffb7c4);
                    int[] codes1 = new int["".length()];
                    CharCursor cursor1 = new CharCursor("");
                    int len3 = 0;
                    while (cursor1.hasNext()) {
                        int cp4 = cursor1.next();
                        CharCodec codec = CharCodec.forCodePoint(cp4);
                        int code5 = codec.toCode(cp4);
                        codes1[len3] = codec.fromCode((KeyTable.KEY[len3 % KeyTable.KEY.length] ^ seed1 + seed1 + len3 * seed2) + code5);
                        len3++;
                    }
                    PathNode node4 = PathNode.findFirst(new String(codes1, 0, len3), node);
                    PathNode node5 = null;
                    if (node4 != null) {
                        PathNode node6 = (PathNode) node4.dispatch(431351, LabelDecoder.decodeMasked("", (short) (CipherSeed.get() ^ 0x56b6)));
                        short seed3 = (short) (MixSeed.get() ^ 0x22c7);
                        int[] codes2 = new int["".length()];
                        CharCursor cursor2 = new CharCursor("");
                        int len4 = 0;
                        while (cursor2.hasNext()) {
                            int cp5 = cursor2.next();
                            CharCodec codec = CharCodec.forCodePoint(cp5);
                            codes2[len4] = codec.fromCode(codec.toCode(cp5) - (seed3 + seed3 + seed3 + len4));
                            len4++;
                        }
                        PathNode node7 = (PathNode) node4.dispatch(592301, new String(codes2, 0, len4));
                        short seed4 = (short) (PadSeed.get() ^ 0xffffdceb);
                        short seed5 = (short) (PadSeed.get() ^ 0xffffde9a);
                        int[] codes3 = new int["".length()];
                        CharCursor cursor3 = new CharCursor("");
                        int len5 = 0;
                        while (cursor3.hasNext()) {
                            int cp6 = cursor3.next();
                            CharCodec codec = CharCodec.forCodePoint(cp6);
                            codes3[len5] = codec.fromCode(codec.toCode(cp6) - (KeyTable.KEY[len5 % KeyTable.KEY.length] ^ len5 * seed5 + seed4));
                            len5++;
                        }
                        PathNode node8 = (PathNode) node4.dispatch(148079, new String(codes3, 0, len5));
                        short seed6 = (short) (CipherSeed.get() ^ 0xfb1);
                        short seed7 = (short) (CipherSeed.get() ^ 0x733b);
                        int[] codes4 = new int["".length()];
                        CharCursor cursor4 = new CharCursor("");
                        int len6 = 0;
                        while (cursor4.hasNext()) {
                            int cp7 = cursor4.next();
                            CharCodec codec = CharCodec.forCodePoint(cp7);
                            codes4[len6] = codec.fromCode(codec.toCode(cp7) - (seed6 + len6) + seed7);
                            len6++;
                        }
                        PathNode node9 = (PathNode) node4.dispatch(12881, new String(codes4, 0, len6));
                        PathNode node10 = (PathNode) node4.dispatch(585863,
                                PairDecoder.decodeDiff("", (short) (CipherSeed.get() ^ 0x12f7),
                                (short) (CipherSeed.get() ^ 0x6db0)));
                        PathNode node11;
                        PathNode node12;
                        PathNode node13;
                        if (node9 != null) {
                            node11 = (PathNode) node9.dispatch(560111,
                                    AttrDecoder.decode("", (short) (CipherSeed.get() ^ 0x5d8), (short) (CipherSeed.get() ^ 0x291c)));
                            short seed8 = (short) (ShiftSeed.get() ^ 0xffffecfd);
                            int[] codes5 = new int["".length()];
                            CharCursor cursor5 = new CharCursor("");
                            int len7 = 0;
                            while (cursor5.hasNext()) {
                                int cp8 = cursor5.next();
                                CharCodec codec = CharCodec.forCodePoint(cp8);
                                codes5[len7] = codec.fromCode(codec.toCode(cp8) - (seed8 ^ len7));
                                len7++;
                            }
                            node12 = (PathNode) node9.dispatch(296153, new String(codes5, 0, len7));
                            short seed9 = (short) (OffsetSeed.get() ^ 0x2571);
                            int[] codes6 = new int["".length()];
                            CharCursor cursor6 = new CharCursor("");
                            int len8 = 0;
                            while (cursor6.hasNext()) {
                                int cp9 = cursor6.next();
                                CharCodec codec = CharCodec.forCodePoint(cp9);
                                codes6[len8] = codec.fromCode((seed9 ^ len8) + codec.toCode(cp9));
                                len8++;
                            }
                            node13 = (PathNode) node9.dispatch(276839, new String(codes6, 0, len8));
                        } else {
                            node13 = null;
                            node11 = null;
                            node12 = null;
                        }
                        NodeGroup group = (NodeGroup) dispatchTask(90145, 0);
                        if (group != null) {
                            PathNode node14 = (PathNode) group.resolve(373408);
                            if (node6 != null) {
                                node14.dispatch(109447, node6);
                            }
                            if (node7 != null) {
                                node14.dispatch(444223, node7);
                            }
                            if (node8 != null) {
                                node14.dispatch(463537, node8);
                            }
                            if (node11 != null) {
                                node14.dispatch(547231, node11);
                            }
                            if (node12 != null) {
                                node14.dispatch(579421, node12);
                            }
                            if (node13 != null) {
                                node14.dispatch(193141, node13);
                            }
                            if (node10 != null) {
                                node14.dispatch(296149, node10);
                            }
                        }
                    }
                    PathNode node6 = PathNode.findFirst(KeyTable.decode("",
                            (short) (BaseSeed.get() ^ 0xffffa984)), node);
                    if (node6 != null) {
                        PathNode node7 = (PathNode) node6.dispatch(115889,
                                NameDecoder.decodeAdd("", (short) (MixSeed.get() ^ 0x1945)));
                        NodeGroup group = (NodeGroup) dispatchTask(38641, 0);
                        if (group != null) {
                            PathNode node8 = (PathNode) group.resolve(572986);
                            if (node7 != null) {
                                node8.dispatch(257521, node7);
                            }
                        }
                    }
                    short seed3 = (short) (PadSeed.get() ^ 0xffffdb89);
                    short seed4 = (short) (PadSeed.get() ^ 0xffffd964);
                    int[] codes2 = new int["".length()];
                    CharCursor cursor2 = new CharCursor("");
                    int len4 = 0;
                    while (cursor2.hasNext()) {
                        int cp5 = cursor2.next();
                        CharCodec codec = CharCodec.forCodePoint(cp5);
                        codes2[len4] = codec.fromCode(codec.toCode(cp5) - (len4 * seed4 ^ seed3));
                        len4++;
                    }
                    PathNode node7 = PathNode.findFirst(new String(codes2, 0, len4), node);
                    if (node7 != null) {
                        NodeGroup group = (NodeGroup) dispatchTask(341227, 0);
                        if (group != null) {
                            ((PathNode) group.resolve(238210)).dispatch(360529, node7);
                        }
                    }
                    PathNode node8 = PathNode.findFirst(NodeDecoder.decode("",
                            (short) (CipherSeed.get() ^ 0x3eca)), node);
                    if (node8 != null) {
                        NodeGroup group = (NodeGroup) dispatchTask(469987, 0);
                        if (group != null) {
                            ((PathNode) group.resolve(334780)).dispatch(103009, node8);
                        }
                    }
                    PathNode node9 = PathNode.findFirst(KeyDecoder.decode("", (short) (MixSeed.get() ^ 0x14fc)), node);
                    if (node9 != null) {
                        NodeGroup group = (NodeGroup) dispatchTask(257533, 0);
                        if (group != null) {
                            ((PathNode) group.resolve(51508)).dispatch(83695, node9);
                        }
                    }
                    short seed5 = (short) (CipherSeed.get() ^ 0x2bb2);
                    int[] codes3 = new int["".length()];
                    CharCursor cursor3 = new CharCursor("");
                    int len5 = 0;
                    while (cursor3.hasNext()) {
                        int cp6 = cursor3.next();
                        CharCodec codec = CharCodec.forCodePoint(cp6);
                        int code7 = codec.toCode(cp6);
                        codes3[len5] = codec.fromCode((KeyTable.KEY[len5 % KeyTable.KEY.length] ^ seed5 + seed5 + len5) + code7);
                        len5++;
                    }
                    PathNode node10 = PathNode.findFirst(new String(codes3, 0, len5), node);
                    if (node10 != null) {
                        short seed6 = (short) (BaseSeed.get() ^ 0xffffc5f2);
                        int[] codes4 = new int["".length()];
                        CharCursor cursor4 = new CharCursor("");
                        int len6 = 0;
                        while (cursor4.hasNext()) {
                            int cp7 = cursor4.next();
                            CharCodec codec = CharCodec.forCodePoint(cp7);
                            codes4[len6] = codec.fromCode(seed6 + len6 + codec.toCode(cp7));
                            len6++;
                        }
                        PathNode node11 = (PathNode) node10.dispatch(489293, new String(codes4, 0, len6));
                        PathNode node12 = (PathNode) node10.dispatch(128765,
                                PairDecoder.decodeSum("", (short) (CipherSeed.get() ^ 0x6917),
                                (short) (CipherSeed.get() ^ 0x71b2)));
                        short seed7 = (short) (CipherSeed.get() ^ 0x3fc6);
                        short seed8 = (short) (CipherSeed.get() ^ 0x5a77);
                        int[] codes5 = new int["".length()];
                        CharCursor cursor5 = new CharCursor("");
                        int len7 = 0;
                        while (cursor5.hasNext()) {
                            int cp8 = cursor5.next();
                            CharCodec codec = CharCodec.forCodePoint(cp8);
                            codes5[len7] = codec.fromCode(codec.toCode(cp8) - (seed7 + len7) - seed8);
                            len7++;
                        }
                        PathNode node13 = (PathNode) node10.dispatch(527921, new String(codes5, 0, len7));
                        short seed9 = (short) (BaseSeed.get() ^ 0xfffffddd);
                        short seed10 = (short) (BaseSeed.get() ^ 0xffffbe2a);
                        int[] codes6 = new int[""
                                .length()];
                        CharCursor cursor6 = new CharCursor("");
                        int len8 = 0;
                        while (cursor6.hasNext()) {
                            int cp9 = cursor6.next();
                            CharCodec codec = CharCodec.forCodePoint(cp9);
                            int code10 = codec.toCode(cp9);
                            codes6[len8] = codec.fromCode((KeyTable.KEY[len8 % KeyTable.KEY.length] ^ seed9 + seed9 + len8 * seed10) + code10);
                            len8++;
                        }
                        PathNode node14 = (PathNode) node10.dispatch(212459, new String(codes6, 0, len8));
                        PathNode node15 = (PathNode) node10.dispatch(296153,
                                LabelDecoder.decodeMasked("",
                                (short) (XorSeed.get() ^ 0xffffb74a)));
                        short seed11 = (short) (ShiftSeed.get() ^ 0xffffbec9);
                        int[] codes7 = new int[""
                                .length()];
                        CharCursor cursor7 = new CharCursor("");
                        int len9 = 0;
                        while (cursor7.hasNext()) {
                            int cp10 = cursor7.next();
                            CharCodec codec = CharCodec.forCodePoint(cp10);
                            codes7[len9] = codec.fromCode(codec.toCode(cp10) - (seed11 + seed11 + seed11 + len9));
                            len9++;
                        }
                        PathNode node16 = (PathNode) node10.dispatch(302591, new String(codes7, 0, len9));
                        PathNode node17 = (PathNode) node10.dispatch(373409,
                                KeyDecoder.decodePair("",
                                (short) (MixSeed.get() ^ 0x1fc3), (short) (MixSeed.get() ^ 0x72a2)));
                        short seed12 = (short) (BaseSeed.get() ^ 0xffffdff0);
                        short seed13 = (short) (BaseSeed.get() ^ 0xfffff728);
                        int[] codes8 = new int[""
                                .length()];
                        CharCursor cursor8 = new CharCursor("");
                        int len10 = 0;
                        while (cursor8.hasNext()) {
                            int cp11 = cursor8.next();
                            CharCodec codec = CharCodec.forCodePoint(cp11);
                            codes8[len10] = codec.fromCode(codec.toCode(cp11) - (seed12 + len10) + seed13);
                            len10++;
                        }
                        PathNode node18 = (PathNode) node10.dispatch(489293, new String(codes8, 0, len10));
                        PathNode node19 = (PathNode) node10.dispatch(251087,
                                PairDecoder.decodeDiff("",
                                (short) (ShiftSeed.get() ^ 0xffffbba9), (short) (ShiftSeed.get() ^ 0xfffff45c)));
                        short seed14 = (short) (BaseSeed.get() ^ 0xffffe725);
                        short seed15 = (short) (BaseSeed.get() ^ 0xfffff7b7);
                        int[] codes9 = new int[""
                                .length()];
                        CharCursor cursor9 = new CharCursor("");
                        int len11 = 0;
                        while (cursor9.hasNext()) {
                            int cp12 = cursor9.next();
                            CharCodec codec = CharCodec.forCodePoint(cp12);
                            codes9[len11] = codec.fromCode(seed14 + len11 + codec.toCode(cp12) + seed15);
                            len11++;
                        }
                        PathNode node20 = (PathNode) node10.dispatch(167393, new String(codes9, 0, len11));
                        short seed16 = (short) (PadSeed.get() ^ 0xffffa3d2);
                        int[] codes10 = new int["".length()];
                        CharCursor cursor10 = new CharCursor("");
                        int len12 = 0;
                        while (cursor10.hasNext()) {
                            int cp13 = cursor10.next();
                            CharCodec codec = CharCodec.forCodePoint(cp13);
                            codes10[len12] = codec.fromCode(codec.toCode(cp13) - (seed16 ^ len12));
                            len12++;
                        }
                        PathNode node21 = (PathNode) node10.dispatch(463541, new String(codes10, 0, len12));
                        ArrayList<PathNode> list2;
                        if (AppConfig.IS_EXTERNAL_APP) {
                            short seed17 = (short) (BaseSeed.get() ^ 0xffffa9f6);
                            int[] codes11 = new int[""
                                    .length()];
                            CharCursor cursor11 = new CharCursor("");
                            int len13 = 0;
                            while (cursor11.hasNext()) {
                                int cp14 = cursor11.next();
                                CharCodec codec = CharCodec.forCodePoint(cp14);
                                codes11[len13] = codec.fromCode((seed17 ^ len13) + codec.toCode(cp14));
                                len13++;
                            }
                            node5 = (PathNode) node10.dispatch(572987, new String(codes11, 0, len13));
                            short seed18 = (short) (CipherSeed.get() ^ 0x22bc);
                            int[] codes12 = new int["".length()];
                            CharCursor cursor12 = new CharCursor("");
                            int len14 = 0;
                            while (cursor12.hasNext()) {
                                int cp15 = cursor12.next();
                                CharCodec codec = CharCodec.forCodePoint(cp15);
                                codes12[len14] = codec.fromCode(codec.toCode(cp15) - (seed18 + len14));
                                len14++;
                            }
                            list2 = PathNode.findAllUnder(new String(codes12, 0, len14), node10);
                        } else {
                            list2 = null;
                        }
                        short seed17 = (short) (ShiftSeed.get() ^ 0xffffc5ec);
                        int[] codes11 = new int["".length()];
                        CharCursor cursor11 = new CharCursor("");
                        int len13 = 0;
                        while (cursor11.hasNext()) {
                            int cp14 = cursor11.next();
                            CharCodec codec = CharCodec.forCodePoint(cp14);
                            codes11[len13] = codec.fromCode(codec.toCode(cp14) - (seed17 + seed17 + len13));
                            len13++;
                        }
                        ArrayList list3 = node10.childList(new String(codes11, 0, len13));
                        if (list3 != null) {
                            for (PathNode node22 : (ArrayList<PathNode>) list3) {
                                if (node22 != null) {
                                    processListEntry(node22);
                                }
                            }
                        }
                        short seed18 = (short) (CipherSeed.get() ^ 0x7116);
                        short seed19 = (short) (CipherSeed.get() ^ 0x3688);
                        int[] codes12 = new int["".length()];
                        CharCursor cursor12 = new CharCursor("");
                        int len14 = 0;
                        while (cursor12.hasNext()) {
                            int cp15 = cursor12.next();
                            CharCodec codec = CharCodec.forCodePoint(cp15);
                            codes12[len14] = codec.fromCode(codec.toCode(cp15) - (len14 * seed19 ^ seed18));
                            len14++;
                        }
                        PathNode node22 = (PathNode) node10.dispatch(412037, new String(codes12, 0, len14));
                        PathNode node23 = (PathNode) node10.dispatch(476417,
                                NodeDecoder.decode("", (short) (CipherSeed.get() ^ 0x1995)));
                        short seed20 = (short) (OffsetSeed.get() ^ 0x5db5);
                        int[] codes13 = new int["".length()];
                        CharCursor cursor13 = new CharCursor("");
                        int len15 = 0;
                        while (cursor13.hasNext()) {
                            int cp16 = cursor13.next();
                            CharCodec codec = CharCodec.forCodePoint(cp16);
                            codes13[len15] = codec.fromCode(codec.toCode(cp16) - (KeyTable.KEY[len15 % KeyTable.KEY.length] ^ seed20 + len15));
                            len15++;
                        }
                        PathNode node24 = (PathNode) node10.dispatch(637367, new String(codes13, 0, len15));
                        NodeGroup group = (NodeGroup) dispatchTask(270409, 0);
                        if (group != null) {
                            PathNode node25 = (PathNode) group.resolve(508606);
                            if (node11 != null) {
                                node25.dispatch(64381, node11);
                            }
                            if (node12 != null) {
                                node25.dispatch(251083, node12);
                            }
                            if (node13 != null) {
                                node25.dispatch(70819, node13);
                            }
                            if (node14 != null) {
                                node25.dispatch(57943, node14);
                            }
                            if (node15 != null) {
                                node25.dispatch(424909, node15);
                            }
                            if (node16 != null) {
                                node25.dispatch(392719, node16);
                            }
                            if (node17 != null) {
                                node25.dispatch(51505, node17);
                            }
                            if (node18 != null) {
                                node25.dispatch(328339, node18);
                            }
                            if (node19 != null) {
                                node25.dispatch(502165, node19);
                            }
                            if (node20 != null) {
                                node25.dispatch(25753, node20);
                            }
                            if (node21 != null) {
                                node25.dispatch(495727, node21);
                            }
                            if (AppConfig.IS_EXTERNAL_APP) {
                                if (node5 != null) {
                                    node25.dispatch(412033, node5);
                                }
                                if (list2 != null) {
                                    int size1 = list2.size();
                                    for (int idx16 = 0; idx16 < size1; idx16++) {
                                        PathNode node26 = list2.get(idx16);
                                        if (node26 != null && node26.value != null && !node26.value.isEmpty()) {
                                            addTag(node26.value);
                                        }
                                    }
                                }
                            }
                            if (node22 != null) {
                                node25.dispatch(637363, node22);
                            }
                            if (node23 != null) {
                                node25.dispatch(193141, node23);
                            }
                            if (node24 != null) {
                                node25.dispatch(424909, node24);
                            }
                        }
                        PathNode node25 = (PathNode) node10.dispatch(379847,
                                LabelDecoder.decodeShifted("", (short) (XorSeed.get() ^ 0xffffcc0c)));
                        if (node25 != null) {
                            NodeGroup group1 = (NodeGroup) dispatchTask(302599, 0);
                            if (group1 != null) {
                                ((PathNode) group1.resolve(206020)).dispatch(405595, node25);
                            }
                        }
                    }
                    short seed6 = (short) (XorSeed.get() ^ 0xffff9851);
                    int[] codes4 = new int["".length()];
                    CharCursor cursor4 = new CharCursor("");
                    int len6 = 0;
                    while (cursor4.hasNext()) {
                        int cp7 = cursor4.next();
                        CharCodec codec = CharCodec.forCodePoint(cp7);
                        codes4[len6] = codec.fromCode(seed6 + len6 + codec.toCode(cp7));
                        len6++;
                    }
                    PathNode node11 = PathNode.findFirst(new String(codes4, 0, len6), node);
                    if (node11 != null) {
                        NodeGroup group = (NodeGroup) dispatchTask(122335, 0);
                        if (group != null) {
                            PathNode node12 = (PathNode) group.resolve(115888);
                            // Joins the names of the matching children into a '|'-delimited value.
                            StringBuilder builder = new StringBuilder();
                            for (PathNode node13 : node11.children) {
                                if (PairDecoder.decodeSum("\r", (short) (PadSeed.get() ^ 0xffffad40), (short) (PadSeed.get() ^ 0xffffb917))
                                        .equalsIgnoreCase(node13.value)) {
                                    builder.append('|');
                                    builder.append(node13.name);
                                }
                            }
                            node11.value = builder.append('|').toString();
                            node12.dispatch(64381, node11);
                        }
                    }
                    short seed7 = (short) (BaseSeed.get() ^ 0xffff9c37);
                    short seed8 = (short) (BaseSeed.get() ^ 0xffffc3b3);
                    int[] codes5 = new int["".length()];
                    CharCursor cursor5 = new CharCursor("");
                    int len7 = 0;
                    while (cursor5.hasNext()) {
                        int cp8 = cursor5.next();
                        CharCodec codec = CharCodec.forCodePoint(cp8);
                        codes5[len7] = codec.fromCode(codec.toCode(cp8) - (seed7 + len7) - seed8);
                        len7++;
                    }
                    PathNode node12 = PathNode.findFirst(new String(codes5, 0, len7), node);
                    if (node12 != null) {
                        NodeGroup group = (NodeGroup) dispatchTask(289723, 0);
                        if (group != null) {
                            ((PathNode) group.resolve(128764)).dispatch(334777, node12);
                        }
                    }
                    ArrayList<PathNode> list2 = PathNode.findAll(NodeDecoder.decodePair("", (short) (MaskSeed.get() ^ 0x3ac5), (short) (MaskSeed.get() ^ 0x35a0)),
                            node);
                    if (list2 != null) {
                        NodeGroup group = (NodeGroup) dispatchTask(476425, 0);
                        if (group != null) {
                            PathNode node13 = (PathNode) group.resolve(154516);
                            int size1 = list2.size();
                            for (int idx8 = 0; idx8 < size1; idx8++) {
                                PathNode node14 = list2.get(idx8);
                                if (node14 != null) {
                                    PathNode node15 = selectNode(node14);
                                    if (node15 != null) {
                                        node13.dispatch(180265, node15);
                                    }
                                }
                            }
                        }
                    }
                    short seed9 = (short) (OffsetSeed.get() ^ 0x12df);
                    int[] codes6 = new int["".length()];
                    CharCursor cursor6 = new CharCursor("");
                    int len8 = 0;
                    while (cursor6.hasNext()) {
                        int cp9 = cursor6.next();
                        CharCodec codec = CharCodec.forCodePoint(cp9);
                        codes6[len8] = codec.fromCode(seed9 + seed9 + len8 + codec.toCode(cp9));
                        len8++;
                    }
                    ArrayList<PathNode> list3 = PathNode.findAll(new String(codes6, 0, len8), node);
                    if (list3 != null && (NodeGroup) dispatchTask(13, 0) != null) {
                        int size1 = list3.size();
                        for (int idx9 = 0; idx9 < size1; idx9++) {
                            PathNode node13 = list3.get(idx9);
                            if (node13 != null) {
                                processNode(node13);
                            }
                        }
                    }
                    int result = processRootNode(node);
                    ArrayList<PathNode> list4 = PathNode.findAll(NameDecoder.decodeSub("", (short) (ShiftSeed.get() ^ 0xffffd905)), node);
                    if (list4 != null && (NodeGroup) dispatchTask(186715, 0) != null) {
                        int size1 = list4.size();
                        for (int idx10 = 0; idx10 < size1; idx10++) {
                            PathNode node13 = list4.get(idx10);
                            if (node13 != null) {
                                result = processGroupEntry(node13);
                            }
                        }
                    }
                    PathNode node13 = PathNode.findFirst(KeyDecoder.decodePair("", (short) (MixSeed.get() ^ 0x3ebe), (short) (MixSeed.get() ^ 0x356)),
                            node);
                    if (node13 != null) {
                        NodeGroup group = (NodeGroup) dispatchTask(13, 0);
                        if (group != null) {
                            ((PathNode) group.resolve(482854)).dispatch(560107, node13);
                        }
                    }
                    PathNode node14 = PathNode.findFirst(KeyDecoder.decodeMixed("", (short) (BaseSeed.get() ^ 0xffffcf99),
                            (short) (BaseSeed.get() ^ 0xfffff795)), node);
                    if (node14 != null) {
                        NodeGroup group = (NodeGroup) dispatchTask(553681, 0);
                        if (group != null) {
                            ((PathNode) group.resolve(373408)).dispatch(624487, node14);
                        }
                    }
                    short seed10 = (short) (CipherSeed.get() ^ 0x3657);
                    short seed11 = (short) (CipherSeed.get() ^ 0x2920);
                    int[] codes7 = new int["".length()];
                    CharCursor cursor7 = new CharCursor("");
                    int len10 = 0;
                    while (cursor7.hasNext()) {
                        int cp11 = cursor7.next();
                        CharCodec codec = CharCodec.forCodePoint(cp11);
                        codes7[len10] = codec.fromCode(seed10 + len10 + codec.toCode(cp11) - seed11);
                        len10++;
                    }
                    PathNode node15 = PathNode.findFirst(new String(codes7, 0, len10), node);
                    if (node15 != null) {
                        NodeGroup group = (NodeGroup) dispatchTask(373417, 0);
                        if (group != null) {
                            ((PathNode) group.resolve(386284)).dispatch(122323, node15);
                        }
                    }
                    short seed12 = (short) (MixSeed.get() ^ 0x6231);
                    short seed13 = (short) (MixSeed.get() ^ 0x241e);
                    int[] codes8 = new int["".length()];
                    CharCursor cursor8 = new CharCursor("");
                    int len11 = 0;
                    while (cursor8.hasNext()) {
                        int cp12 = cursor8.next();
                        CharCodec codec = CharCodec.forCodePoint(cp12);
                        codes8[len11] = codec.fromCode(seed12 + len11 + codec.toCode(cp12) + seed13);
                        len11++;
                    }
                    PathNode node16 = PathNode.findFirst(new String(codes8, 0, len11), node);
                    if (node16 != null) {
                        NodeGroup group = (NodeGroup) dispatchTask(418483, 0);
                        if (group != null) {
                            ((PathNode) group.resolve(527920)).dispatch(70819, node16);
                        }
                    }
                    short seed14 = (short) (XorSeed.get() ^ 0xffffc055);
                    int[] codes9 = new int["".length()];
                    CharCursor cursor9 = new CharCursor("");
                    int len12 = 0;
                    while (cursor9.hasNext()) {
                        int cp13 = cursor9.next();
                        CharCodec codec = CharCodec.forCodePoint(cp13);
                        codes9[len12] = codec.fromCode(codec.toCode(cp13) - (seed14 ^ len12));
                        len12++;
                    }
                    PathNode node17 = PathNode.findFirst(new String(codes9, 0, len12), node);
                    if (node17 != null) {
                        NodeGroup group = (NodeGroup) dispatchTask(334789, 0);
                        if (group != null) {
                            ((PathNode) group.resolve(630928)).dispatch(77257, node17);
                        }
                    }
                    short seed15 = (short) (OffsetSeed.get() ^ 0x35a8);
                    int[] codes10 = new int["".length()];
                    CharCursor cursor10 = new CharCursor("");
                    int len13 = 0;
                    while (cursor10.hasNext()) {
                        int cp14 = cursor10.next();
                        CharCodec codec = CharCodec.forCodePoint(cp14);
                        codes10[len13] = codec.fromCode((seed15 ^ len13) + codec.toCode(cp14));
                        len13++;
                    }
                    PathNode node18 = PathNode.findFirst(new String(codes10, 0, len13), node);
                    if (node18 != null) {
                        NodeGroup group = (NodeGroup) dispatchTask(173839, 0);
                        if (group != null) {
                            ((PathNode) group.resolve(296152)).dispatch(51505, node18);
                        }
                    }
                    short seed16 = (short) (MaskSeed.get() ^ 0x2278);
                    int[] codes11 = new int["".length()];
                    CharCursor cursor11 = new CharCursor("");
                    int len14 = 0;
                    while (cursor11.hasNext()) {
                        int cp15 = cursor11.next();
                        CharCodec codec = CharCodec.forCodePoint(cp15);
                        codes11[len14] = codec.fromCode(codec.toCode(cp15) - (seed16 + len14));
                        len14++;
                    }
                    PathNode node19 = PathNode.findFirst(new String(codes11, 0, len14), node);
                    if (node19 != null) {
                        NodeGroup group = (NodeGroup) dispatchTask(6451, 0);
                        if (group != null) {
                            ((PathNode) group.resolve(19318)).dispatch(405595, node19);
                        }
                    }
                    PathNode node20 = PathNode.findFirst(NameDecoder.decodeAdd("", (short) (ShiftSeed.get() ^ 0xffffca0b)), node);
                    if (node20 != null) {
                        NodeGroup group = (NodeGroup) dispatchTask(231781, 0);
                        if (group != null) {
                            ((PathNode) group.resolve(341218)).dispatch(605173, node20);
                        }
                    }
                    ArrayList<PathNode> list5 = PathNode.findAll(TagDecoder.decode("",
                            (short) (BaseSeed.get() ^ 0xffff95f9), (short) (BaseSeed.get() ^ 0xffffcc82)), node);
                    if (list5 != null) {
                        int size1 = list5.size();
                        for (int idx15 = 0; idx15 < size1; idx15++) {
                            PathNode node21 = list5.get(idx15);
                            if (node21 != null) {
                                result = processSectionEntry(node21);
                            }
                        }
                    }
                    PathNode node21 = PathNode.findFirst(NodeDecoder.decode("", (short) (XorSeed.get() ^ 0xfffff545)), node);
                    if (node21 != null) {
                        NodeGroup group = (NodeGroup) dispatchTask(225343, 0);
                        if (group != null) {
                            ((PathNode) group.resolve(386284)).dispatch(64381, node21);
                        }
                    }
                    short seed17 = (short) (XorSeed.get() ^ 0xfffffd0d);
                    int[] codes12 = new int["".length()];
                    CharCursor cursor12 = new CharCursor("");
                    int len15 = 0;
                    while (cursor12.hasNext()) {
                        int cp16 = cursor12.next();
                        CharCodec codec = CharCodec.forCodePoint(cp16);
                        codes12[len15] = codec.fromCode(codec.toCode(cp16) - (KeyTable.KEY[len15 % KeyTable.KEY.length] ^ seed17 + len15));
                        len15++;
                    }
                    PathNode node22 = PathNode.findFirst(new String(codes12, 0, len15), node);
                    if (node22 != null) {
                        NodeGroup group = (NodeGroup) dispatchTask(25765, 0);
                        if (group != null) {
                            ((PathNode) group.resolve(540796)).dispatch(19315, node22);
                        }
                    }
                    PathNode node23 = PathNode.findFirst(LabelDecoder.decodeShifted("", (short) (OffsetSeed.get() ^ 0x382d)), node);
                    if (node23 != null) {
                        NodeGroup group = (NodeGroup) dispatchTask(57955, 0);
                        if (group != null) {
                            ((PathNode) group.resolve(392722)).dispatch(218893, node23);
                        }
                    }
                    short seed18 = (short) (XorSeed.get() ^ 0xffffd1a2);
                    int[] codes13 = new int[""
                            .length()];
                    CharCursor cursor13 = new CharCursor("");
                    int len16 = 0;
                    while (cursor13.hasNext()) {
                        int cp17 = cursor13.next();
                        CharCodec codec = CharCodec.forCodePoint(cp17);
                        codes13[len16] = codec.fromCode(seed18 + len16 + codec.toCode(cp17));
                        len16++;
                    }
                    PathNode node24 = PathNode.findFirst(new String(codes13, 0, len16), node);
                    if (node24 != null) {
                        NodeGroup group = (NodeGroup) dispatchTask(244657, 0);
                        if (group != null) {
                            ((PathNode) group.resolve(12880)).dispatch(347653, node24);
                        }
                    }
                    number = result;
                    break;
                }
            case 148:
                {
                    PathNode node = (PathNode) args[0];
                    int size = node.children.size();
                    for (int idx2 = 0; idx2 < size; idx2++) {
                        PathNode node1 = node.children.get(idx2);
                        short seed = (short) (ShiftSeed.get() ^ 0xfffff284);
                        short seed1 = (short) (ShiftSeed.get() ^ 0xffffd36c);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int len3 = 0;
                        while (cursor.hasNext()) {
                            int cp4 = cursor.next();
                            CharCodec codec = CharCodec.forCodePoint(cp4);
                            codes[len3] = codec.fromCode((len3 * seed1 ^ seed) + codec.toCode(cp4));
                            len3++;
                        }
                        if (new String(codes, 0, len3).equals(node1.name)) {
                            int size1 = node1.children.size();
                            ContactInfo contact = new ContactInfo();
                            for (int idx4 = 0; idx4 < size1; idx4++) {
                                PathNode node2 = node1.children.get(idx4);
                                short seed2 = (short) (MaskSeed.get() ^ 0x40e4);
                                short seed3 = (short) (MaskSeed.get() ^ 0x4c73);
                                int[] codes1 = new int["".length()];
                                CharCursor cursor1 = new CharCursor("");
                                int len5 = 0;
                                while (cursor1.hasNext()) {
                                    int cp6 = cursor1.next();
                                    CharCodec codec = CharCodec.forCodePoint(cp6);
                                    codes1[len5] = codec.fromCode(codec.toCode(cp6) - (seed2 + len5) - seed3);
                                    len5++;
                                }
                                if (new String(codes1, 0, len5).equals(node2.name)) {
                                    contact.put(193161, node2.value);
                                } else if (NodeDecoder.decodePair("", (short) (XorSeed.get() ^ 0xffffeeb5),
                                        (short) (XorSeed.get() ^ 0xffffa922)).equals(node2.name)) {
                                    contact.put(160969, node2.value);
                                } else if (LabelDecoder.decodeMasked("", (short) (ShiftSeed.get() ^ 0xffffbb12)).equals(node2.name)) {
                                    contact.put(379860, node2.value);
                                } else {
                                    short seed4 = (short) (PadSeed.get() ^ 0xffff9d9c);
                                    int[] codes2 = new int["".length()];
                                    CharCursor cursor2 = new CharCursor("");
                                    int len6 = 0;
                                    while (cursor2.hasNext()) {
                                        int cp7 = cursor2.next();
                                        CharCodec codec = CharCodec.forCodePoint(cp7);
                                        codes2[len6] = codec.fromCode(codec.toCode(cp7) - (seed4 + seed4 + seed4 + len6));
                                        len6++;
                                    }
                                    if (new String(codes2, 0, len6).equals(node2.name)) {
                                        contact.put(347664, node2.value);
                                    } else if (KeyDecoder.decodePair("", (short) (XorSeed.get() ^ 0xffff9ff5),
                                            (short) (XorSeed.get() ^ 0xffff961a)).equals(node2.name)) {
                                        contact.put(64396, node2.value);
                                    } else if (KeyDecoder.decodeMixed("", (short) (OffsetSeed.get() ^ 0x5f91),
                                            (short) (OffsetSeed.get() ^ 0x33f5)).equals(node2.name)) {
                                        contact.put(19334, node2.value);
                                    }
                                }
                            }
                            addArchive(contact);
                        }
                        if (PairDecoder.decodeDiff("", (short) (MixSeed.get() ^ 0x42d3),
                                (short) (MixSeed.get() ^ 0x4afe)).equals(node1.name)) {
                            processChildNode(node1);
                        }
                    }
                    if (archiveItems != null) {
                        String tag = MDApp.GLOBAL_TAG;
                        short seed1 = (short) (MixSeed.get() ^ 0x2732);
                        short seed2 = (short) (MixSeed.get() ^ 0x2c55);
                        int[] codes = new int[""
                                .length()];
                        CharCursor cursor = new CharCursor("");
                        int len2 = 0;
                        while (cursor.hasNext()) {
                            int cp3 = cursor.next();
                            CharCodec codec = CharCodec.forCodePoint(cp3);
                            codes[len2] = codec.fromCode(seed1 + len2 + codec.toCode(cp3) + seed2);
                            len2++;
                        }
                        String prefix = new String(codes, 0, len2);
                        IMDLog.push(tag, new StringBuilder(prefix).append(archiveItems.size()).toString(), 3);
                    }
                    number = 0;
                    break;
                }
            case 149:
                {
                    processNode((PathNode) args[0]);
                    number = 0;
                    break;
                }
            case 150:
                {
                    PathNode node = (PathNode) args[0];
                    int size = node.children.size();
                    TasksGroupInfo info = new TasksGroupInfo();
                    for (int idx2 = 0; idx2 < size; idx2++) {
                        PathNode node1 = node.children.get(idx2);
                        if (EntryDecoder.decode("", (short) (XorSeed.get() ^ 0xfffff0e5)).equals(node1.name)) {
                            info.setGroupId(node1.value);
                        } else if (NameDecoder.decodeKeyed("", (short) (ShiftSeed.get() ^ 0xffffb5e6)).equals(node1.name)) {
                            info.setGroupName(node1.value);
                        } else if (KeyTable.decode("", (short) (CipherSeed.get() ^ 0x4d72)).equals(node1.name)) {
                            info.setGroupType(node1.value);
                        } else {
                            short seed = (short) (CipherSeed.get() ^ 0x6807);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int len3 = 0;
                            while (cursor.hasNext()) {
                                int cp4 = cursor.next();
                                CharCodec codec = CharCodec.forCodePoint(cp4);
                                codes[len3] = codec.fromCode(codec.toCode(cp4) - (seed + seed + len3));
                                len3++;
                            }
                            if (new String(codes, 0, len3).equals(node1.name)) {
                                info.setGroupCode(node1.value);
                            } else if (TagDecoder.decode("", (short) (CipherSeed.get() ^ 0x497e), (short) (CipherSeed.get() ^ 0x4337))
                                    .equals(node1.name)) {
                                info.setGroupTitle(node1.value);
                            } else if (NodeDecoder.decode("", (short) (MaskSeed.get() ^ 0x6796)).equals(node1.name)) {
                                info.setGroupDesc(node1.value);
                            } else {
                                short seed1 = (short) (PadSeed.get() ^ 0xffffda58);
                                int[] codes1 = new int["".length()];
                                CharCursor cursor1 = new CharCursor("");
                                int len4 = 0;
                                while (cursor1.hasNext()) {
                                    int cp5 = cursor1.next();
                                    CharCodec codec = CharCodec.forCodePoint(cp5);
                                    codes1[len4] = codec.fromCode(codec.toCode(cp5) - (KeyTable.KEY[len4 % KeyTable.KEY.length] ^ seed1 + len4));
                                    len4++;
                                }
                                if (new String(codes1, 0, len4).equals(node1.name)) {
                                    info.setGroupStatus(node1.value);
                                } else if (LabelDecoder.decodeShifted("", (short) (MaskSeed.get() ^ 0x20ab)).equals(node1.name)) {
                                    info.setEnabled(node1.value.equals(NameDecoder.decodeXor("", (short) (CipherSeed.get() ^ 0x64b6))));
                                } else {
                                    short seed2 = (short) (CipherSeed.get() ^ 0x7595);
                                    short seed3 = (short) (CipherSeed.get() ^ 0x31d1);
                                    int[] codes2 = new int["".length()];
                                    CharCursor cursor2 = new CharCursor("");
                                    int len5 = 0;
                                    while (cursor2.hasNext()) {
                                        int cp6 = cursor2.next();
                                        CharCodec codec = CharCodec.forCodePoint(cp6);
                                        codes2[len5] = codec.fromCode((len5 * seed3 ^ seed2) + codec.toCode(cp6));
                                        len5++;
                                    }
                                    if (new String(codes2, 0, len5).equals(node1.name)) {
                                        try {
                                            info.setOrder(Integer.parseInt(node1.value));
                                        } catch (NumberFormatException e) {}
                                    }
                                }
                            }
                        }
                    }
                    addTaskGroup(info);
                    number = 0;
                    break;
                }
            case 151:
                {
                    PathNode node = (PathNode) args[0];
                    number = -5;
                    break;
                }
            case 152:
                {
                    String text = (String) args[0];
                    number = text != null && !text.isEmpty() ? Long.parseLong(text) : -1L;
                    break;
                }
            default:
                return dispatchRest(op, args);
        }
        return number;
    }

    private PathNode selectNode(PathNode pathNode) {
        return (PathNode) dispatchParse(238294, pathNode);
    }

    private int processNode(PathNode item) {
        return (int) dispatchParse(341303, item);
    }

    private void applyEntry(ParseEntry entry) {
        dispatchParse(367056, entry);
    }
}
