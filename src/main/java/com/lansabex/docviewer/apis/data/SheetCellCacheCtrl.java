/*
 * Manages tiled, on-demand loading of one spreadsheet sheet. The sheet's unzoomed pixel area is
 * split into a grid of cells of mCriterionWidth by mCriterionHeight, each keyed by its unzoomed
 * top-left pixel, while the viewport is kept in zoomed pixels. Scrolling, zooming, resizing and
 * toolbar changes all end in calculateBound. That method recomputes the visible row and column
 * range, rebuilds a FIFO queue of missing cells and calls requestNext. Only one connection,
 * mReqConn, runs at a time, so requestNext must be called again after each response to keep
 * draining the queue. Sheet switches wait in mNextRequestIndex behind any running request.
 */
package com.lansabex.docviewer.apis.data;

import app.request.PrepareSheetRequest;
import app.request.ReqConnPackCommon;
import app.request.ShowSheetCellRequest;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;

import com.lansabex.docviewer.apis.data.request.RequestInfo;
import com.lansabex.docviewer.apis.data.response.EmbeddedEntry;
import com.lansabex.docviewer.apis.data.response.HyperlinkEntry;
import com.lansabex.docviewer.apis.network.IReqShowPageResEvent;
import com.lansabex.docviewer.apis.network.IReqShowSheetCellResEvent;
import com.lansabex.docviewer.util.LogUtil;

import requestdata.CellBounds;
import requestdata.EndPointTarget;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Set;

public class SheetCellCacheCtrl {

	public static final String TAG = "SheetCellCacheCtrl";
	/**
	 * Sentinel values for mNextRequestIndex; REQ_SUSPENDING makes the next requestNext call clear
	 * the flag and start nothing.
	 */
	public static final int REQ_NONE = -1;
	public static final int REQ_SUSPENDING = -2;

	public final IReqShowSheetCellResEvent mReqShowSheetCellResEvent;
	public final IReqShowPageResEvent mReqNewSheetResEvent;

	public final Context mContext;
	/**
	 * The single in-flight request, either a cell request or a sheet preparation request; null
	 * until the first request and after close cancels one.
	 */
	public ReqConnPackCommon mReqConn;

	public final RequestInfo mRequestInfo;
	public final int mDpi;

	public final SheetCellCache mCache;
	public final SheetCellQueue mRequestQueue;

	/**
	 * Whole sizes are unzoomed sheet pixels and criterion sizes are the cell tile size, so the
	 * last column and row may be narrower than a full cell.
	 */
	public int mWholeWidth, mWholeHeight, mCriterionWidth, mCriterionHeight;
	public int mNextRequestIndex;

	/**
	 * Inclusive cell indices covering the viewport (left/right are columns, top/bottom are rows);
	 * stays null until calculateBound first runs, so the cell list getters need a prior
	 * setViewSize, setViewport, setZoomRate or newSheet.
	 */
	public Rect mViewportRowColumnBound = null;

	public int mViewWidth, mViewHeight;
	/**
	 * Whole sizes multiplied by mZoomRate and truncated; zero until set by setViewSize, newSheet
	 * or setZoomRate.
	 */
	public int mZoomedWholeWidth = 0, mZoomedWholeHeight = 0;
	public double mZoomRate = 1;
	public int mTopToolbarSize = 0;
	public int mBottomToolbarSize = 0;
	public boolean mIsToolbarVisible = false;
	/**
	 * Number of extra cell rings around the visible bound that getRenderScopeCellList also
	 * collects.
	 */
	public final int mRenderScopeCellForward;
	public static final double MAX_ZOOM_RATE = 6;
	public static final double MIN_ZOOM_RATE = 0.3f;

	/**
	 * Top-left of the view in zoomed pixels; y can go negative, down to minus the top toolbar
	 * size.
	 */
	public final Point mViewport = new Point();

	public SheetCellCacheCtrl(Context context, RequestInfo req,
			int wholeWidth, int wholeHeight, int criterionWidth, int criterionHeight,
			int dpi, int renderScopeCellForward, IReqShowPageResEvent reqNewSheetResEvent,
			IReqShowSheetCellResEvent reqNewShowSheetCellResEvent) {

		mWholeWidth = wholeWidth;
		mWholeHeight = wholeHeight;
		mCriterionWidth = criterionWidth;
		mCriterionHeight = criterionHeight;
		mNextRequestIndex = REQ_NONE;

		mContext = context;
		mRequestQueue = new SheetCellQueue();
		mRequestInfo = req;
		mReqNewSheetResEvent = reqNewSheetResEvent;
		mReqShowSheetCellResEvent = reqNewShowSheetCellResEvent;
		mDpi = dpi;

		mCache = new SheetCellCache();
		mRenderScopeCellForward = renderScopeCellForward;
	}

	public void applyHorzPosition(int position, int range) {
		// Maps position in [0, range] onto [0, zoomedWidth - viewWidth], using a long product to
		// avoid int overflow; e.g. 3000 zoomed, 1000 view, position 50 of 100 gives x = 1000.
		int x = (int) ((double) ((long) (mZoomedWholeWidth - mViewWidth) * position) / range);
		setViewport(x, mViewport.y);
	}

	public void applyVertPosition(int position, int range) {
		// Span is widened by both toolbars and shifted up by the top one; e.g. top 100, bottom 50,
		// zoomed 2000, view 800: position 0 gives -100 and position == range gives 1250, before
		// setViewport clamps.
		int y = (int) ((double) ((long) (mZoomedWholeHeight - mViewHeight + mTopToolbarSize + mBottomToolbarSize) * position) / range) - mTopToolbarSize;
		setViewport(mViewport.x, y);
	}

	/**
	 * {@link #close()} 메소드에서 캐시 데이터를 release 하지 않기 때문에
	 * 이 메쏘드를 사용해서 cache 데이터를 명시적으로 삭제 해야 한다.
	 */
	public void clear() {
		mCache.clear();
	}

	public void close() {
		// Nothing is cleared when no request is running, and mNextRequestIndex is left as it is
		// either way.
		if (isRequesting()) {
			mReqConn.cancel();
			mRequestQueue.clear();
			mReqConn = null;
		}
	}

	public void getAddendumList(Point viewport, double zoomRate, List<EmbeddedEntry> dstAddlist, List<HyperlinkEntry> dstHyperlinklist) {
		mCache.getAddendumList(viewport, zoomRate, dstAddlist, dstHyperlinklist);
	}

	public SheetCellItem getCell(Point p) {
		return mCache.getCell(p);
	}

	public int getColumnCount() {
		if (mCriterionWidth == 0) {
			return 0;
		}
		// Ceiling division; e.g. 1050 / 500 gives 2 with remainder 50, so 3 columns.
		int columnCount = mWholeWidth / mCriterionWidth;
		if (mWholeWidth % mCriterionWidth > 0) {
			columnCount++;
		}
		return columnCount;
	}

	public List<SheetCellItem> getRenderScopeCellList() {
		List<SheetCellItem> list = new ArrayList<SheetCellItem>();
		// Indices may fall outside the sheet here; only non-null cache results are kept.
		for (int r = mViewportRowColumnBound.top - mRenderScopeCellForward; r <= mViewportRowColumnBound.bottom + mRenderScopeCellForward; r++) {
			for (int c = mViewportRowColumnBound.left - mRenderScopeCellForward; c <= mViewportRowColumnBound.right + mRenderScopeCellForward; c++) {
				Point point = new Point(c * mCriterionWidth, r * mCriterionHeight);
				SheetCellItem cell = mCache.getCell(point);
				if (cell != null) {
					list.add(cell);
				}
			}
		}
		return list;
	}

	public int getRowCount() {
		if (mCriterionHeight == 0) {
			return 0;
		}
		int rowCount = mWholeHeight / mCriterionHeight;
		if (mWholeHeight % mCriterionHeight > 0) {
			rowCount++;
		}
		return rowCount;
	}

	public int getViewHeight() {
		return mViewHeight;
	}

	public int getViewWidth() {
		return mViewWidth;
	}

	public Point getViewport() {
		return mViewport;
	}

	public List<SheetCellItem> getVisibleCellList() {
		List<SheetCellItem> list = new ArrayList<SheetCellItem>();
		for (int r = mViewportRowColumnBound.top; r <= mViewportRowColumnBound.bottom; r++) {
			for (int c = mViewportRowColumnBound.left; c <= mViewportRowColumnBound.right; c++) {
				Point point = new Point(c * mCriterionWidth, r * mCriterionHeight);
				SheetCellItem cell = mCache.getCell(point);
				if (cell != null) {
					list.add(cell);
				}
			}
		}
		return list;
	}

	public double getZoomRate() {
		return mZoomRate;
	}

	public int getZoomedWholeHeight() {
		return mZoomedWholeHeight;
	}

	public int getZoomedWholeWidth() {
		return mZoomedWholeWidth;
	}

	public boolean isRequesting() {
		return mReqConn != null && mReqConn.isRequesting();
	}

	public void newSheet(int index, int wholeWidth, int wholeHeight,
			int criterionWidth, int criterionHeight, int dpi) {

		// Cached cells are dropped, but a request already running is not cancelled.
		clear();
		mNextRequestIndex = REQ_NONE;
		mRequestInfo.getEndPointTarget().getTarget().setSheetIndex(index);

		mWholeWidth = wholeWidth;
		mWholeHeight = wholeHeight;
		mCriterionWidth = criterionWidth;
		mCriterionHeight = criterionHeight;
		mViewport.x = 0;
		mViewport.y = 0;

		mZoomRate = 1.0f;
		mZoomedWholeWidth = (int) (wholeWidth * mZoomRate);
		mZoomedWholeHeight = (int) (wholeHeight * mZoomRate);

		calculateBound();
	}

	/**
	 * The checks run in order: a running request blocks everything, then the suspend flag, then a
	 * pending sheet index, which takes priority over queued cells.
	 */
	public void requestNext() {
		boolean isRequesting = isRequesting();

		LogUtil.logv(TAG, "requestNextCell - isRequesting(): " + isRequesting);

		if (isRequesting) {
			return;
		}

		if (mNextRequestIndex == REQ_SUSPENDING) {
			mNextRequestIndex = REQ_NONE;
			return;
		}

		if (mNextRequestIndex != REQ_NONE) {
			doRequestSheet(mNextRequestIndex);
			return;
		}


		Point point = mRequestQueue.poll();
		if (point != null) {
			EndPointTarget target = mRequestInfo.getEndPointTarget().getTarget();
			// A single CellBounds is created once and then mutated for every later cell request.
			if (target.getCellBounds() == null) {
				target.setCellBounds(new CellBounds());
			}

			CellBounds cb = mRequestInfo.getEndPointTarget().getTarget().getCellBounds();
			cb.setX(point.x);
			cb.setY(point.y);
			// Edge cells are clipped to the sheet; e.g. whole width 1050, criterion 500, x 1000
			// gives width 50.
			int cw = Math.min(mCriterionWidth, mWholeWidth - point.x);
			int ch = Math.min(mCriterionHeight, mWholeHeight - point.y);
			cb.setWidth(cw);
			cb.setHeight(ch);
			cb.setDpi(mDpi);

			mReqConn = new ShowSheetCellRequest(mContext, mRequestInfo,
					mReqShowSheetCellResEvent
			);
			mReqConn.execute();
		}
	}

	public void requestSheet(int index) {
		// The running request keeps going; queued cells are dropped so the sheet preparation runs
		// on the next requestNext.
		if (isRequesting()) {
			mRequestQueue.clear();
			mNextRequestIndex = index;
		} else {
			doRequestSheet(index);
		}
	}

	public void setCellData(byte[] image, int left, int top, final List<EmbeddedEntry> dstAddlist, final List<HyperlinkEntry> dstHyperlinklist) {
		// left and top are unzoomed origins; the size is clipped the same way as in requestNext,
		// so the stored cell matches the requested one.
		int cw = Math.min(mCriterionWidth, mWholeWidth - left);
		int ch = Math.min(mCriterionHeight, mWholeHeight - top);
		mCache.setCell(image, left, top, cw, ch, dstAddlist, dstHyperlinklist);
	}

	public void setToolbarSize(int top, int bottom){
		mTopToolbarSize = top;
		mBottomToolbarSize = bottom;
	}

	public void setToolbarVisible(boolean isVisible){
		mIsToolbarVisible = isVisible;
		// Re-clamps the current viewport with the new margins, which also recomputes the bound and
		// may start a request.
		setViewport(mViewport.x, mViewport.y);
	}

	public void setViewSize(int w, int h) {
		LogUtil.logv(TAG, "setViewSize: " + w + ", " + h);
		mViewWidth = w;
		mViewHeight = h;

		mZoomedWholeWidth = (int) (mWholeWidth * mZoomRate);
		mZoomedWholeHeight = (int) (mWholeHeight * mZoomRate);

		calculateBound();
	}

	public void setViewport(int x, int y) {
		int topMargin = (mIsToolbarVisible? mTopToolbarSize : 0);
		int bottomMargin = (mIsToolbarVisible? mBottomToolbarSize : 0);
		// The upper clamp is applied before the lower, so a view larger than the zoomed sheet ends
		// at 0; e.g. zoomed 800, view 1000 gives -200 and then 0.
		mViewport.x = Math.min(x, mZoomedWholeWidth - mViewWidth);
		mViewport.y = Math.min(y, mZoomedWholeHeight - mViewHeight + bottomMargin);
		mViewport.x = Math.max(mViewport.x, 0);
		// A visible top toolbar lets content scroll below it, down to y = -top toolbar size.
		mViewport.y = Math.max(mViewport.y, -topMargin);

		LogUtil.logv(TAG, "setViewport: " + mViewport);

		calculateBound();

		// View center in zoomed pixels, divided back to unzoomed by compound int division; e.g. x
		// 600, width 1000, zoom 2 gives (600 + 500) / 2 = 550.
		int cx = mViewport.x + (int)(mViewWidth / 2d);
		int cy = mViewport.y + (int)(mViewHeight / 2d);
		cx /= mZoomRate;
		cy /= mZoomRate;
		mCache.setCurrentViewportCenter(cx, cy);
	}

	public void setZoomRate(double zoomRate) {
		Point viewport2Center = new Point();
		// The anchor and destination are both the view center, so the sheet point at the center
		// stays there.
		viewport2Center.x = mViewWidth / 2;
		viewport2Center.y = mViewHeight / 2;

		Point zoom2Center = new Point();
		zoom2Center.x = mViewWidth / 2;
		zoom2Center.y = mViewHeight / 2;

		setZoomRate(viewport2Center, zoom2Center, zoomRate);
	}

	public void setZoomRateDelta(Point viewportPoint, Point zoomPoint, double delta) {
		// Multiplicative delta, e.g. 1.1 grows by 10%; the result is clamped by the three-argument
		// setZoomRate.
		double zoomRate = mZoomRate * delta;

		setZoomRate(viewportPoint, zoomPoint, zoomRate);
	}
	public void suspendRequesting() {
		// The flag is set only when a request is running, so an idle controller keeps its queue.
		if (isRequesting()) {
			mRequestQueue.clear();
			mNextRequestIndex = REQ_SUSPENDING;
		}
	}

	private void calculateBound() {
		if (mViewportRowColumnBound == null) {
			mViewportRowColumnBound = new Rect();
		}

		int vpl = mViewport.x;
		int vpr = vpl + mViewWidth;
		int vpt = mViewport.y;
		int vpb = vpt + mViewHeight;

		// Cell size in zoomed pixels; each index is the truncated pixel divided by it. E.g. x
		// 1200, view 1000, criterion 500, zoom 2 gives cellw 1000, left 1 and right 2.
		double cellw = mCriterionWidth * mZoomRate;
		double cellh = mCriterionHeight * mZoomRate;

		// Clamped at 0 because y can be negative when the top toolbar is shown.
		mViewportRowColumnBound.left = Math.max((int) (vpl / cellw), 0);
		mViewportRowColumnBound.top = Math.max((int) (vpt / cellh), 0);
		mViewportRowColumnBound.right = (int) (vpr / cellw);
		mViewportRowColumnBound.bottom = (int) (vpb / cellh);
		// vpr and vpb sit one pixel past the view, so they can name a cell beyond the sheet; this
		// cap keeps indices in range.
		mViewportRowColumnBound.right = Math.min(mViewportRowColumnBound.right, getColumnCount() - 1);
		mViewportRowColumnBound.bottom = Math.min(mViewportRowColumnBound.bottom, getRowCount() - 1);

		LogUtil.logv(TAG, "mViewportRowColumnBound: " + mViewportRowColumnBound);

		// Each bound change refills the queue and may start a network request.
		updateRequestQueue();

		requestNext();
	}

	/**
	 * mReqConn is replaced without a running check; both callers check isRequesting first.
	 */
	private void doRequestSheet(int index) {
		mRequestInfo.getEndPointTarget().getTarget().setSheetIndex(index);
		mReqConn = new PrepareSheetRequest(mContext, mRequestInfo,
				mReqNewSheetResEvent, 4
		);
		mReqConn.execute();
	}

	/**
	 * True only for a cell request whose point equals p; a sheet preparation request always gives
	 * false.
	 */
	public boolean isRequesting(Point p) {
		if (mReqConn == null) {
			return false;
		}
		if (mReqConn instanceof ShowSheetCellRequest) {
			ShowSheetCellRequest reqSheetCell = (ShowSheetCellRequest) mReqConn;
			Point rp = reqSheetCell.getCellPoint();
			if (rp == null) {
				return false;
			}
			return rp.equals(p);
		}
		return false;
	}

	/**
	 * Keeps the sheet point under currentPoint (view coordinates) and moves it to
	 * destinationPoint. E.g. viewport x 0, current x 500, zoomed width 1000 becoming 2000: 500 × 2
	 * = 1000, minus destination 500, gives viewport x 500.
	 */
	public void setZoomRate(Point currentPoint, Point destinationPoint, double zoomRate) {
		int oldZoomWholeWidth = mZoomedWholeWidth;
		int oldZoomWholeHeight = mZoomedWholeHeight;

		// zoom rate 를 MIN_ZOOM_RATE ~ MAX_ZOOM_RATE 범위로 제한
		mZoomRate = Math.max(zoomRate, MIN_ZOOM_RATE);
		mZoomRate = Math.min(mZoomRate, MAX_ZOOM_RATE);
		mZoomedWholeWidth = (int) (mWholeWidth * mZoomRate);
		mZoomedWholeHeight = (int) (mWholeHeight * mZoomRate);

		LogUtil.logv(TAG, "setZoomRate: " + currentPoint + ", " + destinationPoint + "; " + mZoomRate);
		LogUtil.logv(TAG, "mZoomedWhole: " + oldZoomWholeWidth + ", " + oldZoomWholeHeight + "; " + mZoomedWholeWidth + ", " + mZoomedWholeHeight);

		double x = mViewport.x + currentPoint.x;
		x = (int) (x * mZoomedWholeWidth / oldZoomWholeWidth);
		x -= destinationPoint.x;

		double y = mViewport.y + currentPoint.y;
		y = (int) (y * mZoomedWholeHeight / oldZoomWholeHeight);
		y -= destinationPoint.y;

		setViewport((int) x, (int) y);
	}

	private void updateRequestQueue() {
		// Stale queued cells are dropped first; visible missing cells are then added in row-major
		// order, skipping cached ones and the one in flight.
		mRequestQueue.releaseOutOfViewport();

		for (int r = mViewportRowColumnBound.top; r <= mViewportRowColumnBound.bottom; r++) {
			for (int c = mViewportRowColumnBound.left; c <= mViewportRowColumnBound.right; c++) {
				Point point = new Point(c * mCriterionWidth, r * mCriterionHeight);
				if (mCache.hasValue(point)) {
					continue;
				}

				if (isRequesting(point)) {
					continue;
				}

				boolean result = mRequestQueue.offer(point);
				LogUtil.logv(TAG, "mRequestQueue.offer: " + point.x + ", " + point.y + ": " + result);
			}
		}
	}

	/**
	 * FIFO of cell origins paired with a set, so a point is queued at most once; Point compares by
	 * value.
	 */
	public class SheetCellQueue {

		public final Queue<Point> mQueue;
		public final Set<Point> mSet;

		private SheetCellQueue() {
			mQueue = new LinkedList<Point>();
			mSet = new HashSet<Point>();
		}

		/**
		 * The rect is scaled from unzoomed to zoomed pixels; comparisons are strict, so a cell
		 * that only touches the view edge still counts as inside.
		 */
		private boolean isInViewport(Rect cellRect) {
			double l = cellRect.left * mZoomRate;
			double r = cellRect.right * mZoomRate;
			double t = cellRect.top * mZoomRate;
			double b = cellRect.bottom * mZoomRate;

			return !(r < mViewport.x) &&
					!(l > mViewport.x + mViewWidth) &&
					!(b < mViewport.y) &&
					!(t > mViewport.y + mViewHeight);
		}

		public void clear() {
			mQueue.clear();
			mSet.clear();
		}

		public boolean isEmpty() {
			return mQueue.isEmpty();
		}

		public boolean offer(Point p) {
			// A duplicate returns false and keeps its earlier place in the queue.
			if (mSet.contains(p)) {
				return false;
			}

			mQueue.offer(p);
			mSet.add(p);
			return true;
		}

		public Point poll() {
			Point p = mQueue.poll();
			if (p != null) {
				mSet.remove(p);
			}
			return p;
		}

		public void releaseOutOfViewport() {
			Iterator<Point> iter = mQueue.iterator();
			while (iter.hasNext()) {
				Point p = iter.next();

				Rect cellRect = new Rect();
				cellRect.left = p.x;
				cellRect.top = p.y;
				// The rect is clipped at the sheet edge like the requested size; removal uses the
				// iterator, and the set is updated too so both structures stay in sync.
				cellRect.right = Math.min(mWholeWidth, cellRect.left + mCriterionWidth);
				cellRect.bottom = Math.min(mWholeHeight, cellRect.top + mCriterionHeight);

				if (!isInViewport(cellRect)) {
					LogUtil.logv(TAG, "release out of viewport: " + cellRect);
					iter.remove();
					mSet.remove(p);
				}
			}
		}

	}
}
