package com.lansabex.mms.libinterface.constants;

/**
 * {@link android.view.KeyEvent} Key Event 정의
 * 
 * 
 * @see android.view.KeyEvent
 *
 */
public class KeyEventDefine {
	/**
	 * A literal not tied to android.view.KeyEvent; changing it changes every comparison that uses
	 * it.
	 */
	public static final int KEYCODE_TEXT = 2013;
}
