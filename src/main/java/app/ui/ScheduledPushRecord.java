/*
 * Loads one scheduled push message by id and turns it into ContentValues for storage. The
 * constructor builds column names, queries PushRecordStore for one row, copies it into the public
 * fields, works out an alarm date and sets found. buildValues, reached through dispatch, then
 * builds a row with title, time zone, id, flags, type and status plus a start and end time window,
 * and logs it. The Boolean branch of dispatch reports whether type is 1; the constructor and
 * buildValues both use it to choose how times are worked out.
 */
package app.ui;

import android.content.ContentValues;
import android.database.Cursor;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class ScheduledPushRecord {
    /**
     * Read from the same column as scheduledMillis, so it holds that instant as a Date.
     */
    public Date receivedAt;
    public int type;
    public int status;
    public String title;
    public String timeZone;
    /**
     * Epoch milliseconds from the cursor; on the non-type-1 path buildValues takes the time of day
     * from it.
     */
    public long scheduledMillis;
    public String body;
    public String messageId;
    /**
     * Looked up from PushRecordStore by time and body, or else read from its own column;
     * buildValues replaces it on the non-type-1 path.
     */
    public Date alarmDate;
    public String sender;

    /**
     * True only once the query returns at least one row; otherwise the fields keep their defaults.
     */
    public boolean found = false;

    public Object dispatch(int op, Object... args) {
        return buildValues(op, args);
    }

    public ScheduledPushRecord(String token) {
        // column names are decoded at runtime
        short alarmSeed = (short) (PrimarySeed.value() ^ 0x42b1);
        // Each block like this rebuilds a name one code point at a time: CharCodec maps the point
        // to a number, a key that depends on a seed and the position is added or subtracted, and
        // the value is mapped back. The array is sized by the source's char count, which leaves
        // room for one entry per code point, and the count becomes the final length.
        int[] alarmCodes = new int["".length()];
        CodePointReader alarmReader = new CodePointReader("");
        int alarmCount = 0;
        while (alarmReader.hasNext()) {
            int point = alarmReader.next();
            CharCodec codec = CharCodec.of(point);
            // Since + binds tighter than ^, the key is KEY[i] ^ (alarmSeed + i), with KEY cycled
            // by i modulo its length; at i = 2 it is KEY[2] ^ (alarmSeed + 2).
            alarmCodes[alarmCount] = codec.encode(codec.decode(point) - (KeyTable.KEY[alarmCount % KeyTable.KEY.length] ^ alarmSeed + alarmCount));
            alarmCount++;
        }
        String alarmColumn = new String(alarmCodes, 0, alarmCount);

        short bodySeed = (short) (CipherSeed.value() ^ 0x5352);
        int[] bodyCodes = new int["".length()];
        CodePointReader bodyReader = new CodePointReader("");
        int bodyCount = 0;
        while (bodyReader.hasNext()) {
            int point = bodyReader.next();
            CharCodec codec = CharCodec.of(point);
            int decoded = codec.decode(point);
            // Here the key is KEY[i] ^ (2 * bodySeed + i), and it is added to the point rather
            // than subtracted.
            bodyCodes[bodyCount] = codec.encode((KeyTable.KEY[bodyCount % KeyTable.KEY.length] ^ bodySeed + bodySeed + bodyCount) + decoded);
            bodyCount++;
        }
        String bodyColumn = new String(bodyCodes, 0, bodyCount);

        // The other names come from decoder helpers whose seeds are cut to 16 bits by the short
        // cast, or from loops of the same shape.
        String keyColumn = NameDecoder.decode("", (short) (MaskSeed.value() ^ 0xfffff9a8));

        short typeBase = (short) (ShiftSeed.value() ^ 0xffff9c19);
        short typeStep = (short) (ShiftSeed.value() ^ 0xffffca13);
        int[] typeCodes = new int["".length()];
        CodePointReader typeReader = new CodePointReader("");
        int typeCount = 0;
        while (typeReader.hasNext()) {
            int point = typeReader.next();
            CharCodec codec = CharCodec.of(point);
            // The parentheses make (i * typeStep) ^ typeBase the added key, so position 0 adds
            // typeBase alone.
            typeCodes[typeCount] = codec.encode((typeCount * typeStep ^ typeBase) + codec.decode(point));
            typeCount++;
        }
        String typeColumn = new String(typeCodes, 0, typeCount);

        String statusColumn = FieldDecoder.decode("", (short) (OffsetSeed.value() ^ 0x7d29), (short) (OffsetSeed.value() ^ 0x5cf9));
        String titleColumn = KeyDecoder.decode("", (short) (OffsetSeed.value() ^ 0x16bd), (short) (OffsetSeed.value() ^ 0x4a98));

        short zoneSeed = (short) (RuntimeState.initCachedValue() ^ 0xffffed60);
        int[] zoneCodes = new int["".length()];
        CodePointReader zoneReader = new CodePointReader("");
        int zoneCount = 0;
        while (zoneReader.hasNext()) {
            int point = zoneReader.next();
            CharCodec codec = CharCodec.of(point);
            zoneCodes[zoneCount] = codec.encode(zoneSeed + zoneSeed + zoneCount + codec.decode(point));
            zoneCount++;
        }
        String timeZoneColumn = new String(zoneCodes, 0, zoneCount);

        short timeSeed = (short) (MaskSeed.value() ^ 0xffff8834);
        int[] timeCodes = new int["".length()];
        CodePointReader timeReader = new CodePointReader("");
        int timeCount = 0;
        while (timeReader.hasNext()) {
            int point = timeReader.next();
            CharCodec codec = CharCodec.of(point);
            timeCodes[timeCount] = codec.encode(codec.decode(point) - (timeSeed + timeSeed + timeSeed + timeCount));
            timeCount++;
        }
        String scheduledColumn = new String(timeCodes, 0, timeCount);

        // The projection order fixes the cursor indices used below: 0 key, 1 type, 2 status, 3
        // title, 4 time zone, 5 scheduled time, 6 alarm, 7 body. Index 0 is not read, since
        // messageId comes from token.
        Cursor c = (Cursor) PushRecordStore.dispatch(64399, token,
                new String[] { keyColumn, typeColumn, statusColumn, titleColumn, timeZoneColumn, scheduledColumn, alarmColumn, bodyColumn });
        // moveToFirst is false on an empty result, which leaves found false; only the first row is
        // used.
        if (c != null && c.moveToFirst()) {
            this.messageId = token;
            this.receivedAt = new Date(c.getLong(5));
            this.type = c.getInt(1);
            this.status = c.getInt(2);
            // String concatenation keeps title, timeZone and body non-null even when the column is
            // null.
            this.title = "" + c.getString(3);
            this.timeZone = "" + c.getString(4);
            this.scheduledMillis = c.getLong(5);
            this.body = "" + c.getString(7);

            // Only records whose type is not 1 ask PushRecordStore for an alarm date from the
            // scheduled time and the body.
            boolean isC = (Boolean) dispatch(103010);
            if (!isC) {
                this.alarmDate = (Date) PushRecordStore.dispatch(109461,
                        c.getLong(5), this.body);
            }
            // Column 6 is the fallback for type 1 and for a lookup that returns null.
            if (alarmDate == null) {
                this.alarmDate = new Date(c.getLong(6));
            }
            this.found = true;
        }
        // The cursor is closed whether or not a row was found.
        if (c != null) {
            c.close();
        }
    }

    /**
     * Case 1 takes a date string and returns ContentValues, or null when parsing fails on the
     * non-type-1 path; case 2 returns whether type is 1; other codes give null.
     */
    private Object buildValues(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                String dateField = (String) args[0];
                // This fixed zone id is used only on the type-1 path; the other path uses the
                // record's own timeZone.
                String timeZone = TokenDecoder.decode("", (short) (OffsetSeed.value() ^ 0x3ce3), (short) (OffsetSeed.value() ^ 0x65d2));
                ContentValues cv = new ContentValues();

                short titleBase = (short) (MaskSeed.value() ^ 0xffffa8b3);
                short titleShift = (short) (MaskSeed.value() ^ 0xffff9bc5);
                int[] titleCodes = new int["".length()];
                CodePointReader titleReader = new CodePointReader("");
                int titleCount = 0;
                while (titleReader.hasNext()) {
                    int point = titleReader.next();
                    CharCodec codec = CharCodec.of(point);
                    titleCodes[titleCount] = codec.encode(codec.decode(point) - (titleBase + titleCount) + titleShift);
                    titleCount++;
                }
                cv.put(new String(titleCodes, 0, titleCount), this.title);
                cv.put(LabelDecoder.decode("", (short) (OffsetSeed.value() ^ 0x416d),
                        (short) (OffsetSeed.value() ^ 0x6ff2)), this.timeZone);
                cv.put(PushTable.MESSAGE_ID, messageId);

                short flagBase = (short) (ShiftSeed.value() ^ 0xffffd35a);
                short flagShift = (short) (ShiftSeed.value() ^ 0xffff8e7f);
                int[] flagCodes = new int["".length()];
                CodePointReader flagReader = new CodePointReader("");
                int flagCount = 0;
                while (flagReader.hasNext()) {
                    int point = flagReader.next();
                    CharCodec codec = CharCodec.of(point);
                    flagCodes[flagCount] = codec.encode(flagBase + flagCount + codec.decode(point) + flagShift);
                    flagCount++;
                }
                String flagColumn = new String(flagCodes, 0, flagCount);
                String flagValue = ValueDecoder.decode("", (short) (MaskSeed.value() ^ 0xffffc388));
                // The same flag value is stored under two column names.
                cv.put(flagColumn, flagValue);

                short otherFlagSeed = (short) (OffsetSeed.value() ^ 0x3838);
                int[] otherFlagCodes = new int["".length()];
                CodePointReader otherFlagReader = new CodePointReader("");
                int otherFlagCount = 0;
                while (otherFlagReader.hasNext()) {
                    int point = otherFlagReader.next();
                    CharCodec codec = CharCodec.of(point);
                    otherFlagCodes[otherFlagCount] = codec.encode((otherFlagSeed ^ otherFlagCount) + codec.decode(point));
                    otherFlagCount++;
                }
                cv.put(new String(otherFlagCodes, 0, otherFlagCount), flagValue);

                short typeSeed = (short) (CipherSeed.value() ^ 0x641a);
                int[] typeCodes = new int["".length()];
                CodePointReader typeReader = new CodePointReader("");
                int typeCount = 0;
                while (typeReader.hasNext()) {
                    int point = typeReader.next();
                    CharCodec codec = CharCodec.of(point);
                    typeCodes[typeCount] = codec.encode(codec.decode(point) - (typeSeed + typeCount));
                    typeCount++;
                }
                cv.put(new String(typeCodes, 0, typeCount), type);
                // A constant 2 goes into this column whatever the record holds.
                cv.put(NameDecoder.decodeShifted("", (short) (PrimarySeed.value() ^ 0x1da)), 2);
                cv.put(ColumnDecoder.decode("", (short) (ShiftSeed.value() ^ 0xffff8b9e),
                        (short) (ShiftSeed.value() ^ 0xffffe251)), status);
                // All three calendars start at the current time in the default zone, and any field
                // a path does not set keeps that value.
                Calendar dateOnly = Calendar.getInstance();
                Calendar start = Calendar.getInstance();
                Calendar end = Calendar.getInstance();
                String EXEC_FORMAT = KeyDecoder.decodeSingle("", (short) (SecondarySeed.value() ^ 0xf71));
                SimpleDateFormat dateFormat = new SimpleDateFormat(EXEC_FORMAT);

                boolean isC = (Boolean) dispatch(405596);

                String WARN_DUP = TokenDecoder.decodeSingle("", (short) (PrimarySeed.value() ^ 0x2969));
                if (isC) {
                    try {
                        dateFormat.setTimeZone(TimeZone.getTimeZone(timeZone));
                        start.setTimeZone(TimeZone.getTimeZone(timeZone));
                        start.setTime(dateFormat.parse(dateField));
                        end.setTime(dateFormat.parse(dateField));
                        // Calendar is lenient by default, so day 31 plus 1 rolls over to the 1st
                        // of the next month; end is the parsed instant moved one calendar day
                        // forward.
                        end.set(Calendar.DAY_OF_MONTH, end.get(Calendar.DAY_OF_MONTH) + 1);
                    } catch (ParseException e) {
                        e.printStackTrace();
                        IMDLog.push(MDApp.EMMPUSH_TAG, WARN_DUP + messageId, 5);
                    }
                } else {
                    try {
                        dateFormat.setTimeZone(TimeZone.getTimeZone(this.timeZone));
                        // The day is parsed in the record's own zone.
                        dateOnly.setTime(dateFormat.parse(dateField));

                        dateOnly.setTimeZone(TimeZone.getTimeZone(this.timeZone));

                        Calendar execution = Calendar.getInstance();
                        execution.setTimeZone(TimeZone.getTimeZone(this.timeZone));
                        execution.setTimeInMillis(scheduledMillis);

                        start.setTimeZone(TimeZone.getTimeZone(this.timeZone));
                        start.setTime(dateOnly.getTime());
                        // Start keeps the parsed day and has its hour, minute and second fields
                        // set from scheduledMillis read in the same zone.
                        start.set(Calendar.HOUR, execution.get(Calendar.HOUR_OF_DAY));
                        start.set(Calendar.MINUTE, execution.get(Calendar.MINUTE));
                        start.set(Calendar.SECOND, execution.get(Calendar.SECOND));
                        // The alarm date looked up for start and body becomes both the stored
                        // alarmDate and the end of the window.
                        alarmDate = (Date) PushRecordStore.dispatch(109461,
                                start.getTimeInMillis(), body);

                        end.setTime(new Date(alarmDate.getTime()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                        IMDLog.push(MDApp.EMMPUSH_TAG, WARN_DUP + messageId, 5);
                        return null;
                    }
                }

                // Start and end are each written under two column names.
                cv.put(WordDecoder.decode("", (short) (TertiarySeed.value() ^ 0xfffffa63)), start.getTimeInMillis());

                short endSeed = (short) (OffsetSeed.value() ^ 0x76f);
                int[] endCodes = new int["".length()];
                CodePointReader endReader = new CodePointReader("");
                int endCount = 0;
                while (endReader.hasNext()) {
                    int point = endReader.next();
                    CharCodec codec = CharCodec.of(point);
                    endCodes[endCount] = codec.encode(endSeed + endCount + codec.decode(point));
                    endCount++;
                }
                cv.put(new String(endCodes, 0, endCount), end.getTimeInMillis());

                short startBase = (short) (ShiftSeed.value() ^ 0xffff885e);
                short startStep = (short) (ShiftSeed.value() ^ 0xfffff11b);
                int[] startCodes = new int["".length()];
                CodePointReader startReader = new CodePointReader("");
                int startCount = 0;
                while (startReader.hasNext()) {
                    int point = startReader.next();
                    CharCodec codec = CharCodec.of(point);
                    startCodes[startCount] = codec.encode((startCount * startStep ^ startBase) + codec.decode(point));
                    startCount++;
                }
                cv.put(new String(startCodes, 0, startCount), start.getTimeInMillis());
                cv.put(FieldDecoder.decode("", (short) (ShiftSeed.value() ^ 0xffffc99d), (short) (ShiftSeed.value() ^ 0xffffa1d8)),
                        end.getTimeInMillis());

                // The key joins messageId, a separator and the raw date string, so different dates
                // give the same message different keys.
                StringBuilder sb = new StringBuilder();
                sb.append(messageId).append(KeyDecoder.decode(" ", (short) (TertiarySeed.value() ^ 0xffffd9eb), (short) (TertiarySeed.value() ^ 0xffffe354))).append(dateField);
                cv.put(WordDecoder.decodeShifted("", (short) (ShiftSeed.value() ^ 0xffff862e)), sb.toString());

                // Separator placed between paired values in the log lines below.
                String COLON = TokenDecoder.decode("", (short) (OffsetSeed.value() ^ 0x575c), (short) (OffsetSeed.value() ^ 0x5d5d));
                // Four level-3 log lines record id and date, the start and end pair, then start
                // and end on their own.
                IMDLog.push(MDApp.EMMPUSH_TAG,
                        NameDecoder.decodeMasked("", (short) (RuntimeState.initCachedValue() ^ 0xffffdc1e))
                                + messageId + COLON + dateField,
                        3);
                IMDLog.push(MDApp.EMMPUSH_TAG,
                        TokenDecoder.decodeAlternate("", (short) (RuntimeState.initCachedValue() ^ 0xfffffdfe), (short) (RuntimeState.initCachedValue() ^ 0xfffff93b))
                                + start.getTimeInMillis() + COLON + end.getTimeInMillis(),
                        3);
                IMDLog.push(MDApp.EMMPUSH_TAG,
                        LabelDecoder.decode("", (short) (SecondarySeed.value() ^ 0x743d), (short) (SecondarySeed.value() ^ 0x176b))
                                + start.getTimeInMillis(),
                        3);

                short endLogBase = (short) (PrimarySeed.value() ^ 0x602e);
                short endLogShift = (short) (PrimarySeed.value() ^ 0x1a07);
                int[] endLogCodes = new int["".length()];
                CodePointReader endLogReader = new CodePointReader("");
                int endLogCount = 0;
                while (endLogReader.hasNext()) {
                    int point = endLogReader.next();
                    CharCodec codec = CharCodec.of(point);
                    endLogCodes[endLogCount] = codec.encode(endLogBase + endLogCount + codec.decode(point) + endLogShift);
                    endLogCount++;
                }
                IMDLog.push(MDApp.EMMPUSH_TAG,
                        new String(endLogCodes, 0, endLogCount)
                                + end.getTimeInMillis(),
                        3);
                // Returned to the caller; nothing is written to storage here.
                return cv;
            case 2:
                // Type 1 selects the date-only window in buildValues and skips the alarm lookup in
                // the constructor.
                return type == 1;
        }
        return null;
    }
}
