/*
 * Shows a due-date picker for a task being composed, with four choices: no limit, today, tomorrow,
 * or a specific date chosen on a calendar. Each change goes to a TaskWriteDueDateFragmentListener
 * as an option 0 to 3 plus a date string that is empty except for option 3. newInstance must run
 * first, since it sets the static listener and selectedDate that onCreateView reads. onCreateView
 * picks the initial radio from selectedDate and wires click handlers that update selectedDate, the
 * radios, the calendar's visibility and the displayed date text.
 */
package com.lansabex.mms.ui.taskcompose;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.ui.BundleParser;
import app.ui.CharStream;
import app.ui.Codec;
import app.ui.DateClickCallback;
import app.ui.MersenneRandom;
import app.ui.ObfuscatedStrings2;
import app.ui.ObfuscatedStrings3;
import app.ui.RandomSource2;
import app.ui.RandomSource3;
import app.ui.CalendarView;
import app.ui.SplitMixGenerator;
import app.ui.ThemeResources;
import app.ui.ViewClickCallback;

public class TaskWriteDueDateFragment extends Fragment {

    public View rootView;
    public RadioButton noLimitRadio;
    public RadioButton todayRadio;
    public RadioButton tomorrowRadio;
    public RadioButton dueDateSelectRadio;
    public RadioGroup dueDateRadioGroup;

    /**
     * Static, so it is shared by every instance and replaced by each newInstance call; it must be
     * set before the user clicks anything, since every handler calls it.
     */
    public static TaskWriteDueDateFragmentListener listener;
    /**
     * Static as well; an empty string selects no limit, and it must not be null because
     * onCreateView calls isEmpty on it.
     */
    public static String selectedDate;

    public CalendarView calendarView;
    public TextView selectedDateText;

    public Toolbar toolbar;

    /**
     * The fragment gets no arguments bundle; its inputs live only in the static fields set here.
     */
    public static TaskWriteDueDateFragment newInstance(TaskWriteDueDateFragmentListener newListener, String date) {

        listener = newListener;
        selectedDate = date;

        TaskWriteDueDateFragment f = new TaskWriteDueDateFragment();

        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with a null parent, so the layout parameters of the layout's root element are
        // not applied.
        rootView = inflater.inflate(R.layout.task_write_duedate_layout, null);
        rootView.setPadding(0, 0, 0, 0);

        noLimitRadio = (RadioButton) rootView.findViewById(R.id.task_write_task_no_limit_radio);
        todayRadio = (RadioButton) rootView.findViewById(R.id.task_write_task_today_radio);
        tomorrowRadio = (RadioButton) rootView.findViewById(R.id.task_write_task_tomorrow_radio);
        dueDateSelectRadio = (RadioButton) rootView.findViewById(R.id.task_write_task_due_date_select_radio);

        calendarView = (CalendarView) rootView.findViewById(R.id.schedule_bottom_sheet_calendar_view);
        selectedDateText = (TextView) rootView.findViewById(R.id.task_write_selected_date);

        // The root view takes focus so its key listener receives the back key.
        rootView.setFocusableInTouchMode(true);
        rootView.requestFocus();
        rootView.setOnKeyListener( new View.OnKeyListener() {

            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event ) {

                // Back is consumed and passed to the activity; any other key returns false so
                // default handling continues.
                switch( keyCode ) {
                    case KeyEvent.KEYCODE_BACK:
                        getActivity().onBackPressed();
                        return true;
                }
                return false;
            }
        });

        // Today and tomorrow are formatted with the same pattern used to parse selectedDate, so a
        // plain string comparison classifies it.
        SimpleDateFormat dateFmt = new SimpleDateFormat(ObfuscatedStrings3.decodeWithOffset("", (short)(RandomSource3.nextInt3() ^ 0x2e61)));
        Calendar calendar = Calendar.getInstance();
        if(selectedDate.isEmpty() == false) {
            try {
                // If parsing fails, the error is printed and calendar keeps the current time,
                // which is then selected in the calendar view.
                calendar.setTime(dateFmt.parse(selectedDate));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            Calendar tempCalendar = Calendar.getInstance();
            String todayDateString = dateFmt.format(tempCalendar.getTime());

            // Adding one day rolls over month and year ends, so the last day of a month becomes
            // the first of the next.
            tempCalendar.add(Calendar.DATE, 1);
            String tomorrowDateString = dateFmt.format(tempCalendar.getTime());
            if(selectedDate.equals(todayDateString) == true) {
                todayRadio.setChecked(true);
                selectedDateText.setText("");
            }
            else if(selectedDate.equals(tomorrowDateString) == true) {
                tomorrowRadio.setChecked(true);
                selectedDateText.setText("");
            }
            else {
                // Only this branch makes the calendar visible and shows the formatted date.
                dueDateSelectRadio.setChecked(true);
                calendarView.setVisibility(View.VISIBLE);
                selectedDateText.setText(formatDisplayDate(selectedDate));
            }

            // Runs for all three non-empty cases, including today and tomorrow, where the calendar
            // is not made visible.
            calendarView.selectDate(calendar);
        }
        else {
            noLimitRadio.setChecked(true);
            selectedDateText.setText("");
        }

        // Picking a day stores it in selectedDate, marks it in the calendar and reports option 3;
        // the radios are left as they are.
        calendarView.setDayListener(new DateClickCallback() {
            @Override
            public void onDateClick(Calendar calendar) {
                // The pattern is decoded per position by adding _key plus the position to each
                // character's offset.
                short _key = (short)(SplitMixGenerator.nextInt() ^ 0xffffb5fc);
                int[] formatChars = new int["".length()];
                CharStream formatStream = new CharStream("");
                int formatLength = 0;
                while (formatStream.hasNext()) {
                    int c = formatStream.nextChar();
                    Codec codec = Codec.codecFor(c);
                    formatChars[formatLength] = codec.decode(_key + formatLength + codec.offsetOf(c));
                    formatLength++;
                }
                SimpleDateFormat fmt = new SimpleDateFormat(new String(formatChars, 0, formatLength));
                selectedDate = fmt.format(new Date(calendar.getTimeInMillis()));

                calendarView.selectDate(calendar);
                selectedDateText.setText(formatDisplayDate(selectedDate));

                listener.onDueDateChanged(3, selectedDate);
            }
        });

        // The month callback resets the choice to today, moves the month view to it and reports
        // option 3 with today's date.
        calendarView.setMonthListener(new ViewClickCallback() {
            @Override
            public void onViewClicked(View v) {
                Calendar calendar = Calendar.getInstance();

                SimpleDateFormat dateFmt = new SimpleDateFormat(BundleParser.decodeChars("", (short)(MersenneRandom.nextInt() ^ 0x2583), (short)(MersenneRandom.nextInt() ^ 0x24c4)));

                selectedDate = dateFmt.format(new Date(calendar.getTimeInMillis()));

                listener.onDueDateChanged(3, selectedDate);

                calendarView.selectDate(calendar);
                calendarView.updateMonthView(calendar);

                selectedDateText.setText(formatDisplayDate(selectedDate));
            }
        });

        // Each preset row checks its own radio and clears the other three itself, then hides the
        // calendar and clears the date text. Options 0, 1 and 2 send an empty date, and
        // selectedDate is left unchanged.
        rootView.findViewById(R.id.task_write_task_no_limit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDueDateChanged(0, "");

                noLimitRadio.setChecked(true);
                todayRadio.setChecked(false);
                tomorrowRadio.setChecked(false);
                dueDateSelectRadio.setChecked(false);

                calendarView.setVisibility(View.GONE);
                selectedDateText.setText("");
            }
        });

        rootView.findViewById(R.id.task_write_task_today).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Option 1 stands for today; the date string stays empty.
                listener.onDueDateChanged(1, "");

                noLimitRadio.setChecked(false);
                todayRadio.setChecked(true);
                tomorrowRadio.setChecked(false);
                dueDateSelectRadio.setChecked(false);

                calendarView.setVisibility(View.GONE);
                selectedDateText.setText("");
            }
        });

        rootView.findViewById(R.id.task_write_task_tomorrow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Option 2 stands for tomorrow; the date string stays empty.
                listener.onDueDateChanged(2, "");

                noLimitRadio.setChecked(false);
                todayRadio.setChecked(false);
                tomorrowRadio.setChecked(true);
                dueDateSelectRadio.setChecked(false);

                calendarView.setVisibility(View.GONE);
                selectedDateText.setText("");
            }
        });

        rootView.findViewById(R.id.task_write_task_due_date_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap while the specific-date option is already checked is ignored, so a date
                // picked on the calendar is not reset to today.
                if(dueDateSelectRadio.isChecked())
                    return;

                // Otherwise the chosen date starts at today and is reported at once as option 3.
                Calendar calendar = Calendar.getInstance();
                short _key = (short)(RandomSource2.nextInt2() ^ 0xffffb193);
                short _key2 = (short)(RandomSource2.nextInt2() ^ 0xffff8fd3);
                int[] formatChars = new int["".length()];
                CharStream formatStream = new CharStream("");
                int formatLength = 0;
                while (formatStream.hasNext()) {
                    int c = formatStream.nextChar();
                    Codec codec = Codec.codecFor(c);
                    // Each pattern character's offset is lowered by _key plus its position, then
                    // by _key2.
                    formatChars[formatLength] = codec.decode(codec.offsetOf(c) - (_key + formatLength) - _key2);
                    formatLength++;
                }
                SimpleDateFormat dateFmt = new SimpleDateFormat(new String(formatChars, 0, formatLength));

                selectedDate = dateFmt.format(new Date(calendar.getTimeInMillis()));

                listener.onDueDateChanged(3, selectedDate);

                noLimitRadio.setChecked(false);
                todayRadio.setChecked(false);
                tomorrowRadio.setChecked(false);
                dueDateSelectRadio.setChecked(true);

                calendarView.setVisibility(View.VISIBLE);
                calendarView.selectDate(calendar);

                selectedDateText.setText(formatDisplayDate(selectedDate));
            }
        });

        setupToolbar();

        return rootView;
    }

    /**
     * Converts a stored date string from the input pattern to the display pattern; an unparsable
     * string is printed and yields an empty string, which callers put into selectedDateText.
     */
    public String formatDisplayDate(String dateString)
    {
        String inptutFormat = ObfuscatedStrings2.decodeWithMask("", (short)(RandomSource3.nextInt3() ^ 0x1ae5), (short)(RandomSource3.nextInt3() ^ 0x285b));

        SimpleDateFormat inputFmt = new SimpleDateFormat(inptutFormat);

        short _key = (short)(MersenneRandom.nextInt() ^ 0x4512);
        int[] formatChars = new int["".length()];
        CharStream formatStream = new CharStream("");
        int formatLength = 0;
        while (formatStream.hasNext()) {
            int c = formatStream.nextChar();
            Codec codec = Codec.codecFor(c);
            // Each output pattern character is offset by twice _key plus its position.
            formatChars[formatLength] = codec.decode(_key + _key + formatLength + codec.offsetOf(c));
            formatLength++;
        }
        String outputFormat = new String(formatChars, 0, formatLength);

        // SimpleDateFormat uses the device's default locale, so the displayed text follows it.
        SimpleDateFormat outputFmt = new SimpleDateFormat(outputFormat);
        try {
            Date formatDate = inputFmt.parse(dateString);

            return outputFmt.format(formatDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    private void setupToolbar() {
        // Configures the toolbar only while the toolbar field is still null.
        if(toolbar == null)
        {
            toolbar = (Toolbar) rootView.findViewById(R.id.top_toolbar);

            toolbar.setTitle(getResources().getString(R.string.task_title_add_due_date));
            toolbar.setTitleTextAppearance(MDApp.getAppContext(), R.style.My_TextAppearance_Large);
            // The text color comes from the toolbarTextColor theme attribute through
            // ThemeResources and is unboxed from Integer.
            toolbar.setTitleTextColor((Integer) ThemeResources.getInstance().dispatch(611614, getContext(), R.attr.toolbarTextColor));
            toolbar.setNavigationIcon(R.drawable.topbar_ic_back_nor);
            toolbar.setNavigationContentDescription(R.string.btn_back);
            // The navigation icon acts like the back key, going through the activity's
            // onBackPressed.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getActivity().onBackPressed();
                }
            });
        }
    }
}
