package app.ui;

import android.view.View;

public class RemoveItemClickListener implements View.OnClickListener {
    public final DrawerAdapter adapter;
    public final String key;
    public RemoveItemClickListener(DrawerAdapter adapter, String key) {
        this.adapter = adapter;
        this.key = key;
    }
    @Override
    public void onClick(View v) {
        handleRemoveClick(454551, v);
    }
    public Object dispatch(int fn, Object... args) {
        return handleRemoveClick(fn, args);
    }
    private Object handleRemoveClick(int fn, Object... args) {
        switch (fn % (0x2d86ed1b ^ DispatchKey.value())) {
        case 3891: {
            View v = (View) args[0];
            DrawerAdapter.getKeys(adapter).remove(key);
            DrawerAdapter.getSelectedKeys(adapter).remove(key);
            adapter.notifyDataSetChanged();
            return null;
        }
        default:
            return null;
        }
    }
}
