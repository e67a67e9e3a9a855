/*
 * Holds the title, icon and inner layout views of one list row and switches the row between a
 * selected and an unselected look. The constructor finds the views, hides the icon and gives the
 * title a fixed style. applyState, reached through dispatch, bolds the title and sets a highlight
 * background when passed true, and clears both when passed false. The static selectView returns a
 * given holder's inner layout or title, depending on the opcode.
 */
package app.ui;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class ItemViewHolder16 extends RecyclerView.ViewHolder {
    public TextView titleView;
    public ImageView iconView;
    public View innerLayout;
    public final LookupTabFragment2 owner;

    public ItemViewHolder16(LookupTabFragment2 owner, View itemView, int viewType) {
        super(itemView);
        this.owner = owner;
        this.titleView = (TextView) itemView.findViewById(R.id.title_view);
        this.iconView = (ImageView) itemView.findViewById(R.id.icon_view);
        this.iconView.setVisibility(View.GONE);
        this.innerLayout = itemView.findViewById(R.id.inner_layout);
        this.titleView.setTypeface(Typeface.DEFAULT);
        // Unit 1 is TypedValue.COMPLEX_UNIT_SP, so the title is 17 scaled pixels and follows the
        // user's font size setting; the left padding of 20 is in raw pixels.
        this.titleView.setTextSize(1, 17.0f);
        this.titleView.setPadding(20, 0, 0, 0);
    }

    public Object dispatch(int op, Object... a) {
        return applyState(op, a);
    }

    /**
     * Lets code outside the holder fetch one of its views. The first argument must be an
     * ItemViewHolder16, and an opcode that matches neither case yields null.
     */
    public static Object selectView(int op, Object... a) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 44: {
                return ((ItemViewHolder16) a[0]).innerLayout;
            }
            case 45: {
                return ((ItemViewHolder16) a[0]).titleView;
            }
        }
        return null;
    }

    private Object applyState(int op, Object... a) {
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1: {
                boolean selected = (Boolean) a[0];
                if (selected) {
                    this.titleView.setTypeface(Typeface.DEFAULT_BOLD);
                    this.innerLayout.setBackgroundResource(R.drawable.background_filter_category_select);
                } else {
                    // Clearing the background and resetting the typeface undoes both changes made
                    // for selection, so a reused holder does not keep the highlight of an earlier
                    // item.
                    this.innerLayout.setBackground(null);
                    this.titleView.setTypeface(Typeface.DEFAULT);
                }
                return null;
            }
        }
        return null;
    }
}
