/*
 * Holds ten integer message-type constants numbered 1 to 10, with no state or behaviour.
 */
package app.ui;

public class MessageTypes {
    /**
     * Values run consecutively from 1, so 0 is not among them.
     */
    public static final int MSG_TYPE_1 = 1;
    public static final int MSG_TYPE_2 = 2;
    public static final int MSG_TYPE_3 = 3;
    public static final int MSG_TYPE_4 = 4;
    public static final int MSG_TYPE_5 = 5;
    public static final int MSG_TYPE_6 = 6;
    public static final int MSG_TYPE_7 = 7;
    public static final int MSG_TYPE_8 = 8;
    public static final int MSG_TYPE_9 = 9;
    public static final int MSG_TYPE_10 = 10;
}
