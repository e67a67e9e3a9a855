/*
 * Parses a signed duration text of the form P, an optional T, then number-and-letter pairs (W, D,
 * H, M, S) into five public unit fields plus a sign. Other branches turn those fields into
 * milliseconds or add them to a Calendar. Parsing resets every field first, so an instance holds
 * only the last parsed value, and the other branches read those fields, so a parse has to run
 * before them. Malformed text raises CoverException, which dispatch rethrows without wrapping.
 */
package app.ui;

import java.util.Calendar;

public class PeriodParser {
    /**
     * Multiplies every unit: 1, or -1 when the text starts with '-'.
     */
    public int sign = 1;
    /**
     * Each unit count is built from decimal digits only. A letter that appears twice keeps the
     * later value.
     */
    public int weeks;
    public int days;
    public int hours;
    public int minutes;
    public int seconds;

    public void parse(String input) throws CoverException {
        // The input reaches dispatch as args[0]. A CoverException from bad text propagates out
        // unchanged through rethrow.
        dispatch(444226, input);
    }

    public Object dispatch(int opcode, Object... args) {
        try {
            // The branch is the remainder of opcode against a value derived from RuntimeState, so
            // which case an opcode reaches depends on that value.
            switch(opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 3:
                    // The seconds total is summed in int and widened only when multiplied by the
                    // long factor. Weeks 1 and days 2 give (604800 + 172800) * 1000 = 777600000,
                    // negated when sign is -1.
                    return ((long) ((1 * sign) * 1000)) * (weeks * 604800 + days * 86400 + hours * 3600 + minutes * 60 + seconds);
                case 2:
                    Calendar calendar = (Calendar)args[0];
                    // Weeks are added as 7-day steps. Calendar.add carries into larger fields, so
                    // adding 30 days to January 15 lands in February.
                    calendar.add(Calendar.DAY_OF_MONTH, sign * (7 * weeks));
                    calendar.add(Calendar.DAY_OF_MONTH, sign * days);
                    calendar.add(Calendar.HOUR, sign * hours);
                    calendar.add(Calendar.MINUTE, sign * minutes);
                    calendar.add(Calendar.SECOND, sign * seconds);
                    break;
                case 1:
                    // Adds the Long returned by dispatch(199581) to args[0]. Both values are
                    // unboxed, so args[0] must be a non-null Long.
                    return (Long)(args[0]) + (Long) dispatch(199581);
                case 4:
                    String period = (String)args[0];

                    // The reset keeps values from an earlier parse out of this one. Empty input
                    // returns just below with every unit zero and sign 1.
                    sign = 1;
                    weeks = 0;
                    days = 0;
                    hours = 0;
                    minutes = 0;
                    seconds = 0;

                    int len = period.length();

                    if (len < 1) {
                        return null;
                    }

                    // start indexes where 'P' must be; a leading '+' or '-' moves it to 1.
                    int start = 0;
                    char firstChar = period.charAt(0);
                    if (firstChar == '-') {
                        sign = -1;
                        start = 1;
                    } else if (firstChar == '+') {
                        sign = 1;
                        start = 1;
                    }

                    if (len < start) {
                        return null;
                    }

                    char periodChar = period.charAt(start);

                    // Decodes the common start of the error messages.
                    short prefixKey = (short) (StringKey.value() ^ 0x4eba);
                    int[] prefixCodes = new int["".length()];
                    CharCursor prefixCursor = new CharCursor("");
                    int prefixLength = 0;
                    while (prefixCursor.hasNext()) {
                        int code = prefixCursor.next();
                        CharMapper mapper = CharMapper.forChar(code);
                        prefixCodes[prefixLength] = mapper.fromCode(mapper.toCode(code) - (prefixKey ^ prefixLength));
                        prefixLength++;
                    }
                    String messagePrefix = new String(prefixCodes, 0, prefixLength);

                    // The message carries the input and the index where 'P' was expected.
                    if (periodChar != 'P') {
                        throw new CoverException(messagePrefix +
                                period + ObfuscatedStrings3.decodeWithAdjust("", (short) (RuntimeState.initCachedValue() ^ 0xffffcd73)) + start);
                    }

                    start++; // Pと一文字
                    char t = period.charAt(start);
                    if (t == 'T') {
                        // hourからはじまる
                        start++;
                    }

                    // Digits accumulate into num until a unit letter stores it and resets num to
                    // 0. For -P1DT2H30M this gives sign -1, days 1, hours 2 and minutes 30. M
                    // always means minutes, even before T, and digits with no letter after them
                    // are dropped.
                    int i = start;
                    int num = 0;
                    while (i < len) {
                        char c = period.charAt(i);
                        if ('0' <= c && c <= '9') {
                            num = num * 10 + (c - '0');
                        } else {
                            if (c == 'W') {
                                weeks = num;
                            } else if (c == 'H') {
                                hours = num;
                            } else if (c == 'M') {
                                minutes = num;
                            } else if (c == 'S') {
                                seconds = num;
                            } else if (c == 'D') {
                                days = num;
                            } else if (c == 'T') {
                                // Treat as separator
                                i++;
                                continue;
                            } else {
                                // Any other character stops parsing; the message includes the
                                // input, the offending character and its index.
                                short suffixKey = (short) (StringSalt.value() ^ 0x5a82);
                                int[] suffixCodes = new int["".length()];
                                CharCursor suffixCursor = new CharCursor("");
                                int suffixLength = 0;
                                while (suffixCursor.hasNext()) {
                                    int code = suffixCursor.next();
                                    CharMapper mapper = CharMapper.forChar(code);
                                    suffixCodes[suffixLength] = mapper.fromCode((suffixKey ^ suffixLength) + mapper.toCode(code));
                                    suffixLength++;
                                }
                                throw new CoverException(messagePrefix +
                                        period + new String(suffixCodes, 0, suffixLength) + c + StringDecoder.decode("", (short) (MessageKey.value() ^ 0xffff839a)) + i);
                            }
                            num = 0;
                        }
                        i++;
                    }
            }
            return null;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the same exception object is thrown. The
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
