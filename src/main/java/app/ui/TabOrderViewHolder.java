/*
 * Holds the views of one row in a reorderable tab list. The constructor finds the box, delete,
 * title, subtitle and move views and clears the row's background. updateView, reached only through
 * dispatch, applies one change per call: setting texts, showing or hiding views, attaching a touch
 * listener to the move icon, or switching between a resting look and a lifted look. handle picks
 * the case from the id modulo a divisor computed at run time.
 */
package app.ui;

import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class TabOrderViewHolder extends RecyclerView.ViewHolder {
    public View boxLayout;
    public ImageView deleteIcon;
    public TextView titleView;
    public TextView subTitleView;
    public ImageView moveIcon;

    public Object dispatch(int id, Object... args) {
        return updateView(id, args);
    }

    public TabOrderViewHolder(View view) {
        super(view);
        this.boxLayout = view.findViewById(R.id.box_layout);
        this.deleteIcon = (ImageView) view.findViewById(R.id.delete_icon);
        this.titleView = (TextView) view.findViewById(com.lansabex.core.R.id.title);
        this.subTitleView = (TextView) view.findViewById(R.id.title_sub);
        this.moveIcon = (ImageView) view.findViewById(R.id.move_icon);
        // With the root background cleared, the look comes from boxLayout's drawable, which the
        // state cases switch.
        view.setBackground(null);
    }

    private Object updateView(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                // Resting look: no elevation plus the normal background and icon; the lifted case
                // sets all three differently, so the two must be changed together.
                this.boxLayout.setElevation(0.0f);
                this.boxLayout.setBackgroundResource(R.drawable.background_tab_order);
                this.moveIcon.setImageResource(R.drawable.ic_arrange_nor);
                break;
            case 44:
                // 8 is View.GONE, so the hidden view takes no layout space; 0 is View.VISIBLE.
                this.deleteIcon.setVisibility(8);
                break;
            case 45:
                this.subTitleView.setVisibility(8);
                break;
            case 46:
                this.moveIcon.setOnTouchListener((View.OnTouchListener) args[0]);
                break;
            case 47:
                this.subTitleView.setText((String) args[0]);
                // Setting the subtitle also makes it visible, which undoes the subtitle-hiding
                // case.
                this.subTitleView.setVisibility(0);
                break;
            case 48:
                this.titleView.setText((String) args[0]);
                break;
            case 49:
                {
                    View.OnClickListener listener = (View.OnClickListener) args[0];
                    // The delete icon is shown whenever a listener is attached, and hidden only by
                    // the hiding case.
                    this.deleteIcon.setVisibility(0);
                    this.deleteIcon.setOnClickListener(listener);
                    break;
                }
            case 50:
                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 3 dp is scaled by screen density; for
                // example, a density of 2.0 gives 6 px.
                this.boxLayout.setElevation(TypedValue.applyDimension(1, 3.0f, this.boxLayout.getResources().getDisplayMetrics()));
                this.boxLayout.setBackgroundResource(R.drawable.background_tab_order_float);
                this.moveIcon.setImageResource(R.drawable.ic_arrange_sel);
                break;
            default:
                return null;
        }
        return null;
    }
}
