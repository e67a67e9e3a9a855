/*
 * Section header for settings screens: inflates a layout holding one TextView and forwards the
 * text, color and size setters to it. At construction it reads the standard android text and
 * textSize attributes directly from the AttributeSet, since no custom styleable is used.
 */
package com.lansabex.mms.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansabex.mms.ui.R;

/**
 * 타이틀 구분 뷰
 *
 */
public class SettingTitleView extends LinearLayout {

	public TextView mTitle;

	public SettingTitleView(Context context) {
		super(context);
		initView(context, null);
	}

	public SettingTitleView(Context context, AttributeSet set) {
		super(context, set);
		initView(context, set);
	}

	public SettingTitleView(Context context, AttributeSet set, int defStyle) {
		super(context, set, defStyle);
		initView(context, set);
	}

	private void initView(Context context, AttributeSet set) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.layout_setting_title_view, this);
		mTitle = (TextView) findViewById(R.id.layout_setting_title_view_title);
		
		// A string resource reference takes priority; otherwise the literal attribute value is
		// used, and when that is absent the title is left empty.
		int id = set != null ? set.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", -1) : -1;
		if(id > 0) {
			mTitle.setText(context.getString(id));
		} else {
			String text = set != null ? set.getAttributeValue("http://schemas.android.com/apk/res/android", "text") : null;
			mTitle.setText(text);
		}
		
		// A positive integer size is applied in the TextView default unit, sp; otherwise the title
		// falls back to 14dp.
		int textsize = set != null ? set.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textSize", -1) : -1;
		if(textsize > 0) {
			mTitle.setTextSize(textsize);
		} else {
			mTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
		}
	}

	public void setText(CharSequence text) {
		mTitle.setText(text);
	}

	public final void setText(int resid) {
		mTitle.setText(resid);
	}

	public void setTextColor(int color) {
		mTitle.setTextColor(color);
	}

	public void setTextColor(ColorStateList color) {
		mTitle.setTextColor(color);
	}

	/**
	 * The single-argument form uses the TextView default unit, scaled sp.
	 */
	public void setTextSize(float size) {
		mTitle.setTextSize(size);
	}

	public void setTextSize(int unit, float size) {
		mTitle.setTextSize(unit, size);
	}
}
