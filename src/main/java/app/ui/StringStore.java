/*
 * Serializable holder of eighteen string fields that are read and written by operation number
 * through dispatch. The read and write branches for the same field sit 18 apart, and the order of
 * the fields does not follow the numbers in their names. get and fetch hand back their text
 * untouched.
 */
package app.ui;

import java.io.Serializable;

public class StringStore implements Serializable {
    public String text8;
    public String text16;
    public String text13;
    public String text3;
    public String text5;
    public String text1;
    public String text15;
    public String text17;
    public String text2;
    public String text4;
    public String text12;
    public String text7;
    public String text14;
    public String text18;
    public String text10;
    public String text6;
    public String text11;
    public String text9;

    public Object dispatch(int op, Object... args) {
        return dispatchImpl(op, args);
    }

    // string-hiding helper forms its callers use (texts stay as given)
    public static String get(String text, short... keys) {
        // The keys are ignored, and a null text comes back as null.
        return text;
    }

    public static String fetch(String text, short... keys) {
        // Same as get: returns the text exactly as passed.
        return text;
    }

    // ops 1..18 read a field, ops 19..36 write the same field in the same order
    private Object dispatchImpl(int op, Object... args) {
        // The op is first reduced by a key-derived modulus, so only the remainder selects a field;
        // any unmatched remainder returns null.
        switch (op % (0x2d86ed1b ^ KeyProvider.key())) {
            case 1:
                // Example: remainder 1 reads text8 and remainder 19 writes it.
                return text8;
            case 2:
                return text16;
            case 3:
                return text13;
            case 4:
                return text3;
            case 5:
                return text5;
            case 6:
                return text1;
            case 7:
                return text15;
            case 8:
                return text17;
            case 9:
                return text2;
            case 10:
                return text4;
            case 11:
                return text12;
            case 12:
                return text7;
            case 13:
                return text14;
            case 14:
                return text18;
            case 15:
                return text10;
            case 16:
                return text6;
            case 17:
                return text11;
            case 18:
                return text9;
            case 19:
                // Each write casts args[0] to String, so a non-String argument throws
                // ClassCastException and a missing one throws ArrayIndexOutOfBoundsException; null
                // is stored as given.
                text8 = (String) args[0];
                return null;
            case 20:
                text16 = (String) args[0];
                return null;
            case 21:
                text13 = (String) args[0];
                return null;
            case 22:
                text3 = (String) args[0];
                return null;
            case 23:
                text5 = (String) args[0];
                return null;
            case 24:
                text1 = (String) args[0];
                return null;
            case 25:
                text15 = (String) args[0];
                return null;
            case 26:
                text17 = (String) args[0];
                return null;
            case 27:
                text2 = (String) args[0];
                return null;
            case 28:
                text4 = (String) args[0];
                return null;
            case 29:
                text12 = (String) args[0];
                return null;
            case 30:
                text7 = (String) args[0];
                return null;
            case 31:
                text14 = (String) args[0];
                return null;
            case 32:
                text18 = (String) args[0];
                return null;
            case 33:
                text10 = (String) args[0];
                return null;
            case 34:
                text6 = (String) args[0];
                return null;
            case 35:
                text11 = (String) args[0];
                return null;
            case 36:
                text9 = (String) args[0];
                return null;
            default:
                return null;
        }
    }
}
