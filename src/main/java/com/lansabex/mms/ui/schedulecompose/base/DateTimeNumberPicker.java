/*
 * Extends the custom number picker with an int setValue and with adapters for hour and minute
 * wheels; setHourAdapter just delegates to the 24-hour adapter. setMinAdapter stores the minute
 * step in valueInterVal and picks the stepped adapter only when the starting value is a multiple
 * of that step, otherwise the 60-minute adapter. The stepped adapter reads valueInterVal on every
 * call, so changing the field later changes its labels, size and positions.
 */
package com.lansabex.mms.ui.schedulecompose.base;

import android.content.Context;
import android.util.AttributeSet;

import com.lansabex.mms.ui.view.CustomNumberPicker;

public class DateTimeNumberPicker extends CustomNumberPicker
{
    /**
     * Minute step for the stepped adapter; the default of 1 gives one entry per minute. A step of
     * zero throws ArithmeticException at the modulo in setMinAdapter.
     */
    public int valueInterVal = 1;

    public DateTimeNumberPicker(Context context)
    {
        super(context);
    }
    
    public DateTimeNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DateTimeNumberPicker(Context context, AttributeSet attrs, int defStyle) 
    {
        super(context, attrs, defStyle);
    }

    /**
     * Passes the number as plain decimal text, e.g. 5 becomes "5", not the zero-padded "05" that
     * the stepped adapter displays.
     */
    public void setValue(int value)
    {
        setValue(String.valueOf(value));
    }
    
    public void setHourAdapter(boolean isInfinite)
    {
        set24HourAdapter(isInfinite);
    }

    public void setMinAdapter(boolean isInfinite, int value, int minuteInterval)
    {
        valueInterVal = minuteInterval;
        
        // Example: step 15 with value 30 gives 30 % 15 == 0, so the stepped wheel is used; value 7
        // gives 7, so the 60-minute wheel is used and 7 stays reachable.
        if(value%minuteInterval == 0)
            setMinIntervalAdatper(isInfinite);
        else
            set60MinAdatper(isInfinite);
    }
    
    public void setMinIntervalAdatper(boolean isInfinite)
    {
        CustomNumberPickerAdapter adapter = new CustomNumberPickerAdapter()
        {
            @Override
            public String getValue(int value)
            {
                // Position to label: with step 15, position 2 shows "30".
                return String.format("%02d", value*valueInterVal);
            }

            @Override
            public int getPosition(String value)
            {
                // Label to position by integer division: "45" with step 15 gives 3. A label that
                // is not a multiple of the step rounds down, and non-numeric text throws
                // NumberFormatException.
                return Integer.parseInt(value)/valueInterVal;
            }

            @Override
            public String getTextWithMaximumLength()
            {
                return "00";
            }

            @Override
            public int getSize()
            {
                // Entry count: step 15 gives 4 positions (00, 15, 30, 45). A step that does not
                // divide 60 drops the remainder, e.g. 60 / 7 = 8.
                return 60/valueInterVal;
            }

            @Override
            public int getMaxValidIndex()
            {
                
                return 60/valueInterVal -1;
            }

            @Override
            public int getMinValidIndex()
            {
                return 0;
            }
        };

        setAdapter(adapter, isInfinite);
    }
}
