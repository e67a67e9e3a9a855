/*
 * Full-screen fragment where the user picks a snooze date and time. onCreateView inflates the
 * layout, finds the views and reads the account id, request id and time bounds from the arguments.
 * onActivityCreated then computes the starting time and wires up the calendar, the hour and minute
 * pickers and the two text displays. selectedTime is the shared state, and the static dispatcher
 * exposes it, the views and initTexts to helper classes. Confirming from the toolbar checks the
 * chosen time against the clock and, when enabled, the upper bound before handing it to
 * MainActivity.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.component.CommonFragment;
import com.lansabex.mms.ui.view.CustomNumberPicker;

import java.util.Calendar;
import java.util.Date;

public class SnoozeTimeFragment extends CommonFragment {
    public View rootView;
    public Toolbar toolbar;
    public CalendarView calendarPicker;
    public View timePickerView;
    public CustomNumberPicker hourPicker;
    public CustomNumberPicker minutePicker;
    public TextView dateDisplay;
    public TextView timeDisplay;
    public int accountIdArg;
    public int requestId;
    public long maxTime;
    public long minTime;
    /**
     * Set first by initSelectedTime, and every text in the date and time displays is formatted
     * from it.
     */
    public Calendar selectedTime;

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }

    /**
     * This runs after onCreateView, so the view fields and argument values are already set.
     * initSelectedTime must come first because the calendar, the pickers and initTexts all read
     * selectedTime.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initSelectedTime();
        initAccessibility();
        initCalendarPicker();
        initTimePicker();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        super.onCreateView(inflater, viewGroup, savedInstanceState);

        this.rootView = inflater.inflate(R.layout.time_picker_fragment_layout, viewGroup, false);
        // Top padding equal to the status bar height keeps the content below the status bar.
        this.rootView.setPadding(0, MDApp.getStatusbarHeight(), 0, 0);
        // A clickable root consumes touches, so taps on empty areas are not passed to views
        // beneath the fragment.
        rootView.setClickable(true);
        rootView.setFocusable(false);

        setAnimTypeTag(this.rootView);

        // initToolBar and initContentsViews need rootView, so they run after inflation. The
        // argument read uses the fragment's own arguments Bundle, which must have been supplied.
        initToolBar();
        initContentsViews();
        getArguments(getArguments());

        return rootView;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Any confirm press returns true, even when an error toast is shown. The click therefore
        // counts as handled and the screen stays open for another choice.
        if (item.getItemId() == R.id.action_confirm) {
            long selectedTimeInMillis = selectedTime.getTimeInMillis();
            // A time already in the past is rejected first, before the upper bound is checked.
            if (selectedTimeInMillis < System.currentTimeMillis()) {
                showToastWithView(
                        rootView,
                        getResources().getString(R.string.snooze_time_error));
            } else if (MDApp.CHANGE_SNOOZE_MAIL_AGING_DATE && maxTime < selectedTimeInMillis) {
                showToast(getAppResources().getString(R.string.snooze_limit_error));
            } else {
                Activity activity = getActivity();
                // If the host is not MainActivity, nothing is scheduled and the fragment stays
                // open.
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).showScheduleForDate(
                            accountIdArg, requestId, new Date(selectedTimeInMillis));

                    activity.onBackPressed();
                }
            }

            return true;
        }

        return false;
    }

    /**
     * Missing keys read as 0 for the two ints and maxTime, and minTime defaults to 0 explicitly. A
     * minTime of 0 never passes the check in initSelectedTime.
     */
    private void getArguments(Bundle params) {
        this.accountIdArg = params.getInt(DecodeTable.decodeIntDoublePair("",
                (short) (SaltKey.value() ^ 0x7d91), (short) (SaltKey.value() ^ 0x6bb9)));
        this.requestId = params.getInt(BundleParser.decodeKeyed("",
                (short) (PadKey.value() ^ 0x25c7), (short) (PadKey.value() ^ 0x6e67)));
        this.maxTime = params.getLong(EntryResolverWrapper.transformDecryptNoCheck("",
                (short) (NoiseKey.value() ^ 0xffffc032), (short) (NoiseKey.value() ^ 0xfffffa0e)));
        this.minTime = params.getLong(ShortKeyDecoder.decode("",
                (short) (TweakKey.value() ^ 0x7464)), 0L);
    }

    private void initSelectedTime() {
        this.selectedTime = Calendar.getInstance();
        // minTime is used as-is only when it lies after the current time and before maxTime;
        // otherwise a default is computed from the clock.
        if (this.minTime > this.selectedTime.getTimeInMillis() && this.minTime < this.maxTime) {
            this.selectedTime.setTimeInMillis(minTime);
            initTexts();
            return;
        }

        // The default is one hour and five minutes ahead, with minutes then floored to a multiple
        // of ten. At 10:47 this gives 11:52 and then 11:50; at 10:56 it gives 12:01 and then
        // 12:00. The result always lands more than 55 and at most 65 minutes ahead.
        this.selectedTime.add(Calendar.HOUR, 1);
        this.selectedTime.add(Calendar.MINUTE, 5);
        this.selectedTime.set(Calendar.MINUTE, ((this.selectedTime.get(Calendar.MINUTE) / 10) * 10));
        // Clearing seconds and milliseconds makes the stored time an exact minute.
        this.selectedTime.set(Calendar.SECOND, 0);
        this.selectedTime.set(Calendar.MILLISECOND, 0);
        initTexts();
    }

    private void initCalendarPicker() {
        this.calendarPicker.setDayListener(new DateClickListener(this));
        // The max date gets the current moment. The other bound becomes maxTime only when the flag
        // is on and maxTime is positive; otherwise it is a date 14 days ahead.
        this.calendarPicker.setMaxDate(Calendar.getInstance());

        Calendar minCalendar = Calendar.getInstance();
        if (MDApp.CHANGE_SNOOZE_MAIL_AGING_DATE && this.maxTime > 0) {
            minCalendar.setTimeInMillis(this.maxTime);
        } else {
            minCalendar.add(Calendar.DAY_OF_MONTH, 14);
        }

        this.calendarPicker.setMinDate(minCalendar);
        // Moves the calendar to selectedTime, which is why initSelectedTime must already have run.
        this.calendarPicker.moveToDate(this.selectedTime, true);
    }

    /**
     * Formats selectedTime with two patterns rebuilt at run time and writes the results to the
     * date and time displays. It needs the display views from initContentsViews. Because the
     * dispatcher can reach it, other code can refresh the texts after changing selectedTime.
     */
    private void initTexts() {
        short dateKey = (short) (MaskKey.value() ^ 0xffffd4ac);
        int[] dateCodes = new int["".length()];
        TextCursor dateCursor = new TextCursor("");
        int dateLength = 0;
        while (dateCursor.hasNext()) {
            int ch = dateCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each pattern character is shifted back by three times the key plus its position.
            dateCodes[dateLength] = codec.fromCode(codec.toCode(ch) - (dateKey + dateKey + dateKey + dateLength));
            dateLength++;
        }
        String datePattern = DateUtils.createFormat(new String(dateCodes, 0, dateLength))
                .format(new Date(this.selectedTime.getTimeInMillis()));
        short timeFirstKey = (short) (ShiftKey.value() ^ 0x7d03);
        short timeSecondKey = (short) (ShiftKey.value() ^ 0x615);
        int[] timeCodes = new int["".length()];
        TextCursor timeCursor = new TextCursor("");
        int timeLength = 0;
        while (timeCursor.hasNext()) {
            int ch = timeCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            timeCodes[timeLength] = codec.fromCode(codec.toCode(ch)
                    - (CipherTable.values[timeLength % CipherTable.values.length] ^ timeLength * timeSecondKey + timeFirstKey));
            timeLength++;
        }
        String timePattern = DateUtils.createFormat(new String(timeCodes, 0, timeLength))
                .format(new Date(this.selectedTime.getTimeInMillis()));
        this.dateDisplay.setText(datePattern);
        this.timeDisplay.setText(timePattern);
    }

    private void initTimePicker() {
        this.hourPicker.set24HourAdapter(true);
        // The hour picker runs in 24-hour mode, so it is seeded with HOUR_OF_DAY, 0 to 23, as
        // text.
        this.hourPicker.setValue(String.valueOf(this.selectedTime.get(Calendar.HOUR_OF_DAY)));
        this.hourPicker.setOnValueChangedListener(new HourValueChangeListener(this));

        this.minutePicker.setAdapter(new NumberPickerAdapter(this), true);
        // The minute goes in as plain text such as 0 or 50. After the default rounding it is a
        // multiple of ten, while a minTime start can give any minute.
        this.minutePicker.setValue(String.valueOf(this.selectedTime.get(Calendar.MINUTE)));
        this.minutePicker.setOnValueChangedListener(new TimePickerValueListener(this));
    }

    private void initToolBar() {
        this.toolbar = this.rootView.findViewById(R.id.fragment_toolbar);
        toolbar.setNavigationIcon(R.drawable.topbar_ic_delete_nor);
        toolbar.setNavigationContentDescription(R.string.lookup_menu_close);
        toolbar.setNavigationOnClickListener(new BackClickListener42(this));
        setupToolbar(this.toolbar, R.menu.favorite_tab_menu);
    }

    private void initAccessibility() {
        this.dateDisplay.setOnClickListener(new ThemeClickListener(this));
        this.timeDisplay.setOnClickListener(new HighlightClickListener(this));
    }

    /**
     * These lookups must run before anything touches the view fields; onActivityCreated and
     * initTexts dereference them.
     */
    private void initContentsViews() {
        this.dateDisplay = this.rootView.findViewById(R.id.date_display_view);
        this.timeDisplay = this.rootView.findViewById(R.id.time_display_view);
        this.calendarPicker = this.rootView.findViewById(R.id.calendar_picker);
        this.timePickerView = this.rootView.findViewById(R.id.time_picker);
        this.hourPicker = this.rootView.findViewById(R.id.snooze_time_hour);
        this.minutePicker = this.rootView.findViewById(R.id.snooze_time_min);
    }

    @Override
    public String getTitleText() {
        return this.getResources().getString(R.string.snooze_time_picker_title);
    }

    // Routes a numeric request id to the matching field or member of the given fragment.
    public static Object readField(int i, Object... args) {
        return dispatchStatic(i, args);
    }

    /**
     * args[0] must be a SnoozeTimeFragment. Remainders 1 to 5 return a view or selectedTime, while
     * 6 refreshes the texts and returns null, as any unknown id does.
     */
    public static Object dispatchStatic(int id, Object... args) {
        Object result = null;
        switch (id % (0x2d86ed1b ^ RuntimeKey.value())) {
            case 1:
                result = ((SnoozeTimeFragment) args[0]).calendarPicker;
                break;
            case 2:
                result = ((SnoozeTimeFragment) args[0]).dateDisplay;
                break;
            case 3:
                result = ((SnoozeTimeFragment) args[0]).selectedTime;
                break;
            case 4:
                result = ((SnoozeTimeFragment) args[0]).timeDisplay;
                break;
            case 5:
                result = ((SnoozeTimeFragment) args[0]).timePickerView;
                break;
            case 6:
                ((SnoozeTimeFragment) args[0]).initTexts();
                break;
            default:
                return null;
        }
        return result;
    }

    // Routes a numeric request id to the matching member.
    private Object handle(int id, Object... args) {
        Object result = null;
        // Remainders 8 to 13 and 73 run a method and return null. Remainders 82, 185 and 4194
        // return the created view, the title text and the boxed menu result.
        switch (id % (0x2d86ed1b ^ RuntimeKey.value())) {
            case 8:
                initSelectedTime();
                break;
            case 9:
                initCalendarPicker();
                break;
            case 10:
                initAccessibility();
                break;
            case 11:
                initTimePicker();
                break;
            case 12:
                initToolBar();
                break;
            case 13:
                initTexts();
                break;
            case 73:
                onActivityCreated((Bundle) args[0]);
                break;
            case 82:
                result = onCreateView((LayoutInflater) args[0], (ViewGroup) args[1], (Bundle) args[2]);
                break;
            case 185:
                result = getTitleText();
                break;
            case 4194:
                result = onMenuItemClick((MenuItem) args[0]);
                break;
            default:
                return null;
        }
        return result;
    }
}
