/*
 * Hosts a multi-page document on a SurfaceView and ties together the helpers that lay out, draw
 * and animate its pages. Construction builds a PageLayoutManager, a GestureHandler and two
 * renderers, which all take this view as their PageViewHost, and registers a surface callback.
 * Surface events and the H_ methods called from outside drive the layout manager and request
 * redraws. The dvmp_ callbacks let the helpers report back, and this class forwards those reports
 * to the IMultiPageDocViewContainer. Drawing is started on surfaceCreated and stopped on
 * surfaceDestroyed or H_uninit; after H_uninit, mDraw is null and redraw requests are ignored.
 */
package com.lansabex.docviewer.viewmp;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.lansabex.docviewer.apis.data.HyperlinkInfo;
import com.lansabex.docviewer.apis.provider.DocPageProvider;
import com.lansabex.docviewer.apis.view.IMultiPageDocViewContainer;
import com.lansabex.docviewer.apis.view.PageAreaItem;
import com.lansabex.docviewer.util.LogUtil;

import java.util.List;

public class MultiPageView extends SurfaceView implements PageViewHost {
    public static final int MSG_BEGIN = 10000;
    public static final int MSG_UPDATE = MSG_BEGIN + 2;
    /**
     * The values are 10001 for MSG_WIDTH_FIT and 10002 for MSG_UPDATE, both offset from MSG_BEGIN.
     */
    public static final int MSG_WIDTH_FIT = MSG_BEGIN + 1;
    public static final String TAG = "HDocViewMultiPage";
    public final IMultiPageDocViewContainer mContainer;
    public GestureHandler mGestureHandler;
    public PageRenderer2 mRenderer;
    public SurfaceHolder mHolder;
    public PageLayoutManager mLayoutManager;
    public SurfaceCallback mPageSurfaceHolder;
    public boolean mIsTerminated = false;
    public PageRenderer mDraw = null;
    /**
     * Page to open once the surface first exists; -1 means none was requested, so the view stays
     * where the width fit leaves it.
     */
    public int mInitPage = -1;
    public Boolean mIsOnCreate = Boolean.valueOf(false);
    /**
     * Set by H_suspend and cleared by H_resume; while true, touches are dropped and dvmp_isLocked
     * reports the view as locked.
     */
    public boolean mSuspended = false;

    /**
     * This Handler is built without a Looper, so it binds to the thread that constructs the view,
     * and surface changes posted to it run their layout work there.
     */
    public final Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_WIDTH_FIT:
                    // The current page is read before zooming so that jumpToPage can bring the
                    // reader back to it after the zoom changes the layout.
                    int i = mLayoutManager.getCurrentPage();
                    mLayoutManager.zoomAtFitWidth(new Point(getWidth() / 2, getHeight() / 2));
                    mLayoutManager.jumpToPage(i);
                    return;
                case MSG_UPDATE:
                    dvmp_update();
                    return;
            }

        }
    };


    public MultiPageView(Context context, IMultiPageDocViewContainer container, DocPageProvider drmProvider, int topToolbarHeight, int bottomToolbarHeight) throws Exception {
        super(context);
        LogUtil.logv(TAG, "HDocViewMultiPage: topToolbarHeight: " + topToolbarHeight);
        mContainer = container;
        mInitPage = -1;
        doCreate(context, drmProvider, topToolbarHeight, bottomToolbarHeight);
    }

    /**
     * The layout manager is created first because the gesture handler and both renderers are given
     * it. mDraw is created last because it wraps mRenderer.
     */
    private void doCreate(Context defaultContext, DocPageProvider drmProvider, int topToolbarHeight, int bottomToolbarHeight) {

        // Marks the first surface creation so that surfaceCreated applies the initial width fit
        // and mInitPage only once.
        mIsOnCreate = Boolean.valueOf(true);
        mLayoutManager = new PageLayoutManager(this, drmProvider, topToolbarHeight, bottomToolbarHeight);
        mGestureHandler = new GestureHandler(this, defaultContext, mLayoutManager);
        mRenderer = new PageRenderer2(this, mLayoutManager, drmProvider, mGestureHandler, true);
        mHolder = getHolder();
        mPageSurfaceHolder = new SurfaceCallback();
        mHolder.addCallback(mPageSurfaceHolder);
        mHolder.setFormat(PixelFormat.RGBA_8888);
        mDraw = new PageRenderer(this, drmProvider, mRenderer);
    }

    /**
     * Stops the draw thread and waits for it to finish. mDraw is nulled in finally, even if the
     * wait is interrupted, so later H_update and dvmp_update calls do nothing.
     */
    private void reduceMemory(boolean isOnTerminate) {

        mIsTerminated = true;
        if (mDraw != null) {
            try {
                if (!mDraw.isStopped()) {
                    mDraw.stop();
                    mDraw.awaitDrawThread();
                }
            } catch (InterruptedException e) {
                LogUtil.loge(TAG, "", e);
            } finally {
                mDraw = null;
            }

        }

        mRenderer.stop(isOnTerminate);
        if (mHolder != null) {
            // Detaching the callback stops later surface events from restarting drawing on a
            // torn-down view.
            mHolder.removeCallback(mPageSurfaceHolder);
            mPageSurfaceHolder = null;
        }
    }

    /**
     * Only records the page; the jump happens in surfaceCreated on the first surface creation.
     */
    public void H_adaptPage(int pageIndex) {
        mInitPage = pageIndex;
    }

    public void H_applyPage(int targetPage) {
        mGestureHandler.stopFling();
        mLayoutManager.jumpToPage(targetPage);
        mRenderer.queueVectorRenders();
    }

    public void H_applyPageFit() {
        mGestureHandler.stopFling();
        mLayoutManager.zoomAtFitPage(new Point(getWidth() / 2, getHeight() / 2));
    }

    public void H_applyPosition(int xRatio, int yRatio) {
        mGestureHandler.stopFling();
        mLayoutManager.scrollToRatio(xRatio, yRatio);
    }

    public void H_cancelSliding() {
        mGestureHandler.stopFling();
    }

    /**
     * Called when a page arrives. The container is notified only if the layout already has a rect
     * for that page. Vector renders are skipped while a fling is in progress.
     */
    public void H_onPageReceived(int pageIndex) {
        mLayoutManager.refreshPageHeight(pageIndex);
        if (mLayoutManager.getPageRects().get(pageIndex) != null) {
            List<PageAreaItem> items = mLayoutManager.getPageAreaItems();
            mContainer.onUpdatePage(mLayoutManager.getCurrentPage(), items);
        }
        if (!mGestureHandler.isFlinging()) {
            mRenderer.queueVectorRenders();
        }
    }

    public void H_onScrollBarReleased() {
        mRenderer.queueVectorRenders();
    }
    /**
     * Order matters: cached renders are recycled before the layout is rebuilt, then the new layout
     * is fitted to the width.
     */
    public void H_onSheetChanged() {
        mGestureHandler.stopFling();
        mRenderer.recycleAll();
        mLayoutManager.initLayout();
        mLayoutManager.fitToWidth();
    }

    public void H_onToolbarVisible(boolean isVisible) {
        mLayoutManager.setAllowOverscroll(isVisible);
    }

    public void H_resume() {
        mSuspended = false;
    }

    public void H_suspend() {
        mGestureHandler.stopFling();
        mSuspended = true;
    }

    /**
     * Sets mIsTerminated and stops any fling before reduceMemory, which sets the flag again and
     * releases the draw thread and renderer.
     */
    public void H_uninit(boolean isOnTerminate) {
        LogUtil.logv(TAG, "H_uninit: " + isOnTerminate);

        mIsTerminated = true;
        mGestureHandler.stopFling();
        reduceMemory(isOnTerminate);
    }

    public void H_update() {

        if (mDraw != null)
            mDraw.requestDraw();
    }

    public void dvmp_activateHyperlinks(List<HyperlinkInfo> hyperlinks) {
        mContainer.onHyperlinkTouched(hyperlinks);
    }

    public SurfaceHolder dvmp_getHolder() {
        return mHolder;
    }

    public PageLayoutManager dvmp_getLayoutManager() {
        return mLayoutManager;
    }

    public int dvmp_getViewHeight() {
        return getHeight();
    }

    public int dvmp_getViewWidth() {
        return getWidth();
    }

    public boolean dvmp_isLocked() {
        return mSuspended;
    }

    public boolean dvmp_isTerminated() {
        return mIsTerminated;
    }

    /**
     * Ends a page update: re-enables the draw filter, queues vector renders and hides the page
     * indicator. It is the counterpart of dvmp_onPageUpdateStart.
     */
    public void dvmp_onPageUpdateEnd() {
        if (mDraw != null)
            mDraw.setFilterEnabled(true);
        if (mRenderer != null)
            mRenderer.queueVectorRenders();
        mContainer.onInactivatePageIndicator();
    }

    public void dvmp_onPageUpdateStart() {
        if (mDraw != null)
            mDraw.setFilterEnabled(false);
        mContainer.onActivatePageIndicator();
    }

    public void dvmp_onThreadError(int errorType) {
        mContainer.onThreadError(errorType);
    }

    public void dvmp_toggleToolbar() {
        mContainer.onToggleToolbar();
    }

    public void dvmp_update() {
        if (mDraw == null)
            return;
        mDraw.requestDraw();
    }

    /**
     * Garbage collection falls back to H_uninit(false), so teardown also runs when H_uninit was
     * never called.
     */
    @Override
    public void finalize() throws Throwable {
        LogUtil.logv(TAG, "finalize");
        H_uninit(false);
        super.finalize();
    }

    @Override
    public void dvmp_update(int startPageIndex, int endPageIndex, long layoutId, int listSize, long sheetId, boolean isViewUpdate) {

        if (mRenderer != null) {
            // Stale bitmaps are cleared even when mDraw is already null, but the container is
            // notified only while drawing is still set up.
            mRenderer.clearStaleBitmaps();
        }
        if (mDraw == null)
            return;
        mDraw.requestDraw();
        List<PageAreaItem> items = mLayoutManager.getPageAreaItems();
        if (isViewUpdate)
            mContainer.onUpdateView(startPageIndex, endPageIndex, layoutId, listSize, sheetId, getWidth(), getHeight(), items);
        else
            mContainer.onUpdatePage(startPageIndex, items);
    }

    /**
     * Always returns true so this view consumes every touch, including those ignored while
     * suspended.
     */
    public boolean onTouchEvent(MotionEvent event) {
        if (!mSuspended)
            mGestureHandler.handleTouch(event);
        return true;
    }

    public class SurfaceCallback implements SurfaceHolder.Callback {
        /**
         * Start at -1 so that the first surfaceChanged never matches and always triggers a width
         * fit.
         */
        public int lastWidth = -1;
        public int lastHeight = -1;

        @Override
        public void surfaceChanged(SurfaceHolder arg0, int pixelFormat, int width, int height) {

            LogUtil.logv(TAG, "surfaceChanged");
            mGestureHandler.stopFling();
            Message msg = new Message();
            // A repeated size only needs a redraw, but a new size refits the width. For example,
            // rotating from 1080x1920 to 1920x1080 sends MSG_WIDTH_FIT.
            if (lastWidth == width && lastHeight == height)
                msg.what = MSG_UPDATE;
            else
                msg.what = MSG_WIDTH_FIT;
            mHandler.sendMessage(msg);
            lastWidth = width;
            lastHeight = height;
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            LogUtil.logv(TAG, "surfaceCreated");
            if (mDraw != null) {
                mDraw.startDrawThread();
            }
            // Only the first creation fits the width and jumps to mInitPage; later recreations
            // keep the current layout.
            if (mIsOnCreate.booleanValue()) {
                mLayoutManager.fitToWidth();
                if (mInitPage != -1)
                    mLayoutManager.jumpToPage(mInitPage);
                mIsOnCreate = Boolean.valueOf(false);
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            LogUtil.logv(TAG, "surfaceDestroyed");
            if (mDraw == null) {
                return;
            }
            try {
                if (!mDraw.isStopped())
                    mDraw.stop();
                // The wait runs even when the thread was already stopped, so the surface is not
                // released while a draw may still be in progress.
                mDraw.awaitDrawThread();
            } catch (InterruptedException e) {
                LogUtil.loge(TAG, "draw thread stop failure.", e);
            } catch (Exception e) {
                LogUtil.loge(TAG, "draw thread stop failure.", e);
            }
            mGestureHandler.stopFling();
        }


    }

}
