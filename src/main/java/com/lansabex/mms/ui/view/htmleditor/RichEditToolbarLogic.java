/*
 * Static helpers that work on a RichEditToolbar's fields and views and keep no state of their own.
 * loadQuickResponsesData reads quick-response texts from MailStore. opnStateChangedHandler takes
 * the state flags, font size and color strings that RichTextStateChangedListener.onStateChanged
 * carries, and writes them into the toolbar's fields, color swatches, style buttons and font-size
 * label. setBoldEnabled and setItalicEnabled draw a style button's look.
 * updateArrowByEdgeItemVisibility chooses the scroll arrows and right padding from how much of the
 * scrolled content is hidden.
 */
package com.lansabex.mms.ui.view.htmleditor;

import android.database.Cursor;
import android.graphics.Color;
import android.view.View;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

import app.ui.DensityUtil;
import app.ui.MailStore;
import app.ui.ThemeResources;

public final class RichEditToolbarLogic {

	/**
	 * Returns null when MailStore has no instance or its query gives no cursor. Otherwise it
	 * returns an array with one entry per cursor row, each taken from column index 1, so three
	 * rows give a three-element array. The cursor is closed before the method returns.
	 */
	public static String[] loadQuickResponsesData(RichEditToolbar richEditToolbar) {
		MailStore mst = MailStore.getInstance();
		if (mst != null) {
			Cursor mCursor = MailStore.getInstance().queryAll(MDApp.getAppContext());
			String[] quickResponse = null;

			if (mCursor != null) {
				if (mCursor.getCount() >= 0) {
					quickResponse = new String[mCursor.getCount()];

					int count = 0;
					// moveToNext starts before the first row, so count runs from 0 to getCount()-1
					// and stays inside the array.
					while (mCursor.moveToNext()) {
						quickResponse[count] = mCursor.getString(1);
						count++;
					}
				}

				mCursor.close();
			}
			return quickResponse;
		}
		return null;
	}
	
	
    /**
     * Stores the raw state bits and font size first, because the font-size lookup below reads
     * richEditFontSize back from the toolbar.
     */
    public static void opnStateChangedHandler(RichEditToolbar richEditToolbar, int state, int fontSize, String foreColor, String backColor, HtmlEditingView MailEditorWV) {
        richEditToolbar.richEditState = state;
        richEditToolbar.richEditFontSize = fontSize;

        // The foreground color is kept twice, as the parsed int and as the string that
        // getColorString builds from it, and the swatch view is repainted with the int.
        int fontColor = richEditToolbar.colorParser(foreColor);
        richEditToolbar.richEditFontForeColor = fontColor;
        richEditToolbar.fontColor = richEditToolbar.getColorString(fontColor);
        richEditToolbar.fontColorImgView.setBackgroundColor(richEditToolbar.richEditFontForeColor);
        richEditToolbar.fontColorImgView.invalidate();

        int hilightColor = richEditToolbar.colorParser(backColor);
        richEditToolbar.fontBGColor = richEditToolbar.getColorString(hilightColor);
        richEditToolbar.richEditFontBackColor = hilightColor;
        // A parsed background of 0 counts as no highlight. The swatch then shows a fixed fallback
        // color, and the string form is set to empty rather than describing that color.
        if (richEditToolbar.richEditFontBackColor == 0) {
            richEditToolbar.richEditFontBackColor = Color.parseColor("#d1d1d1");
            richEditToolbar.fontBGColor = "";
        }

        richEditToolbar.fontBGColorImgView.setBackgroundColor(richEditToolbar.richEditFontBackColor);
        richEditToolbar.fontBGColorImgView.invalidate();

        // Bold, italic and underline each follow one bit of the state. The buttons keep the
        // toolbar's current enabledState and only their applied look changes; the _MIXED bits are
        // not checked here.
        if (richEditToolbar.isSetRichEditState(RichTextStateChangedListener.RICHLY_EDITING_STATE_BOLD)) {
            richEditToolbar.setBoldEnabled(richEditToolbar.enabledState, true);
        } else {
            richEditToolbar.setBoldEnabled(richEditToolbar.enabledState, false);
		}

        if (richEditToolbar.isSetRichEditState(RichTextStateChangedListener.RICHLY_EDITING_STATE_ITALIC)) {
            richEditToolbar.setItalicEnabled(richEditToolbar.enabledState, true);
        } else {
            richEditToolbar.setItalicEnabled(richEditToolbar.enabledState, false);
		}

        if (richEditToolbar.isSetRichEditState(RichTextStateChangedListener.RICHLY_EDITING_STATE_UNDERLINE)) {
            richEditToolbar.setUnderLineEnabled(richEditToolbar.enabledState, true);
        } else {
        	  richEditToolbar.setUnderLineEnabled(richEditToolbar.enabledState, false);
		}

        // unknown font sizes keep the current index
        int pos = richEditToolbar.curFontSizeIndex;

        // Maps the seven sizes 8, 10, 12, 14, 18, 24 and 36 to indices 0 to 6 of hvFontSizeItem,
        // so a size of 18 gives index 4.
        if (richEditToolbar.richEditFontSize == 8) {
            pos = 0;
        } else if (richEditToolbar.richEditFontSize == 10) {
            pos = 1;
        } else if (richEditToolbar.richEditFontSize == 12) {
            pos = 2;
        } else if (richEditToolbar.richEditFontSize == 14) {
            pos = 3;
        } else if (richEditToolbar.richEditFontSize == 18) {
            pos = 4;
        } else if (richEditToolbar.richEditFontSize == 24) {
            pos = 5;
        } else if (richEditToolbar.richEditFontSize == 36) {
            pos = 6;
        }

        // The label and defaultFontSize are rewritten only when the index changes, so a repeated
        // report of the same size leaves the view untouched.
        if (pos != richEditToolbar.curFontSizeIndex) {
            richEditToolbar.curFontSizeIndex = pos;
            richEditToolbar.fontSizeTextView.setText(richEditToolbar.hvFontSizeItem[richEditToolbar.curFontSizeIndex]);
            richEditToolbar.defaultFontSize = richEditToolbar.hvFontSizeItem[richEditToolbar.curFontSizeIndex];
        }

    }

    
    /**
	 * Bold Enabled/Disabled
	 * 
	 * @param theEnabled whether the bold button is enabled
	 * @param toggle whether bold is currently applied
	 */
	public static void setBoldEnabled(RichEditToolbar richEditToolbar, boolean theEnabled, boolean toggle) {
		// Nothing happens while the bold button has not been created. Enabled and applied: the
		// layout gets the themed selected background. Enabled and not applied: normal icon and no
		// background. Disabled: the disabled icon and no background.
		if (richEditToolbar.boldImgBtn != null) {
			richEditToolbar.boldImgBtn.setEnabled(theEnabled);
			if (theEnabled) {
				if (toggle) {
					richEditToolbar.mBoldLayout.setBackgroundResource(ThemeResources.getInstance().getResourceId(R.drawable.background_general_select));
				} else {
					richEditToolbar.boldImgBtn.setImageResource(R.drawable.ic_editor_bold);
					richEditToolbar.mBoldLayout.setBackground(null);
				}
			} else {
				richEditToolbar.boldImgBtn.setImageResource(R.drawable.ic_editor_bold_disabled);
				richEditToolbar.mBoldLayout.setBackground(null);
			}
		}
	}
	
	/**
	 * Italic Enabled/Disabled
	 * 
	 * @param theEnabled whether the italic button is enabled
	 * @param toggle whether italic is currently applied
	 */
	public static void setItalicEnabled(RichEditToolbar richEditToolbar, boolean theEnabled, boolean toggle) {
		// Same three cases as setBoldEnabled, applied to the italic button and its layout.
		if (richEditToolbar.italicImgBtn != null) {
			richEditToolbar.italicImgBtn.setEnabled(theEnabled);
			if (theEnabled) {
				if (toggle) {
					richEditToolbar.mItalicLayout.setBackgroundResource(ThemeResources.getInstance().getResourceId(R.drawable.background_general_select));
				} else {
					richEditToolbar.italicImgBtn.setImageResource(R.drawable.ic_editor_italic);
					richEditToolbar.mItalicLayout.setBackground(null);
				}
			} else {
				richEditToolbar.italicImgBtn.setImageResource(R.drawable.ic_editor_italic_disabled);
				richEditToolbar.mItalicLayout.setBackground(null);
			}
		}
	}
	
	/**
	 * Measures how far the first and last children reach past the scroll view's left and right
	 * edges and chooses the arrows from that. An empty content layout leaves arrows and padding
	 * unchanged.
	 */
	public static void updateArrowByEdgeItemVisibility(RichEditToolbar richEditToolbar) {
		if(richEditToolbar.contentLayout.getChildCount() == 0) {
			return;
		}
		View leftBoundaryView = richEditToolbar.contentLayout.getChildAt(0);
		View rightBoundaryView = richEditToolbar.contentLayout.getChildAt(richEditToolbar.contentLayout.getChildCount()-1);
		int leftWidth = richEditToolbar.getHiddenWidthToLeft(richEditToolbar.mScrollViewRichEditToolbar, leftBoundaryView);
		int rightWidth = richEditToolbar.getHiddenWidthToRight(richEditToolbar.mScrollViewRichEditToolbar, rightBoundaryView);
		boolean isLeftArrowVisible = leftWidth > 0;
		boolean isRightArrowVisible = rightWidth > 0;

		// When content is hidden on both sides, only one arrow shows: the side with more hidden
		// width, with ties going to the right. For example, left 40 and right 120 shows only the
		// right arrow.
		if (isLeftArrowVisible && isRightArrowVisible) {
			richEditToolbar.setButtonAreaVisibility(View.VISIBLE);
			if (leftWidth > rightWidth) {
                richEditToolbar.leftArrow.setVisibility(View.VISIBLE);
                richEditToolbar.rightArrow.setVisibility(View.GONE);
			} else {
                richEditToolbar.leftArrow.setVisibility(View.GONE);
                richEditToolbar.rightArrow.setVisibility(View.VISIBLE);
			}
		} else {
			// Otherwise each arrow follows its own side, and the button area is hidden only when
			// nothing is hidden on either side.
			richEditToolbar.leftArrow.setVisibility(isLeftArrowVisible ? View.VISIBLE : View.GONE);
			richEditToolbar.rightArrow.setVisibility(isRightArrowVisible ? View.VISIBLE : View.GONE);
            if (isLeftArrowVisible || isRightArrowVisible) {
				richEditToolbar.setButtonAreaVisibility(View.VISIBLE);
			} else {
				richEditToolbar.setButtonAreaVisibility(View.GONE);
			}
		}
		
		// right padding: one unit per visible arrow plus two fixed units
		int padding = richEditToolbar.rightArrow.getVisibility() == View.VISIBLE ? ((Integer) DensityUtil.convertDensity(354093, Double.valueOf(32.0))).intValue() : 0;
		padding += richEditToolbar.leftArrow.getVisibility() == View.VISIBLE ? ((Integer) DensityUtil.convertDensity(354093, Double.valueOf(32.0))).intValue() : 0;
		padding += ((Integer) DensityUtil.convertDensity(354093, Double.valueOf(32.0))).intValue() + ((Integer) DensityUtil.convertDensity(354093, Double.valueOf(32.0))).intValue();
		richEditToolbar.contentLayout.setPadding(richEditToolbar.contentLayout.getPaddingLeft(), richEditToolbar.contentLayout.getPaddingTop(), padding, richEditToolbar.contentLayout.getPaddingBottom());
		// setClipToPadding(false) lets the scrolled children draw into the added right padding
		// instead of being cut off at it.
		richEditToolbar.contentLayout.setClipToPadding(false);
	}
}
