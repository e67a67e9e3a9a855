/*
 * Handles taps in a menu list shown in a bottom sheet. The tapped item's string is turned into a
 * menu id by HomeScreenFragment.dispatchStatic, stored in AppSettings, and the host fragment then
 * supplies a MenuNode, which it shows before the sheet is dismissed.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class MenuListItemClickListener implements RecyclerItemClickListener4 {

    public final HomeScreenFragment host;
    /**
     * Raw list whose elements are cast to String when tapped, so every element must be a String.
     */
    public final ArrayList items;
    public final MessageBottomSheetFragment dialog;

    public MenuListItemClickListener(final HomeScreenFragment activity, final ArrayList items, MessageBottomSheetFragment dialog) {
        this.host = activity;
        this.items = items;
        this.dialog = dialog;
    }

    @Override
    public void onItemClicked(RecyclerView parent, int position, View view) { this.handleItemClick(87810, parent, position, view); }

    private Object handleItemClick(int a, Object... b) {
        switch (a % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4116: {
                RecyclerView recyclerView = (RecyclerView) b[0];
                // Used directly as an index into items, so a position outside the list throws
                // IndexOutOfBoundsException.
                int index = (int) b[1];
                View view = (View) b[2];
                String menuId = ((String) HomeScreenFragment.dispatchStatic(6444, host, (String)items.get(index)));
                AppSettings.getInstance().setMenuId(menuId);

                HomeScreenFragment parent = (HomeScreenFragment)host;
                // The host returns the node for code 424910 and a string from PairDecoder.decode;
                // the cast requires a MenuNode or null.
                MenuNode node = (MenuNode)parent.dispatch(424910, PairDecoder.decode("", (short) (OffsetSeed.value() ^ 0xfffff251), (short) (OffsetSeed.value() ^ 0xfffff059)));
                parent.showMenu(node);
                // The sheet is dismissed only after the menu has been shown.
                dialog.dismiss();
                break;
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int a, Object... b) { return this.handleItemClick(a, b); }
}
