/*
 * Routes integer keys to content-provider helpers: SQL query and selection builders,
 * selection-argument arrays, cascading row deletes across several tables, change notifications,
 * and an intent passed to a context method found by reflection. Each entry point divides its key
 * by a value computed from RuntimeState.initCachedValue() and switches on the remainder. dispatch
 * goes to dispatchPrimary, which passes unmatched remainders to dispatchSecondary and then to
 * dispatchTertiary; dispatchStatic has its own small table. Arguments arrive as an untyped Object
 * array whose order and types each case fixes, and many cases call dispatch or dispatchStatic
 * again with other keys to get nested text fragments. Throwables from the primary chain are
 * rethrown unchanged through rethrow$.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.mms.ui.workmanager.BadgeUpdateWorker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

/**
 * The class declares no fields and every member is static, so the values it shares are outside it:
 * the divisor from RuntimeState and the seed sources read whenever a 16-bit key is built.
 */
public class ProviderHelper2 {
    /**
     * Public entry to the primary chain. Callers pass a numeric key and the arguments its case
     * expects, in that case's order. They get back a String, a Boolean, a String[] or null, and
     * must cast the reply themselves. A wrong argument type fails inside the case with
     * ClassCastException.
     */
    public static Object dispatch(int key, Object... args) {
        return dispatchPrimary(key, args);
    }

    /**
     * Java's % keeps the sign of the dividend, so a negative key gives a negative remainder. No
     * case in any of the three switches matches a negative remainder, so that call falls through
     * every default and ends with null from dispatchTertiary. A divisor of zero would throw
     * ArithmeticException here, before any case runs.
     */
    private static Object dispatchPrimary(int key, Object... args) {
        try {
            Object result = null;
            // The divisor is recomputed from RuntimeState on every call. A given key therefore
            // reaches the same case only while that value stays the same between calls.
            int op = key % (0x2d86ed1b ^ RuntimeState.initCachedValue());
            switch (op) {
                case 20:
                    {
                        // Unboxing args[0] throws NullPointerException if the caller passes null
                        // instead of a Boolean, so this case has no default for the flag.
                        boolean withCounts = (Boolean) args[0];
                        StringBuilder builder = new StringBuilder();
                        // With counts on, the text is a leading piece followed by four integers
                        // fetched from SyncManager under separate keys, joined by one separator.
                        // The separator is computed once and appended three times. For replies 3,
                        // 0, 7 and 1 the text runs: piece, 3, sep, 0, sep, 7, sep, 1, closing
                        // piece.
                        if (withCounts) {
                            builder.append(BundleParser.decodeText("",
                                    (short) (RandomSource3.nextInt3() ^ 0x1e10), (short) (RandomSource3.nextInt3() ^ 0x5424)));
                            // Each SyncManager reply is cast to Integer and unboxed before it is
                            // appended. A null or non-Integer reply throws here instead of adding
                            // text, and the exception reaches the outer catch.
                            builder.append(((Integer) SyncManager.getInstance().dispatch(360535)).intValue());
                            // Keeping the separator in a local means the three later appends share
                            // one computed value and do not call the seed source again.
                            String separator = TwinKeyStrings.decode("", (short) (RandomSource2.nextInt2() ^ 0xfffff658), (short) (RandomSource2.nextInt2() ^ 0xffff8bc0));
                            builder.append(separator);
                            builder.append(((Integer) SyncManager.getInstance().dispatch(392719)).intValue());
                            builder.append(separator);
                            builder.append(((Integer) SyncManager.getInstance().dispatch(206025)).intValue());
                            builder.append(separator);
                            builder.append(((Integer) SyncManager.getInstance().dispatch(521488)).intValue());
                            builder.append(TextDecoder.decode("",
                                    (short) (SplitMixGenerator.nextInt() ^ 0xffffa27b)));
                        } else {
                            // Casting to short keeps the low 16 bits of the XOR and sign-extends
                            // them, so every key here lies between -32768 and 32767. A raw value
                            // of 0x18000, for example, becomes -32768. The same cast is used for
                            // every key in this class.
                            short k = (short) (SeedGenerator.nextInt() ^ 0x645b);
                            int[] codes = new int["".length()];
                            CharReader reader = new CharReader("");
                            int n = 0;
                            // The text is built one character at a time. CharReader walks the
                            // source, Codec.codecFor picks a codec for each character, and each
                            // output code point is that codec's decode of its offset plus the key
                            // XORed with the position n. The array has the source's length and n
                            // counts the filled slots, so new String(codes, 0, n) reads only what
                            // was written.
                            while (reader.hasNext()) {
                                int ch = reader.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                codes[n] = codec.decode((k ^ n) + codec.offsetOf(ch));
                                n++;
                            }
                            builder.append(new String(codes, 0, n));
                        }
                        // Both branches end with the same trailing piece, appended to whatever the
                        // builder holds, and the case returns the builder's full text as a String.
                        result = builder.append(DecodeTable.decodeString("",
                                (short) (RuntimeState.initCachedValue() ^ 0xffffca1e))).toString();
                        break;
                    }
                case 21:
                    {
                        // Asks UriQueryHelper for a Boolean about the Uri, passing a computed name
                        // and false as the third argument. The reply is cast and unboxed, so a
                        // null reply throws instead of counting as false.
                        Uri uri = (Uri) args[0];
                        short k = (short) (SlotStore.loadSeed32() ^ 0x4463);
                        int[] codes = new int["".length()];
                        CharReader reader = new CharReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int ch = reader.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            // In this form the shift is subtracted: the offset minus (k + k + n).
                            // At position 3 with k = 10 the offset drops by 23 before decode.
                            codes[n] = codec.decode(codec.offsetOf(ch) - (k + k + n));
                            n++;
                        }
                        result = ((Boolean) UriQueryHelper.dispatch(193143, uri, new String(codes, 0, n), false)).booleanValue();
                        break;
                    }
                case 22:
                    {
                        // Expects eight arguments in fixed order: query builder, column array,
                        // selection, selection arguments, suffix, index of the column to
                        // overwrite, group-by and limit. It returns two SELECT statements joined
                        // into one string with the suffix at the end.
                        SQLiteQueryBuilder builder = (SQLiteQueryBuilder) args[0];
                        String[] columns = (String[]) args[1];
                        String selection = (String) args[2];
                        String[] selectionArgs = (String[]) args[3];
                        String suffix = (String) args[4];
                        int index = (Integer) args[5];
                        String groupBy = (String) args[6];
                        String limit = (String) args[7];
                        // Inline each selection argument as a quoted SQL literal in place of the next '?' placeholder.
                        for (String selectionArg : selectionArgs) {
                            // 63 is the code of '?'. Each pass replaces only the first placeholder
                            // still present, so arguments bind left to right. Surplus arguments
                            // are dropped at the break, and surplus placeholders stay in the text.
                            // For "a=? AND b=?" the first indexOf returns 2, so "a=" is kept and
                            // the text resumes after index 3. A null argument array throws at the
                            // for-each.
                            int indexOf = selection.indexOf(63);
                            if (indexOf < 0) {
                                break;
                            }
                            // DatabaseUtils.sqlEscapeString wraps the value in single quotes and
                            // doubles any quotes inside it, so the value can go straight into the
                            // SQL text. That matters here because buildQuery below takes no
                            // selection-argument array, so the values have to be part of the
                            // selection string itself.
                            selection = selection.substring(0, indexOf) + "" + DatabaseUtils.sqlEscapeString(selectionArg) + "" + selection.substring(indexOf + 1);
                        }
                        // Two keys drive this column name: k1 is multiplied by the position and
                        // the product is XORed with k, so each position gets a different shift.
                        short k = (short) (SeedGenerator.nextInt() ^ 0x1f50);
                        short k1 = (short) (SeedGenerator.nextInt() ^ 0x643);
                        int[] codes = new int["".length()];
                        CharReader reader = new CharReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int ch = reader.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            // Java applies * before ^, so the shift is (n * k1) ^ k. With n = 2,
                            // k1 = 3 and k = 5 that is 6 ^ 5 = 3.
                            codes[n] = codec.decode(codec.offsetOf(ch) - (n * k1 ^ k));
                            n++;
                        }
                        // This writes into the caller's own column array, so the caller sees the
                        // slot at index replaced after the call. An index outside the array throws
                        // ArrayIndexOutOfBoundsException before any SQL is built.
                        columns[index] = new String(codes, 0, n);
                        StringBuilder builder1 = new StringBuilder().append(selection);
                        short k2 = (short) (RuntimeState.initCachedValue() ^ 0xffffca2d);
                        int[] codes1 = new int["".length()];
                        CharReader reader1 = new CharReader("");
                        int n1 = 0;
                        while (reader1.hasNext()) {
                            int ch = reader1.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            // Three times the key plus the position is added to the offset, so at
                            // n1 = 1 with k2 = 4 the shift is 13.
                            codes1[n1] = codec.decode(k2 + k2 + k2 + n1 + codec.offsetOf(ch));
                            n1++;
                        }
                        // First SELECT: the modified columns, the inlined selection with an extra
                        // condition appended, the caller's group-by, no having clause and no sort
                        // order, and the caller's limit. buildQuery only produces SQL text;
                        // nothing runs against a database here.
                        String firstQuery = builder.buildQuery(columns, builder1.append(new String(codes1, 0, n1)).toString(), groupBy, null,
                                null, limit);
                        // The second column set starts as a copy of the array already changed
                        // above. Copying before the second overwrite leaves the caller's array
                        // holding the first replacement, and the two column sets differ only at
                        // index.
                        String[] columns2 = new String[columns.length];
                        System.arraycopy(columns, 0, columns2, 0, columns.length);
                        short k3 = (short) (SeedGenerator.nextInt() ^ 0x5ef4);
                        int[] codes2 = new int["".length()];
                        CharReader reader2 = new CharReader("");
                        int n2 = 0;
                        while (reader2.hasNext()) {
                            int ch = reader2.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            // + binds tighter than ^, so this subtracts table[n2 % length] ^ (k3 +
                            // n2). The modulo cycles through the table, so with a four-entry table
                            // position 5 reads entry 1.
                            codes2[n2] = codec.decode(codec.offsetOf(ch) - (DecodeTable.table[n2 % DecodeTable.table.length] ^ k3 + n2));
                            n2++;
                        }
                        columns2[index] = new String(codes2, 0, n2);
                        // The second SELECT uses the inlined selection without the extra condition
                        // the first one got, but the same group-by and limit.
                        String secondQuery = builder.buildQuery(columns2, selection, groupBy, null, null, limit);
                        // The result is the first statement, a joining piece, the second
                        // statement, another piece and the caller's suffix, in that order. The
                        // suffix is appended exactly as given.
                        result = firstQuery + DocFileUtils.decodeText("", (short) (SeedGenerator.nextInt() ^ 0x442)) + secondQuery
                                + ObfuscatedStrings3.decodeWithIndex("",
                                (short) (MersenneRandom.nextInt() ^ 0xc0a)) + suffix;
                        break;
                    }
                case 23:
                    {
                        // Calls dispatch again with the second argument repeated, turning this
                        // three-string call into a four-string call whose second and third strings
                        // are the same.
                        String first = (String) args[0];
                        String second = (String) args[1];
                        result = (String) dispatch(566568, first, second, second, (String) args[2]);
                        break;
                    }
                case 24:
                    {
                        String first = (String) args[0];
                        String second = (String) args[1];
                        String third = (String) args[2];
                        String fourth = (String) args[3];
                        // The comparison below is against the text "1" from String.valueOf, not a
                        // number, so "01" or " 1" take the else branch.
                        String one = String.valueOf(1);
                        short k = (short) (SeedGenerator.nextInt() ^ 0x805);
                        short k1 = (short) (SeedGenerator.nextInt() ^ 0x5c87);
                        int[] codes = new int["".length()];
                        CharReader reader = new CharReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int ch = reader.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            codes[n] = codec.decode((n * k1 ^ k) + codec.offsetOf(ch));
                            n++;
                        }
                        String prefix = new String(codes, 0, n);
                        StringBuilder builder = new StringBuilder(prefix);
                        builder.append(first);
                        String inner;
                        // When first is exactly "1", the inner fragment comes from a single
                        // dispatch with the builder's current text and a literal. Otherwise a
                        // longer pair of fragments built around first and "1" is sent under
                        // another key.
                        if (one.equals(first)) {
                            inner = (String) dispatch(276853, builder.toString(), "");
                        } else {
                            // append returns the same builder, so builder2 and builder are one
                            // object. The text sent on is prefix, first, a joining piece and "1".
                            StringBuilder builder2 = builder.append(BufferAndMathUtils.transformText("",
                                    (short) (SplitMixGenerator.nextInt() ^ 0xffffc86f), (short) (SplitMixGenerator.nextInt() ^ 0xffff86f1))).append(one);
                            short k2 = (short) (RuntimeState.initCachedValue() ^ 0xffffcde9);
                            short k3 = (short) (RuntimeState.initCachedValue() ^ 0xffffa111);
                            int[] codes1 = new int["".length()];
                            CharReader reader1 = new CharReader("");
                            int n1 = 0;
                            while (reader1.hasNext()) {
                                int ch = reader1.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                int offset = codec.offsetOf(ch);
                                codes1[n1] = codec.decode((DecodeTable.table[n1 % DecodeTable.table.length] ^ k2 + k2 + n1 * k3) + offset);
                                n1++;
                            }
                            String prefix2 = new String(codes1, 0, n1);
                            StringBuilder builder3 = new StringBuilder(prefix2).append(first)
                                    .append(DocFileUtils.decodeLabel("", (short) (SeedGenerator.nextInt() ^ 0x1478))).append(one)
                                    .append(ObfuscatedStrings3.decodeWithAdjust("", (short) (MersenneRandom.nextInt() ^ 0x34a)));
                            inner = (String) dispatch(57961, builder2.toString(), builder3.toString());
                        }
                        // The result places the inner fragment between second and third, then ends
                        // with fourth, with a built piece at each join and one after fourth.
                        StringBuilder builder4 = new StringBuilder(second);
                        short k4 = (short) (SeedGenerator.nextInt() ^ 0x7746);
                        short k5 = (short) (SeedGenerator.nextInt() ^ 0x4c3d);
                        int[] codes2 = new int["".length()];
                        CharReader reader2 = new CharReader("");
                        int n2 = 0;
                        while (reader2.hasNext()) {
                            int ch = reader2.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            // Here the subtracted amount is table entry XOR (n2 * k5 + k4):
                            // multiplication first, then addition, then XOR. With n2 = 2, k5 = 3
                            // and k4 = 1 the XOR operand is 7.
                            codes2[n2] = codec.decode(codec.offsetOf(ch) - (DecodeTable.table[n2 % DecodeTable.table.length] ^ n2 * k5 + k4));
                            n2++;
                        }
                        StringBuilder builder5 = builder4.append(new String(codes2, 0, n2)).append(inner)
                                .append(ReflectionStrings.decodeShiftSum("", (short) (SlotStore.loadSeed32() ^ 0x6910),
                                (short) (SlotStore.loadSeed32() ^ 0x6659))).append(third);
                        short k6 = (short) (RuntimeState.initCachedValue() ^ 0xfffff233);
                        short k7 = (short) (RuntimeState.initCachedValue() ^ 0xffffad88);
                        int[] codes3 = new int["".length()];
                        CharReader reader3 = new CharReader("");
                        int n3 = 0;
                        while (reader3.hasNext()) {
                            int ch = reader3.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            // k6 + n3 + offset - k7 is evaluated left to right in int arithmetic,
                            // so the value decode receives can be negative or beyond the char
                            // range if the keys are large.
                            codes3[n3] = codec.decode(k6 + n3 + codec.offsetOf(ch) - k7);
                            n3++;
                        }
                        result = builder5.append(new String(codes3, 0, n3)).append(fourth)
                                .append(TwinKeyStrings.decode("",
                                (short) (MersenneRandom.nextInt() ^ 0x755), (short) (MersenneRandom.nextInt() ^ 0x13f1))).toString();
                        break;
                    }
                case 25:
                    {
                        String first = (String) args[0];
                        String second = (String) args[1];
                        String third = (String) args[2];
                        String middle;
                        String tail;
                        // The project-task flag from MDApp picks both the middle fragment, fetched
                        // under one of two dispatch keys, and the closing tail. The two are chosen
                        // together so they always match.
                        if (MDApp.isSupportProjectTask()) {
                            middle = (String) dispatch(154539);
                            tail = TextDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffcdab));
                        } else {
                            middle = (String) dispatch(560132);
                            short k = (short) (SlotStore.loadSeed32() ^ 0x6db9);
                            int[] codes = new int["".length()];
                            CharReader reader = new CharReader("");
                            int n = 0;
                            while (reader.hasNext()) {
                                int ch = reader.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                codes[n] = codec.decode((k ^ n) + codec.offsetOf(ch));
                                n++;
                            }
                            tail = new String(codes, 0, n);
                        }
                        // Output order: first, piece, middle, piece, second, piece, third, piece,
                        // tail, piece. Each of the three caller strings is appended as given, with
                        // no escaping.
                        StringBuilder builder = new StringBuilder(first);
                        short k1 = (short) (RuntimeState.initCachedValue() ^ 0xffff9ef8);
                        int[] codes1 = new int["".length()];
                        CharReader reader1 = new CharReader("");
                        int n1 = 0;
                        while (reader1.hasNext()) {
                            int ch = reader1.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            // The shift is the key plus the position, subtracted: at n1 = 4 with
                            // k1 = 2 the offset drops by 6.
                            codes1[n1] = codec.decode(codec.offsetOf(ch) - (k1 + n1));
                            n1++;
                        }
                        StringBuilder builder1 = builder.append(new String(codes1, 0, n1)).append(middle)
                                .append(ObfuscatedStrings3.decodeWithMask("", (short) (SeedGenerator.nextInt() ^ 0x2d50))).append(second);
                        short k2 = (short) (SlotStore.loadSeed32() ^ 0x3291);
                        short k3 = (short) (SlotStore.loadSeed32() ^ 0x7499);
                        int[] codes2 = new int["".length()];
                        CharReader reader2 = new CharReader("");
                        int n2 = 0;
                        while (reader2.hasNext()) {
                            int ch = reader2.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            // (n2 * k3) ^ k2 is subtracted, so position 0 subtracts k2 unchanged
                            // and later positions mix in multiples of k3.
                            codes2[n2] = codec.decode(codec.offsetOf(ch) - (n2 * k3 ^ k2));
                            n2++;
                        }
                        StringBuilder builder2 = builder1.append(new String(codes2, 0, n2)).append(third)
                                .append(EncodedStrings.decodeStringA("", (short) (MersenneRandom.nextInt() ^ 0x5358))).append(tail);
                        short k4 = (short) (RandomSource2.nextInt2() ^ 0xfffffe98);
                        int[] codes3 = new int["".length()];
                        CharReader reader3 = new CharReader("");
                        int n3 = 0;
                        while (reader3.hasNext()) {
                            int ch = reader3.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            // Subtracts table[n3 % length] ^ (k4 + n3). The addition happens
                            // before the XOR, and the table index wraps at the table's length.
                            codes3[n3] = codec.decode(codec.offsetOf(ch) - (DecodeTable.table[n3 % DecodeTable.table.length] ^ k4 + n3));
                            n3++;
                        }
                        result = builder2.append(new String(codes3, 0, n3)).toString();
                        break;
                    }
                case 26:
                    {
                        // Takes no arguments and only returns computed text, so args may be empty.
                        short k = (short) (SeedProvider.nextInt() ^ 0xffffea59);
                        int[] codes = new int[""
                                .length()];
                        CharReader reader = new CharReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int ch = reader.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            int offset = codec.offsetOf(ch);
                            // + is evaluated before ^, so the value added to the offset is table[n
                            // % length] ^ (k + k + n). With k = 2 and n = 1 the XOR operand is 5.
                            codes[n] = codec.decode((DecodeTable.table[n % DecodeTable.table.length] ^ k + k + n) + offset);
                            n++;
                        }
                        result = new String(codes, 0, n);
                        break;
                    }
                case 27:
                    // Also takes no arguments and returns one computed piece of text.
                    result = ObfuscatedStrings3.decodeWithIndex("",
                            (short) (SeedProvider.nextInt() ^ 0xfffffd6b));
                    break;
                case 28:
                    {
                        // Output order: first, piece, a fragment fetched from another dispatch
                        // key, piece, second, piece, third, piece. The nested dispatch runs before
                        // any appending.
                        String first = (String) args[0];
                        String second = (String) args[1];
                        String third = (String) args[2];
                        String inner = (String) dispatch(321929);
                        StringBuilder builder = new StringBuilder(first);
                        short k = (short) (MersenneRandom.nextInt() ^ 0x35e6);
                        short k1 = (short) (MersenneRandom.nextInt() ^ 0x4405);
                        int[] codes = new int["".length()];
                        CharReader reader = new CharReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int ch = reader.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            codes[n] = codec.decode((n * k1 ^ k) + codec.offsetOf(ch));
                            n++;
                        }
                        result = builder.append(new String(codes, 0, n)).append(inner)
                                .append(BufferAndMathUtils.transformText("", (short) (MersenneRandom.nextInt() ^ 0x7fcb),
                                (short) (MersenneRandom.nextInt() ^ 0x71c3))).append(second)
                                .append(EncodedStrings.decodeStringB("", (short) (RandomSource3.nextInt3() ^ 0x4365), (short) (RandomSource3.nextInt3() ^ 0x4d0f))).append(third)
                                .append(DocFileUtils.decodeLabel("",
                                (short) (RandomSource2.nextInt2() ^ 0xffffc9df))).toString();
                        break;
                    }
                case 29:
                    {
                        // Takes no arguments. One builder is nested inside another, so the config
                        // lookup and its trailing piece form a single chunk after the head.
                        String head = ObfuscatedStrings3.decodeWithAdjust("", (short) (SlotStore.loadSeed32() ^ 0x578f));
                        StringBuilder builder = new StringBuilder(head);
                        String innerHead = ReflectionStrings.decodeXorSum("",
                                (short) (RandomSource3.nextInt3() ^ 0x1676), (short) (RandomSource3.nextInt3() ^ 0xb65));
                        StringBuilder builder1 = new StringBuilder(innerHead);
                        // IConfigApp.getInstance().getString is given a key computed below, and
                        // its reply is appended as plain text.
                        IConfigApp instance = IConfigApp.getInstance();
                        short k = (short) (SplitMixGenerator.nextInt() ^ 0xffff849d);
                        short k1 = (short) (SplitMixGenerator.nextInt() ^ 0xffffda89);
                        int[] codes = new int["".length()];
                        CharReader reader = new CharReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int ch = reader.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            // The offset minus (k + n), plus k1. With k = 7, n = 1 and k1 = 3 the
                            // net shift is -5.
                            codes[n] = codec.decode(codec.offsetOf(ch) - (k + n) + k1);
                            n++;
                        }
                        // builder1's text is turned into a String before it is appended to
                        // builder, so builder2 is builder holding head followed by that chunk.
                        StringBuilder builder2 = builder.append(builder1.append(instance.getString(new String(codes, 0, n)))
                                .append(BundleParser.decodeText("",
                                (short) (SeedProvider.nextInt() ^ 0xffffbd58), (short) (SeedProvider.nextInt() ^ 0xfffffdd9))).toString());
                        short k2 = (short) (SeedGenerator.nextInt() ^ 0x1173);
                        short k3 = (short) (SeedGenerator.nextInt() ^ 0x13ab);
                        int[] codes1 = new int[""
                                .length()];
                        CharReader reader1 = new CharReader("");
                        int n1 = 0;
                        while (reader1.hasNext()) {
                            int ch = reader1.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            // All four terms are added: key, position, offset and second key. At
                            // n1 = 2 with k2 = 1 and k3 = 4 the shift is 7.
                            codes1[n1] = codec.decode(k2 + n1 + codec.offsetOf(ch) + k3);
                            n1++;
                        }
                        result = builder2.append(new String(codes1, 0, n1)).toString();
                        break;
                    }
                case 30:
                    {
                        // Same shape as the neighbouring builders: first, piece, a nested
                        // fragment, piece, second, piece, third, piece.
                        String first = (String) args[0];
                        String second = (String) args[1];
                        String third = (String) args[2];
                        // The nested fragment is fetched before the builder starts, so a failure
                        // there leaves nothing half-built.
                        String inner = (String) dispatch(206047);
                        StringBuilder builder = new StringBuilder(first)
                                .append(TextDecoder.decode("", (short) (SeedProvider.nextInt() ^ 0xffff924a)))
                                .append(inner);
                        short k = (short) (RandomSource3.nextInt3() ^ 0x2556);
                        int[] codes = new int["".length()];
                        CharReader reader = new CharReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int ch = reader.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            codes[n] = codec.decode((k ^ n) + codec.offsetOf(ch));
                            n++;
                        }
                        StringBuilder builder1 = builder.append(new String(codes, 0, n)).append(second)
                                .append(DecodeTable.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffffed5e))).append(third);
                        short k1 = (short) (MersenneRandom.nextInt() ^ 0xc4f);
                        int[] codes1 = new int["".length()];
                        CharReader reader1 = new CharReader("");
                        int n1 = 0;
                        while (reader1.hasNext()) {
                            int ch = reader1.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            // Subtracts twice the key plus the position: k1 = 5 at n1 = 2
                            // subtracts 12.
                            codes1[n1] = codec.decode(codec.offsetOf(ch) - (k1 + k1 + n1));
                            n1++;
                        }
                        result = builder1.append(new String(codes1, 0, n1)).toString();
                        break;
                    }
                case 31:
                    {
                        // Takes no arguments and returns one computed string built from two keys.
                        short k = (short) (SeedGenerator.nextInt() ^ 0x405b);
                        short k1 = (short) (SeedGenerator.nextInt() ^ 0x3f90);
                        int[] codes = new int[""
                                .length()];
                        CharReader reader = new CharReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int ch = reader.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            // (n * k1) ^ k is subtracted. At n = 0 the product is 0, so the first
                            // character is shifted by k alone.
                            codes[n] = codec.decode(codec.offsetOf(ch) - (n * k1 ^ k));
                            n++;
                        }
                        result = new String(codes, 0, n);
                        break;
                    }
                case 32:
                    {
                        // Puts head in front of values. A null array gives a one-element array;
                        // otherwise the result is a new array one slot longer. For example,
                        // {"a","b"} with "h" becomes {"h","a","b"}. The input array is not written
                        // to.
                        String[] values = (String[]) args[0];
                        String head = (String) args[1];
                        if (values == null) {
                            result = new String[]{head};
                            break;
                        }
                        String[] merged = new String[values.length + 1];
                        merged[0] = head;
                        result = merged;
                        // result and merged refer to the same array, so copying into result fills
                        // merged from slot 1 onward and leaves head in slot 0.
                        System.arraycopy(values, 0, result, 1, values.length);
                        break;
                    }
                case 33:
                    {
                        // Expects a context, the Uri to notify and three flags, each adding
                        // notifications on fixed endpoints. The case returns null.
                        Context context = (Context) args[0];
                        Uri uri = (Uri) args[1];
                        boolean notifyFirst = (Boolean) args[2];
                        boolean notifySecond = (Boolean) args[3];
                        boolean notifyThird = (Boolean) args[4];
                        // The content resolver is obtained by reflection: a class named by
                        // computed text, a public no-argument method on it found with getMethod,
                        // and a call on the context. ClassNotFoundException or
                        // NoSuchMethodException go to the outer catch, and the cast below throws
                        // ClassCastException if the reply is not a ContentResolver.
                        Class<?> contextClass = Class.forName(EncodedStrings.decodeStringA("",
                                (short) (RandomSource2.nextInt2() ^ 0xffffbbe0)));
                        Class[] noTypes = new Class[0];
                        Object[] noArgs = new Object[0];
                        short k = (short) (SeedGenerator.nextInt() ^ 0x1517);
                        int[] codes = new int["".length()];
                        CharReader reader = new CharReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int ch = reader.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            codes[n] = codec.decode(codec.offsetOf(ch) - (DecodeTable.table[n % DecodeTable.table.length] ^ k + n));
                            n++;
                        }
                        Method method = contextClass.getMethod(new String(codes, 0, n), noTypes);
                        Object resolver;
                        try {
                            // setAccessible is called before each invoke. An
                            // InvocationTargetException is unwrapped so callers see the method's
                            // own exception and not the reflection wrapper.
                            method.setAccessible(true);
                            resolver = method.invoke(context, noArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        ((ContentResolver) resolver).notifyChange(uri, null);
                        // Each flag sends another notification on a fixed endpoint and repeats the
                        // reflective lookup for it. The flags are independent, so one call can
                        // fire all three after the first notification.
                        if (notifyFirst) {
                            Class<?> contextClass1 = Class.forName(DocFileUtils.decodeText("",
                                    (short) (MersenneRandom.nextInt() ^ 0x7c25)));
                            Class[] noTypes1 = new Class[0];
                            Object[] noArgs1 = new Object[0];
                            short k1 = (short) (MersenneRandom.nextInt() ^ 0x5051);
                            int[] codes1 = new int["".length()];
                            CharReader reader1 = new CharReader("");
                            int n1 = 0;
                            while (reader1.hasNext()) {
                                int ch = reader1.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                codes1[n1] = codec.decode(k1 + n1 + codec.offsetOf(ch));
                                n1++;
                            }
                            Method method1 = contextClass1.getMethod(new String(codes1, 0, n1), noTypes1);
                            Object resolver1;
                            try {
                                method1.setAccessible(true);
                                resolver1 = method1.invoke(context, noArgs1);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            ((ContentResolver) resolver1).notifyChange(MediaEndpoints.uriEndpoint10, null);
                            // The badge refresh is requested only when the foreground service is
                            // not being kept running. Any Exception there is printed and
                            // swallowed, so it cannot stop the notifications already sent or the
                            // flags still to be handled.
                            try {
                                if (!MDApp.isForegroundServiceStay()) {
                                    BadgeUpdateWorker.request();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // The second flag notifies one more endpoint through its own class and
                        // method lookup, both named by computed text.
                        if (notifySecond) {
                            Class<?> contextClass1 = Class.forName(BundleParser.decodeChars("",
                                    (short) (RandomSource2.nextInt2() ^ 0xffffda0f), (short) (RandomSource2.nextInt2() ^ 0xfffff847)));
                            Class[] noTypes1 = new Class[0];
                            Object[] noArgs1 = new Object[0];
                            Method method1 = contextClass1.getMethod(BufferAndMathUtils.transformText("",
                                    (short) (SeedProvider.nextInt() ^ 0xffffb1c3), (short) (SeedProvider.nextInt() ^ 0xffff965e)), noTypes1);
                            Object resolver1;
                            try {
                                method1.setAccessible(true);
                                resolver1 = method1.invoke(context, noArgs1);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            ((ContentResolver) resolver1).notifyChange(MediaEndpoints.uriEndpoint16, null);
                        }
                        // The third flag notifies two endpoints in turn, each through its own
                        // class and method lookup. A failure on the first stops the second.
                        if (notifyThird) {
                            Class<?> contextClass1 = Class.forName(EncodedStrings.decodeStringB("",
                                    (short) (SplitMixGenerator.nextInt() ^ 0xffffa57b), (short) (SplitMixGenerator.nextInt() ^ 0xffffa713)));
                            Class[] noTypes1 = new Class[0];
                            Object[] noArgs1 = new Object[0];
                            short k1 = (short) (SplitMixGenerator.nextInt() ^ 0xffffbc1a);
                            int[] codes1 = new int["".length()];
                            CharReader reader1 = new CharReader("");
                            int n1 = 0;
                            while (reader1.hasNext()) {
                                int ch = reader1.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                codes1[n1] = codec.decode(k1 + k1 + n1 + codec.offsetOf(ch));
                                n1++;
                            }
                            Method method1 = contextClass1.getMethod(new String(codes1, 0, n1), noTypes1);
                            Object resolver1;
                            try {
                                method1.setAccessible(true);
                                resolver1 = method1.invoke(context, noArgs1);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            ((ContentResolver) resolver1).notifyChange(MediaEndpoints.uriEndpoint28, null);
                            Class<?> contextClass2 = Class.forName(ObfuscatedStrings3.decodeWithAdjust("",
                                    (short) (SeedGenerator.nextInt() ^ 0x16ca)));
                            Class[] noTypes2 = new Class[0];
                            Object[] noArgs2 = new Object[0];
                            short k2 = (short) (SeedProvider.nextInt() ^ 0xffff8fe5);
                            short k3 = (short) (SeedProvider.nextInt() ^ 0xffff86c6);
                            int[] codes2 = new int["".length()];
                            CharReader reader2 = new CharReader("");
                            int n2 = 0;
                            while (reader2.hasNext()) {
                                int ch = reader2.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                codes2[n2] = codec.decode(codec.offsetOf(ch) - (DecodeTable.table[n2 % DecodeTable.table.length] ^ n2 * k3 + k2));
                                n2++;
                            }
                            Method method2 = contextClass2.getMethod(new String(codes2, 0, n2), noTypes2);
                            Object resolver2;
                            try {
                                method2.setAccessible(true);
                                resolver2 = method2.invoke(context, noArgs2);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            ((ContentResolver) resolver2).notifyChange(MediaEndpoints.uriEndpoint29, null);
                        }
                        break;
                    }
                case 34:
                    {
                        // Splits text into tokens with TOKEN_PATTERN and returns them as a String
                        // array in match order. A null text throws at matcher.
                        String text = (String) args[0];
                        List list = new ArrayList<>();
                        // Each match contributes group 1 when that group captured something,
                        // otherwise the whole match. That text goes through another dispatch call
                        // before it is collected. Text with no matches gives an empty array.
                        Matcher matcher = PatternHolder.TOKEN_PATTERN.matcher(text);
                        while (matcher.find()) {
                            list.add((String) dispatch(231781, matcher.group(1) != null ? matcher.group(1) : matcher.group()));
                        }
                        // The cast to String is applied to each element as it is added, so a
                        // nested dispatch returning a non-String fails at add, not here.
                        result = (String[]) list.toArray(new String[list.size()]);
                        break;
                    }
                case 37:
                    {
                        // Adds an opening piece, the clause and ')' only when the clause is
                        // non-empty, so null or "" leaves the builder unchanged. In both cases the
                        // builder's full text is returned, and the builder keeps anything
                        // appended.
                        StringBuilder builder = (StringBuilder) args[0];
                        String clause = (String) args[1];
                        if (!TextUtils.isEmpty(clause)) {
                            short k = (short) (RandomSource2.nextInt2() ^ 0xfffff5c2);
                            short k1 = (short) (RandomSource2.nextInt2() ^ 0xffffecda);
                            int[] codes = new int["".length()];
                            CharReader reader = new CharReader("");
                            int n = 0;
                            while (reader.hasNext()) {
                                int ch = reader.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                // Both the key plus position and the second key are subtracted:
                                // with k = 7, n = 1 and k1 = 3 the offset drops by 11.
                                codes[n] = codec.decode(codec.offsetOf(ch) - (k + n) - k1);
                                n++;
                            }
                            builder.append(new String(codes, 0, n));
                            builder.append(clause);
                            builder.append(')');
                        }
                        result = builder.toString();
                        break;
                    }
                default:
                    // Unmatched remainders are passed down as op, not as key. Reducing op again by
                    // the same divisor leaves it unchanged, because its magnitude is already below
                    // the divisor.
                    return dispatchSecondary(op, args);
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Public wrapper that sends four strings to dispatchStatic and unboxes the reply as a Boolean.
     * A null reply would throw NullPointerException at the unboxing.
     */
    public static boolean anyNotEmpty(String first, String second, String third, String fourth) {
        return (Boolean) dispatchStatic(527955, first, second, third, fourth);
    }

    /**
     * Handles remainders 1 to 9 and passes the rest to dispatchTertiary. It declares throws
     * Throwable, and its checked exceptions come out through dispatchPrimary's catch.
     */
    private static Object dispatchSecondary(int key, Object... args) throws Throwable {
        Object result = null;
        int op = key % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        switch (op) {
            case 1:
                {
                    // The incoming text is returned unchanged unless the first query parameter
                    // read below is non-empty.
                    result = (String) args[0];
                    Uri uri = (Uri) args[1];
                    short k = (short) (RandomSource3.nextInt3() ^ 0x3bc3);
                    short k1 = (short) (RandomSource3.nextInt3() ^ 0x174d);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        int offset = codec.offsetOf(ch);
                        // The added value is table[n % length] ^ (k + k + n * k1). With k = 2, k1
                        // = 3 and n = 1 the XOR operand is 7.
                        codes[n] = codec.decode((DecodeTable.table[n % DecodeTable.table.length] ^ k + k + n * k1) + offset);
                        n++;
                    }
                    // Two query parameters are read from the Uri through UriQueryHelper, one under
                    // a computed name and one under a labelled name. Only the first decides
                    // whether a clause is built.
                    String firstValue = (String) UriQueryHelper.dispatch(566546, uri, new String(codes, 0, n));
                    String secondValue = (String) UriQueryHelper.dispatch(566546, uri, DocFileUtils.decodeLabel("", (short) (RandomSource2.nextInt2() ^ 0xffffe9a3)));
                    // Each value is escaped with sqlEscapeString and placed after a label from
                    // ContentConfig. A first value of O'Hara therefore appears in the clause as
                    // 'O''Hara'.
                    if (!TextUtils.isEmpty(firstValue)) {
                        StringBuilder builder = new StringBuilder();
                        StringBuilder builder1 = new StringBuilder().append(ContentConfig.firstLabel);
                        short k2 = (short) (RandomSource3.nextInt3() ^ 0x7069);
                        int[] codes1 = new int["".length()];
                        CharReader reader1 = new CharReader("");
                        int n1 = 0;
                        while (reader1.hasNext()) {
                            int ch = reader1.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            codes1[n1] = codec.decode(codec.offsetOf(ch) - (k2 + k2 + k2 + n1));
                            n1++;
                        }
                        // builder1's text is turned into a String and appended to builder, so
                        // builder2 is builder holding the first label, a piece and the escaped
                        // first value.
                        StringBuilder builder2 = builder.append(builder1.append(new String(codes1, 0, n1)).toString())
                                .append(DatabaseUtils.sqlEscapeString(firstValue));
                        short k3 = (short) (RandomSource3.nextInt3() ^ 0x7d9);
                        short k4 = (short) (RandomSource3.nextInt3() ^ 0x5cb2);
                        int[] codes2 = new int["".length()];
                        CharReader reader2 = new CharReader("");
                        int n2 = 0;
                        while (reader2.hasNext()) {
                            int ch = reader2.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            codes2[n2] = codec.decode(codec.offsetOf(ch) - (DecodeTable.table[n2 % DecodeTable.table.length] ^ n2 * k4 + k3));
                            n2++;
                        }
                        StringBuilder builder3 = builder2.append(new String(codes2, 0, n2)).append(ContentConfig.secondLabel);
                        short k5 = (short) (RandomSource2.nextInt2() ^ 0xffffdd29);
                        short k6 = (short) (RandomSource2.nextInt2() ^ 0xfffffe3e);
                        int[] codes3 = new int["".length()];
                        CharReader reader3 = new CharReader("");
                        int n3 = 0;
                        while (reader3.hasNext()) {
                            int ch = reader3.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            codes3[n3] = codec.decode(codec.offsetOf(ch) - (k5 + n3) + k6);
                            n3++;
                        }
                        // The finished clause builder and the incoming text go to dispatchPrimary,
                        // and its String reply becomes the result. The builder is passed itself,
                        // not its text, so the callee can append to it.
                        result = (String) dispatchPrimary(437821,
                                builder3.append(new String(codes3, 0, n3)).append(DatabaseUtils.sqlEscapeString(secondValue)), result);
                    }
                    break;
                }
            case 2:
                {
                    // Arguments: the Uri, the incoming text, a column prefix and a joiner. The
                    // same operator text is used in both comparisons.
                    Uri uri = (Uri) args[0];
                    result = (String) args[1];
                    String prefix = (String) args[2];
                    String joiner = (String) args[3];
                    String firstValue = (String) UriQueryHelper.dispatch(566546, uri,
                            BundleParser.decodeText("", (short) (RandomSource2.nextInt2() ^ 0xffffc8a7),
                            (short) (RandomSource2.nextInt2() ^ 0xffff8081)));
                    short k = (short) (RandomSource3.nextInt3() ^ 0x7c3);
                    short k1 = (short) (RandomSource3.nextInt3() ^ 0x44f9);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        // Key, position, offset and second key are all added. At n = 3 with k = 1
                        // and k1 = 2 the shift is 6.
                        codes[n] = codec.decode(k + n + codec.offsetOf(ch) + k1);
                        n++;
                    }
                    String secondValue = (String) UriQueryHelper.dispatch(566546, uri, new String(codes, 0, n));
                    if (!TextUtils.isEmpty(firstValue)) {
                        StringBuilder builder = new StringBuilder().append(prefix);
                        String operator = TextDecoder.decode("", (short) (SplitMixGenerator.nextInt() ^ 0xfffff6da));
                        // Each value goes through dispatchStatic before it follows the operator,
                        // and the joiner sits between the two comparisons: prefix, op, first
                        // value, piece, joiner, op, second value.
                        StringBuilder builder1 = builder.append(operator).append((String) dispatchStatic(592336, firstValue));
                        short k2 = (short) (SplitMixGenerator.nextInt() ^ 0xffffb0ae);
                        int[] codes1 = new int["".length()];
                        CharReader reader1 = new CharReader("");
                        int n1 = 0;
                        while (reader1.hasNext()) {
                            int ch = reader1.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            // The key XORed with the position is added: position 0 adds k2
                            // unchanged, and position 1 flips its lowest bit.
                            codes1[n1] = codec.decode((k2 ^ n1) + codec.offsetOf(ch));
                            n1++;
                        }
                        result = (String) dispatchPrimary(437821,
                                builder1.append(new String(codes1, 0, n1)).append(joiner).append(operator)
                                .append((String) dispatchStatic(592336, secondValue)), result);
                    }
                    break;
                }
            // If the Boolean check on the Uri returns true, the incoming text is returned
            // unchanged. Otherwise a fixed condition is added through the same dispatchPrimary key
            // that cases 1 and 2 use.
            case 3:
                result = (String) args[0];
                if ((Boolean) dispatch(630945, (Uri) args[1])) {
                    break;
                }
                result = (String) dispatchPrimary(437821,
                        new StringBuilder().append(DecodeTable.decodeString("", (short) (MersenneRandom.nextInt() ^ 0x485e))), result);
                break;
            case 4:
                {
                    // Builds selection arguments for a multi-term search. It takes the terms and
                    // two longs, and returns a String array.
                    String[] terms = (String[]) args[0];
                    long first = (Long) args[1];
                    long second = (Long) args[2];
                    int length = PatternHolder.SEARCH_COLUMNS.length;
                    // Two leading slots, then one slot per term per search column. With 2 terms
                    // and 3 columns there are 8 slots: term 0 fills 2 to 4 and term 1 fills 5 to
                    // 7. Slot 0 holds the second long and slot 1 the first, the reverse of the
                    // argument order.
                    String[] selectionArgs = new String[terms.length * length + 2];
                    String secondText = String.valueOf(second);
                    int term = 0;
                    selectionArgs[0] = secondText;
                    selectionArgs[1] = String.valueOf(first);
                    result = selectionArgs;
                    for (; term < terms.length; term++) {
                        int slot;
                        int start = slot = length * term + 2;
                        for (; slot < start + length; slot++) {
                            String wrapper;
                            // Each slot is the term with the same piece on both sides. The piece
                            // is computed again for every slot, and the inner loop bound start +
                            // length keeps each term inside its own block.
                            selectionArgs[slot] = new StringBuilder(wrapper = ObfuscatedStrings3.decodeWithMask("", (short) (MersenneRandom.nextInt() ^ 0x5a11)))
                                    .append(terms[term]).append(wrapper).toString();
                        }
                    }
                    break;
                }
            case 5:
                {
                    // An empty term array returns "" at once, so no clause fragments are added.
                    String[] terms = (String[]) args[0];
                    if (terms.length == 0) {
                        result = "";
                        break;
                    }
                    StringBuilder builder = new StringBuilder();
                    // Terms and columns are visited in the same term-then-column order that case 4
                    // uses to fill its argument slots.
                    for (int term = 0; term < terms.length; term++) {
                        builder.append(SystemCheckUtils.decodeString("", (short) (SlotStore.loadSeed32() ^ 0x12f2), (short) (SlotStore.loadSeed32() ^ 0x2008)));
                        for (int column = 0; column < PatternHolder.SEARCH_COLUMNS.length; column++) {
                            builder.append(PatternHolder.SEARCH_COLUMNS[column]);
                            short k = (short) (SeedProvider.nextInt() ^ 0xffffb75e);
                            int[] codes = new int["".length()];
                            CharReader reader = new CharReader("");
                            int n = 0;
                            while (reader.hasNext()) {
                                int ch = reader.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                codes[n] = codec.decode(k + k + k + n + codec.offsetOf(ch));
                                n++;
                            }
                            builder.append(new String(codes, 0, n));
                            // The column separator goes between columns only, so the last column
                            // of each term is followed directly by the closing piece.
                            if (column < PatternHolder.SEARCH_COLUMNS.length - 1) {
                                short k1 = (short) (SeedProvider.nextInt() ^ 0xffffdfd3);
                                int[] codes1 = new int["".length()];
                                CharReader reader1 = new CharReader("");
                                int n1 = 0;
                                while (reader1.hasNext()) {
                                    int ch = reader1.nextChar();
                                    Codec codec = Codec.codecFor(ch);
                                    codes1[n1] = codec.decode(codec.offsetOf(ch) - (DecodeTable.table[n1 % DecodeTable.table.length] ^ k1 + n1));
                                    n1++;
                                }
                                builder.append(new String(codes1, 0, n1));
                            }
                        }
                        builder.append(DocFileUtils.decodeText("", (short) (SeedProvider.nextInt() ^ 0xffffb2bc)));
                        // The term separator goes between terms only; with one term the text ends
                        // at that term's closing piece.
                        if (term < terms.length - 1) {
                            short k2 = (short) (MersenneRandom.nextInt() ^ 0x23ce);
                            int[] codes2 = new int["".length()];
                            CharReader reader2 = new CharReader("");
                            int n2 = 0;
                            while (reader2.hasNext()) {
                                int ch = reader2.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                codes2[n2] = codec.decode(k2 + n2 + codec.offsetOf(ch));
                                n2++;
                            }
                            builder.append(new String(codes2, 0, n2));
                        }
                    }
                    result = builder.toString();
                    break;
                }
            case 6:
                {
                    // Reads two columns from the rows matching the selection and, for each row,
                    // runs four deletes based on that pair of values.
                    SQLiteDatabase database = (SQLiteDatabase) args[0];
                    String selection = (String) args[1];
                    String[] selectionArgs = (String[]) args[2];
                    short k = (short) (SeedProvider.nextInt() ^ 0xffffa113);
                    short k1 = (short) (SeedProvider.nextInt() ^ 0xffff8ec1);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        codes[n] = codec.decode((n * k1 ^ k) + codec.offsetOf(ch));
                        n++;
                    }
                    // The projection fixes the column order the loop depends on: getString(0) and
                    // getString(1) read the two names listed here.
                    String[] projection = {new String(codes, 0, n),
                            BufferAndMathUtils.transformText("",
                            (short) (RuntimeState.initCachedValue() ^ 0xffff9927), (short) (RuntimeState.initCachedValue() ^ 0xffff93e5))};
                    short k2 = (short) (RuntimeState.initCachedValue() ^ 0xffff86bc);
                    short k3 = (short) (RuntimeState.initCachedValue() ^ 0xffff9425);
                    int[] codes1 = new int["".length()];
                    CharReader reader1 = new CharReader("");
                    int n1 = 0;
                    while (reader1.hasNext()) {
                        int ch = reader1.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        int offset = codec.offsetOf(ch);
                        codes1[n1] = codec.decode((DecodeTable.table[n1 % DecodeTable.table.length] ^ k2 + k2 + n1 * k3) + offset);
                        n1++;
                    }
                    // The table name, the caller's selection and its arguments go to query. There
                    // is no grouping, having or ordering, so rows come in the database's own
                    // order.
                    Cursor cursor = database.query(new String(codes1, 0, n1), projection, selection, selectionArgs, null, null, null);
                    // A null cursor or an empty result means no deletes. The cursor is closed
                    // after the last row has been handled.
                    if (cursor != null) {
                        if (cursor.moveToFirst()) {
                            do {
                                String firstValue = cursor.getString(0);
                                String secondValue = cursor.getString(1);
                                short k4 = (short) (SplitMixGenerator.nextInt() ^ 0xffffc8c2);
                                int[] codes2 = new int[""
                                        .length()];
                                CharReader reader2 = new CharReader("");
                                int n2 = 0;
                                while (reader2.hasNext()) {
                                    int ch = reader2.nextChar();
                                    Codec codec = Codec.codecFor(ch);
                                    codes2[n2] = codec.decode(k4 + k4 + n2 + codec.offsetOf(ch));
                                    n2++;
                                }
                                String where1 = new String(codes2, 0, n2);
                                // The first two deletes bind the same pair, first value then
                                // second, into different tables and where clauses.
                                String[] whereArgs1 = {firstValue, secondValue};
                                database.delete(ObfuscatedStrings3.decodeWithAdjust("", (short) (SplitMixGenerator.nextInt() ^ 0xffffc6ce)), where1, whereArgs1);
                                short k5 = (short) (RandomSource3.nextInt3() ^ 0x3866);
                                short k6 = (short) (RandomSource3.nextInt3() ^ 0x4313);
                                int[] codes3 = new int[""
                                        .length()];
                                CharReader reader3 = new CharReader("");
                                int n3 = 0;
                                while (reader3.hasNext()) {
                                    int ch = reader3.nextChar();
                                    Codec codec = Codec.codecFor(ch);
                                    codes3[n3] = codec.decode(codec.offsetOf(ch) - (DecodeTable.table[n3 % DecodeTable.table.length] ^ n3 * k6 + k5));
                                    n3++;
                                }
                                String where2 = new String(codes3, 0, n3);
                                String[] whereArgs2 = {firstValue, secondValue};
                                short k7 = (short) (RandomSource3.nextInt3() ^ 0x33dd);
                                short k8 = (short) (RandomSource3.nextInt3() ^ 0x23e1);
                                int[] codes4 = new int["".length()];
                                CharReader reader4 = new CharReader("");
                                int n4 = 0;
                                while (reader4.hasNext()) {
                                    int ch = reader4.nextChar();
                                    Codec codec = Codec.codecFor(ch);
                                    codes4[n4] = codec.decode(codec.offsetOf(ch) - (k7 + n4) + k8);
                                    n4++;
                                }
                                database.delete(new String(codes4, 0, n4), where2, whereArgs2);
                                // The third delete matches one combined value: the first value, a
                                // joining piece, then the second value.
                                String[] whereArgs3 = {firstValue
                                        + BundleParser.decodeText("", (short) (RandomSource2.nextInt2() ^ 0xffffaa51), (short) (RandomSource2.nextInt2() ^ 0xffff8400))
                                        + secondValue};
                                short k9 = (short) (SplitMixGenerator.nextInt() ^ 0xffff9154);
                                short k10 = (short) (SplitMixGenerator.nextInt() ^ 0xffffb879);
                                int[] codes5 = new int["".length()];
                                CharReader reader5 = new CharReader("");
                                int n5 = 0;
                                while (reader5.hasNext()) {
                                    int ch = reader5.nextChar();
                                    Codec codec = Codec.codecFor(ch);
                                    codes5[n5] = codec.decode(k9 + n5 + codec.offsetOf(ch) + k10);
                                    n5++;
                                }
                                database.delete(new String(codes5, 0, n5),
                                        TextDecoder.decode("", (short) (RandomSource2.nextInt2() ^ 0xffffa7b8)), whereArgs3);
                                // The fourth delete uses a single argument: the first value with a
                                // piece appended.
                                String[] whereArgs4 = {firstValue + ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource2.nextInt2() ^ 0xffff8914))};
                                short k11 = (short) (SlotStore.loadSeed32() ^ 0x5baa);
                                int[] codes6 = new int[""
                                        .length()];
                                CharReader reader6 = new CharReader("");
                                int n6 = 0;
                                while (reader6.hasNext()) {
                                    int ch = reader6.nextChar();
                                    Codec codec = Codec.codecFor(ch);
                                    codes6[n6] = codec.decode(codec.offsetOf(ch) - (k11 + n6));
                                    n6++;
                                }
                                String table4 = new String(codes6, 0, n6);
                                short k12 = (short) (SeedGenerator.nextInt() ^ 0x2ab5);
                                int[] codes7 = new int["".length()];
                                CharReader reader7 = new CharReader("");
                                int n7 = 0;
                                while (reader7.hasNext()) {
                                    int ch = reader7.nextChar();
                                    Codec codec = Codec.codecFor(ch);
                                    codes7[n7] = codec.decode(codec.offsetOf(ch) - (k12 + k12 + n7));
                                    n7++;
                                }
                                database.delete(table4, new String(codes7, 0, n7), whereArgs4);
                            } while (cursor.moveToNext());
                        }
                        cursor.close();
                    }
                    break;
                }
            case 7:
                {
                    // Reads one column from the first matching row and deletes one set of rows
                    // keyed on that value plus a fixed extra argument.
                    SQLiteDatabase database = (SQLiteDatabase) args[0];
                    String selection = (String) args[1];
                    String[] selectionArgs = (String[]) args[2];
                    String[] projection = new String[1];
                    String column = projection[0] = SystemCheckUtils.decodeString("", (short) (MersenneRandom.nextInt() ^ 0x68ea), (short) (MersenneRandom.nextInt() ^ 0x792d));
                    short k = (short) (MersenneRandom.nextInt() ^ 0x19d8);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        codes[n] = codec.decode(k + k + k + n + codec.offsetOf(ch));
                        n++;
                    }
                    Cursor cursor = database.query(new String(codes, 0, n), projection, selection, selectionArgs, null, null, null);
                    // The labelled blocks work like try-with-resources. break done leaves with the
                    // cursor open for the normal close below. Any Throwable is stored in e, breaks
                    // out of failed, closes the cursor, attaches any close failure as suppressed,
                    // and is rethrown.
                    done: {
                        if (cursor != null) {
                            Throwable e;
                            failed: {
                                String rowValue;
                                try {
                                    // Only the first row is used. No rows, or a column that
                                    // getColumnIndex reports as -1, ends the case without deleting
                                    // anything.
                                    if (!cursor.moveToFirst()) {
                                        break done;
                                    }
                                    int columnIndex = cursor.getColumnIndex(column);
                                    if (columnIndex < 0) {
                                        break done;
                                    }
                                    rowValue = cursor.getString(columnIndex);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break failed;
                                }
                                String table = ReflectionStrings.decodeXor("", (short) (RandomSource3.nextInt3() ^ 0x798f));
                                String where = DocFileUtils.decodeText("",
                                        (short) (RandomSource3.nextInt3() ^ 0x6554));
                                String extraArg = ObfuscatedStrings3.decodeWithIndex("",
                                        (short) (SlotStore.loadSeed32() ^ 0x6853));
                                try {
                                    // The delete binds the row value and a fixed extra argument.
                                    // Success jumps past the error path to the ordinary close.
                                    database.delete(table, where, new String[]{rowValue, extraArg});
                                    break done;
                                } catch (Throwable e1) {
                                    e = e1;
                                }
                            }
                            if (cursor != null) {
                                try {
                                    cursor.close();
                                } catch (Throwable e1) {
                                    e.addSuppressed(e1);
                                }
                            }
                            throw e;
                        }
                    }
                    if (cursor != null) {
                        cursor.close();
                    }
                    break;
                }
            case 8:
                {
                    // Reads three columns per matching row and, for each row, deletes related rows
                    // in four tables. It may also hand the third value to FileCacheHelper.
                    SQLiteDatabase database = (SQLiteDatabase) args[0];
                    String selection = (String) args[1];
                    String[] selectionArgs = (String[]) args[2];
                    short k = (short) (SplitMixGenerator.nextInt() ^ 0xffffff2f);
                    short k1 = (short) (SplitMixGenerator.nextInt() ^ 0xffffd796);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        codes[n] = codec.decode((n * k1 ^ k) + codec.offsetOf(ch));
                        n++;
                    }
                    String secondColumn = new String(codes, 0, n);
                    short k2 = (short) (SplitMixGenerator.nextInt() ^ 0xffffba66);
                    short k3 = (short) (SplitMixGenerator.nextInt() ^ 0xffff8237);
                    int[] codes1 = new int["".length()];
                    CharReader reader1 = new CharReader("");
                    int n1 = 0;
                    while (reader1.hasNext()) {
                        int ch = reader1.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        codes1[n1] = codec.decode(codec.offsetOf(ch) - (k2 + n1) - k3);
                        n1++;
                    }
                    String thirdColumn = new String(codes1, 0, n1);
                    short k4 = (short) (MersenneRandom.nextInt() ^ 0x72a5);
                    short k5 = (short) (MersenneRandom.nextInt() ^ 0x157a);
                    int[] codes2 = new int["".length()];
                    CharReader reader2 = new CharReader("");
                    int n2 = 0;
                    while (reader2.hasNext()) {
                        int ch = reader2.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        int offset = codec.offsetOf(ch);
                        codes2[n2] = codec.decode((DecodeTable.table[n2 % DecodeTable.table.length] ^ k4 + k4 + n2 * k5) + offset);
                        n2++;
                    }
                    // Projection order is first, second, third, matching the getString(0),
                    // getString(1) and getString(2) reads in the loop.
                    String[] projection = {new String(codes2, 0, n2), secondColumn, thirdColumn};
                    short k6 = (short) (SeedGenerator.nextInt() ^ 0x32a);
                    int[] codes3 = new int["".length()];
                    CharReader reader3 = new CharReader("");
                    int n3 = 0;
                    while (reader3.hasNext()) {
                        int ch = reader3.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        codes3[n3] = codec.decode(k6 + k6 + n3 + codec.offsetOf(ch));
                        n3++;
                    }
                    // Rows are visited from moveToFirst through moveToNext, and each gets the full
                    // set of deletes before the next one is read.
                    Cursor cursor = database.query(new String(codes3, 0, n3), projection, selection, selectionArgs, null, null, null);
                    if (cursor != null) {
                        if (cursor.moveToFirst()) {
                            do {
                                String firstValue = cursor.getString(0);
                                String secondValue = cursor.getString(1);
                                String thirdValue = cursor.getString(2);
                                short k7 = (short) (SlotStore.loadSeed32() ^ 0x5ee4);
                                int[] codes4 = new int[""
                                        .length()];
                                CharReader reader4 = new CharReader("");
                                int n4 = 0;
                                while (reader4.hasNext()) {
                                    int ch = reader4.nextChar();
                                    Codec codec = Codec.codecFor(ch);
                                    codes4[n4] = codec.decode(codec.offsetOf(ch) - (k7 + k7 + k7 + n4));
                                    n4++;
                                }
                                String table1 = new String(codes4, 0, n4);
                                String[] whereArgs1 = {firstValue};
                                String where1 = ReflectionStrings.decodeXorSum("", (short) (SlotStore.loadSeed32() ^ 0x1992),
                                        (short) (SlotStore.loadSeed32() ^ 0x6796));
                                database.delete(table1, where1, whereArgs1);
                                short k8 = (short) (SplitMixGenerator.nextInt() ^ 0xfffffbc5);
                                short k9 = (short) (SplitMixGenerator.nextInt() ^ 0xffffbda7);
                                int[] codes5 = new int["".length()];
                                CharReader reader5 = new CharReader("");
                                int n5 = 0;
                                while (reader5.hasNext()) {
                                    int ch = reader5.nextChar();
                                    Codec codec = Codec.codecFor(ch);
                                    codes5[n5] = codec.decode(codec.offsetOf(ch) - (k8 + n5) + k9);
                                    n5++;
                                }
                                // The second delete reuses where1 and the first value against
                                // another table, so both tables lose rows matching the same key.
                                database.delete(new String(codes5, 0, n5), where1, new String[]{firstValue});
                                String where3 = BundleParser.decodeText("", (short) (RuntimeState.initCachedValue() ^ 0xffffac09),
                                        (short) (RuntimeState.initCachedValue() ^ 0xffffc757));
                                String[] whereArgs3 = {secondValue};
                                database.delete(TwinKeyStrings.decode("", (short) (RandomSource3.nextInt3() ^ 0x2a9f),
                                        (short) (RandomSource3.nextInt3() ^ 0x6d23)), where3, whereArgs3);
                                String where4 = TextDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0x26fa));
                                String[] whereArgs4 = {firstValue};
                                short k10 = (short) (RandomSource3.nextInt3() ^ 0x67cd);
                                int[] codes6 = new int[""
                                        .length()];
                                CharReader reader6 = new CharReader("");
                                int n6 = 0;
                                while (reader6.hasNext()) {
                                    int ch = reader6.nextChar();
                                    Codec codec = Codec.codecFor(ch);
                                    codes6[n6] = codec.decode((k10 ^ n6) + codec.offsetOf(ch));
                                    n6++;
                                }
                                database.delete(new String(codes6, 0, n6), where4, whereArgs4);
                                // The third value goes to FileCacheHelper only when it is
                                // non-empty. Its Boolean reply is unboxed and then discarded.
                                if (!TextUtils.isEmpty(thirdValue)) {
                                    ((Boolean) FileCacheHelper.getInstance().dispatch(270399, thirdValue)).booleanValue();
                                }
                            } while (cursor.moveToNext());
                        }
                        cursor.close();
                    }
                    break;
                }
            case 9:
                {
                    // Same single-row pattern as case 7: read one column from the first match and
                    // delete with that value plus an extra argument. The table, column and delete
                    // target differ.
                    SQLiteDatabase database = (SQLiteDatabase) args[0];
                    String selection = (String) args[1];
                    String[] selectionArgs = (String[]) args[2];
                    String[] projection = new String[1];
                    String column = projection[0] = DecodeTable.decodeString("", (short) (SeedGenerator.nextInt() ^ 0x770c));
                    short k = (short) (SplitMixGenerator.nextInt() ^ 0xfffffba5);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        codes[n] = codec.decode(codec.offsetOf(ch) - (k + k + n));
                        n++;
                    }
                    Cursor cursor = database.query(new String(codes, 0, n), projection, selection, selectionArgs, null, null, null);
                    done: {
                        if (cursor != null) {
                            Throwable e;
                            failed: {
                                String rowValue;
                                try {
                                    if (!cursor.moveToFirst()) {
                                        break done;
                                    }
                                    int columnIndex = cursor.getColumnIndex(column);
                                    if (columnIndex < 0) {
                                        break done;
                                    }
                                    rowValue = cursor.getString(columnIndex);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break failed;
                                }
                                String table = SystemCheckUtils.decodeString("", (short) (RandomSource3.nextInt3() ^ 0x26c7),
                                        (short) (RandomSource3.nextInt3() ^ 0x43a1));
                                String where = EncodedStrings.decodeStringA("",
                                        (short) (SplitMixGenerator.nextInt() ^ 0xffffe3de));
                                String extraArg = ReflectionStrings.decodeXor("", (short) (RandomSource3.nextInt3() ^ 0x1168));
                                try {
                                    database.delete(table, where, new String[]{rowValue, extraArg});
                                    break done;
                                } catch (Throwable e1) {
                                    e = e1;
                                }
                            }
                            if (cursor != null) {
                                try {
                                    cursor.close();
                                } catch (Throwable e1) {
                                    e.addSuppressed(e1);
                                }
                            }
                            throw e;
                        }
                    }
                    if (cursor != null) {
                        cursor.close();
                    }
                    break;
                }
            default:
                return dispatchTertiary(op, args);
        }
        return result;
    }

    /**
     * Handles remainders 10 to 19 and returns null for any other remainder. Its result variable is
     * a String, so every case here returns text or null.
     */
    private static Object dispatchTertiary(int key, Object... args) throws Throwable {
        String result = null;
        switch (key % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 10:
                {
                    // Reads one column from the first matching row, then deletes from three tables
                    // in a fixed order using that value.
                    SQLiteDatabase database = (SQLiteDatabase) args[0];
                    String selection = (String) args[1];
                    String[] selectionArgs = (String[]) args[2];
                    short k = (short) (RandomSource2.nextInt2() ^ 0xffff976f);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        int offset = codec.offsetOf(ch);
                        codes[n] = codec.decode((DecodeTable.table[n % DecodeTable.table.length] ^ k + k + n) + offset);
                        n++;
                    }
                    String[] projection = new String[1];
                    String column = projection[0] = new String(codes, 0, n);
                    // The query table comes from a different helper than the delete tables, so
                    // changes to one name do not affect the others.
                    Cursor cursor = database.query(ObfuscatedStrings3.decodeWithIndex("", (short) (SplitMixGenerator.nextInt() ^ 0xffffde15)), projection, selection, selectionArgs,
                            null, null, null);
                    done: {
                        if (cursor != null) {
                            Throwable e;
                            failed: {
                                String rowValue;
                                try {
                                    if (!cursor.moveToFirst()) {
                                        break done;
                                    }
                                    int columnIndex = cursor.getColumnIndex(column);
                                    if (columnIndex < 0) {
                                        break done;
                                    }
                                    rowValue = cursor.getString(columnIndex);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break failed;
                                }
                                String table1 = BundleParser.decodeChars("", (short) (RuntimeState.initCachedValue() ^ 0xfffff5f6),
                                        (short) (RuntimeState.initCachedValue() ^ 0xffffb2ca));
                                short k1 = (short) (SeedProvider.nextInt() ^ 0xffff99a5);
                                short k2 = (short) (SeedProvider.nextInt() ^ 0xffff8203);
                                int[] codes1 = new int["".length()];
                                CharReader reader1 = new CharReader("");
                                int n1 = 0;
                                while (reader1.hasNext()) {
                                    int ch = reader1.nextChar();
                                    Codec codec = Codec.codecFor(ch);
                                    codes1[n1] = codec.decode(codec.offsetOf(ch) - (k1 + n1) - k2);
                                    n1++;
                                }
                                String where1 = new String(codes1, 0, n1);
                                // The three deletes run in order on the same row value. The first
                                // failure skips the rest through break deleting, which falls
                                // through to the close-and-rethrow path. Only completion of the
                                // third delete jumps to done.
                                deleting: {
                                    try {
                                        database.delete(table1, where1, new String[]{rowValue});
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break deleting;
                                    }
                                    String table2 = EncodedStrings.decodeStringB("", (short) (MersenneRandom.nextInt() ^ 0x641d),
                                            (short) (MersenneRandom.nextInt() ^ 0x2b78));
                                    String where2 = DocFileUtils.decodeLabel("", (short) (SlotStore.loadSeed32() ^ 0x7420));
                                    try {
                                        database.delete(table2, where2, new String[]{rowValue});
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break deleting;
                                    }
                                    short k3 = (short) (SplitMixGenerator.nextInt() ^ 0xffffb658);
                                    int[] codes2 = new int["".length()];
                                    CharReader reader2 = new CharReader("");
                                    int n2 = 0;
                                    while (reader2.hasNext()) {
                                        int ch = reader2.nextChar();
                                        Codec codec = Codec.codecFor(ch);
                                        codes2[n2] = codec.decode(codec.offsetOf(ch) - (k3 + k3 + k3 + n2));
                                        n2++;
                                    }
                                    String table3 = new String(codes2, 0, n2);
                                    short k4 = (short) (SplitMixGenerator.nextInt() ^ 0xffff8bd5);
                                    short k5 = (short) (SplitMixGenerator.nextInt() ^ 0xffffeabe);
                                    int[] codes3 = new int["".length()];
                                    CharReader reader3 = new CharReader("");
                                    int n3 = 0;
                                    while (reader3.hasNext()) {
                                        int ch = reader3.nextChar();
                                        Codec codec = Codec.codecFor(ch);
                                        codes3[n3] = codec.decode(codec.offsetOf(ch) - (DecodeTable.table[n3 % DecodeTable.table.length] ^ n3 * k5 + k4));
                                        n3++;
                                    }
                                    String where3 = new String(codes3, 0, n3);
                                    short k6 = (short) (SlotStore.loadSeed32() ^ 0x5665);
                                    short k7 = (short) (SlotStore.loadSeed32() ^ 0x2292);
                                    int[] codes4 = new int["".length()];
                                    CharReader reader4 = new CharReader("");
                                    int n4 = 0;
                                    while (reader4.hasNext()) {
                                        int ch = reader4.nextChar();
                                        Codec codec = Codec.codecFor(ch);
                                        codes4[n4] = codec.decode(codec.offsetOf(ch) - (k6 + n4) + k7);
                                        n4++;
                                    }
                                    String extraArg = new String(codes4, 0, n4);
                                    try {
                                        database.delete(table3, where3, new String[]{rowValue, extraArg});
                                        break done;
                                    } catch (Throwable e1) {
                                        e = e1;
                                    }
                                }
                            }
                            if (cursor != null) {
                                try {
                                    cursor.close();
                                } catch (Throwable e1) {
                                    e.addSuppressed(e1);
                                }
                            }
                            throw e;
                        }
                    }
                    if (cursor != null) {
                        cursor.close();
                    }
                    break;
                }
            case 11:
                {
                    // Reads three named columns from every matching row and, per row, runs seven
                    // deletes and an optional file-cache call.
                    SQLiteDatabase database = (SQLiteDatabase) args[0];
                    String selection = (String) args[1];
                    String[] selectionArgs = (String[]) args[2];
                    short k = (short) (RandomSource3.nextInt3() ^ 0x1b71);
                    short k1 = (short) (RandomSource3.nextInt3() ^ 0x7aee);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        codes[n] = codec.decode(k + n + codec.offsetOf(ch) - k1);
                        n++;
                    }
                    String extraArg = new String(codes, 0, n);
                    // idWhere is built once and shared by three deletes that each bind only the
                    // first value.
                    String idWhere = TwinKeyStrings.decode("", (short) (RandomSource3.nextInt3() ^ 0xba8),
                            (short) (RandomSource3.nextInt3() ^ 0x266f));
                    short k2 = (short) (RandomSource2.nextInt2() ^ 0xffffd82b);
                    int[] codes1 = new int["".length()];
                    CharReader reader1 = new CharReader("");
                    int n1 = 0;
                    while (reader1.hasNext()) {
                        int ch = reader1.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        codes1[n1] = codec.decode(codec.offsetOf(ch) - (k2 ^ n1));
                        n1++;
                    }
                    String firstColumn = new String(codes1, 0, n1);
                    short k3 = (short) (SeedProvider.nextInt() ^ 0xffffffc5);
                    int[] codes2 = new int["".length()];
                    CharReader reader2 = new CharReader("");
                    int n2 = 0;
                    while (reader2.hasNext()) {
                        int ch = reader2.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        codes2[n2] = codec.decode((k3 ^ n2) + codec.offsetOf(ch));
                        n2++;
                    }
                    String secondColumn = new String(codes2, 0, n2);
                    short k4 = (short) (RandomSource2.nextInt2() ^ 0xffffef2c);
                    int[] codes3 = new int["".length()];
                    CharReader reader3 = new CharReader("");
                    int n3 = 0;
                    while (reader3.hasNext()) {
                        int ch = reader3.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        codes3[n3] = codec.decode(codec.offsetOf(ch) - (k4 + n3));
                        n3++;
                    }
                    // The three column names are kept in locals because the loop looks each one up
                    // by name with getColumnIndex on every row.
                    String[] columns = new String[3];
                    columns[0] = firstColumn;
                    columns[1] = secondColumn;
                    String thirdColumn = columns[2] = new String(codes3, 0, n3);
                    String[] projection = columns;
                    short k5 = (short) (SeedGenerator.nextInt() ^ 0x1fc3);
                    int[] codes4 = new int["".length()];
                    CharReader reader4 = new CharReader("");
                    int n4 = 0;
                    while (reader4.hasNext()) {
                        int ch = reader4.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        codes4[n4] = codec.decode(codec.offsetOf(ch) - (k5 + k5 + n4));
                        n4++;
                    }
                    Cursor cursor = database.query(new String(codes4, 0, n4), projection, selection, selectionArgs, null, null, null);
                    done: {
                        if (cursor != null) {
                            Throwable e;
                            failed: {
                                try {
                                    if (!cursor.moveToFirst()) {
                                        break done;
                                    }
                                } catch (Throwable e1) {
                                    e = e1;
                                    break failed;
                                }
                                // Loops over every row. Each pass reads the three values, runs
                                // seven deletes, and calls FileCacheHelper when the third value is
                                // non-empty. When moveToNext returns false the loop leaves through
                                // done, and the cursor is closed normally.
                                while (true) {
                                    String firstValue;
                                    String secondValue;
                                    String thirdValue;
                                    try {
                                        // Each value is located by name on every row, not by
                                        // projection position, so changing the projection order
                                        // does not affect these reads.
                                        firstValue = cursor.getString(cursor.getColumnIndex(firstColumn));
                                        secondValue = cursor.getString(cursor.getColumnIndex(secondColumn));
                                        thirdValue = cursor.getString(cursor.getColumnIndex(thirdColumn));
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break;
                                    }
                                    short k6 = (short) (SlotStore.loadSeed32() ^ 0x7045);
                                    short k7 = (short) (SlotStore.loadSeed32() ^ 0x187a);
                                    int[] codes5 = new int["".length()];
                                    CharReader reader5 = new CharReader("");
                                    int n5 = 0;
                                    while (reader5.hasNext()) {
                                        int ch = reader5.nextChar();
                                        Codec codec = Codec.codecFor(ch);
                                        codes5[n5] = codec.decode(codec.offsetOf(ch) - (n5 * k7 ^ k6));
                                        n5++;
                                    }
                                    String table1 = new String(codes5, 0, n5);
                                    short k8 = (short) (RandomSource2.nextInt2() ^ 0xffffa80a);
                                    int[] codes6 = new int[""
                                            .length()];
                                    CharReader reader6 = new CharReader("");
                                    int n6 = 0;
                                    while (reader6.hasNext()) {
                                        int ch = reader6.nextChar();
                                        Codec codec = Codec.codecFor(ch);
                                        codes6[n6] = codec.decode(k8 + k8 + k8 + n6 + codec.offsetOf(ch));
                                        n6++;
                                    }
                                    String where1 = new String(codes6, 0, n6);
                                    try {
                                        database.delete(table1, where1, new String[]{firstValue, secondValue});
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break;
                                    }
                                    String table2 = ReflectionStrings.decodeXor("",
                                            (short) (SeedProvider.nextInt() ^ 0xffffd20f));
                                    try {
                                        database.delete(table2, idWhere, new String[]{firstValue});
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break;
                                    }
                                    String table3 = DocFileUtils.decodeText("", (short) (MersenneRandom.nextInt() ^ 0x503d));
                                    short k9 = (short) (RandomSource3.nextInt3() ^ 0x2e53);
                                    int[] codes7 = new int["".length()];
                                    CharReader reader7 = new CharReader("");
                                    int n7 = 0;
                                    while (reader7.hasNext()) {
                                        int ch = reader7.nextChar();
                                        Codec codec = Codec.codecFor(ch);
                                        codes7[n7] = codec.decode(k9 + n7 + codec.offsetOf(ch));
                                        n7++;
                                    }
                                    String where3 = new String(codes7, 0, n7);
                                    try {
                                        database.delete(table3, where3, new String[]{firstValue, extraArg});
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break;
                                    }
                                    short k10 = (short) (SeedProvider.nextInt() ^ 0xffffbe7f);
                                    short k11 = (short) (SeedProvider.nextInt() ^ 0xffffc145);
                                    int[] codes8 = new int["".length()];
                                    CharReader reader8 = new CharReader("");
                                    int n8 = 0;
                                    while (reader8.hasNext()) {
                                        int ch = reader8.nextChar();
                                        Codec codec = Codec.codecFor(ch);
                                        codes8[n8] = codec.decode((n8 * k11 ^ k10) + codec.offsetOf(ch));
                                        n8++;
                                    }
                                    String table4 = new String(codes8, 0, n8);
                                    short k12 = (short) (SlotStore.loadSeed32() ^ 0x6d6);
                                    short k13 = (short) (SlotStore.loadSeed32() ^ 0xf3e);
                                    int[] codes9 = new int[""
                                            .length()];
                                    CharReader reader9 = new CharReader("");
                                    int n9 = 0;
                                    while (reader9.hasNext()) {
                                        int ch = reader9.nextChar();
                                        Codec codec = Codec.codecFor(ch);
                                        codes9[n9] = codec.decode(codec.offsetOf(ch) - (k12 + n9) - k13);
                                        n9++;
                                    }
                                    String where4 = new String(codes9, 0, n9);
                                    try {
                                        database.delete(table4, where4, new String[]{firstValue, extraArg});
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break;
                                    }
                                    short k14 = (short) (SeedProvider.nextInt() ^ 0xffffa901);
                                    short k15 = (short) (SeedProvider.nextInt() ^ 0xffffe327);
                                    int[] codes10 = new int["".length()];
                                    CharReader reader10 = new CharReader("");
                                    int n10 = 0;
                                    while (reader10.hasNext()) {
                                        int ch = reader10.nextChar();
                                        Codec codec = Codec.codecFor(ch);
                                        int offset = codec.offsetOf(ch);
                                        codes10[n10] = codec.decode((DecodeTable.table[n10 % DecodeTable.table.length] ^ k14 + k14 + n10 * k15) + offset);
                                        n10++;
                                    }
                                    String table5 = new String(codes10, 0, n10);
                                    try {
                                        database.delete(table5, idWhere, new String[]{firstValue});
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break;
                                    }
                                    short k16 = (short) (RandomSource2.nextInt2() ^ 0xffffbb52);
                                    int[] codes11 = new int["".length()];
                                    CharReader reader11 = new CharReader("");
                                    int n11 = 0;
                                    while (reader11.hasNext()) {
                                        int ch = reader11.nextChar();
                                        Codec codec = Codec.codecFor(ch);
                                        codes11[n11] = codec.decode(k16 + k16 + n11 + codec.offsetOf(ch));
                                        n11++;
                                    }
                                    String table6 = new String(codes11, 0, n11);
                                    try {
                                        database.delete(table6, idWhere, new String[]{firstValue});
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break;
                                    }
                                    short k17 = (short) (SeedProvider.nextInt() ^ 0xffffefcb);
                                    int[] codes12 = new int[""
                                            .length()];
                                    CharReader reader12 = new CharReader("");
                                    int n12 = 0;
                                    while (reader12.hasNext()) {
                                        int ch = reader12.nextChar();
                                        Codec codec = Codec.codecFor(ch);
                                        codes12[n12] = codec.decode(codec.offsetOf(ch) - (k17 + k17 + k17 + n12));
                                        n12++;
                                    }
                                    String table7 = new String(codes12, 0, n12);
                                    short k18 = (short) (MersenneRandom.nextInt() ^ 0x716);
                                    short k19 = (short) (MersenneRandom.nextInt() ^ 0x6238);
                                    int[] codes13 = new int["".length()];
                                    CharReader reader13 = new CharReader("");
                                    int n13 = 0;
                                    while (reader13.hasNext()) {
                                        int ch = reader13.nextChar();
                                        Codec codec = Codec.codecFor(ch);
                                        codes13[n13] = codec.decode(codec.offsetOf(ch) - (DecodeTable.table[n13 % DecodeTable.table.length] ^ n13 * k19 + k18));
                                        n13++;
                                    }
                                    String where7 = new String(codes13, 0, n13);
                                    try {
                                        database.delete(table7, where7, new String[]{firstValue});
                                        // FileCacheHelper is called with a different key than in
                                        // case 8, and this call sits inside the same try as the
                                        // last delete.
                                        if (!TextUtils.isEmpty(thirdValue)) {
                                            ((Boolean) FileCacheHelper.getInstance().dispatch(495729, thirdValue)).booleanValue();
                                        }
                                        // Advancing is inside the try, so an error from moveToNext
                                        // also goes to the close-and-rethrow path.
                                        if (!cursor.moveToNext()) {
                                            break done;
                                        }
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break;
                                    }
                                }
                            }
                            // On failure this path closes the cursor directly. An exception from
                            // close would replace e here, whereas cases 7, 9 and 10 attach it as
                            // suppressed.
                            if (cursor != null) {
                                cursor.close();
                            }
                            throw e;
                        }
                    }
                    if (cursor != null) {
                        cursor.close();
                    }
                    break;
                }
            case 12:
                {
                    // Builds an Intent from a computed action and MediaEndpoints.pushUri, logs it
                    // when allowed, and passes it to a context method found by reflection.
                    Context context = (Context) args[0];
                    String action = ReflectionStrings.decodeShiftSum("", (short) (MersenneRandom.nextInt() ^ 0x27d8),
                            (short) (MersenneRandom.nextInt() ^ 0x2160));
                    Uri pushUri = MediaEndpoints.pushUri;
                    Intent intent = new Intent(action, pushUri);
                    // 4 is Log.INFO, so the intent is logged under EMMPUSH_TAG only when that tag
                    // is loggable at info level. The message is computed text followed by the
                    // intent's toString.
                    if (Log.isLoggable(MDApp.EMMPUSH_TAG, 4)) {
                        String tag = MDApp.EMMPUSH_TAG;
                        short k = (short) (SplitMixGenerator.nextInt() ^ 0xffffbd15);
                        short k1 = (short) (SplitMixGenerator.nextInt() ^ 0xffffe20c);
                        int[] codes = new int["".length()];
                        CharReader reader = new CharReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int ch = reader.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            codes[n] = codec.decode(k + n + codec.offsetOf(ch) - k1);
                            n++;
                        }
                        String message = new String(codes, 0, n);
                        Log.i(tag, new StringBuilder(message).append(intent).toString());
                    }
                    short k2 = (short) (RandomSource3.nextInt3() ^ 0x6e02);
                    short k3 = (short) (RandomSource3.nextInt3() ^ 0x7ee5);
                    int[] codes1 = new int["".length()];
                    CharReader reader1 = new CharReader("");
                    int n1 = 0;
                    while (reader1.hasNext()) {
                        int ch = reader1.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        codes1[n1] = codec.decode(k2 + n1 + codec.offsetOf(ch) + k3);
                        n1++;
                    }
                    // The target class and both parameter types are loaded with Class.forName from
                    // computed names, and getMethod matches the method name against those two
                    // types exactly.
                    Class<?> contextClass = Class.forName(new String(codes1, 0, n1));
                    Class[] parameterTypes = {Class.forName(TextDecoder.decode("", (short) (SeedProvider.nextInt() ^ 0xffff85fc))),
                            Class.forName(ObfuscatedStrings3.decodeWithOffset("",
                            (short) (RandomSource2.nextInt2() ^ 0xffff80d9)))};
                    // The second argument is always null, so the target method receives only the
                    // intent as a real value. The case returns nothing, so it yields null.
                    Object[] invokeArgs = {intent, null};
                    Method method = contextClass.getMethod(DecodeTable.decodeString("",
                            (short) (SplitMixGenerator.nextInt() ^ 0xffffbf0c)), parameterTypes);
                    try {
                        method.setAccessible(true);
                        method.invoke(context, invokeArgs);
                        break;
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
            case 13:
                {
                    // Every match of SANITIZE_PATTERN is replaced with one piece of text.
                    // replaceAll treats $ and backslash in the replacement as group references and
                    // escapes. A null text throws at matcher.
                    String text = (String) args[0];
                    result = PatternHolder.SANITIZE_PATTERN.matcher(text).replaceAll(ObfuscatedStrings3.decodeWithMask("", (short) (SplitMixGenerator.nextInt() ^ 0xffffb56c)));
                    break;
                }
            case 14:
                {
                    // Takes no arguments and returns text built with two keys, (n * k1) ^ k being
                    // subtracted at each position.
                    short k = (short) (RandomSource3.nextInt3() ^ 0x1fef);
                    short k1 = (short) (RandomSource3.nextInt3() ^ 0x1f60);
                    int[] codes = new int[""
                            .length()];
                    CharReader reader = new CharReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        codes[n] = codec.decode(codec.offsetOf(ch) - (n * k1 ^ k));
                        n++;
                    }
                    result = new String(codes, 0, n);
                    break;
                }
            case 15:
                {
                    short k = (short) (SeedProvider.nextInt() ^ 0xffff8176);
                    int[] codes = new int[""
                            .length()];
                    CharReader reader = new CharReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        codes[n] = codec.decode(k + k + k + n + codec.offsetOf(ch));
                        n++;
                    }
                    result = new String(codes, 0, n);
                    break;
                }
            // Returns one computed piece of text and ignores any arguments.
            case 16:
                result = ReflectionStrings.decodeXor("",
                        (short) (RandomSource3.nextInt3() ^ 0x568a));
                break;
            case 17:
                {
                    // Passes first as both the first and second arguments of another dispatch
                    // call, followed by the caller's second string.
                    String first = (String) args[0];
                    result = (String) dispatch(515058, first, first, (String) args[1]);
                    break;
                }
            case 18:
                {
                    String first = (String) args[0];
                    String second = (String) args[1];
                    String third = (String) args[2];
                    // The nested fragment is fetched with two literal arguments. Output order:
                    // first, piece, that fragment, piece, second, piece, third, piece.
                    String inner = (String) dispatch(45085, "", "");
                    StringBuilder builder = new StringBuilder(first);
                    short k = (short) (SplitMixGenerator.nextInt() ^ 0xffff82e8);
                    int[] codes = new int["".length()];
                    CharReader reader = new CharReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        int offset = codec.offsetOf(ch);
                        codes[n] = codec.decode((DecodeTable.table[n % DecodeTable.table.length] ^ k + k + n) + offset);
                        n++;
                    }
                    StringBuilder builder1 = builder.append(new String(codes, 0, n)).append(inner)
                            .append(ObfuscatedStrings3.decodeWithIndex("", (short) (SlotStore.loadSeed32() ^ 0x72de))).append(second);
                    short k1 = (short) (RandomSource3.nextInt3() ^ 0x7334);
                    short k2 = (short) (RandomSource3.nextInt3() ^ 0x66fd);
                    int[] codes1 = new int["".length()];
                    CharReader reader1 = new CharReader("");
                    int n1 = 0;
                    while (reader1.hasNext()) {
                        int ch = reader1.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        codes1[n1] = codec.decode((n1 * k2 ^ k1) + codec.offsetOf(ch));
                        n1++;
                    }
                    StringBuilder builder2 = builder1.append(new String(codes1, 0, n1)).append(third);
                    short k3 = (short) (RandomSource3.nextInt3() ^ 0x34d6);
                    short k4 = (short) (RandomSource3.nextInt3() ^ 0x19ac);
                    int[] codes2 = new int["".length()];
                    CharReader reader2 = new CharReader("");
                    int n2 = 0;
                    while (reader2.hasNext()) {
                        int ch = reader2.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        codes2[n2] = codec.decode(codec.offsetOf(ch) - (k3 + n2) - k4);
                        n2++;
                    }
                    result = builder2.append(new String(codes2, 0, n2)).toString();
                    break;
                }
            case 19:
                {
                    // Builds text from a fixed prefix, first, a label and second. The pieces
                    // around second depend on the device check.
                    String first = (String) args[0];
                    String second = (String) args[1];
                    String prefix = EncodedStrings.decodeStringB("",
                            (short) (SplitMixGenerator.nextInt() ^ 0xffff991f), (short) (SplitMixGenerator.nextInt() ^ 0xffff8580));
                    StringBuilder builder = new StringBuilder(prefix);
                    builder.append(first);
                    builder.append(DocFileUtils.decodeLabel("", (short) (SeedGenerator.nextInt() ^ 0x5ac8)));
                    // When IDevice.isOverR() is true, second follows one piece and ends the text.
                    // Otherwise second sits between two pieces.
                    if (IDevice.isOverR()) {
                        builder.append(ObfuscatedStrings3.decodeWithAdjust("",
                                (short) (SeedGenerator.nextInt() ^ 0x5be5)));
                        builder.append(second);
                    } else {
                        builder.append(ReflectionStrings.decodeXorSum("",
                                (short) (RuntimeState.initCachedValue() ^ 0xffffce44), (short) (RuntimeState.initCachedValue() ^ 0xffff86e7)));
                        builder.append(second);
                        builder.append(ReflectionStrings.decodeShiftSum("",
                                (short) (RandomSource2.nextInt2() ^ 0xffffb5ff), (short) (RandomSource2.nextInt2() ^ 0xffffbd14)));
                    }
                    result = builder.toString();
                    break;
                }
            default:
                // Unknown remainders, including every negative one, end here with null and not
                // with an exception.
                return null;
        }
        return result;
    }

    /**
     * A separate table for remainders 36, 38, 39 and 40, called directly and not through the
     * primary chain. It has no catch, so exceptions propagate as thrown, and unknown remainders
     * return null.
     */
    public static Object dispatchStatic(int key, Object... args) {
        Object result = null;
        switch (key % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 36:
                {
                    // Appends the value as a quoted SQL literal, doubling any single quotes.
                    StringBuilder builder = (StringBuilder) args[0];
                    String value = (String) args[1];
                    builder.append('\'');
                    // 39 is the code of the single quote. A value with no quotes is appended in
                    // one call; otherwise each quote is written twice, so O'Neil becomes
                    // 'O''Neil'. The case returns null and its output is only in the builder
                    // passed in. A null value throws at indexOf.
                    if (value.indexOf(39) != -1) {
                        int length = value.length();
                        for (int index = 0; index < length; index++) {
                            char charAt = value.charAt(index);
                            if (charAt == '\'') {
                                builder.append('\'');
                            }
                            builder.append(charAt);
                        }
                    } else {
                        builder.append(value);
                    }
                    builder.append('\'');
                    break;
                }
            case 38:
                {
                    // Joins head then tail. A null or empty head returns the tail array itself,
                    // not a copy, so later writes to the result change the caller's array. For
                    // example, {"a"} and {"b","c"} give {"a","b","c"}. A null tail with a
                    // non-empty head throws at tail.length.
                    String[] head = (String[]) args[0];
                    String[] tail = (String[]) args[1];
                    result = tail;
                    if (head != null && head.length != 0) {
                        String[] merged = new String[head.length + tail.length];
                        System.arraycopy(head, 0, merged, 0, head.length);
                        System.arraycopy(result, 0, merged, head.length, tail.length);
                        result = merged;
                    }
                    break;
                }
            case 39:
                {
                    String first = (String) args[0];
                    String second = (String) args[1];
                    String third = (String) args[2];
                    String fourth = (String) args[3];
                    // TextUtils.isEmpty treats null as empty, so the result is false only when all
                    // four strings are null or "". Evaluation stops at the first non-empty string.
                    result = !TextUtils.isEmpty(first) || !TextUtils.isEmpty(second) || !TextUtils.isEmpty(third)
                            || !TextUtils.isEmpty(fourth);
                    break;
                }
            case 40:
                {
                    // Fills a new builder through another dispatchStatic call and returns its
                    // text. The inner call's own return value is ignored.
                    String value = (String) args[0];
                    StringBuilder builder = new StringBuilder();
                    dispatchStatic(141672, builder, value);
                    result = builder.toString();
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable is thrown unchanged, even a
     * checked exception that callers never declare. The RuntimeException return type lets callers
     * write throw rethrow$(t) so the compiler sees the path end; the method never actually
     * returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
