/*
 * Text watcher for an ApprovalRouteRow's input field, in three cases. A text change toggles the
 * clear icon and passes the new text to the row. After an edit, and only while the field has
 * focus, the row's SuggestController gets the row's text and its int result goes back to the row.
 * The before-change callback does nothing beyond unboxing its arguments. Each callback enters
 * handle through its own fixed id.
 */
package app.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

public class SearchTextWatcher2 implements TextWatcher {
    public final ApprovalRouteRow host;

    public SearchTextWatcher2(ApprovalRouteRow host) {
        this.host = host;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        handle(535340, editable);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        handle(1086, charSequence, Integer.valueOf(i), Integer.valueOf(i1), Integer.valueOf(i2));
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        handle(152547, charSequence, Integer.valueOf(i), Integer.valueOf(i1), Integer.valueOf(i2));
    }

    public Object dispatch(int methodId, Object... args) {
        return handle(methodId, args);
    }

    private Object handle(int methodId, Object... args) {
        switch (methodId % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // Reached from afterTextChanged when its id's remainder is 986.
            case 986:
                Editable editable = (Editable) args[0];
                // Edits made while the field lacks focus are ignored.
                if (this.host.inputText.hasFocus()) {
                    ApprovalRouteRow row = this.host;
                    // Both the controller and the row's current text come from static dispatch on
                    // the row. The controller's result must be a non-null Integer or unboxing
                    // throws.
                    row.dispatch(547241,
                            ((Integer) ((SuggestController) ApprovalRouteRow.dispatchStatic(366993, row)).dispatch(19315, (String) ApprovalRouteRow.dispatchStatic(611638, this.host))).intValue());
                }
                return null;
            // The case for beforeTextChanged only unboxes its arguments, which throws if any is
            // null.
            case 1086:
                CharSequence charSequence = (CharSequence) args[0];
                ((Integer) args[1]).intValue();
                ((Integer) args[2]).intValue();
                ((Integer) args[3]).intValue();
                return null;
            case 4473:
                CharSequence charSequence2 = (CharSequence) args[0];
                ((Integer) args[1]).intValue();
                ((Integer) args[2]).intValue();
                ((Integer) args[3]).intValue();
                // 8 and 0 are View.GONE and View.VISIBLE, so the clear icon shows only while there
                // is text.
                if (TextUtils.isEmpty(charSequence2.toString())) {
                    this.host.clearIcon.setVisibility(8);
                } else {
                    this.host.clearIcon.setVisibility(0);
                }
                // Each change passes the full current text to the row, whatever the focus state.
                ApprovalRouteRow.dispatchStatic(386309, this.host, charSequence2.toString());
                return null;
            default:
                return null;
        }
    }
}
