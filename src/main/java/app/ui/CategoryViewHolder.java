/*
 * Holds the title, icon and inner layout of one category row for OrganizationFragment and switches
 * the row between a selected and a plain look. getView exposes the title and layout to other
 * classes by code, and dispatch forwards to bindSelection. Both pick their branch by the code
 * modulo a value derived from RuntimeState.initCachedValue().
 */
package app.ui;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final OrganizationFragment organization;
    public TextView titleView;
    public ImageView iconView;
    public View innerLayout;
    public int categoryIndex;
    public CategoryViewHolder(OrganizationFragment emailContactsFragment, View itemView, int i) {
        super(itemView);
        this.organization = emailContactsFragment;
        categoryIndex = i;
        titleView = itemView.findViewById(R.id.title_view);
        iconView = itemView.findViewById(R.id.icon_view);
        // The icon is hidden as soon as each row is built, and nothing in this class shows it
        // again.
        iconView.setVisibility(View.GONE);
        innerLayout = itemView.findViewById(R.id.inner_layout);
        titleView.setTypeface(Typeface.DEFAULT);
    }

    public static Object getView(int what, Object... args) {
        switch (what % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 45:
                return ((CategoryViewHolder) args[0]).titleView;
            case 44:
                return ((CategoryViewHolder) args[0]).innerLayout;
        }
        return null;
    }

    public Object dispatch(int what, Object... args) {
        return bindSelection(what, args);
    }

    private Object bindSelection(int what, Object... args) {
        switch (what % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                boolean selected = (boolean) args[0];
                // Selected rows get a bold title and the selection background. Unselecting sets
                // the background to none rather than restoring an earlier one, so any background
                // from the layout is gone after the first deselect.
                if (selected) {
                    titleView.setTypeface(Typeface.DEFAULT_BOLD);
                    innerLayout.setBackgroundResource(R.drawable.background_filter_category_select);
                } else {
                    innerLayout.setBackground(null);
                    titleView.setTypeface(Typeface.DEFAULT);
                }
                break;
        }
        return null;
    }
}
