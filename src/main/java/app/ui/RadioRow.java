/*
 * Holds one row's layout, radio button and label, and exposes reads and writes on them through an
 * integer-keyed switch whose divisor comes from DispatchKey; call forwards straight to that
 * switch.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

public class RadioRow {

    public LinearLayout layout;
    public RadioButton radioButton;
    public String label;

    public Object call(int n, Object... objArr) {
        return invoke(n, objArr);
    }

    /**
     * Every view access is null-guarded. When a view is missing, reads fall back to -1 for
     * visibility and false for checked, and writes do nothing and return null like the other
     * setters.
     */
    private Object invoke(int n, Object... objArr) {
        switch (n % (0x2d86ed1b ^ DispatchKey.value())) {
            case 1:
                return label;
            case 2:
                if (layout != null) {
                    return Integer.valueOf(layout.getVisibility());
                }
                return -1;
            case 3:
                if (radioButton != null) {
                    return Boolean.valueOf(radioButton.isChecked());
                }
                return false;
            case 4:
                boolean z = (Boolean) objArr[0];
                if (radioButton != null) {
                    radioButton.setChecked(z);
                }
                return null;
            case 5:
                View.OnClickListener onClickListener = (View.OnClickListener) objArr[0];
                if (layout != null) {
                    layout.setOnClickListener(onClickListener);
                }
                return null;
            case 6:
                int intValue = (Integer) objArr[0];
                if (layout != null) {
                    layout.setVisibility(intValue);
                }
                return null;
            default:
                return null;
        }
    }

    /**
     * Stores the references as given. Any of them may be null, which the switch tolerates; the
     * label branch then simply returns null.
     */
    public RadioRow(LinearLayout linearLayout, RadioButton radioButton, String str) {
        layout = linearLayout;
        this.radioButton = radioButton;
        label = str;
    }
}
