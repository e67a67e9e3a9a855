package com.lansabex.docviewer.apis.data.params;

/**
 * Parameter들 중 기타 View Part에서 static으로 사용되는 변수들은 static member로써 선언
 */
public class ViewStaticParams {
	/**
	 * Fixed external storage directories, each ending in '/'. clear() restores both.
	 */
	public static final String DEFAULT_MEMO_PATH = "/mnt/sdcard/Android/data/com.lansabex.docviewer/memo_output/";
	public static final String DEFAULT_COMBINED_PDF_PATH = "/mnt/sdcard/Android/data/com.lansabex.docviewer/combined/";
	public static final int DEFAULT_PAGE_CACHE_RANGE = 3;
	public static final int DEFAULT_MAX_CACHE_PAGE_INFOS = 100;
	public static final int DEFAULT_MAX_CACHE_THBUMBNAILS = 300;
	public static final int DEFAULT_RENDER_SCOPE_CELL_FORWARD = 4;
	public static ViewStaticParams smInstance;
	public byte mPrintType = 2;// Print 타입
	public int mSheetIndex = 0; // 동작 시 필요한 Sheet Index
	public int mPageNum = 1; // 동작 시 필요한 Page num
	public boolean mIsTablet = false; // 단말의 tablet 여부
	public boolean mIsAvailableMemo = true; // 메모기능 사용 여부
	public boolean mIsAvailableCombinedPDF = true; // PDF merge 기능 사용 여부
	public boolean mIsFadeInOnStart = true; // FadeIn 동작 여부
	public boolean mIsHideToolBarWhileNoTouch = true; // Touch에 따른 ToolBar 등장 퇴장 여부
	public String mSaveMemoPagePath = DEFAULT_MEMO_PATH; // Memo 파일 저장 위치
	public String mSaveCombinedPDFPath = DEFAULT_COMBINED_PDF_PATH;// 합쳐진 PDF 파일 저장 위치
	/**
	 * Buffers are held only between pushImages() and popImages(). popImages() hands them over and
	 * drops them here.
	 */
	public byte[] mImgBMPBuf; // BMP 이미지 버퍼
	public byte[] mImgVectorBuf; // Vector 이미지 버퍼
	/**
	 * Defaults to 0 here, while AppParams defaults to 4.0.
	 */
	public double mThickGlyphWidth = 0; // 두꺼운 글자 적용 되었을때 글자의 두께
	public int mPrimaryPageCacheRange = DEFAULT_PAGE_CACHE_RANGE;
	public int mMaxCachePageInfos = DEFAULT_MAX_CACHE_PAGE_INFOS;
	public int mMaxCacheThumbnails = DEFAULT_MAX_CACHE_THBUMBNAILS;
	public int mRenderScopeCellForward = DEFAULT_RENDER_SCOPE_CELL_FORWARD; // 렌더링
																				// 스코프
																				// 설정
																				// 파라메터
	public boolean mIsSupportsJPEGThumbnail = true;
	public boolean mIsScrollViewMode = false;
	public byte[] mImgThumbnailBuf; // thumnail Buffer

	/**
	 * Out-parameter filled by popImages(). The caller must pass a non-null holder.
	 */
	public static class ImageBufHolder{
		public byte[] mBMP;
		public byte[] mVector;
		public byte[] mThumbnail;
	}

	/**
	 * clear
	 */
	private void clear() {
		// Resets only print type, the device and feature flags, the two save paths and the BMP and
		// vector buffers. mImgThumbnailBuf, page and sheet position, the fade-in and toolbar
		// flags, cache sizes and glyph width keep their values.
		this.mPrintType = 2;
		this.mIsTablet = false;
		this.mIsAvailableMemo = true;
		this.mIsAvailableCombinedPDF = true;
		this.mSaveMemoPagePath = DEFAULT_MEMO_PATH;
		mSaveCombinedPDFPath = DEFAULT_COMBINED_PDF_PATH;
		this.mImgBMPBuf = null;
		this.mImgVectorBuf = null;
	}

	/**
	 * getInstance
	 * 
	 * @return ViewStaticParams
	 */
	public static ViewStaticParams getInstance() {
		// Created lazily. After removeInstance() the next call returns fresh defaults.
		if (smInstance == null)
			smInstance = new ViewStaticParams();
		return smInstance;
	}

	/**
	 * assign
	 * 
	 * @param rParams
	 * @return void
	 */
	public void assign(ViewStaticParams rParams) {
		// Writes into smInstance regardless of receiver. Ignored when rParams is null or no
		// instance exists yet. mIsAvailableCombinedPDF, mSaveCombinedPDFPath and the image buffers
		// are not copied.
		if (rParams == null || smInstance == null)
			return;

		smInstance.mPrintType = rParams.mPrintType;
		smInstance.mSheetIndex = rParams.mSheetIndex;
		smInstance.mPageNum = rParams.mPageNum;
		smInstance.mIsTablet = rParams.mIsTablet;
		smInstance.mIsAvailableMemo = rParams.mIsAvailableMemo;
		smInstance.mIsFadeInOnStart = rParams.mIsFadeInOnStart;
		smInstance.mIsHideToolBarWhileNoTouch = rParams.mIsHideToolBarWhileNoTouch;
		smInstance.mSaveMemoPagePath = rParams.mSaveMemoPagePath;
		smInstance.mThickGlyphWidth = rParams.mThickGlyphWidth;
		smInstance.mPrimaryPageCacheRange = rParams.mPrimaryPageCacheRange;
		smInstance.mMaxCachePageInfos = rParams.mMaxCachePageInfos;
		smInstance.mMaxCacheThumbnails = rParams.mMaxCacheThumbnails;
		smInstance.mRenderScopeCellForward = rParams.mRenderScopeCellForward;
		smInstance.mIsSupportsJPEGThumbnail = rParams.mIsSupportsJPEGThumbnail;
		smInstance.mIsScrollViewMode = rParams.mIsScrollViewMode;
	}

	/**
	 * copy
	 * 
	 * @return ViewStaticParams
	 */
	public ViewStaticParams copy() {
		// Snapshot of smInstance, not of this. Returns null when none exists. It leaves out the
		// same fields as assign(), so the copy has the default combined PDF settings and no image
		// buffers.
		ViewStaticParams cpyViewParams = null;
		if (smInstance != null) {
			cpyViewParams = new ViewStaticParams();
			cpyViewParams.mPrintType = smInstance.mPrintType;
			cpyViewParams.mSheetIndex = smInstance.mSheetIndex;
			cpyViewParams.mPageNum = smInstance.mPageNum;
			cpyViewParams.mIsTablet = smInstance.mIsTablet;
			cpyViewParams.mIsAvailableMemo = smInstance.mIsAvailableMemo;
			cpyViewParams.mIsFadeInOnStart = smInstance.mIsFadeInOnStart;
			cpyViewParams.mIsHideToolBarWhileNoTouch = smInstance.mIsHideToolBarWhileNoTouch;
			cpyViewParams.mSaveMemoPagePath = smInstance.mSaveMemoPagePath;
			cpyViewParams.mThickGlyphWidth = smInstance.mThickGlyphWidth;
			cpyViewParams.mPrimaryPageCacheRange = smInstance.mPrimaryPageCacheRange;
			cpyViewParams.mMaxCachePageInfos = smInstance.mMaxCachePageInfos;
			cpyViewParams.mMaxCacheThumbnails = smInstance.mMaxCacheThumbnails;
			cpyViewParams.mRenderScopeCellForward = smInstance.mRenderScopeCellForward;
			cpyViewParams.mIsSupportsJPEGThumbnail = smInstance.mIsSupportsJPEGThumbnail;
			cpyViewParams.mIsScrollViewMode = smInstance.mIsScrollViewMode;
		}

		return cpyViewParams;
	}

	/**
	 * finalize
	 */
	@Override
	public void finalize() throws Throwable {
		clear();
		super.finalize();
	}

	/**
	 * @return maxCachePageInfos
	 */
	public int getMaxCachePageInfos() {
		return mMaxCachePageInfos;
	}

	/**
	 * @return maxCacheThumbnails
	 */
	public int getMaxCacheThumbnails() {
		return mMaxCacheThumbnails;
	}

	/**
	 * @return pageNum
	 */
	public int getPageNum() {
		return mPageNum;
	}

	/**
	 * @return pageCacheRange
	 */
	public int getPrimaryPageCacheRange() {
		return mPrimaryPageCacheRange;
	}

	/**
	 * @return printType
	 */
	public byte getPrintType() {
		return mPrintType;
	}

	/**
	 * @return renderScopeCellForward
	 */
	public int getRenderScopeCellForward() {
		return mRenderScopeCellForward;
	}

	/**
	 * @return the 합쳐진 PDF 파일 저장 위치
	 */
	public String getSaveCombinedPDFPath() {
		return mSaveCombinedPDFPath;
	}

	/**
	 * @return saveMemoPagePath
	 */
	public String getSaveMemoPagePath() {
		return mSaveMemoPagePath;
	}

	/**
	 * @return sheetIndex
	 */
	public int getSheetIndex() {
		return mSheetIndex;
	}

	/**
	 * @return the 두꺼운 글자 적용 되었을때 글자의 두께
	 */
	public double getThickGlyphWidth() {
		return mThickGlyphWidth;
	}

	/**
	 * @return isAvailableCombinedPDF
	 */
	public boolean isAvailableCombinedPDF() {
		return mIsAvailableCombinedPDF;
	}

	/**
	 * @return isAvailableMemo
	 */
	public boolean isAvailableMemo() {
		return mIsAvailableMemo;
	}

	/**
	 * @return the FadeIn 동작 여부
	 */
	public boolean isFadeInOnStart() {
		return mIsFadeInOnStart;
	}

	/**
	 * @return isHideToolBarWhileNoTouch
	 */
	public boolean isHideToolBarWhileNoTouch() {
		return mIsHideToolBarWhileNoTouch;
	}

	/**
	 * @return isScrollViewMode
	 */
	public boolean isScrollViewMode() {
		return mIsScrollViewMode;
	}

	/**
	 * @return isSupportsJPEGThumbnail
	 */
	public boolean isSupportsJPEGThumbnail() {
		return mIsSupportsJPEGThumbnail;
	}

	/**
	 * @return isTablet
	 */
	public boolean isTablet() {
		return mIsTablet;
	}

	/**
	 * One-shot handover. The references move into the holder and are cleared here, so a second
	 * call without a new push yields nulls. A null holder throws NullPointerException.
	 */
	public void popImages(ImageBufHolder rImgBufHolder) {
		rImgBufHolder.mBMP = mImgBMPBuf;
		rImgBufHolder.mVector = mImgVectorBuf;
		rImgBufHolder.mThumbnail = mImgThumbnailBuf;
		mImgBMPBuf = null;
		mImgVectorBuf = null;
		mImgThumbnailBuf = null;
	}

	/**
	 * pushImages
	 * 
	 * @param rImageBmpBuf
	 * @param rImgVectorBuf
	 * @param rImgThumbnailBuf
	 * @return void
	 */
	public void pushImages(byte[] rImageBmpBuf, byte[] rImgVectorBuf,byte[] rImgThumbnailBuf) {
		// Stores the array references as given, replacing any earlier buffers that were not
		// popped. Later changes the caller makes to these arrays are visible through popImages().
		this.mImgBMPBuf = rImageBmpBuf;
		this.mImgVectorBuf = rImgVectorBuf;
		this.mImgThumbnailBuf = rImgThumbnailBuf;
	}

	/**
	 * removeInstance
	 */
	public void removeInstance() {
		// Throwables from finalize() are swallowed. The null assignment is then skipped and
		// smInstance stays set.
		if (smInstance != null) {
			try {
				smInstance.finalize();
				smInstance = null;
			} catch (Throwable e) {
			}
		}
	}

	/**
	 * @param isAvailableCombinedPDF
	 *            설정할 isAvailableCombinedPDF
	 */
	public void setIsAvailableCombinedPDF(boolean isAvailableCombinedPDF) {
		this.mIsAvailableCombinedPDF = isAvailableCombinedPDF;
	}

	/**
	 * @param isAvailableMemo
	 *            설정할 isAvailableMemo
	 */
	public void setIsAvailableMemo(boolean isAvailableMemo) {
		this.mIsAvailableMemo = isAvailableMemo;
	}

	/**
	 * @param isFadeInOnStart
	 *            설정할 isFadeInOnStart
	 */
	public void setIsFadeInOnStart(boolean isFadeInOnStart) {
		this.mIsFadeInOnStart = isFadeInOnStart;
	}

	/**
	 * @param isHideToolBarWhileNoTouch
	 *            설정할 isHideToolBarWhileNoTouch
	 */
	public void setIsHideToolBarWhileNoTouch(boolean isHideToolBarWhileNoTouch) {
		this.mIsHideToolBarWhileNoTouch = isHideToolBarWhileNoTouch;
	}

	/**
	 * @param isScrollViewMode
	 *            설정할 isScrollViewMode
	 */
	public void setIsScrollViewMode(boolean isScrollViewMode) {
		this.mIsScrollViewMode = isScrollViewMode;
	}

	/**
	 * @param isSupportsJPEGThumbnail
	 *            설정할 isSupportsJPEGThumbnail
	 */
	public void setIsSupportsJPEGThumbnail(boolean isSupportsJPEGThumbnail) {
		this.mIsSupportsJPEGThumbnail = isSupportsJPEGThumbnail;
	}

	/**
	 * @param isTablet
	 *            설정할 isTablet
	 */
	public void setIsTablet(boolean isTablet) {
		this.mIsTablet = isTablet;
	}

	/**
	 * @param maxCachePageInfos
	 *            설정할 maxCachePageInfos
	 */
	public void setMaxCachePageInfos(int maxCachePageInfos) {
		this.mMaxCachePageInfos = maxCachePageInfos;
	}

	/**
	 * @param maxCacheThumbnails
	 *            설정할 maxCacheThumbnails
	 */
	public void setMaxCacheThumbnails(int maxCacheThumbnails) {
		this.mMaxCacheThumbnails = maxCacheThumbnails;
	}

	/**
	 * @param rPageNum
	 *            설정할 pageNum
	 */
	public void setPageNum(int rPageNum) {
		this.mPageNum = rPageNum;
	}

	/**
	 * @param rPageCacheRange
	 *            설정할 pageCacheRange
	 */
	public void setPrimaryPageCacheRange(int rPageCacheRange) {
		this.mPrimaryPageCacheRange = rPageCacheRange;
	}

	/**
	 * @param rPrintType
	 *            설정할 printType
	 */
	public void setPrintType(byte rPrintType) {
		this.mPrintType = rPrintType;
	}

	/**
	 * @param renderScopeCellForward
	 *            설정할 renderScopeCellForward
	 */
	public void setRenderScopeCellForward(int renderScopeCellForward) {
		this.mRenderScopeCellForward = renderScopeCellForward;
	}

	/**
	 * @param rSaveCombinedPDFPath
	 *            설정할 합쳐진 PDF 파일 저장 위치
	 */
	public void setSaveCombinedPDFPath(String rSaveCombinedPDFPath) {
		this.mSaveCombinedPDFPath = rSaveCombinedPDFPath;
	}

	/**
	 * @param rSaveMemoPagePath
	 *            설정할 saveMemoPagePath
	 */
	public void setSaveMemoPagePath(String rSaveMemoPagePath) {
		this.mSaveMemoPagePath = rSaveMemoPagePath;
	}

	/**
	 * @param rSheetIndex
	 *            설정할 sheetIndex
	 */
	public void setSheetIndex(int rSheetIndex) {
		this.mSheetIndex = rSheetIndex;
	}

	/**
	 * @param rThickGlyphWidth
	 *            설정할 두꺼운 글자 적용 되었을때 글자의 두께
	 */
	public void setThickGlyphWidth(double rThickGlyphWidth) {
		this.mThickGlyphWidth = rThickGlyphWidth;
	}
}
