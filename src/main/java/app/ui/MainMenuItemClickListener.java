/*
 * Maps a tap on a bottom menu item to an approval fragment event by comparing the tapped item's
 * text with three localized strings. The position indexes menuItems, so that array must follow the
 * menu order; text that matches none of the three strings does nothing.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.view.BottomMenuContainer;

/**
 * Click listener for main menu items.
 */
public class MainMenuItemClickListener implements BottomMenuContainer.OnItemClickListener {

    public final ApprovalStatusFragment host;
    public final String[] menuItems;

    public MainMenuItemClickListener(ApprovalStatusFragment host, String[] menuItems) {
        this.host = host;
        this.menuItems = menuItems;
    }

    @Override
    public void onItemClick(LinearLayout layout, View sender, int position) {
        String itemText = menuItems[position];

        // Matching is by resource string, so it follows the current locale and menuItems must be
        // built from the same resources.
        if (host.getResources().getString(R.string.main_item_mail).equals(itemText)) {
            ApprovalStatusFragment.staticHandleEvent(219121, host);
        } else if (host.getResources().getString(R.string.main_chat_type).equals(itemText)) {
            ApprovalStatusFragment.staticHandleEvent(399387, host);
        } else if (host.getResources().getString(R.string.lookup_card_add_video_conference).equals(itemText)) {
            ApprovalStatusFragment.staticHandleEvent(341446, host);
        }
    }
}
