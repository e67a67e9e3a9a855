/*
 * Turns a CheckoutPayload's lists and fields into ContentValues rows, and writes contact, group
 * and related rows through ContentResolver queries, updates, deletes and batches. Integer
 * operation codes are reduced modulo a seed-derived divisor and then routed. Instances go through
 * dispatch; static callers go through execute and then executeSecondary. Unmatched codes end in
 * ContactLoader2's keep or in a null result. The build*Rows methods append ContentRecord entries
 * to a shared list whose order buildAllRows fixes, and the insert paths turn that list into one
 * operation batch. Resolvers come from reflective no-argument calls on the application context,
 * and most column names, selections and log texts are decoded at run time.
 */
package app.ui;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;

public class ContactSyncHelper extends ContactLoader2 {
    /**
     * These twelve keys are each assigned exactly once, in the static initializer at the end of
     * the class, from text decoded at class load. Because they are final statics, any failure
     * while decoding them fails class initialization rather than leaving a key null.
     */
    public static final String groupTitleKey;
    public static final String accountNameKey;
    public static final String rawContactIdKey;
    public static final String dataMimeKey;
    public static final String contactIdKey;
    public static final String displayNameKey;
    public static final String accountTypeKey;
    public static final String sourceIdKey;
    public static final String syncTimeKey;
    public static final String versionKey;
    public static final String dataValueKey;
    public static final String dataTypeKey;
    /**
     * Assigned a zero-length array in the static initializer. The membership test in
     * executeSecondary therefore finds no match for any input string, and adding titles means
     * filling this array there.
     */
    public static final String[] knownGroupTitles;
    /**
     * Holds the nine titles built at the end of the static initializer. The contact refresh path
     * in executeSecondary passes each one, in array order, to MailDataSource.updateRecord with -1
     * before it inserts any rows.
     */
    public static final String[] syncGroupTitles;

    /**
     * Public entry for instance-level operation codes. Every code, including unknown ones, is
     * handed to dispatch, whose default branch defers to ContactLoader2's keep with the reduced
     * code.
     */
    @Override
    public Object keep(int msg, Object... args) {
        return dispatch(msg, args);
    }

    // Routes an operation code to the handler for it, falling back to the parent class.
    private Object dispatch(int i, Object... os) {
        // The whole body is wrapped so that any Throwable, checked or not, leaves through
        // sneakyThrow. The checked exceptions raised by reflection and by the resolver calls
        // therefore need no declaration on keep.
        try {
            // Reduces the public code modulo a divisor built from DispatchSeed, so large codes
            // land on small case labels. Java's % keeps the sign of the dividend, so a positive
            // code gives a result from zero up to one less than the divisor's magnitude.
            int i1 = i % (0x2d86ed1b ^ DispatchSeed.get());
            // u is what the method returns after the switch. Both handled cases assign it before
            // any break, and the default branch returns directly, so u is never read unassigned.
            AttachmentInfo2 u;
            switch (i1) {
                case 10:
                    {
                        // os[0] is the String used as the selection argument throughout this case.
                        // The next statement unboxes os[1] and discards the value, but callers
                        // must still pass a non-null Integer there; otherwise a ClassCastException
                        // or NullPointerException is thrown before anything is logged.
                        String s = (String) os[0];
                        ((Integer) os[1]).intValue();
                        // u1 and u name the same SessionInfo object. Its fields are later written
                        // through both names. It is returned even when no row is found, in which
                        // case its fields keep their defaults.
                        SessionInfo u1 = new SessionInfo();
                        u = u1;
                        String s1 = MDApp.EMMPUSH_TAG;
                        short s2 = (short) (RotateSeed.get() ^ 0xfffffc48);
                        // The int array is sized by the source text's char count, while the reader
                        // yields whole code points, so a surrogate pair fills one slot from two
                        // chars. That is why the String is built from the filled count i2 rather
                        // than codes.length. Each code point is converted through the codec chosen
                        // for it, has an index-dependent offset removed, and is re-encoded.
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int i2 = 0;
                        while (reader.hasNext()) {
                            int i3 = reader.next();
                            GlyphCodec codec = GlyphCodec.of(i3);
                            // The XOR makes the offset vary with the index. For example, with a
                            // seed value of 5, index 0 subtracts 5, index 1 subtracts 4 and index
                            // 2 subtracts 7.
                            codes[i2] = codec.encode(codec.decode(i3) - (s2 ^ i2));
                            i2++;
                        }
                        String s3 = new String(codes, 0, i2);
                        // The first log entry for this case is the decoded prefix followed by the
                        // selection value, at level 3, under MDApp.EMMPUSH_TAG.
                        IMDLog.push(s1, new StringBuilder(s3).append(s).toString(), 3);
                        Context appContext = MDApp.getAppContext();
                        // Loads a class by a decoded name and fetches a public no-argument method
                        // on it. The method is invoked on the application context and its result
                        // is cast to ContentResolver, so the decoded names must resolve to a
                        // method that returns one, or the cast fails.
                        Class<?> c = Class.forName(LabelDecoder.unwrap("", (short) (RotateSeed.get() ^ 0xffffa010)));
                        Class[] cs = new Class[0];
                        Object[] os1 = new Object[0];
                        Method method = c.getMethod(KeyTable.decode("",
                                (short) (DispatchSeed.get() ^ 0xffffdd7b)), cs);
                        Object o;
                        try {
                            method.setAccessible(true);
                            o = method.invoke(appContext, os1);
                        } catch (InvocationTargetException e) {
                            // InvocationTargetException only wraps what the target method threw.
                            // Rethrowing the cause lets callers see that original exception
                            // instead of the reflective wrapper.
                            throw e.getCause();
                        }
                        ContentResolver resolver = (ContentResolver) o;
                        Uri uri = ContactsContract.Groups.CONTENT_URI;
                        // The projection has exactly one column, which is why the row value below
                        // is read with cursor.getString(0) rather than by name.
                        String[] ss = {LabelDecoder.unmask("", (short) (OffsetSeed.get() ^ 0x32f4))};
                        String[] ss1 = {s};
                        short s4 = (short) (XorSeed.get() ^ 0x30be);
                        short s5 = (short) (XorSeed.get() ^ 0x66e);
                        int[] codes1 = new int["".length()];
                        CodePointReader reader1 = new CodePointReader("");
                        int i3 = 0;
                        while (reader1.hasNext()) {
                            int i4 = reader1.next();
                            GlyphCodec codec = GlyphCodec.of(i4);
                            // Operator precedence matters here. i3 * s5 is computed first and then
                            // XORed with s4, so the offset is (index times s5) XOR s4. For s5 = 2
                            // and s4 = 1 at index 3, that is 6 XOR 1 = 7.
                            codes1[i3] = codec.encode(codec.decode(i4) - (i3 * s5 ^ s4));
                            i3++;
                        }
                        // This first query targets the Groups table, filtered by the decoded
                        // selection with s as its only argument. A null cursor skips the whole
                        // block and reaches the warning log after it.
                        Cursor cursor = resolver.query(uri, ss, new String(codes1, 0, i3), ss1, null);
                        if (cursor != null) {
                            // Only the first matching group row is used. If there is none, the
                            // cursor is closed and the SessionInfo is returned without any update
                            // being made.
                            if (cursor.moveToFirst()) {
                                String string = cursor.getString(0);
                                // The value read from the group row is put under key s6. The same
                                // s6 is reused later as the column name whose value is copied into
                                // u1.value.
                                ContentValues values = new ContentValues();
                                String s6 = ValueDecoder.decode("", (short) (RotateSeed.get() ^ 0xffffa50a));
                                values.put(s6, string);
                                Context appContext1 = MDApp.getAppContext();
                                Class<?> c1 = Class.forName(NameDecoder.unshift("",
                                        (short) (BaseSeed.get() ^ 0x411d)));
                                Class[] cs1 = new Class[0];
                                Object[] os2 = new Object[0];
                                short s7 = (short) (RotateSeed.get() ^ 0xffffda3e);
                                int[] codes2 = new int["".length()];
                                CodePointReader reader2 = new CodePointReader("");
                                int i4 = 0;
                                while (reader2.hasNext()) {
                                    int i5 = reader2.next();
                                    GlyphCodec codec = GlyphCodec.of(i5);
                                    int i6 = codec.decode(i5);
                                    // Here + binds tighter than ^, so the key entry is XORed with
                                    // (s7 + s7 + i4). KeyTable.KEY is indexed modulo its length,
                                    // so the key repeats for longer text. With a four-entry table,
                                    // index 5 uses entry 1.
                                    codes2[i4] = codec.encode((KeyTable.KEY[i4 % KeyTable.KEY.length] ^ s7 + s7 + i4) + i6);
                                    i4++;
                                }
                                Method method1 = c1.getMethod(new String(codes2, 0, i4), cs1);
                                Object o1;
                                try {
                                    method1.setAccessible(true);
                                    o1 = method1.invoke(appContext1, os2);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                ((ContentResolver) o1)
                                        .update(MediaEndpoints.uriEndpoint21, values,
                                        LabelDecoder.unshift("", (short) (XorSeed.get() ^ 0x23ff)), new String[]{s});
                                // The update above has already written the group value into
                                // uriEndpoint21 rows bound to s. A new resolver is obtained here
                                // for the read-back query.
                                Context appContext2 = MDApp.getAppContext();
                                Class<?> c2 = Class.forName(TextDecoder.decode("",
                                        (short) (BaseSeed.get() ^ 0x4756), (short) (BaseSeed.get() ^ 0x2c6b)));
                                Class[] cs2 = new Class[0];
                                Object[] os3 = new Object[0];
                                Method method2 = c2.getMethod(TokenDecoder.decode("",
                                        (short) (RotateSeed.get() ^ 0xffffb321), (short) (RotateSeed.get() ^ 0xffff83c2)), cs2);
                                Object o2;
                                try {
                                    method2.setAccessible(true);
                                    o2 = method2.invoke(appContext2, os3);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                ContentResolver resolver1 = (ContentResolver) o2;
                                // Reads back the endpoint just updated with a null projection, so
                                // all columns are present. Each field is then located by name
                                // through getColumnIndex.
                                Uri uri1 = MediaEndpoints.uriEndpoint21;
                                String[] ss2 = {s};
                                short s8 = (short) (OffsetSeed.get() ^ 0xa4e);
                                short s9 = (short) (OffsetSeed.get() ^ 0x4e7);
                                int[] codes3 = new int["".length()];
                                CodePointReader reader3 = new CodePointReader("");
                                int i5 = 0;
                                while (reader3.hasNext()) {
                                    int i6 = reader3.next();
                                    GlyphCodec codec = GlyphCodec.of(i6);
                                    int i7 = codec.decode(i6);
                                    // The offset combines the repeating key entry with s8 + s8 +
                                    // i5 * s9. Multiplication binds first, so for s9 = 3 at index
                                    // 2 the added term is 6.
                                    codes3[i5] = codec.encode((KeyTable.KEY[i5 % KeyTable.KEY.length] ^ s8 + s8 + i5 * s9) + i7);
                                    i5++;
                                }
                                Cursor cursor1 = resolver1.query(uri1, null, new String(codes3, 0, i5), ss2, null);
                                // Fields are copied only when the read-back query returns at least
                                // one row, and only the first row is used. If the cursor is empty,
                                // rawId, value, sourceId and extraValue stay at their defaults.
                                if (cursor1 != null && cursor1.getCount() > 0) {
                                    cursor1.moveToFirst();
                                    short s10 = (short) (SaltSeed.get() ^ 0xffffe47a);
                                    int[] codes4 = new int["".length()];
                                    CodePointReader reader4 = new CodePointReader("");
                                    int i6 = 0;
                                    while (reader4.hasNext()) {
                                        int i7 = reader4.next();
                                        GlyphCodec codec = GlyphCodec.of(i7);
                                        // The offset is twice the seed plus the index. For s10 = 4
                                        // at index 2, the term added is 10.
                                        codes4[i6] = codec.encode(s10 + s10 + i6 + codec.decode(i7));
                                        i6++;
                                    }
                                    // rawId is parsed with Integer.parseInt, so a null or
                                    // non-numeric cell throws NumberFormatException, which leaves
                                    // keep through sneakyThrow.
                                    u.rawId = Integer.parseInt(cursor1.getString(cursor1.getColumnIndex(new String(codes4, 0,
                                            i6))));
                                    // The value column is found by the same key s6 that was
                                    // written by the update, so u1.value reflects what the update
                                    // stored when that row matched.
                                    u1.value = cursor1.getString(cursor1.getColumnIndex(s6));
                                    u1.sourceId = cursor1.getString(cursor1.getColumnIndex(LabelDecoder.decode("",
                                            (short) (SaltSeed.get() ^ 0xffffec7a))));
                                    u1.extraValue = cursor1.getString(cursor1.getColumnIndex(NameDecoder.unmask("",
                                            (short) (DispatchSeed.get() ^ 0xffffd756), (short) (DispatchSeed.get() ^ 0xffffe4f4))));
                                }
                                // cursor1 and the earlier group cursor are closed separately, each
                                // once, on this path.
                                if (cursor1 != null) {
                                    cursor1.close();
                                }
                            }
                            // Closing the group cursor and breaking here means the warning log
                            // below runs only when the Groups query returned no cursor at all.
                            cursor.close();
                            break;
                        }
                        // Reached only when the Groups query returned null. A level 4 log is
                        // written and the still-empty SessionInfo is returned.
                        String s6 = MDApp.EMMPUSH_TAG;
                        short s7 = (short) (ShiftSeed.get() ^ 0xffffab4a);
                        short s8 = (short) (ShiftSeed.get() ^ 0xffffa9c7);
                        int[] codes2 = new int[""
                                .length()];
                        CodePointReader reader2 = new CodePointReader("");
                        int i4 = 0;
                        while (reader2.hasNext()) {
                            int i5 = reader2.next();
                            GlyphCodec codec = GlyphCodec.of(i5);
                            // The offset here is (s7 + index) minus s8. For s7 = 10, s8 = 3 at
                            // index 1, the net amount subtracted is 8.
                            codes2[i4] = codec.encode(codec.decode(i5) - (s7 + i4) + s8);
                            i4++;
                        }
                        IMDLog.push(s6, new String(codes2, 0, i4), 4);
                        break;
                    }
                case 11:
                    {
                        // Case 11 creates a new CheckoutPayload and passes it, together with the
                        // String from os[0], through nine keep calls in a fixed order. Each call
                        // receives the same payload object, so anything an earlier step stores on
                        // it is visible to the later ones.
                        String s = (String) os[0];
                        u = new CheckoutPayload();
                        String s1 = MDApp.EMMPUSH_TAG;
                        short s2 = (short) (ShiftSeed.get() ^ 0xffffdb70);
                        short s3 = (short) (ShiftSeed.get() ^ 0xffff8ff4);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int i2 = 0;
                        while (reader.hasNext()) {
                            int i3 = reader.next();
                            GlyphCodec codec = GlyphCodec.of(i3);
                            // The offset is s2 + index - s3, applied as an addition. For s2 = 7,
                            // s3 = 2 at index 0, it adds 5.
                            codes[i2] = codec.encode(s2 + i2 + codec.decode(i3) - s3);
                            i2++;
                        }
                        IMDLog.push(s1, new String(codes, 0, i2), 3);
                        // These calls re-enter keep, so each code is reduced by the same modulus.
                        // Each code is handled by a case here or in ContactLoader2. They run
                        // strictly in the order written, and an exception in one stops the rest.
                        keep(57946, s, u);
                        keep(553674, s, u);
                        keep(463543, s, u);
                        keep(637363, s, u);
                        keep(57950, s, u);
                        keep(534356, s, u);
                        keep(618057, s, u);
                        keep(347657, s, u);
                        keep(263961, s, u);
                        break;
                    }
                default:
                    // The already-reduced code i1 is passed to the parent, not the caller's
                    // original i.
                    return super.keep(i1, os);
            }
            // Reached only from cases 10 and 11, which both assign u. The populated or empty
            // payload is returned to the keep caller.
            return u;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * For each entry of contact.photos, builds one ContentValues row and appends it with a type
     * code. A null list adds nothing. Each row holds a fixed decoded pair, a 1/0 flag for the
     * entry value matching a decoded constant, a second flag that also needs contact.keep(270401)
     * to be true, the entry number, and a code chosen from the subtype.
     */
    public static void buildPhoneRows(CheckoutPayload contact, ArrayList<ContentRecord> ops) throws Throwable {
        if (contact.photos != null) {
            for (int i = 0; i < contact.photos.size(); i++) {
                ContentValues values = new ContentValues();
                short s = (short) (XorSeed.get() ^ 0x663b);
                short s1 = (short) (XorSeed.get() ^ 0x6272);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int i1 = 0;
                while (reader.hasNext()) {
                    int i2 = reader.next();
                    GlyphCodec codec = GlyphCodec.of(i2);
                    // Subtracts (s + index) and then s1. For s = 4, s1 = 1 at index 2, the total
                    // removed is 7.
                    codes[i1] = codec.encode(codec.decode(i2) - (s + i1) - s1);
                    i1++;
                }
                String s2 = new String(codes, 0, i1);
                short s3 = (short) (OffsetSeed.get() ^ 0x7256);
                short s4 = (short) (OffsetSeed.get() ^ 0x65ba);
                int[] codes1 = new int["".length()];
                CodePointReader reader1 = new CodePointReader("");
                int i2 = 0;
                while (reader1.hasNext()) {
                    int i3 = reader1.next();
                    GlyphCodec codec = GlyphCodec.of(i3);
                    int i4 = codec.decode(i3);
                    // The key entry is XORed with s3 + s3 + i2 * s4. The multiplication is done
                    // first, so for s4 = 2 at index 3 the index contributes 6.
                    codes1[i2] = codec.encode((KeyTable.KEY[i2 % KeyTable.KEY.length] ^ s3 + s3 + i2 * s4) + i4);
                    i2++;
                }
                String s5 = new String(codes1, 0, i2);
                // The s2/s5 pair is set first, so every row from this method starts with the same
                // entry. s5 is also passed as the ContentRecord's second argument.
                execute(560135, values, s2, s5);
                String value = contact.photos.get(i).value;
                String s6 = KeyDecoder.unmask("", (short) (DispatchSeed.get() ^ 0xffffa03d));
                // s6 is kept in a local and reused for the second comparison, so both flags test
                // the entry value against the same decoded constant.
                int equals = s6.equals(value) ? 1 : 0;
                short s7 = (short) (BaseSeed.get() ^ 0x28c8);
                int[] codes2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int i3 = 0;
                while (reader2.hasNext()) {
                    int i4 = reader2.next();
                    GlyphCodec codec = GlyphCodec.of(i4);
                    // The offset is three times the seed plus the index. For s7 = 2 at index 1, it
                    // subtracts 7.
                    codes2[i3] = codec.encode(codec.decode(i4) - (s7 + s7 + s7 + i3));
                    i3++;
                }
                execute(573010, values, new String(codes2, 0, i3), equals);
                boolean equals1 = s6.equals(contact.photos.get(i).value);
                int i4 = 1;
                // Because && short-circuits, contact.keep(270401) runs only when the value
                // matches; an unmatched value gives 0 without calling keep. The result is cast to
                // Boolean and unboxed, so it must be non-null.
                int i5 = equals1 && ((Boolean) contact.keep(270401)).booleanValue() ? 1 : 0;
                execute(573010, values,
                        NameDecoder.unmask("", (short) (XorSeed.get() ^ 0x2e99),
                        (short) (XorSeed.get() ^ 0x1611)), i5);
                // The entry's number is passed with its own decoded key, through the same code
                // used for the other string values.
                String s8 = contact.photos.get(i).number;
                execute(560135, values,
                        NameDecoder.decode("", (short) (MixSeed.get() ^ 0x3758), (short) (MixSeed.get() ^ 0x4e7e)), s8);
                String s9 = contact.photos.get(i).subtype;
                short s10 = (short) (RotateSeed.get() ^ 0xffff9ab0);
                short s11 = (short) (RotateSeed.get() ^ 0xffff8992);
                int[] codes3 = new int["".length()];
                CodePointReader reader3 = new CodePointReader("");
                int i6 = 0;
                while (reader3.hasNext()) {
                    int i7 = reader3.next();
                    GlyphCodec codec = GlyphCodec.of(i7);
                    codes3[i6] = codec.encode(s10 + i6 + codec.decode(i7) - s11);
                    i6++;
                }
                // Type code selection works as follows: 1 when the subtype equals the first
                // decoded constant, 2 for the second, 4 for the third, and 3 otherwise. equals is
                // called on the decoded string, so a null subtype matches nothing and ends at 3.
                if (!new String(codes3, 0, i6).equals(s9)) {
                    short s12 = (short) (XorSeed.get() ^ 0x4680);
                    short s13 = (short) (XorSeed.get() ^ 0x72b);
                    int[] codes4 = new int["".length()];
                    CodePointReader reader4 = new CodePointReader("");
                    int i7 = 0;
                    while (reader4.hasNext()) {
                        int i8 = reader4.next();
                        GlyphCodec codec = GlyphCodec.of(i8);
                        codes4[i7] = codec.encode(s12 + i7 + codec.decode(i8) + s13);
                        i7++;
                    }
                    if (new String(codes4, 0, i7).equals(s9)) {
                        i4 = 2;
                    } else {
                        String s14 = contact.photos.get(i).subtype;
                        short s15 = (short) (MixSeed.get() ^ 0xd9d);
                        int[] codes5 = new int["".length()];
                        CodePointReader reader5 = new CodePointReader("");
                        int i8 = 0;
                        while (reader5.hasNext()) {
                            int i9 = reader5.next();
                            GlyphCodec codec = GlyphCodec.of(i9);
                            codes5[i8] = codec.encode(codec.decode(i9) - (s15 ^ i8));
                            i8++;
                        }
                        // The third constant is compared against a fresh read of the same subtype
                        // field, so the result is the same as comparing against s9.
                        if (new String(codes5, 0, i8).equals(s14)) {
                            i4 = 4;
                        } else {
                            i4 = 3;
                        }
                    }
                }
                // The chosen type code is written under a key decoded after the selection.
                execute(573010, values, LabelDecoder.unwrap("", (short) (SaltSeed.get() ^ 0xffffbd8e)), i4);
                // The same type code goes into the values and onto the ContentRecord, next to s5,
                // so the record carries it separately from the map.
                ops.add(new ContentRecord(values, s5, i4));
            }
        }
    }

    /**
     * For each entry of contact.options, converts its value from one date pattern to another and
     * appends a row. Entries whose value fails to parse are skipped with a printed stack trace, so
     * the output can be shorter than the list. Each row also gets a 1/0 flag for the label
     * matching a constant, and a type code of 1 or 3.
     */
    public static void buildEmailRows(CheckoutPayload contact, ArrayList<ContentRecord> ops) throws Throwable {
        if (contact.options != null) {
            // Both formats are built once per call and reused for every entry. They are local to
            // this call, so no other thread uses them.
            DateFormat format = new SimpleDateFormat(KeyTable.decode("",
                    (short) (DispatchSeed.get() ^ 0xffffe4cb)));
            // format1 is the output pattern; format, above, is the input pattern used to parse.
            DateFormat format1 = new SimpleDateFormat(LabelDecoder.unmask("", (short) (MixSeed.get() ^ 0x240f)));
            for (int i = 0; i < contact.options.size(); i++) {
                ContentValues values = new ContentValues();
                String value = contact.options.get(i).value;
                String s;
                try {
                    // parse reads the entry value with the first pattern and format writes it with
                    // the second. Only ParseException is caught here; any other exception from
                    // parsing leaves the method.
                    s = format1.format(format.parse(value));
                    if (s == null) {
                        continue;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    continue;
                }
                short s1 = (short) (XorSeed.get() ^ 0x3367);
                short s2 = (short) (XorSeed.get() ^ 0x2487);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int i1 = 0;
                while (reader.hasNext()) {
                    int i2 = reader.next();
                    GlyphCodec codec = GlyphCodec.of(i2);
                    // (index times s2) is XORed with s1 before subtracting, since * binds tighter
                    // than ^. For s2 = 3, s1 = 1 at index 2, that is 6 XOR 1 = 7.
                    codes[i1] = codec.encode(codec.decode(i2) - (i1 * s2 ^ s1));
                    i1++;
                }
                String s3 = new String(codes, 0, i1);
                String s4 = ValueDecoder.decode("",
                        (short) (SaltSeed.get() ^ 0xffff92d1));
                // The s3/s4 pair starts every row from this method, and s4 is also the record's
                // second constructor argument.
                execute(560135, values, s3, s4);
                // The reformatted date text is stored under its own decoded key. It was already
                // checked to be non-null before this point.
                execute(560135, values, NameDecoder.unshift("", (short) (DispatchSeed.get() ^ 0xffffe4b2)), s);
                String label = contact.options.get(i).label;
                short s5 = (short) (DispatchSeed.get() ^ 0xffffe900);
                int[] codes1 = new int["".length()];
                CodePointReader reader1 = new CodePointReader("");
                int i2 = 0;
                while (reader1.hasNext()) {
                    int i3 = reader1.next();
                    GlyphCodec codec = GlyphCodec.of(i3);
                    int i4 = codec.decode(i3);
                    // The repeating key entry is XORed with s5 + s5 + i2. With a table of length
                    // 3, index 4 uses entry 1.
                    codes1[i2] = codec.encode((KeyTable.KEY[i2 % KeyTable.KEY.length] ^ s5 + s5 + i2) + i4);
                    i2++;
                }
                // The flag is 1 only when the entry label equals the decoded constant exactly. A
                // null label gives 0.
                int equals = new String(codes1, 0, i2).equals(label) ? 1 : 0;
                execute(573010, values, LabelDecoder.unshift("", (short) (SaltSeed.get() ^ 0xffff96cd)), equals);
                String s6 = contact.options.get(i).type;
                boolean equals1 = TextDecoder.decode("", (short) (XorSeed.get() ^ 0x1957),
                        (short) (XorSeed.get() ^ 0x5c5f)).equals(s6);
                int i3 = 1;
                // There are only two outcomes: 3 when the type fails the first constant but equals
                // the second, and 1 otherwise, including a null type.
                if (!equals1) {
                    short s7 = (short) (MixSeed.get() ^ 0x1aac);
                    short s8 = (short) (MixSeed.get() ^ 0x4a09);
                    int[] codes2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int i4 = 0;
                    while (reader2.hasNext()) {
                        int i5 = reader2.next();
                        GlyphCodec codec = GlyphCodec.of(i5);
                        codes2[i4] = codec.encode(codec.decode(i5) - (s7 + i4) - s8);
                        i4++;
                    }
                    if (new String(codes2, 0, i4).equals(s6)) {
                        i3 = 3;
                    }
                }
                execute(573010, values, ValueDecoder.unmask("", (short) (BaseSeed.get() ^ 0x2299), (short) (BaseSeed.get() ^ 0x75cc)), i3);
                // The record is constructed with the same s4 pair value and type code that were
                // put into the map.
                ops.add(new ContentRecord(values, s4, i3));
            }
        }
    }

    /**
     * For each entry of contact.attachments, appends a row holding a fixed decoded pair, the entry
     * number, two flags for the value, and a subtype-derived type code. A null list adds nothing.
     */
    public static void buildAddressRows(CheckoutPayload contact, ArrayList<ContentRecord> ops) throws Throwable {
        if (contact.attachments != null) {
            for (int i = 0; i < contact.attachments.size(); i++) {
                ContentValues values = new ContentValues();
                String s = ValueDecoder.unmask("", (short) (MixSeed.get() ^ 0x4c41), (short) (MixSeed.get() ^ 0x21fb));
                short s1 = (short) (OffsetSeed.get() ^ 0x26ca);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int i1 = 0;
                while (reader.hasNext()) {
                    int i2 = reader.next();
                    GlyphCodec codec = GlyphCodec.of(i2);
                    // The offset is twice the seed plus the index, added to the decoded value. For
                    // s1 = 5 at index 1, that is 11.
                    codes[i1] = codec.encode(s1 + s1 + i1 + codec.decode(i2));
                    i1++;
                }
                String s2 = new String(codes, 0, i1);
                execute(560135, values, s, s2);
                String s3 = contact.attachments.get(i).number;
                // The entry number is stored directly. Nothing in this method checks it for null
                // or empty.
                execute(560135, values, LabelDecoder.decode("", (short) (DispatchSeed.get() ^ 0xffffb10b)), s3);
                String value = contact.attachments.get(i).value;
                short s4 = (short) (OffsetSeed.get() ^ 0x7d0e);
                short s5 = (short) (OffsetSeed.get() ^ 0x41);
                int[] codes1 = new int["".length()];
                CodePointReader reader1 = new CodePointReader("");
                int i2 = 0;
                while (reader1.hasNext()) {
                    int i3 = reader1.next();
                    GlyphCodec codec = GlyphCodec.of(i3);
                    // Here the subtracted amount is the key entry XOR (i2 * s5 + s4), with the
                    // product computed first. For s5 = 2, s4 = 1 at index 3, the right side is 7.
                    codes1[i2] = codec.encode(codec.decode(i3) - (KeyTable.KEY[i2 % KeyTable.KEY.length] ^ i2 * s5 + s4));
                    i2++;
                }
                String s6 = new String(codes1, 0, i2);
                // s6 is computed once and compared twice, so the plain flag and the keep-gated
                // flag use the same constant.
                int equals = s6.equals(value) ? 1 : 0;
                short s7 = (short) (ShiftSeed.get() ^ 0xffffc66d);
                short s8 = (short) (ShiftSeed.get() ^ 0xffffde64);
                int[] codes2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int i3 = 0;
                while (reader2.hasNext()) {
                    int i4 = reader2.next();
                    GlyphCodec codec = GlyphCodec.of(i4);
                    codes2[i3] = codec.encode(codec.decode(i4) - (s7 + i3) + s8);
                    i3++;
                }
                execute(573010, values, new String(codes2, 0, i3), equals);
                boolean equals1 = s6.equals(contact.attachments.get(i).value);
                int i4 = 1;
                // contact.keep(70824) is evaluated only when the value matches, and its Boolean
                // result must be non-null to unbox.
                int i5 = equals1 && ((Boolean) contact.keep(70824)).booleanValue() ? 1 : 0;
                execute(573010, values,
                        TextDecoder.unmask("", (short) (SaltSeed.get() ^ 0xffffb3d3), (short) (SaltSeed.get() ^ 0xffff90a8)), i5);
                String s9 = contact.attachments.get(i).subtype;
                // Subtype mapping follows test order. The FieldDecoder constant keeps 1; the next
                // constants give 3, 2, 13, 5 and 4 in turn; anything else, including null, becomes
                // 7. For example, a subtype equal only to the fifth constant tested gets 5.
                if (!FieldDecoder.decode("", (short) (ShiftSeed.get() ^ 0xffff9706), (short) (ShiftSeed.get() ^ 0xffff9f33)).equals(s9)) {
                    short s10 = (short) (BaseSeed.get() ^ 0x750b);
                    int[] codes3 = new int["".length()];
                    CodePointReader reader3 = new CodePointReader("");
                    int i6 = 0;
                    while (reader3.hasNext()) {
                        int i7 = reader3.next();
                        GlyphCodec codec = GlyphCodec.of(i7);
                        codes3[i6] = codec.encode(codec.decode(i7) - (s10 ^ i6));
                        i6++;
                    }
                    if (new String(codes3, 0, i6).equals(s9)) {
                        i4 = 3;
                    } else if (LabelDecoder.unwrap("", (short) (BaseSeed.get() ^ 0x7503)).equals(s9)) {
                        i4 = 2;
                    } else if (KeyTable.decode("", (short) (SaltSeed.get() ^ 0xfffff063)).equals(s9)) {
                        i4 = 13;
                    } else {
                        short s11 = (short) (SaltSeed.get() ^ 0xffffa295);
                        int[] codes4 = new int["".length()];
                        CodePointReader reader4 = new CodePointReader("");
                        int i7 = 0;
                        while (reader4.hasNext()) {
                            int i8 = reader4.next();
                            GlyphCodec codec = GlyphCodec.of(i8);
                            codes4[i7] = codec.encode(codec.decode(i8) - (s11 + s11 + i7));
                            i7++;
                        }
                        if (new String(codes4, 0, i7).equals(s9)) {
                            i4 = 5;
                        } else if (PathDecoder.decode("", (short) (DispatchSeed.get() ^ 0xffffb695),
                                (short) (DispatchSeed.get() ^ 0xffff801e)).equals(s9)) {
                            i4 = 4;
                        } else {
                            i4 = 7;
                        }
                    }
                }
                short s10 = (short) (OffsetSeed.get() ^ 0x48f1);
                int[] codes3 = new int["".length()];
                CodePointReader reader3 = new CodePointReader("");
                int i6 = 0;
                while (reader3.hasNext()) {
                    int i7 = reader3.next();
                    GlyphCodec codec = GlyphCodec.of(i7);
                    // Three times the seed plus the index is added. For s10 = 2 at index 0, that
                    // is 6.
                    codes3[i6] = codec.encode(s10 + s10 + s10 + i6 + codec.decode(i7));
                    i6++;
                }
                // The type-code key is decoded only after the mapping is settled, and the code is
                // stored both in the values and on the ContentRecord.
                execute(573010, values, new String(codes3, 0, i6), i4);
                ops.add(new ContentRecord(values, s2, i4));
            }
        }
    }

    /**
     * Always appends exactly one row with record code -1, even when every name field is empty.
     * displayName always goes under one key. The remaining name keys depend on whether givenName,
     * contactName and nickname are all empty.
     */
    public static void buildNoteRows(CheckoutPayload contact, ArrayList<ContentRecord> ops) throws Throwable {
        ContentValues values = new ContentValues();
        String s = NameDecoder.unshift("", (short) (XorSeed.get() ^ 0x71e7));
        String s1 = KeyDecoder.decode("",
                (short) (OffsetSeed.get() ^ 0x412f));
        execute(560135, values, s, s1);
        // displayName is written under its own key before any branching, so it is present in both
        // branches below.
        execute(560135, values, LabelDecoder.unshift("", (short) (DispatchSeed.get() ^ 0xffffe5b6)), contact.displayName);
        boolean empty = TextUtils.isEmpty(contact.givenName);
        short s2 = (short) (ShiftSeed.get() ^ 0xfffffe1c);
        short s3 = (short) (ShiftSeed.get() ^ 0xffffb63a);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasNext()) {
            int i1 = reader.next();
            GlyphCodec codec = GlyphCodec.of(i1);
            // (i * s3) is XORed with s2 and added. For s3 = 2, s2 = 1 at index 2, that is 4 XOR 1
            // = 5.
            codes[i] = codec.encode((i * s3 ^ s2) + codec.decode(i1));
            i++;
        }
        String s4 = new String(codes, 0, i);
        // When all three fields are empty, displayName is stored under s4 as well. If any one of
        // them is non-empty, all three are passed on, empty ones included, and displayName is not
        // copied to s4.
        if (empty && TextUtils.isEmpty(contact.contactName) && TextUtils.isEmpty(contact.nickname)) {
            execute(560135, values, s4, contact.displayName);
        } else {
            execute(560135, values, s4, contact.givenName);
            execute(560135, values, TokenDecoder.decode("", (short) (ShiftSeed.get() ^ 0xffff9fec), (short) (ShiftSeed.get() ^ 0xffffa01d)), contact.contactName);
            execute(560135, values, ValueDecoder.unmask("", (short) (DispatchSeed.get() ^ 0xffff82b3), (short) (DispatchSeed.get() ^ 0xffffd358)), contact.nickname);
        }
        // The record code -1 marks this single row, unlike the per-entry rows, which carry a type
        // code.
        ops.add(new ContentRecord(values, s1, -1));
    }

    /**
     * For each entry of contact.items, appends a row with a fixed decoded pair and the entry's
     * subtype, label, value, note, number and extra under decoded keys, plus a category code of 1,
     * 2 or 3. A null list adds nothing.
     */
    public static void buildWebsiteRows(CheckoutPayload contact, ArrayList<ContentRecord> ops) throws Throwable {
        if (contact.items != null) {
            for (int i = 0; i < contact.items.size(); i++) {
                ContentValues values = new ContentValues();
                String s = KeyDecoder.unmask("", (short) (RotateSeed.get() ^ 0xffffc49e));
                short s1 = (short) (BaseSeed.get() ^ 0x4d4d);
                int[] codes = new int[""
                        .length()];
                CodePointReader reader = new CodePointReader("");
                int i1 = 0;
                while (reader.hasNext()) {
                    int i2 = reader.next();
                    GlyphCodec codec = GlyphCodec.of(i2);
                    // Three times the seed plus the index is subtracted. For s1 = 1 at index 2,
                    // that is 5.
                    codes[i1] = codec.encode(codec.decode(i2) - (s1 + s1 + s1 + i1));
                    i1++;
                }
                String s2 = new String(codes, 0, i1);
                execute(560135, values, s, s2);
                String s3 = contact.items.get(i).subtype;
                execute(560135, values, NameDecoder.unmask("", (short) (MixSeed.get() ^ 0x71c7), (short) (MixSeed.get() ^ 0x2dbc)), s3);
                String label = contact.items.get(i).label;
                short s4 = (short) (RotateSeed.get() ^ 0xffff8103);
                short s5 = (short) (RotateSeed.get() ^ 0xffffd300);
                int[] codes1 = new int["".length()];
                CodePointReader reader1 = new CodePointReader("");
                int i2 = 0;
                while (reader1.hasNext()) {
                    int i3 = reader1.next();
                    GlyphCodec codec = GlyphCodec.of(i3);
                    codes1[i2] = codec.encode(codec.decode(i3) - (s4 + i2) + s5);
                    i2++;
                }
                // The label is passed through the same string-put code as the other fields, under
                // a key decoded just before.
                execute(560135, values, new String(codes1, 0, i2), label);
                String value = contact.items.get(i).value;
                short s6 = (short) (OffsetSeed.get() ^ 0x4cf6);
                short s7 = (short) (OffsetSeed.get() ^ 0x46ce);
                int[] codes2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int i3 = 0;
                while (reader2.hasNext()) {
                    int i4 = reader2.next();
                    GlyphCodec codec = GlyphCodec.of(i4);
                    codes2[i3] = codec.encode(s6 + i3 + codec.decode(i4) - s7);
                    i3++;
                }
                execute(560135, values, new String(codes2, 0, i3), value);
                String note = contact.items.get(i).note;
                execute(560135, values,
                        FieldDecoder.decode("", (short) (ShiftSeed.get() ^ 0xffffd573), (short) (ShiftSeed.get() ^ 0xffffe40f)), note);
                String s8 = contact.items.get(i).number;
                short s9 = (short) (BaseSeed.get() ^ 0x3b3e);
                int[] codes3 = new int["".length()];
                CodePointReader reader3 = new CodePointReader("");
                int i4 = 0;
                while (reader3.hasNext()) {
                    int i5 = reader3.next();
                    GlyphCodec codec = GlyphCodec.of(i5);
                    // The seed is XORed with the index, so for s9 = 6 index 0 subtracts 6 and
                    // index 1 subtracts 7.
                    codes3[i4] = codec.encode(codec.decode(i5) - (s9 ^ i4));
                    i4++;
                }
                execute(560135, values, new String(codes3, 0, i4), s8);
                String extra = contact.items.get(i).extra;
                short s10 = (short) (BaseSeed.get() ^ 0x5416);
                int[] codes4 = new int["".length()];
                CodePointReader reader4 = new CodePointReader("");
                int i5 = 0;
                while (reader4.hasNext()) {
                    int i6 = reader4.next();
                    GlyphCodec codec = GlyphCodec.of(i6);
                    codes4[i5] = codec.encode((s10 ^ i5) + codec.decode(i6));
                    i5++;
                }
                execute(560135, values, new String(codes4, 0, i5), extra);
                String s11 = contact.items.get(i).category;
                String s12 = contact.items.get(i).category;
                short s13 = (short) (RotateSeed.get() ^ 0xffffae47);
                int[] codes5 = new int["".length()];
                CodePointReader reader5 = new CodePointReader("");
                int i6 = 0;
                while (reader5.hasNext()) {
                    int i7 = reader5.next();
                    GlyphCodec codec = GlyphCodec.of(i7);
                    codes5[i6] = codec.encode(codec.decode(i7) - (s13 + i6));
                    i6++;
                }
                int i7;
                // s12 and s14 are both reads of the same category field. Code 1 is for the first
                // constant, 2 for the second, and 3 for anything else, including null.
                if (new String(codes5, 0, i6).equals(s12)) {
                    i7 = 1;
                } else {
                    String s14 = contact.items.get(i).category;
                    short s15 = (short) (SaltSeed.get() ^ 0xffffa1ea);
                    int[] codes6 = new int["".length()];
                    CodePointReader reader6 = new CodePointReader("");
                    int i8 = 0;
                    while (reader6.hasNext()) {
                        int i9 = reader6.next();
                        GlyphCodec codec = GlyphCodec.of(i9);
                        codes6[i8] = codec.encode(codec.decode(i9) - (s15 + s15 + i8));
                        i8++;
                    }
                    if (new String(codes6, 0, i8).equals(s14)) {
                        i7 = 2;
                    } else {
                        i7 = 3;
                    }
                }
                short s14 = (short) (RotateSeed.get() ^ 0xfffffdbf);
                short s15 = (short) (RotateSeed.get() ^ 0xffffbee0);
                int[] codes6 = new int["".length()];
                CodePointReader reader6 = new CodePointReader("");
                int i8 = 0;
                while (reader6.hasNext()) {
                    int i9 = reader6.next();
                    GlyphCodec codec = GlyphCodec.of(i9);
                    codes6[i8] = codec.encode(codec.decode(i9) - (i8 * s15 ^ s14));
                    i8++;
                }
                // The category code is stored under a key decoded after selection, and the same
                // code is kept on the record with s2.
                execute(573010, values, new String(codes6, 0, i8), i7);
                ops.add(new ContentRecord(values, s2, i7));
            }
        }
    }

    /**
     * For each entry of contact.extras, appends a row with a fixed decoded pair, the entry number,
     * a 1/0 flag for the value matching a constant, and a subtype code of 1 or 2. s1 is also
     * stored on the record.
     */
    public static void buildImRows(CheckoutPayload contact, ArrayList<ContentRecord> ops) throws Throwable {
        if (contact.extras != null) {
            for (int i = 0; i < contact.extras.size(); i++) {
                ContentValues values = new ContentValues();
                String s = ValueDecoder.decode("", (short) (BaseSeed.get() ^ 0x446b));
                String s1 = NameDecoder.unshift("",
                        (short) (SaltSeed.get() ^ 0xffffbfcd));
                execute(560135, values, s, s1);
                String s2 = contact.extras.get(i).number;
                short s3 = (short) (RotateSeed.get() ^ 0xffffc4da);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int i1 = 0;
                while (reader.hasNext()) {
                    int i2 = reader.next();
                    GlyphCodec codec = GlyphCodec.of(i2);
                    int i3 = codec.decode(i2);
                    codes[i1] = codec.encode((KeyTable.KEY[i1 % KeyTable.KEY.length] ^ s3 + s3 + i1) + i3);
                    i1++;
                }
                execute(560135, values, new String(codes, 0, i1), s2);
                String value = contact.extras.get(i).value;
                // The flag is 1 only for an exact match with the decoded constant, and a null
                // value gives 0.
                int equals = LabelDecoder.unshift("", (short) (XorSeed.get() ^ 0x2ee0)).equals(value) ? 1 : 0;
                execute(573010, values,
                        TextDecoder.decode("", (short) (RotateSeed.get() ^ 0xffffc0f3), (short) (RotateSeed.get() ^ 0xffff8048)),
                        equals);
                String s4 = contact.extras.get(i).subtype;
                String s5 = contact.extras.get(i).subtype;
                boolean equals1 = TokenDecoder.decode("", (short) (RotateSeed.get() ^ 0xffff8437),
                        (short) (RotateSeed.get() ^ 0xffffcb67)).equals(s5);
                int i2 = 1;
                // Code 2 is set only when the first constant does not match and the second does.
                // Every other subtype, null included, keeps 1.
                if (!equals1) {
                    String s6 = contact.extras.get(i).subtype;
                    short s7 = (short) (XorSeed.get() ^ 0x46b1);
                    short s8 = (short) (XorSeed.get() ^ 0x3ffe);
                    int[] codes1 = new int["".length()];
                    CodePointReader reader1 = new CodePointReader("");
                    int i3 = 0;
                    while (reader1.hasNext()) {
                        int i4 = reader1.next();
                        GlyphCodec codec = GlyphCodec.of(i4);
                        int i5 = codec.decode(i4);
                        codes1[i3] = codec.encode((KeyTable.KEY[i3 % KeyTable.KEY.length] ^ s7 + s7 + i3 * s8) + i5);
                        i3++;
                    }
                    if (new String(codes1, 0, i3).equals(s6)) {
                        i2 = 2;
                    }
                }
                short s6 = (short) (XorSeed.get() ^ 0x4241);
                int[] codes1 = new int["".length()];
                CodePointReader reader1 = new CodePointReader("");
                int i3 = 0;
                while (reader1.hasNext()) {
                    int i4 = reader1.next();
                    GlyphCodec codec = GlyphCodec.of(i4);
                    codes1[i3] = codec.encode(s6 + s6 + i3 + codec.decode(i4));
                    i3++;
                }
                // The subtype code is written under a key decoded after the choice, then repeated
                // on the ContentRecord next to s1.
                execute(573010, values, new String(codes1, 0, i3), i2);
                ops.add(new ContentRecord(values, s1, i2));
            }
        }
    }

    /**
     * Collects every builder's output into one new list, in this order: buildNoteRows,
     * buildOrgRows, buildAddressRows, buildPhoneRows, buildWebsiteRows, buildImRows,
     * buildEmailRows, buildNameRows, then buildGroupRows. The insert paths keep this order in
     * their batches. buildNoteRows, buildOrgRows and buildNameRows each always add one row, so a
     * normal return holds at least three entries.
     */
    public static ArrayList<ContentRecord> buildAllRows(CheckoutPayload contact) throws Throwable {
        ArrayList<ContentRecord> ops = new ArrayList<>();
        buildNoteRows(contact, ops);
        buildOrgRows(contact, ops);
        buildAddressRows(contact, ops);
        buildPhoneRows(contact, ops);
        buildWebsiteRows(contact, ops);
        buildImRows(contact, ops);
        buildEmailRows(contact, ops);
        buildNameRows(contact, ops);
        buildGroupRows(contact, ops);
        return ops;
    }

    /**
     * Appends one row for each entry of contact.names that finds a row in uriEndpoint21. When
     * names is empty, it appends one row per entry of contact.urls without any lookup. names must
     * be non-null, since its size is read first, and urls must be non-null when names is empty.
     */
    public static void buildGroupRows(CheckoutPayload contact, ArrayList<ContentRecord> ops) throws Throwable {
        int size = contact.names.size();
        short s = (short) (MixSeed.get() ^ 0x7b04);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasNext()) {
            int i1 = reader.next();
            GlyphCodec codec = GlyphCodec.of(i1);
            // Twice the seed plus the index is added. For s = 3 at index 2, that is 8.
            codes[i] = codec.encode(s + s + i + codec.decode(i1));
            i++;
        }
        String s1 = new String(codes, 0, i);
        short s2 = (short) (RotateSeed.get() ^ 0xffff9b19);
        int[] codes1 = new int["".length()];
        CodePointReader reader1 = new CodePointReader("");
        int i1 = 0;
        while (reader1.hasNext()) {
            int i2 = reader1.next();
            GlyphCodec codec = GlyphCodec.of(i2);
            codes1[i1] = codec.encode(codec.decode(i2) - (s2 + s2 + s2 + i1));
            i1++;
        }
        String s3 = new String(codes1, 0, i1);
        int i2 = 0;
        short s4 = (short) (ShiftSeed.get() ^ 0xffffdcf7);
        short s5 = (short) (ShiftSeed.get() ^ 0xffffc9fe);
        int[] codes2 = new int["".length()];
        CodePointReader reader2 = new CodePointReader("");
        int i3 = 0;
        while (reader2.hasNext()) {
            int i4 = reader2.next();
            GlyphCodec codec = GlyphCodec.of(i4);
            // The key entry is XORed with (i3 * s5 + s4) and subtracted. For s5 = 1, s4 = 2 at
            // index 4, the right side is 6.
            codes2[i3] = codec.encode(codec.decode(i4) - (KeyTable.KEY[i3 % KeyTable.KEY.length] ^ i3 * s5 + s4));
            i3++;
        }
        String s6 = new String(codes2, 0, i3);
        // The three keys s1, s3 and s6 are decoded once before the loop and shared by both
        // branches. Each row gets the s3/s6 pair plus an s1 value.
        if (size > 0) {
            for (int i4 = 0; i4 < contact.names.size(); i4++) {
                ContentValues values = new ContentValues();
                String s7 = contact.names.get(i4);
                // The resolver is obtained inside the loop, so the reflective lookup is repeated
                // for each name.
                Context appContext = MDApp.getAppContext();
                Class<?> c = Class.forName(NameDecoder.decode("", (short) (SaltSeed.get() ^ 0xfffffe74),
                        (short) (SaltSeed.get() ^ 0xffffc44d)));
                Class[] cs = new Class[0];
                Object[] os = new Object[0];
                Method method = c.getMethod(TextDecoder.unmask("", (short) (ShiftSeed.get() ^ 0xfffff69a),
                        (short) (ShiftSeed.get() ^ 0xffffc161)), cs);
                Object o;
                try {
                    method.setAccessible(true);
                    o = method.invoke(appContext, os);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                ContentResolver resolver = (ContentResolver) o;
                Uri uri = MediaEndpoints.uriEndpoint21;
                short s8 = (short) (XorSeed.get() ^ 0x282);
                short s9 = (short) (XorSeed.get() ^ 0x7881);
                int[] codes3 = new int["".length()];
                CodePointReader reader3 = new CodePointReader("");
                int i5 = 0;
                while (reader3.hasNext()) {
                    int i6 = reader3.next();
                    GlyphCodec codec = GlyphCodec.of(i6);
                    codes3[i5] = codec.encode(s8 + i5 + codec.decode(i6) + s9);
                    i5++;
                }
                String[] ss = {new String(codes3, 0, i5)};
                String[] ss1 = {s7};
                // The projection is the single decoded column, read below with getString(0). The
                // name is the only selection argument.
                Cursor cursor = resolver.query(uri, ss, QueryDecoder.decode("", (short) (BaseSeed.get() ^ 0x34bc)), ss1, null);
                // A name with no matching row adds nothing, so the output can be shorter than
                // contact.names, and only the first matching row is used.
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    String string = cursor.getString(0);
                    execute(560135, values, s3, s6);
                    // The looked-up column value, not the name itself, is passed through
                    // execute(315497), and the String result becomes the s1 value.
                    execute(560135, values, s1, (String) execute(315497, string));
                    ops.add(new ContentRecord(values, s6, -1));
                }
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else {
            // i2 was set to 0 when declared. This branch runs only when names is empty, and every
            // url produces a row.
            for (; i2 < contact.urls.size(); i2++) {
                ContentValues values = new ContentValues();
                String s7 = contact.urls.get(i2);
                execute(560135, values, s3, s6);
                // Here the url string itself goes through execute(315497), because no lookup is
                // made in this branch.
                execute(560135, values, s1, (String) execute(315497, s7));
                ops.add(new ContentRecord(values, s6, -1));
            }
        }
    }

    /**
     * Appends exactly one row with record code -1. It holds a fixed decoded pair and contact.city
     * under a decoded key.
     */
    public static void buildNameRows(CheckoutPayload contact, ArrayList<ContentRecord> ops) throws Throwable {
        ContentValues values = new ContentValues();
        short s = (short) (BaseSeed.get() ^ 0x52ed);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasNext()) {
            int i1 = reader.next();
            GlyphCodec codec = GlyphCodec.of(i1);
            // The seed XOR index is added, so for s = 4 index 0 adds 4 and index 1 adds 5.
            codes[i] = codec.encode((s ^ i) + codec.decode(i1));
            i++;
        }
        String s1 = new String(codes, 0, i);
        short s2 = (short) (SaltSeed.get() ^ 0xffffd353);
        int[] codes1 = new int["".length()];
        CodePointReader reader1 = new CodePointReader("");
        int i1 = 0;
        while (reader1.hasNext()) {
            int i2 = reader1.next();
            GlyphCodec codec = GlyphCodec.of(i2);
            codes1[i1] = codec.encode(codec.decode(i2) - (s2 + i1));
            i1++;
        }
        String s3 = new String(codes1, 0, i1);
        // The s1/s3 pair is written first, and s3 is then reused as the ContentRecord's second
        // argument.
        execute(560135, values, s1, s3);
        execute(560135, values, LabelDecoder.unmask("", (short) (OffsetSeed.get() ^ 0xbf4)), contact.city);
        ops.add(new ContentRecord(values, s3, -1));
    }

    /**
     * Appends exactly one row with record code -1. It holds a fixed decoded pair, the integer 1
     * under a decoded key, then companyName, department, jobTitle and officeLocation.
     */
    public static void buildOrgRows(CheckoutPayload contact, ArrayList<ContentRecord> ops) throws Throwable {
        ContentValues values = new ContentValues();
        short s = (short) (XorSeed.get() ^ 0x4596);
        short s1 = (short) (XorSeed.get() ^ 0x4913);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasNext()) {
            int i1 = reader.next();
            GlyphCodec codec = GlyphCodec.of(i1);
            codes[i] = codec.encode(codec.decode(i1) - (i * s1 ^ s));
            i++;
        }
        String s2 = new String(codes, 0, i);
        String s3 = ValueDecoder.decode("",
                (short) (SaltSeed.get() ^ 0xffff8253));
        execute(560135, values, s2, s3);
        short s4 = (short) (ShiftSeed.get() ^ 0xffff9073);
        int[] codes1 = new int["".length()];
        CodePointReader reader1 = new CodePointReader("");
        int i1 = 0;
        while (reader1.hasNext()) {
            int i2 = reader1.next();
            GlyphCodec codec = GlyphCodec.of(i2);
            // The key entry is XORed with s4 + i1 and subtracted. With a table of length 2, index
            // 3 uses entry 1.
            codes1[i1] = codec.encode(codec.decode(i2) - (KeyTable.KEY[i1 % KeyTable.KEY.length] ^ s4 + i1));
            i1++;
        }
        // The constant 1 is stored as an Integer through the integer-put code, separately from the
        // string fields that follow.
        execute(573010, values, new String(codes1, 0, i1), 1);
        execute(560135, values, KeyDecoder.decode("", (short) (OffsetSeed.get() ^ 0x69a5)), contact.companyName);
        execute(560135, values, LabelDecoder.unshift("", (short) (RotateSeed.get() ^ 0xffffb2df)), contact.department);
        execute(560135, values, TextDecoder.decode("", (short) (SaltSeed.get() ^ 0xffffd5d4), (short) (SaltSeed.get() ^ 0xffff8ca4)), contact.jobTitle);
        short s5 = (short) (BaseSeed.get() ^ 0x35f5);
        short s6 = (short) (BaseSeed.get() ^ 0x5427);
        int[] codes2 = new int["".length()];
        CodePointReader reader2 = new CodePointReader("");
        int i2 = 0;
        while (reader2.hasNext()) {
            int i3 = reader2.next();
            GlyphCodec codec = GlyphCodec.of(i3);
            codes2[i2] = codec.encode(codec.decode(i3) - (s5 + i2) - s6);
            i2++;
        }
        execute(560135, values, new String(codes2, 0, i2), contact.officeLocation);
        ops.add(new ContentRecord(values, s3, -1));
    }

    /**
     * Forwards accountName to execute with code 573014 and casts the result to String; a null
     * result is passed through unchanged. executeSecondary calls this before and after inserting a
     * Groups row.
     */
    public static String queryRawContactId(String accountName) throws Throwable {
        return (String) execute(573014, accountName);
    }

    /**
     * Forwards the payload and integer to execute with code 515073 and discards the result.
     */
    public static void updateSyncState(CheckoutPayload contact, int syncTime) throws Throwable {
        execute(515073, contact, syncTime);
    }

    /**
     * Forwards the payload and integer to execute with code 109486. Any exception raised there
     * propagates to the caller.
     */
    public static void deleteRawContact(CheckoutPayload contact, int syncTime) throws Throwable {
        execute(109486, contact, syncTime);
    }

    /**
     * Forwards the SessionInfo to execute with code 309065 and discards the result.
     */
    public static void createGroup(SessionInfo groupRow) throws Throwable {
        execute(309065, groupRow);
    }

    /**
     * Static dispatcher. It reduces the code by the same modulus as dispatch, handles cases 41 and
     * 42 itself, and passes every other reduced code to executeSecondary. Cases 41 and 42 always
     * return null; any non-null value comes from executeSecondary.
     */
    public static Object execute(int i, Object... objs) throws Throwable {
        int i1 = i % (0x2d86ed1b ^ DispatchSeed.get());
        switch (i1) {
            case 41:
                {
                    // Case 41 reads one column from the row matching u.sourceId and writes u.value
                    // back to that endpoint. It then writes u.category to uriEndpoint01 for
                    // u.recordId. When the first read found a value, it also updates matching
                    // Groups rows through a batch.
                    SessionInfo u = (SessionInfo) objs[0];
                    String s = MDApp.EMMPUSH_TAG;
                    String s1 = u.logTag;
                    short s2 = (short) (ShiftSeed.get() ^ 0xffff98d5);
                    int[] codes = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int i2 = 0;
                    while (reader.hasNext()) {
                        int i3 = reader.next();
                        GlyphCodec codec = GlyphCodec.of(i3);
                        codes[i2] = codec.encode(s2 + s2 + i2 + codec.decode(i3));
                        i2++;
                    }
                    // This log form takes the payload's logTag as an extra argument between the
                    // message and the level.
                    IMDLog.push(s, new String(codes, 0, i2), s1, 3);
                    ContentValues values = new ContentValues();
                    Context appContext = MDApp.getAppContext();
                    Class<?> c = Class.forName(LabelDecoder.decode("",
                            (short) (DispatchSeed.get() ^ 0xffff971b)));
                    Class[] cs = new Class[0];
                    Object[] os1 = new Object[0];
                    short s3 = (short) (DispatchSeed.get() ^ 0xffff9cbe);
                    short s4 = (short) (DispatchSeed.get() ^ 0xffffde86);
                    int[] codes1 = new int["".length()];
                    CodePointReader reader1 = new CodePointReader("");
                    int i3 = 0;
                    while (reader1.hasNext()) {
                        int i4 = reader1.next();
                        GlyphCodec codec = GlyphCodec.of(i4);
                        codes1[i3] = codec.encode(codec.decode(i4) - (KeyTable.KEY[i3 % KeyTable.KEY.length] ^ i3 * s4 + s3));
                        i3++;
                    }
                    Method method = c.getMethod(new String(codes1, 0, i3), cs);
                    Object o;
                    try {
                        method.setAccessible(true);
                        o = method.invoke(appContext, os1);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ContentResolver resolver = (ContentResolver) o;
                    Uri uri = MediaEndpoints.uriEndpoint21;
                    short s5 = (short) (MixSeed.get() ^ 0x39e5);
                    short s6 = (short) (MixSeed.get() ^ 0x308b);
                    int[] codes2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int i4 = 0;
                    while (reader2.hasNext()) {
                        int i5 = reader2.next();
                        GlyphCodec codec = GlyphCodec.of(i5);
                        codes2[i4] = codec.encode(codec.decode(i5) - (s5 + i4) + s6);
                        i4++;
                    }
                    String[] ss = new String[1];
                    String s7 = ss[0] = new String(codes2, 0, i4);
                    String[] ss1 = {u.sourceId};
                    // The projection holds only s7, and the same s7 is later used with
                    // getColumnIndex to read that column.
                    Cursor cursor = resolver.query(uri, ss,
                            TextDecoder.unmask("", (short) (RotateSeed.get() ^ 0xffffa679), (short) (RotateSeed.get() ^ 0xffffad97)),
                            ss1, null);
                    String string;
                    // string stays null when the cursor is null or empty, which skips the Groups
                    // batch below, while the two direct updates still run.
                    if (cursor != null && cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        string = cursor.getString(cursor.getColumnIndex(s7));
                    } else {
                        string = null;
                    }
                    if (cursor != null) {
                        cursor.close();
                    }
                    values.put(FieldDecoder.decode("", (short) (OffsetSeed.get() ^ 0x207f),
                            (short) (OffsetSeed.get() ^ 0x5b4f)), u.value);
                    Uri uri1 = MediaEndpoints.uriEndpoint21;
                    String[] ss2 = {u.sourceId};
                    short s8 = (short) (ShiftSeed.get() ^ 0xffffc0d9);
                    int[] codes3 = new int["".length()];
                    CodePointReader reader3 = new CodePointReader("");
                    int i5 = 0;
                    while (reader3.hasNext()) {
                        int i6 = reader3.next();
                        GlyphCodec codec = GlyphCodec.of(i6);
                        codes3[i5] = codec.encode(codec.decode(i6) - (s8 ^ i5));
                        i5++;
                    }
                    // The two updates run directly on the resolver, outside the batch. An
                    // exception from them leaves execute rather than being printed.
                    resolver.update(uri1, values, new String(codes3, 0, i5), ss2);
                    ContentValues values1 = new ContentValues();
                    short s9 = (short) (MixSeed.get() ^ 0x2524);
                    int[] codes4 = new int["".length()];
                    CodePointReader reader4 = new CodePointReader("");
                    int i6 = 0;
                    while (reader4.hasNext()) {
                        int i7 = reader4.next();
                        GlyphCodec codec = GlyphCodec.of(i7);
                        codes4[i6] = codec.encode((s9 ^ i6) + codec.decode(i7));
                        i6++;
                    }
                    values1.put(new String(codes4, 0, i6), u.category);
                    Uri uri2 = MediaEndpoints.uriEndpoint01;
                    String[] ss3 = {u.recordId};
                    // The category write targets a different endpoint and is keyed by u.recordId,
                    // not by sourceId.
                    resolver.update(uri2, values1, KeyTable.decode("", (short) (SaltSeed.get() ^ 0xffffdf35)), ss3);
                    if (string != null) {
                        ArrayList<ContentProviderOperation> list = new ArrayList<>();
                        // execute(148105) receives the Groups URI, and its result is cast back to
                        // Uri to build the operation. The selection binds the string read earlier.
                        ContentProviderOperation.Builder builder = ContentProviderOperation.newUpdate((Uri) execute(148105,
                                ContactsContract.Groups.CONTENT_URI))
                                .withSelection(LabelDecoder.unmask("", (short) (XorSeed.get() ^ 0x7db1)),
                                new String[]{string});
                        short s10 = (short) (OffsetSeed.get() ^ 0x18f9);
                        short s11 = (short) (OffsetSeed.get() ^ 0x2140);
                        int[] codes5 = new int["".length()];
                        CodePointReader reader5 = new CodePointReader("");
                        int i7 = 0;
                        while (reader5.hasNext()) {
                            int i8 = reader5.next();
                            GlyphCodec codec = GlyphCodec.of(i8);
                            codes5[i7] = codec.encode(codec.decode(i8) - (i7 * s11 ^ s10));
                            i7++;
                        }
                        list.add(builder.withValue(new String(codes5, 0, i7), u.value).build());
                        // Labeled blocks stand in for nested try/catch. A failing step stores its
                        // exception in e and breaks to printStackTrace. A successful applyBatch
                        // uses an unlabeled break that leaves the switch and skips printing, so e
                        // is always set when printStackTrace runs.
                        Exception e;
                        contextLookup: {
                            Context appContext1;
                            try {
                                appContext1 = MDApp.getAppContext();
                            } catch (Exception e1) {
                                e = e1;
                                break contextLookup;
                            }
                            short s12 = (short) (SaltSeed.get() ^ 0xffff8bd2);
                            int[] codes6 = new int["".length()];
                            CodePointReader reader6 = new CodePointReader("");
                            int i8 = 0;
                            while (reader6.hasNext()) {
                                int i9 = reader6.next();
                                GlyphCodec codec = GlyphCodec.of(i9);
                                codes6[i8] = codec.encode(s12 + s12 + s12 + i8 + codec.decode(i9));
                                i8++;
                            }
                            String s13 = new String(codes6, 0, i8);
                            resolverLookup: {
                                Class c1;
                                Class[] cs1;
                                Object[] os2;
                                try {
                                    c1 = Class.forName(s13);
                                    cs1 = new Class[0];
                                    os2 = new Object[0];
                                } catch (Exception e1) {
                                    e = e1;
                                    break resolverLookup;
                                }
                                String s14 = NameDecoder.unshift("",
                                        (short) (XorSeed.get() ^ 0x6daa));
                                ContentResolver resolver1;
                                try {
                                    Method method1 = c1.getMethod(s14, cs1);
                                    Object o1;
                                    try {
                                        method1.setAccessible(true);
                                        o1 = method1.invoke(appContext1, os2);
                                    } catch (InvocationTargetException e1) {
                                        throw e1.getCause();
                                    }
                                    resolver1 = (ContentResolver) o1;
                                } catch (Exception e1) {
                                    e = e1;
                                    break resolverLookup;
                                }
                                String s15 = KeyDecoder.decode("",
                                        (short) (BaseSeed.get() ^ 0x5b83));
                                try {
                                    // applyBatch takes the decoded authority and the one-element
                                    // list. RemoteException and OperationApplicationException are
                                    // both caught by the general Exception handler and printed,
                                    // not rethrown.
                                    resolver1.applyBatch(s15, list);
                                    break;
                                } catch (Exception e1) {
                                    e = e1;
                                }
                            }
                        }
                        e.printStackTrace();
                    }
                    break;
                }
            case 42:
                {
                    // Case 42 sets two columns on the uriEndpoint01 row for u.recordId. It does so
                    // only after confirming that a row exists, using u.recordId and u.mimeType as
                    // selection arguments.
                    String s = (String) objs[0];
                    AttachmentInfo2 u = (AttachmentInfo2) objs[1];
                    String s1 = MDApp.EMMPUSH_TAG;
                    short s2 = (short) (RotateSeed.get() ^ 0xffffbfd6);
                    int[] codes = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int i2 = 0;
                    while (reader.hasNext()) {
                        int i3 = reader.next();
                        GlyphCodec codec = GlyphCodec.of(i3);
                        codes[i2] = codec.encode(s2 + i2 + codec.decode(i3));
                        i2++;
                    }
                    String s3 = new String(codes, 0, i2);
                    StringBuilder builder = new StringBuilder(s3).append(s);
                    String s4 = TextDecoder.decode("", (short) (BaseSeed.get() ^ 0x4bbc), (short) (BaseSeed.get() ^ 0x7542));
                    // The same prefix, s and separator s4 are reused in the success log, so both
                    // entries for this update start with identical text.
                    IMDLog.push(s1, builder.append(s4).append(u.recordId).toString(), u.logTag, 3);
                    Exception e;
                    update: {
                        ContentValues values;
                        Context appContext;
                        try {
                            values = new ContentValues();
                            appContext = MDApp.getAppContext();
                        } catch (Exception e1) {
                            e = e1;
                            break update;
                        }
                        String s5 = TokenDecoder.decode("",
                                (short) (BaseSeed.get() ^ 0x217d), (short) (BaseSeed.get() ^ 0x5c00));
                        Class c;
                        Class[] cs;
                        Object[] os1;
                        try {
                            c = Class.forName(s5);
                            cs = new Class[0];
                            os1 = new Object[0];
                        } catch (Exception e1) {
                            e = e1;
                            break update;
                        }
                        String s6 = ValueDecoder.unmask("", (short) (DispatchSeed.get() ^ 0xffffb3e2),
                                (short) (DispatchSeed.get() ^ 0xffffbf81));
                        ContentResolver resolver;
                        Uri uri;
                        try {
                            Method method = c.getMethod(s6, cs);
                            Object o;
                            try {
                                method.setAccessible(true);
                                o = method.invoke(appContext, os1);
                            } catch (InvocationTargetException e1) {
                                throw e1.getCause();
                            }
                            resolver = (ContentResolver) o;
                            uri = MediaEndpoints.uriEndpoint01;
                        } catch (Exception e1) {
                            e = e1;
                            break update;
                        }
                        String s7 = KeyDecoder.unmask("",
                                (short) (SaltSeed.get() ^ 0xffffe3d4));
                        Cursor cursor;
                        rowFound: {
                            try {
                                // Two selection arguments, recordId then mimeType, are bound in
                                // this order, so the decoded selection's placeholders must follow
                                // the same order.
                                cursor = resolver.query(uri, null, s7, new String[]{u.recordId, u.mimeType}, null);
                                // A null cursor takes an unlabeled break, which leaves the switch
                                // entirely. There is no update, no close and no failure log, and
                                // execute returns null.
                                if (cursor == null) {
                                    break;
                                }
                                // With no first row, control jumps past the update to the close
                                // step, so a missing row produces no error, only the earlier log.
                                if (!cursor.moveToFirst()) {
                                    break rowFound;
                                }
                            } catch (Exception e1) {
                                e = e1;
                                break update;
                            }
                            String s8 = LabelDecoder.decode("",
                                    (short) (BaseSeed.get() ^ 0x4a76));
                            try {
                                // s goes under the decoded key s8 and u.category under s11; both
                                // are written by the single update that follows.
                                values.put(s8, s);
                            } catch (Exception e1) {
                                e = e1;
                                break update;
                            }
                            short s9 = (short) (DispatchSeed.get() ^ 0xffff8892);
                            short s10 = (short) (DispatchSeed.get() ^ 0xffffee50);
                            int[] codes1 = new int["".length()];
                            CodePointReader reader1 = new CodePointReader("");
                            int i3 = 0;
                            while (reader1.hasNext()) {
                                int i4 = reader1.next();
                                GlyphCodec codec = GlyphCodec.of(i4);
                                codes1[i3] = codec.encode(codec.decode(i4) - (KeyTable.KEY[i3 % KeyTable.KEY.length] ^ i3 * s10 + s9));
                                i3++;
                            }
                            String s11 = new String(codes1, 0, i3);
                            Uri uri1;
                            try {
                                values.put(s11, u.category);
                                uri1 = MediaEndpoints.uriEndpoint01;
                            } catch (Exception e1) {
                                e = e1;
                                break update;
                            }
                            short s12 = (short) (MixSeed.get() ^ 0x2ed4);
                            short s13 = (short) (MixSeed.get() ^ 0xbe9);
                            int[] codes2 = new int["".length()];
                            CodePointReader reader2 = new CodePointReader("");
                            int i4 = 0;
                            while (reader2.hasNext()) {
                                int i5 = reader2.next();
                                GlyphCodec codec = GlyphCodec.of(i5);
                                codes2[i4] = codec.encode(codec.decode(i5) - (s12 + i4) + s13);
                                i4++;
                            }
                            String s14 = new String(codes2, 0, i4);
                            String s15;
                            StringBuilder builder1;
                            try {
                                // The update is keyed by u.recordId alone; the mimeType filter
                                // applies only to the existence check above.
                                resolver.update(uri1, values, s14, new String[]{u.recordId});
                                s15 = MDApp.EMMPUSH_TAG;
                                builder1 = new StringBuilder(s3).append(s).append(s4).append(u.recordId);
                            } catch (Exception e1) {
                                e = e1;
                                break update;
                            }
                            String s16 = TextDecoder.unmask("", (short) (ShiftSeed.get() ^ 0xffffec13),
                                    (short) (ShiftSeed.get() ^ 0xfffff6aa));
                            try {
                                IMDLog.push(s15, builder1.append(s16).toString(), u.logTag, 3);
                            } catch (Exception e1) {
                                e = e1;
                                break update;
                            }
                        }
                        // Closing the cursor is the last step. Success breaks out of the switch,
                        // and a failure here joins the others in the level 5 log.
                        try {
                            cursor.close();
                            break;
                        } catch (Exception e1) {
                            e = e1;
                        }
                    }
                    String s5 = MDApp.EMMPUSH_TAG;
                    String s6 = FieldDecoder.decode("",
                            (short) (ShiftSeed.get() ^ 0xffffd395), (short) (ShiftSeed.get() ^ 0xffff9c73));
                    // Failures are logged with e.getMessage() at level 5 and are not rethrown, so
                    // the null return does not show whether the update happened.
                    IMDLog.push(s5, new StringBuilder(s6).append(e.getMessage()).toString(), u.logTag, 5);
                    break;
                }
            default:
                return executeSecondary(i1, objs);
        }
        return null;
    }

    /**
     * Handles the remaining reduced codes and returns o, which most cases leave null; unknown
     * codes also give null. When called from execute, reducing again changes nothing, because a
     * non-negative value below the divisor's magnitude is its own remainder.
     */
    public static Object executeSecondary(int i, Object... objs) throws Throwable {
        Object o = null;
        dispatched: switch (i % (0x2d86ed1b ^ DispatchSeed.get())) {
            case 28:
                {
                    // Case 28 stores an Integer under key s, and a null values map is ignored
                    // rather than rejected. objs[2] is unboxed before the null check, so it must
                    // be a non-null Integer.
                    ContentValues values = (ContentValues) objs[0];
                    String s = (String) objs[1];
                    int intValue = (Integer) objs[2];
                    if (values == null) {
                        break;
                    }
                    values.put(s, Integer.valueOf(intValue));
                    break;
                }
            case 29:
                {
                    ContentValues values = (ContentValues) objs[0];
                    String s = (String) objs[1];
                    String s1 = (String) objs[2];
                    // Null or empty strings are never written, so that key is absent from the row
                    // rather than holding an empty value. A null map is ignored.
                    if (values != null && !TextUtils.isEmpty(s1)) {
                        values.put(s, s1);
                    }
                    break;
                }
            case 31:
                {
                    // Returns a new Uri with one decoded query parameter appended. The given Uri
                    // is unchanged because Uri objects are immutable; objs[0] must be non-null.
                    Uri.Builder builder = ((Uri) objs[0]).buildUpon();
                    short s = (short) (XorSeed.get() ^ 0x2c9f);
                    int[] codes = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int i1 = 0;
                    while (reader.hasNext()) {
                        int i2 = reader.next();
                        GlyphCodec codec = GlyphCodec.of(i2);
                        codes[i1] = codec.encode(codec.decode(i2) - (s + s + s + i1));
                        i1++;
                    }
                    o = builder.appendQueryParameter(new String(codes, 0, i1),
                            NameDecoder.unmask("", (short) (MixSeed.get() ^ 0x6634), (short) (MixSeed.get() ^ 0x3f7a))).build();
                    break;
                }
            case 32:
                {
                    // Case 32 searches Groups rows matching three selection arguments, two decoded
                    // and then CalendarSync.ACCOUNT_TYPE, for the first row whose s8 column equals
                    // s. It returns that row's s6 column, or null if no row matches or the cursor
                    // is null.
                    String s = (String) objs[0];
                    short s1 = (short) (RotateSeed.get() ^ 0xffffe3bd);
                    short s2 = (short) (RotateSeed.get() ^ 0xffffd9d0);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int i1 = 0;
                    while (reader.hasNext()) {
                        int i2 = reader.next();
                        GlyphCodec codec = GlyphCodec.of(i2);
                        codes[i1] = codec.encode(codec.decode(i2) - (s1 + i1) + s2);
                        i1++;
                    }
                    String[] ss = new String[3];
                    String s3 = new String(codes, 0, i1);
                    String s4 = CalendarSync.ACCOUNT_TYPE;
                    ss[0] = TextDecoder.unmask("", (short) (ShiftSeed.get() ^ 0xfffff15b), (short) (ShiftSeed.get() ^ 0xffff9731));
                    ss[1] = s3;
                    ss[2] = s4;
                    String[] ss1 = ss;
                    Context appContext = MDApp.getAppContext();
                    Class<?> c = Class.forName(FieldDecoder.decode("",
                            (short) (DispatchSeed.get() ^ 0xffffdd0f), (short) (DispatchSeed.get() ^ 0xffff9082)));
                    Class[] cs = new Class[0];
                    Object[] os1 = new Object[0];
                    Method method = c.getMethod(QueryDecoder.decode("",
                            (short) (SaltSeed.get() ^ 0xffff937c)), cs);
                    Object o1;
                    try {
                        method.setAccessible(true);
                        o1 = method.invoke(appContext, os1);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    Cursor cursor = ((ContentResolver) o1)
                            .query(ContactsContract.Groups.CONTENT_URI, null,
                            LabelDecoder.unwrap("",
                            (short) (SaltSeed.get() ^ 0xffff8d8d)), ss1, null);
                    // The blocks split the outcomes. matched is left when a row matches, with o
                    // already holding its value. exhausted is left when every row was checked,
                    // which then sets o to null. failed collects any Throwable, closes the cursor
                    // and rethrows it.
                    matched: {
                        exhausted: {
                            if (cursor != null) {
                                Throwable e;
                                failed: {
                                    int count;
                                    int i2;
                                    try {
                                        // Rows are walked by count, not by the result of
                                        // moveToNext. With count 3 and a match on the second row,
                                        // rows 0 and 1 are read, matched is left, and the second
                                        // row's s6 value is returned.
                                        cursor.moveToFirst();
                                        count = cursor.getCount();
                                        i2 = 0;
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break failed;
                                    }
                                    while (true) {
                                        try {
                                            if (i2 >= count) {
                                                break exhausted;
                                            }
                                        } catch (Throwable e1) {
                                            e = e1;
                                            break;
                                        }
                                        short s5 = (short) (DispatchSeed.get() ^ 0xffffb02f);
                                        int[] codes1 = new int["".length()];
                                        CodePointReader reader1 = new CodePointReader("");
                                        int i3 = 0;
                                        while (reader1.hasNext()) {
                                            int i4 = reader1.next();
                                            GlyphCodec codec = GlyphCodec.of(i4);
                                            codes1[i3] = codec.encode(codec.decode(i4) - (s5 + i3));
                                            i3++;
                                        }
                                        String s6 = new String(codes1, 0, i3);
                                        try {
                                            // o is assigned before the comparison, so it already
                                            // holds the current row's value when the match is
                                            // found.
                                            o = cursor.getString(cursor.getColumnIndex(s6));
                                        } catch (Throwable e1) {
                                            e = e1;
                                            break;
                                        }
                                        short s7 = (short) (XorSeed.get() ^ 0x39e3);
                                        int[] codes2 = new int["".length()];
                                        CodePointReader reader2 = new CodePointReader("");
                                        int i4 = 0;
                                        while (reader2.hasNext()) {
                                            int i5 = reader2.next();
                                            GlyphCodec codec = GlyphCodec.of(i5);
                                            codes2[i4] = codec.encode(codec.decode(i5) - (s7 + s7 + i4));
                                            i4++;
                                        }
                                        String s8 = new String(codes2, 0, i4);
                                        try {
                                            String string = cursor.getString(cursor.getColumnIndex(s8));
                                            // An empty or null cell never matches, even when s
                                            // itself is empty.
                                            if (!TextUtils.isEmpty(string) && string.equals(s)) {
                                                break matched;
                                            }
                                            cursor.moveToNext();
                                            i2++;
                                        } catch (Throwable e1) {
                                            e = e1;
                                            break;
                                        }
                                    }
                                }
                                if (cursor != null) {
                                    cursor.close();
                                }
                                throw e;
                            }
                        }
                        o = null;
                    }
                    if (cursor != null) {
                        cursor.close();
                    }
                    break;
                }
            case 33:
                {
                    // Case 33 logs, makes a reflective no-argument call whose result is ignored,
                    // then asks MailDataSource to set a flag for the integer's text. Only when
                    // setFlag returns true is the uriEndpoint01 row for u.recordId and a decoded
                    // value deleted and a level 3 log written; otherwise a level 4 log is written.
                    AttachmentInfo2 u = (CheckoutPayload) objs[0];
                    int intValue = (Integer) objs[1];
                    String s = MDApp.EMMPUSH_TAG;
                    String s1 = u.logTag;
                    short s2 = (short) (BaseSeed.get() ^ 0x2e1b);
                    short s3 = (short) (BaseSeed.get() ^ 0x377d);
                    int[] codes = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int i1 = 0;
                    while (reader.hasNext()) {
                        int i2 = reader.next();
                        GlyphCodec codec = GlyphCodec.of(i2);
                        codes[i1] = codec.encode(codec.decode(i2) - (i1 * s3 ^ s2));
                        i1++;
                    }
                    IMDLog.push(s, new String(codes, 0, i1), s1, 3);
                    new ArrayList<>();
                    // The integer becomes its decimal text, so 42 becomes "42", and that text is
                    // the key passed to setFlag.
                    String s4 = String.valueOf(intValue);
                    Context appContext = MDApp.getAppContext();
                    short s5 = (short) (MixSeed.get() ^ 0x7a5f);
                    int[] codes1 = new int["".length()];
                    CodePointReader reader1 = new CodePointReader("");
                    int i2 = 0;
                    while (reader1.hasNext()) {
                        int i3 = reader1.next();
                        GlyphCodec codec = GlyphCodec.of(i3);
                        codes1[i2] = codec.encode(s5 + s5 + s5 + i2 + codec.decode(i3));
                        i2++;
                    }
                    Class<?> c = Class.forName(new String(codes1, 0, i2));
                    Class[] cs = new Class[0];
                    Object[] os1 = new Object[0];
                    short s6 = (short) (MixSeed.get() ^ 0x24a7);
                    int[] codes2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int i3 = 0;
                    while (reader2.hasNext()) {
                        int i4 = reader2.next();
                        GlyphCodec codec = GlyphCodec.of(i4);
                        codes2[i3] = codec.encode(codec.decode(i4) - (KeyTable.KEY[i3 % KeyTable.KEY.length] ^ s6 + i3));
                        i3++;
                    }
                    Method method = c.getMethod(new String(codes2, 0, i3), cs);
                    try {
                        method.setAccessible(true);
                        method.invoke(appContext, os1);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // setFlag's boolean alone decides between deleting and only logging, and no
                    // exception is raised when it returns false.
                    if (((MailDataSource) MailDataSource.getInstance(579456)).setFlag(s4, true)) {
                        Context appContext1 = MDApp.getAppContext();
                        short s7 = (short) (OffsetSeed.get() ^ 0x59ef);
                        int[] codes3 = new int["".length()];
                        CodePointReader reader3 = new CodePointReader("");
                        int i4 = 0;
                        while (reader3.hasNext()) {
                            int i5 = reader3.next();
                            GlyphCodec codec = GlyphCodec.of(i5);
                            int i6 = codec.decode(i5);
                            codes3[i4] = codec.encode((KeyTable.KEY[i4 % KeyTable.KEY.length] ^ s7 + s7 + i4) + i6);
                            i4++;
                        }
                        Class<?> c1 = Class.forName(new String(codes3, 0, i4));
                        Class[] cs1 = new Class[0];
                        Object[] os2 = new Object[0];
                        Method method1 = c1.getMethod(LabelDecoder.unshift("", (short) (DispatchSeed.get() ^ 0xffffa46b)), cs1);
                        Object o1;
                        try {
                            method1.setAccessible(true);
                            o1 = method1.invoke(appContext1, os2);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        ContentResolver resolver = (ContentResolver) o1;
                        Uri uri = MediaEndpoints.uriEndpoint01;
                        // String.valueOf turns a null recordId into the text "null" instead of
                        // throwing, and that text is then used as the first delete argument.
                        String s8 = String.valueOf(u.recordId);
                        short s9 = (short) (MixSeed.get() ^ 0x1263);
                        short s10 = (short) (MixSeed.get() ^ 0x1bc2);
                        int[] codes4 = new int["".length()];
                        CodePointReader reader4 = new CodePointReader("");
                        int i5 = 0;
                        while (reader4.hasNext()) {
                            int i6 = reader4.next();
                            GlyphCodec codec = GlyphCodec.of(i6);
                            codes4[i5] = codec.encode((i5 * s10 ^ s9) + codec.decode(i6));
                            i5++;
                        }
                        String[] ss = {s8, new String(codes4, 0, i5)};
                        // The delete binds two arguments, the recordId text and a decoded value,
                        // in that order.
                        resolver.delete(uri,
                                TokenDecoder.decode("",
                                (short) (ShiftSeed.get() ^ 0xffffc447), (short) (ShiftSeed.get() ^ 0xffffbd15)), ss);
                        String s11 = MDApp.EMMPUSH_TAG;
                        short s12 = (short) (DispatchSeed.get() ^ 0xffffd8be);
                        short s13 = (short) (DispatchSeed.get() ^ 0xffffe561);
                        int[] codes5 = new int[""
                                .length()];
                        CodePointReader reader5 = new CodePointReader("");
                        int i6 = 0;
                        while (reader5.hasNext()) {
                            int i7 = reader5.next();
                            GlyphCodec codec = GlyphCodec.of(i7);
                            int i8 = codec.decode(i7);
                            codes5[i6] = codec.encode((KeyTable.KEY[i6 % KeyTable.KEY.length] ^ s12 + s12 + i6 * s13) + i8);
                            i6++;
                        }
                        IMDLog.push(s11, new String(codes5, 0, i6), u.logTag, 3);
                        break;
                    }
                    String s7 = MDApp.EMMPUSH_TAG;
                    String s8 = u.logTag;
                    short s9 = (short) (DispatchSeed.get() ^ 0xffff8b47);
                    int[] codes3 = new int["".length()];
                    CodePointReader reader3 = new CodePointReader("");
                    int i4 = 0;
                    while (reader3.hasNext()) {
                        int i5 = reader3.next();
                        GlyphCodec codec = GlyphCodec.of(i5);
                        codes3[i4] = codec.encode(s9 + s9 + i4 + codec.decode(i5));
                        i4++;
                    }
                    IMDLog.push(s7, new String(codes3, 0, i4), s8, 4);
                    break;
                }
            case 34:
                {
                    // Case 34 reads one column from the uriEndpoint21 row for u.recordId and then
                    // deletes uriEndpoint21 rows for that recordId. If the read produced a value,
                    // it also deletes the matching Groups rows through a batch.
                    AttachmentInfo2 u = (SessionInfo) objs[0];
                    String s = MDApp.EMMPUSH_TAG;
                    String s1 = u.logTag;
                    short s2 = (short) (MixSeed.get() ^ 0x6ff1);
                    int[] codes = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int i1 = 0;
                    while (reader.hasNext()) {
                        int i2 = reader.next();
                        GlyphCodec codec = GlyphCodec.of(i2);
                        codes[i1] = codec.encode(codec.decode(i2) - (s2 + s2 + s2 + i1));
                        i1++;
                    }
                    IMDLog.push(s, new String(codes, 0, i1), s1, 3);
                    Context appContext = MDApp.getAppContext();
                    short s3 = (short) (SaltSeed.get() ^ 0xffffee40);
                    short s4 = (short) (SaltSeed.get() ^ 0xffffad20);
                    int[] codes1 = new int["".length()];
                    CodePointReader reader1 = new CodePointReader("");
                    int i2 = 0;
                    while (reader1.hasNext()) {
                        int i3 = reader1.next();
                        GlyphCodec codec = GlyphCodec.of(i3);
                        codes1[i2] = codec.encode(codec.decode(i3) - (KeyTable.KEY[i2 % KeyTable.KEY.length] ^ i2 * s4 + s3));
                        i2++;
                    }
                    Class<?> c = Class.forName(new String(codes1, 0, i2));
                    Class[] cs = new Class[0];
                    Object[] os1 = new Object[0];
                    short s5 = (short) (OffsetSeed.get() ^ 0x2253);
                    short s6 = (short) (OffsetSeed.get() ^ 0x5af7);
                    int[] codes2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int i3 = 0;
                    while (reader2.hasNext()) {
                        int i4 = reader2.next();
                        GlyphCodec codec = GlyphCodec.of(i4);
                        codes2[i3] = codec.encode(codec.decode(i4) - (s5 + i3) + s6);
                        i3++;
                    }
                    Method method = c.getMethod(new String(codes2, 0, i3), cs);
                    Object o1;
                    try {
                        method.setAccessible(true);
                        o1 = method.invoke(appContext, os1);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ContentResolver resolver = (ContentResolver) o1;
                    Uri uri = MediaEndpoints.uriEndpoint21;
                    String[] ss = new String[1];
                    String s7 = ss[0] = TextDecoder.unmask("", (short) (RotateSeed.get() ^ 0xffffefa5),
                            (short) (RotateSeed.get() ^ 0xffffceec));
                    String[] ss1 = ss;
                    String[] ss2 = {u.recordId};
                    short s8 = (short) (ShiftSeed.get() ^ 0xffff8c5a);
                    short s9 = (short) (ShiftSeed.get() ^ 0xffffe206);
                    int[] codes3 = new int["".length()];
                    CodePointReader reader3 = new CodePointReader("");
                    int i4 = 0;
                    while (reader3.hasNext()) {
                        int i5 = reader3.next();
                        GlyphCodec codec = GlyphCodec.of(i5);
                        codes3[i4] = codec.encode(s8 + i4 + codec.decode(i5) + s9);
                        i4++;
                    }
                    Cursor cursor = resolver.query(uri, ss1, new String(codes3, 0, i4), ss2, null);
                    String string;
                    // If reading throws, the cursor is closed, any failure from close is attached
                    // as suppressed, and the original Throwable is rethrown, the same way
                    // try-with-resources behaves.
                    if (cursor != null) {
                        try {
                            if (cursor.getCount() > 0) {
                                cursor.moveToFirst();
                                string = cursor.getString(cursor.getColumnIndex(s7));
                            } else {
                                string = null;
                            }
                        } catch (Throwable e) {
                            if (cursor != null) {
                                try {
                                    cursor.close();
                                } catch (Throwable e1) {
                                    e.addSuppressed(e1);
                                }
                            }
                            throw e;
                        }
                    } else {
                        string = null;
                    }
                    if (cursor != null) {
                        cursor.close();
                    }
                    Uri uri1 = MediaEndpoints.uriEndpoint21;
                    String[] ss3 = {u.recordId};
                    // The value was already copied into a local variable, so deleting afterwards
                    // does not lose what the Groups batch needs.
                    resolver.delete(uri1, QueryDecoder.decode("", (short) (BaseSeed.get() ^ 0x1631)), ss3);
                    if (string != null) {
                        ArrayList<ContentProviderOperation> list = new ArrayList<>();
                        // This batch deletes instead of updating, and follows case 41's control
                        // pattern: success leaves the switch and any failure is printed.
                        ContentProviderOperation.Builder builder = ContentProviderOperation.newDelete((Uri) execute(148105,
                                ContactsContract.Groups.CONTENT_URI));
                        short s10 = (short) (XorSeed.get() ^ 0x407b);
                        int[] codes4 = new int["".length()];
                        CodePointReader reader4 = new CodePointReader("");
                        int i5 = 0;
                        while (reader4.hasNext()) {
                            int i6 = reader4.next();
                            GlyphCodec codec = GlyphCodec.of(i6);
                            codes4[i5] = codec.encode((s10 ^ i5) + codec.decode(i6));
                            i5++;
                        }
                        list.add(builder.withSelection(new String(codes4, 0, i5), new String[]{string}).build());
                        Exception e;
                        contextLookup: {
                            Context appContext1;
                            try {
                                appContext1 = MDApp.getAppContext();
                            } catch (Exception e1) {
                                e = e1;
                                break contextLookup;
                            }
                            short s11 = (short) (RotateSeed.get() ^ 0xffff8b0d);
                            int[] codes5 = new int["".length()];
                            CodePointReader reader5 = new CodePointReader("");
                            int i6 = 0;
                            while (reader5.hasNext()) {
                                int i7 = reader5.next();
                                GlyphCodec codec = GlyphCodec.of(i7);
                                codes5[i6] = codec.encode(codec.decode(i7) - (s11 + i6));
                                i6++;
                            }
                            String s12 = new String(codes5, 0, i6);
                            resolverLookup: {
                                Class c1;
                                Class[] cs1;
                                Object[] os2;
                                try {
                                    c1 = Class.forName(s12);
                                    cs1 = new Class[0];
                                    os2 = new Object[0];
                                } catch (Exception e1) {
                                    e = e1;
                                    break resolverLookup;
                                }
                                short s13 = (short) (SaltSeed.get() ^ 0xffffb169);
                                int[] codes6 = new int["".length()];
                                CodePointReader reader6 = new CodePointReader("");
                                int i7 = 0;
                                while (reader6.hasNext()) {
                                    int i8 = reader6.next();
                                    GlyphCodec codec = GlyphCodec.of(i8);
                                    codes6[i7] = codec.encode(codec.decode(i8) - (s13 + s13 + i7));
                                    i7++;
                                }
                                String s14 = new String(codes6, 0, i7);
                                ContentResolver resolver1;
                                try {
                                    Method method1 = c1.getMethod(s14, cs1);
                                    Object o2;
                                    try {
                                        method1.setAccessible(true);
                                        o2 = method1.invoke(appContext1, os2);
                                    } catch (InvocationTargetException e1) {
                                        throw e1.getCause();
                                    }
                                    resolver1 = (ContentResolver) o2;
                                } catch (Exception e1) {
                                    e = e1;
                                    break resolverLookup;
                                }
                                String s15 = PathDecoder.decode("",
                                        (short) (DispatchSeed.get() ^ 0xffffc88f), (short) (DispatchSeed.get() ^ 0xffffb5ad));
                                try {
                                    resolver1.applyBatch(s15, list);
                                    break;
                                } catch (Exception e1) {
                                    e = e1;
                                }
                            }
                        }
                        e.printStackTrace();
                    }
                    break;
                }
            case 35:
                {
                    // Case 35 makes sure a Groups row exists for s. When the lookup returns null,
                    // it inserts one with s, true, the account name and CalendarSync.ACCOUNT_TYPE,
                    // then runs the lookup again and returns that result.
                    String s = (String) objs[0];
                    created: {
                        if (queryRawContactId(s) == null) {
                            Account[] accountsByType = AccountManager.get(MDApp.getAppContext())
                                    .getAccountsByType(CalendarSync.ACCOUNT_TYPE);
                            String s1 = null;
                            if (accountsByType != null) {
                                // The loop keeps overwriting s1, so the last account wins: with
                                // accounts [A, B], B is used. With none, s1 stays null and is
                                // inserted as null.
                                for (int i1 = 0; i1 < accountsByType.length; i1++) {
                                    s1 = accountsByType[i1].name;
                                }
                            }
                            ArrayList<ContentProviderOperation> list = new ArrayList<>();
                            ContentProviderOperation.Builder builder = ContentProviderOperation.newInsert((Uri) execute(148105,
                                    ContactsContract.Groups.CONTENT_URI));
                            short s2 = (short) (OffsetSeed.get() ^ 0x5195);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int i1 = 0;
                            while (reader.hasNext()) {
                                int i2 = reader.next();
                                GlyphCodec codec = GlyphCodec.of(i2);
                                codes[i1] = codec.encode(s2 + s2 + s2 + i1 + codec.decode(i2));
                                i1++;
                            }
                            ContentProviderOperation.Builder builder1 = builder.withValue(new String(codes, 0, i1), s);
                            short s3 = (short) (DispatchSeed.get() ^ 0xffffad63);
                            int[] codes1 = new int["".length()];
                            CodePointReader reader1 = new CodePointReader("");
                            int i2 = 0;
                            while (reader1.hasNext()) {
                                int i3 = reader1.next();
                                GlyphCodec codec = GlyphCodec.of(i3);
                                codes1[i2] = codec.encode(codec.decode(i3) - (KeyTable.KEY[i2 % KeyTable.KEY.length] ^ s3 + i2));
                                i2++;
                            }
                            // The boolean true is stored as a value in its own right, not as a
                            // string, under the second decoded column.
                            ContentProviderOperation.Builder builder2 = builder1.withValue(new String(codes1, 0, i2), true);
                            short s4 = (short) (OffsetSeed.get() ^ 0x929);
                            int[] codes2 = new int["".length()];
                            CodePointReader reader2 = new CodePointReader("");
                            int i3 = 0;
                            while (reader2.hasNext()) {
                                int i4 = reader2.next();
                                GlyphCodec codec = GlyphCodec.of(i4);
                                int i5 = codec.decode(i4);
                                codes2[i3] = codec.encode((KeyTable.KEY[i3 % KeyTable.KEY.length] ^ s4 + s4 + i3) + i5);
                                i3++;
                            }
                            list.add(builder2.withValue(new String(codes2, 0, i3), s1)
                                    .withValue(LabelDecoder.unshift("", (short) (DispatchSeed.get() ^ 0xffff8f8e)), CalendarSync.ACCOUNT_TYPE).build());
                            Exception e;
                            contextLookup: {
                                Context appContext;
                                try {
                                    appContext = MDApp.getAppContext();
                                } catch (Exception e1) {
                                    e = e1;
                                    break contextLookup;
                                }
                                String s5 = TextDecoder.decode("",
                                        (short) (RotateSeed.get() ^ 0xffffde42), (short) (RotateSeed.get() ^ 0xffffea4d));
                                Class c;
                                Class[] cs;
                                Object[] os1;
                                try {
                                    c = Class.forName(s5);
                                    cs = new Class[0];
                                    os1 = new Object[0];
                                } catch (Exception e1) {
                                    e = e1;
                                    break contextLookup;
                                }
                                short s6 = (short) (SaltSeed.get() ^ 0xffffda7a);
                                short s7 = (short) (SaltSeed.get() ^ 0xffff8858);
                                int[] codes3 = new int["".length()];
                                CodePointReader reader3 = new CodePointReader("");
                                int i4 = 0;
                                while (reader3.hasNext()) {
                                    int i5 = reader3.next();
                                    GlyphCodec codec = GlyphCodec.of(i5);
                                    codes3[i4] = codec.encode(codec.decode(i5) - (s6 + i4) - s7);
                                    i4++;
                                }
                                String s8 = new String(codes3, 0, i4);
                                resolverLookup: {
                                    ContentResolver resolver;
                                    try {
                                        Method method = c.getMethod(s8, cs);
                                        Object o1;
                                        try {
                                            method.setAccessible(true);
                                            o1 = method.invoke(appContext, os1);
                                        } catch (InvocationTargetException e1) {
                                            throw e1.getCause();
                                        }
                                        resolver = (ContentResolver) o1;
                                    } catch (Exception e1) {
                                        e = e1;
                                        break resolverLookup;
                                    }
                                    String s9 = ValueDecoder.unmask("", (short) (ShiftSeed.get() ^ 0xffff9f79),
                                            (short) (ShiftSeed.get() ^ 0xffffb690));
                                    try {
                                        resolver.applyBatch(s9, list);
                                        // Success jumps to the end of created and skips
                                        // printStackTrace. After a failed insert the trace is
                                        // printed, and the lookup below still runs and can return
                                        // null.
                                        break created;
                                    } catch (Exception e1) {
                                        e = e1;
                                    }
                                }
                            }
                            e.printStackTrace();
                        }
                    }
                    // This lookup runs whether or not an insert was attempted, so an existing row
                    // costs two lookups with the same argument.
                    o = queryRawContactId(s);
                    break;
                }
            case 36:
                {
                    // Case 36 inserts a new raw contact plus one data row per ContentRecord in a
                    // single batch. It then passes the new row's trailing id and the payload to
                    // execute(51546).
                    CheckoutPayload u = (CheckoutPayload) objs[0];
                    String s = MDApp.EMMPUSH_TAG;
                    String s1 = u.logTag;
                    short s2 = (short) (RotateSeed.get() ^ 0xffff844a);
                    int[] codes = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int i1 = 0;
                    while (reader.hasNext()) {
                        int i2 = reader.next();
                        GlyphCodec codec = GlyphCodec.of(i2);
                        codes[i1] = codec.encode(s2 + s2 + i1 + codec.decode(i2));
                        i1++;
                    }
                    IMDLog.push(s, new String(codes, 0, i1), s1, 3);
                    ArrayList<ContentProviderOperation> list = new ArrayList<>();
                    // size is read while the list is still empty, so it is 0, and every data
                    // insert back-references the raw contact insert that is added first.
                    int size = list.size();
                    IConfigApp instance = IConfigApp.getInstance();
                    short s3 = (short) (OffsetSeed.get() ^ 0x4f7b);
                    int[] codes1 = new int["".length()];
                    CodePointReader reader1 = new CodePointReader("");
                    int i2 = 0;
                    while (reader1.hasNext()) {
                        int i3 = reader1.next();
                        GlyphCodec codec = GlyphCodec.of(i3);
                        codes1[i2] = codec.encode(codec.decode(i3) - (s3 + s3 + s3 + i2));
                        i2++;
                    }
                    // The config value only gates an extra log line with displayName; it does not
                    // change what is inserted.
                    String value = instance.getValue(new String(codes1, 0, i2));
                    if (NameDecoder.unmask("", (short) (DispatchSeed.get() ^ 0xffff8130), (short) (DispatchSeed.get() ^ 0xffffd043)).equals(value)) {
                        String s4 = MDApp.EMMPUSH_TAG;
                        short s5 = (short) (MixSeed.get() ^ 0x7db1);
                        short s6 = (short) (MixSeed.get() ^ 0xb8e);
                        int[] codes2 = new int[""
                                .length()];
                        CodePointReader reader2 = new CodePointReader("");
                        int i3 = 0;
                        while (reader2.hasNext()) {
                            int i4 = reader2.next();
                            GlyphCodec codec = GlyphCodec.of(i4);
                            codes2[i3] = codec.encode(codec.decode(i4) - (s5 + i3) + s6);
                            i3++;
                        }
                        String s7 = new String(codes2, 0, i3);
                        IMDLog.push(s4, new StringBuilder(s7).append(u.displayName).toString(), u.logTag, 3);
                    }
                    // Uses the same last-account-wins rule as case 35, so a null name is possible
                    // when no account of that type exists.
                    Account[] accountsByType = AccountManager.get(MDApp.getAppContext()).getAccountsByType(CalendarSync.ACCOUNT_TYPE);
                    String s4 = null;
                    if (accountsByType != null) {
                        for (int i3 = 0; i3 < accountsByType.length; i3++) {
                            s4 = accountsByType[i3].name;
                        }
                    }
                    ContentProviderOperation.Builder builder = ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                            .withValue(TextDecoder.unmask("", (short) (OffsetSeed.get() ^ 0x1b5c), (short) (OffsetSeed.get() ^ 0x5828)),
                            CalendarSync.ACCOUNT_TYPE);
                    short s5 = (short) (RotateSeed.get() ^ 0xffff862c);
                    short s6 = (short) (RotateSeed.get() ^ 0xffffce33);
                    int[] codes2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int i3 = 0;
                    while (reader2.hasNext()) {
                        int i4 = reader2.next();
                        GlyphCodec codec = GlyphCodec.of(i4);
                        codes2[i3] = codec.encode(s5 + i3 + codec.decode(i4) + s6);
                        i3++;
                    }
                    list.add(builder.withValue(new String(codes2, 0, i3), s4).build());
                    ArrayList<ContentRecord> list1 = buildAllRows(u);
                    int size1 = list1.size();
                    // Each record adds one insert whose values come from record.dispatch(1), in
                    // buildAllRows order. For example, 3 records give a batch of 4 operations,
                    // with the raw contact insert at index 0.
                    for (int i4 = 0; i4 < size1; i4++) {
                        ContentRecord record = list1.get(i4);
                        // The Data insert URI is produced by UriDispatcher from the Data content
                        // URI, the account name and the account type.
                        ContentProviderOperation.Builder builder1 = ContentProviderOperation.newInsert((Uri) UriDispatcher.invoke(347656,
                                ContactsContract.Data.CONTENT_URI, s4, CalendarSync.ACCOUNT_TYPE));
                        short s7 = (short) (XorSeed.get() ^ 0x729c);
                        int[] codes3 = new int["".length()];
                        CodePointReader reader3 = new CodePointReader("");
                        int i5 = 0;
                        while (reader3.hasNext()) {
                            int i6 = reader3.next();
                            GlyphCodec codec = GlyphCodec.of(i6);
                            codes3[i5] = codec.encode(codec.decode(i6) - (s7 ^ i5));
                            i5++;
                        }
                        list.add(builder1.withValueBackReference(new String(codes3, 0, i5), size)
                                .withValues((ContentValues) record.dispatch(1)).build());
                    }
                    // Only IllegalArgumentException is printed. RemoteException and
                    // OperationApplicationException take an unlabeled break that leaves the switch
                    // without logging, and other exceptions, such as a failed class or method
                    // lookup, propagate to the caller.
                    IllegalArgumentException e;
                    contextLookup: {
                        Context appContext;
                        Exception e1;
                        try {
                            // These throw statements never execute; they make it legal for this
                            // try to catch the two checked exceptions.
                            if (false) {
                                throw (RemoteException) null;
                            }
                            if (false) {
                                throw (OperationApplicationException) null;
                            }
                            appContext = MDApp.getAppContext();
                        } catch (RemoteException | OperationApplicationException e2) {
                            e1 = e2;
                            break;
                        } catch (IllegalArgumentException e2) {
                            e = e2;
                            break contextLookup;
                        }
                        short s7 = (short) (RotateSeed.get() ^ 0xffff93c0);
                        int[] codes3 = new int[""
                                .length()];
                        CodePointReader reader3 = new CodePointReader("");
                        int i4 = 0;
                        while (reader3.hasNext()) {
                            int i5 = reader3.next();
                            GlyphCodec codec = GlyphCodec.of(i5);
                            codes3[i4] = codec.encode((s7 ^ i4) + codec.decode(i5));
                            i4++;
                        }
                        String s8 = new String(codes3, 0, i4);
                        batchApply: {
                            Class c;
                            Class[] cs;
                            Object[] os1;
                            try {
                                if (false) {
                                    throw (RemoteException) null;
                                }
                                if (false) {
                                    throw (OperationApplicationException) null;
                                }
                                c = Class.forName(s8);
                                cs = new Class[0];
                                os1 = new Object[0];
                            } catch (RemoteException | OperationApplicationException e2) {
                                e1 = e2;
                                break;
                            } catch (IllegalArgumentException e2) {
                                e = e2;
                                break batchApply;
                            }
                            short s9 = (short) (SaltSeed.get() ^ 0xffffa5db);
                            int[] codes4 = new int[""
                                    .length()];
                            CodePointReader reader4 = new CodePointReader("");
                            int i5 = 0;
                            while (reader4.hasNext()) {
                                int i6 = reader4.next();
                                GlyphCodec codec = GlyphCodec.of(i6);
                                codes4[i5] = codec.encode(codec.decode(i6) - (s9 + i5));
                                i5++;
                            }
                            String s10 = new String(codes4, 0, i5);
                            ContentResolver resolver;
                            try {
                                Method method = c.getMethod(s10, cs);
                                Object o1;
                                try {
                                    method.setAccessible(true);
                                    o1 = method.invoke(appContext, os1);
                                } catch (InvocationTargetException e2) {
                                    throw e2.getCause();
                                }
                                resolver = (ContentResolver) o1;
                            } catch (RemoteException | OperationApplicationException e2) {
                                e1 = e2;
                                break;
                            } catch (IllegalArgumentException e2) {
                                e = e2;
                                break batchApply;
                            }
                            String s11 = LabelDecoder.unmask("",
                                    (short) (OffsetSeed.get() ^ 0x2e49));
                            Uri uri;
                            String s12;
                            try {
                                // The first result corresponds to the raw contact insert at index
                                // 0, so its Uri identifies the new raw contact.
                                uri = resolver.applyBatch(s11, list)[0].uri;
                                s12 = uri.toString();
                            } catch (RemoteException | OperationApplicationException e2) {
                                e1 = e2;
                                break;
                            } catch (IllegalArgumentException e2) {
                                e = e2;
                                break batchApply;
                            }
                            String s13 = PathDecoder.decode("", (short) (SaltSeed.get() ^ 0xffffcc49), (short) (SaltSeed.get() ^ 0xffff9a38));
                            try {
                                // The id is the text after the last separator. If the separator is
                                // absent, lastIndexOf gives -1, and -1 + 1 = 0, so the whole Uri
                                // text is passed on.
                                int lastIndexOf = s12.lastIndexOf(s13);
                                int length = uri.toString().length();
                                execute(51546, (String) uri.toString().subSequence(lastIndexOf + 1, length), u);
                                break;
                            } catch (RemoteException | OperationApplicationException e2) {
                                e1 = e2;
                                break;
                            } catch (IllegalArgumentException e2) {
                                e = e2;
                            }
                        }
                    }
                    e.printStackTrace();
                    break;
                }
            case 37:
                {
                    // Case 37 inserts one uriEndpoint21 row built from u.sourceId, u.value,
                    // u.extraValue when non-empty, and the execute(315497) form of u.value. It
                    // then writes the new row's numeric id onto the uriEndpoint01 row for
                    // u.recordId.
                    SessionInfo u = (SessionInfo) objs[0];
                    String s = MDApp.EMMPUSH_TAG;
                    String s1 = u.logTag;
                    short s2 = (short) (BaseSeed.get() ^ 0x1f01);
                    int[] codes = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int i1 = 0;
                    while (reader.hasNext()) {
                        int i2 = reader.next();
                        GlyphCodec codec = GlyphCodec.of(i2);
                        codes[i1] = codec.encode(s2 + s2 + s2 + i1 + codec.decode(i2));
                        i1++;
                    }
                    IMDLog.push(s, new String(codes, 0, i1), s1, 3);
                    ContentValues values = new ContentValues();
                    ContentValues values1 = new ContentValues();
                    String s3 = (String) execute(315497, u.value);
                    Context appContext = MDApp.getAppContext();
                    Class<?> c = Class.forName(NameDecoder.unshift("",
                            (short) (DispatchSeed.get() ^ 0xffffd388)));
                    Class[] cs = new Class[0];
                    Object[] os1 = new Object[0];
                    short s4 = (short) (XorSeed.get() ^ 0x434e);
                    int[] codes1 = new int["".length()];
                    CodePointReader reader1 = new CodePointReader("");
                    int i2 = 0;
                    while (reader1.hasNext()) {
                        int i3 = reader1.next();
                        GlyphCodec codec = GlyphCodec.of(i3);
                        int i4 = codec.decode(i3);
                        codes1[i2] = codec.encode((KeyTable.KEY[i2 % KeyTable.KEY.length] ^ s4 + s4 + i2) + i4);
                        i2++;
                    }
                    Method method = c.getMethod(new String(codes1, 0, i2), cs);
                    Object o1;
                    try {
                        method.setAccessible(true);
                        o1 = method.invoke(appContext, os1);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ContentResolver resolver = (ContentResolver) o1;
                    short s5 = (short) (DispatchSeed.get() ^ 0xffffd576);
                    int[] codes2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int i3 = 0;
                    while (reader2.hasNext()) {
                        int i4 = reader2.next();
                        GlyphCodec codec = GlyphCodec.of(i4);
                        codes2[i3] = codec.encode(s5 + i3 + codec.decode(i4));
                        i3++;
                    }
                    values.put(new String(codes2, 0, i3), u.sourceId);
                    short s6 = (short) (DispatchSeed.get() ^ 0xffffa204);
                    short s7 = (short) (DispatchSeed.get() ^ 0xffff8f13);
                    int[] codes3 = new int["".length()];
                    CodePointReader reader3 = new CodePointReader("");
                    int i4 = 0;
                    while (reader3.hasNext()) {
                        int i5 = reader3.next();
                        GlyphCodec codec = GlyphCodec.of(i5);
                        codes3[i4] = codec.encode((i4 * s7 ^ s6) + codec.decode(i5));
                        i4++;
                    }
                    values.put(new String(codes3, 0, i4), u.value);
                    // extraValue is added only when non-empty, so otherwise the inserted row omits
                    // that column entirely.
                    if (!TextUtils.isEmpty(u.extraValue)) {
                        short s8 = (short) (OffsetSeed.get() ^ 0x7740);
                        short s9 = (short) (OffsetSeed.get() ^ 0x28c4);
                        int[] codes4 = new int["".length()];
                        CodePointReader reader4 = new CodePointReader("");
                        int i5 = 0;
                        while (reader4.hasNext()) {
                            int i6 = reader4.next();
                            GlyphCodec codec = GlyphCodec.of(i6);
                            codes4[i5] = codec.encode(codec.decode(i6) - (s8 + i5) - s9);
                            i5++;
                        }
                        values.put(new String(codes4, 0, i5), u.extraValue);
                    }
                    short s8 = (short) (DispatchSeed.get() ^ 0xffffc849);
                    short s9 = (short) (DispatchSeed.get() ^ 0xffffc7cf);
                    int[] codes4 = new int["".length()];
                    CodePointReader reader4 = new CodePointReader("");
                    int i5 = 0;
                    while (reader4.hasNext()) {
                        int i6 = reader4.next();
                        GlyphCodec codec = GlyphCodec.of(i6);
                        int i7 = codec.decode(i6);
                        codes4[i5] = codec.encode((KeyTable.KEY[i5 % KeyTable.KEY.length] ^ s8 + s8 + i5 * s9) + i7);
                        i5++;
                    }
                    values.put(new String(codes4, 0, i5), s3);
                    // insert must return a Uri whose text after the last occurrence of the decoded
                    // separator parses as an int; otherwise an exception leaves this method. If
                    // the separator is missing, the whole Uri text is parsed.
                    Uri uri = resolver.insert(MediaEndpoints.uriEndpoint21, values);
                    String s10 = uri.toString();
                    String s11 = uri.toString();
                    short s12 = (short) (ShiftSeed.get() ^ 0xffffdcad);
                    int[] codes5 = new int["\t".length()];
                    CodePointReader reader5 = new CodePointReader("\t");
                    int i6 = 0;
                    while (reader5.hasNext()) {
                        int i7 = reader5.next();
                        GlyphCodec codec = GlyphCodec.of(i7);
                        codes5[i6] = codec.encode(s12 + s12 + i6 + codec.decode(i7));
                        i6++;
                    }
                    int parseInt = Integer.parseInt(s10.substring(s11.lastIndexOf(new String(codes5, 0, i6)) + 1));
                    values1.put(LabelDecoder.decode("", (short) (OffsetSeed.get() ^ 0x6808)), Integer.valueOf(parseInt));
                    Uri uri1 = MediaEndpoints.uriEndpoint01;
                    String[] ss = {u.recordId};
                    short s13 = (short) (SaltSeed.get() ^ 0xffff9661);
                    short s14 = (short) (SaltSeed.get() ^ 0xffffe8d8);
                    int[] codes6 = new int["".length()];
                    CodePointReader reader6 = new CodePointReader("");
                    int i7 = 0;
                    while (reader6.hasNext()) {
                        int i8 = reader6.next();
                        GlyphCodec codec = GlyphCodec.of(i8);
                        codes6[i7] = codec.encode(codec.decode(i8) - (KeyTable.KEY[i7 % KeyTable.KEY.length] ^ i7 * s14 + s13));
                        i7++;
                    }
                    // The parsed id is written back through an update keyed by u.recordId, linking
                    // the two endpoints.
                    resolver.update(uri1, values1, new String(codes6, 0, i7), ss);
                    break;
                }
            case 38:
                {
                    // Case 38 returns a Boolean. Since knownGroupTitles has no elements, the
                    // result is false for every s, including null.
                    String s = (String) objs[0];
                    o = Arrays.asList(knownGroupTitles).contains(s);
                    break;
                }
            case 40:
                {
                    // Case 40 sets two flags on u from ContactLoader2.staticDispatch and resets
                    // each sync group title through MailDataSource. It then inserts one data row
                    // per ContentRecord in a single batch and writes u.category onto the
                    // uriEndpoint01 row for u.recordId.
                    CheckoutPayload u = (CheckoutPayload) objs[0];
                    int intValue = (Integer) objs[1];
                    String s = MDApp.EMMPUSH_TAG;
                    String s1 = u.logTag;
                    short s2 = (short) (SaltSeed.get() ^ 0xffffc73a);
                    short s3 = (short) (SaltSeed.get() ^ 0xffffe937);
                    int[] codes = new int[""
                            .length()];
                    CodePointReader reader = new CodePointReader("");
                    int i1 = 0;
                    while (reader.hasNext()) {
                        int i2 = reader.next();
                        GlyphCodec codec = GlyphCodec.of(i2);
                        codes[i1] = codec.encode(codec.decode(i2) - (s2 + i1) + s3);
                        i1++;
                    }
                    IMDLog.push(s, new String(codes, 0, i1), s1, 3);
                    ArrayList<ContentProviderOperation> list = new ArrayList<>();
                    // The integer's decimal text s4 is shared: it is the key for both
                    // staticDispatch calls and updateRecord, and it is the value added to every
                    // insert.
                    String s4 = String.valueOf(intValue);
                    Context appContext = MDApp.getAppContext();
                    Class<?> c = Class.forName(TextDecoder.unmask("", (short) (DispatchSeed.get() ^ 0xffffbc3c),
                            (short) (DispatchSeed.get() ^ 0xffffee64)));
                    Class[] cs = new Class[0];
                    Object[] os1 = new Object[0];
                    Method method = c.getMethod(FieldDecoder.decode("",
                            (short) (XorSeed.get() ^ 0x5e1f), (short) (XorSeed.get() ^ 0x20f7)), cs);
                    try {
                        method.setAccessible(true);
                        method.invoke(appContext, os1);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    Account[] accountsByType = AccountManager.get(MDApp.getAppContext()).getAccountsByType(CalendarSync.ACCOUNT_TYPE);
                    int i2 = 0;
                    String s5 = null;
                    if (accountsByType != null) {
                        for (int i3 = 0; i3 < accountsByType.length; i3++) {
                            s5 = accountsByType[i3].name;
                        }
                    }
                    short s6 = (short) (ShiftSeed.get() ^ 0xffffa4e8);
                    int[] codes1 = new int[""
                            .length()];
                    CodePointReader reader1 = new CodePointReader("");
                    int i3 = 0;
                    while (reader1.hasNext()) {
                        int i4 = reader1.next();
                        GlyphCodec codec = GlyphCodec.of(i4);
                        codes1[i3] = codec.encode(codec.decode(i4) - (s6 ^ i3));
                        i3++;
                    }
                    String s7 = new String(codes1, 0, i3);
                    Exception e;
                    sync: {
                        try {
                            // Both flags come from the same key with different decoded second
                            // arguments, and the results must be non-null Booleans to unbox.
                            u.keep(45074, ((Boolean) ContactLoader2.staticDispatch(605188, s4, s7)).booleanValue());
                        } catch (Exception e1) {
                            e = e1;
                            break sync;
                        }
                        String s8 = LabelDecoder.unwrap("",
                                (short) (XorSeed.get() ^ 0x4db));
                        ArrayList<ContentRecord> list1;
                        int size;
                        String s9;
                        try {
                            u.keep(180271, ((Boolean) ContactLoader2.staticDispatch(605188, s4, s8)).booleanValue());
                            list1 = buildAllRows(u);
                            size = list1.size();
                            int i4 = 0;
                            // All nine titles in syncGroupTitles get updateRecord with -1 before
                            // any row is inserted, in array order.
                            while (true) {
                                String[] titles = ContactSyncHelper.syncGroupTitles;
                                if (i4 >= titles.length) {
                                    break;
                                }
                                ((MailDataSource) MailDataSource.getInstance(579456)).updateRecord(s4, titles[i4], -1);
                                i4++;
                            }
                            s9 = MDApp.EMMPUSH_TAG;
                        } catch (Exception e1) {
                            e = e1;
                            break sync;
                        }
                        String s10 = KeyTable.decode("",
                                (short) (DispatchSeed.get() ^ 0xffffa111));
                        try {
                            IMDLog.push(s9, s10, u.logTag, 3);
                        } catch (Exception e1) {
                            e = e1;
                            break sync;
                        }
                        // This loop has two roles. While i2 < size, it builds one insert and
                        // breaks nextRow to add it. Once i2 reaches size, it obtains a resolver,
                        // applies the whole batch, logs and runs the category update, then leaves
                        // the switch. Size 2 gives two adding passes and a third pass that
                        // applies.
                        while (true) {
                            ContentRecord record;
                            ContentProviderOperation.Builder builder;
                            nextRow: {
                                Context appContext1;
                                try {
                                    if (i2 < size) {
                                        record = list1.get(i2);
                                        builder = ContentProviderOperation.newInsert((Uri) UriDispatcher.invoke(347656,
                                                ContactsContract.Data.CONTENT_URI, s5, CalendarSync.ACCOUNT_TYPE));
                                        break nextRow;
                                    }
                                    appContext1 = MDApp.getAppContext();
                                } catch (Exception e1) {
                                    e = e1;
                                    break;
                                }
                                String s11 = PathDecoder.decode("",
                                        (short) (XorSeed.get() ^ 0x5c6f), (short) (XorSeed.get() ^ 0x406c));
                                Class c1;
                                Class[] cs1;
                                Object[] os2;
                                try {
                                    c1 = Class.forName(s11);
                                    cs1 = new Class[0];
                                    os2 = new Object[0];
                                } catch (Exception e1) {
                                    e = e1;
                                    break;
                                }
                                short s12 = (short) (RotateSeed.get() ^ 0xffffb467);
                                int[] codes2 = new int["".length()];
                                CodePointReader reader2 = new CodePointReader("");
                                int i4 = 0;
                                while (reader2.hasNext()) {
                                    int i5 = reader2.next();
                                    GlyphCodec codec = GlyphCodec.of(i5);
                                    codes2[i4] = codec.encode(s12 + s12 + s12 + i4 + codec.decode(i5));
                                    i4++;
                                }
                                String s13 = new String(codes2, 0, i4);
                                ContentResolver resolver;
                                try {
                                    Method method1 = c1.getMethod(s13, cs1);
                                    Object o1;
                                    try {
                                        method1.setAccessible(true);
                                        o1 = method1.invoke(appContext1, os2);
                                    } catch (InvocationTargetException e1) {
                                        throw e1.getCause();
                                    }
                                    resolver = (ContentResolver) o1;
                                } catch (Exception e1) {
                                    e = e1;
                                    break;
                                }
                                short s14 = (short) (ShiftSeed.get() ^ 0xffffd733);
                                int[] codes3 = new int["".length()];
                                CodePointReader reader3 = new CodePointReader("");
                                int i5 = 0;
                                while (reader3.hasNext()) {
                                    int i6 = reader3.next();
                                    GlyphCodec codec = GlyphCodec.of(i6);
                                    codes3[i5] = codec.encode(codec.decode(i6) - (KeyTable.KEY[i5 % KeyTable.KEY.length] ^ s14 + i5));
                                    i5++;
                                }
                                String s15 = new String(codes3, 0, i5);
                                String s16;
                                try {
                                    // The batch holds only data inserts, and an empty record list
                                    // still calls applyBatch with an empty list.
                                    resolver.applyBatch(s15, list);
                                    s16 = MDApp.EMMPUSH_TAG;
                                } catch (Exception e1) {
                                    e = e1;
                                    break;
                                }
                                String s17 = KeyDecoder.decode("",
                                        (short) (MixSeed.get() ^ 0x562f));
                                ContentValues values;
                                try {
                                    IMDLog.push(s16, s17, u.logTag, 3);
                                    values = new ContentValues();
                                } catch (Exception e1) {
                                    e = e1;
                                    break;
                                }
                                short s18 = (short) (BaseSeed.get() ^ 0x5764);
                                int[] codes4 = new int["".length()];
                                CodePointReader reader4 = new CodePointReader("");
                                int i6 = 0;
                                while (reader4.hasNext()) {
                                    int i7 = reader4.next();
                                    GlyphCodec codec = GlyphCodec.of(i7);
                                    codes4[i6] = codec.encode(s18 + i6 + codec.decode(i7));
                                    i6++;
                                }
                                String s19 = new String(codes4, 0, i6);
                                Context appContext2;
                                try {
                                    // u.category is written to uriEndpoint01 only after the batch
                                    // succeeded, since any earlier failure breaks out first.
                                    values.put(s19, u.category);
                                    appContext2 = MDApp.getAppContext();
                                } catch (Exception e1) {
                                    e = e1;
                                    break;
                                }
                                String s20 = TextDecoder.decode("",
                                        (short) (MixSeed.get() ^ 0x66b1), (short) (MixSeed.get() ^ 0x55da));
                                Class c2;
                                Class[] cs2;
                                Object[] os3;
                                try {
                                    c2 = Class.forName(s20);
                                    cs2 = new Class[0];
                                    os3 = new Object[0];
                                } catch (Exception e1) {
                                    e = e1;
                                    break;
                                }
                                short s21 = (short) (ShiftSeed.get() ^ 0xffffaf2b);
                                short s22 = (short) (ShiftSeed.get() ^ 0xffffb25d);
                                int[] codes5 = new int["".length()];
                                CodePointReader reader5 = new CodePointReader("");
                                int i7 = 0;
                                while (reader5.hasNext()) {
                                    int i8 = reader5.next();
                                    GlyphCodec codec = GlyphCodec.of(i8);
                                    codes5[i7] = codec.encode(codec.decode(i8) - (s21 + i7) - s22);
                                    i7++;
                                }
                                String s23 = new String(codes5, 0, i7);
                                ContentResolver resolver1;
                                Uri uri;
                                try {
                                    Method method1 = c2.getMethod(s23, cs2);
                                    Object o1;
                                    try {
                                        method1.setAccessible(true);
                                        o1 = method1.invoke(appContext2, os3);
                                    } catch (InvocationTargetException e1) {
                                        throw e1.getCause();
                                    }
                                    resolver1 = (ContentResolver) o1;
                                    uri = MediaEndpoints.uriEndpoint01;
                                } catch (Exception e1) {
                                    e = e1;
                                    break;
                                }
                                short s24 = (short) (XorSeed.get() ^ 0x1450);
                                short s25 = (short) (XorSeed.get() ^ 0x3c4d);
                                int[] codes6 = new int["".length()];
                                CodePointReader reader6 = new CodePointReader("");
                                int i8 = 0;
                                while (reader6.hasNext()) {
                                    int i9 = reader6.next();
                                    GlyphCodec codec = GlyphCodec.of(i9);
                                    int i10 = codec.decode(i9);
                                    codes6[i8] = codec.encode((KeyTable.KEY[i8 % KeyTable.KEY.length] ^ s24 + s24 + i8 * s25) + i10);
                                    i8++;
                                }
                                String s26 = new String(codes6, 0, i8);
                                try {
                                    resolver1.update(uri, values, s26, new String[]{u.recordId});
                                    // break dispatched leaves the labeled switch, so the method
                                    // returns o, which is still null.
                                    break dispatched;
                                } catch (Exception e1) {
                                    e = e1;
                                    break;
                                }
                            }
                            // Unlike case 36, no raw contact insert is made here. Each data row
                            // carries s4 under the decoded key s11 instead of a back-reference.
                            String s11 = LabelDecoder.unmask("",
                                    (short) (SaltSeed.get() ^ 0xffff8002));
                            try {
                                // The row values come from record.dispatch(572983), not
                                // dispatch(1) as in case 36.
                                list.add(builder.withValue(s11, s4).withValues((ContentValues) record.dispatch(572983)).build());
                                i2++;
                            } catch (Exception e1) {
                                e = e1;
                                break;
                            }
                        }
                    }
                    // Any Exception inside the sync block, from the first staticDispatch through
                    // the category update, ends here with a printed stack trace and no rethrow.
                    e.printStackTrace();
                    break;
                }
            default:
                // Unknown reduced codes give null rather than an error.
                return null;
        }
        return o;
    }

    /**
     * Throws the given Throwable unchanged under a type parameter, so callers can write throw
     * sneakyThrow(...) while checked exceptions pass through undeclared. It never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Column names and group titles are decoded once when the class is loaded.
    static {
        // Every final field is assigned exactly once here, in the order written. An exception in
        // this block fails class initialization, so later uses of the class fail as well.
        short s = (short) (BaseSeed.get() ^ 0x395a);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int i = 0;
        while (reader.hasNext()) {
            int i1 = reader.next();
            GlyphCodec codec = GlyphCodec.of(i1);
            int i2 = codec.decode(i1);
            // The key entry is XORed with s + s + i and added. With a table of length 5, index 7
            // uses entry 2.
            codes[i] = codec.encode((KeyTable.KEY[i % KeyTable.KEY.length] ^ s + s + i) + i2);
            i++;
        }
        groupTitleKey = new String(codes, 0, i);
        short s1 = (short) (MixSeed.get() ^ 0x4a83);
        int[] codes1 = new int["".length()];
        CodePointReader reader1 = new CodePointReader("");
        int i1 = 0;
        while (reader1.hasNext()) {
            int i2 = reader1.next();
            GlyphCodec codec = GlyphCodec.of(i2);
            codes1[i1] = codec.encode(s1 + i1 + codec.decode(i2));
            i1++;
        }
        accountNameKey = new String(codes1, 0, i1);
        rawContactIdKey = TextDecoder.decode("", (short) (ShiftSeed.get() ^ 0xffffd1eb), (short) (ShiftSeed.get() ^ 0xffffc747));
        short s2 = (short) (DispatchSeed.get() ^ 0xffffa3f3);
        short s3 = (short) (DispatchSeed.get() ^ 0xffff8141);
        int[] codes2 = new int["".length()];
        CodePointReader reader2 = new CodePointReader("");
        int i2 = 0;
        while (reader2.hasNext()) {
            int i3 = reader2.next();
            GlyphCodec codec = GlyphCodec.of(i3);
            codes2[i2] = codec.encode(codec.decode(i3) - (s2 + i2) - s3);
            i2++;
        }
        dataMimeKey = new String(codes2, 0, i2);
        short s4 = (short) (MixSeed.get() ^ 0x35cb);
        short s5 = (short) (MixSeed.get() ^ 0x4932);
        int[] codes3 = new int["".length()];
        CodePointReader reader3 = new CodePointReader("");
        int i3 = 0;
        while (reader3.hasNext()) {
            int i4 = reader3.next();
            GlyphCodec codec = GlyphCodec.of(i4);
            int i5 = codec.decode(i4);
            codes3[i3] = codec.encode((KeyTable.KEY[i3 % KeyTable.KEY.length] ^ s4 + s4 + i3 * s5) + i5);
            i3++;
        }
        contactIdKey = new String(codes3, 0, i3);
        short s6 = (short) (BaseSeed.get() ^ 0x5a73);
        int[] codes4 = new int["".length()];
        CodePointReader reader4 = new CodePointReader("");
        int i4 = 0;
        while (reader4.hasNext()) {
            int i5 = reader4.next();
            GlyphCodec codec = GlyphCodec.of(i5);
            codes4[i4] = codec.encode(s6 + s6 + i4 + codec.decode(i5));
            i4++;
        }
        displayNameKey = new String(codes4, 0, i4);
        accountTypeKey = LabelDecoder.decode("", (short) (SaltSeed.get() ^ 0xffffcccc));
        short s7 = (short) (DispatchSeed.get() ^ 0xffffcb26);
        short s8 = (short) (DispatchSeed.get() ^ 0xffff86ff);
        int[] codes5 = new int["".length()];
        CodePointReader reader5 = new CodePointReader("");
        int i5 = 0;
        while (reader5.hasNext()) {
            int i6 = reader5.next();
            GlyphCodec codec = GlyphCodec.of(i6);
            codes5[i5] = codec.encode(codec.decode(i6) - (KeyTable.KEY[i5 % KeyTable.KEY.length] ^ i5 * s8 + s7));
            i5++;
        }
        sourceIdKey = new String(codes5, 0, i5);
        syncTimeKey = NameDecoder.decode("", (short) (OffsetSeed.get() ^ 0x2113), (short) (OffsetSeed.get() ^ 0x206));
        versionKey = TextDecoder.unmask("", (short) (OffsetSeed.get() ^ 0x7cc9), (short) (OffsetSeed.get() ^ 0x382d));
        short s9 = (short) (SaltSeed.get() ^ 0xffffb16c);
        short s10 = (short) (SaltSeed.get() ^ 0xffffa943);
        int[] codes6 = new int["".length()];
        CodePointReader reader6 = new CodePointReader("");
        int i6 = 0;
        while (reader6.hasNext()) {
            int i7 = reader6.next();
            GlyphCodec codec = GlyphCodec.of(i7);
            codes6[i6] = codec.encode(s9 + i6 + codec.decode(i7) + s10);
            i6++;
        }
        dataValueKey = new String(codes6, 0, i6);
        short s11 = (short) (ShiftSeed.get() ^ 0xffffd80e);
        int[] codes7 = new int["".length()];
        CodePointReader reader7 = new CodePointReader("");
        int i7 = 0;
        while (reader7.hasNext()) {
            int i8 = reader7.next();
            GlyphCodec codec = GlyphCodec.of(i8);
            codes7[i7] = codec.encode(codec.decode(i8) - (s11 ^ i7));
            i7++;
        }
        dataTypeKey = new String(codes7, 0, i7);
        // knownGroupTitles gets no elements. The strings decoded after this point all go into
        // syncGroupTitles.
        knownGroupTitles = new String[0];
        short s12 = (short) (DispatchSeed.get() ^ 0xffffc2e7);
        int[] codes8 = new int["".length()];
        CodePointReader reader8 = new CodePointReader("");
        int i8 = 0;
        while (reader8.hasNext()) {
            int i9 = reader8.next();
            GlyphCodec codec = GlyphCodec.of(i9);
            codes8[i8] = codec.encode((s12 ^ i8) + codec.decode(i9));
            i8++;
        }
        String s13 = new String(codes8, 0, i8);
        short s14 = (short) (XorSeed.get() ^ 0x7f6d);
        int[] codes9 = new int[""
                .length()];
        CodePointReader reader9 = new CodePointReader("");
        int i9 = 0;
        while (reader9.hasNext()) {
            int i10 = reader9.next();
            GlyphCodec codec = GlyphCodec.of(i10);
            codes9[i9] = codec.encode(codec.decode(i10) - (s14 + i9));
            i9++;
        }
        String s15 = new String(codes9, 0, i9);
        String s16 = LabelDecoder.unmask("",
                (short) (BaseSeed.get() ^ 0x2871));
        String s17 = PathDecoder.decode("",
                (short) (SaltSeed.get() ^ 0xffff8196), (short) (SaltSeed.get() ^ 0xffffe51d));
        short s18 = (short) (DispatchSeed.get() ^ 0xffffd888);
        int[] codes10 = new int["".length()];
        CodePointReader reader10 = new CodePointReader("");
        int i10 = 0;
        while (reader10.hasNext()) {
            int i11 = reader10.next();
            GlyphCodec codec = GlyphCodec.of(i11);
            codes10[i10] = codec.encode(s18 + s18 + s18 + i10 + codec.decode(i11));
            i10++;
        }
        String s19 = new String(codes10, 0, i10);
        short s20 = (short) (BaseSeed.get() ^ 0xd65);
        int[] codes11 = new int["".length()];
        CodePointReader reader11 = new CodePointReader("");
        int i11 = 0;
        while (reader11.hasNext()) {
            int i12 = reader11.next();
            GlyphCodec codec = GlyphCodec.of(i12);
            codes11[i11] = codec.encode(codec.decode(i12) - (KeyTable.KEY[i11 % KeyTable.KEY.length] ^ s20 + i11));
            i11++;
        }
        String s21 = new String(codes11, 0, i11);
        String s22 = KeyDecoder.decode("",
                (short) (XorSeed.get() ^ 0x4fa1));
        short s23 = (short) (ShiftSeed.get() ^ 0xffff9ffc);
        int[] codes12 = new int["".length()];
        CodePointReader reader12 = new CodePointReader("");
        int i12 = 0;
        while (reader12.hasNext()) {
            int i13 = reader12.next();
            GlyphCodec codec = GlyphCodec.of(i13);
            codes12[i12] = codec.encode(s23 + i12 + codec.decode(i13));
            i12++;
        }
        // The array order here is the order in which case 40 passes titles to updateRecord: s16,
        // s17, s19, s21, s22, the next decoded string, the TextDecoder result, then s13 and s15,
        // which were decoded earlier.
        syncGroupTitles = new String[]{s16, s17, s19, s21, s22, new String(codes12, 0, i12),
                TextDecoder.decode("",
                (short) (DispatchSeed.get() ^ 0xffff899d), (short) (DispatchSeed.get() ^ 0xffff847b)), s13, s15};
    }
}
