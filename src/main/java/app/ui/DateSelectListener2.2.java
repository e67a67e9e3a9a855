package app.ui;

import java.util.Calendar;

public interface DateSelectListener2 {
    void onDateSelected(Calendar date, int actionId);
    public Object dispatch(int opId, Object... args);
}
