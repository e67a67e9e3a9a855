/*
 * Handles a tap in the bottom sheet's item list while shortcuts are being edited. An item already
 * in use shows a snackbar. Otherwise, if the row's view type is not 1, the tapped item replaces
 * the shortcut at the slot given at construction, that row is refreshed and the sheet closes.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;

public class ListItemClickListener implements RecyclerItemClickListener4 {

    // 1. shortcut setting 화면에 대한 shortcut 변경 처리 를 위한 변수 정의
    public final ShortcutEditFragment self;
    /**
     * List of candidate items; its dispatch reports whether a position is already selected and
     * returns the ShortcutItem stored there.
     */
    public final HomeDrawerAdapter itemList;
    /**
     * Slot in the shortcut list to replace, not the tapped row; the local position in selectItem
     * hides this field, so the code must use this.position.
     */
    public final int position;
    public final MessageBottomSheetFragment dialogFragment;

    public ListItemClickListener(ShortcutEditFragment self, HomeDrawerAdapter itemList, int position, MessageBottomSheetFragment dialogFragment) {
        this.self = self;
        this.itemList = itemList;
        this.position = position;
        this.dialogFragment = dialogFragment;
    }

    @Override
    public void onItemClicked(RecyclerView recyclerView, int position, View v) {
        selectItem(268074, recyclerView, position, v);
    }

    private Object selectItem(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ DispatchSeed.get())) {

            // 2-1. shortcut setting 화면에 대한 shortcut 변경 처리 를 위한 click listener 구현
            case 4116:
                RecyclerView recyclerView = (RecyclerView) args[0];
                int position = (Integer) args[1];
                View view = (View) args[2];

                // 이미 선택된 아이템이면 안내 메시지 표시
                boolean bIsSelected = (boolean) itemList.dispatch(354092, position);
                // If the item is not selected but its view type is 1, neither branch runs, so
                // nothing changes and the sheet stays open.
                if(bIsSelected)
                    ((KnoxSnackbar) KnoxSnackbar.make(recyclerView, 0).dispatch(315495, R.string.home_shortcut_selcted_item_before_mail)).show();
                else if (itemList.getItemViewType(position) != 1) {
                    // arraylist 의 item 변경 처리
                    ShortcutEditFragment.shortcutItems(self).set(this.position, (ShortcutItem) itemList.dispatch(206017, position));
                    // Only the replaced slot is rebound, and only after its list entry has been
                    // set.
                    self.adapter.notifyItemChanged(this.position);
                    // bottomSheetDialog close 처리
                    dialogFragment.dismiss();
                }
                break;
        }
        return null;
    }


    @Override
    public Object dispatch(int a, Object... var2) {
        return this.selectItem(a, var2);
    }
}
