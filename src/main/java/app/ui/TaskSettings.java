/*
 * Serializable settings bag for a task screen; callers read and write its public fields directly.
 * The constructor gives title, subtitle and description one shared decoded string, sets note to ""
 * and limit to 99, and zeroes the counters and range. The private handle, reachable only through
 * dispatch, builds two text summaries. Case 1 joins the state flags; case 2 joins the text fields
 * and numbers.
 */
package app.ui;

import java.io.Serializable;

public class TaskSettings implements Serializable {
    public boolean completed;
    public String title;
    public String subtitle;
    /**
     * enabled, visible, editable, selected and expanded start false and appear, together with
     * pinned, in the case 1 summary.
     */
    public boolean enabled = false;
    public boolean visible = false;
    public boolean editable = false;
    public boolean selected = false;
    public boolean expanded = false;
    /**
     * offset, limit, count, start and end appear in the case 2 summary; after construction they
     * read 0, 99, 0, 0, 0.
     */
    public int offset;
    public int limit;
    public int count;
    public int start;
    public int end;
    public String description;
    public String note;
    public boolean pinned;
    // Approval settings read by the approval screens: menu flags, route limits and labels.
    public boolean flagA;
    public boolean flagB;
    public boolean flagC;
    public boolean flagD;
    public boolean flagE;
    public boolean finished;
    public int defaultPriority;
    public int priority;
    public int countA;
    public int countB;
    public int countC;
    public String labelText;
    public String nameText;
    public String noteText;
    public String tagText;

    public TaskSettings() {
        short key = (short) (MersenneRandom.nextInt() ^ 0x136c);
        short step = (short) (MersenneRandom.nextInt() ^ 0x4efa);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharMapper mapper = CharMapper.of(ch);
            // Each character is moved down by key plus its position and then up by step.
            codes[length] = mapper.fromCode(mapper.toCode(ch) - (key + length) + step);
            length++;
        }
        String decodeLabel = new String(codes, 0, length);
        // All three fields point to the same immutable String, so reassigning one later leaves the
        // others unchanged.
        this.title = decodeLabel;
        this.subtitle = decodeLabel;
        this.description = decodeLabel;
        this.completed = false;
        this.count = 0;
        this.limit = 99;
        this.offset = 0;
        this.start = 0;
        this.end = 0;
        // note starts as "" rather than null, so a freshly built object adds no "null" text at the
        // end of case 2.
        this.note = "";
        this.pinned = false;
    }

    private Object handle(int i, Object... args) {
        String result;
        // The action is picked by the id modulo a key known only at runtime
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1: {
                String prefix = TextDecoder.decodeText("", (short) (SlotStore.loadSeed32() ^ 0x44a),
                        (short) (SlotStore.loadSeed32() ^ 0x6f17));
                StringBuffer stringBuffer = new StringBuffer(prefix);
                // append(boolean) writes "true" or "false". appended is the same buffer as
                // stringBuffer, so the later appends continue one text.
                StringBuffer appended = stringBuffer.append(this.enabled);
                String separator = HashUtil.decodeString("", (short) (SplitMixGenerator.nextInt() ^ 0xffff9101), (short) (SplitMixGenerator.nextInt() ^ 0xffffe41d));
                // One decoded separator is reused between every pair of fields.
                appended.append(separator).append(this.visible).append(separator).append(this.editable).append(separator).append(this.selected)
                        .append(IoUtils.unscrambleText("", (short) (SplitMixGenerator.nextInt() ^ 0xffffdd76)));
                stringBuffer.append(this.expanded).append(ObfuscatedStrings3.decodeWithMask("", (short) (SeedGenerator.nextInt() ^ 0x50ee)));
                stringBuffer.append(this.pinned).append(CryptoUtils.decodeStringA("", (short) (MersenneRandom.nextInt() ^ 0x5047)));
                result = stringBuffer.toString();
                break;
            }
            case 2: {
                short key = (short) (SeedGenerator.nextInt() ^ 0x1229);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharMapper mapper = CharMapper.of(ch);
                    codes[length] = mapper.fromCode(mapper.toCode(ch) - (key + key + length));
                    length++;
                }
                String prefix = new String(codes, 0, length);
                StringBuffer stringBuffer2 = new StringBuffer(prefix);
                StringBuffer appended = stringBuffer2.append(this.title);
                short key2 = (short) (SeedGenerator.nextInt() ^ 0x192e);
                short step2 = (short) (SeedGenerator.nextInt() ^ 0x6fd5);
                int[] codes2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int length2 = 0;
                while (reader2.hasNext()) {
                    int ch = reader2.next();
                    CharMapper mapper = CharMapper.of(ch);
                    // Here each character is shifted back by (position*step2) XOR key2.
                    codes2[length2] = mapper.fromCode(mapper.toCode(ch) - (length2 * step2 ^ key2));
                    length2++;
                }
                String separator = new String(codes2, 0, length2);
                // Order: title, subtitle, description, completed, count, limit, offset, start,
                // end, then a decoded closing piece. A new object therefore ends its numbers with
                // 0, 99, 0, 0, 0.
                appended.append(separator).append(this.subtitle).append(separator).append(this.description).append(separator).append(this.completed).append(separator).append(this.count)
                        .append(separator).append(this.limit).append(separator).append(this.offset).append(separator).append(this.start).append(separator).append(this.end)
                        .append(DecodeTable.decodeString("", (short) (NoiseSource.nextInt() ^ 0xffff927c)));
                // note is appended after the closing piece; a null note would appear as "null".
                result = stringBuffer2.append(this.note).toString();
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Returns null for any id whose remainder is neither 1 nor 2.
     */
    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
