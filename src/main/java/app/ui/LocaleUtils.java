/*
 * Turns a list of Boolean flags into Locale values and compares locale strings after trimming a
 * trailing part. toLocales passes each flag, together with a given locale, through dispatchLocale.
 * One branch returns that locale for true and Locale.US for false; another compares the first
 * entry of a string array with a string, after cutting each at the last occurrence of a separator
 * decoded at run time.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Locale;

public final class LocaleUtils {

    /**
     * Returns null for a null list and an empty array for an empty list; every element must be a
     * Boolean or the cast throws ClassCastException.
     */
    public static Locale[] toLocales(ArrayList arrayList, Locale locale) {
        if (arrayList == null) {
            return null;
        }
        int size = arrayList.size();
        Locale[] localeArr = new Locale[size];
        for (int i = 0; i < size; i++) {
            localeArr[i] = (Locale) dispatchLocale(347655, ((Boolean) arrayList.get(i)).booleanValue(), locale);
        }
        return localeArr;
    }

    public static Object dispatchLocale(int code, Object... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 2:
                String[] strArr = (String[]) args[0];
                String str = (String) args[1];
                boolean equals;
                // A null or empty array counts as a match without looking at str.
                if (strArr == null || strArr.length <= 0) {
                    equals = true;
                } else {
                    equals = false;
                    String str2 = strArr[0];
                    String unscrambleText = IoUtils.unscrambleText("", (short) (RuntimeState.initCachedValue() ^ 0xfffff72d));
                    if (str2 != null) {
                        int lastIndexOf = str2.lastIndexOf(unscrambleText);
                        // Cutting happens only when lastIndexOf is greater than 0, so a missing
                        // separator or one at index 0 leaves the string whole; with separator X,
                        // "abXcd" becomes "ab".
                        if (lastIndexOf > 0) {
                            str2 = str2.substring(0, lastIndexOf);
                        }
                    }
                    if (str != null) {
                        int lastIndexOf2 = str.lastIndexOf(unscrambleText);
                        if (lastIndexOf2 > 0) {
                            str = str.substring(0, lastIndexOf2);
                        }
                    }
                    if (str2.equals(str)) {
                        equals = true;
                    }
                }
                return Boolean.valueOf(equals);
            case 3:
                boolean booleanValue = ((Boolean) args[0]).booleanValue();
                Locale locale = (Locale) args[1];
                if (!booleanValue) {
                    // A false flag yields Locale.US, ignoring the passed locale, which may itself
                    // be null.
                    return Locale.US;
                }
                return locale;
            default:
                return null;
        }
    }
}
