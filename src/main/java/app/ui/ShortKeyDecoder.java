/*
 * Ten pass-through methods: each returns the text it was given and ignores the keys, so the names
 * differ only in what callers call them, not in their result.
 */
package app.ui;

// Another name for the string-hiding helpers: the texts stay as given (they are not decoded).
public final class ShortKeyDecoder {

    public static String decode(String text, Object... keys) {
        return text;
    }

    public static String decodeAlternate(String text, Object... keys) {
        return text;
    }

    public static String decodeKey(String text, Object... keys) {
        return text;
    }

    public static String decodeName(String text, Object... keys) {
        return text;
    }

    /**
     * A path text comes back with its separators and case untouched.
     */
    public static String decodePath(String text, Object... keys) {
        return text;
    }

    public static String decodeWithAdjust(String text, Object... keys) {
        return text;
    }

    public static String decodeWithIndex(String text, Object... keys) {
        return text;
    }

    public static String decodeWithOffset(String text, Object... keys) {
        return text;
    }

    /**
     * No table is consulted, so decodeWithTable("x", table) returns "x".
     */
    public static String decodeWithTable(String text, Object... keys) {
        return text;
    }

    public static String unmask(String text, Object... keys) {
        return text;
    }
}
