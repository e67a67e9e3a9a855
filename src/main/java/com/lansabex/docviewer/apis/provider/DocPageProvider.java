/*
 * Public facade for a paged document view. Every method passes its arguments unchanged to the
 * matching H_-prefixed method of DocPageProvider2 and returns its result, so the state lives in
 * that superclass. initRequestData hands over the context, request, document, sheet and page info,
 * device type, page and thumbnail listeners, and print type. Page numbers and sheet indexes are
 * each kept as a requested and a current value. Alongside them sit flags for a waiting request,
 * for being inside an embedded document and for requesting one.
 */
package com.lansabex.docviewer.apis.provider;

import android.content.Context;

import com.lansabex.docviewer.apis.data.DocPageItem;
import com.lansabex.docviewer.apis.data.DocPagesCacheCtrl;
import com.lansabex.docviewer.apis.data.request.RequestInfo;
import com.lansabex.docviewer.apis.data.response.ResDODocInfo;
import com.lansabex.docviewer.apis.data.response.ResDOPageInfo;
import com.lansabex.docviewer.apis.data.response.ResDOSheetInfo;
import com.lansabex.docviewer.apis.exception.DVException;
import com.lansabex.docviewer.apis.network.IReqCombinePagesAndSendResEvent;
import com.lansabex.docviewer.apis.network.IReqCombinePagesResEvent;
import com.lansabex.docviewer.apis.network.IReqExtractEmbeddedThumbnailsResEvent;
import com.lansabex.docviewer.apis.network.IReqShowPageResEvent;
import com.lansabex.docviewer.memo.MemoPageJobList;

import java.util.List;

public class DocPageProvider extends com.lansabex.docviewer.uiprovider.DocPageProvider2 {
    /**
     * Takes two listeners: showPageEvent for page results, and thumbnailsEvent of the same type
     * that requestExtractEmbeddedThumbnails accepts. printType is taken as an int here, while
     * getPrintType returns a byte.
     */
    public void initRequestData(Context context, RequestInfo requestInfo, ResDODocInfo docInfo, ResDOSheetInfo sheetInfo, ResDOPageInfo pageInfo, boolean isTablet, IReqShowPageResEvent showPageEvent, IReqExtractEmbeddedThumbnailsResEvent thumbnailsEvent, int printType) {
        super.H_initRequestData(context, requestInfo, docInfo, sheetInfo, pageInfo, isTablet, showPageEvent, thumbnailsEvent, printType);
    }

    /**
     * Reports through IReqCombinePagesResEvent. The next overload also takes a destination
     * directory and reports through IReqCombinePagesAndSendResEvent instead. Both let DVException
     * from the superclass propagate.
     */
    public void requestCombinePages(Context context, List<Integer> nums, IReqCombinePagesResEvent event) throws DVException {
        super.H_requestCombinePages(context, nums, event);
    }

    public void requestCombinePages(Context context, List<Integer> nums, String dstDirectory, IReqCombinePagesAndSendResEvent event) throws DVException {
        super.H_requestCombinePages(context, nums, dstDirectory, event);
    }

    /**
     * Takes no page list; only the isMarkupOnly flag and the listener reach H_requestCombineMemo.
     */
    public void requestCombineMemo(Context context, boolean isMarkupOnly, IReqCombinePagesResEvent event) throws DVException {
        super.H_requestCombineMemo(context, isMarkupOnly, event);
    }

    public void requestExtractEmbeddedThumbnails(Context context, IReqExtractEmbeddedThumbnailsResEvent event) throws DVException {
        super.H_requestExtractEmbeddedThumbnails(context, event);
    }

    public String getDocId() {
        return super.H_getDocId();
    }

    public RequestInfo getRequestInfo() {
        return super.H_getRequestInfo();
    }

    /**
     * Reads a separate value from getRequestInfo, through H_getRequestInfoEmbedded.
     */
    public RequestInfo getRequestInfoEmbedded() {
        return super.H_getRequestInfoEmbedded();
    }

    public int getNumPages() {
        return super.H_getNumPages();
    }

    public void setNumPages(int numPages) {
        super.H_setNumPages(numPages);
    }

    /**
     * The requested and current page numbers are read and written through separate H_ methods,
     * each with its own setter.
     */
    public int getRequestedPageNum() {
        return super.H_getRequestedPageNum();
    }

    public void setRequestedPageNum(int pageNum) {
        super.H_setRequestedPageNum(pageNum);
    }

    public int getCurrentPage() {
        return super.H_getCurrentPage();
    }

    public void setCurrentPage(int pageNum) {
        super.H_setCurrentPage(pageNum);
    }

    public boolean isTablet() {
        return super.H_isTablet();
    }

    public boolean isRequestWaiting() {
        return super.H_isRequestWaiting();
    }

    public void setRequestWaiting(boolean isWaiting) {
        super.H_setRequestWaiting(isWaiting);
    }

    public byte getPrintType() {
        return super.H_getPrintType();
    }

    public MemoPageJobList getPageJobList() {
        return super.H_getPageJobList();
    }

    public void clearMemo() {
        super.H_clearMemo();
    }

    public void updateFirstPageItem() {
        super.H_updateFirstPageItem();
    }

    public boolean isMultiSheet() {
        return super.H_isMultiSheet();
    }

    /**
     * The sheet index follows the same split as the page number: a requested value and a current
     * value, each with its own getter and setter.
     */
    public int getRequestedSheetIndex() {
        return super.H_getRequestedSheetIndex();
    }

    public void setRequestedSheetIndex(int sheetIndex) {
        super.H_setRequestedSheetIndex(sheetIndex);
    }

    public int getCurrentSheetIndex() {
        return super.H_getCurrentSheetIndex();
    }

    public void setCurrentSheetIndex(int sheetindex) {
        super.H_setCurrentSheetIndex(sheetindex);
    }

    public DocPageItem getFirstPageItem() {
        return super.H_getFirstPageItem();
    }

    public boolean isAvailableCombinedPDF() {
        return super.H_isAvailableCombinedPDF();
    }

    /**
     * Two overloads: this one takes a page number only, and the next also takes a sheet index.
     * Both pass docId and isRequestSheetInfo unchanged.
     */
    public void openEmbeddedDoc(int requestedPageNum, String docId, boolean isRequestSheetInfo) {
        super.H_openEmbeddedDoc(requestedPageNum, docId, isRequestSheetInfo);
    }

    public void openEmbeddedDoc(int pageNum, int sheetIndex, String docId, boolean isRequestSheetInfo) {
        super.H_openEmbeddedDoc(pageNum, sheetIndex, docId, isRequestSheetInfo);
    }

    public boolean isInEmbeddedDoc() {
        return super.H_isInEmbeddedDoc();
    }

    /**
     * Pairs with isInRequestingEmbeddedDoc. isInEmbeddedDoc is read through a different H_ method
     * and has no setter in this class.
     */
    public void setInRequestingEmbeddedDoc(boolean bInRequestingEmbeddedDoc) {
        super.H_setInRequestingEmbeddedDoc(bInRequestingEmbeddedDoc);
    }

    public boolean isInRequestingEmbeddedDoc() {
        return super.H_isInRequestingEmbeddedDoc();
    }

    public boolean isDocPageAvailableMemo() {
        return super.H_isDocPageAvailableMemo();
    }

    public DocPagesCacheCtrl getDocPagesCacheCtrl() {
        return super.H_getDocPagesCacheCtrl();
    }

    public ResDODocInfo getDocInfo() {
        return super.H_getDocInfo();
    }

}
