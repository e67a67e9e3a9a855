/*
 * Walks a string one char at a time. hasNext guards nextChar, which reads the char at position and
 * advances position by one; the other next methods are aliases of nextChar.
 */
package app.ui;

public class CharStream {
    public final String text;
    public final int length;
    public int position = 0;

    public CharStream(String text) {
        this.text = text;
        this.length = text.length();
    }

    public int nextChar() {
        char value = text.charAt(position);
        int i = position;
        int mask = 1;
        // Adds 1 to position using XOR and shifted carries. For position 3 (011), the carry
        // ripples through 010 and ends at 100, which is 4.
        while (mask != 0) {
            int noCarry = i ^ mask;
            mask = (i & mask) << 1;
            i = noCarry;
        }
        position = i;
        // 0xFFFF 마스크로 문자 값을 그대로 반환
        int lowMask = ~462704239 & 0x1b94b190 | ~462729616 & 0x1b944e6f;
        // a + b - (a | b) equals a & b, which is why the char value comes back unchanged.
        return lowMask + value - (lowMask | value);
    }

    public boolean hasNext() {
        return position < length;
    }

    // The forms that callers use for this helper.
    public int getPosition() {
        return position;
    }

    public int next() {
        return nextChar();
    }

    public int nextCodePoint() {
        return nextChar();
    }

    public int nextElement() {
        return nextChar();
    }

    public int nextInt() {
        return nextChar();
    }
}
