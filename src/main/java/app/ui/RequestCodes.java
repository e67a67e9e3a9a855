/*
 * RequestCodes holds seven int constants, which the compiler inlines wherever they are used.
 */
package app.ui;

public class RequestCodes {

    public static final int CODE_1 = 1;

    public static final int CODE_2 = 2;

    public static final int CODE_2001 = 2001;

    public static final int CODE_2002 = 2002;

    public static final int CODE_3002 = 3002;

    public static final int CODE_3003 = 3003;

    public static final int CODE_3004 = 3004;

}
