/*
 * Fills one fixed slot of a ShortcutEditFragment's list from a bottom-sheet list click. If the
 * provider's check on the clicked index returns true, a snackbar message is shown and the sheet
 * stays open. Otherwise the provider's item for that index replaces the slot, the fragment's
 * adapter redraws just that row, and the sheet is dismissed.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class ItemSelectListener implements RecyclerItemClickListener4 {
    public final ShortcutEditFragment adapter;
    public final MessageBottomSheetFragment dialog;
    public final int position;
    public final ApprovalShortcutAdapter provider;

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override
    public void onItemClicked(RecyclerView recyclerView, int i, View view) {
        handle(126438, recyclerView, Integer.valueOf(i), view);
    }

    public ItemSelectListener(ShortcutEditFragment shortcutEditFragment, ApprovalShortcutAdapter approvalShortcutAdapter, int i, MessageBottomSheetFragment messageBottomSheetFragment) {
        this.adapter = shortcutEditFragment;
        this.provider = approvalShortcutAdapter;
        this.position = i;
        this.dialog = messageBottomSheetFragment;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ DispatchSeed.get())) {
            case 4116:
                RecyclerView recyclerView = (RecyclerView) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                View view = (View) objArr[2];
                // intValue is the clicked row in the sheet, while position is the fragment slot
                // set at construction; the two index different lists.
                if (((Boolean) this.provider.dispatch(373406, Integer.valueOf(intValue))).booleanValue()) {
                    ((KnoxSnackbar) KnoxSnackbar.make(recyclerView, 0).dispatch(450693, Integer.valueOf(R.string.home_shortcut_selcted_item_before_approval))).show();
                    break;
                }
                // set keeps the list size; a position outside the list throws
                // IndexOutOfBoundsException before the notify or dismiss runs.
                ShortcutEditFragment.getItems(this.adapter).set(this.position, (ShortcutItem) this.provider.dispatch(521479, Integer.valueOf(intValue)));
                // notifyItemChanged redraws only the replaced slot rather than the whole list.
                this.adapter.adapter.notifyItemChanged(this.position);
                this.dialog.dismiss();
                break;
        }
        return null;
    }
}
