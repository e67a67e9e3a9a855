/*
 * An Android LinearLayout that lets the user pick a date on a calendar and a time on hour and
 * minute pickers, and shows the choice as date and time text. Constructors and almost every public
 * method send an integer code and their arguments to the private dispatch, which reduces the code
 * modulo a value from RuntimeState and runs the matching case. invokeStatic does the same for
 * static access to the view's fields by helper listener classes. Inflated views, the chosen hour
 * and minute, the time summary, the listeners and the static dateText make up the state these
 * cases share. The date-formatting case can only run once the inflating case has filled the view
 * fields.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansabex.mms.ui.R;
import com.lansabex.mms.ui.view.CustomNumberPicker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Holds references to the inflated child views and the current selection. Listener helper classes
 * take this view as a constructor argument, and they can read or change its fields through
 * invokeStatic.
 */
public class DateTimeSelectView extends LinearLayout {
    /**
     * Static, so every instance of the view reads and writes the same date text. The case that
     * reads it with an empty value falls back to today's date, so a non-empty value left by one
     * instance is parsed by the next.
     */
    public static String dateText = "";
    public TextView titleView;
    public TextView selectedDateView;
    public TextView selectedTimeView;
    public CalendarView calendarView;
    public LinearLayout timePickerLayout;
    public CustomNumberPicker hourPicker;
    public CustomNumberPicker minutePicker;
    public CheckBox dateRadioButton;
    public boolean enabled;
    /**
     * A value of -1 marks hour, minute and second as not chosen yet. The refresh case replaces
     * hour and minute with the current time only when both are still -1.
     */
    public int hourValue = -1;
    public int minuteValue = -1;
    public int secondValue = -1;


    /**
     * Time text built from hourValue and minuteValue. It is shown in selectedTimeView and passed
     * to itemListener next to the date text.
     */
    public String summary;
    public boolean isSelected;
    public boolean showDayOfWeek = true;
    public SelectionListener selectionListener;
    public DateTimeListener itemListener;
    public StateListener2 callback;
    public StateSink checkListener;

    /**
     * Passes the visibility value to dispatch. Like the setters below, it returns nothing, and the
     * work happens in whichever case the code selects.
     */
    public void setTimeVisibility(int visibility) {
        dispatch(244665, visibility);
    }

    public void setSelectedDateText(String text) {
        dispatch(19334, text);
    }

    public void setCallback(StateListener2 listener) {
        dispatch(6457, listener);
    }

    public void setItemListener(DateTimeListener listener) {
        dispatch(611628, listener);
    }

    public void setSelectionListener(SelectionListener listener) {
        dispatch(122339, listener);
    }

    public void setTitle(String title) {
        dispatch(244660, title);
    }

    /**
     * Every constructor calls the superclass first and then dispatches one shared initialization
     * code with the context. That code inflates the layout and wires the listeners, so no field is
     * usable before the constructor returns.
     */
    public DateTimeSelectView(Context context) {
        super(context);
        dispatch(437833, context);
    }

    public DateTimeSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);

        dispatch(437833, context);
    }

    public DateTimeSelectView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        dispatch(437833, context);
    }

    public DateTimeSelectView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        dispatch(437833, context);
    }

    /**
     * Uses the same code as getTime, so both methods return the same value.
     */
    public String getDisplayText() {
        return (String) dispatch(379845);
    }

    /**
     * Public entry that lets other classes run any dispatch case by its code.
     */
    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }

    /**
     * Runs every case inside one try block. Any Throwable, including checked exceptions from
     * reflection or parsing, is rethrown unchanged through sneakyThrow, so this method declares
     * none.
     */
    private Object dispatch(int opcode, Object... args) {
        try {
            // Picks the case from the remainder of the opcode divided by a value built from a
            // constant and RuntimeState.initCachedValue(). The same formula is used in
            // invokeStatic, so codes given by callers only make sense together with that value.
            switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
                case 1: {
                    // Reads year, month and day as three int arguments. Passing anything other
                    // than Integer in these slots fails at the cast.
                    int year = (int) args[0];
                    int month = (int) args[1];
                    int day = (int) args[2];

                    // 시간이 없는 경우
                    if (year == -1 || month == -1 || day == -1) {
                        return null;
                    }

                    // Writes the three numbers into the shared static dateText through a decoded
                    // format string. The result must match the pattern decoded below, or the parse
                    // that follows fails.
                    dateText = String.format(ReflectionStrings.decodeXorSum("",
                            (short) (RuntimeState.initCachedValue() ^ 0xffff80e7),
                            (short) (RuntimeState.initCachedValue() ^ 0xffffab56)), year, month, day);

                    // Rebuilds a string by reading each code point, turning it into an ordinal
                    // with CodePointMapper, and shifting that ordinal by key, salt and the
                    // position index. The same kind of loop, with other seeds and formulas,
                    // produces each pattern, class name and label in this class.
                    short key = (short) (MaskSeed.value() ^ 0x51af);
                    short salt = (short) (MaskSeed.value() ^ 0x28b0);
                    // Sizes the buffer by the source text length, which is enough because each
                    // code point takes at most one char of the source.
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CodePointMapper mapper = CodePointMapper.of(codePoint);
                        codes[index] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (key + index) + salt);
                        index++;
                    }
                    String datePattern = new String(codes, 0, index);

                    try {
                        // Parses dateText with the decoded pattern, then selects that day and
                        // shows its month on the calendar before refreshing the date text through
                        // dispatch.
                        Date currentDate = new SimpleDateFormat(datePattern).parse(dateText);
                        Calendar date = Calendar.getInstance();
                        date.setTime(currentDate);
                        calendarView.selectDate(date);
                        calendarView.updateMonthView(date);
                        dispatch(618098, date);
                    } catch (Exception e) {
                        // A parse failure is printed and swallowed. dateText keeps the newly
                        // formatted value even though the calendar did not move.
                        e.printStackTrace();
                    }

                    return null;
                }
                case 2: {
                    // Stores the new hour and minute before formatting, so summary and the pickers
                    // always reflect these two arguments.
                    hourValue = (int) args[0];
                    minuteValue = (int) args[1];

                    short key = (short) (RuntimeState.initCachedValue() ^ 0xfffff197);
                    short salt = (short) (RuntimeState.initCachedValue() ^ 0xffff89ed);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CodePointMapper mapper = CodePointMapper.of(codePoint);
                        codes[index] = mapper.fromOrdinal(key + index + mapper.toOrdinal(codePoint) - salt);
                        index++;
                    }
                    String timePattern = new String(codes, 0, index);

                    summary = String.format(timePattern, hourValue, minuteValue);
                    selectedTimeView.setText(summary);
                    // The pickers take string values, so the ints are converted with
                    // Integer.toString. An hour of 7 is set as "7".
                    hourPicker.setValue(Integer.toString(hourValue));
                    minutePicker.setValue(Integer.toString(minuteValue));
                    return null;
                }
                // Returns whatever is currently shown in the time text view.
                case 3:
                    return selectedTimeView.getText().toString();
                // Reads the calendar's selected date. Only the second call's result is returned.
                case 4:
                    calendarView.getSelectedDate();
                    return calendarView.getSelectedDate();
                case 5:
                    return summary;
                case 6:
                    return dateRadioButton.isChecked();
                // Sets the checkbox's checked state without going through its click listener.
                case 7: {
                    boolean checked = (boolean) args[0];
                    dateRadioButton.setChecked(checked);
                    return null;
                }
                // Installs a click listener on the checkbox. Case 9 also installs one, and since a
                // view holds only one OnClickListener, whichever case runs last wins.
                case 8:
                    dateRadioButton.setOnClickListener(new CheckBoxClickListener20(this));
                    return null;
                case 9:
                    // Stores checkListener before installing the listener, so the listener finds
                    // it set on the first click.
                    checkListener = (StateSink) args[0];
                    dateRadioButton.setOnClickListener(new CheckBoxVisibilityListener(this));
                    return null;
                case 10: {
                    int visibility = (int) args[0];
                    dateRadioButton.setVisibility(visibility);
                    // Checks the view's own visibility after the change, so refreshView runs only
                    // when the checkbox is now VISIBLE, not for INVISIBLE or GONE.
                    if (dateRadioButton.getVisibility() == View.VISIBLE) {
                        refreshView();
                    }
                    return null;
                }
                // Forwards to updateDate with useToast false, so the listener branch is taken
                // instead of the message branch.
                case 11:
                    updateDate((Calendar) args[0], false);
                    return null;


                case 12: {
                    /**
                     * date 선택 후 보여지는 UI 설정
                     * @param date : 시간을 변경할 calendar객채
                     * @param useToast : 변경된 시간 alert 출력 여부
                     */

                    Calendar date = (Calendar) args[0];
                    // Reads a Calendar and a Boolean flag from the arguments. A null flag fails
                    // when it is unboxed in the condition below.
                    Boolean useToast = (Boolean) args[1];
                    short key = (short) (ShiftSeed.value() ^ 0xffffe159);
                    short salt = (short) (ShiftSeed.value() ^ 0xfffff823);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CodePointMapper mapper = CodePointMapper.of(codePoint);
                        codes[index] = mapper.fromOrdinal(key + index + mapper.toOrdinal(codePoint) + salt);
                        index++;
                    }
                    // Formats the chosen date into the shared dateText with a decoded pattern,
                    // then moves the calendar there with animation enabled.
                    SimpleDateFormat dateformat = new SimpleDateFormat(new String(codes, 0, index));
                    dateText = dateformat.format(new Date(date.getTimeInMillis()));
                    calendarView.moveToDate(date, true);

                    // 상황에 따라 alert또는 callback을 호출함.
                    if (useToast && selectionListener != null && selectionListener instanceof FilterCallback) {
                        ((FilterCallback) selectionListener).showMessage(dateText);
                        // With the flag set and a FilterCallback listener, it shows the date text
                        // as a message and skips both listener calls. Otherwise itemListener takes
                        // priority over selectionListener, and only one of them is called. Each
                        // branch ends by dispatching the date-text refresh.
                        dispatch(618098, date);
                    } else {
                        // itemListener receives both the date text and the current time summary.
                        // The summary may be null if no time has been set or refreshed yet.
                        if (itemListener != null) {
                            itemListener.OnUpdateDateAndTimeItem(dateText, summary);
                        } else if (selectionListener != null) {
                            selectionListener.onItemSelected(dateText);
                        }

                        dispatch(618098, date);
                    }

                    return null;
                }

                // Acts only when the value is GONE. It then hides the time picker and the calendar
                // and resets both text colors. VISIBLE or INVISIBLE leave everything as it was.
                case 13: {
                    int visibility = (int) args[0];

                    if (visibility == View.GONE) {


                        timePickerLayout.setVisibility(visibility);
                        calendarView.setVisibility(visibility);
                        // Colors come from ThemeResources, which resolves a theme attribute for
                        // this view's context. The same attribute is used for the date and time
                        // text.
                        selectedDateView.setTextColor((Integer) ThemeResources.getInstance().dispatch(457102, getContext(), R.attr.listItemMainTextColor));
                        selectedTimeView.setTextColor((Integer) ThemeResources.getInstance().dispatch(489292, getContext(), R.attr.listItemMainTextColor));
                    }


                    return null;
                }
                // Opening the calendar marks the date text with the primaryBlue attribute, and
                // closing it restores the normal list color. In both cases the time picker is
                // hidden and the time text reset, so the calendar and time picker are never left
                // open together by this case.
                case 14:
                    if ((boolean) args[0]) {
                        calendarView.setVisibility(View.VISIBLE);
                        selectedDateView.setTextColor((Integer) ThemeResources.getInstance().dispatch(341218, getContext(), R.attr.primaryBlue));
                    } else {
                        calendarView.setVisibility(View.GONE);
                        selectedDateView.setTextColor((Integer) ThemeResources.getInstance().dispatch(302590, getContext(), R.attr.listItemMainTextColor));
                    }
                    selectedTimeView.setTextColor((Integer) ThemeResources.getInstance().dispatch(508606, getContext(), R.attr.listItemMainTextColor));
                    timePickerLayout.setVisibility(View.GONE);
                    return null;
                // Only stores the flag. The date text changes the next time the date-text refresh
                // case runs.
                case 15:
                    showDayOfWeek = (boolean) args[0];
                    return null;

                case 16: {
                    String title = (String) args[0];
                    titleView.setText(title);

                    return null;
                }

                // Cases 17 to 19 only replace the stored listener. Passing null clears it, and the
                // update case then skips that listener.
                case 17:
                    selectionListener = (SelectionListener) args[0];
                    return null;

                case 18:
                    itemListener = (DateTimeListener) args[0];
                    return null;

                case 19:
                    callback = (StateListener2) args[0];
                    return null;


                // Overwrites the date text view directly, bypassing the formatting case, so the
                // next refresh replaces this text.
                case 20: {
                    String dialogText = (String) args[0];


                    selectedDateView.setText(dialogText);
                    return null;
                }

                // The time text takes any visibility value, while the time picker is only ever
                // hidden here, never shown. Making the text VISIBLE does not reopen the picker.
                case 21: {
                    int visibility = (int) args[0];

                    if (visibility == View.GONE) {
                        timePickerLayout.setVisibility(visibility);
                    }
                    selectedTimeView.setVisibility(visibility);
                    return null;
                }


                // Reads the current hour of day and minute through decoded SimpleDateFormat
                // patterns and Integer.parseInt. It returns one value chosen by the type argument:
                // 0 for the hour, 1 for the minute, and anything else for the flag.
                case 45: {
                    int type = (int) args[0];
                    long now = System.currentTimeMillis();
                    Date date = new Date(now);
                    SimpleDateFormat hourFormat = new SimpleDateFormat(
                            TextCodec.decodeOffset(
                                    "",
                                    (short) (MixSeed.value() ^ 0x6b21)
                            )
                    );
                    int hourOfDay = Integer.parseInt(hourFormat.format(date));

                    SimpleDateFormat minuteFormat = new SimpleDateFormat(
                            PatternCodec.decodeOffset(
                                    "",
                                    (short) (RuntimeState.initCachedValue() ^ 0xffffc755)
                            )
                    );
                    int minuteOfHour = Integer.parseInt(minuteFormat.format(date));

                    int hour, isAM;
                    // Hour 0 becomes 12 with flag 1. Hours 1 to 12 are kept with flag 0, so 9
                    // gives 9 and 0. Hours 13 to 23 are kept as they are with flag 1, so 15 gives
                    // 15 and 1.
                    if (hourOfDay == 0) {
                        hour = 12;
                        isAM = 1;
                    } else if (hourOfDay >= 1 && hourOfDay <= 12) {
                        hour = hourOfDay;
                        isAM = 0;
                    } else {
                        hour = hourOfDay;
                        isAM = 1;
                    }

                    switch (type) {
                        case 0:
                            return hour;
                        case 1:
                            return minuteOfHour;
                        // The refresh case asks for type 2 to fill secondValue, which falls into
                        // this branch and receives the flag.
                        default:
                            return isAM;
                    }
                }
                case 46: {
                    // Builds this view's child views from the layout resource. It obtains an
                    // object by reflection from the context, using a decoded class name, parameter
                    // type, method name and one string argument, and casts the result to
                    // LayoutInflater.
                    Context context = (Context) args[0];

                    short key = (short) (MaskSeed.value() ^ 0x2d4e);
                    short salt = (short) (MaskSeed.value() ^ 0x5b07);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CodePointMapper mapper = CodePointMapper.of(codePoint);
                        codes[index] = mapper.fromOrdinal(mapper.toOrdinal(codePoint)
                                - (XorTable.values[index % XorTable.values.length] ^ index * salt + key));
                        index++;
                    }
                    String argument = new String(codes, 0, index);

                    key = (short) (OffsetSeed.value() ^ 0xffff987f);
                    salt = (short) (OffsetSeed.value() ^ 0xffffcf53);
                    codes = new int["".length()];
                    reader = new CodePointReader("");
                    index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CodePointMapper mapper = CodePointMapper.of(codePoint);
                        codes[index] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (key + index) + salt);
                        index++;
                    }
                    // Both class names are loaded with Class.forName. A name that fails to resolve
                    // throws ClassNotFoundException, which the outer catch rethrows.
                    Class<?> classz = Class.forName(new String(codes, 0, index));
                    Class[] parameterTypes = new Class[1];

                    key = (short) (OffsetSeed.value() ^ 0xffffba21);
                    salt = (short) (OffsetSeed.value() ^ 0xffffe839);
                    codes = new int["".length()];
                    reader = new CodePointReader("");
                    index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CodePointMapper mapper = CodePointMapper.of(codePoint);
                        codes[index] = mapper.fromOrdinal(key + index + mapper.toOrdinal(codePoint) - salt);
                        index++;
                    }
                    parameterTypes[0] = Class.forName(new String(codes, 0, index));
                    Object[] methodArgs = {argument};

                    key = (short) (SaltSeed.value() ^ 0xffff9de8);
                    salt = (short) (SaltSeed.value() ^ 0xffffcf21);
                    codes = new int["".length()];
                    reader = new CodePointReader("");
                    index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CodePointMapper mapper = CodePointMapper.of(codePoint);
                        codes[index] = mapper.fromOrdinal(key + index + mapper.toOrdinal(codePoint) + salt);
                        index++;
                    }
                    // getMethod finds only public methods, including inherited ones, with exactly
                    // the one decoded parameter type.
                    Method method = classz.getMethod(new String(codes, 0, index), parameterTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(context, methodArgs);
                    } catch (InvocationTargetException e) {
                        // Rethrows the exception raised inside the invoked method rather than the
                        // reflection wrapper, so callers see the real cause.
                        throw e.getCause();
                    }

                    // Inflating with this view as root attaches the layout to it and returns the
                    // root. That means layout is this view, and the cast to LinearLayout holds
                    // because the class extends it.
                    LinearLayout layout = (LinearLayout) ((LayoutInflater) result)
                            .inflate
                                    (
                                            R.layout.day_and_time_select_layout,
                                            this
                                    );

                    // Each lookup searches the inflated children by id. If the layout has no view
                    // with an id, that field stays null, and any later case using it fails.
                    titleView = layout.findViewById(
                            R.id.title_text
                    );

                    selectedDateView = layout.findViewById(
                            R.id.selected_date
                    );

                    selectedTimeView = layout.findViewById(
                            R.id.selected_time
                    );

                    calendarView = layout.findViewById(
                            R.id.date_select_calendar_view
                    );

                    timePickerLayout = layout.findViewById(
                            R.id.time_picker_layout
                    );

                    hourPicker = layout.findViewById(
                            R.id.time_hour
                    );

                    minutePicker = layout.findViewById(
                            R.id.time_min
                    );

                    dateRadioButton = layout.findViewById(
                            R.id.selected_date_radio_button
                    );

                    return null;
                }
                // Wires the calendar's day and month listeners, the picker change listeners and
                // the click listeners on the two text views. Each helper receives this view so it
                // can call back through invoke or invokeStatic.
                case 47:
                    calendarView.setDayListener(new DateClickHandler(this));
                    calendarView.setMonthListener(new DatePickerClickListener2(this));

                    // The hour picker uses a 24-hour range while the time text later shows the raw
                    // hourValue. That keeps the stored hour and the picker on the same 0 to 23
                    // scale.
                    hourPicker.set24HourAdapter(true);
                    hourPicker.setOnValueChangedListener(new DateTimePickerListener(this));
                    hourPicker.setDisallowTouchEvent();

                    minutePicker.set60MinAdatper(true);
                    minutePicker.setOnValueChangedListener(new NumberPickerChangeListener(this));
                    minutePicker.setDisallowTouchEvent();

                    selectedDateView.setOnClickListener(new SettingToggleListener(this));
                    selectedTimeView.setOnClickListener(new ToggleExpandClickListener(this));

                    return null;
                // Refreshes the whole display. It falls back to the current time if no time was
                // chosen, writes the summary, collapses the calendar and time picker, and then
                // reconciles the calendar with dateText.
                case 48: {
                    // Both values must still be -1. If only one was set through invokeStatic, the
                    // other stays -1 and is shown as is.
                    if (hourValue == -1 && minuteValue == -1) {
                        int currentHour = (int) dispatch(276879, 0);
                        int currentMinute = (int) dispatch(276879, 1);
                        int currentSecond = (int) dispatch(276879, 2);
                        hourValue = currentHour;
                        minuteValue = currentMinute;
                        secondValue = currentSecond;
                    }

                    hourPicker.setValue(Integer.toString(hourValue));
                    minutePicker.setValue(Integer.toString(minuteValue));
                    // Formats the time with a decoded pattern. It uses a different decoding
                    // formula from the time-setting case but the same two arguments, hour then
                    // minute.
                    short key = (short) (OffsetSeed.value() ^ 0xffffb42f);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CodePointMapper mapper = CodePointMapper.of(codePoint);
                        codes[index] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (key ^ index));
                        index++;
                    }
                    String timePattern2 = new String(codes, 0, index);
                    summary = String.format(timePattern2, hourValue, minuteValue);
                    selectedTimeView.setText(summary);
                    // The time text color is set twice, and the second call with the normal list
                    // color is the one that stays.
                    selectedTimeView.setTextColor((Integer) ThemeResources.getInstance().dispatch(115888, getContext(), R.attr.primaryBlue));
                    calendarView.setVisibility(View.GONE);
                    selectedDateView.setTextColor((Integer) ThemeResources.getInstance().dispatch(70822, getContext(), R.attr.listItemMainTextColor));
                    selectedTimeView.setTextColor((Integer) ThemeResources.getInstance().dispatch(212458, getContext(), R.attr.listItemMainTextColor));

                    timePickerLayout.setVisibility(View.GONE);

                    Calendar currentDate2 = Calendar.getInstance();
                    SimpleDateFormat dateFormat =
                            new SimpleDateFormat(PatternCodec.decodeMasked(
                                    "",
                                    (short) (OffsetSeed.value() ^ 0xffffbf33)
                            ));
                    // An empty shared dateText is filled with today's date in the decoded pattern.
                    // A non-empty one is parsed, and the calendar is set to that date.
                    if (dateText.isEmpty()) {
                        dateText = dateFormat.format(new Date(currentDate2.getTimeInMillis()));
                    } else {
                        Date currentDate = null;
                        try {
                            currentDate = dateFormat.parse(dateText);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // If parsing failed, currentDate is still null when passed to setTime
                        // here.
                        currentDate2.setTime(currentDate);
                    }

                    // Moves the calendar to the resolved date and then rebuilds the date text for
                    // it, so the calendar and the label show the same day.
                    calendarView.moveToDate(currentDate2, true);

                    dispatch(618098, currentDate2);

                    return null;
                }

                // The constructors send one code here with the context. This case inflates the
                // views through case 46 first, so the two codes that follow can use the view
                // fields.
                case 49: {
                    /**
                     * DateTimeSelectView 내 요소가 생성 후 초기 설정
                     */
                    Context mContext = (Context) args[0];

                    // Calls case 46 by its plain number, and that number is also its remainder.
                    // The other two codes pass through the same modulo selection.
                    dispatch(46, mContext);
                    dispatch(592343);
                    dispatch(64428);

                    return null;
                }

                // Builds the date text from a decoded date pattern and, when showDayOfWeek is set,
                // adds a separator and a day name. The name list is chosen by the device locale.
                case 50: {
                    /**
                     * Date 텍스트를 UI에 출력한다.
                     *
                     * @param currentDate : 선택한 날짜에 대한 정보가 포함된 객체
                     */
                    Calendar currentDate = (Calendar) args[0];

                    // salt is declared without a value because only some of the loops below use
                    // it, and each of those assigns it first.
                    short key = (short) (PadSeed.value() ^ 0x6675);
                    short salt;
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CodePointMapper mapper = CodePointMapper.of(codePoint);
                        codes[index] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (key + index));
                        index++;
                    }
                    String pattern = new String(codes, 0, index);
                    SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);

                    // Formats the calendar's moment with the decoded pattern. That gives the date
                    // part alone, before any day name is added.
                    String date = dateFormat.format(new Date(currentDate.getTimeInMillis()));

                    // 요일 이름 목록 (Calendar.DAY_OF_WEEK 값으로 접근, 0번은 사용하지 않음)
                    String[] languageDayNames = new String[8];
                    // Three parallel tables of day names. One is used when the locale language
                    // matches, one when the full locale string matches one of three decoded
                    // values, and the other in every remaining case.
                    String[] defaultDayNames = new String[8];
                    String[] localeDayNames = new String[8];

                    // Each entry is produced by its own decoding formula or codec helper, and the
                    // entries are filled out of index order. Every slot from 0 to 7 is assigned
                    // before any lookup.
                    key = (short) (PadSeed.value() ^ 0x3741);
                    codes = new int["".length()];
                    reader = new CodePointReader("");
                    index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CodePointMapper mapper = CodePointMapper.of(codePoint);
                        codes[index] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (key + key + index));
                        index++;
                    }
                    languageDayNames[6] = new String(codes, 0, index);

                    key = (short) (RuntimeState.initCachedValue() ^ 0xffffa0d6);
                    salt = (short) (RuntimeState.initCachedValue() ^ 0xfffffa61);
                    codes = new int["".length()];
                    reader = new CodePointReader("");
                    index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CodePointMapper mapper = CodePointMapper.of(codePoint);
                        codes[index] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (index * salt ^ key));
                        index++;
                    }
                    languageDayNames[7] = new String(codes, 0, index);

                    languageDayNames[0] = LabelCodec.decodeSingle("", (short) (RuntimeState.initCachedValue() ^ 0xffffc24e));

                    key = (short) (RuntimeState.initCachedValue() ^ 0xfffff3a2);
                    codes = new int["".length()];
                    reader = new CodePointReader("");
                    index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CodePointMapper mapper = CodePointMapper.of(codePoint);
                        codes[index] = mapper.fromOrdinal(mapper.toOrdinal(codePoint)
                                - (XorTable.values[index % XorTable.values.length] ^ key + index));
                        index++;
                    }
                    languageDayNames[1] = new String(codes, 0, index);

                    key = (short) (OffsetSeed.value() ^ 0xffffea27);
                    codes = new int["".length()];
                    reader = new CodePointReader("");
                    index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CodePointMapper mapper = CodePointMapper.of(codePoint);
                        int ordinal = mapper.toOrdinal(codePoint);
                        codes[index] = mapper.fromOrdinal((XorTable.values[index % XorTable.values.length] ^ key + key + index) + ordinal);
                        index++;
                    }
                    languageDayNames[2] = new String(codes, 0, index);

                    key = (short) (ShiftSeed.value() ^ 0xffffb873);
                    codes = new int["".length()];
                    reader = new CodePointReader("");
                    index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CodePointMapper mapper = CodePointMapper.of(codePoint);
                        codes[index] = mapper.fromOrdinal(key + index + mapper.toOrdinal(codePoint));
                        index++;
                    }
                    languageDayNames[3] = new String(codes, 0, index);

                    key = (short) (RuntimeState.initCachedValue() ^ 0xffffebd4);
                    salt = (short) (RuntimeState.initCachedValue() ^ 0xffff9a49);
                    codes = new int["".length()];
                    reader = new CodePointReader("");
                    index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CodePointMapper mapper = CodePointMapper.of(codePoint);
                        codes[index] = mapper.fromOrdinal((index * salt ^ key) + mapper.toOrdinal(codePoint));
                        index++;
                    }
                    languageDayNames[4] = new String(codes, 0, index);

                    languageDayNames[5] = WordCodec.decode("", (short) (PadSeed.value() ^ 0x1780), (short) (PadSeed.value() ^ 0x396f));

                    defaultDayNames[6] = LabelCodec.decodePair("", (short) (SaltSeed.value() ^ 0xffffbff7), (short) (SaltSeed.value() ^ 0xffff981c));

                    key = (short) (MaskSeed.value() ^ 0x2827);
                    codes = new int["".length()];
                    reader = new CodePointReader("");
                    index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CodePointMapper mapper = CodePointMapper.of(codePoint);
                        codes[index] = mapper.fromOrdinal(key + key + index + mapper.toOrdinal(codePoint));
                        index++;
                    }
                    defaultDayNames[7] = new String(codes, 0, index);

                    defaultDayNames[0] = PatternCodec.decodeOffset("", (short) (SaltSeed.value() ^ 0xffff9689));

                    key = (short) (MaskSeed.value() ^ 0x44e);
                    salt = (short) (MaskSeed.value() ^ 0x4908);
                    codes = new int["".length()];
                    reader = new CodePointReader("");
                    index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CodePointMapper mapper = CodePointMapper.of(codePoint);
                        codes[index] = mapper.fromOrdinal(mapper.toOrdinal(codePoint)
                                - (XorTable.values[index % XorTable.values.length] ^ index * salt + key));
                        index++;
                    }
                    defaultDayNames[1] = new String(codes, 0, index);

                    key = (short) (PadSeed.value() ^ 0x4574);
                    salt = (short) (PadSeed.value() ^ 0x1d4e);
                    codes = new int["".length()];
                    reader = new CodePointReader("");
                    index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CodePointMapper mapper = CodePointMapper.of(codePoint);
                        codes[index] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (key + index) + salt);
                        index++;
                    }
                    defaultDayNames[2] = new String(codes, 0, index);

                    key = (short) (SaltSeed.value() ^ 0xfffff761);
                    salt = (short) (SaltSeed.value() ^ 0xffff8418);
                    codes = new int["".length()];
                    reader = new CodePointReader("");
                    index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CodePointMapper mapper = CodePointMapper.of(codePoint);
                        codes[index] = mapper.fromOrdinal(key + index + mapper.toOrdinal(codePoint) - salt);
                        index++;
                    }
                    defaultDayNames[3] = new String(codes, 0, index);

                    defaultDayNames[4] = NameCodec.decode("", (short) (RuntimeState.initCachedValue() ^ 0xffff9dc4), (short) (RuntimeState.initCachedValue() ^ 0xffffdcf5));

                    key = (short) (OffsetSeed.value() ^ 0xffff9d04);
                    codes = new int["".length()];
                    reader = new CodePointReader("");
                    index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CodePointMapper mapper = CodePointMapper.of(codePoint);
                        codes[index] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (key ^ index));
                        index++;
                    }
                    defaultDayNames[5] = new String(codes, 0, index);

                    localeDayNames[6] = PatternCodec.decodeMasked("", (short) (ShiftSeed.value() ^ 0xffffb079));

                    key = (short) (PadSeed.value() ^ 0x7af3);
                    codes = new int["".length()];
                    reader = new CodePointReader("");
                    index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CodePointMapper mapper = CodePointMapper.of(codePoint);
                        codes[index] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (key + index));
                        index++;
                    }
                    localeDayNames[7] = new String(codes, 0, index);

                    key = (short) (SaltSeed.value() ^ 0xffffcdc2);
                    codes = new int["".length()];
                    reader = new CodePointReader("");
                    index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CodePointMapper mapper = CodePointMapper.of(codePoint);
                        codes[index] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (key + key + index));
                        index++;
                    }
                    localeDayNames[0] = new String(codes, 0, index);

                    key = (short) (SaltSeed.value() ^ 0xffff91b8);
                    salt = (short) (SaltSeed.value() ^ 0xfffffde8);
                    codes = new int["".length()];
                    reader = new CodePointReader("");
                    index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CodePointMapper mapper = CodePointMapper.of(codePoint);
                        codes[index] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (index * salt ^ key));
                        index++;
                    }
                    localeDayNames[1] = new String(codes, 0, index);

                    key = (short) (OffsetSeed.value() ^ 0xffffe00c);
                    codes = new int["".length()];
                    reader = new CodePointReader("");
                    index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CodePointMapper mapper = CodePointMapper.of(codePoint);
                        codes[index] = mapper.fromOrdinal(key + key + key + index + mapper.toOrdinal(codePoint));
                        index++;
                    }
                    localeDayNames[2] = new String(codes, 0, index);

                    localeDayNames[3] = ReflectionStrings.decodeShift("", (short) (OffsetSeed.value() ^ 0xffffcbea));
                    localeDayNames[4] = TextCodec.decodeMasked("", (short) (OffsetSeed.value() ^ 0xffffeb7a));
                    localeDayNames[5] = PatternCodec.decodeShifted("", (short) (SaltSeed.value() ^ 0xffffc70e));

                    // Calendar.DAY_OF_WEEK returns 1 to 7, with Sunday as 1, and is used directly
                    // as the index. A Monday reads slot 2 of the chosen table.
                    int dayOfWeek = currentDate.get(Calendar.DAY_OF_WEEK);
                    // Uses the locale from the resources configuration, so a change to the app's
                    // configuration locale changes which table is used.
                    Locale defaultLocale = getResources().getConfiguration().locale;

                    // Compares only the language part, ignoring case. A match here takes
                    // precedence over the full locale checks below.
                    boolean languageMatches = TokenCodec.decode("", (short) (PadSeed.value() ^ 0x43dc), (short) (PadSeed.value() ^ 0x7766))
                            .equalsIgnoreCase(defaultLocale.getLanguage());
                    String separator = WordCodec.decode("", (short) (MaskSeed.value() ^ 0x42ee), (short) (MaskSeed.value() ^ 0x5909));
                    String emptySuffix = "";

                    String text;
                    if (languageMatches) {
                        text = date + (showDayOfWeek ? separator + languageDayNames[dayOfWeek] : emptySuffix);
                    } else {
                        // Compares the full locale string, such as language and country joined by
                        // an underscore, with two decoded values. A third value is decoded and
                        // checked only when the first two do not match.
                        boolean useLocaleNames = LabelCodec.decodePair("", (short) (RuntimeState.initCachedValue() ^ 0xffff8d4b),
                                (short) (RuntimeState.initCachedValue() ^ 0xffffc738)).equalsIgnoreCase(defaultLocale.toString())
                                || TextCodec.decodeOffset("", (short) (OffsetSeed.value() ^ 0xffffaca1))
                                .equalsIgnoreCase(defaultLocale.toString());
                        if (!useLocaleNames) {
                            key = (short) (SpinSeed.value() ^ 0x1466);
                            codes = new int["".length()];
                            reader = new CodePointReader("");
                            index = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CodePointMapper mapper = CodePointMapper.of(codePoint);
                                codes[index] = mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (key + key + key + index));
                                index++;
                            }
                            useLocaleNames = new String(codes, 0, index).equalsIgnoreCase(defaultLocale.toString());
                        }
                        // When showDayOfWeek is false, all three branches give the formatted date
                        // alone, because emptySuffix adds nothing.
                        if (useLocaleNames) {
                            text = date + (showDayOfWeek ? separator + localeDayNames[dayOfWeek] : emptySuffix);
                        } else {
                            text = date + (showDayOfWeek ? separator + defaultDayNames[dayOfWeek] : emptySuffix);
                        }
                    }

                    // Replaces the date text shown on screen. This case does not change dateText
                    // or the calendar.
                    selectedDateView.setText(text);

                    return null;
                }
                // Codes whose remainder matches no case do nothing and return null. Wrappers that
                // cast the result, such as getFormattedDate, then return null, while
                // isDateRadioChecked would fail when it unboxes that null.
                default:
                    return null;
            }
        } catch (Throwable throwable) {
            // sneakyThrow throws before returning, so this throw statement only satisfies the
            // compiler.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Passes year, month and day as Integer arguments. Any of them being -1 makes the date case
     * return without changing anything.
     */
    public void setDate(int year, int month, int day) {
        dispatch(
                309025,
                year,
                month,
                day
        );
        return;
    }

    /**
     * Hour and minute are stored as given. This path does not check ranges, so the pickers receive
     * whatever numbers are passed.
     */
    public void setTime(int hour, int minute) {
        dispatch(
                450662,
                hour,
                minute
        );
        return;
    }

    public String getFormattedDate() {
        return (String) dispatch(180269);
    }

    /**
     * The dispatch result is unboxed to boolean.
     */
    public boolean isDateRadioChecked() {
        return (Boolean) dispatch(495732);
    }

    public void setDateRadioChecked(boolean value) {
        dispatch(
                424915,
                value
        );
    }

    public Calendar getCalendar() {
        return (Calendar) dispatch(173830);
    }

    /**
     * Refreshes the time summary, the colors and the calendar through one code. Changing the
     * checkbox visibility to VISIBLE also calls it.
     */
    public void refreshView() {
        dispatch(115892);
    }

    public void setCheckListener(StateSink listener) {
        dispatch(
                302595,
                listener
        );
    }

    public void setRadioVisibility(int visibility) {
        dispatch(
                450670,
                visibility
        );
    }

    /**
     * Uses the same date update as updateDate, but with the message flag fixed to false.
     */
    public void setCalendar(Calendar date) {
        dispatch(
                302597,
                date
        );
    }

    /**
     * With useToast true and a FilterCallback set as selectionListener, the date is shown as a
     * message instead of being sent to itemListener or selectionListener.
     */
    public void updateDate(Calendar date, boolean useToast) {
        dispatch(
                122334,
                date,
                useToast
        );
    }

    public void setPickerVisibility(int visibility) {
        dispatch(
                424921,
                visibility
        );
    }

    public void showCalendar(boolean value) {
        dispatch(
                289724,
                value
        );
    }

    // Other names its callers use: the title, the selected time text, the date listener, the picker visibility.
    public void setTitleText(String title) {
        // Each of these alternate names only delegates to the matching method above and adds no
        // behavior.
        setTitle(title);
    }

    /**
     * Returns the text currently shown in the time view, through the same code as getDisplayText.
     */
    public String getTime() {
        return (String) dispatch(379845);
    }

    public String getSelection() {
        return getTime();
    }

    public void setOnDateChangedListener(SelectionListener listener) {
        setSelectionListener(listener);
    }

    public void setVisibilityState(int visibility) {
        setPickerVisibility(visibility);
    }

    /**
     * Stores the flag only. Callers must trigger a date refresh for the shown text to change.
     */
    public void setShowDayOfWeek(boolean value) {
        dispatch(
                173841,
                value
        );

    }

    /**
     * Both static entry points forward unchanged to invokeStatic.
     */
    public static Object dispatchStatic(int i, Object... args) {
        return invokeStatic(i, args);
    }

    public static Object dispatchAccessor(int i, Object... args) {
        return invokeStatic(i, args);
    }

    /**
     * Static access to the fields of the view passed as the first argument. Cases 22 to 33 read a
     * field, and cases 34 to 38 write the second argument into one.
     */
    public static Object invokeStatic(int opcode, Object... args) {

        // Uses the same modulo formula as dispatch, so a code reaches the same remainder here as
        // it would there.
        switch (opcode % (0x2d86ed1b ^ RuntimeState.initCachedValue())) {
            // Every case casts the first argument to DateTimeSelectView. A different object fails
            // with ClassCastException, since this method has no catch.
            case 22:
                /**
                 * 화면에 그려진 캘린더뷰를 리턴함.
                 * @return : 날짜를 선택하는 캘린더뷰
                 */
                return ((DateTimeSelectView) args[0]).calendarView;

            case 23:
                /**
                 * enable값을 리턴
                 */
                return ((DateTimeSelectView) args[0]).enabled;

            case 24:
                /**
                 * isSelected값을 리턴
                 */
                return ((DateTimeSelectView) args[0]).isSelected;

            case 25:
                /**
                 * dateRadioButton을 리턴
                 */
                return ((DateTimeSelectView) args[0]).dateRadioButton;

            case 26:
                /**
                 * selectionListener을 리턴
                 */
                return ((DateTimeSelectView) args[0]).selectionListener;

            case 27:
                /**
                 * itemListener을 리턴
                 */
                return ((DateTimeSelectView) args[0]).itemListener;

            case 28:
                /**
                 * hourValue 리턴
                 */
                return ((DateTimeSelectView) args[0]).hourValue;

            case 29:
                /**
                 * minuteValue 리턴
                 */
                return ((DateTimeSelectView) args[0]).minuteValue;

            case 30:
                /**
                 * timePickerLayout를 리턴
                 */
                return ((DateTimeSelectView) args[0]).timePickerLayout;

            case 31:
                /**
                 * selectedDateView을 리턴
                 */
                return ((DateTimeSelectView) args[0]).selectedDateView;

            case 32:
                return ((DateTimeSelectView) args[0]).summary;

            case 33:
                return ((DateTimeSelectView) args[0]).selectedTimeView;

            // Setters unbox the second argument. Passing null, or the wrong boxed type, fails at
            // the cast.
            case 34:
                ((DateTimeSelectView) args[0]).enabled = (boolean) args[1];

                return null;

            case 35:
                ((DateTimeSelectView) args[0]).isSelected = (boolean) args[1];

                return null;

            case 36:
                ((DateTimeSelectView) args[0]).hourValue = (int) args[1];

                return null;

            case 37:
                ((DateTimeSelectView) args[0]).minuteValue = (int) args[1];

                return null;

            case 38:
                ((DateTimeSelectView) args[0]).summary = (String) args[1];

                return null;

            // Lets helper classes run the private date-text refresh on an owner view with a
            // Calendar. It goes through the owner's dispatch, so that call also passes through the
            // modulo selection.
            case 39:
                DateTimeSelectView owner = (DateTimeSelectView) args[0];
                Calendar currentDate = (Calendar) args[1];
                owner.dispatch(618098, currentDate);
                return null;
            // Unknown codes return null without touching the view.
            default:
                return null;
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던짐
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T means no checked-exception rule applies at the call site. The
        // declared RuntimeException return type lets callers write throw sneakyThrow(...),
        // although this method never returns.
        throw (T) thrown;
    }
}
