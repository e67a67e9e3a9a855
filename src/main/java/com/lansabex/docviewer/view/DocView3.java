/*
 * Declares the view operations that PageShowUpAnimator and Renderer call on a document view. The
 * object returned by dv_getHolder doubles as the lock under which both of them change the viewport
 * or the vector cell cache, and both skip their work when it is null. After changing the viewport
 * or the cache, they call dv_setUpdate. Sliding moves the viewport and then calls
 * dv_constrainViewportInbound. The end of an animation is reported through dv_onShowUpComplete or
 * dv_onSlidingComplete.
 */
package com.lansabex.docviewer.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.lansabex.docviewer.apis.view.IDocViewContainer;
import com.lansabex.docviewer.apis.view.IDocViewMemoListener;
import com.lansabex.docviewer.jni.JNI;
import com.lansabex.docviewer.jni.JNIPDFS;

public interface DocView3 {

    boolean dv_isSuspended();

    void dv_resetFadeLevel();

    boolean dv_isViewportCellsFull();

    void dv_slidePage(int distanceX, int distanceY);

    void dv_changeViewport();

    void dv_checkPageSlidingCancel();

    void dv_setViewportTop(int top);

    void dv_constrainViewportInbound();

    void dv_setViewportLeft(int left);

    boolean dv_isPreparingNewPage();

    Context dv_getContext();

    LocalPreview dv_getLocalPreview();

    void dv_tryToGenerateLocalPreview();

    boolean dv_isVectorImageLoaded();

    /**
     * Renderer treats 1 as a capture through dv_getJniVIFX and 2 as a PDF capture into an
     * ARGB_8888 bitmap; any other value leaves the cell bitmap uncaptured.
     */
    byte dv_getPrintType();

    void dv_setUpdate();

    DocViewTouchHandler dv_getGestureHandler();

    int dv_getViewportTop();

    int dv_getViewportLeft();

    JNIPDFS dv_getJniPDFS();

    JNI dv_getJniVIFX();

    void dv_initFadeIn();

    boolean dv_isMemoToolsVisible();

    /**
     * Renderer and PageShowUpAnimator synchronize on the returned object, so every cache or
     * viewport change made by them is serialized on it.
     */
    SurfaceHolder dv_getHolder();

    double dv_getNowZoomingRate();

    Point dv_getZoomCenter();

    void dv_openBrowser();

    boolean dv_isPageFit(boolean value);

    void dv_setFadeInLevel(int level);

    Renderer dv_getRenderer();

    void dv_finFadeIn();

    /**
     * Renderer treats 0 as unrotated and uses 1, 2 and 3 to choose the cell source layout and to
     * rotate each captured bitmap.
     */
    int dv_getStatusPageRotation();

    int get_dvStatusPageRotation();

    Bitmap dv_getServerPreview();

    Bitmap dv_getOldPreview();

    boolean dv_isLocked();

    void dv_setDefaultZoomInScale(float f, float g);

    void dv_setMemoMode(boolean b);

    int dv_getPageMoveType();

    int dv_getPageWidth();

    int dv_getViewWidth();

    int dv_getPageHeight();

    int dv_getViewHeight();

    void dv_setToolVisible(boolean b);

    void dv_onSlidingComplete();

    boolean dv_isInPageSliding();

    MemoHandler dv_getMemoHandler();


    Point dv_getMovingZoomCenter();

    void dv_drawOutline(Canvas canvas);

    void dv_drawMinimap(Canvas canvas);

    void dv_drawBackgroundPageImage(Canvas canvas);

    /**
     * Renderer multiplies cell bounds and the capture zoom rate by this factor.
     */
    double dv_getSharpness();

    double dv_getThickGlyphWidth();

    boolean dv_isUpdated();

    CellCache.VectorCellCache dv_getVectorCellCacheCtrl();

    boolean isTerminated();

    CellCache.VectorCellCache dv_getVectorPageCellCacheCtrl();

    IDocViewMemoListener dv_getDocViewMemoListener();

    double dv_getBasisRate();

    int dv_getOldViewportLeft();

    int dv_getOldViewportTop();

    void dv_pageFit();

    IDocViewContainer dv_getDocViewContainer();

    void dv_onShowUpComplete();

    void dv_setZoomRate(double zoomRate);

    void dv_resetUpdate();

    boolean dv_isInPageShowUp();

    void dv_calculateHyperLinkRect(int viewportLeft, int viewportTop, double zoomRate);

    boolean dv_isHyperLinkPoint(MotionEvent ev);

    void dv_onThreadError(int errorCode);

    void dv_calculateMinimapIndicatorRect(int viewportLeft, int viewportTop, double zoomRate);
}
