/*
 * Passes each 16-bit half of value through HashUtil.swapBytes, putting the low half's result in
 * the upper 16 bits and the masked result of the high half in the lower bits.
 */
package app.ui;

public class BitSwapper {
    public static int swapHalves(int value) {
        return (HashUtil.swapBytes((short)value) << 16)
                | HashUtil.swapBytes((short)(value >>> 16)) & ((0x769a9f83 | 0x60409f3) & (~1989844867 | ~100927987) ^ 0x709e698f);
    }
}
