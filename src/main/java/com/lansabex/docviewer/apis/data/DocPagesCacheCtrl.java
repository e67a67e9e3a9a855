/*
 * Keeps a page cache for one document sheet and drives its downloads through a single queue of
 * (page number, request type) pairs. setPageNum and setPreviewPagesRange rebuild the queue around
 * the current page and the preview range. tryToRequestPage takes one entry at a time and starts
 * either a full page request, a thumbnail element request or an embedded-thumbnail extraction. The
 * completion callbacks store each result in the cache only if the page is still in range, then
 * call tryToRequestPage again, so requests run one after another. mDownloadingPage is 0 while idle
 * and otherwise holds the page in flight.
 */
package com.lansabex.docviewer.apis.data;

import app.request.ReqConnShowElement;
import app.request.ShowPageRequest;

import android.content.Context;
import android.util.Pair;

import com.lansabex.docviewer.apis.common.DVCommon;
import com.lansabex.docviewer.apis.data.params.ViewStaticParams;
import com.lansabex.docviewer.apis.data.request.RequestInfo;
import com.lansabex.docviewer.apis.data.response.ResDOPageInfo;
import com.lansabex.docviewer.apis.network.IReqExtractEmbeddedThumbnailsResEvent;
import com.lansabex.docviewer.apis.network.IReqShowPageResEvent;
import com.lansabex.docviewer.connection.ExtractThumbnailsRequests;
import com.lansabex.docviewer.util.LogUtil;
import com.lansabex.docviewer.util.NetUtil;

import requestdata.OutputTarget;
import requestdata.PageForEmbeddedList;
import requestdata.TargetInfo;

import java.util.ArrayList;
import java.util.LinkedList;

public class DocPagesCacheCtrl
{
    public static final String TAG = "DocPagesCacheCtrl";
    public Context mContext;

    public DocPagesCache mCache = null;

    /**
     * The target that sheet changes and downloading-page updates are written to, resolved once in
     * the constructor from the request's target chain.
     */
    public TargetInfo mainTarget = null;

    public ShowPageRequest mReqShowPage = null;
    public ReqConnShowElement mReqShowElement = null;

    /**
     * Each entry is (page number, type): type 0 asks for the full page, type 1 for a thumbnail
     * element and type 2 for embedded-thumbnail extraction. Any other type is handled like 0.
     */
    public LinkedList<Pair<Integer, Integer>> mRequestPagesQueue = null;

    /**
     * Upper bound for the neighbour pages queued in rearrangeRequestPageQueue; pages are numbered
     * from 1.
     */
    public int mNumPages;

    /**
     * 0 means no request is in flight; otherwise it is the page number most recently taken from
     * the queue.
     */
    public int mDownloadingPage = 0;
    public String mDocId;
    public byte mPrintType;
    public int mSheetIndex;

    /**
     * Set by setOnConnectionError; the next tryToRequestPage checks the network before sending
     * anything and clears this flag only if the network is up.
     */
    public boolean mOnConnectionError = false;

    public RequestInfo mRequestInfo;

    /**
     * When true, embedded-thumbnail extraction is never queued for this document.
     */
    public boolean mInEmbeddedDoc;

    public IReqShowPageResEvent mReqShowPageResEvent;
    public IReqExtractEmbeddedThumbnailsResEvent mReqExtractEmbeddedThumbnailsResEvent;

    /**
     * Page이미지들이 미리보기에 보여져야 할 범위를 지정한 변수이다.
     */
    public int mPrevBeginPageNum = 0;
    /**
     * Inclusive upper bound of the preview range. Thumbnail requests for the range are queued only
     * while both bounds are above 0, and clear() resets both to 0.
     */
    public int mPrevEndPageNum = 0;

    public DocPagesCacheCtrl(Context a_context, String a_docId, int a_sheetIndex, int a_numPages,
        int a_docNumPages, byte a_printType, RequestInfo requestInfo, boolean a_inEmbeddedDoc,
        IReqShowPageResEvent reqShowPageResEvent,
        IReqExtractEmbeddedThumbnailsResEvent reqExtractEmbeddedThumbnailsResEvent)
    {
        mDocId = a_docId;
        mSheetIndex = a_sheetIndex;
        mNumPages = a_docNumPages;
        mPrintType = a_printType;
        mRequestInfo = requestInfo;
        mInEmbeddedDoc = a_inEmbeddedDoc;
        mReqShowPageResEvent = reqShowPageResEvent;
        mReqExtractEmbeddedThumbnailsResEvent = reqExtractEmbeddedThumbnailsResEvent;
        mContext = a_context;

        mRequestPagesQueue = new LinkedList<Pair<Integer, Integer>>();

        // The cache is sized by a_numPages, while mNumPages takes a_docNumPages; the two counts
        // are separate inputs.
        mCache =
            new DocPagesCache(a_numPages, ViewStaticParams.getInstance()
                .getPrimaryPageCacheRange(), 100, 300);

        mainTarget = mRequestInfo.getTargetInfo();

        // For a "pack" target, climb to the root parent first so the steps below start from the
        // top of the chain.
        if ("pack".equals(mainTarget.getType()))
        {
            while (mainTarget.getParent() != null)
            {
                mainTarget = mainTarget.getParent();
            }
        }

        // If the output has a next target, step to it once; otherwise, when the output is
        // embedded, follow the chain of next embedded targets to its last link.
        if (mainTarget.getOutput().getNextTarget() != null)
        {
            mainTarget = mainTarget.getOutput().getNextTarget();
        }
        else
        {
            if ("embedded".equals(mainTarget.getOutput().getEmbedded().getType()))
            {
                while (mainTarget.getOutput().getEmbedded().getNextEmbeddedTarget() != null)
                {
                    mainTarget = mainTarget.getOutput().getEmbedded().getNextEmbeddedTarget();
                }
            }
        }

        try
        {
            Thread.sleep(50);
        }
        catch (InterruptedException e)
        {
        }

    }

    /**
     * Joins the page's embedded documents into three parallel comma-separated lists of order ids,
     * object ids and content types, all in list order. For example, order ids 1 and 3 give "1,3".
     * An empty embedded list gives three empty strings.
     */
    public static PageForEmbeddedList getReqDOPageForEmbeddedListInfo(int docPageNum,
        DocPageItem pageItem)
    {
        int tmpIndex = 0;
        StringBuilder orderId = new StringBuilder();
        StringBuilder link = new StringBuilder();
        StringBuilder type = new StringBuilder();
        for (EmbeddedDocumentInfo info : pageItem.getEmbeddedDocumentList())
        {
            // A separator goes before every entry except the first, so no list has a leading or
            // trailing comma.
            if (tmpIndex > 0)
            {
                orderId.append(",");
                link.append(",");
                type.append(",");
            }
            ++tmpIndex;
            orderId.append(info.getOrderId());
            link.append(info.getObjectId());
            type.append(info.getContentsType());
        }
        return new PageForEmbeddedList(docPageNum, orderId.toString(), link.toString(),
            type.toString());
    }

    public void onShowPageComplete(String a_docId, int a_sheetIndex, byte a_printType,
        int a_pageNum, byte[] a_vif, byte[] a_svg, byte[] a_pdf, int a_numPages,
        ResDOPageInfo a_docPageInfo, boolean a_isSetPageNum, boolean a_requestPageQueue)
    {
        // Clearing before storing means the incoming page is checked against the range around the
        // new current page, not the old one.
        if (a_isSetPageNum)
        {
            mCache.clear();
            mCache.setCurrentPageNum(a_pageNum);
        }

        // Results for another document or sheet are not stored, but the queue still advances below
        // if requested.
        if (mDocId.equals(a_docId) && mSheetIndex == a_sheetIndex)
        {
            mNumPages = a_numPages;
            // Print type 0 stores the bitmap form and drops the SVG buffer; any other print type
            // stores the vector form. In that branch a_svg must be non-null, because its length is
            // logged.
            if (a_printType == 0)
            {
                setBitmapPageData(a_pageNum, a_vif, a_pdf, a_docPageInfo.getWidth(),
                    a_docPageInfo.getHeight());
            }
            else
            {
                setVectorPageData(a_pageNum, a_vif, a_svg, a_pdf, a_docPageInfo.getWidth(),
                    a_docPageInfo.getHeight());

                LogUtil.logd(TAG, "onPrintPageComplete 1-1 setVectorPageData   mNumPages   :"
                    + mNumPages);
                LogUtil.logd(TAG, "onPrintPageComplete 1-2 a_vifBuffer.length   :" + a_svg.length);
            }
        }

        if (a_requestPageQueue)
        {
            tryToRequestPage();
        }
    }

    public void onShowElementComplete(String a_docId, int a_sheetIndex, int a_elementIndex,
        byte[] a_buffer)
    {
        LogUtil.logv(TAG, "onShowElementComplete: " + a_elementIndex);

        if (mDocId.equals(a_docId) && (mSheetIndex == a_sheetIndex))
        {
            // With JPEG thumbnail support, the element buffer goes to the cache's separate
            // thumbnail store. Otherwise it becomes a thumbnail-only page item, and
            // isNeedToRequestPage will still ask for that page in full.
            if (ViewStaticParams.getInstance().isSupportsJPEGThumbnail())
            {
                mCache.addThumbnail(a_elementIndex, a_buffer);
            }
            else
            {
                setThumbnailPageData(a_elementIndex, a_buffer);
            }
        }

        // The queue advances whether or not the result matched this document and sheet.
        tryToRequestPage();
    }

    public void onExtractEmbeddedThumbnailsComplete()
    {
        tryToRequestPage();
    }

    public void onExtractEmbeddedThumbnailsError(int a_elementIndex)
    {
        DocPageItem pageItem = getItem(a_elementIndex);
        if (pageItem != null)
        {
            // Clears the flag on the cached item before moving on to the next queued request.
            pageItem.setHasEmbeddedThumbnails(false);
        }

        tryToRequestPage();
    }

    /**
     * Drops all pending work so that only this page is queued as a full-page request.
     * tryToRequestPage does not check mDownloadingPage, so this starts a request even while
     * another is in flight.
     */
    public void requestPagePriority(int a_pageNum)
    {
        mRequestPagesQueue.clear();
        mRequestPagesQueue.add(new Pair<Integer, Integer>(a_pageNum, 0));
        mCache.setCurrentPageNum(a_pageNum);

        tryToRequestPage();
    }

    public void clearRequestPagesQueue()
    {
        mRequestPagesQueue.clear();
    }

    /**
     * Only drops the request references and marks the controller idle; any running request is not
     * cancelled here.
     */
    public void resetRequest()
    {
        mReqShowPage = null;
        mReqShowElement = null;
        mDownloadingPage = 0;
    }

    /**
     * Cancels running requests but keeps their references and leaves mDownloadingPage unchanged.
     */
    public void cancelRequest()
    {
        if (mReqShowPage != null)
        {
            mReqShowPage.cancel();
        }

        if (mReqShowElement != null)
        {
            mReqShowElement.cancel();
        }
    }

    public DocPageItem getItem(int a_pageNum)
    {
        return mCache.getPageItem(a_pageNum);
    }

    public byte getPrintType()
    {
        return mPrintType;
    }

    public byte[] getBitmapImage(int a_pageNum)
    {
        DocPageItem pageItem = mCache.getPageItem(a_pageNum);
        if (pageItem == null)
        {
            return null;
        }

        return pageItem.getBitmapPage();
    }

    public byte[] getThumbnailImage(int a_pageNum)
    {
        return mCache.getThumbnail(a_pageNum);
    }

    public byte[] getVectorImage(int a_pageNum)
    {
        DocPageItem pageItem = mCache.getPageItem(a_pageNum);
        if (pageItem == null)
        {
            return null;
        }

        return pageItem.getVectorPage();
    }

    /**
     * Pages outside both the primary cache range and the preview range are discarded. Otherwise an
     * existing item is reused, so vector, bitmap, thumbnail and link data for one page accumulate
     * in a single item that is stored again.
     */
    public void setVectorPageData(int a_pageNum, byte[] a_vif, byte[] a_svg, byte[] a_pdf, int a_width, int a_height)
    {
        if (!isInCacheRange(a_pageNum))
        {
            return;
        }

        DocPageItem pageItem = mCache.getPageItem(a_pageNum);
        if (pageItem == null)
        {
            pageItem = new DocPageItem();
        }

        pageItem.setVectorPage(a_vif, a_svg, a_pdf, a_width, a_height, mPrintType);
        mCache.addPageInfo(a_pageNum, pageItem);
    }

    public void setBitmapPageData(int a_pageNum, byte[] a_vif, byte[] a_pdf, int a_width, int a_height)
    {
        if (!isInCacheRange(a_pageNum))
        {
            return;
        }

        DocPageItem pageItem = mCache.getPageItem(a_pageNum);
        if (pageItem == null)
        {
            pageItem = new DocPageItem();
        }

        pageItem.setBitmapPage(a_vif, a_pdf, a_width, a_height);
        mCache.addPageInfo(a_pageNum, pageItem);
    }

    public void setThumbnailPageData(int a_pageNum, byte[] a_thumbnail)
    {
        if (!isInCacheRange(a_pageNum))
        {
            return;
        }

        DocPageItem pageItem = mCache.getPageItem(a_pageNum);
        if (pageItem == null)
        {
            pageItem = new DocPageItem();
        }

        pageItem.setThumbnail(a_thumbnail);
        // The page is marked as holding only a thumbnail, so isNeedToRequestPage still returns
        // true for it and a later full request can replace it.
        pageItem.keepOnlyThumbnail();
        mCache.addPageInfo(a_pageNum, pageItem);
    }

    public void setHyperLinkDocInfo(int a_pageNum, ArrayList<HyperlinkInfo> a_linkInfoList)
    {
        if (!isInCacheRange(a_pageNum))
        {
            return;
        }

        DocPageItem pageItem = mCache.getPageItem(a_pageNum);
        if (pageItem == null)
        {
            pageItem = new DocPageItem();
        }

        // The first link list stored for a page wins; later calls return without appending, which
        // keeps duplicates out.
        if (pageItem.getDocHyperLinkCnt() > 0)
        {
            return;
        }

        for (int i = 0; i < a_linkInfoList.size(); i++)
        {
            pageItem.addDocHyperLink(a_linkInfoList.get(i));
        }
        pageItem.rearrangeHyperLinkList();
        mCache.addPageInfo(a_pageNum, pageItem);
    }

    public ArrayList<HyperlinkInfo> getDocHyperLinkList(int a_pageNum)
    {
        DocPageItem pageItem = mCache.getPageItem(a_pageNum);
        if (pageItem != null)
        {
            return pageItem.getDocHyperLinkList();
        }
        return null;
    }

    public void setEmbeddedDocInfo(int a_pageNum, DocPageItem a_docPageItem)
    {
        if (!isInCacheRange(a_pageNum))
        {
            return;
        }

        DocPageItem pageItem = mCache.getPageItem(a_pageNum);
        if (pageItem == null)
        {
            pageItem = new DocPageItem();
        }

        // As with links, embedded-document info is filled once per page item and later calls are
        // ignored.
        if (pageItem.getEmbeddedDocumentCnt() > 0)
        {
            return;
        }

        pageItem.setHasEmbeddedThumbnails(a_docPageItem.hasEmbeddedThumbnails());

        for (int i = 0; i < a_docPageItem.getEmbeddedDocumentCnt(); i++)
        {
            pageItem.addEmbeddedDocument(a_docPageItem.getEmbeddedDocumentInfo(i).getOrderId(),
                a_docPageItem.getEmbeddedDocumentInfo(i).getContentsType(), a_docPageItem
                    .getEmbeddedDocumentInfo(i).getObjectId(), a_docPageItem
                    .getEmbeddedDocumentInfo(i).getName());
        }
        mCache.addPageInfo(a_pageNum, pageItem);
    }

    /**
     * The four arrays are read by the same index, so each must be at least as long as a_orderId.
     */
    public void setEmbeddedDocInfo(int a_pageNum, int[] a_orderId, String[] a_contentType,
        String[] a_objectId, String[] a_objectName, boolean a_hasEmbeddedThumbnails)
    {
        if (!isInCacheRange(a_pageNum))
        {
            return;
        }

        DocPageItem pageItem = mCache.getPageItem(a_pageNum);
        if (pageItem == null)
        {
            pageItem = new DocPageItem();
        }

        if (pageItem.getEmbeddedDocumentCnt() > 0)
        {
            return;
        }

        pageItem.setHasEmbeddedThumbnails(a_hasEmbeddedThumbnails);

        for (int i = 0; i < a_orderId.length; i++)
        {
            pageItem.addEmbeddedDocument(a_orderId[i], a_contentType[i], a_objectId[i],
                a_objectName[i]);
        }
        mCache.addPageInfo(a_pageNum, pageItem);
    }

    public void setNumPages(int a_totalPageNum)
    {
        LogUtil.logv(TAG, "setNumPages: " + a_totalPageNum);

        mNumPages = a_totalPageNum;
    }

    public void setSheetIndex(int a_sheetIndex)
    {
        LogUtil.logv(TAG, "setSheetIndex: " + a_sheetIndex);

        // Written to both the request target and the field, so later requests ask for the new
        // sheet and late results for the old sheet fail the check in onShowPageComplete.
        mainTarget.getOutput().setSheetIndex(a_sheetIndex);
        mSheetIndex = a_sheetIndex;
    }

    public void setPrintType(byte a_printType)
    {
        LogUtil.logv(TAG, "setPrintType: " + a_printType);

        mPrintType = a_printType;
    }

    public int getCachePageCount()
    {
        return mCache.getPageItemCount();
    }

    /**
     * Moves the current page, rebuilds the queue around it, and starts a download only when
     * nothing is in flight; an in-flight request continues the queue through its completion
     * callback.
     */
    public void setPageNum(int a_pageNum)
    {
        LogUtil.logv(TAG, "setPageNum: " + a_pageNum);

        mCache.setCurrentPageNum(a_pageNum);

        rearrangeRequestPageQueue();

        if (mDownloadingPage == 0)
        {
            tryToRequestPage();
        }

        DocPageItem pageItem = mCache.getPageItem(a_pageNum);
        if (pageItem != null)
        {
            // Refreshes the view time of a page that is already cached.
            pageItem.updateViewTime();
        }
    }

    public void reduceByPageCount(int a_decreaseCount)
    {
        mCache.reduceByPageCount(a_decreaseCount);
    }

    public void reduceByPercent(int a_percent)
    {
        mCache.reduceByPercent(a_percent);
    }

    public int getDownloadingPage()
    {
        return mDownloadingPage;
    }

    public void setEvent(IReqShowPageResEvent reqShowPageResEvent)
    {
        mReqShowPageResEvent = reqShowPageResEvent;
    }

    public void setEvent(IReqShowPageResEvent reqShowPageResEvent,
        IReqExtractEmbeddedThumbnailsResEvent reqExtractEmbeddedThumbnailsResEvent)
    {
        mReqShowPageResEvent = reqShowPageResEvent;
        mReqExtractEmbeddedThumbnailsResEvent = reqExtractEmbeddedThumbnailsResEvent;
    }

    public void tryToRequestPage()
    {
        tryToRequestPage(mCache.getCurrentPageNum());
    }

    /**
     * The extraction entry is pushed onto the head, so it runs before any queued page; it is
     * re-added on each call for as long as the page item still reports that extraction is needed.
     */
    public void tryToRequestPage(int currentPageNumber)
    {
        if (isNeedToExtractEmbeddedThumbnails(currentPageNumber))
        {
            mRequestPagesQueue.addFirst(new Pair<Integer, Integer>(currentPageNumber, 2));
        }

        if (mRequestPagesQueue.isEmpty())
        {
            mDownloadingPage = 0;
            return;
        }

        // 연결 에러가 발생 한 상태인데 네트웍이 또 끊어진 경우 연속으로 에러가 발생하는 것을 방지한다.
        if (mOnConnectionError)
        {
            // While the network stays down, the listener gets error 300012 and the queue is left
            // as it is, so a later call can resume from the same entries.
            if (!NetUtil.checkNetworkIsEnabled(mContext))
            {
                mDownloadingPage = 0;
                mReqShowPageResEvent.onError(300012, DVCommon
                    .getClientErrorMessage(300012, mContext));
                return;
            }
            mOnConnectionError = false;
        }

        Pair<Integer, Integer> pageInfo = mRequestPagesQueue.poll();
        if (pageInfo == null)
        {
            return;
        }

        mDownloadingPage = pageInfo.first.intValue();
        int pageType = pageInfo.second.intValue();

        // Records the page being fetched on the main target's embedded output before the request
        // object is created.
        mainTarget.getOutput().getEmbedded().setDownloadingPage(mDownloadingPage);

        switch (pageType)
        {
            case 1:
                mReqShowElement =
                    new ReqConnShowElement(mContext, mRequestInfo, mReqShowPageResEvent);
                mReqShowElement.execute();
                break;

            case 2:
                // Extraction uses currentPageNumber rather than the number taken from the queue;
                // these are the same when the entry came from the head push above.
                requestExtractEmbeddedThumbnails(currentPageNumber);
                break;

            default:
                mReqShowPage = new ShowPageRequest(mContext, mRequestInfo, mReqShowPageResEvent);
                mReqShowPage.execute();
                break;
        }
    }

    private void requestExtractEmbeddedThumbnails(int currentPageNumber)
    {
        // Nothing is sent if the page is not cached, since the embedded list is built from the
        // cached item.
        DocPageItem pageItem = mCache.getPageItem(currentPageNumber);
        if (pageItem != null)
        {
            try
            {
                // The request info is cloned so that removing the output target and attaching the
                // embedded list does not change mRequestInfo used by page requests.
                RequestInfo requestInfo = mRequestInfo.clone();
                PageForEmbeddedList pageList =
                    getReqDOPageForEmbeddedListInfo(currentPageNumber, pageItem);
                requestInfo.getEndPointTarget().getOutput().setOutputTarget((OutputTarget) null);
                requestInfo.getEndPointTarget().getOutput().setPageForEmbeddedList(pageList);

                ExtractThumbnailsRequests.requestExtractEmbeddedThumbnails(mContext, requestInfo,
                    mReqExtractEmbeddedThumbnailsResEvent);
            }
            catch (CloneNotSupportedException e)
            {
                LogUtil.loge(TAG, e.getMessage());
            }
        }
    }

    /**
     * In JPEG mode a stored thumbnail makes the request unnecessary; otherwise a stored bitmap
     * does. In both modes the page currently downloading is skipped.
     */
    private boolean isNeedToRequestThumbnail(int a_pageNum)
    {
        if (ViewStaticParams.getInstance().isSupportsJPEGThumbnail())
        {
            if (getThumbnailImage(a_pageNum) != null)
            {
                return false;
            }

            if ((mDownloadingPage != 0) && (mDownloadingPage == a_pageNum))
            {
                // 다운로드중인 페이지라면 요청하지 않는다.
                return false;
            }
        }
        else
        {
            // 페이지 이미지 요청
            if (getBitmapImage(a_pageNum) != null)
            {
                return false;
            }

            if ((mDownloadingPage != 0) && (mDownloadingPage == a_pageNum))
            {
                // 다운로드중인 페이지라면 요청하지 않는다.
                return false;
            }
        }

        return true;
    }

    /**
     * True when the page is not cached or holds only a thumbnail. False when a bitmap is cached or
     * the page is the one in flight.
     */
    public boolean isNeedToRequestPage(int a_pageNum)
    {
        DocPageItem pageItem = mCache.getPageItem(a_pageNum);
        if (pageItem == null)
        {
            return true;
        }

        // 썸네일만 있으면 다시 요청 한다.
        if (pageItem.isIncludeOnlyThumnail())
        {
            return true;
        }

        // 페이지 이미지 요청
        if (getBitmapImage(a_pageNum) != null)
        {
            return false;
        }

        if ((mDownloadingPage != 0) && (mDownloadingPage == a_pageNum))
        {
            // 다운로드중인 페이지라면 요청하지 않는다.
            return false;
        }

        return true;
    }

    public boolean isNeedToExtractEmbeddedThumbnails(int a_pageNum)
    {
        // Extraction is never requested inside an embedded document, without a listener, or for a
        // page that is not cached.
        if (mInEmbeddedDoc)
        {
            return false;
        }

        if (mReqExtractEmbeddedThumbnailsResEvent == null)
        {
            return false;
        }

        DocPageItem pageItem = mCache.getPageItem(a_pageNum);
        if (pageItem != null)
        {
            return pageItem.isNeedToExtractEmbeddedThumbnails();
        }

        return false;
    }

    /**
     * Accepts a page in the primary cache range or in the inclusive preview range. After clear()
     * both preview bounds are 0, so the preview test admits only page 0.
     */
    private boolean isInCacheRange(int a_pageNum)
    {
        if (mCache.isInPrimaryCacheRange(a_pageNum))
        {
            return true;
        }

        if ((a_pageNum >= mPrevBeginPageNum) && (a_pageNum <= mPrevEndPageNum))
        {
            return true;
        }

        return false;
    }

    /**
     * Builds the queue in order of distance from the current page, with the next page before the
     * previous one at each step. For example, with current page 5, range 2 and 6 pages, the order
     * is 5, 6, 4, 3, because 7 is skipped. Each page is queued only if isNeedToRequestPage agrees.
     */
    private void rearrangeRequestPageQueue()
    {
        mRequestPagesQueue.clear();

        if (isNeedToRequestPage(mCache.getCurrentPageNum()))
        {
            mRequestPagesQueue.add(new Pair<Integer, Integer>(mCache.getCurrentPageNum(), 0));
        }

        for (int i = 1; i <= mCache.getPrimaryPageCacheRange(); i++)
        {
            if ((mCache.getCurrentPageNum() + i) <= mNumPages)
            {
                if (isNeedToRequestPage(mCache.getCurrentPageNum() + i))
                {
                    mRequestPagesQueue.add(new Pair<Integer, Integer>(mCache.getCurrentPageNum() + i, 0));
                }
            }

            if ((mCache.getCurrentPageNum() - i) > 0)
            {
                if (isNeedToRequestPage(mCache.getCurrentPageNum() - i))
                {
                    mRequestPagesQueue.add(new Pair<Integer, Integer>(mCache.getCurrentPageNum() - i, 0));
                }
            }
        }

        if ((mPrevBeginPageNum > 0) && (mPrevEndPageNum > 0))
        {
            int pageNum = mPrevBeginPageNum;
            while (pageNum <= mPrevEndPageNum)
            {
                if (isNeedToRequestThumbnail(pageNum))
                {
                    // 0타입의 요청이 있는 경우에는, 넣지 않는다.
                    if (!mRequestPagesQueue.contains(new Pair<Integer, Integer>(pageNum, 0)))
                    {
                        // 1타입의 요청이 이미 있는 경우에는, 넣지 않는다.
                        if (!mRequestPagesQueue.contains(new Pair<Integer, Integer>(pageNum, 1)))
                        {
                            mRequestPagesQueue.add(new Pair<Integer, Integer>(pageNum, 1));
                        }
                    }
                }

                pageNum++;
            }
        }

        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("req pages: ");
        for (int i = 0; i < mRequestPagesQueue.size(); i++)
        {
            strBuilder.append(mRequestPagesQueue.get(i).first);
            strBuilder.append(", ");
        }
        LogUtil.logv(TAG, strBuilder.toString());
    }

    /**
     * Cancels any running requests, then empties the cache, queue and preview range through
     * clear().
     */
    public void close(boolean a_isNewDoc)
    {
        if (mReqShowPage != null)
        {
            mReqShowPage.cancel();
        }
        if (mReqShowElement != null)
        {
            mReqShowElement.cancel();
        }

        clear();
    }

    public boolean downloadingPageExist()
    {
        return (mDownloadingPage != 0) ? true : false;
    }

    public void setOnConnectionError()
    {
        LogUtil.logw(TAG, "setOnConnectionError!");
        mOnConnectionError = true;
    }

    /**
     * Page이미지들이 미리보기에 보여져야 할 범위를 지정한다.
     */
    public void setPreviewPagesRange(int a_previewStartPageNum, int a_previewEndPageNum)
    {
        LogUtil.logv(TAG, "setPreviewPagesRange: " + a_previewStartPageNum + ", "
            + a_previewEndPageNum);

        mPrevBeginPageNum = a_previewStartPageNum;
        mPrevEndPageNum = a_previewEndPageNum;

        rearrangeRequestPageQueue();

        if (mDownloadingPage == 0)
        {
            tryToRequestPage();
        }
    }

    /**
     * 문서를 새로 열었을 때의 동작을 정의한다.
     */
    public void newDoc()
    {
        // close already empties the queue through clear(); mDownloadingPage is reset here because
        // close does not reset it.
        close(true);
        mDownloadingPage = 0;
        mRequestPagesQueue.clear();

        try
        {
            Thread.sleep(50);
        }
        catch (InterruptedException e)
        {
        }
    }

    /**
     * Resets the preview range to 0..0, empties the cache and queue, and requests garbage
     * collection; request references and mDownloadingPage are left unchanged.
     */
    public void clear()
    {
        mPrevBeginPageNum = 0;
        mPrevEndPageNum = 0;
        mCache.clear();
        mRequestPagesQueue.clear();
        System.gc();
        Runtime.getRuntime().gc();
    }

}
