/*
 * Serializable holder for settings fields, with two string constants built once in the static
 * initializer. matchesTag builds a string from a character stream and compares it with
 * expectedTag; dispatch is its only entry point and returns null for codes that select no branch.
 */
package app.ui;

import java.io.Serializable;

public class SavedSettings implements Serializable {
    public static final String DEFAULT_KEY;
    public static final String DEFAULT_VALUE;
    /**
     * A fixed serialVersionUID keeps stored instances readable after class changes that leave the
     * fields compatible, instead of failing with InvalidClassException.
     */
    public static final long serialVersionUID = 1L;
    public String expectedTag;
    public String category;
    public String details;
    public boolean enabled;
    public String label;
    public int count;
    public boolean hidden;
    public String owner;
    public String path;
    public long timestamp;
    public String summary;

    private Object matchesTag(int n, Object... pArgs) {
        switch (n % (0x2d86ed1b ^ RuntimeState.probeLongSize())) {
            case 1:
                // Each character's Codec offset is raised by three times this key plus the
                // character's index, so the same character maps differently at each position.
                short key = (short) (RandomSource3.nextInt3() ^ 0x53f);
                int[] chars = new int["".length()];
                CharStream stream = new CharStream("");
                int length = 0;
                while (stream.hasNext()) {
                    int nextChar = stream.nextChar();
                    Codec codec = Codec.codecFor(nextChar);
                    chars[length] = codec.decode(key + key + key + length + codec.offsetOf(nextChar));
                    length++;
                }
                // Returns a Boolean; a null expectedTag yields false, because equals(null) is
                // false.
                return new String(chars, 0, length).equals(expectedTag);
            default:
                return null;
        }
    }

    public Object dispatch(int n, Object... pArgs) {
        return matchesTag(n, pArgs);
    }

    static {
        int mask = (0x1d2d13f2 | 0x1d2d57f7) & (~489493490 | ~489510903);
        int seed = SeedGenerator.nextInt();
        // (seed | mask) & (~seed | ~mask) equals seed ^ mask, so shift is the seed XORed with the
        // mask.
        short shift = (short) ((seed | mask) & (~seed | ~mask));
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int length = 0;
        while (stream.hasNext()) {
            int nextChar = stream.nextChar();
            Codec codec = Codec.codecFor(nextChar);
            // Because shift & shift and shift | shift both equal shift, each offset is lowered by
            // twice the shift plus the index; for example, with shift 5 the third character (index
            // 2) drops by 12.
            chars[length] = codec.decode(codec.offsetOf(nextChar) - ((shift & shift) + (shift | shift) + length));
            length++;
        }
        DEFAULT_KEY = new String(chars, 0, length);
        int valueKey = RandomSource2.nextInt2() ^ 0xbe87fa0b;
        int valueSeed = RandomSource2.nextInt2();
        // DEFAULT_VALUE is built by SystemCheckUtils with two keys mixed from MersenneRandom and
        // RandomSource2 values.
        DEFAULT_VALUE = SystemCheckUtils.decodeString("", (short) (MersenneRandom.nextInt() ^ valueKey),
                (short) (MersenneRandom.nextInt() ^ (~-1098383501 & valueSeed | ~valueSeed & 0xbe87ff73)));
    }
}
