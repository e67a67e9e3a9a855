/*
 * Checks how ValueParser reads one number of a repeat rule: bounds are inclusive at both ends, a
 * leading plus is dropped, zero is refused unless allowed, and any failure raises
 * RecurrenceParseException.
 */
package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** The numbers of a schedule's repeat rule (BYHOUR, BYMONTHDAY, ...) are read within their part's bounds. */
public class RecurrenceNumberTest {
    // The code the rule parsers themselves use for one number.
    private static final int ONE_NUMBER = 57945;

    private static Object parse(String text, int start, int end, boolean zeroAllowed) {
        return ValueParser.parseValue(ONE_NUMBER, text, start, end, zeroAllowed);
    }

    @Test
    public void readsANumberWithinItsBoundsAndDropsALeadingPlus() {
        assertEquals(23, parse("23", 0, 23, true));
        // -31 sits exactly on the lower bound and is still accepted.
        assertEquals(-31, parse("-31", -31, 31, false));
        assertEquals(5, parse("+5", 1, 31, false));
        assertEquals(0, parse("0", 0, 59, true));
    }

    @Test
    public void refusesNumbersOutOfBoundsZeroWhereNotAllowedAndText() {
        assertThrows(RecurrenceParseException.class, () -> parse("24", 0, 23, true));
        assertThrows(RecurrenceParseException.class, () -> parse("-32", -31, 31, false));
        // Zero lies inside -31..31 but is refused because zeroAllowed is false.
        assertThrows(RecurrenceParseException.class, () -> parse("0", -31, 31, false));
        assertThrows(RecurrenceParseException.class, () -> parse("MO", 1, 31, false));
    }

    @Test
    public void aSingleEntryListGivesOneNumber() {
        // With the next code the result is an int array, and a text with no separator gives one
        // element.
        assertArrayEquals(new int[]{12}, (int[]) ValueParser.parseValue(57946, "12", 1, 12, false));
    }
}
