/*
 * Holds a set of display and state fields for one entry, read and written through two flag-based
 * switches in place of getters and setters. The instance dispatch reads eleven fields and writes
 * every field, iconRes only through the resetOnClick case. The static dispatchStatic reads fields
 * of the SpanBuilder passed as args[0] and writes body and message. Both pick their case from the
 * remainder of the flag divided by a value derived from RuntimeState.initCachedValue(). Both
 * return null after any write or for an unmatched flag.
 */
package app.ui;

import com.lansabex.mms.ui.R;

public class SpanBuilder {
    /**
     * Starts as ic_mail_re_nor and changes only through the resetOnClick case. It can be read only
     * through dispatchStatic.
     */
    public int iconRes = R.drawable.ic_mail_re_nor;
    public boolean visible;
    public boolean checked;
    public boolean confirmed;
    public boolean editable;
    public boolean selected;
    public boolean enabled;
    public boolean resetOnClick;
    public String subject;
    public String message;
    public String body;
    public String tag;
    public String summary;
    public String hint;
    public String label;
    public int count = 0;
    public String name;
    public boolean required;
    public boolean dismissable;

    /**
     * Boolean fields come back autoboxed, so callers cast the result to Boolean. Setter arguments
     * must have the matching wrapper type: a wrong type fails the cast, and a null Boolean or
     * Integer fails on unboxing.
     */
    public Object dispatch(int flag, Object... args) {
        switch (flag % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                return name;
            case 2:
                return subject;
            case 3:
                return label;
            case 4:
                return body;
            case 5:
                return message;
            case 6:
                return summary;
            case 7:
                return enabled;
            case 8:
                return checked;
            case 9:
                return visible;
            case 10:
                return resetOnClick;
            case 11:
                return dismissable;
            case 12:
                name = ((String) args[0]);
                break;
            case 13:
                enabled = ((Boolean) args[0]);
                break;
            case 14:
                checked = ((Boolean) args[0]);
                break;
            case 15:
                subject = ((String) args[0]);
                break;
            case 16:
                selected = ((Boolean) args[0]);
                break;
            case 17:
                required = ((Boolean) args[0]);
                break;
            case 18:
                hint = ((String) args[0]);
                break;
            case 19:
                editable = ((Boolean) args[0]);
                break;
            case 20:
                label = ((String) args[0]);
                break;
            case 21:
                confirmed = ((Boolean) args[0]);
                break;
            case 22:
                visible = ((Boolean) args[0]);
                break;
            case 23:
                body = ((String) args[0]);
                break;
            case 24:
                message = ((String) args[0]);
                break;
            // Sets resetOnClick from the first argument and picks iconRes from the second. True
            // selects ic_mail_appoint_nor, and false restores ic_mail_re_nor.
            case 25: {
                boolean value = ((Boolean) args[0]);
                boolean state = ((Boolean) args[1]);
                resetOnClick = value;
                if (state) iconRes = R.drawable.ic_mail_appoint_nor;
                else iconRes = R.drawable.ic_mail_re_nor;
                break;
            }
            case 26:
                summary = ((String) args[0]);
                break;
            case 27:
                count = ((Integer) args[0]);
                break;
            case 28:
                tag = ((String) args[0]);
                break;
            case 29:
                dismissable = ((Boolean) args[0]);
                break;
        }
        return null;
    }

    /**
     * Every matched case casts args[0] to SpanBuilder, so it must be one, and a null value fails
     * on the field access. iconRes and count come back as boxed Integer values.
     */
    public static Object dispatchStatic(int flag, Object... args) {
        switch (flag % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 30:
                return ((SpanBuilder) args[0]).name;
            case 31:
                return ((SpanBuilder) args[0]).enabled;
            case 32:
                return ((SpanBuilder) args[0]).required;
            case 33:
                return ((SpanBuilder) args[0]).checked;
            case 34:
                return ((SpanBuilder) args[0]).editable;
            case 35:
                return ((SpanBuilder) args[0]).dismissable;
            case 36:
                return ((SpanBuilder) args[0]).subject;
            case 37:
                return ((SpanBuilder) args[0]).selected;
            case 38:
                return ((SpanBuilder) args[0]).hint;
            case 39:
                return ((SpanBuilder) args[0]).confirmed;
            case 40:
                return ((SpanBuilder) args[0]).visible;
            case 41:
                return ((SpanBuilder) args[0]).body;
            case 42:
                return ((SpanBuilder) args[0]).message;
            case 43:
                return ((SpanBuilder) args[0]).iconRes;
            case 44:
                return ((SpanBuilder) args[0]).resetOnClick;
            case 45:
                return ((SpanBuilder) args[0]).summary;
            case 46:
                return ((SpanBuilder) args[0]).count;
            case 47:
                return ((SpanBuilder) args[0]).tag;
            case 48:
                ((SpanBuilder) args[0]).body = ((String) args[1]);
                break;
            case 49:
                ((SpanBuilder) args[0]).message = ((String) args[1]);
                break;
        }
        return null;
    }
}
