/*
 * Handles a tap on one row of a bottom-sheet menu. The listener keeps the adapter and the row
 * position, looks up that row's MenuItem, and offers it first to the hosting activity when it is
 * an MDActivity. It then offers the same item to the fragment in the container whose id the
 * sheet's host reports, when that fragment is a CommonFragment. Both targets can receive one tap,
 * but only the fragment path closes the sheet.
 */
package app.ui;

import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.lansabex.common.app.MDActivity;
import com.lansabex.mms.ui.component.CommonFragment;

public class BottomSheetItemClickListener implements View.OnClickListener {
    /**
     * Adapter whose host supplies the activity, the fragment manager, the container id and the
     * dismiss call.
     */
    public final MenuAdapter2 sheet;

    /**
     * Row index handed to getItem, so it must lie within the menu's item range.
     */
    public final int position;


    public BottomSheetItemClickListener(MenuAdapter2 sheet, int position) {
        this.sheet = sheet;
        this.position = position;
    }

    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }

    @Override
    public void onClick(View view) {
        // The view is passed along, but the click branch never reads it and relies on the stored
        // position instead.
        invoke(248535, view);
    }

    private Object invoke(int code, Object... args) {
        // The code is reduced modulo a divisor built from DispatchKey.value(). Only a remainder of
        // 3891 does the click work; any other remainder returns null.
        switch (code % (0x2d86ed1b ^ DispatchKey.value())) {
            case 3891: {
                MenuItem item = ((BottomMenu) MenuAdapter2.access(495729, sheet)).getItem(position);

                // 액티비티 내부에서 처리되는 경우
                FragmentActivity activity = sheet.host.getActivity();
                if (activity != null && activity instanceof MDActivity) {
                    ((MDActivity) activity).onBottomSheetMenuItemSelected(item);
                }

                // 프래그먼트 내부에서 처리되는 경우
                int fragmentId = (Integer) BottomSheetMenuFragment.readContainerId(624657, sheet.host);
                // A container id of zero or below means there is no fragment to notify, so only
                // the activity path has run.
                if (fragmentId > 0) {
                    FragmentManager fragmentManager = sheet.host.getFragmentManager();
                    if (fragmentManager != null) {
                        // The container id is read a second time through the same access call
                        // instead of reusing fragmentId.
                        Fragment fragment = fragmentManager.findFragmentById((Integer) BottomSheetMenuFragment.readContainerId(624657, sheet.host));
                        if (fragment != null && fragment instanceof CommonFragment) {
                            ((CommonFragment) fragment).dispatchMenuItemClick(item);
                            // Dismissal follows only a successful fragment dispatch, so the
                            // activity-only path leaves the sheet open.
                            sheet.host.dismiss();
                        }
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }


}
