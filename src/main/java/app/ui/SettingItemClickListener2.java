/*
 * Handles a tap in the delay setting list dialog. It marks the row selected in the adapter, stores
 * the row position as the delay, adds the shared callback when the shared static fragment is a
 * SettingListFragment, and then closes the bottom sheet.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.mailcompose.base.SettingItemDialog;

public class SettingItemClickListener2 implements RecyclerItemClickListener4 {

    /**
     * Receives the chosen delay; its static fragment and callback are shared with every listener.
     */
    public final DelaySettingHelper dialogHost;
    public final MessageBottomSheetFragment dialog;

    @Override
    public void onItemClicked(RecyclerView rv, int position, View v) {
        dispatch(
                544908,
                rv, position, v);
    }

    public SettingItemClickListener2(DelaySettingHelper helper, MessageBottomSheetFragment listDialog) {
        dialogHost = helper;
        dialog = listDialog;
    }

    private Object handleRowClick(int opId, Object... operands) {
        switch (opId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4116:
                RecyclerView rv = (RecyclerView) operands[0];
                int position = (int) operands[1];
                View v = (View) operands[2];
                // Only taps whose view id is row_item_layout count. Taps on other views change
                // nothing, and the dialog stays open.
                if(v.getId() == R.id.row_item_layout){
                    ((SettingItemDialog.ListDialogAdapter)rv.getAdapter()).selectItem(position);


                    // The adapter position doubles as the delay value, so the list order must
                    // match what setDelay expects. For example, tapping the third row passes 2.
                    dialogHost.setDelay(position);

                    // If the shared fragment is null or of another type, instanceof is false and
                    // nothing is added.
                    if(DelaySettingHelper.fragment instanceof SettingListFragment) {
                        ((SettingListFragment)DelaySettingHelper.fragment).addItem(DelaySettingHelper.callback);
                    }
                    // Dismissed last, so the selection and delay are already stored when the sheet
                    // closes.
                    dialog.dismiss();
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int opId, Object... operands) {
        return handleRowClick(opId, operands);
    }
}
