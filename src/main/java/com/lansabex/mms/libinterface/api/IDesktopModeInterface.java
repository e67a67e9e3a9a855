package com.lansabex.mms.libinterface.api;

import android.content.Context;

/**
 * Reports whether desktop mode is on, either for a given Context or without one.
 */
public interface IDesktopModeInterface {
	public boolean isDesktopMode(Context context);
	public boolean isDesktopMode();
}
