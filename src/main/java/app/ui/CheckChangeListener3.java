/*
 * Relays a task row's checkbox change to its TaskListAdapter2 and records the new state in the
 * adapter's selection array at this row's position. It then hands the whole array to the adapter's
 * selection listener when one is set. onCheckedChanged and dispatch both enter handleCheckChange,
 * whose case is picked from the signal modulo a divisor mixed with a RuntimeState value.
 */
package app.ui;

import android.view.View;
import android.widget.CompoundButton;

import com.lansabex.common.app.MDApp;
import com.lansabex.common.log.IMDLog;

public class CheckChangeListener3 implements CompoundButton.OnCheckedChangeListener {
    public final TaskListAdapter2 holder;
    public final View itemView;
    public final int position;

    public Object dispatch(int signal, Object... args) {
        return handleCheckChange(signal, args);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        handleCheckChange(312904, buttonView, isChecked);
    }

    public CheckChangeListener3(TaskListAdapter2 adapter, View itemLayout, int pos) {
        this.holder = adapter;
        this.itemView = itemLayout;
        this.position = pos;
    }

    private Object handleCheckChange(int signal, Object... args) {
        // The divisor depends on the RuntimeState value, so which case a signal reaches is settled
        // only at run time; other remainders return null and do nothing.
        switch (signal % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3880:
                CompoundButton buttonView = (CompoundButton) args[0];
                boolean isChecked = ((Boolean) args[1]).booleanValue();
                holder.dispatch(463578, this.itemView, Boolean.valueOf(isChecked));
                IMDLog.push(MDApp.GLOBAL_TAG, BufferAndMathUtils.transformText("ntrqzuu2M4", (short) (RandomSource3.nextInt3() ^ 0x563), (short) (RandomSource3.nextInt3() ^ 0x74eb)) + this.position, 3);
                // The write is skipped when the array is absent or too short; with length 3, a
                // listener at position 3 changes nothing.
                if ((boolean[]) TaskListAdapter2.dispatchStatic(251134, this.holder) != null
                        && ((boolean[]) TaskListAdapter2.dispatchStatic(251134, this.holder)).length > this.position) {
                    ((boolean[]) TaskListAdapter2.dispatchStatic(251134, this.holder))[this.position] = isChecked;
                }
                // The listener receives the array as it now stands, including when it is null.
                if (this.holder.selectionListener != null) {
                    this.holder.selectionListener.setSelections((boolean[]) TaskListAdapter2.dispatchStatic(251134, this.holder));
                }
                return null;
            default:
                return null;
        }
    }
}
