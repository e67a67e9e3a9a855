/*
 * Caches page items and thumbnails in two maps keyed by page number, each capped by a maximum
 * count. Items are stamped with elapsedRealtime on add and on every get, and when a cap is
 * exceeded the entry with the oldest stamp is evicted through a priority queue. Page item eviction
 * skips pages within mPrimaryPageCacheRange of mCurrentPageNum, so setCurrentPageNum should track
 * the visible page before adding. addPageInfo also seeds the thumbnail map from the item, and
 * reduceByPageCount and reduceByPercent let callers trim page items on demand.
 */
package com.lansabex.docviewer.apis.data;

import android.os.SystemClock;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;

public class DocPagesCache {
	
	public class PageTime {
		/**
		 * A snapshot of a page's stamp, built only while choosing eviction victims.
		 */
		public int pageNum;
		public long viewTime;

		public PageTime(int pageNum, long viewTime) {
			this.pageNum = pageNum;
			this.viewTime = viewTime;
		}
	}
	
	public class ThumbnailItem {
		public byte[] thumbnailData;
		public long viewTime;

		public ThumbnailItem(byte[] thumbnailData) {
			this.thumbnailData = thumbnailData;
			this.updateViewTime();
		}

		public void updateViewTime() {
			this.viewTime = SystemClock.elapsedRealtime();
		}
	}

	public int mMaxPageInfosCount;

	public int mMaxThumbnailsCount;
	public int mCurrentPageNum;
	public int mPrimaryPageCacheRange;

	/**
	 * Ascending by viewTime, so poll on the queue returns the least recently used page first.
	 */
	public Comparator<PageTime> mComparator = new Comparator<PageTime>() {
		public int compare(PageTime oLeft, PageTime oRight) {

			if (oLeft.viewTime > oRight.viewTime) {
				return 1;
			} else {
				if (oLeft.viewTime < oRight.viewTime) {
					return -1;
				} else {
					return 0;
				}
			}
		}
	};

	public Map<Integer, DocPageItem> mPageInfoList;
	public Map<Integer, ThumbnailItem> mThumbnailList;

	public DocPagesCache(int pageNum, int primaryPageCacheRange,
			int maxPageInfosCount, int maxThumbnailsCount) {
		// These defaults are overwritten at once by the arguments and by init.
		this.mMaxPageInfosCount = 100;
		this.mMaxThumbnailsCount = 300;
        this.mCurrentPageNum = 1;
        this.mPrimaryPageCacheRange = 3;
        
        this.mCurrentPageNum = pageNum;
		this.mMaxPageInfosCount = maxPageInfosCount;
		this.mMaxThumbnailsCount = maxThumbnailsCount;

		init(primaryPageCacheRange);
	}

	private void init(int primaryPageCacheRange) {

		mPageInfoList = new HashMap<Integer, DocPageItem>();
		mThumbnailList = new HashMap<Integer, ThumbnailItem>();

		mPrimaryPageCacheRange = primaryPageCacheRange;
	}

	private void removeOldestPageInfos(int page) {

		Set<Integer> keys = mPageInfoList.keySet();

		if (keys.size() < 1) {
			return;
		}

		PageTime tmpPageTime = null;
		PriorityQueue<PageTime> priorityQueue = new PriorityQueue<PageTime>(
				keys.size(), mComparator);

		// The queue is a snapshot; removing from the map while polling does not disturb it.
		for (Integer pageNum : keys) {
			DocPageItem docPageItem = mPageInfoList.get(pageNum);
			priorityQueue.add(new PageTime(pageNum, docPageItem.getViewTime()));
		}

		// 현재 페이지 주변(기본 캐시 범위)의 페이지는 제거하지 않는다.
		while (page > 0) {
			tmpPageTime = priorityQueue.poll();
			if (tmpPageTime == null) {
				break;
			}

			// Protected pages are polled and skipped without counting, so when every remaining
			// page is protected the queue empties and fewer than page entries are removed. With
			// current page 10 and range 3, pages 7 to 13 are never removed here.
			if (!this.isInPrimaryCacheRange(tmpPageTime.pageNum)) {
				mPageInfoList.remove(tmpPageTime.pageNum);
				page--;
			}
		}

		priorityQueue.clear();
	}

	private void removeOldestThumbnails(int page) {

		Set<Integer> keys = mThumbnailList.keySet();

		if (keys.size() < 1) {
			return;
		}

		PriorityQueue<PageTime> priorityQueue = new PriorityQueue<PageTime>(
				keys.size(), mComparator);

		for (Integer pageNum : keys) {
			ThumbnailItem docThumbnailInfo = mThumbnailList.get(pageNum);
			priorityQueue.add(new PageTime(pageNum, docThumbnailInfo.viewTime));
		}

		PageTime tmpPageTime = null;
		// Unlike page items, thumbnails have no protected range; the oldest go first regardless of
		// the current page.
		while (page > 0) {
			tmpPageTime = priorityQueue.poll();
			if (tmpPageTime == null) {
				break;
			}
			mThumbnailList.remove(tmpPageTime.pageNum);
			page--;
		}

		priorityQueue.clear();
	}

	public void addPageInfo(int pageNum, DocPageItem docPageItem) {
		docPageItem.updateViewTime();
		mPageInfoList.put(pageNum, docPageItem);
		// A new key can push the size past the cap by one, so one eviction restores it; replacing
		// an existing key does not grow the map.
		if (mMaxPageInfosCount < mPageInfoList.size()) {
			removeOldestPageInfos(1);
		}

		// This lookup also refreshes the stamp of an existing thumbnail. A null thumbnail from the
		// item is stored as well, and getThumbnail then still reports null.
		byte[] thumbnailData = this.getThumbnail(pageNum);
		if (thumbnailData == null) {
			this.addThumbnail(pageNum, docPageItem.getThumbnail());
		}

	}

	public void addThumbnail(int pageNum, byte[] thumbnailData) {
		ThumbnailItem thumbnailItem = new ThumbnailItem(thumbnailData);
		mThumbnailList.put(pageNum, thumbnailItem);
		if (mMaxThumbnailsCount < mThumbnailList.size()) {
			removeOldestThumbnails(1);
		}
	}

	public void clear() {
		mPageInfoList.clear();
		mThumbnailList.clear();
	}

	public int getCurrentPageNum() {
		return mCurrentPageNum;
	}

	public DocPageItem getPageItem(int pageNum) {

		DocPageItem docPageItem = mPageInfoList.get(pageNum);
		if (docPageItem != null) {
			docPageItem.updateViewTime();
		}

		return docPageItem;
	}

	public int getPageItemCount() {
		return mPageInfoList.size();
	}

	public int getPrimaryPageCacheRange() {
		return this.mPrimaryPageCacheRange;
	}

	public byte[] getThumbnail(int pageNum) {
		ThumbnailItem thumbnailItem = mThumbnailList.get(pageNum);

		if (thumbnailItem != null) {
			// Reading a thumbnail counts as use and postpones its eviction.
			thumbnailItem.updateViewTime();
			return thumbnailItem.thumbnailData;
		}

		return null;
	}

	public Boolean isInPrimaryCacheRange(int pageNum) {
		// Inclusive on both sides: current page 10 with range 3 covers pages 7 through 13.
		if (mPrimaryPageCacheRange >= Math.abs(mCurrentPageNum - pageNum)) {
			return true;
		}
		return false;
	}

	public void reduceByPageCount(int page) {
		removeOldestPageInfos(page);
	}

	public void reduceByPercent(int percent) {

		int cutPercent = Math.min(percent, 100); // 최대 100%
		cutPercent = Math.max(percent, 0); // 최소 0%

		// 현재 캐시된 페이지 수에 대한 비율로 제거할 페이지 수를 구한다. (최소 1개)
		int removedPages = (mPageInfoList.size() * cutPercent) / 100;

		// With 25 cached pages and 10 percent, 250/100 gives 2; with 5 pages, 50/100 gives 0,
		// which is raised to 1. Protected pages may still leave fewer removed.
		if (removedPages <= 0) {
			removedPages = 1;
		}

		removeOldestPageInfos(removedPages);
	}

	public void setCurrentPageNum(int curPage) {
		// Only changes which pages are protected from later eviction; nothing is evicted here.
		mCurrentPageNum = curPage;
	}
}
