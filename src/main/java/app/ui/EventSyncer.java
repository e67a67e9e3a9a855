/*
 * Handles one opcode-selected operation that prepares calendar-event ContentValues for a board
 * entry. It builds its log prefixes, column names and keys from seeded per-code-point transforms,
 * then gets a ContentResolver from the application context by reflection. It queries the calendar
 * content URI for a row matching the entry's contact and the CalendarSync account type. When a row
 * is found, it may delete rows depending on a config value and a stored attempt count, merges the
 * stored start with the entry's date, and fills the values for an update; otherwise it fills them
 * for an insert. It returns true on success or on a missing contact or date, false when the date
 * cannot be parsed, and null for any other opcode.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.config.IConfigApp;
import com.lansabex.common.log.IMDLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Final class with a single static method and no fields, so each call works only on its arguments
 * and on static configuration such as EndpointConfig and IConfigApp.
 */
public final class EventSyncer {
    /**
     * Work happens only when opcode modulo a value derived from RuntimeState.initCachedValue()
     * equals 2. Java's remainder takes the sign of the dividend, so a negative opcode never
     * reaches case 2. callArgs must then hold a BoardInfo, a ContentValues and a RequestState in
     * that order, or the casts throw ClassCastException. Only ParseException is caught; reflection
     * and provider exceptions propagate to the caller.
     */
    public static Object syncCalendarEvent(int opcode, Object... callArgs) throws Throwable {
        switch (opcode % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 2: {
                BoardInfo boardInfo = (BoardInfo) callArgs[0];
                // The values object is filled in place; the boolean result only reports success,
                // so the caller reads the prepared columns from this same object.
                ContentValues values = (ContentValues) callArgs[1];
                // The RequestState is both read (pending, attempts) and written (valid, payload)
                // by this method.
                RequestState address = (RequestState) callArgs[2];
                String timeZoneLogPrefix;
                {
                    // Each string in this method is built the same way: every source code point is
                    // mapped to a value, shifted by a seed-derived key, step and its index, and
                    // mapped back. Here the shift is key plus index plus step.
                    short key = (short) (MaskSeed.value() ^ 0xffffa62f);
                    short step = (short) (MaskSeed.value() ^ 0xffffdc31);
                    // The codes array is sized to the source length, and length counts the filled
                    // slots, so new String(codes, 0, length) takes exactly the produced code
                    // points.
                    int[] codes = new int["".length()];
                    CodePointIterator chars = new CodePointIterator("");
                    int length = 0;
                    while (chars.hasNext()) {
                        int codePoint = chars.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        codes[length] = mapper.fromValue(key + length + mapper.toValue(codePoint) + step);
                        length++;
                    }
                    timeZoneLogPrefix = new String(codes, 0, length);
                }
                // The start-millis, date, row-id and update prefixes come from the shared decoder
                // helpers, each with its own seed-derived key.
                String startMillisLogPrefix = ShiftDecoder.decode("", (short) (OffsetSeed.value() ^ 0xb2f));
                String dateLogPrefix = MaskDecoder.decodeMasked("", (short) (MixSeed.value() ^ 0xffffec0b));
                String rowIdLogPrefix = TableDecoder.decode("", (short) (MixSeed.value() ^ 0xffff8673));
                String updateLogPrefix = MaskDecoder.decodeShifted("", (short) (RuntimeState.initCachedValue() ^ 0xffff98e9));
                String deleteLogPrefix;
                {
                    // Same per-code-point scheme, subtracting (index * step) XOR key.
                    // Multiplication binds before XOR, so at index 3 the subtracted amount is (3 *
                    // step) ^ key.
                    short key = (short) (SaltSeed.value() ^ 0x63ab);
                    short step = (short) (SaltSeed.value() ^ 0x5421);
                    int[] codes = new int["".length()];
                    CodePointIterator chars = new CodePointIterator("");
                    int length = 0;
                    while (chars.hasNext()) {
                        int codePoint = chars.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        codes[length] = mapper.fromValue(mapper.toValue(codePoint) - (length * step ^ key));
                        length++;
                    }
                    deleteLogPrefix = new String(codes, 0, length);
                }
                String mismatchLogPrefix;
                {
                    // Adds the key three times plus the index to each mapped value. No step is
                    // used.
                    short key = (short) (ShiftSeed.value() ^ 0x6fba);
                    int[] codes = new int["".length()];
                    CodePointIterator chars = new CodePointIterator("");
                    int length = 0;
                    while (chars.hasNext()) {
                        int codePoint = chars.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        codes[length] = mapper.fromValue(key + key + key + length + mapper.toValue(codePoint));
                        length++;
                    }
                    mismatchLogPrefix = new String(codes, 0, length);
                }
                String insertLogPrefix;
                {
                    // Subtracts a table entry XOR (key + index). Addition binds tighter than XOR,
                    // so at index 2 the amount is table[2 % table.length] ^ (key + 2).
                    short key = (short) (OffsetSeed.value() ^ 0xb14);
                    int[] codes = new int["".length()];
                    CodePointIterator chars = new CodePointIterator("");
                    int length = 0;
                    while (chars.hasNext()) {
                        int codePoint = chars.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        codes[length] = mapper.fromValue(mapper.toValue(codePoint) - (TableDecoder.table[length % TableDecoder.table.length] ^ key + length));
                        length++;
                    }
                    insertLogPrefix = new String(codes, 0, length);
                }
                String existingRowLogPrefix = WordDecoder.decodeForward("", (short) (SaltSeed.value() ^ 0x749));
                // This entry is put before the contact and date check, so values carries it even
                // when the method returns early.
                values.put(MaskDecoder.decodeIndexed("", (short) (ShiftSeed.value() ^ 0x507e)),
                        PairDecoder.decode("", (short) (StepSeed.value() ^ 0xffffd5e5), (short) (StepSeed.value() ^ 0xfffff87d)));
                try {
                    // The website field holds the date text parsed further down. If it or the
                    // contact is null or empty, the call returns true at once, with no query and
                    // no change to address.
                    if (boardInfo.contact == null || "".equals(boardInfo.contact) || boardInfo.website == null || "".equals(boardInfo.website)) {
                        return true;
                    }
                    // valid is set before any provider or parsing work, so it remains true even if
                    // a later step throws or returns false.
                    address.valid = true;
                    IMDLog.push(MDApp.EMMPUSH_TAG, new StringBuilder(updateLogPrefix).append(boardInfo.boardId).toString(), boardInfo.logTag, 3);
                    Context appContext = MDApp.getAppContext();
                    // the content resolver is obtained reflectively
                    String contextClassName = DualKeyDecoder.decode("", (short) (XorSeed.value() ^ 0x6ee1), (short) (XorSeed.value() ^ 0x3fa6));
                    Class contextClass = Class.forName(contextClassName);
                    Class[] parameterTypes = new Class[0];
                    Object[] arguments = new Object[0];
                    String resolverMethodName;
                    {
                        // Adds table entry XOR (key + key + index * step) to each mapped value.
                        // With index 1 the table operand is XORed with 2 * key + step.
                        short key = (short) (MixSeed.value() ^ 0xffffeab6);
                        short step = (short) (MixSeed.value() ^ 0xfffff4db);
                        int[] codes = new int["".length()];
                        CodePointIterator chars = new CodePointIterator("");
                        int length = 0;
                        while (chars.hasNext()) {
                            int codePoint = chars.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int value = mapper.toValue(codePoint);
                            codes[length] = mapper.fromValue((TableDecoder.table[length % TableDecoder.table.length] ^ key + key + length * step) + value);
                            length++;
                        }
                        resolverMethodName = new String(codes, 0, length);
                    }
                    Method resolverGetter = contextClass.getMethod(resolverMethodName, parameterTypes);
                    Object resolverObject;
                    try {
                        // setAccessible is applied before invoking, so the getter is called even
                        // when reflection access checks would otherwise refuse it.
                        resolverGetter.setAccessible(true);
                        resolverObject = resolverGetter.invoke(appContext, arguments);
                    } catch (InvocationTargetException e) {
                        // The wrapper is unwrapped so the caller sees the exception thrown by the
                        // getter itself, not InvocationTargetException.
                        throw e.getCause();
                    }
                    ContentResolver resolver = (ContentResolver) resolverObject;
                    // The query uses the plain content URI, while both delete calls below pass it
                    // through UriDispatcher.decorate first.
                    Uri contentUri = EndpointConfig.contentUri;
                    String firstColumn = WordDecoder.decodeBackward("", (short) (SaltSeed.value() ^ 0xb38));
                    String secondColumn = MaskDecoder.decodeStepped("", (short) (XorSeed.value() ^ 0x34ca));
                    String thirdColumn;
                    {
                        // Subtracts table entry XOR (index * step + key). Here the multiplication
                        // is done first, then the addition, then the XOR.
                        short key = (short) (ShiftSeed.value() ^ 0x7e5f);
                        short step = (short) (ShiftSeed.value() ^ 0xdf);
                        int[] codes = new int["".length()];
                        CodePointIterator chars = new CodePointIterator("");
                        int length = 0;
                        while (chars.hasNext()) {
                            int codePoint = chars.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            codes[length] = mapper.fromValue(mapper.toValue(codePoint) - (TableDecoder.table[length % TableDecoder.table.length] ^ length * step + key));
                            length++;
                        }
                        thirdColumn = new String(codes, 0, length);
                    }
                    // Projection order matters: later reads use cursor indices 0, 2, 3, 4 and 5,
                    // so reordering these assignments changes which stored values are copied or
                    // compared.
                    String[] projection = new String[6];
                    projection[0] = firstColumn;
                    projection[1] = secondColumn;
                    String fourthColumn = SplitDecoder.decode("", (short) (MaskSeed.value() ^ 0xffffafe4), (short) (MaskSeed.value() ^ 0xffff886e));
                    String fifthColumn = PairDecoder.decodeAlternate("", (short) (SaltSeed.value() ^ 0x2ef5), (short) (SaltSeed.value() ^ 0x77bb));
                    String sixthColumn = CrossDecoder.decode("", (short) (MaskSeed.value() ^ 0xffffdf30), (short) (MaskSeed.value() ^ 0xffff949c));
                    projection[2] = thirdColumn;
                    projection[3] = fourthColumn;
                    projection[4] = fifthColumn;
                    projection[5] = sixthColumn;
                    String selection;
                    {
                        // Subtracts key XOR index from each mapped value.
                        short key = (short) (RuntimeState.initCachedValue() ^ 0xffffdf7e);
                        int[] codes = new int["".length()];
                        CodePointIterator chars = new CodePointIterator("");
                        int length = 0;
                        while (chars.hasNext()) {
                            int codePoint = chars.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            codes[length] = mapper.fromValue(mapper.toValue(codePoint) - (key ^ length));
                            length++;
                        }
                        selection = new String(codes, 0, length);
                    }
                    // The contact and CalendarSync.ACCOUNT_TYPE are bound, in that order, to the
                    // placeholders of selection. No sort order is given, so when several rows
                    // match, moveToFirst picks whichever the provider returns first.
                    Cursor cursor = resolver.query(contentUri, projection, selection, new String[]{String.valueOf(boardInfo.contact), CalendarSync.ACCOUNT_TYPE}, null);
                    String valueSeparator;
                    {
                        // The separator placed between endpoint and contact in the update and
                        // insert logs. Each value is shifted by (key XOR index).
                        short key = (short) (MaskSeed.value() ^ 0xfffff0fa);
                        int[] codes = new int["".length()];
                        CodePointIterator chars = new CodePointIterator("");
                        int length = 0;
                        while (chars.hasNext()) {
                            int codePoint = chars.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            codes[length] = mapper.fromValue((key ^ length) + mapper.toValue(codePoint));
                            length++;
                        }
                        valueSeparator = new String(codes, 0, length);
                    }
                    // statusKey is shared by both branches; the update path and the insert path
                    // each store a differently built status under it.
                    String statusKey = TableDecoder.decode("", (short) (MaskSeed.value() ^ 0xffffbbff));
                    String defaultTimeZoneId;
                    {
                        // Subtracts key + key + index. These strings are built before the branch
                        // because both paths need the default zone and the date pattern.
                        short key = (short) (RuntimeState.initCachedValue() ^ 0xffff9cf4);
                        int[] codes = new int["".length()];
                        CodePointIterator chars = new CodePointIterator("");
                        int length = 0;
                        while (chars.hasNext()) {
                            int codePoint = chars.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            codes[length] = mapper.fromValue(mapper.toValue(codePoint) - (key + key + length));
                            length++;
                        }
                        defaultTimeZoneId = new String(codes, 0, length);
                    }
                    String datePattern;
                    {
                        // The date pattern used by SimpleDateFormat in both branches, built by
                        // subtracting (index * step) XOR key.
                        short key = (short) (MixSeed.value() ^ 0xffffc5be);
                        short step = (short) (MixSeed.value() ^ 0xffffc4bd);
                        int[] codes = new int["".length()];
                        CodePointIterator chars = new CodePointIterator("");
                        int length = 0;
                        while (chars.hasNext()) {
                            int codePoint = chars.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            codes[length] = mapper.fromValue(mapper.toValue(codePoint) - (length * step ^ key));
                            length++;
                        }
                        datePattern = new String(codes, 0, length);
                    }
                    // A null cursor is handled like an empty result and takes the insert path
                    // below.
                    if (cursor != null && cursor.moveToFirst()) {
                        IMDLog.push(MDApp.EMMPUSH_TAG, new StringBuilder(existingRowLogPrefix).append(boardInfo.contact).toString(), boardInfo.logTag, 3);
                        // The expected config value and the config key are both built here and
                        // compared before any deletion is decided.
                        String expectedConfigValue = NoteDecoder.decode("", (short) (StepSeed.value() ^ 0xffff8421));
                        IConfigApp config = IConfigApp.getInstance();
                        String configKey;
                        {
                            short key = (short) (XorSeed.value() ^ 0x528a);
                            int[] codes = new int["".length()];
                            CodePointIterator chars = new CodePointIterator("");
                            int length = 0;
                            while (chars.hasNext()) {
                                int codePoint = chars.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                codes[length] = mapper.fromValue(mapper.toValue(codePoint) - (TableDecoder.table[length % TableDecoder.table.length] ^ key + length));
                                length++;
                            }
                            configKey = new String(codes, 0, length);
                        }
                        // The comparison calls equals on the expected value, so a null result from
                        // config.getString counts as a mismatch instead of throwing.
                        boolean configMatches = expectedConfigValue.equals(config.getString(configKey));
                        String deleteSelectionArg;
                        {
                            // Built by adding table entry XOR (key + key + index) to each mapped
                            // value. This string becomes the second delete argument.
                            short key = (short) (SaltSeed.value() ^ 0xa6c);
                            int[] codes = new int["".length()];
                            CodePointIterator chars = new CodePointIterator("");
                            int length = 0;
                            while (chars.hasNext()) {
                                int codePoint = chars.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                int value = mapper.toValue(codePoint);
                                codes[length] = mapper.fromValue((TableDecoder.table[length % TableDecoder.table.length] ^ key + key + length) + value);
                                length++;
                            }
                            deleteSelectionArg = new String(codes, 0, length);
                        }
                        String deleteSelection;
                        {
                            // The delete selection, built by adding key plus index. Both delete
                            // paths bind boardId and deleteSelectionArg to it in that order.
                            short key = (short) (StepSeed.value() ^ 0xffffcd4f);
                            int[] codes = new int["".length()];
                            CodePointIterator chars = new CodePointIterator("");
                            int length = 0;
                            while (chars.hasNext()) {
                                int codePoint = chars.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                codes[length] = mapper.fromValue(key + length + mapper.toValue(codePoint));
                                length++;
                            }
                            deleteSelection = new String(codes, 0, length);
                        }
                        if (configMatches) {
                            // Column 4 of the matched row is compared with address.attempts. Rows
                            // are deleted only on equality; otherwise nothing is deleted and the
                            // mismatch is logged with column 5 and the entry's title.
                            if (cursor.getInt(4) == address.attempts) {
                                Context deleteContext = MDApp.getAppContext();
                                // The resolver is looked up again by reflection, under the same
                                // no-argument and return-type rules as the first lookup.
                                String deleteContextClassName = PairDecoder.decode("", (short) (OffsetSeed.value() ^ 0x72f0), (short) (OffsetSeed.value() ^ 0x56b6));
                                Class deleteContextClass = Class.forName(deleteContextClassName);
                                Class[] deleteParameterTypes = new Class[0];
                                Object[] deleteArguments = new Object[0];
                                String deleteResolverMethodName = DualKeyDecoder.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffffeacc), (short) (RuntimeState.initCachedValue() ^ 0xffffdcde));
                                Method deleteResolverGetter = deleteContextClass.getMethod(deleteResolverMethodName, deleteParameterTypes);
                                Object deleteResolver;
                                try {
                                    deleteResolverGetter.setAccessible(true);
                                    deleteResolver = deleteResolverGetter.invoke(deleteContext, deleteArguments);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                // The returned row count goes into the log below; zero simply
                                // means no row matched boardId and the built argument.
                                int deleted = ((ContentResolver) deleteResolver).delete(UriDispatcher.decorate(EndpointConfig.contentUri), deleteSelection, new String[]{boardInfo.boardId, deleteSelectionArg});
                                String tag = MDApp.EMMPUSH_TAG;
                                StringBuilder deleteLog = new StringBuilder(deleteLogPrefix).append(boardInfo.boardId);
                                String deletedCountLabel = NoteDecoder.decodeWithStep("", (short) (RuntimeState.initCachedValue() ^ 0xffff9d97), (short) (RuntimeState.initCachedValue() ^ 0xffffca1f));
                                IMDLog.push(tag, deleteLog.append(deletedCountLabel).append(deleted).toString(), boardInfo.logTag, 3);
                            } else {
                                String tag = MDApp.EMMPUSH_TAG;
                                // The mismatch log joins column 5, a built separator, the entry
                                // title and a built suffix.
                                StringBuilder mismatchLog = new StringBuilder(mismatchLogPrefix).append(cursor.getString(5));
                                String mismatchSeparator;
                                {
                                    // Adds key + key + index to each mapped value.
                                    short key = (short) (MaskSeed.value() ^ 0xffffc3af);
                                    int[] codes = new int["".length()];
                                    CodePointIterator chars = new CodePointIterator("");
                                    int length = 0;
                                    while (chars.hasNext()) {
                                        int codePoint = chars.next();
                                        CharMapper mapper = CharMapper.of(codePoint);
                                        codes[length] = mapper.fromValue(key + key + length + mapper.toValue(codePoint));
                                        length++;
                                    }
                                    mismatchSeparator = new String(codes, 0, length);
                                }
                                StringBuilder mismatchDetail = mismatchLog.append(mismatchSeparator).append(boardInfo.title);
                                String mismatchSuffix = MaskDecoder.decodeStepped("", (short) (MaskSeed.value() ^ 0xffffc873));
                                IMDLog.push(tag, mismatchDetail.append(mismatchSuffix).toString(), boardInfo.logTag, 3);
                            }
                        } else {
                            // When the config value differs, rows are deleted without the attempts
                            // check, and the deleted count is not logged.
                            Context deleteContext = MDApp.getAppContext();
                            String deleteContextClassName = SplitDecoder.decodeReversed("", (short) (SaltSeed.value() ^ 0x2e8e), (short) (SaltSeed.value() ^ 0xab8));
                            Class deleteContextClass = Class.forName(deleteContextClassName);
                            Class[] deleteParameterTypes = new Class[0];
                            Object[] deleteArguments = new Object[0];
                            String deleteResolverMethodName = SplitDecoder.decode("", (short) (StepSeed.value() ^ 0xffffcef4), (short) (StepSeed.value() ^ 0xffff86d7));
                            Method deleteResolverGetter = deleteContextClass.getMethod(deleteResolverMethodName, deleteParameterTypes);
                            Object deleteResolver;
                            try {
                                deleteResolverGetter.setAccessible(true);
                                deleteResolver = deleteResolverGetter.invoke(deleteContext, deleteArguments);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            ((ContentResolver) deleteResolver).delete(UriDispatcher.decorate(EndpointConfig.contentUri), deleteSelection, new String[]{boardInfo.boardId, deleteSelectionArg});
                        }
                        // keep the stored time of day and take the date from the event
                        Calendar startTime = Calendar.getInstance();
                        // Column 3 of the matched row supplies the stored start time in
                        // milliseconds, which is merged with the entry's date below.
                        long storedMillis = cursor.getLong(3);
                        String dateText = boardInfo.website;
                        SimpleDateFormat format = new SimpleDateFormat(datePattern);
                        Calendar parsedDate = Calendar.getInstance();
                        // Non-pending entries use the first start zone's ID, so startZones must be
                        // non-empty or get(0) throws. That exception is not caught here.
                        if (!address.pending) {
                            String timeZoneId = boardInfo.startZones.get(0).timeZoneId;
                            format.setTimeZone(TimeZone.getTimeZone(timeZoneId));
                            // parse yields an instant; setting the zone afterwards changes only
                            // how its fields are read, not the instant itself.
                            parsedDate.setTime(format.parse(dateText));
                            parsedDate.setTimeZone(TimeZone.getTimeZone(timeZoneId));
                            Calendar storedTime = Calendar.getInstance();
                            storedTime.setTimeZone(TimeZone.getTimeZone(timeZoneId));
                            storedTime.setTimeInMillis(storedMillis);
                            startTime.setTimeZone(TimeZone.getTimeZone(timeZoneId));
                            startTime.setTime(parsedDate.getTime());
                            // Calendar field 10 is HOUR, 11 is HOUR_OF_DAY, 12 is MINUTE and 13 is
                            // SECOND. The date comes from parsedDate and the clock fields come
                            // from the stored time, both read in the event's zone. A stored
                            // 09:30:15 passes 9, 30 and 15, and milliseconds keep the parsed
                            // value.
                            startTime.set(10, storedTime.get(11));
                            startTime.set(12, storedTime.get(12));
                            startTime.set(13, storedTime.get(13));
                        } else {
                            // Pending entries parse in the default zone ID. startTime and
                            // parsedDate keep the device's default Calendar zone, so year (field
                            // 1), month (2) and day of month (5) are read and written in that
                            // zone, and the stored time of day is kept.
                            format.setTimeZone(TimeZone.getTimeZone(defaultTimeZoneId));
                            parsedDate.setTime(format.parse(dateText));
                            startTime.setTime(new Date(storedMillis));
                            startTime.set(1, parsedDate.get(1));
                            startTime.set(2, parsedDate.get(2));
                            startTime.set(5, parsedDate.get(5));
                        }
                        String firstValueKey;
                        {
                            // Adds key plus index, minus step, to each mapped value.
                            short key = (short) (XorSeed.value() ^ 0x33c9);
                            short step = (short) (XorSeed.value() ^ 0x5f6b);
                            int[] codes = new int["".length()];
                            CodePointIterator chars = new CodePointIterator("");
                            int length = 0;
                            while (chars.hasNext()) {
                                int codePoint = chars.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                codes[length] = mapper.fromValue(key + length + mapper.toValue(codePoint) - step);
                                length++;
                            }
                            firstValueKey = new String(codes, 0, length);
                        }
                        // Column 0, logged below as the row ID, and column 2 are copied into
                        // values under keys built here. The contact goes under
                        // EndpointConfig.resolvedEndpoint.
                        values.put(firstValueKey, Integer.valueOf(cursor.getInt(0)));
                        values.put(EndpointConfig.resolvedEndpoint, boardInfo.contact);
                        String thirdValueKey;
                        {
                            // Adds key plus index plus step to each mapped value.
                            short key = (short) (SaltSeed.value() ^ 0x7c73);
                            short step = (short) (SaltSeed.value() ^ 0x6a49);
                            int[] codes = new int["".length()];
                            CodePointIterator chars = new CodePointIterator("");
                            int length = 0;
                            while (chars.hasNext()) {
                                int codePoint = chars.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                codes[length] = mapper.fromValue(key + length + mapper.toValue(codePoint) + step);
                                length++;
                            }
                            thirdValueKey = new String(codes, 0, length);
                        }
                        values.put(thirdValueKey, Integer.valueOf(cursor.getInt(2)));
                        IMDLog.push(MDApp.EMMPUSH_TAG, new StringBuilder(updateLogPrefix).append(EndpointConfig.resolvedEndpoint).append(valueSeparator).append(boardInfo.contact).toString(), boardInfo.logTag, 3);
                        IMDLog.push(MDApp.EMMPUSH_TAG, new StringBuilder(rowIdLogPrefix).append(cursor.getInt(0)).toString(), boardInfo.logTag, 3);
                        IMDLog.push(MDApp.EMMPUSH_TAG, new StringBuilder(dateLogPrefix).append(dateText).toString(), boardInfo.logTag, 3);
                        String startMillisKey = ShiftDecoder.decode("", (short) (ShiftSeed.value() ^ 0x5f0e));
                        // The merged start is stored as epoch milliseconds, so its zone only
                        // mattered while the fields were being combined.
                        values.put(startMillisKey, Long.valueOf(startTime.getTimeInMillis()));
                        IMDLog.push(MDApp.EMMPUSH_TAG, new StringBuilder(startMillisLogPrefix).append(startTime.getTimeInMillis()).toString(), boardInfo.logTag, 3);
                        boolean pending = address.pending;
                        String zoneSeparator;
                        {
                            // The separator between start and end zone labels. Each value is
                            // shifted by (key XOR index).
                            short key = (short) (StepSeed.value() ^ 0xffffa63d);
                            int[] codes = new int["".length()];
                            CodePointIterator chars = new CodePointIterator("");
                            int length = 0;
                            while (chars.hasNext()) {
                                int codePoint = chars.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                codes[length] = mapper.fromValue((key ^ length) + mapper.toValue(codePoint));
                                length++;
                            }
                            zoneSeparator = new String(codes, 0, length);
                        }
                        String zoneLogPrefix;
                        {
                            short key = (short) (MaskSeed.value() ^ 0xffffe0bf);
                            int[] codes = new int["".length()];
                            CodePointIterator chars = new CodePointIterator("");
                            int length = 0;
                            while (chars.hasNext()) {
                                int codePoint = chars.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                codes[length] = mapper.fromValue(mapper.toValue(codePoint) - (key + length));
                                length++;
                            }
                            zoneLogPrefix = new String(codes, 0, length);
                        }
                        // Pending entries log label, while others log altLabel and then the start
                        // zone ID. Both read index 0 of startZones and endZones, so both lists
                        // must be non-empty.
                        if (pending) {
                            IMDLog.push(MDApp.EMMPUSH_TAG, new StringBuilder(zoneLogPrefix).append(boardInfo.startZones.get(0).label).append(zoneSeparator).append(boardInfo.endZones.get(0).label).toString(), boardInfo.logTag, 3);
                        } else {
                            IMDLog.push(MDApp.EMMPUSH_TAG, new StringBuilder(zoneLogPrefix).append(boardInfo.startZones.get(0).altLabel).append(zoneSeparator).append(boardInfo.endZones.get(0).altLabel).toString(), boardInfo.logTag, 3);
                            IMDLog.push(MDApp.EMMPUSH_TAG, new StringBuilder(timeZoneLogPrefix).append(boardInfo.startZones.get(0).timeZoneId).toString(), boardInfo.logTag, 3);
                        }
                        String updatedStatus;
                        {
                            // The status stored for the update path, built by subtracting key +
                            // key + index.
                            short key = (short) (ShiftSeed.value() ^ 0xd3e);
                            int[] codes = new int["".length()];
                            CodePointIterator chars = new CodePointIterator("");
                            int length = 0;
                            while (chars.hasNext()) {
                                int codePoint = chars.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                codes[length] = mapper.fromValue(mapper.toValue(codePoint) - (key + key + length));
                                length++;
                            }
                            updatedStatus = new String(codes, 0, length);
                        }
                        values.put(statusKey, updatedStatus);
                    } else {
                        // The insert path parses the date too, so an unparsable date still ends in
                        // the false return. Only the endpoint and status are put into values here.
                        Calendar.getInstance();
                        String dateText = boardInfo.website;
                        SimpleDateFormat format = new SimpleDateFormat(datePattern);
                        Calendar eventTime = Calendar.getInstance();
                        // The zone choice matches the update path: the first start zone for
                        // non-pending entries, the default zone ID for pending ones.
                        if (!address.pending) {
                            String timeZoneId = boardInfo.startZones.get(0).timeZoneId;
                            format.setTimeZone(TimeZone.getTimeZone(timeZoneId));
                            eventTime.setTime(format.parse(dateText));
                            eventTime.setTimeZone(TimeZone.getTimeZone(timeZoneId));
                        } else {
                            format.setTimeZone(TimeZone.getTimeZone(defaultTimeZoneId));
                            eventTime.setTime(format.parse(dateText));
                        }
                        values.put(EndpointConfig.resolvedEndpoint, boardInfo.contact);
                        // The status for the insert path is built with a different decoder than
                        // the update status, so the two paths store distinct values under
                        // statusKey.
                        String newStatus = BlendDecoder.decode("", (short) (OffsetSeed.value() ^ 0x188b), (short) (OffsetSeed.value() ^ 0x1b2));
                        values.put(statusKey, newStatus);
                        IMDLog.push(MDApp.EMMPUSH_TAG, new StringBuilder(insertLogPrefix).append(EndpointConfig.resolvedEndpoint).append(valueSeparator).append(boardInfo.contact).toString(), boardInfo.logTag, 3);
                    }
                    // On the normal path the cursor is closed here, after both branches have
                    // finished reading it.
                    if (cursor != null) {
                        cursor.close();
                    }
                    return true;
                } catch (ParseException e) {
                    IMDLog.push(MDApp.EMMPUSH_TAG, new StringBuilder(NoteDecoder.decode("", (short) (XorSeed.value() ^ 0x55a9))).append(boardInfo.boardId).toString(), boardInfo.logTag, 5);
                    address.payload = null;
                    return false;
                }
            }
            // Any other remainder returns null without reading or changing callArgs.
            default:
                return null;
        }
    }

}
