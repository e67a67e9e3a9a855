/*
 * Keeps a per-page bitmap cache for the viewer and fills it from one background thread. getBitmap
 * returns a cached bitmap or queues a raster decode of the provider's page image. When the gesture
 * handler is idle and not flinging, queueVectorRenders asks the native JNIPDFS renderer for
 * sharper renders of cached pages, which then replace their raster bitmaps. Cache writes and
 * bitmap swaps happen under the host holder lock and the cache lock, each finished step asks the
 * host to redraw, and stop ends the thread before every bitmap is recycled.
 */
package com.lansabex.docviewer.viewmp;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.lansabex.docviewer.apis.data.DocPageItem;
import com.lansabex.docviewer.apis.provider.DocPageProvider;
import com.lansabex.docviewer.jni.JNIPDFS;
import com.lansabex.docviewer.util.LogUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

public class PageRenderer2 {
	
	final PageLayoutManager layoutManager;
	final DocPageProvider provider;
	final GestureHandler pageLayout;

	/**
	 * vectorRendered marks a bitmap that came from a vector render, so queueVectorRenders skips
	 * that page.
	 */
	private static class PageBitmap {
		Bitmap bitmap = null;
		boolean vectorRendered = false;
	}
	private final Map<Integer, PageBitmap> bitmapCache = new HashMap<Integer, PageBitmap>();

	public class RenderingThread extends Thread {
		public class RenderRequest {
			public RenderRequest(boolean isVector, int page, double scale, int width, int height) {
				this.isVector = isVector;
				this.page = page;
				this.scale = scale;
				this.width = width;
				this.height = height;
			}

			boolean isVector;
			int page;
			double scale;
			int width;
			int height;
		}

		/**
		 * FIFO of pending work, guarded by its own monitor; currentRequest is the request being
		 * processed.
		 */
		private Queue<RenderRequest> renderQueue = new LinkedList<RenderRequest>();
		private RenderRequest currentRequest = null;
		
		public RenderingThread() {
			renderQueue.clear();
		}

		/**
		 * Drops a request whose page and kind match a queued request or, while the queue is not
		 * empty, the one in progress.
		 */
		public void requestRender(boolean isVector, int page, double ratio, int width, int height) {
			synchronized(renderQueue) {
				// Check for duplicate requests			
				for (RenderRequest req : renderQueue.toArray(new RenderRequest[renderQueue.size()])) {
					if(req.page == page && req.isVector == isVector)
						return;
					if (currentRequest != null && currentRequest.page == page && currentRequest.isVector == isVector)
						return;
				}
				LogUtil.logv("HDVMPRenderer", "isVector: " + isVector + ", page: " + page);
				renderQueue.offer(new RenderRequest(isVector, page, ratio, width, height));
			}
		}

		@Override
		public void run() {

			LogUtil.logv("HDVMPRenderer", "RenderingThread.run");

			stopped = false;

			try	{
				// Runs until stopped or the host terminates; while the host is locked nothing is
				// polled, and an empty queue sleeps 1 ms.
				while (!stopped && !host.dvmp_isTerminated() ) {
					if(host.dvmp_isLocked())	
						continue;

					synchronized(renderQueue)	{
						currentRequest = renderQueue.poll();
					}

					if (currentRequest == null) {
						Thread.sleep(1);
						continue;
					}
					
					// Vector requests only render; raster requests decode and may then queue
					// vector renders.
					if (currentRequest.isVector) {
						renderVector(currentRequest);
						continue;
					}

					decodeBitmap(currentRequest);

					if(pageLayout.isIdle() && !(pageLayout.isFlinging()))	{
						queueVectorRenders();
					}

				}
			} catch(InterruptedException ex)	{
				LogUtil.loge("HDVMPRenderer", "RenderingThread exception", ex);
			}
		}
		
		/**
		 * Needs the native renderer and the page's vector data; the scale is turned from 72-point
		 * units to 96-dpi pixels.
		 */
		private void renderVector(RenderRequest req) {
			if(pdfs == null) 
				return;

			byte[] pageData = provider.getDocPagesCacheCtrl().getItem(req.page).getVectorPage();
			if(pageData == null) 
				return;
			pdfs.jnin_pdfs_setJBuf(pageData);
			Bitmap bitmap = Bitmap.createBitmap(req.width, req.height, Bitmap.Config.ARGB_8888);
			LogUtil.logv("HDVMPRenderer", "renderVector: " + req.page);
			pdfs.jnin_pdfs_capture(bitmap, 0, 0, req.width, req.height, req.scale * 96 / 72);
			synchronized(host.dvmp_getHolder()) {
				PageBitmap pageBmp;
				synchronized(bitmapCache) {
					pageBmp = bitmapCache.get(req.page);
				}
				if(pageBmp == null)
					return;
				// A vector render only replaces an existing raster bitmap; without one the new
				// bitmap is recycled, so vector work never creates cache entries.
				if(pageBmp.bitmap != null) {
					pageBmp.bitmap.recycle();
					pageBmp.bitmap = bitmap;
					pageBmp.vectorRendered = true;
					
					host.dvmp_update();
				}
				else {
					bitmap.recycle();
				}
			} 
		}

		/**
		 * A page that already has a bitmap only clears currentRequest and redraws; decoding runs
		 * outside the holder lock, so drawing is not held up.
		 */
		private void decodeBitmap(RenderRequest req) {
			byte[] pageData = provider.getDocPagesCacheCtrl().getBitmapImage(req.page);
			if(pageData == null) {
				return;
			}
			synchronized(host.dvmp_getHolder()) {
				PageBitmap pageBmp;
				synchronized(bitmapCache) {
					pageBmp = bitmapCache.get(req.page);
				}
				
				if(pageBmp != null && pageBmp.bitmap != null)
				{
					// Already rasterized
					synchronized(renderQueue)	{
						currentRequest = null;
					}

					host.dvmp_update();

					return;
				}
			}


			PageBitmap pageBmp = new PageBitmap();
			// Decode the page image
			pageBmp.bitmap = BitmapFactory.decodeByteArray(pageData, 0, pageData.length, decodeOptions);
			LogUtil.logv("HDVMPRenderer", "makeBitmap page: " + req.page);

			synchronized(host.dvmp_getHolder()) {

				synchronized(bitmapCache) {
					bitmapCache.put(req.page, pageBmp);
				}

				synchronized(renderQueue)	{
					currentRequest = null;
				}

				host.dvmp_update();
			}
		}
	}
	
	
	private final BitmapFactory.Options decodeOptions;
	private JNIPDFS pdfs = null;
	private final PageViewHost host;
	private final RenderingThread renderingThread;
	
	public PageRenderer2(
			PageViewHost host,
			PageLayoutManager layoutInfo,
			DocPageProvider provider2,
			GestureHandler pageLayout, boolean isNeedInitJNI) {
		this.host = host;
		this.layoutManager = layoutInfo;
		this.provider = provider2;
		this.pageLayout = pageLayout;

		decodeOptions = new BitmapFactory.Options();
		// Full-resolution ARGB_8888 decode with no subsampling.
		decodeOptions.inSampleSize = 1;
		decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
		decodeOptions.inPurgeable = true;
		decodeOptions.inDither = true;

		pdfs = null;
		if (isNeedInitJNI) {
			// The native renderer is set up only when asked for and the print type is 2.
			if(provider.getPrintType() == 2)	{
				pdfs = JNIPDFS.getInstance();
				pdfs.init();
			}
		}
	
		renderingThread = new RenderingThread();
		renderingThread.start();
	}
	
	// Recycle cached bitmaps that are not currently onscreen
	public void clearStaleBitmaps()	{
		synchronized(host.dvmp_getHolder()) {
			synchronized(bitmapCache) {
				// Removing through the iterator lets entries go while the key set is being walked.
				for(Iterator<Integer> it = bitmapCache.keySet().iterator(); it.hasNext();)	{
					int page = it.next();
					if(!layoutManager.getPageRects().containsKey(page))	{
						PageBitmap pageBmp = bitmapCache.get(page);
						if(pageBmp != null && pageBmp.bitmap != null && !pageBmp.bitmap.isRecycled())	{
							pageBmp.bitmap.recycle();
						}
						it.remove();
					}
				}
			}
		}
	}
	
	/**
	 * Acts only for print type 2, and then only at zoom 2 or more or when the first page has at
	 * least 4,000,000 real pixels.
	 */
	public void queueVectorRenders()	{
		int printType = provider.getPrintType();
		if(printType != 2) {
			return;
		}
		if(layoutManager.getZoom() >= 2 ||
				(provider.getFirstPageItem() != null
				&& provider.getFirstPageItem().getRealWidth() * provider.getFirstPageItem().getRealHeight() >= 4000000)) {
			synchronized(bitmapCache)	{
				for(int page : bitmapCache.keySet())	{
					PageBitmap pageBmp = bitmapCache.get(page);
					if(pageBmp != null && !pageBmp.vectorRendered)	{
						DocPageItem item = provider.getDocPagesCacheCtrl().getItem(page);
						if(item == null) {
							continue;
						}
						
						// Renders at 4 times the criterion size, with the longest side capped at
						// 6000. Example: 2000x1000 gives 8000x4000, capped to 6000x3000 with
						// origRatio 24000/8000 = 3.
						double origRatio = 4;
						int width = (int)(item.getCriterionWidth() * origRatio);
						int height = (int)(item.getCriterionHeight() * origRatio);
						if(width > height && width > 6000) {
							int origWidth = width;
							width = 6000;
							height = (int)(height * width / (double)origWidth);
							origRatio = 24000.0 / origWidth;
						}
						else if(height > 6000) {
							int origHeight = height;
							height = 6000;
							width = (int)(width * height / (double)origHeight);
							origRatio = 24000.0 / origHeight;
						}

						renderingThread.requestRender(true, page, origRatio, width, height);
					}
				}
			}
		}
	}

	/**
	 * Set by stop and read by the rendering loop; stop waits up to 5 seconds for the thread before
	 * recycling.
	 */
	private Boolean stopped = false;
	public void stop(boolean freePDFS) {
		stopped = true;
		try	{
			renderingThread.join(5000);
		}
		catch (InterruptedException e) {
			LogUtil.loge("HDVMPRenderer", e.getMessage());
		}

		recycleAll();
		if(freePDFS && pdfs != null)	{
			pdfs.jnin_pdfs_uninit();
			pdfs = null;
		}
	}
	
	public void recycleAll()	{
		synchronized(bitmapCache) {
			for(int page : bitmapCache.keySet())	{
				PageBitmap pageBmp = bitmapCache.get(page);
				if(pageBmp != null && pageBmp.bitmap != null && !pageBmp.bitmap.isRecycled())	{
					pageBmp.bitmap.recycle();
				}
			}
			bitmapCache.clear();
		}
	}

	public Bitmap getBitmap(int page) {
		PageBitmap pageBmp;
		synchronized(bitmapCache) {
			pageBmp = bitmapCache.get(page);
		}
		if(pageBmp != null) {
			return pageBmp.bitmap;
		}
		
		// On a miss, null is returned and a raster decode is queued; the caller gets the bitmap on
		// a later redraw.
		renderingThread.requestRender(false, page, 0, 0, 0);
		return null;
	}


}
