/*
 * Exposes the document viewer widget's public API by forwarding every call to the matching
 * H_-prefixed method of DocView2, adding no state or logic of its own. The calls cover page
 * display (initDocView, showPage, onNewPageRequest) and memo drawing, with pen, marker and eraser
 * settings plus undo and redo. They also cover view lifecycle (suspendView, restoreView, uninit),
 * listener wiring and lock/unlock. Whatever ordering or threading rules apply are those of
 * DocView2; this class neither checks nor enforces them, so a change in behaviour belongs in
 * DocView2 rather than here.
 */
package com.lansabex.docviewer.apis.view;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.lansabex.docviewer.jni.JNI;
import com.lansabex.docviewer.jni.JNIPDFS;
import com.lansabex.docviewer.memo.MemoJob;
import com.lansabex.docviewer.memo.MemoPageJobList;
import com.lansabex.docviewer.view.DocView2;

public class DocView extends DocView2 {
	
	//======================================================================================================
	// 4. Constructor
	//======================================================================================================
	public DocView(Context context) {
		// The three constructors mirror the standard Android view constructor shapes (code-only,
		// XML attributes, and XML attributes with a default style) and pass every argument to
		// DocView2 unchanged.
		super(context);
	}
	/**
	 * defStyle is forwarded as given; this class applies no default style of its own.
	 */
	public DocView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public DocView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	
	//======================================================================================================
	// 6. Public Methods
	//======================================================================================================
	public void calculateMinimapFrameSize(int width, int height) {
		super.H_calculateMinimapFrameSize(width, height);
	}

	public boolean canRedo() {
		return super.H_canRedo();
	}

	public boolean canUndo() {
		return super.H_canUndo();
	}

	public void clearMemo() {
		super.H_clearMemo();
	}

	public void clearMemoJob() {
		super.H_clearMemoJob();
	}

	public void finMemoMode() {
		super.H_finMemoMode();
	}

	public int getDrawMode() {
		return super.H_getDrawMode();
	}

	public JNIPDFS getJNIPDFS() {
		return super.H_getJNIPDFS();
	}

	public JNI getJNIVIFX() {
		return super.H_getJNIVIFX();
	}

	public int getMemoEraserWidth() {
		return super.H_getMemoEraserWidth();
	}

	public int getMemoMarkerColor() {
		return super.H_getMemoMarkerColor();
	}

	public int getMemoMarkerWidth() {
		return super.H_getMemoMarkerWidth();
	}

	public int getMemoPenColor() {
		return super.H_getMemoPenColor();
	}

	public int getMemoPenWidth() {
		return super.H_getMemoPenWidth();
	}

	public Point getMemoSize() {
		return super.H_getMemoSize();
	}

	public Rect getMemoViewSrcRect() {
		return super.H_getMemoViewSrcRect();
	}

	/**
	 * Returns exactly what H_getOrCreateCurrentMemoJob returns; nothing is cached here, so each
	 * call asks DocView2 again.
	 */
	public MemoJob getOrCreateCurrentMemoJob() {
		return super.H_getOrCreateCurrentMemoJob();
	}

	public double getSharpness() {
		return super.H_getSharpness();
	}

	/**
	 * The page buffer and type byte reach DocView2 untouched: no copy, length check or type
	 * validation happens at this layer.
	 */
	public void initDocView(byte[] pPageBuf, byte type) {
		super.H_initDocView(pPageBuf, type);
	}

	public void initMemoMode() {
		super.H_initMemoMode();
	}

	public boolean isClosable() {
		return super.H_isClosable();
	}

	public boolean isInPageShowUp() {
		return super.H_isInPageShowUp();
	}

	public boolean isInboundBottom() {
		return super.H_isInboundBottom();
	}

	public boolean isInboundLeft() {
		return super.H_isInboundLeft();
	}

	public boolean isInboundRight() {
		return super.H_isInboundRight();
	}

	public boolean isInboundTop() {
		return super.H_isInboundTop();
	}

	public boolean isMemoMode() {
		return super.H_isMemoMode();
	}

	public boolean isPageFit(boolean pbIsFit) {
		return super.H_isPageFit(pbIsFit);
	}

	public boolean isPreparingNewPage() {
		return super.H_isPreparingNewPage();
	}

	/**
	 * Overrides an inherited isTerminated so that the answer comes from H_isTerminated instead of
	 * the parent's own implementation.
	 */
	@Override
	public boolean isTerminated() {
		return super.H_isTerminated();
	}

	/**
	 * Forwards to H_lock; unlock below forwards to H_unlock, and this class keeps no count of how
	 * many locks are held.
	 */
	public void lock() {
		super.H_lock();
	}
	
	/**
	 * The final modifier only stops reassignment inside this method; the page number goes to
	 * H_onNewPageRequest unchanged.
	 */
	public void onNewPageRequest(final int pageNum) {
		super.H_onNewPageRequest(pageNum);
	}

	public boolean prepareToSaveMemo() {
		return super.H_prepareToSaveMemo();
	}

	public void redoMemo() {
		super.H_redoMemo();
	}

	public void refreshMemo() {
		super.H_refreshMemo();
	}

	public void refreshMemoForeground() {
		super.H_refreshMemoForeground();
	}

	public void restoreView() {
		super.H_restoreView();
	}

	public void rotate90Degree(boolean rotR2L) {
		super.H_rotate90Degree(rotR2L);
	}

	public void setAnimationListener(IAnimationListener animationListener) {
		super.H_setAnimationListener(animationListener);
	}

	/**
	 * Overrides the inherited setBackgroundColor so the color is routed through
	 * H_setBackgroundColor; the inherited implementation runs only if that method calls it.
	 */
	@Override
	public void setBackgroundColor(int color) {
		super.H_setBackgroundColor(color);
	}
	
	public void setDocViewContainer(IDocViewContainer docViewContainer) {
		super.H_setDocViewContainer(docViewContainer);
	}

	public void setDocViewMemoListener(IDocViewMemoListener docViewListener) {
		super.H_setDocViewMemoListener(docViewListener);
	}

	public void setDrawMode(int drawMode) {
		super.H_setDrawMode(drawMode);
	}

	public void setMaxMemoPages(int maxMemoNum) {
		super.H_setMaxMemoPages(maxMemoNum);
	}

	public void setMemoEraserWidth(int width) {
		super.H_setMemoEraserWidth(width);
	}

	public void setMemoGestureEnabled(boolean isEnable) {
		super.H_setMemoGestureEnabled(isEnable);
	}

	public void setMemoJobList(MemoPageJobList memoJobList) {
		super.H_setMemoJobList(memoJobList);
	}

	public void setMemoMarkerColor(int color) {
		super.H_setMemoMarkerColor(color);
	}

	public void setMemoMarkerWidth(int width) {
		super.H_setMemoMarkerWidth(width);
	}

	public void setMemoMode(boolean isMemoMode) {
		super.H_setMemoMode(isMemoMode);
	}

	public void setMemoPenColor(int color) {
		super.H_setMemoPenColor(color);
	}

	public void setMemoPenWidth(int width) {
		super.H_setMemoPenWidth(width);
	}

	public void setMemoTextTypeface(Typeface memoTextTypeface) {
		super.H_setMemoTextTypeface(memoTextTypeface);
	}
	
	public void setMinimapVisibleByTouch(boolean enable) {
		super.H_setMinimapVisibleByTouch(enable);
	}
	
	public void setNeedPDFSHyperlinkInfo(boolean isNeedPDFSHyperlinkInfo) {
		super.H_setNeedPDFSHyperlinkInfo(isNeedPDFSHyperlinkInfo);
	}

	public void setPanSlideEnabled(boolean enabled) {
		super.H_setPanSlideEnabled(enabled);
	}
	
	public void setScreenBottomMargin(int iMargin) {
		super.H_setScreenBottomMargin(iMargin);
	}
	
	public void setScreenLeftMargin(int iMargin) {
		super.H_setScreenLeftMargin(iMargin);
	}

	public void setSharpness(double sharpness) {
		super.H_setSharpness(sharpness);
	}

	public void setThickGlyphWidth(double thickGlyphWidth) {
		super.H_setThickGlyphWidth(thickGlyphWidth);
	}

	/**
	 * Same buffer and type pair as initDocView, plus isReset, all passed through unchanged to
	 * H_showPage.
	 */
	public void showPage(byte[] pPageBuf, byte type, boolean isReset) {
		super.H_showPage(pPageBuf, type, isReset);
	}

	public void suspendView() {
		super.H_suspendView();
	}

	public void undoMemo() {
		super.H_undoMemo();
	}

	/**
	 * bImmediate is forwarded as is; the difference between immediate and deferred teardown is
	 * decided by DocView2.
	 */
	public void uninit(boolean bImmediate) {
		super.H_uninit(bImmediate);
	}

	public void unlock() {
		super.H_unlock();
	}

	public void update() {
		super.H_update();
	}
	
}
