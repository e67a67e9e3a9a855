/*
 * Renders a document page for the DocView3 host onto a surface canvas, from either a server
 * preview bitmap or a grid of cached vector cell bitmaps, and adds the memo layer, a page border
 * and the minimap. A background DrawThread polls the host's update flag. When it is set, the
 * thread locks the holder's canvas under the holder's monitor, calls drawScreen, clears the flag
 * and posts the canvas. draw(Canvas) renders only the page onto a canvas the caller supplies,
 * under the same monitor. Every geometry step reads the host's viewport, page size, zoom rates and
 * gesture state at draw time.
 */
package com.lansabex.docviewer.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Point;
import android.graphics.Rect;

import com.lansabex.docviewer.util.LogUtil;
import com.lansabex.docviewer.view.CellCache.PageCell;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class PageDrawer {
	public static String TAG = "HDVDraw";
	public DocView3 host;
	/**
	 * Set by stop() on the caller's thread and read by the draw loop; run() sets it back to false
	 * when the thread starts, so stop() only takes effect once the loop is running.
	 */
	public boolean stopped = false;
	/**
	 * Clears no paint flags and sets bitmap filtering plus anti-aliasing; only the smoothing path
	 * of drawBackgroundBitmapPage installs it, and the other bitmap paths remove any filter first.
	 */
	public final PaintFlagsDrawFilter drawFilter;
	public int backgroundColor = Color.WHITE;
	/**
	 * Assigned by startDrawing and cleared by stopAndJoin.
	 */
	public DrawThread drawThread;
	
	public PageDrawer(DocView3 parent) {
		host = parent;
		drawFilter = new PaintFlagsDrawFilter(0, Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
	}
	
	public class DrawThread extends Thread {
		@Override
		public void run() {
			stopped = false;
			Canvas canvas;
			
			// Ends when stop() sets the flag, when the host reports termination, or after an error
			// is reported to the host.
			while(!stopped) {
				canvas = null;
				
				try {
					if(host.isTerminated())
						break;
					
					if(!host.dv_isUpdated()) {
						// Nothing to draw, so the loop sleeps one millisecond and polls again; an
						// interrupt here throws into the outer catch and ends the thread.
						sleep(1L);
						continue;
					}
					
					try {
						if(host.dv_getHolder() != null)
						{
							// draw(Canvas) takes the same monitor, so a frame on this thread and
							// an external draw never run at the same time.
							synchronized(host.dv_getHolder()) {
								// lockCanvas may return null, for instance while the surface is
								// not ready; nothing is drawn then, but the update flag is still
								// cleared below.
								canvas = host.dv_getHolder().lockCanvas(null);
								
								if(canvas != null)
									drawScreen(canvas);
								
								// Cleared inside the lock, so an update requested while this frame
								// was drawing waits until the next one arrives.
								host.dv_resetUpdate();
							}
						}
					} catch(Exception e) {
						// Failures while drawing one frame are only logged; the loop keeps
						// running.
						LogUtil.loge(TAG, "", e);
					} finally {
						// A locked canvas is posted even when drawScreen threw, so the surface
						// does not stay locked.
						if(canvas != null) {
							try {
								host.dv_getHolder().unlockCanvasAndPost(canvas);
							} catch(Exception e) {
								LogUtil.loge(TAG, "raised unlockCanvasAndPost", e);
							}
						}
					}
				} catch(Exception e) {
					// Reached by exceptions outside the inner try, such as an interrupted sleep or
					// a failing host query.
					LogUtil.logw(TAG, "draw thread excepotion");
					
					if(canvas != null) {
						try {
							host.dv_getHolder().unlockCanvasAndPost(canvas);
						} catch(Exception ex) {
							LogUtil.loge(TAG, "raised unlockCanvasAndPost", e);
						}
					}
					
					host.dv_onThreadError(0);
					// the thread ends after reporting the error
					break;
				}
			}
		}
	}
	
	/**
	 * The loop checks the flag only between frames, so a frame in progress still completes.
	 */
	public void stop() {
		stopped = true;
	}
	
	/**
	 * Waits at most five seconds and forgets the thread even if it is still running; it does not
	 * set the flag, so stop() or host termination has to end the loop.
	 */
	public void stopAndJoin() throws InterruptedException {
		if(drawThread != null) {
			drawThread.join(5000L);
			drawThread = null;
		}
	}
	
	/**
	 * Each call creates and starts a new thread and replaces the stored reference.
	 */
	public void startDrawing() {
		drawThread = new DrawThread();
		drawThread.setName("DrawThread");
		drawThread.start();
	}
	
	public boolean isStopped() {
		return stopped;
	}
	
	/**
	 * Passes true as isZoomingTheEnd, so touch state 1 is not treated as zooming here; unlike
	 * drawScreen it skips the suspended check, memo, border and minimap.
	 */
	public void draw(Canvas canvas) {
		if(host.dv_getHolder() != null)
		{
			synchronized(host.dv_getHolder()) {
				canvas.drawColor(backgroundColor);
				
				// print type 0 draws the server bitmap, anything else the vector cells
				if(host.dv_getPrintType() != 0)
					drawVectorPage(canvas, true);
				else
					drawBitmapPage(canvas);
			}
		}
	}
	
	public void setBackgroundColor(int color) {
		backgroundColor = color;
	}
	
	/**
	 * Layers are drawn in order: background colour, page, memo foreground, border, minimap, so
	 * each later layer lies on top.
	 */
	private void drawScreen(Canvas canvas) {
		LogUtil.logv(TAG, "drawScreen");
		canvas.drawColor(backgroundColor);
		
		// While suspended, only the background colour is shown.
		if(host.dv_isSuspended())
			return;
		
		// In touch state 3 the page is not drawn; only the memo is drawn over the background
		// colour.
		if(host.dv_getGestureHandler().getTouchState() != 3) {
			if(host.dv_getPrintType() != 0)
				drawVectorPage(canvas, false);
			else
				drawBitmapPage(canvas);
			
			if(!host.dv_isPreparingNewPage() && host.dv_isMemoToolsVisible()) {
				if(host.dv_getMemoHandler() != null)
					host.dv_getMemoHandler().drawMemoForeground(canvas);
			}
			
			drawPageBorder(canvas);
			
			host.dv_drawMinimap(canvas);
		}
		else {
			if(host.dv_getMemoHandler() != null)
				host.dv_getMemoHandler().drawMemo(canvas);
		}
	}
	
	private void drawBitmapPage(Canvas canvas) {
		LogUtil.logv(TAG, "drawBitmapPage");
		// Filtering is used only in touch state 0 with no show-up or sliding animation; while
		// moving, the unfiltered draw is used.
		if(host.dv_getServerPreview() == null)
			return;
		
		// gesture state 2 is a running zoom
		if(host.dv_getGestureHandler().getTouchState() == 2)
			drawZoomedPreview(canvas);
		else
			drawBackgroundBitmapPage(canvas, (host.dv_getGestureHandler().getTouchState() == 0 && !host.dv_isInPageShowUp() && !host.dv_isInPageSliding()) ? true : false);
	}
	
	private void drawVectorPage(Canvas canvas, boolean isZoomingTheEnd) {
		LogUtil.logv(TAG, "drawVectorPage");
		// Touch state 1 counts as zoomed only when isZoomingTheEnd is false.
		boolean zoomed = host.dv_getGestureHandler().getTouchState() == 2 || (host.dv_getGestureHandler().getTouchState() == 1 && !isZoomingTheEnd);
		
		// During a zoom, slide or show-up, cells are not drawn; the old preview goes underneath
		// and the rough background is drawn over it.
		if(zoomed || host.dv_isInPageSliding() || host.dv_isInPageShowUp()) {
			if(host.dv_isInPageShowUp())
				drawOldPreviewPage(canvas);
			
			drawRoughBackground(canvas);
		} else {
			// When the cells do not cover the viewport, the rough preview first fills the gaps
			// beneath them.
			if(!host.dv_isViewportCellsFull())
				drawRoughBackground(canvas);
			
			drawCells(canvas);
		}
	}
	
	private void drawBackgroundBitmapPage(Canvas canvas, boolean isSmoothing) {
		LogUtil.logv(TAG, "drawBackgroundBmpPage");
		if(host.dv_getServerPreview() == null)
			return;
		
		// Each rate becomes preview pixels per view pixel; e.g. preview width 500, page width
		// 1000, zoom 2 gives 0.5 / 2 = 0.25.
		double widthRate = (double)host.dv_getServerPreview().getWidth() / (double)host.dv_getPageWidth();
		double heightRate = (double)host.dv_getServerPreview().getHeight() / (double)host.dv_getPageHeight();
		widthRate /= host.dv_getVectorCellCacheCtrl().getZoomRate();
		heightRate /= host.dv_getVectorCellCacheCtrl().getZoomRate();
		double offsetX = (double)host.dv_getViewportLeft() * widthRate;
		double offsetY = (double)host.dv_getViewportTop() * heightRate;
		// Continuing the example, viewport left 130 gives offsetX 32.5; the source spans 32 to 32
		// + 800 * 0.25 + 1 = 233 for a view 800 wide, the extra pixel covering the truncated
		// fraction.
		Rect desiredRect = new Rect((int)offsetX, (int)offsetY, (int)offsetX + (int)((double)host.dv_getViewWidth() * widthRate) + 1, (int)offsetY + (int)((double)host.dv_getViewHeight() * heightRate) + 1);
		// The dropped fraction 0.5 / 0.25 gives a shift of -2 view pixels, and the destination
		// widens by (int)(1 / 0.25) = 4 to hold the extra source pixel, ending at 802.
		int backOffsetX = -(int)((offsetX - (double)((int)offsetX)) / widthRate);
		int backOffsetY = -(int)((offsetY - (double)((int)offsetY)) / heightRate);
		Rect resultRect = new Rect(backOffsetX, backOffsetY, backOffsetX + host.dv_getViewWidth() + (int)(1.0d / widthRate), backOffsetY + host.dv_getViewHeight() + (int)(1.0d / heightRate));
		
		if(isSmoothing)
			canvas.setDrawFilter(drawFilter);
		else {
			if(canvas.getDrawFilter() != null)
				canvas.setDrawFilter(null);
		}
		
		canvas.drawBitmap(host.dv_getServerPreview(), desiredRect, resultRect, null);
	}
	
	/**
	 * Uses the same source and destination mapping as drawBackgroundBitmapPage, but with the
	 * previous page's preview and without smoothing.
	 */
	private void drawOldPreviewPage(Canvas canvas) {
		LogUtil.logv(TAG, "drawOldPreviewPage");
		Bitmap bitmap = host.dv_getOldPreview();
		
		if(bitmap == null)
			return;
		
		if(canvas.getDrawFilter() != null)
			canvas.setDrawFilter(null);
		
		double widthRate = (double)bitmap.getWidth() / (double)host.dv_getPageWidth();
		double heightRate = (double)bitmap.getHeight() / (double)host.dv_getPageHeight();
		widthRate /= host.dv_getVectorCellCacheCtrl().getZoomRate();
		heightRate /= host.dv_getVectorCellCacheCtrl().getZoomRate();
		double offsetX = (double)host.dv_getViewportLeft() * widthRate;
		double offsetY = (double)host.dv_getViewportTop() * heightRate;
		
		int type = host.dv_getPageMoveType();
		
		// shift the old page by one view in the direction of the page move
		switch(type) {
		// The offset moves by a full view width or height, with the sign chosen by the move type;
		// other move types leave it unshifted.
		case 42:
		case 48:
			offsetX -= (double)host.dv_getViewWidth();
			break;
		case 44:
		case 49:
			offsetX += (double)host.dv_getViewWidth();
			break;
		case 46:
			offsetY += (double)host.dv_getViewHeight();
			break;
		case 47:
			offsetY -= (double)host.dv_getViewHeight();
			break;
		}
		
		Rect desiredRect = new Rect((int)offsetX, (int)offsetY, (int)offsetX + (int)((double)host.dv_getViewWidth() * widthRate) + 1, (int)offsetY + (int)((double)host.dv_getViewHeight() * heightRate) + 1);
		int backOffsetX = -(int)((offsetX - (double)((int)offsetX)) / widthRate);
		int backOffsetY = -(int)((offsetY - (double)((int)offsetY)) / heightRate);
		Rect resultRect = new Rect(backOffsetX, backOffsetY, backOffsetX + host.dv_getViewWidth() + (int)(1.0d / widthRate), backOffsetY + host.dv_getViewHeight() + (int)(1.0d / heightRate));
		canvas.drawBitmap(bitmap, desiredRect, resultRect, null);
	}
	
	private void drawCells(Canvas canvas) {
		LogUtil.logv(TAG, "drawCells");
		// Every cached cell is visited; cells without a bitmap are skipped, leaving whatever was
		// drawn beneath them.
		Set<Map.Entry<Point, PageCell> > set = host.dv_getVectorCellCacheCtrl().getCellMap().getCells().entrySet();
		
		for(Iterator<Map.Entry<Point, PageCell>> iter = set.iterator(); iter.hasNext(); ) {
			Map.Entry<Point, PageCell> entry = iter.next();
			Point point = entry.getKey();
			Bitmap bitmap = entry.getValue().getBitmap();
			
			if(bitmap == null)
				continue;
			
			drawCell(canvas, bitmap, point);
		}
	}
	
	private void drawCell(Canvas canvas, Bitmap bitmap, Point point) {
		LogUtil.logv(TAG, "drawCell");
		// Converts grid coordinates to pixels at the current zoom; e.g. cell (3, 2) with 256 by
		// 256 cells starts at (768, 512), and viewport left 700 puts it at drawX 68.
		int destX = point.x * host.dv_getVectorCellCacheCtrl().getCellWidth();
		int destY = point.y * host.dv_getVectorCellCacheCtrl().getCellHeight();
		int drawX = destX - host.dv_getViewportLeft();
		int drawY = destY - host.dv_getViewportTop();
		// Skips cells lying wholly outside the view; a cell that only touches an edge is still
		// drawn because the tests are strict.
		if(bitmap == null
				|| drawX + host.dv_getVectorCellCacheCtrl().getCellWidth() < 0
				|| drawX > host.dv_getViewWidth()
				|| drawY + host.dv_getVectorCellCacheCtrl().getCellHeight() < 0
				|| drawY > host.dv_getViewHeight())
			return;
		
		// At sharpness 1 or more, the bitmap is drawn unscaled at its own size.
		if(host.dv_getSharpness() >= 1) {
			canvas.drawBitmap(bitmap, drawX, drawY, null);
			return;
		}
		
		// Otherwise the whole bitmap is stretched onto the cell's footprint, clipped at the page
		// edge; e.g. total width 1000 and destX 768 give min(232, 256) = 232.
		Rect bitmapRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		int bitmapWidth = Math.min(host.dv_getVectorCellCacheCtrl().getTotalWidth() - destX, host.dv_getVectorCellCacheCtrl().getCellWidth());
		int bitmapHeight = Math.min(host.dv_getVectorCellCacheCtrl().getTotalHeight() - destY, host.dv_getVectorCellCacheCtrl().getCellHeight());
		canvas.drawBitmap(bitmap, bitmapRect, new Rect(drawX, drawY, drawX + bitmapWidth, drawY + bitmapHeight), null);
	}
	
	private void drawRoughBackground(Canvas canvas) {
		LogUtil.logv(TAG, "drawRoughBackground");
		// Returns early when there is no server preview, even if a local preview is ready.
		if(host.dv_getServerPreview() == null)
			return;
		
		if(canvas.getDrawFilter() != null)
			canvas.setDrawFilter(null);
		
		// Prefers the ready local preview and falls back to the server preview.
		Bitmap bitmap = (host.dv_getLocalPreview() == null || host.dv_getLocalPreview().getReadyPreviewBitmap() == null) ? host.dv_getServerPreview() : host.dv_getLocalPreview().getReadyPreviewBitmap();
		double widthRate = (double)bitmap.getWidth() / (double)host.dv_getPageWidth();
		double heightRate = (double)bitmap.getHeight() / (double)host.dv_getPageHeight();
		
		if(host.dv_getGestureHandler().getTouchState() == 2)
			drawZoomingBitmap(canvas, bitmap, widthRate, heightRate);
		else
			drawScaledBitmap(canvas, bitmap, widthRate, heightRate);
	}
	
	private void drawZoomedPreview(Canvas canvas) {
		double widthRate = (double)host.dv_getServerPreview().getWidth() / (double)host.dv_getPageWidth();
		double heightRate = (double)host.dv_getServerPreview().getHeight() / (double)host.dv_getPageHeight();
		// Dividing by the live pinch rate rather than the cached zoom gives preview pixels per
		// view pixel at the zoom being shown.
		widthRate /= host.dv_getNowZoomingRate();
		heightRate /= host.dv_getNowZoomingRate();
		double rate = host.dv_getNowZoomingRate() / host.dv_getVectorCellCacheCtrl().getZoomRate();
		int viewpportLeft = host.dv_getOldViewportLeft() + host.dv_getZoomCenter().x;
		int viewpportTop = host.dv_getOldViewportTop() + host.dv_getZoomCenter().y;
		// Keeps the pinch centre fixed on screen; e.g. old left 100, centre x 200, cached zoom 1,
		// live zoom 2 gives (300 * 2) - 200 = 400.
		double predictedLeft = (double)viewpportLeft * rate - (double)host.dv_getZoomCenter().x;
		double predictedTop = (double)viewpportTop * rate - (double)host.dv_getZoomCenter().y;
		
		if(host.dv_getMovingZoomCenter() != null) {
			// Pans with the fingers; if the centre moved from x 200 to 250, predictedLeft drops by
			// 50 to 350.
			predictedLeft += (double)(host.dv_getZoomCenter().x - host.dv_getMovingZoomCenter().x);
			predictedTop += (double)(host.dv_getZoomCenter().y - host.dv_getMovingZoomCenter().y);
		}
		
		// No extra pixel is added here; the source maps straight onto the full view.
		Rect desiredRect = new Rect((int)(predictedLeft * widthRate), (int)(predictedTop * heightRate), (int)((predictedLeft + (double)host.dv_getViewWidth()) * widthRate), (int)((predictedTop + (double)host.dv_getViewHeight()) * heightRate));
		Rect resultRect = new Rect(0, 0, host.dv_getViewWidth(), host.dv_getViewHeight());
		
		if(canvas.getDrawFilter() != null)
			canvas.setDrawFilter(null);
		
		canvas.drawBitmap(host.dv_getServerPreview(), desiredRect, resultRect, null);
	}
	
	/**
	 * The same prediction as drawZoomedPreview, applied to the supplied bitmap;
	 * drawRoughBackground has already removed any draw filter.
	 */
	private void drawZoomingBitmap(Canvas canvas, Bitmap bitmap, double widthRate, double heightRate) {
		widthRate /= host.dv_getNowZoomingRate();
		heightRate /= host.dv_getNowZoomingRate();
		double rate = host.dv_getNowZoomingRate() / host.dv_getVectorCellCacheCtrl().getZoomRate();
		int viewpportLeft = host.dv_getOldViewportLeft() + host.dv_getZoomCenter().x;
		int viewpportTop = host.dv_getOldViewportTop() + host.dv_getZoomCenter().y;
		double predictedLeft = (double)viewpportLeft * rate - (double)host.dv_getZoomCenter().x;
		double predictedTop = (double)viewpportTop * rate - (double)host.dv_getZoomCenter().y;
		
		if(host.dv_getMovingZoomCenter() != null) {
			predictedLeft += (double)(host.dv_getZoomCenter().x - host.dv_getMovingZoomCenter().x);
			predictedTop += (double)(host.dv_getZoomCenter().y - host.dv_getMovingZoomCenter().y);
		}
		
		Rect desiredRect = new Rect((int)(predictedLeft * widthRate), (int)(predictedTop * heightRate), (int)((predictedLeft + (double)host.dv_getViewWidth()) * widthRate), (int)((predictedTop + (double)host.dv_getViewHeight()) * heightRate));
		Rect resultRect = new Rect(0, 0, host.dv_getViewWidth(), host.dv_getViewHeight());
		canvas.drawBitmap(bitmap, desiredRect, resultRect, null);
	}
	
	/**
	 * The same offset and fraction compensation as drawBackgroundBitmapPage, without changing the
	 * draw filter.
	 */
	private void drawScaledBitmap(Canvas canvas, Bitmap bitmap, double widthRate, double heightRate) {
		widthRate /= host.dv_getVectorCellCacheCtrl().getZoomRate();
		heightRate /= host.dv_getVectorCellCacheCtrl().getZoomRate();
		double offsetX = (double)host.dv_getViewportLeft() * widthRate;
		double offsetY = (double)host.dv_getViewportTop() * heightRate;
		Rect desiredRect = new Rect((int)offsetX, (int)offsetY, (int)offsetX + (int)((double)host.dv_getViewWidth() * widthRate) + 1, (int)offsetY + (int)((double)host.dv_getViewHeight() * heightRate) + 1);
		int backOffsetX = -(int)((offsetX - (double)((int)offsetX)) / widthRate);
		int backOffsetY = -(int)((offsetY - (double)((int)offsetY)) / heightRate);
		Rect resultRect = new Rect(backOffsetX, backOffsetY, backOffsetX + host.dv_getViewWidth() + (int)(1.0d / widthRate), backOffsetY + host.dv_getViewHeight() + (int)(1.0d / heightRate));
		canvas.drawBitmap(bitmap, desiredRect, resultRect, null);
	}
	
	public void drawPageBorder(Canvas canvas) {
		boolean zooming = host.dv_getGestureHandler().getTouchState() == 2;
		// While zooming, rate is the ratio of the live pinch zoom to the cached zoom, so the
		// predicted offsets match the zoomed preview.
		double rate = zooming ? (host.dv_getNowZoomingRate() / host.dv_getVectorCellCacheCtrl().getZoomRate()) : host.dv_getVectorCellCacheCtrl().getZoomRate();
		double offsetX, offsetY;
		
		if(zooming) {
			int viewpportLeft = host.dv_getOldViewportLeft() + host.dv_getZoomCenter().x;
			int viewpportTop = host.dv_getOldViewportTop() + host.dv_getZoomCenter().y;
			offsetX = (double)viewpportLeft * rate - (double)host.dv_getZoomCenter().x;
			offsetY = (double)viewpportTop * rate - (double)host.dv_getZoomCenter().y;
			
			if(host.dv_getMovingZoomCenter() != null) {
				offsetX += (double)(host.dv_getZoomCenter().x - host.dv_getMovingZoomCenter().x);
				offsetY += (double)(host.dv_getZoomCenter().y - host.dv_getMovingZoomCenter().y);
			}
		} else {
			offsetX = (double)host.dv_getViewportLeft();
			offsetY = (double)host.dv_getViewportTop();
		}
		
		// The left and top edges sit one pixel before the page origin, so the stroke lies just
		// outside the page; the size scales with the live zoom while pinching and with the cached
		// zoom otherwise.
		Rect rect = new Rect((int)(-offsetX - 1.0d), (int)(-offsetY - 1.0d), (int)(-offsetX + (double)host.dv_getPageWidth() * (zooming ? host.dv_getNowZoomingRate() : host.dv_getVectorCellCacheCtrl().getZoomRate())), (int)(-offsetY + (double)host.dv_getPageHeight() * (zooming ? host.dv_getNowZoomingRate() : host.dv_getVectorCellCacheCtrl().getZoomRate())));
		// A new Paint is created on each call.
		Paint paint = new Paint();
		paint.setStyle(Style.STROKE);
		paint.setColor(Color.BLACK);
		paint.setStrokeWidth(1f);
		canvas.drawRect(rect, paint);
	}
}
