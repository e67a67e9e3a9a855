/*
 * Holds one document page's rendered data (bitmap bytes, optional vector bytes, thumbnail)
 * together with its sizes, hyperlinks and embedded documents, and a last-use time that
 * DocPagesCache compares when evicting. setBitmapPage and setVectorPage fill a full page and clear
 * the thumbnail-only flag. setThumbnail and keepOnlyThumbnail shrink the item to its thumbnail and
 * drop the vector data, real size and both lists. The two lists are created lazily, so some
 * methods create them on demand and others return null or throw when they were never filled.
 */
package com.lansabex.docviewer.apis.data;

import android.os.SystemClock;

import com.lansabex.docviewer.apis.data.params.ViewStaticParams;

import java.util.ArrayList;

public class DocPageItem {
	public byte[] mBitmapPage = null;
	public byte[] mVectorPage = null;
	public boolean mIsIncludeOnlyThumnail = false;

	public int mRealWidth = 0;
	public int mRealHeight = 0;

	/**
	 * Derived from the real size in setVectorPage or passed in directly by setBitmapPage;
	 * keepOnlyThumbnail leaves it untouched.
	 */
	public int mCriterionWidth = 0;
	public int mCriterionHeight = 0;

	public byte[] mThumbnail = null;
	public ArrayList<HyperlinkInfo> mDocHyperLinkList = null;
	public ArrayList<EmbeddedDocumentInfo> mEmbeddedDocumentList = null;
	public long mViewTime; // 마지막 사용 시각 (elapsedRealtime)
	
	public boolean mHasEmbeddedThumbnails = false;
	
	public DocPageItem() {
		this.mIsIncludeOnlyThumnail = false;
		this.mEmbeddedDocumentList = null;
		this.mHasEmbeddedThumbnails = false;

		this.mBitmapPage = null;
		this.mThumbnail = null;

		this.mBitmapPage = null;

		this.mVectorPage = null;

		this.mRealWidth = 0;

		this.mRealHeight = 0;

		this.mCriterionWidth = 0;
		this.mCriterionHeight = 0;

		this.mDocHyperLinkList = null;
		// Stamps the creation time so a new item already has a value to order by in the cache.
		updateViewTime();
	}

	public void addDocHyperLink(HyperlinkInfo docHyperLink) {
		if (this.mDocHyperLinkList == null) {
			this.mDocHyperLinkList = new ArrayList<HyperlinkInfo>();
		}

		// A null argument is replaced by an empty HyperlinkInfo, so getDocHyperLinkCnt still grows
		// by one.
		if (docHyperLink == null) {
			docHyperLink = new HyperlinkInfo();
		}

		this.mDocHyperLinkList.add(docHyperLink);
	}

	public void addEmbeddedDocument(int originIndex, String localPathName,
			String originName, String extension) {
		if (this.mEmbeddedDocumentList == null) {
			this.mEmbeddedDocumentList = new ArrayList<EmbeddedDocumentInfo>(3);
		}
		
		EmbeddedDocumentInfo embeddedDocumentInfo = new EmbeddedDocumentInfo(originIndex, localPathName, originName, extension);

		this.mEmbeddedDocumentList.add(embeddedDocumentInfo);
	}

	public void clearDocHyperLink() {
		// Requires the list to exist; unlike getDocHyperLinkList this does not create it and
		// throws when it is null.
		this.mDocHyperLinkList.clear();
	}

	public void clearEmbeddedDocument() throws NullPointerException {
		this.mEmbeddedDocumentList.clear();
	}

	public byte[] getBitmapPage() {
		return this.mBitmapPage;
	}

	public int getCriterionHeight() {
		return this.mCriterionHeight;
	}

	public int getCriterionWidth() {
		return this.mCriterionWidth;
	}

	public int getDocHyperLinkCnt() {

		if (this.mDocHyperLinkList != null) {
			return this.mDocHyperLinkList.size();
		} else {

			return 0;
		}
	}

	/**
	 * Creates the list on first use and never returns null; getHyperlinkList returns the field as
	 * is and may give null.
	 */
	public ArrayList<HyperlinkInfo> getDocHyperLinkList() {
		if (this.mDocHyperLinkList == null) {
			this.mDocHyperLinkList = new ArrayList<HyperlinkInfo>();
		}

		return this.mDocHyperLinkList;
	}

	public HyperlinkInfo getDocHyperlinkInfo(int index) {
		if (this.mDocHyperLinkList == null) {
			this.mDocHyperLinkList = new ArrayList<HyperlinkInfo>();
		}

		return (HyperlinkInfo) this.mDocHyperLinkList.get(index);
	}

	public int getEmbeddedDocumentCnt() {

		if (this.mEmbeddedDocumentList == null) {

			return 0;
		}

		return this.mEmbeddedDocumentList.size();
	}

	public EmbeddedDocumentInfo getEmbeddedDocumentInfo(int index)
			throws NullPointerException {

		// Throws NullPointerException when no embedded document was ever added or the item was
		// reduced to a thumbnail.
		return (EmbeddedDocumentInfo) this.mEmbeddedDocumentList.get(index);
	}

	/**
	 * May return null, as may getmEmbeddedDocumentList, which returns the same field.
	 */
	public ArrayList<EmbeddedDocumentInfo> getEmbeddedDocumentList() {

		return this.mEmbeddedDocumentList;
	}

	public ArrayList<HyperlinkInfo> getHyperlinkList() {
		return this.mDocHyperLinkList;
	}

	public int getRealHeight() {
		return this.mRealHeight;
	}

	public int getRealWidth() {
		return this.mRealWidth;
	}

	public byte[] getThumbnail() {
		return this.mThumbnail;
	}

	public byte[] getVectorPage() {
		return this.mVectorPage;
	}

	public long getViewTime() {
		return this.mViewTime;
	}

	public ArrayList<EmbeddedDocumentInfo> getmEmbeddedDocumentList() {
		return this.mEmbeddedDocumentList;
	}

	public boolean hasEmbeddedThumbnails() {
		return this.mHasEmbeddedThumbnails;
	}

	public boolean isIncludeOnlyThumnail() {
		return this.mIsIncludeOnlyThumnail;
	}
	
	/**
	 * Only the first embedded entry is checked: a missing thumbnail buffer there counts as needing
	 * extraction for the whole page.
	 */
	public boolean isNeedToExtractEmbeddedThumbnails() {
		if (this.getEmbeddedDocumentCnt() > 0 && this.hasEmbeddedThumbnails()) {
			EmbeddedDocumentInfo embeddedDocumentInfo = this.getEmbeddedDocumentInfo(0);
			if (embeddedDocumentInfo.getThumbnailBuf() == null) { 
				return true;
			}
		}

		return false;
	}

	public void keepOnlyThumbnail() {
		this.mIsIncludeOnlyThumnail = true;
		// 페이지 정보는 모조리 삭제 하고 썸네일만 남기는 것으로 한다.

		if (ViewStaticParams.getInstance().isSupportsJPEGThumbnail()) {
			// The bitmap is dropped only when ViewStaticParams reports JPEG thumbnail support;
			// otherwise it stays alongside the thumbnail.
			this.mBitmapPage = null;
		}

		// The criterion size and mThumbnail are kept, so the item can still be laid out from its
		// thumbnail.
		this.mVectorPage = null;
		this.mRealHeight = 0;
		this.mRealWidth = 0;

		this.mEmbeddedDocumentList = null;
		this.mDocHyperLinkList = null;
	}

	/**
	 * Throws when the hyperlink list is null; with zero or one entry the loops do not run.
	 */
	public void rearrangeHyperLinkList() {
		HyperlinkInfo temp = null;

		// mBaseTop 기준 오름차순 버블 정렬
		for (int i = 0; i < this.mDocHyperLinkList.size() - 1; i++) {
			for (int j = this.mDocHyperLinkList.size() - 1 - i; j > 0; j--) {
				if (this.mDocHyperLinkList.get(j - 1).mBaseTop > this.mDocHyperLinkList
						.get(j).mBaseTop) {
					temp = this.mDocHyperLinkList.get(j - 1);
					this.mDocHyperLinkList
							.set(j - 1, this.mDocHyperLinkList.get(j));
					this.mDocHyperLinkList.set(j, temp);
				}
			}

		}

	}

	public void removedDocHyperLink(int index) {
		this.mDocHyperLinkList.remove(index);
	}

	public void removedEmbeddDocument(int index) throws NullPointerException {
		this.mEmbeddedDocumentList.remove(index);
	}

	public void setBitmapPage(byte[] buf, byte[] thumbBuf, int criterionWidth,
			int criterionHeight) {

		// A full bitmap page replaces a thumbnail-only state; the vector data and real size are
		// left as they were.
		this.mIsIncludeOnlyThumnail = false;

		this.mBitmapPage = buf;

		this.mThumbnail = thumbBuf;

		this.mCriterionWidth = criterionWidth;
		this.mCriterionHeight = criterionHeight;

	}

	public void setHasEmbeddedThumbnails(boolean flag) {
		this.mHasEmbeddedThumbnails = flag;
	}

	public void setThumbnail(byte[] buf) {
		this.mThumbnail = buf;

		// Setting a thumbnail always reduces the item to thumbnail-only, discarding the vector
		// data, real size and both lists.
		this.keepOnlyThumbnail();
	}

	public void setVectorPage(byte[] bitmapBuf, byte[] vectorBuf,
			byte[] thumbBuf, int width, int height, int unit) {
		this.mIsIncludeOnlyThumnail = false;
		this.mBitmapPage = bitmapBuf;
		this.mThumbnail = thumbBuf;
		this.mVectorPage = vectorBuf;
		this.mRealWidth = width;
		this.mRealHeight = height;

		if (unit == 1) {

			// Scaled by 96/600 and truncated: a real width of 6000 gives 960, and 100 gives 16.
			this.mCriterionWidth = (int) ((double) this.mRealWidth
					* 96.0D / 600.0D);
			this.mCriterionHeight = (int) ((double) this.mRealHeight
					* 96.0D / 600.0D);
		} else {
			// Any unit other than 1 scales by 96/72 with truncation: 612 gives 816, and 10 gives
			// 13.
			this.mCriterionWidth = (int) ((double) this.mRealWidth
					* 96.0D / 72.0D);
			this.mCriterionHeight = (int) ((double) this.mRealHeight
					* 96.0D / 72.0D);
		}
	}

	public void updateViewTime() {
		// elapsedRealtime is monotonic, so the ordering in DocPagesCache is not disturbed by
		// wall-clock changes.
		this.mViewTime = SystemClock.elapsedRealtime();
	}
}
