/*
 * Callback contract between the HTML editor and its rich-text toolbar. The constants are distinct
 * powers of two, so onStateChanged can receive several of them OR-ed into one state int. Each
 * style has a set bit and a _MIXED bit one place higher; bold plus underline, for example, is 1 |
 * 16 = 17, and NONE (0) has no bits set.
 */
package com.lansabex.mms.ui.view.htmleditor;

public interface RichTextStateChangedListener {
	
	public static final int RICHLY_EDITING_STATE_NONE = 0;
	public static final int RICHLY_EDITING_STATE_BOLD = 1;
	public static final int RICHLY_EDITING_STATE_BOLD_MIXED = 2;
	public static final int RICHLY_EDITING_STATE_ITALIC = 4;
	public static final int RICHLY_EDITING_STATE_ITALIC_MIXED = 8;
	public static final int RICHLY_EDITING_STATE_UNDERLINE = 16;
	public static final int RICHLY_EDITING_STATE_UNDERLINE_MIXED = 32;
	public static final int RICHLY_EDITING_STATE_ORDEREDLIST = 64;
	public static final int RICHLY_EDITING_STATE_ORDEREDLIST_MIXED = 128;
	public static final int RICHLY_EDITING_STATE_UNORDEREDLIST = 256;
	public static final int RICHLY_EDITING_STATE_UNORDEREDLIST_MIXED = 512;
	public static final int RICHLY_EDITING_STATE_STRIKETHROUGH = 1024;
	public static final int RICHLY_EDITING_STATE_STRIKETHROUGH_MIXED = 2048;
	public static final int RICHLY_EDITING_STATE_UNDO_ENABLED = 4096;
	public static final int RICHLY_EDITING_STATE_REDO_ENABLED = 8192;
	public static final int RICHLY_EDITING_STATE_FONT_SIZE = 16384;
	public static final int RICHLY_EDITING_STATE_FONT_SIZE_MIXED = 32768;

    /**
     * Colors arrive here as strings, while the two single-color callbacks below take ints.
     */
    public abstract void onStateChanged(int state, int fontSize, String foreColor, String backColor);

    public abstract void onForeColorChanged(int color);

    public abstract void onBackColorChanged(int color);

    public abstract void setRichTextToolbarVisible(boolean paramBoolean);
	
	public void setToolbarEnable(boolean enable);
	
}
