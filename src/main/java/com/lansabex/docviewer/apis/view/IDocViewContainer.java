/*
 * Host-side contract handed to DocView.setDocViewContainer. The view calls into it to read host
 * state (current page number and item, page count, sharpness, toolbar and minimap visibility). It
 * also uses it to report long clicks, flings, loaded hyperlink lists, hyperlink choices, errors
 * and memo outcomes.
 */
package com.lansabex.docviewer.apis.view;

import android.view.MotionEvent;

import com.lansabex.docviewer.apis.data.DocPageItem;
import com.lansabex.docviewer.apis.data.HyperlinkInfo;

import java.util.List;

/**
 * 상위 레이어 DocViewContainer interface 
 */
public interface IDocViewContainer {
	
	public void hideToolBarWithDelay();
	public int getCurrentPageNum();
	public int getNumPages();
	public double getSharpness();
	public DocPageItem getCurrentPageItem();
	
	public void onLongClick();
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY);
	public void onLoadHyperlinkList(List<HyperlinkInfo> pHyperlinkList);
	public void setToolbarVisible(boolean isVisible);
	public void switchToolbarVisible();
	public void showHyperlinkListDialog(List<Integer> arrayPageNum);
	public boolean isToolVisible();
	public boolean isMinimapEnable();
	
	/**
	 * Errors, thread failures and memo results arrive only as bare int codes; their meaning is
	 * fixed by the caller side, not by this interface.
	 */
	public void onRaiseError(int iError);
	public void onThreadError(int threadCode);
	public void onMemoAction(int memoResult);
}
