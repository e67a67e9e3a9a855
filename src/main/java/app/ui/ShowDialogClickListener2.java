/*
 * On click, stores a String taken from the row's RecordEntry into the adapter's host activity
 * through a coded accessField call. It then opens the host's dialog with id 101.
 */
package app.ui;

import android.view.View;

public class ShowDialogClickListener2 implements View.OnClickListener {
    public final UserDeviceAdapter adapter;
    public final RecordEntry entry;

    @Override
    public void onClick(View view) {
        route(23205, view);
    }

    private Object route(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 3891:
                // The entry's dispatch result is cast to String, so it must be a String or null.
                // This write finishes before showDialog(101) is called.
                UserDeviceListActivity.accessField(373517, this.adapter.host, (String) this.entry.dispatch(244647));
                this.adapter.host.showDialog(101);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }

    public ShowDialogClickListener2(UserDeviceAdapter adapter, RecordEntry entry) {
        this.adapter = adapter;
        this.entry = entry;
    }
}
