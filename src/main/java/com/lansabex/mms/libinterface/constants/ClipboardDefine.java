package com.lansabex.mms.libinterface.constants;

/**
 * Clipboard 정의
 * 
 * {@link android.content.ClipboardManager}
 * 
 *
 */
public class ClipboardDefine {
	/**
	 * Text format
	 */
	public static final int FORMAT_TEXT_ID = 2;
	/**
	 * Bitmap format
	 */
	public static final int FORMAT_BITMAP_ID = 3;
	
	/**
	 * Html fragment format
	 */
	public static final int FORMAT_HTML_FLAGMENT_ID = 4;
	
	/**
	 * Uri format
	 */
	public static final int FORMAT_URI_ID = 5;

}
