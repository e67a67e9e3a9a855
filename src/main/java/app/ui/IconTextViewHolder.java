/*
 * RecyclerView row holder that caches a row's title and icon views and carries the TreeNode bound
 * to that row. Callers read and replace the node through the opcode dispatcher: one case returns
 * it, and another stores the first argument as the new node.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.core.R;

public class IconTextViewHolder extends RecyclerView.ViewHolder {
    public final TaskListAdapter2 adapter;
    public TreeNode data;

    public Object dispatchCall(int op, Object... a) {
        return dispatch(op, a);
    }

    public IconTextViewHolder(TaskListAdapter2 adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // The views are looked up once per holder, so binding does not repeat findViewById.
        title = (TextView) itemView.findViewById(R.id.title);
        icon = (ImageView) itemView.findViewById(R.id.icon);
    }

    public Object dispatch(int op, Object... a) {
        Object result = null;
        switch (op % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 1:
                result = data;
                break;
            case 44:
                this.data = (TreeNode)(a[0]);
                break;
            default:
                break;
        }
        return result;
    }

    public TextView title;
    public ImageView icon;
}
