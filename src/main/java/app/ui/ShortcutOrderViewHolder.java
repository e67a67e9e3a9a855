/*
 * Holds the child views of one row in a reorderable shortcut list and switches that row between a
 * plain look and a selected look. The constructor looks up each view once, hides the dropdown
 * icon, shows a minus icon on the handle, and gives both click listeners this holder and the
 * handler. applyStyle, reached through dispatch, picks a look using the same runtime modulo as
 * ScheduleActionHelper.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class ShortcutOrderViewHolder extends RecyclerView.ViewHolder {
    public ImageView dropdownIcon;
    public ImageView handleView;
    public ImageView holderView;
    public ImageView iconView;
    public TextView nameView;
    public ViewGroup layoutRoot;
    public TextView contentsView;
    public ViewGroup contentsLayout;

    private Object applyStyle(int i, Object... objArr) {
        // Case 1 is the plain look: unselected holder icon, normal background, only a right margin
        // of DensityUtil's value for 28, and no elevation. Case 44 is the selected look: selected
        // icon and background, DensityUtil's value for 8 on top and bottom, 28 on the right, and
        // elevation 14. Other remainders change nothing, and every path returns null.
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                this.holderView.setImageResource(R.drawable.ic_arrange_nor);
                this.layoutRoot.setBackgroundResource(R.drawable.background_home_widget_order_item);
                // The cast requires layoutRoot to sit in a LinearLayout, otherwise it throws
                // ClassCastException. The params are set back afterwards so the new margins are
                // applied.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.layoutRoot.getLayoutParams();
                layoutParams.setMargins(0, 0, ((Integer) DensityUtil.convertDensity(354093, 28.0)).intValue(), 0);
                this.layoutRoot.setLayoutParams(layoutParams);
                this.layoutRoot.setBackgroundResource(R.drawable.background_home_widget_order_item);
                this.layoutRoot.setElevation(0.0f);
                return null;
            case 44:
                this.holderView.setImageResource(R.drawable.ic_arrange_sel);
                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) this.layoutRoot.getLayoutParams();
                layoutParams2.setMargins(0, ((Integer) DensityUtil.convertDensity(354093, 8.0)).intValue(), ((Integer) DensityUtil.convertDensity(354093, 28.0)).intValue(), ((Integer) DensityUtil.convertDensity(354093, 8.0)).intValue());
                this.layoutRoot.setLayoutParams(layoutParams2);
                this.layoutRoot.setBackgroundResource(R.drawable.background_home_widget_order_item_select);
                this.layoutRoot.setElevation(14.0f);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return applyStyle(i, objArr);
    }

    public ShortcutOrderViewHolder(View view, ItemClickHandler6 itemClickHandler) {
        super(view);
        this.layoutRoot = (ViewGroup) view.findViewById(R.id.layout_item_home_shortcut_order_list_layout);
        this.handleView = (ImageView) view.findViewById(R.id.layout_item_home_shortcut_order_list_handle);
        this.iconView = (ImageView) view.findViewById(R.id.layout_item_home_shortcut_order_list_icon);
        this.nameView = (TextView) view.findViewById(R.id.layout_item_home_shortcut_order_list_name);
        this.contentsLayout = (ViewGroup) view.findViewById(R.id.layout_item_home_shortcut_order_list_contents_layout);
        this.contentsView = (TextView) view.findViewById(R.id.layout_item_home_shortcut_order_list_contents);
        this.dropdownIcon = (ImageView) view.findViewById(R.id.layout_item_home_shortcut_order_list_dropdown_icon);
        // 8 is View.GONE, so the dropdown icon takes no space in the row.
        this.dropdownIcon.setVisibility(8);
        this.holderView = (ImageView) view.findViewById(R.id.layout_item_home_shortcut_order_list_holder);
        this.handleView.setImageResource(R.drawable.ic_minus_nor);
        // Both listeners receive this holder together with the handler, so a click can be traced
        // back to this row.
        this.handleView.setOnClickListener(new ViewHolderClickListener(this, itemClickHandler));
        this.contentsLayout.setOnClickListener(new ItemClickListener3(this, itemClickHandler));
    }
}
