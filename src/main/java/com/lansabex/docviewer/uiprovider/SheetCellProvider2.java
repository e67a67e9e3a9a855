/*
 * Wraps a SheetCellCacheCtrl so a whole-sheet spreadsheet view can page through cell bitmaps,
 * switch sheets and build requests for embedded documents. H_initRequestData must run first: it
 * creates the cache controller and hands it the two internal listeners. Those listeners update the
 * cache, record the current or requested sheet index and then forward the result to the caller's
 * listeners. Viewport, zoom and scroll changes go to the cache under a lock, then let the renderer
 * recycle bitmaps, and most of them also push the new layout to the view container. H_close sets a
 * flag that makes the listeners drop any late results.
 */
package com.lansabex.docviewer.uiprovider;

import android.content.Context;
import android.graphics.Point;

import com.lansabex.docviewer.apis.common.DVCommon;
import com.lansabex.docviewer.apis.data.EmbeddedDocumentInfo;
import com.lansabex.docviewer.apis.data.SheetCellCacheCtrl;
import com.lansabex.docviewer.apis.data.SheetCellItem;
import com.lansabex.docviewer.apis.data.request.RequestInfo;
import com.lansabex.docviewer.apis.data.response.EmbeddedEntry;
import com.lansabex.docviewer.apis.data.response.HyperlinkEntry;
import com.lansabex.docviewer.apis.data.response.ResDODocInfo;
import com.lansabex.docviewer.apis.data.response.ResDOWholeSheetInfo;
import com.lansabex.docviewer.apis.data.response.ResultInfo;
import com.lansabex.docviewer.apis.network.IReqShowPageResEvent;
import com.lansabex.docviewer.apis.network.IReqShowSheetCellResEvent;
import com.lansabex.docviewer.apis.view.IWholeSheetViewContainer;
import com.lansabex.docviewer.util.LogUtil;
import com.lansabex.docviewer.viewws.CellRenderer;

import requestdata.CellBounds;
import requestdata.OutputInfo;
import requestdata.OutputTarget;
import requestdata.EndPointTarget;
import requestdata.TargetInfo;

import java.util.ArrayList;
import java.util.List;

public class SheetCellProvider2 {
    public final static String TAG = "H_SheetCellProvider";

    public List<ResDODocInfo.SheetEntry> mSheetList;
    public ResDODocInfo mDocInfo;
    public RequestInfo mRequestInfo;
    public boolean mIsMultiSheet;
    public int mCurrentIndex = 0;
    public int mRequestedIndex = 0;
    public SheetCellCacheCtrl mCacheCtrl;
    public List<EmbeddedDocumentInfo> mFixedEmbeddedDocList;
    public boolean mInEmbeddedDoc;
    public boolean mIsClosed = false;
    public CellRenderer mRenderer = null;
    public IWholeSheetViewContainer mViewContainer;

    /**
     * Reports the zoomed whole-sheet size, viewport origin and view size to the container; call it
     * only after H_initRequestData has set both mViewContainer and mCacheCtrl.
     */
    private void containerUpdate()  {
        mViewContainer.onLayoutUpdated(mCacheCtrl.getZoomedWholeWidth(), mCacheCtrl.getZoomedWholeHeight(),
                mCacheCtrl.getViewport().x, mCacheCtrl.getViewport().y,
                mCacheCtrl.getViewWidth(), mCacheCtrl.getViewHeight());
    }
    ////////////////////////////////////////////////////////////////////
    /// Listeners
    public IReqShowPageResEvent mReqNewSheetResEvent;
    /**
     * Receives the result of a sheet request from the cache controller. The cache is reset to the
     * new sheet's size and cell metrics before mCurrentIndex changes, so H_isSheetChanging turns
     * false only once the new geometry is in place.
     */
    public final IReqShowPageResEvent mResNewSheetEvent = new IReqShowPageResEvent() {
        @Override
        public void onComplete(ResultInfo resultInfo) {
            ResDOWholeSheetInfo sheet = resultInfo.getWholeSheetInfo();
            LogUtil.logv(TAG, "IReqShowPageResEvent.onComplete: " + sheet.getIndex() );
            // Results arriving after H_close are dropped, and the caller's listener is not told.
            if(!mIsClosed) {
                synchronized (this) {
                    mCacheCtrl.newSheet(sheet.getIndex(), sheet.getWidth(), sheet.getHeight(),
                            sheet.getCriterionCellWidth(), sheet.getCriterionCellHeight(), sheet.getDpi() );
                }
                mCurrentIndex = sheet.getIndex();
                containerUpdate();
                // The caller's listener is optional; when it is null the forward is skipped.
                if(mReqNewSheetResEvent != null)
                    mReqNewSheetResEvent.onComplete(resultInfo);
            }
        }
        @Override
        public void onAppTunnelPassed() {}


        @Override
        public void onPasswordRequired() {
        }

        @Override
        public void onError(int code, String msg) {
            if(!mIsClosed && mReqNewSheetResEvent != null) {
                mReqNewSheetResEvent.onError(code, msg);
            }
        }
    };

    public IReqShowSheetCellResEvent mReqShowSheetCellResEvent;
    /**
     * Receives one cell bitmap, stores it with its embedded and hyperlink entries, then asks the
     * cache for the next cell, so cells load one after another.
     */
    public final IReqShowSheetCellResEvent mResSheetCellEvent = new IReqShowSheetCellResEvent() {
        @Override
        public void onComplete(ResultInfo resultInfo) {
            LogUtil.logv(TAG, "IReqShowSheetCellResEvent.onComplete: "+ resultInfo.getCell().left + ", " + resultInfo.getCell().top);
            if(!mIsClosed) {
                // Records the sheet index of the arriving cell as the requested one.
                mRequestedIndex = resultInfo.getSheetInfo().getIndex();
                synchronized (this) {
                    mCacheCtrl.setCellData(resultInfo.getImgBMPBuf(),
                            resultInfo.getCell().left, resultInfo.getCell().top,
                            mInEmbeddedDoc ? new ArrayList<>() : resultInfo.getSheetCellInfo().getEmbeddedEntryList(),
                            resultInfo.getSheetCellInfo().getHyperlinkEntryList());
                    updateRenderer();
                }
                // Asking for the next cell after each reply keeps the chain of cell loads going;
                // without this call, loading stops after one cell.
                mCacheCtrl.requestNext();
                if(mReqShowSheetCellResEvent != null)
                    mReqShowSheetCellResEvent.onComplete(resultInfo);
            }
        }

        @Override
        public void onError(int code, String msg) {
            // Errors are forwarded only while the provider is open and a caller listener is set;
            // otherwise they are silently dropped.
            if(!mIsClosed && mReqShowSheetCellResEvent != null)
                mReqShowSheetCellResEvent.onError(code, msg);
        }
    };
    /// Listeners
    ////////////////////////////////////////////////////////////////////

    public void H_initRequestData(Context context, Point viewport, RequestInfo requestInfo, ResDODocInfo docInfo,
                                  ResDOWholeSheetInfo wholeSheet, int cellLargerThanView, boolean inEmbeddedDoc,
                                  IWholeSheetViewContainer viewContainer,
                                  IReqShowPageResEvent newSheetEvent, IReqShowSheetCellResEvent showSheetCellResEvent)
    {
        // Order matters here: the cache controller is built with the internal listeners, and
        // fillFixedEmbeddedList needs mFixedEmbeddedDocList to exist before it runs.
        mFixedEmbeddedDocList = new ArrayList<>();
        mDocInfo = docInfo;
        mInEmbeddedDoc = inEmbeddedDoc;
        mViewContainer = viewContainer;
        mIsMultiSheet = docInfo.isMultiSheet();
        mCurrentIndex = wholeSheet.getIndex();
        mReqNewSheetResEvent = newSheetEvent;
        mReqShowSheetCellResEvent = showSheetCellResEvent;
        mCacheCtrl = new SheetCellCacheCtrl(context, requestInfo, wholeSheet.getWidth(), wholeSheet.getHeight(),
                wholeSheet.getCriterionCellWidth(), wholeSheet.getCriterionCellHeight(), wholeSheet.getDpi(),
                cellLargerThanView, mResNewSheetEvent, mResSheetCellEvent);
        mCacheCtrl.setViewport(viewport.x, viewport.y);

        // Makes a shallow copy of the document's sheet list. It throws ClassCastException if
        // getSheetEntryList returns a list that is not an ArrayList.
        mSheetList = (List<ResDODocInfo.SheetEntry>) ((ArrayList<ResDODocInfo.SheetEntry>)docInfo.getSheetEntryList()).clone();
        mRequestInfo = requestInfo;
        LogUtil.logd(TAG, "original name: " + mDocInfo.getOriginalName());
        fillFixedEmbeddedList(wholeSheet);
    }

    /**
     * The closed flag is set before the cache is closed, so listener calls that race with the
     * shutdown return without touching the cache. The clear runs under the same lock as the
     * viewport and zoom updates.
     */
    public void H_close() {
        mIsClosed = true;
        mCacheCtrl.close();
        synchronized (this) {
            mCacheCtrl.clear();
        }
    }

    public void H_setRenderer(CellRenderer renderer)    {
        mRenderer = renderer;
    }

    /**
     * After every cache change, lets the renderer free bitmaps that fall outside the new render
     * scope, but only if a renderer is set and still running.
     */
    private void updateRenderer()   {
        if(mRenderer != null) {
            if(!mRenderer.isStopped())
                mRenderer.recycleOutOfScopeBitmaps();
        }
    }

    /**
     * Unlike H_setViewport, the horizontal and vertical position setters do not call
     * containerUpdate.
     */
    public void H_applyHorzPosition(int left, int whole) {
        synchronized (this) {
            mCacheCtrl.applyHorzPosition(left, whole);
            updateRenderer();
        }
    }

    public void H_applyVertPosition(int top, int whole) {
        synchronized (this) {
            mCacheCtrl.applyVertPosition(top, whole);
            updateRenderer();
        }
    }

    /**
     * Example: a viewport at (100, 40) with delta (-20, 10) moves to (80, 50).
     */
    public void H_setViewportDelta(int xDelta, int yDelta) {
        H_setViewport(mCacheCtrl.getViewport().x + xDelta, mCacheCtrl.getViewport().y + yDelta);
    }

    public void H_setViewport(int left, int top) {
        synchronized (this) {
            mCacheCtrl.setViewport(left, top);
            updateRenderer();
        }
        containerUpdate();
    }

    /**
     * Only the cache receives the new size; neither the renderer nor the container is updated
     * here.
     */
    public void H_setViewSize(int width, int height) {
        mCacheCtrl.setViewSize(width, height);
    }

    public void H_setZoomRateDelta(Point viewFocus, Point wholeFocus, double deltaRate) {
        synchronized (this) {
            mCacheCtrl.setZoomRateDelta(viewFocus, wholeFocus, deltaRate);
            updateRenderer();
        }
        containerUpdate();
    }

    public void H_setZoomRate(Point viewFocus, Point wholeFocus, double newRate) {
        synchronized (this) {
            mCacheCtrl.setZoomRate(viewFocus, wholeFocus, newRate);
            updateRenderer();
        }
        containerUpdate();
    }

    public List<SheetCellItem> H_getVisibleCellList() {
        return mCacheCtrl.getVisibleCellList();
    }

    public List<SheetCellItem> H_getRenderScopeCellList() {
        return mCacheCtrl.getRenderScopeCellList();
    }

    public Point H_getViewport() {
        return mCacheCtrl.getViewport();
    }

    public double H_getZoomRate() {
        return mCacheCtrl.getZoomRate();
    }

    /**
     * Only mRequestedIndex changes now. mCurrentIndex follows when mResNewSheetEvent completes,
     * and until then H_isSheetChanging returns true.
     */
    public void H_changeSheet(final int index) {
        mRequestedIndex = index;
        mCacheCtrl.requestSheet(index);
    }

    public int H_getRequestedSheetIndex() {
        return mRequestedIndex;
    }

    public void H_setRequestedSheetIndex(int index) {
        mRequestedIndex = index;
    }

    public int H_getCurrentSheetIndex() {
        return mCurrentIndex;
    }

    public RequestInfo H_getRequestInfo() {
        return mRequestInfo;
    }

    public List<ResDODocInfo.SheetEntry> H_getSheetList() {
        return mSheetList;
    }

    public boolean H_isMultiSheet() {
        return mIsMultiSheet;
    }

    /**
     * Sheet Changing means requested sheet and current sheet are not same
     */
    public boolean H_isSheetChanging() {
        return (mCurrentIndex != mRequestedIndex);
    }

    public SheetCellItem H_getCell(Point position) {
        return mCacheCtrl.getCell(position);
    }

    public void H_getAddendumList(Point position, double zoomRate,
                                      List<EmbeddedEntry> embeddedList, List<HyperlinkEntry> hyperlinkList) {
        mCacheCtrl.getAddendumList(position, zoomRate, embeddedList, hyperlinkList);
    }

    public void H_setToolbarVisible(boolean visible) {
        mCacheCtrl.setToolbarVisible(visible);
    }

    public void H_setToolbarSize(int height, int yAxisOffset) {
        mCacheCtrl.setToolbarSize(height, yAxisOffset);
    }

    public void H_requestNextCell() {
        mCacheCtrl.requestNext();
    }

    public void H_suspendRequesting() {
        mCacheCtrl.suspendRequesting();
    }

    public boolean H_isRequesting() {
        return mCacheCtrl.isRequesting();
    }

    public boolean H_isInEmbeddedDoc() {
        return mInEmbeddedDoc;
    }

    /**
     * Converts each embedded entry of the given sheet into an EmbeddedDocumentInfo. The only
     * caller is H_initRequestData, so the list reflects the initial sheet and is not rebuilt by
     * H_changeSheet.
     */
    private void fillFixedEmbeddedList(ResDOWholeSheetInfo wholeSheet) {
        mFixedEmbeddedDocList.clear();
        for (EmbeddedEntry entry : wholeSheet.getEmbeddedEntryList()) {
            EmbeddedDocumentInfo einfo = new EmbeddedDocumentInfo(entry.getOrderId(), entry.getDocType(), entry.getObjectId(), entry.getFileName());
            mFixedEmbeddedDocList.add(einfo);
        }
    }

    public List<EmbeddedDocumentInfo> H_getFixedEmbeddedDocList() {
        return mFixedEmbeddedDocList;
    }

    /**
     * Builds a request for an embedded document from a clone of the current request. The original
     * target is pointed at the embedded object instead of the parent document.
     */
    public RequestInfo H_getRequestForEmbeddedDoc(String docObjId, final String originalExt,
                                                  final String shownName, String password) throws CloneNotSupportedException {
        RequestInfo newRequest = mRequestInfo.clone();

        // Without a usable shown name, one is built from the object id and extension; for example,
        // "obj12" and "xlsx" give "obj12.xlsx".
        if(shownName != null && !shownName.isEmpty()) {
            newRequest.setShownDocName(shownName);
        }
        else {
            newRequest.setShownDocName(docObjId + "." + originalExt);
        }
        // original content target; a "pack" target wraps the actual one
        TargetInfo targetInfo = newRequest.getTargetInfo().getType().equals("pack")
                ? newRequest.getTargetInfo().getInnerTarget()
                : newRequest.getTargetInfo();

        // set original
        targetInfo.getOriginal().setCellBounds((CellBounds) null);

        // set output
        EndPointTarget endPointTarget = new EndPointTarget();
        endPointTarget.setEndPointType(0);

        int contentType = DVCommon.getContentType(originalExt);
        // The two content types that the code treats as HWP get an endpoint without an output
        // target. All other types get an output target that writes to the "pdfs" output directory.
        boolean isHWP = (contentType == 400 || contentType == 401);
        if(!isHWP) {    // output 정보 세팅(hwp 아닌 경우)
            OutputInfo outputInfo = new OutputInfo();
            outputInfo.setOutputDir("pdfs");
            OutputTarget outputTarget = new OutputTarget();
            outputTarget.setOutputType(1);
            outputTarget.setName("output");
            outputTarget.setOutputInfo(outputInfo);
            endPointTarget.setOutputTarget(outputTarget);
        }

        // The new target is marked as a "doc" kept in "embedded" storage, and it carries the
        // caller's password and the endpoint built above.
        TargetInfo embTargetInfo = new TargetInfo();
        embTargetInfo.setType("doc");
        embTargetInfo.setStorage("embedded");
        embTargetInfo.setObjectId(docObjId);
        embTargetInfo.setExtension(originalExt);
        embTargetInfo.setPassword(password);
        embTargetInfo.setEndPoint(endPointTarget);

        // Replaces the original target inside the cloned request. The cell bounds were cleared
        // above, so no cell bounds from the parent request carry over to the embedded document.
        targetInfo.getOriginal().setTarget(embTargetInfo);

        return newRequest;
    }
}
