/*
 * Holds nineteen named integer result codes between 1200 and 1500, plus a reference to a
 * LookupConstants owner set by the constructor; the class contains no logic.
 */
package app.ui;

public final class ResultCodes2 {
    /**
     * Each constant's name repeats its value, so callers depend on the numbers themselves; the
     * declarations are not in numeric order.
     */
    public static final int CODE_1480 = 1480;
    public static final int CODE_1481 = 1481;
    public final LookupConstants owner;
    public static final int CODE_1494 = 1494;
    public static final int CODE_1495 = 1495;
    public static final int CODE_1496 = 1496;
    public static final int CODE_1497 = 1497;
    public static final int CODE_1498 = 1498;
    public static final int CODE_1500 = 1500;
    public static final int CODE_1492 = 1492;
    public static final int CODE_1493 = 1493;
    public static final int CODE_1490 = 1490;
    public static final int CODE_1491 = 1491;
    public static final int CODE_1400 = 1400;
    public static final int CODE_1401 = 1401;
    public static final int CODE_1202 = 1202;
    public static final int CODE_1404 = 1404;
    public static final int CODE_1408 = 1408;
    public static final int CODE_1200 = 1200;
    public static final int CODE_1403 = 1403;

    public ResultCodes2(LookupConstants owner) {
        this.owner = owner;
    }
}
