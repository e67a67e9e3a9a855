/*
 * On click, builds and shows a bottom-sheet message that asks the user to confirm deleting the
 * search history of an OrganizationFragment. The confirm button is tied to a DialogClickListener12
 * that holds this listener, so the deletion itself runs there. The go-back button gets a null
 * listener.
 */
package app.ui;

import android.view.View;

import com.lansabex.mms.ui.R;

public class DeleteHistoryClickListener implements View.OnClickListener {
    public final OrganizationFragment fragment;

    private Object handle(int i, Object... objArr) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                View view = (View) objArr[0];
                MessageBottomSheetFragment sheet = MessageBottomSheetFragment.newInstance(DialogType.MESSAGE, DialogStyle.STANDARD);
                DialogClickListener12 confirmListener = new DialogClickListener12(this);
                // Each dispatch sets one part of the sheet: the confirm button with its listener,
                // the back button, the title, the message, and then one more integer option.
                sheet.dispatch(19512, Integer.valueOf(R.string.btn_deletion), confirmListener);
                sheet.dispatch(611800, Integer.valueOf(R.string.go_back), null);
                sheet.dispatch(206219, Integer.valueOf(R.string.home_search_history_list_delete_title));
                sheet.dispatch(573170, Integer.valueOf(R.string.home_search_history_list_delete_msg));
                sheet.dispatch(611795, Integer.valueOf(1));
                // The sheet is shown on the hosting activity's fragment manager, so the fragment
                // must be attached when clicked.
                sheet.show(this.fragment.getActivity().getSupportFragmentManager(), DualKeyDecoder.decodeStringB("", (short) (MersenneRandom.nextInt() ^ 0x61ca), (short) (MersenneRandom.nextInt() ^ 0x1ba9)));
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override
    public void onClick(View view) {
        handle(486741, view);
    }

    public DeleteHistoryClickListener(OrganizationFragment organizationFragment) {
        this.fragment = organizationFragment;
    }
}
