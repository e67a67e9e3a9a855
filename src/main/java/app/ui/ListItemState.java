/*
 * Serializable row state holding a label, a ColorLabel payload, text, and start and end times. All
 * reads and writes go through numeric codes. invoke, execute and dispatch each pass straight on to
 * dispatchState, where each case gets, sets or resets fields, with -1 marking unset times.
 */
package app.ui;

import java.io.Serializable;

public class ListItemState implements Serializable {
    /**
     * Computed once, when the class initializes.
     */
    public static final String EMPTY = decodeStringPartThree();
    public static final int TYPE_ONE = 1;
    public String label;
    public ColorLabel payload;
    public long startTime;
    public String text;
    public long endTime;

    private static String decodeStringPartThree() {
        // Mixes a RuntimeState value into the first decode key; the second key uses a fixed
        // constant instead.
        int runtimeMask = RuntimeState.initCachedValue() ^ 0xd2793730;
        String cn0 = StringCodec.decode("\u0012\u0015\u0017\u0015\u0017\u0018",
                (short) (SplitMixGenerator.cryptoNextInt() ^ runtimeMask),
                (short) (SplitMixGenerator.cryptoNextInt() ^ 0xffffcd27));
        return cn0;
    }

    public Object invoke(int code, Object... args) {
        return execute(code, args);
    }

    public Object execute(int i, Object... args) {
        return dispatch(i, args);
    }

    public Object dispatch(int signal, Object... args) {
        return dispatchState(signal, args);
    }

    private Object dispatchState(int signal, Object... args) {
        Object obj;
        // Cases follow the code modulo a divisor mixed with a RuntimeState value; unknown
        // remainders return null and change nothing.
        switch (signal % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                obj = null;
                // Reset case: both times go to -1 and every reference field goes to null.
                this.endTime = -1;
                this.label = null;
                this.startTime = -1;
                this.text = null;
                this.payload = null;
                break;
            case 2:
                obj = Long.valueOf(this.startTime);
                break;
            case 3:
                obj = this.text;
                break;
            case 4:
                obj = this.payload;
                break;
            case 5:
                // Yields 0 rather than failing when no payload is set.
                obj = Integer.valueOf(this.payload != null ? this.payload.getColor() : 0);
                break;
            case 6:
                obj = this.label;
                break;
            case 7:
                obj = Long.valueOf(this.endTime);
                break;
            case 8:
                // True only when endTime is exactly 1.
                obj = Boolean.valueOf(this.endTime == 1);
                break;
            case 9:
                // Setter cases expect args[0] of the matching boxed type; any other type throws
                // ClassCastException.
                this.startTime = ((Long) args[0]).longValue();
                obj = null;
                break;
            case 10:
                this.text = (String) args[0];
                obj = null;
                break;
            case 11:
                this.payload = (ColorLabel) args[0];
                obj = null;
                break;
            case 12:
                this.label = (String) args[0];
                obj = null;
                break;
            case 13:
                this.endTime = ((Long) args[0]).longValue();
                obj = null;
                break;
            default:
                obj = null;
                break;
        }
        return obj;
    }

    @Deprecated
    public int getCount() {
        // The cast assumes the case reached yields an Integer, as the payload-color case does.
        return ((Integer) dispatchState(199583, new Object[0])).intValue();
    }
}
