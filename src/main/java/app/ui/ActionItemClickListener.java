/*
 * Reacts to taps in a RecyclerView of actions: the tapped position picks one of three calls into
 * HomeScreenFragment.dispatchStatic14 on the stored fragment, and the bottom sheet dialog is then
 * dismissed. The click callback and dispatchCall both go through handleItemClick, which picks its
 * branch from a key-derived remainder of the method id.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Action item click listener
 *
 */
public class ActionItemClickListener implements RecyclerItemClickListener4 {
    public final HomeScreenFragment actionHandler;
    public final MessageBottomSheetFragment dialog;

    public Object dispatchCall(int methodId, Object... args) {
        return handleItemClick(methodId, args);
    }

    @Override
    public void onItemClicked(RecyclerView parent, int action, View child) {
        handleItemClick(512718, parent, action, child);
    }

    /**
     * constructor
     */
    public ActionItemClickListener(HomeScreenFragment listener, MessageBottomSheetFragment dialog) {
        super();
        this.actionHandler = listener;
        this.dialog = dialog;
    }

    private Object handleItemClick(int methodId, Object... args) {
        // The id is reduced modulo a value computed from KeyProvider at call time; only a
        // remainder of 4116 does any work, and any other remainder returns null without
        // dismissing.
        switch (methodId % (0x2d86ed1b ^ KeyProvider.initCachedValue())) {
        case 4116:
            RecyclerView recyclerView = (RecyclerView) args[0];
            int itemPosition = (int) (Integer) args[1];
            View v = (View) args[2];
            // The action value from onItemClicked is used as the position. Positions 1, 2 and 3
            // each pass a different id, while any other position, including 0, skips the call but
            // still reaches the dismiss below.
            switch (itemPosition) {
            case 3:
                HomeScreenFragment.dispatchStatic14(38636, actionHandler);
                break;
            case 1:
                HomeScreenFragment.dispatchStatic14(399163, actionHandler);
                break;
            case 2:
                HomeScreenFragment.dispatchStatic14(373413, actionHandler);
                break;
            }
            dialog.dismiss();
            break;
        }
        return null;
    }
}
