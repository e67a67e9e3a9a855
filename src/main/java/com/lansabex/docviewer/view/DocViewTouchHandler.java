/*
 * Turns raw touch events on the document view into panning, pinch zoom, memo strokes and page-turn
 * flings, and pushes each change back into the view through its dv_ methods. handleTouchEvent
 * first offers every event to the GestureDetector, which calls back the listener methods below for
 * double tap, fling, long press and confirmed single tap. Events the detector does not consume
 * drive the touchState machine. handleMemoTouch is a separate entry for memo drawing that switches
 * into pinch zoom on a second finger. prepareZoom must run before the zoom branch of ACTION_MOVE
 * and finishZoom, because it sets the pinch baseline they read.
 */
package com.lansabex.docviewer.view;

import android.graphics.Point;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import com.lansabex.docviewer.util.LogUtil;

public class DocViewTouchHandler extends GestureDetector.SimpleOnGestureListener {
    public DocView3 docView;
    // 0: idle, 1: drag, 2: zoom, 3: memo
    public int touchState = 0;

    /**
     * Set just before a fling is handed to the container; while true, handleTouchEvent swallows
     * every event until resetFlinging clears it.
     */
    public boolean flinging = false;
    /**
     * Midpoint of the two fingers when the pinch began, in view coordinates; it stays fixed for
     * the whole pinch and is the point the zoom keeps still.
     */
    public Point zoomCenter = null;

    /**
     * Drag anchor. During ACTION_MOVE it is advanced only on an axis that can actually scroll, so
     * on a fixed axis it stays at the ACTION_DOWN position.
     */
    public int lastX = 0;
    public int lastY = 0;
    /**
     * Latest finger midpoint during a pinch; finishZoom uses its drift from zoomCenter to pan, and
     * finishDrag clears it.
     */
    public Point gestureCenter = null;
    
    /**
     * zoomRate is the live, clamped pinch zoom; initialZoomRate is the cache zoom at pinch start
     * and is the divisor for the preview viewport while fingers move.
     */
    public double zoomRate = 0.0;
    public double initialZoomRate = 0.0;
    public int zoomStartLeft = 0;
    public int zoomStartTop = 0;
    /**
     * Finger distance at pinch start and at the latest accepted update; updateZoomRate scales zoom
     * by their ratio.
     */
    public double startSpace = 1.0;
    public double currentSpace = 1.0;
    public GestureDetector gestureDetector = null;

    /**
     * When false, a finished drag releases the tracker without sliding the page.
     */
    public boolean velocityTrackingEnabled = true;
    public VelocityTracker velocityTracker = null;
    
    public boolean memoMode;
    
	public DocViewTouchHandler(DocView3 docView) {        
        this.docView = docView;
        memoMode = false;
		gestureDetector = new GestureDetector(this.docView.dv_getContext(), this);
	}
	
    public int getTouchState() {
        return touchState;
    }

    public Point getZoomCenter() {
        return zoomCenter;
    }

    public int getZoomStartLeft() {
        return zoomStartLeft;
    }

    public int getZoomStartTop() {
        return zoomStartTop;
    }

    public double getZoomRate() {
        return zoomRate;
    }

    public Point getLastTouchPoint() {
        return new Point(lastX, lastY);
    }
    
    public Point getGestureCenter() {
        return gestureCenter;
    }

    // a drag or a pinch zoom is running
    public boolean isInGesture() {
        return touchState == 1 || touchState == 2;
    }

    /**
     * Runs on ACTION_UP and on ACTION_CANCEL during a drag, whatever the state on ACTION_UP. Only
     * in state 1 does it apply the final movement and pass the release velocity on; in every case
     * it returns to idle and restores memo mode in the view if memoMode is set.
     */
    private void finishDrag(int x, int y) {
        // hide the toolbar after a delay
        if (docView.dv_getDocViewContainer() != null) {
            docView.dv_getDocViewContainer().hideToolBarWithDelay();
        }

        if (touchState == 1) {

            // move
            int deltaX = lastX - x;
            // Unlike ACTION_MOVE, both axes are moved here without checking content size; the
            // clamp that follows pulls the viewport back inside the content.
            int newLeft = docView.dv_getViewportLeft() + deltaX;
            docView.dv_setViewportLeft(newLeft);
            int deltaY = lastY - y;
            int newTop = docView.dv_getViewportTop() + deltaY;
            docView.dv_setViewportTop(newTop);
                    
            docView.dv_constrainViewportInbound();
            
            // Minimap and hyperlink rectangles are rebuilt from the clamped viewport, so they must
            // come after dv_constrainViewportInbound.
            docView.dv_calculateMinimapIndicatorRect(
                docView.dv_getViewportLeft(), docView.dv_getViewportTop(), 
                docView.dv_getVectorCellCacheCtrl().getZoomRate());
            
            docView.dv_calculateHyperLinkRect(
                docView.dv_getViewportLeft(), docView.dv_getViewportTop(), 
                docView.dv_getVectorCellCacheCtrl().getZoomRate());
            
            docView.dv_setUpdate();
            docView.dv_changeViewport();
            
 			// velocity
            checkDragVelocity();
        }
        
        touchState = 0;
        docView.dv_resetFadeLevel();
        docView.dv_finFadeIn();
        
        gestureCenter = null;
        
        if (memoMode) {
        	docView.dv_setMemoMode(true);
        }
    }
   	
    /**
     * Callers check velocityTracker for null first; after this it is null and is obtained again on
     * the next event that is not in memo mode.
     */
    private void releaseVelocityTracker() {
        velocityTracker.recycle();
        velocityTracker = null;
    }
    
    /**
     * Always reports the event as consumed. While a fling runs or a new page is being prepared,
     * everything is dropped so no drag can start.
     */
    public boolean handleTouchEvent( MotionEvent event)
    {
        LogUtil.logv("HDocView", "doTouchEventOnView");
        
        if (isFlinging() || docView.dv_isPreparingNewPage()) {
            return true;
        }

        // When the detector consumes an event the state machine never sees it: the second
        // ACTION_DOWN of a double tap goes to onDoubleTap, and an ACTION_UP whose fling was
        // accepted skips finishDrag, which is why onFling resets the state itself.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }
        
        int action = event.getAction();
        int x = (int)event.getX();
        int y = (int)event.getY();
        
        // get velocity tracker
        if (!memoMode) {
	        if (velocityTracker == null) {
	            velocityTracker = VelocityTracker.obtain();
	        }
	        velocityTracker.addMovement(event);
        }
        
        LogUtil.logv("HDocView", "doTouch: " + getTouchState());
        // Masking removes the pointer index so multi-finger actions match their constants.
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only the second finger starts a pinch; a further finger during a pinch keeps the
                // existing baseline.
                if (touchState != 2) {
                    prepareZoom(event);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                LogUtil.logv("HDocView", "ACTION_POINTER_UP");
                // Lifting either finger ends the pinch and returns to idle, so the finger left
                // down does not drag until a new ACTION_DOWN.
                finishZoom(event);
                break;
            case MotionEvent.ACTION_DOWN:
                docView.dv_checkPageSlidingCancel();
                
                if (getTouchState() == 2) {
                    break;
                }
                lastX = x;
                lastY = y;
                touchState = 1;
                docView.dv_initFadeIn();
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger moving right by 30 gives deltaX = -30, so viewportLeft drops by 30 and
                // the content follows the finger. An axis is ignored when content fits on it; for
                // content 800 wide in a 1080 view, horizontal motion does nothing. The viewport is
                // not clamped here.
                if (touchState == 1) {
                    LogUtil.logd("HDocView", "TOUCH_STAT_DRAG");
            		if (docView.dv_getVectorCellCacheCtrl().getContentWidth() > docView.dv_getViewWidth()) {
                        int deltaX = lastX - x;
                        int newLeft = docView.dv_getViewportLeft() + deltaX;
                        docView.dv_setViewportLeft(newLeft);
                        lastX = x;
                    }
                    
                    if (docView.dv_getVectorCellCacheCtrl().getContentHeight() > docView.dv_getViewHeight()) {
                        int deltaY = lastY - y;
                        int newTop = docView.dv_getViewportTop() + deltaY;
                        docView.dv_setViewportTop(newTop);
                        lastY = y;
                    }
                    
                    docView.dv_calculateMinimapIndicatorRect(
                            docView.dv_getViewportLeft(), docView.dv_getViewportTop(), 
                            docView.dv_getVectorCellCacheCtrl().getZoomRate());

                    docView.dv_calculateHyperLinkRect(
                            docView.dv_getViewportLeft(), docView.dv_getViewportTop(), 
                            docView.dv_getVectorCellCacheCtrl().getZoomRate());
                    
                    docView.dv_setUpdate();
                    docView.dv_changeViewport();
                    
                } else if (touchState == 2) {
                    LogUtil.logd("HDocView", "TOUCH_STAT_ZOOM");
                    gestureCenter = computeCenter(event);

                    // Updates the zoom unless the fingers are closing in while zoom is already at
                    // its minimum; in that case zoomRate and currentSpace keep their values.
                    if (!(computeSpan(event) <= currentSpace)
        					|| zoomRate != docView.dv_getVectorCellCacheCtrl().getMinZoomRate()) {                            
                        updateZoomRate(computeSpan(event));
                    }
                    
                    // Keeps the content under zoomCenter still: with viewportLeft 100,
                    // zoomCenter.x 200, initialZoomRate 1.0 and zoomRate 2.0, (300 * 2.0) - 200
                    // gives 400. Only the minimap and link rectangles use this preview; the
                    // viewport itself changes in finishZoom.
                    int zoomingLeft = (int)((docView.dv_getViewportLeft() + zoomCenter.x)
                            * zoomRate
                            / initialZoomRate) - zoomCenter.x;
                    int zoomingTop = (int)((docView.dv_getViewportTop() + zoomCenter.y)
                            * zoomRate 
                            / initialZoomRate) - zoomCenter.y;
                    docView.dv_calculateMinimapIndicatorRect(zoomingLeft, zoomingTop, zoomRate);
                    docView.dv_calculateHyperLinkRect(zoomingLeft, zoomingTop, zoomRate);
                    docView.dv_setUpdate();
                }
                break;
            case MotionEvent.ACTION_UP:
                LogUtil.logv("HDocView", "ACTION_UP");
                finishDrag(x, y);
                break;
            case MotionEvent.ACTION_CANCEL:
                if (touchState == 2) {
                    finishZoom(event);
                } else if (touchState == 1) {
                    finishDrag(x, y);
                }
                break;
            default:
                break;
        }
        return true;
    }
       
    /**
     * Uses the first two pointers only; with a single pointer it returns that pointer's position.
     */
    private Point computeCenter( MotionEvent event) {
        LogUtil.logv("HDocView", "getCenter");
        Point result = new Point();
        if (event.getPointerCount() > 1) {
            result.x = (int)((event.getX(0) + event.getX(1)) / 2.0f);
            result.y = (int)((event.getY(0) + event.getY(1)) / 2.0f);
        } else {
            result.x = (int)event.getX(0);
            result.y = (int)event.getY(0);
        }
        
        return result;
    }

    /**
     * Euclidean distance between the first two pointers, or 0 when only one is down.
     */
    private float computeSpan(MotionEvent event) {
        LogUtil.logv("HDocView", "getSpace");
        if (event.getPointerCount() > 1) {
            float x = event.getX(0) - event.getX(1);
            float y = event.getY(0) - event.getY(1);
            return (float) Math.sqrt(x * x + y * y);
        }
        return 0;
    }

    /**
     * Takes the pinch baseline: zoom, finger distance, centre and viewport origin, and moves to
     * state 2.
     */
    private void prepareZoom(MotionEvent event) {
        LogUtil.logv("HDocView", "prepareZoom");
        
        initialZoomRate = zoomRate = docView.dv_getVectorCellCacheCtrl().getZoomRate();
        touchState = 2;
        docView.dv_initFadeIn();
        currentSpace = startSpace = computeSpan(event);
        zoomCenter = computeCenter(event);
        zoomStartLeft = docView.dv_getViewportLeft();
        zoomStartTop = docView.dv_getViewportTop();
    }

    /**
     * Applies the pinch in state 2; in any state it ends at idle. The final span is taken from the
     * lifting event, which still holds both pointers.
     */
    private void finishZoom(MotionEvent event) {
        if (touchState == 2) {
            LogUtil.logv("HDocView", "TOUCH_STAT_ZOOM");
            updateZoomRate(computeSpan(event));
            // Content point under the pinch centre, taken from the viewport as it was at pinch
            // start.
            int contentCenterX = zoomStartLeft + zoomCenter.x;
            int contentCenterY = zoomStartTop + zoomCenter.y;
            // Scaled by new zoom over the page cache zoom, both read before clearCache and
            // dv_setZoomRate run. Example: zoomStartLeft 100, zoomCenter.x 200, old zoom 1.0, new
            // zoom 2.0 gives 600, then 400 after subtracting the centre.
            int newLeft = (int) (contentCenterX * zoomRate / docView.dv_getVectorPageCellCacheCtrl().getZoomRate());
            int newTop = (int) (contentCenterY * zoomRate / docView.dv_getVectorPageCellCacheCtrl().getZoomRate());
            docView.dv_getVectorPageCellCacheCtrl().clearCache();
            docView.dv_setZoomRate(zoomRate);
            newLeft -= zoomCenter.x;
            newTop -= zoomCenter.y;

            // Pans by how far the fingers' midpoint drifted: if it moved from 200 to 250, newLeft
            // drops by 50 and the content follows the fingers.
            if (gestureCenter != null) {
                newLeft += zoomCenter.x - gestureCenter.x;
                newTop += zoomCenter.y - gestureCenter.y; 
            }
            
            docView.dv_setViewportLeft(newLeft);
            docView.dv_setViewportTop(newTop);
            docView.dv_constrainViewportInbound();
            
            docView.dv_calculateMinimapIndicatorRect(
                docView.dv_getViewportLeft(), docView.dv_getViewportTop(), 
                docView.dv_getVectorCellCacheCtrl().getZoomRate());

            docView.dv_calculateHyperLinkRect(
                docView.dv_getViewportLeft(), docView.dv_getViewportTop(), 
                docView.dv_getVectorCellCacheCtrl().getZoomRate());
            
            docView.dv_setUpdate();
            docView.dv_changeViewport();

            docView.dv_tryToGenerateLocalPreview();
        }
        
        touchState = 0;
        docView.dv_resetFadeLevel();
        docView.dv_finFadeIn();
    }
    
    /**
     * Toggles between a default zoom-in at the tapped point and fitting the page. It returns true
     * even when locked or while a page is showing up, so the tap is consumed without any effect.
     */
    @Override
    public boolean onDoubleTap(MotionEvent ev) {
        if (docView.dv_isLocked()) {
            return true;
        }

        if (docView.dv_isInPageShowUp()) {
            return true;
        }

        if (docView.dv_isPageFit(false)) {
            docView.dv_setDefaultZoomInScale(ev.getX(), ev.getY());
        } else {
            docView.dv_pageFit();
        }
        
        return true;
    }
    
    @Override
    public boolean onDown(MotionEvent e) {
        // Returning false lets ACTION_DOWN go on into the state machine to start a drag.
        return false;
    }

    public boolean isFlinging() {
        return flinging;
    }
    
    public void resetFlinging() {
        flinging = false;
    }

    /**
     * Returning false leaves ACTION_UP to finishDrag, which slides the page by velocity. Only a
     * drag in state 1 with nothing else in progress may turn the page.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        LogUtil.logv("HDocView", "onFling");
        if (docView.dv_isLocked()) {
            return false;
        }
        
        if (touchState != 1) {
          return false;
        }
        if (flinging) {
          return false;
        }
        if (docView.dv_isInPageShowUp()) {
          return false;
        }
        if (docView.dv_isPreparingNewPage()) {
          return false;
        }
        
        // while the zoomed content can still scroll in the fling direction, don't turn the page
        if (docView.dv_getVectorCellCacheCtrl().getContentWidth() > docView.dv_getViewWidth() * 1.2) {
            if (Math.abs(velocityX) > Math.abs(velocityY)) {
                if (velocityX < 0) {
                    // Leftward fling with content still to the right: with viewportLeft 500,
                    // finger travel -200 and margin 50 giving 350, a page 1000 wide at zoom 2.0 in
                    // a 1080 view allows 920, so the page does not turn.
                    if (docView.dv_getViewportLeft() + (e2.getX() - e1.getX()) + 50 <= (int)(docView.dv_getPageWidth() * docView.dv_getVectorCellCacheCtrl().getZoomRate() - docView.dv_getViewWidth())) {
                        return false;
                    }
                } else {
                    if (docView.dv_getViewportLeft() - (e1.getX() - e2.getX()) - 50 >= 0) {
                        return false;
                    }
                }

            } else if (docView.dv_getPageHeight() * docView.dv_getVectorCellCacheCtrl().getZoomRate() >= docView.dv_getViewHeight()) {
                if (velocityY < 0) {
                    if (docView.dv_getViewportTop() + (e2.getY() - e1.getY()) + 50 <= (int)(docView.dv_getPageHeight() * docView.dv_getVectorCellCacheCtrl().getZoomRate() - docView.dv_getViewHeight())) {
                        return false;
                    }
                } else {
                    if (docView.dv_getViewportTop() - (e1.getY() - e2.getY()) - 50 >= 0) {
                        return false;
                    }
                }
            }
        }
        
        flinging = true;
        
        if (docView.dv_getDocViewContainer() == null) {
            return false;
        }
        
        // The container decides whether the page turns. If it refuses, flinging is cleared so
        // input resumes; if it accepts, the drag ends here, because the consumed ACTION_UP never
        // reaches finishDrag.
        boolean result = docView.dv_getDocViewContainer().onFling(e1, e2, velocityX, velocityY);
        
        if (result == false) {
            flinging = false;
            return result;
        }
        
        touchState = 0;
        docView.dv_setFadeInLevel(0);
        docView.dv_finFadeIn();
        return result;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        if (docView.dv_isLocked()) {
            return;
        }

        if (docView.dv_getDocViewContainer() == null) {
            return;
        }
        
        docView.dv_getDocViewContainer().onLongClick();
    }

    /**
     * Scrolling is handled by the ACTION_MOVE drag branch, so the detector's scroll callback is
     * ignored.
     */
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
            float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
        
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    /**
     * A tap on a hyperlink opens the browser; any other tap toggles the toolbar. Taps are
     * swallowed while locked, while memo tools show, or without a container.
     */
    @Override
    public boolean onSingleTapConfirmed(MotionEvent ev) {
        if(docView.dv_isLocked()) {
            return true;
        }

        if (docView.dv_isMemoToolsVisible()) {
            return true;
        }

        if (docView.dv_getDocViewContainer() == null) {
            return true;
        }
        
        if (!docView.dv_isHyperLinkPoint(ev)) {
            docView.dv_setToolVisible(!docView.dv_getDocViewContainer().isToolVisible());
        } else {
            docView.dv_openBrowser();
        }
        
        return true;
    }
    
    /**
     * Called only when a drag ends. The tracker is released before dv_slidePage, so its velocity
     * is read exactly once per drag.
     */
    private void checkDragVelocity() {
        LogUtil.logv("HDocView", "checkDragVelocity");
        if (velocityTracker == null) {
            return ;
        }   

        if (!velocityTrackingEnabled) {
            releaseVelocityTracker();
            return;
        }
            
        velocityTracker.computeCurrentVelocity( 300, 3000); // pixels per 300 ms, capped at 3000
        int velocityX = (int) velocityTracker.getXVelocity();
        int velocityY = (int) velocityTracker.getYVelocity();
        releaseVelocityTracker();
        
        docView.dv_slidePage(velocityX, velocityY);
    }

    /**
     * Memo-mode input. The first finger from idle draws a stroke in state 3; a second finger, or a
     * new ACTION_DOWN when not idle, cancels the stroke and starts a pinch. The last touch point
     * is recorded on every event.
     */
    public boolean handleMemoTouch(MotionEvent event) {
        LogUtil.logv("HDocView", "doTouchEventOnMemo");
        
        boolean result = true;
        
        int action = event.getAction();
        int x = (int)event.getX();
        int y = (int)event.getY();
        
        lastX = x;
        lastY = y;
        
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_MOVE:
                LogUtil.logd("HDocView", "ACTION_MOVE");
                if (touchState == 3 && docView.dv_getMemoHandler() != null) {
                    docView.dv_getMemoHandler().addDrawPoint(x, y);
                }
                break;
            case MotionEvent.ACTION_DOWN:
                LogUtil.logd("HDocView", "ACTION_DOWN");
                if (touchState == 0) {
                    if (docView.dv_getMemoHandler() == null) {
                        // Without a memo handler the touch stays idle and nothing is drawn.
                        break;
                    }
                    touchState = 3;
                    docView.dv_getMemoHandler().startDraw(x, y);
                    break;
                }
                // not idle: handled like a second pointer going down
            case MotionEvent.ACTION_POINTER_DOWN:
                LogUtil.logd("HDocView", "ACTION_POINTER_DOWN");

                if (docView.dv_getMemoHandler() != null) {
                    docView.dv_getMemoHandler().cancelDraw();
                }
                
                prepareZoom(event);
                gestureCenter = computeCenter(event);
                
				if (memoMode) {
					// Memo mode is turned off in the view while zooming; finishDrag turns it back
					// on when memoMode is still set.
					docView.dv_setMemoMode(false);
				}
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_CANCEL:
                // A lifted extra finger or a cancel ends the stroke only while drawing; otherwise
                // it is ignored.
                if (touchState != 3) {
                    break;
                }
                // fall through
            case MotionEvent.ACTION_UP:
                LogUtil.logd("HDocView", "ACTION_UP");
                if (touchState == 3) {
                    
                    if (docView.dv_getMemoHandler() != null) {
                        docView.dv_getMemoHandler().endStroke(x, y);
                    }
                    
                    touchState = 0;
                    docView.dv_resetFadeLevel();
                    docView.dv_finFadeIn();
                }
                
                // A non-zero print type redraws the memo foreground after each stroke end and on
                // every ACTION_UP.
                if (docView.dv_getPrintType() != 0) {
                    if (docView.dv_getMemoHandler() != null) {
                        docView.dv_getMemoHandler().redrawForeground();
                    }
                }
                    
                break;
            default:
                break;
        }
        
        return result;
    }
    
    /**
     * Starts from the cache's current zoom, not the pinch baseline, then clamps to the minimum and
     * the print-type maximum. Example: cache zoom 1.5 with span 200 growing to 300 gives 2.25.
     */
    private void updateZoomRate( double newSpace) {
        LogUtil.logv("HDocView", "updateZoomingRate");
        currentSpace = newSpace;
        zoomRate = docView.dv_getVectorCellCacheCtrl().getZoomRate() * currentSpace / startSpace;
        zoomRate = Math.max(docView.dv_getVectorCellCacheCtrl().getMinZoomRate(), zoomRate);
        zoomRate = Math.min(zoomRate, getMaxZoomRate());
    }
    
    public void setMemoMode(boolean memoMode) {
		this.memoMode = memoMode;
	}
    
    /**
     * The upper zoom bound depends on the view's print type, with 8.0 for any type other than 1 or
     * 2.
     */
    private double getMaxZoomRate() {
        double max = 8.0; // Zoom Max
        switch (docView.dv_getPrintType()) {
            case 1:
                max = 1.28;
                break;
            case 2:
                max = 10.666666666666666;
                break;
        }
        return max;
    }
    
    public void setVelocityTrackingEnabled( boolean flag) {
        velocityTrackingEnabled = flag;
    }
}
