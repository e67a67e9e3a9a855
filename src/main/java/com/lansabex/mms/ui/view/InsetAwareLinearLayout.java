package com.lansabex.mms.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A footer row that takes its padding and least height again once the window insets are known. */
public class InsetAwareLinearLayout extends LinearLayout {

    public InsetAwareLinearLayout(Context context) {
        super(context);
    }

    public InsetAwareLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InsetAwareLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setContentPadding(int left, int top, int right, int bottom, int minHeight) {
        setPadding(left, top, right, bottom);
        setMinimumHeight(minHeight);
    }
}
