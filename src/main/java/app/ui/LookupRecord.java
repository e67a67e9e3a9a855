/*
 * Serializable value record of thirteen display and selection fields, created empty or copied
 * field by field from a MailInfo2. Records sort by source, callers read fields through getters or
 * the code-keyed dispatch, and getPersonName and getDeptName derive names by removing the prefix
 * or suffix together with a separator from the code or label.
 */
package app.ui;

import java.io.Serializable;

public class LookupRecord implements Serializable, Comparable {
    public String title;
    public String subtitle;
    public String description;
    public int type;
    public String code;
    public String label;
    public String detail;
    public String source;
    public boolean enabled;
    public String extra;
    public boolean selected;
    public String prefix;
    public String suffix;

    /**
     * Each field gets the same value Java would assign by default.
     */
    public LookupRecord() {

        this.title = null;
        this.subtitle = null;
        this.description = null;
        this.type = 0;
        this.code = null;
        this.label = null;
        this.detail = null;
        this.source = null;
        this.enabled = false;
        this.extra = null;
        this.selected = false;
        this.prefix = null;
        this.suffix = null;
    }

    /**
     * Copies the MailInfo2 fields directly, so mailInfo must be non-null; the string references
     * are shared.
     */
    public LookupRecord(MailInfo2 mailInfo) {

        this.title = mailInfo.uniqueFlag;
        this.subtitle = mailInfo.typeCode;
        this.description = mailInfo.inboxName;
        this.type = mailInfo.count;
        this.code = mailInfo.valueText;
        this.label = mailInfo.qualifier;
        this.detail = mailInfo.kind;
        this.source = mailInfo.bodyText;
        this.enabled = mailInfo.flagX;
        this.extra = mailInfo.queryText;
        this.selected = mailInfo.enabledFlag;
        this.prefix = mailInfo.itemId;
        this.suffix = mailInfo.jobTitle;
    }

    /**
     * Subtitle wins when set; otherwise the code is used, and for type 2 the prefix joined with a
     * separator is cut out. Example with separator S: code "P"+S+"Ann" and prefix "P" give index 0
     * and the result "Ann"; if the prefix is absent the whole code comes back.
     */
    public String getPersonName() {
        String personName = getSubtitle();
        if(personName == null) {
            personName = getCode();
            if(type == 1) {
                personName = getCode();
            } else if(type == 2) {
                // With subtitle null and type 2, code and prefix must both be non-null, since
                // indexOf rejects a null argument.
                int index = getCode().indexOf(prefix);
                String separator = TextDecoder.decode("\t", (short) (SaltSource.get() ^ 0x1c61));
                if(index == 0) {
                    // replace removes every occurrence of the joined text, not only the leading
                    // one.
                    personName = getCode().replace(prefix + separator, "");
                } else if(getCode().indexOf(prefix) > 0){
                    personName = getCode().replace(separator + prefix, "");
                }
            }
        }
        return personName;
    }

    /**
     * Unlike getPersonName there is no fallback: any type other than 2, or a label lacking the
     * suffix, gives null.
     */
    public String getDeptName() {
        String deptName = null;
        if(type == 2) {
            int index = getLabel().indexOf(suffix);
            short key = (short) (MaskSource.get() ^ 0x7adc);
            // The separator is rebuilt one code point at a time, each shifted down by twice the
            // key plus its position in the string.
            int[] codePoints = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int length = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CharMapper mapper = CharMapper.of(codePoint);
                codePoints[length] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + key + length));
                length++;
            }
            String separator = new String(codePoints, 0, length);
            if(index == 0) {
                deptName = getLabel().replace(suffix + separator, "");
            } else if(getLabel().indexOf(suffix) > 0){
                // A suffix found after the start is removed together with the separator that
                // precedes it.
                deptName = getLabel().replace(separator + suffix, "");
            }
        }

        return deptName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String val) {
        this.code = val;
    }

    public String getLabel() {
        return label;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String val) {
        this.detail = val;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String d) {
        this.source = d;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean sel) {
        this.enabled = sel;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String d) {
        this.extra = d;
    }

    public String getSuffix() {
        return suffix;
    }

    public String getPrefix() {
        return prefix;
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public int compareTo(Object another) {

        LookupRecord anotherRecord = (LookupRecord) another;
        // Ordering compares source strings naturally; another must be a LookupRecord and both
        // sources non-null.
        return this.getSource().compareTo(anotherRecord.getSource());
    }

    // The record's values as its callers ask for them by code.
    public Object dispatch(int code, Object... args) {
        // The code is reduced modulo a value derived from RuntimeState.initCachedValue();
        // remainders 2 to 7, 10 and 11 select a field, with type boxed as an Integer, and any
        // other remainder returns null.
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                return Integer.valueOf(getType());
            case 3:
                return getTitle();
            case 4:
                return getPrefix();
            case 5:
                return getLabel();
            case 6:
                return getSubtitle();
            case 7:
                return getDetail();
            case 10:
                return getCode();
            case 11:
                return getDescription();
            default:
                return null;
        }
    }
}
