/*
 * Holds one static, reassignable empty-string default text value.
 */
package app.ui;

public class DefaultValues2 {
    public static String EMPTY_TEXT = "";
}
