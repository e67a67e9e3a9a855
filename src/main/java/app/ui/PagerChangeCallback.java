/*
 * Keeps a schedule dialog's two ImageViews and its selected date in step with a ViewPager2.
 * Scroll-state changes show the images only while the pager is idle, one on the first page and the
 * other on the last, and hide both while scrolling. Page selection is skipped when a host flag is
 * set. Otherwise it records the position, tells the date picker callback about the month's
 * calendar, and formats that calendar into the host's selectedDate.
 */
package app.ui;

import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import java.text.SimpleDateFormat;

public class PagerChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final DailySchedulePagerDialog host;

    public Object dispatch(int opcode, Object... params) {
        return handlePageEvent(opcode, params);
    }

    public PagerChangeCallback(DailySchedulePagerDialog dailySchedulePagerDialog) {
        this.host = dailySchedulePagerDialog;
    }

    @Override
    public void onPageSelected(int position) {
        handlePageEvent(12879, new Object[]{Integer.valueOf(position)});
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        handlePageEvent(45067, new Object[]{Integer.valueOf(state)});
    }

    private Object handlePageEvent(int opcode, Object... params) {
        int visible;
        switch (opcode % (RuntimeState.initCachedValue() ^ 0x2d86ed1b)) {
            case 1:
                int state = ((Integer) params[0]).intValue();
                super.onPageScrollStateChanged(state);
                // State 0 is ViewPager2.SCROLL_STATE_IDLE. Dragging and settling take the else
                // branch, which hides both images.
                if (state == 0) {
                    int currentPos = ((ViewPager2) DailySchedulePagerDialog.dispatchStatic(521664, this.host)).getCurrentItem();
                    ((ImageView) DailySchedulePagerDialog.dispatchStatic(489473, this.host)).setVisibility(currentPos == 0 ? 0 : 8);
                    ImageView imageView = (ImageView) DailySchedulePagerDialog.dispatchStatic(38812, this.host);
                    if (currentPos == ((MonthAdapter) DailySchedulePagerDialog.dispatchStatic(25935, this.host)).getItemCount() - 1) {
                        visible = 0;
                    } else {
                        visible = 8;
                    }
                    imageView.setVisibility(visible);
                } else {
                    ((ImageView) DailySchedulePagerDialog.dispatchStatic(489473, this.host)).setVisibility(8);
                    ((ImageView) DailySchedulePagerDialog.dispatchStatic(38812, this.host)).setVisibility(8);
                }
                return null;
            case 3:
                int position = ((Integer) params[0]).intValue();
                super.onPageSelected(position);
                // When the host's flag is true, the selection is ignored and nothing below runs.
                if (!((Boolean) DailySchedulePagerDialog.dispatchStatic(605359, this.host)).booleanValue()) {
                    DailySchedulePagerDialog.dispatchStatic(598924, this.host, position);
                    // The month comes from the host's page list, while the formatted date below
                    // comes from the adapter at the same position. The two lists need to line up
                    // for the callback and selectedDate to describe the same month.
                    CalendarMonthModel month = (CalendarMonthModel) DailySchedulePagerDialog.getPages(this.host).get(position);
                    // The callback is optional. A null callback means no one is notified.
                    if (((DatePickerCallback) DailySchedulePagerDialog.dispatchStatic(90320, this.host)) != null) {
                        ((DatePickerCallback) DailySchedulePagerDialog.dispatchStatic(90320, this.host)).onDateSelected(month.calendar);
                    }
                    // Builds the SimpleDateFormat pattern by shifting each code point using a
                    // MersenneRandom value, KeyTable and the position.
                    short patternBase = (short) (MersenneRandom.nextInt() ^ 0x56fe);
                    int[] patternChars = new int["".length()];
                    CodePointReader patternReader = new CodePointReader("");
                    int patternLength = 0;
                    while (patternReader.hasNext()) {
                        int codePoint = patternReader.nextCodePoint();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        int index = codec.toIndex(codePoint);
                        patternChars[patternLength] = codec.fromIndex(
                                (KeyTable.keys[patternLength % KeyTable.keys.length] ^ patternBase + patternBase + patternLength) + index);
                        patternLength++;
                    }
                    // An invalid generated pattern makes the SimpleDateFormat constructor throw
                    // IllegalArgumentException.
                    this.host.selectedDate = new SimpleDateFormat(new String(patternChars, 0, patternLength))
                            .format(((CalendarMonthModel) ((MonthAdapter) DailySchedulePagerDialog.dispatchStatic(25935, this.host)).dispatch(399160,
                            Integer.valueOf(position))).calendar.getTime());
                }
                return null;
            default:
                return null;
        }
    }
}
