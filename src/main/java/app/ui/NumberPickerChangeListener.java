/*
 * Value-change listener for a number picker in DateTimeSelectView. It stores the picked value in
 * the view, rebuilds the view's display text from two of its integer fields with String.format,
 * reports that text to a DateTimeListener or else a SelectionListener, and shows it in a TextView.
 */
package app.ui;

import android.widget.TextView;

import com.lansabex.mms.ui.view.CustomNumberPicker;

public class NumberPickerChangeListener implements CustomNumberPicker.OnValueChangeListener {
    public final DateTimeSelectView host;

    public NumberPickerChangeListener(DateTimeSelectView dateTimeSelectView) {
        this.host = dateTimeSelectView;
    }

    @Override // com.lansabex.mms.ui.view.CustomNumberPicker.OnValueChangeListener
    public void onValueChange(CustomNumberPicker picker, String oldVal, String newVal) {
        xavRuntimeDispatch(629020, picker, oldVal, newVal);
    }

    public Object dispatch(int i, Object... args) {
        return xavRuntimeDispatch(i, args);
    }

    private Object xavRuntimeDispatch(int i, Object... args) {
        switch (i % (0x2d86ed1b ^ DispatchKey.value())) {
            case 4534: {
                CustomNumberPicker picker = (CustomNumberPicker) args[0];
                String oldVal = (String) args[1];
                String newVal = (String) args[2];
                // The new value is parsed as a decimal integer; a non-numeric value throws
                // NumberFormatException before anything in the view changes.
                DateTimeSelectView.dispatchStatic(231805, this.host, Integer.parseInt(newVal));
                DateTimeSelectView view = this.host;
                // Both arguments are read after the new value is stored and are unboxed, so a null
                // from either lookup throws NullPointerException.
                Object[] formatArgs = {((Integer) DateTimeSelectView.dispatchStatic(25780, view)).intValue(),
                        ((Integer) DateTimeSelectView.dispatchStatic(495755, this.host)).intValue()};
                short baseKey = (short) (ShiftSource.value() ^ 0x5919);
                short stepKey = (short) (ShiftSource.value() ^ 0x2ad3);
                int[] chars = new int["".length()];
                CharStream charStream = new CharStream("");
                int index = 0;
                while (charStream.hasNext()) {
                    int ch = charStream.nextChar();
                    Codec codec = Codec.codecFor(ch);
                    int offset = codec.offsetOf(ch);
                    // Each pattern character is offset by a KeyTable entry picked by its index and
                    // XORed with baseKey plus baseKey plus index times stepKey; by Java precedence
                    // the sum is formed before the XOR.
                    chars[index] = codec.decode((KeyTable.KEYS[index % KeyTable.KEYS.length] ^ baseKey + baseKey + index * stepKey) + offset);
                    index++;
                }
                // String.format throws IllegalFormatException if the built pattern does not fit
                // two integer arguments.
                DateTimeSelectView.dispatchStatic(115922, view, String.format(new String(chars, 0, index), formatArgs));
                // Only one listener is told: a DateTimeListener wins, and the SelectionListener is
                // used only when it is absent. Each getter is called twice, and the TextView is
                // updated afterwards in every case, even with no listener.
                if ((DateTimeListener) DateTimeSelectView.dispatchStatic(392745, this.host) != null) {
                    ((DateTimeListener) DateTimeSelectView.dispatchStatic(392745, this.host)).OnUpdateDateAndTimeItem(DateTimeSelectView.dateText, (String) DateTimeSelectView.dispatchStatic(51536, this.host));
                } else if ((SelectionListener) DateTimeSelectView.dispatchStatic(579446, this.host) != null) {
                    ((SelectionListener) DateTimeSelectView.dispatchStatic(579446, this.host)).onItemDeselected((String) DateTimeSelectView.dispatchStatic(51536, this.host));
                }
                ((TextView) DateTimeSelectView.dispatchStatic(592329, this.host)).setText((String) DateTimeSelectView.dispatchStatic(51536, this.host));
                return null;
            }
            default:
                return null;
        }
    }
}
