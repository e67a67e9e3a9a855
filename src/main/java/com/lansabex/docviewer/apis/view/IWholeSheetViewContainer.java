/*
 * Callback contract WholeSheetView receives in its constructor. It reports layout changes (column
 * and row counts, document size, and the start and end rows), toolbar toggles, touches on embedded
 * documents or hyperlinks, and thread or general errors as int codes.
 */
package com.lansabex.docviewer.apis.view;

import com.lansabex.docviewer.apis.data.response.EmbeddedEntry;
import com.lansabex.docviewer.apis.data.response.HyperlinkEntry;

import java.util.List;

public interface IWholeSheetViewContainer {
	
	public void onLayoutUpdated(final int columnCount, final int rowCount,
									final int documentWidth, final int documentHeight, final int startRow, final int endRow);
	public void onToggleToolbar();
	public void onEmbeddedDocTouched(List<EmbeddedEntry> embeddedIds);
	public void onHyperlinkTouched(List<HyperlinkEntry> hyperlinkIds);
	
	/**
	 * etc method 
	 */
	public void onThreadError(int threadCode);
	public void onRaiseError(int errorCode);
}
