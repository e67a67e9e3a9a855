/*
 * Click listener for a sub-task row that reads the row's checkbox state and passes it, together
 * with the row, to the adapter. It then asks the adapter's item listener to refresh the row's view
 * at the stored position. The owner, row and position are fixed at construction.
 */
package app.ui;

import android.view.View;

public class CheckBoxClickListener13 implements View.OnClickListener {

    public final SubTaskListAdapter owner;
    public final SubTaskRowHolder item;
    public final int position;

    public CheckBoxClickListener13(SubTaskListAdapter owner, SubTaskRowHolder item, int position) {
        this.owner = owner;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        handleClick(222783, view);
    }

    public Object dispatch(int op, Object... args) {
        return handleClick(op, args);
    }

    private Object handleClick(int op, Object... args) {
        switch (op % (0x2d86ed1b ^ DispatchKey.get())) {
            case 3891:
                View view = (View) args[0];
                // The state is read once, so the adapter and the item listener both receive the
                // same value.
                boolean isChecked = item.checkBox.isChecked();
                SubTaskListAdapter.dispatchStatic(
                        64385,
                        owner,
                        isChecked,
                        item);
                ((ItemListener3) SubTaskListAdapter.dispatchStatic(186706, owner))
                        .updateItemView(
                                position,
                                isChecked,
                                view,
                                item.textView);
                return null;
        }
        return null;
    }
}
