/*
 * Extends the settings row for the mail-compose screen with three extra types: a radio-style
 * check, a single-line title with a selection background, and a title with a second text. The
 * superclass constructor inflates the layout and already dispatches its setType call to the
 * override here. Only afterwards does this class's initView set the background, title size, left
 * margin and selection view. The Checkable methods treat the checkbox, radio and background types
 * alike and read the embedded CheckBox even while it is hidden.
 */
package com.lansabex.mms.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

import app.ui.CommonUtils;

/**
 * Setting Main View for Mail Write Screen
 */
public class SettingItemViewForMailWrite extends SettingItemView {
	/**
	 * These values are above every superclass code, so the parent switch falls to its default and
	 * leaves the widgets to this override.
	 */
	public static final int TYPE_TEXT_TEXT= 10;
	public static final int TYPE_TEXT_RADIO_CHECK = 11;
	public static final int TYPE_TEXT_WITH_BACKGROUND = 12;

	/**
	 * Selection background, used only by TYPE_TEXT_WITH_BACKGROUND rows while checked; it is still
	 * null when setType first runs during the superclass constructor.
	 */
	public ImageView mItemSelectedkView;
	/**
	 * Used by setCheckBoxRightMargin for the dp conversion; it is also null during that first
	 * setType call.
	 */
	public Context mcontext;
	public SettingItemViewForMailWrite(Context context) {
		super(context);
		initView(context, null);
	}

	public SettingItemViewForMailWrite(Context context, AttributeSet set) {
		super(context, set);
		 initView(context, set);
	}

	public SettingItemViewForMailWrite(Context context, AttributeSet set, int defStyle) {
		super(context, set, defStyle);
		 initView(context, set);
	}

	public SettingItemViewForMailWrite(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		 initView(context, attrs);
	}

	/**
	 * Runs after the superclass initView, so the 17dp title size here overrides any main_text_size
	 * attribute; the left block also gets a 20dp left margin.
	 */
	private void initView(Context context, AttributeSet set) {
		this.setBackgroundColor(0xFAFAFA);
		mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
		mcontext = context;
		mItemSelectedkView = ((ImageView)findViewById(R.id.setting_item_selected_background_view));

		LinearLayout.LayoutParams layoutParams =
				(LinearLayout.LayoutParams)mLeftMainLayout.getLayoutParams();
		layoutParams.leftMargin = CommonUtils.dpToPx(MDApp.getAppContext(),20);
		mLeftMainLayout.setLayoutParams(layoutParams);
	}

	@Override
	public void setType(int type) {
		// The parent switch runs first; for the codes of this class it changes nothing, and for
		// the parent codes this switch adds nothing.
		super.setType(type);
		switch (type) {
		case TYPE_TEXT_RADIO_CHECK:
			mArrowView.setVisibility(View.GONE);
			mInfoTextView.setVisibility(View.GONE);
			mInfoCheckBox.setVisibility(View.VISIBLE);
			mImageView.setVisibility(View.GONE);
			mSubTextView.setVisibility(View.GONE);
			mInfoCheckBox.setButtonDrawable(R.drawable.ic_check_selector);
			break;
		// The checkbox is hidden but still holds the checked state; setChecked shows the selection
		// through mItemSelectedkView instead.
		case TYPE_TEXT_WITH_BACKGROUND:
			mArrowView.setVisibility(View.GONE);
			mInfoTextView.setVisibility(View.GONE);
			mTitleView.setSingleLine(true);
			mTitleView.setEllipsize(TextUtils.TruncateAt.END);
			mInfoCheckBox.setVisibility(View.GONE);
			mImageView.setVisibility(View.GONE);
			break;
		case TYPE_TEXT_TEXT:
			mArrowView.setVisibility(View.GONE);
			mInfoTextView.setVisibility(View.VISIBLE);
			mInfoCheckBox.setVisibility(View.GONE);
			mImageView.setVisibility(View.GONE);
			mInfoTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
			
			// The margins are changed in place, so requestLayout is needed for the 20dp right
			// margin to take effect; other param types are left alone.
			if(mInfoTextView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
				((ViewGroup.MarginLayoutParams)mInfoTextView.getLayoutParams()).setMargins(
						0, 0,
						(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
								20, getResources().getDisplayMetrics()),
						0);
				mInfoTextView.requestLayout();
			}
			break;
		default:
			break;
		}
	}
	public int getType() {
		return mType;
	}
	/**
	 * Also shows or hides the selection background for TYPE_TEXT_WITH_BACKGROUND; toggle does not
	 * update it, so use setChecked when the background must follow the state.
	 */
	@Override
	public void setChecked(boolean checked) {
		if(mType == TYPE_CHECKBOX || mType == TYPE_TEXT_RADIO_CHECK|| mType == TYPE_TEXT_WITH_BACKGROUND) {
			mInfoCheckBox.setChecked(checked);
		if(mType == TYPE_TEXT_WITH_BACKGROUND) {
			mItemSelectedkView.setVisibility(checked ?
					View.VISIBLE : View.INVISIBLE);
		 }
		}
	}
	@Override
	public boolean isChecked() {
		if(mType == TYPE_CHECKBOX || mType == TYPE_TEXT_RADIO_CHECK|| mType == TYPE_TEXT_WITH_BACKGROUND) {
			return mInfoCheckBox.isChecked();
		}
		return false;
	}
	@Override
	public void toggle() {
		if(mType == TYPE_CHECKBOX || mType == TYPE_TEXT_RADIO_CHECK || mType == TYPE_TEXT_WITH_BACKGROUND) {
			mInfoCheckBox.toggle();
		}
	}
	
	public void setMainTextColor(int color){
		mTitleView.setTextColor(color);
	}
	
	public void setMainTextTypeFace( Typeface typeFace){
		mTitleView.setTypeface(typeFace);
	}
	
	/**
	 * The argument is in dp, e.g. 10 at density 3 becomes 30px; if the checkbox params carry no
	 * margins, nothing happens.
	 */
	public void setCheckBoxRightMargin(int right){
		if(mInfoCheckBox.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
			((ViewGroup.MarginLayoutParams)mInfoCheckBox.getLayoutParams()).setMargins(
					0,
					0,
					(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
							right, mcontext.getResources().getDisplayMetrics()),
					0);
			mInfoCheckBox.requestLayout();
		}
	}
}
