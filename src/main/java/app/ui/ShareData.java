/*
 * Serializable share record holding sender, text, subject and display settings. It also has a
 * Hangul helper that reduces a string to its leading consonants. A private code switch exposes
 * getters, setters, conversion to a ContentModel and the consonant logic, and both dispatch and
 * invoke reach it. The first constructor fills initials through the switch from text. The second
 * copies from a ContentModel and leaves initials null.
 */
package app.ui;

import android.text.TextUtils;

import java.io.Serializable;

public class ShareData implements Serializable {
    public String senderId;
    public String text;
    public String subject;
    public String summary;
    public boolean enabled = true;
    public boolean flagged = false;
    public boolean hidden = false;
    /**
     * retryCount starts at 4 and is the value case 1 copies into the model's pageSize.
     */
    public int retryCount = 4;
    public int timeoutMs;
    public String note = "";
    public String initials;
    public String key;
    public int status;
    public String path;
    public boolean group;

    private Object process(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ DispatchSeed.value())) {
            case 1: {
                // The new model receives subject, text, senderId, and retryCount as pageSize; no
                // other field is carried over.
                ContentModel content = new ContentModel();
                content.subject = subject;
                content.text = text;
                content.senderId = senderId;
                content.pageSize = retryCount;
                return content;
            }
            case 2:
                return flagged;
            case 3:
                return hidden;
            case 4:
                return retryCount;
            case 5:
                note = (String) args[0];
                return null;
            case 6:
                flagged = (boolean) args[0];
                return null;
            case 7:
                summary = (String) args[0];
                return null;
            case 8:
                hidden = (boolean) args[0];
                return null;
            // Setting text also recomputes initials from the new text. This case breaks out of the
            // switch and returns null at the end, like the other setters.
            case 9:
                text = (String) args[0];
                initials = (String) process(598749, text);
                break;
            case 10:
                retryCount = (int) args[0];
                return null;
            case 11:
                enabled = (boolean) args[0];
                return null;
            case 14:
                // Hangul syllables are reduced to their initial consonant jamo
                Character character = (Character) args[0];
                // Only precomposed syllables U+AC00 through U+D7A3 are converted; any other
                // character comes back unchanged as a one-character string.
                if (!(character.compareTo('\uac00') < 0 || character.compareTo('\uD7A3') > 0)) {
                    // A syllable's offset from U+AC00 is (initial * 21 + medial) * 28 + final.
                    // Dropping the final and dividing by 28 and then by 21 therefore gives the
                    // initial index, 0 to 18. Example: U+B098 has offset 1176; 1176 / 28 = 42 and
                    // 42 / 21 = 2, which maps to U+3134. U+D7A3 gives index 18.
                    switch ((((character.charValue() - 44032) - ((character.charValue() - 44032) % 28)) / 28) / 21) {
                        case 0:
                            character = (char) '\u3131';
                            break;
                        case 1:
                            character = (char) '\u3132';
                            break;
                        case 2:
                            character = (char) '\u3134';
                            break;
                        case 3:
                            character = (char) '\u3137';
                            break;
                        case 4:
                            character = (char) '\u3138';
                            break;
                        case 5:
                            character = (char) '\u3139';
                            break;
                        case 6:
                            character = (char) '\u3141';
                            break;
                        case 7:
                            character = (char) '\u3142';
                            break;
                        case 8:
                            character = (char) '\u3143';
                            break;
                        case 9:
                            character = (char) '\u3145';
                            break;
                        case 10:
                            character = (char) '\u3146';
                            break;
                        case 11:
                            character = (char) '\u3147';
                            break;
                        case 12:
                            character = (char) '\u3148';
                            break;
                        case 13:
                            character = (char) '\u3149';
                            break;
                        case 14:
                            character = (char) '\u314A';
                            break;
                        case 15:
                            character = (char) '\u314B';
                            break;
                        case 16:
                            character = (char) '\u314C';
                            break;
                        case 17:
                            character = (char) '\u314D';
                            break;
                        case 18:
                            character = (char) '\u314E';
                            break;
                    }
                }
                return Character.toString(character.charValue());
            case 15:
                // Null or empty input yields null, not an empty string.
                String source = (String) args[0];
                if (TextUtils.isEmpty(source)) {
                    return null;
                }
                StringBuffer stringBuffer = new StringBuffer();
                int length = source.length();
                for (int i = 0; i < length; i++) {
                    // Each char goes through the switch separately, so the result holds exactly
                    // one output character per input char.
                    stringBuffer.append((String) process(457112, Character.valueOf(source.charAt(i))));
                }
                return stringBuffer.toString();
        }
        return null;
    }

    public ShareData(String senderId, String text, String subject, int timeoutMs) {
        this.senderId = senderId;
        this.text = text;
        this.subject = subject;
        this.timeoutMs = timeoutMs;
        initials = (String) process(598749, text);
    }

    /**
     * timeoutMs is 3000, or 3001 when the model's hasFlag is set. retryCount and the boolean flags
     * keep their field defaults.
     */
    public ShareData(ContentModel content) {
        senderId = content.senderId;
        text = content.text;
        subject = content.subject;
        timeoutMs = 3000;
        if (content.hasFlag) {
            timeoutMs++;
        }
    }

    public Object dispatch(int i, Object... args) {
        return invoke(i, args);
    }

    public Object invoke(int code, Object... args) {
        return process(code, args);
    }
}
