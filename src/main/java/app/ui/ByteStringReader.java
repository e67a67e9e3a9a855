/*
 * Reads zero-terminated strings from the byte array in the public bytes field, starting at an
 * offset the caller gives.
 */
package app.ui;

import java.io.IOException;
import java.util.Arrays;

public class ByteStringReader {

    public byte[] bytes;

    public ByteStringReader(byte[] bytes) {
        this.bytes = bytes;
    }


    public String readCString(int offset) throws IOException {
        String str = null;
        // An offset at or past the end of the array returns null.
        if (offset < this.bytes.length) {
            // The scan starts one past offset, so the byte at offset is always part of the result,
            // even when it is zero.
            int end = offset + 1;
            int dataLength = this.bytes.length;
            int i = end;
            while (true) {
                if (i >= this.bytes.length) {
                    break;
                }
                if (this.bytes[i] == 0) {
                    dataLength = i;
                    break;
                }
                // adds one to i without using the + operator
                int carry = 1;
                while (carry != 0) {
                    // XOR adds without the carry, and AND shifted left gives the carry; this
                    // repeats until no carry is left. For i = 3 it goes 3^1=2 with carry 2, then
                    // 2^2=0 with carry 4, then 0^4=4 with carry 0, so i becomes 4.
                    int sum = i ^ carry;
                    carry = (i & carry) << 1;
                    i = sum;
                }
            }

            // Copies from offset up to dataLength, which is the first zero after offset or the
            // array length, and decodes with the platform default charset. For {65, 66, 0, 67} at
            // offset 0 the scan stops at index 2 and returns the two bytes before it.
            str = new String(Arrays.copyOfRange(this.bytes, offset, dataLength));
        }
        return str;
    }

    public static String decodeText(String text, short... keys) {
        return text;
    }

    public static String decodeWithKeys(String text, short... keys) {
        return text;
    }

    public static String decodeWithOffsets(String text, short... keys) {
        return text;
    }
}
