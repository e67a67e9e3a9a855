/*
 * Builds a settings-list row by inflating a fixed layout into this RelativeLayout, caching its
 * child views in public fields, then applying the SettingItem XML attributes for type, texts and
 * text sizes. The type picks which right-side widget is visible (checkbox, arrow, info text, image
 * or none) and is kept in mType. The Checkable methods and the listener setter act on the embedded
 * CheckBox only while mType is TYPE_CHECKBOX. Setters change single child views in place, so the
 * row shows whatever was last called, and several setters skip empty input rather than clearing
 * it.
 */
package com.lansabex.mms.ui.view;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

import app.ui.ThemeResources;

/**
 * Setting Main View
 */
public class SettingItemView extends RelativeLayout implements Checkable {

	/**
	 * Type codes match the integer values read from the SettingItem type attribute; setType
	 * switches on them, and SettingItemViewForMailWrite adds codes of its own (10 to 12).
	 */
	public static final int TYPE_CHECKBOX = 0;
	public static final int TYPE_ARROW_ONLY = 1;

	public static final int TYPE_ARROW_WITH_TEXT = 2;
	public static final int TYPE_TEXT_ONLY = 3;
	public static final int TYPE_IMAGE_ONLY = 4;
	public static final int TYPE_NONE = 9;
	/**
	 * Current row type; it stays TYPE_CHECKBOX until initView reads the attribute, and a value
	 * outside the listed codes is stored but changes no visibility here.
	 */
	public int mType = TYPE_CHECKBOX;

	/**
	 * Child views are bound once in initView from the inflated layout; they are public, so callers
	 * can change them directly without going through the type rules below.
	 */
	public TextView mTitleView;
	public TextView mSubTextView;
	public TextView mInfoTextView;
	public TextView mInfoTextView2;
	public ImageView mArrowView;
	public ImageView mSubImageCheckBox;
	public CheckBox mInfoCheckBox;
	public ImageView mImageView;
	public View mBottomDivider;
	public LinearLayout mLeftMainLayout;
	public TextView mNoticeTextView;
	
	public ImageView mDotView;
	public ImageView mIconView;

	/**
	 * Every constructor funnels into initView, so the layout is inflated and the attributes
	 * applied once per instance, however the view is created.
	 */
	public SettingItemView(Context context) {
		super(context);
		initView(context, null);
	}

	public SettingItemView(Context context, AttributeSet set) {
		super(context, set);
		 initView(context, set);
	}

	public SettingItemView(Context context, AttributeSet set, int defStyle) {
		super(context, set, defStyle);
		 initView(context, set);
	}

	public SettingItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		 initView(context, attrs);
	}

	/**
	 * Inflation must come before the findViewById calls, and those before setType, since setType
	 * uses the cached children; a subclass override of setType is therefore called from here,
	 * before the subclass's own fields are assigned.
	 */
	private void initView(Context context, AttributeSet set) {
		final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.layout_setting_item_view, this);
		mLeftMainLayout = (LinearLayout) this.findViewById(R.id.layout_setting_title_item_left_layout);
		mTitleView = (TextView) this.findViewById(R.id.layout_setting_title_item_title);
		mDotView = (ImageView) findViewById(R.id.view_setting_dot);
		mSubTextView = (TextView) this.findViewById(R.id.layout_setting_title_item_sub_text);
		mInfoTextView = (TextView) this.findViewById(R.id.layout_setting_title_item_info_text);
		mInfoTextView2 = (TextView) findViewById(R.id.layout_setting_title_item_info_text2);
		mNoticeTextView = (TextView) findViewById(R.id.layout_setting_title_item_notice_text);
		mArrowView = (ImageView) this.findViewById(R.id.layout_setting_title_item_info_arrow);
		mSubImageCheckBox = (ImageView) this.findViewById(R.id.layout_setting_sub_image_checkbox);
		mInfoCheckBox = (CheckBox) this.findViewById(R.id.layout_setting_title_item_info_checkbox);
		mImageView = (ImageView) this.findViewById(R.id.layout_setting_title_item_info_image);
		mBottomDivider = findViewById(R.id.divider_bottom);
		mIconView = (ImageView) findViewById(R.id.image_setting_item_icon);

		/**Set Custom Attrs*/
		TypedArray a = getContext().obtainStyledAttributes(set, R.styleable.SettingItem);

		// The checkbox and arrow drawables are set for every type, so all rows share them until a
		// subclass or caller replaces them.
		mInfoCheckBox.setButtonDrawable(getContext().getDrawable(R.drawable.drawable_md_radio_button_toggle));

		mArrowView.setImageDrawable(getContext().getDrawable(R.drawable.ic_calendar_arrow_r_nor));

		// Type defaults to TYPE_CHECKBOX when the attribute is absent, including when set is null
		// from the one-argument constructor.
		int type = a.getInt(R.styleable.SettingItem_type, TYPE_CHECKBOX);
		setType(type);

		String mainText = a.getString(R.styleable.SettingItem_main_text);
		mTitleView.setText(mainText);
		// The default of 17dp is converted to pixels and truncated, e.g. at density 1.5 it gives
		// 25.5 and then 25px; setTextSize then uses COMPLEX_UNIT_PX so the size is not scaled a
		// second time.
		int mainTextSize = a.getDimensionPixelSize(R.styleable.SettingItem_main_text_size,
				(int) TypedValue.applyDimension(
						TypedValue.COMPLEX_UNIT_DIP, 17, getResources().getDisplayMetrics()));
		mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mainTextSize);

		// A missing or empty sub text hides the sub-text line entirely, so such rows show only the
		// title.
		String subText = a.getString(R.styleable.SettingItem_sub_text);
		if (!TextUtils.isEmpty(subText)) {
			mSubTextView.setText(subText);
			mSubTextView.setVisibility(View.VISIBLE);
		} else {
			mSubTextView.setVisibility(View.GONE);
		}
		int subTextSize = a.getDimensionPixelSize(R.styleable.SettingItem_sub_text_size,
				(int) TypedValue.applyDimension(
						TypedValue.COMPLEX_UNIT_DIP, 13, getResources().getDisplayMetrics()));
		mSubTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, subTextSize);

		// Info text is filled only when present, because setType above has already decided its
		// visibility; both info text views get the same size, 17dp by default.
		String infoText = a.getString(R.styleable.SettingItem_info_text);
		if (!TextUtils.isEmpty(infoText)) {
			mInfoTextView.setText(infoText);
		}
		int infoTextSize = a.getDimensionPixelSize(R.styleable.SettingItem_info_text_size,
				(int) TypedValue.applyDimension(
						TypedValue.COMPLEX_UNIT_DIP, 17, getResources().getDisplayMetrics()));
		mInfoTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, infoTextSize);
		mInfoTextView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, infoTextSize);
		
		// Recycle only after every attribute read; the TypedArray must not be used afterwards.
		a.recycle();

		// Tints the right-side image with a theme color; setImageView removes this tint again.
		setImageViewColor(ThemeResources.getInstance().getIntValue(R.color.mail_list_text_unread_title_external));

		setFocusable(true);
	}

	/**
	 * Does nothing on configuration changes, and the superclass handler is not called either.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {

	}

	/**
	 * Each listed type sets the visibility of all five right-side widgets, so switching type
	 * replaces the previous state. The arrow and text types also rewrite layout params, which only
	 * works if those views sit in a LinearLayout, otherwise the cast throws.
	 */
	public void setType(int type) {
		mType = type;
		switch (mType) {
			case TYPE_CHECKBOX:
				mArrowView.setVisibility(View.GONE);
				mInfoTextView.setVisibility(View.GONE);
				mSubImageCheckBox.setVisibility(View.VISIBLE);
				mInfoCheckBox.setVisibility(View.VISIBLE);
				mImageView.setVisibility(View.GONE);
				break;
			case TYPE_ARROW_ONLY:
				mArrowView.setVisibility(View.VISIBLE);
				mInfoTextView.setVisibility(View.GONE);
				mSubImageCheckBox.setVisibility(View.GONE);
				mInfoCheckBox.setVisibility(View.GONE);
				mImageView.setVisibility(View.GONE);
				// Arrow-only rows get a 20dp square arrow with a 17dp left and 16dp right margin;
				// at density 2 that is 40px square, 34px left and 32px right.
				LinearLayout.LayoutParams arrowLayoutParams =
						(LinearLayout.LayoutParams)mArrowView.getLayoutParams();

				int leftMarginPixel = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
						17, getResources().getDisplayMetrics());
				int rightMarginPixel = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
						16, getResources().getDisplayMetrics());
				int arrowHeightPixel = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
						20, getResources().getDisplayMetrics());

				arrowLayoutParams.height = arrowHeightPixel;
				arrowLayoutParams.width = arrowHeightPixel ;

				arrowLayoutParams.setMargins(leftMarginPixel,0, rightMarginPixel,0);
				mArrowView.setLayoutParams(arrowLayoutParams);
				break;
			case TYPE_ARROW_WITH_TEXT:
				mArrowView.setVisibility(View.VISIBLE);
				mInfoTextView.setVisibility(View.VISIBLE);
				mSubImageCheckBox.setVisibility(View.GONE);
				mInfoCheckBox.setVisibility(View.GONE);
				mImageView.setVisibility(View.GONE);
				LinearLayout.LayoutParams layout =
						(LinearLayout.LayoutParams)mArrowView.getLayoutParams();
				// Next to info text the left gap shrinks to 4dp so the arrow sits close to the
				// text; size and right margin match the arrow-only case.
				int leftMarginPixel_value2 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
						4, getResources().getDisplayMetrics());
				int rightMarginPixel_value2 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
						16, getResources().getDisplayMetrics());
				int arrowHeightPixel_value2 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
						20, getResources().getDisplayMetrics());

				layout.height = arrowHeightPixel_value2;
				layout.width = arrowHeightPixel_value2;

				layout.setMargins(leftMarginPixel_value2, 0,
						rightMarginPixel_value2,0);
				mArrowView.setLayoutParams(layout);
				break;
			case TYPE_TEXT_ONLY:
				mArrowView.setVisibility(View.GONE);
				mInfoTextView.setVisibility(View.VISIBLE);
				mSubImageCheckBox.setVisibility(View.GONE);
				mInfoCheckBox.setVisibility(View.GONE);
				mImageView.setVisibility(View.GONE);
				// The same params object is set on both info text views, so they share the 16dp
				// right margin and any later in-place change to one affects the other.
				LinearLayout.LayoutParams layoutParams =
						(LinearLayout.LayoutParams) mInfoTextView.getLayoutParams();
				int rightMarginPixel_value3 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
						16, getResources().getDisplayMetrics());
				layoutParams.setMargins(0, 0, rightMarginPixel_value3, 0);
				mInfoTextView.setLayoutParams(layoutParams);
				mInfoTextView2.setLayoutParams(layoutParams);
				break;
			case TYPE_IMAGE_ONLY:
				mArrowView.setVisibility(View.GONE);
				mInfoTextView.setVisibility(View.GONE);
				mSubImageCheckBox.setVisibility(View.GONE);
				mInfoCheckBox.setVisibility(View.GONE);
				mImageView.setVisibility(View.VISIBLE);
				break;
			case TYPE_NONE:
				mArrowView.setVisibility(View.GONE);
				mInfoTextView.setVisibility(View.GONE);
				mSubImageCheckBox.setVisibility(View.GONE);
				mInfoCheckBox.setVisibility(View.GONE);
				mImageView.setVisibility(View.GONE);
				break;
			// Unknown codes, including the subclass codes, leave the widgets unchanged while mType
			// still records the value.
			default:
				break;
		}
	}

	/**
	 * Ignored unless this is a checkbox row, whereas setEnabled always reaches the checkbox.
	 */
	public void setCheckBoxEnabled(boolean enabled) {
		if(mType == TYPE_CHECKBOX) {
			mInfoCheckBox.setEnabled(enabled);
		}
	}

	public void setMainText(CharSequence text) {
		mTitleView.setText(text);
	}

	public void setMainText(int resId) {
		mTitleView.setText(resId);
	}

	/**
	 * INVISIBLE rather than GONE keeps the dot's space, so the title does not shift when it is
	 * toggled.
	 */
	public void setDotVisible(boolean bShow) {
		mDotView.setVisibility(bShow ? View.VISIBLE : View.INVISIBLE);
	}

	/**
	 * Null or empty text is ignored: the previous sub text and its visibility stay as they were,
	 * so this method cannot hide the line.
	 */
	public void setSubText(CharSequence text) {
		if (TextUtils.isEmpty(text)) {
			return;
		}

		mSubTextView.setText(text);
		mSubTextView.setVisibility(View.VISIBLE);
	}

	/**
	 * Resolves the string through the application context rather than this view's context, then
	 * applies the same empty check.
	 */
	public void setSubText(int resId) {
		this.setSubText(MDApp.getAppContext().getString(resId));
	}

	/**
	 * Empty input keeps the current info text; the int overload below has no such check.
	 */
	public void setInfoText(CharSequence text) {
		if (TextUtils.isEmpty(text)) {
			return;
		}
		mInfoTextView.setText(text);
	}

	public void setInfoText(int id) {
		mInfoTextView.setText(id);
	}

	public void setInfoText2(CharSequence text) {
		mInfoTextView2.setText(text);
	}

	public void setInfoText2(int id) {
		mInfoTextView2.setText(id);
	}

	/**
	 * True shows both info texts fully opaque; false dims them to 20% opacity.
	 */
	public void setInfoTextAlpha(boolean isPWSet) {
		if (isPWSet) {
			mInfoTextView.setAlpha(1);
			mInfoTextView2.setAlpha(1);
		} else {
			mInfoTextView.setAlpha((float) 0.2);
			mInfoTextView2.setAlpha((float) 0.2);
		}
	}

	/**
	 * A non-empty notice hides both info texts. This class never hides the notice again, and only
	 * setType or setInfoTextViewMode bring the info texts back.
	 */
	public void setNoticeText(CharSequence text) {
		if (TextUtils.isEmpty(text)) {
			return;
		}

		mNoticeTextView.setVisibility(View.VISIBLE);
		mInfoTextView.setVisibility(View.GONE);
		mInfoTextView2.setVisibility(GONE);
		mNoticeTextView.setText(text);
	}

	public void setImageViewColor(int color) {
		mImageView.setColorFilter(color);
	}

	/**
	 * Checkable calls change or report state only for TYPE_CHECKBOX rows; other types ignore
	 * setChecked and toggle, and isChecked reports false.
	 */
	@Override
	public void setChecked(boolean checked) {
		if(mType == TYPE_CHECKBOX) {
			mInfoCheckBox.setChecked(checked);
		}
	}
	@Override
	public boolean isChecked() {
		if(mType == TYPE_CHECKBOX) {
			return mInfoCheckBox.isChecked();
		}
		return false;
	}
	@Override
	public void toggle() {
		if(mType == TYPE_CHECKBOX) {
			mInfoCheckBox.toggle();
		}
	}

	/**
	 * Passes the state to the checkbox and the title, sub and info texts so they draw disabled;
	 * the arrow, images and notice text are not changed.
	 */
	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		mInfoCheckBox.setEnabled(enabled);
		mTitleView.setEnabled(enabled);
		mSubTextView.setEnabled(enabled);
		mInfoTextView.setEnabled(enabled);
		mInfoTextView2.setEnabled(enabled);
	}

	/**
	 * Registered only on checkbox rows, so the type must be set before the listener, otherwise the
	 * listener is silently dropped.
	 */
	public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
		if(mType == TYPE_CHECKBOX) {
			mInfoCheckBox.setOnCheckedChangeListener(listener);
		}
	}

	/**
	 * True shows the second info text; false removes it from the layout.
	 */
	public void setInfoTextViewMode(boolean isTextLink) {
		if (isTextLink) {
			mInfoTextView2.setVisibility(VISIBLE);
		} else {
			mInfoTextView2.setVisibility(GONE);
		}
	}

	/**
	 * Index 1 targets the first info text and 2 the second; any other index is ignored.
	 */
	public void setInfoTextOnClickListener(View.OnClickListener listener, int infoTextIndex) {
		switch(infoTextIndex) {
			case 1: {
				mInfoTextView.setOnClickListener(listener);
			} break;

			case 2: {
				mInfoTextView2.setOnClickListener(listener);
			} break;
		}

	}

	public void hideBottomDivider() {
		if(mBottomDivider != null) {
			mBottomDivider.setVisibility(View.GONE);
		}
	}

	/**
	 * Null leaves the icon as it was; a drawable also makes it visible.
	 */
	public void setIcon(Drawable drawable) {
		if (drawable != null) {
			mIconView.setVisibility(View.VISIBLE);
			mIconView.setImageDrawable(drawable);
		}
	}

	/**
	 * Null hides the sub image instead of leaving the old drawable showing.
	 */
	public void setCheckBoxSubImage(Drawable drawable) {
		if (drawable != null) {
			mSubImageCheckBox.setVisibility(VISIBLE);
			mSubImageCheckBox.setImageDrawable(drawable);
		} else {
			mSubImageCheckBox.setVisibility(GONE);
		}
	}

	/**
	 * Clears the theme tint from initView first, so the new drawable shows its own colors, then
	 * gives the image a 16dp right margin; this needs the image to sit in a LinearLayout.
	 */
	public void setImageView(Drawable drawable) {
		mImageView.clearColorFilter();
		mImageView.setImageDrawable(drawable);
		
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mImageView.getLayoutParams();
		int rightMarginPixel = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
		lp.setMargins(0, 0, rightMarginPixel, 0);
		mImageView.setLayoutParams(lp);
	}

	public ImageView getImageView() {
		return mImageView;
	}
}
