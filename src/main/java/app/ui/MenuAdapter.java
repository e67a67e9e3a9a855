/*
 * Shows the visible entries of a SimpleMenu as rows of a RecyclerView in a
 * MenuBottomSheetFragment. The constructor copies only the items visible at that moment into a
 * separate SimpleMenu. Later visibility changes in the source menu therefore do not show. Each
 * adapter callback passes a fixed code and its arguments to handleAdapter, where the remainder
 * after a modulus computed at run time picks the case. Some cases call dispatch again with another
 * code. Binding sets the title, icon and click listener of a row.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class MenuAdapter extends RecyclerView.Adapter {
    /**
     * The filtered copy: count, item ids and binding all read from it, never from the menu passed
     * to the constructor.
     */
    public SimpleMenu menuItems;
    public final MenuBottomSheetFragment host;

    public MenuAdapter(MenuBottomSheetFragment host, SimpleMenu menu) {
        this.host = host;
        this.menuItems = new SimpleMenu(host.getContext());
        int menuSize = menu.size();
        for (int i = 0; i < menuSize; i++) {
            MenuItem item = menu.getItem(i);
            if (item.isVisible()) {
                // Each visible item is handed to the copy's dispatch to be added; the returned
                // item is not used.
                MenuItem added = (MenuItem) menuItems.dispatch(437785, (MenuItemImpl) item);
            }
        }
    }

    public Object dispatch(int action, Object... args) {
        return handleAdapter(action, args);
    }

    @Override
    public long getItemId(int position) {
        // The position is wrapped in an explicit array, so handleAdapter still sees it as args[0].
        long itemId = (long) handleAdapter(444233, new Object[]{position});
        return itemId;
    }

    @Override
    public int getItemCount() {
        int count = (int) handleAdapter(585868);
        return count;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) handleAdapter(566573, parent, viewType);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        handleAdapter(515067, holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = (int) handleAdapter(148086, position);
        return viewType;
    }

    /**
     * Static read of an adapter's menuItems. It returns the list only when the code's remainder is
     * 3, and null otherwise.
     */
    public static Object getMenuItems(int msg, Object... args) {
        switch (msg % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3:
                MenuAdapter arg = (MenuAdapter) args[0];
                return arg.menuItems;
        }
        return null;
    }

    private Object handleAdapter(int msg, Object... args) {
        Object result = null;
        switch (msg % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1: {
                MenuItemViewHolder holder = (MenuItemViewHolder) args[0];
                int position = (int) args[1];

                // A null holder skips binding altogether.
                if (holder != null) {
                    MenuItemImpl item = (MenuItemImpl) menuItems.getItem(position);
                    ((TextView) MenuItemViewHolder.access(399200, holder)).setText(item.getTitle());
                    int iconResId = (int) item.invoke(476413);
                    // An icon id of -1 means no icon, so the image view is hidden. Otherwise the
                    // image is set and VISIBLE is restored, because a recycled holder may still be
                    // hidden from an earlier row.
                    if (iconResId == -1) {
                        ((ImageView) MenuItemViewHolder.access(115885, holder)).setVisibility(View.GONE);
                    } else {
                        ((ImageView) MenuItemViewHolder.access(115885, holder)).setImageResource(iconResId);
                        ((ImageView) MenuItemViewHolder.access(115885, holder)).setVisibility(View.VISIBLE);
                    }

                    // A new listener is made on each bind and keeps the position bound here. If
                    // items shift without a rebind, it reports the old position.
                    holder.itemView.setOnClickListener(new MenuItemClickListener8(this, position));
                }
                break;
            }
            case 2: {
                ViewGroup parent = (ViewGroup) args[0];
                int viewType = (int) args[1];

                // attachToRoot is false: the RecyclerView attaches the row itself, while parent
                // still supplies the layout params.
                View v = LayoutInflater.from(host.getActivity())
                        .inflate(R.layout.dv20_row_item_bottom_sheet_menu, parent, false);
                result = new MenuItemViewHolder(host, v);
                break;

            }
            case 10:
                result = menuItems.size();
                break;
            case 11: {
                int position = (int) args[0];
                // Row ids are the menu item ids widened to long, so they stay stable across
                // rebinds.
                result = (long) menuItems.getItem(position).getItemId();
                break;
            }
            case 12: {
                int viewType = (int) args[0];
                // Every row uses the single view type 0, whatever the position.
                result = 0;
                break;
            }
            case 27:
                MenuItemViewHolder h = (MenuItemViewHolder) args[0];
                int pos = (int) args[1];
                dispatch(527917, h, pos);
                break;
            case 29:
                ViewGroup parent = (ViewGroup) args[0];
                int viewType = (int) args[1];
                result = (MenuItemViewHolder) dispatch(167390, parent, viewType);
                break;
            // Remainders with no case leave result null.
            default:
        }

        return result;
    }

}
