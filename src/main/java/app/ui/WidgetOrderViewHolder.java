/*
 * Row holder for a widget order list. It binds the row's views, hides the mark, select icon and
 * explanation, sets a minus icon on the button, and wires the button and inner layout to click
 * listeners. dispatch switches the row between a resting look and a selected look. The selected
 * look swaps the arrange icon, adds converted 8.0 top and bottom margins, uses the select
 * background and sets elevation to 14. The resting look sets zero vertical margin, the plain
 * background and zero elevation. Both keep a converted 20.0 right margin.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class WidgetOrderViewHolder extends RecyclerView.ViewHolder {
	public TextView nameText;

	public TextView markText;

	public ImageView selectIcon;

	public ImageView holderIcon;

	public ImageView buttonIcon;

	public View buttonLayout;

	public ImageView icon;

	public TextView explainText;

	public Object dispatch(int callType, Object... callArgs) {
        LinearLayout.LayoutParams layoutParams;

        // Case 1 gives the resting look and case 44 the selected one, picked by the remainder of
        // callType.
        switch (callType % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
			case 1:
                this.holderIcon.setImageResource(R.drawable.ic_arrange_nor);
            		// The cast needs a LinearLayout parent, or it throws ClassCastException.
            		layoutParams = (LinearLayout.LayoutParams) this.buttonLayout.getLayoutParams();

            		layoutParams.setMargins(0, 0, (Integer) DensityUtil.convertDensity(354093, 20.0), 0);

            		// Setting the params again applies the changed margins.
            		this.buttonLayout.setLayoutParams(layoutParams);
            		this.buttonLayout.setBackgroundResource(R.drawable.background_home_widget_order_item);
            		this.buttonLayout.setElevation(0.0F);
            
                return null;
			case 44:
                this.holderIcon.setImageResource(R.drawable.ic_arrange_sel);
            		layoutParams = (LinearLayout.LayoutParams) this.buttonLayout.getLayoutParams();

            		// Top and bottom get 8.0 through DensityUtil.convertDensity, while the right
            		// margin keeps 20.0.
            		layoutParams.setMargins(0, (Integer) DensityUtil.convertDensity(354093, 8.0), (Integer) DensityUtil.convertDensity(354093, 20.0), (Integer) DensityUtil.convertDensity(354093, 8.0));

            		this.buttonLayout.setLayoutParams(layoutParams);
            		this.buttonLayout.setBackgroundResource(R.drawable.background_home_widget_order_item_select);
            		this.buttonLayout.setElevation(14.0F);
            
                return null;

            default:
                return null;
        	}	
	}

	public WidgetOrderViewHolder(View itemView,
			final WidgetOrderAdapter adapter, ItemClickHandler6 listener) {

		super(itemView);
		this.nameText = itemView.findViewById(R.id.item_home_widget_order_name);
		this.markText = itemView.findViewById(R.id.item_home_widget_order_mark);
		this.selectIcon = itemView.findViewById(R.id.item_home_widget_order_select);
		this.holderIcon = itemView.findViewById(R.id.item_home_widget_order_holder);
		this.buttonIcon = itemView.findViewById(R.id.item_home_widget_order_button);
		this.buttonLayout = itemView.findViewById(R.id.item_home_widget_order_button_layout);
		this.icon = itemView.findViewById(R.id.item_home_widget_order_icon);
		this.explainText = itemView.findViewById(R.id.item_home_widget_order_explain);

		this.buttonIcon.setImageResource(R.drawable.ic_minus_nor);
		// A button click goes to AdapterItemClickListener with this holder and the listener.
		this.buttonIcon.setOnClickListener(new AdapterItemClickListener(this, listener));

		this.markText.setVisibility(View.GONE);
		this.selectIcon.setVisibility(View.GONE);
		this.explainText.setVisibility(View.GONE);

		// A click on the inner layout goes to ItemClickListener46 with the adapter, apart from the
		// button.
		itemView.findViewById(R.id.item_home_widget_order_inner_layout).setOnClickListener(new ItemClickListener46(this, adapter));
	}
}
