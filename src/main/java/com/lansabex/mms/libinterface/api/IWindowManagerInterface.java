package com.lansabex.mms.libinterface.api;

import android.content.ComponentName;

/**
 * Requests that a given system key code be delivered to a named component.
 */
public interface IWindowManagerInterface {

	void requestSystemKeyEvent(int keycode, ComponentName component, boolean pass);
}
