/*
 * A click handler tied to a TaskFilterFragment and to a mode fixed at construction. For mode 4 it
 * sets a configuration flag, hands the fragment a new TasksController together with its current
 * view mode, and shows the no-data hint. For any other mode it either reports a state change to a
 * CommonFragment parent when the view mode is 2, or calls one of two fragment dispatch codes
 * depending on whether any items are checked.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.lansabex.common.config.IConfigApp;
import com.lansabex.mms.ui.component.CommonFragment;

public class ViewModeClickListener2 implements View.OnClickListener {
    public final TaskFilterFragment host;
    public final int mode;

    public ViewModeClickListener2(TaskFilterFragment taskFilterFragment, int i) {
        this.host = taskFilterFragment;
        this.mode = i;
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }

    @Override
    public void onClick(View view) {
        handle(609063, view);
    }

    private Object handle(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891: {
                View view = (View) args[0];
                // Mode 4 skips this block and reaches the configuration branch below. Every other
                // mode returns after the view-mode checks.
                if (this.mode != 4) {
                    if (this.host.viewMode == 2) {
                        Fragment parentFragment = this.host.getParentFragment();
                        // When view mode is 2 but the parent is not a CommonFragment, the click
                        // does nothing.
                        if (parentFragment instanceof CommonFragment) {
                            ((CommonFragment) parentFragment).onStateChanged(false);
                        }
                    } else if (this.host.checkedCount == 0) {
                        // A checked count of 0 sends true to the fragment's own dispatcher; any
                        // other count goes to the static dispatcher instead.
                        this.host.dispatch(412040, true);
                    } else {
                        TaskFilterFragment.dispatchStatic(515288, this.host);
                    }
                    return null;
                }
                IConfigApp.getInstance().setBoolean(SystemCheckUtils.decodeString("", (short) (SeedGenerator.nextInt() ^ 754), (short) (SeedGenerator.nextInt() ^ 22324)), true);
                this.host.dispatch(270406, new TasksController(), this.host.viewMode);
                this.host.showNoDataHint();
                return null;
            }
            default:
                return null;
        }
    }
}
