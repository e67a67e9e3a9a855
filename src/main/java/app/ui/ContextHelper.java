/*
 * Runs Context-bound actions chosen by an operation code passed to the static dispatch method,
 * with the Context and any other inputs handed in through the varargs array. Most branches look up
 * a class and a no-argument method by name through reflection, call it on the Context and use its
 * result: a ContentResolver for a single-column query, or strings that become an Intent's action
 * and package before the Intent is passed to another reflected method. One branch packs its input
 * into a Bundle and re-enters dispatch under another code. Exceptions from reflected calls are
 * unwrapped and rethrown unchecked.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Context 핸들러
 */
public class ContextHelper {
    /**
     * Stored by the constructor only; the static dispatch takes its Context from args[0] instead
     * of reading this field.
     */
    public Context context;

    /**
     * Picks a branch from the remainder of opcode by a value built from KeyProvider, reading its
     * inputs from args by position; only the query branch returns a non-null Boolean, every other
     * branch and any unmatched code return null.
     */
    public static Object dispatch(int opcode, Object... args) {
        try {
        // Stays null unless the query branch runs, so callers of other codes get null back.
        Boolean result = null;
        // dispatch on the operation code
        switch (opcode % (0x2d86ed1b ^ KeyProvider.initCachedValue())) {
            case 2: {
                // Expects args[0] to be a Context and args[1] a String, which is appended into the
                // query's selection text.
                Context context = (Context)args[0];
                String string = (String)args[1];
                short s1 = (short)(RandomSource2.nextInt2() ^ 0xFFFFA2F5);
                short s2 = (short)(RandomSource2.nextInt2() ^ 0xFFFFE4BC);
                int[] codePoints = new int["".length()];
                CharStream charStream = new CharStream("");
                int n = 0;
                while (charStream.hasNext()) {
                    int ch = charStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    codePoints[n] = codec.decode(codec.offsetOf(ch) - (s1 + n) + s2);
                    n++;
                }
                Class<?> clazz = Class.forName(new String(codePoints, 0, n));
                Class[] classArray = new Class[0];
                Object[] objectArray = new Object[0];
                Method method = clazz.getMethod(TextDecoder.decodeText("", (short)(MersenneRandom.nextInt() ^ 0x5B43),
                        (short)(MersenneRandom.nextInt() ^ 0x6801)), classArray);
                Object object;
                try {
                    method.setAccessible(true);
                    // The reflected method is called with no arguments on the given Context; its
                    // result is cast to ContentResolver below, so a method returning another type
                    // fails with ClassCastException.
                    object = method.invoke(context, objectArray);
                }
                catch (InvocationTargetException invocationTargetException) {
                    // Unwraps the reflection wrapper so the caller sees the exception the target
                    // method itself threw.
                    throw invocationTargetException.getCause();
                }
                ContentResolver contentResolver = (ContentResolver)object;
                String prefix = HashUtil.decodeString("", (short)(SlotStore.loadSeed32() ^ 0x257A),
                        (short)(SlotStore.loadSeed32() ^ 0x65C9));
                // The selection is a prefix, then the caller's string, then a suffix, concatenated
                // with no escaping or selection arguments.
                StringBuilder stringBuilder = new StringBuilder(prefix).append(string);
                short s4 = (short)(RandomSource2.nextInt2() ^ 0xFFFF8B43);
                int[] codePoints2 = new int["".length()];
                CharStream charStream2 = new CharStream("");
                int n2 = 0;
                while (charStream2.hasNext()) {
                    int ch = charStream2.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    codePoints2[n2] = codec.decode(codec.offsetOf(ch) - (s4 ^ n2));
                    n2++;
                }
                String selection = stringBuilder.append(new String(codePoints2, 0, n2)).toString();
                // Asks for one projected column at StoreUris.CONTENT_URI with no selection
                // arguments and no sort order.
                Cursor cursor = contentResolver.query(StoreUris.CONTENT_URI,
                        new String[]{ObfuscatedStrings3.decodeWithMask("", (short)(RandomSource.probeIntSize() ^ 0xFFFFF279))}, selection, null, null);
                boolean found = false;
                if (cursor != null) {
                    try {
                        // Counts as found only when the cursor is open, has a first row, and that
                        // row's first column reads as the integer 1; an empty result or any other
                        // value leaves found false.
                        if (!cursor.isClosed() && (cursor.moveToFirst() && 1 == cursor.getInt(0))) {
                            found = true;
                        }
                    }
                    finally {
                        if (cursor != null) {
                            // Closes the cursor whether the read succeeded or threw, so it is not
                            // leaked.
                            cursor.close();
                        }
                    }
                } else if (cursor != null) {
                    cursor.close();
                }
                // A null cursor skips the read and reports false.
                result = found;
                break;
            }
            case 3: {
                // Same inputs as the query branch: Context, then a String that travels in the
                // Bundle.
                Context context = (Context)args[0];
                String string = (String)args[1];
                Bundle bundle = new Bundle();
                // The Bundle carries a fixed integer 10 under one key and the caller's string
                // under another.
                bundle.putInt(DecodeTable.decodeString("", (short)(RandomSource.probeIntSize() ^ 0xFFFFEE28)), 10);
                bundle.putString(ObfuscatedStrings3.decodeWithAdjust("", (short)(RandomSource3.nextInt3() ^ 0x717D)), string);
                // Hands the packed Bundle and the Context back through dispatch under another
                // code; this branch itself returns null.
                dispatch(135204, context, bundle);
                break;
            }
            case 4: {
                Context context = (Context)args[0];
                StringBuilder stringBuilder = new StringBuilder();
                Class<?> clazz = Class.forName(SystemCheckUtils.decodeString("",
                        (short)(MersenneRandom.nextInt() ^ 0x2C38), (short)(MersenneRandom.nextInt() ^ 0x14A9)));
                Class[] classArray = new Class[0];
                Object[] objectArray = new Object[0];
                Method method = clazz.getMethod(CryptoUtils.decodeSingle("", (short)(RandomSource.probeIntSize() ^ 0xFFFFFF8B)), classArray);
                Object object;
                try {
                    method.setAccessible(true);
                    // The String result of this no-argument Context method becomes the leading
                    // part of the Intent action.
                    object = method.invoke(context, objectArray);
                }
                catch (InvocationTargetException invocationTargetException) {
                    throw invocationTargetException.getCause();
                }
                // The action is that returned string followed by a fixed suffix.
                String action = stringBuilder.append((String)object)
                        .append(ReflectionStrings.decodeXor("", (short)(SeedGenerator.nextInt() ^ 0x2787))).toString();
                Intent intent = new Intent(action);
                Class<?> clazz2 = Class.forName(DocFileUtils.decodeText("", (short)(SeedGenerator.nextInt() ^ 0x607E)));
                Class[] classArray2 = new Class[0];
                Object[] objectArray2 = new Object[0];
                short s1 = (short)(SlotStore.loadSeed32() ^ 0x1C69);
                int[] codePoints = new int["".length()];
                CharStream charStream = new CharStream("");
                int n = 0;
                while (charStream.hasNext()) {
                    int ch = charStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    codePoints[n] = codec.decode(s1 + n + codec.offsetOf(ch));
                    n++;
                }
                Method method2 = clazz2.getMethod(new String(codePoints, 0, n), classArray2);
                Object object2;
                try {
                    method2.setAccessible(true);
                    // A second no-argument method on the Context supplies the package name the
                    // Intent is bound to.
                    object2 = method2.invoke(context, objectArray2);
                }
                catch (InvocationTargetException invocationTargetException) {
                    throw invocationTargetException.getCause();
                }
                intent.setPackage((String)object2);
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK; setFlags replaces any flags already
                // on the Intent.
                intent.setFlags(268435456);
                RuntimeCheck.run();
                short s2 = (short)(RuntimeState.initCachedValue() ^ 0xFFFFC782);
                short s3 = (short)(RuntimeState.initCachedValue() ^ 0xFFFFE6C5);
                int[] codePoints2 = new int["".length()];
                CharStream charStream2 = new CharStream("");
                int n2 = 0;
                while (charStream2.hasNext()) {
                    int ch = charStream2.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    codePoints2[n2] = codec.decode((n2 * s3 ^ s2) + codec.offsetOf(ch));
                    n2++;
                }
                Class<?> clazz3 = Class.forName(new String(codePoints2, 0, n2));
                // The target method takes exactly one parameter, whose type is looked up by name
                // just below.
                Class[] classArray3 = new Class[1];
                short s4 = (short)(RandomSource.probeIntSize() ^ 0xFFFFBC8D);
                short s5 = (short)(RandomSource.probeIntSize() ^ 0xFFFFF3D9);
                int[] codePoints3 = new int["".length()];
                CharStream charStream3 = new CharStream("");
                int n3 = 0;
                while (charStream3.hasNext()) {
                    int ch = charStream3.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    codePoints3[n3] = codec.decode(codec.offsetOf(ch) - (s4 + n3) - s5);
                    n3++;
                }
                classArray3[0] = Class.forName(new String(codePoints3, 0, n3));
                Object[] objectArray3 = new Object[]{intent};
                Method method3 = clazz3.getMethod(CryptoUtils.decodeStringB("", (short)(RuntimeState.initCachedValue() ^ 0xFFFF991C),
                        (short)(RuntimeState.initCachedValue() ^ 0xFFFFD888)), classArray3);
                try {
                    method3.setAccessible(true);
                    // Passes the finished Intent as the single argument; the break inside the try
                    // ends the branch after a successful call.
                    method3.invoke(context, objectArray3);
                    break;
                }
                catch (InvocationTargetException invocationTargetException) {
                    throw invocationTargetException.getCause();
                }
            }
            case 5: {
                // Like the previous branch, but args[1] is a String that is attached to the Intent
                // as an extra.
                Context context = (Context)args[0];
                String string = (String)args[1];
                StringBuilder stringBuilder = new StringBuilder();
                Class<?> clazz = Class.forName(DocFileUtils.decodeLabel("", (short)(RandomSource2.nextInt2() ^ 0xFFFF97C8)));
                Class[] classArray = new Class[0];
                Object[] objectArray = new Object[0];
                Method method = clazz.getMethod(ObfuscatedStrings3.decodeWithKey("", (short)(SeedGenerator.nextInt() ^ 0x2F95)), classArray);
                Object object;
                try {
                    method.setAccessible(true);
                    object = method.invoke(context, objectArray);
                }
                catch (InvocationTargetException invocationTargetException) {
                    throw invocationTargetException.getCause();
                }
                // Action text is the returned string plus a suffix built from the character stream
                // and the DecodeTable table.
                StringBuilder stringBuilder2 = stringBuilder.append((String)object);
                short s1 = (short)(SlotStore.loadSeed32() ^ 0x50C9);
                short s2 = (short)(SlotStore.loadSeed32() ^ 0x1576);
                int[] codePoints = new int["".length()];
                CharStream charStream = new CharStream("");
                int n = 0;
                while (charStream.hasNext()) {
                    int ch = charStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    // DecodeTable.table is indexed with n modulo its length, so the table is
                    // reused cyclically for inputs longer than it.
                    codePoints[n] = codec.decode(codec.offsetOf(ch) - (DecodeTable.table[n % DecodeTable.table.length] ^ n * s2 + s1));
                    n++;
                }
                String action = stringBuilder2.append(new String(codePoints, 0, n)).toString();
                Intent intent = new Intent(action);
                short s4 = (short)(RandomSource3.nextInt3() ^ 0xE5E);
                short s5 = (short)(RandomSource3.nextInt3() ^ 0x3D8A);
                int[] codePoints2 = new int["".length()];
                CharStream charStream2 = new CharStream("");
                int n2 = 0;
                while (charStream2.hasNext()) {
                    int ch = charStream2.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    codePoints2[n2] = codec.decode(codec.offsetOf(ch) - (s4 + n2) + s5);
                    n2++;
                }
                Class<?> clazz2 = Class.forName(new String(codePoints2, 0, n2));
                Class[] classArray2 = new Class[0];
                Object[] objectArray2 = new Object[0];
                Method method2 = clazz2.getMethod(TextDecoder.decodeText("", (short)(SeedGenerator.nextInt() ^ 0x7F53),
                        (short)(SeedGenerator.nextInt() ^ 0x15E9)), classArray2);
                Object object2;
                try {
                    method2.setAccessible(true);
                    object2 = method2.invoke(context, objectArray2);
                }
                catch (InvocationTargetException invocationTargetException) {
                    throw invocationTargetException.getCause();
                }
                // Scopes the Intent to the package name returned by the reflected no-argument
                // call.
                intent.setPackage((String)object2);
                intent.setFlags(268435456);
                // The caller's string rides along under a single extra key.
                intent.putExtra(HashUtil.decodeString("", (short)(SlotStore.loadSeed32() ^ 0x1D0E), (short)(SlotStore.loadSeed32() ^ 0x5611)), string);
                RuntimeCheck.run();
                short s6 = (short)(KeyProvider.initCachedValue() ^ 0xFFFFADC3);
                int[] codePoints3 = new int["".length()];
                CharStream charStream3 = new CharStream("");
                int n3 = 0;
                while (charStream3.hasNext()) {
                    int ch = charStream3.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    codePoints3[n3] = codec.decode(codec.offsetOf(ch) - (s6 ^ n3));
                    n3++;
                }
                Class<?> clazz3 = Class.forName(new String(codePoints3, 0, n3));
                Class[] classArray3 = {Class.forName(ObfuscatedStrings3.decodeWithMask("",
                        (short)(RandomSource3.nextInt3() ^ 0x50BF)))};
                Object[] objectArray3 = new Object[]{intent};
                Method method3 = clazz3.getMethod(DecodeTable.decodeString("", (short)(RandomSource3.nextInt3() ^ 0x5129)), classArray3);
                try {
                    method3.setAccessible(true);
                    // The one-argument method receives only the Intent; its return value is
                    // ignored.
                    method3.invoke(context, objectArray3);
                    break;
                }
                catch (InvocationTargetException invocationTargetException) {
                    throw invocationTargetException.getCause();
                }
            }
            case 6: {
                // Expects args[0] as Context and args[1] as a Bundle, such as the one built by the
                // Bundle-packing branch.
                Context context = (Context)args[0];
                Bundle bundle = (Bundle)args[1];
                String action = ObfuscatedStrings3.decodeWithAdjust("", (short)(RuntimeState.initCachedValue() ^ 0xFFFFF0DC));
                Intent intent = new Intent(action);
                // Copies every entry of the supplied Bundle into the Intent's extras.
                intent.putExtras(bundle);
                Class<?> clazz = Class.forName(SystemCheckUtils.decodeString("",
                        (short)(RandomSource3.nextInt3() ^ 0x367D), (short)(RandomSource3.nextInt3() ^ 0x3F46)));
                Class[] classArray = new Class[0];
                Object[] objectArray = new Object[0];
                Method method = clazz.getMethod(CryptoUtils.decodeSingle("",
                        (short)(RuntimeState.initCachedValue() ^ 0xFFFFD1CB)), classArray);
                Object object;
                try {
                    method.setAccessible(true);
                    object = method.invoke(context, objectArray);
                }
                catch (InvocationTargetException invocationTargetException) {
                    throw invocationTargetException.getCause();
                }
                // Binds the Intent to the package name returned by the reflected call.
                intent.setPackage((String)object);
                String secondArgument = ReflectionStrings.decodeXor("", (short)(RuntimeState.initCachedValue() ^ 0xFFFFFB1D));
                short s2 = (short)(MersenneRandom.nextInt() ^ 0x7A1D);
                int[] codePoints = new int["".length()];
                CharStream charStream = new CharStream("");
                int n = 0;
                while (charStream.hasNext()) {
                    int ch = charStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    int offset = codec.offsetOf(ch);
                    codePoints[n] = codec.decode((DecodeTable.table[n % DecodeTable.table.length] ^ s2 + s2 + n) + offset);
                    n++;
                }
                Class<?> clazz2 = Class.forName(new String(codePoints, 0, n));
                // The target method takes two parameters whose types are each resolved by name
                // below, matching the Intent and the string passed in.
                Class[] classArray2 = new Class[2];
                classArray2[0] = Class.forName(ObfuscatedStrings3.decodeWithIndex("", (short)(RandomSource2.nextInt2() ^ 0xFFFFE0A2)));
                short s3 = (short)(KeyProvider.initCachedValue() ^ 0xFFFF834F);
                short s4 = (short)(KeyProvider.initCachedValue() ^ 0xFFFFE1D1);
                int[] codePoints2 = new int["".length()];
                CharStream charStream2 = new CharStream("");
                int n2 = 0;
                while (charStream2.hasNext()) {
                    int ch = charStream2.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    codePoints2[n2] = codec.decode((n2 * s4 ^ s3) + codec.offsetOf(ch));
                    n2++;
                }
                classArray2[1] = Class.forName(new String(codePoints2, 0, n2));
                // Argument order must match the parameter types: the Intent first, then the string
                // built earlier in this branch.
                Object[] objectArray2 = new Object[]{intent, secondArgument};
                Method method2 = clazz2.getMethod(TransformHelper.decodePair("", (short)(MersenneRandom.nextInt() ^ 0x3446),
                        (short)(MersenneRandom.nextInt() ^ 0x19EF)), classArray2);
                try {
                    method2.setAccessible(true);
                    // Invoked on the Context with the Intent and the string; the return value is
                    // discarded and the branch returns null.
                    method2.invoke(context, objectArray2);
                    break;
                }
                catch (InvocationTargetException invocationTargetException) {
                    throw invocationTargetException.getCause();
                }
            }
            default:
                return null;
        }
        return result;
        }
        catch (Throwable throwable) {
            // Any Throwable, checked or not, leaves dispatch unchanged through sneakyThrow without
            // being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    public ContextHelper(Context context) {
        // Keeps the Context for later use by callers of this instance.
        this.context = context;
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original Throwable is thrown as is;
        // the declared RuntimeException return only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
