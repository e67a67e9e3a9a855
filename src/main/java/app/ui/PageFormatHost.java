package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * Wheel picker of the translate dialog: shows a list of labels between a lower and an upper bound
 * and reports each selection to its SelectionCallback.
 */
public class PageFormatHost extends NumberPicker {

    public PageFormatHost(Context context) {
        super(context);
    }

    public PageFormatHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PageFormatHost(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setLowerBound(int value) {
        setMinValue(value);
    }

    public void setUpperBound(int value) {
        setMaxValue(value);
    }

    /** Replaces the labels; the bounds are set by the caller afterwards. */
    public void applyLabels(String[] labels) {
        setDisplayedValues(null);
        if (labels != null && labels.length - 1 < getMaxValue()) {
            setMaxValue(labels.length - 1);
        }
        setDisplayedValues(labels);
    }

    public String[] getLabels() {
        return getDisplayedValues();
    }

    /** The label shown for the selected value (the value itself when no labels are set). */
    public String getText() {
        String[] labels = getDisplayedValues();
        int index = getValue() - getMinValue();
        if (labels != null && index >= 0 && index < labels.length) {
            return labels[index];
        }
        return String.valueOf(getValue());
    }

    public void selectIndex(int index) {
        setValue(index);
    }

    public void setValueListener(final SelectionCallback callback) {
        setOnValueChangedListener(callback == null ? null : new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                callback.onItemAction(PageFormatHost.this, oldVal, newVal);
            }
        });
    }
}
