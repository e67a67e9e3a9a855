/*
 * Runnable that, when run, feeds a CalendarView's measured layout width back into the view and
 * then refreshes its title and selection.
 */
package app.ui;

import android.widget.LinearLayout;

public class MeasureRunnable implements Runnable {
    public final CalendarView outer;
    public MeasureRunnable(CalendarView owner) {
        this.outer = owner;
    }
    @Override
    public void run() { handleMeasure(237023); }
    public Object dispatch(int opcode, Object... args) { return handleMeasure(opcode, args); }

    private Object handleMeasure(int opcode, Object... args) {
        switch (opcode % (0x2D86ED1B ^ RuntimeState.initCachedValue())) {
            case 5255: {
                // The steps run in this order: pass the measured width of the LinearLayout
                // returned by code 315496 to code 315498, update the title, call code 148111, then
                // update the selection. Any exception is printed and swallowed, so the remaining
                // steps are skipped but run() returns normally.
                try {
                    CalendarView cvo = outer;
                    CalendarView.dispatchStatic(315498, cvo, ((LinearLayout) CalendarView.dispatchStatic(315496, cvo)).getMeasuredWidth());
                    outer.updateTitle();
                    CalendarView.dispatchStatic(148111, outer);
                    outer.updateSelection();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
            default:
                return null;
        }
    }
}
