/*
 * Reacts to a calendar date click by formatting the date, storing the text in DateTimeSelectView's
 * static dateText, updating the view and notifying one listener. onDateClick and dispatch both
 * enter handleDateClick, which acts only when the code's remainder is 3955. The view's calendar,
 * listeners and time text are all reached through DateTimeSelectView.dispatchStatic, called with
 * the held model.
 */
package app.ui;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateClickHandler implements DateClickCallback {
    public final DateTimeSelectView model;

    public DateClickHandler(DateTimeSelectView dateTimeSelectView) {
        this.model = dateTimeSelectView;
    }

    @Override
    public Object dispatch(int opaqueCode, Object... args) {
        return handleDateClick(opaqueCode, args);
    }

    @Override
    public void onDateClick(Calendar date) {
        handleDateClick(190657, date);
    }

    private Object handleDateClick(int opaqueCode, Object... args) {
        switch (opaqueCode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3955:
                Calendar date = (Calendar) args[0];
                // the date pattern is stored encoded
                short seed = (short) (SlotStore.loadSeed32() ^ 0xffffa0bb);
                short step = (short) (SlotStore.loadSeed32() ^ 0xffffcfb8);
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphMap glyph = GlyphMap.of(codePoint);
                    // Each pattern character's index moves up by (position * step) XOR seed, which
                    // at position 0 is seed alone.
                    codePoints[length] = glyph.toCodePoint((length * step ^ seed) + glyph.toIndex(codePoint));
                    length++;
                }
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(new String(codePoints, 0, length));
                // dateText is static, so every DateTimeSelectView shares the latest formatted
                // date. SimpleDateFormat here uses the default time zone and locale.
                DateTimeSelectView.dateText = simpleDateFormat.format(new Date(date.getTimeInMillis()));
                ((CalendarView) DateTimeSelectView.dispatchStatic(637384, this.model)).selectDate(date);
                DateTimeSelectView.dispatchStatic(193179, this.model, date);
                // A DateTimeListener takes precedence and receives both the date text and the
                // model's time text. Only when it is absent is a SelectionListener, if one exists,
                // given the date text alone.
                if (((DateTimeListener) DateTimeSelectView.dispatchStatic(392745, this.model)) != null) {
                    ((DateTimeListener) DateTimeSelectView.dispatchStatic(392745, this.model)).OnUpdateDateAndTimeItem(DateTimeSelectView.dateText, (String) DateTimeSelectView.dispatchStatic(51536, this.model));
                    return null;
                } else if (((SelectionListener) DateTimeSelectView.dispatchStatic(579446, this.model)) == null) {
                    return null;
                } else {
                    ((SelectionListener) DateTimeSelectView.dispatchStatic(579446, this.model)).onItemSelected(DateTimeSelectView.dateText);
                    return null;
                }
            default:
                return null;
        }
    }
}
