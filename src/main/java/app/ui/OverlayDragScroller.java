/*
 * Keeps a vertical offset for a view laid over a MessageViewContainer, held between 0 and
 * maxOffset and driven by the container's drag and fling callbacks. attachContainer registers this
 * object as the container's drag callback and pushes the current offset to it. Every clamped
 * change goes through applyOffset, which passes the offset to the container and translates the
 * view by maxOffset minus the offset. Flings run on an OverScroller, with animationRunner posted
 * on the view's animation frames, and touch-down, drag end and reset all stop any running
 * animation.
 */
package app.ui;

import android.view.View;
import android.widget.OverScroller;

import com.lansabex.mms.ui.view.htmlviewer.header.MessageViewContainer;

/** 오버레이 드래그 가능한 영역 스크롤러 */
public final class OverlayDragScroller implements HeaderDragCallback {
    public static final int NO_OFFSET = 0;
    public final View view;
    public final OverScroller scroller;
    public MessageViewContainer container;
    /**
     * Upper bound for scrollOffset; updateMaxOffset never lets it go below 0, and a value of 0
     * makes canScroll false.
     */
    public int maxOffset = 0;
    /**
     * Current offset, kept within 0..maxOffset by applyOffset; reset sets it straight to 0.
     */
    public int scrollOffset;
    /**
     * Set true only by attachContainer with a non-null container and cleared by reset; while
     * false, applyOffset still stores the value but moves neither the container nor the view.
     */
    public boolean attached;
    /**
     * A single instance, so removeCallbacks in stopAnimation matches the same runnable that
     * onDragEnd posted.
     */
    public final Runnable animationRunner = new ScrollRunnable4(this);

    public OverlayDragScroller(View view) {
        this.view = view;
        this.scroller = new OverScroller(view.getContext());
    }

    /**
     * Sets the offset to 0 directly, without translating the view; the container is unhooked and
     * its external offset cleared, but the container field itself is kept.
     */
    void reset() {
        stopAnimation();
        attached = false;
        scrollOffset = NO_OFFSET;
        if (container != null) {
            container.setExternalDragCallback(null);
            container.clearExternalScrollOffset();
        }
    }

    /**
     * A different container, including null, triggers a reset first so the old one is released;
     * re-attaching the same container skips the reset and keeps the current offset.
     */
    void attachContainer(MessageViewContainer newContainer) {
        if (container != newContainer) {
            reset();
            container = newContainer;
        }
        if (container == null) {
            return;
        }
        attached = true;
        container.setExternalDragCallback(this);
        container.setExternalScrollOffset(scrollOffset);
    }

    /**
     * Unlike reset, this goes through applyOffset, so when attached the container is told and the
     * view moves; with maxOffset 100 the view ends translated by 100.
     */
    void clearOffset() {
        stopAnimation();
        applyOffset(0);
    }

    /**
     * With headerHeight 120 and an overlay offset of -20, maxOffset becomes 100, and a negative
     * sum becomes 0; the current offset is then clamped again, so 150 drops to 100.
     */
    void updateMaxOffset(int headerHeight) {
        int overlay = (attached && container != null) ? container.getOverlayOffsetY() : 0;
        maxOffset = Math.max(0, headerHeight + overlay);
        applyOffset(scrollOffset);
    }

    boolean canScroll() {
        return maxOffset != 0;
    }

    /** Moves the offset by the given amount and returns how far it actually moved. */
    @Override
    public int resolveHeight(int height) {
        // Example: offset 90, maxOffset 100 and height 30 clamp to 100, so the method returns 10,
        // not 30.
        int previous = scrollOffset;
        applyOffset(height + previous);
        return scrollOffset - previous;
    }

    @Override
    public void onDragTouchDown() {
        stopAnimation();
    }

    @Override
    public void onDragBy(int dy) {
        resolveHeight(dy);
    }

    @Override
    public void onDragEnd(int velocityY) {
        // A zero velocity, a detached scroller or a maxOffset of 0 leaves the offset where the
        // drag ended.
        if (velocityY != 0 && attached && canScroll()) {
            stopAnimation();
            // Only the y axis flings, starting from the current offset and bounded to
            // 0..maxOffset; every x argument is NO_OFFSET.
            scroller.fling(NO_OFFSET, scrollOffset, NO_OFFSET, velocityY,
                    NO_OFFSET, NO_OFFSET, NO_OFFSET, maxOffset);
            view.postOnAnimation(animationRunner);
        }
    }

    /**
     * Removes the pending frame callback and then aborts the scroller only if it is still running.
     */
    void stopAnimation() {
        view.removeCallbacks(animationRunner);
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
        }
    }

    /**
     * Translation is maxOffset minus the offset: offset 0 shifts the view down by the full
     * maxOffset, and offset maxOffset leaves it untranslated.
     */
    private void applyOffset(int offset) {
        scrollOffset = Math.max(0, Math.min(offset, maxOffset));
        if (!attached) {
            return;
        }
        if (container != null) {
            container.setExternalScrollOffset(scrollOffset);
        }
        view.setTranslationY(maxOffset - scrollOffset);
    }

    @Override
    public void onDragEnd2() {
        stopAnimation();
    }

    /**
     * Reduces the key modulo a RuntimeState-derived value and calls the matching method; canScroll
     * and resolveHeight return boxed results, and unknown remainders return null.
     */
    @Override
    public Object dispatch(int i, Object... os) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                attachContainer((MessageViewContainer) os[0]);
                return null;
            case 2:
                return canScroll();
            case 3:
                reset();
                return null;
            case 4:
                clearOffset();
                return null;
            case 5:
                updateMaxOffset((Integer) os[0]);
                return null;
            case 11:
                applyOffset((Integer) os[0]);
                return null;
            case 12:
                stopAnimation();
                return null;
            case 687:
                return resolveHeight((Integer) os[0]);
            case 3997:
                onDragBy((Integer) os[0]);
                return null;
            case 3998:
                onDragEnd((Integer) os[0]);
                return null;
            case 4001:
                onDragTouchDown();
                return null;
            case 5942:
                onDragEnd2();
                return null;
            default:
                return null;
        }
    }

    /**
     * Static entry for an instance passed as os[0]: it reads attached, view or scroller, or calls
     * the private applyOffset with os[1].
     */
    public static Object dispatchStatic(int i, Object... os) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 6:
                return ((OverlayDragScroller) os[0]).attached;
            case 7:
                return ((OverlayDragScroller) os[0]).view;
            case 8:
                return ((OverlayDragScroller) os[0]).scroller;
            case 9:
                ((OverlayDragScroller) os[0]).applyOffset((Integer) os[1]);
                return null;
            default:
                return null;
        }
    }
}
