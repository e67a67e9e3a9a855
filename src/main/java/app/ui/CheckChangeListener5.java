/*
 * Reacts to a CompoundButton checked change on behalf of TaskListFragment3. onCheckedChanged packs
 * the button and state into handle. Handle updates the fragment's argument flags and search
 * toggle, reloads tasks, and then has the fragment dispatch code 83866 with the stored CheckBox
 * and the value 2000.
 */
package app.ui;

import android.widget.CheckBox;
import android.widget.CompoundButton;

public class CheckChangeListener5 implements CompoundButton.OnCheckedChangeListener {

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        handle(583300, new Object[]{buttonView, isChecked});
    }

    public final TaskListFragment3 owner;
    public final CheckBox checkBox;

    public CheckChangeListener5(TaskListFragment3 owner, CheckBox checkBox) {
        this.owner = owner;
        this.checkBox = checkBox;
    }

    public Object dispatch(int action, Object... options) {
        return handle(action, options);
    }

    // Routes an operation code to its handler.
    private Object handle(int action, Object... options) {
        switch ((action % (0x2d86ed1b ^ RuntimeState.initCachedValue()))) {
            case 3880: {
                CompoundButton buttonView = (CompoundButton) options[0];
                boolean isChecked = (boolean) options[1];
                // Bit 0x4000 is set first and cleared with XOR when unchecked, so it ends equal to
                // isChecked whatever it was before. For example, flags 0x4001 become 0x0001 when
                // unchecked.
                owner.argumentFlags |= 0x4000;
                if (!isChecked) {
                    owner.argumentFlags ^= 0x4000;
                }
                // loadTasks runs before searchToggled is updated, so anything it reads from that
                // field still holds the previous state.
                owner.loadTasks();
                owner.searchToggled = isChecked;
                TaskListFragment3.dispatchStatic(83866, owner, checkBox, 2000);
                return null;
            }

            default:
                break;
        }

        return null;
    }

}
