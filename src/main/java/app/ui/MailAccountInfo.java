/*
 * A serializable, comparable record of one mail entry's strings and its read and flagged state,
 * built either empty or copied from a TabInfoBase. Getters, comparison and a choice between two
 * values all run through the private handle switch keyed by request code. compareTo passes its
 * argument there, and entries are ordered by the String values that two dispatch calls return.
 */
package app.ui;

import android.text.TextUtils;

import java.io.Serializable;

public class MailAccountInfo implements Serializable, Comparable {
    public boolean flagged;
    public boolean read;
    public String address;
    public String displayName;
    public String email;
    public String entryId;
    public String name;
    public String subject;
    public String tag;

    public MailAccountInfo() {
        this.entryId = null;
        this.name = null;
        this.email = null;
        this.address = null;
        this.subject = null;
        this.displayName = null;
        this.read = false;
        this.flagged = false;
        this.tag = SystemCheckUtils.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffff80c8), (short) (RandomSource2.nextInt2() ^ 0xffffea0d));
    }

    /**
     * Field names do not pair up by name with the source's fields (entryId takes description,
     * address takes count, tag takes url), so check this mapping before renaming either side.
     */
    public MailAccountInfo(TabInfoBase tabInfoBase) {
        this.entryId = tabInfoBase.description;
        this.name = tabInfoBase.key;
        this.email = tabInfoBase.subtitle;
        this.address = tabInfoBase.count;
        this.subject = tabInfoBase.type;
        this.displayName = tabInfoBase.title;
        this.read = tabInfoBase.visible;
        this.flagged = tabInfoBase.selected;
        this.tag = tabInfoBase.url;
    }

    @Override
    public int compareTo(Object obj) {
        // obj must be a MailAccountInfo because handle casts it. The result is unboxed to int, so
        // handle must return a non-null Integer here.
        return (Integer) handle(258819, obj);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    private Object handle(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1: {
                MailAccountInfo other = (MailAccountInfo) args[0];
                // Compares this entry's dispatched String with the other entry's using
                // String.compareTo, so the ordering is case-sensitive and lexicographic.
                return Integer.valueOf(((String) this.dispatch(366968)).compareTo((String) other.dispatch(508604)));
            }
            case 2: {
                // Compares tag, ignoring case, with a string built by the loop. On a match it
                // returns one dispatched value if another dispatched value is non-empty; in every
                // other case it falls back to a third dispatch code.
                short key = (short) (MaskKey.value() ^ 0xffffe6f1);
                int[] codes = new int["".length()];
                CharStream stream = new CharStream("");
                int index = 0;
                while (stream.hasNext()) {
                    int codePoint = stream.nextChar();
                    CharCodec codec = CharCodec.of(codePoint);
                    codes[index] = codec.fromValue(key + key + key + index + codec.toValue(codePoint));
                    index++;
                }
                if (new String(codes, 0, index).equalsIgnoreCase(this.tag)) {
                    String value = (String) this.dispatch(173829);
                    if (!TextUtils.isEmpty(value)) {
                        return (String) this.dispatch(450663);
                    }
                }
                return (String) this.dispatch(270402);
            }
            case 3:
                return this.name;
            case 4:
                return this.subject;
            case 5:
                return this.displayName;
            case 6:
                return this.entryId;
            case 7:
                return this.email;
            case 8:
                return this.address;
            case 9:
                return Boolean.valueOf(this.read);
            case 10:
                return Boolean.valueOf(this.flagged);
            case 1299:
                // Re-dispatches the argument under another code and unboxes the Integer it gets
                // back.
                return Integer.valueOf(((Integer) this.dispatch(6439, (MailAccountInfo) args[0])).intValue());
            default:
                return null;
        }
    }
}
