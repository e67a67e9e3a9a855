/*
 * Holds the view references for one receiver row as public fields, which bindItemView and the
 * adapter fill and read. It has no methods or logic of its own.
 */
package com.lansabex.mms.ui.mailcompose.receiveradd;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class ReceiverHolder {
    public RelativeLayout contentLayout;
    public RelativeLayout rightLayout;
    public TextView nameText;
    public TextView addressText;
    public ImageView deleteIcon;
    public View dividerView;
    public AutoCompleteTextView inputEdit;
    public View bottomDivider;
    public ImageView avatarIcon;
    public TextView titleText;
    public ImageView arrowIcon;
    public ImageView clearIcon;
}
