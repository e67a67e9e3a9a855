/*
 * Lays out a vertical stack of document pages in unscaled units, scales it by a zoom factor, and
 * turns the scroll position into on-screen rectangles for the pages that meet the view. initLayout
 * first gives every page slot the first page's size, and updateEstimatedHeight later corrects a
 * slot once its page item is cached, shifting every later slot. The scroll and zoom methods change
 * their state under the host holder lock and then call refresh. refresh clamps the scroll,
 * rebuilds pageRects, picks the current page, moves hyperlink draw bounds and sends the result to
 * the host. Nothing is laid out until initLayout has set ready.
 */
package com.lansabex.docviewer.viewmp;

import android.graphics.Point;
import android.graphics.Rect;

import com.lansabex.docviewer.apis.data.DocPageItem;
import com.lansabex.docviewer.apis.data.HyperlinkInfo;
import com.lansabex.docviewer.apis.provider.DocPageProvider;
import com.lansabex.docviewer.apis.view.PageAreaItem;
import com.lansabex.docviewer.util.LogUtil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class PageLayoutManager {

	
	/**
	 * Vertical extent of one page in unscaled layout units, counting the top margin and the gaps
	 * before it; ratio scales the page's criterion size to the first page's width.
	 */
	public class PageSlot {
		long top;
		long bottom;
		// 0: not measured yet, 1: same size as the first page, 2: height corrected
		int stage; 
		double ratio;
		public PageSlot(long top, long bottom) {
			this.top = top;
			this.bottom = bottom;
			this.stage = 0;
			this.ratio = 1.0;
		}
	}
	
	private final PageViewHost host;
	/**
	 * Margins and gap are in unscaled units and are multiplied by zoom only when drawn or
	 * compared.
	 */
	private int topMargin = 12;
	private int bottomMargin = 12;
	private int horizontalMargin = 12;
	private int pageGap = 12;
	
	private int contentWidth;
	private long contentHeight = 0;

	/**
	 * With overscroll on, scrollY may go up to viewportOffset above the content top and
	 * trailingSpace past the bottom.
	 */
	private int viewportOffset;
	private int trailingSpace;
	private boolean allowOverscroll;
	private double zoom = 1.0;
	/**
	 * Height of the tallest page plus gap, used by getFitPageZoom; until initLayout finds a first
	 * page it stays at MAX_VALUE, which makes the fit-page zoom close to zero.
	 */
	private int maxPageHeight = Integer.MAX_VALUE;

	private int scrollX = 0;
	private long scrollY = 0;
	/**
	 * Content size at the current zoom; scrollX and scrollY are measured in these scaled pixels.
	 */
	private int scaledWidth = 0;
	private long scaledHeight = 0;
	private int currentPage = 1;

	/**
	 * Visible pages keyed by 1-based page number in ascending order, with rects in view
	 * coordinates; rebuilt on every refresh.
	 */
	public Map<Integer, Rect> pageRects;
	private final DocPageProvider provider;
	
	public PageLayoutManager(PageViewHost host, DocPageProvider provider, int viewportOffset, int bottomSpace){
		this.viewportOffset = viewportOffset;
		this.trailingSpace = bottomSpace;
		this.allowOverscroll = true;
		this.host = host;
		this.provider = provider;
		this.pageRects = new TreeMap<Integer, Rect>(new Comparator<Integer>() {
			@Override
			public int compare(Integer lhs, Integer rhs) {
				return lhs-rhs;
			}
		});
		this.pageRects.clear();
		// If the provider has no first page, initLayout returns early, ready stays false and every
		// refresh does nothing.
		initLayout();
	}


	private boolean ready = false;
	private PageSlot[] pageSlots = null;
	
	private void refreshLayout()	{
		refresh(true);
	}
	
	public void scrollBy(int dx, int dy)	{
		setScrollPosition(scrollX + dx, scrollY + dy, true);
	}
	
	public void scrollToRatio(int count, int total)	{
		// Spreads count/total over the scroll range. Example: scaledHeight 10000, view 1000,
		// offsets 12 and 12 give range 9024; count 1 of 2 gives 4512 - 12 = 4500, clamped later in
		// refresh.
		long range = (scaledHeight - host.dvmp_getViewHeight() + viewportOffset + trailingSpace);
		long tempY = (long)(range * count / (double)total) - viewportOffset;
		setScrollPosition(scrollX, tempY, false);
	}
	
	/**
	 * Called once a page's data is available; only a page whose size changed the layout forces a
	 * full relayout, otherwise the host just redraws.
	 */
	public void refreshPageHeight(int page) {
		if(!ready) {
			return;
		}
		
		if(updateEstimatedHeight(page)) {
			synchronized (host.dvmp_getHolder()) {
				scaledHeight = (long)(zoom * contentHeight);
				refreshLayout();
			}
		} else {
			host.dvmp_update();
		}
	}
	
	public int getCurrentPage() {
		return currentPage;
	}
	
	public Map<Integer, Rect> getPageRects()
	{
		return pageRects;
	}
	
	public double getFitPageZoom()
	{
		// Smaller of the zoom that fits the content width and the zoom that fits the tallest page
		// into the view height. Example: view 1080x1920, contentWidth 624 and maxPageHeight 812
		// give 1.73 and 2.36, so the result is 1.73.
		double width = host.dvmp_getViewWidth() / (double) contentWidth;
		double height = host.dvmp_getViewHeight() / (double) maxPageHeight;
		return Math.min(width, height);
	}

	public List<PageAreaItem> getPageAreaItems() {
		List<PageAreaItem> list = new ArrayList<PageAreaItem>();
		list.clear();
		PageAreaItem item = null;
		for (int pageNum : pageRects.keySet()) {
			provider.getDocPagesCacheCtrl().getItem(pageNum);
			
			item = new PageAreaItem();
			item.pageNum = pageNum;
			item.fullPageArea = new Rect(pageRects.get(pageNum));
			item.visiblePageArea = new Rect(pageRects.get(pageNum));
			// The visible area is the full rect clipped to the view bounds 0..width and 0..height.
			item.visiblePageArea.left = Math.max(0, item.visiblePageArea.left);
			item.visiblePageArea.top = Math.max(0, item.visiblePageArea.top);
			item.visiblePageArea.right = Math.min(host.dvmp_getViewWidth(), item.visiblePageArea.right);
			item.visiblePageArea.bottom = Math.min(host.dvmp_getViewHeight(), item.visiblePageArea.bottom);
			list.add(item);
		}
		
		return list;
	}

	public double getFitWidthZoom()
	{
		return host.dvmp_getViewWidth() / (double)contentWidth;
	}


	public double getZoom()
	{
		return zoom;
	}


	public void fitToWidth()	{
		synchronized(host.dvmp_getHolder()) {
			scrollX = 0;
			// Resets to the left edge and to the top of the content, pushed down by
			// viewportOffset.
			scrollY = -viewportOffset;
			double fitZoom = getFitWidthZoom();
			zoom = fitZoom;
			this.scaledWidth = (int)(contentWidth * zoom);
			this.scaledHeight = (long)(zoom * contentHeight);
			refreshLayout();
		}
	}
	
	/**
	 * Example: height 800, gap 12, margins 12 and 3 pages give contentHeight 2400 + 24 + 24 = 2448
	 * and slot tops 12, 824 and 1636.
	 */
	public void initLayout()
	{
		ready = false;
		currentPage = 1;
		pageSlots = new PageSlot[provider.getNumPages()];
		DocPageItem item = provider.getFirstPageItem();
		if(item == null)
			return;
		contentWidth = item.getCriterionWidth() + horizontalMargin * 2;
		maxPageHeight = item.getCriterionHeight() + pageGap;
		contentHeight = (long)item.getCriterionHeight() * provider.getNumPages()
				+ (long)pageGap * (provider.getNumPages() - 1) + topMargin + bottomMargin;

		long tempHeight = topMargin; 
		for(int idx = 0; idx < provider.getNumPages(); idx++)	{
			pageSlots[idx] = new PageSlot(tempHeight, tempHeight + item.getCriterionHeight());
			tempHeight += item.getCriterionHeight()+pageGap;
		}
		// The first page is the reference size, so its slot counts as measured; pages not yet
		// cached stay at stage 0 until refreshPageHeight.
		pageSlots[0].stage = 1;
		for (int idx = 0; idx < provider.getNumPages(); idx++) {
			updateEstimatedHeight(idx+1);
		}
		ready = true;
	}


	public boolean isZoomedOut()	{
		return zoom <= getFitPageZoom();
	}




	public void jumpToPage(int pageNum)
	{
		if(!ready) {
			LogUtil.loge("HDVMPLayoutManager", "jump to page passed");
			return;
		}


		// Page 1, or an unknown slot, scrolls to the top. The last page of a multi-page document
		// scrolls to the end.
		long newScrollY = -viewportOffset;
		long maxHeight = scaledHeight;
		long scrollMaxY = maxHeight - host.dvmp_getViewHeight() + viewportOffset;
		double rate = (double) scrollMaxY / scaledHeight;
		if (pageNum == provider.getNumPages() && pageNum != 1) {
			newScrollY = scrollMaxY - viewportOffset;
		} else if (pageNum >= 2) {
			PageSlot item = pageSlots[pageNum - 1];
			if (item != null) {
				// rate is the share of the content height that can be scrolled, so centerY maps
				// the page midpoint proportionally into the scroll range; bottomY is where the
				// page bottom meets the view bottom.
				long centerY = (long)((item.top + item.bottom) / 2.0 * (rate * zoom)) - viewportOffset;
				long topY = (long)(item.top * zoom) - viewportOffset;
				long bottomY = (long)(item.bottom * zoom) - host.dvmp_getViewHeight();
				
				if (centerY <= topY) {
					newScrollY = centerY < bottomY ? bottomY : centerY;
				} else {
					newScrollY = topY;
				}
			}
		}
		setScrollPosition(scrollX, newScrollY, true);
	}


	public void zoomAtFitWidth(Point screenPoint)	{
		double newZoom = getFitWidthZoom();
		zoomAt(screenPoint, screenPoint, newZoom);
	}
	
	public void zoomAtFitPage(Point screenPoint)	{
		double newZoom = getFitPageZoom();
		zoomAt(screenPoint, screenPoint, newZoom);
	}
	
	public void zoomAtRelative(Point startPosZoom, Point pos, double zoom) {
		// The factor is relative: zoom 1.5 with factor 2 asks for 3.0.
		zoomAt(startPosZoom, pos, this.zoom * zoom);
	}

	public void zoomAt(Point startPosZoom, Point pos, double newZoom) {
		synchronized(host.dvmp_getHolder()) {
			int oldScaledWidth = scaledWidth;
			long oldScaledHeight = scaledHeight;
	
			// Keeps zoom between the fit-page zoom and 8.0.
			zoom = Math.max(newZoom, getFitPageZoom());
			zoom = Math.min(zoom, 8.0); // Limit the zoom level
	
			scaledWidth = (int)(contentWidth * zoom);
			scaledHeight = (long)(contentHeight * zoom);
	
			// Rescale current scroll positions
			scrollX = (int)((scrollX + startPosZoom.x) * scaledWidth / (double)oldScaledWidth) - pos.x;
			// Keeps the content point that was under startPosZoom at screen position pos. Example:
			// scrollY 100, start.y 400 and height 2000→4000 give 1000 - pos.y, so 600 for pos.y
			// 400.
			scrollY = (long)((scrollY + startPosZoom.y) * scaledHeight / (double)oldScaledHeight) - pos.y;
	
			refreshLayout();
		}
	}

	public void setScrollPosition(int scrollX, long scrollY, boolean animate)
	{
		synchronized(host.dvmp_getHolder()) {
			this.scrollX = scrollX;
			this.scrollY = scrollY;
			refresh(animate);
		}
	}
	

	
	/**
	 * Uses the draw bounds set by updateHyperlinkBounds on visible pages and skips any link whose
	 * order id is already collected.
	 */
	public List<HyperlinkInfo> getHyperlinks(Point pos) {
		List<HyperlinkInfo> hyperlinks = new ArrayList<HyperlinkInfo>();
		
		for (int pageNum : pageRects.keySet()) {
			HyperlinkInfo hyperlink = null;
			DocPageItem docPageItem = provider.getDocPagesCacheCtrl().getItem(pageNum);
			if (docPageItem != null) {
				if (docPageItem.getHyperlinkList() != null) {
					for (HyperlinkInfo hyprelink : docPageItem.getHyperlinkList()) {
						hyperlink = hyprelink;
						boolean isExsist = false;
						for (HyperlinkInfo info : hyperlinks) {
							if (info.getOrderId() == hyprelink.getOrderId()) {
								isExsist = true;
								break;
							}
						}
						if (isExsist) continue;
						
						Rect hyperLinkRect = new Rect(
								hyperlink.getDrawLeft(),
								hyperlink.getDrawTop(),
								hyperlink.getDrawRight(),
								hyperlink.getDrawBottom());

						// Matches links that touch a 200x200 pixel box centred on the touch point.
						if (hyperLinkRect.intersects(pos.x - 100, pos.y - 100, pos.x + 100, pos.y + 100)) {
							hyperlinks.add(hyperlink);
						}
						
						LogUtil.logv("HDVMPLayoutManager", String.format("Touch x: %d, y: %d", pos.x, pos.y));
						LogUtil.logv("HDVMPLayoutManager", String.format("hyperLinkRect l: %d, t: %d, r: %d, b: %d",
								hyperLinkRect.left, hyperLinkRect.top, hyperLinkRect.right, hyperLinkRect.bottom));
					}
				}
			}
		}
		
		LogUtil.logv("HDVMPLayoutManager", "getHyperlinkList - count: " + hyperlinks.size());
		
		return hyperlinks;
	}
	
	/**
	 * Below fit-width zoom the content is centred horizontally, for example scaledWidth 800 in a
	 * 1080 view gives scrollX -140. Content shorter than the view is centred vertically; otherwise
	 * scrollY is held between the top limit and the end of the content plus any trailing space.
	 */
	private void clampScroll() {
		if(zoom < getFitWidthZoom()) {
			scrollX = (scaledWidth - host.dvmp_getViewWidth())/2;
		} else {
			scrollX = Math.max(scrollX, 0);
			scrollX = Math.min(scrollX, scaledWidth - host.dvmp_getViewWidth());
		}
		if (scaledHeight < host.dvmp_getViewHeight()) {
			scrollY = -((host.dvmp_getViewHeight() - (int)scaledHeight)/2);
		} else {
			scrollY = Math.max(scrollY, allowOverscroll ? -viewportOffset : 0);
			long scrollMaxY = scaledHeight - host.dvmp_getViewHeight();
			if (allowOverscroll) scrollMaxY += trailingSpace;
			scrollY = Math.min(scrollY, scrollMaxY);
		}
	}

	public void setAllowOverscroll(boolean overscroll)	{
		allowOverscroll = overscroll;
		synchronized(host.dvmp_getHolder())	{
			refreshLayout();
		}
	}
	
	private void updateVisiblePages()
	{
		pageRects.clear();
		
		// The view edges are turned into unscaled units so they can be compared with the slot
		// extents.
		double topBound = scrollY / zoom;
		double bottomBound = (scrollY + host.dvmp_getViewHeight()) / zoom;
		boolean found = false;
		for(int index = 0; index < provider.getNumPages(); index++) {
			PageSlot slot = pageSlots[index];
			if(topBound < slot.bottom && bottomBound > slot.top) {
				long pageTop = (long)(slot.top * zoom);
				
				int pageNum = index + 1;
				DocPageItem item = provider.getDocPagesCacheCtrl().getItem(pageNum);
				if (item == null) {
					// An uncached page is drawn with the first page's size.
					item = provider.getFirstPageItem();
				}
				pageRects.put(pageNum, buildPageRect(index+1, item, pageTop));
				found = true;
				continue;
			} else if(found) {
				// Slots are ordered top to bottom, so the first miss after a hit ends the search.
				break;
			}
		}
		
		determineCurrentPage();
	}
	
	/**
	 * Defaults to the lowest visible page. With several visible, each page's band runs from its
	 * top to the next page's top, both scaled by rate, and the page whose band holds (scrollY +
	 * viewportOffset)/zoom wins; if none holds it, the last visible page is used.
	 */
	private void determineCurrentPage()	{
		if(pageRects.isEmpty()) {
			currentPage = 1;
			return;
		}
		boolean isSingle = (pageRects.size() == 1);
		for (int pageNum : pageRects.keySet()) {
			currentPage = pageNum;
			break;
		}
		if(!isSingle) {
			long maxHeight = scaledHeight;
			double rate = (maxHeight - host.dvmp_getViewHeight() + viewportOffset)
					/ (double) maxHeight;
			double centerY = (scrollY + viewportOffset)/zoom;
			int count = 0;
			for (int pageNum : pageRects.keySet()) {
				count = pageNum;
				PageSlot curPage = pageSlots[count - 1];
				double preY = 0;
				if (count > 1) {
					preY = curPage.top * rate;
				}
				double nextY = Long.MAX_VALUE;
				if (count < provider.getNumPages()) {
					nextY = pageSlots[count].top * rate;
				}
				if (centerY >= preY && centerY <= nextY) {
					currentPage = count;
					return;
				}
			}
			LogUtil.loge("HDVMPLayoutManager", "determineCurrentPage: not found!!!");
			currentPage = count;
		}
	}
	
	private void updateHyperlinkBounds()
	{
		for (int pageNum : pageRects.keySet()) {
			DocPageItem docPageItem = provider.getDocPagesCacheCtrl().getItem(pageNum);
			if (docPageItem != null) {
				if (docPageItem.getHyperlinkList() != null) {
					for (HyperlinkInfo hyperlink : docPageItem.getHyperlinkList()) {
						if (hyperlink != null) {
							PageSlot slot = pageSlots[pageNum - 1];
							Rect pageRect = pageRects.get(pageNum);
							// Base coordinates are millionths of the page's criterion size.
							// Example: baseLeft 500000, width 600, zoom 2, ratio 1 and left 24
							// give 24 + 0.5*600*2 = 624.
							hyperlink.setDrawBound((int)(pageRect.left
									+ hyperlink.getBaseLeft() / 1000000.0
									* docPageItem.getCriterionWidth()
									* zoom
									* slot.ratio),
									(int)(pageRect.top
									+ hyperlink.getBaseTop() / 1000000.0
									* docPageItem.getCriterionHeight()
									* zoom
									* slot.ratio),
									(int)(pageRect.left
									+ hyperlink.getBaseRight() / 1000000.0
									* docPageItem.getCriterionWidth()
									* zoom
									* slot.ratio),
									(int)(pageRect.top
									+ hyperlink.getBaseBottom() / 1000000.0
									* docPageItem.getCriterionHeight()
									* zoom
									* slot.ratio));
							
							LogUtil.logv("HDVMPLayoutManager", "drawRect page = " + pageNum 
									+ ", left = " + hyperlink.getDrawLeft()
									+ ", top = " + hyperlink.getDrawTop()
									+ ", drawRight = " + hyperlink.getDrawRight()
									+ ", drawBottom = " + hyperlink.getDrawBottom());
							
						}
					}
				}
			}
			
		}
	}

	private void refresh(boolean animate)	{

		if(!ready)	return;

		// Clamping has to come first because the rects depend on the scroll, and hyperlink bounds
		// need the fresh pageRects.
		clampScroll();
		updateVisiblePages();
		updateHyperlinkBounds();

		host.dvmp_update(currentPage, scaledWidth, scaledHeight, scrollX, scrollY, animate);
	}
	
	private Rect buildPageRect(int pageNum, DocPageItem item, long top){
		// x is the scaled horizontal margin minus scrollX, and y is the scaled slot top minus
		// scrollY.
		int x = (int)(horizontalMargin * zoom) - scrollX;
		int y = (int)(top - scrollY);
		int width = (int)(item.getCriterionWidth() * zoom * pageSlots[pageNum-1].ratio);
		int height = (int)(item.getCriterionHeight() * zoom * pageSlots[pageNum-1].ratio);
		Rect bounds = new Rect(x, y, x + width, y + height);
		return bounds;
	}

	/**
	 * Returns true only when a page's size differs from the first page's; stage 0 slots are
	 * measured once and uncached pages stay at stage 0 for a later call.
	 */
	private boolean updateEstimatedHeight(int page) {
		LogUtil.logv("HDVMPLayoutManager", "update estimated height: " + page);
		if(page <= provider.getNumPages() && pageSlots[page-1].stage == 0) {
			DocPageItem item = provider.getDocPagesCacheCtrl().getItem(page);
			if(item == null) {
				return false;
			}
			DocPageItem firstItem = provider.getFirstPageItem();
			
			LogUtil.logv("HDVMPLayoutManager", "criterion size: " + item.getCriterionWidth()
					+ ", " + firstItem.getCriterionWidth() + ", " + item.getCriterionHeight()
					+ ", " + firstItem.getCriterionHeight());
			
			if (item.getCriterionWidth() == firstItem.getCriterionWidth()
					&& item.getCriterionHeight() == firstItem.getCriterionHeight()) {
				// same width and height as the first page
				pageSlots[page-1].stage = 1;
			} else {
				// pages have different width or height
				double correctionRate = (double)firstItem.getCriterionWidth() / (double)item.getCriterionWidth();

				// calculate height difference based on first page
				int preHeight = firstItem.getCriterionHeight();
				int curHeight = (int)(item.getCriterionHeight() * correctionRate);
				int scaleHeight = curHeight - preHeight;
				LogUtil.logv("HDVMPLayoutManager", "correctionRate: , "
						+ correctionRate);
				pageSlots[page-1].ratio = correctionRate;
				// update ith page bottom location
				pageSlots[page-1].bottom += scaleHeight;
				// update next pages location
				for (int idx = page+1; idx <= provider.getNumPages(); ++idx) {
					pageSlots[idx-1].top += scaleHeight;
					pageSlots[idx-1].bottom += scaleHeight;
				}
				// update content height
				contentHeight += scaleHeight;
				
				pageSlots[page-1].stage = 2;
				// With the same numbers the new page height is (800+12)*0.5 = 406, which only
				// raises maxPageHeight if it is larger.
				int newPageHeight = (int)((item.getCriterionHeight()+pageGap) * correctionRate);
				maxPageHeight = Math.max(maxPageHeight, newPageHeight);
				
				// A page above the current one changed height, so the scroll moves by the scaled
				// change to keep the viewed content in place.
				if (currentPage > page) {
					scrollY += (long)(scaleHeight * zoom);
				}
				
				
				return true;
			}
		}
		return false;
	}
}
