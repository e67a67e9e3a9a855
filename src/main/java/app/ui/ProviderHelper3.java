/*
 * Answers yes/no questions against content providers and records attachment entries. Every path
 * obtains a ContentResolver by reflectively invoking a no-argument method on MDApp's application
 * context. It then runs a query whose selection strings and column names are assembled at run time
 * from code point ids mapped through CodeTable instances. The instance dispatcher tests whether a
 * query returns any rows, while the static dispatcher either checks a first-row flag on one of
 * three endpoints chosen by a type string or upserts an AttachmentInfo2 row. Failures of any kind
 * escape unchecked through sneakyThrow.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.lansabex.common.app.MDApp;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ProviderHelper3
{
    /**
     * Three separate arrays that the static initializer fills with the same single column name,
     * one array per query endpoint in providerOperation.
     */
    public static final String mainProjection[];
    public static final String altProjection[];
    public static final String fallbackProjection[];
    /**
     * Column names computed once at class load.
     */
    public static final String primaryColumn;
    public static final String secondaryColumn;
    public static final String keyColumn;

    /**
     * The selector is reduced modulo a runtime-derived divisor, and selectors that match no case
     * return null. The handled case reads a Uri, a selection string and its arguments, and returns
     * whether the query yields at least one row.
     */
    private Object hasRows(final int n, final Object... array) {
        try {
            switch (n % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 1: {
                    final Uri uri = (Uri) array[0];
                    final String s = (String) array[1];
                    final String[] array2 = (String[]) array[2];
                    // Each block like this builds a string. Ids are read from a CodePointStream
                    // and each id picks its CodeTable. The id's index is shifted by a key that
                    // mixes a generator value with the position, and getSymbol turns the result
                    // back into a code point.
                    final short n2 = (short) (MersenneRandom.nextInt() ^ 0x1b55);
                    final int[] array3 = new int["".length()];
                    final CodePointStream codePointStream = new CodePointStream("");
                    int n3 = 0;
                    while (codePointStream.hasNext()) {
                        final int nextId = codePointStream.nextId();
                        final CodeTable codePointAt = CodeTable.forId(nextId);
                        array3[n3] = codePointAt.getSymbol((n2 ^ n3) + codePointAt.indexOfSymbol(nextId));
                        ++n3;
                    }
                    // A single-column projection; only the row count is used, so the column's
                    // content plays no part.
                    final String[] array4 = { new String(array3, 0, n3) };
                    final Context appContext = MDApp.getAppContext();
                    final short n4 = (short) (RandomSource3.nextInt3() ^ 0x4fcd);
                    final int[] array5 = new int["".length()];
                    final CodePointStream codePointStream2 = new CodePointStream("");
                    int n5 = 0;
                    while (codePointStream2.hasNext()) {
                        final int nextId2 = codePointStream2.nextId();
                        final CodeTable codePointAt2 = CodeTable.forId(nextId2);
                        array5[n5] = codePointAt2.getSymbol(codePointAt2.indexOfSymbol(nextId2) - (n4 + n5));
                        ++n5;
                    }
                    // The class and method are resolved by name at run time, so a wrong name fails
                    // with ClassNotFoundException or NoSuchMethodException, which is rethrown
                    // unchecked.
                    final Class<?> resolverOwner = Class.forName(new String(array5, 0, n5));
                    final short n6 = (short) (SplitMixGenerator.nextInt() ^ 0xffff9773);
                    final int[] array6 = new int["".length()];
                    final CodePointStream codePointStream3 = new CodePointStream("");
                    int n7 = 0;
                    while (codePointStream3.hasNext()) {
                        final int nextId3 = codePointStream3.nextId();
                        final CodeTable codePointAt3 = CodeTable.forId(nextId3);
                        array6[n7] = codePointAt3.getSymbol(codePointAt3.indexOfSymbol(nextId3) - (n6 + n6 + n7));
                        ++n7;
                    }
                    final Method method = resolverOwner.getMethod(new String(array6, 0, n7), new Class<?>[0]);
                    final Object invoke;
                    try {
                        method.setAccessible(true);
                        // Called on the application context with no arguments; the result is cast
                        // to ContentResolver below, so the invoked method must return one.
                        invoke = method.invoke(appContext, new Object[0]);
                    }
                    catch (InvocationTargetException e) {
                        // Unwraps the reflective wrapper so the caller sees the invoked method's
                        // own exception.
                        throw e.getCause();
                    }
                    // A null cursor counts as no rows and yields false.
                    final Cursor query = ((ContentResolver) invoke).query(uri, array4, s, array2, null);
                    boolean b = false;
                    if (query != null) {
                        try {
                            b = query.getCount() > 0;
                        }
                        finally {
                            // Closed in finally so the cursor is released even if getCount throws.
                            query.close();
                        }
                    }
                    return b;
                }
                default: {
                    return null;
                }
            }
        }
        catch (Throwable t) {
            // Checked exceptions, including those from reflection, leave as if unchecked, so
            // callers need no throws clause.
            throw sneakyThrow(t);
        }
    }

    /**
     * Static counterpart of the instance dispatcher with four handled cases: a shared default
     * instance, a two-argument shortcut, a flag check across three endpoints and an attachment
     * upsert.
     */
    public static Object providerOperation(final int n, final Object... array) {
        try {
            switch (n % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 8: {
                    return Singletons2.defaultInstance;
                }
                case 6: {
                    // Forwards the first and second strings as the first and third arguments, with
                    // null in the middle, under another selector. The result is unboxed, so that
                    // path must return a Boolean.
                    return (boolean) providerOperation(225337, (String) array[0], null, (String) array[1]);
                }
                case 7: {
                    // s is the lookup value, s2 a second argument used only by the third query,
                    // and s3 chooses the endpoint.
                    final String s = (String) array[0];
                    final String s2 = (String) array[1];
                    final String s3 = (String) array[2];
                    final Context appContext = MDApp.getAppContext();
                    // The same reflective resolver lookup as in hasRows, with the class name
                    // produced by ShortKeyStrings.
                    final Class<?> resolverOwner = Class.forName(ShortKeyStrings.decodeClassName("", (short) (SeedGenerator.nextInt() ^ 0x7d1e)));
                    final short n2 = (short) (RandomSource3.nextInt3() ^ 0x625b);
                    final int[] array2 = new int["".length()];
                    final CodePointStream codePointStream = new CodePointStream("");
                    int n3 = 0;
                    while (codePointStream.hasNext()) {
                        final int nextId = codePointStream.nextId();
                        final CodeTable codePointAt = CodeTable.forId(nextId);
                        array2[n3] = codePointAt.getSymbol(codePointAt.indexOfSymbol(nextId) - (n2 + n2 + n2 + n3));
                        ++n3;
                    }
                    final Method method = resolverOwner.getMethod(new String(array2, 0, n3), new Class<?>[0]);
                    final Object invoke;
                    try {
                        method.setAccessible(true);
                        invoke = method.invoke(appContext, new Object[0]);
                    }
                    catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    final ContentResolver resolver = (ContentResolver) invoke;
                    final short n4 = (short) (RandomSource.probeIntSize() ^ 0xfffff376);
                    final short n5 = (short) (RandomSource.probeIntSize() ^ 0xfffffba8);
                    final int[] array3 = new int["".length()];
                    final CodePointStream codePointStream2 = new CodePointStream("");
                    int n6 = 0;
                    while (codePointStream2.hasNext()) {
                        final int nextId2 = codePointStream2.nextId();
                        final CodeTable codePointAt2 = CodeTable.forId(nextId2);
                        array3[n6] = codePointAt2.getSymbol(codePointAt2.indexOfSymbol(nextId2) - (StringEncrypter.sch_[n6 % StringEncrypter.sch_.length] ^ n6 * n5 + n4));
                        ++n6;
                    }
                    final String s4 = new String(array3, 0, n6);
                    Cursor query;
                    // The type string is compared against two built names in turn. A null s3
                    // matches neither and falls through to the third query.
                    if (s4.equals(s3)) {
                        final Uri uriEndpoint02 = MediaEndpoints.uriEndpoint02;
                        final String[] mainProjection = ProviderHelper3.mainProjection;
                        final String[] selectionArgs = { s };
                        final short n7 = (short) (MersenneRandom.nextInt() ^ 0x676);
                        final short n8 = (short) (MersenneRandom.nextInt() ^ 0xc44);
                        final int[] array4 = new int["".length()];
                        final CodePointStream codePointStream3 = new CodePointStream("");
                        int n9 = 0;
                        while (codePointStream3.hasNext()) {
                            final int nextId3 = codePointStream3.nextId();
                            final CodeTable codePointAt3 = CodeTable.forId(nextId3);
                            array4[n9] = codePointAt3.getSymbol(codePointAt3.indexOfSymbol(nextId3) - (n7 + n9) + n8);
                            ++n9;
                        }
                        // Queries uriEndpoint02 with s as the only selection argument.
                        query = resolver.query(uriEndpoint02, mainProjection, new String(array4, 0, n9), selectionArgs, null);
                    }
                    else if (DualKeyStrings.decode("", (short) (SplitMixGenerator.nextInt() ^ 0xffffe606), (short) (SplitMixGenerator.nextInt() ^ 0xfffff5f1)).equals(s3)) {
                        // The second endpoint is also filtered by s alone.
                        query = resolver.query(MediaEndpoints.uriEndpoint15, ProviderHelper3.altProjection, SummedKeyStrings.decode("", (short) (IntSource.nextInt() ^ 0xffff82ea), (short) (IntSource.nextInt() ^ 0xffffecec)), new String[] { s }, null);
                    }
                    else {
                        // Only this branch passes s2 as a second selection argument; a null s2 is
                        // placed in the arguments as is.
                        final Uri uriEndpoint03 = MediaEndpoints.uriEndpoint22;
                        final String[] fallbackProjection = ProviderHelper3.fallbackProjection;
                        final String[] selectionArgs2 = { s, s2 };
                        final short n10 = (short) (RandomSource.probeIntSize() ^ 0xffffe760);
                        final int[] array5 = new int["".length()];
                        final CodePointStream codePointStream4 = new CodePointStream("");
                        int n11 = 0;
                        while (codePointStream4.hasNext()) {
                            final int nextId4 = codePointStream4.nextId();
                            final CodeTable codePointAt4 = CodeTable.forId(nextId4);
                            array5[n11] = codePointAt4.getSymbol(codePointAt4.indexOfSymbol(nextId4) - (n10 ^ n11));
                            ++n11;
                        }
                        query = resolver.query(uriEndpoint03, fallbackProjection, new String(array5, 0, n11), selectionArgs2, null);
                    }
                    boolean b = false;
                    if (query != null) {
                        try {
                            // Only the first row is read, and only a first-column value of exactly
                            // 1 gives true. No rows, a null cursor or any other value give false.
                            if (query.getCount() > 0) {
                                query.moveToFirst();
                                if (query.getInt(0) == 1) {
                                    b = true;
                                }
                            }
                        }
                        finally {
                            query.close();
                        }
                    }
                    return b;
                }
                case 5: {
                    // Upserts an attachment record into uriEndpoint31. The lookup is keyed by
                    // address5, and the update by displayName plus address5.
                    final AttachmentInfo2 attachmentInfo2 = (AttachmentInfo2) array[0];
                    final String address5 = attachmentInfo2.address5;
                    final Context appContext = MDApp.getAppContext();
                    final short n2 = (short) (MersenneRandom.nextInt() ^ 0x575);
                    final int[] array2 = new int["".length()];
                    final CodePointStream codePointStream = new CodePointStream("");
                    int n3 = 0;
                    while (codePointStream.hasNext()) {
                        final int nextId = codePointStream.nextId();
                        final CodeTable codePointAt = CodeTable.forId(nextId);
                        array2[n3] = codePointAt.getSymbol((n2 ^ n3) + codePointAt.indexOfSymbol(nextId));
                        ++n3;
                    }
                    final Class<?> resolverOwner = Class.forName(new String(array2, 0, n3));
                    final Method method = resolverOwner.getMethod(StringEncrypter.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xffffb083)), new Class<?>[0]);
                    final Object invoke2;
                    try {
                        method.setAccessible(true);
                        invoke2 = method.invoke(appContext, new Object[0]);
                    }
                    catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    final ContentResolver resolver = (ContentResolver) invoke2;
                    final Uri uriEndpoint31 = MediaEndpoints.uriEndpoint31;
                    final short n10 = (short) (MersenneRandom.nextInt() ^ 0x44e0);
                    final int[] array5 = new int["".length()];
                    final CodePointStream codePointStream4 = new CodePointStream("");
                    int n11 = 0;
                    while (codePointStream4.hasNext()) {
                        final int nextId4 = codePointStream4.nextId();
                        final CodeTable codePointAt4 = CodeTable.forId(nextId4);
                        array5[n11] = codePointAt4.getSymbol(codePointAt4.indexOfSymbol(nextId4) - (n10 + n10 + n11));
                        ++n11;
                    }
                    final String s3 = new String(array5, 0, n11);
                    // Projects only column s3, so getColumnIndex(s3) below finds it in the
                    // returned row.
                    final String[] array6 = { s3 };
                    final String[] selectionArgs3 = { address5 };
                    final short n12 = (short) (MersenneRandom.nextInt() ^ 0x1d8b);
                    final short n13 = (short) (MersenneRandom.nextInt() ^ 0x162b);
                    final int[] array7 = new int["".length()];
                    final CodePointStream codePointStream5 = new CodePointStream("");
                    int n14 = 0;
                    while (codePointStream5.hasNext()) {
                        final int nextId5 = codePointStream5.nextId();
                        final CodeTable codePointAt5 = CodeTable.forId(nextId5);
                        array7[n14] = codePointAt5.getSymbol(codePointAt5.indexOfSymbol(nextId5) - (n14 * n13 ^ n12));
                        ++n14;
                    }
                    final Cursor query2 = resolver.query(uriEndpoint31, array6, new String(array7, 0, n14), selectionArgs3, null);
                    final ContentValues contentValues = new ContentValues();
                    final short n15 = (short) (MersenneRandom.nextInt() ^ 0x1fc0);
                    final int[] array8 = new int["".length()];
                    final CodePointStream codePointStream6 = new CodePointStream("");
                    int n16 = 0;
                    while (codePointStream6.hasNext()) {
                        final int nextId6 = codePointStream6.nextId();
                        final CodeTable codePointAt6 = CodeTable.forId(nextId6);
                        array8[n16] = codePointAt6.getSymbol(n15 + n15 + n15 + n16 + codePointAt6.indexOfSymbol(nextId6));
                        ++n16;
                    }
                    final String s7 = new String(array8, 0, n16);
                    final short n17 = (short) (SeedGenerator.nextInt() ^ 0x3db2);
                    final int[] array9 = new int["".length()];
                    final CodePointStream codePointStream7 = new CodePointStream("");
                    int n18 = 0;
                    while (codePointStream7.hasNext()) {
                        final int nextId7 = codePointStream7.nextId();
                        final CodeTable codePointAt7 = CodeTable.forId(nextId7);
                        array9[n18] = codePointAt7.getSymbol(codePointAt7.indexOfSymbol(nextId7) - (StringEncrypter.sch_[n18 % StringEncrypter.sch_.length] ^ n17 + n18));
                        ++n18;
                    }
                    final String s9 = new String(array9, 0, n18);
                    final String s11 = ShortKeyStrings.decode("", (short) (MersenneRandom.nextInt() ^ 0x25c5));
                    // Stays true unless the stored value is larger. True is also returned when
                    // either compared value is empty and nothing is written.
                    boolean b2 = true;
                    try {
                        // Updates the existing row unless its stored value is larger; inserts a new row when none exists.
                        if (query2 != null && query2.getCount() > 0) {
                            query2.moveToFirst();
                            final String string = query2.getString(query2.getColumnIndex(s3));
                            if (!TextUtils.isEmpty(string) && !TextUtils.isEmpty(attachmentInfo2.category)) {
                                // Both strings must parse as long, or a NumberFormatException
                                // escapes after the cursor is closed. The test is strict, so equal
                                // values still update: with 100 stored, 100 updates but 99 returns
                                // false.
                                if (Long.parseLong(attachmentInfo2.category) < Long.parseLong(string)) {
                                    b2 = false;
                                }
                                else {
                                    // Only these four columns change on update; the stored
                                    // displayName, summary and address5 stay as they are.
                                    contentValues.put(s11, attachmentInfo2.tag);
                                    contentValues.put(s3, attachmentInfo2.category);
                                    contentValues.put(s9, attachmentInfo2.dateText);
                                    contentValues.put(s7, attachmentInfo2.dataUri);
                                    final Uri uri1 = MediaEndpoints.uriEndpoint31;
                                    final short n19 = (short) (RandomSource.probeIntSize() ^ 0xffffc299);
                                    final int[] array10 = new int["".length()];
                                    final CodePointStream codePointStream8 = new CodePointStream("");
                                    int n20 = 0;
                                    while (codePointStream8.hasNext()) {
                                        final int nextId8 = codePointStream8.nextId();
                                        final CodeTable codePointAt8 = CodeTable.forId(nextId8);
                                        array10[n20] = codePointAt8.getSymbol(n19 + n20 + codePointAt8.indexOfSymbol(nextId8));
                                        ++n20;
                                    }
                                    // The update matches on displayName and address5, while the
                                    // lookup above matched on address5 alone.
                                    resolver.update(uri1, contentValues, new String(array10, 0, n20), new String[] { attachmentInfo2.displayName, attachmentInfo2.address5 });
                                }
                            }
                        }
                        else {
                            // Also runs when the cursor is null; the new row carries all seven
                            // values.
                            final String s12 = DualKeyStrings.decodeAlternate("", (short) (RandomSource3.nextInt3() ^ 0x12fa), (short) (RandomSource3.nextInt3() ^ 0xd8f));
                            contentValues.put(s12, attachmentInfo2.displayName);
                            final String s13 = MixedKeyStrings.decode("", (short) (RandomSource3.nextInt3() ^ 0x5654), (short) (RandomSource3.nextInt3() ^ 0x67a0));
                            contentValues.put(s13, attachmentInfo2.summary);
                            final String s14 = ScaledKeyStrings.decode("", (short) (SeedGenerator.nextInt() ^ 0x2577), (short) (SeedGenerator.nextInt() ^ 0x621d));
                            contentValues.put(s14, attachmentInfo2.address5);
                            contentValues.put(s11, attachmentInfo2.tag);
                            contentValues.put(s3, attachmentInfo2.category);
                            contentValues.put(s9, attachmentInfo2.dateText);
                            contentValues.put(s7, attachmentInfo2.dataUri);
                            resolver.insert(MediaEndpoints.uriEndpoint31, contentValues);
                        }
                    }
                    finally {
                        // The cursor is closed whichever branch ran, including when parsing or the
                        // write throws.
                        if (query2 != null) {
                            query2.close();
                        }
                    }
                    return b2;
                }
                default: {
                    return null;
                }
            }
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public ProviderHelper3() {
    }

    /**
     * The token is ignored, and both constructors leave the instance without state.
     */
    public ProviderHelper3(final CreationToken token) {
        this();
    }

    public Object dispatch(final int n, final Object... array) {
        // Passes the selector and arguments to hasRows unchanged.
        return this.hasRows(n, array);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The generic cast erases to Throwable, so the throw passes the checked-exception rules.
        // The declared return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }

    static {
        // Runs once at class load; each name is produced by a different string helper using
        // generator-derived keys.
        secondaryColumn = ReflectionStrings.decodeShiftSum("", (short) (SplitMixGenerator.nextInt() ^ 0xffffd6aa), (short) (SplitMixGenerator.nextInt() ^ 0xffffc858));
        primaryColumn = DualKeyStrings.decode("", (short) (SeedGenerator.nextInt() ^ 0x7d3e), (short) (SeedGenerator.nextInt() ^ 0x23a4));
        final short n = (short) (RandomSource3.nextInt3() ^ 0x51da);
        final short n2 = (short) (RandomSource3.nextInt3() ^ 0x2212);
        final int[] array = new int["".length()];
        final CodePointStream codePointStream = new CodePointStream("");
        int n3 = 0;
        while (codePointStream.hasNext()) {
            final int nextId = codePointStream.nextId();
            final CodeTable codePointAt = CodeTable.forId(nextId);
            array[n3] = codePointAt.getSymbol(n + n3 + codePointAt.indexOfSymbol(nextId) + n2);
            ++n3;
        }
        keyColumn = new String(array, 0, n3);
        final String[] fallbackProjection2 = new String[1];
        final String[] altProjection2 = new String[1];
        final String[] mainProjection2 = new String[1];
        // One column name shared by all three projections, each held in its own array so that none
        // aliases another.
        final String string = SingleKeyStrings.decode("", (short) (RandomSource.probeIntSize() ^ 0xffffe814));
        mainProjection2[0] = string;
        altProjection2[0] = string;
        mainProjection = mainProjection2;
        fallbackProjection2[0] = string;
        altProjection = altProjection2;
        fallbackProjection = fallbackProjection2;
    }
}
