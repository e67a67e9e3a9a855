/*
 * Turns raw touch events into sheet panning, pinch zooming, inertial sliding and tap actions. Each
 * event first goes to a GestureDetector that calls back into this listener for taps. The remaining
 * events drive a three-state machine: idle, moving with one finger, and zooming with two. Moves
 * and zooms apply deltas to the view's provider and request an update, and releasing a drag hands
 * the tracked velocity to SlidingAnimator for a slide. Touching down while a slide runs cancels it
 * first.
 */
package com.lansabex.docviewer.viewws;

import android.content.Context;
import android.graphics.Point;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import com.lansabex.docviewer.apis.data.response.EmbeddedEntry;
import com.lansabex.docviewer.apis.data.response.HyperlinkEntry;
import com.lansabex.docviewer.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class SheetGestureHandler extends GestureDetector.SimpleOnGestureListener {
  private static final String TAG = "HDVWSGestureHandler";
  private static final int STATE_IDLE = 0;
  private static final int STATE_MOVING = 1;
  private static final int STATE_ZOOMING = 2;
  public final WholeSheetViewCallback view;
  public final GestureDetector detector;
  public Point lastPoint = new Point();
  public double lastSpan = 0;
  /**
   * Goes from idle to moving on ACTION_DOWN, from moving to zooming on a second pointer, and from
   * either back to idle on release. A zoom never returns to moving.
   */
  public int gestureState = STATE_IDLE;
  public final SlidingAnimator slider;

  public VelocityTracker velocityTracker = null;


  public SheetGestureHandler(WholeSheetViewCallback view, Context context) {
    this.view = view;
    this.detector = new GestureDetector(context, this);
    this.slider = new SlidingAnimator(this.view);
  }


  /**
   * Distance between the first two pointers, or 0 when only one is down.
   */
  private float spacing(MotionEvent event) {
    LogUtil.logv(TAG, "spacing");
    float dx = 0;
    float dy = 0;
    float f = 0;
    if (event.getPointerCount() > 1) {
      dx = event.getX(0) - event.getX(1);
      dy = event.getY(0) - event.getY(1);
      f = (float) Math.sqrt(dx * dx + dy * dy);
    }
    return f;
  }


  public void cancelSlide() {
    slider.cancel();
  }


  public void handleTouch(MotionEvent event) {
    if (detector.onTouchEvent(event)) {
      return; // event is consumed by GestureListener
    }
    int action = event.getAction();

    // The tracker is obtained lazily and fed every event that reaches this point.
    // checkDragVelocity recycles it, so the next drag gets a fresh one.
    if (velocityTracker == null) {
      velocityTracker = VelocityTracker.obtain();
    }
    velocityTracker.addMovement(event);

    switch (gestureState) {
      case STATE_IDLE: // no touch events down, until now
        switch (action & MotionEvent.ACTION_MASK) {
          case MotionEvent.ACTION_DOWN:
            if (slider.isRunning()) {
              cancelSlide();
            }
            gestureState = STATE_MOVING;
            lastPoint.x = (int) event.getX();
            lastPoint.y = (int) event.getY();
            // Paired with dvws_onAnimationEnd, which comes at the end of a zoom or, after a drag,
            // when the slide animation ends.
            view.dvws_onAnimationStart();
            LogUtil.logv(TAG, "begin drag");
            break;
        }

        break;

      case STATE_MOVING:
        switch (action & MotionEvent.ACTION_MASK) {
          case MotionEvent.ACTION_POINTER_DOWN:
            gestureState = STATE_ZOOMING;
            lastSpan = spacing(event);
            lastPoint = getCenter(event);

            LogUtil.logv(TAG, "begin zoom");
            break;

          case MotionEvent.ACTION_UP:
          case MotionEvent.ACTION_CANCEL:
            gestureState = STATE_IDLE;
            checkDragVelocity();
            LogUtil.logv(TAG, "idle (start sliding)");
            break;

          case MotionEvent.ACTION_MOVE:

            int x = (int) event.getX();
            int y = (int) event.getY();
            // The viewport moves opposite to the finger: dragging right by 10 pixels gives deltaX
            // -10.
            int deltaX = lastPoint.x - x;
            int deltaY = lastPoint.y - y;
            LogUtil.logv(TAG, "moving deltaX: " + deltaX + ", deltaY: " + deltaY);
            view.dvws_getProvider().setViewportDelta(deltaX, deltaY);
            view.dvws_update();
            lastPoint.x = x;
            lastPoint.y = y;

            break;
        }

        break;

      case STATE_ZOOMING:
        switch (action & MotionEvent.ACTION_MASK) {
          // Lifting either finger falls through to the release case, so the gesture ends idle even
          // if one finger stays down.
          case MotionEvent.ACTION_POINTER_UP:

          case MotionEvent.ACTION_UP:
          case MotionEvent.ACTION_CANCEL:
            gestureState = STATE_IDLE;
            LogUtil.logv(TAG, "idle");
            view.dvws_onAnimationEnd();
            break;

          case MotionEvent.ACTION_MOVE:
            Point ctr = getCenter(event);
            double span = spacing(event);
            // Ratio of new to previous finger spacing. For example, spacing 150 after 100 zooms by
            // 1.5 about the old and new centers. Two zero spacings give NaN, which is replaced by
            // 1 so the zoom is left unchanged.
            double deltaZoomRate = span / lastSpan;

            if (Double.isNaN(deltaZoomRate)) {
              LogUtil.loge(TAG, "deltaZoomRate is NaN");
              deltaZoomRate = 1;
            }
            view.dvws_getProvider().setZoomRateDelta(lastPoint, ctr, deltaZoomRate);
            view.dvws_update();
            lastSpan = span;
            lastPoint = ctr;

            break;
        }
    }
  }


  private Point getCenter(MotionEvent event) {
    LogUtil.logv(TAG, "getCenter");
    Point center = new Point();
    if (event.getPointerCount() > 1) {
      center.x = (int) ((event.getX(0) + event.getX(1)) / 2);
      center.y = (int) ((event.getY(0) + event.getY(1)) / 2);
    } else {
      center.x = (int) event.getX(0);
      center.y = (int) event.getY(0);
    }
    return center;
  }


  /**
   * Returning false from these callbacks leaves the events unconsumed by the detector, so
   * handleTouch goes on to process them.
   */
  @Override
  public boolean onDown(MotionEvent e) {
    return false;
  }


  @Override
  public boolean onSingleTapUp(MotionEvent e) {
    return false;
  }


  @Override
  public boolean onSingleTapConfirmed(MotionEvent event) {
    LogUtil.logv(TAG, "onSingleTapConfirmed");

    Point eventPoint = new Point((int) event.getX(), (int) event.getY());
    // Maps the tap from screen to sheet coordinates. For example, viewport x 200, tap x 100 and
    // zoom 2 give x 150.
    int x = (int) ((view.dvws_getProvider().getViewport().x + eventPoint.x) / view.dvws_getProvider().getZoomRate());
    int y = (int) ((view.dvws_getProvider().getViewport().y + eventPoint.y) / view.dvws_getProvider().getZoomRate());
    List<EmbeddedEntry> embedded = new ArrayList<EmbeddedEntry>();
    List<HyperlinkEntry> hyperlinks = new ArrayList<HyperlinkEntry>();
    view.dvws_getProvider().getAddendumList(new Point(x, y), view.dvws_getProvider().getZoomRate(), embedded, hyperlinks);
    // Embedded documents take precedence over hyperlinks at the same point, and a tap on neither
    // toggles the toolbar.
    if (!embedded.isEmpty()) {
      view.dvws_activateEmbeddedDocs(embedded);
    } else if (!hyperlinks.isEmpty()) {
      view.dvws_activateHyperlinks(hyperlinks);

    } else {
      view.dvws_toggleToolbar();
    }
    return false;
  }


  @Override
  public void onShowPress(MotionEvent e) {
  }


  @Override
  public boolean onDoubleTap(MotionEvent e) {
    LogUtil.logv(TAG, "onDoubleTap");
    return false;
  }


  @Override
  public void onLongPress(MotionEvent e) {
  }


  @Override
  public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
    return false;
  }


  @Override
  public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
    return false;
  }


  private void recycleVelocityTracker() {
    velocityTracker.recycle();
    velocityTracker = null;
  }


  private void checkDragVelocity() {
    LogUtil.logv(TAG, "checkDragVelocity");
    if (velocityTracker == null) {
      return;
    }
    // Velocity is in pixels per 600 milliseconds, capped at 10000, and becomes the slide's total
    // distance. A flick at 1000 pixels per second yields about 600 pixels.
    velocityTracker.computeCurrentVelocity(600, 10000); // set unit scope
    int velocityX = (int) velocityTracker.getXVelocity();
    int velocityY = (int) velocityTracker.getYVelocity();
    recycleVelocityTracker();
    slider.slide(velocityX, velocityY);
  }
}
