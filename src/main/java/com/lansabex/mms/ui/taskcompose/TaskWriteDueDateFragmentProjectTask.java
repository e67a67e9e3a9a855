/*
 * Lets the user pick an optional start date and end date for a project task, using two
 * DateTimeSelectView pickers that are each switched on or off by a radio button. The chosen dates
 * live in static fields that createWithOptions sets before the fragment is built, so every
 * instance reads and writes the same startDate, endDate, flags and listener. The picker listeners
 * keep the two dates in order: they either move the other picker by one day or refuse an end that
 * falls before the start. Pressing the toolbar back arrow formats the checked pickers and
 * validates them. Only when validation returns RESULT_WITHIN are both strings handed to the
 * listener and the fragment left.
 */
package com.lansabex.mms.ui.taskcompose;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lansabex.common.app.MDApp;
import com.lansabex.mms.ui.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.StringTokenizer;

import app.ui.HashUtil;
import app.ui.AppToast;
import app.ui.RecordData;
import app.ui.SelectionListener;
import app.ui.ReflectionStrings;
import app.ui.Codec;
import app.ui.FilterCallback;
import app.ui.DialogType;
import app.ui.StateListener2;
import app.ui.KnoxSnackbar;
import app.ui.CharStream;
import app.ui.SplitMixGenerator;
import app.ui.RandomSource2;
import app.ui.StateSink;
import app.ui.BundleParser;
import app.ui.IoUtils;
import app.ui.RandomSource3;
import app.ui.RuntimeState;
import app.ui.OfficeDateHelper;
import app.ui.MessageBottomSheetFragment;
import app.ui.MersenneRandom;
import app.ui.DateTimeSelectView;
import app.ui.DialogStyle;
import app.ui.ThemeResources;
import app.ui.TaskTextFormatter;

public class TaskWriteDueDateFragmentProjectTask extends Fragment {

    public static final String TAG;
    public View rootView;
    public DateTimeSelectView startDatePicker;
    public DateTimeSelectView endDatePicker;
    public static boolean readOnly = false;
    /**
     * Current start and end date strings, shared by all instances, where an empty string means no
     * date. createWithOptions maps null to empty, so later direct isEmpty calls never see null
     * from there.
     */
    public static String startDate;
    public static String endDate;
    public Toolbar toolbar;
    /**
     * When true, onCreateView pads the top of the root view by the status bar height; otherwise
     * the padding is reset to zero.
     */
    public static boolean useStatusBarPadding;
    /**
     * A picked start date is stored first. If an end date exists and now falls before the start,
     * the end picker is moved to the day after the start. For example, a start on the 10th with an
     * end on the 8th sets the end picker to the 11th.
     */
    public SelectionListener startDateListener =
            new SelectionListener() {
                @Override
                public void onItemSelected(String sel_date) {
                    setStartDate(sel_date);
                    if (!isEmptyDateOf(TaskWriteDueDateFragmentProjectTask.this, getEndDate())) {
                        long sMillis = dateToMillis(getStartDate());
                        long eMillis = dateToMillis(getEndDate());
                        if (eMillis < sMillis) {
                            Calendar end = parseDate(getStartDate());
                            end.add(Calendar.DAY_OF_MONTH, 1);
                            getEndDatePicker(TaskWriteDueDateFragmentProjectTask.this).setCalendar(end);
                        }
                    }
                }

                @Override
                public void onItemDeselected(String obj) {
                    // Not used
                }

                @Override
                public void onSelectionCleared() {
                    // Not used
                }
            };
    /**
     * Declared as SelectionListener but built as a FilterCallback, which adds showMessage.
     * onItemSelected refuses an end before the start, while showMessage accepts it and moves the
     * start back instead.
     */
    public SelectionListener endDateListener =
            new FilterCallback() {

                @Override
                public void showMessage(String sel_date) {
                    if (isEmptyDateOf(TaskWriteDueDateFragmentProjectTask.this, getStartDate())) {
                        setEndDate(sel_date);
                    } else {
                        long sMillis = dateToMillis(getStartDate());
                        long eMillis = dateToMillis(sel_date);
                        // An end before the start pulls the start picker to the day before the new
                        // end, so an end on the 5th moves the start to the 4th. The end is stored
                        // in either case.
                        if (eMillis < sMillis) {
                            Calendar start = parseDate(sel_date);
                            start.add(Calendar.DAY_OF_MONTH, -1);
                            getStartDatePicker(TaskWriteDueDateFragmentProjectTask.this).setCalendar(start);
                        }
                        setEndDate(sel_date);
                    }
                }

                @Override
                public void onItemSelected(String sel_date) {
                    if (isEmptyDateOf(TaskWriteDueDateFragmentProjectTask.this, getStartDate())) {
                        setEndDate(sel_date);
                    } else {
                        long sMillis = dateToMillis(getStartDate());
                        long eMillis = dateToMillis(sel_date);
                        // An end earlier than the start is not stored. A snackbar explains why,
                        // and the end picker is reset to the previously stored end date.
                        if (eMillis < sMillis) {
                            ((KnoxSnackbar) KnoxSnackbar.dispatchStatic(96646, TaskWriteDueDateFragmentProjectTask.this.getContext(),
                                    TaskWriteDueDateFragmentProjectTask.this.getString(R.string.out_of_office_date_end_over_start_task), 0)).show();
                            // If the stored end cannot be parsed, for example when it is empty,
                            // parseDate gives back a Calendar holding the current time.
                            Calendar end = parseDate(getEndDate());
                            getEndDatePicker(TaskWriteDueDateFragmentProjectTask.this).setCalendar(end);
                        } else {
                            setEndDate(sel_date);
                        }
                    }
                }

                @Override
                public void onItemDeselected(String obj) {
                    // Not used
                }

                @Override
                public void onSelectionCleared() {
                    // Not used
                }
            };
    /**
     * Static, so setListener on any instance and createWithOptions both replace the one shared
     * callback.
     */
    public static TaskWriteDueDateFragmentProjectTaskListener listener;
    /**
     * Day, month and year parts passed to OfficeDateHelper in validateDates. They start empty, and
     * while either day part is empty, validateDates accepts the dates before reaching that check.
     */
    public String startDay = "";
    public String startMonth = "";
    public String startYear = "";
    public String endDay = "";
    public String endMonth = "";
    public String endYear = "";

    static {
        // TAG is computed once at class load from RuntimeState.seed() and SplitMixGenerator
        // values.
        int seed = RuntimeState.seed() ^ (0x78916162 ^ 0xaae81940);
        TAG = ReflectionStrings.decodeMixed("",
                (short) (SplitMixGenerator.nextInt() ^ ((~800283280 & 0x2bb45054 | ~733237332 & 0x2fb35a90) ^ 0xfbf8ef26)),
                (short) (SplitMixGenerator.nextInt() ^ seed));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The back stack listener registered here has an empty body, so back stack changes cause
        // no action in this fragment.
        getActivity().getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {

            @Override
            public void onBackStackChanged() {
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with a null parent, so layout parameters from the container are not applied to
        // the root view.
        rootView = inflater.inflate(R.layout.task_write_duedate_project_task_layout, null);
        if (useStatusBarPadding) {
            rootView.setPadding(0, MDApp.getStatusbarHeight(), 0, 0);
        } else {
            rootView.setPadding(0, 0, 0, 0);
        }
        // The pickers are set up before the toolbar; both steps need only rootView, which was just
        // inflated.
        setupDatePickers();

        toolbar = rootView.findViewById(R.id.top_toolbar);
        toolbar.setTitle(getResources().getString(R.string.task_title_add_due_date));
        toolbar.setTitleTextAppearance(MDApp.getAppContext(), R.style.My_TextAppearance_Large);
        // The title colour is read through ThemeResources from the toolbarTextColor attribute and
        // cast to Integer.
        toolbar.setTitleTextColor((Integer) ThemeResources.getInstance().dispatch(482854, getContext(), R.attr.toolbarTextColor));
        toolbar.setNavigationIcon(R.drawable.topbar_ic_back_nor);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Back navigation happens only when applyDates accepts the dates; otherwise the
                // fragment stays open.
                if (applyDates()) {
                    getActivity().onBackPressed();
                }
            }
        });

        return rootView;
    }

    /**
     * Splits a date string into year, month and day tokens, in that order, and returns the Long
     * that OfficeDateHelper gives for them plus two trailing zeros. An empty string passes zero
     * for all three. Fewer than three tokens throws NoSuchElementException, and a non-numeric
     * token throws NumberFormatException.
     */
    public long dateToMillis(String date) {
        int sYear = 0, sMonth = 0, sDay = 0;
        if (!date.isEmpty()) {
            // decode the delimiters of the date string
            short key = (short) (SplitMixGenerator.nextInt() ^ 0xffff892d);
            int[] chars = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int codePoint = stream.next();
                Codec codec = Codec.of(codePoint);
                chars[index] = codec.encode(codec.decode(codePoint) - (key + key + index));
                index++;
            }
            String dateDelims = new String(chars, 0, index);
            StringTokenizer st = new StringTokenizer(date, dateDelims);
            sYear = Integer.parseInt(st.nextToken());
            sMonth = Integer.parseInt(st.nextToken());
            sDay = Integer.parseInt(st.nextToken());
        }
        long sMillis = (Long) OfficeDateHelper.dispatch(276838, sYear, sMonth, sDay, 0, 0);
        return sMillis;

    }

    /**
     * Parses a date string with SimpleDateFormat into a Calendar. A parse failure only prints the
     * stack trace, so the caller gets a Calendar that still holds the current time from
     * Calendar.getInstance().
     */
    public Calendar parseDate(String date) {
        // decode the date pattern
        short key = (short) (RandomSource2.nextInt2() ^ 0xffffdc95);
        int[] chars = new int["".length()];
        CharStream stream = new CharStream("");
        int index = 0;
        while (stream.hasNext()) {
            int codePoint = stream.next();
            Codec codec = Codec.of(codePoint);
            chars[index] = codec.encode(codec.decode(codePoint) - (key + index));
            index++;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(new String(chars, 0, index));
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(sdf.parse(date));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return c;
    }

    public void setListener(TaskWriteDueDateFragmentProjectTaskListener listener) {
        this.listener = listener;
    }

    /**
     * Copies both pickers into the static date strings, where an unchecked picker gives an empty
     * string, and then validates them. It returns true and notifies the listener only for
     * RESULT_WITHIN. Any other result leaves the listener uncalled and the caller keeps the
     * fragment open.
     */
    public boolean applyDates() {
        if (!startDatePicker.isDateRadioChecked()) {
            startDate = "";
        } else {
            startDate = formatDate(startDatePicker);
        }
        if (!endDatePicker.isDateRadioChecked()) {
            endDate = "";

        } else {
            endDate = formatDate(endDatePicker);
        }
        int result = validateDates();
        if (result == OfficeDateHelper.RESULT_WITHIN) {
            listener.onDatesSelected(startDate, endDate);
            return true;

        }
        return false;
    }

    /**
     * Returns an OfficeDateHelper result code. A start without an end is refused with a toast as
     * RESULT_LATER. No start, or an empty day part, is accepted at once as RESULT_WITHIN.
     * Otherwise OfficeDateHelper decides.
     */
    private int validateDates() {
        if (!isEmptyDate(startDate) && isEmptyDate(endDate)) {
            AppToast.makeTextFromResource(MDApp.getAppContext(), R.string.task_due_date_end_not_set, 1).show();
            return OfficeDateHelper.RESULT_LATER;
        }
        if (startDay.isEmpty() || endDay.isEmpty()) {
            return OfficeDateHelper.RESULT_WITHIN;
        }

        if (isEmptyDate(startDate)) {
            return OfficeDateHelper.RESULT_WITHIN;
        }

        // if (startdate) is set - enddate also has to be set
        boolean isEndEmpty = isEmptyDate(endDate);
        if (!startDate.isEmpty() && isEndEmpty) {
            AppToast.makeTextFromResource(MDApp.getAppContext(), R.string.task_due_date_end_not_set, 1).show();
            return OfficeDateHelper.RESULT_LATER;
        }

        RecordData date = new RecordData(startDay, startMonth, startYear, endDay, endMonth, endYear, true, "", "", "", "");
        int returnValue = (Integer) OfficeDateHelper.dispatch(489294, date);

        // RESULT_INVALID and RESULT_EARLIER also show a warning sheet; any other code is returned
        // with no message.
        if (returnValue == OfficeDateHelper.RESULT_INVALID) {
            showWarningDialog(getString(R.string.out_of_office_date_not_proper), null);

        } else if (returnValue == OfficeDateHelper.RESULT_EARLIER) {
            showWarningDialog(getString(R.string.out_of_office_date_time_before_current), null);
        }
        return returnValue;
    }

    /**
     * Joins year, month and day with a separator. One is added to Calendar.MONTH because it counts
     * from zero, and no zero padding is applied, so the seventh of March yields the year, the
     * separator, 3, the separator and 7.
     */
    private String formatDate(DateTimeSelectView datePicker) {
        Calendar cal = datePicker.getCalendar();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DAY_OF_MONTH);
        String sep = ReflectionStrings.decodeShiftSum("", (short) (SplitMixGenerator.nextInt() ^ 0xffff8941), (short) (SplitMixGenerator.nextInt() ^ 0xffffdf8d));
        String date = year + sep + month + sep + day;
        return date;
    }

    /**
     * Wires both pickers the same way: date only, radio visible, a selection listener, a collapse
     * callback and a radio check listener, and then loads the stored date. The start picker is set
     * up before the end picker.
     */
    private void setupDatePickers() {
        startDatePicker = (DateTimeSelectView) rootView.findViewById(R.id.start_date_of_task);
        startDatePicker.setTimeVisibility(View.GONE);
        startDatePicker.setTitle(getString(R.string.task_due_date_start));
        startDatePicker.setRadioVisibility(View.VISIBLE);
        startDatePicker.setSelectionListener(startDateListener);
        startDatePicker.setCallback(new StateListener2() {
            @Override
            public void onStateChanged(boolean isExpanded) {
                // Keeps the calendar collapsed while no start date is stored.
                if (isEmptyDateOf(TaskWriteDueDateFragmentProjectTask.this, getStartDate())) {
                    getStartDatePicker(TaskWriteDueDateFragmentProjectTask.this).showCalendar(false);
                }
            }
        });
        startDatePicker.setShowDayOfWeek(false);
        startDatePicker.setCheckListener(
                new StateSink() {
                    @Override
                    public void setEnabled(boolean isChecked) {
                        // Checking the radio while no start is stored fills the picker with today
                        // if there is no end either. Otherwise it uses the day before the end, so
                        // an end on the 20th gives a start on the 19th.
                        if (isChecked) {
                            if (isEmptyDateOf(TaskWriteDueDateFragmentProjectTask.this, getStartDate())) {
                                if (isEmptyDateOf(TaskWriteDueDateFragmentProjectTask.this, getEndDate())) {
                                    getStartDatePicker(TaskWriteDueDateFragmentProjectTask.this).setCalendar(Calendar.getInstance());
                                } else {
                                    Calendar start = parseDate(getEndDate());
                                    start.add(Calendar.DAY_OF_MONTH, -1);
                                    getStartDatePicker(TaskWriteDueDateFragmentProjectTask.this).setCalendar(start);
                                }
                            }
                        } else {
                            // Unchecking clears the stored start and redraws the picker in its
                            // no-date state.
                            setStartDate("");
                            initPicker(TaskWriteDueDateFragmentProjectTask.this, getStartDatePicker(TaskWriteDueDateFragmentProjectTask.this), getStartDate());
                        }
                        // In both branches, the calendar is shown or hidden to match the radio.
                        getStartDatePicker(TaskWriteDueDateFragmentProjectTask.this).showCalendar(isChecked);

                    }
                });
        // Loads the shared start date, which also sets the radio state.
        setDateOnPicker(startDatePicker, startDate);
        // 종료일 적용
        endDatePicker = (DateTimeSelectView) rootView.findViewById(R.id.end_date_of_task);
        endDatePicker.setTimeVisibility(View.GONE);
        endDatePicker.setTitle(getString(R.string.task_due_date_end));
        endDatePicker.setRadioVisibility(View.VISIBLE);
        endDatePicker.setSelectionListener(endDateListener);
        endDatePicker.setCallback(new StateListener2() {
            @Override
            public void onStateChanged(boolean isExpanded) {
                if (isEmptyDateOf(TaskWriteDueDateFragmentProjectTask.this, getEndDate())) {
                    getEndDatePicker(TaskWriteDueDateFragmentProjectTask.this).showCalendar(false);
                }
            }
        });
        endDatePicker.setShowDayOfWeek(false);
        endDatePicker.setCheckListener(new StateSink() {

            @Override
            public void setEnabled(boolean isChecked) {
                // Mirrors the start picker: with no stored end, the end becomes today, or the day
                // after the start, so a start on the 19th gives the 20th.
                if (isChecked) {
                    if (isEmptyDateOf(TaskWriteDueDateFragmentProjectTask.this, getEndDate())) {
                        if (isEmptyDateOf(TaskWriteDueDateFragmentProjectTask.this, getStartDate())) {
                            getEndDatePicker(TaskWriteDueDateFragmentProjectTask.this).setCalendar(Calendar.getInstance());
                        } else {
                            Calendar end = parseDate(getStartDate());
                            end.add(Calendar.DAY_OF_MONTH, 1);
                            getEndDatePicker(TaskWriteDueDateFragmentProjectTask.this).setCalendar(end);
                        }
                    }
                } else {
                    // Unchecking clears the stored end and resets the picker to show no date.
                    setEndDate("");
                    initPicker(TaskWriteDueDateFragmentProjectTask.this, getEndDatePicker(TaskWriteDueDateFragmentProjectTask.this), getEndDate());
                }
                getEndDatePicker(TaskWriteDueDateFragmentProjectTask.this).showCalendar(isChecked);
            }
        });
        setDateOnPicker(endDatePicker, endDate);
    }

    /**
     * Treats an empty string, or one fixed value from BundleParser, as no date. A null string is
     * not treated as empty and returns false.
     */
    private boolean isEmptyDate(String date) {
        if (date != null && (date.isEmpty() || date.equals(BundleParser.decodeText("", (short) (SplitMixGenerator.nextInt() ^ 0xffff9cae), (short) (SplitMixGenerator.nextInt() ^ 0xffff9074))))) {
            return true;
        }
        return false;
    }

    /**
     * Shortcut for createWithOptions with status bar padding on and read-only off.
     */
    public static TaskWriteDueDateFragmentProjectTask newInstance(TaskWriteDueDateFragmentProjectTaskListener listenr, String startDate, String endDate) {
        return TaskWriteDueDateFragmentProjectTask.createWithOptions(listenr, startDate, endDate, true, false);
    }

    /**
     * Writes every argument into the static fields before creating the instance, so the values are
     * in place when onCreateView runs. Null dates become empty strings, which setDateOnPicker and
     * dateToMillis rely on because they call isEmpty directly.
     */
    public static TaskWriteDueDateFragmentProjectTask createWithOptions(
            TaskWriteDueDateFragmentProjectTaskListener listenr,
            String startDate,
            String endDate,
            boolean useStatusPadding,
            boolean readOnly) {
        listener = listenr;
        if (startDate == null) {
            startDate = "";
        }
        if (endDate == null) {
            endDate = "";
        }
        TaskWriteDueDateFragmentProjectTask.startDate = startDate;
        TaskWriteDueDateFragmentProjectTask.endDate = endDate;
        TaskWriteDueDateFragmentProjectTask.useStatusBarPadding = useStatusPadding;
        TaskWriteDueDateFragmentProjectTask.readOnly = readOnly;
        TaskWriteDueDateFragmentProjectTask fragment = new TaskWriteDueDateFragmentProjectTask();
        return fragment;
    }

    /**
     * A non-empty date is parsed by TaskTextFormatter into a Calendar and shown with the radio
     * checked, with one added to the zero-based month. An empty date unchecks the radio and shows
     * the no-date text. The date must not be null.
     */
    private void setDateOnPicker(DateTimeSelectView datePicker, String date) {
        if (!date.isEmpty()) {
            Calendar cal = (Calendar) TaskTextFormatter.dispatchStatic(328346, date);

            datePicker.setDate(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH));
            datePicker.setDateRadioChecked(true);
        } else {
            datePicker.setDateRadioChecked(false);
            datePicker.setSelectedDateText(getString(R.string.task_no_date));
        }
    }

    /**
     * Shows a bottom sheet with a notice title, up to two message lines and one button whose
     * listener dismisses it. A null string hides its message line instead of showing empty text.
     */
    private void showWarningDialog(String string1, String string2) {
        MessageBottomSheetFragment messageBottomSheetFragment;
        messageBottomSheetFragment = MessageBottomSheetFragment.newInstance(DialogType.DEFAULT, DialogStyle.DEFAULT);

        View v = View.inflate(getContext(), R.layout.layout_bottom_sheet_warning_dialog, null);

        TextView messageView1 = v.findViewById(R.id.mail_write_warning_msg1);
        TextView messageView2 = v.findViewById(R.id.mail_write_warning_msg2);

        // 데이터가 없으면 뷰 숨김처리
        if (null != string1)
            messageView1.setText(string1);
        else
            messageView1.setVisibility(View.GONE);

        if (null != string2)
            messageView2.setText(string2);
        else
            messageView2.setVisibility(View.GONE);

        messageBottomSheetFragment.dispatch(225534, getString(R.string.notice));
        messageBottomSheetFragment.dispatch(547417, v);
        try {
            Context object = getContext();
            int n2 = R.string.btn_ok;

            // A class and a method taking one int are looked up by name and invoked on the context
            // with the OK string resource id. The result is cast to String and passed along with
            // the dismissing click listener.
            Class<?> objectClass = Class.forName(HashUtil.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xc80), (short) (MersenneRandom.nextInt() ^ 0x2b0e)));

            Method method = objectClass.getMethod(IoUtils.decodeText("", (short) (SplitMixGenerator.nextInt() ^ 0xffffdd24)), Integer.TYPE);

            Object result = null;
            try {
                method.setAccessible(true);
                result = method.invoke(object, n2);
            } catch (InvocationTargetException wrappedByJava) {
                throw wrappedByJava.getCause();
            }
            Object object1 = result;
            messageBottomSheetFragment.dispatch(354289, (String) object1, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            // The sheet is shown on this fragment's FragmentManager under the tag built below.
            FragmentManager fragmentManager = getFragmentManager();
            // decode the dialog tag
            short key = (short) (RandomSource3.nextInt3() ^ 0x4d4);
            int[] chars = new int["".length()];
            CharStream stream = new CharStream("");
            int index = 0;
            while (stream.hasNext()) {
                int codePoint = stream.next();
                Codec codec = Codec.of(codePoint);
                chars[index] = codec.encode((key ^ index) + codec.decode(codePoint));
                index++;
            }
            messageBottomSheetFragment.show(fragmentManager, new String(chars, 0, index));
        } catch (Throwable wrappedByJava) {
            // Any failure, checked reflection exceptions included, leaves through rethrow without
            // being wrapped.
            throw rethrow(wrappedByJava);
        }
    }

    /**
     * Static bridges that let the anonymous listeners reach this instance's pickers, the
     * empty-date check and setDateOnPicker. The date getters and setters act on the shared static
     * strings.
     */
    public static void initPicker(TaskWriteDueDateFragmentProjectTask taskWriteDueDateFragmentProjectTask, DateTimeSelectView dateTimeSelectView,
                                  String date) {
        taskWriteDueDateFragmentProjectTask.setDateOnPicker(dateTimeSelectView, date);
    }

    public static DateTimeSelectView getStartDatePicker(TaskWriteDueDateFragmentProjectTask taskWriteDueDateFragmentProjectTask) {
        return taskWriteDueDateFragmentProjectTask.startDatePicker;
    }

    public static void setStartDate(String string) {
        startDate = string;
    }

    public static boolean isEmptyDateOf(TaskWriteDueDateFragmentProjectTask taskWriteDueDateFragmentProjectTask, String string) {
        return taskWriteDueDateFragmentProjectTask.isEmptyDate(string);
    }

    public static String getEndDate() {
        return endDate;
    }

    public static void setEndDate(String string) {
        endDate = string;
    }

    public static DateTimeSelectView getEndDatePicker(TaskWriteDueDateFragmentProjectTask taskWriteDueDateFragmentProjectTask) {
        return taskWriteDueDateFragmentProjectTask.endDatePicker;
    }

    public static String getStartDate() {
        return startDate;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erases to Throwable, so the original exception is thrown
        // unchanged. The RuntimeException return type is never used, but it lets callers write
        // throw rethrow(e) to end a code path.
        throw (T) thrown;
    }
}
