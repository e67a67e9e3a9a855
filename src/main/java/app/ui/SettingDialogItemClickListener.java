/*
 * Applies a choice from a bottom-sheet list to the out-of-office reply settings page. A click on a
 * row layout marks that row selected in the list adapter and stores the matching interval. It also
 * puts the matching label into the interval item's info text and closes the sheet.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.mailcompose.base.SettingItemDialog;

public class SettingDialogItemClickListener implements RecyclerItemClickListener4 {
    public final MessageBottomSheetFragment dialog;
    public final OutOfOfficeReplyFragment settingsPage;

    public SettingDialogItemClickListener(OutOfOfficeReplyFragment settingFragment, MessageBottomSheetFragment messageBottomSheetFragment) {
        this.settingsPage = settingFragment;
        this.dialog = messageBottomSheetFragment;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleItemSelect(i, objArr);
    }

    @Override
    public void onItemClicked(RecyclerView recyclerView, int position, View view) {
        handleItemSelect(525594, recyclerView, Integer.valueOf(position), view);
    }

    private Object handleItemSelect(int __op, Object... args) {
        // The operation code is reduced modulo a value derived at runtime; only case 4116 does
        // work.
        switch (__op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4116:
                RecyclerView recyclerView = (RecyclerView) args[0];
                int intValue = ((Integer) args[1]).intValue();
                // Clicks reported for any view other than the row layout do nothing.
                if (((View) args[2]).getId() == R.id.row_item_layout) {
                    ((SettingItemDialog.ListDialogAdapter) recyclerView.getAdapter()).selectItem(intValue);
                    // Choosing a different interval resets retryCount to 0, while picking the
                    // current one again keeps it. selectedInterval must be non-null here because
                    // equals is called on it.
                    if (!this.settingsPage.selectedInterval.equals(this.settingsPage.intervalSeconds[intValue])) {
                        this.settingsPage.retryCount = 0;
                    }
                    // intervalSeconds and intervalLabels are read at the same position, so both
                    // arrays must line up with the list rows.
                    this.settingsPage.selectedInterval = this.settingsPage.intervalSeconds[intValue];
                    this.settingsPage.intervalItem.setInfoText(this.settingsPage.intervalLabels[intValue]);
                    this.dialog.dismiss();
                }
                return null;
            default:
                return null;
        }
    }
}
