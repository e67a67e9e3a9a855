/*
 * Keeps the working state for a message's attachments and search entries, and runs each operation
 * on them through one integer-selector dispatcher. A call to dispatch or execute reduces its
 * selector by a divisor computed at run time and jumps to the matching case. Some indexes are
 * handled in execute, others in executeSecondary, and any index neither knows is passed to
 * AttachmentRecord.dispatch. Many cases call dispatch again, so one operation can run several
 * cases in a row. The cases share the entries list here and the inherited tags list, body text
 * (expiresAt) and date fields. Strings the cases need are built at run time by per-character loops
 * keyed from seed classes.
 */
package app.ui;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads and writes fields inherited from AttachmentRecord (tags, expiresAt, dateText, startDate,
 * contentType, m_sGUID) without qualification, so every case here works on the same record
 * instance.
 */
public class CacheManager extends AttachmentRecord {

    public String  basePath     = "";
    /**
     * Search entries added one at a time by case 13. Case 34 folds together entries with equal
     * labels. Case 36 keeps only the entries whose derived text occurs in the body. Case 37
     * rewrites the body once for each name of each entry. Iteration order after case 34 is the
     * sorted order.
     */
    public ArrayList<SearchEntry> entries  = new ArrayList<>();
    /**
     * Only touched by case 17, which sets it back to 0 when called with delete mode 0.
     */
    public int     itemCount;
    /**
     * Set by case 28 to the first value of its third query parameter. It is left unchanged when
     * the parsed URI has no such parameter.
     */
    public String  queryValue   = "";
    /**
     * Read by case 32, which reports whether this text begins with one of three run-time-built
     * prefixes.
     */
    public String  urlText      = "";
    // The state the mail writer keeps to restore a draft it is writing (set and cleared by MailWriteUILogic).
    public Object  restoreData;


    /**
     * The public entry point for every selector. The cases themselves call back through here, so
     * an outside caller and a nested step reach the same table. The varargs array is handed on
     * unchanged.
     */
    @Override
    public Object dispatch(int selector, Object... args) {
        return execute(selector, args);
    }

    // Drops the cached attachment entries (selector 17 with delete mode 0).
    public void clearCache() {
        execute(17, 0);
    }

    /**
     * Returns whatever the selector's case produces, cast to String. The declared checked
     * exception can still reach the caller, because executeSecondary passes checked throwables out
     * through rethrow without wrapping them.
     */
    public String encodePath(String path) throws UnsupportedEncodingException {
        return (String) execute(637380, path);
    }

    /**
     * The first half of the dispatcher. It turns the selector into an index and handles the
     * indexes labelled below. Any other index goes on to executeSecondary. Cases that end with
     * break return null to the caller.
     */
    private Object execute(int selector, Object... arg) {
        // Java's % keeps the sign of the left operand. A non-negative selector therefore gives an
        // index from zero up to one less than the divisor's magnitude. The divisor mixes a
        // constant with RuntimeState.initCachedValue(), so a given public selector lands on a
        // fixed case only while that value stays the same.
        int index = selector % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (index) {
            case 33: {
                // Builds a random name from 20 picked fragments and a fixed suffix.
                String[] words = new String[63];
                words[61] = ServerPropertyKeys.decodeWithOffset("", (short) (KeySeed.value() ^ 0xffffe429));
                words[62] = ShiftDecoder.decodePair("", (short) (KeySeed.value() ^ 0xffffaceb), (short) (KeySeed.value() ^ 0xffffebeb));
                {
                    // Each block of this shape walks its source string one code at a time and maps
                    // the code through CharCodec. It shifts the code by an amount built from key,
                    // step and the position n, then maps it back. The (short) cast keeps only the
                    // low 16 bits of the seed mixed with the constant, so key and step lie in
                    // -32768..32767.
                    short key = (short) (TimeSeed.value() ^ 0xffffb06f);
                    short step = (short) (TimeSeed.value() ^ 0xffff86d6);
                    // The array is sized to the source's char length. new String then copies only
                    // the first n entries written, so a shorter walk leaves the unused tail out.
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CharCodec codec = CharCodec.of(code);
                        // Because n enters the shift, equal source characters at different
                        // positions give different results.
                        codes[n] = codec.fromCode(codec.toCode(code) - (key + n) + step);
                        n++;
                    }
                    words[0] = new String(codes, 0, n);
                }
                {
                    short key = (short) (RandomSource3.nextInt3() ^ 0x4f92);
                    short step = (short) (RandomSource3.nextInt3() ^ 0x3e15);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CharCodec codec = CharCodec.of(code);
                        // The shift is applied in the opposite direction from the block above: key
                        // plus position is added and step subtracted.
                        codes[n] = codec.fromCode(key + n + codec.toCode(code) - step);
                        n++;
                    }
                    words[1] = new String(codes, 0, n);
                }
                {
                    short key = (short) (UserSeed.value() ^ 0xffffe06d);
                    short step = (short) (UserSeed.value() ^ 0xffffa784);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CharCodec codec = CharCodec.of(code);
                        codes[n] = codec.fromCode(key + n + codec.toCode(code) + step);
                        n++;
                    }
                    words[2] = new String(codes, 0, n);
                }
                {
                    short key = (short) (RuntimeState.initCachedValue() ^ 0xfffff0ef);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CharCodec codec = CharCodec.of(code);
                        // XOR binds after subtraction here only because of the parentheses. The
                        // position is XORed into the key rather than added, so the shift changes
                        // non-linearly with n.
                        codes[n] = codec.fromCode(codec.toCode(code) - (key ^ n));
                        n++;
                    }
                    words[3] = new String(codes, 0, n);
                }
                {
                    short key = (short) (UserSeed.value() ^ 0xfffffd3b);
                    int[] codes = new int["\r".length()];
                    CharCursor cursor = new CharCursor("\r");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CharCodec codec = CharCodec.of(code);
                        // The same XOR-with-position key as the block above, but added to the code
                        // rather than subtracted.
                        codes[n] = codec.fromCode((key ^ n) + codec.toCode(code));
                        n++;
                    }
                    words[4] = new String(codes, 0, n);
                }
                words[5] = KeyTable.decode("", (short) (TimeSeed.value() ^ 0xffffd86f));
                words[6] = ServerPropertyKeys.decodeShifted("", (short) (RuntimeState.initCachedValue() ^ 0xffffa054));
                words[7] = PairDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0x5f46), (short) (MersenneRandom.nextInt() ^ 0x168e));
                {
                    short key = (short) (KeySeed.value() ^ 0xffffda56);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CharCodec codec = CharCodec.of(code);
                        // The key is counted three times and the position once, so each character
                        // is raised by 3*key + n before CharCodec maps it back.
                        codes[n] = codec.fromCode(key + key + key + n + codec.toCode(code));
                        n++;
                    }
                    words[8] = new String(codes, 0, n);
                }
                {
                    short key = (short) (RuntimeState.initCachedValue() ^ 0xffff8b97);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CharCodec codec = CharCodec.of(code);
                        // Since + binds tighter than ^, this reads KEYS[n % len] ^ (key + n). The
                        // table is reused cyclically once n passes its length, for example at n =
                        // len it wraps back to entry 0.
                        codes[n] = codec.fromCode(codec.toCode(code) - (KeyTable.KEYS[n % KeyTable.KEYS.length] ^ key + n));
                        n++;
                    }
                    words[9] = new String(codes, 0, n);
                }
                words[10] = MaskDecoder.decodeMasked("", (short) (RuntimeState.initCachedValue() ^ 0xffffc855));
                words[11] = ServerPropertyKeys.decodeIndexed("", (short) (MersenneRandom.nextInt() ^ 0x5c84));
                words[12] = DualDecoder.decodeSum("", (short) (RandomSource3.nextInt3() ^ 0x6ba2), (short) (RandomSource3.nextInt3() ^ 0x164e));
                {
                    short key = (short) (MersenneRandom.nextInt() ^ 0x4a5b);
                    short step = (short) (MersenneRandom.nextInt() ^ 0x4cbf);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CharCodec codec = CharCodec.of(code);
                        codes[n] = codec.fromCode(codec.toCode(code) - (key + n) - step);
                        n++;
                    }
                    words[13] = new String(codes, 0, n);
                }
                {
                    short key = (short) (UserSeed.value() ^ 0xffff8c59);
                    short step = (short) (UserSeed.value() ^ 0xfffff197);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CharCodec codec = CharCodec.of(code);
                        int value = codec.toCode(code);
                        // Parsed as KEYS[n % len] ^ (2*key + n*step), with the code value added
                        // after the XOR. This is the only family of blocks here that multiplies
                        // the position by step.
                        codes[n] = codec.fromCode((KeyTable.KEYS[n % KeyTable.KEYS.length] ^ key + key + n * step) + value);
                        n++;
                    }
                    words[14] = new String(codes, 0, n);
                }
                {
                    short key = (short) (UserSeed.value() ^ 0xfffffb4e);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CharCodec codec = CharCodec.of(code);
                        codes[n] = codec.fromCode(key + key + n + codec.toCode(code));
                        n++;
                    }
                    words[15] = new String(codes, 0, n);
                }
                {
                    short key = (short) (UserSeed.value() ^ 0xffffac3c);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CharCodec codec = CharCodec.of(code);
                        codes[n] = codec.fromCode(codec.toCode(code) - (key + key + key + n));
                        n++;
                    }
                    words[16] = new String(codes, 0, n);
                }
                {
                    short key = (short) (MersenneRandom.nextInt() ^ 0x2926);
                    short step = (short) (MersenneRandom.nextInt() ^ 0x3c97);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CharCodec codec = CharCodec.of(code);
                        // Parsed as KEYS[n % len] ^ (n*step + key), and the result is subtracted
                        // from the code.
                        codes[n] = codec.fromCode(codec.toCode(code) - (KeyTable.KEYS[n % KeyTable.KEYS.length] ^ n * step + key));
                        n++;
                    }
                    words[17] = new String(codes, 0, n);
                }
                {
                    short key = (short) (NodeSeed.value() ^ 0x37d9);
                    short step = (short) (NodeSeed.value() ^ 0x35de);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CharCodec codec = CharCodec.of(code);
                        codes[n] = codec.fromCode(codec.toCode(code) - (key + n) + step);
                        n++;
                    }
                    words[18] = new String(codes, 0, n);
                }
                words[19] = DualDecoder.decodeDiff("", (short) (RandomSource3.nextInt3() ^ 0x26d0), (short) (RandomSource3.nextInt3() ^ 0x7ed7));
                words[20] = HashUtil.decodeString("", (short) (IndexSeed.value() ^ 0x4cd5), (short) (IndexSeed.value() ^ 0x7a65));
                {
                    short key = (short) (RuntimeState.initCachedValue() ^ 0xffff8b5c);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CharCodec codec = CharCodec.of(code);
                        codes[n] = codec.fromCode(codec.toCode(code) - (key ^ n));
                        n++;
                    }
                    words[21] = new String(codes, 0, n);
                }
                {
                    short key = (short) (RuntimeState.initCachedValue() ^ 0xffffbe13);
                    int[] codes = new int["\t".length()];
                    CharCursor cursor = new CharCursor("\t");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CharCodec codec = CharCodec.of(code);
                        codes[n] = codec.fromCode((key ^ n) + codec.toCode(code));
                        n++;
                    }
                    words[22] = new String(codes, 0, n);
                }
                words[23] = KeyTable.decode("", (short) (IndexSeed.value() ^ 0x7066));
                words[24] = ServerPropertyKeys.decodeShifted("", (short) (KeySeed.value() ^ 0xffff80c0));
                {
                    short key = (short) (MersenneRandom.nextInt() ^ 0x50f7);
                    short step = (short) (MersenneRandom.nextInt() ^ 0x6ef9);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CharCodec codec = CharCodec.of(code);
                        // Here the product n*step is XORed with key, because * binds tighter than
                        // ^, and the result is subtracted.
                        codes[n] = codec.fromCode(codec.toCode(code) - (n * step ^ key));
                        n++;
                    }
                    words[25] = new String(codes, 0, n);
                }
                {
                    short key = (short) (MersenneRandom.nextInt() ^ 0x47a8);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CharCodec codec = CharCodec.of(code);
                        codes[n] = codec.fromCode(key + key + key + n + codec.toCode(code));
                        n++;
                    }
                    words[26] = new String(codes, 0, n);
                }
                {
                    short key = (short) (RandomSource3.nextInt3() ^ 0x1313);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CharCodec codec = CharCodec.of(code);
                        codes[n] = codec.fromCode(codec.toCode(code) - (KeyTable.KEYS[n % KeyTable.KEYS.length] ^ key + n));
                        n++;
                    }
                    words[27] = new String(codes, 0, n);
                }
                words[28] = MaskDecoder.decodeMasked("", (short) (KeySeed.value() ^ 0xfffffc99));
                words[29] = ServerPropertyKeys.decodeIndexed("", (short) (TimeSeed.value() ^ 0xffff9505));
                {
                    short key = (short) (MersenneRandom.nextInt() ^ 0x6bbb);
                    short step = (short) (MersenneRandom.nextInt() ^ 0x4697);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CharCodec codec = CharCodec.of(code);
                        codes[n] = codec.fromCode((n * step ^ key) + codec.toCode(code));
                        n++;
                    }
                    words[30] = new String(codes, 0, n);
                }
                {
                    short key = (short) (RandomSource3.nextInt3() ^ 0x7e69);
                    short step = (short) (RandomSource3.nextInt3() ^ 0x3d4e);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CharCodec codec = CharCodec.of(code);
                        codes[n] = codec.fromCode(codec.toCode(code) - (key + n) - step);
                        n++;
                    }
                    words[31] = new String(codes, 0, n);
                }
                words[32] = BlockDecoder.decodePair("", (short) (NodeSeed.value() ^ 0x18b1), (short) (NodeSeed.value() ^ 0x6ec5));
                words[33] = MaskDecoder.decodeOffset("", (short) (IndexSeed.value() ^ 0x4b86));
                words[34] = ServerPropertyKeys.decodeWithOffset("", (short) (RandomSource3.nextInt3() ^ 0x60d3));
                {
                    short key = (short) (RandomSource3.nextInt3() ^ 0x5fa5);
                    short step = (short) (RandomSource3.nextInt3() ^ 0x1bd5);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CharCodec codec = CharCodec.of(code);
                        codes[n] = codec.fromCode(codec.toCode(code) - (KeyTable.KEYS[n % KeyTable.KEYS.length] ^ n * step + key));
                        n++;
                    }
                    words[35] = new String(codes, 0, n);
                }
                {
                    short key = (short) (NodeSeed.value() ^ 0x2b09);
                    short step = (short) (NodeSeed.value() ^ 0x1a16);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CharCodec codec = CharCodec.of(code);
                        codes[n] = codec.fromCode(codec.toCode(code) - (key + n) + step);
                        n++;
                    }
                    words[36] = new String(codes, 0, n);
                }
                {
                    short key = (short) (NodeSeed.value() ^ 0x21ef);
                    short step = (short) (NodeSeed.value() ^ 0x7445);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CharCodec codec = CharCodec.of(code);
                        codes[n] = codec.fromCode(key + n + codec.toCode(code) - step);
                        n++;
                    }
                    words[37] = new String(codes, 0, n);
                }
                words[38] = HashUtil.decodeString("", (short) (UserSeed.value() ^ 0xfffff0db), (short) (UserSeed.value() ^ 0xffffa067));
                words[39] = CharDecoder.decode("", (short) (TimeSeed.value() ^ 0xffff806d));
                words[40] = ServerPropertyKeys.decodeWithMask("", (short) (MersenneRandom.nextInt() ^ 0x1f93));
                words[41] = KeyTable.decode("", (short) (IndexSeed.value() ^ 0x2799));
                {
                    short key = (short) (TimeSeed.value() ^ 0xffff9de7);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CharCodec codec = CharCodec.of(code);
                        codes[n] = codec.fromCode(codec.toCode(code) - (key + key + n));
                        n++;
                    }
                    words[42] = new String(codes, 0, n);
                }
                words[43] = PairDecoder.decode("", (short) (IndexSeed.value() ^ 0x17a8), (short) (IndexSeed.value() ^ 0x3fa0));
                {
                    short key = (short) (RuntimeState.initCachedValue() ^ 0xffff919a);
                    int[] codes = new int["\r".length()];
                    CharCursor cursor = new CharCursor("\r");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CharCodec codec = CharCodec.of(code);
                        codes[n] = codec.fromCode(key + key + key + n + codec.toCode(code));
                        n++;
                    }
                    words[44] = new String(codes, 0, n);
                }
                words[45] = ShiftDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffd759));
                words[46] = MaskDecoder.decodeMasked("", (short) (TimeSeed.value() ^ 0xffff9981));
                words[47] = ServerPropertyKeys.decodeIndexed("", (short) (UserSeed.value() ^ 0xffffa895));
                words[48] = DualDecoder.decodeSum("", (short) (IndexSeed.value() ^ 0x591), (short) (IndexSeed.value() ^ 0x58af));
                {
                    short key = (short) (KeySeed.value() ^ 0xffffbaa6);
                    short step = (short) (KeySeed.value() ^ 0xffffb121);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CharCodec codec = CharCodec.of(code);
                        codes[n] = codec.fromCode(codec.toCode(code) - (key + n) - step);
                        n++;
                    }
                    words[49] = new String(codes, 0, n);
                }
                words[50] = BlockDecoder.decodePair("", (short) (RandomSource3.nextInt3() ^ 0x37e1), (short) (RandomSource3.nextInt3() ^ 0x2288));
                words[51] = MaskDecoder.decodeOffset("", (short) (TimeSeed.value() ^ 0xffffe548));
                {
                    short key = (short) (MersenneRandom.nextInt() ^ 0x4bd1);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CharCodec codec = CharCodec.of(code);
                        codes[n] = codec.fromCode(codec.toCode(code) - (key + key + key + n));
                        n++;
                    }
                    words[52] = new String(codes, 0, n);
                }
                {
                    short key = (short) (UserSeed.value() ^ 0xffffefa7);
                    short step = (short) (UserSeed.value() ^ 0xffffe130);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CharCodec codec = CharCodec.of(code);
                        codes[n] = codec.fromCode(codec.toCode(code) - (KeyTable.KEYS[n % KeyTable.KEYS.length] ^ n * step + key));
                        n++;
                    }
                    words[53] = new String(codes, 0, n);
                }
                {
                    short key = (short) (KeySeed.value() ^ 0xffff87ac);
                    short step = (short) (KeySeed.value() ^ 0xffffa70d);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CharCodec codec = CharCodec.of(code);
                        codes[n] = codec.fromCode(codec.toCode(code) - (key + n) + step);
                        n++;
                    }
                    words[54] = new String(codes, 0, n);
                }
                words[55] = DualDecoder.decodeDiff("", (short) (RuntimeState.initCachedValue() ^ 0xffffc802), (short) (RuntimeState.initCachedValue() ^ 0xffffde86));
                {
                    short key = (short) (MersenneRandom.nextInt() ^ 0x6c6f);
                    short step = (short) (MersenneRandom.nextInt() ^ 0x5c27);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CharCodec codec = CharCodec.of(code);
                        codes[n] = codec.fromCode(key + n + codec.toCode(code) + step);
                        n++;
                    }
                    words[56] = new String(codes, 0, n);
                }
                words[57] = CharDecoder.decode("", (short) (NodeSeed.value() ^ 0x2ae2));
                {
                    short key = (short) (IndexSeed.value() ^ 0x65bc);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CharCodec codec = CharCodec.of(code);
                        codes[n] = codec.fromCode((key ^ n) + codec.toCode(code));
                        n++;
                    }
                    words[58] = new String(codes, 0, n);
                }
                words[59] = KeyTable.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffff928a));
                {
                    short key = (short) (NodeSeed.value() ^ 0x60bf);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CharCodec codec = CharCodec.of(code);
                        codes[n] = codec.fromCode(codec.toCode(code) - (key + key + n));
                        n++;
                    }
                    words[60] = new String(codes, 0, n);
                }
                // A fresh Random per call, so successive names are independent of each other.
                Random random = new Random();
                String name = "";
                // Twenty picks are drawn with replacement, so the same slot can appear more than
                // once. The name's length is the sum of the picked strings' lengths and varies
                // from call to call.
                for (int i = 0; i < 20; i++) {
                    name = name + words[random.nextInt(63)];
                }
                // A fixed run-time-built suffix closes every generated name after the twenty
                // picked fragments.
                return name + PairDecoder.decode("", (short) (IndexSeed.value() ^ 0x6207), (short) (IndexSeed.value() ^ 0x6595));
            }

            case 34: {
                // Sorting first keeps the later merge loop stable relative to SearchEntry's
                // natural order. Survivors stay in that sorted order.
                Collections.sort(entries);
                // entries.size() is re-read on each pass, so removals made by the inner loop
                // shorten the outer scan too.
                for (int i = 0; i < entries.size() - 1; i++) {
                    int next = i + 1;
                    // Every later entry is compared, not just the neighbour. With labels [a, a, b]
                    // and names [x], [y], [z], the result is [a: x, y] and [b: z].
                    for (int j = next; j < entries.size(); j++)
                        if (entries.get(i).label.equals(entries.get(j).label)) {
                            for (int k = 0; k < entries.get(j).names.size(); k++)
                                entries.get(i).names.add(entries.get(j).names.get(k));
                            entries.remove(j);
                            // Stepping j back re-examines the slot that the removal shifted down.
                            // Without it, two consecutive duplicates would leave the second one
                            // unmerged.
                            j--;
                        }
                }
                break;
            }

            case 35: {
                // Removes every tag whose position is 1 and keeps tags of all other positions.
                for (int i = 0; i < tags.size(); i++) {
                    if (tags.get(i).position == 1) {
                        tags.remove(i);
                        // Stepping i back stays on the element that slid into the freed slot. With
                        // positions [1, 1, 0], both 1s go and [0] remains.
                        i--;
                    }
                }
                break;
            }

            case 36: {
                // Works on a local copy of the body, so expiresAt itself is never changed by this
                // case. Only the entries list and the returned total change.
                String strParse = expiresAt;
                long attachSize = 0;

                for (int i = 0; i < entries.size(); i++) {
                    SearchEntry entry = entries.get(i);
                    // Gets each entry's text through execute with another selector, then removes
                    // every occurrence of it from the working copy.
                    String fieldName = (String) execute(180306, entry);
                    String beforeReplace = strParse;
                    strParse = strParse.replace(fieldName, "");
                    // An entry counts only if removing its text changed the copy. For body "A B"
                    // with entries yielding "A" (order 10) and "C" (order 5), the total is 10 and
                    // the "C" entry is dropped. A second entry with the same text as an earlier
                    // one also finds nothing left and is dropped.
                    if (!beforeReplace.equals(strParse))
                        attachSize = attachSize + entry.order;
                    else {
                        entries.remove(i);
                        // Stepping i back keeps the scan on the entry that moved into the removed
                        // one's slot.
                        i--;
                    }
                }

                return attachSize;
            }

            case 37: {
                // Runs another case for its effect before the body rewrite starts.
                dispatch(560140);
                long dataSize_a = (long) dispatch(25788);
                for (int i = 0; i < entries.size(); i++) {
                    // The replacement text for an entry's label is computed once per entry and
                    // reused for all of that entry's names.
                    String encodeFn = (String) dispatch(560131, entries.get(i).label);
                    for (int j = 0; j < entries.get(i).names.size(); j++) {
                        // Re-read on every inner pass, so each replacement applies to the body as
                        // already changed by earlier names and entries.
                        String body = expiresAt;
                        String prefix;
                        {
                            short key = (short) (NodeSeed.value() ^ 0x74e3);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int n = 0;
                            while (cursor.hasNext()) {
                                int code = cursor.next();
                                CharCodec codec = CharCodec.of(code);
                                codes[n] = codec.fromCode(key + key + key + n + codec.toCode(code));
                                n++;
                            }
                            prefix = new String(codes, 0, n);
                        }
                        // builder is mutated by the appends that follow. oldLink is that same
                        // object, and the suffix is appended to it only inside the replace call.
                        StringBuilder builder = new StringBuilder(prefix).append(entries.get(i).names.get(j));
                        String separator;
                        {
                            short key = (short) (KeySeed.value() ^ 0xffffa4ba);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int n = 0;
                            while (cursor.hasNext()) {
                                int code = cursor.next();
                                CharCodec codec = CharCodec.of(code);
                                codes[n] = codec.fromCode(codec.toCode(code) - (KeyTable.KEYS[n % KeyTable.KEYS.length] ^ key + n));
                                n++;
                            }
                            separator = new String(codes, 0, n);
                        }
                        // The old link is prefix + name + separator + the entry's derived text
                        // (through execute) + suffix. The new link keeps prefix, name and
                        // separator but swaps in the encoded label and the extra pieces.
                        StringBuilder oldLink = builder.append(separator).append((String) execute(180306, entries.get(i)));
                        String suffix;
                        {
                            short key = (short) (RandomSource3.nextInt3() ^ 0x701e);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int n = 0;
                            while (cursor.hasNext()) {
                                int code = cursor.next();
                                CharCodec codec = CharCodec.of(code);
                                int value = codec.toCode(code);
                                codes[n] = codec.fromCode((KeyTable.KEYS[n % KeyTable.KEYS.length] ^ key + key + n) + value);
                                n++;
                            }
                            suffix = new String(codes, 0, n);
                        }
                        // String.replace changes every occurrence of the old link, not just the
                        // first. If the old link is absent the body is unchanged.
                        expiresAt = body.replace(oldLink.append(suffix).toString(),
                                new StringBuilder(prefix).append(entries.get(i).names.get(j)).append(separator).append(encodeFn)
                                        .append(ServerPropertyKeys.decodeIndexed("", (short) (KeySeed.value() ^ 0xffffc481))).toString()
                                        + DualDecoder.decodeSum("", (short) (IndexSeed.value() ^ 0x4f3a), (short) (IndexSeed.value() ^ 0x6ac9))
                                        + (String) dispatch(502197) + suffix);
                    }
                }
                // The size returned is the body's byte count in the platform default charset after
                // all rewrites, not its character count.
                dataSize_a = expiresAt.getBytes().length;
                return dataSize_a;
            }

            case 38: {
                String fileName = (String) arg[0];
                String dot;
                {
                    short key = (short) (UserSeed.value() ^ 0xffff8a41);
                    short step = (short) (UserSeed.value() ^ 0xffffb289);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CharCodec codec = CharCodec.of(code);
                        codes[n] = codec.fromCode(codec.toCode(code) - (key + n) - step);
                        n++;
                    }
                    dot = new String(codes, 0, n);
                }
                // lastIndexOf returns -1 when there is no separator. Adding 1 then makes the
                // extension the whole file name.
                int nIndexOfDot = fileName.lastIndexOf(dot);

                String fFmt_s = fileName.substring(nIndexOfDot + 1);
                // JPEG is the default. PNG is chosen only when the extension matches the first
                // built name, compared ignoring case.
                Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;

                String pngName;
                {
                    short key = (short) (TimeSeed.value() ^ 0xffffd2d8);
                    short step = (short) (TimeSeed.value() ^ 0xfffff54c);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CharCodec codec = CharCodec.of(code);
                        int value = codec.toCode(code);
                        codes[n] = codec.fromCode((KeyTable.KEYS[n % KeyTable.KEYS.length] ^ key + key + n * step) + value);
                        n++;
                    }
                    pngName = new String(codes, 0, n);
                }
                if (fFmt_s.equalsIgnoreCase(pngName)) {
                    compressFormat = Bitmap.CompressFormat.PNG;
                } else if (fFmt_s.equalsIgnoreCase(MaskDecoder.decodeOffset("", (short) (TimeSeed.value() ^ 0xffffca25)))) {
                    compressFormat = Bitmap.CompressFormat.JPEG;
                }

                BitmapFactory.Options options = new BitmapFactory.Options();
                // A sample size of 1 decodes the image at full resolution, without down-sampling.
                options.inSampleSize = 1;

                // BitmapFactory.decodeFile returns null for a missing or undecodable file, so the
                // file must hold a decodable image before compress is called.
                Bitmap bitmaprealCompress = BitmapFactory.decodeFile(fileName, options);

                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // Quality 30 on the 0–100 scale applies to JPEG. PNG is lossless and ignores the
                // quality value. The returned bytes are the re-encoded image, not the original
                // file.
                bitmaprealCompress.compress(compressFormat, 30, baos);
                byte[] arrayReal = baos.toByteArray();
                return arrayReal;
            }

            case 42: {
                SearchEntry searchEntry = (SearchEntry) arg[0];
                String strSrchName = searchEntry.label;
                String dotString = HashUtil.decodeString("", (short) (MersenneRandom.nextInt() ^ 0x710f), (short) (MersenneRandom.nextInt() ^ 0x3587));
                // Only the part after the last separator is URL-encoded. Everything before it,
                // including the separator, is kept as it was.
                String dotSearchName = strSrchName.substring(searchEntry.label.lastIndexOf(dotString) + 1);
                String encoding = CharDecoder.decode("", (short) (IndexSeed.value() ^ 0x3cb6));
                try {
                    // If the charset is not supported, the failure is only printed and the tail is
                    // kept unencoded.
                    dotSearchName = URLEncoder.encode(dotSearchName, encoding);
                } catch (UnsupportedEncodingException e3) {
                    e3.printStackTrace();
                }
                // A label H + sep + T becomes H + sep + encode(T). The label must contain the
                // separator, since substring(0, -1) throws StringIndexOutOfBoundsException.
                strSrchName = searchEntry.label.substring(0, searchEntry.label.lastIndexOf(dotString)) + dotString + dotSearchName;
                return strSrchName;
            }

            case 43: {
                // Arguments are positional: size, current usage, limit in megabytes, and the state
                // to return when the limit holds. Each is unboxed by cast, so a wrong type throws
                // ClassCastException.
                long size = (Long) arg[0];
                long usage = (Long) arg[1];
                long limitMb = (Long) arg[2];
                int state = (Integer) arg[3];
                // 1048576 is 1024 * 1024, turning megabytes into bytes. With a 10 MB limit
                // (10,485,760), size 4,000,000 and usage 7,000,000 give 11,000,000, so the result
                // is -1. With usage 6,000,000 it would be the passed state.
                return size + usage > limitMb * 1048576L ? -1 : state;
            }

            default:
                // Indexes not listed above go on to the second table, already reduced.
                return executeSecondary(index, arg);
        }
        return null;
    }

    private Object executeSecondary(int selector, Object... arg) {
        try {
            // The value arriving is already reduced. Reducing again by the same divisor leaves a
            // non-negative index below the divisor unchanged.
            int index = selector % (0x2d86ed1b ^ RuntimeState.initCachedValue());
            switch (index) {
                // Type 1 appends the values to dateText, type 2 to startDate, and any other type
                // changes nothing.
                case 12: {
                    int type = (int) arg[0];
                    String[] strValue = (String[]) arg[1];
                    String splitter = ServerPropertyKeys.decodeWithMask("", (short) (RandomSource3.nextInt3() ^ 0x5d0));
                    // A null or empty field takes the first value as is, and later values are
                    // joined with the splitter. dateText "a" with values [b, c] becomes a + sp + b
                    // + sp + c.
                    if (1 == type) {
                        for (int i = 0; i < strValue.length; i++) {
                            if (dateText != null && !dateText.equals(""))
                                dateText = dateText + splitter + strValue[i];
                            else {
                                dateText = strValue[i];
                            }
                        }
                    }

                    if (2 == type) {
                        for (int i = 0; i < strValue.length; i++) {
                            if (startDate != null && !startDate.equals(""))
                                startDate = startDate + splitter + strValue[i];
                            else {
                                startDate = strValue[i];
                            }
                        }
                    }
                    break;
                }

                case 13: {
                    SearchEntry searchNode = (SearchEntry) arg[0];
                    // Adds the entry without checking for duplicates. Merging entries with equal
                    // labels is left to case 34.
                    entries.add(searchNode);
                    break;
                }

                case 14: {
                    // Arguments are positional: added size in bytes, WLAN flag, allow flag,
                    // over-limit flag, and the 3G and WLAN limits in megabytes. Current usage for
                    // each network comes from two further dispatch calls.
                    long addBitmapSize = (long) arg[0];
                    boolean wlan = (boolean) arg[1];
                    boolean allow = (boolean) arg[2];
                    boolean overLimit = (boolean) arg[3];
                    long nLimitSize3G = (long) arg[4];
                    long nLimitSizeWLAN = (long) arg[5];
                    long usage3G = (long) dispatch(553690, 0);
                    long usageWLAN = (long) dispatch(276856, 1);
                    // The limit is a long, so the megabyte-to-byte product cannot overflow int.
                    long nLimitUsage3G = nLimitSize3G * 1024 * 1024;
                    long sizeAfter3G = usage3G + addBitmapSize;
                    // The WLAN rules apply only when the WLAN flag is set and allow is not. Every
                    // other combination falls to the plain 3G check.
                    if (wlan && !allow) {
                        long nLimitUsageWLAN = nLimitSizeWLAN * 1024 * 1024;
                        long sizeAfterWlan = usageWLAN + addBitmapSize;
                        // An addition larger than the whole 3G limit is judged against WLAN alone.
                        // Under the WLAN limit gives NORMAL, over it gives OVER_ALL_LIMITS.
                        if (addBitmapSize > nLimitUsage3G)
                            return sizeAfterWlan <= nLimitUsageWLAN ? ResultCode.NORMAL : ResultCode.OVER_ALL_LIMITS;
                        else if (overLimit && sizeAfter3G >= nLimitUsage3G)
                            return ResultCode.OVER_LIMIT;
                        else if (sizeAfter3G > nLimitUsage3G && sizeAfterWlan > nLimitUsageWLAN)
                            return ResultCode.OVER_ALL_LIMITS;
                        else
                            return ResultCode.NORMAL;
                    } else {
                        // With a 10 MB 3G limit (10,485,760), usage 9,000,000 plus 2,000,000 added
                        // is 11,000,000, which returns OVER_LIMIT. Exactly reaching the limit is
                        // still NORMAL here, unlike the >= test in the WLAN branch.
                        if (sizeAfter3G > nLimitUsage3G) {
                            return ResultCode.OVER_LIMIT;
                        }
                        return ResultCode.NORMAL;
                    }
                }

                case 15: {
                    // Follows the same decision path as case 14 but answers with a boolean, and
                    // has no allow flag. Usage for areas A and B comes from two dispatch calls.
                    long nTotalDataSize = (long) arg[0];
                    boolean bWLan = (boolean) arg[1];
                    long nLimitSizeA = (long) arg[2];
                    long nLimitSizeB = (long) arg[3];
                    boolean overLimitA = (boolean) arg[4];
                    boolean bOverLimitSize = false;

                    long lUsageA = (long) dispatch(64402, 0);
                    long lUsageB = (long) dispatch(251104, 1);

                    if (bWLan) {       // isConnect 인경우
                        // case1. A구간 에서 한계치를 넘은 경우.
                        if (nTotalDataSize > nLimitSizeA * 1024 * 1024) {
                            // For example, with a 5 MB A limit (5,242,880) and a total of
                            // 6,000,000, the result is true only if 6,000,000 plus B usage exceeds
                            // the B limit in bytes.
                            if (nTotalDataSize + lUsageB > nLimitSizeB * 1024 * 1024)
                                bOverLimitSize = true;
                        }
                        // case2. B구간에서 한계치를 넘었거나, 합친후의 용량이 상한선을 넘는 경우
                        else {
                            //2-1. B구간까지 경과 후 한계치를 넘을것이 예측될경우.
                            if (overLimitA && (nTotalDataSize + lUsageA >= nLimitSizeA * 1024 * 1024)) {
                                // With the over-limit flag set, reaching the A limit exactly
                                // already counts as over.
                                bOverLimitSize = true;
                            }
                            //2-2. A+B구간을 합친 가상의 사용량이 한계치를 넘은 경우.
                            else if ((lUsageA + nTotalDataSize > nLimitSizeA * 1024 * 1024) && ((nTotalDataSize + lUsageB) > (nLimitSizeB * 1024 * 1024)))
                                bOverLimitSize = true;
                        }
                    } else {
                        // Without WLAN only area A counts: the total plus A usage is compared with
                        // A's limit.
                        if (nTotalDataSize + lUsageA > nLimitSizeA * 1024 * 1024)
                            bOverLimitSize = true;
                    }

                    return bOverLimitSize;
                }

                case 16: {
                    // Wraps every pattern match in expiresAt with the open and close markers.
                    String tagRegex;
                    {
                        short key = (short) (TimeSeed.value() ^ 0xffff9e8b);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.next();
                            CharCodec codec = CharCodec.of(code);
                            codes[n] = codec.fromCode(codec.toCode(code) - (key + n));
                            n++;
                        }
                        tagRegex = new String(codes, 0, n);
                    }
                    // The pattern is compiled from a run-time-built string, so the text it matches
                    // is fixed only at run time.
                    Pattern tagPattern = Pattern.compile(tagRegex);
                    Matcher tagMatcher = tagPattern.matcher(expiresAt);
                    // The open marker that goes before each match. strEndBlocking is the matching
                    // close marker that goes after it.
                    String decoded = ServerPropertyKeys.decodeShifted("", (short) (IndexSeed.value() ^ 0x2dba));
                    String strEndBlocking;
                    {
                        short key = (short) (IndexSeed.value() ^ 0x7344);
                        short step = (short) (IndexSeed.value() ^ 0x681a);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.next();
                            CharCodec codec = CharCodec.of(code);
                            codes[n] = codec.fromCode(codec.toCode(code) - (n * step ^ key));
                            n++;
                        }
                        strEndBlocking = new String(codes, 0, n);
                    }

                    try {
                        // The matcher scans the body as it was when the matcher was created.
                        // Reassigning expiresAt inside the loop does not change what find() walks
                        // over.
                        Matcher tagMatcherBlocking = tagPattern.matcher(expiresAt);
                        while (tagMatcherBlocking != null && tagMatcherBlocking.find()) {
                            String fName = tagMatcherBlocking.group();
                            // The position is taken from the current, already-rewritten body by
                            // indexOf. A match text that occurs more than once is therefore
                            // located at its first occurrence.
                            int k = expiresAt.indexOf(fName);
                            // Stops once a match can no longer be found in the rewritten body.
                            if (k == -1) break;
                            String head = expiresAt.substring(0, k);
                            String tail = expiresAt.substring(k + tagMatcherBlocking.group().length());
                            // Rebuilds the body with the match wrapped between the markers. Text
                            // before and after the match is kept unchanged.
                            expiresAt = head + decoded + tagMatcherBlocking.group() + strEndBlocking + tail;
                        }

                    } catch (Exception e4) {
                        // An exception ends only this pass. The rewrites made before it stay in
                        // expiresAt, and the second pass still runs.
                        e4.printStackTrace();
                    }

                    // The second pattern matches ignoring case and is run against the body as
                    // rewritten by the first pass.
                    Pattern blockPattern = Pattern.compile(BlockDecoder.decode("", (short) (UserSeed.value() ^ 0xffffaeed)), Pattern.CASE_INSENSITIVE);
                    Matcher tagMatcher2 = blockPattern.matcher(expiresAt);
                    try {
                        Matcher tagMatcher_v2 = blockPattern.matcher(expiresAt);
                        while (tagMatcher_v2 != null && tagMatcher_v2.find()) {
                            String match = tagMatcher_v2.group();
                            int k = expiresAt.indexOf(match);
                            if (k == -1) break;

                            // Skips a match that is already preceded by the open marker.
                            String temp = "";
                            // The four characters before the match are compared with the open
                            // marker. A match that starts within the first four characters has no
                            // such window and is always wrapped.
                            int start = k - 4;
                            int flag;
                            if (start >= 0) {
                                temp = expiresAt.substring(start, k);
                                flag = 0;
                            } else {
                                flag = 1;
                            }

                            // continue leaves an already-wrapped match alone, so the second pass
                            // does not wrap again what the first pass wrapped.
                            if (flag == 0 && (temp == null || temp.isEmpty() || temp.equals(decoded)))
                                continue;

                            String head = expiresAt.substring(0, k);
                            String tail = expiresAt.substring(k + match.length());
                            expiresAt = head + decoded + tagMatcher_v2.group() + strEndBlocking + tail;
                        }
                    } catch (Exception e4) {
                        e4.printStackTrace();
                    }

                    String current = expiresAt;
                    decoded = ShiftDecoder.decode("", (short) (IndexSeed.value() ^ 0x77b7));
                    String replacement;
                    {
                        short key = (short) (NodeSeed.value() ^ 0x320);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.next();
                            CharCodec codec = CharCodec.of(code);
                            int value = codec.toCode(code);
                            codes[n] = codec.fromCode((KeyTable.KEYS[n % KeyTable.KEYS.length] ^ key + key + n) + value);
                            n++;
                        }
                        replacement = new String(codes, 0, n);
                    }
                    // replaceAll treats the first argument as a regular expression. In the
                    // replacement, $ and \ have special meaning.
                    expiresAt = current.replaceAll(decoded, replacement);
                    break;
                }

                case 17: {
                    int deleteMode = (int) arg[0];
                    // Only delete mode 0 acts. Any other mode leaves the count and the tags
                    // untouched, and a null tags list is tolerated.
                    if (deleteMode == 0) {
                        itemCount = 0;
                        if (tags != null)
                            tags.clear();
                    }
                    break;
                }

                case 18: {
                    String em = (String) arg[0];
                    // URLDecoder turns %XX sequences into bytes in the given charset and '+' into
                    // a space. An unsupported charset surfaces as UnsupportedEncodingException
                    // through the outer catch.
                    String decoded = URLDecoder.decode(em, ServerPropertyKeys.decodeIndexed("", (short) (RuntimeState.initCachedValue() ^ 0xffffbbbd)));
                    return decoded;
                }

                case 19: {
                    Uri uri = (Uri) arg[0];
                    ContentResolver cr = (ContentResolver) arg[1];
                    // Asks the provider for a single column. The same name is later used to find
                    // that column's index.
                    String[] proj = new String[1];
                    String column = proj[0] = DualDecoder.decodeSum("", (short) (UserSeed.value() ^ 0xffff8ce3), (short) ~UserSeed.value());
                    // A null uri falls back to the shared external images collection. The last
                    // argument is the sort order used for the query.
                    Cursor cursor = cr.query(uri == null ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : uri, proj, null, null,
                            SpanDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0xf21), (short) (MersenneRandom.nextInt() ^ 0x5590)));
                    String strAbImg = null;
                    // Only the first row is read. The result stays null when the cursor is null or
                    // empty, or when the column is missing.
                    if (cursor != null && cursor.getCount() >= 1) {
                        try {
                            int column_index = cursor.getColumnIndexOrThrow(column);
                            cursor.moveToFirst();
                            String path = cursor.getString(column_index);
                            if (cursor != null)
                                cursor.close();
                            strAbImg = path;
                        } catch (IllegalArgumentException e) {
                            // A missing column is logged at level 5 and the case still returns
                            // null.
                            IMDLog.push(MDApp.GLOBAL_TAG, BlockDecoder.decodePair("", (short) (IndexSeed.value() ^ 0x3025), (short) (IndexSeed.value() ^ 0x702)) + e, 5);
                        }
                    }
                    return strAbImg;
                }

                case 20: {
                    String path = (String) arg[0];
                    int separatorIndex = (Integer) arg[1];
                    MailInfo tag = new MailInfo();
                    tag.guid = m_sGUID;
                    tag.path = path;
                    // The file name is everything after separatorIndex. For path "/sd/pic.jpg"
                    // with separatorIndex 3, it is "pic.jpg".
                    tag.fileName = path.substring(separatorIndex + 1);
                    // The field named timestamp is filled from another dispatch call on the path.
                    // Cases 23 and 24 later add this field up as a size.
                    tag.timestamp = (Long) dispatch(212480, path);
                    // New tags start checked.
                    tag.checked = true;
                    return tag;
                }

                case 21: {
                    // Counts the tags, giving 0 when the list is null instead of throwing.
                    int local_atttach_wlan = tags != null ? tags.size() : 0;
                    return local_atttach_wlan;
                }

                case 22: {
                    int type = (Integer) arg[0];
                    // Passes the tag count, a zero starting total and the type to another case,
                    // whose Long result is returned. Gives 0 when tags is null.
                    return tags != null ? ((Long) dispatch(502187, tags.size(), 0L, type)).longValue() : 0L;
                }

                case 23: {
                    long localAttachSize_3g = 0;
                    // Looks only at the first localAttachCount tags, so the count must not exceed
                    // tags.size().
                    int localAttachCount = (int) arg[0];
                    long totalAttachSize = (long) arg[1];
                    int localType = (int) arg[2];
                    if (localAttachCount > 0) {
                        for (int i = 0; i < localAttachCount; i++) {
                            // With positions [0, 1, 0], timestamps [100, 200, 300], count 3,
                            // starting total 50 and type 0, the result is 50 + 100 + 300 = 450.
                            if (tags.get(i).position == localType) {
                                localAttachSize_3g = (long) (localAttachSize_3g + tags.get(i).timestamp);
                            }
                        }
                    }
                    totalAttachSize = totalAttachSize + localAttachSize_3g;
                    return totalAttachSize;
                }

                case 24: {
                    int size = tags.size();
                    long totalfsize;
                    if (size > 0) {
                        // The running sum is an int, so the result is exact only while the total
                        // stays within int range. An empty list gives 0.
                        int sum = 0;
                        for (int i = 0; i < size; i++) {
                            sum = (int) (sum + tags.get(i).timestamp);
                        }
                        totalfsize = sum;
                    } else {
                        totalfsize = 0L;
                    }
                    return totalfsize;
                }

                case 25: {
                    String mag = (String) arg[0];
                    String prefix;
                    {
                        short key = (short) (RuntimeState.initCachedValue() ^ 0xffff84b9);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.next();
                            CharCodec codec = CharCodec.of(code);
                            codes[n] = codec.fromCode(key + key + n + codec.toCode(code));
                            n++;
                        }
                        prefix = new String(codes, 0, n);
                    }
                    // Removes every occurrence of the prefix, not just a leading one.
                    mag = mag.replace(prefix, "");
                    int strLastDash = mag.lastIndexOf(ServerPropertyKeys.decodeWithOffset("", (short) (MersenneRandom.nextInt() ^ 0xb2b)));
                    // The name is the text after the last separator, or the whole string when
                    // there is none.
                    String strFName = mag.substring(strLastDash + 1);
                    // The bytes to transform come from another case applied to the stripped
                    // string.
                    byte[] mg_c = (byte[]) dispatch(109484, mag);
                    String className;
                    {
                        short key = (short) (UserSeed.value() ^ 0xffff922d);
                        short step = (short) (UserSeed.value() ^ 0xffffe93f);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.next();
                            CharCodec codec = CharCodec.of(code);
                            codes[n] = codec.fromCode(codec.toCode(code) - (KeyTable.KEYS[n % KeyTable.KEYS.length] ^ n * step + key));
                            n++;
                        }
                        className = new String(codes, 0, n);
                    }
                    // Class.forName and getDeclaredMethod throw checked exceptions. The outer
                    // catch passes them on unchanged.
                    Class<?> clOEMCrypto = Class.forName(className);
                    // Looks for a declared method taking (byte[], int). setAccessible lets a
                    // non-public method be invoked.
                    Method localMethod = clOEMCrypto.getDeclaredMethod(ShiftDecoder.decodeRolling("", (short) (RuntimeState.initCachedValue() ^ 0xffffa3b1), (short) (RuntimeState.initCachedValue() ^ 0xffffc3bf)), new Class[]{byte[].class, int.class});
                    Object localInvoker;
                    try {
                        localMethod.setAccessible(true);
                        // A null receiver means the method must be static. It is invoked with the
                        // bytes and the flag value 2, and its result is cast to String.
                        localInvoker = localMethod.invoke(null, mg_c, 2);
                    } catch (InvocationTargetException e) {
                        // Unwraps the invocation wrapper so the caller sees the method's own
                        // exception.
                        throw e.getCause();
                    }
                    String result = (String) localInvoker;

                    // Logs the result's length at level 2, not the result itself.
                    IMDLog.push(MDApp.GLOBAL_TAG, DualDecoder.decodeDiff("", (short) (NodeSeed.value() ^ 0x37dc), (short) (NodeSeed.value() ^ 0x6d34)) + result.length(), 2);
                    StringBuilder builder = new StringBuilder(HashUtil.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xfffff37b), (short) (RuntimeState.initCachedValue() ^ 0xffffa77f))).append(strFName);
                    String separator;
                    {
                        short key = (short) (RandomSource3.nextInt3() ^ 0x6b3a);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.next();
                            CharCodec codec = CharCodec.of(code);
                            codes[n] = codec.fromCode(codec.toCode(code) - (key ^ n));
                            n++;
                        }
                        separator = new String(codes, 0, n);
                    }
                    // The output joins a built prefix, the file name, a separator and the
                    // transformed text, in that order.
                    return builder.append(separator).append(result).toString();
                }

                case 26: {
                    long attachSize = 0;
                    String deviceModel = (String) arg[0];
                    File file = new File(deviceModel);
                    // A missing file gives 0 rather than an error.
                    if (file.exists())
                        attachSize = file.length();
                    return attachSize;
                }

                case 27: {
                    long localAttachSize = (long) arg[0];
                    boolean localWlan = (boolean) arg[1];
                    long localExistingSize = (long) arg[2];
                    long localExistingWlan = (long) arg[3];
                    int nState = 0;
                    // Usage for area A (argument 0) and area B (argument 1) comes from two
                    // dispatch calls.
                    long usageA = (long) dispatch(457120, 0);
                    long usageB = (long) dispatch(103030, 1);

                    // On WLAN the check runs with B's usage and the WLAN limit if the size alone
                    // exceeds A's limit, or if A's usage plus the size would. Otherwise nState
                    // stays 0.
                    if (localWlan) {
                        // For example, a 5 MB A limit is 5,242,880 bytes. A size of 6,000,000
                        // takes the first branch directly.
                        if (localAttachSize > localExistingSize * 1024 * 1024)
                            nState = (int) execute(141679, localAttachSize, usageB, localExistingWlan, 1);
                        else if (usageA + localAttachSize > localExistingSize * 1024 * 1024)
                            nState = (int) execute(141679, localAttachSize, usageB, localExistingWlan, 1);
                    } else
                        nState = (int) execute(141679, localAttachSize, usageA, localExistingSize, 0);
                    // Off WLAN, the same check runs against A's usage and limit with state 0.
                    return nState;
                }

                case 28: {
                    String url = (String) arg[0];
                    String querySeparator;
                    {
                        short key = (short) (TimeSeed.value() ^ 0xffffa8b9);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.next();
                            CharCodec codec = CharCodec.of(code);
                            codes[n] = codec.fromCode((key ^ n) + codec.toCode(code));
                            n++;
                        }
                        querySeparator = new String(codes, 0, n);
                    }
                    // With no separator, indexOf gives -1 and the whole remainder is used as the
                    // path.
                    int queryIndex = url.indexOf(querySeparator);
                    String logSuffix = KeyTable.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffdfe5));
                    String logInfix = ServerPropertyKeys.decodeShifted("", (short) (KeySeed.value() ^ 0xffffc621));
                    try {
                        // The first seven characters of the URL are skipped. The URL must
                        // therefore be at least seven characters long, with any separator at or
                        // after that point.
                        String path = queryIndex == -1 ? encodePath(url.substring(7)) : encodePath(url.substring(7, queryIndex));
                        String delimiter = PairDecoder.decode("", (short) (UserSeed.value() ^ 0xffffc845), (short) (UserSeed.value() ^ 0xfffffd45));
                        // String.split takes a regular expression, so the delimiter is read as a
                        // pattern and trailing empty parts are dropped.
                        String[] parts = path.split(delimiter);
                        // Appends the parts with type 1 through another dispatch call.
                        dispatch(515052, 1, parts);
                    } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                        // Encoding or argument failures are logged at level 5 together with the
                        // URL, and parsing of the query parameters still goes on.
                        IMDLog.push(MDApp.GLOBAL_TAG, e.getMessage() + logInfix + url + logSuffix, 5);
                    }
                    String scheme;
                    {
                        short key = (short) (TimeSeed.value() ^ 0xffffd26b);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.next();
                            CharCodec codec = CharCodec.of(code);
                            codes[n] = codec.fromCode(key + key + key + n + codec.toCode(code));
                            n++;
                        }
                        scheme = new String(codes, 0, n);
                    }
                    // The URI is parsed from the built scheme text followed by the whole original
                    // URL.
                    Uri uri = Uri.parse(new StringBuilder(scheme).append(url).toString());
                    String firstParam;
                    {
                        short key = (short) (TimeSeed.value() ^ 0xffffdebd);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.next();
                            CharCodec codec = CharCodec.of(code);
                            codes[n] = codec.fromCode(codec.toCode(code) - (KeyTable.KEYS[n % KeyTable.KEYS.length] ^ key + n));
                            n++;
                        }
                        firstParam = new String(codes, 0, n);
                    }
                    // getQueryParameters returns every decoded value for the key, or an empty list
                    // when it is absent. An empty array is still dispatched.
                    List<String> firstList = uri.getQueryParameters(firstParam);
                    String[] firstValues = firstList.toArray(new String[firstList.size()]);
                    dispatch(515052, 2, firstValues);
                    String secondParam;
                    {
                        short key = (short) (IndexSeed.value() ^ 0xc17);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.next();
                            CharCodec codec = CharCodec.of(code);
                            int value = codec.toCode(code);
                            codes[n] = codec.fromCode((KeyTable.KEYS[n % KeyTable.KEYS.length] ^ key + key + n) + value);
                            n++;
                        }
                        secondParam = new String(codes, 0, n);
                    }
                    List<String> secondList = uri.getQueryParameters(secondParam);
                    String[] secondValues = secondList.toArray(new String[secondList.size()]);
                    // Sent through a different selector from the first parameter's values, also
                    // with type 2.
                    dispatch(238218, 2, secondValues);
                    String thirdParam;
                    {
                        short key = (short) (NodeSeed.value() ^ 0x2c57);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.next();
                            CharCodec codec = CharCodec.of(code);
                            codes[n] = codec.fromCode(key + n + codec.toCode(code));
                            n++;
                        }
                        thirdParam = new String(codes, 0, n);
                    }
                    List<String> thirdList = uri.getQueryParameters(thirdParam);
                    // Only the first value of the third parameter is kept. Without it, queryValue
                    // keeps its earlier value.
                    if (thirdList.size() > 0) {
                        queryValue = thirdList.get(0);
                    }
                    return uri;
                }

                case 29: {
                    String path = (String) arg[0];
                    boolean found = false;
                    for (int i = 0; i < tags.size(); i++) {
                        // The comparison is exact and case-sensitive. The scan stops at the first
                        // hit and gives false for an empty list.
                        if (tags.get(i).path.equals(path)) {
                            found = true;
                            break;
                        }
                    }
                    return found;
                }

                case 30: {
                    boolean force = (Boolean) arg[0];
                    String target = (String) arg[1];
                    // Fourteen known suffixes are built in the order 12, 13, 0, 1 and so on. The
                    // comparison loop below reads all fourteen.
                    String[] knownSuffixes = new String[14];
                    {
                        short key = (short) (TimeSeed.value() ^ 0xffffb53b);
                        short step = (short) (TimeSeed.value() ^ 0xfffff980);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.next();
                            CharCodec codec = CharCodec.of(code);
                            codes[n] = codec.fromCode((n * step ^ key) + codec.toCode(code));
                            n++;
                        }
                        knownSuffixes[12] = new String(codes, 0, n);
                    }
                    knownSuffixes[13] = SpanDecoder.decode("", (short) (RandomSource3.nextInt3() ^ 0x3aa), (short) (RandomSource3.nextInt3() ^ 0x3ccd));
                    knownSuffixes[0] = BlockDecoder.decodePair("", (short) (TimeSeed.value() ^ 0xffffbe9d), (short) (TimeSeed.value() ^ 0xffffee4a));
                    {
                        short key = (short) (TimeSeed.value() ^ 0xffffbed9);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.next();
                            CharCodec codec = CharCodec.of(code);
                            codes[n] = codec.fromCode(key + key + n + codec.toCode(code));
                            n++;
                        }
                        knownSuffixes[1] = new String(codes, 0, n);
                    }
                    knownSuffixes[2] = ServerPropertyKeys.decodeWithOffset("", (short) (NodeSeed.value() ^ 0x69aa));
                    {
                        short key = (short) (KeySeed.value() ^ 0xffffe48f);
                        short step = (short) (KeySeed.value() ^ 0xffffff26);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.next();
                            CharCodec codec = CharCodec.of(code);
                            codes[n] = codec.fromCode(codec.toCode(code) - (KeyTable.KEYS[n % KeyTable.KEYS.length] ^ n * step + key));
                            n++;
                        }
                        knownSuffixes[3] = new String(codes, 0, n);
                    }
                    knownSuffixes[4] = ShiftDecoder.decodeRolling("", (short) (KeySeed.value() ^ 0xfffff1dd), (short) (KeySeed.value() ^ 0xffffc85a));
                    knownSuffixes[5] = DualDecoder.decodeDiff("", (short) (UserSeed.value() ^ 0xffffc68e), (short) (UserSeed.value() ^ 0xffffae34));
                    {
                        short key = (short) (RuntimeState.initCachedValue() ^ 0xffffa23e);
                        short step = (short) (RuntimeState.initCachedValue() ^ 0xffffc772);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.next();
                            CharCodec codec = CharCodec.of(code);
                            codes[n] = codec.fromCode(key + n + codec.toCode(code) + step);
                            n++;
                        }
                        knownSuffixes[6] = new String(codes, 0, n);
                    }
                    {
                        short key = (short) (RandomSource3.nextInt3() ^ 0x1f43);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.next();
                            CharCodec codec = CharCodec.of(code);
                            codes[n] = codec.fromCode(codec.toCode(code) - (key ^ n));
                            n++;
                        }
                        knownSuffixes[7] = new String(codes, 0, n);
                    }
                    {
                        short key = (short) (IndexSeed.value() ^ 0x68c6);
                        int[] codes = new int["cos".length()];
                        CharCursor cursor = new CharCursor("cos");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.next();
                            CharCodec codec = CharCodec.of(code);
                            codes[n] = codec.fromCode((key ^ n) + codec.toCode(code));
                            n++;
                        }
                        knownSuffixes[8] = new String(codes, 0, n);
                    }
                    knownSuffixes[9] = KeyTable.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffae98));
                    {
                        short key = (short) (UserSeed.value() ^ 0xffffe4df);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.next();
                            CharCodec codec = CharCodec.of(code);
                            codes[n] = codec.fromCode(codec.toCode(code) - (key + key + n));
                            n++;
                        }
                        knownSuffixes[10] = new String(codes, 0, n);
                    }
                    knownSuffixes[11] = PairDecoder.decode("", (short) (RandomSource3.nextInt3() ^ 0x32c3), (short) (RandomSource3.nextInt3() ^ 0x3bd8));

                    String type = contentType;
                    String marker;
                    {
                        short key = (short) (RandomSource3.nextInt3() ^ 0x2127);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.next();
                            CharCodec codec = CharCodec.of(code);
                            codes[n] = codec.fromCode(key + key + key + n + codec.toCode(code));
                            n++;
                        }
                        marker = new String(codes, 0, n);
                    }
                    // When the content type contains the marker, the check always runs. Otherwise
                    // it runs only if the target equals a built value or force is set.
                    boolean contains = type.contains(marker);
                    boolean hasUnknown = false;
                    boolean check = contains;
                    if (!contains) {
                        String expected;
                        {
                            short key = (short) (KeySeed.value() ^ 0xffffcc78);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int n = 0;
                            while (cursor.hasNext()) {
                                int code = cursor.next();
                                CharCodec codec = CharCodec.of(code);
                                codes[n] = codec.fromCode(codec.toCode(code) - (KeyTable.KEYS[n % KeyTable.KEYS.length] ^ key + n));
                                n++;
                            }
                            expected = new String(codes, 0, n);
                        }
                        check = target.equals(expected) || force;
                    }
                    if (check) {
                        // Flags any attached file whose suffix is not in the known list.
                        for (int i = 0; i < tags.size(); i++) {
                            MailInfo tag = tags.get(i);
                            String dot;
                            {
                                short key = (short) (RuntimeState.initCachedValue() ^ 0xffffab4a);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int n = 0;
                                while (cursor.hasNext()) {
                                    int code = cursor.next();
                                    CharCodec codec = CharCodec.of(code);
                                    int value = codec.toCode(code);
                                    codes[n] = codec.fromCode((KeyTable.KEYS[n % KeyTable.KEYS.length] ^ key + key + n) + value);
                                    n++;
                                }
                                dot = new String(codes, 0, n);
                            }
                            String suffix;
                            try {
                                // Without the separator, lastIndexOf gives -1 and the suffix
                                // becomes the whole file name. A null name throws and lands in the
                                // catch.
                                suffix = tag.fileName.substring(tag.fileName.lastIndexOf(dot) + 1, tag.fileName.length());
                            } catch (Exception e) {
                                String message;
                                {
                                    short key = (short) (UserSeed.value() ^ 0xffffc124);
                                    int[] codes = new int["".length()];
                                    CharCursor cursor = new CharCursor("");
                                    int n = 0;
                                    while (cursor.hasNext()) {
                                        int code = cursor.next();
                                        CharCodec codec = CharCodec.of(code);
                                        codes[n] = codec.fromCode(key + n + codec.toCode(code));
                                        n++;
                                    }
                                    message = new String(codes, 0, n);
                                }
                                // A name that cannot be split is logged at level 5, flagged as
                                // unknown, and ends the scan of the remaining tags.
                                IMDLog.push(MDApp.GLOBAL_TAG, new StringBuilder(message).append(tag.fileName).toString(), 5);
                                hasUnknown = true;
                                break;
                            }
                            // An empty suffix, such as a name ending in the separator, is never
                            // flagged.
                            if (!TextUtils.isEmpty(suffix)) {
                                boolean notListed = true;
                                // The comparison is case-sensitive and does not stop early, though
                                // one match is enough to clear the flag.
                                for (int j = 0; j < 14; j++) {
                                    if (suffix.equals(knownSuffixes[j])) {
                                        notListed = false;
                                    }
                                }
                                if (notListed) {
                                    hasUnknown = true;
                                }
                            }
                        }
                    }
                    return hasUnknown;
                }

                case 31: {
                    int limit = (Integer) arg[0];
                    // The current count comes from another dispatch call.
                    int count = (Integer) dispatch(57963);
                    boolean exceeded = true;
                    // One more item must still fit. With limit 5, a count of 5 gives 6 > 5, so it
                    // is exceeded and logged at level 4, while a count of 4 is not.
                    if (count + 1 > limit) {
                        IMDLog.push(MDApp.GLOBAL_TAG,
                                DualDecoder.decodeSum("", (short) (IndexSeed.value() ^ 0x60aa), (short) (IndexSeed.value() ^ 0x3856)), 4);
                    } else {
                        exceeded = false;
                    }
                    return exceeded;
                }

                case 32: {
                    boolean matches;
                    // True as soon as urlText starts with the first, second or third prefix,
                    // tested in that order.
                    if (!urlText.startsWith(SpanDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0x5100),
                            (short) (MersenneRandom.nextInt() ^ 0x733f)))) {
                        String current = urlText;
                        String secondPrefix;
                        {
                            short key = (short) (KeySeed.value() ^ 0xffffc288);
                            short step = (short) (KeySeed.value() ^ 0xffffb538);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int n = 0;
                            while (cursor.hasNext()) {
                                int code = cursor.next();
                                CharCodec codec = CharCodec.of(code);
                                int value = codec.toCode(code);
                                codes[n] = codec.fromCode((KeyTable.KEYS[n % KeyTable.KEYS.length] ^ key + key + n * step) + value);
                                n++;
                            }
                            secondPrefix = new String(codes, 0, n);
                        }
                        if (!current.startsWith(secondPrefix)) {
                            String latest = urlText;
                            String thirdPrefix;
                            {
                                short key = (short) (IndexSeed.value() ^ 0x2bc3);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int n = 0;
                                while (cursor.hasNext()) {
                                    int code = cursor.next();
                                    CharCodec codec = CharCodec.of(code);
                                    codes[n] = codec.fromCode(key + key + n + codec.toCode(code));
                                    n++;
                                }
                                thirdPrefix = new String(codes, 0, n);
                            }
                            matches = latest.startsWith(thirdPrefix);
                        } else {
                            matches = true;
                        }
                    } else {
                        matches = true;
                    }
                    return matches;
                }

                default:
                    // Indexes neither table handles go to AttachmentRecord's dispatcher with the
                    // reduced index.
                    return super.dispatch(index, arg);
            }
            // Cases that end with break return null.
            return null;
        } catch (Throwable thrown) {
            // Every throwable, including checked ones from reflection or decoding, leaves
            // unchanged and unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw rethrow(...), and the method
        // never actually returns.
        throw (T) thrown;
    }
}
