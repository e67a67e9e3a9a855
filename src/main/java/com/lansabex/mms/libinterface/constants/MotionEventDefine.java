package com.lansabex.mms.libinterface.constants;

/**
 * 
 * {@link android.view.MotionEvent} 유형 정의
 *
 */
public class MotionEventDefine {
	/**
	 * A literal not tied to android.view.MotionEvent; changing it changes every comparison that
	 * uses it.
	 */
	public static final int ACTION_PEN_DOWN = 211;
}
