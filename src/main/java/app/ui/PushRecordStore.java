/*
 * Serves a set of content-provider tasks for push records behind one integer-coded entry point.
 * dispatch picks a branch from the remainder of the code divided by a value that depends on
 * RuntimeState.initCachedValue(), so which code reaches which branch is settled only at run time.
 * The branches rewrite a record's stored timestamp, pass each matching row back into dispatch,
 * look up ids, return open cursors, check whether a column exists, build and hand over an intent,
 * and shift a time by a parsed period. Branches that touch a provider get their ContentResolver
 * afresh, by reflectively calling a no-argument method on MDApp.getAppContext(), and then query
 * EndpointConfig.baseUri or ContentConfig.mediaUri. The only state written is the pair of
 * EventColumns indexes set by the column-list branch, and any exception leaves dispatch unwrapped
 * through rethrow.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Has only static entry points. No instance is created, and nothing is kept between calls except
 * the EventColumns indexes that the column-list branch assigns.
 */
public class PushRecordStore {
    /**
     * Forwards the code and argument array to dispatch unchanged, so this entry point behaves
     * exactly like dispatch, including how exceptions escape.
     */
    public static Object call(int code, Object... args) {
        return dispatch(code, args);
    }

    /**
     * Arguments are read by position from objArr and cast to the types each branch expects. A
     * short array throws ArrayIndexOutOfBoundsException and a wrong type throws
     * ClassCastException, and both leave through rethrow. A branch that assigns nothing to o makes
     * the call return null.
     */
    public static Object dispatch(int i, Object... objArr) {
        try {
            Object o = null;
            // The divisor is recomputed on every call from RuntimeState.initCachedValue(). A
            // remainder without a matching label, negative ones included, falls to default. If the
            // XOR ever came to zero, the modulo would throw ArithmeticException out through the
            // outer catch.
            switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 11: {
                    // Case 11 reads five arguments. They are the record id bound in the update's
                    // selection, a flag choosing which parts of the stored timestamp survive, a
                    // string holding a key and a date joined by a separator, a time-zone ID, and a
                    // push target passed to IMDLog. It returns the row count from the update, or
                    // -1.
                    int recordId = ((Integer) objArr[0]).intValue();
                    boolean keepTime = ((Boolean) objArr[1]).booleanValue();
                    String keyAndDate = (String) objArr[2];
                    String timeZoneId = (String) objArr[3];
                    String pushTarget = (String) objArr[4];
                    // The log prefixes are prepared before any query so each IMDLog.push below can
                    // start its message with one of them. None of them affects the values written.
                    String updateLogPrefix = CryptoUtils.decodeStringA("", (short) (RandomSource3.nextInt3() ^ 0x5b5c));
                    short key = (short) (SlotStore.loadSeed32() ^ 0x53fe);
                    int[] iArr = new int["".length()];
                    CharStream charStream = new CharStream("");
                    int n = 0;
                    // Each loop of this form walks a CharStream and maps every code point through
                    // the Codec chosen for it. It shifts the point's offset by a key mixed with
                    // the position n and, in some loops, an entry of KeyTable.table. n counts the
                    // code points produced and bounds the String built from iArr afterwards.
                    while (charStream.hasNext()) {
                        int ch = charStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        iArr[n] = codec.decode(codec.offsetOf(ch) - (KeyTable.table[n % KeyTable.table.length] ^ key + n));
                        n++;
                    }
                    String timeLogPrefix = new String(iArr, 0, n);
                    String dateLogPrefix = DocFileUtils.decodeText("", (short) (SeedGenerator.nextInt() ^ 0x984));
                    String rowLogPrefix = StringDecoderA2.decodeWithIndex("", (short) (RandomSource.probeIntSize() ^ 0xffff9c63));
                    short key2 = (short) (RandomSource.probeIntSize() ^ 0xffffbe98);
                    short step2 = (short) (RandomSource.probeIntSize() ^ 0xffff8340);
                    int[] iArr2 = new int["".length()];
                    CharStream charStream2 = new CharStream("");
                    int n2 = 0;
                    while (charStream2.hasNext()) {
                        int ch = charStream2.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        iArr2[n2] = codec.decode((n2 * step2 ^ key2) + codec.offsetOf(ch));
                        n2++;
                    }
                    String idLogPrefix = new String(iArr2, 0, n2);
                    // Both calendars start at the current instant in the default zone; the branch
                    // chosen below overwrites the fields it needs.
                    Calendar parsedDate = Calendar.getInstance();
                    String separator = ShortPairDecoder.decode("", (short) (SeedGenerator.nextInt() ^ 0x4dc8), (short) (SeedGenerator.nextInt() ^ 0x3c38));
                    // split treats separator as a regular expression. keyPart is the segment
                    // before the first match and datePart the one after it, with later segments
                    // ignored. An input with no match makes index [1] throw
                    // ArrayIndexOutOfBoundsException, which the ParseException handler below does
                    // not catch.
                    String keyPart = keyAndDate.split(separator)[0];
                    String datePart = keyAndDate.split(separator)[1];
                    Calendar result = Calendar.getInstance();
                    Context appContext = MDApp.getAppContext();
                    short key3 = (short) (RandomSource3.nextInt3() ^ 0x2373);
                    short step3 = (short) (RandomSource3.nextInt3() ^ 0x39a5);
                    int[] iArr3 = new int["".length()];
                    CharStream charStream3 = new CharStream("");
                    int n3 = 0;
                    while (charStream3.hasNext()) {
                        int ch = charStream3.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        int offset = codec.offsetOf(ch);
                        iArr3[n3] = codec.decode((KeyTable.table[n3 % KeyTable.table.length] ^ key3 + key3 + n3 * step3) + offset);
                        n3++;
                    }
                    // The class named by the loop is loaded and its public no-argument method is
                    // looked up and called on the application context. The return value is cast to
                    // ContentResolver, so any other return type fails with ClassCastException. The
                    // same lookup-invoke-cast sequence recurs in every branch that queries a
                    // provider.
                    Class<?> contextClass = Class.forName(new String(iArr3, 0, n3));
                    Class[] paramTypes = new Class[0];
                    Object[] args = new Object[0];
                    Method method = contextClass.getMethod(DocFileUtils.decodeMasked("", (short) (SeedGenerator.nextInt() ^ 0x6102)), paramTypes);
                    Object returned;
                    try {
                        method.setAccessible(true);
                        returned = method.invoke(appContext, args);
                    } catch (InvocationTargetException e) {
                        // Unwrapping makes callers see the exception raised inside the reflected
                        // method rather than the reflection wrapper around it.
                        throw e.getCause();
                    }
                    ContentResolver resolver = (ContentResolver) returned;
                    Uri baseUri = EndpointConfig.baseUri;
                    // The six projection names are gathered here and below; their order in the
                    // projection, not their creation order, fixes the cursor indexes read later.
                    String column5 = StringDecoderA2.decodeString("", (short) (SplitMixGenerator.nextInt() ^ 0x42c2));
                    String column6 = ReflectionStrings.decodeShiftSum("", (short) (RandomSource3.nextInt3() ^ 0x4d6f), (short) (RandomSource3.nextInt3() ^ 0x7158));
                    short key4 = (short) (RuntimeState.initCachedValue() ^ 0xffffbf70);
                    short step4 = (short) (RuntimeState.initCachedValue() ^ 0xffffb1ef);
                    int[] iArr4 = new int["".length()];
                    CharStream charStream4 = new CharStream("");
                    int n4 = 0;
                    while (charStream4.hasNext()) {
                        int ch = charStream4.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        iArr4[n4] = codec.decode(codec.offsetOf(ch) - (key4 + n4) + step4);
                        n4++;
                    }
                    String column1 = new String(iArr4, 0, n4);
                    String column2 = BundleParser.decodeText("", (short) (RandomSource2.nextInt2() ^ 0xfffff4a2), (short) (RandomSource2.nextInt2() ^ 0xffffbf94));
                    short key5 = (short) (RandomSource.probeIntSize() ^ 0xffffb913);
                    short step5 = (short) (RandomSource.probeIntSize() ^ 0xffffc5e3);
                    int[] iArr5 = new int["".length()];
                    CharStream charStream5 = new CharStream("");
                    int n5 = 0;
                    while (charStream5.hasNext()) {
                        int ch = charStream5.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        iArr5[n5] = codec.decode(key5 + n5 + codec.offsetOf(ch) + step5);
                        n5++;
                    }
                    String column3 = new String(iArr5, 0, n5);
                    short key6 = (short) (MersenneRandom.nextInt() ^ 0xffffda4c);
                    int[] iArr6 = new int["".length()];
                    CharStream charStream6 = new CharStream("");
                    int n6 = 0;
                    while (charStream6.hasNext()) {
                        int ch = charStream6.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        iArr6[n6] = codec.decode(codec.offsetOf(ch) - (key6 ^ n6));
                        n6++;
                    }
                    // Position in this array is the cursor index. Index 0 supplies the row id,
                    // index 2 the second copied value, and index 3 the stored time in
                    // milliseconds.
                    String[] projection = new String[6];
                    String column4 = new String(iArr6, 0, n6);
                    projection[0] = column1;
                    projection[1] = column2;
                    projection[2] = column3;
                    projection[3] = column4;
                    projection[4] = column5;
                    projection[5] = column6;
                    // The two values bind positionally to the placeholders of the selection text
                    // from StringDecoderA2.decodeWithMask: keyPart first, then
                    // StringConstants3.TYPE_KEY.
                    String[] selectionArgs = {String.valueOf(keyPart), StringConstants3.TYPE_KEY};
                    Cursor cursor = resolver.query(baseUri, projection,
                            StringDecoderA2.decodeWithMask("", (short) (RandomSource3.nextInt3() ^ 0x3bac)), selectionArgs, null);
                    String datePattern = KeyTable.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffff9a51));
                    // The pattern from KeyTable.decodeString decides how datePart is read in both
                    // branches below. Text that does not match it raises ParseException, and the
                    // call then returns -1.
                    SimpleDateFormat format = new SimpleDateFormat(datePattern);
                    ContentValues values = new ContentValues();
                    // A second ContentResolver is fetched the same way for the update, while the
                    // query cursor above stays open.
                    Context appContext1 = MDApp.getAppContext();
                    Class<?> contextClass1 = Class.forName(StringDecoderA2.decodeWithAdjust("", (short) (RuntimeState.initCachedValue() ^ 0xffffbbc0)));
                    Class[] paramTypes1 = new Class[0];
                    Object[] args1 = new Object[0];
                    short key7 = (short) (RandomSource2.nextInt2() ^ 0xffff9479);
                    short step7 = (short) (RandomSource2.nextInt2() ^ 0xfffff442);
                    int[] iArr7 = new int["".length()];
                    CharStream charStream7 = new CharStream("");
                    int n7 = 0;
                    while (charStream7.hasNext()) {
                        int ch = charStream7.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        iArr7[n7] = codec.decode(codec.offsetOf(ch) - (n7 * step7 ^ key7));
                        n7++;
                    }
                    // The method name comes from the loop just above, and the class from
                    // StringDecoderA2.decodeWithAdjust; the call and cast follow the same pattern
                    // as the first resolver.
                    Method method1 = contextClass1.getMethod(new String(iArr7, 0, n7), paramTypes1);
                    Object returned1;
                    try {
                        method1.setAccessible(true);
                        returned1 = method1.invoke(appContext1, args1);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ContentResolver resolver1 = (ContentResolver) returned1;
                    int update;
                    // Only the first matching row is used. A null cursor or an empty result means
                    // nothing is written and the result is -1.
                    if (cursor != null && cursor.moveToFirst()) {
                        // The stored time is milliseconds since the epoch and is the base for both
                        // ways of building the new time.
                        long storedTime = cursor.getLong(3);
                        try {
                            if (!keepTime) {
                                // date from the argument, time of day from the stored record
                                format.setTimeZone(TimeZone.getTimeZone(timeZoneId));
                                // Parsing with the formatter set to timeZoneId reads datePart as
                                // that zone's calendar day. result is then placed in the same zone
                                // before the time-of-day fields are copied onto that day.
                                parsedDate.setTime(format.parse(datePart));
                                parsedDate.setTimeZone(TimeZone.getTimeZone(timeZoneId));
                                // Viewing the stored instant in timeZoneId makes the hour, minute
                                // and second read from it that zone's wall-clock values.
                                Calendar stored = Calendar.getInstance();
                                stored.setTimeZone(TimeZone.getTimeZone(timeZoneId));
                                stored.setTimeInMillis(storedTime);
                                result.setTimeZone(TimeZone.getTimeZone(timeZoneId));
                                result.setTime(parsedDate.getTime());
                                result.set(Calendar.HOUR, stored.get(Calendar.HOUR_OF_DAY));
                                result.set(Calendar.MINUTE, stored.get(Calendar.MINUTE));
                                result.set(Calendar.SECOND, stored.get(Calendar.SECOND));
                            } else {
                                // stored time with year, month and day taken from the argument
                                String formatZoneId = CryptoUtils.decodeStringA("", (short) (RandomSource.probeIntSize() ^ 0xffff8425));
                                // Here datePart is parsed in the zone named by formatZoneId, while
                                // result keeps the default zone from Calendar.getInstance(). The
                                // year, month and day are read from parsedDate in its own default
                                // zone.
                                format.setTimeZone(TimeZone.getTimeZone(formatZoneId));
                                parsedDate.setTime(format.parse(datePart));
                                // Starting from the stored instant keeps its time of day,
                                // milliseconds included, and the three set calls replace only the
                                // date. For example, a record stored at 10:15:30 and a datePart
                                // naming a later day give 10:15:30 on that later day.
                                result.setTime(new Date(storedTime));
                                result.set(Calendar.YEAR, parsedDate.get(Calendar.YEAR));
                                result.set(Calendar.MONTH, parsedDate.get(Calendar.MONTH));
                                result.set(Calendar.DATE, parsedDate.get(Calendar.DATE));
                            }
                            short key8 = (short) (MersenneRandom.nextInt() ^ 0xffffb13e);
                            int[] iArr8 = new int["".length()];
                            CharStream charStream8 = new CharStream("");
                            int n8 = 0;
                            while (charStream8.hasNext()) {
                                int ch = charStream8.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                iArr8[n8] = codec.decode(codec.offsetOf(ch) - (KeyTable.table[n8 % KeyTable.table.length] ^ key8 + n8));
                                n8++;
                            }
                            String idColumn = new String(iArr8, 0, n8);
                            // The row's id from cursor index 0 and the value at index 2 are
                            // written back as read, so the update repeats those columns' current
                            // values alongside the new time.
                            values.put(idColumn, Integer.valueOf(cursor.getInt(0)));
                            String secondColumn = DocFileUtils.decodeText("", (short) (SplitMixGenerator.nextInt() ^ 0x4157));
                            values.put(secondColumn, Integer.valueOf(cursor.getInt(2)));
                            String timeColumn = StringDecoderA2.decodeWithIndex("", (short) (RandomSource3.nextInt3() ^ 0x7fb5));
                            // The instant computed in whichever branch ran replaces the stored
                            // time.
                            values.put(timeColumn, Long.valueOf(result.getTimeInMillis()));
                            short key9 = (short) (SplitMixGenerator.nextInt() ^ 0x4346);
                            short step9 = (short) (SplitMixGenerator.nextInt() ^ 0x7b7b);
                            int[] iArr9 = new int["".length()];
                            CharStream charStream9 = new CharStream("");
                            int n9 = 0;
                            while (charStream9.hasNext()) {
                                int ch = charStream9.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                iArr9[n9] = codec.decode((n9 * step9 ^ key9) + codec.offsetOf(ch));
                                n9++;
                            }
                            String extraColumn = new String(iArr9, 0, n9);
                            short key10 = (short) (SplitMixGenerator.nextInt() ^ 0x7d0f);
                            short step10 = (short) (SplitMixGenerator.nextInt() ^ 0x7641);
                            int[] iArr10 = new int["".length()];
                            CharStream charStream10 = new CharStream("");
                            int n10 = 0;
                            while (charStream10.hasNext()) {
                                int ch = charStream10.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                iArr10[n10] = codec.decode(codec.offsetOf(ch) - (key10 + n10) - step10);
                                n10++;
                            }
                            String extraValue = new String(iArr10, 0, n10);
                            // extraColumn receives the same fixed string on every update made by
                            // this branch.
                            values.put(extraColumn, extraValue);
                            String tag = MDApp.EMMPUSH_TAG;
                            // The first of four IMDLog.push calls, each tagged MDApp.EMMPUSH_TAG
                            // and routed to pushTarget with 3 as the last argument. This one
                            // records the record id, the configured key column
                            // EndpointConfig.keyColumn and keyPart.
                            StringBuilder builder = new StringBuilder(idLogPrefix).append(String.valueOf(recordId));
                            short key11 = (short) (RandomSource.probeIntSize() ^ 0xfffffaa9);
                            short step11 = (short) (RandomSource.probeIntSize() ^ 0xffff8420);
                            int[] iArr11 = new int["".length()];
                            CharStream charStream11 = new CharStream("");
                            int n11 = 0;
                            while (charStream11.hasNext()) {
                                int ch = charStream11.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                int offset = codec.offsetOf(ch);
                                iArr11[n11] = codec.decode((KeyTable.table[n11 % KeyTable.table.length] ^ key11 + key11 + n11 * step11) + offset);
                                n11++;
                            }
                            String keyInfix = new String(iArr11, 0, n11);
                            StringBuilder builder1 = builder.append(keyInfix).append(EndpointConfig.keyColumn);
                            String valueInfix = DocFileUtils.decodeMasked("", (short) (RandomSource2.nextInt2() ^ 0xffff8afc));
                            IMDLog.push(tag, builder1.append(valueInfix).append(keyPart).toString(), pushTarget, 3);
                            // The remaining three messages record the row id from the cursor, the
                            // raw datePart text, and the new time in milliseconds, in that order.
                            IMDLog.push(MDApp.EMMPUSH_TAG,
                                    new StringBuilder(rowLogPrefix).append(cursor.getInt(0)).toString(), pushTarget, 3);
                            IMDLog.push(MDApp.EMMPUSH_TAG, new StringBuilder(dateLogPrefix).append(datePart).toString(),
                                    pushTarget, 3);
                            IMDLog.push(MDApp.EMMPUSH_TAG,
                                    new StringBuilder(timeLogPrefix).append(result.getTimeInMillis()).toString(),
                                    pushTarget, 3);
                            // The update goes to the Uri that UriDispatcher.dispatch derives from
                            // EndpointConfig.baseUri, not to baseUri itself. Its selection binds
                            // recordId rather than the row id read from the cursor.
                            Uri uri = (Uri) UriDispatcher.dispatch(231770, EndpointConfig.baseUri);
                            short key12 = (short) (RandomSource.probeIntSize() ^ 0xffff8444);
                            int[] iArr12 = new int["".length()];
                            CharStream charStream12 = new CharStream("");
                            int n12 = 0;
                            while (charStream12.hasNext()) {
                                int ch = charStream12.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                iArr12[n12] = codec.decode(codec.offsetOf(ch) - (key12 + key12 + key12 + n12));
                                n12++;
                            }
                            String updateSelection = new String(iArr12, 0, n12);
                            // ContentResolver.update returns the number of rows changed, which is
                            // 0 when recordId matches nothing; that count becomes the branch's
                            // result.
                            update = resolver1.update(uri, values, updateSelection,
                                    new String[]{String.valueOf(recordId)});
                            IMDLog.push(MDApp.EMMPUSH_TAG,
                                    new StringBuilder(updateLogPrefix).append(update).toString(), 3);
                        } catch (ParseException e) {
                            // A ParseException from either way of building the time is logged with
                            // its message and turns into -1. The cursor is still closed
                            // afterwards.
                            String errorTag = MDApp.EMMPUSH_TAG;
                            String errorPrefix = ReflectionStrings.decodeShiftSum("",
                                    (short) (SeedGenerator.nextInt() ^ 0x5381), (short) (SeedGenerator.nextInt() ^ 0x59de));
                            IMDLog.push(errorTag, new StringBuilder(errorPrefix).append(e.getMessage()).toString(), 3);
                            update = -1;
                        }
                    } else {
                        update = -1;
                    }
                    // Closing comes after every outcome reached here, so the cursor is released
                    // whether an update ran, the parse failed, or no row was found.
                    if (cursor != null) {
                        cursor.close();
                    }
                    o = update;
                    break;
                }
                case 12: {
                    // Case 12 reads a key, a second string and a push target, walks every matching
                    // row, and returns null because o is never assigned.
                    String key = (String) objArr[0];
                    String unusedArg = (String) objArr[1];
                    String pushTarget = (String) objArr[2];
                    Context appContext = MDApp.getAppContext();
                    short key1 = (short) (SeedGenerator.nextInt() ^ 0x4c1);
                    short step1 = (short) (SeedGenerator.nextInt() ^ 0x51f2);
                    int[] iArr = new int["".length()];
                    CharStream charStream = new CharStream("");
                    int n = 0;
                    while (charStream.hasNext()) {
                        int ch = charStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        iArr[n] = codec.decode(codec.offsetOf(ch) - (key1 + n) + step1);
                        n++;
                    }
                    Class<?> contextClass = Class.forName(new String(iArr, 0, n));
                    Class[] paramTypes = new Class[0];
                    Object[] args = new Object[0];
                    Method method = contextClass.getMethod(BundleParser.decodeText("",
                            (short) (RandomSource.probeIntSize() ^ 0xffffcb2a), (short) (RandomSource.probeIntSize() ^ 0xffffd224)), paramTypes);
                    Object returned;
                    try {
                        method.setAccessible(true);
                        returned = method.invoke(appContext, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ContentResolver resolver = (ContentResolver) returned;
                    // As in case 11, the query goes to EndpointConfig.baseUri, using a
                    // ContentResolver obtained through the reflective call above.
                    Uri baseUri = EndpointConfig.baseUri;
                    short key2 = (short) (RandomSource.probeIntSize() ^ 0xffffc28e);
                    short step2 = (short) (RandomSource.probeIntSize() ^ 0xffff8a90);
                    int[] iArr2 = new int["".length()];
                    CharStream charStream2 = new CharStream("");
                    int n2 = 0;
                    while (charStream2.hasNext()) {
                        int ch = charStream2.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        iArr2[n2] = codec.decode(key2 + n2 + codec.offsetOf(ch) + step2);
                        n2++;
                    }
                    String column4 = new String(iArr2, 0, n2);
                    short key3 = (short) (RandomSource3.nextInt3() ^ 0x6bda);
                    int[] iArr3 = new int["".length()];
                    CharStream charStream3 = new CharStream("");
                    int n3 = 0;
                    while (charStream3.hasNext()) {
                        int ch = charStream3.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        iArr3[n3] = codec.decode(codec.offsetOf(ch) - (key3 ^ n3));
                        n3++;
                    }
                    String column5 = new String(iArr3, 0, n3);
                    short key4 = (short) (SplitMixGenerator.nextInt() ^ 0x6a0e);
                    int[] iArr4 = new int["".length()];
                    CharStream charStream4 = new CharStream("");
                    int n4 = 0;
                    while (charStream4.hasNext()) {
                        int ch = charStream4.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        iArr4[n4] = codec.decode((key4 ^ n4) + codec.offsetOf(ch));
                        n4++;
                    }
                    String column1 = new String(iArr4, 0, n4);
                    String column2 = KeyTable.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffff81e0));
                    short key5 = (short) (SeedGenerator.nextInt() ^ 0xa1b);
                    int[] iArr5 = new int["".length()];
                    CharStream charStream5 = new CharStream("");
                    int n5 = 0;
                    while (charStream5.hasNext()) {
                        int ch = charStream5.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        iArr5[n5] = codec.decode(codec.offsetOf(ch) - (key5 + key5 + n5));
                        n5++;
                    }
                    // The array order sets the indexes read in the loop: 0 is the id, 1 and 3 are
                    // strings, and 2 is an integer flag.
                    String[] projection = {column1, column2, new String(iArr5, 0, n5), column4, column5};
                    String selectionStart = StringDecoderB.decodeShiftPair("", (short) (RandomSource.probeIntSize() ^ 0xffffa4e4),
                            (short) (RandomSource.probeIntSize() ^ 0xffffb599));
                    // The selection is a prefix, the configured column name
                    // EndpointConfig.keyColumn, and a suffix, so which column the key is compared
                    // with depends on configuration.
                    String selection = new StringBuilder(selectionStart).append(EndpointConfig.keyColumn)
                            .append(CryptoUtils.decodeStringA("",
                                    (short) (RandomSource2.nextInt2() ^ 0xffffad17))).toString();
                    // Three selection arguments are passed in order: the text "2", the caller's
                    // key, and the string built by the loop below.
                    String firstArg = Integer.toString(2);
                    short key6 = (short) (SplitMixGenerator.nextInt() ^ 0x78c1);
                    int[] iArr6 = new int["".length()];
                    CharStream charStream6 = new CharStream("");
                    int n6 = 0;
                    while (charStream6.hasNext()) {
                        int ch = charStream6.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        iArr6[n6] = codec.decode(codec.offsetOf(ch) - (KeyTable.table[n6 % KeyTable.table.length] ^ key6 + n6));
                        n6++;
                    }
                    Cursor cursor = resolver.query(baseUri, projection, selection, new String[]{firstArg, key, new String(iArr6, 0, n6)}, null);
                    if (cursor != null) {
                        // moveToNext starts before the first row, so each matching row is visited
                        // once and an empty cursor skips the loop.
                        while (cursor.moveToNext()) {
                            boolean flag = false;
                            int id = cursor.getInt(0);
                            // Only the integer 1 at index 2 sets flag; 0 and every other value
                            // leave it false.
                            if (cursor.getInt(2) == 1) {
                                flag = true;
                            }
                            String string = cursor.getString(1);
                            String string1 = cursor.getString(3);
                            ((Integer) dispatch(611621, id, flag, string, string1, pushTarget)).intValue();
                        }
                        cursor.close();
                    }
                    break;
                }
                case 13: {
                    short key = (short) (MersenneRandom.nextInt() ^ 0xffff806e);
                    int[] iArr = new int["".length()];
                    CharStream charStream = new CharStream("");
                    int n = 0;
                    while (charStream.hasNext()) {
                        int ch = charStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        int offset = codec.offsetOf(ch);
                        iArr[n] = codec.decode((KeyTable.table[n % KeyTable.table.length] ^ key + key + n) + offset);
                        n++;
                    }
                    String action = new String(iArr, 0, n);
                    // Case 13 takes no arguments and returns null. It creates an Intent whose
                    // action is the string from the loop above.
                    Intent intent = new Intent(action);
                    Context appContext = MDApp.getAppContext();
                    short key2 = (short) (SlotStore.loadSeed32() ^ 0x558f);
                    int[] iArr2 = new int["".length()];
                    CharStream charStream2 = new CharStream("");
                    int n2 = 0;
                    while (charStream2.hasNext()) {
                        int ch = charStream2.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        iArr2[n2] = codec.decode(key2 + n2 + codec.offsetOf(ch));
                        n2++;
                    }
                    Class<?> contextClass = Class.forName(new String(iArr2, 0, n2));
                    Class[] paramTypes = new Class[0];
                    Object[] args = new Object[0];
                    Method method = contextClass.getMethod(BundleParser.decodeXor("",
                            (short) (SplitMixGenerator.nextInt() ^ 0x2a1e), (short) (SplitMixGenerator.nextInt() ^ 0x1305)), paramTypes);
                    Object returned;
                    try {
                        method.setAccessible(true);
                        returned = method.invoke(appContext, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // Intent.setPackage limits resolution to components of the named package, here
                    // the String returned by the reflective call on the application context.
                    intent.setPackage((String) returned);
                    Context appContext1 = MDApp.getAppContext();
                    short key3 = (short) (RandomSource2.nextInt2() ^ 0xffffec34);
                    short step3 = (short) (RandomSource2.nextInt2() ^ 0xffff9aea);
                    int[] iArr3 = new int["".length()];
                    CharStream charStream3 = new CharStream("");
                    int n3 = 0;
                    while (charStream3.hasNext()) {
                        int ch = charStream3.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        iArr3[n3] = codec.decode(codec.offsetOf(ch) - (key3 + n3) - step3);
                        n3++;
                    }
                    Class<?> contextClass1 = Class.forName(new String(iArr3, 0, n3));
                    // The second reflective lookup needs the exact parameter type, the class
                    // loaded from the loop below. The intent is then passed as the only argument,
                    // and the method's return value is ignored.
                    Class[] paramTypes1 = new Class[1];
                    short key4 = (short) (RuntimeState.initCachedValue() ^ 0xffffb75b);
                    short step4 = (short) (RuntimeState.initCachedValue() ^ 0xfffff03c);
                    int[] iArr4 = new int["".length()];
                    CharStream charStream4 = new CharStream("");
                    int n4 = 0;
                    while (charStream4.hasNext()) {
                        int ch = charStream4.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        int offset = codec.offsetOf(ch);
                        iArr4[n4] = codec.decode((KeyTable.table[n4 % KeyTable.table.length] ^ key4 + key4 + n4 * step4) + offset);
                        n4++;
                    }
                    paramTypes1[0] = Class.forName(new String(iArr4, 0, n4));
                    Object[] args1 = {intent};
                    short key5 = (short) (RuntimeState.initCachedValue() ^ 0xffffb7d8);
                    int[] iArr5 = new int["".length()];
                    CharStream charStream5 = new CharStream("");
                    int n5 = 0;
                    while (charStream5.hasNext()) {
                        int ch = charStream5.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        iArr5[n5] = codec.decode(key5 + key5 + n5 + codec.offsetOf(ch));
                        n5++;
                    }
                    Method method1 = contextClass1.getMethod(new String(iArr5, 0, n5), paramTypes1);
                    try {
                        method1.setAccessible(true);
                        method1.invoke(appContext1, args1);
                        // The break inside the try ends the branch after a successful invocation;
                        // an InvocationTargetException instead rethrows its cause.
                        break;
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
                case 14: {
                    // Case 14 returns the integer in the single projected column of the first row
                    // of ContentConfig.mediaUri that matches its selection, or -1.
                    Context context = (Context) objArr[0];
                    Context appContext = MDApp.getAppContext();
                    Class<?> contextClass = Class.forName(StringDecoderA2.decodeString("", (short) (SplitMixGenerator.nextInt() ^ 0xbf1)));
                    Class[] paramTypes = new Class[0];
                    Object[] args = new Object[0];
                    Method method = contextClass.getMethod(ReflectionStrings.decodeShiftSum("",
                            (short) (RandomSource.probeIntSize() ^ 0xffffd11b), (short) (RandomSource.probeIntSize() ^ 0xffffa6cc)), paramTypes);
                    Object returned;
                    try {
                        method.setAccessible(true);
                        returned = method.invoke(appContext, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ContentResolver resolver = (ContentResolver) returned;
                    Uri uri = ContentConfig.mediaUri;
                    String[] projection = {ReflectionStrings.decodeXorSum("", (short) (SlotStore.loadSeed32() ^ 0x1402), (short) (SlotStore.loadSeed32() ^ 0x2ed4))};
                    // The selection text is ContentConfig.secondLabel followed by the suffix from
                    // the loop, and two selection arguments are passed with it.
                    StringBuilder builder = new StringBuilder().append(ContentConfig.secondLabel);
                    short key = (short) (RandomSource.probeIntSize() ^ 0xfffff3a3);
                    short step = (short) (RandomSource.probeIntSize() ^ 0xffffddbe);
                    int[] iArr = new int["".length()];
                    CharStream charStream = new CharStream("");
                    int n = 0;
                    while (charStream.hasNext()) {
                        int ch = charStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        iArr[n] = codec.decode(key + n + codec.offsetOf(ch) - step);
                        n++;
                    }
                    String selection = builder.append(new String(iArr, 0, n)).toString();
                    // String.valueOf turns CalendarSync.ACCOUNT_TYPE into text whatever its
                    // declared type, giving the first selection argument.
                    String accountType = String.valueOf(CalendarSync.ACCOUNT_TYPE);
                    short key2 = (short) (MersenneRandom.nextInt() ^ 0xffff833e);
                    short step2 = (short) (MersenneRandom.nextInt() ^ 0xffffa362);
                    int[] iArr2 = new int["".length()];
                    CharStream charStream2 = new CharStream("");
                    int n2 = 0;
                    while (charStream2.hasNext()) {
                        int ch = charStream2.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        iArr2[n2] = codec.decode(key2 + n2 + codec.offsetOf(ch) + step2);
                        n2++;
                    }
                    Cursor cursor = resolver.query(uri, projection, selection, new String[]{accountType, new String(iArr2, 0, n2)}, null);
                    // A null cursor and an empty result both give -1. Otherwise index 0 of the
                    // first row is returned, even when more rows match.
                    int found = cursor != null && cursor.moveToFirst() ? cursor.getInt(0) : -1;
                    if (cursor != null) {
                        cursor.close();
                    }
                    o = found;
                    break;
                }
                case 15: {
                    // Case 15 adds the length of a parsed period to a base time in milliseconds
                    // and returns the total as a Date.
                    long jLongValue = ((Long) objArr[0]).longValue();
                    String period = (String) objArr[1];
                    try {
                        PeriodParser periodParser = new PeriodParser();
                        periodParser.parse(period);
                        // The length is read from the same PeriodParser instance after parse has
                        // run on it, so parse must come first.
                        long periodLength = ((Long) periodParser.dispatch(231771)).longValue();
                        long sum = jLongValue + periodLength;
                        short key = (short) (RandomSource.probeIntSize() ^ 0xffffc5ed);
                        int[] iArr = new int["".length()];
                        CharStream charStream = new CharStream("");
                        int n = 0;
                        while (charStream.hasNext()) {
                            int ch = charStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            iArr[n] = codec.decode(codec.offsetOf(ch) - (key ^ n));
                            n++;
                        }
                        String suffix = new String(iArr, 0, n);
                        // one day earlier for periods with this suffix
                        long adjusted = period.endsWith(suffix) ? sum - 86400000L : sum;
                        // 86400000 is the number of milliseconds in a day. A base of 1,000 and a
                        // period length of 172,800,000 give 172,801,000, or 86,401,000 when period
                        // ends with suffix.
                        o = new Date(adjusted);
                    } catch (CoverException e) {
                        // A CoverException from parsing or from reading the length makes the
                        // result null, so callers have to handle a null Date.
                        o = null;
                    }
                    break;
                }
                case 16: {
                    // Case 16 starts from EndpointConfig.defaultColumns and appends up to two
                    // optional names, each only when dispatch answers true for it.
                    String[] columns = EndpointConfig.defaultColumns;
                    o = columns;
                    short key = (short) (RandomSource2.nextInt2() ^ 0xfffff327);
                    int[] iArr = new int["".length()];
                    CharStream charStream = new CharStream("");
                    int n = 0;
                    while (charStream.hasNext()) {
                        int ch = charStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        iArr[n] = codec.decode((key ^ n) + codec.offsetOf(ch));
                        n++;
                    }
                    String firstOptional = new String(iArr, 0, n);
                    // The single String argument has the shape case 21 reads, and the reply is
                    // cast to Boolean and unboxed before the test.
                    if ((Boolean) dispatch(334797, firstOptional)) {
                        // Arrays.asList gives a fixed-size view, so it is copied into an ArrayList
                        // before add; the default array is left as it was.
                        List<String> listAsList = Arrays.asList(columns);
                        List<String> arrayList = new ArrayList<>(listAsList);
                        // The index recorded is the list size before add, which is the position
                        // the new name takes. With seven default columns, stateColumn becomes 7
                        // and the result has eight names.
                        EventColumns.stateColumn = arrayList.size();
                        arrayList.add(firstOptional);
                        columns = arrayList.toArray(new String[0]);
                        o = columns;
                    }
                    // A name whose check answers false is not added, and the matching EventColumns
                    // field keeps the value it held before this call.
                    String secondOptional = KeyTable.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffff8329));
                    // This check builds on columns as possibly extended by the first one. In the
                    // seven-column example linkColumn is 8 when both names are added and 7 when
                    // only this one is.
                    if ((Boolean) dispatch(334797, secondOptional)) {
                        List<String> listAsList = Arrays.asList(columns);
                        List<String> arrayList = new ArrayList<>(listAsList);
                        EventColumns.linkColumn = arrayList.size();
                        arrayList.add(secondOptional);
                        o = arrayList.toArray(new String[0]);
                    }
                    break;
                }
                case 17: {
                    // Case 17 looks up the id of the row matching key and
                    // StringConstants3.TYPE_KEY, logs the lookup and its outcome, and returns -1
                    // when nothing matches or the lookup fails.
                    String key = (String) objArr[0];
                    String foundLogPrefix = StringDecoderA2.decodeWithAdjust("",
                            (short) (SeedGenerator.nextInt() ^ 0x6bb4));
                    String missingLogPrefix = StringDecoderB.decodeShiftPair("",
                            (short) (RuntimeState.initCachedValue() ^ 0xffffcc95), (short) (RuntimeState.initCachedValue() ^ 0xffff85f0));
                    String lookupLogPrefix = CryptoUtils.decodeStringA("",
                            (short) (MersenneRandom.nextInt() ^ 0xffffa55e));
                    // result changes only when the try block completes, so an exception anywhere
                    // in the lookup leaves -1.
                    int result = -1;
                    try {
                        // The key is logged before the provider is touched, so the message appears
                        // even when the lookup later fails.
                        IMDLog.push(MDApp.EMMPUSH_TAG, new StringBuilder(lookupLogPrefix).append(key).toString(), 3);
                        Context appContext = MDApp.getAppContext();
                        short key1 = (short) (RuntimeState.initCachedValue() ^ 0xffffc0fd);
                        int[] iArr = new int["".length()];
                        CharStream charStream = new CharStream("");
                        int n = 0;
                        while (charStream.hasNext()) {
                            int ch = charStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            iArr[n] = codec.decode(codec.offsetOf(ch) - (KeyTable.table[n % KeyTable.table.length] ^ key1 + n));
                            n++;
                        }
                        String className = new String(iArr, 0, n);
                        Class contextClass = Class.forName(className);
                        Class[] paramTypes = new Class[0];
                        Object[] args = new Object[0];
                        String methodName = DocFileUtils.decodeText("",
                                (short) (SplitMixGenerator.nextInt() ^ 0x1b44));
                        Method method = contextClass.getMethod(methodName, paramTypes);
                        Object returned;
                        try {
                            method.setAccessible(true);
                            returned = method.invoke(appContext, args);
                        } catch (InvocationTargetException e1) {
                            throw e1.getCause();
                        }
                        ContentResolver resolver = (ContentResolver) returned;
                        Uri baseUri = EndpointConfig.baseUri;
                        String[] projection = new String[1];
                        String idColumn = StringDecoderA2.decodeWithIndex("", (short) (MersenneRandom.nextInt() ^ 0xffffe6b0));
                        projection[0] = idColumn;
                        String selection = BundleParser.decodeXor("",
                                (short) (RandomSource3.nextInt3() ^ 0x1f18), (short) (RandomSource3.nextInt3() ^ 0x7c1));
                        // Only idColumn is projected and only the first matching row is read, so
                        // duplicates beyond it are ignored.
                        Cursor cursor = resolver.query(baseUri, projection, selection, new String[]{key, StringConstants3.TYPE_KEY}, null);
                        int found;
                        // A null cursor and an empty result are treated alike: they are logged
                        // with missingLogPrefix and give -1.
                        if (cursor == null || !cursor.moveToFirst()) {
                            IMDLog.push(MDApp.EMMPUSH_TAG,
                                    new StringBuilder(missingLogPrefix).append(key).toString(), 3);
                            found = -1;
                        } else {
                            found = cursor.getInt(0);
                            String tag = MDApp.EMMPUSH_TAG;
                            StringBuilder builder = new StringBuilder(foundLogPrefix).append(found);
                            short key2 = (short) (SlotStore.loadSeed32() ^ 0x55f8);
                            short step2 = (short) (SlotStore.loadSeed32() ^ 0x292);
                            int[] iArr2 = new int["".length()];
                            CharStream charStream2 = new CharStream("");
                            int n2 = 0;
                            while (charStream2.hasNext()) {
                                int ch = charStream2.nextChar();
                                Codec codec = Codec.codecFor(ch);
                                iArr2[n2] = codec.decode(codec.offsetOf(ch) - (key2 + n2) - step2);
                                n2++;
                            }
                            String keyInfix = new String(iArr2, 0, n2);
                            IMDLog.push(tag, builder.append(keyInfix).append(key).toString(), 3);
                        }
                        if (cursor != null) {
                            cursor.close();
                        }
                        result = found;
                    } catch (Exception e) {
                        // The handler catches Exception, so Errors still pass to the outer catch.
                        // The message is logged between errorPrefix and a trailing string, and
                        // result stays -1.
                        String tag = MDApp.EMMPUSH_TAG;
                        String errorPrefix = CryptoUtils.decodeStringB("",
                                (short) (RandomSource.probeIntSize() ^ 0xffffae31), (short) (RandomSource.probeIntSize() ^ 0xffffe46c));
                        IMDLog.push(tag,
                                new StringBuilder(errorPrefix).append(e.getMessage())
                                        .append(DocFileUtils.decodeMasked("", (short) (SlotStore.loadSeed32() ^ 0x2852))).toString(), 3);
                    }
                    o = result;
                    break;
                }
                case 18: {
                    // Case 18 returns the Cursor from the query itself. The caller owns it, must
                    // close it, and may receive null.
                    String[] selectionArgs = new String[3];
                    String key = (String) objArr[0];
                    String[] projection = (String[]) objArr[1];
                    Context appContext = MDApp.getAppContext();
                    Class<?> contextClass = Class.forName(StringDecoderA2.decodeString("",
                            (short) (RandomSource3.nextInt3() ^ 0x719f)));
                    Class[] paramTypes = new Class[0];
                    Object[] args = new Object[0];
                    Method method = contextClass.getMethod(ReflectionStrings.decodeShiftSum("", (short) (RandomSource3.nextInt3() ^ 0x1dda),
                            (short) (RandomSource3.nextInt3() ^ 0x146a)), paramTypes);
                    Object returned;
                    try {
                        method.setAccessible(true);
                        returned = method.invoke(appContext, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ContentResolver resolver = (ContentResolver) returned;
                    Uri baseUri = EndpointConfig.baseUri;
                    // PushRequestGate.callStatic(373415) is called separately for label and for
                    // value, and each call must return a StringPair or the cast fails.
                    selectionArgs[0] = ((StringPair) PushRequestGate.callStatic(373415)).label;
                    selectionArgs[1] = ((StringPair) PushRequestGate.callStatic(373415)).value;
                    // String.valueOf turns a null key into the text "null" instead of passing a
                    // null selection argument.
                    selectionArgs[2] = String.valueOf(key);
                    o = resolver.query(baseUri, projection,
                            ReflectionStrings.decodeXorSum("",
                                    (short) (RandomSource2.nextInt2() ^ 0xffffd9a5), (short) (RandomSource2.nextInt2() ^ 0xffffdae6)), selectionArgs, null);
                    break;
                }
                case 19: {
                    // Case 19 follows case 18, with a selection built by the loop below, and
                    // likewise returns an open cursor for the caller to close.
                    String key = (String) objArr[0];
                    String[] projection = (String[]) objArr[1];
                    Context appContext = MDApp.getAppContext();
                    Class<?> contextClass = Class.forName(BundleParser.decodeText("",
                            (short) (MersenneRandom.nextInt() ^ 0xffff8a7a), (short) (MersenneRandom.nextInt() ^ 0xffff8c30)));
                    Class[] paramTypes = new Class[0];
                    Object[] args = new Object[0];
                    short key1 = (short) (SeedGenerator.nextInt() ^ 0x6b99);
                    short step1 = (short) (SeedGenerator.nextInt() ^ 0x6c37);
                    int[] iArr = new int["".length()];
                    CharStream charStream = new CharStream("");
                    int n = 0;
                    while (charStream.hasNext()) {
                        int ch = charStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        iArr[n] = codec.decode(key1 + n + codec.offsetOf(ch) + step1);
                        n++;
                    }
                    Method method = contextClass.getMethod(new String(iArr, 0, n), paramTypes);
                    Object returned;
                    try {
                        method.setAccessible(true);
                        returned = method.invoke(appContext, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ContentResolver resolver = (ContentResolver) returned;
                    Uri baseUri = EndpointConfig.baseUri;
                    String[] selectionArgs = {((StringPair) PushRequestGate.callStatic(373415)).label, ((StringPair) PushRequestGate.callStatic(373415)).value, String.valueOf(key)};
                    short key2 = (short) (SplitMixGenerator.nextInt() ^ 0x502c);
                    int[] iArr2 = new int["".length()];
                    CharStream charStream2 = new CharStream("");
                    int n2 = 0;
                    while (charStream2.hasNext()) {
                        int ch = charStream2.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        iArr2[n2] = codec.decode(codec.offsetOf(ch) - (key2 ^ n2));
                        n2++;
                    }
                    o = resolver.query(baseUri, projection, new String(iArr2, 0, n2), selectionArgs, null);
                    break;
                }
                case 20: {
                    // Case 20 returns index 0 of the first row of ContentConfig.mediaUri whose
                    // single selection argument matches key, or -1.
                    Context context = (Context) objArr[0];
                    String key = (String) objArr[1];
                    Context appContext = MDApp.getAppContext();
                    short key1 = (short) (RandomSource.probeIntSize() ^ 0xffffe2c7);
                    int[] iArr = new int["".length()];
                    CharStream charStream = new CharStream("");
                    int n = 0;
                    while (charStream.hasNext()) {
                        int ch = charStream.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        iArr[n] = codec.decode((key1 ^ n) + codec.offsetOf(ch));
                        n++;
                    }
                    Class<?> contextClass = Class.forName(new String(iArr, 0, n));
                    Class[] paramTypes = new Class[0];
                    Object[] args = new Object[0];
                    short key2 = (short) (RuntimeState.initCachedValue() ^ 0xffffa780);
                    int[] iArr2 = new int["".length()];
                    CharStream charStream2 = new CharStream("");
                    int n2 = 0;
                    while (charStream2.hasNext()) {
                        int ch = charStream2.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        iArr2[n2] = codec.decode(codec.offsetOf(ch) - (key2 + n2));
                        n2++;
                    }
                    Method method = contextClass.getMethod(new String(iArr2, 0, n2), paramTypes);
                    Object returned;
                    try {
                        method.setAccessible(true);
                        returned = method.invoke(appContext, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ContentResolver resolver = (ContentResolver) returned;
                    Uri uri = ContentConfig.mediaUri;
                    String[] projection = {StringDecoderA2.decodeWithAdjust("", (short) (SplitMixGenerator.nextInt() ^ 0x50b8))};
                    String[] selectionArgs = {String.valueOf(key)};
                    short key3 = (short) (RandomSource2.nextInt2() ^ 0xffffecb4);
                    short step3 = (short) (RandomSource2.nextInt2() ^ 0xffffc7a5);
                    int[] iArr3 = new int["".length()];
                    CharStream charStream3 = new CharStream("");
                    int n3 = 0;
                    while (charStream3.hasNext()) {
                        int ch = charStream3.nextChar();
                        Codec codec = Codec.codecFor(ch);
                        iArr3[n3] = codec.decode(codec.offsetOf(ch) - (n3 * step3 ^ key3));
                        n3++;
                    }
                    // The selection text from the loop is paired with the one argument built from
                    // key, and only the first row is read below.
                    Cursor cursor = resolver.query(uri, projection, new String(iArr3, 0, n3), selectionArgs, null);
                    int found = cursor != null && cursor.moveToFirst() ? cursor.getInt(0) : -1;
                    if (cursor != null) {
                        cursor.close();
                    }
                    o = found;
                    break;
                }
                case 21: {
                    // Case 21 checks whether columnName is among the columns of the cursor
                    // returned for a query that projects it next to one other column.
                    String columnName = (String) objArr[0];
                    boolean hasColumn = false;
                    try {
                        Context appContext = MDApp.getAppContext();
                        String className = CryptoUtils.decodeStringA("", (short) (SlotStore.loadSeed32() ^ 0xe6f));
                        Class contextClass = Class.forName(className);
                        Class[] paramTypes = new Class[0];
                        Object[] args = new Object[0];
                        short key = (short) (RandomSource.probeIntSize() ^ 0xffffea8a);
                        int[] iArr = new int["".length()];
                        CharStream charStream = new CharStream("");
                        int n = 0;
                        while (charStream.hasNext()) {
                            int ch = charStream.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            iArr[n] = codec.decode(codec.offsetOf(ch) - (KeyTable.table[n % KeyTable.table.length] ^ key + n));
                            n++;
                        }
                        String methodName = new String(iArr, 0, n);
                        Method method = contextClass.getMethod(methodName, paramTypes);
                        Object returned;
                        try {
                            method.setAccessible(true);
                            returned = method.invoke(appContext, args);
                        } catch (InvocationTargetException e1) {
                            throw e1.getCause();
                        }
                        ContentResolver resolver = (ContentResolver) returned;
                        Uri baseUri = EndpointConfig.baseUri;
                        short key2 = (short) (RandomSource3.nextInt3() ^ 0x4021);
                        int[] iArr2 = new int["".length()];
                        CharStream charStream2 = new CharStream("");
                        int n2 = 0;
                        while (charStream2.hasNext()) {
                            int ch = charStream2.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            int offset = codec.offsetOf(ch);
                            iArr2[n2] = codec.decode((KeyTable.table[n2 % KeyTable.table.length] ^ key2 + key2 + n2) + offset);
                            n2++;
                        }
                        // columnName goes into the projection as given, so the provider decides
                        // whether an unknown name fails the query or is left out.
                        String[] projection = {new String(iArr2, 0, n2), columnName};
                        short key3 = (short) (RandomSource.probeIntSize() ^ 0xffffce9f);
                        int[] iArr3 = new int["".length()];
                        CharStream charStream3 = new CharStream("");
                        int n3 = 0;
                        while (charStream3.hasNext()) {
                            int ch = charStream3.nextChar();
                            Codec codec = Codec.codecFor(ch);
                            iArr3[n3] = codec.decode(key3 + n3 + codec.offsetOf(ch));
                            n3++;
                        }
                        String selection = new String(iArr3, 0, n3);
                        String[] selectionArgs = new String[1];
                        String selectionArg = BundleParser.decodeXor("", (short) (RandomSource2.nextInt2() ^ 0xffff89ee), (short) (RandomSource2.nextInt2() ^ 0xffff9d21));
                        // The one selection argument is a fixed string from BundleParser.decodeXor
                        // and does not depend on columnName.
                        selectionArgs[0] = selectionArg;
                        Cursor cursor = resolver.query(baseUri, projection, selection, selectionArgs, null);
                        if (cursor != null) {
                            // getColumnIndex returns -1 for an absent name, so only a non-negative
                            // index counts. An empty cursor still reports its columns.
                            if (cursor.getColumnIndex(columnName) >= 0) {
                                hasColumn = true;
                            }
                            cursor.close();
                        }
                    } catch (Exception e) {
                        // a failed lookup reports the column as missing
                    }
                    // false comes back when the query returns null, when anything in the try
                    // throws, or when the column is absent.
                    o = hasColumn;
                    break;
                }
                default:
                    // Remainders with no branch return null without touching any provider.
                    return null;
            }
            return o;
        } catch (Throwable undeclared) {
            // Everything thrown inside is rethrown unchanged rather than wrapped. That includes
            // reflection's checked exceptions and the causes unwrapped from
            // InvocationTargetException.
            throw rethrow(undeclared);
        }
    }

    /**
     * Passes the base time and period string to dispatch with a fixed code. The cast to Date fails
     * with ClassCastException if the selected branch returns another type, and a null result is
     * returned as null.
     */
    public static Date applyPeriod(long l, String s) {
        return (Date) dispatch(109461, l, s);
    }

    /**
     * The cast to T is erased at run time, so the original Throwable is thrown as is while the
     * compiler treats it as unchecked. The RuntimeException return type only lets callers write
     * throw rethrow(x); the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
