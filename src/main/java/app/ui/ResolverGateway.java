/*
 * Reads and writes rows through the Android ContentResolver for provider URIs held in
 * MediaEndpoints and StateEndpoints, choosing each action by an integer operation id. Callers go
 * through dispatch, which hands the id to dispatchCore. dispatchCore reduces the id modulo a value
 * built from RuntimeState.initCachedValue and either runs one of its own cases or passes the
 * reduced id to dispatchAux. Each branch that touches a provider gets its resolver the same way:
 * it builds a class name and a method name at run time, looks them up by reflection and invokes
 * that no-argument method on a Context. Query branches either return an open Cursor that the
 * caller must close, or read one row and close the cursor themselves, while write branches return
 * null. Apart from case 20 of dispatchCore, which logs its exceptions, failures leave the class as
 * unchecked throws through sneakyThrow, so callers see checked exceptions without declaring them.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Carries no mutable state: label is the only field and is final. Every operation builds its own
 * resolver, cursor and ContentValues inside the call, so no cursor or value set survives from one
 * call to the next. queryByIds is the one public query that bypasses the integer dispatch.
 */
public class ResolverGateway {
    /**
     * Assigned exactly once, in the constructor, from the result of the Codec loop there, and
     * final afterwards.
     */
    public final String label;

    public ResolverGateway() {
        // The short cast keeps only the low 16 bits of the XOR and reads them as a signed value.
        // For example, if nextInt2 returned 0, the key would be (short) 0xffffb935, which is 47413
        // - 65536 = -18123. The key is fixed for the whole loop, while the shift applied to each
        // character also depends on its position.
        short key = (short) (RandomSource2.nextInt2() ^ 0xffffb935);
        // The buffer is sized to the source string's char count, and pos counts how many slots the
        // loop actually fills. The String constructor further down copies only those pos entries,
        // so any unused tail of the array never reaches label.
        int[] chars = new int["".length()];
        CharStream reader = new CharStream("");
        int pos = 0;
        while (reader.hasNext()) {
            int cp = reader.nextChar();
            Codec codec = Codec.codecFor(cp);
            // Codec.codecFor picks the codec for this code point. offsetOf turns the code point
            // into an integer, and decode turns the shifted integer back into a character. Here
            // the shift is (key ^ pos), so consecutive positions use shifts that differ in their
            // low bits: at pos 0 the shift is key, and at pos 1 it is key with its lowest bit
            // flipped. Every other loop in this class follows the same three steps and changes
            // only the shift formula.
            chars[pos] = codec.decode((key ^ pos) + codec.offsetOf(cp));
            pos++;
        }
        label = new String(chars, 0, pos);
    }

    /**
     * This is the only public entry to the integer-coded operations. It forwards the id and the
     * raw argument array unchanged. Each case casts args by position, so passing too few arguments
     * throws ArrayIndexOutOfBoundsException, and passing the wrong types throws
     * ClassCastException. Both leave through sneakyThrow. The return value is a Cursor, a Boolean
     * or null, depending on the case the id reaches.
     */
    public Object dispatch(int op, Object... args) {
        return dispatchCore(op, args);
    }

    // Handles the operation ids that dispatchCore passes on; unknown ids yield null.
    private Object dispatchAux(int op, Object... args) {
        // The try wraps the whole switch, so every Throwable raised in any case, including the
        // causes rethrown from reflective calls, ends up in the single catch at the bottom and is
        // rethrown unchecked.
        try {
            Object result = null;

            // dispatchCore has already reduced the id with this same divisor. Java's % always
            // gives a result smaller in magnitude than the divisor, so reducing it a second time
            // leaves it unchanged. A negative op gives a negative remainder, which matches no case
            // label and returns null. If the divisor works out to zero, the % throws
            // ArithmeticException.
            switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                // Existence check. args[0] is the Context, and args[1] and args[2] become the two
                // selection arguments in that order. The order must match the order of the ?
                // placeholders in the selection built below. The result is a Boolean that is true
                // only when the first matching row holds 1 in the column read below.
                case 2: {
                    Context context = (Context) args[0];
                    String[] selectionArgs = {(String) args[1], (String) args[2]};
                    short key = (short) (MersenneRandom.nextInt() ^ 0x9e5);
                    int[] chars = new int["".length()];
                    CharStream reader = new CharStream("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int cp = reader.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        int offset = codec.offsetOf(cp);
                        chars[pos] = codec.decode((DecodeTable.table[pos % DecodeTable.table.length] ^ key + key + pos) + offset);
                        pos++;
                    }
                    // getMethod with an empty parameter array finds a public method that takes no
                    // arguments, whether declared on the class or inherited. It throws
                    // NoSuchMethodException when the built name does not match one.
                    Class<?> clazz = Class.forName(new String(chars, 0, pos));
                    Class[] resolverParams = new Class[0];
                    Object[] resolverParamValues = new Object[0];
                    Method getContentResolverMethod = clazz.getMethod(ObfuscatedStrings3.decodeWithIndex("", (short) (SplitMixGenerator.nextInt() ^ 0xffffc3dc)), resolverParams);
                    ContentResolver resolver;
                    try {
                        // The call runs on the Context passed in args[0], not on the application
                        // context. The cast assumes the invoked method returns a ContentResolver;
                        // any other return type throws ClassCastException.
                        getContentResolverMethod.setAccessible(true);
                        resolver = (ContentResolver) getContentResolverMethod.invoke(context, resolverParamValues);
                    } catch (InvocationTargetException ite) {
                        // Method.invoke wraps whatever the target method throws. Rethrowing
                        // getCause() makes the caller see the original exception rather than the
                        // reflection wrapper.
                        throw ite.getCause();
                    }
                    Uri mainUri = MediaEndpoints.uriEndpoint15;
                    short key2 = (short) (RuntimeState.initCachedValue() ^ 0xffffecb9);
                    short key3 = (short) (RuntimeState.initCachedValue() ^ 0xffffce22);
                    int[] chars2 = new int["".length()];
                    CharStream reader2 = new CharStream("");
                    int pos2 = 0;
                    while (reader2.hasNext()) {
                        int cp = reader2.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars2[pos2] = codec.decode((pos2 * key3 ^ key2) + codec.offsetOf(cp));
                        pos2++;
                    }
                    String selection = new String(chars2, 0, pos2);
                    // A null projection asks for all columns, and a null sort order leaves row
                    // order to the provider. ContentResolver.query can return null, which is why
                    // the checks below test the cursor before using it.
                    Cursor cursor = resolver.query(mainUri, null, selection, selectionArgs, null);
                    boolean exists = false;
                    try {
                        // A null cursor and an empty cursor are treated alike. Only the first row
                        // is examined, so if several rows match, the rest are ignored.
                        if (cursor != null && cursor.getCount() > 0) {
                            cursor.moveToFirst();
                            short key4 = (short) (RandomSource.probeIntSize() ^ 0xffffdc45);
                            short key5 = (short) (RandomSource.probeIntSize() ^ 0xffffb070);
                            int[] chars3 = new int["".length()];
                            CharStream reader3 = new CharStream("");
                            int pos3 = 0;
                            while (reader3.hasNext()) {
                                int cp = reader3.nextChar();
                                Codec codec = Codec.codecFor(cp);
                                chars3[pos3] = codec.decode(codec.offsetOf(cp) - (key4 + pos3) - key5);
                                pos3++;
                            }
                            String colName = new String(chars3, 0, pos3);
                            // getColumnIndex looks the column up by its built name in the first
                            // row.
                            int existsVal = cursor.getInt(cursor.getColumnIndex(colName));
                            // Only the exact value 1 counts as true. For example, 0, 2 or -1 all
                            // leave exists false.
                            if (existsVal == 1) {
                                exists = true;
                            } else {
                                exists = false;
                            }
                        } else {
                            exists = false;
                        }
                    } finally {
                        // The cursor is closed in finally, so it is released even if
                        // getColumnIndex or getInt throws. This case therefore never hands a
                        // cursor back to its caller.
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    result = exists;
                    return result;
                }
                // Value check. Unlike case 2, it takes no Context argument: args[0] and args[1]
                // are the two selection arguments, and the resolver comes from
                // MDApp.getAppContext(). It returns true only when the first matching row's column
                // equals the expected value, ignoring case.
                case 1: {
                    String[] selectionArgs = {(String) args[0], (String) args[1]};
                    Context ctx = MDApp.getAppContext();
                    short key = (short) (SeedGenerator.nextInt() ^ 0x4cc2);
                    int[] chars = new int["".length()];
                    CharStream reader = new CharStream("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int cp = reader.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars[pos] = codec.decode(codec.offsetOf(cp) - (key + pos));
                        pos++;
                    }
                    String resolverClassName = new String(chars, 0, pos);
                    Class<?> resolverClazz = Class.forName(resolverClassName);
                    Class[] resolverParams = new Class[0];
                    Object[] resolverParamValues = new Object[0];
                    short key2 = (short) (SlotStore.loadSeed32() ^ 0x4f16);
                    int[] chars2 = new int["".length()];
                    CharStream reader2 = new CharStream("");
                    int pos2 = 0;
                    while (reader2.hasNext()) {
                        int cp = reader2.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars2[pos2] = codec.decode(codec.offsetOf(cp) - (key2 + key2 + pos2));
                        pos2++;
                    }
                    String getResolverName = new String(chars2, 0, pos2);
                    // The class and the method name are built by separate loops with different
                    // shift formulas. Both must resolve, or Class.forName or getMethod throws
                    // before any query runs.
                    Method getResolverMethod = resolverClazz.getMethod(getResolverName, resolverParams);
                    ContentResolver resolver;
                    try {
                        getResolverMethod.setAccessible(true);
                        resolver = (ContentResolver) getResolverMethod.invoke(ctx, resolverParamValues);
                    } catch (InvocationTargetException ite) {
                        throw ite.getCause();
                    }
                    // This queries the same URI as case 2 with a null projection. The selection
                    // comes from SystemCheckUtils.decodeString rather than an inline loop.
                    Cursor cursor = resolver.query(MediaEndpoints.uriEndpoint15, null, SystemCheckUtils.decodeString("", (short) (SplitMixGenerator.nextInt() ^ 0xffffe000), (short) (SplitMixGenerator.nextInt() ^ 0xffffb2ae)), selectionArgs, null);
                    boolean matches = false;
                    try {
                        if (cursor != null && cursor.getCount() > 0) {
                            cursor.moveToFirst();
                            short key3 = (short) (RandomSource2.nextInt2() ^ 0xffffa4f0);
                            int[] chars3 = new int["".length()];
                            CharStream reader3 = new CharStream("");
                            int pos3 = 0;
                            while (reader3.hasNext()) {
                                int cp = reader3.nextChar();
                                Codec codec = Codec.codecFor(cp);
                                chars3[pos3] = codec.decode(key3 + key3 + key3 + pos3 + codec.offsetOf(cp));
                                pos3++;
                            }
                            String expectedValue = new String(chars3, 0, pos3);
                            short key4 = (short) (SplitMixGenerator.nextInt() ^ 0xffffe332);
                            int[] chars4 = new int["".length()];
                            CharStream reader4 = new CharStream("");
                            int pos4 = 0;
                            while (reader4.hasNext()) {
                                int cp = reader4.nextChar();
                                Codec codec = Codec.codecFor(cp);
                                chars4[pos4] = codec.decode(codec.offsetOf(cp) - (DecodeTable.table[pos4 % DecodeTable.table.length] ^ key4 + pos4));
                                pos4++;
                            }
                            String columnName = new String(chars4, 0, pos4);
                            // The comparison runs from the expected value, and
                            // String.equalsIgnoreCase returns false for a null argument. A NULL in
                            // the column therefore gives false rather than an exception.
                            matches = expectedValue.equalsIgnoreCase(cursor.getString(cursor.getColumnIndex(columnName)));
                        } else {
                            matches = false;
                        }
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    result = matches;
                    return result;
                }
                // List query. It returns an open Cursor on uriEndpoint20, filtered by two
                // selection arguments and ordered by a built sort string. The caller owns the
                // cursor and must close it, because this case neither reads nor closes it.
                case 4: {
                    String[] selectionArgs = {(String) args[0], (String) args[1]};
                    Context cx = MDApp.getAppContext();
                    Class<?> providerClass = Class.forName(ObfuscatedStrings3.decodeWithOffset("", (short) (RandomSource.probeIntSize() ^ 0xffffb736)));
                    Class[] providerParams = new Class[0];
                    Object[] providerParamValues = new Object[0];
                    short key = (short) (RuntimeState.initCachedValue() ^ 0xffffa910);
                    short key2 = (short) (RuntimeState.initCachedValue() ^ 0xfffff916);
                    int[] chars = new int["".length()];
                    CharStream reader = new CharStream("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int cp = reader.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars[pos] = codec.decode(codec.offsetOf(cp) - (pos * key2 ^ key));
                        pos++;
                    }
                    String methodName = new String(chars, 0, pos);
                    Method method = providerClass.getMethod(methodName, providerParams);
                    ContentResolver cr;
                    try {
                        method.setAccessible(true);
                        cr = (ContentResolver) method.invoke(cx, providerParamValues);
                    } catch (InvocationTargetException ite) {
                        throw ite.getCause();
                    }
                    Uri uri = MediaEndpoints.uriEndpoint20;
                    short key3 = (short) (SeedGenerator.nextInt() ^ 0xcfd);
                    int[] chars2 = new int["".length()];
                    CharStream reader2 = new CharStream("");
                    int pos2 = 0;
                    while (reader2.hasNext()) {
                        int cp = reader2.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars2[pos2] = codec.decode(key3 + key3 + key3 + pos2 + codec.offsetOf(cp));
                        pos2++;
                    }
                    String sortOrder = new String(chars2, 0, pos2);
                    String selection = ReflectionStrings.decodeXor("", (short) (SlotStore.loadSeed32() ^ 0x7a4e));
                    // All columns are requested (null projection). The sort order is built here
                    // rather than left to the provider, so callers get rows in a stable order
                    // defined by that string.
                    Cursor cursor = cr.query(uri, null, selection, selectionArgs, sortOrder);
                    result = cursor;
                    return result;
                }
                // Single-argument query. args[0] supplies the Context and args[1] supplies the
                // single selection value.
                case 5: {
                    Context appContext = (Context) args[0];
                    String selectionValue = (String) args[1];
                    short key = (short) (RandomSource2.nextInt2() ^ 0xfffff7b3);
                    int[] chars = new int["".length()];
                    CharStream reader = new CharStream("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int cp = reader.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        int offset = codec.offsetOf(cp);
                        chars[pos] = codec.decode((DecodeTable.table[pos % DecodeTable.table.length] ^ key + key + pos) + offset);
                        pos++;
                    }
                    String resolverClassName = new String(chars, 0, pos);
                    Class<?> clazz = Class.forName(resolverClassName);
                    Class[] params = new Class[0];
                    Object[] paramValues = new Object[0];
                    String methodName = ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource.probeIntSize() ^ 0xffffed3c));
                    Method method = clazz.getMethod(methodName, params);
                    ContentResolver resolver;
                    try {
                        method.setAccessible(true);
                        resolver = (ContentResolver) method.invoke(appContext, paramValues);
                    } catch (InvocationTargetException ite) {
                        throw ite.getCause();
                    }
                    Uri mainUri = MediaEndpoints.uriEndpoint15;
                    // Exactly one selection argument is passed, so the where clause built below
                    // must contain exactly one placeholder; a different count makes the provider
                    // reject the query.
                    String[] selectionArgs = new String[]{selectionValue};
                    short key2 = (short) (MersenneRandom.nextInt() ^ 0x1fc7);
                    short key3 = (short) (MersenneRandom.nextInt() ^ 0x1ad9);
                    int[] chars2 = new int["".length()];
                    CharStream reader2 = new CharStream("");
                    int pos2 = 0;
                    while (reader2.hasNext()) {
                        int cp = reader2.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars2[pos2] = codec.decode((pos2 * key3 ^ key2) + codec.offsetOf(cp));
                        pos2++;
                    }
                    String whereClause = new String(chars2, 0, pos2);
                    // The open cursor is returned without being read or closed, so the caller must
                    // close it.
                    Cursor cursor = resolver.query(mainUri, null, whereClause, selectionArgs, null);
                    result = cursor;
                    return result;
                }
                // Two-argument query on uriEndpoint15 with no projection and no sort order. Unlike
                // cases 4 and 5, it stores the cursor in result and leaves the switch with break,
                // and the shared return after the switch hands it back.
                case 6: {
                    Context context = (Context) args[0];
                    String[] selectionArgs = {(String) args[1], (String) args[2]};
                    short key = (short) (SplitMixGenerator.nextInt() ^ 0xffffc167);
                    short key2 = (short) (SplitMixGenerator.nextInt() ^ 0xffff956b);
                    int[] chars = new int["".length()];
                    CharStream reader = new CharStream("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int cp = reader.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars[pos] = codec.decode(codec.offsetOf(cp) - (key + pos) - key2);
                        pos++;
                    }
                    Class<?> clazz = Class.forName(new String(chars, 0, pos));
                    Class[] params = new Class[0];
                    Object[] paramValues = new Object[0];
                    Method method = clazz.getMethod(PairedStrings.decodeDual("", (short) (RuntimeState.initCachedValue() ^ 0xffffdeef), (short) (RuntimeState.initCachedValue() ^ 0xffff8f76)), params);
                    ContentResolver resolver;
                    try {
                        method.setAccessible(true);
                        resolver = (ContentResolver) method.invoke(context, paramValues);
                    } catch (InvocationTargetException ite) {
                        throw ite.getCause();
                    }
                    Uri mainUri = MediaEndpoints.uriEndpoint15;
                    short key3 = (short) (MersenneRandom.nextInt() ^ 0x1f8e);
                    int[] chars2 = new int["".length()];
                    CharStream reader2 = new CharStream("");
                    int pos2 = 0;
                    while (reader2.hasNext()) {
                        int cp = reader2.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars2[pos2] = codec.decode(key3 + key3 + pos2 + codec.offsetOf(cp));
                        pos2++;
                    }
                    // The selection string is built inline and passed straight to query, without a
                    // local variable.
                    result = resolver.query(mainUri, null, new String(chars2, 0, pos2), selectionArgs, null);
                    break;
                }
                // Fixed-projection query with no caller-supplied filter values. args[0] is the
                // only argument used, and the single selection argument is built inside the case.
                case 7: {
                    Context context = (Context) args[0];
                    short key = (short) (SeedGenerator.nextInt() ^ 0x3539);
                    int[] chars = new int["".length()];
                    CharStream reader = new CharStream("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int cp = reader.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars[pos] = codec.decode(codec.offsetOf(cp) - (key + key + key + pos));
                        pos++;
                    }
                    // column10 and column11 are built first but go at the end of the projection.
                    // Declaration order does not decide the column order of the cursor; the
                    // projection array built further down does.
                    String column10 = new String(chars, 0, pos);
                    String column11 = ReflectionStrings.decodePair("", (short) (RuntimeState.initCachedValue() ^ 0xffffd5ac),
                            (short) (RuntimeState.initCachedValue() ^ 0xffff868b));
                    short key2 = (short) (MersenneRandom.nextInt() ^ 0x5898);
                    short key3 = (short) (MersenneRandom.nextInt() ^ 0x7cdc);
                    int[] chars2 = new int["".length()];
                    CharStream reader2 = new CharStream("");
                    int pos2 = 0;
                    while (reader2.hasNext()) {
                        int cp = reader2.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars2[pos2] = codec.decode(codec.offsetOf(cp) - (key2 + pos2) + key3);
                        pos2++;
                    }
                    String column0 = new String(chars2, 0, pos2);
                    short key4 = (short) (KeySource.current() ^ 0x6779);
                    short key5 = (short) (KeySource.current() ^ 0x6314);
                    int[] chars3 = new int["".length()];
                    CharStream reader3 = new CharStream("");
                    int pos3 = 0;
                    while (reader3.hasNext()) {
                        int cp = reader3.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars3[pos3] = codec.decode(key4 + pos3 + codec.offsetOf(cp) - key5);
                        pos3++;
                    }
                    String column1 = new String(chars3, 0, pos3);
                    short key6 = (short) (KeySource.current() ^ 0x71e4);
                    short key7 = (short) (KeySource.current() ^ 0x6bf7);
                    int[] chars4 = new int["".length()];
                    CharStream reader4 = new CharStream("");
                    int pos4 = 0;
                    while (reader4.hasNext()) {
                        int cp = reader4.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars4[pos4] = codec.decode(key6 + pos4 + codec.offsetOf(cp) + key7);
                        pos4++;
                    }
                    String column2 = new String(chars4, 0, pos4);
                    short key8 = (short) (KeySource.current() ^ 0x7704);
                    int[] chars5 = new int["".length()];
                    CharStream reader5 = new CharStream("");
                    int pos5 = 0;
                    while (reader5.hasNext()) {
                        int cp = reader5.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars5[pos5] = codec.decode(codec.offsetOf(cp) - (key8 ^ pos5));
                        pos5++;
                    }
                    String column3 = new String(chars5, 0, pos5);
                    short key9 = (short) (RandomSource2.nextInt2() ^ 0xffffbf1b);
                    int[] chars6 = new int["".length()];
                    CharStream reader6 = new CharStream("");
                    int pos6 = 0;
                    while (reader6.hasNext()) {
                        int cp = reader6.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars6[pos6] = codec.decode((key9 ^ pos6) + codec.offsetOf(cp));
                        pos6++;
                    }
                    String column4 = new String(chars6, 0, pos6);
                    short key10 = (short) (RandomSource.probeIntSize() ^ 0xffffe181);
                    int[] chars7 = new int["".length()];
                    CharStream reader7 = new CharStream("");
                    int pos7 = 0;
                    while (reader7.hasNext()) {
                        int cp = reader7.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars7[pos7] = codec.decode(codec.offsetOf(cp) - (key10 + pos7));
                        pos7++;
                    }
                    String column5 = new String(chars7, 0, pos7);
                    short key11 = (short) (MersenneRandom.nextInt() ^ 0x6d9);
                    int[] chars8 = new int["".length()];
                    CharStream reader8 = new CharStream("");
                    int pos8 = 0;
                    while (reader8.hasNext()) {
                        int cp = reader8.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars8[pos8] = codec.decode(codec.offsetOf(cp) - (key11 + key11 + pos8));
                        pos8++;
                    }
                    String column6 = new String(chars8, 0, pos8);
                    short key12 = (short) (SlotStore.loadSeed32() ^ 0x3bdd);
                    short key13 = (short) (SlotStore.loadSeed32() ^ 0x365);
                    int[] chars9 = new int["".length()];
                    CharStream reader9 = new CharStream("");
                    int pos9 = 0;
                    while (reader9.hasNext()) {
                        int cp = reader9.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars9[pos9] = codec.decode(codec.offsetOf(cp) - (pos9 * key13 ^ key12));
                        pos9++;
                    }
                    String column7 = new String(chars9, 0, pos9);
                    String column8 = PairedStrings.decodeSingle("", (short) (SplitMixGenerator.nextInt() ^ 0xffffa47c));
                    String column9 = ReflectionStrings.decodeXor("", (short) (RuntimeState.initCachedValue() ^ 0xffffd6e3));
                    // The array order is column0 through column11. Readers of the returned cursor
                    // that use fixed indexes rely on this order, so reordering the array changes
                    // what index 0 through 11 mean.
                    String[] projection = {column0, column1, column2, column3, column4, column5,
                            column6, column7, column8, column9, column10, column11};
                    // There is exactly one selection argument, built here, so the result of this
                    // query depends only on provider data and not on anything the caller passes.
                    String[] selectionArgs = {StaticStrings.decodeJoined("", (short) (SplitMixGenerator.nextInt() ^ 0xffff8983))};
                    Class<?> clazz = Class.forName(ObfuscatedStrings3.decodeWithIndex("",
                            (short) (RandomSource.probeIntSize() ^ 0xfffffb7a)));
                    Class[] params = new Class[0];
                    Object[] paramValues = new Object[0];
                    Method method = clazz.getMethod(ShiftedStrings.decodeForward("",
                            (short) (RuntimeState.initCachedValue() ^ 0xfffffc31), (short) (RuntimeState.initCachedValue() ^ 0xffffe8e9)), params);
                    ContentResolver resolver;
                    try {
                        method.setAccessible(true);
                        resolver = (ContentResolver) method.invoke(context, paramValues);
                    } catch (InvocationTargetException ite) {
                        throw ite.getCause();
                    }
                    Uri mainUri = MediaEndpoints.uriEndpoint15;
                    short key14 = (short) (RandomSource2.nextInt2() ^ 0xffff99a9);
                    short key15 = (short) (RandomSource2.nextInt2() ^ 0xffffac14);
                    int[] chars10 = new int["".length()];
                    CharStream reader10 = new CharStream("");
                    int pos10 = 0;
                    while (reader10.hasNext()) {
                        int cp = reader10.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars10[pos10] = codec.decode(codec.offsetOf(cp) - (key14 + pos10) - key15);
                        pos10++;
                    }
                    String sortOrder = new String(chars10, 0, pos10);
                    // The selection comes from PairedStrings.decodeDual, and the sort order from
                    // the loop just above. The open cursor is returned to the caller, who must
                    // close it.
                    result = resolver.query(mainUri, projection,
                            PairedStrings.decodeDual("", (short) (SplitMixGenerator.nextInt() ^ 0xffffdc85),
                            (short) (SplitMixGenerator.nextInt() ^ 0xfffff133)), selectionArgs, sortOrder);
                    break;
                }
                // Child-item query. args[1] and args[2] are joined into a single selection value
                // and matched against MediaEndpoints.childItemsUri, using
                // MediaEndpoints.childItemsProjection as the column list.
                case 8: {
                    Context context = (Context) args[0];
                    String first = (String) args[1];
                    String second = (String) args[2];
                    // Only one selection argument is produced. For example, first "a" and second
                    // "b" become "a", then the built separator, then "b" in one string. This is
                    // the same guid-separator-secondary shape that cases 11 and 19 store as the
                    // link key.
                    String[] selectionArgs = {first + StaticStrings.decodeKeyed("", (short) (SlotStore.loadSeed32() ^ 0x20a9)) + second};
                    Class<?> clazz = Class.forName(ObfuscatedStrings3.decodeRotated("", (short) (KeySource.current() ^ 0x6d71)));
                    Class[] params = new Class[0];
                    Object[] paramValues = new Object[0];
                    short key = (short) (SlotStore.loadSeed32() ^ 0x4ede);
                    short key2 = (short) (SlotStore.loadSeed32() ^ 0x7f30);
                    int[] chars = new int["".length()];
                    CharStream reader = new CharStream("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int cp = reader.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars[pos] = codec.decode(codec.offsetOf(cp) - (DecodeTable.table[pos % DecodeTable.table.length] ^ pos * key2 + key));
                        pos++;
                    }
                    Method method = clazz.getMethod(new String(chars, 0, pos), params);
                    ContentResolver resolver;
                    try {
                        method.setAccessible(true);
                        resolver = (ContentResolver) method.invoke(context, paramValues);
                    } catch (InvocationTargetException ite) {
                        throw ite.getCause();
                    }
                    // Both the URI and the projection come from shared MediaEndpoints fields.
                    // Changing those fields also changes which columns cases 11 and 19 are written
                    // against.
                    Uri syncUri = MediaEndpoints.childItemsUri;
                    String[] projection = MediaEndpoints.childItemsProjection;
                    short key3 = (short) (RandomSource.probeIntSize() ^ 0xffff8d13);
                    short key4 = (short) (RandomSource.probeIntSize() ^ 0xffff974e);
                    int[] chars2 = new int["".length()];
                    CharStream reader2 = new CharStream("");
                    int pos2 = 0;
                    while (reader2.hasNext()) {
                        int cp = reader2.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars2[pos2] = codec.decode(codec.offsetOf(cp) - (key3 + pos2) + key4);
                        pos2++;
                    }
                    String sortOrder = new String(chars2, 0, pos2);
                    // The selection comes from ShiftedStrings.decodeBackward, and the sort order
                    // is built just above. The open cursor is returned unread.
                    result = resolver.query(syncUri, projection,
                            ShiftedStrings.decodeBackward("", (short) (KeySource.current() ^ 0x4686),
                            (short) (KeySource.current() ^ 0x19ec)), selectionArgs, sortOrder);
                    break;
                }
                // Four-column query on uriEndpoint15 with two built selection arguments. Only
                // args[0] (the Context) is taken from the caller.
                case 9: {
                    Context context = (Context) args[0];
                    String column2 = AlternateStrings.decodeAlternate("", (short) (KeySource.current() ^ 0x7d3e), (short) (KeySource.current() ^ 0x24e8));
                    short key = (short) (MersenneRandom.nextInt() ^ 0x726);
                    int[] chars = new int["".length()];
                    CharStream reader = new CharStream("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int cp = reader.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars[pos] = codec.decode(codec.offsetOf(cp) - (key ^ pos));
                        pos++;
                    }
                    String column3 = new String(chars, 0, pos);
                    short key2 = (short) (KeySource.current() ^ 0x720c);
                    int[] chars2 = new int["".length()];
                    CharStream reader2 = new CharStream("");
                    int pos2 = 0;
                    while (reader2.hasNext()) {
                        int cp = reader2.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars2[pos2] = codec.decode((key2 ^ pos2) + codec.offsetOf(cp));
                        pos2++;
                    }
                    // Projection order is: the string from the loop just above, then the
                    // DecodeTable.decodeString result, then column2, then column3. Both column2
                    // and column3 were built earlier but are placed last.
                    String[] projection = {new String(chars2, 0, pos2),
                            DecodeTable.decodeString("", (short) (SlotStore.loadSeed32() ^ 0xb20)), column2, column3};
                    short key3 = (short) (MersenneRandom.nextInt() ^ 0x153a);
                    int[] chars3 = new int["".length()];
                    CharStream reader3 = new CharStream("");
                    int pos3 = 0;
                    while (reader3.hasNext()) {
                        int cp = reader3.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars3[pos3] = codec.decode(codec.offsetOf(cp) - (key3 + key3 + pos3));
                        pos3++;
                    }
                    // Both selection values are produced here: one from the loop above and one
                    // from SystemCheckUtils.decodeString. The selection built below must therefore
                    // hold exactly two placeholders.
                    String[] selectionArgs = {new String(chars3, 0, pos3),
                            SystemCheckUtils.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffffba38), (short) (RandomSource2.nextInt2() ^ 0xffffbe3e))};
                    short key4 = (short) (SeedGenerator.nextInt() ^ 0x3b63);
                    int[] chars4 = new int["".length()];
                    CharStream reader4 = new CharStream("");
                    int pos4 = 0;
                    while (reader4.hasNext()) {
                        int cp = reader4.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars4[pos4] = codec.decode(key4 + key4 + key4 + pos4 + codec.offsetOf(cp));
                        pos4++;
                    }
                    Class<?> clazz = Class.forName(new String(chars4, 0, pos4));
                    Class[] params = new Class[0];
                    Object[] paramValues = new Object[0];
                    Method method = clazz.getMethod(ReflectionStrings.decodeXor("",
                            (short) (SplitMixGenerator.nextInt() ^ 0xffffdbf7)), params);
                    ContentResolver resolver;
                    try {
                        method.setAccessible(true);
                        resolver = (ContentResolver) method.invoke(context, paramValues);
                    } catch (InvocationTargetException ite) {
                        throw ite.getCause();
                    }
                    Uri mainUri = MediaEndpoints.uriEndpoint15;
                    short key5 = (short) (KeySource.current() ^ 0x27e8);
                    int[] chars5 = new int["".length()];
                    CharStream reader5 = new CharStream("");
                    int pos5 = 0;
                    while (reader5.hasNext()) {
                        int cp = reader5.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        int offset = codec.offsetOf(cp);
                        chars5[pos5] = codec.decode((DecodeTable.table[pos5 % DecodeTable.table.length] ^ key5 + key5 + pos5) + offset);
                        pos5++;
                    }
                    String sortOrder = new String(chars5, 0, pos5);
                    short key6 = (short) (MersenneRandom.nextInt() ^ 0x3044);
                    int[] chars6 = new int["".length()];
                    CharStream reader6 = new CharStream("");
                    int pos6 = 0;
                    while (reader6.hasNext()) {
                        int cp = reader6.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars6[pos6] = codec.decode(key6 + pos6 + codec.offsetOf(cp));
                        pos6++;
                    }
                    // The open cursor is returned after break through the shared return after the
                    // switch.
                    result = resolver.query(mainUri, projection, new String(chars6, 0, pos6), selectionArgs, sortOrder);
                    break;
                }
                // Presence check on StateEndpoints.contentUri. A single built column is requested
                // and a single built selection value is passed. The result is a Boolean.
                case 10: {
                    Context context = (Context) args[0];
                    short key = (short) (KeySource.current() ^ 0x801);
                    short key2 = (short) (KeySource.current() ^ 0x405c);
                    int[] chars = new int["".length()];
                    CharStream reader = new CharStream("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int cp = reader.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars[pos] = codec.decode((pos * key2 ^ key) + codec.offsetOf(cp));
                        pos++;
                    }
                    String[] projection = {new String(chars, 0, pos)};
                    String[] selectionArgs = {OffsetStrings.decodeOffset("", (short) (MersenneRandom.nextInt() ^ 0x71f4), (short) (MersenneRandom.nextInt() ^ 0x700c))};
                    short key3 = (short) (SeedGenerator.nextInt() ^ 0x4811);
                    short key4 = (short) (SeedGenerator.nextInt() ^ 0x458e);
                    int[] chars2 = new int["".length()];
                    CharStream reader2 = new CharStream("");
                    int pos2 = 0;
                    while (reader2.hasNext()) {
                        int cp = reader2.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        int offset = codec.offsetOf(cp);
                        chars2[pos2] = codec.decode((DecodeTable.table[pos2 % DecodeTable.table.length] ^ key3 + key3 + pos2 * key4) + offset);
                        pos2++;
                    }
                    Class<?> clazz = Class.forName(new String(chars2, 0, pos2));
                    Class[] params = new Class[0];
                    Object[] paramValues = new Object[0];
                    Method method = clazz.getMethod(StaticStrings.decodeKeyed("",
                            (short) (RandomSource.probeIntSize() ^ 0xffffd778)), params);
                    ContentResolver resolver;
                    try {
                        method.setAccessible(true);
                        resolver = (ContentResolver) method.invoke(context, paramValues);
                    } catch (InvocationTargetException ite) {
                        throw ite.getCause();
                    }
                    // Unlike the other queries here, the sort order is null, because only the row
                    // count is used afterwards.
                    Cursor cursor = resolver.query(StateEndpoints.contentUri, projection,
                            ObfuscatedStrings3.decodeRotated("", (short) (SeedGenerator.nextInt() ^ 0x311e)), selectionArgs, null);
                    boolean found = false;
                    try {
                        // found depends only on whether at least one row matched; the requested
                        // column is never read. A null cursor counts as not found.
                        if (cursor != null && cursor.getCount() > 0) {
                            found = true;
                        }
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    result = found;
                    break;
                }
                // Full save of a SyncRecord passed in args[0]. It checks a status first, then
                // updates the main row, replaces the linked child items, and replaces the entry
                // rows. The order of these steps is listed in the comments below.
                case 11: {
                    SyncRecord record = (SyncRecord) args[0];
                    // When IntentHelper.getStatus returns -1, the case logs at level 4 and breaks
                    // with result still null. No resolver is obtained and nothing is written, so
                    // the record stays unsaved, with no exception raised.
                    if (IntentHelper.getStatus(MDApp.getAppContext()) == -1) {
                        IMDLog.push(MDApp.GLOBAL_TAG,
                                ReflectionStrings.decodePair("",
                                (short) (SeedGenerator.nextInt() ^ 0x488d), (short) (SeedGenerator.nextInt() ^ 0x19ea)), 4);
                        break;
                    }
                    // One CipherHelper is created per save and reused for every payload and
                    // entry-text transform below.
                    CipherHelper transformer = new CipherHelper();
                    Context appContext = MDApp.getAppContext();
                    short key = (short) (KeySource.current() ^ 0x61a9);
                    short key2 = (short) (KeySource.current() ^ 0x6b53);
                    int[] chars = new int["".length()];
                    CharStream reader = new CharStream("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int cp = reader.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars[pos] = codec.decode(codec.offsetOf(cp) - (key + pos) + key2);
                        pos++;
                    }
                    Class<?> clazz = Class.forName(new String(chars, 0, pos));
                    Class[] params = new Class[0];
                    Object[] paramValues = new Object[0];
                    short key3 = (short) (RandomSource2.nextInt2() ^ 0xffffe427);
                    short key4 = (short) (RandomSource2.nextInt2() ^ 0xffffb8a4);
                    int[] chars2 = new int["".length()];
                    CharStream reader2 = new CharStream("");
                    int pos2 = 0;
                    while (reader2.hasNext()) {
                        int cp = reader2.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars2[pos2] = codec.decode(key3 + pos2 + codec.offsetOf(cp) - key4);
                        pos2++;
                    }
                    Method method = clazz.getMethod(new String(chars2, 0, pos2), params);
                    ContentResolver resolver;
                    try {
                        method.setAccessible(true);
                        resolver = (ContentResolver) method.invoke(appContext, paramValues);
                    } catch (InvocationTargetException ite) {
                        throw ite.getCause();
                    }
                    // The guid then secondaryId pair selects the main row in the update. The same
                    // array later selects the entry rows to delete, so both statements match on
                    // the same record.
                    String[] recordArgs = {record.m_sGUID, record.secondaryId};
                    // This nested dispatchCore call runs before any row is written. It passes
                    // content, guid, secondaryId and false, which is the argument shape that case
                    // 22 reads. Its return value is ignored. If it throws, the exception
                    // propagates out of this case and the update below never runs.
                    dispatchCore(547252, record.content, record.m_sGUID, record.secondaryId, false);
                    ContentValues values = new ContentValues();
                    short key5 = (short) (RuntimeState.initCachedValue() ^ 0xffffad9c);
                    short key6 = (short) (RuntimeState.initCachedValue() ^ 0xffffcd86);
                    int[] chars3 = new int["".length()];
                    CharStream reader3 = new CharStream("");
                    int pos3 = 0;
                    while (reader3.hasNext()) {
                        int cp = reader3.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars3[pos3] = codec.decode(key5 + pos3 + codec.offsetOf(cp) + key6);
                        pos3++;
                    }
                    // record.value and record.status are always written. ContentValues only
                    // updates the keys it holds, so columns not put here keep their stored values.
                    values.put(new String(chars3, 0, pos3), record.value);
                    Integer status = record.status;
                    short key7 = (short) (RandomSource2.nextInt2() ^ 0xffffa434);
                    int[] chars4 = new int["".length()];
                    CharStream reader4 = new CharStream("");
                    int pos4 = 0;
                    while (reader4.hasNext()) {
                        int cp = reader4.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars4[pos4] = codec.decode(codec.offsetOf(cp) - (key7 ^ pos4));
                        pos4++;
                    }
                    values.put(new String(chars4, 0, pos4), status);
                    // The flag column is written only when record.flagged is true. When the flag
                    // is false, the key is never put, so the update leaves whatever that column
                    // already held, rather than clearing it.
                    if (record.flagged) {
                        short key8 = (short) (MersenneRandom.nextInt() ^ 0x713f);
                        int[] chars5 = new int["".length()];
                        CharStream reader5 = new CharStream("");
                        int pos5 = 0;
                        while (reader5.hasNext()) {
                            int cp = reader5.nextChar();
                            Codec codec = Codec.codecFor(cp);
                            chars5[pos5] = codec.decode((key8 ^ pos5) + codec.offsetOf(cp));
                            pos5++;
                        }
                        String flagColumn = new String(chars5, 0, pos5);
                        short key9 = (short) (MersenneRandom.nextInt() ^ 0x2af6);
                        int[] chars6 = new int["".length()];
                        CharStream reader6 = new CharStream("");
                        int pos6 = 0;
                        while (reader6.hasNext()) {
                            int cp = reader6.nextChar();
                            Codec codec = Codec.codecFor(cp);
                            chars6[pos6] = codec.decode(codec.offsetOf(cp) - (key9 + pos6));
                            pos6++;
                        }
                        values.put(flagColumn, new String(chars6, 0, pos6));
                    }
                    Uri mainUri = MediaEndpoints.uriEndpoint15;
                    String recordSelection = ObfuscatedStrings3.decodeWithOffset("",
                            (short) (SeedGenerator.nextInt() ^ 0x21f));
                    // The row count returned by update is ignored. If no row matches guid and
                    // secondaryId, the linked items and entries below are still rewritten.
                    resolver.update(mainUri, values, recordSelection, recordArgs);
                    ArrayList list = record.linkedItems;
                    // A null linkedItems leaves the child rows untouched. An empty list still runs
                    // the delete and then inserts nothing, which clears the children.
                    if (list != null) {
                        StringBuilder builder = new StringBuilder().append(record.m_sGUID);
                        short key10 = (short) (SlotStore.loadSeed32() ^ 0x48b);
                        short key11 = (short) (SlotStore.loadSeed32() ^ 0xd65);
                        int[] chars7 = new int["".length()];
                        CharStream reader7 = new CharStream("");
                        int pos7 = 0;
                        while (reader7.hasNext()) {
                            int cp = reader7.nextChar();
                            Codec codec = Codec.codecFor(cp);
                            chars7[pos7] = codec.decode(codec.offsetOf(cp) - (pos7 * key11 ^ key10));
                            pos7++;
                        }
                        // The link key is guid, then a built separator, then secondaryId. For
                        // example, guid "g1" and secondaryId "s2" give "g1", the separator, then
                        // "s2", matching the joined value that case 8 queries with.
                        String linkKey = builder.append(new String(chars7, 0, pos7)).append(record.secondaryId).toString();
                        Uri uri = MediaEndpoints.childItemsUri;
                        short key12 = (short) (SeedGenerator.nextInt() ^ 0x537a);
                        int[] chars8 = new int["".length()];
                        CharStream reader8 = new CharStream("");
                        int pos8 = 0;
                        while (reader8.hasNext()) {
                            int cp = reader8.nextChar();
                            Codec codec = Codec.codecFor(cp);
                            chars8[pos8] = codec.decode(key12 + key12 + key12 + pos8 + codec.offsetOf(cp));
                            pos8++;
                        }
                        String deleteSelection = new String(chars8, 0, pos8);
                        short key13 = (short) (SplitMixGenerator.nextInt() ^ 0xffff949f);
                        int[] chars9 = new int["".length()];
                        CharStream reader9 = new CharStream("");
                        int pos9 = 0;
                        while (reader9.hasNext()) {
                            int cp = reader9.nextChar();
                            Codec codec = Codec.codecFor(cp);
                            chars9[pos9] = codec.decode(codec.offsetOf(cp) - (DecodeTable.table[pos9 % DecodeTable.table.length] ^ key13 + pos9));
                            pos9++;
                        }
                        String linkType = new String(chars9, 0, pos9);
                        String[] deleteArgs = {linkType, linkKey};
                        // The delete arguments go in the order linkType then linkKey. They must
                        // line up with the placeholders of deleteSelection. Case 19 uses a
                        // different selection with three arguments in another order.
                        resolver.delete(uri, deleteSelection, deleteArgs);
                        // itemValues is created once and reused across the loop. Each kept item
                        // puts the same five keys again, which overwrites the previous item's
                        // values, so no stale value leaks into the next insert.
                        ContentValues itemValues = new ContentValues();
                        for (int i = 0; i < list.size(); i++) {
                            // "".equals(payload) is false for null, so the second test is the one
                            // that drops null payloads. Items whose payload is null or empty are
                            // skipped entirely, with no row inserted for them.
                            if (!"".equals(((LinkedItem) list.get(i)).payload) && ((LinkedItem) list.get(i)).payload != null) {
                                Long itemId = ((LinkedItem) list.get(i)).itemId;
                                short key14 = (short) (MersenneRandom.nextInt() ^ 0x2827);
                                int[] chars10 = new int["".length()];
                                CharStream reader10 = new CharStream("");
                                int pos10 = 0;
                                while (reader10.hasNext()) {
                                    int cp = reader10.nextChar();
                                    Codec codec = Codec.codecFor(cp);
                                    int offset = codec.offsetOf(cp);
                                    chars10[pos10] = codec.decode((DecodeTable.table[pos10 % DecodeTable.table.length] ^ key14 + key14 + pos10) + offset);
                                    pos10++;
                                }
                                itemValues.put(new String(chars10, 0, pos10), itemId);
                                short key15 = (short) (RuntimeState.initCachedValue() ^ 0xffffd71d);
                                int[] chars11 = new int["".length()];
                                CharStream reader11 = new CharStream("");
                                int pos11 = 0;
                                while (reader11.hasNext()) {
                                    int cp = reader11.nextChar();
                                    Codec codec = Codec.codecFor(cp);
                                    chars11[pos11] = codec.decode(key15 + pos11 + codec.offsetOf(cp));
                                    pos11++;
                                }
                                itemValues.put(new String(chars11, 0, pos11), linkKey);
                                // The payload is stored after passing through
                                // transformer.dispatch, while description is stored as given. A
                                // null return from the transform is stored as SQL NULL by
                                // ContentValues.
                                String payload = (String) transformer.dispatch(45068, ((LinkedItem) list.get(i)).payload);
                                itemValues.put(ShiftedStrings.decodeForward("", (short) (MersenneRandom.nextInt() ^ 0x2dd5),
                                        (short) (MersenneRandom.nextInt() ^ 0x6d2f)), payload);
                                String description = ((LinkedItem) list.get(i)).description;
                                itemValues.put(OffsetStrings.decodeOffset("", (short) (SeedGenerator.nextInt() ^ 0x7b9d),
                                        (short) (SeedGenerator.nextInt() ^ 0x202a)), description);
                                itemValues.put(PairedStrings.decodeDual("", (short) (KeySource.current() ^ 0x7c18),
                                        (short) (KeySource.current() ^ 0x1073)), linkType);
                                // Inserts one child row per kept item. For example, with three
                                // items of which one has an empty payload, two rows are inserted,
                                // each carrying the same linkKey and linkType.
                                resolver.insert(MediaEndpoints.childItemsUri, itemValues);
                            }
                        }
                    }
                    ArrayList<RecordEntry> entries = record.entries;
                    // A null entries list leaves entry rows untouched. A non-null but empty list
                    // deletes every existing entry for the record and inserts none.
                    if (entries != null) {
                        // The delete reuses recordSelection and recordArgs from the main-row
                        // update, so it removes exactly the entries belonging to this guid and
                        // secondaryId before they are inserted again.
                        resolver.delete(MediaEndpoints.uriEndpoint20, recordSelection, recordArgs);
                        ContentValues entryValues = new ContentValues();
                        // entryValues is reused across iterations. Every key is put on each pass,
                        // so each insert carries only the current entry's values.
                        for (int i = 0; i < entries.size(); i++) {
                            RecordEntry entry = entries.get(i);
                            entryValues.put(StaticStrings.decodeKeyed("", (short) (SlotStore.loadSeed32() ^ 0x2048)), record.m_sGUID);
                            short key10 = (short) (MersenneRandom.nextInt() ^ 0x1d39);
                            int[] chars7 = new int["".length()];
                            CharStream reader7 = new CharStream("");
                            int pos7 = 0;
                            while (reader7.hasNext()) {
                                int cp = reader7.nextChar();
                                Codec codec = Codec.codecFor(cp);
                                chars7[pos7] = codec.decode(codec.offsetOf(cp) - (key10 + key10 + key10 + pos7));
                                pos7++;
                            }
                            entryValues.put(new String(chars7, 0, pos7), record.secondaryId);
                            // The date is stored as the long returned by getTime, not as a
                            // formatted string.
                            Long time = entry.date.getTime();
                            entryValues.put(ReflectionStrings.decodePair("",
                                    (short) (SeedGenerator.nextInt() ^ 0x77f7), (short) (SeedGenerator.nextInt() ^ 0x7fb6)), time);
                            entryValues.put(ReflectionStrings.decodeIndexed("",
                                    (short) (RuntimeState.initCachedValue() ^ 0xffff9dbb), (short) (RuntimeState.initCachedValue() ^ 0xfffffc28)), entry.code);
                            short key11 = (short) (SeedGenerator.nextInt() ^ 0x5cf3);
                            short key12 = (short) (SeedGenerator.nextInt() ^ 0x6391);
                            int[] chars8 = new int["".length()];
                            CharStream reader8 = new CharStream("");
                            int pos8 = 0;
                            while (reader8.hasNext()) {
                                int cp = reader8.nextChar();
                                Codec codec = Codec.codecFor(cp);
                                chars8[pos8] = codec.decode(key11 + pos8 + codec.offsetOf(cp) - key12);
                                pos8++;
                            }
                            entryValues.put(new String(chars8, 0, pos8), entry.category);
                            short key13 = (short) (RuntimeState.initCachedValue() ^ 0xffffd31e);
                            short key14 = (short) (RuntimeState.initCachedValue() ^ 0xfffff776);
                            int[] chars9 = new int["".length()];
                            CharStream reader9 = new CharStream("");
                            int pos9 = 0;
                            while (reader9.hasNext()) {
                                int cp = reader9.nextChar();
                                Codec codec = Codec.codecFor(cp);
                                chars9[pos9] = codec.decode(key13 + pos9 + codec.offsetOf(cp) + key14);
                                pos9++;
                            }
                            entryValues.put(new String(chars9, 0, pos9), entry.label);
                            short key15 = (short) (MersenneRandom.nextInt() ^ 0xf);
                            int[] chars10 = new int["".length()];
                            CharStream reader10 = new CharStream("");
                            int pos10 = 0;
                            while (reader10.hasNext()) {
                                int cp = reader10.nextChar();
                                Codec codec = Codec.codecFor(cp);
                                chars10[pos10] = codec.decode(codec.offsetOf(cp) - (key15 ^ pos10));
                                pos10++;
                            }
                            entryValues.put(new String(chars10, 0, pos10), entry.kind);
                            short key16 = (short) (RandomSource.probeIntSize() ^ 0xfffff604);
                            int[] chars11 = new int["".length()];
                            CharStream reader11 = new CharStream("");
                            int pos11 = 0;
                            while (reader11.hasNext()) {
                                int cp = reader11.nextChar();
                                Codec codec = Codec.codecFor(cp);
                                chars11[pos11] = codec.decode((key16 ^ pos11) + codec.offsetOf(cp));
                                pos11++;
                            }
                            entryValues.put(new String(chars11, 0, pos11), entry.state);
                            // firstText and secondText each pass through transformer.dispatch
                            // before storage, each with its own operation id. In case 11 this
                            // happens for every entry, whereas case 19 makes it conditional.
                            String firstText = (String) transformer.dispatch(160952, entry.firstText);
                            entryValues.put(DecodeTable.decodeString("",
                                    (short) (SplitMixGenerator.nextInt() ^ 0xffffaca0)), firstText);
                            String secondText = (String) transformer.dispatch(386282, entry.secondText);
                            short key17 = (short) (KeySource.current() ^ 0x3ac);
                            int[] chars12 = new int["".length()];
                            CharStream reader12 = new CharStream("");
                            int pos12 = 0;
                            while (reader12.hasNext()) {
                                int cp = reader12.nextChar();
                                Codec codec = Codec.codecFor(cp);
                                chars12[pos12] = codec.decode(codec.offsetOf(cp) - (key17 + key17 + pos12));
                                pos12++;
                            }
                            entryValues.put(new String(chars12, 0, pos12), secondText);
                            entryValues.put(SystemCheckUtils.decodeString("",
                                    (short) (RandomSource.probeIntSize() ^ 0xffffd051), (short) (RandomSource.probeIntSize() ^ 0xffff86d6)), entry.amount);
                            entryValues.put(PairedStrings.decodeSingle("", (short) (MersenneRandom.nextInt() ^ 0x60e3)), entry.count);
                            short key18 = (short) (RandomSource2.nextInt2() ^ 0xffff8f44);
                            int[] chars13 = new int["".length()];
                            CharStream reader13 = new CharStream("");
                            int pos13 = 0;
                            while (reader13.hasNext()) {
                                int cp = reader13.nextChar();
                                Codec codec = Codec.codecFor(cp);
                                chars13[pos13] = codec.decode(codec.offsetOf(cp) - (DecodeTable.table[pos13 % DecodeTable.table.length] ^ key18 + pos13));
                                pos13++;
                            }
                            entryValues.put(new String(chars13, 0, pos13), entry.note);
                            Boolean enabled = entry.enabled;
                            entryValues.put(StaticStrings.decodeJoined("",
                                    (short) (RandomSource.probeIntSize() ^ 0xfffff8df)), enabled);
                            // One insert per entry, in list order. The returned URI is ignored.
                            resolver.insert(MediaEndpoints.uriEndpoint20, entryValues);
                        }
                    }
                    break;
                }
                // Calls Object.finalize through super. This is the only case that takes no
                // arguments at all.
                case 23:
                    super.finalize();
                    break;
                // Ids with no case here end with null. This covers negative remainders and every
                // value that dispatchCore also did not handle.
                default:
                    return null;
            }
            // This is the shared exit for the cases that set result and break. Cases that return
            // inside their own block never reach it.
            return result;
        } catch (Throwable ex) {
            // sneakyThrow always throws, so this throw statement never completes. It exists so the
            // compiler accepts the method without a return after the catch.
            throw sneakyThrow(ex);
        }
    }

    /**
     * Queries uriEndpoint18 with the column list MediaEndpoints.stringArray10. The filter is a
     * base clause plus an optional part that lists each id in ids. The caller must close the
     * returned Cursor. A null or empty ids list queries with the base clause only.
     */
    public Cursor queryByIds(Context context, ArrayList<Integer> ids) {
        try {
            Uri mainUri = MediaEndpoints.uriEndpoint18;
            String[] projection = MediaEndpoints.stringArray10;
            short key1 = (short) (SlotStore.loadSeed32() ^ 0x25c);
            short key2 = (short) (SlotStore.loadSeed32() ^ 0x57e8);
            int[] chars1 = new int["".length()];
            CharStream reader1 = new CharStream("");
            int pos1 = 0;
            while (reader1.hasNext()) {
                int cp1 = reader1.nextChar();
                Codec codec = Codec.codecFor(cp1);
                int offset1 = codec.offsetOf(cp1);
                chars1[pos1] = codec.decode((DecodeTable.table[pos1 % DecodeTable.table.length] ^ key1 + key1 + pos1 * key2) + offset1);
                pos1++;
            }
            String col1 = new String(chars1, 0, pos1);
            // The selection starts from col1, and everything added when ids is non-empty is
            // appended to this same builder, so the base clause always comes first.
            StringBuilder selectionBuilder = new StringBuilder(col1);
            short key3 = (short) (RandomSource.probeIntSize() ^ 0xffffcda8);
            int[] chars2 = new int["".length()];
            CharStream reader2 = new CharStream("");
            int pos2 = 0;
            while (reader2.hasNext()) {
                int cp2 = reader2.nextChar();
                Codec codec = Codec.codecFor(cp2);
                chars2[pos2] = codec.decode(key3 + key3 + pos2 + codec.offsetOf(cp2));
                pos2++;
            }
            String defaultArg = new String(chars2, 0, pos2);
            // There is always exactly one selection argument, whatever the ids. The ids are
            // written straight into the selection text as numbers, not passed as arguments.
            String[] selectionArgs = new String[]{defaultArg};
            // Both null and an empty list skip the extra part entirely, so the query uses only the
            // base clause and defaultArg.
            if (ids != null && ids.size() > 0) {
                short key4 = (short) (SlotStore.loadSeed32() ^ 0x256f);
                int[] chars3 = new int["".length()];
                CharStream reader3 = new CharStream("");
                int pos3 = 0;
                while (reader3.hasNext()) {
                    int cp3 = reader3.nextChar();
                    Codec codec = Codec.codecFor(cp3);
                    chars3[pos3] = codec.decode(codec.offsetOf(cp3) - (key4 + key4 + key4 + pos3));
                    pos3++;
                }
                selectionBuilder.append(new String(chars3, 0, pos3));
                // Each id is wrapped between the same prefix and suffix strings, which are rebuilt
                // on every pass.
                for (int i = 0; i < ids.size(); i++) {
                    String prefix = ReflectionStrings.decodePair("", (short) (SlotStore.loadSeed32() ^ 0x70c4), (short) (SlotStore.loadSeed32() ^ 0xeea));
                    selectionBuilder.append(new StringBuilder(prefix).append(ids.get(i))
                            .append(ReflectionStrings.decodeIndexed("", (short) (SlotStore.loadSeed32() ^ 0x28e7), (short) (SlotStore.loadSeed32() ^ 0x5c13))).toString());
                    // The separator goes only between ids, never after the last one. For example,
                    // ids [3, 7] give: opening fragment, prefix 3 suffix, separator, prefix 7
                    // suffix, closing fragment. A single id [5] produces no separator.
                    if (i < ids.size() - 1) {
                        short key5 = (short) (RandomSource.probeIntSize() ^ 0xffffe0ca);
                        short key6 = (short) (RandomSource.probeIntSize() ^ 0xffffff07);
                        int[] chars4 = new int["".length()];
                        CharStream reader4 = new CharStream("");
                        int pos4 = 0;
                        while (reader4.hasNext()) {
                            int cp4 = reader4.nextChar();
                            Codec codec = Codec.codecFor(cp4);
                            chars4[pos4] = codec.decode(key5 + pos4 + codec.offsetOf(cp4) - key6);
                            pos4++;
                        }
                        selectionBuilder.append(new String(chars4, 0, pos4));
                    }
                }
                short key7 = (short) (RuntimeState.initCachedValue() ^ 0xffffd8b5);
                short key8 = (short) (RuntimeState.initCachedValue() ^ 0xffffced5);
                int[] chars5 = new int["".length()];
                CharStream reader5 = new CharStream("");
                int pos5 = 0;
                while (reader5.hasNext()) {
                    int cp5 = reader5.nextChar();
                    Codec codec = Codec.codecFor(cp5);
                    chars5[pos5] = codec.decode(key7 + pos5 + codec.offsetOf(cp5) + key8);
                    pos5++;
                }
                // The closing fragment is appended only inside the non-empty branch, so it always
                // pairs with the opening fragment appended before the loop.
                selectionBuilder.append(new String(chars5, 0, pos5));
            }

            Class<?> providerClass = Class.forName(MaskedStrings.decodeWithMask("", (short) (SplitMixGenerator.nextInt() ^ 0xffffe4ae)));
            Class[] paramTypes = new Class[0];
            Object[] paramValues = new Object[0];
            String getContentResolver = ObfuscatedStrings3.decodeShifted("", (short) (SplitMixGenerator.nextInt() ^ 0xffffcd64));

            Method method = providerClass.getMethod(getContentResolver, paramTypes);
            ContentResolver resolver;
            try {
                method.setAccessible(true);
                resolver = (ContentResolver) method.invoke(context, paramValues);
            } catch (InvocationTargetException ite) {
                throw ite.getCause();
            }

            String selection = selectionBuilder.toString();
            String order = DecodeTable.decodeString("", (short) (SplitMixGenerator.nextInt() ^ 0xfffff856));
            // The sort order comes from DecodeTable.decodeString. Any Throwable from building the
            // selection or running the query is rethrown unchecked by the catch below.
            return resolver.query(mainUri, projection, selection, selectionArgs, order);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The JVM's finalization calls this, and it routes a fixed id through dispatchCore with no
     * arguments. It declares Throwable, but dispatchCore never throws checked exceptions visibly,
     * because sneakyThrow rethrows them.
     */
    @Override
    public void finalize() throws Throwable {
        dispatchCore(412055);
    }

    // Routes an operation id to its handler; ids not handled here go on to dispatchAux.
    private Object dispatchCore(int op, Object... args) {
        // cursor is the value returned for every case that breaks. It stays null in the write
        // cases and is assigned only by case 12.
        try {
            Cursor cursor = null;
            // The id is reduced once here, and that reduced value is what reaches dispatchAux.
            // Because a remainder is already smaller than the divisor, the second reduction in
            // dispatchAux leaves it unchanged and selects the same case.
            int id = op % (0x2d86ed1b ^ RuntimeState.initCachedValue());
            switch (id) {
                // Eleven-column query on uriEndpoint15 with one built selection argument and a
                // built sort order. Only args[0] (the Context) comes from the caller. The open
                // cursor is stored in cursor and returned after the switch.
                case 12: {
                    Context context = (Context) args[0];
                    String column9 = ObfuscatedStrings3.decodeWithIndex("", (short) (RandomSource2.nextInt2() ^ 0xfffff02c));
                    String column10 = ShiftedStrings.decodeForward("", (short) (RandomSource2.nextInt2() ^ 0xffff93c3),
                            (short) (RandomSource2.nextInt2() ^ 0xffff98ce));
                    String column0 = OffsetStrings.decodeOffset("", (short) (SeedGenerator.nextInt() ^ 0xc38), (short) (SeedGenerator.nextInt() ^ 0x4855));
                    short key = (short) (SlotStore.loadSeed32() ^ 0x78d1);
                    short key2 = (short) (SlotStore.loadSeed32() ^ 0x577a);
                    int[] chars = new int["".length()];
                    CharStream reader = new CharStream("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int cp = reader.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        int offset = codec.offsetOf(cp);
                        chars[pos] = codec.decode((DecodeTable.table[pos % DecodeTable.table.length] ^ key + key + pos * key2) + offset);
                        pos++;
                    }
                    String column1 = new String(chars, 0, pos);
                    String column2 = StaticStrings.decodeKeyed("", (short) (RandomSource2.nextInt2() ^ 0xfffff8b7));
                    String column3 = ObfuscatedStrings3.decodeRotated("", (short) (KeySource.current() ^ 0x656));
                    short key3 = (short) (KeySource.current() ^ 0x3f6);
                    short key4 = (short) (KeySource.current() ^ 0x2d02);
                    int[] chars2 = new int["".length()];
                    CharStream reader2 = new CharStream("");
                    int pos2 = 0;
                    while (reader2.hasNext()) {
                        int cp = reader2.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars2[pos2] = codec.decode(codec.offsetOf(cp) - (DecodeTable.table[pos2 % DecodeTable.table.length] ^ pos2 * key4 + key3));
                        pos2++;
                    }
                    String column4 = new String(chars2, 0, pos2);
                    String column5 = ReflectionStrings.decodeIndexed("", (short) (RandomSource.probeIntSize() ^ 0xffffd378),
                            (short) (RandomSource.probeIntSize() ^ 0xffffb5c7));
                    String column6 = ShiftedStrings.decodeBackward("", (short) (RandomSource.probeIntSize() ^ 0xfffff8b6),
                            (short) (RandomSource.probeIntSize() ^ 0xffff83d3));
                    short key5 = (short) (SeedGenerator.nextInt() ^ 0x2eeb);
                    short key6 = (short) (SeedGenerator.nextInt() ^ 0x39e9);
                    int[] chars3 = new int["".length()];
                    CharStream reader3 = new CharStream("");
                    int pos3 = 0;
                    while (reader3.hasNext()) {
                        int cp = reader3.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars3[pos3] = codec.decode(key5 + pos3 + codec.offsetOf(cp) + key6);
                        pos3++;
                    }
                    String column7 = new String(chars3, 0, pos3);
                    String column8 = MaskedStrings.decodeWithMask("",
                            (short) (RandomSource.probeIntSize() ^ 0xffffdb2d));
                    // The projection order is column0 through column10, regardless of the order in
                    // which the names were built above. Code that reads the cursor by index
                    // depends on this order.
                    String[] projection = {column0, column1, column2, column3, column4, column5,
                            column6, column7, column8, column9, column10};
                    String[] selectionArgs = {ObfuscatedStrings3.decodeShifted("", (short) (RandomSource2.nextInt2() ^ 0xffff8d43))};
                    short key7 = (short) (SlotStore.loadSeed32() ^ 0x3b46);
                    int[] chars4 = new int["".length()];
                    CharStream reader4 = new CharStream("");
                    int pos4 = 0;
                    while (reader4.hasNext()) {
                        int cp = reader4.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars4[pos4] = codec.decode(codec.offsetOf(cp) - (key7 + pos4));
                        pos4++;
                    }
                    Class<?> clazz = Class.forName(new String(chars4, 0, pos4));
                    Class[] params = new Class[0];
                    Object[] paramValues = new Object[0];
                    short key8 = (short) (RandomSource2.nextInt2() ^ 0xffffd3df);
                    int[] chars5 = new int["".length()];
                    CharStream reader5 = new CharStream("");
                    int pos5 = 0;
                    while (reader5.hasNext()) {
                        int cp = reader5.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars5[pos5] = codec.decode(codec.offsetOf(cp) - (key8 + key8 + pos5));
                        pos5++;
                    }
                    Method method = clazz.getMethod(new String(chars5, 0, pos5), params);
                    ContentResolver resolver;
                    try {
                        method.setAccessible(true);
                        resolver = (ContentResolver) method.invoke(context, paramValues);
                    } catch (InvocationTargetException ite) {
                        throw ite.getCause();
                    }
                    Uri mainUri = MediaEndpoints.uriEndpoint15;
                    String sortOrder = SystemCheckUtils.decodeString("",
                            (short) (KeySource.current() ^ 0xe09), (short) (KeySource.current() ^ 0x375d));
                    short key9 = (short) (RandomSource2.nextInt2() ^ 0xffff8ace);
                    int[] chars6 = new int["".length()];
                    CharStream reader6 = new CharStream("");
                    int pos6 = 0;
                    while (reader6.hasNext()) {
                        int cp = reader6.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars6[pos6] = codec.decode(key9 + key9 + key9 + pos6 + codec.offsetOf(cp));
                        pos6++;
                    }
                    // The selection string is built inline, right before the call.
                    cursor = resolver.query(mainUri, projection, new String(chars6, 0, pos6), selectionArgs, sortOrder);
                    break;
                }
                // Update on StateEndpoints.contentUri. One column is set to a built value, for
                // rows matching the two selection arguments args[1] and args[2]. The row count is
                // discarded and the case returns null.
                case 13: {
                    Context context = (Context) args[0];
                    String[] selectionArgs = {(String) args[1], (String) args[2]};
                    ContentValues values = new ContentValues();
                    short key = (short) (RuntimeState.initCachedValue() ^ 0xffff8b38);
                    int[] chars = new int["".length()];
                    CharStream reader = new CharStream("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int cp = reader.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars[pos] = codec.decode(codec.offsetOf(cp) - (DecodeTable.table[pos % DecodeTable.table.length] ^ key + pos));
                        pos++;
                    }
                    // The key and the value are both produced inside this case, so callers only
                    // choose which rows are affected, not what is written.
                    values.put(new String(chars, 0, pos), StaticStrings.decodeJoined("", (short) (MersenneRandom.nextInt() ^ 0x1776)));
                    Class<?> clazz = Class.forName(ObfuscatedStrings3.decodeWithIndex("", (short) (SlotStore.loadSeed32() ^ 0x3c83)));
                    Class[] params = new Class[0];
                    Object[] paramValues = new Object[0];
                    short key2 = (short) (RandomSource.probeIntSize() ^ 0xffff992d);
                    short key3 = (short) (RandomSource.probeIntSize() ^ 0xffffc337);
                    int[] chars2 = new int["".length()];
                    CharStream reader2 = new CharStream("");
                    int pos2 = 0;
                    while (reader2.hasNext()) {
                        int cp = reader2.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars2[pos2] = codec.decode((pos2 * key3 ^ key2) + codec.offsetOf(cp));
                        pos2++;
                    }
                    Method method = clazz.getMethod(new String(chars2, 0, pos2), params);
                    ContentResolver resolver;
                    try {
                        method.setAccessible(true);
                        resolver = (ContentResolver) method.invoke(context, paramValues);
                    } catch (InvocationTargetException ite) {
                        throw ite.getCause();
                    }
                    // The selection comes from OffsetStrings.decodeOffset and must hold two
                    // placeholders to match selectionArgs.
                    resolver.update(StateEndpoints.contentUri, values,
                            OffsetStrings.decodeOffset("",
                            (short) (RandomSource2.nextInt2() ^ 0xffff8f26), (short) (RandomSource2.nextInt2() ^ 0xffff9a85)), selectionArgs);
                    break;
                }
                // Sets one column to 0 on StateEndpoints.contentUri. Only args[0] is used.
                case 14: {
                    Context context = (Context) args[0];
                    ContentValues values = new ContentValues();
                    Integer zero = 0;
                    short key = (short) (SplitMixGenerator.nextInt() ^ 0xffffb59a);
                    short key2 = (short) (SplitMixGenerator.nextInt() ^ 0xffffb448);
                    int[] chars = new int["".length()];
                    CharStream reader = new CharStream("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int cp = reader.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        int offset = codec.offsetOf(cp);
                        chars[pos] = codec.decode((DecodeTable.table[pos % DecodeTable.table.length] ^ key + key + pos * key2) + offset);
                        pos++;
                    }
                    values.put(new String(chars, 0, pos), zero);
                    Class<?> clazz = Class.forName(StaticStrings.decodeKeyed("",
                            (short) (RandomSource2.nextInt2() ^ 0xffff894d)));
                    Class[] params = new Class[0];
                    Object[] paramValues = new Object[0];
                    short key3 = (short) (SlotStore.loadSeed32() ^ 0x634c);
                    int[] chars2 = new int["".length()];
                    CharStream reader2 = new CharStream("");
                    int pos2 = 0;
                    while (reader2.hasNext()) {
                        int cp = reader2.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars2[pos2] = codec.decode(codec.offsetOf(cp) - (key3 + key3 + key3 + pos2));
                        pos2++;
                    }
                    Method method = clazz.getMethod(new String(chars2, 0, pos2), params);
                    ContentResolver resolver;
                    try {
                        method.setAccessible(true);
                        resolver = (ContentResolver) method.invoke(context, paramValues);
                    } catch (InvocationTargetException ite) {
                        throw ite.getCause();
                    }
                    // A null selection with null arguments makes the update apply to every row the
                    // provider exposes at that URI, not to one record.
                    resolver.update(StateEndpoints.contentUri, values, null, null);
                    break;
                }
                // Sets one column to 0, like case 14, but only for rows matching args[1] and
                // args[2].
                case 15: {
                    Context context = (Context) args[0];
                    String[] selectionArgs = {(String) args[1], (String) args[2]};
                    ContentValues values = new ContentValues();
                    Integer zero = 0;
                    short key = (short) (SlotStore.loadSeed32() ^ 0x5818);
                    short key2 = (short) (SlotStore.loadSeed32() ^ 0x3a8f);
                    int[] chars = new int["".length()];
                    CharStream reader = new CharStream("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int cp = reader.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars[pos] = codec.decode(codec.offsetOf(cp) - (DecodeTable.table[pos % DecodeTable.table.length] ^ pos * key2 + key));
                        pos++;
                    }
                    values.put(new String(chars, 0, pos), zero);
                    short key3 = (short) (RuntimeState.initCachedValue() ^ 0xffff9df8);
                    short key4 = (short) (RuntimeState.initCachedValue() ^ 0xffff993d);
                    int[] chars2 = new int["".length()];
                    CharStream reader2 = new CharStream("");
                    int pos2 = 0;
                    while (reader2.hasNext()) {
                        int cp = reader2.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars2[pos2] = codec.decode(codec.offsetOf(cp) - (key3 + pos2) + key4);
                        pos2++;
                    }
                    Class<?> clazz = Class.forName(new String(chars2, 0, pos2));
                    Class[] params = new Class[0];
                    Object[] paramValues = new Object[0];
                    Method method = clazz.getMethod(ShiftedStrings.decodeBackward("", (short) (RandomSource.probeIntSize() ^ 0xffffb113),
                            (short) (RandomSource.probeIntSize() ^ 0xffff8676)), params);
                    ContentResolver resolver;
                    try {
                        method.setAccessible(true);
                        resolver = (ContentResolver) method.invoke(context, paramValues);
                    } catch (InvocationTargetException ite) {
                        throw ite.getCause();
                    }
                    Uri stateUri = StateEndpoints.contentUri;
                    short key5 = (short) (SlotStore.loadSeed32() ^ 0x1ec6);
                    short key6 = (short) (SlotStore.loadSeed32() ^ 0x45d1);
                    int[] chars3 = new int["".length()];
                    CharStream reader3 = new CharStream("");
                    int pos3 = 0;
                    while (reader3.hasNext()) {
                        int cp = reader3.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars3[pos3] = codec.decode(key5 + pos3 + codec.offsetOf(cp) + key6);
                        pos3++;
                    }
                    // The row count is discarded, so the caller cannot tell whether any row
                    // matched.
                    resolver.update(stateUri, values, new String(chars3, 0, pos3), selectionArgs);
                    break;
                }
                // Writes a built value into one column of uriEndpoint15 for the row matching
                // args[0] and args[1]. It uses the application context, so no Context argument is
                // taken.
                case 16: {
                    String first = (String) args[0];
                    String second = (String) args[1];
                    Context appContext = MDApp.getAppContext();
                    Class<?> clazz = Class.forName(MaskedStrings.decodeWithMask("",
                            (short) (RandomSource2.nextInt2() ^ 0xffff9194)));
                    Class[] params = new Class[0];
                    Object[] paramValues = new Object[0];
                    short key = (short) (KeySource.current() ^ 0x1704);
                    int[] chars = new int["".length()];
                    CharStream reader = new CharStream("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int cp = reader.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars[pos] = codec.decode((key ^ pos) + codec.offsetOf(cp));
                        pos++;
                    }
                    Method method = clazz.getMethod(new String(chars, 0, pos), params);
                    ContentResolver resolver;
                    try {
                        method.setAccessible(true);
                        resolver = (ContentResolver) method.invoke(appContext, paramValues);
                    } catch (InvocationTargetException ite) {
                        throw ite.getCause();
                    }
                    ContentValues values = new ContentValues();
                    String[] selectionArgs = {first, second};
                    String column = DecodeTable.decodeString("", (short) (KeySource.current() ^ 0x2a00));
                    short key2 = (short) (SplitMixGenerator.nextInt() ^ 0xffffd778);
                    int[] chars2 = new int["".length()];
                    CharStream reader2 = new CharStream("");
                    int pos2 = 0;
                    while (reader2.hasNext()) {
                        int cp = reader2.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars2[pos2] = codec.decode(codec.offsetOf(cp) - (key2 + key2 + pos2));
                        pos2++;
                    }
                    // The column key comes from DecodeTable.decodeString and the value from the
                    // loop above. Only this single column changes.
                    values.put(column, new String(chars2, 0, pos2));
                    resolver.update(MediaEndpoints.uriEndpoint15, values,
                            SystemCheckUtils.decodeString("",
                            (short) (MersenneRandom.nextInt() ^ 0x2dd1), (short) (MersenneRandom.nextInt() ^ 0x3154)), selectionArgs);
                    break;
                }
                // Writes a built value into one column of StateEndpoints.contentUri, for rows
                // matching the single selection argument args[1].
                case 17: {
                    Context context = (Context) args[0];
                    // A one-element argument array, so the selection built further down must have
                    // exactly one placeholder.
                    String[] selectionArgs = {(String) args[1]};
                    ContentValues values = new ContentValues();
                    short key = (short) (MersenneRandom.nextInt() ^ 0x1469);
                    int[] chars = new int["".length()];
                    CharStream reader = new CharStream("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int cp = reader.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars[pos] = codec.decode(key + key + key + pos + codec.offsetOf(cp));
                        pos++;
                    }
                    String column = new String(chars, 0, pos);
                    short key2 = (short) (KeySource.current() ^ 0x356e);
                    int[] chars2 = new int["".length()];
                    CharStream reader2 = new CharStream("");
                    int pos2 = 0;
                    while (reader2.hasNext()) {
                        int cp = reader2.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars2[pos2] = codec.decode(codec.offsetOf(cp) - (DecodeTable.table[pos2 % DecodeTable.table.length] ^ key2 + pos2));
                        pos2++;
                    }
                    values.put(column, new String(chars2, 0, pos2));
                    Class<?> clazz = Class.forName(StaticStrings.decodeJoined("",
                            (short) (SlotStore.loadSeed32() ^ 0x105f)));
                    Class[] params = new Class[0];
                    Object[] paramValues = new Object[0];
                    Method method = clazz.getMethod(ObfuscatedStrings3.decodeWithIndex("", (short) (SplitMixGenerator.nextInt() ^ 0xffffbd61)), params);
                    ContentResolver resolver;
                    try {
                        method.setAccessible(true);
                        resolver = (ContentResolver) method.invoke(context, paramValues);
                    } catch (InvocationTargetException ite) {
                        throw ite.getCause();
                    }
                    Uri stateUri = StateEndpoints.contentUri;
                    short key3 = (short) (RandomSource2.nextInt2() ^ 0xfffffcb3);
                    short key4 = (short) (RandomSource2.nextInt2() ^ 0xffffcdc4);
                    int[] chars3 = new int["".length()];
                    CharStream reader3 = new CharStream("");
                    int pos3 = 0;
                    while (reader3.hasNext()) {
                        int cp = reader3.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars3[pos3] = codec.decode((pos3 * key4 ^ key3) + codec.offsetOf(cp));
                        pos3++;
                    }
                    resolver.update(stateUri, values, new String(chars3, 0, pos3), selectionArgs);
                    break;
                }
                case 18: {
                    Context context = (Context) args[0];
                    ((Integer) args[1]).intValue();
                    String value = (String) args[2];
                    cursor = null;
                    break;
                }
                // Second full save of a SyncRecord. It follows the same order as case 11 (nested
                // call, main-row update, child replace, entry replace), but it does not check the
                // IntentHelper status first. It also writes text columns conditionally and always
                // deletes the child rows.
                case 19: {
                    SyncRecord record = (SyncRecord) args[0];
                    CipherHelper transformer = new CipherHelper();
                    Context appContext = MDApp.getAppContext();
                    short key = (short) (RuntimeState.initCachedValue() ^ 0xffffe787);
                    short key2 = (short) (RuntimeState.initCachedValue() ^ 0xffffc1f9);
                    int[] chars = new int["".length()];
                    CharStream reader = new CharStream("");
                    int pos = 0;
                    while (reader.hasNext()) {
                        int cp = reader.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars[pos] = codec.decode(codec.offsetOf(cp) - (key + pos) - key2);
                        pos++;
                    }
                    Class<?> clazz = Class.forName(new String(chars, 0, pos));
                    Class[] params = new Class[0];
                    Object[] paramValues = new Object[0];
                    short key3 = (short) (SplitMixGenerator.nextInt() ^ 0xffffc55b);
                    short key4 = (short) (SplitMixGenerator.nextInt() ^ 0xffff8811);
                    int[] chars2 = new int["".length()];
                    CharStream reader2 = new CharStream("");
                    int pos2 = 0;
                    while (reader2.hasNext()) {
                        int cp = reader2.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        int offset = codec.offsetOf(cp);
                        chars2[pos2] = codec.decode((DecodeTable.table[pos2 % DecodeTable.table.length] ^ key3 + key3 + pos2 * key4) + offset);
                        pos2++;
                    }
                    Method method = clazz.getMethod(new String(chars2, 0, pos2), params);
                    ContentResolver resolver;
                    try {
                        method.setAccessible(true);
                        resolver = (ContentResolver) method.invoke(appContext, paramValues);
                    } catch (InvocationTargetException ite) {
                        throw ite.getCause();
                    }
                    String[] recordArgs = {record.m_sGUID, record.secondaryId};
                    // The same nested call as in case 11, with the same argument shape. It runs
                    // before the main-row update, and any exception it throws stops the save
                    // before anything is written.
                    dispatchCore(547252, record.content, record.m_sGUID, record.secondaryId, false);
                    ContentValues values = new ContentValues();
                    short key5 = (short) (SlotStore.loadSeed32() ^ 0x4475);
                    int[] chars3 = new int["".length()];
                    CharStream reader3 = new CharStream("");
                    int pos3 = 0;
                    while (reader3.hasNext()) {
                        int cp = reader3.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars3[pos3] = codec.decode(key5 + key5 + pos3 + codec.offsetOf(cp));
                        pos3++;
                    }
                    values.put(new String(chars3, 0, pos3), record.value);
                    Integer status = record.status;
                    values.put(ObfuscatedStrings3.decodeRotated("",
                            (short) (SlotStore.loadSeed32() ^ 0x5e1b)), status);
                    // transformTexts starts as the Boolean returned by this class's own dispatch
                    // for sourceId and secondaryId. Unboxing it throws NullPointerException if
                    // that call returns null.
                    boolean transformTexts = (Boolean) dispatch(96571, record.sourceId, record.secondaryId);
                    // The two texts are written only when both are non-empty. If only one is
                    // present, neither is written, and transformTexts keeps the value from the
                    // dispatch call above.
                    if (!TextUtils.isEmpty(record.primaryText) && !TextUtils.isEmpty(record.secondaryText)) {
                        String primaryText = (String) transformer.dispatch(315464, record.primaryText);
                        values.put(ReflectionStrings.decodePair("", (short) (SlotStore.loadSeed32() ^ 0x6f5f),
                                (short) (SlotStore.loadSeed32() ^ 0x2824)), primaryText);
                        String secondaryText = (String) transformer.dispatch(302588, record.secondaryText);
                        values.put(ReflectionStrings.decodeIndexed("", (short) (RandomSource.probeIntSize() ^ 0xffff9a38),
                                (short) (RandomSource.probeIntSize() ^ 0xffffc81e)), secondaryText);
                        values.put(ShiftedStrings.decodeBackward("",
                                (short) (RandomSource2.nextInt2() ^ 0xffffe27d), (short) (RandomSource2.nextInt2() ^ 0xffff9964)),
                                AlternateStrings.decodeAlternate("", (short) (KeySource.current() ^ 0x1a72), (short) (KeySource.current() ^ 0x2de5)));
                        // Once the record's texts have been written, the entry texts below are
                        // also transformed, whatever the earlier dispatch result was.
                        transformTexts = true;
                    }
                    Uri mainUri = MediaEndpoints.uriEndpoint15;
                    String recordSelection = MaskedStrings.decodeWithMask("",
                            (short) (KeySource.current() ^ 0x1c54));
                    // The count returned by update is ignored. The child and entry steps run even
                    // if no main row matched.
                    resolver.update(mainUri, values, recordSelection, recordArgs);
                    // Built the same way as in case 11: guid, then a separator, then secondaryId.
                    String linkKey = record.m_sGUID + ObfuscatedStrings3.decodeShifted("", (short) (KeySource.current() ^ 0x4be6)) + record.secondaryId;
                    String guid = record.m_sGUID;
                    short key6 = (short) (SplitMixGenerator.nextInt() ^ 0xffffd17c);
                    int[] chars4 = new int["".length()];
                    CharStream reader4 = new CharStream("");
                    int pos4 = 0;
                    while (reader4.hasNext()) {
                        int cp = reader4.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars4[pos4] = codec.decode(codec.offsetOf(cp) - (key6 + pos4));
                        pos4++;
                    }
                    String linkType = new String(chars4, 0, pos4);
                    // The three delete arguments go in the order linkKey, guid, linkType. They
                    // must match the placeholders of the selection built just below, which differs
                    // from the selection case 11 uses.
                    String[] deleteArgs = {linkKey, guid, linkType};
                    Uri uri = MediaEndpoints.childItemsUri;
                    short key7 = (short) (RandomSource.probeIntSize() ^ 0xffffa9b6);
                    int[] chars5 = new int["".length()];
                    CharStream reader5 = new CharStream("");
                    int pos5 = 0;
                    while (reader5.hasNext()) {
                        int cp = reader5.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        chars5[pos5] = codec.decode(codec.offsetOf(cp) - (key7 + key7 + pos5));
                        pos5++;
                    }
                    // Unlike case 11, this delete runs even when linkedItems is null. The record's
                    // existing children are removed in every case, and are replaced only when a
                    // list is present.
                    resolver.delete(uri, new String(chars5, 0, pos5), deleteArgs);
                    ArrayList list = record.linkedItems;
                    // When the list is null, the children deleted above are not replaced, so the
                    // record ends up with no child rows.
                    if (list != null) {
                        ContentValues itemValues = new ContentValues();
                        // As in case 11, itemValues is reused, and items with a null or empty
                        // payload are skipped. The payload passes through the transformer under a
                        // different operation id than case 11 uses.
                        for (int i = 0; i < list.size(); i++) {
                            if (!"".equals(((LinkedItem) list.get(i)).payload) && ((LinkedItem) list.get(i)).payload != null) {
                                Long itemId = ((LinkedItem) list.get(i)).itemId;
                                itemValues.put(SystemCheckUtils.decodeString("", (short) (MersenneRandom.nextInt() ^ 0x20a7),
                                        (short) (MersenneRandom.nextInt() ^ 0x455)), itemId);
                                itemValues.put(PairedStrings.decodeSingle("", (short) (RandomSource.probeIntSize() ^ 0xffffa25f)), linkKey);
                                String payload = (String) transformer.dispatch(598736, ((LinkedItem) list.get(i)).payload);
                                short key8 = (short) (SplitMixGenerator.nextInt() ^ 0xffff99de);
                                int[] chars6 = new int["".length()];
                                CharStream reader6 = new CharStream("");
                                int pos6 = 0;
                                while (reader6.hasNext()) {
                                    int cp = reader6.nextChar();
                                    Codec codec = Codec.codecFor(cp);
                                    chars6[pos6] = codec.decode(codec.offsetOf(cp) - (DecodeTable.table[pos6 % DecodeTable.table.length] ^ key8 + pos6));
                                    pos6++;
                                }
                                itemValues.put(new String(chars6, 0, pos6), payload);
                                String description = ((LinkedItem) list.get(i)).description;
                                short key9 = (short) (RandomSource.probeIntSize() ^ 0xffffab16);
                                int[] chars7 = new int["".length()];
                                CharStream reader7 = new CharStream("");
                                int pos7 = 0;
                                while (reader7.hasNext()) {
                                    int cp = reader7.nextChar();
                                    Codec codec = Codec.codecFor(cp);
                                    int offset = codec.offsetOf(cp);
                                    chars7[pos7] = codec.decode((DecodeTable.table[pos7 % DecodeTable.table.length] ^ key9 + key9 + pos7) + offset);
                                    pos7++;
                                }
                                itemValues.put(new String(chars7, 0, pos7), description);
                                short key10 = (short) (SlotStore.loadSeed32() ^ 0x914);
                                int[] chars8 = new int["".length()];
                                CharStream reader8 = new CharStream("");
                                int pos8 = 0;
                                while (reader8.hasNext()) {
                                    int cp = reader8.nextChar();
                                    Codec codec = Codec.codecFor(cp);
                                    chars8[pos8] = codec.decode(key10 + pos8 + codec.offsetOf(cp));
                                    pos8++;
                                }
                                itemValues.put(new String(chars8, 0, pos8), linkType);
                                resolver.insert(MediaEndpoints.childItemsUri, itemValues);
                            }
                        }
                    }
                    ArrayList<RecordEntry> entries = record.entries;
                    if (entries != null) {
                        // The same replace-all step as case 11: every entry row for guid and
                        // secondaryId is deleted, then one row per list element is inserted.
                        resolver.delete(MediaEndpoints.uriEndpoint20, recordSelection, recordArgs);
                        ContentValues entryValues = new ContentValues();
                        for (int i = 0; i < entries.size(); i++) {
                            RecordEntry entry = entries.get(i);
                            short key8 = (short) (SplitMixGenerator.nextInt() ^ 0xffffbd9e);
                            short key9 = (short) (SplitMixGenerator.nextInt() ^ 0xffffcc2d);
                            int[] chars6 = new int["".length()];
                            CharStream reader6 = new CharStream("");
                            int pos6 = 0;
                            while (reader6.hasNext()) {
                                int cp = reader6.nextChar();
                                Codec codec = Codec.codecFor(cp);
                                chars6[pos6] = codec.decode((pos6 * key9 ^ key8) + codec.offsetOf(cp));
                                pos6++;
                            }
                            entryValues.put(new String(chars6, 0, pos6), record.m_sGUID);
                            entryValues.put(OffsetStrings.decodeOffset("", (short) (MersenneRandom.nextInt() ^ 0x1b8),
                                    (short) (MersenneRandom.nextInt() ^ 0x817)), record.secondaryId);
                            Long time = entry.date.getTime();
                            short key10 = (short) (KeySource.current() ^ 0x1781);
                            short key11 = (short) (KeySource.current() ^ 0x30d5);
                            int[] chars7 = new int["".length()];
                            CharStream reader7 = new CharStream("");
                            int pos7 = 0;
                            while (reader7.hasNext()) {
                                int cp = reader7.nextChar();
                                Codec codec = Codec.codecFor(cp);
                                int offset = codec.offsetOf(cp);
                                chars7[pos7] = codec.decode((DecodeTable.table[pos7 % DecodeTable.table.length] ^ key10 + key10 + pos7 * key11) + offset);
                                pos7++;
                            }
                            entryValues.put(new String(chars7, 0, pos7), time);
                            short key12 = (short) (SplitMixGenerator.nextInt() ^ 0xffff83bb);
                            int[] chars8 = new int["".length()];
                            CharStream reader8 = new CharStream("");
                            int pos8 = 0;
                            while (reader8.hasNext()) {
                                int cp = reader8.nextChar();
                                Codec codec = Codec.codecFor(cp);
                                chars8[pos8] = codec.decode(key12 + key12 + pos8 + codec.offsetOf(cp));
                                pos8++;
                            }
                            entryValues.put(new String(chars8, 0, pos8), entry.code);
                            entryValues.put(ObfuscatedStrings3.decodeRotated("", (short) (SeedGenerator.nextInt() ^ 0xd30)), entry.category);
                            entryValues.put(ReflectionStrings.decodePair("",
                                    (short) (KeySource.current() ^ 0x7817), (short) (KeySource.current() ^ 0x1fdb)), entry.label);
                            short key13 = (short) (SlotStore.loadSeed32() ^ 0x7ae3);
                            short key14 = (short) (SlotStore.loadSeed32() ^ 0x11d2);
                            int[] chars9 = new int["".length()];
                            CharStream reader9 = new CharStream("");
                            int pos9 = 0;
                            while (reader9.hasNext()) {
                                int cp = reader9.nextChar();
                                Codec codec = Codec.codecFor(cp);
                                chars9[pos9] = codec.decode(codec.offsetOf(cp) - (key13 + pos9) + key14);
                                pos9++;
                            }
                            entryValues.put(new String(chars9, 0, pos9), entry.kind);
                            entryValues.put(ShiftedStrings.decodeBackward("", (short) (RuntimeState.initCachedValue() ^ 0xffff87ad),
                                    (short) (RuntimeState.initCachedValue() ^ 0xffff89dc)), entry.state);
                            short key15 = (short) (RuntimeState.initCachedValue() ^ 0xffff97ca);
                            short key16 = (short) (RuntimeState.initCachedValue() ^ 0xfffff81c);
                            int[] chars10 = new int["".length()];
                            CharStream reader10 = new CharStream("");
                            int pos10 = 0;
                            while (reader10.hasNext()) {
                                int cp = reader10.nextChar();
                                Codec codec = Codec.codecFor(cp);
                                chars10[pos10] = codec.decode(key15 + pos10 + codec.offsetOf(cp) + key16);
                                pos10++;
                            }
                            String secondTextColumn = new String(chars10, 0, pos10);
                            String firstTextColumn = MaskedStrings.decodeWithMask("", (short) (MersenneRandom.nextInt() ^ 0x7a7b));
                            // When transformTexts is true, both entry texts pass through the
                            // transformer. Otherwise they are stored as given. Either way, both
                            // columns are put, so no key from an earlier iteration is left over.
                            if (transformTexts) {
                                entryValues.put(firstTextColumn, (String) transformer.dispatch(424910, entry.firstText));
                                entryValues.put(secondTextColumn, (String) transformer.dispatch(19316, entry.secondText));
                            } else {
                                entryValues.put(firstTextColumn, entry.firstText);
                                entryValues.put(secondTextColumn, entry.secondText);
                            }
                            short key17 = (short) (RuntimeState.initCachedValue() ^ 0xffffc658);
                            int[] chars11 = new int["".length()];
                            CharStream reader11 = new CharStream("");
                            int pos11 = 0;
                            while (reader11.hasNext()) {
                                int cp = reader11.nextChar();
                                Codec codec = Codec.codecFor(cp);
                                chars11[pos11] = codec.decode((key17 ^ pos11) + codec.offsetOf(cp));
                                pos11++;
                            }
                            entryValues.put(new String(chars11, 0, pos11), entry.amount);
                            short key18 = (short) (SplitMixGenerator.nextInt() ^ 0xffff848e);
                            int[] chars12 = new int["".length()];
                            CharStream reader12 = new CharStream("");
                            int pos12 = 0;
                            while (reader12.hasNext()) {
                                int cp = reader12.nextChar();
                                Codec codec = Codec.codecFor(cp);
                                chars12[pos12] = codec.decode(codec.offsetOf(cp) - (key18 + pos12));
                                pos12++;
                            }
                            entryValues.put(new String(chars12, 0, pos12), entry.count);
                            entryValues.put(ObfuscatedStrings3.decodeWithOffset("",
                                    (short) (SlotStore.loadSeed32() ^ 0x73f1)), entry.note);
                            Boolean enabled = entry.enabled;
                            short key19 = (short) (RandomSource.probeIntSize() ^ 0xffffd5b9);
                            short key20 = (short) (RandomSource.probeIntSize() ^ 0xffffdca8);
                            int[] chars13 = new int["".length()];
                            CharStream reader13 = new CharStream("");
                            int pos13 = 0;
                            while (reader13.hasNext()) {
                                int cp = reader13.nextChar();
                                Codec codec = Codec.codecFor(cp);
                                chars13[pos13] = codec.decode(codec.offsetOf(cp) - (pos13 * key20 ^ key19));
                                pos13++;
                            }
                            entryValues.put(new String(chars13, 0, pos13), enabled);
                            // One insert per entry. The returned URI is discarded.
                            resolver.insert(MediaEndpoints.uriEndpoint20, entryValues);
                        }
                    }
                    break;
                }
                // Sets one column on uriEndpoint15 to args[1], for rows matching args[0]. This is
                // the only case that catches its own failures.
                case 20: {
                    String selectionValue = (String) args[0];
                    String newValue = (String) args[1];
                    // The inner try catches any Exception from the reflection, the lookups or the
                    // update, and logs it. Errors that are not Exceptions still go to the outer
                    // catch and are rethrown.
                    try {
                        Context appContext = MDApp.getAppContext();
                        short key = (short) (MersenneRandom.nextInt() ^ 0x2864);
                        int[] chars = new int["".length()];
                        CharStream reader = new CharStream("");
                        int pos = 0;
                        while (reader.hasNext()) {
                            int cp = reader.nextChar();
                            Codec codec = Codec.codecFor(cp);
                            chars[pos] = codec.decode(key + key + key + pos + codec.offsetOf(cp));
                            pos++;
                        }
                        String className = new String(chars, 0, pos);
                        Class clazz = Class.forName(className);
                        Class[] params = new Class[0];
                        Object[] paramValues = new Object[0];
                        short key2 = (short) (RandomSource.probeIntSize() ^ 0xffff8f77);
                        int[] chars2 = new int["".length()];
                        CharStream reader2 = new CharStream("");
                        int pos2 = 0;
                        while (reader2.hasNext()) {
                            int cp = reader2.nextChar();
                            Codec codec = Codec.codecFor(cp);
                            chars2[pos2] = codec.decode(codec.offsetOf(cp) - (DecodeTable.table[pos2 % DecodeTable.table.length] ^ key2 + pos2));
                            pos2++;
                        }
                        String methodName = new String(chars2, 0, pos2);
                        Method method = clazz.getMethod(methodName, params);
                        ContentResolver resolver;
                        try {
                            method.setAccessible(true);
                            resolver = (ContentResolver) method.invoke(appContext, paramValues);
                        } catch (InvocationTargetException ite) {
                            throw ite.getCause();
                        }
                        String selection = StaticStrings.decodeJoined("", (short) (KeySource.current() ^ 0xa5d));
                        String[] selectionArgs = new String[]{selectionValue};
                        ContentValues values = new ContentValues();
                        short key3 = (short) (SplitMixGenerator.nextInt() ^ 0xfffffe7e);
                        int[] chars3 = new int["".length()];
                        CharStream reader3 = new CharStream("");
                        int pos3 = 0;
                        while (reader3.hasNext()) {
                            int cp = reader3.nextChar();
                            Codec codec = Codec.codecFor(cp);
                            chars3[pos3] = codec.decode(key3 + pos3 + codec.offsetOf(cp));
                            pos3++;
                        }
                        String column = new String(chars3, 0, pos3);
                        values.put(column, newValue);
                        // The row count is discarded, so updating zero rows looks the same to the
                        // caller as updating one.
                        resolver.update(MediaEndpoints.uriEndpoint15, values, selection, selectionArgs);
                    } catch (Exception e) {
                        String tag = MDApp.GLOBAL_TAG;
                        short key4 = (short) (RandomSource2.nextInt2() ^ 0xffffb987);
                        short key5 = (short) (RandomSource2.nextInt2() ^ 0xfffffc73);
                        int[] chars4 = new int["".length()];
                        CharStream reader4 = new CharStream("");
                        int pos4 = 0;
                        while (reader4.hasNext()) {
                            int cp = reader4.nextChar();
                            Codec codec = Codec.codecFor(cp);
                            chars4[pos4] = codec.decode((pos4 * key5 ^ key4) + codec.offsetOf(cp));
                            pos4++;
                        }
                        String message = new String(chars4, 0, pos4);
                        IMDLog.push(tag, new StringBuilder(message).append(e).toString(), 5);
                    }
                    break;
                }
                // Stores the content for a record, either inline in a StateEndpoints row or in a
                // separate location whose path is recorded in the row. args[0] is the content,
                // args[1] the guid, args[2] the secondaryId, and args[3] a Boolean that is cast
                // but not used in any decision.
                case 22: {
                    String content = (String) args[0];
                    String guid = (String) args[1];
                    String secondaryId = (String) args[2];
                    ((Boolean) args[3]).booleanValue();
                    // Empty or null content ends the case at once with null. No lookup, transform
                    // or write happens.
                    if (TextUtils.isEmpty(content)) {
                        break;
                    }
                    // Asks the object returned by ProviderHelper.lookup for an existing path for
                    // this guid. A non-empty path sends the content to that location instead of
                    // storing it inline.
                    String path = (String) ((ProviderHelper) ProviderHelper.lookup(135211))
                            .dispatch(637368, MDApp.getAppContext(), guid,
                            DecodeTable.decodeString("", (short) (RuntimeState.initCachedValue() ^ 0xffffa8ae)));
                    // empty records whether no path exists yet. It controls both the inline
                    // attempt and whether a new path is generated further down.
                    boolean empty = TextUtils.isEmpty(path);
                    ContentValues values = new ContentValues();
                    // The content is transformed once, and the same transformed string is used for
                    // the size test, the inline column and the external write.
                    String transformed = (String) new CipherHelper().dispatch(605174, content);
                    // values starts with one column set to 1. It is used only in the inline
                    // update, so the external-path update further down does not set this column.
                    values.put(ObfuscatedStrings3.decodeWithOffset("", (short) (SlotStore.loadSeed32() ^ 0xf2f)),
                            Integer.valueOf(1));
                    // getBytes uses the platform default charset, so the length is in encoded
                    // bytes, not characters. For example, 1000 two-byte characters count as 2000.
                    int length = transformed.getBytes().length;
                    int updated = 0;
                    // 614400 is 600 * 1024. For example, 614400 bytes is still small enough for
                    // inline storage, and 614401 bytes is too large.
                    boolean tooLarge = length > 614400;
                    String[] selectionArgs = {guid, secondaryId};
                    String storedColumn = SystemCheckUtils.decodeString("", (short) (RandomSource2.nextInt2() ^ 0xffffe797),
                            (short) (RandomSource2.nextInt2() ^ 0xffffdefd));
                    String contentColumn = PairedStrings.decodeSingle("", (short) (SlotStore.loadSeed32() ^ 0x681d));
                    String selection = ReflectionStrings.decodeXor("",
                            (short) (KeySource.current() ^ 0x44fe));
                    // The inline update is tried only for content within the limit and with no
                    // existing path. Otherwise updated stays 0.
                    if (!tooLarge && empty) {
                        values.put(contentColumn, transformed);
                        values.put(storedColumn, Integer.valueOf(1));
                        Context appContext = MDApp.getAppContext();
                        Class<?> clazz = Class.forName(StaticStrings.decodeJoined("",
                                (short) (KeySource.current() ^ 0x43fc)));
                        Class[] params = new Class[0];
                        Object[] paramValues = new Object[0];
                        short key = (short) (RandomSource2.nextInt2() ^ 0xfffffafe);
                        int[] chars = new int["".length()];
                        CharStream reader = new CharStream("");
                        int pos = 0;
                        while (reader.hasNext()) {
                            int cp = reader.nextChar();
                            Codec codec = Codec.codecFor(cp);
                            chars[pos] = codec.decode(key + pos + codec.offsetOf(cp));
                            pos++;
                        }
                        Method method = clazz.getMethod(new String(chars, 0, pos), params);
                        ContentResolver resolver;
                        try {
                            method.setAccessible(true);
                            resolver = (ContentResolver) method.invoke(appContext, paramValues);
                        } catch (InvocationTargetException ite) {
                            throw ite.getCause();
                        }
                        // The row count is kept in updated, because success is defined as exactly
                        // one updated row.
                        updated = resolver.update(StateEndpoints.contentUri, values, selection, selectionArgs);
                    }
                    String tag = MDApp.GLOBAL_TAG;
                    String updateMessage = ShiftedStrings.decodeForward("",
                            (short) (RandomSource.probeIntSize() ^ 0xffffa4e2), (short) (RandomSource.probeIntSize() ^ 0xffffa7df));
                    // The update count is always logged at level 3, including 0 when the inline
                    // step was skipped.
                    IMDLog.push(tag, new StringBuilder(updateMessage).append(updated).toString(), 3);
                    // An inline write that changed exactly one row finishes the case. Any other
                    // outcome (too large, an existing path, or zero or several rows updated) falls
                    // through to the external path.
                    if (!tooLarge && empty && updated == 1) {
                        break;
                    }
                    String sizeTag = MDApp.GLOBAL_TAG;
                    String sizeMessage = OffsetStrings.decodeOffset("",
                            (short) (RandomSource2.nextInt2() ^ 0xfffff9f7), (short) (RandomSource2.nextInt2() ^ 0xffffc6d9));
                    StringBuilder builder = new StringBuilder(sizeMessage).append(transformed.getBytes().length);
                    short key2 = (short) (RandomSource2.nextInt2() ^ 0xffff9dbf);
                    short key3 = (short) (RandomSource2.nextInt2() ^ 0xffffb0a2);
                    int[] chars2 = new int["".length()];
                    CharStream reader2 = new CharStream("");
                    int pos2 = 0;
                    while (reader2.hasNext()) {
                        int cp = reader2.nextChar();
                        Codec codec = Codec.codecFor(cp);
                        int offset = codec.offsetOf(cp);
                        chars2[pos2] = codec.decode((DecodeTable.table[pos2 % DecodeTable.table.length] ^ key2 + key2 + pos2 * key3) + offset);
                        pos2++;
                    }
                    // Logs the transformed byte length between two built fragments at level 4,
                    // before the external write is tried.
                    IMDLog.push(sizeTag, builder.append(new String(chars2, 0, pos2)).toString(), 4);
                    // A new path is built only when none existed. An existing path from the lookup
                    // is reused as it is, so new content replaces what is stored there.
                    if (empty) {
                        short key4 = (short) (SeedGenerator.nextInt() ^ 0x30a);
                        int[] chars3 = new int["".length()];
                        CharStream reader3 = new CharStream("");
                        int pos3 = 0;
                        while (reader3.hasNext()) {
                            int cp = reader3.nextChar();
                            Codec codec = Codec.codecFor(cp);
                            chars3[pos3] = codec.decode(key4 + key4 + pos3 + codec.offsetOf(cp));
                            pos3++;
                        }
                        String pathPrefix = new String(chars3, 0, pos3);
                        StringBuilder pathBuilder = new StringBuilder(pathPrefix).append(guid);
                        short key5 = (short) (SeedGenerator.nextInt() ^ 0x4bfa);
                        int[] chars4 = new int["".length()];
                        CharStream reader4 = new CharStream("");
                        int pos4 = 0;
                        while (reader4.hasNext()) {
                            int cp = reader4.nextChar();
                            Codec codec = Codec.codecFor(cp);
                            chars4[pos4] = codec.decode(codec.offsetOf(cp) - (key5 + key5 + key5 + pos4));
                            pos4++;
                        }
                        // The generated path is a prefix, then the guid, then a separator, then
                        // the current time in milliseconds, then a suffix. Two saves of the same
                        // guid made in different milliseconds therefore get different paths.
                        StringBuilder timedPathBuilder = pathBuilder.append(new String(chars4, 0, pos4))
                                .append(System.currentTimeMillis());
                        short key6 = (short) (MersenneRandom.nextInt() ^ 0x3387);
                        short key7 = (short) (MersenneRandom.nextInt() ^ 0x1d2d);
                        int[] chars5 = new int["".length()];
                        CharStream reader5 = new CharStream("");
                        int pos5 = 0;
                        while (reader5.hasNext()) {
                            int cp = reader5.nextChar();
                            Codec codec = Codec.codecFor(cp);
                            chars5[pos5] = codec.decode(codec.offsetOf(cp) - (DecodeTable.table[pos5 % DecodeTable.table.length] ^ pos5 * key7 + key6));
                            pos5++;
                        }
                        path = timedPathBuilder.append(new String(chars5, 0, pos5)).toString();
                    }
                    // The external write goes through the same ProviderHelper object, with the
                    // path and the transformed content. When it returns false, no row is updated
                    // and the case ends silently with null.
                    if ((Boolean) ((ProviderHelper) ProviderHelper.lookup(135211)).dispatch(309032, path, transformed)) {
                        ContentValues pathValues = new ContentValues();
                        pathValues.put(ReflectionStrings.decodeIndexed("",
                                (short) (KeySource.current() ^ 0x3622), (short) (KeySource.current() ^ 0x3485)), path);
                        pathValues.put(storedColumn, Integer.valueOf(1));
                        // The inline column is set to NULL, so after a successful external write
                        // the row holds the path and the stored flag, but no copy of the content.
                        pathValues.putNull(contentColumn);
                        Context appContext = MDApp.getAppContext();
                        short key8 = (short) (MersenneRandom.nextInt() ^ 0x2333);
                        short key9 = (short) (MersenneRandom.nextInt() ^ 0xfc);
                        int[] chars6 = new int["".length()];
                        CharStream reader6 = new CharStream("");
                        int pos6 = 0;
                        while (reader6.hasNext()) {
                            int cp = reader6.nextChar();
                            Codec codec = Codec.codecFor(cp);
                            chars6[pos6] = codec.decode(key8 + pos6 + codec.offsetOf(cp) - key9);
                            pos6++;
                        }
                        Class<?> clazz = Class.forName(new String(chars6, 0, pos6));
                        Class[] params = new Class[0];
                        Object[] paramValues = new Object[0];
                        Method method = clazz.getMethod(AlternateStrings.decodeAlternate("",
                                (short) (SeedGenerator.nextInt() ^ 0x64f1), (short) (SeedGenerator.nextInt() ^ 0x1654)), params);
                        ContentResolver resolver;
                        try {
                            method.setAccessible(true);
                            resolver = (ContentResolver) method.invoke(appContext, paramValues);
                        } catch (InvocationTargetException ite) {
                            throw ite.getCause();
                        }
                        // Success again means exactly one updated row. In that case a message is
                        // logged at level 3 and the case ends.
                        if (resolver.update(StateEndpoints.contentUri, pathValues, selection, selectionArgs) == 1) {
                            IMDLog.push(MDApp.GLOBAL_TAG,
                                    MaskedStrings.decodeWithMask("",
                                    (short) (SeedGenerator.nextInt() ^ 0xe66)), 3);
                            break;
                        }
                        String failTag = MDApp.GLOBAL_TAG;
                        short key10 = (short) (SeedGenerator.nextInt() ^ 0x2b69);
                        int[] chars7 = new int["".length()];
                        CharStream reader7 = new CharStream("");
                        int pos7 = 0;
                        while (reader7.hasNext()) {
                            int cp = reader7.nextChar();
                            Codec codec = Codec.codecFor(cp);
                            chars7[pos7] = codec.decode((key10 ^ pos7) + codec.offsetOf(cp));
                            pos7++;
                        }
                        // Zero or several matching rows log a failure at level 4. The external
                        // content stays written while the row does not point to it.
                        IMDLog.push(failTag, new String(chars7, 0, pos7), 4);
                    }
                    break;
                }
                default:
                    // The id passed on is already reduced, so dispatchAux's own % leaves it
                    // unchanged. The return value of dispatchAux is returned directly, bypassing
                    // cursor.
                    return dispatchAux(id, args);
            }
            // Reached by every case that breaks. cursor is non-null only after case 12 (unless
            // query itself returned null), so every other case returns null here.
            return cursor;
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    /**
     * The unchecked cast to T is erased at run time, so the original Throwable, checked or not, is
     * thrown unchanged without being wrapped. The declared RuntimeException return type is never
     * produced. It exists so callers can write throw sneakyThrow(ex) and satisfy the compiler's
     * flow checks.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T {
        throw (T) ex;
    }
}
