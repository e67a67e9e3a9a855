/*
 * Attachment model that holds three text fields and a list of AttendanceInfo groups, fills the
 * groups from PathNode trees, and writes the three fields out as nested JSON. Every overridden
 * callback and dispatch go through handle, which reduces the opcode by a key-derived divisor and
 * hands any remainder it has no case for to BaseAttachment.dispatch. One case finds nodes under a
 * path from the root and passes their children with a given name back through dispatch. Another
 * builds one group from a node's children by matching child names. Two cases act only when the
 * inherited size field equals 132.
 */
package app.ui;

import java.util.ArrayList;

import org.json.JSONObject;

public class FormModel extends BaseAttachment {
    /**
     * These fields start as empty strings rather than null, so the JSON case puts a string value
     * under each key.
     */
    public String primary = "";
    public String secondary = "";
    public String tertiary = "";

    /**
     * Grows by one entry per group-building call and is emptied only by the clear case.
     */
    public ArrayList<AttendanceInfo> groups = new ArrayList<>();

    @Override
    public int getStatus() {
        return (int) handle(238209);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    @Override
    public void onStateChanged(int state) {
        handle(19318, state);
    }

    @Override
    public void onCancel() {
        handle(315468);
    }

    @Override
    public int resolveAction(PathNode node, TransactionRecord record) {
        return (int) handle(128768, node, record);
    }

    private Object handle(int opcode, Object... args) {
        // super.dispatch receives this remainder, not the raw opcode.
        int reduced = opcode % (0x2d86ed1b ^ KeyProvider.getKey());
        switch (reduced) {
            case 13: {
                PathNode systemNode = (PathNode) args[0];

                // A group is added even when no child name matches, and its text fields then keep
                // their initial values.
                AttendanceInfo group = new AttendanceInfo();

                int children = systemNode.children.size();
                // Each child's name is tried against the title name, then the body name, then the
                // footer name, and the first match wins. A later child with the same name
                // overwrites the earlier value.
                for(int i = 0; i < children; i++) {
                    PathNode node = systemNode.children.get(i);

                    short titleSeed = (short) (SeedGenerator.nextInt() ^ 0x51d7);
                    short titleShift = (short) (SeedGenerator.nextInt() ^ 0x71b9);
                    int[] titleCodes = new int["".length()];
                    CharCursor titleCursor = new CharCursor("");
                    int titleLength = 0;
                    while (titleCursor.hasNext()) {
                        int current = titleCursor.next();
                        CharMapper mapper = CharMapper.of(current);
                        // Each character of the title name is the mapped code plus the seed and
                        // the index, minus the shift.
                        titleCodes[titleLength] = mapper.fromCode(titleSeed + titleLength + mapper.toCode(current) - titleShift);
                        titleLength++;
                    }

                    if(new String(titleCodes, 0, titleLength).equals(node.name)) {
                        group.titleText = node.value;
                    } else {
                        short bodySeed = (short) (MersenneRandom.nextInt() ^ 0x45e3);
                        short bodyShift = (short) (MersenneRandom.nextInt() ^ 0x7062);
                        int[] bodyCodes = new int["".length()];
                        CharCursor bodyCursor = new CharCursor("");
                        int bodyLength = 0;
                        while (bodyCursor.hasNext()) {
                            int current = bodyCursor.next();
                            CharMapper mapper = CharMapper.of(current);
                            bodyCodes[bodyLength] = mapper.fromCode(bodySeed + bodyLength + mapper.toCode(current) + bodyShift);
                            bodyLength++;
                        }

                        if(new String(bodyCodes, 0, bodyLength).equals(node.name)) {
                            group.bodyText = node.value;
                        } else {
                            short footerSeed = (short) (MersenneRandom.nextInt() ^ 0x7c57);
                            int[] footerCodes = new int["".length()];
                            CharCursor footerCursor = new CharCursor("");
                            int footerLength = 0;
                            while (footerCursor.hasNext()) {
                                int current = footerCursor.next();
                                CharMapper mapper = CharMapper.of(current);
                                footerCodes[footerLength] = mapper.fromCode(mapper.toCode(current) - (footerSeed ^ footerLength));
                                footerLength++;
                            }

                            if(new String(footerCodes, 0, footerLength).equals(node.name)) {
                                group.footerText = node.value;
                            }
                        }
                    }
                }

                groups.add(group);

                return 0;
            }
            case 14: {
                PathNode root = (PathNode) args[0];

                ArrayList<PathNode> children = PathNode.findAllByPath(ObfuscatedStrings3.decodeWithOffset("", (short) (SplitMixGenerator.nextInt() ^ 0x1b4f)), root);
                // Whatever dispatch returns for each child, this case returns 0.
                for(PathNode node : children) {
                    for(PathNode child : node.children) {
                        if(KeyTable.decode("", (short) (SeedGenerator.nextInt() ^ 0x7d35)).equals(child.name)) {
                            int parsed = (int) dispatch(418483, child);
                        }
                    }
                }

                return 0;
            }
            case 11: {
                groups.clear();

                break;
            }
            case 12: {
                try {
                    // The three fields go into one object, which is wrapped under one key in md0
                    // and then under another key in md1.
                    JSONObject md = new JSONObject();
                    md.put(StringDecoder.decodeWithAdjust("", (short) (KeyProvider.getKey() ^ 0xffffac58), (short) (KeyProvider.getKey() ^ 0xffffdb86)), this.primary);

                    short secondarySeed = (short) (KeyProvider.getKey() ^ 0xffffba0d);
                    int[] secondaryCodes = new int["".length()];
                    CharCursor secondaryCursor = new CharCursor("");
                    int secondaryLength = 0;
                    while (secondaryCursor.hasNext()) {
                        int current = secondaryCursor.next();
                        CharMapper mapper = CharMapper.of(current);
                        secondaryCodes[secondaryLength] = mapper.fromCode(secondarySeed + secondarySeed + secondaryLength + mapper.toCode(current));
                        secondaryLength++;
                    }
                    md.put(new String(secondaryCodes, 0, secondaryLength), this.secondary);

                    short tertiarySeed = (short) (SplitMixGenerator.nextInt() ^ 0x412c);
                    int[] tertiaryCodes = new int["".length()];
                    CharCursor tertiaryCursor = new CharCursor("");
                    int tertiaryLength = 0;
                    while (tertiaryCursor.hasNext()) {
                        int current = tertiaryCursor.next();
                        CharMapper mapper = CharMapper.of(current);
                        tertiaryCodes[tertiaryLength] = mapper.fromCode(mapper.toCode(current) - (tertiarySeed + tertiarySeed + tertiarySeed + tertiaryLength));
                        tertiaryLength++;
                    }
                    md.put(new String(tertiaryCodes, 0, tertiaryLength), this.tertiary);

                    JSONObject md0 = new JSONObject();

                    short wrapperSeed = (short) (KeyProvider.getKey() ^ 0xffffa2e8);
                    short wrapperStep = (short) (KeyProvider.getKey() ^ 0xffffdc0c);
                    int[] wrapperCodes = new int["".length()];
                    CharCursor wrapperCursor = new CharCursor("");
                    int wrapperLength = 0;
                    while (wrapperCursor.hasNext()) {
                        int current = wrapperCursor.next();
                        CharMapper mapper = CharMapper.of(current);
                        wrapperCodes[wrapperLength] = mapper.fromCode(mapper.toCode(current) - (KeyTable.table[wrapperLength % KeyTable.table.length] ^ wrapperLength * wrapperStep + wrapperSeed));
                        wrapperLength++;
                    }
                    md0.put(new String(wrapperCodes, 0, wrapperLength), md);

                    JSONObject md1 = new JSONObject();
                    md1.put(StringCodec.decodePair("", (short) (KeyProvider.getKey() ^ 0xffffaff1), (short) (KeyProvider.getKey() ^ 0xffff949f)), md0);

                    // toString(4) indents each nesting level by four spaces.
                    return md1.toString(4);
                } catch (Exception e) {
                    // ignore
                }

                // Control reaches this point only when a put or toString fails, and handle then
                // returns null instead of JSON.
                break;
            }
            case 3: {
                return 0;
            }
            case 6: {
                // The note is replaced only when size is 132, and the dispatched result must be a
                // String or null.
                if(size == 132) {
                    note = (String) dispatch(637374);
                }

                break;
            }
            case 8: {
                // When size is 132, the result comes from dispatching the node alone, and the
                // transaction record is not passed on. Otherwise this case returns 0.
                if(size == 132) {
                    PathNode mdNode = (PathNode) args[0];
                    TransactionRecord tx = (TransactionRecord) args[1];

                    return (int) dispatch(57956, mdNode);
                }

                return 0;
            }
            case 4: {
                int res = (int) args[0];

                break;
            }
            default:
                // Remainders with no case here go to the parent class unchanged.
                return super.dispatch(reduced, args);
        }

        return null;
    }
}
