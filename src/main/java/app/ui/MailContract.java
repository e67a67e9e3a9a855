/*
 * Declares a content URI and a set of table and column names, each fixed once during class
 * initialisation. Some names come from helper decoders given a source string and one or two short
 * keys. Others are built in place by static blocks. Each block walks the source's code points with
 * CodePointReader, shifts each one through the CharCodec chosen for it by a position-dependent
 * offset, and joins the results into a String. Static initialisers run in source order, so each
 * seed source is called in the order the fields appear.
 */
package app.ui;

import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Implementing BaseColumns brings in the inherited _ID and _COUNT names alongside the columns
 * below.
 */
public class MailContract implements BaseColumns {

    /**
     * Taken as-is from MediaEndpoints.uriEndpoint35 when the class initialises.
     */
    public static final Uri CONTENT_URI = MediaEndpoints.uriEndpoint35;
    public static final String TABLE_NAME =
            CryptoUtils.decodeStringA("",(short)(0x5818 ^ RandomSource3.nextInt3()));

    public static final String ACCOUNT_COLUMN =
            ObfuscatedStrings3.decodeWithIndex("",(short)(0xffffe551 ^ RuntimeState.initCachedValue()));
    public static final String ACCOUNT_ID_COLUMN;

    static {
        // Casting to short keeps only the low 16 bits of each XOR; base is read from SlotStore
        // before step.
        short base = (short)(0x311F ^ SlotStore.loadSeed32());
        short step = (short)(0x73F5 ^ SlotStore.loadSeed32());
        // Sized by char count, which is an upper bound on code points because a surrogate pair
        // gives one code point from two chars; index ends as the number of slots actually filled.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Adds (index * step) XOR base, since * binds tighter than ^. For example, step 3 and
            // base 5 at index 2 add 6 ^ 5 = 3.
            codes[index] = codec.fromCode((index * step ^ base) + codec.toCode(codePoint));
            index++;
        }
        // Only the first index entries are used, so any slots left unfilled by surrogate pairs are
        // dropped.
        ACCOUNT_ID_COLUMN = new String(codes, 0, index);
    }

    public static final String MESSAGE_COLUMN =
            BufferAndMathUtils.transformText("",(short)(0x392 ^ SeedGenerator.nextInt()),(short)(0xdac ^ SeedGenerator.nextInt()));
    public static final String SUBJECT_COLUMN;

    static {
        short base = (short)(0xffffa74e ^ RandomSource2.nextInt2());
        short step = (short)(0xffffeedd ^ RandomSource2.nextInt2());
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int code = codec.toCode(codePoint);
            // + binds tighter than ^, so the offset is KEYS[index % KEYS.length] XOR (2*base +
            // index*step), and the table repeats every KEYS.length positions. For example, entry
            // 7, base 2, step 1 at index 1 give 7 ^ 5 = 2 added to the code.
            codes[index] = codec.fromCode((KeyTable.KEYS[index % KeyTable.KEYS.length] ^ base + base + index * step) + code);
            index++;
        }
        SUBJECT_COLUMN = new String(codes, 0, index);
    }

    public static final String SENDER_COLUMN;

    static {
        // key is a short, but key + key is computed in int, so doubling it does not wrap at 16
        // bits.
        short key = (short)(0xffff98eb ^ SplitMixGenerator.nextInt());
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Adds 2*key + index; key 3 at index 4 adds 10.
            codes[index] = codec.fromCode(key + key + index + codec.toCode(codePoint));
            index++;
        }
        SENDER_COLUMN = new String(codes, 0, index);
    }

    public static final String DATE_COLUMN;

    static {
        short key = (short)(0xffffc6f9 ^ SplitMixGenerator.nextInt());
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Subtracts 3*key + index; key 2 at index 1 subtracts 7.
            codes[index] = codec.fromCode(codec.toCode(codePoint) - (key + key + key + index));
            index++;
        }
        DATE_COLUMN = new String(codes, 0, index);
    }

    public static final String STATUS_COLUMN;

    static {
        short base = (short)(0xffffb3e8 ^ RandomSource2.nextInt2());
        short step = (short)(0xffffb5ea ^ RandomSource2.nextInt2());
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Subtracts KEYS[index % KEYS.length] XOR (index*step + base). For example, entry 6,
            // step 2, base 1 at index 1 give 6 ^ 3 = 5 taken off.
            codes[index] = codec.fromCode(codec.toCode(codePoint) - (KeyTable.KEYS[index % KeyTable.KEYS.length] ^ index * step + base));
            index++;
        }
        STATUS_COLUMN = new String(codes, 0, index);
    }

    public static final String FOLDER_COLUMN =
            ReflectionStrings.decodeShiftSum("",(short)(0x4294 ^ MersenneRandom.nextInt()),(short)(0x1df0 ^ MersenneRandom.nextInt()));
    public static final String FLAG_COLUMN;

    static {
        short add = (short)(0x2591 ^ MersenneRandom.nextInt());
        short subtract = (short)(0x3a23 ^ MersenneRandom.nextInt());
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Net offset is add - subtract + index; add 10 and subtract 4 at index 2 give +8.
            codes[index] = codec.fromCode(add + index + codec.toCode(codePoint) - subtract);
            index++;
        }
        FLAG_COLUMN = new String(codes, 0, index);
    }

    public static final String PRIORITY_COLUMN =

            HashUtil.decodeString("",(short)(0xffff9a51 ^ RuntimeState.initCachedValue()),(short)(0xffffcca1 ^ RuntimeState.initCachedValue()));
    public static final String TYPE_COLUMN = IoUtils.unscrambleText("",(short)(0xffffec73 ^ SplitMixGenerator.nextInt()));
    public static final String SIZE_COLUMN = ObfuscatedStrings3.decodeWithMask("",(short)(0x5d60 ^ RandomSource3.nextInt3()));
    public static final String ORDER_COLUMN;

    static {
        short key = (short)(0xffffe087 ^ RuntimeState.initCachedValue());
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Subtracts key + index, so the offset grows by one per position.
            codes[index] = codec.fromCode(codec.toCode(codePoint) - (key + index));
            index++;
        }
        ORDER_COLUMN = new String(codes, 0, index);
    }

    public static final String GROUP_COLUMN =
            ObfuscatedStrings3.decodeWithAdjust("",(short)(0x4f8c ^ SeedGenerator.nextInt()));
    public static final String LABEL_COLUMN;

    static {
        short base = (short)(0xffffb655 ^ RandomSource.probeIntSize());
        short step = (short)(0xfffff5b8 ^ RandomSource.probeIntSize());
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codes[index] = codec.fromCode(codec.toCode(codePoint) - (index * step ^ base));
            index++;
        }
        LABEL_COLUMN = new String(codes, 0, index);
    }
}
