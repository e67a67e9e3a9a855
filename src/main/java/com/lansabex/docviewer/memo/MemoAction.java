/*
 * Holds the view state an action uses to map screen points into memo space: zoom rate, viewport
 * offset and memo-per-page rate. The defaults of 1.0 and 0 make that mapping the identity.
 */
package com.lansabex.docviewer.memo;

public abstract class MemoAction {
	public double mZoomRate = 1.0;
	public int mViewportLeft = 0;
	public int mViewportTop = 0;
	public double mRateMemoPerPage = 1.0;

	public double getRateMemoPerPage() {
		return mRateMemoPerPage;
	}

	public void setRateMemoPerPage(double rate) {
		mRateMemoPerPage = rate;
	}

	public int getViewportLeft() {
		return mViewportLeft;
	}

	public int getViewportTop() {
		return mViewportTop;
	}

	public double getZoomRate() {
		return mZoomRate;
	}

	public void setZoomRate(double zoomrate) {
		mZoomRate = zoomrate;
	}

	public void setViewportLeft(int viewportLeft) {
		mViewportLeft = viewportLeft;
	}

	public void setViewportTop(int viewportTop) {
		mViewportTop = viewportTop;
	}
}
