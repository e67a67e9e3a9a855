/*
 * Runnable whose dispatcher scrolls the owner's recyclerView by -23 dp vertically, converted to
 * pixels with CommonUtils.dpToPx.
 */
package app.ui;

public class ScrollByTask implements Runnable {
    public final ScheduleCalendarFragment owner;

    public ScrollByTask(ScheduleCalendarFragment owner) {
        this.owner = owner;
    }

    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }

    @Override
    public void run() {
        dispatchInternal(500981);
    }

    /**
     * 스크롤 이동
     * @param code -
     * @param args -
     */
    private Object dispatchInternal(int code, Object ... args) {
        switch (code % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 5255:
                // The pixel offset is recomputed on each run from owner.context, and the negative
                // y moves the content toward its top.
                owner.recyclerView.scrollBy(0,
                        CommonUtils.dpToPx(owner.context, -23.0F));
                return null;
            default:
                return null;
        }
    }
}
