/*
 * Keeps a table of launchable activities in the SQLite database obtained at construction, and
 * turns its rows back into LauncherItem objects. Callers reach the table operations through
 * dispatch with an integer code: one code fills the table from a package-manager query, others
 * insert, update, delete or test for rows, one opens a cursor over the whole table and one closes
 * it. loadActivities walks that shared cursor one row per call: it checks the row's package with
 * the package manager, copies the row's columns into a new item, attaches an icon and appends the
 * item to a list. The cursor field is shared state, so the whole-table query code must run before
 * loadActivities and the close code after the walk. Class and method names used through
 * reflection, and the table and column names, are built at run time from code points, seeds and a
 * key table.
 */
package app.ui;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.LinkedList;
import java.util.List;

/**
 * Both fields are public and are reassigned by the dispatch codes, so outside code that changes
 * them also changes what loadActivities reads.
 */
public class AppStore {
    /**
     * Assigned by the existence check and by the whole-table query in handle, read by
     * loadActivities and closed by the close code; nothing here sets it back to null.
     */
    public Cursor cursor;
    /**
     * Replaced in the constructor by the handle from DatabaseHolder; every insert, update, delete
     * and query in handle goes through this field.
     */
    public SQLiteDatabase database = null;

    /**
     * Consumes at most one cursor row per call and returns the cursor position afterwards, so a
     * caller loops until the returned value reaches the count that the whole-table query returned.
     * A row is appended to _out only when the package manager resolves an intent for the row's
     * package. Unresolved rows are skipped but still advance the cursor. Requires the cursor field
     * to be open and positioned, as the whole-table query code leaves it.
     */
    public int loadActivities(Context _ctx, LinkedList<LauncherItem> _out) throws Throwable {
        // isAfterLast is the only stop condition; on an empty table the cursor already reports
        // after-last, so the call adds nothing and just returns the position.
        if (!cursor.isAfterLast()) {
            LauncherItem _item = new LauncherItem();
            // Column 4 is used as a package name three times: it scopes the intent, names the
            // component's package and is the argument of the icon lookup.
            String _tmp = cursor.getString(4);
            // The short cast keeps the low 16 bits of the XOR; in the int arithmetic below the
            // value widens back with its sign, so a set top bit gives a negative seed.
            short actionSeed = (short) (ShiftSeed.value() ^ 0xffffd9ae);
            // The array is sized by the literal's char count, and actionLength counts the entries
            // actually written, which bounds the new String below.
            int[] actionCodes = new int["".length()];
            CodePointReader actionReader = new CodePointReader("");
            int actionLength = 0;
            while (actionReader.hasNext()) {
                int codePoint = actionReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // Addition binds tighter than XOR, so each key is XORed with (2 * actionSeed +
                // actionLength), not with actionSeed alone. The key index wraps: with a four-entry
                // table, position 5 uses KEYS[1].
                actionCodes[actionLength] = codec.fromValue((KeyTable.KEYS[actionLength % KeyTable.KEYS.length] ^ actionSeed + actionSeed + actionLength) + value);
                actionLength++;
            }
            String action = new String(actionCodes, 0, actionLength);
            Intent _intent = new Intent(action);
            // Limiting the intent to the row's package makes the resolve call below answer only
            // for that package.
            _intent.setPackage(_tmp);
            // Class and method are looked up by name at run time, so a wrongly built name fails
            // here with ClassNotFoundException or NoSuchMethodException rather than at compile
            // time.
            Class<?> contextClass = Class.forName(ShortDecoder.decodeForward("",
                    (short) (MaskSeed.value() ^ 0x69a7)));
            // Empty type and argument arrays make getMethod and invoke target the no-argument
            // overload.
            Class[] noTypes = new Class[0];
            Object[] noArgs = new Object[0];
            short getterSeed = (short) (OffsetSeed.value() ^ 0xffff95b3);
            short getterStep = (short) (OffsetSeed.value() ^ 0xffffe5c2);
            int[] getterCodes = new int["".length()];
            CodePointReader getterReader = new CodePointReader("");
            int getterLength = 0;
            while (getterReader.hasNext()) {
                int codePoint = getterReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                getterCodes[getterLength] = codec.fromValue((getterLength * getterStep ^ getterSeed) + codec.toValue(codePoint));
                getterLength++;
            }
            // The result is cast to PackageManager below, so a method returning any other type
            // would throw ClassCastException there.
            Method getter = contextClass.getMethod(new String(getterCodes, 0, getterLength), noTypes);
            Object getterResult;
            try {
                // setAccessible lets invoke succeed even when the method is not accessible through
                // the looked-up class.
                getter.setAccessible(true);
                getterResult = getter.invoke(_ctx, noArgs);
            } catch (InvocationTargetException e) {
                // Rethrowing the cause makes an exception from the called method surface as itself
                // instead of wrapped in InvocationTargetException; the throws Throwable clause
                // lets any cause through.
                throw e.getCause();
            }
            PackageManager _pm = (PackageManager) getterResult;
            short managerSeed = (short) (StepSeed.value() ^ 0x3d67);
            short managerOffset = (short) (StepSeed.value() ^ 0x4b0a);
            int[] managerCodes = new int[""
                    .length()];
            CodePointReader managerReader = new CodePointReader("");
            int managerLength = 0;
            while (managerReader.hasNext()) {
                int codePoint = managerReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                // This loop subtracts: at position 2 each value drops by managerSeed + 2 +
                // managerOffset.
                managerCodes[managerLength] = codec.fromValue(codec.toValue(codePoint) - (managerSeed + managerLength) - managerOffset);
                managerLength++;
            }
            Class<?> managerClass = Class.forName(new String(managerCodes, 0, managerLength));
            // The resolve method is found by its exact parameter list: an intent class looked up
            // by name, then a primitive int.
            Class[] resolveTypes = new Class[2];
            short intentSeed = (short) (BaseSeed.value() ^ 0xd7d);
            short intentStep = (short) (BaseSeed.value() ^ 0x5c92);
            int[] intentCodes = new int["".length()];
            CodePointReader intentReader = new CodePointReader("");
            int intentLength = 0;
            while (intentReader.hasNext()) {
                int codePoint = intentReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int value = codec.toValue(codePoint);
                // Multiplication and addition bind before XOR, so the key is XORed with (2 *
                // intentSeed + intentLength * intentStep).
                intentCodes[intentLength] = codec.fromValue((KeyTable.KEYS[intentLength % KeyTable.KEYS.length] ^ intentSeed + intentSeed + intentLength * intentStep) + value);
                intentLength++;
            }
            resolveTypes[0] = Class.forName(new String(intentCodes, 0, intentLength));
            resolveTypes[1] = int.class;
            // The 0 is autoboxed to Integer, and invoke unboxes it to match int.class.
            Object[] localResult = {_intent, 0};
            Method resolver = managerClass.getMethod(MaskDecoder.decodeMasked("", (short) (OffsetSeed.value() ^ 0xfffffc41)), resolveTypes);
            Object resolved;
            try {
                resolver.setAccessible(true);
                resolved = resolver.invoke(_pm, localResult);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // A cast of null succeeds, so the null check below is where a package with no matching
            // activity is detected.
            ResolveInfo _ri = (ResolveInfo) resolved;
            // Nothing resolves the intent for this package: skip the row
            if (_ri == null) {
                // Advancing before the early return keeps each call moving forward; without it the
                // caller would get the same position and retry the same row forever.
                cursor.moveToNext();
                return cursor.getPosition();
            }
            // Columns 1 to 10 are handed to the item under fixed numeric codes, and column 0 is
            // never read. Column 3 is also kept in a local because the component below needs it.
            _item.dispatch(379864, _tmp);
            _item.dispatch(315476, cursor.getString(1));
            _item.dispatch(366981, cursor.getString(2));
            String _activityName = cursor.getString(3);
            _item.dispatch(611626, _activityName);
            _item.dispatch(141659, cursor.getString(5));
            // Columns 6 and 7 are read as ints, all other columns as strings.
            _item.dispatch(553688, cursor.getInt(6));
            _item.dispatch(64404, cursor.getInt(7));
            _item.dispatch(373429, cursor.getString(8));
            _item.dispatch(193158, cursor.getString(9));
            _item.dispatch(444248, cursor.getString(10));
            // ComponentName is built from both values, so a row missing either one gets no
            // component.
            if (_tmp != null && _activityName != null) {
                String str3 = ShortDecoder.decodeReverse("",
                        (short) (PadSeed.value() ^ 0xffff8a51));
                String _internedName = StringPool.intern(_activityName);
                // Interned strings, so identity comparison is intended
                if (_internedName != StringPool.intern(str3)) {
                    // Only rows whose activity name differs from the computed name get a
                    // component; it is passed together with the integer 270532608.
                    _item.dispatch(231789, new ComponentName(_tmp, _internedName), 270532608);
                }
            }
            // A second package-manager lookup, inside the try below, fetches the icon. Only
            // NameNotFoundException is caught there, so any other failure still ends the call with
            // an exception.
            short contextNameSeed = (short) (BaseSeed.value() ^ 0x70ce);
            short contextNameStep = (short) (BaseSeed.value() ^ 0x4ca);
            int[] contextNameCodes = new int["".length()];
            CodePointReader contextNameReader = new CodePointReader("");
            int contextNameLength = 0;
            while (contextNameReader.hasNext()) {
                int codePoint = contextNameReader.next();
                CharCodec codec = CharCodec.of(codePoint);
                contextNameCodes[contextNameLength] = codec.fromValue(codec.toValue(codePoint) - (KeyTable.KEYS[contextNameLength % KeyTable.KEYS.length] ^ contextNameLength * contextNameStep + contextNameSeed));
                contextNameLength++;
            }
            String contextClassName = new String(contextNameCodes, 0, contextNameLength);
            // Everything up to the icon dispatch sits in this try, so when the lookup fails the
            // item is still added, just without an icon.
            try {
                Class iconContextClass = Class.forName(contextClassName);
                Class[] iconNoTypes = new Class[0];
                Object[] iconNoArgs = new Object[0];
                short pmGetterSeed = (short) (StepSeed.value() ^ 0x788);
                short pmGetterOffset = (short) (StepSeed.value() ^ 0x18a4);
                int[] pmGetterCodes = new int[""
                        .length()];
                CodePointReader pmGetterReader = new CodePointReader("");
                int pmGetterLength = 0;
                while (pmGetterReader.hasNext()) {
                    int codePoint = pmGetterReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // The position is subtracted but pmGetterOffset is added back, so at position
                    // 3 the shift is pmGetterOffset - pmGetterSeed - 3.
                    pmGetterCodes[pmGetterLength] = codec.fromValue(codec.toValue(codePoint) - (pmGetterSeed + pmGetterLength) + pmGetterOffset);
                    pmGetterLength++;
                }
                String pmGetterName = new String(pmGetterCodes, 0, pmGetterLength);
                Method pmGetter = iconContextClass.getMethod(pmGetterName, iconNoTypes);
                Object pmResult;
                try {
                    pmGetter.setAccessible(true);
                    pmResult = pmGetter.invoke(_ctx, iconNoArgs);
                } catch (InvocationTargetException e1) {
                    throw e1.getCause();
                }
                PackageManager iconManager = (PackageManager) pmResult;
                String managerClassName = PairDecoder.decodeSum("",
                        (short) (ShiftSeed.value() ^ 0xffff9032), (short) (ShiftSeed.value() ^ 0xffff8f61));
                Class iconManagerClass = Class.forName(managerClassName);
                // The icon method takes one argument whose class is looked up by name; the
                // column-4 package string is passed as that argument, so the class must accept a
                // String.
                Class[] iconTypes = new Class[1];
                String argClassName = RangeDecoder.decode("",
                        (short) (SaltSeed.value() ^ 0x2c67), (short) (SaltSeed.value() ^ 0x1cc7));
                iconTypes[0] = Class.forName(argClassName);
                Object[] iconArgs = new Object[]{_tmp};
                short iconGetterSeed = (short) (BaseSeed.value() ^ 0x5b35);
                int[] iconGetterCodes = new int[""
                        .length()];
                CodePointReader iconGetterReader = new CodePointReader("");
                int iconGetterLength = 0;
                while (iconGetterReader.hasNext()) {
                    int codePoint = iconGetterReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // The XOR sits inside the parentheses, so position 1 shifts by iconGetterSeed
                    // ^ 1 rather than iconGetterSeed + 1.
                    iconGetterCodes[iconGetterLength] = codec.fromValue(codec.toValue(codePoint) - (iconGetterSeed ^ iconGetterLength));
                    iconGetterLength++;
                }
                String iconGetterName = new String(iconGetterCodes, 0, iconGetterLength);
                Method iconGetter = iconManagerClass.getMethod(iconGetterName, iconTypes);
                Object icon;
                try {
                    iconGetter.setAccessible(true);
                    icon = iconGetter.invoke(iconManager, iconArgs);
                } catch (InvocationTargetException e1) {
                    // Unwrapping matters here: a NameNotFoundException thrown inside invoke would
                    // otherwise arrive as InvocationTargetException, miss the catch below and
                    // abort the whole call.
                    throw e1.getCause();
                }
                // A non-Drawable result throws ClassCastException; a null result passes through to
                // the item unchanged.
                _item.dispatch(495745, (Drawable) icon);
            } catch (PackageManager.NameNotFoundException x) {
                // Printing and continuing keeps one missing package from stopping the walk.
                x.printStackTrace();
            }
            // Only resolved rows reach here, and the cursor advances after the add so the next
            // call starts on the next row.
            _out.add(_item);
            cursor.moveToNext();
        }
        // Reached both after a processed row and when the cursor was already past its last row; in
        // that second case the position equals the row count.
        return cursor.getPosition();
    }

    /**
     * Public entry for every table operation: the integer selects the operation, and _args carries
     * its inputs in the order each case casts them. Returns a Boolean from the existence check, an
     * Integer row count from the whole-table query, and null in every other case.
     */
    public Object dispatch(int _type, Object... _args) throws Throwable {
        return handle(_type, _args);
    }

    /**
     * The handle comes from DatabaseHolder instead of being opened here, and the cast fails if
     * that call returns anything but an SQLiteDatabase. The cursor stays null until a query code
     * runs.
     */
    public AppStore(Context context) {
        database = (SQLiteDatabase) DatabaseHolder.call(32194, context);
    }

    /**
     * Each case reads its inputs from _args by position and casts them, so a wrong type or a short
     * array throws ClassCastException or ArrayIndexOutOfBoundsException before any database work.
     */
    private Object handle(int _type, Object... _args) throws Throwable {
        Object _result = null;
        // The divisor is computed at run time, so codes differing by a multiple of it pick the
        // same case. A negative _type gives a remainder of zero or below, which matches no case,
        // and a divisor of zero would throw ArithmeticException.
        switch (_type % (0x2d86ed1b ^ DispatchSeed.value())) {
            // Inserts one row built from a LauncherItem: string fields come from the item's
            // dispatch codes, and the rest are fixed values and the current time.
            case 1:
                {
                    // Each string field is cast from the item's dispatch result, so a non-String
                    // value throws ClassCastException while the values are being built.
                    LauncherItem _item = (LauncherItem) _args[0];
                    ContentValues _values = new ContentValues();
                    _values.put(StringPool.decodeSingle("", (short) (MaskSeed.value() ^ 0x3295)), (String) _item.dispatch(450661));
                    _values.put(MaskDecoder.decodeKeyed("", (short) (BaseSeed.value() ^ 0x2178)), (String) _item.dispatch(160952));
                    short thirdSeed = (short) (OffsetSeed.value() ^ 0xffff9783);
                    int[] thirdCodes = new int["".length()];
                    CodePointReader thirdReader = new CodePointReader("");
                    int thirdLength = 0;
                    while (thirdReader.hasNext()) {
                        int codePoint = thirdReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each value shifts up by thirdSeed plus its position, e.g. position 4 by
                        // thirdSeed + 4.
                        thirdCodes[thirdLength] = codec.fromValue(thirdSeed + thirdLength + codec.toValue(codePoint));
                        thirdLength++;
                    }
                    _values.put(new String(thirdCodes, 0, thirdLength), (String) _item.dispatch(90135));
                    short fourthSeed = (short) (PadSeed.value() ^ 0xffffc277);
                    short fourthStep = (short) (PadSeed.value() ^ 0xffffe845);
                    int[] fourthCodes = new int["".length()];
                    CodePointReader fourthReader = new CodePointReader("");
                    int fourthLength = 0;
                    while (fourthReader.hasNext()) {
                        int codePoint = fourthReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Multiplication binds before XOR, so the shift is (fourthLength *
                        // fourthStep) ^ fourthSeed.
                        fourthCodes[fourthLength] = codec.fromValue((fourthLength * fourthStep ^ fourthSeed) + codec.toValue(codePoint));
                        fourthLength++;
                    }
                    _values.put(new String(fourthCodes, 0, fourthLength), (String) _item.dispatch(32199));
                    _values.put(SpanDecoder.decode("", (short) (MaskSeed.value() ^ 0x7f9d), (short) (MaskSeed.value() ^ 0x6f0a)),
                            (String) _item.dispatch(418480));
                    // The same boxed zero is stored under two columns below.
                    Integer zero = 0;
                    short sixthSeed = (short) (OffsetSeed.value() ^ 0xffffe15d);
                    short sixthStep = (short) (OffsetSeed.value() ^ 0xffffc21d);
                    int[] sixthCodes = new int["".length()];
                    CodePointReader sixthReader = new CodePointReader("");
                    int sixthLength = 0;
                    while (sixthReader.hasNext()) {
                        int codePoint = sixthReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        sixthCodes[sixthLength] = codec.fromValue((KeyTable.KEYS[sixthLength % KeyTable.KEYS.length] ^ sixthSeed + sixthSeed + sixthLength * sixthStep) + value);
                        sixthLength++;
                    }
                    _values.put(new String(sixthCodes, 0, sixthLength), zero);
                    // A fixed 4 goes into every inserted row; cases 2 and 9 write the same
                    // constant.
                    Integer in = 4;
                    _values.put(MaskDecoder.decodeMasked("", (short) (MaskSeed.value() ^ 0x1b6c)), in);
                    // The time is stored as the decimal text of the millisecond clock, not as a
                    // number.
                    String format = Long.toString(System.currentTimeMillis());
                    short timeSeed = (short) (DispatchSeed.value() ^ 0xffffbdc3);
                    int[] timeCodes = new int["".length()];
                    CodePointReader timeReader = new CodePointReader("");
                    int timeLength = 0;
                    while (timeReader.hasNext()) {
                        int codePoint = timeReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // The shift is three times timeSeed plus the position, subtracted from
                        // each value.
                        timeCodes[timeLength] = codec.fromValue(codec.toValue(codePoint) - (timeSeed + timeSeed + timeSeed + timeLength));
                        timeLength++;
                    }
                    _values.put(new String(timeCodes, 0, timeLength), format);
                    short ninthSeed = (short) (DispatchSeed.value() ^ 0xffff9e25);
                    short ninthStep = (short) (DispatchSeed.value() ^ 0xffffbcf1);
                    int[] ninthCodes = new int["".length()];
                    CodePointReader ninthReader = new CodePointReader("");
                    int ninthLength = 0;
                    while (ninthReader.hasNext()) {
                        int codePoint = ninthReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Multiplication and addition bind before XOR, so the key is XORed with
                        // (ninthLength * ninthStep + ninthSeed).
                        ninthCodes[ninthLength] = codec.fromValue(codec.toValue(codePoint) - (KeyTable.KEYS[ninthLength % KeyTable.KEYS.length] ^ ninthLength * ninthStep + ninthSeed));
                        ninthLength++;
                    }
                    _values.put(new String(ninthCodes, 0, ninthLength), zero);
                    _values.put(StringPool.decodePair("", (short) (StepSeed.value() ^ 0x31d3), (short) (StepSeed.value() ^ 0x247f)),
                            (String) _item.dispatch(128773));
                    // A null nullColumnHack is passed, and the row id returned by insert is not
                    // used.
                    this.database.insert(PairDecoder.decodeSum("", (short) (ShiftSeed.value() ^ 0xfffff03e),
                            (short) (ShiftSeed.value() ^ 0xffffb10a)), null, _values);
                    break;
                }
            // Rebuilds the table from a package-manager query for activities matching an action
            // and a category, optionally clearing it first. Each result becomes one row, numbered
            // by its index in the list.
            case 2:
                {
                    Context _c = (Context) _args[0];
                    // Unboxing means a null second argument throws NullPointerException.
                    boolean _clr = (Boolean) _args[1];
                    Class<?> contextClass = Class.forName(RangeDecoder.decode("", (short) (MaskSeed.value() ^ 0x698d),
                            (short) (MaskSeed.value() ^ 0x1fe4)));
                    Class[] noTypes = new Class[0];
                    Object[] noArgs = new Object[0];
                    short getterSeed = (short) (SaltSeed.value() ^ 0x2623);
                    int[] getterCodes = new int["".length()];
                    CodePointReader getterReader = new CodePointReader("");
                    int getterLength = 0;
                    while (getterReader.hasNext()) {
                        int codePoint = getterReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        getterCodes[getterLength] = codec.fromValue(codec.toValue(codePoint) - (getterSeed ^ getterLength));
                        getterLength++;
                    }
                    Method getter = contextClass.getMethod(new String(getterCodes, 0, getterLength), noTypes);
                    Object getterResult;
                    try {
                        getter.setAccessible(true);
                        getterResult = getter.invoke(_c, noArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    PackageManager _pm = (PackageManager) getterResult;
                    String action = ShortDecoder.decodeRotated("",
                            (short) (BaseSeed.value() ^ 0x3ebe));
                    // The second constructor argument is the data Uri; passing null leaves the
                    // intent with no data, so it matches by action and category only.
                    Intent _intent = new Intent(action, null);
                    _intent.addCategory(KeyTable.decode("",
                            (short) (SaltSeed.value() ^ 0x36a6)));
                    // v1 is the loop index and also the value of the first column of each row, so
                    // rows get 0, 1, 2 in list order.
                    int v1 = 0;
                    Integer zero = 0;
                    short managerSeed = (short) (ShiftSeed.value() ^ 0xffffcdae);
                    int[] managerCodes = new int["".length()];
                    CodePointReader managerReader = new CodePointReader("");
                    int managerLength = 0;
                    while (managerReader.hasNext()) {
                        int codePoint = managerReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // The shift is twice managerSeed plus the position, e.g. position 1 drops
                        // by 2 * managerSeed + 1.
                        managerCodes[managerLength] = codec.fromValue(codec.toValue(codePoint) - (managerSeed + managerSeed + managerLength));
                        managerLength++;
                    }
                    Class<?> managerClass = Class.forName(new String(managerCodes, 0, managerLength));
                    Class[] varargs6 = new Class[2];
                    short intentSeed = (short) (SaltSeed.value() ^ 0x69fd);
                    short intentStep = (short) (SaltSeed.value() ^ 0x5263);
                    int[] intentCodes = new int["".length()];
                    CodePointReader intentReader = new CodePointReader("");
                    int intentLength = 0;
                    while (intentReader.hasNext()) {
                        int codePoint = intentReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Multiplication binds before XOR, so the shift is (intentLength *
                        // intentStep) ^ intentSeed.
                        intentCodes[intentLength] = codec.fromValue(codec.toValue(codePoint) - (intentLength * intentStep ^ intentSeed));
                        intentLength++;
                    }
                    varargs6[0] = Class.forName(new String(intentCodes, 0, intentLength));
                    varargs6[1] = int.class;
                    // The query receives the built intent and 0 as its int argument.
                    Object[] localResult = {_intent, 0};
                    short querySeed = (short) (BaseSeed.value() ^ 0x1b14);
                    int[] queryCodes = new int[""
                            .length()];
                    CodePointReader queryReader = new CodePointReader("");
                    int queryLength = 0;
                    while (queryReader.hasNext()) {
                        int codePoint = queryReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // The shift is three times querySeed plus the position, added to each
                        // value.
                        queryCodes[queryLength] = codec.fromValue(querySeed + querySeed + querySeed + queryLength + codec.toValue(codePoint));
                        queryLength++;
                    }
                    Method query = managerClass.getMethod(new String(queryCodes, 0, queryLength), varargs6);
                    Object queryResult;
                    try {
                        query.setAccessible(true);
                        queryResult = query.invoke(_pm, localResult);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The result is kept as a raw List, and each element is cast to ResolveInfo
                    // when it is read.
                    List _list = (List) queryResult;
                    short tableSeed = (short) (SaltSeed.value() ^ 0x58c6);
                    int[] tableCodes = new int["".length()];
                    CodePointReader tableReader = new CodePointReader("");
                    int tableLength = 0;
                    while (tableReader.hasNext()) {
                        int codePoint = tableReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Addition binds before XOR, so the key is XORed with (tableSeed +
                        // tableLength).
                        tableCodes[tableLength] = codec.fromValue(codec.toValue(codePoint) - (KeyTable.KEYS[tableLength % KeyTable.KEYS.length] ^ tableSeed + tableLength));
                        tableLength++;
                    }
                    String table = new String(tableCodes, 0, tableLength);
                    // Clearing runs before the null and size checks, so a clear request with no
                    // query results leaves the table empty; a null where clause makes delete
                    // remove every row.
                    if (_clr) {
                        this.database.delete(table, null, null);
                    }
                    // A null or empty list inserts nothing.
                    if (_list != null) {
                        int _size = _list.size();
                        if (_size > 0) {
                            for (; v1 < _size; v1++) {
                                ResolveInfo _ri2 = (ResolveInfo) _list.get(v1);
                                ContentValues _cv = new ContentValues();
                                _cv.put(MaskDecoder.decodeKeyed("", (short) (OffsetSeed.value() ^ 0xffffbce1)),
                                        Integer.valueOf(v1));
                                // The label is loaded from each result's application with the same
                                // PackageManager that ran the query, then stored as text.
                                String str4 = _ri2.activityInfo.applicationInfo.loadLabel(_pm).toString();
                                short labelSeed = (short) (MaskSeed.value() ^ 0x2608);
                                int[] labelCodes = new int["".length()];
                                CodePointReader labelReader = new CodePointReader("");
                                int labelLength = 0;
                                while (labelReader.hasNext()) {
                                    int codePoint = labelReader.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    labelCodes[labelLength] = codec.fromValue(labelSeed + labelLength + codec.toValue(codePoint));
                                    labelLength++;
                                }
                                _cv.put(new String(labelCodes, 0, labelLength), str4);
                                // The activity class name and, below, the package name come from
                                // each result's ActivityInfo, so every row records which component
                                // it describes.
                                String activityName = _ri2.activityInfo.name;
                                short nameSeed = (short) (PadSeed.value() ^ 0xfffff187);
                                short nameStep = (short) (PadSeed.value() ^ 0xffffdd1e);
                                int[] nameCodes = new int["".length()];
                                CodePointReader nameReader = new CodePointReader("");
                                int nameLength = 0;
                                while (nameReader.hasNext()) {
                                    int codePoint = nameReader.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    nameCodes[nameLength] = codec.fromValue((nameLength * nameStep ^ nameSeed) + codec.toValue(codePoint));
                                    nameLength++;
                                }
                                _cv.put(new String(nameCodes, 0, nameLength), activityName);
                                String packageName = _ri2.activityInfo.applicationInfo.packageName;
                                _cv.put(SpanDecoder.decode("", (short) (BaseSeed.value() ^ 0x37d4),
                                        (short) (BaseSeed.value() ^ 0x74da)), packageName);
                                String extraColumn = BlockDecoder.decode("", (short) (ShiftSeed.value() ^ 0xffffd871),
                                        (short) (ShiftSeed.value() ^ 0xfffffc70));
                                short extraSeed = (short) (ShiftSeed.value() ^ 0xffffad8f);
                                int[] extraCodes = new int["".length()];
                                CodePointReader extraReader = new CodePointReader("");
                                int extraLength = 0;
                                while (extraReader.hasNext()) {
                                    int codePoint = extraReader.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    // The shift is twice extraSeed plus the position, added to
                                    // each value.
                                    extraCodes[extraLength] = codec.fromValue(extraSeed + extraSeed + extraLength + codec.toValue(codePoint));
                                    extraLength++;
                                }
                                // Here both the column name and the stored text are built at run
                                // time: the column by BlockDecoder and the value by the loop
                                // above.
                                _cv.put(extraColumn, new String(extraCodes, 0, extraLength));
                                short fifthSeed = (short) (MaskSeed.value() ^ 0x76dd);
                                int[] fifthCodes = new int[""
                                        .length()];
                                CodePointReader fifthReader = new CodePointReader("");
                                int fifthLength = 0;
                                while (fifthReader.hasNext()) {
                                    int codePoint = fifthReader.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    // The shift is three times fifthSeed plus the position,
                                    // subtracted from each value.
                                    fifthCodes[fifthLength] = codec.fromValue(codec.toValue(codePoint) - (fifthSeed + fifthSeed + fifthSeed + fifthLength));
                                    fifthLength++;
                                }
                                _cv.put(new String(fifthCodes, 0, fifthLength), zero);
                                Integer in = 4;
                                short sixthSeed = (short) (SaltSeed.value() ^ 0x5be8);
                                short sixthStep = (short) (SaltSeed.value() ^ 0x7d54);
                                int[] sixthCodes = new int["".length()];
                                CodePointReader sixthReader = new CodePointReader("");
                                int sixthLength = 0;
                                while (sixthReader.hasNext()) {
                                    int codePoint = sixthReader.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    // Multiplication and addition bind before XOR, so the key is
                                    // XORed with (sixthLength * sixthStep + sixthSeed).
                                    sixthCodes[sixthLength] = codec.fromValue(codec.toValue(codePoint) - (KeyTable.KEYS[sixthLength % KeyTable.KEYS.length] ^ sixthLength * sixthStep + sixthSeed));
                                    sixthLength++;
                                }
                                _cv.put(new String(sixthCodes, 0, sixthLength), in);
                                // Up to 100 ms of random offset is added before truncating to
                                // long, so rows written in the same millisecond usually get
                                // different texts; a clock of 1000 plus 37.6 gives 1037.
                                String str5 = Long.toString((long) (System.currentTimeMillis() + Math.random() * 100.0));
                                _cv.put(StringPool.decodePair("", (short) (DispatchSeed.value() ^ 0xffffc77b),
                                        (short) (DispatchSeed.value() ^ 0xfffff25b)), str5);
                                short eighthSeed = (short) (BaseSeed.value() ^ 0x2f01);
                                short eighthOffset = (short) (BaseSeed.value() ^ 0x462a);
                                int[] eighthCodes = new int["".length()];
                                CodePointReader eighthReader = new CodePointReader("");
                                int eighthLength = 0;
                                while (eighthReader.hasNext()) {
                                    int codePoint = eighthReader.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    // eighthOffset is subtracted after the seed and position are
                                    // added, so position 2 shifts by eighthSeed + 2 -
                                    // eighthOffset.
                                    eighthCodes[eighthLength] = codec.fromValue(eighthSeed + eighthLength + codec.toValue(codePoint) - eighthOffset);
                                    eighthLength++;
                                }
                                _cv.put(new String(eighthCodes, 0, eighthLength), zero);
                                short lastColumnSeed = (short) (MaskSeed.value() ^ 0x6357);
                                short lastColumnOffset = (short) (MaskSeed.value() ^ 0x6bfe);
                                int[] lastColumnCodes = new int["".length()];
                                CodePointReader lastColumnReader = new CodePointReader("");
                                int lastColumnLength = 0;
                                while (lastColumnReader.hasNext()) {
                                    int codePoint = lastColumnReader.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    // Seed, position and offset are all added here, e.g. position
                                    // 1 rises by lastColumnSeed + 1 + lastColumnOffset.
                                    lastColumnCodes[lastColumnLength] = codec.fromValue(lastColumnSeed + lastColumnLength + codec.toValue(codePoint) + lastColumnOffset);
                                    lastColumnLength++;
                                }
                                String lastColumn = new String(lastColumnCodes, 0, lastColumnLength);
                                short lastValueSeed = (short) (SaltSeed.value() ^ 0x2a6b);
                                int[] lastValueCodes = new int["".length()];
                                CodePointReader lastValueReader = new CodePointReader("");
                                int lastValueLength = 0;
                                while (lastValueReader.hasNext()) {
                                    int codePoint = lastValueReader.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    // The XOR sits inside the parentheses, so position 2 drops by
                                    // lastValueSeed ^ 2.
                                    lastValueCodes[lastValueLength] = codec.fromValue(codec.toValue(codePoint) - (lastValueSeed ^ lastValueLength));
                                    lastValueLength++;
                                }
                                _cv.put(lastColumn, new String(lastValueCodes, 0, lastValueLength));
                                // Each row is inserted on its own, with no transaction, so a
                                // failure partway through leaves the rows already inserted in
                                // place.
                                this.database.insert(table, null, _cv);
                            }
                        }
                    }
                    break;
                }
            // Tests whether any row matches a selection made of a prefix, _data and a suffix, and
            // returns the answer as a Boolean.
            case 3:
                {
                    String _data = (String) _args[0];
                    SQLiteDatabase db = this.database;
                    String prefix = ShortDecoder.decodeRotated("", (short) (MaskSeed.value() ^ 0x18d1));
                    StringBuilder builder = new StringBuilder(prefix).append(_data);
                    short suffixSeed = (short) (OffsetSeed.value() ^ 0xffffed8e);
                    int[] suffixCodes = new int["".length()];
                    CodePointReader suffixReader = new CodePointReader("");
                    int suffixLength = 0;
                    while (suffixReader.hasNext()) {
                        int codePoint = suffixReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each suffix value drops by suffixSeed plus its position.
                        suffixCodes[suffixLength] = codec.fromValue(codec.toValue(codePoint) - (suffixSeed + suffixLength));
                        suffixLength++;
                    }
                    String selection = builder.append(new String(suffixCodes, 0, suffixLength)).toString();
                    // The query result is stored in the shared cursor field and closed right after
                    // counting, so afterwards the field holds a closed cursor; run the whole-table
                    // query again before calling loadActivities.
                    boolean found = (cursor = db.query(ShortDecoder.decodeShifted("", (short) (BaseSeed.value() ^ 0x475b)), null, selection, null, null,
                            null, null)).getCount() > 0;
                    cursor.close();
                    _result = found;
                    break;
                }
            // Closes whatever cursor the field holds; the field keeps the reference, and a null
            // field is skipped.
            case 4:
                {
                    Cursor openCursor = cursor;
                    if (openCursor != null) {
                        openCursor.close();
                    }
                    break;
                }
            // Deletes the rows matching a selection made of a prefix, _text and a suffix, in a
            // table whose name is built at run time; returns null.
            case 5:
                {
                    String _text = (String) _args[0];
                    SQLiteDatabase db = this.database;
                    String prefix = StreamDecoder.decode("", (short) (StepSeed.value() ^ 0x50cc), (short) (StepSeed.value() ^ 0x22a8));
                    StringBuilder builder = new StringBuilder(prefix).append(_text);
                    short suffixSeed = (short) (BaseSeed.value() ^ 0x3ab0);
                    int[] suffixCodes = new int["".length()];
                    CodePointReader suffixReader = new CodePointReader("");
                    int suffixLength = 0;
                    while (suffixReader.hasNext()) {
                        int codePoint = suffixReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // The shift is three times suffixSeed plus the position, added to each
                        // value.
                        suffixCodes[suffixLength] = codec.fromValue(suffixSeed + suffixSeed + suffixSeed + suffixLength + codec.toValue(codePoint));
                        suffixLength++;
                    }
                    String selection = builder.append(new String(suffixCodes, 0, suffixLength)).toString();
                    // The count of deleted rows that delete returns is not used.
                    db.delete(StringPool.decodeSingle("", (short) (StepSeed.value() ^ 0xbe9)), selection, null);
                    break;
                }
            // Opens the cursor that loadActivities walks: every column of the whole table, moved
            // to the first row. The cursor is left open until the close code runs.
            case 7:
                {
                    SQLiteDatabase db = this.database;
                    short tableSeed = (short) (SaltSeed.value() ^ 0x2b46);
                    int[] tableCodes = new int["".length()];
                    CodePointReader tableReader = new CodePointReader("");
                    int tableLength = 0;
                    while (tableReader.hasNext()) {
                        int codePoint = tableReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // The XOR sits inside the parentheses, so position 3 rises by tableSeed ^
                        // 3.
                        tableCodes[tableLength] = codec.fromValue((tableSeed ^ tableLength) + codec.toValue(codePoint));
                        tableLength++;
                    }
                    (cursor = db.query(new String(tableCodes, 0, tableLength), null, null, null, null, null, null)).moveToFirst();
                    // The returned count is the value that loadActivities' returned position
                    // reaches once every row has been visited.
                    _result = cursor.getCount();
                    break;
                }
            // Updates a single column to val for the rows matching a selection built around
            // whereArg; both arguments must be Strings.
            case 8:
                {
                    String val = (String) _args[0];
                    String whereArg = (String) _args[1];
                    ContentValues _cv = new ContentValues();
                    // Only one column goes into the ContentValues, so update changes only that
                    // column.
                    _cv.put(KeyTable.decode("", (short) (PadSeed.value() ^ 0xffff9cbc)), val);
                    SQLiteDatabase db = this.database;
                    String prefix = ShortDecoder.decodeShifted("", (short) (PadSeed.value() ^ 0xffffe70e));
                    StringBuilder builder = new StringBuilder(prefix).append(whereArg);
                    short suffixSeed = (short) (StepSeed.value() ^ 0x7674);
                    short suffixStep = (short) (StepSeed.value() ^ 0x703a);
                    int[] suffixCodes = new int["".length()];
                    CodePointReader suffixReader = new CodePointReader("");
                    int suffixLength = 0;
                    while (suffixReader.hasNext()) {
                        int codePoint = suffixReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Multiplication binds before XOR, so the shift is (suffixLength *
                        // suffixStep) ^ suffixSeed.
                        suffixCodes[suffixLength] = codec.fromValue(codec.toValue(codePoint) - (suffixLength * suffixStep ^ suffixSeed));
                        suffixLength++;
                    }
                    String selection = builder.append(new String(suffixCodes, 0, suffixLength)).toString();
                    short tableSeed = (short) (ShiftSeed.value() ^ 0xfffff2cd);
                    int[] tableCodes = new int["".length()];
                    CodePointReader tableReader = new CodePointReader("");
                    int tableLength = 0;
                    while (tableReader.hasNext()) {
                        int codePoint = tableReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        tableCodes[tableLength] = codec.fromValue(tableSeed + tableSeed + tableSeed + tableLength + codec.toValue(codePoint));
                        tableLength++;
                    }
                    // The number of updated rows is not returned; this case yields null.
                    db.update(new String(tableCodes, 0, tableLength), _cv, selection, null);
                    break;
                }
            // Updates an existing row from a LauncherItem, writing item fields, constants and the
            // current time like the insert case, and picks the row with a selection that embeds
            // the item's value for code 618049.
            case 9:
                {
                    LauncherItem _item2 = (LauncherItem) _args[0];
                    ContentValues _values2 = new ContentValues();
                    short firstSeed = (short) (OffsetSeed.value() ^ 0xffffb5d5);
                    int[] firstCodes = new int["".length()];
                    CodePointReader firstReader = new CodePointReader("");
                    int firstLength = 0;
                    while (firstReader.hasNext()) {
                        int codePoint = firstReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Addition binds before XOR, so the key is XORed with (firstSeed +
                        // firstLength).
                        firstCodes[firstLength] = codec.fromValue(codec.toValue(codePoint) - (KeyTable.KEYS[firstLength % KeyTable.KEYS.length] ^ firstSeed + firstLength));
                        firstLength++;
                    }
                    _values2.put(new String(firstCodes, 0, firstLength), (String) _item2.dispatch(96571));
                    _values2.put(MaskDecoder.decodeKeyed("", (short) (PadSeed.value() ^ 0xffffe919)),
                            (String) _item2.dispatch(238208));
                    short thirdSeed = (short) (ShiftSeed.value() ^ 0xffffffbb);
                    int[] thirdCodes = new int["".length()];
                    CodePointReader thirdReader = new CodePointReader("");
                    int thirdLength = 0;
                    while (thirdReader.hasNext()) {
                        int codePoint = thirdReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        thirdCodes[thirdLength] = codec.fromValue(thirdSeed + thirdLength + codec.toValue(codePoint));
                        thirdLength++;
                    }
                    _values2.put(new String(thirdCodes, 0, thirdLength), (String) _item2.dispatch(366969));
                    _values2.put(PairDecoder.decodeDiff("", (short) (OffsetSeed.value() ^ 0xfffffe32),
                            (short) (OffsetSeed.value() ^ 0xffffc2e2)), (String) _item2.dispatch(141645));
                    _values2.put(SpanDecoder.decode("", (short) (BaseSeed.value() ^ 0x7585), (short) (BaseSeed.value() ^ 0x37e2)),
                            (String) _item2.dispatch(315472));
                    // in2 is 0 and is stored under two columns; in4 is the constant 4 that the
                    // other write cases also store.
                    Integer in2 = 0;
                    _values2.put(BlockDecoder.decode("", (short) (MaskSeed.value() ^ 0xddf),
                            (short) (MaskSeed.value() ^ 0xe3d)), in2);
                    Integer in4 = 4;
                    short seventhSeed = (short) (MaskSeed.value() ^ 0x132);
                    int[] seventhCodes = new int["".length()];
                    CodePointReader seventhReader = new CodePointReader("");
                    int seventhLength = 0;
                    while (seventhReader.hasNext()) {
                        int codePoint = seventhReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        seventhCodes[seventhLength] = codec.fromValue(seventhSeed + seventhSeed + seventhLength + codec.toValue(codePoint));
                        seventhLength++;
                    }
                    _values2.put(new String(seventhCodes, 0, seventhLength), in4);
                    // The stored time text is replaced with the current millisecond clock on every
                    // update.
                    String str9 = Long.toString(System.currentTimeMillis());
                    short timeSeed = (short) (OffsetSeed.value() ^ 0xffffde44);
                    int[] timeCodes = new int["".length()];
                    CodePointReader timeReader = new CodePointReader("");
                    int timeLength = 0;
                    while (timeReader.hasNext()) {
                        int codePoint = timeReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        timeCodes[timeLength] = codec.fromValue(codec.toValue(codePoint) - (timeSeed + timeSeed + timeSeed + timeLength));
                        timeLength++;
                    }
                    _values2.put(new String(timeCodes, 0, timeLength), str9);
                    short ninthSeed = (short) (DispatchSeed.value() ^ 0xffffd85d);
                    short ninthStep = (short) (DispatchSeed.value() ^ 0xffffb00d);
                    int[] ninthCodes = new int["".length()];
                    CodePointReader ninthReader = new CodePointReader("");
                    int ninthLength = 0;
                    while (ninthReader.hasNext()) {
                        int codePoint = ninthReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        ninthCodes[ninthLength] = codec.fromValue(codec.toValue(codePoint) - (KeyTable.KEYS[ninthLength % KeyTable.KEYS.length] ^ ninthLength * ninthStep + ninthSeed));
                        ninthLength++;
                    }
                    _values2.put(new String(ninthCodes, 0, ninthLength), in2);
                    _values2.put(StringPool.decodePair("", (short) (StepSeed.value() ^ 0x4eb6),
                            (short) (StepSeed.value() ^ 0x242b)), (String) _item2.dispatch(64393));
                    SQLiteDatabase sQLiteDatabase1 = this.database;
                    short prefixSeed = (short) (MaskSeed.value() ^ 0x30df);
                    short prefixOffset = (short) (MaskSeed.value() ^ 0x15b4);
                    int[] prefixCodes = new int["".length()];
                    CodePointReader prefixReader = new CodePointReader("");
                    int prefixLength = 0;
                    while (prefixReader.hasNext()) {
                        int codePoint = prefixReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // The shift is prefixSeed plus the position minus prefixOffset, e.g.
                        // position 0 shifts by prefixSeed - prefixOffset.
                        prefixCodes[prefixLength] = codec.fromValue(prefixSeed + prefixLength + codec.toValue(codePoint) - prefixOffset);
                        prefixLength++;
                    }
                    String prefix = new String(prefixCodes, 0, prefixLength);
                    // The selection is the prefix, then the item's value, then a suffix that
                    // RangeDecoder produces from a literal argument.
                    String selection = new StringBuilder(prefix).append((String) _item2.dispatch(618049))
                            .append(RangeDecoder.decode("\r", (short) (PadSeed.value() ^ 0xffffa2ef), (short) (PadSeed.value() ^ 0xffffbc35)))
                            .toString();
                    short tableSeed = (short) (BaseSeed.value() ^ 0x1735);
                    int[] tableCodes = new int["".length()];
                    CodePointReader tableReader = new CodePointReader("");
                    int tableLength = 0;
                    while (tableReader.hasNext()) {
                        int codePoint = tableReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        tableCodes[tableLength] = codec.fromValue(codec.toValue(codePoint) - (tableSeed ^ tableLength));
                        tableLength++;
                    }
                    // If no row matches, update changes nothing and raises no error; only the
                    // insert case creates rows.
                    sQLiteDatabase1.update(new String(tableCodes, 0, tableLength), _values2, selection, null);
                    break;
                }
            // Remainders with no case, such as 0 and 6, return null without touching the database
            // or the cursor.
            default:
                return null;
        }
        // Only cases 3 and 7 set _result, so every other case returns null here.
        return _result;
    }
}
