/*
 * Shows one document page on a SurfaceView. An encoded preview image is decoded into a bitmap. For
 * print types 1 and 2, a native engine (JNI or JNIPDFS) is given the page's vector data, and a
 * Renderer fills a VectorCellCache at the current zoom rate. The container calls H_initDocView
 * first, then surfaceCreated runs the first preparePageImage. Later pages arrive through
 * H_onNewPageRequest and H_showPage, and vector loading resumes in dv_onShowUpComplete once the
 * PageShowUpAnimator finishes its show-up. Viewport offsets, zoom rate, bitmaps and the
 * mScreenUpdated redraw flag are shared with the PageDrawer, Renderer and DocViewTouchHandler,
 * many changes to them are made while holding the mHolder monitor, and H_uninit or
 * H_prepareToSaveMemo stops the threads and frees bitmaps through reduceMemory.
 */
package com.lansabex.docviewer.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.lansabex.docviewer.R;
import com.lansabex.docviewer.apis.data.DocPageItem;
import com.lansabex.docviewer.apis.data.HyperlinkInfo;
import com.lansabex.docviewer.apis.data.HyperlinkManager;
import com.lansabex.docviewer.apis.view.IAnimationListener;
import com.lansabex.docviewer.apis.view.IDocViewContainer;
import com.lansabex.docviewer.apis.view.IDocViewMemoListener;
import com.lansabex.docviewer.jni.JNI;
import com.lansabex.docviewer.jni.JNIEvent;
import com.lansabex.docviewer.jni.JNIPDFS;
import com.lansabex.docviewer.memo.MemoJob;
import com.lansabex.docviewer.memo.MemoPageJobList;
import com.lansabex.docviewer.memo.MemoTextRenderer;
import com.lansabex.docviewer.util.LogUtil;
import com.lansabex.docviewer.util.LpTimer;
import com.lansabex.docviewer.view.CellCache.VectorCellCache;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements DocView3 so that helpers built with this reference (PageDrawer, Renderer,
 * DocViewTouchHandler, MemoHandler, PageShowUpAnimator, LocalPreview) reach its state through the
 * dv_ methods. It implements JNIEvent so the VIFX engine can report onGetPageInfo, and
 * LpTimer.Callback so it receives fade-in ticks.
 */
public class DocView2 extends SurfaceView implements DocView3, JNIEvent, LpTimer.Callback {

	public static final String TAG = "HDocView";
	public static final int MSG_BEGIN = 10000;
	/**
	 * Message codes start above MSG_BEGIN and are handled in EventHandler;
	 * MSG_PDFS_HYPERLINK_LOADED is posted by getHyperlinkList with the raw list in the
	 * "hyperlinkList" bundle key.
	 */
	public static final int MSG_ANIMATION_ENDED = MSG_BEGIN + 1;
	public static final int MSG_PDFS_HYPERLINK_LOADED = MSG_BEGIN + 2;
	
	/**
	 * Half the side, in view pixels, of the square tested around a touch in isHyperLinkPoint; a
	 * touch at (300, 400) tests the rectangle (200, 300)-(400, 500) against each link's draw
	 * bounds.
	 */
	public static final int HYPERLINK_DETECTION_RANGE_FROM_TOUCH_POINT = 100;
	/**
	 * Hyperlink base coordinates are fractions of the unrotated page scaled by this value: a base
	 * left of 250000 on an 800 px wide page maps to 0.25 * 800 = 200 px before zoom.
	 */
	public final double HYPERLINK_DEFAULT_RATE = 1E06;
	
	/**
	 * Indexed by mFadeInLevel, which onTimer advances from 0 and stops at length - 1 = 11. The
	 * minimap therefore stays fully transparent for the first four levels and rests at 255 once
	 * the timer ends.
	 */
	public static final int[] FADE_IN_LEVEL_ALPHA = {0, 0, 0, 0, 31, 63, 95, 127, 159, 191, 223, 255};
	
	/**
	 * tryToGenerateLocalPreview compares the gesture handler's zoom rate against this threshold.
	 */
	public static final double LOCAL_PREVIEW_WHEN_GENERATE_OVER_ZOOM_RATE;
	
	static {
		LOCAL_PREVIEW_WHEN_GENERATE_OVER_ZOOM_RATE = 2.0D;
	}
	
	/**
	 * Rendering sharpness handed to helpers through dv_getSharpness; H_setSharpness clears the
	 * cell cache so every cell is rendered again with the new value.
	 */
	public double mSharpness = 1.0;
	
	public Context mContext = null;

	public JNI mJniVIFX = null;
	public JNIPDFS mJniPDFS = null;
	/**
	 * Gate for changeViewport: cleared whenever a new page is requested or shown, set by
	 * onGetPageInfo for VIFX and directly after loadPDFSData for PDFS.
	 */
	public boolean mIsVectorImageLoaded = false;
	
	/**
	 * While true, onTouchEvent consumes every touch without acting on it.
	 */
	public boolean mLocked = false;
	
	/**
	 * Page size in unzoomed pixels after rotation; prepareBMPPageView swaps the two values for
	 * quarter turns 1 and 3.
	 */
	public int mPageWidth;
	public int mPageHeight;
	/**
	 * Length of the minimap's longer side; surfaceCreated resets it to one seventh of the shorter
	 * view side, e.g. 1080x1920 gives 154.
	 */
	public int mMinimapFitSize = 200;

	/**
	 * Viewport offset in zoomed page pixels; it is negative when the page is smaller than the
	 * view, so the page is drawn centred.
	 */
	public int mViewportLeft = 0;
	public int mViewportTop = 0;
	
	public SurfaceHolder mHolder = null;
	
	/**
	 * 0 shows only the decoded bitmap, 1 adds the VIFX engine and 2 the PDFS engine; any non-zero
	 * value creates a Renderer in H_initDocView.
	 */
	public byte mPrintType;
	/**
	 * Chooses the corner used by fitToCorner and whether prepareOldPreview keeps the previous
	 * preview; it is stored by H_onNewPageRequest.
	 */
	public int mPageMoveType = 44;
	/**
	 * Redraw flag set by H_update and many state changes; collaborators read it with dv_isUpdated
	 * and clear it with dv_resetUpdate.
	 */
	public boolean mScreenUpdated = false;
	public boolean mSuspended = false;
	public boolean mTerminated = false;

	/**
	 * mServerPreview is the decoded current page, mOldPreview the previous one kept for the slide
	 * animation, and mBmpMinimap the scaled copy drawn by drawMinimap.
	 */
	public Bitmap mServerPreview = null;
	public Bitmap mOldPreview = null;
	public Bitmap mBmpMinimap = null;

	public PageDrawer mDraw = null;
	public Renderer mRenderer = null;
	/**
	 * True from H_showPage until the show-up animation completes, or until prepareBMPPageView ends
	 * a non-animated prepare; changeViewport queues no cells while it is set.
	 */
	public boolean mIsPreparingNewPage = false;
	public VectorCellCache mVectorCellCacheCtrl = null;
	
	/**
	 * Encoded image bytes for the current page; prepareBMPPageView decodes them again on every
	 * prepare, so rotation always starts from the unrotated image.
	 */
	public byte[] mBmpBuff = null;
	
	/**
	 * True from doCreate until the first surfaceCreated that finds a buffer, selecting the
	 * first-time path there and in preparePageImage.
	 */
	public boolean mIsOnCreate = false;
	
	public LpTimer mTimFadeIn = null;
	/**
	 * Current index into FADE_IN_LEVEL_ALPHA.
	 */
	public int mFadeInLevel = 0;
	
	public BitmapFactory.Options mBitmapOptions = null;
	
	public SurfaceCallback mPageSurfaceHolder = null;
	
	public DocViewTouchHandler mHDVGestureHandler = null;
	
	/**
	 * When true, loading PDFS data also reads the hyperlink list from the engine.
	 */
	public boolean mNeedPDFSHyperlinkInfo = false;
	 
	public MemoHandler mMemoHandler = null;
	
	public LocalPreview mLocalPreview = null;
	
	public PageShowUpAnimator mPageSlidingAnimator = null;
	
	public int mMinimapFrameLeft = 0;
	public int mMinimapFrameTop = 0;
	public int mMinimapFrameWidth = 0;
	public int mMinimapFrameHeight = 0;
	public int mMinimapFrameLeftMargin = 0;
	public int mMinimapFrameBottomMargin = 0;
	public int mMinimapIndicatorLeft = 0;
	public int mMinimapIndicatorTop = 0;
	public int mMinimapIndicatorWidth = 0;
	public int mMinimapIndicatorHeight = 0;
	public int mMinimapMarginWidth = 0;
	public int mMinimapMarginHeight = 0;

	/**
	 * When true, the minimap shows only during touch states 1 and 2 and fades in; otherwise the
	 * container's isMinimapEnable decides.
	 */
	public boolean mMinimapVisibeByTouch = false;

	public IAnimationListener mAnimationListener = null;
	
	public IDocViewContainer mDocViewContainer = null;
	
	public IDocViewMemoListener mDocViewMemoListener = null;
	
	/**
	 * Indices of the links hit by the last isHyperLinkPoint call; openBrowser reads it.
	 */
	public ArrayList<Integer> mHyperLinkUrlIndexWithClickPoint = null;
	
	public int mScreenBottomMargin = 0;
	
	public int mScreenLeftMargin = 0;
	
	/**
	 * Set by H_showPage's pageFit argument; the next prepareBMPPageView snaps to the fit zoom rate
	 * and clears it.
	 */
	public boolean mIsDuePageFit = false;
	
	public double mThickGlyphWidth = 0.0;

	/**
	 * Quarter turns 0 to 3; H_rotate90Degree increments it for clockwise, and rotateBitmap maps 1
	 * to 90 degrees.
	 */
	public int mStatusPageRotation = 0;

	/**
	 * Created at construction, so its messages run on the constructing thread's Looper.
	 */
	public final EventHandler mHandler = new EventHandler();

	/**
	 * True only while dv_onShowUpComplete runs loadPDFSData; H_isClosable reports false during
	 * that time.
	 */
	public boolean mIsPDFPageLoading = false;

	// ** Event handler start *********************************************************************
	/**
	 * Event handler
	 */
	public class EventHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			switch(msg.what) {
			case MSG_ANIMATION_ENDED: {
				// Dispatch PageAnimation Ended
				if (null != mAnimationListener) {
					mAnimationListener.slideAnimationEnded();
				}
				break;
			}
			case MSG_PDFS_HYPERLINK_LOADED: {
				// After teardown the container has been released, so a late hyperlink message is
				// dropped.
				if(mTerminated) {
					break;
				}
				final String rawString = msg.getData().getString("hyperlinkList"); // Get from JNI
				List<HyperlinkInfo> linkList = HyperlinkManager.parseJSONData(rawString);
				// An empty or unparsable list is not passed to the container.
				if(mDocViewContainer != null && linkList != null && linkList.size() > 0) {
					mDocViewContainer.onLoadHyperlinkList(linkList);
				}
				break;
			}
			default:
				super.handleMessage(msg);
				break;
			}
		}
	}
	// ** Event handler end ***********************************************************************

	public DocView2(Context context) {
		// Every constructor finishes in doCreate, so all fields are initialised the same way
		// whichever inflation path is used.
		super(context);
		LogUtil.logv(TAG, "HDocView (1)");
		doCreate(context);
	}

	public DocView2(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		LogUtil.logv(TAG, "HDocView (2)");
		doCreate(context);
	}

	public DocView2(Context context, AttributeSet attrs) {
		super(context, attrs);
		LogUtil.logv(TAG, "HDocView (3)");
		doCreate(context);
	}

	@Override
	public void finalize() throws Throwable {
		LogUtil.logv(TAG, "finalize");
		H_uninit(false);
		super.finalize();
	}

	/**
	 * Must run before the surface is created, because surfaceCreated starts mRenderer whenever the
	 * print type is non-zero. Each engine is created only once per view.
	 */
	public void H_initDocView(byte[] bmpBuff, byte printType) {
		LogUtil.logv(TAG, "H_initDocView");

		mPrintType = printType;
		if (printType != 0) {
			mRenderer = new Renderer(this);
		}

		mBmpBuff = bmpBuff;

		if (mPrintType == 1) {
			if (mJniVIFX == null) {
				mJniVIFX = JNI.initJNIVIFX(mContext);
				// Registers this view so the engine's onGetPageInfo callback reaches it.
				mJniVIFX.setEvent(this);
			}
		} else if (mPrintType == 2 && mJniPDFS == null) {
			mJniPDFS = JNIPDFS.getInstance();
			mJniPDFS.init();
		}

		mMemoHandler = new MemoHandler(this);
		mPageSlidingAnimator = new PageShowUpAnimator(this);

		// Only PDFS pages use a LocalPreview; for other types it stays null and the null checks
		// elsewhere skip it.
		if (mPrintType == 2) {
			mLocalPreview = new LocalPreview(this);
		}
	}

	public void H_lock() {
		mLocked = true;
	}
	
	/** @category 기능 - 잠금기능 - 해제 */
	public void H_unlock() {
		mLocked = false;
	}
	
	public void H_setAnimationListener(IAnimationListener animationListener) {
		mAnimationListener = animationListener;
	}
	
	public void H_setDocViewContainer(IDocViewContainer docViewContainer) {
		mDocViewContainer = docViewContainer;
	}
	
	public int getScreenBottomMargin() {
		return mScreenBottomMargin;
	}
	
	public void H_setScreenBottomMargin(int screenBottomMargin) {
		mScreenBottomMargin = screenBottomMargin;
	}

	public int getScreenLeftMargin() {
		return mScreenLeftMargin;
	}
	
	public void H_setScreenLeftMargin(int screenLeftMargin) {
		mScreenLeftMargin = screenLeftMargin;
	}
	
	public void H_setThickGlyphWidth(double width) {
		mThickGlyphWidth = width;
	}

	@Override
	public int get_dvStatusPageRotation() {
		return mStatusPageRotation;
	}

	/**
	 * Stores the margins used by calculateMinimapFrameSize and recomputes the frame immediately.
	 */
	public void H_calculateMinimapFrameSize(int leftMargin, int bottomMargin) {
		LogUtil.logv(TAG, "H_calculateMinimapFrameSize");
		mMinimapFrameLeftMargin = leftMargin;
		mMinimapFrameBottomMargin = bottomMargin;
		calculateMinimapFrameSize();
	}

	@Override
	public boolean isTerminated() {
		return mTerminated;
	}

	public boolean H_isTerminated() {
		return mTerminated;
	}

	/**
	 * Prepare to draw Bitmap paging.
	 * @param pageWidth The width of current displaying page.
	 * @param pageHeight The height of current displaying page.
	 * @param newPage True - to set new page. False - to reset current page.
	 */
	private void prepareBMPPageView(int pageWidth, int pageHeight, boolean newPage) {
		// Decodes the preview, sets page size and rotation, rebuilds the minimap, clamps the zoom,
		// and recomputes minimap and hyperlink geometry, all under the mHolder monitor. Then it
		// either starts the show-up animation or ends the prepare.
		LogUtil.logv(TAG, "prepareBMPPageView: " + pageWidth + ", " + pageHeight);
		
		mIsPreparingNewPage = true;
		
		if (null != mHolder) {
			synchronized (mHolder) {

				// mBitmapOptions requests ARGB_8888.
				mServerPreview = BitmapFactory.decodeByteArray(mBmpBuff, 0, mBmpBuff.length, mBitmapOptions);

				// Save page size.
				if (0 == mPrintType) {
					// A bitmap-only page takes its size from the decoded image, while vector pages
					// use the real size passed in from the page item.
					mPageWidth = mServerPreview.getWidth();
					mPageHeight = mServerPreview.getHeight();
				} else {
					// VIFX and PDFS
					mPageWidth = pageWidth;
					mPageHeight = pageHeight;
				}
				
				if (0 != mStatusPageRotation) {
					// The rotated copy replaces the decoded one, which is recycled at once since
					// nothing else references it.
					Bitmap srcPreview = mServerPreview;
					mServerPreview = rotateBitmap(srcPreview, mStatusPageRotation);
					srcPreview.recycle();
				}
				
				// Rotated by 90 or 270 degrees: swap width and height.
				if (1 == mStatusPageRotation ||
						3 == mStatusPageRotation) {
					// For example, an 800x600 page at rotation 1 becomes 600x800.
					int temp = mPageHeight;
					mPageHeight = mPageWidth;
					mPageWidth = temp;
				}

				// Gives the cache the rotated size before the fit zoom rate is read below.
				mVectorCellCacheCtrl.setPageSize(mPageWidth, mPageHeight);
				
				// H_initMemoMode resets a non-zero rotation and calls refreshPage, which re-enters
				// this method. On that second pass the rotation is 0, so the recursion stops after
				// one level; the monitor is re-entrant.
				if(isMemoToolsVisible()) {
					H_initMemoMode();
				}
				
				makeMinimap();

				// Zoom rates below fit are never kept, and a pending page-fit request snaps to fit
				// once.
				if (mVectorCellCacheCtrl.getZoomRate() < mVectorCellCacheCtrl.getFitZoomRate() ||
						mIsDuePageFit) {
					mIsDuePageFit = false;
					setZoomRate(mVectorCellCacheCtrl.getFitZoomRate());
				}
				calculateMinimapFrameSize();
				calculateMinimapIndicatorRect(mViewportLeft, mViewportTop, mVectorCellCacheCtrl.getZoomRate());
				
				calculateHyperLinkRect();

				if (newPage) {
					// On a new page mIsPreparingNewPage stays true until dv_onShowUpComplete; the
					// listener is called here without a null check.
					mAnimationListener.slideAnimationStarted();
					
					Point cornerPoint = fitToCorner();
					mViewportLeft = cornerPoint.x;
					mViewportTop = cornerPoint.y;

					mPageSlidingAnimator.startShowUp(mPageMoveType, cornerPoint);
				} else {
					mIsPreparingNewPage = false;
				}
			}
		}

		// Runs outside the mHolder block, so a fling from the previous page stops even when there
		// is no holder.
		mHDVGestureHandler.resetFlinging();
	}

	/**
	 * Set a position to point a corner.
	 * @return A position point which point a corner.
	 */
	private Point fitToCorner() {
	
		// When the cache is narrower than the view, the page is centred with a negative offset: a
		// 1080 px view and 800 px cache give x = -140. Otherwise the view aligns to one edge, e.g.
		// a 2000 px cache, 1080 px view and fitToRight at rotation 0 give x = 920. Move types 47,
		// 42 and 48 select the far edge, mirrored for rotations that flip that axis.
		Point pos = new Point();
		boolean fitToRight = (47 == mPageMoveType ||
				42 == mPageMoveType ||
				48 == mPageMoveType);
		
		// arrange horizontal position by screen size.
		if (getWidth() >= mVectorCellCacheCtrl.getCacheWidth()) {
			pos.x = -(getWidth() - mVectorCellCacheCtrl.getCacheWidth()) / 2;
		} else {
			if (0 == mStatusPageRotation ||
					3 == mStatusPageRotation) {
				pos.x = fitToRight ? mVectorCellCacheCtrl.getCacheWidth() - getWidth() : 0;
			} else {
				// Rotated by 90 or 180 degrees.
				pos.x = fitToRight ? 0 : mVectorCellCacheCtrl.getCacheWidth() - getWidth();
			}
		}

		// arrange vertical position by screen size.
		if (getHeight() >= mVectorCellCacheCtrl.getCacheHeight()) {
			pos.y = -(getHeight() - mVectorCellCacheCtrl.getCacheHeight()) / 2;
		} else {
			if (0 == mStatusPageRotation ||
					1 == mStatusPageRotation) {
				pos.y = fitToRight ? mVectorCellCacheCtrl.getCacheHeight() - getHeight() : 0;
			} else {
				// Rotated by 180 or 270 degrees.
				pos.y = fitToRight ? 0 : mVectorCellCacheCtrl.getCacheHeight() - getHeight();
			}
		}

		return pos;
	}

	private void doCreate(Context context) {
		LogUtil.logv(TAG, "doCreate");

		mContext = context;
		// The cell cache must exist before any surface callback, because surfaceChanged and
		// prepareBMPPageView use it without null checks.
		mVectorCellCacheCtrl = new VectorCellCache();
		
		mBitmapOptions = new BitmapFactory.Options();
		mBitmapOptions.inSampleSize = 1;
		mBitmapOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
		// inSampleSize 1 decodes at full size; inPurgeable has no effect on newer platform
		// versions.
		mBitmapOptions.inPurgeable = true;
		mBitmapOptions.inDither = true;

		mIsOnCreate = true;

		mPrintType = 0;

		mHolder = getHolder();
		mPageSurfaceHolder = new SurfaceCallback();
		// Registering the callback here makes surfaceCreated, surfaceChanged and surfaceDestroyed
		// drive the drawer thread and first page preparation.
		mHolder.addCallback(mPageSurfaceHolder);
		mHolder.setFormat(PixelFormat.RGBA_8888);

		mViewportLeft = 0;
		mViewportTop = 0;

		setFocusable(true);

		mHDVGestureHandler = new DocViewTouchHandler(this);
		
		// The fade-in timer is created disabled and only starts through initFadeIn.
		mTimFadeIn = new LpTimer(this, 50, true);
		mTimFadeIn.enable(false);
		mDraw = new PageDrawer(this);
	}
	
	private void initFadeIn() {
		// Restarts only when the timer is idle, so repeated calls during one touch do not drop the
		// alpha back to level 0.
		if (null != mTimFadeIn &&
				mTimFadeIn.enabled() == false) {
			mFadeInLevel = 0;
			mTimFadeIn.enable(true);
		}
	}
	
	private void finFadeIn() {
		if (null != mTimFadeIn) {
			mTimFadeIn.enable(false);
		}
	}

	@Override
	public void onTimer(LpTimer timer) {
		if (timer == mTimFadeIn) {
			// Pre-increments, so the timer stops as soon as the level reaches 11; each tick also
			// marks the screen dirty so the next frame uses the new alpha.
			if (++mFadeInLevel >= FADE_IN_LEVEL_ALPHA.length - 1) {
				finFadeIn();
			}
			if (mHolder != null) {
				synchronized(mHolder) {
					mScreenUpdated = true;
				}
			}
		}
	}

	/**
	 * Load vector image data.
	 */
	private void loadPDFSData() {
		if (mJniPDFS != null) {
			if (mRenderer != null) {
				// The page buffer is handed to the engine while holding the renderer's monitor,
				// which serialises it against other code that locks mRenderer.
				synchronized (mRenderer) {
					byte[] buf;
					if (mDocViewContainer == null ||
							mDocViewContainer.getCurrentPageItem() == null) {
	
					} else {
						buf = mDocViewContainer.getCurrentPageItem().getVectorPage();
						if(buf != null) {
							mJniPDFS.jnin_pdfs_setJBuf(buf);
							
							if(mNeedPDFSHyperlinkInfo ) {
								// Only after the engine has the new buffer, so the list belongs to
								// the current page.
								getHyperlinkList();
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * Read the hyperlink list from the PDFS engine and pass it to the event handler.
	 */
	private void getHyperlinkList() {
		// Reads the list on the calling thread but parses and delivers it on mHandler's thread.
		String jHyperlinkList = mJniPDFS.jnin_pdfs_getHyperlinkList();
		
		Message message = new Message();
		Bundle bundle = new Bundle();
		bundle.putString("hyperlinkList", jHyperlinkList);
		message.setData(bundle);
		message.what = MSG_PDFS_HYPERLINK_LOADED;
		mHandler.sendMessage(message);
	}

	/**
	 * Load vector image data.
	 */
	private void beginLoadVIFXData() {
		// With no container or page item nothing is loaded, and mIsVectorImageLoaded stays false
		// until onGetPageInfo reports the page.
		if (mDocViewContainer == null ||
				mDocViewContainer.getCurrentPageItem() == null) {

		} else {
			byte[] buffer = mDocViewContainer.getCurrentPageItem().getVectorPage();
			if (buffer != null) {
				if(mRenderer != null) {
					// Uses the same renderer monitor as loadPDFSData; when mRenderer is null the
					// buffer is never set.
					synchronized (mRenderer) {
						mJniVIFX.jnin_setJBuf(buffer);
					}
				}
			}
		}
	}

	@Override
	public void onGetPageInfo(int width, int height) {
		LogUtil.logv(TAG, "onGetPageInfo");
		mIsVectorImageLoaded = true;
		changeViewport();
	}

	public void H_setMinimapVisibleByTouch(boolean enabled) {
		mMinimapVisibeByTouch = enabled;
	}

	public void H_setNeedPDFSHyperlinkInfo(boolean isPDFSFile) {
		mNeedPDFSHyperlinkInfo = isPDFSFile;
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		LogUtil.logv(TAG, "onTouchEvent");
		
		// Returning true consumes the event even when it is ignored, so no parent view acts on it
		// during lock, show-up or teardown.
		if(mLocked || H_isInPageShowUp() || mTerminated) {
			return true;
		}

		// mHolder is null after reduceMemory.
		if (mHolder == null)
			return true;

		// The gesture handler changes viewport and zoom under the same monitor the prepare and
		// resize paths use; memo mode sends touches to handleMemoTouch instead of pan and zoom.
		synchronized (mHolder) {
			if(mMemoHandler != null && mMemoHandler.isMemoMode()) {
				return mHDVGestureHandler.handleMemoTouch(event);
			}

			return mHDVGestureHandler.handleTouchEvent(event);
		}
	}

	/**
	 * Generate new rendering size cell to fit current zoom rate. It is done by rendering thread.
	 */
	private void changeViewport() {
		// Cells are queued only when every condition holds: vector print type, no page being
		// prepared, no fling, vector data loaded, zoom rate at least 0.048, no slide or show-up
		// running, and touch state not 1. Otherwise the request is skipped, and later events such
		// as dv_onSlidingComplete call again.
		LogUtil.logv(TAG, "changeViewport");

		if (0 != mPrintType && // If BMP, don't do it.
				mIsPreparingNewPage == false &&
				mHDVGestureHandler.isFlinging() == false &&
				mIsVectorImageLoaded == true &&
				(double) mVectorCellCacheCtrl.getZoomRate() >= 0.048 &&
				mPageSlidingAnimator.isSliding() == false &&
				mPageSlidingAnimator.isShowUpRunning() == false &&
				mHDVGestureHandler.getTouchState() != 1) {
			if (mRenderer != null) {
				mRenderer.enqueueCell(mViewportLeft, mViewportTop, getWidth(), getHeight());
			}
		}
	}

	/**
	 * Reduce allocated memory usage.
	 */
	private void reduceMemory() {
		
		// Threads are stopped before the bitmaps are recycled, so the renderer and drawer are no
		// longer using them when they are freed.
		if (null != mLocalPreview) {
			mLocalPreview.recycleSynchronized();
		}

		try {
			if (mRenderer != null) {
				mRenderer.awaitExit();
			}
		} catch (InterruptedException e) {
			LogUtil.loge(TAG, "", e);
		} finally {
			// The renderer reference is dropped even if waiting was interrupted.
			mRenderer = null;
		}

		if (mDraw != null) {
			try {
				if (mDraw.isStopped() == false) {
					// stop signals the drawer and stopAndJoin waits for it to finish.
					mDraw.stop();
					mDraw.stopAndJoin();
				}
			} catch (InterruptedException e) {
				LogUtil.loge(TAG, "", e);
			} finally {
				mDraw = null;
			}
		}

		if (mServerPreview != null) {
			mServerPreview.recycle();
			mServerPreview = null;
		}

		if (mBmpMinimap != null) {
			mBmpMinimap.recycle();
			mBmpMinimap = null;
		}

		if (mMemoHandler != null) {
			mMemoHandler.releaseBitmaps();
		}

		if (mBmpBuff != null) {
			mBmpBuff = null;
		}

		if (mHyperLinkUrlIndexWithClickPoint != null) {
			mHyperLinkUrlIndexWithClickPoint.clear();
			mHyperLinkUrlIndexWithClickPoint = null;
		}
		
		if (null != mAnimationListener) {
			mAnimationListener = null;
		}
		
		if (null != mDocViewContainer) {
			mDocViewContainer = null;
		}
		
		if (null != mDocViewMemoListener) {
			mDocViewMemoListener = null;
		}
		
		if (mHolder != null) {
			// Unregistering the callback and nulling mHolder makes every method guarded by a null
			// mHolder check do nothing from now on.
			mHolder.removeCallback(mPageSurfaceHolder);
			mPageSurfaceHolder = null;
			mHolder = null;
		}

		if (mVectorCellCacheCtrl != null) {
			mVectorCellCacheCtrl.clear();
			mVectorCellCacheCtrl = null;
		}
	}

	/** @category 기능 - 메모 기능 - 편집모드 설정,해제 */
	public void H_setMemoMode(boolean enable) {
		// mMemoHandler is created by H_initDocView, so this must not be called before it.
		mMemoHandler.setMemoMode(enable);
		H_update();
	}

	public boolean H_isMemoMode() {
		return mMemoHandler != null && mMemoHandler.isMemoMode();
	}

	/** @category 기능 - 페이지 이동 - 슬라이딩 기능 */
	public void H_onNewPageRequest(int pageMoveType) {
		// Called before H_showPage: it cancels the engine's pending page job and clears the loaded
		// flag so changeViewport stops queuing cells for the outgoing page. It also stores the
		// move type that prepareOldPreview and fitToCorner read.
		LogUtil.logv(TAG, "H_onNewPageRequest");
		
		if (mJniVIFX != null) {
			mJniVIFX.jnin_cancelCurrentPageJob();
		}

		mIsVectorImageLoaded = false;

		if (mRenderer != null) {
			mRenderer.requestRefresh();
		}

		mPageMoveType = pageMoveType;
	}

	public boolean H_isPreparingNewPage() {
		return mIsPreparingNewPage;
	}

	public boolean H_isInPageShowUp() {
		return mPageSlidingAnimator.isShowUpRunning();
	}

	/** @category 기능 - 페이지 이동 - 슬라이딩 기능 */
	public void H_showPage(byte[] buffer, byte printType, boolean pageFit) {
		// Clears the cell cache, installs the new buffer, keeps or frees the previous preview,
		// then prepares the new page. The slide animation runs unless this is the first creation
		// or the move type is 40.
		LogUtil.logv(TAG, "H_showPage");
		
		if(mTerminated) {
			return;
		}

		// A running pan slide would otherwise keep moving the viewport of the outgoing page.
		if(mPageSlidingAnimator.isSliding() == true) {
			mPageSlidingAnimator.stopSliding();
		}
		
		if (null != mMemoHandler) {
			mMemoHandler.resetOverflowNotified();
		}

		mIsVectorImageLoaded = false;
		mPrintType = printType;
		mIsPreparingNewPage = true;
		mIsDuePageFit = pageFit;

		// Clearing under the monitor keeps the drawer from reading cells of the old page
		// mid-frame.
		if (null != mHolder) {
			synchronized (mHolder) {
				mVectorCellCacheCtrl.clear();
			}
		}

		// Get Bitmap array.
		mBmpBuff = buffer;
	
		prepareOldPreview();
		preparePageImage((mIsOnCreate || 40 == mPageMoveType) ? false : true);

		H_update();
	}

	public void H_suspendView() {
		LogUtil.logv(TAG, "H_suspendView");
		mSuspended = true;
	}

	private void showHyperLinkListDialog(List<Integer> hyperlinkIndexList) {
		if(mDocViewContainer != null) {
			mDocViewContainer.showHyperlinkListDialog(hyperlinkIndexList);
		}
	}
	
	private void openBrowser() {
		// Relies on isHyperLinkPoint having found at least one link; two or more hits open a
		// chooser, and a single hit opens its URL directly.
		LogUtil.logv(TAG, "openBrowser");
		
		if(mHyperLinkUrlIndexWithClickPoint.size() >= 2) {
			showHyperLinkListDialog(mHyperLinkUrlIndexWithClickPoint);
		} else if(mDocViewContainer != null) {
			HyperlinkManager.openUri(getContext(), 
					mDocViewContainer.getCurrentPageItem().getDocHyperlinkInfo(mHyperLinkUrlIndexWithClickPoint.get(0)).getLinkUrl(),
					mContext.getString(R.string.dv20_valid_activity_not_found));
		}
	}
	
	public void H_update() {
		mScreenUpdated = true;
	}
	
	/**
	 * Check for hyperlink range. Open the URL option if the hyperlink has been touched!
	 */
	public boolean isHyperLinkPoint(MotionEvent event) {
		// Rebuilds the hit list on every call and tests each link's draw bounds, which are in view
		// coordinates after calculateHyperLinkRect, against a square around the raw touch point.
		LogUtil.logv(TAG, "isHyperLinkPoint");
		
		if(mDocViewContainer == null) { 
			return false;
		}

		DocPageItem item = mDocViewContainer.getCurrentPageItem();

		if(item == null || item.getDocHyperLinkCnt() <= 0) {
			return false;
		}

		int hyperLinkCnt = 0;

		int docHyperLinkCnt = item.getDocHyperLinkCnt();
		
		if(docHyperLinkCnt > 0) {
			boolean isCsys = false;
		
			// A link is skipped when a link already in the hit list has the same order id. If
			// links 0 and 1 share an order id and link 0 hits, link 1 is never tested; if link 0
			// misses, link 1 is still tested.
			if(mHyperLinkUrlIndexWithClickPoint !=  null) {
				mHyperLinkUrlIndexWithClickPoint.clear();
			}
			
			mHyperLinkUrlIndexWithClickPoint = new ArrayList<Integer>();
			
			for(int i=0;i<docHyperLinkCnt;i++) {
				isCsys = false;

				HyperlinkInfo hyperlinkInfo = item.getDocHyperlinkInfo(i);

				if(hyperlinkInfo != null) {

					// Skip links whose order id has already been collected.
					for(int j=0;j<mHyperLinkUrlIndexWithClickPoint.size();j++) {

						HyperlinkInfo compareTmp = item.getDocHyperlinkInfo(mHyperLinkUrlIndexWithClickPoint.get(j));
						
						if(compareTmp != null) {
							if(hyperlinkInfo.getOrderId() == compareTmp.getOrderId()) {
								isCsys = true;
							}
						}
					}

					if(isCsys == false) {
						Rect rect = new Rect(hyperlinkInfo.getDrawLeft(), 
								hyperlinkInfo.getDrawTop(), 
								hyperlinkInfo.getDrawRight(), 
								hyperlinkInfo.getDrawBottom());
						
						LogUtil.logd(TAG, "isHyperLinkPoint drawLeft = " + hyperlinkInfo.getDrawLeft()
								+ " drawTop = " + hyperlinkInfo.getDrawTop() 
								+ " drawRight = "+ hyperlinkInfo.getDrawRight() 
								+ " drawBottom = " + hyperlinkInfo.getDrawBottom());
						LogUtil.logd(TAG, "isHyperLinkPoint eventX = " + event.getX() + "eventY = " + event.getY());
						
						// The touch area reaches HYPERLINK_DETECTION_RANGE_FROM_TOUCH_POINT around the touch point.
						int eventX = (int)event.getX();
						int eventY = (int)event.getY();
						
						if(rect.intersects(eventX - HYPERLINK_DETECTION_RANGE_FROM_TOUCH_POINT,
								eventY - HYPERLINK_DETECTION_RANGE_FROM_TOUCH_POINT,
								eventX + HYPERLINK_DETECTION_RANGE_FROM_TOUCH_POINT,
								eventY + HYPERLINK_DETECTION_RANGE_FROM_TOUCH_POINT)) {
							hyperLinkCnt++;
							mHyperLinkUrlIndexWithClickPoint.add(i);
						}
					}
				}
			}
		}

		if(hyperLinkCnt > 0) {
			return true;
		}
		
		return false;
	}

	/**
	 * Reset the draw bounds of every hyperlink to its base bounds.
	 */
	private void initHyperLinkRect() {
		LogUtil.logv(TAG, "initHyperLinkRect");

		if (null == mDocViewContainer) {
			return;
		}

		DocPageItem item = mDocViewContainer.getCurrentPageItem();

		if(null == item) {
			return;
		}

		int hyperLinkCnt = item.getDocHyperLinkCnt();

		if(hyperLinkCnt > 0) {
			for(int i=0;i<hyperLinkCnt;i++) {
				HyperlinkInfo hyperlinkInfo = item.getDocHyperlinkInfo(i);
				if(hyperlinkInfo != null) {
					hyperlinkInfo.setDrawBound(hyperlinkInfo.getBaseLeft(),
							hyperlinkInfo.getBaseTop(),
							hyperlinkInfo.getBaseRight(),
							hyperlinkInfo.getBaseBottom());
				}
			}
		}
	}

	/**
	 * Calculate hyperlink area and save into HyperlinkInfo class.
	 */
	private void calculateHyperLinkRect(int viewPortLeft, int viewPortTop, double zoomRate) {
		LogUtil.logv(TAG, "calculateHyperLink");
		LogUtil.logd(TAG, "viewPortLeft = " + viewPortLeft + ", viewPortRight = " + viewPortTop + ", zoomRate = " + zoomRate);
		LogUtil.logd(TAG, "pageWidth = " + mPageWidth + ", pageHeight = " + mPageHeight);
		
		if (null == mDocViewContainer) { 
			return;
		}

		DocPageItem item = mDocViewContainer.getCurrentPageItem();

		if(null == item) {
			return;
		}

		int hyperLinkCnt = item.getDocHyperLinkCnt();

		if(hyperLinkCnt > 0) {
			for(int i=0;i<hyperLinkCnt;i++)	{
				
				HyperlinkInfo hyperlinkInfo = item.getDocHyperlinkInfo(i);
				
				if(hyperlinkInfo != null) {
					double left = 0;
					double top = 0;
					double right = 0;
					double bottom = 0;
					
					// At rotation 2, a base right of 750000 becomes a left edge at 0.25 of the
					// page width, because the page is flipped on both axes.
					switch (mStatusPageRotation) {
					case 1: {
						left 	= (double)((HYPERLINK_DEFAULT_RATE-hyperlinkInfo.getBaseBottom())/HYPERLINK_DEFAULT_RATE) * mPageWidth;
						top 	= (double)(hyperlinkInfo.getBaseLeft()/HYPERLINK_DEFAULT_RATE) * mPageHeight;
						right 	= (double)((HYPERLINK_DEFAULT_RATE-hyperlinkInfo.getBaseTop())/HYPERLINK_DEFAULT_RATE) * mPageWidth;
						bottom 	= (double)(hyperlinkInfo.getBaseRight()/HYPERLINK_DEFAULT_RATE) * mPageHeight;

						break;
					}
					case 3: {
						left 	= (double)(hyperlinkInfo.getBaseTop()/HYPERLINK_DEFAULT_RATE) * mPageWidth;
						top 	= (double)((HYPERLINK_DEFAULT_RATE-hyperlinkInfo.getBaseRight())/HYPERLINK_DEFAULT_RATE) * mPageHeight;
						right 	= (double)(hyperlinkInfo.getBaseBottom()/HYPERLINK_DEFAULT_RATE) * mPageWidth;
						bottom 	= (double)((HYPERLINK_DEFAULT_RATE-hyperlinkInfo.getBaseLeft())/HYPERLINK_DEFAULT_RATE) * mPageHeight;

						break;
					}
					case 2: {
						left 	= (double)((HYPERLINK_DEFAULT_RATE-hyperlinkInfo.getBaseRight())/HYPERLINK_DEFAULT_RATE) * mPageWidth;
						top 	= (double)((HYPERLINK_DEFAULT_RATE-hyperlinkInfo.getBaseBottom())/HYPERLINK_DEFAULT_RATE) * mPageHeight;
						right 	= (double)((HYPERLINK_DEFAULT_RATE-hyperlinkInfo.getBaseLeft())/HYPERLINK_DEFAULT_RATE) * mPageWidth;
						bottom 	= (double)((HYPERLINK_DEFAULT_RATE-hyperlinkInfo.getBaseTop())/HYPERLINK_DEFAULT_RATE) * mPageHeight;

						break;
					}
					case 0:
					default: {
						left 	= (double)(hyperlinkInfo.getBaseLeft()/HYPERLINK_DEFAULT_RATE) * mPageWidth;
						top 	= (double)(hyperlinkInfo.getBaseTop()/HYPERLINK_DEFAULT_RATE) * mPageHeight;
						right 	= (double)(hyperlinkInfo.getBaseRight()/HYPERLINK_DEFAULT_RATE) * mPageWidth;
						bottom 	= (double)(hyperlinkInfo.getBaseBottom()/HYPERLINK_DEFAULT_RATE) * mPageHeight;

						break;
					}
					}

					// At rotation 0, a base left of 250000 on an 800 px page at zoom 1.5 with
					// viewport left 100 gives 200 * 1.5 - 100 = 200.
					hyperlinkInfo.setDrawBound((int)((left * zoomRate) - viewPortLeft)
									, (int)((top * zoomRate) - viewPortTop)
									, (int)((right * zoomRate) - viewPortLeft)
									, (int)((bottom * zoomRate) - viewPortTop));
									
					LogUtil.logd(TAG, "drawRect left = "+ hyperlinkInfo.getDrawLeft() 
							+ ", top = " + hyperlinkInfo.getDrawTop() 
							+ ", drawRight = "+ hyperlinkInfo.getDrawRight() 
							+ ", drawBottom = "+ hyperlinkInfo.getDrawBottom());
				}
			}
		}
	}

	private void calculateHyperLinkRect() {
		// Uses the current viewport and cache zoom rate.
		calculateHyperLinkRect(mViewportLeft, mViewportTop, mVectorCellCacheCtrl.getZoomRate());
	}

	/**
	 * Make minimap bitmap from preview image.
	 */
	private void makeMinimap() {
		// Scales the preview so its longer side equals mMinimapFitSize. A 1200x800 page with fit
		// size 200 gives 200x133.
		LogUtil.logv(TAG, "makeMinimap");
		
		if(mServerPreview == null) {
			if(mDocViewContainer != null) {
				mDocViewContainer.onRaiseError(300016);
				return;
			}
		}

		int minimapWidth = 0;
		int minimapHeight = 0;

		if (mPageWidth > mPageHeight) {
			minimapWidth = mMinimapFitSize;
			minimapHeight = (int) ((double) mPageHeight * ((double) minimapWidth / (double) mPageWidth));
		} else {
			minimapHeight = mMinimapFitSize;
			minimapWidth = (int) ((double) mPageWidth * ((double) minimapHeight / (double) mPageHeight));
		}

		// Math.max keeps both sides at least 1, because createScaledBitmap rejects a zero width or
		// height.
		minimapWidth = Math.max(1, minimapWidth);
		minimapHeight = Math.max(1, minimapHeight);

		if (null != mBmpMinimap) {
			mBmpMinimap.recycle();
		}

		if(mServerPreview != null) {
			// The filter flag is false, so the preview is scaled without filtering.
			mBmpMinimap = Bitmap.createScaledBitmap(mServerPreview, minimapWidth, minimapHeight, false);
		}

		if (null != mHolder) {
			synchronized (mHolder) {
				mScreenUpdated = true;
			}
		}
	}

	/**
	 * Create old preview bitmap for page sliding animation.
	 */
	private void prepareOldPreview() {
		// For move types 42, 44, 46 and 47 the current preview becomes mOldPreview for the slide,
		// and dv_onShowUpComplete recycles it. For any other type it is recycled here, before
		// prepareBMPPageView decodes the replacement.
		if (null != mHolder) {
			synchronized (mHolder) {
				mOldPreview = null;

				if (mPageMoveType == 42 ||
						mPageMoveType == 44 ||
						mPageMoveType == 46 ||
						mPageMoveType == 47) {
					
					mOldPreview = mServerPreview;
				}

				if (mOldPreview == null && mServerPreview != null) {
					mServerPreview.recycle();
					mServerPreview = null;
				}
			}
		}
	}

	/**
	 * Prepare page image. decide to use bitmap or not.
	 * @param isNewPage - true : change page. false : reset content
	 */
	private void preparePageImage(boolean isNewPage) {
		// Nothing happens without a container. The bitmap-only default passes 0, 0 because that
		// page size comes from the decoded image.
		LogUtil.logv(TAG, "preparePageImage");
		mSuspended = false;
		if (mDocViewContainer != null) {
			switch (mPrintType) {
				default:
					prepareBMPPageView(0, 0, isNewPage);
					break;
				case 1:
					DocPageItem item = mDocViewContainer.getCurrentPageItem();
					if (item != null) {
						prepareBMPPageView(item.getRealWidth(), item.getRealHeight(), isNewPage);
						// On first creation no show-up animation runs, so vector loading starts
						// here instead of in dv_onShowUpComplete.
						if(mIsOnCreate) {
							beginLoadVIFXData();
						}
					}
					break;
				case 2:
					final DocPageItem tmpItem = mDocViewContainer.getCurrentPageItem();
					if(tmpItem != null) {
						prepareBMPPageView(tmpItem.getRealWidth(), tmpItem.getRealHeight(), isNewPage);
						if(mIsOnCreate) {
							loadPDFSData();
							mIsVectorImageLoaded = true;
							changeViewport();
						}
						
						if(mLocalPreview != null) {
							// The local preview belongs to the previous page or rotation, so it is
							// released after every PDFS prepare.
							mLocalPreview.recycleSynchronized();
						}
					}
					break;
			}
		}
	}

	/**
	 * Reset view.
	 */
	public void H_restoreView() {
		// Clears the cell cache, returns an over-zoomed page to fit, and re-registers this view
		// for engine callbacks.
		LogUtil.logv(TAG, "H_restoreView");
		if (mHolder == null)
			return;
		synchronized (mHolder) {
			mVectorCellCacheCtrl.clear();
		}
		pageFit();
		if (mJniVIFX != null) {
			mJniVIFX.setEvent(this);
		}
	}

	private void pageFit() {
		pageFit(false);
	}
	
	/**
	 * Fit current page.
	 */
	private void pageFit(boolean zoom) {
		LogUtil.logv(TAG, "pageFit");

		// Without zoom forced, this acts only when the page is zoomed in beyond fit; refreshPage
		// forces it after a rotation.
		if (zoom || mVectorCellCacheCtrl.getZoomRate() > mVectorCellCacheCtrl.getFitZoomRate()) {
		
			if (mHolder == null)
				return;
			
			synchronized (mHolder) {
				setZoomRate(mVectorCellCacheCtrl.getFitZoomRate());

				constrainViewportInbound();
				changeViewport();

				calculateMinimapFrameSize();
				calculateMinimapIndicatorRect(mViewportLeft, mViewportTop, mVectorCellCacheCtrl.getZoomRate());

				calculateHyperLinkRect();

				mScreenUpdated = true;
			}
		}
	}

	private void setZoomRate(double zoomRate) {
		// Every zoom change in this class goes through here, so the renderer is asked to refresh
		// each time the zoom rate changes.
		if (mRenderer != null) {
			mRenderer.requestRefresh();
		}
		mVectorCellCacheCtrl.setZoomRate(zoomRate);
	}

	/**
	 * Check if the whole screen have page or not.
	 */
	public boolean H_isInboundLeft() {
		return (mViewportLeft >= 0);
	}

	/**
	 * Check if the whole screen have page or not.
	 */
	public boolean H_isInboundRight() {
		// The largest in-bound left is the zoomed page width minus the view width: an 800 px page
		// at zoom 2 in a 1080 px view allows lefts up to 520.
		return (mViewportLeft <= (int) ((double) mPageWidth * (double) mVectorCellCacheCtrl.getZoomRate() - getWidth()));
	}

	/**
	 * Check if the whole screen have page or not.
	 */
	public boolean H_isInboundTop() {
		return (mViewportTop >= 0);
	}

	/**
	 * Check if the whole screen have page or not.
	 */
	public boolean H_isInboundBottom() {
		return (mViewportTop <= (int) ((double) mPageHeight * (double) mVectorCellCacheCtrl.getZoomRate() - getHeight()));
	}

	/**
	 * Fit viewport_left to maximum.
	 */
	private void constrainViewportInbound() {
		LogUtil.logv(TAG, "constrainViewportInbound");

		// Clamping to [0, max] yields the max when it is negative: an 800 px page at zoom 1 in a
		// 1080 px view gives -280. The centring step below then replaces that value.
		mViewportLeft = Math.min(Math.max(mViewportLeft, 0), (int) ((double) mPageWidth * (double) mVectorCellCacheCtrl.getZoomRate()) - getWidth());
		mViewportTop = Math.min(Math.max(mViewportTop, 0), (int) ((double) mPageHeight * (double) mVectorCellCacheCtrl.getZoomRate()) - getHeight());

		// Adjust position has to consider zoom rate.
		if ((double) mPageWidth * mVectorCellCacheCtrl.getZoomRate() < getWidth()) {
			mViewportLeft = -(getWidth() - mVectorCellCacheCtrl.getCacheWidth()) / 2;
		}
		if ((double) mPageHeight * mVectorCellCacheCtrl.getZoomRate() < getHeight()) {
			mViewportTop = -(getHeight() - mVectorCellCacheCtrl.getCacheHeight()) / 2;
		}
	}

	/**
	 * Calculate the position and size of minimap indicator.
	 */
	private void calculateMinimapIndicatorRect(int viewportLeft, int viewportTop, double zoomRate) {
		// Converts viewport pixels to unzoomed page pixels and then to minimap pixels. A 200 px
		// minimap of an 800 px page at zoom 2 with viewport left 400 gives 400 / 2 * 200 / 800 =
		// 50. A 1080 px view gives an indicator width of 540 * 200 / 800 = 135.
		LogUtil.logv(TAG, "calculateMinimapIndicatorRect");

		// Skipped until makeMinimap has produced a bitmap.
		if (null == mBmpMinimap)
			return;

		// Minimap indicator coordinates.
		mMinimapIndicatorLeft = (int) ((double) mBmpMinimap.getWidth() * ((double) viewportLeft / zoomRate) / (double) mPageWidth);
		mMinimapIndicatorTop = (int) ((double) mBmpMinimap.getHeight() * ((double) viewportTop / zoomRate) / (double) mPageHeight);
		mMinimapIndicatorWidth = (int) ((double) mBmpMinimap.getWidth() * (double) (int) ((double) getWidth() / zoomRate) / (double) mPageWidth);
		mMinimapIndicatorHeight = (int) ((double) mBmpMinimap.getHeight() * (double) (int) (getHeight() / zoomRate) / (double) mPageHeight);
	}

	@Override
	public void dv_calculateMinimapIndicatorRect(int viewportLeft, int viewportTop, double zoomRate) {
		// Many dv_ methods simply forward to a private method or return a field, so helpers see
		// the same values the view uses itself.
		calculateMinimapIndicatorRect(viewportLeft, viewportTop, zoomRate);
	}

	@Override
	public void dv_calculateHyperLinkRect(int viewportLeft, int viewportTop, double zoomRate) {
		calculateHyperLinkRect(viewportLeft, viewportTop, zoomRate);
	}

	@Override
	public void dv_changeViewport() {
		changeViewport();
	}

	@Override
	public void dv_checkPageSlidingCancel() {
		mPageSlidingAnimator.stopSliding();
	}

	@Override
	public void dv_constrainViewportInbound() {
		constrainViewportInbound();
	}

	@Override
	public void dv_drawBackgroundPageImage(Canvas canvas) {
		if (mDraw != null) {
			mDraw.draw(canvas);
		}
	}

	@Override
	public void dv_drawMinimap(Canvas canvas) {
		drawMinimap(canvas);
	}

	@Override
	public void dv_drawOutline(Canvas canvas) {
		if (mDraw != null) {
			mDraw.drawPageBorder(canvas);
		}
	}

	@Override
	public void dv_finFadeIn() {
		finFadeIn();
	}

	@Override
	public double dv_getBasisRate() {
		return getBasisRate();
	}

	@Override
	public Context dv_getContext() {
		return mContext;
	}

	@Override
	public IDocViewContainer dv_getDocViewContainer() {
		return mDocViewContainer;
	}

	@Override
	public IDocViewMemoListener dv_getDocViewMemoListener() {
		return mDocViewMemoListener;
	}

	@Override
	public DocViewTouchHandler dv_getGestureHandler() {
		return mHDVGestureHandler;
	}

	@Override
	public SurfaceHolder dv_getHolder() {
		return mHolder;
	}

	@Override
	public JNIPDFS dv_getJniPDFS() {
		return mJniPDFS;
	}

	@Override
	public JNI dv_getJniVIFX() {
		return mJniVIFX;
	}

	@Override
	public LocalPreview dv_getLocalPreview() {
		return mLocalPreview;
	}

	@Override
	public MemoHandler dv_getMemoHandler() {
		return mMemoHandler;
	}

	@Override
	public Point dv_getMovingZoomCenter() {
		return mHDVGestureHandler.getGestureCenter();
	}

	@Override
	public double dv_getNowZoomingRate() {
		return mHDVGestureHandler.getZoomRate();
	}

	@Override
	public Bitmap dv_getOldPreview() {
		return mOldPreview;
	}

	@Override
	public int dv_getOldViewportLeft() {
		// During a pinch, the old viewport is the position the gesture handler recorded at zoom
		// start, not the current viewport.
		return mHDVGestureHandler.getZoomStartLeft();
	}

	@Override
	public int dv_getOldViewportTop() {
		return mHDVGestureHandler.getZoomStartTop();
	}

	@Override
	public int dv_getPageHeight() {
		return mPageHeight;
	}

	@Override
	public int dv_getPageMoveType() {
		return mPageMoveType;
	}

	@Override
	public int dv_getPageWidth() {
		return mPageWidth;
	}

	@Override
	public byte dv_getPrintType() {
		return mPrintType;
	}

	@Override
	public Renderer dv_getRenderer() {
		return mRenderer;
	}

	@Override
	public Bitmap dv_getServerPreview() {
		return mServerPreview;
	}

	@Override
	public double dv_getSharpness() {
		return mSharpness;
	}

	@Override
	public int dv_getStatusPageRotation() {
		return mStatusPageRotation;
	}

	@Override
	public double dv_getThickGlyphWidth() {
		return mThickGlyphWidth;
	}

	@Override
	public VectorCellCache dv_getVectorCellCacheCtrl() {
		return mVectorCellCacheCtrl;
	}

	@Override
	public VectorCellCache dv_getVectorPageCellCacheCtrl() {
		// Both cache getters return the same object.
		return mVectorCellCacheCtrl;
	}

	@Override
	public int dv_getViewHeight() {
		return getHeight();
	}

	@Override
	public int dv_getViewWidth() {
		return getWidth();
	}

	@Override
	public int dv_getViewportLeft() {
		return mViewportLeft;
	}

	@Override
	public int dv_getViewportTop() {
		return mViewportTop;
	}

	@Override
	public Point dv_getZoomCenter() {
		return mHDVGestureHandler.getZoomCenter();
	}

	@Override
	public void dv_initFadeIn() {
		initFadeIn();
	}

	@Override
	public boolean dv_isHyperLinkPoint(MotionEvent event) {
		return isHyperLinkPoint(event);
	}

	@Override
	public boolean dv_isInPageShowUp() {
		return H_isInPageShowUp();
	}

	@Override
	public boolean dv_isInPageSliding() {
		return mPageSlidingAnimator.isSliding();
	}

	@Override
	public boolean dv_isLocked() {
		return mLocked;
	}

	@Override
	public boolean dv_isMemoToolsVisible() {
		return isMemoToolsVisible();
	}

	@Override
	public boolean dv_isPageFit(boolean useCurrentZoomRate) {
		return H_isPageFit(useCurrentZoomRate);
	}

	@Override
	public boolean dv_isPreparingNewPage() {
		return H_isPreparingNewPage();
	}

	@Override
	public boolean dv_isSuspended() {
		return mSuspended;
	}

	@Override
	public boolean dv_isUpdated() {
		return mScreenUpdated;
	}

	@Override
	public boolean dv_isVectorImageLoaded() {
		return mIsVectorImageLoaded;
	}

	@Override
	public boolean dv_isViewportCellsFull() {
		return isViewportCellsFull();
	}

	@Override
	public void dv_onShowUpComplete() {
		
		// The preparing flag is cleared first, because changeViewport queues no cells while it is
		// set. Vector data then loads for the new page, memo content refreshes, and the old
		// preview is freed once the slide no longer draws it.
		mIsPreparingNewPage = false;
		
		if (1 == mPrintType) {
			beginLoadVIFXData();
		} 
		else if (2 == mPrintType) {
			// The flag brackets the load so H_isClosable reports false while the engine reads the
			// buffer.
			mIsPDFPageLoading = true;
			loadPDFSData();
			mIsPDFPageLoading = false;
			
			mIsVectorImageLoaded = true;
			changeViewport();
			tryToGenerateLocalPreview();
		} 
		
		if(mMemoHandler != null) {
			mMemoHandler.refreshCurrentPage();
		}

		// Recycle old preview.
		if (null != mHolder) {
			synchronized (mHolder) {
				if (mOldPreview != null) {
					mOldPreview.recycle();
					mOldPreview = null;
				}
				
				mScreenUpdated = true;
			}
		}

		// Dispatch PageAnimation Ended
		if (null != mAnimationListener) {
			// Called after the old preview is freed and the screen marked dirty.
			mAnimationListener.slideAnimationEnded();
		}
	}

	@Override
	public void dv_onSlidingComplete() {
		// The slide ended, so cells for the final viewport can now be requested.
		changeViewport();
		H_update();
	}

	@Override
	public void dv_onThreadError(int errorCode) {
		if(mDocViewContainer != null) {
			mDocViewContainer.onThreadError(errorCode);
		}
	}

	@Override
	public void dv_openBrowser() {
		openBrowser();
	}

	@Override
	public void dv_pageFit() {
		pageFit();
	}

	@Override
	public void dv_resetFadeLevel() {
		mFadeInLevel = 0;
	}

	@Override
	public void dv_resetUpdate() {
		// Collaborators clear the flag after drawing; a later H_update sets it again.
		mScreenUpdated = false;
	}

	@Override
	public void dv_setDefaultZoomInScale(float posX, float posY) {
		setDefaultZoomInScale(posX, posY);
	}

	@Override
	public void dv_setFadeInLevel(int level) {
		mFadeInLevel = level;
	}

	@Override
	public void dv_setMemoMode(boolean mode) {
		H_setMemoMode(mode);
	}

	@Override
	public void dv_setToolVisible(boolean visible) {
		setToolVisible(visible);
	}

	@Override
	public void dv_setUpdate() {
		H_update();
	}

	@Override
	public void dv_setViewportLeft(int viewportLeft) {
		mViewportLeft = viewportLeft;
	}

	@Override
	public void dv_setViewportTop(int viewportTop) {
		mViewportTop = viewportTop;
	}

	@Override
	public void dv_setZoomRate(double zoomRate) {
		setZoomRate(zoomRate);
	}

	@Override
	public void dv_slidePage(int left, int top) {
		mPageSlidingAnimator.startSliding(left, top);
	}

	@Override
	public void dv_tryToGenerateLocalPreview() {
		tryToGenerateLocalPreview();
	}

	public class SurfaceCallback implements SurfaceHolder.Callback {

		@Override
		public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			LogUtil.logv(TAG, "surfaceChanged");

			// A running pan slide is stopped before the viewport is rebuilt for the new size.
			if(mPageSlidingAnimator.isSliding()) {
				mPageSlidingAnimator.stopSliding();
			}
			
			if (null != mHolder) {
				synchronized (mHolder) {
					// Save the current fit rate.
					boolean bBeforePageFit = H_isPageFit(false);

					mVectorCellCacheCtrl.setViewSize(getWidth(), getHeight());

					// Set initial zoom rate.

					if (mVectorCellCacheCtrl.getZoomRate() < mVectorCellCacheCtrl.getFitZoomRate() || bBeforePageFit) {
						setZoomRate(mVectorCellCacheCtrl.getFitZoomRate());
					}

					// Change view port.
					constrainViewportInbound();
					changeViewport();

					calculateMinimapFrameSize();
					calculateMinimapIndicatorRect(mViewportLeft, mViewportTop, mVectorCellCacheCtrl.getZoomRate());

					calculateHyperLinkRect();
					LogUtil.logv(TAG, "mScreenUpdated = true;");
					// The dirty flag and memo redraw are posted to the main looper, so they run
					// after this callback returns.
					new Handler(Looper.getMainLooper()).post(new Runnable() {
						
						@Override
						public void run() {
							mScreenUpdated = true;
							H_refreshMemo();
						}
					});

				}

			}

		}

		@Override
		public void surfaceCreated(SurfaceHolder holder) {
			LogUtil.logv(TAG, " surfaceCreated");
			// Clears mTerminated, which H_uninit or H_prepareToSaveMemo may have set.
			mTerminated = false;

			if (mIsOnCreate) {
				// onCreate
				if (null == mBmpBuff) {
					// 플러그인을 열었을때 해당 페이지가 존재하지 않는 경우
					if(mDocViewContainer != null)
						mDocViewContainer.onRaiseError(300016);

					return;
				}

				if (null != mDraw) {
					mDraw.startDrawing();
				}

				// mRenderer exists for every non-zero print type only if H_initDocView ran first.
				if (mPrintType != 0)
					mRenderer.start();

				mMinimapFitSize = Math.min(getWidth(), getHeight()) / 7;

				mViewportLeft = 0;
				mViewportTop = 0;

				mServerPreview = BitmapFactory.decodeByteArray(mBmpBuff,
						0, mBmpBuff.length, mBitmapOptions);

				// mIsOnCreate is true on this path, so this passes false and no show-up animation
				// starts.
				preparePageImage((mIsOnCreate || H_isInPageShowUp()) ? false : true);

			}

			else {
				// contentView change.
				if (null != mDraw) {
					mDraw.startDrawing();
				}
			}

			// Runs after the first preparePageImage, replacing the bounds it computed with the
			// base bounds.
			initHyperLinkRect();

			if (null != mHolder) {
				synchronized (mHolder) {
					mScreenUpdated = true;
					mIsOnCreate = false;
				}
			}
		}
		@Override
		public void surfaceDestroyed(SurfaceHolder holder) {
			LogUtil.logv(TAG, "surfaceDestroyed");
			
			// Animations are reset because they draw onto the surface that is going away.
			if(mPageSlidingAnimator.isShowUpRunning() || mPageSlidingAnimator.isSliding()) {
				mPageSlidingAnimator.reset();
			}

			if (null != mDraw) {
				try {
					if (mDraw.isStopped() == false) {
						mDraw.stop();
					}
					// stopAndJoin waits for the drawer thread so it does not draw into the
					// released surface; any failure is logged, not rethrown.
					mDraw.stopAndJoin();
				} catch (InterruptedException e) {
					LogUtil.loge(TAG, "draw thread stop failure. (interrupted)", e);
				} catch (Exception e) {
					LogUtil.loge(TAG, "draw thread stop failure.", e);
				}
			}

		}
	}

	private void setDefaultZoomInScale(float posX, float posY) {
		// Zooms to twice the fit rate and moves the tapped point to the view centre. With fit 1,
		// old zoom 1, a tap at x 300 and viewport left 0, the point becomes 600 at the new zoom.
		// Doubling to 1200 gives left -(1080 - 1200) / 2 = 60, which puts 600 at screen x 540, the
		// centre of a 1080 px view.
		double zoomRate = mVectorCellCacheCtrl.getFitZoomRate() * 2;
		if (null != mHolder) {
			synchronized (mHolder) {

				double oldZoomRate = mVectorCellCacheCtrl.getZoomRate();
				double calcOldCenterX = posX;
				double calcOldCenterY = posY;

				calcOldCenterX += mViewportLeft;
				calcOldCenterY += mViewportTop;

				setZoomRate(zoomRate);

				int calcOldCenterXNew = (int)(calcOldCenterX * zoomRate / oldZoomRate);
				int calcOldCenterYNew = (int)(calcOldCenterY * zoomRate / oldZoomRate);
				
				calcOldCenterXNew*=2;
				calcOldCenterYNew*=2;
				
				// Check viewport position.

				mViewportLeft = -(getWidth() - calcOldCenterXNew) / 2;
				mViewportTop = -(getHeight() - calcOldCenterYNew) / 2;

				// Check viewport position again.
				constrainViewportInbound();

				calculateMinimapFrameSize();
				calculateMinimapIndicatorRect(mViewportLeft, mViewportTop, mVectorCellCacheCtrl.getZoomRate());

				calculateHyperLinkRect();

				changeViewport();
				mScreenUpdated = true;

			}

		}

	}

	private void tryToGenerateLocalPreview() {
		// Uses the gesture handler's zoom rate, not the cache's, and starts a preview only when
		// none is ready.
		if(mHDVGestureHandler.getZoomRate() >= LOCAL_PREVIEW_WHEN_GENERATE_OVER_ZOOM_RATE) {
			if(mLocalPreview != null && mLocalPreview.getReadyPreviewBitmap() == null) {
				// Page size in points converted to pixels (96 / 72).
				int drawWidth = (int) (mPageWidth * 96.0 / 72.0);
				int drawHeight = (int) (mPageHeight * 96.0 / 72.0);

				mLocalPreview.startPreview(drawWidth, drawHeight);
			}
		}
	}

	private void drawMinimap(Canvas canvas) {
		LogUtil.logv(TAG, "drawMinimap");
		// Hidden with no container, while memo tools show, or with no minimap bitmap. In touch
		// mode it also hides outside touch states 1 and 2; otherwise it hides when the container
		// disables the minimap.
		if (mDocViewContainer == null ||
				isMemoToolsVisible() ||
				(mMinimapVisibeByTouch ?
						(!(mHDVGestureHandler.getTouchState() == 1 ||
								mHDVGestureHandler.getTouchState() == 2)) :
							!mDocViewContainer.isMinimapEnable()) ||
				mBmpMinimap == null) {

			return;
		}

		// Outside touch mode the minimap is always opaque. Every colour alpha below is scaled by
		// (alphaLevel + 1) / 256: at level alpha 255 the background alpha stays 68, and at 31 it
		// becomes 68 * 32 / 256 = 8.
		final int alphaLevel = mMinimapVisibeByTouch ? FADE_IN_LEVEL_ALPHA[mFadeInLevel] : 255;

		Paint paint = new Paint();
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.argb(68 * (alphaLevel + 1) / 256, 96, 96, 96));

		Rect rect = new Rect(mMinimapFrameLeft, mMinimapFrameTop, mMinimapFrameLeft + mMinimapFrameWidth, mMinimapFrameTop + mMinimapFrameHeight);

		// Draw minimap background.
		canvas.drawRect(rect, paint);

		// Draw minimap bitmap.
		paint.setAlpha(255 * (alphaLevel + 1) / 256);

		canvas.drawBitmap(mBmpMinimap, mMinimapFrameLeft + mMinimapMarginWidth, mMinimapFrameTop + mMinimapMarginHeight, paint);

		// Draw minimap frame.
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(2f);

		paint.setColor(Color.argb(143 * (alphaLevel + 1) / 256, 96, 96, 96));

		rect = new Rect(mMinimapFrameLeft, mMinimapFrameTop, mMinimapFrameLeft + mMinimapFrameWidth, mMinimapFrameTop + mMinimapFrameHeight);

		canvas.drawRect(rect, paint);

		// Draw indicator.
		paint.setColor(Color.argb(255 * (alphaLevel + 1) / 256, 42, 130, 240));
		paint.setStrokeWidth(3f);

		rect = new Rect(mMinimapFrameLeft + mMinimapMarginWidth + mMinimapIndicatorLeft,
				mMinimapFrameTop + mMinimapMarginHeight + mMinimapIndicatorTop,
				mMinimapFrameLeft + mMinimapMarginWidth + mMinimapIndicatorLeft + mMinimapIndicatorWidth,
				mMinimapFrameTop + mMinimapMarginHeight + mMinimapIndicatorTop + mMinimapIndicatorHeight);

		canvas.drawRect(rect, paint);
	}

	private void calculateMinimapFrameSize() {
	
		if (null == mBmpMinimap)
			return;

		mMinimapFrameLeft = mMinimapFrameLeftMargin;

		if (((double) getWidth() / (double) getHeight()) < ((double) mBmpMinimap.getWidth() / (double) mBmpMinimap.getHeight())) {
			// Minimap is wider than the view: the frame takes the minimap width.
			mMinimapFrameWidth = mBmpMinimap.getWidth();
			mMinimapFrameHeight = (int) ((double) (mMinimapFrameWidth * getHeight()) / (double) getWidth());

			mMinimapFrameTop = getHeight() - mMinimapFrameHeight - mMinimapFrameBottomMargin;

			mMinimapMarginWidth = 0;
			mMinimapMarginHeight = (mMinimapFrameHeight - mBmpMinimap.getHeight()) / 2;
		} else {
			// Minimap is taller than the view: the frame takes the minimap height.
			mMinimapFrameHeight = mBmpMinimap.getHeight();
			mMinimapFrameWidth = (int) ((double) (mMinimapFrameHeight * getWidth()) / (double) getHeight());

			mMinimapFrameTop = getHeight() - mMinimapFrameHeight - mMinimapFrameBottomMargin;

			mMinimapMarginWidth = (mMinimapFrameWidth - mBmpMinimap.getWidth()) / 2;
			mMinimapMarginHeight = 0;
		}

		// When the toolbar shows, the frame moves up and right by the screen margins.
		if (mDocViewContainer != null &&
				mDocViewContainer.isToolVisible()) {

			mMinimapFrameTop -= getScreenBottomMargin();
			mMinimapFrameLeft += getScreenLeftMargin();
		} 
	}

	private double getBasisRate() {
		// A fixed rate per print type, exposed through dv_getBasisRate; type 0 and any unknown
		// type give 1.0.
		LogUtil.logv(TAG, "getBasisRate");
		double basisRate = 1.0;

		switch(mPrintType) {
			case 1: {
				basisRate = 6.25;
				break;
			}
			case 2: {
				basisRate = 0.75;
				break;
			}
			default: {
				basisRate = 1.0;
				break;
			}
		}

		return basisRate;
	}

	public int H_getDrawMode() {
		if(mMemoHandler != null) {
			return mMemoHandler.getDrawMode();
		} else {
			return 0;
		}
	}

	public Point H_getMemoSize() {
		if(mMemoHandler != null) {
			return mMemoHandler.getPageBitmapSize();
		} else {
			return null;
		}
	}

	public double H_getSharpness() {
		return mSharpness;
	}

	/**
	 * False when no memo listener is set.
	 */
	private boolean isMemoToolsVisible() {
		return mDocViewMemoListener != null && mDocViewMemoListener.isMemoToolsVisible();
	}

	public void H_setMemoTextTypeface(Typeface typeface) {
		MemoTextRenderer.setTypeface(typeface);
	}

	public int H_getMemoMarkerWidth() {
		if(mMemoHandler != null) {
			return mMemoHandler.getMarkerWidth();
		} else {
			return 0;
		}
	}

	public void H_setMemoMarkerWidth(int markerWidth) {
		if(mMemoHandler != null) {
			mMemoHandler.setMarkerWidth(markerWidth);
		}
	}

	public int H_getMemoPenWidth() {
		if(mMemoHandler != null) {
			return mMemoHandler.getPenWidth();
		} else {
			return 0;
		}
	}

	public void H_setMemoPenWidth(int penWidth) {
		if(mMemoHandler != null) {
			mMemoHandler.setPenWidth(penWidth);
		}
	}

	public void H_setMemoEraserWidth(int eraserWidth) {
		if(mMemoHandler != null) {
			mMemoHandler.setEraserWidth(eraserWidth);
		}
	}

	public int H_getMemoEraserWidth() {
		if(mMemoHandler != null) {
			return mMemoHandler.getEraserWidth();
		} else {
			return 0;
		}
	}

	public int H_getMemoPenColor() {
		if(mMemoHandler != null) {
			return mMemoHandler.getPenColor();
		} else {
			return Color.BLACK;
		}
	}

	public void H_setMemoPenColor(int color) {
		if(mMemoHandler != null) {
			mMemoHandler.setPenColor(color);
		}
	}

	public int H_getMemoMarkerColor() {
		if(mMemoHandler != null) {
			return mMemoHandler.getMarkerColor();
		} else {
			return Color.YELLOW;
		}
	}

	public void H_setMemoMarkerColor(int color) {
		if(mMemoHandler != null) {
			mMemoHandler.setMarkerColor(color);
		}
	}

	public void H_setMaxMemoPages(int maxMemoPages) {
		if(mMemoHandler != null) {
			mMemoHandler.setMemoPageLimit(maxMemoPages);
		}
	}

	public void H_setDrawMode(int drawMode) {
		if(mMemoHandler != null) {
			mMemoHandler.setDrawMode(drawMode);
		}
	}

	public void H_clearMemo() {
		LogUtil.logv(TAG, "H_clearMemo");
		mMemoHandler.clearCurrentPageMemo();
		H_update();
	}

	public void H_clearMemoJob() {
		LogUtil.logv(TAG, "H_clearMemoJob");
		mMemoHandler.clearAll();
		H_update();
	}

	public boolean H_canRedo() {
		if(mMemoHandler != null) {
			return mMemoHandler.canRedo();
		} else {
			return false;
		}
	}

	public boolean H_canUndo() {
		if(mMemoHandler != null) {
			// Undo is offered whenever the handler holds any memo.
			return mMemoHandler.hasMemo();
		} else {
			return false;
		}
	}

	public void H_setMemoGestureEnabled(boolean isEnabled) {
		if(mHDVGestureHandler != null) {
			mHDVGestureHandler.setMemoMode(isEnabled);
		}
	}

	public void H_redoMemo() {
		LogUtil.logv(TAG, "H_redoMemo");
		if(mMemoHandler != null) {
			mMemoHandler.redo();
			mMemoHandler.redrawForeground();
			mMemoHandler.redrawMemo();
		}
		H_update();
	}

	public void H_undoMemo() {
		LogUtil.logv(TAG, "H_undoMemo");
		if(mMemoHandler != null) {
			mMemoHandler.undo();
			mMemoHandler.redrawForeground();
			mMemoHandler.redrawMemo();
		}
		H_update();
	}

	public void H_refreshMemo() {
		LogUtil.logv(TAG, "H_undoMemo");
		if(mMemoHandler != null) {
			mMemoHandler.redrawForeground();
			mMemoHandler.redrawMemo();
		}
		H_update();
	}

	public void H_refreshMemoForeground() {
		if(mMemoHandler != null) {
			mMemoHandler.redrawMemo();
		}
		H_update();
	}

	public void H_setMemoJobList(MemoPageJobList memoJobs) {
		if(mMemoHandler != null) {
			mMemoHandler.setMemoJobList(memoJobs);
		}
	}

	public MemoJob H_getOrCreateCurrentMemoJob() {
		if(mMemoHandler != null) {
			return mMemoHandler.getOrCreateMemoJob();
		} else {
			return null;
		}
	}

	public JNIPDFS H_getJNIPDFS() {
		return mJniPDFS;
	}

	public JNI H_getJNIVIFX() {
		return mJniVIFX;
	}

	public Rect H_getMemoViewSrcRect() {
		if(mMemoHandler != null) {
			return mMemoHandler.getVisibleRect();
		} else {
			return null;
		}
	}

	public boolean H_isClosable() {
		// Only a PDFS view that is loading engine data refuses to close.
		return !(mPrintType == 2 && mIsPDFPageLoading);
	}

	public boolean H_prepareToSaveMemo() {
		// Refuses while a touch gesture is active. Otherwise the view is terminated and released,
		// after which it cannot draw again. Unlike H_uninit, memo data is left in the handler.
		LogUtil.logv(TAG, "H_prepareToSaveMemo");
		LogUtil.logd(TAG, "mTouchStat: " + mHDVGestureHandler.getTouchState());
		
		// Cannot save while a touch gesture is in progress.
		if(mHDVGestureHandler.getTouchState() != 0) {
			return false;
		}
		
		mTerminated = true;
		
		reduceMemory();

		return true;
	}

	public void H_setPanSlideEnabled(boolean enabled) {
		if (mHDVGestureHandler != null) {
			mHDVGestureHandler.setVelocityTrackingEnabled(enabled);
		}
	}

	public void H_setSharpness(double sharpness) {
		// Does nothing after teardown, since mHolder is null then. Otherwise all cached cells are
		// dropped so they are rendered again with the new sharpness.
		if (null != mHolder) {
			synchronized (mHolder) {
				mSharpness = sharpness;
				mVectorCellCacheCtrl.clear();
				changeViewport();
				mScreenUpdated = true;
			}
		}
	}

	public void H_setDocViewMemoListener(IDocViewMemoListener docViewMemoListener) {
		mDocViewMemoListener = docViewMemoListener;
	}
	
	/**
	 * 메모장 이벤트를 처리하기위한 상태를 설정하고 bitmap size를 업데이트함.
	 */
	public void H_initMemoMode() {
		// Also resets rotation to 0 and re-prepares the page when it was rotated.
		LogUtil.logv(TAG, "H_initMemoMode");
		mMemoHandler.updatePageBitmapSize();
		mHDVGestureHandler.setMemoMode(true);

		// Memo mode works on the unrotated page.
		if(mStatusPageRotation != 0) {
			mStatusPageRotation = 0;
			refreshPage();
		}
	}

	public void H_finMemoMode() {
		LogUtil.logv(TAG, "H_finMemoMode");
		// Frees only the page bitmaps; the gesture handler keeps its memo setting.
		mMemoHandler.releasePageBitmaps();
	}

	public void H_setBackgroundColor(int color) {
		if(mDraw != null) {
			mDraw.setBackgroundColor(color);
		}
		H_update();
	}
	
	private void setToolVisible(boolean visible) {
		if (null != mDocViewContainer) {
			mDocViewContainer.setToolbarVisible(visible);
		}
		
		if (null != mHolder) {
			synchronized (mHolder) {
				mScreenUpdated = true;
			}
		}
	}
	
	public void H_rotate90Degree(boolean clockwise) {

		// Rotation wraps in both directions: clockwise from 3 goes to 0, and counter-clockwise
		// from 0 goes to 3. refreshPage then rebuilds from mBmpBuff and forces a page fit.
		if (clockwise) {
			if(mStatusPageRotation == 3) {
				mStatusPageRotation = 0;
			} else {
				mStatusPageRotation += 1;
			}
		} else {
			if(mStatusPageRotation == 0) {
				mStatusPageRotation = 3;
			} else {
				mStatusPageRotation -= 1;
			}
		}

		refreshPage();
	}
	
	/**
	 * refresh rotation situation. 
	 */
	private void refreshPage() {
		// Rendering again.
		preparePageImage(false);
		
		// Resize to fit to screen.
		pageFit(true);
	}
	
	public static Bitmap rotateBitmap(Bitmap bitmap, int rotation) {
		// Any rotation other than 1, 2 or 3 gives 0 degrees. Filtering is on, and the result has
		// the swapped size for quarter turns.
		Matrix matrix = new Matrix();
		
		float degree = 0f;
		switch (rotation) {
        case 3:
        	degree = 270f;
        	break;
        case 1:
        	degree = 90f;
        	break;
        case 2:
        	degree = 180f;
        	break;
		}
		
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	}

	public boolean H_isPageFit(boolean checkTouchState) {
		
		// During touch state 2, the gesture handler's live zoom is compared instead. Both
		// comparisons are exact double equality, so only a zoom rate that was set from the fit
		// rate counts as fit.
		if(checkTouchState) {
			if(mHDVGestureHandler.getTouchState() == 2) {
				return mHDVGestureHandler.getZoomRate() == mVectorCellCacheCtrl.getFitZoomRate();
			}
		}

		return mVectorCellCacheCtrl.getZoomRate() == mVectorCellCacheCtrl.getFitZoomRate();
	}
	
	
	// Check whether every cell inside the viewport already has a rendered bitmap.
	private boolean isViewportCellsFull() {
		LogUtil.logv(TAG, "isViewportCellsFull");
		
		boolean isViewCellFull = false;

		// Cell index ranges are inclusive. A viewport from 0 to 1080 with 256 px cells covers
		// columns 0 to 4, and a cell missing from the map or lacking a bitmap counts as not full.
		int startCol = Math.max(mViewportLeft, 0) / mVectorCellCacheCtrl.getCellWidth();
		int startRpw = Math.max(mViewportTop, 0) / mVectorCellCacheCtrl.getCellHeight();
		final int endCol = Math.min(mViewportLeft + getWidth(), mVectorCellCacheCtrl.getCacheWidth()) / mVectorCellCacheCtrl.getCellWidth();
		final int endRow = Math.min(mViewportTop + getHeight(), mVectorCellCacheCtrl.getCacheHeight()) / mVectorCellCacheCtrl.getCellHeight();

		for (int row = startRpw; row <= endRow; row++) {
			for (int col = startCol; col <= endCol; col++) {
				Point p = new Point(col, row);
				if (mVectorCellCacheCtrl.getCellMap().contains(p) == false ||
						mVectorCellCacheCtrl.getCellMap().getCell(p).getBitmap() == null) {
					isViewCellFull = true;
					break;
				}
			}
		}

		return isViewCellFull == false;
	}
	
	private void removeJNI() {

		LogUtil.logv(TAG, "removeJNI");

			// Releases the shared engine singletons, so any other view using them loses them too.
			JNI.getInstance().removeInstance();
			mJniVIFX = null;
			
			JNIPDFS.getInstance().removeInstance();
			mJniPDFS = null;
	}
	
	public void H_uninit(boolean removeInstance) {
		LogUtil.logv(TAG, "H_uninit: " + removeInstance);
		
		// Termination is flagged before resources are freed, so the hyperlink handler and touch
		// path ignore late events. Later, mPrintType 0 and mIsOnCreate false mean a new
		// H_initDocView and surface are needed before the view shows a page again.
		mTerminated = true;
		
		reduceMemory();

		if((mJniVIFX != null || mJniPDFS != null) && removeInstance) {
			removeJNI();
		}

		if(mMemoHandler != null) {
			mMemoHandler.resetMemoData();
		}
		
		mBitmapOptions = null;
		
		mIsOnCreate = false;
		mPrintType = 0;
		
		mViewportLeft = 0;
		mViewportTop = 0;
		
		mContext = null;
	}
	
}
