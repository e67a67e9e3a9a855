/*
 * Thin facade over MultiPageView: the constructor hands the container callback, page provider,
 * page count and view mode to the parent, and each public method forwards to its H_-prefixed
 * counterpart. No fields or extra logic live here, so page navigation, sliding, scroll-bar and
 * lifecycle behaviour all come from MultiPageView.
 */
package com.lansabex.docviewer.apis.view;

import android.content.Context;

import com.lansabex.docviewer.apis.provider.DocPageProvider;
import com.lansabex.docviewer.viewmp.MultiPageView;

public class DocViewMultiPage extends MultiPageView{
	
	//======================================================================================================
	// 4. Constructor
	//======================================================================================================
	
	public DocViewMultiPage(Context context, IMultiPageDocViewContainer multiPageDocViewContainer,
			DocPageProvider docPageProvider, int iNumberOfPage, int iViewMode)
			throws Exception {
		// The constructor declares throws Exception, so any failure while MultiPageView sets
		// itself up reaches the caller unwrapped, and no half-built object is handed back.
		super(context, multiPageDocViewContainer, docPageProvider, iNumberOfPage, iViewMode);
	}
	
	//======================================================================================================
	// 6. Public Methods
	//======================================================================================================
	
	public void adaptPage(final int iPageNum) {
		super.H_adaptPage(iPageNum);
	}
	
	/**
	 * 특정 page를 보여줌 
	 */
	public void applyPage(final int iPageNum) {
		super.H_applyPage(iPageNum);
	}
	
	/**
	 * 현재 페이지를 전체 화면으로 조정 
	 */
	public void applyPageFit() {
		super.H_applyPageFit();
	}
	
	/**
	 * absX and absY go to H_applyPosition as given; no clamping to the document bounds happens in
	 * this class.
	 */
	public void applyPosition(int absX, int absY) {
		super.H_applyPosition(absX, absY);
	}
	
	/**
	 * 페이지 슬라이딩을 취소 
	 */
	public void cancelSliding(){
		super.H_cancelSliding();
	}
	
	public void onPageReceived(int iPageNum) {
		super.H_onPageReceived(iPageNum);
	}

	public void onScrollBarReleased() {
		super.H_onScrollBarReleased();
	}
	
	public void onSheetChanged() {
		super.H_onSheetChanged();
	}
	
	public void onToolbarVisible(boolean bToolbarVisible) {
		super.H_onToolbarVisible(bToolbarVisible);
	}


	public void resume() {
		super.H_resume();
	}
	
	public void suspend() {
		super.H_suspend();
	}

	/**
	 * Like DocView.uninit, the immediate flag is passed through for the parent to interpret.
	 */
	public void uninit(boolean bImmediate) {
		super.H_uninit(bImmediate);
	}

	public void update() {
		super.H_update();
	}
	
}
