/*
 * Handles a row tap in a bottom-sheet menu opened from a HomeWidgetOrderFragment. The listener
 * holds the menu name currently in a slot and that slot's position. Tapping the row that matches
 * the current choice shows a snackbar message. Any other row makes the adapter store the
 * alternative menu name at the slot, and the sheet is then dismissed.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class ShortcutItemClickListener implements RecyclerItemClickListener4 {
    public final HomeWidgetOrderFragment owner;
    /**
     * Menu name currently in the slot being edited, compared below against two fixed names.
     */
    public final String selected;
    /**
     * Slot being edited; this is separate from the tapped row position that onItemClicked
     * receives.
     */
    public final int position;
    public final MessageBottomSheetFragment dialog;

    @Override
    public Object dispatch(int fid, Object... args) {
        return dispatchItemClick(fid, args);
    }

    @Override
    public void onItemClicked(RecyclerView recyclerView, int position, View view) {
        dispatchItemClick(152190, recyclerView, Integer.valueOf(position), view);
    }

    private Object dispatchItemClick(int fid, Object... args) {
        switch (fid % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4116:
                RecyclerView recyclerView = (RecyclerView) args[0];
                int position = ((Integer) args[1]).intValue();
                View view = (View) args[2];
                String firstMenu = StringCodec.decodeTwoKeys("", (short) (KeySeed.current() ^ 0x5cc6), (short) (KeySeed.current() ^ 0x7799));
                boolean isFirst = this.selected.equals(firstMenu);
                String secondMenu = TextCodec.decodeWithKey("/3&2:", (short) (KeySeed.current() ^ 0x66d4));
                // The blocked row is 1 only when the current name equals the second name and not
                // the first, and 0 otherwise. If the current name is the first one, tapping row 0
                // warns and tapping row 1 switches.
                if ((isFirst || !this.selected.equals(secondMenu) ? 0 : 1) == position) {
                    ((KnoxSnackbar) KnoxSnackbar.make(recyclerView, 0).dispatch(96603, Integer.valueOf(R.string.home_shortcut_selcted_item_before_mail))).show();
                    return null;
                }
                // The same test picks the replacement: the first name when the current one is the
                // second, and the second name in every other case.
                String requiredMenu = this.selected.equals(firstMenu) || !this.selected.equals(secondMenu) ? secondMenu : firstMenu;
                // Only here is the stored slot position used; the tapped row only decides whether
                // to warn.
                this.owner.adapter.dispatch(463537, requiredMenu, Integer.valueOf(this.position));
                this.dialog.dismiss();
                return null;
            default:
                return null;
        }
    }

    public ShortcutItemClickListener(HomeWidgetOrderFragment editor, String str, int i, MessageBottomSheetFragment messageBottomSheetFragment) {
        this.owner = editor;
        this.selected = str;
        this.position = i;
        this.dialog = messageBottomSheetFragment;
    }
}
