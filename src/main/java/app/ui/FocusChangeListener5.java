/*
 * Focus listener for one adapter row that forwards each focus gain or loss, with the row position
 * fixed at construction, to the adapter's ListItemListener.
 */
package app.ui;

import android.view.View;

public class FocusChangeListener5 implements View.OnFocusChangeListener {
    public final LookupInformationAdapter owner;
    /**
     * Final and set once, so if rows move the listener keeps reporting the position it was created
     * with until it is replaced.
     */
    public final int position;

    public FocusChangeListener5(LookupInformationAdapter lookupInformationAdapter, int pos) {
        this.owner = lookupInformationAdapter;
        this.position = pos;
    }

    @Override // android.view.View.OnFocusChangeListener
    public void onFocusChange(View v, boolean hasFocus) {
        xavRuntimeDispatch(287343, v, hasFocus);
    }

    public Object dispatch(int i, Object... args) {
        return xavRuntimeDispatch(i, args);
    }

    private Object xavRuntimeDispatch(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ DispatchKey.value())) {
            case 4071: {
                View v = (View) args[0];
                boolean hasFocus = (Boolean) args[1];
                // The presenter is fetched twice, once for the null check and once for the call;
                // with no listener set, the focus change is dropped.
                if ((ListItemListener) LookupInformationAdapter.getDetailPresenter(270398, this.owner) != null) {
                    ((ListItemListener) LookupInformationAdapter.getDetailPresenter(270398, this.owner)).onItemBound(v, this.position, hasFocus);
                }
                return null;
            }
            default:
                return null;
        }
    }
}
