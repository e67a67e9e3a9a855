package com.lansabex.mms.libinterface.api;

import android.view.View;

/**
 * Controls hover popups on views: isSupportAPIs checks for support, a listener and content are
 * attached to a hover view, and the popup's type, offset, gravity and guide line are set.
 */
public interface HoveringInterface {
	public interface onHoverListener {
		void onHover();
	}

	boolean isSupportAPIs();

	View getHoverWindowView(View hoverView);

	void setHoverPopupListener(View hoverView,
			onHoverListener onHoverListener);

	void setContent(View hoverView, View customView);

	void setHoverPopupType(View hoverView, int type);

	void setPopupPosOffset(int x, int y);

	void setPopupGravity(int flag);
 
	void setGuideLineEnabled(boolean enabled);
	
	void setGuideLineFadeOffset(int drawingCacheQuality); 
}
