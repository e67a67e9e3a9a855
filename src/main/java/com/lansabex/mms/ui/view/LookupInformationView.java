/*
 * Shows one or two rows, each made of a title, an information text and an optional icon. initView
 * inflates the layout into this LinearLayout, hides both icons and the whole second row, and
 * builds the shared margin params. The setters fill in text and apply a theme colour. The link and
 * address setters also attach click listeners and reveal the icons, and setInformationLinkSecond
 * is what makes the second row appear.
 */
package com.lansabex.mms.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lansabex.mms.ui.R;

import app.ui.ThemeResources;

@Deprecated
public class LookupInformationView extends LinearLayout {
    public Context mContext;

    public RelativeLayout mFirstLayout;
    public TextView mTitle;
    public TextView mInformation;
    public ImageView mImageButton;

    public RelativeLayout mSecondLayout;
    public TextView mTitleSecond;
    public TextView mInformationSecond;
    public ImageView mImageButtonSecond;

    /**
     * A single instance, built once in initView, is set on both information texts by the link and
     * address setters, so any change to it affects both rows.
     */
    public LinearLayout.LayoutParams iconParams;

    public LookupInformationView(Context context) {
        super(context);
        initView(context, null);
    }

    public LookupInformationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public LookupInformationView(Context context, AttributeSet attrs, int styleAttribute) {
        super(context, attrs, styleAttribute);
        initView(context, attrs);
    }

    /**
     * Every constructor ends here; the layout is inflated with this view as its root, so its
     * children attach directly to this LinearLayout.
     */
    private void initView(Context context, AttributeSet attrs) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        inflater.inflate(R.layout.layout_lookup_information_view, this);
        mFirstLayout = (RelativeLayout) findViewById(R.id.layout_lookup_information_view_first);
        mTitle = (TextView) findViewById(R.id.layout_lookup_information_view_title);
        mInformation = (TextView) findViewById(R.id.layout_lookup_information_view_info);
        mImageButton = (ImageView) findViewById(R.id.layout_lookup_information_view_image);
        // Icons start GONE; only the link and address setters make them visible.
        mImageButton.setVisibility(View.GONE);

        mSecondLayout = (RelativeLayout) findViewById(R.id.layout_lookup_information_view_second);
        mTitleSecond = (TextView) findViewById(R.id.layout_lookup_information_view_title_second);
        mInformationSecond = (TextView) findViewById(R.id.layout_lookup_information_view_info_second);
        mImageButtonSecond = (ImageView) findViewById(R.id.layout_lookup_information_view_image_second);
        mImageButtonSecond.setVisibility(View.GONE);
        // The second row stays hidden until setInformationLinkSecond; setInformationSecond makes
        // only the text visible, not the row.
        mSecondLayout.setVisibility(View.GONE);

        iconParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // 48 dp becomes pixels at the current density, for example 96 px at density 2.0.
        int rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, mContext.getResources().getDisplayMetrics());
        iconParams.setMargins(0, 0, rightMargin, 0); //right margin
    }

    public void setTitle(CharSequence content) {
        mTitle.setText(content);
    }

    public void setTitleSecond(CharSequence content) {
        mTitleSecond.setText(content);
    }

    public void setTitle(int Id) {
        mTitle.setText(Id);
    }

    public void setInformation(CharSequence content) {
        mInformation.setText(content);
        // The colour is resolved on every call through ThemeResources from the theme attribute
        // listItemMainTextColor.
        mInformation.setTextColor((Integer)ThemeResources.getInstance().dispatch(452764, getContext(), R.attr.listItemMainTextColor));
    }

    public void setInformation(int Id) {
        mInformation.setText(Id);
        mInformation.setTextColor((Integer)ThemeResources.getInstance().dispatch(576244, getContext(), R.attr.listItemMainTextColor));
    }

    public void setInformationSecond(CharSequence content) {
        // With null content, the previous text, colour and visibility stay as they were.
        if(content != null) {
            mInformationSecond.setText(content);
            mInformationSecond.setTextColor((Integer)ThemeResources.getInstance().dispatch(476284, getContext(), R.attr.listItemMainTextColor));
            mInformationSecond.setVisibility(View.VISIBLE);
        }
    }

    public void setInformationSecond(int Id)
    {
        mInformationSecond.setText(Id);
        mInformationSecond.setTextColor((Integer)ThemeResources.getInstance().dispatch(364564, getContext(), R.attr.listItemMainTextColor));
        mInformationSecond.setVisibility(View.VISIBLE);
    }

    public void setInformationLink(int type, CharSequence content, View.OnClickListener informationListener, View.OnClickListener imageListener)
    {
        mInformation.setLayoutParams(iconParams);
        mInformation.setText(content);
        mInformation.setOnClickListener(informationListener);

        // Type 0 leaves the icon hidden. Type 1 sets the SMS image and falls into default. Any
        // other value, such as 2, still shows the icon with its listener but keeps whatever image
        // it already had.
        switch (type) {
            case 0:
                break;
            case 1:
                mImageButton.setImageResource(R.drawable.profile_ic_sms_nor);
            default:
                mImageButton.setOnClickListener(imageListener);
                mImageButton.setVisibility(View.VISIBLE);
                // The same SMS content description is used for every non-zero type.
                mImageButton.setContentDescription(getContext().getString(R.string.login_otp_sms));
                break;
        }
    }

    public void setInformationLinkSecond(int type, CharSequence content, View.OnClickListener informationListener, View.OnClickListener imageListener)
    {
        // This is the only method that makes the second row visible.
        mSecondLayout.setVisibility(View.VISIBLE);
        mInformationSecond.setLayoutParams(iconParams);
        mInformationSecond.setText(content);
        mInformationSecond.setOnClickListener(informationListener);

        switch (type) {
            case 0:
                break;
            case 1:
                mImageButtonSecond.setImageResource(R.drawable.profile_ic_sms_nor);
            default:
                mImageButtonSecond.setOnClickListener(imageListener);
                mImageButtonSecond.setVisibility(View.VISIBLE);
                mImageButtonSecond.setContentDescription(getContext().getString(R.string.login_otp_sms));
                break;
        }
    }

    public void setInformationAddress(CharSequence content, View.OnClickListener listener)
    {
        mInformation.setLayoutParams(iconParams);
        mInformation.setText(content);
        // Unlike the link setters, this one also resets the text colour from the theme.
        mInformation.setTextColor((Integer)ThemeResources.getInstance().dispatch(135244, getContext(), R.attr.listItemMainTextColor));
        mInformation.setOnClickListener(listener);

        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // The 16 here is raw pixels, unlike the dp-converted margin in iconParams.
        imageParams.setMargins(0, 16, 0, 0); //top margin
        mImageButton.setLayoutParams(imageParams);
        mImageButton.setImageResource(R.drawable.profile_ic_map_nor);
        // The same listener handles clicks on both the address text and the map icon.
        mImageButton.setOnClickListener(listener);
        mImageButton.setVisibility(View.VISIBLE);
        mImageButton.setContentDescription(getContext().getString(R.string.lookup_map));
    }
}
