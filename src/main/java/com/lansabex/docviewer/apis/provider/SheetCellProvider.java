/*
 * Public facade for a spreadsheet cell view. Each method forwards to the matching H_-prefixed
 * method of SheetCellProvider2, which keeps the state. initRequestData hands over the context,
 * starting viewport, request, document and whole-sheet info, sheet index, device type, a view
 * container, and listeners for whole-sheet and cell results. Viewport, view and toolbar sizes,
 * zoom, toolbar visibility and sheet selection are changed through setters and delta methods.
 * Visible and render-scope cell lists, single cells, and embedded and hyperlink entries are read
 * back.
 */
package com.lansabex.docviewer.apis.provider;

import android.content.Context;
import android.graphics.Point;

import com.lansabex.docviewer.apis.data.EmbeddedDocumentInfo;
import com.lansabex.docviewer.apis.data.SheetCellItem;
import com.lansabex.docviewer.apis.data.request.RequestInfo;
import com.lansabex.docviewer.apis.data.response.EmbeddedEntry;
import com.lansabex.docviewer.apis.data.response.HyperlinkEntry;
import com.lansabex.docviewer.apis.data.response.ResDODocInfo;
import com.lansabex.docviewer.apis.data.response.ResDOWholeSheetInfo;
import com.lansabex.docviewer.apis.network.IReqShowPageResEvent;
import com.lansabex.docviewer.apis.network.IReqShowSheetCellResEvent;
import com.lansabex.docviewer.apis.view.IWholeSheetViewContainer;
import com.lansabex.docviewer.viewws.CellRenderer;

import java.util.List;

public class SheetCellProvider extends com.lansabex.docviewer.uiprovider.SheetCellProvider2 {
    /**
     * Takes two separate listeners: WholeSheetEvent, an IReqShowPageResEvent for whole-sheet
     * results, and cellEvent, an IReqShowSheetCellResEvent whose onComplete receives a ResultInfo.
     */
    public void initRequestData(Context context, Point viewport, RequestInfo requestInfo, ResDODocInfo docInfo, ResDOWholeSheetInfo wholeSheetInfo, int sheetIndex, boolean isTablet, IWholeSheetViewContainer wholeSheetViewContainer, IReqShowPageResEvent WholeSheetEvent, IReqShowSheetCellResEvent cellEvent) {
        super.H_initRequestData(context, viewport, requestInfo, docInfo, wholeSheetInfo, sheetIndex, isTablet, wholeSheetViewContainer, WholeSheetEvent, cellEvent);
    }

    public boolean isRequesting() {
        return super.H_isRequesting();
    }

    public boolean isMultiSheet() {
        return super.H_isMultiSheet();
    }

    /**
     * Only the requested sheet index has a setter here. The current index is read-only in this
     * class, and changeSheet passes its own new index to H_changeSheet.
     */
    public int getRequestedSheetIndex() {
        return super.H_getRequestedSheetIndex();
    }

    public void setRequestedSheetIndex(int i) {
        super.H_setRequestedSheetIndex(i);
    }

    public int getCurrentSheetIndex() {
        return super.H_getCurrentSheetIndex();
    }

    public List<ResDODocInfo.SheetEntry> getSheetList() {
        return super.H_getSheetList();
    }

    public List<EmbeddedDocumentInfo> getFixedEmbeddedDocList() {
        return super.H_getFixedEmbeddedDocList();
    }

    public boolean isInEmbeddedDoc() {
        return super.H_isInEmbeddedDoc();
    }

    public RequestInfo getRequestInfo() {
        return super.H_getRequestInfo();
    }

    public Point getViewport() {
        return super.H_getViewport();
    }

    /**
     * Two cell lists are exposed: this one, and getRenderScopeCellList further down, each read
     * through a separate H_ method.
     */
    public List<SheetCellItem> getVisibleCellList() {
        return super.H_getVisibleCellList();
    }

    public void setRenderer(CellRenderer cellRenderer) {
        super.H_setRenderer(cellRenderer);
    }

    public double getZoomRate() {
        return super.H_getZoomRate();
    }

    /**
     * Sizes and viewport positions are passed as separate ints, while getViewport returns the
     * viewport as a Point.
     */
    public void setViewSize(int width, int height) {
        super.H_setViewSize(width, height);
    }

    public void setToolbarSize(int width, int height) {
        super.H_setToolbarSize(width, height);
    }

    public void setViewport(int x, int y) {
        super.H_setViewport(x, y);
    }

    /**
     * applyVertPosition and applyHorzPosition each take a new viewport coordinate together with
     * the new view extent on the same axis.
     */
    public void applyVertPosition(int newViewportY, int newViewHeight) {
        super.H_applyVertPosition(newViewportY, newViewHeight);
    }

    public void applyHorzPosition(int newViewportX, int newViewWidth) {
        super.H_applyHorzPosition(newViewportX, newViewWidth);
    }

    public void setViewportDelta(int x, int y) {
        super.H_setViewportDelta(x, y);
    }

    /**
     * Takes two Points and a rate, all passed unchanged to H_setZoomRateDelta. getZoomRate reads
     * the rate back as a double.
     */
    public void setZoomRateDelta(Point between, Point newBetween, double rateDelta) {
        super.H_setZoomRateDelta(between, newBetween, rateDelta);
    }

    public void setToolbarVisible(boolean show) {
        super.H_setToolbarVisible(show);
    }

    public void changeSheet(int newSelectedSheetIndex) {
        super.H_changeSheet(newSelectedSheetIndex);
    }

    public void suspendRequsting() {
        super.H_suspendRequesting();
    }

    public List<SheetCellItem> getRenderScopeCellList() {
        return super.H_getRenderScopeCellList();
    }


    public void close() {
        super.H_close();
    }

    public SheetCellItem getCell(Point docPos) {
        return super.H_getCell(docPos);
    }

    /**
     * Returns nothing. The caller's embeddedList and uriList are handed to H_getAddendumList as
     * they are, together with docPos and dbRate.
     */
    public void getAddendumList(Point docPos, double dbRate, List<EmbeddedEntry> embeddedList, List<HyperlinkEntry> uriList) {
        super.H_getAddendumList(docPos, dbRate, embeddedList, uriList);
    }

    /**
     * Declares CloneNotSupportedException, so every caller must catch or declare it. docId,
     * fileType, licensKey and itemPath are passed through unchanged.
     */
    public RequestInfo getRequestForEmbeddedDoc(String docId, String fileType, String licensKey, String itemPath) throws CloneNotSupportedException {
        return super.H_getRequestForEmbeddedDoc(docId, fileType, licensKey, itemPath);
    }

    public void requestNextCell() {
        super.H_requestNextCell();
    }

}
