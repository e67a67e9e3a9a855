/*
 * Holds the texts of an option tree and routes every call through one opcode-driven dispatch
 * method. Its store case copies eight arguments into the public fields, and its JSON case turns
 * those fields into an indented JSON string, but fills it only when the inherited size is 165. The
 * tree case walks a PathNode root two levels deep and hands each entry value, or each option value
 * with a kind index, to a ProfileData through its own dispatch. Opcodes whose remainder matches no
 * case here go on to the superclass, and the four overridden callbacks forward to dispatch.
 */
package app.ui;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import org.json.JSONObject;

/**
 * Attachment step that holds the texts of an option tree, writes them out as JSON
 * and reads option tree nodes into a {@link ProfileData}.
 */
public class OptionTreeTask extends BaseAttachment {

    /**
     * Header and footer texts are set together by the store case of dispatch; the JSON case reads
     * them only when size is 165.
     */
    public String headerTitle;
    public String headerSubtitle;
    /**
     * Parallel arrays indexed 0 to 2 by the JSON case: option 0 uses label and value, options 1
     * and 2 also use the icon, so each array needs at least three entries there.
     */
    public String[] optionLabels;
    public String[] optionValues;
    public String[] optionIcons;
    public String footerText;
    public String footerLink;
    public String footerNote;

    @Override
    public Object dispatch(int opcode, Object... args) {
        // Stays null for cases that only change state, so callers of those opcodes get null back.
        Object result = null;
        // The opcode is reduced modulo a value fixed at run time and the remainder picks the case;
        // Java's % keeps the opcode's sign, so a negative opcode gives a negative remainder that
        // matches no case and goes to the superclass.
        int reduced = opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (reduced) {
            // Returns a boxed 0, so a caller that casts the result to Integer gets zero.
            case 3:
                result = 0;
                break;
            case 4:
                ((Integer) args[0]).intValue();
                break;
            case 6:
                // Only sizes 164 and 165 carry a note.
                if (this.size == 164 || this.size == 165) {
                    // The note is fetched by calling dispatch again, so that opcode is reduced in
                    // turn and may be answered by the superclass when its remainder matches no
                    // case here.
                    this.note = (String) this.dispatch(148087);
                }
                break;
            case 8: {
                PathNode node = (PathNode) args[0];
                TransactionRecord record = (TransactionRecord) args[1];
                // Gives 0 for every size but 164; for 164 the answer comes from a nested dispatch,
                // which must return an Integer or the cast throws.
                result = this.size != 164 ? 0 : ((Integer) this.dispatch(122336, node, record)).intValue();
                break;
            }
            case 11: {
                String title = (String) args[0];
                String subtitle = (String) args[1];
                String[] labels = (String[]) args[2];
                String[] values = (String[]) args[3];
                String[] icons = (String[]) args[4];
                String text = (String) args[5];
                String link = (String) args[6];
                String noteText = (String) args[7];
                // Arguments are stored in the order title, subtitle, labels, values, icons, text,
                // link, note; the arrays are assigned by reference, so later edits by the caller
                // show up in the JSON.
                this.headerTitle = title;
                this.headerSubtitle = subtitle;
                this.optionLabels = labels;
                this.optionValues = values;
                this.optionIcons = icons;
                this.footerText = text;
                this.footerLink = link;
                this.footerNote = noteText;
                break;
            }
            case 13: {
                // JSON keys are decoded at run time.
                short iconSeed = (short) (SeedSource.current() ^ 0xffffbe24);
                short iconStep = (short) (SeedSource.current() ^ 0xffffd0cd);
                int[] iconCodes = new int["".length()];
                CodePointCursor iconCursor = new CodePointCursor("");
                int iconLength = 0;
                while (iconCursor.hasNext()) {
                    int c = iconCursor.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(c);
                    iconCodes[iconLength] = codec.fromCode(codec.toCode(c)
                            - (KeyTable.KEY[iconLength % KeyTable.KEY.length] ^ iconLength * iconStep + iconSeed));
                    iconLength++;
                }
                // The icon, value and label keys are built before the size check because all three
                // option objects reuse them; they are built even when the size is not 165.
                String iconKey = new String(iconCodes, 0, iconLength);

                short valueSeed = (short) (SaltSource.current() ^ 0xffffd13e);
                short valueStep = (short) (SaltSource.current() ^ 0xfffff3c5);
                int[] valueCodes = new int["".length()];
                CodePointCursor valueCursor = new CodePointCursor("");
                int valueLength = 0;
                while (valueCursor.hasNext()) {
                    int c = valueCursor.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(c);
                    valueCodes[valueLength] = codec.fromCode(codec.toCode(c) - (valueSeed + valueLength) + valueStep);
                    valueLength++;
                }
                String valueKey = new String(valueCodes, 0, valueLength);

                short labelSeed = (short) (MaskSource.current() ^ 0x5ef7);
                short labelStep = (short) (MaskSource.current() ^ 0x2e3b);
                int[] labelCodes = new int["".length()];
                CodePointCursor labelCursor = new CodePointCursor("");
                int labelLength = 0;
                while (labelCursor.hasNext()) {
                    int c = labelCursor.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(c);
                    labelCodes[labelLength] = codec.fromCode(labelSeed + labelLength + codec.toCode(c) - labelStep);
                    labelLength++;
                }
                String labelKey = new String(labelCodes, 0, labelLength);

                try {
                    // For any size other than 165 this object stays empty and the case returns
                    // "{}".
                    JSONObject jSONObject = new JSONObject();
                    if (this.size == 165) {
                        String titleKey = DualKeyDecoder.decode("",
                                (short) (ShiftSource.current() ^ 0x5634), (short) (ShiftSource.current() ^ 0x31dd));
                        // With org.json, putting a null value leaves the key out, so a null field
                        // is simply absent from the output rather than written as null.
                        jSONObject.put(titleKey, this.headerTitle);
                        String subtitleKey = SingleKeyDecoder.decode("", (short) (SeedSource.current() ^ 0xffff87ce));
                        jSONObject.put(subtitleKey, this.headerSubtitle);
                        String textKey = KeyedDecoder.decode("", (short) (OffsetSource.current() ^ 0x5d41));
                        jSONObject.put(textKey, this.footerText);

                        short linkSeed = (short) (PadSource.current() ^ 0x7a29);
                        int[] linkCodes = new int["".length()];
                        CodePointCursor linkCursor = new CodePointCursor("");
                        int linkLength = 0;
                        while (linkCursor.hasNext()) {
                            int c = linkCursor.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(c);
                            linkCodes[linkLength] = codec.fromCode(codec.toCode(c) - (linkSeed + linkLength));
                            linkLength++;
                        }
                        String linkKey = new String(linkCodes, 0, linkLength);
                        jSONObject.put(linkKey, this.footerLink);

                        JSONObject jSONObject2 = new JSONObject();
                        // The first option object carries only label and value, with no icon,
                        // unlike the second and third.
                        jSONObject2.put(labelKey, this.optionLabels[0]);
                        jSONObject2.put(valueKey, this.optionValues[0]);
                        String firstOptionKey = KeyedDecoder.decodeAlternate("", (short) (PadSource.current() ^ 0x1b99));
                        jSONObject.put(firstOptionKey, jSONObject2);

                        JSONObject jSONObject3 = new JSONObject();
                        // Reading index 2 of the arrays further down throws
                        // ArrayIndexOutOfBoundsException when they are shorter than three; the
                        // catch below turns that into a null result.
                        jSONObject3.put(iconKey, this.optionIcons[1]);
                        jSONObject3.put(labelKey, this.optionLabels[1]);
                        jSONObject3.put(valueKey, this.optionValues[1]);
                        String secondOptionKey = MixedKeyDecoder.decode("",
                                (short) (OffsetSource.current() ^ 0x24c), (short) (OffsetSource.current() ^ 0x606f));
                        jSONObject.put(secondOptionKey, jSONObject3);

                        JSONObject jSONObject4 = new JSONObject();
                        jSONObject4.put(iconKey, this.optionIcons[2]);
                        jSONObject4.put(labelKey, this.optionLabels[2]);
                        jSONObject4.put(valueKey, this.optionValues[2]);

                        short thirdSeed = (short) (OffsetSource.current() ^ 0x3410);
                        int[] thirdCodes = new int["".length()];
                        CodePointCursor thirdCursor = new CodePointCursor("");
                        int thirdLength = 0;
                        while (thirdCursor.hasNext()) {
                            int c = thirdCursor.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(c);
                            thirdCodes[thirdLength] = codec.fromCode(thirdSeed + thirdSeed + thirdSeed + thirdLength + codec.toCode(c));
                            thirdLength++;
                        }
                        String thirdOptionKey = new String(thirdCodes, 0, thirdLength);
                        // Each option object is nested under its own decoded key, so the output
                        // holds three separate objects rather than an array.
                        jSONObject.put(thirdOptionKey, jSONObject4);

                        short noteSeed = (short) (PadSource.current() ^ 0x6db4);
                        int[] noteCodes = new int["".length()];
                        CodePointCursor noteCursor = new CodePointCursor("");
                        int noteLength = 0;
                        while (noteCursor.hasNext()) {
                            int c = noteCursor.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(c);
                            noteCodes[noteLength] = codec.fromCode(codec.toCode(c)
                                    - (KeyTable.KEY[noteLength % KeyTable.KEY.length] ^ noteSeed + noteLength));
                            noteLength++;
                        }
                        String noteKey = new String(noteCodes, 0, noteLength);
                        jSONObject.put(noteKey, this.footerNote);
                    }
                    // toString(4) indents each nesting level by four spaces; on Android this call
                    // can throw JSONException, which the catch handles.
                    result = jSONObject.toString(4);
                } catch (Exception e) {
                    // Any failure while building is logged with the global tag and level 5, and
                    // the caller receives null instead of a string, so it has to check for null.
                    IMDLog.push(MDApp.GLOBAL_TAG, e, 5);
                    result = null;
                }
                break;
            }
            case 14: {
                // Walks root, then its group children, then each group's entry children; only the
                // three kind entries go one level deeper, into their option children.
                PathNode root = (PathNode) args[0];
                ProfileData profile = (ProfileData) args[1];
                // An empty root or an empty group skips its loop, and the case still returns 0.
                int groupCount = root.children.size();

                for (int i = 0; i < groupCount; i++) {
                    PathNode group = root.children.get(i);
                    int entryCount = group.children.size();

                    for (int j = 0; j < entryCount; j++) {
                        PathNode entry = group.children.get(j);

                        // Each candidate name is rebuilt for every entry, and the checks run in a
                        // fixed order where the first match wins; if two names came out equal, the
                        // earlier check would take the entry.
                        short firstSeed = (short) (OffsetSource.current() ^ 0x6d97);
                        int[] firstCodes = new int["".length()];
                        CodePointCursor firstCursor = new CodePointCursor("");
                        int firstLength = 0;
                        while (firstCursor.hasNext()) {
                            int c = firstCursor.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(c);
                            int code = codec.toCode(c);
                            firstCodes[firstLength] = codec.fromCode(
                                    (KeyTable.KEY[firstLength % KeyTable.KEY.length] ^ firstSeed + firstSeed + firstLength) + code);
                            firstLength++;
                        }
                        if (new String(firstCodes, 0, firstLength).equals(entry.name)) {
                            // A match hands only the entry's value to the profile, under an opcode
                            // of its own; the entry's children are ignored.
                            profile.dispatch(418488, entry.value);
                        } else {
                            short secondSeed = (short) (NonceSource.current() ^ 0xffffc301);
                            int[] secondCodes = new int["".length()];
                            CodePointCursor secondCursor = new CodePointCursor("");
                            int secondLength = 0;
                            while (secondCursor.hasNext()) {
                                int c = secondCursor.next();
                                GlyphCodec codec = GlyphCodec.forCodePoint(c);
                                secondCodes[secondLength] = codec.fromCode(secondSeed + secondLength + codec.toCode(c));
                                secondLength++;
                            }
                            if (new String(secondCodes, 0, secondLength).equals(entry.name)) {
                                profile.dispatch(476424, entry.value);
                            } else {
                                // The three kind names are decoded here because both the test
                                // below and the kind mapping in the else branch use them.
                                String name = entry.name;
                                String kindZeroName = TableDecoder.decode("",
                                        (short) (PadSource.current() ^ 0x3d35), (short) (PadSource.current() ^ 0xb29));
                                boolean isKindZero = kindZeroName.equals(name);
                                String kindTwoName = StepDecoder.decode("",
                                        (short) (ShiftSource.current() ^ 0xb69), (short) (ShiftSource.current() ^ 0xca1));
                                String kindOneName = SkewDecoder.decode("",
                                        (short) (ShiftSource.current() ^ 0x4db9), (short) (ShiftSource.current() ^ 0x3a47));
                                // An entry that is none of the three kind names falls through to
                                // the remaining single-value checks, tried in order.
                                if (!isKindZero && !kindOneName.equals(entry.name) && !kindTwoName.equals(entry.name)) {
                                    short thirdSeed = (short) (NonceSource.current() ^ 0xffff8df0);
                                    int[] thirdCodes = new int["".length()];
                                    CodePointCursor thirdCursor = new CodePointCursor("");
                                    int thirdLength = 0;
                                    while (thirdCursor.hasNext()) {
                                        int c = thirdCursor.next();
                                        GlyphCodec codec = GlyphCodec.forCodePoint(c);
                                        thirdCodes[thirdLength] = codec.fromCode(thirdSeed + thirdSeed + thirdLength + codec.toCode(c));
                                        thirdLength++;
                                    }
                                    if (new String(thirdCodes, 0, thirdLength).equals(entry.name)) {
                                        // Like the first two matches, this passes only
                                        // entry.value, under a different profile opcode.
                                        profile.dispatch(12895, entry.value);
                                    } else {
                                        short fourthSeed = (short) (SeedSource.current() ^ 0xffff9138);
                                        int[] fourthCodes = new int["".length()];
                                        CodePointCursor fourthCursor = new CodePointCursor("");
                                        int fourthLength = 0;
                                        while (fourthCursor.hasNext()) {
                                            int c = fourthCursor.next();
                                            GlyphCodec codec = GlyphCodec.forCodePoint(c);
                                            fourthCodes[fourthLength] = codec.fromCode(codec.toCode(c)
                                                    - (fourthSeed + fourthSeed + fourthSeed + fourthLength));
                                            fourthLength++;
                                        }
                                        if (new String(fourthCodes, 0, fourthLength).equals(entry.name)) {
                                            profile.dispatch(231784, entry.value);
                                        } else {
                                            short fifthSeed = (short) (NonceSource.current() ^ 0xffffae5b);
                                            short fifthStep = (short) (NonceSource.current() ^ 0xffff9a2b);
                                            int[] fifthCodes = new int["".length()];
                                            CodePointCursor fifthCursor = new CodePointCursor("");
                                            int fifthLength = 0;
                                            while (fifthCursor.hasNext()) {
                                                int c = fifthCursor.next();
                                                GlyphCodec codec = GlyphCodec.forCodePoint(c);
                                                fifthCodes[fifthLength] = codec.fromCode(codec.toCode(c)
                                                        - (KeyTable.KEY[fifthLength % KeyTable.KEY.length] ^ fifthLength * fifthStep + fifthSeed));
                                                fifthLength++;
                                            }
                                            if (new String(fifthCodes, 0, fifthLength).equals(entry.name)) {
                                                profile.dispatch(418483, entry.value);
                                            } else {
                                                short sixthSeed = (short) (SaltSource.current() ^ 0xffffe740);
                                                short sixthStep = (short) (SaltSource.current() ^ 0xffffebaa);
                                                int[] sixthCodes = new int["".length()];
                                                CodePointCursor sixthCursor = new CodePointCursor("");
                                                int sixthLength = 0;
                                                while (sixthCursor.hasNext()) {
                                                    int c = sixthCursor.next();
                                                    GlyphCodec codec = GlyphCodec.forCodePoint(c);
                                                    sixthCodes[sixthLength] = codec.fromCode(codec.toCode(c) - (sixthSeed + sixthLength) + sixthStep);
                                                    sixthLength++;
                                                }
                                                if (new String(sixthCodes, 0, sixthLength).equals(entry.name)) {
                                                    // Last fallback: the value is appended to the
                                                    // profile's tag list; an entry that matches no name
                                                    // at all is skipped silently.
                                                    profile.getTags().add(entry.value);
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // Kind index handed on with each option of this entry.
                                    int kind;
                                    // Maps the matched kind name to an index: the zero name gives
                                    // 0, the one name 1 and the two name 2.
                                    if (!kindZeroName.equals(entry.name)) {
                                        if (kindOneName.equals(entry.name)) {
                                            kind = 1;
                                        } else if (kindTwoName.equals(entry.name)) {
                                            kind = 2;
                                        } else {
                                            kind = 0;
                                        }
                                    } else {
                                        kind = 0;
                                    }

                                    // Each option child is compared with three option names and
                                    // the first match sends its value together with the entry's
                                    // kind index; children matching none are ignored.
                                    for (int k = 0; k < entry.children.size(); k++) {
                                        PathNode option = entry.children.get(k);
                                        if (TableDecoder.decodeAlternate("", (short) (MaskSource.current() ^ 0x1de2),
                                                (short) (MaskSource.current() ^ 0x589b)).equals(option.name)) {
                                            profile.dispatch(32205, option.value, kind);
                                        } else if (DualKeyDecoder.decode("", (short) (ShiftSource.current() ^ 0x6190),
                                                (short) (ShiftSource.current() ^ 0x1441)).equals(option.name)) {
                                            profile.dispatch(19334, option.value, kind);
                                        } else if (SingleKeyDecoder.decode("",
                                                (short) (SeedSource.current() ^ 0xffffc0f5)).equals(option.name)) {
                                            profile.dispatch(624503, option.value, kind);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Returns 0 once the walk completes, however many entries matched.
                result = 0;
                break;
            }
            default:
                // The superclass receives the reduced remainder, not the original opcode.
                return super.dispatch(reduced, args);
        }

        return result;
    }

    @Override
    public int getStatus() {
        // The result is cast to Integer, so the opcode must reduce to a case that returns one; a
        // null result would throw NullPointerException on unboxing.
        return ((Integer) this.dispatch(405597, new Object[0])).intValue();
    }

    @Override
    public void onStateChanged(int i) {
        // The state is boxed because dispatch takes only object arguments.
        this.dispatch(141640, Integer.valueOf(i));
    }

    @Override
    public void onCancel() {
        // Passes an empty argument array, so whichever case handles this opcode must not read
        // args.
        this.dispatch(96576, new Object[0]);
    }

    @Override
    public int resolveAction(PathNode node, TransactionRecord record) {
        // Node and record are packed in that order, matching the args[0] and args[1] reads of the
        // case that handles two arguments.
        return ((Integer) this.dispatch(560114, new Object[]{node, record})).intValue();
    }
}
