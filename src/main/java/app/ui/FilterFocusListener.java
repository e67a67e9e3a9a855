/*
 * Forwards focus changes of a LookupInformationAdapter row, together with the row position fixed
 * at construction, to the adapter's detail presenter when one is set.
 */
package app.ui;

import android.view.View;

public class FilterFocusListener implements View.OnFocusChangeListener {
    public final LookupInformationAdapter owner;
    public final int position;

    public FilterFocusListener(LookupInformationAdapter adapter, int i) {
        owner = adapter;
        position = i;
    }

    public Object dispatch(int i, Object... objArr) {
        return handleEvent(i, objArr);
    }

    private Object handleEvent(int i, Object... objArr) {
        // The case depends on the code's remainder against a divisor from
        // RuntimeState.initCachedValue().
        switch (i % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4071:
                View v = (View) objArr[0];
                boolean hasFocus = (Boolean) objArr[1];
                // The presenter is fetched twice; a null result means no listener is attached and
                // the focus change is dropped.
                if (((ListItemListener) LookupInformationAdapter.getDetailPresenter(270398, owner)) != null) {
                    ((ListItemListener) LookupInformationAdapter.getDetailPresenter(270398, owner)).onItemBound(v, position, hasFocus);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onFocusChange(View view, boolean z) {
        dispatch(165021, view, z);
    }
}
