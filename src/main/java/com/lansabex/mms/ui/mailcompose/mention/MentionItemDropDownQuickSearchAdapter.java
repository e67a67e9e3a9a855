/*
 * Extends AddressSuggestAdapter and passes its constructor arguments straight through. After the
 * superclass builds each row, it shows the first_item_divider only on row 0.
 */
package com.lansabex.mms.ui.mailcompose.mention;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.lansabex.mms.ui.R;

import java.util.ArrayList;

import app.ui.AddressSuggestAdapter;
import app.ui.ContentModel;

public class MentionItemDropDownQuickSearchAdapter extends AddressSuggestAdapter {

    public MentionItemDropDownQuickSearchAdapter(Context context, int textViewResourceId, ArrayList<ContentModel> contacts, CharSequence query) {
        super(context, textViewResourceId, contacts, query);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final View view = super.getView(position, convertView, parent);

        final View firstItemDivider = view.findViewById(R.id.first_item_divider);
        // Both states are set because a recycled convertView may still carry the visible divider
        // from an earlier row 0. A layout without first_item_divider would throw here.
        if (position == 0) {
            firstItemDivider.setVisibility(View.VISIBLE);
        } else {
            firstItemDivider.setVisibility(View.GONE);
        }
        return view;
    }
}
