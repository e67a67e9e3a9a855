/*
 * Shows one lookup chip: a name, a delete icon and a background that change with a selected flag
 * this class keeps itself. setItem fills the name from ShareData, uses the subject as the view
 * tag, and always marks the chip selected. setSelected and setItemStyle keep the colour, icon and
 * background in step with that flag.
 */
package com.lansabex.mms.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansabex.mms.ui.R;

import app.ui.ShareData;
import app.ui.ThemeResources;

public class LookupChipView extends android.widget.LinearLayout {
    
    public Context mContext;
    
    public LinearLayout mLayout;
    public TextView mName;
    public ImageView mDelete;

    public boolean isSelected;
    
    public LookupChipView(Context context) {
        super(context);
        initView(context, null);
    }

    public LookupChipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public LookupChipView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }
    
    private void initView(Context context, AttributeSet attrs) {
        mContext = context;

        LayoutInflater inflater = (LayoutInflater) 
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates into this view, so the chip layout becomes a child of this LinearLayout. The
        // three findViewById lookups depend on it.
        inflater.inflate(R.layout.lookup_tab_chip, this);
        
        mLayout = (LinearLayout) findViewById(R.id.lookup_chip_layout);
        mName = (TextView) findViewById(R.id.lookup_chip_name);
        mDelete = (ImageView) findViewById(R.id.lookup_chip_delete);
    }

    public void setItem(ShareData data) {
        // A null item leaves the text, tag and selection as they were.
        if (data == null) return;

        // The text is shown when it is non-empty. Otherwise the subject is shown, while the tag
        // always gets the subject.
        if (TextUtils.isEmpty(data.text)) {
            mName.setText(data.subject);
        } else {
            mName.setText(data.text);
        }
        setTag(data.subject);
        isSelected = true;
        setItemStyle();
    }

    @Override
    public void setSelected(boolean selected) {
        // Does not call super. The flag read by getSelected and setItemStyle is this field, and
        // View's own selected state is not set here.
        isSelected = selected;
        setItemStyle();
    }

    public boolean getSelected() {
        return isSelected;
    }

    public void setItemStyle() {
        if (isSelected) {
            // The two branches pass different first arguments to ThemeResources.dispatch with the
            // same attribute, and cast the result to an int colour.
            mName.setTextColor((int) ThemeResources.getInstance().dispatch(251086,
                    mContext, R.attr.listItemMainTextColor));
            mDelete.setVisibility(View.VISIBLE);
            mLayout.setBackgroundResource(R.drawable.lookup_chip_sel);
        } else {
            mName.setTextColor((int) ThemeResources.getInstance().dispatch(618052,
                    mContext, R.attr.listItemMainTextColor));
            mDelete.setVisibility(View.GONE);
            mLayout.setBackgroundResource(R.drawable.lookup_chip_nor);
        }
    }

    public void removeItem() {
    }
}
