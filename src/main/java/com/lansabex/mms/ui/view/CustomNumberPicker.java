/*
 * Wraps NumberPicker so callers work in strings. setAdapter copies every adapter entry into the
 * displayed labels for positions 0 to size - 1, and setValue, getValueString and the value-change
 * listener translate between those positions and the adapter's strings. FixedAdapter supplies
 * zero-padded numbers for the hour and minute wheels. setAdapter must run before the string
 * methods do anything; until then setValue is ignored and getValueString returns null. A touch
 * option keeps a scrolling parent from taking over the wheel's drag.
 */
package com.lansabex.mms.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.NumberPicker;

import java.util.Locale;

/**
 * Wheel picker whose entries come from a {@link CustomNumberPickerAdapter}; values are handed in
 * and out as the adapter's strings.
 */
public class CustomNumberPicker extends NumberPicker {

    /** Supplies the entries of the picker; positions run from 0 to getSize() - 1. */
    public abstract static class CustomNumberPickerAdapter {
        public abstract int getSize();

        public abstract int getMinValidIndex();

        public abstract int getMaxValidIndex();

        public abstract String getValue(int index);

        public abstract String getTextWithMaximumLength();

        public abstract int getPosition(String value);
    }

    public interface OnValueChangeListener {
        void onValueChange(CustomNumberPicker picker, String oldVal, String newVal);
    }

    public CustomNumberPickerAdapter adapter;
    public boolean disallowTouchEvent = false;

    public CustomNumberPicker(Context context) {
        super(context);
    }

    public CustomNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomNumberPicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAdapter(CustomNumberPickerAdapter adapter) {
        setAdapter(adapter, false);
    }

    public void setAdapter(CustomNumberPickerAdapter adapter, boolean isInfinite) {
        this.adapter = adapter;
        int size = adapter.getSize();
        String[] labels = new String[size];
        for (int i = 0; i < size; i++) {
            labels[i] = adapter.getValue(i);
        }
        // Clearing the old labels before changing the range keeps NumberPicker from checking or
        // indexing the old array against the new bounds, which can fail when the new size is
        // larger than the old one.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(size - 1);
        setDisplayedValues(labels);
        // When true, the wheel runs past the last entry back to the first, e.g. from 23 to 00 on
        // the hour wheel.
        setWrapSelectorWheel(isInfinite);
    }

    public void set24HourAdapter(boolean isInfinite) {
        setAdapter(new FixedAdapter(24), isInfinite);
    }

    public void set60MinAdatper(boolean isInfinite) {
        setAdapter(new FixedAdapter(60), isInfinite);
    }

    /** Selects the entry whose adapter string is value. */
    public void setValue(String value) {
        if (adapter != null) {
            // The string goes through getPosition first: with FixedAdapter "07" selects position
            // 7, and text that is not a number throws NumberFormatException.
            super.setValue(adapter.getPosition(value));
        }
    }

    public String getValueString() {
        return adapter != null ? adapter.getValue(getValue()) : null;
    }

    public void setOnValueChangedListener(final OnValueChangeListener listener) {
        if (listener == null) {
            super.setOnValueChangedListener(null);
            return;
        }
        super.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Changes that happen while no adapter is set are dropped rather than reported
                // with null strings.
                if (adapter != null) {
                    listener.onValueChange(CustomNumberPicker.this, adapter.getValue(oldVal), adapter.getValue(newVal));
                }
            }
        });
    }

    /** Keeps touches on the picker from being taken over by a scrolling parent. */
    public void setDisallowTouchEvent() {
        disallowTouchEvent = true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (disallowTouchEvent && event.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            // This is asked on each ACTION_DOWN because the parent's request lasts only for the
            // current gesture; once set, the flag is never cleared here.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(event);
    }

    /** Two-digit entries 00 to size - 1. */
    public static class FixedAdapter extends CustomNumberPickerAdapter {
        public final int size;

        public FixedAdapter(int size) {
            this.size = size;
        }

        @Override
        public int getSize() {
            return size;
        }

        @Override
        public int getMinValidIndex() {
            return 0;
        }

        @Override
        public int getMaxValidIndex() {
            return size - 1;
        }

        @Override
        public String getValue(int index) {
            // Index 5 gives "05" and 23 gives "23"; Locale.US keeps the digits ASCII whatever the
            // device language.
            return String.format(Locale.US, "%02d", index);
        }

        @Override
        public String getTextWithMaximumLength() {
            return "00";
        }

        @Override
        public int getPosition(String value) {
            return Integer.parseInt(value);
        }
    }
}
