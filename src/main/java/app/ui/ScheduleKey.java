/*
 * Decides whether two schedule entries name the same event: a non-empty key on this entry settles
 * it; otherwise the date texts are parsed in their own zones and compared after formatting in one
 * shared zone. The comparison is reached through dispatch.
 */
package app.ui;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class ScheduleKey {
    /**
     * Fields start as empty strings, and empty counts the same as null in the key and date checks
     * below.
     */
    public String key = "";
    public String dateText = "";
    public String zoneId = "";

    public Object dispatch(int op, Object... args) {
        return dispatchInternal(op, args);
    }

    private boolean equalSchedule(ScheduleKey other) {
        short formatSeed = (short) (RandomSource3.nextInt3() ^ 0x279e);
        int[] formatChars = new int["".length()];
        CodePointReader formatReader = new CodePointReader("");
        int formatLen = 0;
        while (formatReader.hasNext()) {
            int codePoint = formatReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int ordinal = mapper.toOrdinal(codePoint);
            formatChars[formatLen] = mapper.fromOrdinal((KeyTable.VALUES[formatLen % KeyTable.VALUES.length] ^ formatSeed + formatSeed + formatLen) + ordinal);
            formatLen++;
        }
        String dateFormat = new String(formatChars, 0, formatLen);

        // A key on this side wins: the other must also have a non-empty key and it must match
        // exactly, else the result is false.
        if (this.key != null && !"".equals(this.key)) {
            if (other.key != null && !"".equals(other.key)) {
                return this.key.equals(other.key);
            }
            return false;
        }

        // When this entry has neither key nor date text, it matches any other entry.
        if (this.dateText == null || "".equals(this.dateText)) {
            return true;
        }
        if (other.dateText == null || "".equals(other.dateText)) {
            return false;
        }

        if (this.zoneId.equals(other.zoneId)) {
            return this.zoneId.equals(other.zoneId);
        }

        try {
            // Two formatters share the pattern: srcFormat is switched to each entry's zone for
            // parsing, while dstFormat stays in one fixed zone for output.
            SimpleDateFormat srcFormat = new SimpleDateFormat(dateFormat);
            SimpleDateFormat dstFormat = new SimpleDateFormat(dateFormat);

            short zoneSeed = (short) (SeedGenerator.nextInt() ^ 0x7652);
            int[] zoneChars = new int["".length()];
            CodePointReader zoneReader = new CodePointReader("");
            int zoneLen = 0;
            while (zoneReader.hasNext()) {
                int codePoint = zoneReader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                zoneChars[zoneLen] = mapper.fromOrdinal(zoneSeed + zoneLen + mapper.toOrdinal(codePoint));
                zoneLen++;
            }
            dstFormat.setTimeZone(TimeZone.getTimeZone(new String(zoneChars, 0, zoneLen)));

            srcFormat.setTimeZone(TimeZone.getTimeZone(this.zoneId));
            // Texts naming the same instant in their own zones format to the same string, so a
            // time one hour later written in a zone one hour ahead still compares equal.
            String date = dstFormat.format(srcFormat.parse(this.dateText));

            srcFormat.setTimeZone(TimeZone.getTimeZone(other.zoneId));
            String compareDate = dstFormat.format(srcFormat.parse(other.dateText));
            return date.equals(compareDate);

        } catch (ParseException e) {
            // dates that cannot be parsed count as equal
            return true;
        }
    }

    private Object dispatchInternal(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                return equalSchedule((ScheduleKey) args[0]);
        }
        return null;
    }
}
