/*
 * Holds the viewing state of one open document and builds the server requests that act on it.
 * H_initRequestData must run first. It stores the initial RequestInfo, page count and print type,
 * and fills a DocPagesCacheCtrl with the first page's image buffers, embedded-object entries and
 * hyperlinks. It also creates the memo job list when memos are allowed. Later calls clone
 * mRequestInfo and reshape the clone's end point, either to open an embedded document, to combine
 * chosen pages, or to send the memo drawings collected in mPageJobList.
 */
package com.lansabex.docviewer.uiprovider;

import android.content.Context;
import android.graphics.Point;

import com.lansabex.docviewer.apis.common.DVConstants;
import com.lansabex.docviewer.apis.data.DocPageItem;
import com.lansabex.docviewer.apis.data.DocPagesCacheCtrl;
import com.lansabex.docviewer.apis.data.HyperlinkInfo;
import com.lansabex.docviewer.apis.data.HyperlinkManager;
import com.lansabex.docviewer.apis.data.params.CommonStaticParams;
import com.lansabex.docviewer.apis.data.params.ViewStaticParams;
import com.lansabex.docviewer.apis.data.request.RequestInfo;
import com.lansabex.docviewer.apis.data.response.EmbeddedEntry;
import com.lansabex.docviewer.apis.data.response.ResDODocInfo;
import com.lansabex.docviewer.apis.data.response.ResDOPageInfo;
import com.lansabex.docviewer.apis.data.response.ResDOSheetInfo;
import com.lansabex.docviewer.apis.exception.DVException;
import com.lansabex.docviewer.apis.network.IReqCombinePagesAndSendResEvent;
import com.lansabex.docviewer.apis.network.IReqCombinePagesResEvent;
import com.lansabex.docviewer.apis.network.IReqExtractEmbeddedThumbnailsResEvent;
import com.lansabex.docviewer.apis.network.IReqShowPageResEvent;
import com.lansabex.docviewer.connection.CombinePagesAndSendRequests;
import com.lansabex.docviewer.connection.CombinePagesRequests;
import com.lansabex.docviewer.memo.FreeDraw;
import com.lansabex.docviewer.memo.MemoAction;
import com.lansabex.docviewer.memo.MemoJob;
import com.lansabex.docviewer.memo.MemoPageJobList;
import com.lansabex.docviewer.memo.TextDraw;
import com.lansabex.docviewer.memo.TextListDraw;
import com.lansabex.docviewer.util.LogUtil;

import requestdata.CombineRequestInfo;
import requestdata.EndPointTarget;
import requestdata.FreeDraw2;
import requestdata.MemoPage;
import requestdata.MemoPageList;
import requestdata.OutputInfo;
import requestdata.OutputTarget;
import requestdata.PageList;
import requestdata.TargetInfo;
import requestdata.TextDraw2;
import requestdata.TextListDraw2;

import java.util.ArrayList;
import java.util.List;

public class DocPageProvider2 {
	public static final String TAG = "H_DocPageProvider";

	/**
	 * 1-based page being shown. H_initRequestData replaces it with the request's output-target
	 * page, and the three-argument H_openEmbeddedDoc uses it as the default page.
	 */
	public int					mCurrentPage			= 1;

	public int					mNumPages				= 1;

	/**
	 * Starts at -1 and changes only through H_setRequestedPageNum.
	 */
	public int					mRequestedPageNum		= -1;

	/**
	 * Set true by H_openEmbeddedDoc and cleared only through H_setRequestWaiting.
	 */
	public boolean				mIsRequestWaiting		= false;

	/**
	 * Created in H_initRequestData and null until then, so H_updateFirstPageItem needs that call
	 * first.
	 */
	public DocPagesCacheCtrl	mDocPagesCacheCtrl		= null;

	public String				mDocId					= null;

	/**
	 * Also takes 2, which the request builders send as "pdfs"; any other value is sent as
	 * "bitmap".
	 */
	public byte					mPrintType				= 0;		// 0:bitmap

	// 1:vector

	public boolean				mIsMultisheet			= false;

	public int					mRequestedSheetIndex	= 0;

	public int					mCurrentSheetIndex		= 0;

	public boolean				mInEmbeddedDoc			= false;

	public boolean				mInRequestingEmbeddedDoc	= false;

	/**
	 * Request the document was opened with; the combine and embedded requests are all built from
	 * clones of it.
	 */
	public RequestInfo			mRequestInfo			= null;

	/**
	 * Top-level target of mRequestInfo. H_openEmbeddedDoc writes the page number into its output
	 * target before cloning.
	 */
	public TargetInfo			mTarget					= null;

	public ResDODocInfo			mDocInfo				= null;

	public boolean				mIsTablet				= false;

	public boolean 				mIsDocPageAvailableMemo	= false;
	public boolean				mIsAvailableCombinedPDF		= false;

	/**
	 * Memo drawings keyed by page; null unless memos were available when H_initRequestData ran.
	 */
	public MemoPageJobList		mPageJobList			= null;

	/**
	 * Cache item for page 1, re-read by H_updateFirstPageItem.
	 */
	public DocPageItem			mFirstPageItem			= null;

	/**
	 * Clone of mRequestInfo that H_openEmbeddedDoc extends with an embedded-document target.
	 */
	public RequestInfo			mRequestInfoEmbedded	= null;

	/**
	 * Converts the memo jobs into the request model, with one MemoPage per page key carrying its
	 * memo size and actions. Free-hand strokes become FreeDraw2 and text lists become
	 * TextListDraw2; other action types are left out. Returns null when memos are disabled, and an
	 * empty page list when no page has jobs.
	 */
	private MemoPageList getMemoPageList() {
		if (mPageJobList == null) return null;		
		MemoPageList memoPageList = new MemoPageList();
		// Print type is taken from mPrintType, the value set from the first page response.
		switch (mPrintType) {
			case 1:
				memoPageList.setPrintType("vector");
				break;
			case 2:
				memoPageList.setPrintType("pdfs");
				break;
			default:
				memoPageList.setPrintType("bitmap");
				break;
		}
		memoPageList.setPages(new ArrayList<MemoPage>());
		// Resets the key walk so each call visits every page from the start.
		mPageJobList.initKeySet();
		while (mPageJobList.hasNext()) {
			int pageNo = mPageJobList.next();
			LogUtil.logv(TAG, "page: " + pageNo);
			MemoPage memoPage = new MemoPage();
			memoPage.setPageNum(pageNo);
			MemoJob memoJob = mPageJobList.getMemoJob(pageNo);
			memoPage.setWidth(memoJob.getMemoWidth());
			memoPage.setHeight(memoJob.getMemoHeight());
			memoPage.setObjects(new ArrayList<Object>());
			for (MemoAction action : memoJob.getActionList()) {
				if (action instanceof FreeDraw){
					FreeDraw free = (FreeDraw) action;
					FreeDraw2 free2 = new FreeDraw2();
					// Colors are sent as eight hex digits with alpha first; for example,
					// 0xFF0000FF becomes "#ff0000ff".
					free2.setColor(String.format("#%08x", free.getColor()));
					free2.setWidth(free.getWidth());
					// Eraser takes precedence over marker when both flags are set; anything else
					// is a pen.
					if(free.isErase()) {
						free2.setTool("eraser");
					} else if(free.isMarker()) {
						free2.setTool("marker");
					} else {
						free2.setTool("pen");
					}
					free2.setPoints(new ArrayList<String>());
					// Points are flattened into "x,y,x,y..." strings of at most 25 points each.
					// With 30 points, indices 0-24 form the first string, and index 24 closes it
					// without a trailing comma. Indices 25-29 form the second string, which the
					// check after the loop adds.
					StringBuilder sb = new StringBuilder();
					for(int i=0; i<free.getPath().size(); i++) {
						Point pt = free.getPath().get(i);
						sb.append(pt.x);
						sb.append(",");
						sb.append(pt.y);
						if(i % 25 == 24) {
							free2.getPoints().add(sb.toString());
							sb = new StringBuilder();
						} else if(i < free.getPath().size() - 1) {
							sb.append(",");
						}
					}
					// Adds the last partial chunk. This is skipped when the path is empty or its
					// point count is a multiple of 25.
					if(sb.length() > 0) {
						free2.getPoints().add(sb.toString());
					}
					memoPage.getObjects().add(free2);
				} else if (action instanceof TextListDraw) {
					TextListDraw text = (TextListDraw) action;
					TextListDraw2 text2 = new TextListDraw2();
					for(TextDraw td : text.getTextList()) {
						TextDraw2 td2 = new TextDraw2();
						td2.setX(td.getX());
						td2.setY(td.getY());
						// Scale is sent as an integer in millionths; for example, 1.25 becomes
						// 1250000, and the cast truncates any finer fraction.
						td2.setScale((int)(td.getScale() * 1000000f));
						td2.setBaseSize(td.getBaseSizeMemo());
						td2.setWrapWidth(td.getWrapWidthMemo());
						td2.setText(td.getText());
						td2.setColor(String.format("#%08x", td.getColor()));
						td2.setAlign(td.getAlign());
						td2.setStyle(td.getStyle());
						td2.setInverse(td.isInverse());
						text2.addText(td2);
					}
					memoPage.getObjects().add(text2);
				}
			}
			memoPageList.getPages().add(memoPage);
		}
		return memoPageList;
	}

	/**
	 * get request target data for open document
	 */
	private TargetInfo getReqDOEmbeddedTarget(final int orderId, final String fileExt, final boolean zipEncryptionEnable) {

		// Builds the target that is hung after the parent document's output to open embedded
		// object orderId. Its end point always uses sheet 0. When zipEncryptionEnable is true, no
		// output target is attached and the end point carries only the sheet index.
		TargetInfo target = new TargetInfo();
		target.setKind("doc");
		target.setName("embedded");
		target.setOrderId(orderId);
		target.setFileExt(fileExt);
		target.setSubPath("");
		target.setConverterType(CommonStaticParams.getInstance().getConverterType());

		// end point
		EndPointTarget endPointTarget = new EndPointTarget();
		endPointTarget.setSheetIndex(0);
		if (!zipEncryptionEnable) {
			OutputTarget outTarget = getReqDOPage();
			endPointTarget.setOutputTarget(outTarget);
		}
		target.setEndPointTarget(endPointTarget);
		target.setNextTarget(null);

		return target;
	}

	/**
	 * get request target data, page target case
	 */
	private OutputTarget getReqDOPage() {

		// Output target for page 1. Its format comes from the ViewStaticParams print type rather
		// than mPrintType, and 2 maps to "pdfs".
		OutputTarget target = new OutputTarget();
		target.setPageNum(1);
		target.setKind("output");

		OutputInfo output = new OutputInfo();
		switch (ViewStaticParams.getInstance().getPrintType()) {
			case 1:
				output.setFormat("vector");
				break;
			case 2:
				output.setFormat("pdfs");
				break;
			case 0:
			default:
				output.setFormat("bitmap");
				break;
		}

		target.setOutputInfo(output);
		return target;
	}

	private void setPageList(RequestInfo requestInfo, List<Integer> pageList) {
		// Rewrites the given request's end point in place, so callers pass a clone. The output
		// target is removed and replaced by a page list holding the mPrintType format and a copy
		// of pageList's numbers.
		TargetInfo targetInfo = requestInfo.getEndPointTarget();

		targetInfo.getEndPointTarget().setOutputTarget(null);

		PageList pages = new PageList();
		switch (mPrintType) {
			case 1:
				pages.setPrintType("vector");
				break;
			case 2:
				pages.setPrintType("pdfs");
				break;
			default:
				pages.setPrintType("bitmap");
				break;
		}
		pages.setPages(new ArrayList<Integer>());
		pages.getPages().clear();
		pages.getPages().addAll(pageList);
		targetInfo.getEndPointTarget().setPageList(pages);
	}

	/**
	 * Needs the memo job list, which exists only when memos were available at H_initRequestData.
	 */
	public void H_clearMemo() {
		LogUtil.logv(TAG, "H_clearMemo");
		mPageJobList.clear();
	}

	public int H_getCurrentPage() {
		return mCurrentPage;
	}

	public int H_getCurrentSheetIndex() {
		return mCurrentSheetIndex;
	}

	public String H_getDocId() {
		return mDocId;
	}

	public ResDODocInfo H_getDocInfo() {
		return mDocInfo;
	}

	public DocPagesCacheCtrl H_getDocPagesCacheCtrl() {
		return mDocPagesCacheCtrl;
	}

	/**
	 * First page image information is returned.
	 * @return First page image information
	 */
	public DocPageItem H_getFirstPageItem() {
		return mFirstPageItem;
	}

	/**
	 * Get total page numbers
	 */
	public int H_getNumPages() {
		return mNumPages;
	}
	public MemoPageJobList H_getPageJobList() { 
		return mPageJobList;
	}

	public byte H_getPrintType() {
		return mPrintType;
	}

	public RequestInfo H_getRequestInfo() {
		return mRequestInfo;
	}

	public RequestInfo H_getRequestInfoEmbedded() {
		return mRequestInfoEmbedded;
	}

	public int H_getRequestedPageNum() {
		return mRequestedPageNum;
	}

	public int H_getRequestedSheetIndex() {
		return mRequestedSheetIndex;
	}

	/**
	 * Must run before the methods that use the cache, the request or the memo list. requestInfo
	 * must already hold an end point with an output target, and pageInfo supplies the print type,
	 * size, embedded entries and hyperlinks of the first page received.
	 */
	public void H_initRequestData(
			Context context,
			RequestInfo requestInfo,
			ResDODocInfo docInfo,
			ResDOSheetInfo sheetInfo,
			ResDOPageInfo pageInfo,
			boolean inEmbeddedDoc,
			IReqShowPageResEvent reqShowPageEvent,
			IReqExtractEmbeddedThumbnailsResEvent reqExtractEmbeddedThumbnailsEvent,
			int initReqType) {

		LogUtil.logv(TAG, "H_initRequestData");

		// set external params
		mIsTablet = ViewStaticParams.getInstance().isTablet();
		mIsDocPageAvailableMemo = ViewStaticParams.getInstance().isAvailableMemo();
		mIsAvailableCombinedPDF 	= ViewStaticParams.getInstance().isAvailableCombinedPDF();
        // The job list follows the ViewStaticParams flag, before the embedded-document check
        // further down narrows that flag.
        mPageJobList = (mIsDocPageAvailableMemo ? new MemoPageJobList() : null);
		mRequestInfo = requestInfo;
		mTarget = mRequestInfo.getEndPointTarget();
		// Starting page and sheet are read from the request itself, not from the response.
		mCurrentPage = mTarget.getEndPointTarget().getOutputTarget().getPageNum();
		mCurrentSheetIndex = mTarget.getEndPointTarget().getIndex();

		mDocInfo = docInfo;
		mDocId = mDocInfo.getDocId();
		mIsMultisheet = mDocInfo.isMultiSheet();

		H_setNumPages(sheetInfo.getNumPages());

		// for page info
		DocPageItem item = null;
		// Embedded objects of the page are collected only when the response lists any. They are
		// attached to the cache later, and only outside an embedded document.
		if (pageInfo != null && pageInfo.getEmbeddedEntryList().size() > 0) {
			item = new DocPageItem();
			item.setHasEmbeddedThumbnails(pageInfo.hasEmbeddedThumbnails());
			for (int i = 0; i < pageInfo.getEmbeddedEntryList().size(); i++) {
				EmbeddedEntry entry = pageInfo.getEmbeddedEntryList().get(i);
				item.addEmbeddedDocument(
						entry.getOrderId(), entry.getDocType(), entry.getObjectId(), entry.getFileName());
			}
		}

		// get buffers from ViewStaticParams
		ViewStaticParams.ImageBufHolder holder = new ViewStaticParams.ImageBufHolder();
		// Pulls the bitmap, vector and thumbnail buffers staged in ViewStaticParams for this page.
		ViewStaticParams.getInstance().popImages(holder);
		byte[] bmpData = holder.mBMP;
		byte[] vectorData = holder.mVector;
		byte[] thumbnailData = holder.mThumbnail;
		// Must be set before the cache is built, because the cache receives mPrintType.
		mPrintType = DVConstants.getPrintTypeFromString(pageInfo.getPrintType());
		// docPagesCacheCtrl
		mDocPagesCacheCtrl = new DocPagesCacheCtrl(
				context,
				mDocId,
				mCurrentSheetIndex,
				mCurrentPage,
				H_getNumPages(),
				mPrintType,
				mRequestInfo,
				inEmbeddedDoc,
				reqShowPageEvent,
				reqExtractEmbeddedThumbnailsEvent);
		// set page data
		switch (mPrintType) {
			// Vector and pdfs pages store vector data alongside the bitmap; any other type stores
			// the bitmap only.
			case 1:
			case 2:
				int width = pageInfo.getWidth();
				int height = pageInfo.getHeight();
				mDocPagesCacheCtrl.setVectorPageData(pageInfo.getPage(), bmpData, vectorData, thumbnailData, width, height);
				break;
			case 0:
			default:
				mDocPagesCacheCtrl.setBitmapPageData(pageInfo.getPage(), bmpData, thumbnailData, pageInfo.getWidth(), pageInfo.getHeight());
				break;
		}

		// set embedded doc info
		mInEmbeddedDoc = inEmbeddedDoc;
		// Memos and combined PDF are switched off inside an embedded document.
		mIsDocPageAvailableMemo = (H_isDocPageAvailableMemo() && !mInEmbeddedDoc);
		mIsAvailableCombinedPDF = (H_isAvailableCombinedPDF() && !mInEmbeddedDoc);
		if (item != null && !inEmbeddedDoc) {
			mDocPagesCacheCtrl.setEmbeddedDocInfo(pageInfo.getPage(), item);
		}

		// Read after the page data and embedded info have been stored in the cache.
		mFirstPageItem = mDocPagesCacheCtrl.getItem(1);

		// set page number
		if (ViewStaticParams.getInstance().isScrollViewMode()){
			if(initReqType == 1) {
				mDocPagesCacheCtrl.setPageNum(1);
			}
		} else {
			mDocPagesCacheCtrl.setPageNum(pageInfo.getPage());
		}
		// set hyperlink entry
		ArrayList<HyperlinkInfo> hyperlinkEntryList = new ArrayList<HyperlinkInfo>();
		// Hyperlinks are moved into a fresh list and stored under mCurrentPage.
		if (pageInfo.getHyperlinkEntryList().size() > 0) {
			HyperlinkManager.moveHyperlinkList(pageInfo.getHyperlinkEntryList(), hyperlinkEntryList);
			mDocPagesCacheCtrl.setHyperLinkDocInfo(mCurrentPage, hyperlinkEntryList);
		}
	}

	public boolean H_isAvailableCombinedPDF() {
		return mIsAvailableCombinedPDF;
	}

	public boolean H_isDocPageAvailableMemo() {
		return mIsDocPageAvailableMemo;
	}

	public boolean H_isInEmbeddedDoc() {
		return mInEmbeddedDoc;
	}

	public boolean H_isInRequestingEmbeddedDoc() {
		return mInRequestingEmbeddedDoc;
	}

	public boolean H_isMultiSheet() {
		return mIsMultisheet;
	}

	public boolean H_isRequestWaiting() {
		return mIsRequestWaiting;
	}

	public boolean H_isTablet() {
		return mIsTablet;
	}

	/**
	 * Builds mRequestInfoEmbedded to open embedded object orderId from page pageNum. The page is
	 * written into mRequestInfo's own target before cloning, so the original changes too. On the
	 * clone, the walk first goes to the last next target when the top target is a pack. It then
	 * follows any embedded output targets already opened, down to the deepest one, and hangs the
	 * new embedded target there. Both flags set at the end stay true until a caller clears them
	 * through their setters.
	 */
	public void H_openEmbeddedDoc(int pageNum, int orderId, String fileExt, boolean zipEncryptionEnable) {
		LogUtil.logv(TAG, "H_openEmbeddedDoc");

		// clone
		try {
			mTarget.getEndPointTarget().getOutputTarget().setPageNum(pageNum);
			setRequestInfoEmbedded(mRequestInfo.clone());
		} catch (CloneNotSupportedException e) {
			LogUtil.loge(TAG, "Open embedded doc error", e);
		}

		// set shownDocName
		H_getRequestInfoEmbedded().setShownDocName(orderId + "." + fileExt);

		// get request target data
		TargetInfo requestTargetData = mRequestInfoEmbedded.getTargetInfo();
		if ("pack".equals(requestTargetData.getKind())) {
			while (requestTargetData.getNextTarget() != null) {
				requestTargetData = requestTargetData.getNextTarget();
			}
		}
		if ("embedded".equals(requestTargetData.getEndPointTarget().getOutputTarget().getKind())) {
			while (requestTargetData.getEndPointTarget().getOutputTarget().getNextTarget() != null) {
				requestTargetData = requestTargetData.getEndPointTarget().getOutputTarget().getNextTarget();
			}
		}
		// The parent's output keeps no output format and now only leads on to the embedded
		// document.
		requestTargetData.getEndPointTarget().getOutputTarget().setKind("embedded");
		requestTargetData.getEndPointTarget().getOutputTarget().setOutputInfo(null);

		// add next
		TargetInfo targetInfo = getReqDOEmbeddedTarget(orderId, fileExt, zipEncryptionEnable);
		requestTargetData.getEndPointTarget().getOutputTarget().setNextTarget(targetInfo);

		// set status for request page data
		H_setRequestWaiting(true);
		H_setInRequestingEmbeddedDoc(true);
	}
	
	/**
	 * Sends the memo drawings for a combine on a clone of mRequestInfo. With useOrigin, the
	 * request also carries combine info enabled for all mNumPages pages; otherwise the combine
	 * info is cleared. The page list and output target are cleared so that the end point carries
	 * the memo list instead. If cloning fails, the stack trace is printed and nothing is sent.
	 */
	public void H_requestCombineMemo(final Context appContext, final boolean useOrigin, final IReqCombinePagesResEvent requestCombinePagesResEvent) throws DVException {
		try {
			RequestInfo requestInfo = mRequestInfo.clone();
			
			MemoPageList memoPageList = getMemoPageList();
			
			if (useOrigin) {
				CombineRequestInfo combineRequestInfo = new CombineRequestInfo();
				combineRequestInfo.setEnabled(true);
				combineRequestInfo.setPageCount(mNumPages);
				requestInfo.setCombineRequestInfo(combineRequestInfo);
			} else {
				requestInfo.setCombineRequestInfo(null);
			}
			
			requestInfo.getEndPointTarget().getEndPointTarget().setMemoPageList(memoPageList);
			requestInfo.getEndPointTarget().getEndPointTarget().setPageList(null);
			requestInfo.getEndPointTarget().getEndPointTarget().setOutputTarget(null);
	        
			CombinePagesRequests.requestCombinePages(appContext, requestInfo, requestCombinePagesResEvent);
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}	
	}

	/**
	 * Asks for the listed pages to be combined, using a clone of mRequestInfo whose memo list is
	 * cleared. A failed clone is printed and no request is sent.
	 */
	public void H_requestCombinePages(
			final Context appContext, final List<Integer> pageList, final IReqCombinePagesResEvent requestCombinePagesResEvent) throws DVException {
		try {
			RequestInfo requestInfo = mRequestInfo.clone();
			setPageList(requestInfo, pageList);

			requestInfo.getEndPointTarget().getEndPointTarget().setMemoPageList(null);
			CombinePagesAndSendRequests.requestCombinePages(appContext, requestInfo, requestCombinePagesResEvent);
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Page-list request that is combined and then sent on. resourceURL is stored in the shared
	 * CommonStaticParams before sending, and it stays set there for later users of that singleton.
	 */
	public void H_requestCombinePages(
			final Context appContext, 
			final List<Integer> pageList, 
			final String resourceURL, 
			final IReqCombinePagesAndSendResEvent requestCombinePagesAndSendResEvent) throws DVException {
		try {
			RequestInfo requestInfo = mRequestInfo.clone();
			CommonStaticParams.getInstance().setAdditionalInfo(resourceURL);
			setPageList(requestInfo, pageList);
			CombinePagesAndSendRequests.requestCombinePagesAndSend(appContext, requestInfo, requestCombinePagesAndSendResEvent);
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Opens the embedded document from the current page.
	 */
	public void H_openEmbeddedDoc(int orderId, String fileExt, boolean zipEncryptionEnable) {
		H_openEmbeddedDoc(mCurrentPage, orderId, fileExt, zipEncryptionEnable);
	}

	public void H_requestExtractEmbeddedThumbnails(
			final Context appContext, final IReqExtractEmbeddedThumbnailsResEvent reqExtractEmbeddedThumbnailsEvent) throws DVException {
	}

	public void H_setCurrentPage(int currentPage) {
		this.mCurrentPage = currentPage;
	}

	public void H_setCurrentSheetIndex(int currentSheetIndex) {
		this.mCurrentSheetIndex = currentSheetIndex;
	}

	public void H_setInRequestingEmbeddedDoc(boolean inRequestingEmbeddedDoc) {
		this.mInRequestingEmbeddedDoc = inRequestingEmbeddedDoc;
	}

	/**
	 * Set total page numbers
	 */
	public void H_setNumPages(int numPages) {
		mNumPages = numPages;
	}

	public void H_setRequestWaiting(boolean isRequestWaiting) {
		this.mIsRequestWaiting = isRequestWaiting;
	}

	public void H_setRequestedPageNum(int renderRequestPageNum) {
		this.mRequestedPageNum = renderRequestPageNum;
	}

	public void H_setRequestedSheetIndex(int requestedSheetIndex) {
		this.mRequestedSheetIndex = requestedSheetIndex;
	}

	private void setRequestInfoEmbedded(RequestInfo requestInfoEmbedded) {
		this.mRequestInfoEmbedded = requestInfoEmbedded;
	}

	/**
	 * Needs the cache created by H_initRequestData.
	 */
	public void H_updateFirstPageItem() {
		LogUtil.logv(TAG, "H_updateFirstPageItem");
		mFirstPageItem = mDocPagesCacheCtrl.getItem(1);
	}
}
