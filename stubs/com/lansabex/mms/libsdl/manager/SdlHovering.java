// Stand-in for the vendor device layer (libsdl): answers as a plain Android device.
package com.lansabex.mms.libsdl.manager;

import android.view.View;

import com.lansabex.mms.libinterface.api.HoveringInterface;

/** A plain device has no pen hover pop-ups: the APIs are reported unsupported and the settings do nothing. */
public class SdlHovering implements HoveringInterface {
    private static final SdlHovering INSTANCE = new SdlHovering();

    public static SdlHovering getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean isSupportAPIs() {
        return false;
    }

    @Override
    public View getHoverWindowView(View hoverView) {
        return null;
    }

    @Override
    public void setHoverPopupListener(View hoverView, onHoverListener onHoverListener) {
    }

    @Override
    public void setContent(View hoverView, View customView) {
    }

    @Override
    public void setHoverPopupType(View hoverView, int type) {
    }

    @Override
    public void setPopupPosOffset(int x, int y) {
    }

    @Override
    public void setPopupGravity(int flag) {
    }

    @Override
    public void setGuideLineEnabled(boolean enabled) {
    }

    @Override
    public void setGuideLineFadeOffset(int drawingCacheQuality) {
    }
}
