/*
 * Routes integer action ids to reads and writes on two content-provider tables. The reads return
 * an update-available flag, single integer columns, row counts, strings and a status code; the
 * writes return nothing. dispatchUpdate handles actions 22 to 27 and passes any other remainder to
 * dispatchQuery, which handles 3 to 11 and passes the rest to dispatchQueryExtended for 12 to 21.
 * Remainders 0 to 2 and negative ones end there as null. Each method reduces the id modulo the
 * same RuntimeState-derived divisor, and a remainder is always smaller in magnitude than its
 * divisor, so reducing it again in the next dispatcher leaves it unchanged. Every branch rebuilds
 * its class, method, column and selection strings at call time, reaches a ContentResolver by
 * reflection, and queries or updates either StoreUris.CONTENT_URI or MediaEndpoints.uriEndpoint13.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.device.IDevice;
import com.lansabex.common.log.IMDLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Has only static members: two strings fixed at class initialization, three public dispatch entry
 * points that call each other in a chain, and a private helper that rethrows any Throwable without
 * declaring it. Nothing is stored between calls, so every dispatch builds its strings and resolver
 * again.
 */
public class ProviderDispatcher {
    /**
     * Set exactly once, in the static initializer, from the code points that the first reader loop
     * produces. Its length is the number of loop iterations, not the size of the buffer.
     */
    public static final String DECODED_VALUE;
    /**
     * Set once in the static initializer by TextDecoder.decodeMixed, using two short keys built
     * from PadSeed values and two fixed masks.
     */
    public static final String DECODED_LABEL;

    static {
        // The MaskSeed value is combined with a fixed mask, and then with a ShiftSeed value below,
        // to form the per-character key. Changing either seed changes every character that the
        // loop produces.
        int seedMask = MaskSeed.value() ^ 0x4b584eb2;
        int mixed = ~371615516 & 0x608096b4 | ~1619039924 & 0x1626671c;
        int shiftSeed = ShiftSeed.value();
        // (~a & b) | (~b & a) is the bitwise XOR of a and b, so key is seedMask ^ shiftSeed cut to
        // 16 bits. The cast keeps only the low half and sign-extends it in later int arithmetic:
        // (short) 0x12345 keeps 0x2345, and (short) 0x18000 becomes -32768.
        short key = (short) (~seedMask & shiftSeed | ~shiftSeed & seedMask);
        // step is multiplied by the character position below, so consecutive characters get
        // different offsets. Note that ShiftSeed.value() is called a second time here rather than
        // reusing shiftSeed.
        short step = (short) (ShiftSeed.value() ^ (mixed | 0x8959498e) & (~mixed | ~-1990637170));
        // The buffer has one slot per char of the source. A supplementary code point takes two
        // chars but yields one code, so the buffer can never be too short, and the final length
        // comes from index.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        // Walks the source one code point at a time. Each code point is turned into an integer by
        // the codec chosen for it, shifted by a position-dependent amount, and turned back by the
        // same codec.
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            int code = codec.toCode(codePoint);
            // The position taken modulo the table length cycles through KeyTable.KEYS. For a table
            // of four entries, position 5 uses entry 1 and position 8 wraps to entry 0.
            short tableKey = KeyTable.KEYS[index % KeyTable.KEYS.length];
            int product = index * step;
            // + binds tighter than ^, so the subtrahend is tableKey ^ ((product & key) + (product
            // | key)). Because (a & b) + (a | b) equals a + b, this is tableKey ^ (product + key).
            // For product 6 and key 3: 6 & 3 = 2, 6 | 3 = 7, and 2 + 7 = 9 = 6 + 3.
            codes[index] = codec.fromCode(code - (tableKey ^ (product & key) + (product | key)));
            // (i & 1) + (i | 1) always equals i + 1. For an even index such as 4 it gives 0 + 5 =
            // 5, and for an odd index such as 5 it gives 1 + 5 = 6, so this is a plain increment.
            index = (index & 1) + (index | 1);
        }
        // Only the first index entries were written, so the String is built from that prefix
        // rather than from the whole buffer.
        DECODED_VALUE = new String(codes, 0, index);
        // The three XORed constants collapse into one mask, which is XORed with the first PadSeed
        // value on the next-but-one line.
        int labelMask = 0x7f689fc2 ^ 0x17ec30c5 ^ 0x688493e2;
        int labelMix = ~453261243 & 0x1b043fc3 | ~453263299 & 0x1b0437bb;
        int firstPad = PadSeed.value();
        int secondPad = PadSeed.value();
        // (a | b) & (~a | ~b) is again a ^ b, and so is (~m & s) | (~s & m). The two keys passed
        // in are therefore firstPad ^ labelMask and secondPad ^ labelMix, each cut to 16 bits.
        DECODED_LABEL = TextDecoder.decodeMixed("", (short) ((firstPad | labelMask) & (~firstPad | ~labelMask)),
                (short) (~labelMix & secondPad | ~secondPad & labelMix));
    }

    /**
     * Handles the query actions 3 to 11; every other action id goes on to dispatchQueryExtended.
     */
    public static Object dispatchQuery(int id, Object... params) throws Throwable {
        // The divisor is computed again on each call from RuntimeState. If it evaluated to zero,
        // the % would throw ArithmeticException before any case ran. A negative id gives a
        // negative or zero remainder, which matches no case label here and falls to the default
        // branch.
        int action = id % (0x2d86ed1b ^ RuntimeState.initCachedValue());
        Object result;
        switch (action) {
            case 3: {
                // For action 3, params[0] must be a String or null. Any other type throws
                // ClassCastException.
                String filter = (String) params[0];
                boolean empty = TextUtils.isEmpty(filter);
                // This starts true, and only the fall-through exit of the labeled block below
                // clears it. A single qualifying row therefore keeps the answer true.
                boolean updateAvailable = true;
                String[] selectionArgs;
                String selection;
                // A null or empty filter leaves both selection and selectionArgs null, which
                // queries every row of the table. Otherwise the filter is bound as the single
                // selection argument rather than spliced into the SQL text.
                if (!empty) {
                    selectionArgs = new String[]{filter};
                    short selectionKey = (short) (XorSeed.value() ^ 0xd3a);
                    short selectionOffset = (short) (XorSeed.value() ^ 0x1491);
                    int[] selectionCodes = new int["".length()];
                    CodePointReader selectionReader = new CodePointReader("");
                    int selectionLength = 0;
                    while (selectionReader.hasNext()) {
                        int codePoint = selectionReader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        // Each output code is the input code plus selectionKey plus its position,
                        // minus selectionOffset. The same character at positions 0 and 1 therefore
                        // maps to values one apart.
                        selectionCodes[selectionLength] = codec.fromCode(selectionKey + selectionLength
                                + codec.toCode(codePoint) - selectionOffset);
                        selectionLength++;
                    }
                    selection = new String(selectionCodes, 0, selectionLength);
                } else {
                    selection = null;
                    selectionArgs = null;
                }
                // This action reaches the resolver through the application context from MDApp, not
                // through a caller-supplied context.
                Context appContext = MDApp.getAppContext();
                short classKey = (short) (OffsetSeed.value() ^ 0x978);
                short classOffset = (short) (OffsetSeed.value() ^ 0x1fbf);
                int[] classCodes = new int["".length()];
                CodePointReader classReader = new CodePointReader("");
                int classLength = 0;
                while (classReader.hasNext()) {
                    int codePoint = classReader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    // Here the shift adds key, position and offset together. Subtracting the
                    // offset instead, as the action 3 selection loop does, would give a different
                    // class name.
                    classCodes[classLength] = codec.fromCode(classKey + classLength + codec.toCode(codePoint) + classOffset);
                    classLength++;
                }
                // A class that cannot be found throws ClassNotFoundException, which dispatchQuery
                // declares through throws Throwable.
                Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                Class<?>[] parameterTypes = new Class<?>[0];
                Object[] arguments = new Object[0];
                // getMethod with an empty parameter list finds only a public method that takes no
                // arguments, possibly an inherited one. If there is none, NoSuchMethodException is
                // thrown.
                Method method = contextClass.getMethod(LabelDecoder.decode("",
                        (short) (OffsetSeed.value() ^ 0x30be)), parameterTypes);
                Object invoked;
                try {
                    // setAccessible(true) is called before every reflective call in this class. An
                    // empty argument array matches the empty parameter list.
                    method.setAccessible(true);
                    invoked = method.invoke(appContext, arguments);
                } catch (InvocationTargetException e) {
                    // InvocationTargetException is unwrapped so the caller sees the exception the
                    // invoked method itself threw, not the reflection wrapper.
                    throw e.getCause();
                }
                // The invoked method must return a ContentResolver; any other object makes this
                // cast throw ClassCastException.
                ContentResolver resolver = (ContentResolver) invoked;
                Uri uri = StoreUris.CONTENT_URI;
                short packageKey = (short) (OffsetSeed.value() ^ 0x7985);
                int[] packageCodes = new int["".length()];
                CodePointReader packageReader = new CodePointReader("");
                int packageLength = 0;
                while (packageReader.hasNext()) {
                    int codePoint = packageReader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    // Each character's shift is packageKey XORed with its position, so the shift
                    // changes in a bit pattern rather than growing steadily.
                    packageCodes[packageLength] = codec.fromCode((packageKey ^ packageLength) + codec.toCode(codePoint));
                    packageLength++;
                }
                String packageColumn = new String(packageCodes, 0, packageLength);
                short versionKey = (short) (KeySeed.value() ^ 0xffff8b46);
                int[] versionCodes = new int["".length()];
                CodePointReader versionReader = new CodePointReader("");
                int versionLength = 0;
                while (versionReader.hasNext()) {
                    int codePoint = versionReader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    // This loop subtracts key plus position, the reverse direction of the additive
                    // loops used for other strings in this class.
                    versionCodes[versionLength] = codec.fromCode(codec.toCode(codePoint) - (versionKey + versionLength));
                    versionLength++;
                }
                String[] projection = new String[2];
                projection[0] = packageColumn;
                // The chained assignment stores the second column name in the projection and keeps
                // it in versionColumn for the getColumnIndex lookup below. Both names must match
                // the projection exactly, or getColumnIndex returns -1.
                String versionColumn = projection[1] = new String(versionCodes, 0, versionLength);
                // A null sort order leaves the row order to the provider. Because the loop stops
                // at the first match, the order decides which row triggers the log.
                Cursor cursor = resolver.query(uri, projection, selection, selectionArgs, null);
                // The labeled block gives a single exit that skips the reset to false: break check
                // jumps past it, while any normal fall-through reaches it.
                check: {
                    // A null cursor or an empty result falls straight through to updateAvailable =
                    // false.
                    if (cursor != null && cursor.getCount() > 0) {
                        while (cursor.moveToNext()) {
                            String packageName = cursor.getString(cursor.getColumnIndex(packageColumn));
                            String version = cursor.getString(cursor.getColumnIndex(versionColumn));
                            // Rows with a null or empty version or package name are skipped and
                            // cannot make the result true.
                            if (!TextUtils.isEmpty(version) && !TextUtils.isEmpty(packageName)) {
                                IMDLog.push(MDApp.GLOBAL_TAG,
                                        NameDecoder.decodeMessage("", (short) (SaltSeed.value() ^ 0x58c2)), 3);
                                // The stored version must parse as a decimal int. A non-numeric
                                // value throws NumberFormatException out of dispatchQuery. For
                                // example, a stored "120" against an installed version code of 118
                                // counts as newer.
                                if (Integer.parseInt(version)
                                        > IDevice.getPackageVersionCode(MDApp.getAppContext(), packageName)) {
                                    IMDLog.push(MDApp.GLOBAL_TAG,
                                            TokenDecoder.decode("", (short) (MaskSeed.value() ^ 0xffffba84),
                                                    (short) (MaskSeed.value() ^ 0xffffe963)), 3);
                                    // Leaves the block on the first newer row, so the remaining
                                    // rows are neither read nor logged.
                                    break check;
                                }
                            }
                        }
                    }
                    // Reached only when no row in the cursor was newer than its installed package,
                    // including when there were no rows at all.
                    updateAvailable = false;
                }
                // Closing happens after the labeled block, so the cursor is closed on both the
                // early-break path and the normal path.
                if (cursor != null) {
                    cursor.close();
                }
                // The boolean is autoboxed, so action 3 returns a Boolean to callers of the
                // Object-typed dispatch.
                result = updateAvailable;
                break;
            }
            // Action 4 reads one integer for an item id: params[0] is the Context used for the
            // reflective call and params[1] is an Integer. A null params[1] throws
            // NullPointerException on unboxing.
            case 4: {
                Context context = (Context) params[0];
                // The one-element argument array is created here but filled only just before the
                // query. It must be filled before the resolver call, or a null argument would be
                // bound.
                String[] selectionArgs = new String[1];
                int itemId = (Integer) params[1];
                Class<?> contextClass = Class.forName(ValueDecoder.decode("", (short) (OffsetSeed.value() ^ 0x9b5)));
                Class<?>[] parameterTypes = new Class<?>[0];
                Object[] arguments = new Object[0];
                Method method = contextClass.getMethod(TextDecoder.decode("",
                        (short) (KeySeed.value() ^ 0xffffab07)), parameterTypes);
                Object invoked;
                try {
                    method.setAccessible(true);
                    invoked = method.invoke(context, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                ContentResolver resolver = (ContentResolver) invoked;
                Uri uri = MediaEndpoints.uriEndpoint13;
                // The projection has a single column, which is why the result is read with
                // getInt(0).
                String[] projection = {FieldDecoder.decode("", (short) (PadSeed.value() ^ 0x641c))};
                // The item id is passed as text, because selection arguments are always String
                // values bound into the placeholders of the selection clause.
                selectionArgs[0] = String.valueOf(itemId);
                short selectionKey = (short) (KeySeed.value() ^ 0xfffffed5);
                int[] selectionCodes = new int["".length()];
                CodePointReader selectionReader = new CodePointReader("");
                int selectionLength = 0;
                while (selectionReader.hasNext()) {
                    int codePoint = selectionReader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    // Additive shift of key plus position; position 0 uses the key alone.
                    selectionCodes[selectionLength] = codec.fromCode(selectionKey + selectionLength + codec.toCode(codePoint));
                    selectionLength++;
                }
                Cursor cursor = resolver.query(uri, projection, new String(selectionCodes, 0, selectionLength),
                        selectionArgs, null);
                // -1 is what the caller gets when the cursor is null, already closed, or has no
                // first row. The caller cannot tell this apart from a stored value of -1.
                int value = -1;
                // The isClosed check guards the cursor calls below. A null cursor skips close
                // entirely.
                if (cursor != null && !cursor.isClosed()) {
                    // Only the first row is read; any further rows matching the item id are
                    // ignored.
                    if (cursor.moveToFirst()) {
                        value = cursor.getInt(0);
                    }
                    cursor.close();
                }
                result = value;
                break;
            }
            // Action 5 has the same shape as action 4, an integer from uriEndpoint13 for the item
            // id in params[1], with different column and selection strings.
            case 5: {
                Context context = (Context) params[0];
                int itemId = (Integer) params[1];
                short classKey = (short) (SaltSeed.value() ^ 0x5bb5);
                short classStep = (short) (SaltSeed.value() ^ 0x4fff);
                int[] classCodes = new int["".length()];
                CodePointReader classReader = new CodePointReader("");
                int classLength = 0;
                while (classReader.hasNext()) {
                    int codePoint = classReader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    // * binds tighter than ^, so each shift is (position * classStep) ^ classKey.
                    // For position 0 the shift is the key itself.
                    classCodes[classLength] = codec.fromCode((classLength * classStep ^ classKey) + codec.toCode(codePoint));
                    classLength++;
                }
                Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                Class<?>[] parameterTypes = new Class<?>[0];
                Object[] arguments = new Object[0];
                // Two RuntimeState-derived keys feed the method name, each cut to 16 bits.
                Method method = contextClass.getMethod(ColumnDecoder.decode("",
                        (short) (RuntimeState.initCachedValue() ^ 0xffffe8a1),
                        (short) (RuntimeState.initCachedValue() ^ 0xffff9f83)), parameterTypes);
                Object invoked;
                try {
                    method.setAccessible(true);
                    invoked = method.invoke(context, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                ContentResolver resolver = (ContentResolver) invoked;
                Uri uri = MediaEndpoints.uriEndpoint13;
                short columnKey = (short) (MaskSeed.value() ^ 0xffffde08);
                short columnStep = (short) (MaskSeed.value() ^ 0xffffef74);
                int[] columnCodes = new int["".length()];
                CodePointReader columnReader = new CodePointReader("");
                int columnLength = 0;
                while (columnReader.hasNext()) {
                    int codePoint = columnReader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    int code = codec.toCode(codePoint);
                    // + binds tighter than ^, so the shift is KEYS entry ^ (2 * columnKey +
                    // position * columnStep). The table entry cycles with the position.
                    columnCodes[columnLength] = codec.fromCode((KeyTable.KEYS[columnLength % KeyTable.KEYS.length]
                            ^ columnKey + columnKey + columnLength * columnStep) + code);
                    columnLength++;
                }
                String[] projection = {new String(columnCodes, 0, columnLength)};
                // Built as an array literal this time, but it holds the same single String form of
                // the item id.
                String[] selectionArgs = {String.valueOf(itemId)};
                // The selection clause comes from FieldDecoder.decodeKey and must contain exactly
                // one placeholder to match the one-element argument array.
                Cursor cursor = resolver.query(uri, projection,
                        FieldDecoder.decodeKey("", (short) (MaskSeed.value() ^ 0xfffff2c9)), selectionArgs, null);
                // -1 again marks a missing row or an unusable cursor.
                int value = -1;
                if (cursor != null && !cursor.isClosed()) {
                    if (cursor.moveToFirst()) {
                        value = cursor.getInt(0);
                    }
                    cursor.close();
                }
                result = value;
                break;
            }
            // Action 6 returns the first integer column for the item id in params[1] from
            // uriEndpoint13, or -1.
            case 6: {
                Context context = (Context) params[0];
                int itemId = (Integer) params[1];
                short classKey = (short) (KeySeed.value() ^ 0xffff8507);
                int[] classCodes = new int["".length()];
                CodePointReader classReader = new CodePointReader("");
                int classLength = 0;
                while (classReader.hasNext()) {
                    int codePoint = classReader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    // The subtracted amount is three times the key plus the position, so each step
                    // along the string lowers the code by one more.
                    classCodes[classLength] = codec.fromCode(codec.toCode(codePoint)
                            - (classKey + classKey + classKey + classLength));
                    classLength++;
                }
                Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                Class<?>[] parameterTypes = new Class<?>[0];
                Object[] arguments = new Object[0];
                Method method = contextClass.getMethod(TextDecoder.decodeOffset("",
                        (short) (KeySeed.value() ^ 0xffff8029), (short) (KeySeed.value() ^ 0xffffe325)), parameterTypes);
                Object invoked;
                try {
                    method.setAccessible(true);
                    invoked = method.invoke(context, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                ContentResolver resolver = (ContentResolver) invoked;
                Uri uri = MediaEndpoints.uriEndpoint13;
                // The only projected column comes from decodeMixed with two ShiftSeed-derived
                // keys.
                String[] projection = {TextDecoder.decodeMixed("", (short) (ShiftSeed.value() ^ 0xfffff138),
                        (short) (ShiftSeed.value() ^ 0xffff8b84))};
                String[] selectionArgs = {String.valueOf(itemId)};
                short selectionKey = (short) (KeySeed.value() ^ 0xffff99b8);
                short selectionOffset = (short) (KeySeed.value() ^ 0xffffc187);
                int[] selectionCodes = new int["".length()];
                CodePointReader selectionReader = new CodePointReader("");
                int selectionLength = 0;
                while (selectionReader.hasNext()) {
                    int codePoint = selectionReader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    // The same key-plus-position-minus-offset pattern as the action 3 selection,
                    // with its own keys.
                    selectionCodes[selectionLength] = codec.fromCode(selectionKey + selectionLength
                            + codec.toCode(codePoint) - selectionOffset);
                    selectionLength++;
                }
                Cursor cursor = resolver.query(uri, projection, new String(selectionCodes, 0, selectionLength),
                        selectionArgs, null);
                // Same fallback: -1 unless the first row yields a value.
                int value = -1;
                if (cursor != null && !cursor.isClosed()) {
                    if (cursor.moveToFirst()) {
                        value = cursor.getInt(0);
                    }
                    cursor.close();
                }
                result = value;
                break;
            }
            // Action 7 reads one integer column for the item id in params[1], following the action
            // 4 to 6 pattern.
            case 7: {
                Context context = (Context) params[0];
                int itemId = (Integer) params[1];
                // The class name comes from a two-key helper, while the method name below is built
                // inline.
                Class<?> contextClass = Class.forName(QueryDecoder.decode("", (short) (MaskSeed.value() ^ 0xffffd21d),
                        (short) (MaskSeed.value() ^ 0xffffee29)));
                Class<?>[] parameterTypes = new Class<?>[0];
                Object[] arguments = new Object[0];
                short methodKey = (short) (KeySeed.value() ^ 0xffffece3);
                int[] methodCodes = new int["".length()];
                CodePointReader methodReader = new CodePointReader("");
                int methodLength = 0;
                while (methodReader.hasNext()) {
                    int codePoint = methodReader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    // Subtracts key XOR position from each code; position 0 subtracts just the
                    // key.
                    methodCodes[methodLength] = codec.fromCode(codec.toCode(codePoint) - (methodKey ^ methodLength));
                    methodLength++;
                }
                Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                Object invoked;
                try {
                    method.setAccessible(true);
                    invoked = method.invoke(context, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                ContentResolver resolver = (ContentResolver) invoked;
                Uri uri = MediaEndpoints.uriEndpoint13;
                short columnKey = (short) (PadSeed.value() ^ 0x4891);
                int[] columnCodes = new int["".length()];
                CodePointReader columnReader = new CodePointReader("");
                int columnLength = 0;
                while (columnReader.hasNext()) {
                    int codePoint = columnReader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    // Adds key XOR position to each code, the inverse direction of the method-name
                    // loop above.
                    columnCodes[columnLength] = codec.fromCode((columnKey ^ columnLength) + codec.toCode(codePoint));
                    columnLength++;
                }
                String[] projection = {new String(columnCodes, 0, columnLength)};
                String[] selectionArgs = {String.valueOf(itemId)};
                // KeyTable.decode supplies the selection clause, whose single placeholder takes
                // the item id.
                Cursor cursor = resolver.query(uri, projection,
                        KeyTable.decode("", (short) (MaskSeed.value() ^ 0xffffd56d)), selectionArgs, null);
                int value = -1;
                if (cursor != null && !cursor.isClosed()) {
                    if (cursor.moveToFirst()) {
                        value = cursor.getInt(0);
                    }
                    cursor.close();
                }
                result = value;
                break;
            }
            // Action 8 counts all rows of uriEndpoint13 and needs only params[0], the Context used
            // for the reflective call.
            case 8: {
                Context context = (Context) params[0];
                short classKey = (short) (XorSeed.value() ^ 0x7fb1);
                int[] classCodes = new int["".length()];
                CodePointReader classReader = new CodePointReader("");
                int classLength = 0;
                while (classReader.hasNext()) {
                    int codePoint = classReader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    // Subtracts twice the key plus the position from each code.
                    classCodes[classLength] = codec.fromCode(codec.toCode(codePoint) - (classKey + classKey + classLength));
                    classLength++;
                }
                Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                Class<?>[] parameterTypes = new Class<?>[0];
                Object[] arguments = new Object[0];
                short methodKey = (short) (PadSeed.value() ^ 0x7311);
                short methodStep = (short) (PadSeed.value() ^ 0x6336);
                int[] methodCodes = new int["".length()];
                CodePointReader methodReader = new CodePointReader("");
                int methodLength = 0;
                while (methodReader.hasNext()) {
                    int codePoint = methodReader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    // Subtracts (position * methodStep) ^ methodKey, because * binds before ^.
                    methodCodes[methodLength] = codec.fromCode(codec.toCode(codePoint) - (methodLength * methodStep ^ methodKey));
                    methodLength++;
                }
                Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                Object invoked;
                try {
                    method.setAccessible(true);
                    invoked = method.invoke(context, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // Null projection, selection, arguments and sort order ask for every column of
                // every row. Only getCount is used, so the columns are never read.
                Cursor cursor = ((ContentResolver) invoked).query(MediaEndpoints.uriEndpoint13, null, null, null, null);
                int count;
                // An unusable cursor falls through to the else branch and reports zero rows, so
                // callers cannot tell it apart from an empty table.
                if (cursor != null && !cursor.isClosed()) {
                    count = cursor.getCount();
                    cursor.close();
                } else {
                    // Zero here means either no rows or no usable cursor.
                    count = 0;
                }
                result = count;
                break;
            }
            // Action 9 reads a single integer from the first row of uriEndpoint13 with no
            // selection, so the first row the provider returns decides the value.
            case 9: {
                Context context = (Context) params[0];
                Class<?> contextClass = Class.forName(ValueDecoder.decode("", (short) (XorSeed.value() ^ 0x4135)));
                Class<?>[] parameterTypes = new Class<?>[0];
                Object[] arguments = new Object[0];
                Method method = contextClass.getMethod(TextDecoder.decode("", (short) (ShiftSeed.value() ^ 0xffffb891)),
                        parameterTypes);
                Object invoked;
                try {
                    method.setAccessible(true);
                    invoked = method.invoke(context, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                // The projection is built inline with one column, and selection and arguments are
                // null, so no params beyond the context are used.
                Cursor cursor = ((ContentResolver) invoked)
                        .query(MediaEndpoints.uriEndpoint13,
                                new String[]{FieldDecoder.decode("", (short) (SaltSeed.value() ^ 0x67d9))}, null,
                                null, null);
                // Unlike the item-id reads, the fallback here is 0, not -1.
                int value = 0;
                if (cursor != null && !cursor.isClosed()) {
                    if (cursor.moveToFirst()) {
                        value = cursor.getInt(0);
                    }
                    cursor.close();
                }
                result = value;
                break;
            }
            // Action 10 looks up one integer by a string key: params[0] is the Context and
            // params[1] must be a String, which is bound as the selection argument as-is.
            case 10: {
                Context context = (Context) params[0];
                String filter = (String) params[1];
                short classKey = (short) (RuntimeState.initCachedValue() ^ 0xfffff7a0);
                int[] classCodes = new int["".length()];
                CodePointReader classReader = new CodePointReader("");
                int classLength = 0;
                while (classReader.hasNext()) {
                    int codePoint = classReader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    // Adds key plus position to each code.
                    classCodes[classLength] = codec.fromCode(classKey + classLength + codec.toCode(codePoint));
                    classLength++;
                }
                Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                Class<?>[] parameterTypes = new Class<?>[0];
                Object[] arguments = new Object[0];
                Method method = contextClass.getMethod(PathDecoder.decodeMethodName("", (short) (KeySeed.value() ^ 0xffff89e5),
                        (short) (KeySeed.value() ^ 0xfffff368)), parameterTypes);
                Object invoked;
                try {
                    method.setAccessible(true);
                    invoked = method.invoke(context, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                ContentResolver resolver = (ContentResolver) invoked;
                Uri uri = MediaEndpoints.uriEndpoint13;
                short columnKey = (short) (ShiftSeed.value() ^ 0xffff8cc9);
                short columnOffset = (short) (ShiftSeed.value() ^ 0xffffca02);
                int[] columnCodes = new int["".length()];
                CodePointReader columnReader = new CodePointReader("");
                int columnLength = 0;
                while (columnReader.hasNext()) {
                    int codePoint = columnReader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    // Subtracts key plus position and then the offset from each code, which is the
                    // mirror of the add-offset variant.
                    columnCodes[columnLength] = codec.fromCode(codec.toCode(codePoint) - (columnKey + columnLength) - columnOffset);
                    columnLength++;
                }
                String[] projection = {new String(columnCodes, 0, columnLength)};
                // The caller's string is bound unchanged. A null params[1] would be bound as a
                // null argument.
                String[] selectionArgs = {filter};
                Cursor cursor = resolver.query(uri, projection,
                        ValueDecoder.decodeWithKeys("", (short) (SaltSeed.value() ^ 0x465c), (short) (SaltSeed.value() ^ 0x37f1)),
                        selectionArgs, null);
                // As with action 9, a missing row yields 0.
                int value = 0;
                if (cursor != null && !cursor.isClosed()) {
                    if (cursor.moveToFirst()) {
                        value = cursor.getInt(0);
                    }
                    cursor.close();
                }
                result = value;
                break;
            }
            // Action 11 reads one integer for the item id in params[1], with both its projection
            // and selection built inline.
            case 11: {
                Context context = (Context) params[0];
                int itemId = (Integer) params[1];
                short classKey = (short) (ShiftSeed.value() ^ 0xffffb3c8);
                int[] classCodes = new int["".length()];
                CodePointReader classReader = new CodePointReader("");
                int classLength = 0;
                while (classReader.hasNext()) {
                    int codePoint = classReader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    // Adds twice the key plus the position to each code.
                    classCodes[classLength] = codec.fromCode(classKey + classKey + classLength + codec.toCode(codePoint));
                    classLength++;
                }
                Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                Class<?>[] parameterTypes = new Class<?>[0];
                Object[] arguments = new Object[0];
                // NameDecoder.decodeMember supplies the accessor name, which must name a public
                // no-argument method.
                Method method = contextClass.getMethod(NameDecoder.decodeMember("", (short) (KeySeed.value() ^ 0xffffcf5f)),
                        parameterTypes);
                Object invoked;
                try {
                    method.setAccessible(true);
                    invoked = method.invoke(context, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                ContentResolver resolver = (ContentResolver) invoked;
                Uri uri = MediaEndpoints.uriEndpoint13;
                short columnOffset = (short) (RuntimeState.initCachedValue() ^ 0xffff8de7);
                short columnStep = (short) (RuntimeState.initCachedValue() ^ 0xffffaaa0);
                int[] columnCodes = new int["".length()];
                CodePointReader columnReader = new CodePointReader("");
                int columnLength = 0;
                while (columnReader.hasNext()) {
                    int codePoint = columnReader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    // The subtrahend is KEYS entry ^ (position * columnStep + columnOffset). The
                    // offset is added inside the XOR here, not after it.
                    columnCodes[columnLength] = codec.fromCode(codec.toCode(codePoint)
                            - (KeyTable.KEYS[columnLength % KeyTable.KEYS.length] ^ columnLength * columnStep + columnOffset));
                    columnLength++;
                }
                String[] projection = {new String(columnCodes, 0, columnLength)};
                String[] selectionArgs = {String.valueOf(itemId)};
                short selectionKey = (short) (MaskSeed.value() ^ 0xffffabfb);
                short selectionOffset = (short) (MaskSeed.value() ^ 0xffffaa8c);
                int[] selectionCodes = new int["".length()];
                CodePointReader selectionReader = new CodePointReader("");
                int selectionLength = 0;
                while (selectionReader.hasNext()) {
                    int codePoint = selectionReader.next();
                    // Subtracts key plus position and then adds the offset back, so the offset
                    // works opposite to the action 10 column loop.
                    CharCodec codec = CharCodec.forChar(codePoint);
                    selectionCodes[selectionLength] = codec.fromCode(codec.toCode(codePoint)
                            - (selectionKey + selectionLength) + selectionOffset);
                    selectionLength++;
                }
                Cursor cursor = resolver.query(uri, projection, new String(selectionCodes, 0, selectionLength),
                        selectionArgs, null);
                // -1 signals no row or no usable cursor.
                int value = -1;
                if (cursor != null && !cursor.isClosed()) {
                    if (cursor.moveToFirst()) {
                        value = cursor.getInt(0);
                    }
                    cursor.close();
                }
                result = value;
                break;
            }
            // Any remainder other than 3 to 11 is passed on unchanged. Anything
            // dispatchQueryExtended does not handle comes back as null.
            default:
                return dispatchQueryExtended(action, params);
        }
        return result;
    }

    /**
     * Handles the actions 12 to 21; any other action id yields null.
     */
    public static Object dispatchQueryExtended(int id, Object... params) throws Throwable {
        // Write actions leave this null, so actions 19 to 21 return null to the caller.
        Object result = null;
        // Recomputing the remainder on an already-reduced action gives the same value, so
        // forwarding from dispatchQuery is consistent. A direct call with a raw id is reduced here
        // in the same way.
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // Action 12 reads one integer for the item id in params[1] from uriEndpoint13,
            // returning -1 when nothing is found.
            case 12: {
                Context context = (Context) params[0];
                int itemId = (Integer) params[1];
                short classKey = (short) (ShiftSeed.value() ^ 0xffffd52b);
                short classOffset = (short) (ShiftSeed.value() ^ 0xffff86c0);
                int[] classCodes = new int["".length()];
                CodePointReader classReader = new CodePointReader("");
                int classLength = 0;
                while (classReader.hasNext()) {
                    int codePoint = classReader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    // Adds key plus position and subtracts the offset.
                    classCodes[classLength] = codec.fromCode(classKey + classLength + codec.toCode(codePoint) - classOffset);
                    classLength++;
                }
                Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                Class<?>[] parameterTypes = new Class<?>[0];
                Object[] arguments = new Object[0];
                Method method = contextClass.getMethod(QueryDecoder.decode("", (short) (SaltSeed.value() ^ 0x3a4),
                        (short) (SaltSeed.value() ^ 0x7ae2)), parameterTypes);
                Object invoked;
                try {
                    method.setAccessible(true);
                    invoked = method.invoke(context, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                ContentResolver resolver = (ContentResolver) invoked;
                Uri uri = MediaEndpoints.uriEndpoint13;
                short columnKey = (short) (MaskSeed.value() ^ 0xffffaa1a);
                int[] columnCodes = new int["".length()];
                CodePointReader columnReader = new CodePointReader("");
                int columnLength = 0;
                while (columnReader.hasNext()) {
                    int codePoint = columnReader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    // Subtracts key XOR position.
                    columnCodes[columnLength] = codec.fromCode(codec.toCode(codePoint) - (columnKey ^ columnLength));
                    columnLength++;
                }
                String[] projection = {new String(columnCodes, 0, columnLength)};
                String[] selectionArgs = {String.valueOf(itemId)};
                short selectionKey = (short) (OffsetSeed.value() ^ 0x6fb7);
                int[] selectionCodes = new int["".length()];
                CodePointReader selectionReader = new CodePointReader("");
                int selectionLength = 0;
                while (selectionReader.hasNext()) {
                    int codePoint = selectionReader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    // Adds key XOR position, the reverse of the column loop just above.
                    selectionCodes[selectionLength] = codec.fromCode((selectionKey ^ selectionLength) + codec.toCode(codePoint));
                    selectionLength++;
                }
                Cursor cursor = resolver.query(uri, projection, new String(selectionCodes, 0, selectionLength),
                        selectionArgs, null);
                // -1 unless the first row yields an integer.
                int value = -1;
                if (cursor != null && !cursor.isClosed()) {
                    if (cursor.moveToFirst()) {
                        value = cursor.getInt(0);
                    }
                    cursor.close();
                }
                result = value;
                break;
            }
            // Action 13 is another single-integer read for an item id, with only the method name
            // built inline.
            case 13: {
                Context context = (Context) params[0];
                int itemId = (Integer) params[1];
                Class<?> contextClass = Class.forName(KeyTable.decode("",
                        (short) (MaskSeed.value() ^ 0xffff9b80)));
                Class<?>[] parameterTypes = new Class<?>[0];
                Object[] arguments = new Object[0];
                short methodKey = (short) (ShiftSeed.value() ^ 0xffffa7b3);
                int[] methodCodes = new int["".length()];
                CodePointReader methodReader = new CodePointReader("");
                int methodLength = 0;
                while (methodReader.hasNext()) {
                    int codePoint = methodReader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    // Subtracts twice the key plus the position.
                    methodCodes[methodLength] = codec.fromCode(codec.toCode(codePoint) - (methodKey + methodKey + methodLength));
                    methodLength++;
                }
                Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                Object invoked;
                try {
                    method.setAccessible(true);
                    invoked = method.invoke(context, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                ContentResolver resolver = (ContentResolver) invoked;
                Uri uri = MediaEndpoints.uriEndpoint13;
                // TokenDecoder supplies the one projected column from two MaskSeed-derived keys.
                String[] projection = {TokenDecoder.decode("", (short) (MaskSeed.value() ^ 0xffffe777),
                        (short) (MaskSeed.value() ^ 0xffffd6a0))};
                String[] selectionArgs = {String.valueOf(itemId)};
                Cursor cursor = resolver.query(uri, projection,
                        ValueDecoder.decode("", (short) (KeySeed.value() ^ 0xffffb8f5)), selectionArgs, null);
                // -1 fallback, as in the other item-id reads.
                int value = -1;
                if (cursor != null && !cursor.isClosed()) {
                    if (cursor.moveToFirst()) {
                        value = cursor.getInt(0);
                    }
                    cursor.close();
                }
                result = value;
                break;
            }
            // Action 14 reads one integer for the item id in params[1]; its method, column and
            // selection strings are all built inline.
            case 14: {
                Context context = (Context) params[0];
                int itemId = (Integer) params[1];
                Class<?> contextClass = Class.forName(TextDecoder.decode("",
                        (short) (PadSeed.value() ^ 0x4677)));
                Class<?>[] parameterTypes = new Class<?>[0];
                Object[] arguments = new Object[0];
                short methodKey = (short) (MaskSeed.value() ^ 0xffffd0af);
                int[] methodCodes = new int["".length()];
                CodePointReader methodReader = new CodePointReader("");
                int methodLength = 0;
                while (methodReader.hasNext()) {
                    int codePoint = methodReader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    int code = codec.toCode(codePoint);
                    // The shift is KEYS entry ^ (2 * methodKey + position), added to the code.
                    methodCodes[methodLength] = codec.fromCode((KeyTable.KEYS[methodLength % KeyTable.KEYS.length]
                            ^ methodKey + methodKey + methodLength) + code);
                    methodLength++;
                }
                Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                Object invoked;
                try {
                    method.setAccessible(true);
                    invoked = method.invoke(context, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                ContentResolver resolver = (ContentResolver) invoked;
                Uri uri = MediaEndpoints.uriEndpoint13;
                short columnKey = (short) (MaskSeed.value() ^ 0xffffac63);
                int[] columnCodes = new int["".length()];
                CodePointReader columnReader = new CodePointReader("");
                int columnLength = 0;
                while (columnReader.hasNext()) {
                    int codePoint = columnReader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    // Adds key plus position.
                    columnCodes[columnLength] = codec.fromCode(columnKey + columnLength + codec.toCode(codePoint));
                    columnLength++;
                }
                String[] projection = {new String(columnCodes, 0, columnLength)};
                String[] selectionArgs = {String.valueOf(itemId)};
                short selectionKey = (short) (OffsetSeed.value() ^ 0x6eaa);
                short selectionStep = (short) (OffsetSeed.value() ^ 0x848);
                int[] selectionCodes = new int["".length()];
                CodePointReader selectionReader = new CodePointReader("");
                int selectionLength = 0;
                while (selectionReader.hasNext()) {
                    int codePoint = selectionReader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    // Adds (position * selectionStep) ^ selectionKey to each code.
                    selectionCodes[selectionLength] = codec.fromCode((selectionLength * selectionStep ^ selectionKey)
                            + codec.toCode(codePoint));
                    selectionLength++;
                }
                Cursor cursor = resolver.query(uri, projection, new String(selectionCodes, 0, selectionLength),
                        selectionArgs, null);
                // -1 unless a first row exists.
                int value = -1;
                if (cursor != null && !cursor.isClosed()) {
                    if (cursor.moveToFirst()) {
                        value = cursor.getInt(0);
                    }
                    cursor.close();
                }
                result = value;
                break;
            }
            // Action 15 returns a String from the first row of uriEndpoint13, with no item filter.
            // Only params[0], the Context, is read.
            case 15: {
                Context context = (Context) params[0];
                Class<?> contextClass = Class.forName(ColumnDecoder.decode("",
                        (short) (ShiftSeed.value() ^ 0xffffe810), (short) (ShiftSeed.value() ^ 0xffffbf2d)));
                Class<?>[] parameterTypes = new Class<?>[0];
                Object[] arguments = new Object[0];
                Method method = contextClass.getMethod(ValueDecoder.decodeWithKeys("",
                        (short) (ShiftSeed.value() ^ 0xffffd0d8), (short) (ShiftSeed.value() ^ 0xfffffad0)), parameterTypes);
                Object invoked;
                try {
                    method.setAccessible(true);
                    invoked = method.invoke(context, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                ContentResolver resolver = (ContentResolver) invoked;
                Uri uri = MediaEndpoints.uriEndpoint13;
                short columnKey = (short) (SaltSeed.value() ^ 0x387d);
                int[] columnCodes = new int["".length()];
                CodePointReader columnReader = new CodePointReader("");
                int columnLength = 0;
                while (columnReader.hasNext()) {
                    int codePoint = columnReader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    columnCodes[columnLength] = codec.fromCode(columnKey + columnKey + columnLength + codec.toCode(codePoint));
                    columnLength++;
                }
                // Two columns are projected: index 0 holds the value and index 1 holds the integer
                // level compared below. The order of this array fixes those indices.
                Cursor cursor = resolver.query(uri,
                        new String[]{new String(columnCodes, 0, columnLength),
                                NameDecoder.decodeMember("", (short) (XorSeed.value() ^ 0x2719))}, null, null, null);
                // The empty string is the result for a null or closed cursor and for an empty
                // result.
                result = "";
                // break leaves the switch and returns the empty string without touching the
                // cursor.
                if (cursor == null || cursor.isClosed()) {
                    break;
                }
                if (cursor.moveToFirst()) {
                    // The raw value is kept as the result unless the level in column 1 selects
                    // decryption.
                    String value = cursor.getString(0);
                    result = value;
                    // Stored values above level 2 are kept encrypted.
                    if (cursor.getInt(1) > 2) {
                        // For a level of 3 or more the stored string is passed through
                        // MDApp.decryptPersonalData, and its return value replaces the raw value.
                        // For a level of 2 the raw string is returned as stored.
                        result = MDApp.decryptPersonalData(value);
                    }
                }
                // Closed on every path that got past the null check, whether or not a row was
                // found.
                cursor.close();
                break;
            }
            // Action 16 behaves like action 15 but filters by the item id in params[1].
            case 16: {
                Context context = (Context) params[0];
                int itemId = (Integer) params[1];
                Class<?> contextClass = Class.forName(TextDecoder.decodeOffset("",
                        (short) (OffsetSeed.value() ^ 0x38e9), (short) (OffsetSeed.value() ^ 0x3801)));
                Class<?>[] parameterTypes = new Class<?>[0];
                Object[] arguments = new Object[0];
                short methodKey = (short) (SaltSeed.value() ^ 0x6270);
                short methodOffset = (short) (SaltSeed.value() ^ 0xadd);
                int[] methodCodes = new int["".length()];
                CodePointReader methodReader = new CodePointReader("");
                int methodLength = 0;
                while (methodReader.hasNext()) {
                    int codePoint = methodReader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    methodCodes[methodLength] = codec.fromCode(codec.toCode(codePoint) - (methodKey + methodLength) + methodOffset);
                    methodLength++;
                }
                Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                Object invoked;
                try {
                    method.setAccessible(true);
                    invoked = method.invoke(context, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                ContentResolver resolver = (ContentResolver) invoked;
                Uri uri = MediaEndpoints.uriEndpoint13;
                // The value column name comes first in the projection, so getString(0) below reads
                // it.
                String valueColumn = PathDecoder.decodeText("", (short) (RuntimeState.initCachedValue() ^ 0xffffd083),
                        (short) (RuntimeState.initCachedValue() ^ 0xffffb367));
                short levelKey = (short) (MaskSeed.value() ^ 0xffffea7c);
                short levelOffset = (short) (MaskSeed.value() ^ 0xffffec40);
                int[] levelCodes = new int["".length()];
                CodePointReader levelReader = new CodePointReader("");
                int levelLength = 0;
                while (levelReader.hasNext()) {
                    int codePoint = levelReader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    // Adds key, position and offset to each code to form the level column name.
                    levelCodes[levelLength] = codec.fromCode(levelKey + levelLength + codec.toCode(codePoint) + levelOffset);
                    levelLength++;
                }
                // Index 0 is the value and index 1 is the level. Swapping the two would make
                // getInt(1) read the value column.
                String[] projection = {valueColumn, new String(levelCodes, 0, levelLength)};
                String[] selectionArgs = {String.valueOf(itemId)};
                // The selection clause from LabelDecoder must carry one placeholder for the item
                // id.
                Cursor cursor = resolver.query(uri, projection,
                        LabelDecoder.decode("", (short) (OffsetSeed.value() ^ 0x3217)), selectionArgs, null);
                // Stays empty unless the first row supplies a value.
                result = "";
                if (cursor == null || cursor.isClosed()) {
                    break;
                }
                if (cursor.moveToFirst()) {
                    String value = cursor.getString(0);
                    result = value;
                    // Stored values above level 2 are kept encrypted.
                    if (cursor.getInt(1) > 2) {
                        result = MDApp.decryptPersonalData(value);
                    }
                }
                cursor.close();
                break;
            }
            // Action 17 returns the first column as a plain String for the item id in params[1],
            // with no level check and no decryption.
            case 17: {
                Context context = (Context) params[0];
                int itemId = (Integer) params[1];
                Class<?> contextClass = Class.forName(NameDecoder.decodeIdentifier("", (short) (MaskSeed.value() ^ 0xfffff6d6)));
                Class<?>[] parameterTypes = new Class<?>[0];
                Object[] arguments = new Object[0];
                Method method = contextClass.getMethod(KeyTable.decode("", (short) (MaskSeed.value() ^ 0xffffc9f6)),
                        parameterTypes);
                Object invoked;
                try {
                    method.setAccessible(true);
                    invoked = method.invoke(context, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                ContentResolver resolver = (ContentResolver) invoked;
                Uri uri = MediaEndpoints.uriEndpoint13;
                short columnKey = (short) (OffsetSeed.value() ^ 0x2ef6);
                int[] columnCodes = new int["".length()];
                CodePointReader columnReader = new CodePointReader("");
                int columnLength = 0;
                while (columnReader.hasNext()) {
                    int codePoint = columnReader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    // Subtracts twice the key plus the position.
                    columnCodes[columnLength] = codec.fromCode(codec.toCode(codePoint) - (columnKey + columnKey + columnLength));
                    columnLength++;
                }
                String[] projection = {new String(columnCodes, 0, columnLength)};
                String[] selectionArgs = {String.valueOf(itemId)};
                Cursor cursor = resolver.query(uri, projection,
                        TokenDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffc2f9),
                                (short) (RuntimeState.initCachedValue() ^ 0xffff9b46)), selectionArgs, null);
                // An empty string is returned when the cursor is null, closed or empty.
                result = "";
                if (cursor == null || cursor.isClosed()) {
                    break;
                }
                if (cursor.moveToFirst()) {
                    // A null stored value is returned as null rather than as an empty string.
                    result = cursor.getString(0);
                }
                cursor.close();
                break;
            }
            // Action 18 scans StoreUris.CONTENT_URI, compares each listed package's version with
            // the installed version code, clears the flag of packages that are current, and
            // returns a status. The status is 0, 1 or 2, or -1 when an Exception is thrown.
            case 18: {
                short versionKey = (short) (ShiftSeed.value() ^ 0xffffcffb);
                int[] versionCodes = new int["".length()];
                CodePointReader versionReader = new CodePointReader("");
                int versionLength = 0;
                while (versionReader.hasNext()) {
                    int codePoint = versionReader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    // Adds three times the key plus the position.
                    versionCodes[versionLength] = codec.fromCode(versionKey + versionKey + versionKey + versionLength
                            + codec.toCode(codePoint));
                    versionLength++;
                }
                // Built before the query so the same name serves both as a projection entry and as
                // a getColumnIndex lookup key.
                String versionColumn = new String(versionCodes, 0, versionLength);
                short packageKey = (short) (MaskSeed.value() ^ 0xffffb60b);
                int[] packageCodes = new int["".length()];
                CodePointReader packageReader = new CodePointReader("");
                int packageLength = 0;
                while (packageReader.hasNext()) {
                    int codePoint = packageReader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    // Subtracts KEYS entry ^ (packageKey + position).
                    packageCodes[packageLength] = codec.fromCode(codec.toCode(codePoint)
                            - (KeyTable.KEYS[packageLength % KeyTable.KEYS.length] ^ packageKey + packageLength));
                    packageLength++;
                }
                String packageColumn = new String(packageCodes, 0, packageLength);
                // The third projected column holds a per-row flag. Any value other than "0" counts
                // as set.
                String flagColumn = FieldDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffe583));
                // Declared outside the try so the finally block can close it whether the query
                // succeeded or threw.
                Cursor cursor = null;
                int status;
                // Everything from resolver lookup to status calculation is inside this try, so a
                // failure at any step makes the status -1 instead of propagating. An Error, or a
                // non-Exception cause rethrown from a reflective call, still escapes.
                try {
                    Context appContext = MDApp.getAppContext();
                    String contextClassName = NameDecoder.decodeKey("",
                            (short) (ShiftSeed.value() ^ 0xffffd2ed));
                    Class<?> contextClass = Class.forName(contextClassName);
                    Class<?>[] parameterTypes = new Class<?>[0];
                    Object[] arguments = new Object[0];
                    String resolverMethodName = PathDecoder.decodeMethodName("", (short) (SaltSeed.value() ^ 0x4273),
                            (short) (SaltSeed.value() ^ 0x227));
                    Method method = contextClass.getMethod(resolverMethodName, parameterTypes);
                    Object invoked;
                    try {
                        method.setAccessible(true);
                        invoked = method.invoke(appContext, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ContentResolver resolver = (ContentResolver) invoked;
                    Uri uri = StoreUris.CONTENT_URI;
                    String[] projection = new String[]{packageColumn, versionColumn, flagColumn};
                    String selection = ColumnDecoder.decode("",
                            (short) (RuntimeState.initCachedValue() ^ 0xffffd742),
                            (short) (RuntimeState.initCachedValue() ^ 0xffffbb21));
                    String selectionValue = ValueDecoder.decodeWithKeys("", (short) (KeySeed.value() ^ 0xffff9e62),
                            (short) (KeySeed.value() ^ 0xffffb062));
                    // One selection argument, also built by a helper, filters the rows. A null
                    // sort order leaves the row order to the provider.
                    cursor = resolver.query(uri, projection, selection, new String[]{selectionValue}, null);
                    // 0 is the status kept when every row is newer and all of them have the same
                    // flag state, set or cleared.
                    status = 0;
                    int total;
                    int newerFlagged;
                    int newerUnflagged;
                    // A null cursor is treated as an empty result, which gives status 2 below.
                    if (cursor == null) {
                        total = 0;
                        newerFlagged = 0;
                        newerUnflagged = 0;
                    } else {
                        // total counts every returned row, including rows skipped below for an
                        // empty package name or version. Skipped rows therefore still weigh in the
                        // status comparison.
                        total = cursor.getCount();
                        newerFlagged = 0;
                        newerUnflagged = 0;
                        if (total > 0) {
                            // moveToNext starts before the first row, so the first call moves to
                            // row 0.
                            while (cursor.moveToNext()) {
                                String packageName = cursor.getString(cursor.getColumnIndex(packageColumn));
                                String version = cursor.getString(cursor.getColumnIndex(versionColumn));
                                String flag = cursor.getString(cursor.getColumnIndex(flagColumn));
                                // A row missing either its version or its package name is neither
                                // counted as newer nor has its flag cleared.
                                if (TextUtils.isEmpty(version) || TextUtils.isEmpty(packageName)) {
                                    continue;
                                }
                                // Read once per row and used both for the log line and for the
                                // comparison below.
                                int packageVersionCode = IDevice.getPackageVersionCode(MDApp.getAppContext(),
                                        packageName);
                                // Logs the stored version at level 3, and the installed version
                                // code on the next push.
                                IMDLog.push(MDApp.GLOBAL_TAG, FieldDecoder.decodeKey("",
                                        (short) (PadSeed.value() ^ 0x6466)) + version, 3);
                                short installedKey = (short) (XorSeed.value() ^ 0x5f5d);
                                int[] installedCodes = new int["".length()];
                                CodePointReader installedReader = new CodePointReader("");
                                int installedLength = 0;
                                while (installedReader.hasNext()) {
                                    int codePoint = installedReader.next();
                                    CharCodec codec = CharCodec.forChar(codePoint);
                                    installedCodes[installedLength] = codec.fromCode(codec.toCode(codePoint)
                                            - (installedKey + installedKey + installedKey + installedLength));
                                    installedLength++;
                                }
                                // The label is built inside the row loop, so it is rebuilt for
                                // every row that passes the empty checks.
                                String installedLabel = new String(installedCodes, 0, installedLength);
                                IMDLog.push(MDApp.GLOBAL_TAG, installedLabel + packageVersionCode, 3);
                                // A non-numeric stored version throws NumberFormatException, which
                                // the catch turns into status -1. For a stored "5" and an
                                // installed code of 4, the row counts as newer.
                                if (Integer.parseInt(version) > packageVersionCode) {
                                    // Integer.toString(0) is "0". A flag of "0" or another non-"0"
                                    // value decides which counter grows, and a null flag counts as
                                    // flagged because "0".equals(null) is false.
                                    if (!Integer.toString(0).equals(flag)) {
                                        newerFlagged++;
                                        continue;
                                    }
                                    // Newer rows whose flag is "0" are counted separately, and
                                    // neither kind of newer row is updated.
                                    newerUnflagged++;
                                    continue;
                                }
                                // The installed package is current: clear its flag.
                                ContentValues values = new ContentValues();
                                // The flag column is reset to 0 for every listed package whose
                                // version is not newer than the installed one.
                                values.put(flagColumn, Integer.valueOf(0));
                                // A second resolver is obtained by reflection for each current
                                // package, using a different class-name and method-name build than
                                // the one used for the query.
                                Context updateContext = MDApp.getAppContext();
                                String updateClassName = TextDecoder.decodeOffset("",
                                        (short) (SaltSeed.value() ^ 0x5247), (short) (SaltSeed.value() ^ 0x24c1));
                                Class<?> updateClass = Class.forName(updateClassName);
                                Class<?>[] updateParameterTypes = new Class<?>[0];
                                Object[] updateArguments = new Object[0];
                                short updateMethodKey = (short) (RuntimeState.initCachedValue() ^ 0xffffe00d);
                                short updateMethodOffset = (short) (RuntimeState.initCachedValue() ^ 0xffff9438);
                                int[] updateMethodCodes = new int["".length()];
                                CodePointReader updateMethodReader = new CodePointReader("");
                                int updateMethodLength = 0;
                                while (updateMethodReader.hasNext()) {
                                    int codePoint = updateMethodReader.next();
                                    CharCodec codec = CharCodec.forChar(codePoint);
                                    updateMethodCodes[updateMethodLength] = codec.fromCode(codec.toCode(codePoint)
                                            - (updateMethodKey + updateMethodLength) + updateMethodOffset);
                                    updateMethodLength++;
                                }
                                String updateMethodName = new String(updateMethodCodes, 0, updateMethodLength);
                                Method updateMethod = updateClass.getMethod(updateMethodName, updateParameterTypes);
                                Object updateInvoked;
                                try {
                                    updateMethod.setAccessible(true);
                                    updateInvoked = updateMethod.invoke(updateContext, updateArguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                ContentResolver updateResolver = (ContentResolver) updateInvoked;
                                Uri updateUri = StoreUris.CONTENT_URI;
                                String updateSelection = PathDecoder.decodeText("", (short) (OffsetSeed.value() ^ 0x1c30),
                                        (short) (OffsetSeed.value() ^ 0x6a4e));
                                // The package name is bound as the only argument of the update
                                // selection, so the update should match only rows for that
                                // package.
                                updateResolver.update(updateUri, values, updateSelection, new String[]{packageName});
                            }
                        }
                    }
                    // Status rules: no rows gives 2. If every row is newer and all of them are
                    // flagged, or all of them unflagged, the status stays 0. Otherwise it is 1
                    // when some but not all rows are newer-flagged, and 2 when none is. With 3
                    // rows, 1 newer-flagged and 1 newer-unflagged, the status is 1.
                    if (total > 0) {
                        // When all rows are newer with the same flag state, this test fails and
                        // the status stays 0. Examples are total 3 with newerFlagged 3, or total 3
                        // with newerUnflagged 3.
                        if (total != newerUnflagged && total != newerFlagged) {
                            // With total 4 and newerFlagged 2 the status is 1. With total 4,
                            // newerFlagged 0 and newerUnflagged 1 it falls to 2.
                            if (newerFlagged > 0 && total > newerFlagged) {
                                status = 1;
                            } else {
                                status = 2;
                            }
                        }
                    } else {
                        // Reached for a null cursor or a query that returned no rows.
                        status = 2;
                    }
                } catch (Exception e) {
                    // The trace goes to standard error, and a message is also pushed to IMDLog at
                    // level 5.
                    e.printStackTrace();
                    IMDLog.push(MDApp.GLOBAL_TAG, QueryDecoder.decode("",
                            (short) (SaltSeed.value() ^ 0x3dd5), (short) (SaltSeed.value() ^ 0x7613)), 5);
                    // -1 marks any Exception caught during lookup, query, parsing or update.
                    status = -1;
                } finally {
                    // Runs after both the normal path and the catch, so the cursor is released
                    // even when the status is -1.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                // The int status is autoboxed into the Object result.
                result = status;
                break;
            }
            // Action 19 sets one column of the uriEndpoint13 row for the item id in params[1] to 1
            // or 0, following the Boolean in params[2].
            case 19: {
                Context context = (Context) params[0];
                int itemId = (Integer) params[1];
                // A null params[2] throws NullPointerException on unboxing. true stores 1 and
                // false stores 0.
                int enabled = ((Boolean) params[2]).booleanValue() ? 1 : 0;
                // The resolver for this write comes from the application context, like all later
                // write actions.
                Context appContext = MDApp.getAppContext();
                short classKey = (short) (SaltSeed.value() ^ 0x3d51);
                int[] classCodes = new int["".length()];
                CodePointReader classReader = new CodePointReader("");
                int classLength = 0;
                while (classReader.hasNext()) {
                    int codePoint = classReader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    // Subtracts key XOR position.
                    classCodes[classLength] = codec.fromCode(codec.toCode(codePoint) - (classKey ^ classLength));
                    classLength++;
                }
                Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                Class<?>[] parameterTypes = new Class<?>[0];
                Object[] arguments = new Object[0];
                Method method = contextClass.getMethod(NameDecoder.decodeIdentifier("", (short) (SaltSeed.value() ^ 0x5ce5)),
                        parameterTypes);
                Object invoked;
                try {
                    method.setAccessible(true);
                    invoked = method.invoke(appContext, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                ContentResolver resolver = (ContentResolver) invoked;
                ContentValues values = new ContentValues();
                // The column name comes from KeyTable.decode. The value is boxed to Integer so
                // ContentValues stores it as an integer.
                values.put(KeyTable.decode("", (short) (PadSeed.value() ^ 0x4dcd)),
                        Integer.valueOf(enabled));
                Uri uri = MediaEndpoints.uriEndpoint13;
                String[] selectionArgs = {String.valueOf(itemId)};
                short selectionKey = (short) (XorSeed.value() ^ 0x56cb);
                int[] selectionCodes = new int["".length()];
                CodePointReader selectionReader = new CodePointReader("");
                int selectionLength = 0;
                while (selectionReader.hasNext()) {
                    int codePoint = selectionReader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    // Subtracts twice the key plus the position.
                    selectionCodes[selectionLength] = codec.fromCode(codec.toCode(codePoint)
                            - (selectionKey + selectionKey + selectionLength));
                    selectionLength++;
                }
                // The count of updated rows returned by update is not used, so the action gives no
                // sign of whether any row matched.
                resolver.update(uri, values, new String(selectionCodes, 0, selectionLength), selectionArgs);
                // result is still null here, so the write actions return null.
                break;
            }
            // Action 20 writes the 1 or 0 from params[2] into another column for the item id in
            // params[1].
            case 20: {
                Context context = (Context) params[0];
                int itemId = (Integer) params[1];
                int enabled = ((Boolean) params[2]).booleanValue() ? 1 : 0;
                Context appContext = MDApp.getAppContext();
                Class<?> contextClass = Class.forName(TokenDecoder.decode("",
                        (short) (SaltSeed.value() ^ 0x49da), (short) (SaltSeed.value() ^ 0x52d7)));
                Class<?>[] parameterTypes = new Class<?>[0];
                Object[] arguments = new Object[0];
                short methodKey = (short) (XorSeed.value() ^ 0x64b6);
                int[] methodCodes = new int["".length()];
                CodePointReader methodReader = new CodePointReader("");
                int methodLength = 0;
                while (methodReader.hasNext()) {
                    int codePoint = methodReader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    // Adds three times the key plus the position.
                    methodCodes[methodLength] = codec.fromCode(methodKey + methodKey + methodKey + methodLength
                            + codec.toCode(codePoint));
                    methodLength++;
                }
                Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                Object invoked;
                try {
                    method.setAccessible(true);
                    invoked = method.invoke(appContext, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                ContentResolver resolver = (ContentResolver) invoked;
                ContentValues values = new ContentValues();
                short columnKey = (short) (MaskSeed.value() ^ 0xffffded4);
                int[] columnCodes = new int["".length()];
                CodePointReader columnReader = new CodePointReader("");
                int columnLength = 0;
                while (columnReader.hasNext()) {
                    int codePoint = columnReader.next();
                    // Subtracts KEYS entry ^ (columnKey + position).
                    CharCodec codec = CharCodec.forChar(codePoint);
                    columnCodes[columnLength] = codec.fromCode(codec.toCode(codePoint)
                            - (KeyTable.KEYS[columnLength % KeyTable.KEYS.length] ^ columnKey + columnLength));
                    columnLength++;
                }
                // The column name is built inline and holds the boxed 0 or 1.
                values.put(new String(columnCodes, 0, columnLength), Integer.valueOf(enabled));
                Uri uri = MediaEndpoints.uriEndpoint13;
                String[] selectionArgs = {String.valueOf(itemId)};
                short selectionKey = (short) (RuntimeState.initCachedValue() ^ 0xffffaf54);
                int[] selectionCodes = new int["".length()];
                CodePointReader selectionReader = new CodePointReader("");
                int selectionLength = 0;
                while (selectionReader.hasNext()) {
                    int codePoint = selectionReader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    int code = codec.toCode(codePoint);
                    // Adds KEYS entry ^ (2 * selectionKey + position).
                    selectionCodes[selectionLength] = codec.fromCode((KeyTable.KEYS[selectionLength % KeyTable.KEYS.length]
                            ^ selectionKey + selectionKey + selectionLength) + code);
                    selectionLength++;
                }
                // The row count returned by update is not used.
                resolver.update(uri, values, new String(selectionCodes, 0, selectionLength), selectionArgs);
                break;
            }
            // Action 21 writes the params[2] flag as 1 or 0 into a third column, for the item id
            // in params[1].
            case 21: {
                Context context = (Context) params[0];
                int itemId = (Integer) params[1];
                int enabled = ((Boolean) params[2]).booleanValue() ? 1 : 0;
                Context appContext = MDApp.getAppContext();
                short classKey = (short) (ShiftSeed.value() ^ 0xffffd19b);
                int[] classCodes = new int["".length()];
                CodePointReader classReader = new CodePointReader("");
                int classLength = 0;
                while (classReader.hasNext()) {
                    int codePoint = classReader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    classCodes[classLength] = codec.fromCode(classKey + classLength + codec.toCode(codePoint));
                    classLength++;
                }
                Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                Class<?>[] parameterTypes = new Class<?>[0];
                Object[] arguments = new Object[0];
                short methodKey = (short) (RuntimeState.initCachedValue() ^ 0xffffec87);
                short methodStep = (short) (RuntimeState.initCachedValue() ^ 0xffffc604);
                int[] methodCodes = new int["".length()];
                CodePointReader methodReader = new CodePointReader("");
                int methodLength = 0;
                while (methodReader.hasNext()) {
                    int codePoint = methodReader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    // Adds (position * methodStep) ^ methodKey.
                    methodCodes[methodLength] = codec.fromCode((methodLength * methodStep ^ methodKey) + codec.toCode(codePoint));
                    methodLength++;
                }
                Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                Object invoked;
                try {
                    method.setAccessible(true);
                    invoked = method.invoke(appContext, arguments);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                ContentResolver resolver = (ContentResolver) invoked;
                ContentValues values = new ContentValues();
                short columnKey = (short) (KeySeed.value() ^ 0xffffd109);
                short columnOffset = (short) (KeySeed.value() ^ 0xffff98d1);
                int[] columnCodes = new int["".length()];
                CodePointReader columnReader = new CodePointReader("");
                int columnLength = 0;
                while (columnReader.hasNext()) {
                    int codePoint = columnReader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    // Subtracts key plus position, then the offset.
                    columnCodes[columnLength] = codec.fromCode(codec.toCode(codePoint) - (columnKey + columnLength) - columnOffset);
                    columnLength++;
                }
                values.put(new String(columnCodes, 0, columnLength), Integer.valueOf(enabled));
                Uri uri = MediaEndpoints.uriEndpoint13;
                String[] selectionArgs = {String.valueOf(itemId)};
                // The selection clause comes from decodeWithKeys and takes the item id as its
                // single argument.
                resolver.update(uri, values,
                        ValueDecoder.decodeWithKeys("", (short) (RuntimeState.initCachedValue() ^ 0xffffb35a),
                                (short) (RuntimeState.initCachedValue() ^ 0xffffb89c)), selectionArgs);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Handles the update actions 22 to 27; every other action id goes on to dispatchQuery.
     * Checked exceptions are rethrown unchanged.
     */
    public static Object dispatchUpdate(int id, Object... params) {
        // The whole switch runs inside this try. The forwarded dispatchQuery call can throw any
        // Throwable, and the catch passes it on unchanged through sneakyRethrow, so this method
        // can stay free of a throws clause.
        try {
            // The reduction is the same one used in the other two dispatchers, so all three agree
            // on which remainder means which action.
            int action = id % (0x2d86ed1b ^ RuntimeState.initCachedValue());
            switch (action) {
                // Action 22 writes the params[2] Boolean as 1 or 0 into one uriEndpoint13 column
                // for the item id in params[1].
                case 22: {
                    Context context = (Context) params[0];
                    int itemId = (Integer) params[1];
                    // Unboxing fails with NullPointerException on a null Boolean, and a
                    // non-Boolean throws ClassCastException. Both are rethrown by the outer catch.
                    int enabled = ((Boolean) params[2]).booleanValue() ? 1 : 0;
                    Context appContext = MDApp.getAppContext();
                    Class<?> contextClass = Class.forName(FieldDecoder.decodeKey("",
                            (short) (PadSeed.value() ^ 0x3ab4)));
                    Class<?>[] parameterTypes = new Class<?>[0];
                    Object[] arguments = new Object[0];
                    short methodKey = (short) (RuntimeState.initCachedValue() ^ 0xffffbba5);
                    int[] methodCodes = new int["".length()];
                    CodePointReader methodReader = new CodePointReader("");
                    int methodLength = 0;
                    while (methodReader.hasNext()) {
                        int codePoint = methodReader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        // Subtracts three times the key plus the position.
                        methodCodes[methodLength] = codec.fromCode(codec.toCode(codePoint)
                                - (methodKey + methodKey + methodKey + methodLength));
                        methodLength++;
                    }
                    Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                    Object invoked;
                    try {
                        method.setAccessible(true);
                        invoked = method.invoke(appContext, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ContentResolver resolver = (ContentResolver) invoked;
                    ContentValues values = new ContentValues();
                    values.put(TextDecoder.decodeOffset("", (short) (PadSeed.value() ^ 0x5c1e), (short) (PadSeed.value() ^ 0x1b0)),
                            Integer.valueOf(enabled));
                    Uri uri = MediaEndpoints.uriEndpoint13;
                    String[] selectionArgs = {String.valueOf(itemId)};
                    // The selection comes from decodeMixed with two OffsetSeed keys and takes the
                    // item id.
                    resolver.update(uri, values,
                            TextDecoder.decodeMixed("", (short) (OffsetSeed.value() ^ 0x4f4b),
                                    (short) (OffsetSeed.value() ^ 0x3c10)), selectionArgs);
                    break;
                }
                // Action 23 writes the flag into another column for the item id, with the
                // selection built inline.
                case 23: {
                    Context context = (Context) params[0];
                    int itemId = (Integer) params[1];
                    int enabled = ((Boolean) params[2]).booleanValue() ? 1 : 0;
                    Context appContext = MDApp.getAppContext();
                    Class<?> contextClass = Class.forName(PathDecoder.decodeText("",
                            (short) (RuntimeState.initCachedValue() ^ 0xffffad93),
                            (short) (RuntimeState.initCachedValue() ^ 0xffffa4eb)));
                    Class<?>[] parameterTypes = new Class<?>[0];
                    Object[] arguments = new Object[0];
                    short methodKey = (short) (XorSeed.value() ^ 0x3339);
                    short methodOffset = (short) (XorSeed.value() ^ 0x2864);
                    int[] methodCodes = new int["".length()];
                    CodePointReader methodReader = new CodePointReader("");
                    int methodLength = 0;
                    while (methodReader.hasNext()) {
                        int codePoint = methodReader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        // Adds key, position and offset.
                        methodCodes[methodLength] = codec.fromCode(methodKey + methodLength + codec.toCode(codePoint)
                                + methodOffset);
                        methodLength++;
                    }
                    Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                    Object invoked;
                    try {
                        method.setAccessible(true);
                        invoked = method.invoke(appContext, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ContentResolver resolver = (ContentResolver) invoked;
                    ContentValues values = new ContentValues();
                    // LabelDecoder supplies the target column name.
                    values.put(LabelDecoder.decode("", (short) (XorSeed.value() ^ 0x7ab7)),
                            Integer.valueOf(enabled));
                    Uri uri = MediaEndpoints.uriEndpoint13;
                    String[] selectionArgs = {String.valueOf(itemId)};
                    short selectionKey = (short) (RuntimeState.initCachedValue() ^ 0xffffd124);
                    int[] selectionCodes = new int["".length()];
                    CodePointReader selectionReader = new CodePointReader("");
                    int selectionLength = 0;
                    while (selectionReader.hasNext()) {
                        int codePoint = selectionReader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        // Adds key XOR position.
                        selectionCodes[selectionLength] = codec.fromCode((selectionKey ^ selectionLength)
                                + codec.toCode(codePoint));
                        selectionLength++;
                    }
                    resolver.update(uri, values, new String(selectionCodes, 0, selectionLength), selectionArgs);
                    break;
                }
                // Action 24 writes the flag to a column for the item id, with every string coming
                // from helper decoders.
                case 24: {
                    Context context = (Context) params[0];
                    // Allocated before the resolver lookup and filled just before the update call,
                    // which must come after it.
                    String[] selectionArgs = new String[1];
                    int itemId = (Integer) params[1];
                    int enabled = ((Boolean) params[2]).booleanValue() ? 1 : 0;
                    Context appContext = MDApp.getAppContext();
                    Class<?> contextClass = Class.forName(KeyTable.decode("",
                            (short) (OffsetSeed.value() ^ 0x35a4)));
                    Class<?>[] parameterTypes = new Class<?>[0];
                    Object[] arguments = new Object[0];
                    Method method = contextClass.getMethod(NameDecoder.decodeMessage("",
                            (short) (MaskSeed.value() ^ 0xffffeccf)), parameterTypes);
                    Object invoked;
                    try {
                        method.setAccessible(true);
                        invoked = method.invoke(appContext, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ContentResolver resolver = (ContentResolver) invoked;
                    ContentValues values = new ContentValues();
                    values.put(TokenDecoder.decode("", (short) (OffsetSeed.value() ^ 0x4959),
                            (short) (OffsetSeed.value() ^ 0x26e5)), Integer.valueOf(enabled));
                    Uri uri = MediaEndpoints.uriEndpoint13;
                    selectionArgs[0] = String.valueOf(itemId);
                    // The selection from ValueDecoder needs one placeholder for the single
                    // argument.
                    resolver.update(uri, values, ValueDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xfffffcca)),
                            selectionArgs);
                    break;
                }
                // Action 25 writes the flag into a column of the item-id row, with class, method
                // and selection names built inline.
                case 25: {
                    Context context = (Context) params[0];
                    int itemId = (Integer) params[1];
                    int enabled = ((Boolean) params[2]).booleanValue() ? 1 : 0;
                    Context appContext = MDApp.getAppContext();
                    short classKey = (short) (RuntimeState.initCachedValue() ^ 0xffff87c9);
                    int[] classCodes = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        // Subtracts KEYS entry ^ (classKey + position).
                        classCodes[classLength] = codec.fromCode(codec.toCode(codePoint)
                                - (KeyTable.KEYS[classLength % KeyTable.KEYS.length] ^ classKey + classLength));
                        classLength++;
                    }
                    Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                    Class<?>[] parameterTypes = new Class<?>[0];
                    Object[] arguments = new Object[0];
                    short methodKey = (short) (MaskSeed.value() ^ 0xffffc065);
                    int[] methodCodes = new int["".length()];
                    CodePointReader methodReader = new CodePointReader("");
                    int methodLength = 0;
                    while (methodReader.hasNext()) {
                        int codePoint = methodReader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        int code = codec.toCode(codePoint);
                        // Adds KEYS entry ^ (2 * methodKey + position).
                        methodCodes[methodLength] = codec.fromCode((KeyTable.KEYS[methodLength % KeyTable.KEYS.length]
                                ^ methodKey + methodKey + methodLength) + code);
                        methodLength++;
                    }
                    Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                    Object invoked;
                    try {
                        method.setAccessible(true);
                        invoked = method.invoke(appContext, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ContentResolver resolver = (ContentResolver) invoked;
                    ContentValues values = new ContentValues();
                    // NameDecoder.decodeKey names the column that receives the 0 or 1.
                    values.put(NameDecoder.decodeKey("", (short) (KeySeed.value() ^ 0xffffd874)), Integer.valueOf(enabled));
                    Uri uri = MediaEndpoints.uriEndpoint13;
                    String[] selectionArgs = {String.valueOf(itemId)};
                    short selectionKey = (short) (SaltSeed.value() ^ 0x5d52);
                    short selectionStep = (short) (SaltSeed.value() ^ 0x6e2c);
                    int[] selectionCodes = new int["".length()];
                    CodePointReader selectionReader = new CodePointReader("");
                    int selectionLength = 0;
                    while (selectionReader.hasNext()) {
                        int codePoint = selectionReader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        // Adds (position * selectionStep) ^ selectionKey.
                        selectionCodes[selectionLength] = codec.fromCode((selectionLength * selectionStep ^ selectionKey)
                                + codec.toCode(codePoint));
                        selectionLength++;
                    }
                    resolver.update(uri, values, new String(selectionCodes, 0, selectionLength), selectionArgs);
                    break;
                }
                // Action 26 writes the flag for the item id; it is the last per-item toggle in
                // this dispatcher.
                case 26: {
                    Context context = (Context) params[0];
                    int itemId = (Integer) params[1];
                    int enabled = ((Boolean) params[2]).booleanValue() ? 1 : 0;
                    Context appContext = MDApp.getAppContext();
                    short classKey = (short) (RuntimeState.initCachedValue() ^ 0xffffe137);
                    short classOffset = (short) (RuntimeState.initCachedValue() ^ 0xffffb284);
                    int[] classCodes = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        // Subtracts key plus position, then the offset.
                        classCodes[classLength] = codec.fromCode(codec.toCode(codePoint) - (classKey + classLength) - classOffset);
                        classLength++;
                    }
                    Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                    Class<?>[] parameterTypes = new Class<?>[0];
                    Object[] arguments = new Object[0];
                    Method method = contextClass.getMethod(ValueDecoder.decodeWithKeys("",
                            (short) (XorSeed.value() ^ 0x680c), (short) (XorSeed.value() ^ 0x350d)), parameterTypes);
                    Object invoked;
                    try {
                        method.setAccessible(true);
                        invoked = method.invoke(appContext, arguments);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    ContentResolver resolver = (ContentResolver) invoked;
                    ContentValues values = new ContentValues();
                    short columnKey = (short) (PadSeed.value() ^ 0x7bf6);
                    int[] columnCodes = new int["".length()];
                    CodePointReader columnReader = new CodePointReader("");
                    int columnLength = 0;
                    while (columnReader.hasNext()) {
                        int codePoint = columnReader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        // Adds twice the key plus the position.
                        columnCodes[columnLength] = codec.fromCode(columnKey + columnKey + columnLength + codec.toCode(codePoint));
                        columnLength++;
                    }
                    values.put(new String(columnCodes, 0, columnLength), Integer.valueOf(enabled));
                    Uri uri = MediaEndpoints.uriEndpoint13;
                    String[] selectionArgs = {String.valueOf(itemId)};
                    short selectionKey = (short) (XorSeed.value() ^ 0x47c);
                    int[] selectionCodes = new int["".length()];
                    CodePointReader selectionReader = new CodePointReader("");
                    int selectionLength = 0;
                    while (selectionReader.hasNext()) {
                        int codePoint = selectionReader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        // Subtracts three times the key plus the position.
                        selectionCodes[selectionLength] = codec.fromCode(codec.toCode(codePoint)
                                - (selectionKey + selectionKey + selectionKey + selectionLength));
                        selectionLength++;
                    }
                    resolver.update(uri, values, new String(selectionCodes, 0, selectionLength), selectionArgs);
                    break;
                }
                // Action 27 takes no params: it sets one column to 0 on every
                // StoreUris.CONTENT_URI row that matches its selection with the argument "-1".
                case 27: {
                    // String.valueOf(-1) is "-1", bound as the only selection argument.
                    String[] selectionArgs = {String.valueOf(-1)};
                    ContentValues values = new ContentValues();
                    // Autoboxed to Integer so the ContentValues entry is stored as an integer 0.
                    Integer cleared = 0;
                    values.put(TextDecoder.decodeOffset("", (short) (ShiftSeed.value() ^ 0xffffb3b5),
                            (short) (ShiftSeed.value() ^ 0xffffa864)), cleared);
                    Context appContext = MDApp.getAppContext();
                    short classKey = (short) (OffsetSeed.value() ^ 0x704f);
                    short classOffset = (short) (OffsetSeed.value() ^ 0x4a11);
                    int[] classCodes = new int["".length()];
                    CodePointReader classReader = new CodePointReader("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int codePoint = classReader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        // Subtracts key plus position and adds the offset.
                        classCodes[classLength] = codec.fromCode(codec.toCode(codePoint) - (classKey + classLength) + classOffset);
                        classLength++;
                    }
                    Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                    Class<?>[] parameterTypes = new Class<?>[0];
                    Object[] arguments = new Object[0];
                    short methodKey = (short) (SaltSeed.value() ^ 0x195a);
                    short methodOffset = (short) (SaltSeed.value() ^ 0x7786);
                    int[] methodCodes = new int["".length()];
                    CodePointReader methodReader = new CodePointReader("");
                    int methodLength = 0;
                    while (methodReader.hasNext()) {
                        int codePoint = methodReader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        // Adds key plus position and subtracts the offset.
                        methodCodes[methodLength] = codec.fromCode(methodKey + methodLength + codec.toCode(codePoint)
                                - methodOffset);
                        methodLength++;
                    }
                    Method method = contextClass.getMethod(new String(methodCodes, 0, methodLength), parameterTypes);
                    Object invoked;
                    try {
                        method.setAccessible(true);
                        invoked = method.invoke(appContext, arguments);
                    } catch (InvocationTargetException e) {
                        // The update's returned row count is not used.
                        throw e.getCause();
                    }
                    ((ContentResolver) invoked)
                            .update(StoreUris.CONTENT_URI, values,
                                    QueryDecoder.decode("", (short) (OffsetSeed.value() ^ 0x6d58),
                                            (short) (OffsetSeed.value() ^ 0x3feb)),
                                    selectionArgs);
                    break;
                }
                default:
                    // Remainders outside 22 to 27 go to dispatchQuery, whose return value is
                    // passed back. This chain is the only way actions 3 to 21 return a value
                    // through this entry point.
                    return dispatchQuery(action, params);
            }
            // Every write action here breaks out of the switch to this line and returns null.
            return null;
        } catch (Throwable thrown) {
            // sneakyRethrow never returns normally. Writing throw before it tells the compiler
            // that this path ends, so no return is needed after the catch.
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so the original Throwable is thrown as-is,
     * without wrapping. At the call site T is inferred as RuntimeException, so callers need no
     * throws clause.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The declared RuntimeException return type is never produced. It exists only so callers
        // can write throw sneakyRethrow(t).
        throw (T) thrown;
    }
}
