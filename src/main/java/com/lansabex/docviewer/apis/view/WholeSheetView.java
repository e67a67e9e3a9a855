/*
 * Facade over WholeSheetView2: the constructor passes the container callback and sheet cell
 * provider to the parent, and each public method forwards to the parent's H_-prefixed counterpart
 * with no state kept here.
 */
package com.lansabex.docviewer.apis.view;

import android.content.Context;

import com.lansabex.docviewer.apis.provider.SheetCellProvider;
import com.lansabex.docviewer.viewws.WholeSheetView2;

public class WholeSheetView extends WholeSheetView2 {
	
	//======================================================================================================
	// 4. Constructor
	//======================================================================================================

	public WholeSheetView(Context context, IWholeSheetViewContainer iWholeSheetViewContainer, SheetCellProvider sheetCellProvider) {
		super(context, iWholeSheetViewContainer, sheetCellProvider);
	}
	
	//======================================================================================================
	// 6. Public Methods
	//======================================================================================================
	
	public void cancelSliding() {
		super.H_cancelSliding();
	}
	
	/**
	 * Overrides the inherited setBackgroundColor so the color goes through H_setBackgroundColor;
	 * the inherited implementation runs only if that method calls it.
	 */
	@Override
	public void setBackgroundColor(int color) {
		super.H_setBackgroundColor(color);
	}
	
	public void suspend() {
		super.H_suspend();
	}

	/**
	 * Unlike DocView and DocViewMultiPage, this uninit takes no immediate flag and always calls
	 * the parameterless H_uninit.
	 */
	public void uninit() {
		super.H_uninit();
	}

	public void update() {
		super.H_update();
	}

}
