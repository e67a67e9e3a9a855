package com.lansabex.docviewer.apis.view;

import android.graphics.Rect;

/**
 * VIFX Area 정보 
 */
public class PageAreaItem {
	/**
	 * All fields are public and mutable. The Rect fields are not initialised here, so they stay
	 * null until assigned.
	 */
	public int pageNum;
	
	/** 
	 * Visible area : The current page's displayed area within the whole screen
	 * Full page area : current page's displayable area 
	 */
	public Rect visiblePageArea;
	public Rect fullPageArea;
}
