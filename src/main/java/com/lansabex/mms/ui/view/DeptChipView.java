/*
 * Shows a department as a chip: a name text and an icon inflated from a layout into this
 * LinearLayout. setItem sets the name and keeps the department number as the view tag, while
 * setSelected and setItemStyle switch between bold primary-colour text with a selected icon and
 * plain text with a breadcrumb icon, both colours taken from theme attributes.
 */
package com.lansabex.mms.ui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansabex.mms.ui.R;

import app.ui.ThemeResources;

public class DeptChipView extends LinearLayout {
    public Context mContext;
    public LinearLayout mLayout;
    public TextView mName;
    public ImageView mIcon;

    public boolean isSelected = false;
    public boolean isIconView = true;

    public DeptChipView(Context context) {
        super(context);
        initView(context, null);
    }

    public DeptChipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public DeptChipView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates directly into this view, so the child lookups below search this chip; attrs are
        // not read.
        inflater.inflate(R.layout.dept_chip, this);

        mLayout = (LinearLayout)findViewById(R.id.dept_chip_layout);
        mName = (TextView) findViewById(R.id.dept_chip_name);
        mIcon = (ImageView) findViewById(R.id.dept_chip_icon);
    }

    public void setItem(String departmentNo, String departmentName) {
        mName.setText(departmentName);
        // The department number is kept as the view tag, so callers can read it back with getTag.
        setTag(departmentNo);
        setItemStyle();
    }

    /**
     * Keeps its own flag and restyles without calling the superclass, so the framework selected
     * state stays as it was.
     */
    @Override
    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
        setItemStyle();
    }

    public boolean getSelected() {
        return this.isSelected;
    }

    public void removeItem() {
    }

    public void setItemStyle() {
        if (isSelected) {
            mName.setTextColor((Integer) ThemeResources.getInstance().dispatch(276838, mContext, R.attr.primaryBlue));
            mName.setTypeface(Typeface.DEFAULT_BOLD);
            mIcon.setImageResource(R.drawable.ic_dropdown_small_selected);
        } else {
            mName.setTextColor((Integer) ThemeResources.getInstance().dispatch(579424, mContext, R.attr.listItemMainTextColor));
            mName.setTypeface(Typeface.DEFAULT);
            mIcon.setImageResource(R.drawable.ic_breadcrumbs_nor);
        }

        // The icon is only ever hidden here, never made visible again.
        if (!isIconView) {
            mIcon.setVisibility(GONE);
        }
    }

    public void setIconView(boolean isIconView) {
        // Takes effect on the next setItemStyle call, which setItem and setSelected both trigger.
        this.isIconView = isIconView;
    }
}
