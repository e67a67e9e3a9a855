/*
 * Declares the calls that the sheet drawing and gesture helpers make back into their host view.
 * WholeSheetView2 implements it to expose its holder, provider and lock state and to forward touch
 * events.
 */
package com.lansabex.docviewer.viewws;

import android.view.SurfaceHolder;

import com.lansabex.docviewer.apis.data.response.EmbeddedEntry;
import com.lansabex.docviewer.apis.data.response.HyperlinkEntry;
import com.lansabex.docviewer.apis.provider.SheetCellProvider;

import java.util.List;

public interface WholeSheetViewCallback {
	/**
	 * WholeSheetView2 answers this with its suspended flag.
	 */
	public boolean dvws_isLocked();
	public void dvws_activateEmbeddedDocs(final List<EmbeddedEntry> entry);
	public void dvws_activateHyperlinks(final List<HyperlinkEntry> entry);
	public void dvws_onAnimationStart();
	public void dvws_onAnimationEnd();
	public SurfaceHolder dvws_getHolder();
	public SheetCellProvider dvws_getProvider();
	public void dvws_onThreadError(final int errorCode);
	public void dvws_toggleToolbar();
	public void dvws_update();
	}
