/*
 * Contract for a content provider table. Because it implements BaseColumns it inherits _ID and
 * _COUNT, and it adds column-name strings plus a content Uri, each built in its own static
 * initializer. Each block takes a key, a pseudo-random short XORed with a constant, and maps every
 * code point of a literal through KeyDecoder with a shift that depends on the key and the
 * position. Several blocks draw from the same source in source order, so reordering blocks changes
 * which value each one receives.
 */
package app.ui;

import android.net.Uri;
import android.provider.BaseColumns;

public class ProviderContract3 implements BaseColumns {
    public static final String COLUMN_PATH;

    static {
        short key = (short) (SeedGenerator.nextInt() ^ 0xecf);
        String encoded = "";
        // Sized by UTF-16 length, while i counts code points, so new String uses only the first i
        // entries.
        int[] chars = new int[encoded.length()];
        Decoder d = new Decoder(encoded);
        int i = 0;
        while (d.hasNext()) {
            int ch = d.nextChar();
            KeyDecoder kd = KeyDecoder.keyFor(ch);
            // The shift is three times key plus the position, added to the offset; at i = 2 the
            // offset grows by 3*key + 2. Short operands are promoted to int, so the sum cannot
            // wrap at the short range.
            int plain = kd.decode(key + key + key + i + kd.offsetOf(ch));
            chars[i] = plain; i++;
        }
        COLUMN_PATH = new String(chars, 0, i);
    }
    public static final String COLUMN_SUFFIX;

    static {
        short key = (short) (MersenneRandom.nextInt() ^ 0x1e69);
        String encoded = "";
        int[] chars = new int[encoded.length()];
        Decoder d = new Decoder(encoded);
        int i = 0;
        while (d.hasNext()) {
            int ch = d.nextChar();
            KeyDecoder kd = KeyDecoder.keyFor(ch);
            // Subtracts a KeyTable entry XORed with key + i; the table index wraps at its length,
            // so entries repeat cyclically.
            int plain = kd.decode(kd.offsetOf(ch) - (KeyTable.table[i % KeyTable.table.length] ^ (key + i)));
            chars[i] = plain; i++;
        }
        COLUMN_SUFFIX = new String(chars, 0, i);
    }
    public static final String COLUMN_SEGMENT;

    static {
        short key = (short) (MersenneRandom.nextInt() ^ 0x6046);
        String encoded = "";
        int[] chars = new int[encoded.length()];
        Decoder d = new Decoder(encoded);
        int i = 0;
        while (d.hasNext()) {
            int ch = d.nextChar();
            KeyDecoder kd = KeyDecoder.keyFor(ch);
            int offset = kd.offsetOf(ch);
            // Unlike the previous block, this adds the table term, and uses 2*key + i inside the
            // XOR.
            int plain = kd.decode((KeyTable.table[i % KeyTable.table.length] ^ (key + key + i)) + offset);
            chars[i] = plain; i++;
        }
        COLUMN_SEGMENT = new String(chars, 0, i);
    }
    public static final String COLUMN_TAG;

    static {
        // This key comes from RandomSource.probeIntSize, a different source from the other blocks.
        short key = (short) (RandomSource.probeIntSize() ^ 0xffffe1d4);
        String encoded = "";
        int[] chars = new int[encoded.length()];
        Decoder d = new Decoder(encoded);
        int i = 0;
        while (d.hasNext()) {
            int ch = d.nextChar();
            KeyDecoder kd = KeyDecoder.keyFor(ch);
            // The shift is key + i, so it grows by one with each position.
            int plain = kd.decode(key + i + kd.offsetOf(ch));
            chars[i] = plain; i++;
        }
        COLUMN_TAG = new String(chars, 0, i);
    }
    public static final String COLUMN_EXTRA;

    static {
        // key and step come from consecutive RandomSource2 calls, so swapping these two lines
        // swaps their values.
        short key = (short) (RandomSource2.nextInt2() ^ 0xfffff403);
        short step = (short) (RandomSource2.nextInt2() ^ 0xffffe651);
        String encoded = "";
        int[] chars = new int[encoded.length()];
        Decoder d = new Decoder(encoded);
        int i = 0;
        while (d.hasNext()) {
            int ch = d.nextChar();
            KeyDecoder kd = KeyDecoder.keyFor(ch);
            // By precedence, i * step is computed first, then XORed with key, then added to the
            // offset; at i = 0 the shift is just key.
            int plain = kd.decode((i * step ^ key) + kd.offsetOf(ch));
            chars[i] = plain; i++;
        }
        COLUMN_EXTRA = new String(chars, 0, i);
    }
    public static final String COLUMN_LABEL;

    static {
        short seed = (short) (SplitMixGenerator.nextInt() ^ 0xffffa9f8);
        short salt = (short) (SplitMixGenerator.nextInt() ^ 0xffff8c13);
        String encoded = "";
        int[] chars = new int[encoded.length()];
        Decoder d = new Decoder(encoded);
        int i = 0;
        while (d.hasNext()) {
            int ch = d.nextChar();
            KeyDecoder kd = KeyDecoder.keyFor(ch);
            // Subtracting seed + i and then salt is the same as subtracting seed + salt + i.
            int plain = kd.decode(kd.offsetOf(ch) - (seed + i) - salt);
            chars[i] = plain; i++;
        }
        COLUMN_LABEL = new String(chars, 0, i);
    }
    public static final String COLUMN_KIND;

    static {
        short base = (short) (RandomSource3.nextInt3() ^ 0x3905);
        short step = (short) (RandomSource3.nextInt3() ^ 0xc56);
        String encoded = "";
        int[] chars = new int[encoded.length()];
        Decoder d = new Decoder(encoded);
        int i = 0;
        while (d.hasNext()) {
            int ch = d.nextChar();
            KeyDecoder kd = KeyDecoder.keyFor(ch);
            int offset = kd.offsetOf(ch);
            // Adds the table entry XORed with 2*base + i*step to the offset.
            int plain = kd.decode((KeyTable.table[i % KeyTable.table.length] ^ (base + base + i * step)) + offset);
            chars[i] = plain; i++;
        }
        COLUMN_KIND = new String(chars, 0, i);
    }
    public static final String COLUMN_ORDER;

    static {
        short key = (short) (MersenneRandom.nextInt() ^ 0x212c);
        String encoded = "";
        int[] chars = new int[encoded.length()];
        Decoder d = new Decoder(encoded);
        int i = 0;
        while (d.hasNext()) {
            int ch = d.nextChar();
            KeyDecoder kd = KeyDecoder.keyFor(ch);
            // The shift is 2*key + i, added to the offset.
            int plain = kd.decode(key + key + i + kd.offsetOf(ch));
            chars[i] = plain; i++;
        }
        COLUMN_ORDER = new String(chars, 0, i);
    }
    public static final String CONTENT_ID;
    public static final Uri CONTENT_URI;

    static {
        int key = SplitMixGenerator.nextInt() ^ 0xffffe6f0;
        String encoded = "";
        // CONTENT_ID comes from a helper that takes one key, while the Uri text below is built
        // inline.
        CONTENT_ID = ObfuscatedStrings3.decodeWithOffset(encoded, (short) key);
        short base = (short) (RandomSource2.nextInt2() ^ 0xffffa302);
        short step = (short) (RandomSource2.nextInt2() ^ 0xffff8b9b);
        String encoded2 = "";
        int[] chars = new int[encoded2.length()];
        Decoder d2 = new Decoder(encoded2);
        int i = 0;
        while (d2.hasNext()) {
            int ch = d2.nextChar();
            KeyDecoder kd = KeyDecoder.keyFor(ch);
            // Subtracts the table entry XORed with i*step + base; at i = 0 this is the first table
            // entry XORed with base.
            int plain = kd.decode(kd.offsetOf(ch) - (KeyTable.table[i % KeyTable.table.length] ^ (i * step + base)));
            chars[i] = plain; i++;
        }
        // The assembled text is parsed straight into the content Uri, so every character produced
        // above ends up in CONTENT_URI.
        CONTENT_URI = Uri.parse(new String(chars, 0, i));
    }

}
