/*
 * A SurfaceView that shows a whole spreadsheet and wires together its drawing, rendering, gesture
 * and surface-lifecycle helpers. The constructor builds a gesture handler, a surface callback, a
 * CellRenderer and a SheetDrawer, and hands the renderer to the cell provider. The surface
 * callback drives the drawer thread: creation starts it, creation and resizing push the view size
 * to the provider and request an update, and destruction asks for a redraw and waits for the
 * thread. The class also implements WholeSheetViewCallback, so the helpers can reach the provider
 * and holder and pass touches, errors and toolbar toggles on to the container. H_uninit tears
 * everything down and is also run from finalize.
 */
package com.lansabex.docviewer.viewws;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.lansabex.docviewer.apis.data.response.EmbeddedEntry;
import com.lansabex.docviewer.apis.data.response.HyperlinkEntry;
import com.lansabex.docviewer.apis.provider.SheetCellProvider;
import com.lansabex.docviewer.apis.view.IWholeSheetViewContainer;
import com.lansabex.docviewer.util.LogUtil;

import java.util.List;

public class WholeSheetView2 extends SurfaceView implements WholeSheetViewCallback {
	public static final String TAG = "HWholeSheetView";

	/**
	 * Receives the embedded-document, hyperlink, thread-error and toolbar events that the callback
	 * methods below forward.
	 */
	public final IWholeSheetViewContainer mContainer;	// client
	public SheetCellProvider mProvider;
	public SheetGestureHandler mGestureHandler;
	public SurfaceHolder mHolder;
	public SurfaceCallback mSheetSurfaceHolder;
	public CellRenderer mRenderer;
	public SheetDrawer mDraw;
	/**
	 * Set only by H_suspend; while true, touches are dropped and dvws_isLocked reports the view as
	 * locked.
	 */
	public boolean mSuspended = false;

	// ---------------------------------------

	public WholeSheetView2(Context context,
		IWholeSheetViewContainer container,
		SheetCellProvider provider)
		{
		super(context);
		mContainer = container;

		doCreate(context, provider);
		}

	/**
	 * The renderer must exist before the drawer, because SheetDrawer takes it as an argument, and
	 * the provider is given the renderer last.
	 */
	private void doCreate(Context context, SheetCellProvider provider) {
		mProvider = provider;
		mGestureHandler = new SheetGestureHandler(this, context);

		mHolder = getHolder();
		mSheetSurfaceHolder = new SurfaceCallback();
		// Registering the callback lets the surface lifecycle start and stop the drawer thread.
		mHolder.addCallback(mSheetSurfaceHolder);
		mHolder.setFormat(PixelFormat.RGBA_8888);

		mRenderer = new CellRenderer(this);
		mDraw = new SheetDrawer(this, mRenderer);

		mProvider.setRenderer(mRenderer);
		}

	public void H_cancelSliding() {
		mGestureHandler.cancelSlide();
		}

	public void H_setBackgroundColor(int color) {
		if (mDraw != null) mDraw.setBackgroundColor(color);
		}

	/**
	 * The slide is cancelled first so a slide already in motion does not keep running once touches
	 * are blocked.
	 */
	public void H_suspend() {
		mGestureHandler.cancelSlide();
		mSuspended = true;
		}

	/**
	 * Stops the renderer, then wakes the drawer with a redraw and waits for its thread, but only
	 * if no redraw is already pending. mDraw is cleared in finally even when the wait is
	 * interrupted. Removing the surface callback sits inside the mDraw check, so a second call,
	 * such as the one from finalize, skips it.
	 */
	public void H_uninit() {
		mGestureHandler.cancelSlide();

		if (mRenderer != null) {
			mRenderer.stopRenderer();
			mRenderer = null;
			}

		if (mDraw != null) {
			try {
				if (!mDraw.redrawPending) {
					mDraw.requestRedraw();
					mDraw.joinThread();
					}
				}
			catch (InterruptedException e) {
				LogUtil.loge(TAG, "", e);
				}
			finally {
				mDraw = null;
				}

			if (mHolder != null) {
				mHolder.removeCallback(mSheetSurfaceHolder);
				mSheetSurfaceHolder = null;
				}
			}
		}

	/**
	 * Reached from dvws_update and from both surface callbacks; it does nothing once H_uninit has
	 * cleared mDraw.
	 */
	public void H_update() {
		if (mDraw != null) mDraw.requestStop();
		}

	// ---------------------------------------
	// WholeSheetViewCallback

	@Override
	public void dvws_activateEmbeddedDocs(final List<EmbeddedEntry> entries) {
		mContainer.onEmbeddedDocTouched(entries);
		}

	@Override
	public void dvws_activateHyperlinks(final List<HyperlinkEntry> entries) {
		mContainer.onHyperlinkTouched(entries);
		}

	@Override
	public void dvws_onAnimationEnd() {
		}

	@Override
	public void dvws_onAnimationStart() {
		}

	@Override
	public SurfaceHolder dvws_getHolder() {
		return mHolder;
		}

	@Override
	public SheetCellProvider dvws_getProvider() {
		return mProvider;
		}

	@Override
	public boolean dvws_isLocked() {
		return mSuspended;
		}

	public void dvws_newSheet() {
		mRenderer.clearCache();
		}

	@Override
	public void dvws_onThreadError(final int result) {
		mContainer.onThreadError(result);
		}

	@Override
	public void dvws_toggleToolbar() {
		mContainer.onToggleToolbar();
		}

	@Override
	public void dvws_update() {
		H_update();
		}

	// ---------------------------------------
	// callback

	public class SurfaceCallback implements SurfaceHolder.Callback {

		public SurfaceCallback() {
			}

		@Override
		public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			mGestureHandler.cancelSlide();

			// This locks the SurfaceCallback instance, not the view.
			synchronized (this) {
				// The view's own getWidth and getHeight are passed instead of the width and height
				// arguments.
				mProvider.setViewSize(getWidth(), getHeight());
				}

			H_update();
			}

		@Override
		public void surfaceCreated(SurfaceHolder holder) {
			// The drawer thread is started before the size is set and an update is requested.
			if (mDraw != null) mDraw.startThread();

			synchronized (this) {
				mProvider.setViewSize(getWidth(), getHeight());
				}

			H_update();
			}

		@Override
		public void surfaceDestroyed(SurfaceHolder holder) {
			mGestureHandler.cancelSlide();
			if (mDraw != null) {
				try {
					// Unlike H_uninit, this path always waits for the drawer thread, whether or
					// not a redraw was already pending.
					if (!mDraw.redrawPending) {
						mDraw.requestRedraw();
						}
					mDraw.joinThread();
					}
				catch (InterruptedException e) {
					LogUtil.loge(TAG, "draw thread stop failure. (interrupted)", e);
					}
				catch (Exception e) {
					LogUtil.loge(TAG, "draw thread stop failure.", e);
					}
				}
			}
		}

	// ---------------------------------------
	// object event

	@Override
	public void finalize() throws Throwable {
		LogUtil.logv(TAG, "finalize");
		H_uninit();
		super.finalize();
		}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returns true in every case, so touch events are consumed even while suspended.
		if (!mSuspended) mGestureHandler.handleTouch(event);
		return true;
		}

	}
