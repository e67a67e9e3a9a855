/*
 * Callback contract DocViewMultiPage receives in its constructor. It reports page-indicator
 * activation changes, hyperlink touches, toolbar toggles and thread errors, and pushes layout
 * updates as lists of PageAreaItem per page.
 */
package com.lansabex.docviewer.apis.view;

import com.lansabex.docviewer.apis.data.HyperlinkInfo;

import java.util.List;

public interface IMultiPageDocViewContainer {
	
	/**
	 * page indicator를 활성화 
	 */
	public void onActivatePageIndicator();
	public void onHyperlinkTouched(List<HyperlinkInfo> thumbId);
	/**
	 * page indicator를 비활성화 
	 */
	public void onInactivatePageIndicator();
	public void onThreadError(int threadCode);
	public void onToggleToolbar();
	public void onUpdatePage(int iPageNum, List<PageAreaItem> arrayPageArea);
	/**
	 * Heights (totalHeight, fullHeight) are long while widths, zoom and DPI are int, so
	 * implementers must not narrow the heights to int.
	 */
	public void onUpdateView(int iPageNum, int iNumberOfPage, long totalHeight,	int zoomLevel, long fullHeight, int zoomValue, int densityDpi,
			List<PageAreaItem> arrayPageArea);
}
