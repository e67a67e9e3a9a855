/*
 * Turns raw touch events into page scrolling, pinch zooming, fling sliding and tap actions on a
 * paged document view. handleTouch first offers each event to a GestureDetector built on this
 * listener, which routes double taps to zooming and confirmed single taps to hyperlinks or the
 * toolbar. Events the detector does not consume drive a three-state machine of idle, moving and
 * scaling. Dragging passes pixel deltas to the layout manager, pinching passes midpoints and
 * spacing ratios to it, and lifting the finger after a drag hands the tracked velocity to the
 * SlidingAnimator.
 */
package com.lansabex.docviewer.viewmp;

import android.content.Context;
import android.graphics.Point;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import com.lansabex.docviewer.apis.data.HyperlinkInfo;
import com.lansabex.docviewer.util.LogUtil;

import java.util.List;

public class GestureHandler extends GestureDetector.SimpleOnGestureListener {
    private final PageViewHost view;
    private final PageLayoutManager controller;
    /**
     * Current gesture state, one of GestureStateNone, GestureStateMoving or GestureStateScaling;
     * only handleTouch changes it, and isIdle reports it.
     */
    private int gestureState = GestureStateNone;
    /**
     * Last touch point while moving, or last two-finger midpoint while scaling, used to turn
     * absolute positions into deltas.
     */
    private Point lastPoint = new Point();
    /**
     * Finger spacing from the previous scaling event; each move divides the new spacing by it to
     * get the incremental zoom factor.
     */
    private double lastSpacing = 0.0f;
    private final GestureDetector detector;
    private final SlidingAnimator scroller;
    private static final int GestureStateNone = 0;
    private static final int GestureStateMoving = 1;
    private static final int GestureStateScaling = 2;

    public GestureHandler(PageViewHost view, Context context, PageLayoutManager controller) {
        super();
        this.view = view;
        this.controller = controller;
        detector = new GestureDetector(context, this);
        scroller = new SlidingAnimator(view, controller);
    }

    /**
     * Collects movement samples from the first unconsumed event of a drag until startFling reads
     * and recycles it; created lazily in handleTouch.
     */
    private VelocityTracker velocityTracker = null;

    /**
     * Resets and recycles the {@link VelocityTracker} instance.
     */
    private void recycleVelocityTracker() {
        velocityTracker.recycle();
        velocityTracker = null;
    }

    /**
     * Converts the tracked drag velocity into a slide animation, and does nothing if no samples
     * were collected.
     */
    private void startFling() {
        LogUtil.logv("HDVMPGestureHandler", "checkDragVelocity");

        if (velocityTracker == null) {
            return;
        }

        final int MIN_FLING_VELOCITY = 600;
        final int MAX_FLING_VELOCITY = 10000;
        // Velocity is computed in pixels per 600 ms and capped at 10000 in magnitude, so a drag of
        // 3 px per ms along x yields 1800.
        velocityTracker.computeCurrentVelocity(MIN_FLING_VELOCITY,
                (float) MAX_FLING_VELOCITY);
        int initialVelocityX = (int) velocityTracker.getXVelocity();
        int initialVelocityY = (int) velocityTracker.getYVelocity();
        // The tracker is released before sliding so the next drag starts with a fresh one obtained
        // in handleTouch.
        recycleVelocityTracker();

        // Fractional velocity parts were truncated by the int casts above.
        scroller.slide(initialVelocityX, initialVelocityY);



    }

    public void stopFling() {
        scroller.cancel();
    }

    /**
     * True only between gestures; a running slide animation does not count, which isFlinging
     * reports separately.
     */
    public boolean isIdle() {
        return gestureState == GestureStateNone;
    }

    public boolean isFlinging() {
        return scroller.isAnimating();
    }

    /**
     * Returning false from the detector callbacks leaves the event unconsumed, so handleTouch
     * still runs its own state machine for it.
     */
    @Override
    public boolean onDown(MotionEvent e) { return false;}
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent arg0) {
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent arg0) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent arg0) {
        return false;
    }

    /**
     * Toggles zoom around the tap point: when the layout is zoomed out it zooms by 2.0 using the
     * tap point as both old and new center, otherwise it returns to fit-page zoom around that
     * point.
     */
    @Override public boolean onDoubleTap(MotionEvent arg0) {
        LogUtil.logv("HDVMPGestureHandler", "onDoubleTap");
        Point center = new Point((int)arg0.getX(), (int)arg0.getY());
        if (controller.isZoomedOut()) {
            controller.zoomAt(center, center, 2.0);
        } else {
            controller.zoomAtFitPage(center);
        }
        return false;
    }

    /**
     * Runs only after the detector rules out a double tap; if any hyperlinks lie under the tap the
     * whole list is passed to the host, otherwise the toolbar is toggled.
     */
    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        LogUtil.logv("HDVMPGestureHandler", "onSingleTapConfirmed");
        Point point = new Point((int) e.getX(), (int) e.getY());
        List<HyperlinkInfo> hyperlinks = controller.getHyperlinks(point);
        if (!hyperlinks.isEmpty())
            view.dvmp_activateHyperlinks(hyperlinks);
        else
            view.dvmp_toggleToolbar();
        return false;
    }

    /**
     * Midpoint of the first two pointers, or the single pointer's position; fingers at (100, 200)
     * and (300, 400) give (200, 300), and pointers past the second are ignored.
     */
    private Point getCenter(MotionEvent event) {
        LogUtil.logv("HDVMPGestureHandler", "getCenter");
        Point center = new Point();
        if (event.getPointerCount() > 1) {
            center.x = (int) ((event.getX(0) + event.getX(1)) / 2);
            center.y = (int) ((event.getY(0) + event.getY(1)) / 2);
            return center;
        } else {
            center.x = (int) event.getX(0);
            center.y = (int) event.getY(0);
            return center;
        }
    }

    /**
     * Euclidean distance between the first two pointers, or 0 with one pointer; fingers at (0, 0)
     * and (30, 40) are 50 px apart.
     */
    private float getSpacing(MotionEvent event) {
        LogUtil.logv("HDVMPGestureHandler", "spacing");
        //두 손가락 사이의 거리.
        float x;
        float y;
        if (event.getPointerCount() > 1) {
            x = event.getX(0) - event.getX(1);
            y = event.getY(0) - event.getY(1);
            return (float) Math.sqrt(x * x + y * y);
        } else {
            return 0.0f;
        }
    }

    /**
     * Entry point for every touch event of the view; the state machine ignores actions not listed
     * for the current state, so a move while idle does nothing.
     */
    public void handleTouch(MotionEvent event) {
        if (detector.onTouchEvent(event)) return;

        int action = event.getAction();
        int m = action & MotionEvent.ACTION_MASK;
        // Every unconsumed event, in any state, is fed to the velocity tracker before the state
        // switch.
        if (velocityTracker == null) { velocityTracker = VelocityTracker.obtain(); }
        velocityTracker.addMovement(event);
        switch (gestureState) {
            case GestureStateNone:
                switch (m) {
                    case MotionEvent.ACTION_DOWN:
                        // A new touch cancels a running slide before the drag begins.
                        if (scroller.isAnimating()) {
                            stopFling();
                        }
                        gestureState = GestureStateMoving;
                        lastPoint.x = (int) event.getX();
                        lastPoint.y = (int) event.getY();
                        // Signals the host that a page update begins; in this class the matching
                        // dvmp_onPageUpdateEnd call is made only when a pinch ends.
                        view.dvmp_onPageUpdateStart();
                        LogUtil.logv("HDVMPGestureHandler", "begin drag");
                        break;
                    }
                break;
            case GestureStateMoving:
                switch (m) {
                    // A second finger turns the drag into a pinch; baseline spacing and midpoint
                    // come from this event so the first zoom step is relative to it.
                    case MotionEvent.ACTION_POINTER_DOWN:
                        gestureState = GestureStateScaling;
                        lastSpacing = getSpacing(event);
                        lastPoint = getCenter(event);
                        LogUtil.logv("HDVMPGestureHandler", "begin zoom");
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int nowX = (int) event.getX();
                        int nowY = (int) event.getY();
                        // Deltas are previous minus current, so moving the finger right by 10 px
                        // passes dx = -10 to scrollBy.
                        int dx = lastPoint.x - nowX;
                        int dy = lastPoint.y - nowY;
                        LogUtil.logv("HDVMPGestureHandler", "moving deltaX: " + dx + ", deltaY: " + dy);
                        controller.scrollBy(dx, dy);
                        lastPoint.x = nowX;
                        lastPoint.y = nowY;
                        break;
                    // Lifting the finger or a cancel ends the drag and starts a slide with the
                    // drag's velocity.
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        gestureState = GestureStateNone;
                        startFling();

                        LogUtil.logv("HDVMPGestureHandler", "idle (start sliding)");
                        break;
                }
                break;
            case GestureStateScaling:
                switch (m) {
                    case MotionEvent.ACTION_MOVE:
                        Point newCenter = getCenter(event);
                        double newSpacing = getSpacing(event);
                        // Zoom factor relative to the previous event; spacing growing from 200 to
                        // 300 px gives 1.5, and the next step compares against 300.
                        double deltaZoomRate = newSpacing / lastSpacing;
                        // Dividing 0 by 0 gives NaN when both spacings are 0, as with a single
                        // pointer; the step then uses 1.0 and only pans.
                        if (Double.isNaN(deltaZoomRate)) {
                            LogUtil.loge("HDVMPGestureHandler", "deltaZoomRate is NaN");
                            deltaZoomRate = 1.0f;
                        }

                        LogUtil.logv("HDVMPGestureHandler", "zooming & moving new: " + newCenter + ", old: " + lastPoint + ", deltaZoomRate: " + deltaZoomRate);
                        // Old and new midpoints go together with the step factor, so panning and
                        // zooming happen in one call.
                        controller.zoomAtRelative(lastPoint, newCenter, deltaZoomRate);
                        lastSpacing = newSpacing;
                        lastPoint = newCenter;
                        break;
                    // Lifting any finger ends the pinch without a slide; later moves of a
                    // remaining finger are ignored until a fresh ACTION_DOWN starts a new drag.
                    case MotionEvent.ACTION_POINTER_UP:
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        gestureState = GestureStateNone;
                        LogUtil.logv("HDVMPGestureHandler", "idle");
                        view.dvmp_onPageUpdateEnd();
                        break;
                }
                break;
        }
    }
}
