/*
 * Reacts to a change in a number picker inside a DateTimeSelectView. It stores the new value in
 * the view, fetches two integers from the view and formats them into a string that is written
 * back, passes the view's current text to whichever listener the view holds, and shows that text
 * in the view's TextView. Every read and write goes through DateTimeSelectView.dispatchStatic with
 * numeric codes, so this code depends on those codes keeping their meaning.
 */
package app.ui;

import android.widget.TextView;

import com.lansabex.mms.ui.view.CustomNumberPicker;

public class DateTimePickerListener implements CustomNumberPicker.OnValueChangeListener {
    public final DateTimeSelectView pickerHost;

    public Object dispatch(int id, Object... args) {
        return handleValueChange(id, args);
    }

    @Override // com.lansabex.mms.ui.view.CustomNumberPicker.OnValueChangeListener
    public void onValueChange(CustomNumberPicker customNumberPicker, String str, String str2) {
        handleValueChange(223426, customNumberPicker, str, str2);
    }

    public DateTimePickerListener(DateTimeSelectView dateTimeSelectView) {
        this.pickerHost = dateTimeSelectView;
    }

    private Object handleValueChange(int id, Object... args) {
        switch (id % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            case 4534:
                CustomNumberPicker numberPicker = (CustomNumberPicker) args[0];
                String oldVal = (String) args[1];
                String newVal = (String) args[2];
                // newVal must be a decimal integer string; otherwise Integer.parseInt throws
                // NumberFormatException and none of the later steps run.
                DateTimeSelectView.dispatchStatic(521514, this.pickerHost, Integer.parseInt(newVal));
                DateTimeSelectView dateTimeSelectView = this.pickerHost;
                Object[] formatArgs = new Object[2];
                formatArgs[0] = Integer.valueOf(((Integer) DateTimeSelectView.dispatchStatic(25780, dateTimeSelectView)).intValue());
                formatArgs[1] = Integer.valueOf(((Integer) DateTimeSelectView.dispatchStatic(495755, this.pickerHost)).intValue());
                // The two fetched integers go to String.format in the order fetched, with a format
                // string decoded from two runtime-derived keys.
                DateTimeSelectView.dispatchStatic(115922, dateTimeSelectView, String.format(BufferAndMathUtils.removeDuplicateDay("", (short) (RuntimeState.initCachedValue() ^ 0xffffce78), (short) (RuntimeState.initCachedValue() ^ 0xffffaca3)), formatArgs));
                // A DateTimeListener takes priority; the SelectionListener is told only when the
                // first is null, and the TextView is updated in either case.
                if (((DateTimeListener) DateTimeSelectView.dispatchStatic(392745, this.pickerHost)) != null) {
                    ((DateTimeListener) DateTimeSelectView.dispatchStatic(392745, this.pickerHost)).OnUpdateDateAndTimeItem(DateTimeSelectView.dateText, (String) DateTimeSelectView.dispatchStatic(51536, this.pickerHost));
                } else if (((SelectionListener) DateTimeSelectView.dispatchStatic(579446, this.pickerHost)) != null) {
                    ((SelectionListener) DateTimeSelectView.dispatchStatic(579446, this.pickerHost)).onItemDeselected((String) DateTimeSelectView.dispatchStatic(51536, this.pickerHost));
                }
                ((TextView) DateTimeSelectView.dispatchStatic(592329, this.pickerHost)).setText((String) DateTimeSelectView.dispatchStatic(51536, this.pickerHost));
                break;
        }
        return null;
    }
}
